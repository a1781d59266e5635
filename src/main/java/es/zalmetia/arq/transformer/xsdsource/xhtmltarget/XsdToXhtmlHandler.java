/*
 * Builds an XHTML form page from an XSD by turning each element that the base handler reports into
 * a component object, held in a tree rooted at body. writeCode picks the component class from the
 * flags of the current ComponenteGraficoElement and attaches it to the container that
 * getParentComponent finds. For container kinds it raises currentLevel, so the elements that
 * follow nest inside the new component until finishCode lowers the level again. processComplexType
 * gives body its title and property path before the base walk runs. Afterwards writeGeneratedCode
 * wraps body's content in a fixed page skeleton, and writeToFile saves it as ISO-8859-1 under
 * targetPath.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.exception.OverwriteFileException;
import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;
import es.zalmetia.arq.transformer.xsdsource.XsdToGenericCodeHandler;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlBodyComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlComplexComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlComplexDateComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlComplexMTDetailComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlComplexMTSummaryComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlComplexTableComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlGenericComplexComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlGenericComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSecondComplexComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSequenceComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleCheckboxComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleClausula99Component;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleFileCompressComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleIconComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleInputComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleLCTextareaComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleLinkButtonComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleListComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleRadioComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleSelectTableComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleTextareaComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleTransButtonComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleUpdateButtonComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleUploadComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlTitleComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.w3c.dom.Element;

/**
 * Clase para generar un codigo xhtml a partir de un XSD
 */


public class XsdToXhtmlHandler extends XsdToGenericCodeHandler {

	/**
	 * Output file name, resolved against targetPath with a "/" separator in writeToFile.
	 */
	protected String xhtmlFileName;

	/**
	 * Root of the component tree: every component created while currentLevel is 0 is pushed into
	 * it, and writeGeneratedCode renders its content inside the page table.
	 */
	protected XhtmlBodyComponent body = 
					new XhtmlBodyComponent("" , "Root" , "",null);
					
	/**
	 * Number of containers currently open below body. getParentComponent descends this many steps,
	 * so each increment in writeCode must be balanced by the decrement in finishCode, or later
	 * elements attach to the wrong parent.
	 */
	protected int currentLevel;
	
	/**
	 * Constructor.
	 */	
	public XsdToXhtmlHandler(String newXsdFile, String newTargetPath, String newXhtmlFileName) {
		super(newXsdFile, newTargetPath);
		xhtmlFileName = newXhtmlFileName;
		currentLevel = 0;
	}
	
	protected void log(String msg) {				
		System.out.println(msg);
	}
	
	////
	// Methods auxiliar to code type types
	////
	
	/**
	 * Es del tipo simple?
	 */
	protected boolean isASimpleElement(String elementType) {
		// Lists are ruled out first, so a list of simple values counts as neither simple nor
		// complex here; only non-list types that isSimple accepts qualify.
		if (isLista(elementType)) return false;
		if (! isSimple(elementType)) return false;
		return true;
	}
	
	/**
	 * Es del tipo complex?
	 */
	protected static boolean isAComplexElement(String elementType) {
		// Complex means anything that is neither a list nor accepted by isSimple, so any
		// unrecognised type name also lands here; being static, it cannot look at currentLevel.
		if (isLista(elementType)) return false;
		if (isSimple(elementType)) return false;
		return true;
	}
	
	/**
	 * Es del tipo complex de primer nivel?
	 */
	protected boolean isAFirstComplexElement(String elementType) {
		// Level 0 means no container is open, so a complex type met now would sit directly under
		// body.
		if (isAComplexElement(elementType) && currentLevel == 0)
			return true;
		return false;
	}
	
	/**
	 * Es del tipo complex anidado?
	 */
	protected boolean isASecondComplexElement(String elementType) {
		// A non-zero level means the complex type would nest inside a container that is already
		// open.
		if (isAComplexElement(elementType) && currentLevel != 0)
			return true;
		return false;
	}

	/**
	 * Es una lista de complex?
	 */
	protected boolean isAComplexList(String elementType) {		
		// Drops the final two characters before asking isSimple about the rest; a type shorter
		// than two characters makes substring throw StringIndexOutOfBoundsException.
		String tmp = elementType.substring(0, elementType.length()-2);
		if (isLista(elementType) && !isSimple(tmp)) return true;
		return false;
	}
	
	
	/**
	 * Generate a simpleComponent
	 */	
	@Override
	protected void writeCode (String[] codeKey,
							  String name, 
							  String type ) throws GeneraliPdeException {
						
		// Obtenemos el path Padre
		XhtmlGenericComplexComponent parentComponent = getParentComponent();
		// Stays null when no flag of the graphic element matches; then nothing is added to the
		// tree and currentLevel is unchanged.
		XhtmlGenericComponent component = null;

		String propertyPath =  parentComponent.getPropertyPath();
		
			// Children of a complex list get "[]" appended to the inherited path, e.g. parent path
			// "poliza.coberturas" becomes "poliza.coberturas[]" for the component and its
			// identifier.
			if (isAComplexList(parentComponent.getType()) ) {
				propertyPath = propertyPath + "[]";
			}
		
		// Geneeramos el identificador
		String identificador = propertyPath.replace('.','_');
		// Dots become underscores and the element name is appended: path "poliza.datos" with name
		// "nombre" gives "poliza_datos_nombre", and a list parent gives "poliza_datos[]_nombre".
		// With an empty parent path the identifier is just the name. It is set before any
		// component is built from the same element.
		if (identificador != null && identificador.length() > 0 ) {
			getGraficoElement().setIdentificador(identificador +"_"+ name);
		} else {
			getGraficoElement().setIdentificador(name);
		}
	
		// Flags are tested in this fixed order and the first true one wins, so an element carrying
		// several flags gets the earliest matching component; reordering the branches changes the
		// output.
		if (getGraficoElement().isText()) {
			// Entrada Texto
			component = new XhtmlSimpleInputComponent(name, 
													  type, 
													  propertyPath, 
													  getGraficoElement());
		} else if (getGraficoElement().isTitle()) {
			component = new XhtmlTitleComponent(name, 
												type, 
												propertyPath, 
												getGraficoElement());
		} else if (getGraficoElement().isRadio()) {
			// Radio Button
			component = new XhtmlSimpleRadioComponent(name, 
													  type, 
													  propertyPath, 
													  getGraficoElement());		
		} else if (getGraficoElement().isCheckbox()) {
			// Checkbox
			component = new XhtmlSimpleCheckboxComponent(name, 
													   type, 
													   propertyPath, 
													   getGraficoElement());				
		} else if (getGraficoElement().isList()) {
			// Entrada Lista
			component = new XhtmlSimpleListComponent(name, 
													 type, 
													 propertyPath, 
													 getGraficoElement());		
		} else if (getGraficoElement().isSelectTable()) {
			// Entrada databaselist
			component = new XhtmlSimpleSelectTableComponent(name, 
													   type, 
													   propertyPath, 
													   getGraficoElement());		
		} else if (getGraficoElement().isUpdateButton()) {
			// Entrada accionbutton
			component = new XhtmlSimpleUpdateButtonComponent(name, 
													   type, 
													   propertyPath, 
													   getGraficoElement());					
		} else if (getGraficoElement().isIcon()) {
			// Entrada icono
			component = new XhtmlSimpleIconComponent(name, 
													   type, 
													   propertyPath, 
													   getGraficoElement());		
		} else if (getGraficoElement().isFileCompression()) {
			// Entrada compresion de fichero
			component = new XhtmlSimpleFileCompressComponent(name, 
													   type, 
													   propertyPath, 
													   getGraficoElement());													   				
		} else if (getGraficoElement().isLinkButton()) {
			// Entrada linkbutton
			component = new XhtmlSimpleLinkButtonComponent(name, 
													   type, 
													   propertyPath, 
													   getGraficoElement());		
		} else if (getGraficoElement().isTransitionButton()) {
			// Entrada transitionbutton
			component = new XhtmlSimpleTransButtonComponent(name, 
													   type, 
													   propertyPath, 
													   getGraficoElement());					
		} else if (getGraficoElement().isTextarea()) {
			// Entrada texto media
			component = new XhtmlSimpleTextareaComponent(name, 
			
													     type, 
													     propertyPath, 
													     getGraficoElement());
		} else if (getGraficoElement().isClausula99()) {
			// Entrada Clausula99
			component = new XhtmlSimpleClausula99Component(name, 
			
													     type, 
													     propertyPath, 
													     getGraficoElement());
		} else if (getGraficoElement().isLineControl()) {
			// Entrada line control
			component = new XhtmlSimpleLCTextareaComponent(name, 
													     type, 
													     propertyPath, 
													     getGraficoElement());
	     } else if (getGraficoElement().isUpload()) {
	     		component = new XhtmlSimpleUploadComponent(name, 
													  type, 
													  propertyPath, 
													  getGraficoElement());
		} else if(getGraficoElement().isComplex() && currentLevel == 0){
			// The plain complex flag yields a different class depending on depth: a top-level
			// block at level 0, and a nested one once any container is open.
			component = new XhtmlComplexComponent(name, 
												  type, 
												  propertyPath, 
												  getGraficoElement());
			// Raising the level makes the elements processed next, until finishCode lowers it,
			// attach inside this new component.
			currentLevel++;
		} else if(getGraficoElement().isComplex() && currentLevel != 0){
			component = new XhtmlSecondComplexComponent(name, 
												  type, 
												  propertyPath, 
												  getGraficoElement());
			currentLevel++;
		} else if(getGraficoElement().isTable()){
			// Table, maintenance summary, maintenance detail, date and sequence components are
			// containers too and raise the level the same way.
			component = new XhtmlComplexTableComponent(name, 
												  type, 
												  propertyPath, 
												  getGraficoElement());
			currentLevel++;
		} else if(getGraficoElement().isMaintenanceTableSummary()){
			component = new XhtmlComplexMTSummaryComponent(name, 
												  type, 
												  propertyPath, 
												  getGraficoElement());
			currentLevel++;					
		} else if(getGraficoElement().isMaintenanceTableDetail()){
			component = new XhtmlComplexMTDetailComponent(name, 
												  type, 
												  propertyPath, 
												  getGraficoElement());
			currentLevel++;					
		} else if(getGraficoElement().isComplexDate()){
			component = new XhtmlComplexDateComponent(name, 
												  type, 
												  propertyPath, 
												  getGraficoElement());
			currentLevel++;					
		} else if(getGraficoElement().isSequence()){
			component = new XhtmlSequenceComponent(name, 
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

	/**
	 * Generate the result.
	 */

	
	public void writeGeneratedCode() throws Exception {
		StringBuffer document = new StringBuffer();
		
		// Writes the head with stylesheet and script links, the body tag and the opening of the
		// form named "formulario"; formatMessage fills {0} with the page title "Formulario".
		document.append(formatMessage(
				"<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>\r\n" +
				"<html>\r\n" +
				"<head>\r\n" +
				"<title>{0}</title>\r\n" +
				"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"/>\r\n" +
				"<link rel=\"stylesheet\" href=\"arq/view/css/genernet.css\" type=\"text/css\"/>\r\n" +
				"<script language=\"JavaScript1.2\" src=\"arq/view/js/genernet.js\"></script>\r\n" +
				"<script language=\"JavaScript1.2\" src=\"arq/view/js/calendario.js\"></script>\r\n" +	
				"<script language=\"JavaScript1.2\" src=\"arq/view/js/NumberFormat.js\"></script>\r\n" +	
				"</head>\r\n" +
				"<body bgcolor=\"#F5F4F4\" text=\"#000000\">\r\n" +
				"<form name=\"formulario\">\r\n",
				new String[]{"Formulario"}));

 		String propertyPath = body.getPropertyPath();
		// Capitalises the first character for the hidden style property: path "poliza" gives
		// "hiddenStylePoliza" and id "polizaIdentification". An empty path makes substring(0,1)
		// throw, so body must already have a non-empty property path.
		String upperPropertyPath = propertyPath.substring(0,1).toUpperCase() + propertyPath.substring(1);
				
		// Opens the outer table that the rendered components go into, preceded by a generali
		// processing instruction that carries the style property and id.
		document.append(formatMessage(
				"<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n"+
				"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n",
                		new String[]{"hiddenStyle"+upperPropertyPath,propertyPath+"Identification"}));
		
		document.append(body.getContent());
		
		// Closes the table opened above, then ends the main form and adds a second form named
		// "oculto" that posts into the zero-size iframe "ocultoIF".
		document.append(
				"\t\t\t\t\t\t\t\t\t\t\t\t</table>\r\n");	
		document.append(
				"</form>\r\n"+
				"<form name=\"oculto\" action=\"\" method=\"post\" target=\"ocultoIF\" style=\"margin:0; padding:0;\">\r\n"+
				"\t<iframe name=\"ocultoIF\" frameborder=\"0\" src=\"arq/view/frame/blanco.html\" style=\"width:0; height:0;\">\r\n\t"+
				"</iframe>\r\n"+
				"</form>\r\n"+
				"</body>\r\n"+
				"</html>");
		
		// Written in ISO-8859-1, the charset the header declares.
		writeToFile(document.toString());


	}
	
    /**
     * Saves the page under targetPath. An existing file is refused only when it is not writable;
     * otherwise FileOutputStream truncates and overwrites it. Characters outside ISO-8859-1 are
     * replaced with '?' by getBytes, and any IOException, such as a missing directory, is rethrown
     * wrapped in a GeneraliPdeException.
     */
    protected void writeToFile(String content) throws OverwriteFileException, GeneraliPdeException {
    	
    	String fileName = targetPath + "/" + xhtmlFileName;
		
		System.out.println("Creando el fichero "+ fileName);    		
    	File file = new File(fileName);    	
    	if (file.exists() && !file.canWrite()) {
    		throw new OverwriteFileException("File " + fileName + " already exists ");
    	}
    	
    	try {
    		// Its result is ignored: for an existing file it returns false, and the stream below
    		// opens that file anyway.
    		file.createNewFile();    		
    		FileOutputStream fo = new FileOutputStream(file);
			fo.write(content.getBytes("ISO-8859-1"));
			fo.close();
    	} catch (IOException foe) {
    		throw GeneraliPdeException.newGeneraliPdeException("Problem Creating File "+ fileName, foe);    		
    	}
    }
	
	/**
	 * Document root
	 */	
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
	 * Starts at body and takes the last sub-component at each step, which is the most recently
	 * opened container. At level 2, for example, the parent is the last child of body's last
	 * child. The cast assumes that child is a complex component.
	 */
	protected XhtmlGenericComplexComponent getParentComponent() {
		XhtmlGenericComplexComponent tmpComponent = body;
		for (int i = 0; i < currentLevel; i++) {
			tmpComponent = (XhtmlGenericComplexComponent ) tmpComponent.getLastSubComponent();			
		}
		return tmpComponent;
	}


	
	/**
	 * Does nothing; depth is tracked only by writeCode raising the level and finishCode lowering
	 * it.
	 */
	@Override
	protected void initCode(String[] codeKey) {
	}

	@Override
	protected void finishCode(String[] codeKey) {
	    // Returns the parent lookup to the enclosing container. It lowers the level
	    // unconditionally, so calls here must pair one-to-one with the container branches of
	    // writeCode.
	    currentLevel--;
	}
	

    /**
     * Replaces graficoElement with one built from the annotated definition, then routes it through
     * writeCode. The component picked, and whether the level rises, follow that element's flags
     * like any other element.
     */
    @Override
    public void processAnnotation(String[] codeKey, String name, Element complexDefinition) throws GeneraliPdeException {		
		
		// Creamos el ComponenteGraficoElement
		graficoElement = new ComponenteGraficoElement(complexDefinition);
		
		// Usaremos writeCode() para eso solo que tenemos que hacerlo con "titulo"
		writeCode(codeKey, name, "titulo");


	}

}
