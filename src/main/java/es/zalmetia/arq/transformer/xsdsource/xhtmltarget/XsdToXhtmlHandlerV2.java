/*
 * Builds an XHTML form page from an XSD by mapping each element the base handler reports to a
 * component, nested in a tree rooted at body. writeCode reads the flags of the current graphic
 * element, builds the matching simple or container component and pushes it into the container
 * found by walking currentLevel steps down from body. Container kinds raise currentLevel, and
 * finishCode lowers it when the block closes. processComplexType sets body's title and property
 * path before the base walk. writeGeneratedCode then wraps body's content in a fixed page, and
 * writeToFile saves it as ISO-8859-1.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.exception.OverwriteFileException;
import es.zalmetia.arq.transformer.xsdsource.XsdToGenericCodeHandlerV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.BodyV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.ComplexFieldsetV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.ComplexGroupV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.ComplexMTDetailV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.ComplexMTSummaryV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.ComplexSequenceV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.ComplexTabV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.ComplexV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.GenericComplexV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.GenericV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleCheckboxV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleClausula99V2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleFckeditorV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleFileCompressionV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleIconV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleLinkButtonV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleLinkV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleListV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleOutputV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleRadioV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleTextV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleTextareaV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleTransitionButtonV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleTreeV2;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2.SimpleUpdateButtonV2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.w3c.dom.Element;

/**
 * Clase para generar un codigo xhtml a partir de un XSD
 */


public class XsdToXhtmlHandlerV2 extends XsdToGenericCodeHandlerV2 {

	/**
	 * Output file name, joined to targetPath with "/" in writeToFile.
	 */
	protected String xhtmlFileName;

	/**
	 * Root container; components created at level 0 are pushed here, and its content becomes the
	 * inside of the Identification div.
	 */
	protected BodyV2 body = new BodyV2("" , "root" ,"",null);

	/**
	 * Count of open containers below body, used by getParentComponent; it must stay balanced
	 * between the container branches of writeCode and finishCode.
	 */
	protected int currentLevel;

	public XsdToXhtmlHandlerV2(String newXsdFile, String newTargetPath, String newXhtmlFileName) {
		super(newXsdFile, newTargetPath);
		xhtmlFileName = newXhtmlFileName;
		currentLevel = 0;
	}

	/**
	 * Strips the last two characters before asking isSimple about the remainder; types shorter
	 * than two characters make substring throw StringIndexOutOfBoundsException.
	 */
	private boolean isAComplexList(String elementType) {
		String tmp = elementType.substring(0, elementType.length()-2);
		if (isLista(elementType) && !isSimple(tmp)) return true;
		return false;
	}

	@Override
	protected void writeCode (String[] codeKey, String name, String type ) throws GeneraliPdeException {
		// Obtenemos el path Padre
		GenericComplexV2 parentComponent = getParentComponent();
		// Stays null when no flag matches, so such an element adds no component and leaves the
		// level unchanged.
		GenericV2 component = null;

		String propertyPath =  parentComponent.getPropertyPath();


		// Under a complex list parent the path gains "[]", e.g. "poliza.coberturas" becomes
		// "poliza.coberturas[]".
		if (isAComplexList(parentComponent.getType()) ) {
			propertyPath = propertyPath + "[]";
		}

		// Geneeramos el identificador
		String identificador = propertyPath.replace('.','_');
		// Dots become underscores, then "_" and the name follow: "poliza.datos" and "nombre" give
		// "poliza_datos_nombre". An empty path leaves just the name.
		if (identificador != null && identificador.length() > 0 ) {
			getGraficoElement().setIdentificador(identificador +"_"+ name);
		} else {
			getGraficoElement().setIdentificador(name);
		}

		// The first true flag in this order decides the component, so an element with several
		// flags gets the earliest match.
		if (getGraficoElement().isText()) {
			component = new SimpleTextV2(name,
											 type,
											 propertyPath,
											 getGraficoElement());

		} else if (getGraficoElement().isRadio()) {
			component = new SimpleRadioV2(name,
										     type,
										     propertyPath,
										     getGraficoElement());
		} else if (getGraficoElement().isCheckbox()) {
			component = new SimpleCheckboxV2(name,
											   type,
											   propertyPath,
											   getGraficoElement());
		}else if (getGraficoElement().isList()) {
			component = new SimpleListV2(name,
											 type,
											 propertyPath,
											 getGraficoElement());
		} else if (getGraficoElement().isUpdateButton()) {
			component = new SimpleUpdateButtonV2(name,
										    		type,
										    		propertyPath,
										    		getGraficoElement());
		} else if (getGraficoElement().isIcon()) {
			component = new SimpleIconV2(name,
											   type,
											   propertyPath,
											   getGraficoElement());
			} else if (getGraficoElement().isFileCompression()) {
			// Entrada compresion de fichero
			component = new SimpleFileCompressionV2(name,
													   type,
													   propertyPath,
													   getGraficoElement());
		} else if (getGraficoElement().isLinkButton()) {
			// Entrada linkbutton
			component = new SimpleLinkButtonV2(name,
													   type,
													   propertyPath,
													   getGraficoElement());
		} else if (getGraficoElement().isTransitionButton()) {
			// Entrada transitionbutton
			component = new SimpleTransitionButtonV2(name,
													   type,
													   propertyPath,
													   getGraficoElement());
		} else if (getGraficoElement().isTextarea()) {
			// Entrada texto media
			component = new SimpleTextareaV2(name,
			
												 type,
												 propertyPath,
												 getGraficoElement());

		}else if (getGraficoElement().isClausula99()) {
			// Entrada Clausula99
			component = new SimpleClausula99V2(name,
													 type,
													 propertyPath,
													 getGraficoElement());
		} else if (getGraficoElement().isLink()) {
			component = new SimpleLinkV2(name,
											   type,
											   propertyPath,
											   getGraficoElement());
		} else if (getGraficoElement().isOutput()) {
			component = new SimpleOutputV2(name,
										 	   type,
										 	   propertyPath,
										 	   getGraficoElement());
		} else if (getGraficoElement().isFckeditor()) {
			component = new SimpleFckeditorV2(name,
										 	   type,
										 	   propertyPath,
										 	   getGraficoElement());
		} else if (getGraficoElement().isTree()) {
			component = new SimpleTreeV2(name,
										 type,
										 propertyPath,
										 getGraficoElement());
		} else if(getGraficoElement().isComplex()){
			// A complex element maps to the same class at any depth; this and every branch below
			// it open a container and raise the level so that the following elements nest inside
			// it.
			component = new ComplexV2(name,
										type,
										propertyPath,
										getGraficoElement());
			currentLevel++;
		} else if(getGraficoElement().isMaintenanceTableSummary()){
			component = new ComplexMTSummaryV2(name,
												type,
												propertyPath,
												getGraficoElement());
			currentLevel++;
		} else if(getGraficoElement().isMaintenanceTableDetail()){
			component = new ComplexMTDetailV2(name,
												type,
												propertyPath,
												getGraficoElement());
			currentLevel++;
		} else if(getGraficoElement().isSequence()){
			component = new ComplexSequenceV2(name,
												type,
												propertyPath,
												getGraficoElement());
			currentLevel++;
		} else if(getGraficoElement().isFieldset()){
			component = new ComplexFieldsetV2(name,
												type,
												propertyPath,
												getGraficoElement());
			currentLevel++;
		} else if(getGraficoElement().isGroup()){
			component = new ComplexGroupV2(name,
											type,
											propertyPath,
											getGraficoElement());
			currentLevel++;
		} else if(getGraficoElement().isTab()){
			component = new ComplexTabV2(name,
											type,
											propertyPath,
											getGraficoElement());
			currentLevel++;
		}

		// Activar el componente simple generado
		if (component != null) {
			// Asignamos el propertyPath
			component.setPropertyPath();

			// Se a?ade el nuevo componente a la lista
			parentComponent.pushSubComponent(component);
		}


	}

		public void writeGeneratedCode() throws Exception {
		StringBuffer document = new StringBuffer();

		// Used unchanged as the hidden property and as the prefix of the wrapper div id. Nothing
		// here takes a substring, so an empty path yields the id "Identification" instead of
		// failing.
		String propertyPath = body.getPropertyPath();
		
		// Fixed head with the "Genernet" title and two screen stylesheets, then the business-area
		// div and the form with id "profile".
		document.append(
		"<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\r\n"+
		"<html>\r\n"+
		"<head>\r\n"+
			"<title>Genernet</title>\r\n"+
			"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-15\"/>\r\n"+
			"<link rel=\"stylesheet\" href=\"arq_resources/css/genernetV3-1024.css\" type=\"text/css\" media=\"screen\"/>\r\n"+
			"<link rel=\"stylesheet\" href=\"arq_resources/css/cssScreen-1024.css\" type=\"text/css\" media=\"screen\"/>\r\n"+
		"</head>\r\n"+
		"<body id=\"base\">\r\n"+
			"<div id=\"areaNegocio\" class=\"classAreaNegocio\">\r\n"+
				"<form id=\"profile\">\r\n");
		
		// The hidden-field marker sits inside an XML comment with an empty suffix, followed by the
		// wrapper div; path "poliza" gives property "poliza" and div id "polizaIdentification"
		// with class "falseBlock form".
		document.append(formatMessage(
				"<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n" +
				"<div id=\"{2}Identification\" class=\"{3}\">\r\n", new String[]{propertyPath,"",propertyPath,"falseBlock form"}));
		document.append(body.getContent());
				
		// Closes the Identification div before the form, the business-area div and the document
		// are closed.
		document.append("</div>\r\n");		

		document.append("</form>\r\n"+
				"</div>\r\n"+
				"</body>\r\n"+
				"</html>\r\n");
		

		writeToFile(document.toString());


	}

    /**
     * An existing file is refused only when it is read-only. Otherwise it is overwritten, using
     * the ISO-8859-1 charset declared in the XML prolog.
     */
    protected void writeToFile(String content) throws OverwriteFileException, GeneraliPdeException {

    	// Plain string join, so targetPath is expected without a trailing separator or a double
    	// slash results.
    	String fileName = targetPath + "/" + xhtmlFileName;
		
    	File file = new File(fileName);
    	if (file.exists() && !file.canWrite()) {
    		throw new OverwriteFileException("El fichero " + fileName + " ya existe");
    	}
		try {
    		// Its result is ignored; an existing writable file is simply reopened and truncated by
    		// the stream.
    		file.createNewFile();
    		FileOutputStream fo = new FileOutputStream(file);
			fo.write(content.getBytes("ISO-8859-1"));
			fo.close();
    	} catch (IOException foe) {
    		// Any IOException, such as a missing target directory, reaches callers only as a
    		// GeneraliPdeException carrying the file name.
    		throw GeneraliPdeException.newGeneraliPdeException("Error al crear el fichero "+ fileName, foe);
    	}
    }

	@Override
	public void processComplexType(String name) throws GeneraliPdeException {

		// Set title
		body.setTitle(name);

		// Init the propertyPath
		body.initPropertyPath(name);

		// Process
		super.processComplexType(name);

	}

	/**
	 * Walks down from body through the last sub-component currentLevel times; at level 1 that is
	 * body's most recently pushed container. The cast assumes each such child is a complex
	 * component.
	 */
	protected GenericComplexV2 getParentComponent() {
		GenericComplexV2 tmpComponent = body;
		for (int i = 0; i < currentLevel; i++) {
			tmpComponent = (GenericComplexV2 ) tmpComponent.getLastSubComponent();
		}
		return tmpComponent;
	}

	/**
	 * Does nothing; only writeCode and finishCode change the depth.
	 */
	@Override
	protected void initCode(String[] codeKey) {
	}

	@Override
	protected void finishCode(String[] codeKey) {
	    // Returns parent lookup to the enclosing container; it lowers the level unconditionally,
	    // so it must pair with a container branch of writeCode.
	    currentLevel--;
	}



    /**
     * Does nothing here, so annotated definitions add no component and leave graficoElement and
     * the level untouched.
     */
    @Override
    public void processAnnotation(String[] codeKey, String name, Element complexDefinition) throws GeneraliPdeException {
	}




}
