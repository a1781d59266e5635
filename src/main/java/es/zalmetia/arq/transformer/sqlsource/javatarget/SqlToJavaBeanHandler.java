/*
 * Generates the source of a class that runs one SQL query through an SQLJ positional iterator,
 * copies each fetched row into a bean, and writes that source to a file. process fills six buffers
 * in file order: the init calls write the opening parts, the two tratar calls append a field and a
 * body line per variable, and finishCode closes the methods left open. writeGeneratedCode must
 * come after process, because it joins those buffers and saves the result.
 */
package es.zalmetia.arq.transformer.sqlsource.javatarget;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.exception.OverwriteFileException;
import es.zalmetia.arq.transformer.exception.TransformerMappingException;
import es.zalmetia.arq.transformer.util.TypeMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;

public class SqlToJavaBeanHandler {

  private String outputContainer;
  private String outputFile;
  private String clase;
  private String paqueteDestino;
  private String sentencia;
  /**
   * These are parallel arrays: each name pairs with the SQL type at the same index, so a types
   * array must be at least as long as its names array.
   */
  private String[] variablesEntrada;
  private String[] tiposEntrada;
  private String[] variablesSalida;
  private String[] tiposSalida;

  /**
   * Each buffer is null until initCode runs, and getCode would append the text null for any buffer
   * that is still unset.
   */
  private StringBuffer headerContent = null;
  private StringBuffer variablesContent = null;
  private StringBuffer constructorContent = null;
  private StringBuffer method1Content = null;
  private StringBuffer method2Content = null;
  private StringBuffer finalContent = null;

  public SqlToJavaBeanHandler(String outputContainer,
                              String outputFile, String clase,
                              String paqueteDestino, String sentencia,
                              String[] variablesEntrada, String[] tiposEntrada,
                              String[] variablesSalida, String[] tiposSalida) {
    this.outputContainer=outputContainer;
    this.outputFile=outputFile;
    this.clase = clase;
    this.paqueteDestino = paqueteDestino;
    this.sentencia = sentencia;
    this.variablesEntrada = variablesEntrada;
    this.tiposEntrada = tiposEntrada;
    this.variablesSalida = variablesSalida;
    this.tiposSalida = tiposSalida;
  }

  protected void initCode() throws GeneraliPdeException{
    initHeaderContent();
    initVariablesContent();
    initConstructorContent();
    initMethod1Content();
    initMethod2Content();
    initFinalContent();
  }

  protected void initHeaderContent() throws GeneraliPdeException{
    StringBuffer tmp = new StringBuffer();
    tmp.append(formatMessage("package {0};\n",new String[]{paqueteDestino}));
    tmp.append("\r\n");
    tmp.append("" +
  "import es.zalmetia.arq.framework.database.sql.*;\n"+
  "import es.zalmetia.arq.framework.exception.*;\n"+
  "import es.zalmetia.arq.framework.configuration.*;\n"+
  "import es.zalmetia.arq.framework.security.*;\n"+
  "import es.zalmetia.arq.framework.interfaces.*;\n\n"+
  "import java.sql.*;\n"+
  "import sqlj.runtime.ref.*;\n");
    tmp.append("\r\n");
    // The iterator's column types follow tiposSalida by index, and both FETCH INTO lists follow
    // variablesSalida in the same order, so each column reaches its variable by position.
    tmp.append(formatMessage("#sql iterator App_Cursor{0} ({1});\n",new String[]{clase,calcularIteratorDefinition()}));
    tmp.append("\r\n");
    // MessageFormat reads a quoted '{' as a literal brace, so for clase Foo this gives public
    // class Foo extends GenericDbSentence {.
    tmp.append(formatMessage("public class {0} extends GenericDbSentence \'{'\n",new String[]{clase}));
    tmp.append("\r\n");
    headerContent = tmp;
  }

  protected void initVariablesContent() {
    StringBuffer tmp = new StringBuffer();
    tmp.append(formatMessage("\tprivate App_Cursor{0} cursor1;\n", new String[]{clase}));
    tmp.append("\r\n");
    variablesContent = tmp;
  }

  protected void initConstructorContent() {
    StringBuffer tmp = new StringBuffer();
    tmp.append(formatMessage("" +
  "\tpublic {0}(UserSpec userSpec,ConfigurationResource cr) throws GeneraliException \'{'\n"+
  "\t\tsuper(userSpec,cr);\n"+
  "\t\'}'\n",new String[]{clase}));
    tmp.append("\r\n");
    constructorContent = tmp;
  }

  protected void initMethod1Content(){
    StringBuffer tmp = new StringBuffer();
    tmp.append("" +
  "\tprotected void initInput() throws SqlSentenceMappingException {\n");
    method1Content = tmp;
  }

  /**
   * Leaves executeSentence, its try block and its while loop open. The first FETCH reads a row
   * before the loop tests endFetch, and the loop body comes from tratarVariablesSalida and
   * finishCode.
   */
  protected void initMethod2Content() throws GeneraliPdeException{
    StringBuffer tmp = new StringBuffer();
    tmp.append(formatMessage("" +
  "\tprotected void executeSentence() throws SqlSentenceMappingException,SQLException \'{'\n"+
  "\t\ttry \'{'\n"+
	"\t\t\t#sql cursor1 = \'{'{0}\'}';\n"+
  "\t\t\tint index = 0;\n",new String[]{sentencia}));
	tmp.append(formatMessage("" +
	"\t\t\t#sql \'{'FETCH :cursor1 INTO {0}\'}';\n", new String[]{calcularFetchDefinition()}));
  tmp.append("\t\t\twhile (!(cursor1.endFetch())) {\n");
    method2Content = tmp;
  }

  protected void initFinalContent(){
    StringBuffer tmp = new StringBuffer();
    tmp.append("}\n");
    tmp.append("\r\n");
    finalContent = tmp;
  }

  /**
   * Must follow tratarVariablesSalida so the put lines come before index++ and the next FETCH
   * inside the loop; index is therefore 0 for the first row.
   */
  protected void finishCode() throws GeneraliPdeException {
    method1Content.append("\t}\n");
    method1Content.append("\r\n");
    method2Content.append( formatMessage("" +
	"\t\t\t\tindex++;\n"+
	"\t\t\t\t#sql \'{'FETCH :cursor1 INTO {0}\'}';\n", new String[]{calcularFetchDefinition()}));
    method2Content.append("" +
  "\t\t\t}\n"+
  "\t\t}\n"+
  "\t\tcatch (SqlSentenceLimitException ssle) {\n"+
  "\t\t\tlogger.log(ssle.getMessage(),LoggerInterface.WARNING);\n"+
  "\t\t}\n"+
  "\t\tcursor1.close();\n"+
  "\t}\n"
  );
    method2Content.append("\r\n");
  }


  /**
   * With mapped type T and variable id, the initInput line is id = new
   * T((String)getValueFromBean("id")), so the mapped type needs a String constructor.
   */
  protected void tratarVariablesEntrada() throws GeneraliPdeException {
    for (int i = 0; i < variablesEntrada.length; i++) {
      String tipo = tiposEntrada[i];
      String variable = variablesEntrada[i];
      variablesContent.append(
          formatMessage("\tprivate {0} {1};\n",
                        new String[]{calcularMapeoSql2Java(tipo),
                        variable}));
      method1Content.append(
          formatMessage("\t\t{1} = new {0}((String)getValueFromBean(\"{1}\"));\n",
                        new String[]{calcularMapeoSql2Java(tipo), variable})
          );
    }
    variablesContent.append("\r\n");
  }


  protected void tratarVariablesSalida() throws GeneraliPdeException {
    for (int i = 0; i < variablesSalida.length; i++) {
      String tipo = tiposSalida[i];
      String variable = variablesSalida[i];
      variablesContent.append(formatMessage("\tprivate {0} {1};\n",
                                              new String[]{calcularMapeoSql2Java(tipo),
                                              variable}));
      // Passes the variable name, the current row index and the fetched value.
      method2Content.append(formatMessage("\t\t\t\tputValueInBean(\"{0}\",index,{0});\n", new String[]{variable}));
    }
    variablesContent.append("\r\n");
  }


  /**
   * In the pattern, {n} becomes args[n], and a single quote starts a quoted section, which is why
   * literal braces are written as '{' and '}'.
   */
  protected String formatMessage(String pattern, String[] args) {
    return new MessageFormat(pattern).format(args);
  }

  /**
   * Builds the source of the generated class from the sentence and the
   * input and output variables.
   */
        public void process() throws GeneraliPdeException {
                // The buffers must exist before the variable steps append to them, and the methods
                // are closed only after the loop body is in place.
                initCode();
                tratarVariablesEntrada();
		tratarVariablesSalida();
                finishCode();
        }

  public void writeGeneratedCode() throws OverwriteFileException,
		GeneraliPdeException {

    String contenido = getCode();
    writeToFile(contenido);
  }

  private String getCode() {
    StringBuffer c= new StringBuffer();
    c.append(headerContent);
    c.append(variablesContent);
    c.append(constructorContent);
    c.append(method1Content);
    c.append(method2Content);
    c.append(finalContent);
    return c.toString();
  }

  private void writeToFile(String content) throws OverwriteFileException, GeneraliPdeException {
    // With outputContainer out, package a.b and outputFile F, the path is out/a/b/F. No folders
    // are created here, so a missing one makes createNewFile throw IOException, which is rethrown
    // wrapped.
    String fileName = outputContainer+"/"+paqueteDestino.replace('.','/')+"/"+outputFile;
    File file = new File(fileName);
    // Only an existing file that cannot be written is refused; a writable one is truncated and
    // overwritten below.
    if(file.exists() && !file.canWrite()){
      throw OverwriteFileException.newException("File "+fileName+" already exists");
    }
    try{
      file.createNewFile();
      FileOutputStream fo = new FileOutputStream(file);
      fo.write(content.getBytes());
      fo.close();
    }
    catch(IOException ioe){
      throw GeneraliPdeException.newGeneraliPdeException("Problem Creating File "+fileName,ioe);
    }
  }

  private String calcularMapeoSql2Java(String tipo) throws GeneraliPdeException {
    try {
      return TypeMapper.getMappingFor(tipo,TypeMapper.SQL_TYPE,TypeMapper.JAVA_TYPE);
    }catch(TransformerMappingException tme){
      // The mapping failure is passed along as the cause, with the message Problem Mapping.
      throw GeneraliPdeException.newGeneraliPdeException("Problem Mapping", tme);
    }
  }

  private  String calcularIteratorDefinition() throws GeneraliPdeException {
    String s = "";
    for (int i = 0; i < tiposSalida.length; i++) {
      String javaType = calcularMapeoSql2Java(tiposSalida[i]);
      s = s+javaType+" ";
    }
    // Types mapping to A and B give A B, which is then trimmed and turned into A,B; with no output
    // types the list is empty.
    s = s.trim().replace(' ',',');
    return s;
  }

  private String calcularFetchDefinition() throws GeneraliPdeException {
    String s = "";
    for (int i = 0; i < variablesSalida.length; i++) {
      s = s+':'+variablesSalida[i]+" ";
    }
    // Variables x and y give :x :y and then :x,:y, and the same text is produced in both the init
    // step and the finish step.
    s = s.trim().replace(' ',',');
    return s;

  }
}
