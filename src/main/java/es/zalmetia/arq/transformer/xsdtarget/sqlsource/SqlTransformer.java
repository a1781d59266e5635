/*
 * Builds an XML Schema from parallel arrays of column names and SQL type names, then writes it to
 * targetDirectory/targetName.xsd. process appends the parts in a fixed order: the schema header
 * with namespace URL_PREFIX + targetName, a terminator, and a complex element named targetName.
 * Next comes one simple element per column, its SQL type mapped to an XSD type by TypeMapper,
 * followed by the closing tags. Only after the whole text is built does writeToFile touch the
 * disk. main runs it on a fixed sample.
 */
package es.zalmetia.arq.transformer.xsdtarget.sqlsource;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.exception.OverwriteFileException;
import es.zalmetia.arq.transformer.exception.TransformerMappingException;
import es.zalmetia.arq.transformer.util.TypeMapper;
import es.zalmetia.arq.transformer.util.XsdSyntaxHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SqlTransformer {

	private static final String URL_PREFIX = "http://www.insurer.example/sig/xsd/sql/";
	
	/**
	 * nameList and typeList pair up by index, so entry i gives one column's name and SQL type;
	 * typeList must be at least as long as nameList.
	 */
	private String[] nameList;
	private String[] typeList;
	private String targetDirectory;
	private String targetName;
	
	
	public SqlTransformer(String newTargetName, String newTargetDirectory, String[] newNameList, String[] newTypeList) {
		
		nameList = newNameList;
		typeList = newTypeList;
		targetDirectory = newTargetDirectory;
		targetName = newTargetName;
	}
	
	
	public void process() throws GeneraliPdeException, OverwriteFileException {
		
		StringBuffer tmpBuffer = new StringBuffer();
		
		tmpBuffer.append(getInitSchema());
		tmpBuffer.append(getTerminatorTag());
		tmpBuffer.append("\r\n");
		tmpBuffer.append(getInitComplexElement());
		
		// The loop runs over nameList, so extra typeList entries are ignored; an empty nameList
		// yields a complex element with no children.
		for (int i=0; i<this.nameList.length; i++) {
		
			tmpBuffer.append(getInitSimpleElement(this.nameList[i], this.typeList[i]));
			tmpBuffer.append(getFinalSimpleElement());
		}
		tmpBuffer.append(getFinalComplexElement());
		tmpBuffer.append(getFinalSchema());
		
		writeToFile(tmpBuffer.toString());
	}
	
	
	private void writeToFile(String content) throws OverwriteFileException {
		
		String fileName = this.targetDirectory + "/" + this.targetName + ".xsd";
		
		try {
			
			File file = new File(fileName);
			// An existing file that cannot be written is rejected; a writable one is overwritten,
			// because createNewFile then returns false and FileOutputStream truncates it.
			if(file.exists() && !file.canWrite()) {
				
				throw OverwriteFileException.newException("File " + fileName + " already exists");
			}
			
			file.createNewFile();
			FileOutputStream fo = new FileOutputStream(file);
			// Encoded in ISO-8859-1, the charset the schema header declares.
			fo.write(content.getBytes("ISO-8859-1"));
			fo.close();
			
		
		} catch (IOException ioe) {
		
			// Any IOException from creating or writing the file is rethrown as
			// OverwriteFileException with its message.
			throw OverwriteFileException.newException("File " + fileName + " could not be written: " + ioe.getMessage());
		}
	}
	
	
	private String getInitSchema() {
		
		String nameSpace = URL_PREFIX + targetName;
		
		return XsdSyntaxHelper.getInitSchema(nameSpace);
	}
	
	
	private String getFinalSchema() {
		
		return XsdSyntaxHelper.getFinalSchema();
	}
	
	
	private String getFinalSimpleElement() {
		
		return XsdSyntaxHelper.getEndElement();
	}
	
	
	private String getInitComplexElement() {
		
		return XsdSyntaxHelper.getInitComplexElement(this.targetName);
	}
	
	
	private String getFinalComplexElement() {
		
		return XsdSyntaxHelper.getFinalComplexElement();
	}
	
	
	private String getTerminatorTag() {
		
		return XsdSyntaxHelper.getTerminatorTag();
	}
	
	
	private String getInitSimpleElement(String name, String type) throws GeneraliPdeException {
		
		try {
			
			// An unmappable type stops process before writeToFile runs, so no file is written.
			String xsdType = TypeMapper.getMappingFor(type, TypeMapper.SQL_TYPE, TypeMapper.XSD_TYPE);
			return XsdSyntaxHelper.getSimpleElement(name, xsdType);
		
		} catch (TransformerMappingException tme) {
			
			throw GeneraliPdeException.newGeneraliPdeException("Problem Mapping " + type, tme);
		}
	}
	
	
	
	public static void main(String[] args) {
		try {
			String[] nameList = {
				"CampoSmall", "CampoInteger", "CampoBigint", "CampoReal", "CampoDouble", "CampoDecimal",
				"CampoChar", "CampoVarChar", "CampoLongVarChar", "CampoDate", "CampoTime", "CampoTimeStamp" };
		
			String[] typeList = {
				"SMALLINT", "INTEGER", "BIGINT", "REAL", "DOUBLE", "DECIMAL",
				"CHAR", "VARCHAR", "LONG VARCHAR", "DATE", "TIME", "TIMESTAMP" };
		
			// Writes /Workspace5/arq_transformer/InputBean.xsd with namespace URL_PREFIX +
			// "InputBean".
			SqlTransformer sqlTransf = new SqlTransformer("InputBean", "/Workspace5/arq_transformer", nameList, typeList);
			sqlTransf.process();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
