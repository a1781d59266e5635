package es.zalmetia.arq.transformer.xsdtarget.registersource;

import es.zalmetia.arq.transformer.exception.RegisterProcessException;
import es.zalmetia.arq.transformer.util.XsdSyntaxHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.LineNumberReader;

/**
 * Transforma un registro de ficha de dise&ntilde;o a un XSD.
 * 
 */
public class XsdTransformer {

    private static final String SUFIX_TYPE  = "Type";

    private static final String XSD_FILE_EXTENSION = ".xsd";

    private boolean firstLineReached = false;

    private LineBean line;
    private XsdElement element;
    private String fileName;
    private String elementName;

    /*## Number of documenting level. ##*/
    private int nivelX;

    /*## Number of documenting level. ##*/
    private int nivelY;

    
    /**
     * Constructor de XsdTransformer
     * @param inputFileName String
     * @param registerName String
     * @param xsdType String
     * @param boolean esXsdPresentación
     */
    public XsdTransformer(String inputFileName, String registerName, String xsdType, boolean esXsdPresentacion) {    	
        elementName = xsdType;
        element = new XsdElement(esXsdPresentacion);
        // The root element is opened in presentation or plain form; transform() closes it after
        // the last line.
        if (esXsdPresentacion){
	        element.addInitComplexElementPresentacion(registerName);
        } else {
	        element.addInitComplexElement(registerName);
        }
        fileName = inputFileName;
        
        nivelX = 1;
        nivelY = 1;
    }

    /**
     * Processes the content of the register.
     * @throws Exception
     */
    public void transform() throws Exception {
		File file = new File(fileName);
    	FileReader fr = new FileReader(file);
		LineNumberReader lnr=new LineNumberReader(fr);
		try {
		
        String newLine = lnr.readLine();
        // Lines are skipped until the first real field line is found; unparseable lines are kept
        // as null and rejected.
        while (newLine != null) {
            setNewLine(newLine);
            if (isFieldLine())
                process();
            newLine = lnr.readLine();
        }
		} finally {
			lnr.close();
		}
        element.addFinalComplexElement();
    }

    /*## line is the first real line. ##*/
    private boolean isFieldLine() {
        if (firstLineReached)
            return checkFieldName();
        else
            return checkFirstLine();
    }
    
    /*## true if fieldName is a real field name, rather than a title. ##*/
    private boolean checkFieldName() {
        if (line == null)
            return false;

        // The && binds tighter than ||, so isFinalRepeat is still evaluated when the description
        // is null.
        if (line.getDescription() != null && line.isFinalLevel() || line.isFinalRepeat())
            return true;

        if (line.getFieldCode() != null) {
            if (! line.getFieldCode().trim().equalsIgnoreCase(""))
                return true;
            else
                return false;
        } else
            return false;
    }

    /*## true if line is the first real line. ##*/
    private boolean checkFirstLine() {
        if (line == null)
            return false;

        // The first accepted line is either line number 1 or a level or repeat marker; every later
        // line goes through checkFieldName instead.
        if (line != null && (line.getLineNumber() == 1 || line.isInitLevel() || line.isInitRepeat()))
            firstLineReached = true;

        return firstLineReached;
    }

    /**
     * Return the content schema for this element and it's subElements.
     * @param String
     * @return String
     */
    public String getElementDocument(final String nameSpace, final String schemaLocation) {
        StringBuffer elementSet = new StringBuffer();
        elementSet.append(getInitElementSchema(nameSpace, schemaLocation));
        elementSet.append(element.getContent());
        // With false, the root's own content is not repeated, since it was already appended just
        // above.
        elementSet.append(element.getSubContent(false));
        elementSet.append(element.getList());
        elementSet.append(getFinalSchema());
        return elementSet.toString();        
    }

    /**
     * Return the type schema for this element and it's subElements.
     * @param String
     * @return String
     */
    public String getTypeDocument(final String nameSpace) {
        StringBuffer elementSet = new StringBuffer();
        elementSet.append(getInitTypeSchema(nameSpace));
        elementSet.append(element.getSubContent(false));
        elementSet.append(element.getList());
        elementSet.append(getFinalSchema());
        return elementSet.toString();        
    }

    /*## Inicializa el schema para el elemento. ##*/
    private String getInitElementSchema(final String nameSpace, String schemaLocation) {
        StringBuffer element = new StringBuffer();
        element.append(getInitSchema(nameSpace + elementName));
        element.append(XsdSyntaxHelper.getReferenceSchema("xsd1", nameSpace + elementName));
        element.append(XsdSyntaxHelper.getSoapSchemaReference());
        return element.toString();        
    }

    /*## Inicializa el schema para el tipo del elemento. ##*/
    private String getInitTypeSchema(final String nameSpace) {
        StringBuffer element = new StringBuffer();
        element.append(getInitSchema(nameSpace + elementName + SUFIX_TYPE));
        element.append(XsdSyntaxHelper.getReferenceSchema("xsd1", nameSpace + elementName + SUFIX_TYPE));
        element.append(XsdSyntaxHelper.getSoapSchemaReference());
        return element.toString();        
    }

    /*## Inicializa el schema indicado. ##*/
    private String getInitSchema(String nameSpace) {
        return XsdSyntaxHelper.getInitSchema(nameSpace);
    }

    /*## Finaliza el schema. ##*/
    private String getFinalSchema() {
        return XsdSyntaxHelper.getFinalSchema();
    }
    
    /**
     * Generates the element XSD and the type XSD from a register file.
     * @param args String[] inputFile, registerName, prefixNameSpace, outputFile [, schemaLocation]
     */
    public static void main(String[] args) {
        try {
            String inputFile = args[0];
            String registerName = "Reg" + args[1];
            String prefixNameSpace = args[2];
            String outputFile = args[3];
            String schemaLocation = "";
            // The schema location is optional and defaults to an empty string.
            if (args.length>4) {
            	schemaLocation = args[4];
            }
            String xsdType = registerName;
            // Always presentation mode when run from the command line.
            boolean esXsdPresentacion = true;
            
            System.out.println("**** inputFile ----------> " + inputFile);
            System.out.println("**** registerName ------------> " + registerName);
            System.out.println("**** prefixNameSpace ---> " + prefixNameSpace);
            System.out.println("**** outputFile ---------> " + outputFile);
            System.out.println("**** schemaLocation ---------> " + schemaLocation);
            System.out.println("**** xsdType ---------> " + xsdType);
            System.out.println("**** esXsdPresentacion ---------> " + esXsdPresentacion);
            
            
            XsdTransformer transf = new XsdTransformer(inputFile, registerName, xsdType, esXsdPresentacion);
            transf.transform();
            String elementDoc = transf.getElementDocument(prefixNameSpace, schemaLocation);
            transf.writeToFile(outputFile, elementDoc);
            
            String typeDoc = transf.getTypeDocument(prefixNameSpace);
            transf.writeToFile(transf.getTypeFileName(outputFile), typeDoc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*## Process the current line. ##*/
    private void process() {    	

        if (line.isInitLevel() || line.isInitRepeat()) {
            nivelX++;
            nivelY = 0;
        }
        if (line.isFinalLevel() || line.isFinalRepeat()) {
            nivelX--;
            nivelY = 0;
        }
        line.setNivelX(nivelX);
        line.setNivelY(nivelY);
        
        element.processLine(line);

        nivelY++;
    }

    /*## It create a new LineBean object with te new line data. ##*/
    private void setNewLine(String newLine) {    	
        try {
            line = new LineBean(newLine);
        } catch (RegisterProcessException e) {
            line = null;
            // A bad line is reported and skipped, so a malformed register can still produce
            // partial output.
            System.out.println("Atenci\u00f3n Linea No Procesada\n" + newLine);
        }
    }
    
    /*## Write to file the content of data. ##*/
    public void writeToFile(String fileName, String data) throws Exception {
        //write file using java.io
        File file = new File(fileName);
        FileOutputStream outStream = new FileOutputStream(file);
        // Encodes in ISO-8859-1, the charset the schema header declares.
        outStream.write(data.getBytes("ISO-8859-1"));
        outStream.close();
    }
    /*## Return the typefilename. ##*/
    public String getTypeFileName(String fileName) {
        // "Type" goes only before the last extension of the file name, so "out/v1.0/0516.xsd" gives
        // "out/v1.0/0516Type.xsd"; a name with no extension just ends in "Type".
        return fileName.replaceFirst("(\\.[^./\\\\]*)?$", SUFIX_TYPE + "$1");
    }


}
