/*
 * Translates type names between three parallel tables, where index i of SQL_TYPE, XSD_TYPE and
 * JAVA_TYPE names the same type, and picks a default SQL type from a variable's first letter.
 */
package es.zalmetia.arq.transformer.util;

import es.zalmetia.arq.transformer.exception.TransformerMappingException;

/**
 * Esta clase se utiliza para ayudar a realizar el mapeo entre
 * elementos XML Schema y Java.
 */
public class TypeMapper
{	
	// Identificadores de tipos SQL/J
	public static final String[] SQL_TYPE =
		{ "SMALLINT", "INTEGER", "BIGINT", "REAL",
		  "DOUBLE", "DECIMAL", "CHAR", "VARCHAR",
		  "LONG VARCHAR", "DATE", "TIME", "TIMESTAMP" };
	
	// Identificadores de tipos XML Schema
	public static final String[] XSD_TYPE =
		{ "short", "integer", "long", "float",
		  "double", "decimal", "string", "string",
		  "string", "date", "time", "dateTime" };
		
	// Identificadores de tipos Java
	public static final String[] JAVA_TYPE =
		{ "Short", "Integer", "Long", "Float",
		  "Double", "java.math.BigDecimal", "String", "String",
		  "String", "String", "String", "String" };	
	
	/**
	 * Case-insensitive linear search of sourceType that returns the targetType entry at the first
	 * matching index, so XSD string always maps to SQL CHAR, never VARCHAR. It throws
	 * TransformerMappingException when nothing matches.
	 */
	public static String getMappingFor(String xsdType,String[] sourceType,String[] targetType)
		throws TransformerMappingException
	{
		for(int i = 0; i < sourceType.length; i++)
			if(sourceType[i].equalsIgnoreCase(xsdType))
				return targetType[i];
			
		throw TransformerMappingException.newTransformerMappingException
			("No mapping found for " + xsdType,null);
	}
	
	public static boolean isPrimitive(String name,String[] type)
	{
		for(int i = 0; i < type.length; i++)
			if(name.equalsIgnoreCase(type[i]))
				return true;
		
		return false;
	}
	
	/**
	 * Lowercases the first letter: f gives DATE, h TIME, t TIMESTAMP, n, l, o or y INTEGER, q or x
	 * DECIMAL, and anything else VARCHAR; for example, Nimporte gives INTEGER. An empty name
	 * throws StringIndexOutOfBoundsException.
	 */
	public static String getDefaultSqlType(String nombreVariable) {
		char primerCaracter = nombreVariable.toLowerCase().charAt(0);
		switch(primerCaracter) {
			case 'f':
				return TypeMapper.SQL_TYPE[9];
			case 'h':
				return TypeMapper.SQL_TYPE[10];
			case 't':
				return TypeMapper.SQL_TYPE[11];
			case 'n':
			case 'l':
			case 'o':
			case 'y':
				return TypeMapper.SQL_TYPE[1];
			case 'q':
			case 'x':
				return TypeMapper.SQL_TYPE[5];
			case 'z':
			case 'p':
			case 'w':
			case 'd':
			default:
				return TypeMapper.SQL_TYPE[7];
		}
	}
}
