/*
 * Holds MessageFormat patterns and literal fragments that, appended in order, build the source of
 * an SQLJ class extending GenericDbSentence. The generated class has an iterator App_Cursor{0}, a
 * cursor1 field, private fields, a constructor, an initInput method that fills each field from the
 * bean, and an executeSentence method that fetches rows in a loop and stores each value with its
 * row index. Braces opened in one fragment close in another, so the order of fragments matters.
 */
package es.zalmetia.arq.transformer.util;

/**
 * Esta clase contiene varias cadenas MessageFormat, correspondientes a la generación de código
 * automático de sentencias SQL/J.
 */
public class SqlToJavaSyntaxHelper {

	public static final String PACKAGE_DEFINITION = "package {0};\n";

	public static final String IMPORTS_DEFINITION =
		"import es.zalmetia.arq.framework.database.sql.*;\n"
			+ "import es.zalmetia.arq.framework.exception.*;\n"
			+ "import es.zalmetia.arq.framework.configuration.*;\n"
			+ "import es.zalmetia.arq.framework.security.*;\n"
			+ "import es.zalmetia.arq.framework.interfaces.*;\n\n"
			+ "import java.sql.*;\n"
			+ "import sqlj.runtime.ref.*;\n";

	/**
	 * MessageFormat[0] nombre, MessageFormat[1] campos cursor1
	 */
	public static final String ITERATOR_DEFINITION = "#sql iterator App_Cursor{0} ({1});\n";

	/**
	 * '{' is MessageFormat quoting for a literal brace; END_CLASS_DEFINITION closes the class.
	 */
	public static final String JAVA_CLASS_DEFINITION =
		"public class {0} extends GenericDbSentence '{'\n";

	public static final String PRIVATE_APPCURSOR1_DEFINITON =
		"\tprivate App_Cursor{0} cursor1;\n";

	/**
	 * MessageFormat[0] tipo de dato, MessageFormat[1] nombre de variable
	 */
	public static final String PRIVATE_VARIABLE_DEFINITON = "\tprivate {0} {1};\n";

	/**
	 * MessageFormat[0] nombre de clase
	 */
	public static final String CONSTRUCTOR_DEFINITION =
		"\tpublic {0}(UserSpec userSpec,ConfigurationResource cr) throws GeneraliException '{'\n"
			+ "\t\tsuper(userSpec,cr);\n\t'}'\n";

	/**
	 * Its brace is unquoted, so this line is appended as is, because MessageFormat would reject
	 * it. END_METHOD1_DEFINITION closes it after the GETVALUEFROMBEAN lines.
	 */
	public static final String METHOD1_DEFINITION =
		"\tprotected void initInput() throws SqlSentenceMappingException {\n";

	/**
	 * MessageFormat[0] tipo de dato, MessageFormat[1] nombre de dato
	 */
	public static final String GETVALUEFROMBEAN_DEFINITION =
		"\t\t{1} = new {0}((String)getValueFromBean(\"{1}\"));\n";

	public static final String METHOD2_DEFINITION =
		"\tprotected void executeSentence() throws SqlSentenceMappingException,SQLException '{'\n"
			+ "\t\ttry '{'\n"
			+ "\t\t\t#sql cursor1 = '{'{0}'}';\n"
			+ "\t\t\tint index = 0;\n";

	/**
	 * Fetches the first row before WHILE_DEFINITION, so endFetch reflects it; FETCH_DEFINITION2
	 * advances index and fetches each later row.
	 */
	public static final String FETCH_DEFINITION = "\t\t\t#sql '{'FETCH :cursor1 INTO {0}'}';\n";

	public static final String FETCH_DEFINITION2 =
		"\t\t\t\tindex++;\n" + "\t\t\t\t#sql '{'FETCH :cursor1 INTO {0}'}';\n";

	public static final String WHILE_DEFINITION = "\t\t\twhile (!(cursor1.endFetch())) {\n";

	public static final String PUTVALUEINBEAN_DEFINITION =
		"\t\t\t\tputValueInBean(\"{0}\",index,{0});\n";

	public static final String END_CLASS_DEFINITION = "}\n";

	public static final String END_METHOD1_DEFINITION = "\t}\n";

	/**
	 * Closes the while loop and the try block, logs SqlSentenceLimitException, closes cursor1 and
	 * ends the method, so it must follow WHILE_DEFINITION.
	 */
	public static final String END_METHOD2_DEFINITION =
		"\t\t\t}\n"
			+ "\t\t}\n"
			+ "\t\tcatch (SqlSentenceLimitException ssle) {\n"
			+ "\t\t\tlogger.log(ssle.getMessage(),LoggerInterface.WARNING);\n"
			+ "\t\t}\n"
			+ "\t\tcursor1.close();\n"
			+ "\t}\n";

	public static final String NEW_LINE = "\r\n";
}
