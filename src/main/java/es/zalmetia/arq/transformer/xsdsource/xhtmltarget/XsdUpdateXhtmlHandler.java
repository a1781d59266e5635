/*
 * Updates an existing XHTML form so that its help links match the help-label flags attached to XSD
 * elements, and builds a tree of Xhtml components that mirrors the schema. cargarDom parses the
 * XHTML and keeps the first table directly under the first form as the search root.
 * processComplexType then seeds the root body component and calls the base processing, and the
 * overridden callbacks writeCode, processAnnotation and finishCode build the component tree. For
 * each element, writeCode finds the matching row or cell in the DOM through a marker processing
 * instruction or title comment, then wraps its label in a help link or unwraps it. currentLevel is
 * the shared depth counter that ties the component tree to these callbacks. writeGeneratedCode
 * serializes the edited DOM, so the calls must come in the order main uses: cargarDom,
 * processComplexType, writeGeneratedCode.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;
import es.zalmetia.arq.transformer.util.StringUtils;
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
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleInputComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleListComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleRadioComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleSelectTableComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleTextareaComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleUpdateButtonComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlTitleComponent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XsdUpdateXhtmlHandler extends XsdToGenericCodeHandler {

	protected boolean todosCamposEntradaSalida;

	
	//fichero para volcar código xhtml.
	protected String xhtmlFileName;
	//fichero que contiene la información a utilizar para generar xhtmlFileName.
	protected String xhtmlFileSource;


	//referencia a la raiz
	protected XhtmlBodyComponent body = new XhtmlBodyComponent("", "Root", "", null);

	/**
	 * Depth of the element being written in the component tree: 0 while children of body are
	 * written, incremented by the level-raising branches of writeCode and decremented by
	 * finishCode. getParentComponent uses it as the number of last-child steps to take down from
	 * body.
	 */
	protected int currentLevel;

	//Factoria para la creación de DOM a partir de un fichero XHTML.
	private DocumentBuilderFactory dbf;
	//Builder para la creación de DOM a partir de un fichero XHTML.
	private DocumentBuilder db;
	//Documento para la creación de DOM a partir de un fichero XHTML.
	private Document doc;
	//Nodo Root.
	private Element root;
	
	//Raiz correspondiente a los campos del xhtml.
	private Node tableRoot;
	
	
	//Contador interno para manejar listas
	private int orderComplexList;
	//Referencia a la lista parent
	private XhtmlGenericComplexComponent complexListParent;
	
	/**
	 * The output path is the target path, a slash and the new file name, so "out" and "Form.xhtml"
	 * give "out/Form.xhtml". The DOM is not loaded here, so cargarDom must be called before any
	 * method that uses doc or tableRoot.
	 */
	public XsdUpdateXhtmlHandler(String xsdFile, String xhtmlFile,
					            String newTargetPath, String newXhtmlFileName) {
		
		
		// The XSD file and target path go to the base handler, and the XHTML source path is only
		// stored below.
		super(xsdFile, newTargetPath);
		
		//creación del string que contendrá el fichero xhtml a generar.
		xhtmlFileName = newTargetPath+"/"+newXhtmlFileName;
		
		// Starts at the root level with no complex list seen yet, so the first list child that
		// writeCode meets resets the column counter to 0.
		currentLevel = 0;
		orderComplexList = 0;
		complexListParent = null;
		
		xhtmlFileSource = xhtmlFile;

	}

	protected void log(String msg) {
		System.out.println(msg);
	}

	/**
	 * A simple element is one whose type is simple and not a list. A list of simple values is
	 * therefore neither simple here nor complex in isAComplexElement.
	 */
	protected boolean isASimpleElement(String elementType) {
		
		if (isLista(elementType)) {
			return false;
		}
		if (!isSimple(elementType)) {
			return false;
		}
		return true;
	
	}

	/**
	 * Static because it uses only isLista and isSimple, which must therefore be static in the base
	 * class. Any type that is neither a list nor simple counts as complex.
	 */
	protected static boolean isAComplexElement(String elementType) {
	
		if (isLista(elementType)) {
			return false;
		}
		if (isSimple(elementType)) {
			return false;
		}
		return true;
	
	}

	/**
	 * A first-level complex element is one met while currentLevel is 0, that is, a direct child of
	 * body.
	 */
	protected boolean isAFirstComplexElement(String elementType) {
		if (isAComplexElement(elementType) && currentLevel == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * The counterpart of isAFirstComplexElement for any complex element met below the first level.
	 */
	protected boolean isASecondComplexElement(String elementType) {
		if (isAComplexElement(elementType) && currentLevel != 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Drops the last two characters of the type and checks that the rest is not simple, so a list
	 * of a complex type qualifies and a list of a simple type does not. The type must be at least
	 * two characters long, or substring throws StringIndexOutOfBoundsException before isLista is
	 * consulted.
	 */
	protected boolean isAComplexList(String elementType) {
		
		String tmp = elementType.substring(0, elementType.length()-2);				
		if (isLista(elementType) && !isSimple(tmp)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Handles one element. It resolves the parent from currentLevel, derives the element's
	 * identifier, syncs its help link in the DOM, creates the component for the first flag that is
	 * set and appends it to the parent. The type argument is only passed to the component
	 * constructor and plays no part in choosing the branch.
	 */
	@Override
	protected void writeCode(String[] codeKey, String name,
			String type) throws GeneraliPdeException {
		
		XhtmlGenericComplexComponent parentComponent = getParentComponent();
		XhtmlGenericComponent component = null;
		String propertyPath = parentComponent.getPropertyPath();

		// Children of a complex list get "[]" added to the path, so the parent path
		// "cliente.lista" becomes "cliente.lista[]" for each of its columns.
		if (isAComplexList(parentComponent.getType())) {
			propertyPath += "[]";
		}
		
		if (isAComplexList(parentComponent.getType())) {
			// orderComplexList gives each child of a list parent its column index. The first child
			// of a new list parent resets it to 0 and each later call for the same parent adds 1,
			// so three children get 0, 1 and 2. This runs before a branch is chosen, so every
			// child moves the counter on, whatever its kind.
			if (complexListParent == parentComponent) {
				orderComplexList ++;
			}else {
				complexListParent = parentComponent;
				orderComplexList = 0;
			}
		}
		
		// The identifier is the path with dots turned into underscores, plus "_" and the name. The
		// path "cliente.datos[]" with the name "nif" gives "cliente_datos[]_nif", which
		// eliminarCorchetes reduces to "cliente_datos_nif" for the DOM lookups. With an empty path
		// the identifier is just the name.
		String identificador = propertyPath.replace('.', '_');
		if (identificador != null && identificador.length() > 0) {
			((ComponenteGraficoElement)getGraficoElement()).setIdentificador((identificador + "_" + name));
		}else {
			((ComponenteGraficoElement)getGraficoElement()).setIdentificador(name);
		}
		
		// The order of these checks matters. The first flag that matches decides the component,
		// and the complex, table, MT-summary, MT-detail, date and sequence branches raise currentLevel.
		// finishCode lowers it again, so the rises and falls must stay balanced.
		if (((ComponenteGraficoElement) getGraficoElement()).isText()) {
			
			//detectado elemento simple tipo element
			Node node = null;
			// Text columns of a complex list are found by position, not by name: the parent path
			// "cliente.lista" with column index 1 gives "cliente_listaColumn[1]". This id keeps
			// its numeric brackets because eliminarCorchetes only removes empty "[]" pairs.
			if (isAComplexList(parentComponent.getType())) {
				node = searchNodeById((parentComponent.getPropertyPath().replace('.', '_')+"Column"+"["+orderComplexList+"]"), tableRoot);
			}else {
				node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			}
			// When no marker matches, node is null and the DOM is left alone, but the component is
			// still created and added below.
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					// The help link gets the class "cabeceraTabla" only when the parent is a
					// complex list that is also a table or MT-summary component. Every other text
					// label gets "oscuro", including list columns under other kinds of parent.
					String clase = "oscuro";
					if (isAComplexList(parentComponent.getType())) {
						if (parentComponent instanceof XhtmlComplexMTSummaryComponent) {
							clase = "cabeceraTabla";
						}else if (parentComponent instanceof XhtmlComplexTableComponent) {
							clase = "cabeceraTabla";
						}
					}
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, clase);
				}else {
					// With the flag cleared, a help link already in the file is unwrapped back to
					// plain label text, so the output follows the current flags in both
					// directions.
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlSimpleInputComponent(name, type, propertyPath, ((ComponenteGraficoElement) getGraficoElement()));
		}else if (((ComponenteGraficoElement) getGraficoElement()).isTitle()) {
			//detectado elemento simple tipo title
			Node node = searchNodeTitleById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			// Titles are found through a comment marker, using searchNodeTitleById, not through
			// the processing instruction, and their help links get the class "pasoOn1".
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "pasoOn1");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlTitleComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
		}else if (((ComponenteGraficoElement) getGraficoElement()).isRadio()) {
			//detectado elemento simple tipo radio button
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "oscuro");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlSimpleRadioComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
		}else if (((ComponenteGraficoElement) getGraficoElement()).isCheckbox()) {
			//detectado elemento simple tipo check box
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "oscuro");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlSimpleCheckboxComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
		}else if (((ComponenteGraficoElement) getGraficoElement()).isList()) {
			//detectado elemento simple tipo list
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "oscuro");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlSimpleListComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
		}else if (((ComponenteGraficoElement) getGraficoElement()).isSelectTable()) {
			//detectado elemento tipo select fenix tabla.
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "oscuro");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlSimpleSelectTableComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
		}else if (((ComponenteGraficoElement) getGraficoElement()).isUpdateButton()) {
			//detectado elemento tipo boton actualizar
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "oscuro");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlSimpleUpdateButtonComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
		}else if (((ComponenteGraficoElement) getGraficoElement()).isTextarea()) {
			//detectado elemento tipo textarea
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "oscuro");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlSimpleTextareaComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
		}else if (((ComponenteGraficoElement) getGraficoElement()).isClausula99()) {
			//detectado elemento tipo clausula99
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "oscuro");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlSimpleClausula99Component(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
		}else if (((ComponenteGraficoElement) getGraficoElement()).isComplex() && currentLevel == 0) {
			//detectado elemento compuesto
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					// A top-level complex block's help link uses "tituloBloque", while a nested
					// complex block uses "subtitulorojo" in the next branch.
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "tituloBloque");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			// This component is added below as the parent's last child, and currentLevel then
			// rises, so the next getParentComponent call descends into it and its children are
			// attached there.
			component =  new XhtmlComplexComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
			//subiendo el nivel para futuras consultas
			currentLevel++;
		}else if (((ComponenteGraficoElement) getGraficoElement()).isComplex() && currentLevel != 0 ) {
			//detectado elemento compuesto-compuesto
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "subtitulorojo");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlSecondComplexComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
			//subiendo el nivel para futuras consultas
			currentLevel++;
		}else if (((ComponenteGraficoElement) getGraficoElement()).isTable()) {
			//detectado elemento compuesto tipo tabla.
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "tituloBloque");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlComplexTableComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
			//subiendo el nivel para futuras consultas
			currentLevel++;
		}else if (((ComponenteGraficoElement) getGraficoElement()).isMaintenanceTableSummary()) {
			//detectado elemento compuesto tipo tabla de mantenimiento sumario.
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "tituloBloque");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlComplexMTSummaryComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
			//subiendo el nivel para futuras consultas
			currentLevel++;
		}else if (((ComponenteGraficoElement) getGraficoElement()).isMaintenanceTableDetail()) {
			//detectado elemento compuesto tipo tabla de mantenimiento detalle.
			component =  new XhtmlComplexMTDetailComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
			//subiendo el nivel para futuras consultas
			currentLevel++;
		}else if (((ComponenteGraficoElement) getGraficoElement()).isComplexDate()) {
			//detectado elemento compuesto tipo fecha.
			Node node = searchNodeById(eliminarCorchetes(((ComponenteGraficoElement)getGraficoElement()).getIdentificador()), tableRoot);
			if (node != null) {
				if (((ComponenteGraficoElement)getGraficoElement()).isHelpLabel()) {
					addHelp(node, ((ComponenteGraficoElement) getGraficoElement()), name, "tituloBloque");
				}else {
					removeHelp(node, ((ComponenteGraficoElement) getGraficoElement()));
				}
			}
			component =  new XhtmlComplexDateComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
			//subiendo el nivel para futuras consultas
			currentLevel++;
		}else if (((ComponenteGraficoElement) getGraficoElement()).isSequence()) {
			//detectado elemento compuesto tipo secuencia.
			component =  new XhtmlSequenceComponent(name, type, propertyPath, ((ComponenteGraficoElement)getGraficoElement()));
			//subiendo el nivel para futuras consultas
			currentLevel++;
		}
		
		// component stays null when no flag is set. Nothing is then added and currentLevel is
		// unchanged.
		if (component != null) {
			component.setPropertyPath();
			parentComponent.pushSubComponent(component);
		}

	}

	@Override
	public void processComplexType(String name) throws GeneraliPdeException {
		
		//Inicialización del árbol de componentes generados.
		body.setTitle(name);
		// The root takes the complex type's name as its title and path before the base processing
		// starts, because writeCode builds every child's path from its parent's path, starting at
		// body.
		body.initPropertyPath(name);
		super.processComplexType(name);
	}

	/**
	 * Walks down from body to the last child currentLevel times, so at level 2 it returns the last
	 * child of body's last child. Each step casts to XhtmlGenericComplexComponent, which throws
	 * ClassCastException if the last child at some level is not one. For a level of 0 or below,
	 * the loop does not run and body is returned.
	 */
	protected XhtmlGenericComplexComponent getParentComponent() {

		XhtmlGenericComplexComponent tmpComponent = body;

		for (int i = 0; i < currentLevel; i++) {
			tmpComponent = (XhtmlGenericComplexComponent) tmpComponent.getLastSubComponent();
		}

		return tmpComponent;
	}

	/**
	 * Does nothing; only the closing callback changes currentLevel.
	 */
	@Override
	protected void initCode(String[] codeKey) {
	}

	@Override
	protected void finishCode(String[] codeKey) {
		// Undoes the rise made by a level-raising branch of writeCode, so the following elements
		// attach to the enclosing component again.
		currentLevel--;
	}

	//Manejo de información Complexposible a través 
	//del atributo xsd:anotation:documentation
	@Override
	public void processAnnotation(String[] codeKey, String name, Element complexDefinition) throws GeneraliPdeException {
	
		
		// Replaces the shared graficoElement with one read from the annotation's element, so the
		// writeCode call right after it chooses its branch from these flags. The "title" type only
		// reaches the component constructor.
		this.graficoElement = new ComponenteGraficoElement(complexDefinition);
		
		writeCode(codeKey, name, "title");


	}

	public void writeGeneratedCode() throws Exception{
		
		// Uses doc as it stands, so cargarDom must have run. The output is ISO-8859-1, indented,
		// with no DOCTYPE but with the XML declaration, and it overwrites xhtmlFileName.
		OutputFormat format    = new OutputFormat(doc,"ISO-8859-1",true);
	    format.setPreserveSpace(true);
	    format.setIndenting(true);
	    format.setEncoding("ISO-8859-1");
	    format.setOmitDocumentType(true);
	    format.setOmitXMLDeclaration(false);	
		
	    FileOutputStream stream = new FileOutputStream ( xhtmlFileName );
	    XMLSerializer serial = new XMLSerializer( stream, format ); 
	    serial.startPreserving();
	    
	    serial.asDOMSerializer();
	    // Only the document element is serialized, so nodes outside it, such as comments before
	    // the root, are not written.
	    serial.serialize(doc.getDocumentElement());
	    
	    
	    // The serializer writes quotes and apostrophes as entities. After serializing, the file is
	    // read back and the apostrophe entities are turned into literal characters, so that attributes like
	    // onclick="TratarAyuda('id',...)" read as plain text. Quote entities are kept, because attributes
	    // are double-quoted. The replacement is applied to the whole file, not just to attributes.
	    String escaped =null;
		String sub = null;
		// The file is read back with getFile, which adds a trailing newline, and is written again
		// with the same encoding once the entity is replaced.
		String input = getFile(xhtmlFileName);
				
		escaped = "&apos;";
		sub = "'";
		input = StringUtils.replaceAll(input,escaped,sub);
		
		writeFile(input,xhtmlFileName);
	}
	
	/**
	 * Reads the whole file as ISO-8859-1 in chunks of 1024 characters until read returns -1, then
	 * adds one "\n". The returned text therefore ends with one newline more than the file. An
	 * IOException is wrapped in GeneraliPdeException naming the file.
	 */
	protected String getFile(String fileName) throws GeneraliPdeException {
		
		StringBuffer outStr = new StringBuffer();
		try {
			BufferedReader reader = new BufferedReader( new InputStreamReader (new FileInputStream(fileName), "ISO-8859-1"));
		    char[] buf = new char[1024];
		    int read;
		    while( (read = reader.read(buf)) > 0 ) {
		    	outStr.append(buf, 0, read);
		    }
		    outStr.append("\n");
		    reader.close();	
		
		} catch (IOException e) {
			throw GeneraliPdeException.newGeneraliPdeException("Problem processing File "+fileName, e);
		}
		return outStr.toString();
	}
	
	protected void writeFile(String str, String newFileName) throws GeneraliPdeException {
		
		try {
			// Creates or overwrites the file in ISO-8859-1, flushing before closing. An
			// IOException is wrapped in GeneraliPdeException naming the file.
			OutputStreamWriter fileWriter = new OutputStreamWriter(new FileOutputStream(newFileName), "ISO-8859-1");
			BufferedWriter buffWriter = new BufferedWriter(fileWriter);
			buffWriter.write(str);
			buffWriter.flush();
			buffWriter.close();
		} 
		catch(IOException e) {
			throw GeneraliPdeException.newGeneraliPdeException("Problem Creating File "+newFileName, e);	
		}
	}

	/**
	 * The document must contain a form element whose first instance has a table as a direct child.
	 * Without a form, nl.item(0) is null and a NullPointerException follows. Without such a table,
	 * tableRoot keeps its earlier value (null on the first call), and the lookups in writeCode
	 * then fail on it.
	 */
	public void cargarDom(String xhtml) throws Exception {
		
		dbf = DocumentBuilderFactory.newInstance();
		//no resolver entidades generales externas (XXE)
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		db = dbf.newDocumentBuilder();
		doc = db.parse(xhtml);
		root = doc.getDocumentElement();
		// Only the first form is used and only its direct children are scanned, so a table nested
		// deeper inside the form is not found.
		NodeList nl = doc.getElementsByTagName("form");
		NodeList formNl = nl.item(0).getChildNodes();
		boolean flag = false;
		int i=0;
		while (i<formNl.getLength() && !flag) {
			Node n = formNl.item(i);
			if (n.getNodeName().equals("table")) {
				tableRoot = n;
				flag = true;
			}
			i++;
		}
	}
	
	
	/**
	 * Searches rootNode's subtree depth-first for a "generali" processing instruction whose data
	 * contains identificador. The test is a substring match, so "x_nif" also matches an
	 * instruction naming "x_nif2", and the first one in document order wins. It then walks the
	 * instruction's later siblings until the tr/th/td test stops it and returns that sibling. The
	 * first matching instruction ends the search even when no such sibling follows, and null is
	 * returned in that case.
	 */
	private Node searchNodeById(String identificador, Node rootNode) {
		Node node = null;
		NodeList nl = rootNode.getChildNodes();
		boolean flag = false;
		int i=0;
		while (i<nl.getLength() && !flag) {
			Node n = nl.item(i);
			if (n.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE) {
				if (n.getNodeName().equals("generali")) {
					if (n.getNodeValue() != null && n.getNodeValue().indexOf(identificador) != -1) { 
						flag = true;
						Node ns = n.getNextSibling();
						while (ns != null && ns.getNodeName() != "tr" && ns.getNodeName() != "th" && ns.getNodeName() != "td") {
							ns = ns.getNextSibling();
						}
						if (ns != null) {
							node = ns;
						}
					}else {
						node = searchNodeById(identificador, n);
						if (node != null) {
							flag = true;
						}
					}
				}else {
					node = searchNodeById(identificador, n);
					if (node != null) {
						flag = true;
					}
				}
			}else {
				node = searchNodeById(identificador, n);
				if (node != null) {
					flag = true;
				}
			}
			i++;
		}
		return node;
	}
	
	/**
	 * Works like searchNodeById, but the marker is a comment whose text contains both type="title"
	 * and identificador, each found by substring.
	 */
	private Node searchNodeTitleById(String identificador, Node rootNode) {
		
		Node node = null;
		NodeList nl = rootNode.getChildNodes();
		boolean flag = false;
		int i=0;
		while (i<nl.getLength() && !flag) {
			Node n = nl.item(i);
			if (n.getNodeType() == Node.COMMENT_NODE) {
				if (n.getNodeValue() != null && n.getNodeValue().indexOf("type=\"title\"") != -1) {
					if (n.getNodeValue() != null && n.getNodeValue().indexOf(identificador) != -1) { 
						flag = true;
						Node ns = n.getNextSibling();
						while (ns != null && ns.getNodeName() != "tr" && ns.getNodeName() != "th" && ns.getNodeName() != "td") {
							ns = ns.getNextSibling();
						}
						if (ns != null) {
							node = ns;
						}
					}else {
						node = searchNodeTitleById(identificador, n);
						if (node != null) {
							flag = true;
						}
					}
				}else {
					node = searchNodeTitleById(identificador, n);
					if (node != null) {
						flag = true;
					}
				}
			}else {
				node = searchNodeTitleById(identificador, n);
				if (node != null) {
					flag = true;
				}
			}
			i++;
		}
		return node;
	}
	
	/**
	 * Builds a link whose onclick calls TratarAyuda with the help id. The id is the element's
	 * identifier without "[]", or the explicit help label id when one exists, so "cliente_nif"
	 * gives TratarAyuda('cliente_nif','/help.do',''). The link starts with a newline text node,
	 * and replaceNode adds the label text after it.
	 */
	private void addHelp(Node node, ComponenteGraficoElement componenteGraficoElement, String name, String clase) {

		// node es el nodo padre que contiene el literal sin ayuda
		String helpLabelId = eliminarCorchetes(((ComponenteGraficoElement)componenteGraficoElement).getIdentificador());
		if (((ComponenteGraficoElement)componenteGraficoElement).existHelpLabelId()) {
			helpLabelId = ((ComponenteGraficoElement)componenteGraficoElement).getHelpLabelId();
		}
		
		//crear el nodo help
		Element help = doc.createElement("a");
		
		help.setAttribute("href", "#");
		help.setAttribute("onclick", "TratarAyuda('"+helpLabelId+"','/help.do','')");
		help.setAttribute("class", clase);
		
		//para visualizar h y /a correctamente.
		help.appendChild(doc.createTextNode("\n"));
		
		// If replaceNode finds neither an existing help link nor non-blank text under node, the
		// new link is never inserted and the DOM is unchanged.
		replaceNode(node, help);

	}

	private void removeHelp(Node node, ComponenteGraficoElement componenteGraficoElement) {
		// A label with no help link under it is left as it is.
		replaceTextFromHelp(node);

	}
	
	/**
	 * Searches depth-first and stops at the first help link, which is replaced by a text node
	 * holding the link's first non-blank text child, so <a ...>Nif</a> becomes Nif. The returned
	 * flag stops the loops further up the recursion.
	 */
	private boolean replaceTextFromHelp(Node node) {
		
		boolean found = false;
		NodeList hijos = node.getChildNodes();
		if (hijos != null) {
			int con = hijos.getLength();
			if (con > 0) {
				for (int i=0; i<con && !found; i++) {
					if (isNodeHelp(hijos.item(i))) {
						String literal = getTextNodeValue(hijos.item(i));
						Node text = doc.createTextNode(literal);
						node.replaceChild(text, hijos.item(i));
						found = true;
					}else {
						found = replaceTextFromHelp(hijos.item(i));
					}
				}
			}
		}
		return found;
	}
	
	/**
	 * A help link is an "a" element with an attribute named onclick, ignoring case, whose value
	 * contains "TratarAyuda". Any other link counts as an ordinary element and is searched into.
	 */
	private boolean isNodeHelp(Node node) {
		
		boolean found = false;
		if (node.getNodeName() != null && node.getNodeName().equals("a")) {
			NamedNodeMap nnm = node.getAttributes();
			if (nnm != null) {
				int natri = nnm.getLength();
				if (natri > 0) {
					for (int i = 0;i < natri && !found; i++) {
						Node n = nnm.item(i);
						String nn = n.getNodeName();
						String vv = n.getNodeValue();
						if (nn.equalsIgnoreCase("onclick")
							&& vv.indexOf("TratarAyuda") != -1) {
							found = true;
						}
					}
				}
			}
		}
		return found;
	}

	public boolean replaceNodeWithTitle(Node node, String title, Node help) {
		boolean found = false;
		NodeList hijos = node.getChildNodes();
		if (hijos != null) {
			int con = hijos.getLength();
			if (con > 0) {
				boolean existeHelp = false;
				for (int i=0; i<con && !existeHelp && !found; i++) {
					if (hijos.item(i).getNodeName() != null 
							&& hijos.item(i).getNodeName().equals("a")) {
						existeHelp = true;
					}else if (hijos.item(i).getNodeType() == Node.TEXT_NODE) {
						if (containsChar(hijos.item(i).getNodeValue())){
							node.replaceChild(help, hijos.item(i));
							found = true;
						}else {
							found = replaceNodeWithTitle(hijos.item(i), title, help);
						}
					}else {
						found = replaceNodeWithTitle(hijos.item(i), title, help);
					}
				}
			}
		}
		return found;
	}
	
	/**
	 * Searches depth-first and stops at the first child that is either a help link or a text node
	 * with non-blank content. An existing link is replaced by help carrying the old label, so
	 * re-running never nests links and a new help id or class replaces the old one. Text is moved
	 * into help, so "Nif" becomes <a ...>\nNif</a>. Blank text nodes and other elements are
	 * searched into, and true is returned once help is in place.
	 */
	public boolean replaceNode(Node node, Node help) {
		boolean found = false;
		NodeList hijos = node.getChildNodes();
		if (hijos != null) {
			int con = hijos.getLength();
			if (con > 0) {
				for (int i=0; i<con && !found; i++) {
					if (isNodeHelp(hijos.item(i))) {
						String literal = getTextNodeValue(hijos.item(i));
						help.appendChild(doc.createTextNode(literal));
						node.replaceChild(help, hijos.item(i));
						found = true;
					}else if (hijos.item(i).getNodeType() == Node.TEXT_NODE){
						if (containsChar(hijos.item(i).getNodeValue())){
							help.appendChild(doc.createTextNode(hijos.item(i).getNodeValue()));
							node.replaceChild(help, hijos.item(i));
							found = true;
						}else {
							found = replaceNode(hijos.item(i), help);
						}
					}else {
						found = replaceNode(hijos.item(i), help);
					}
				}
			}
		}
		return found;
	}
	
	/**
	 * Returns the first direct text child with non-blank content, or null when there is none; text
	 * inside nested elements is not looked at.
	 */
	private String getTextNodeValue(Node node) {
		NodeList hijos = node.getChildNodes();
		boolean found = false;
		String literal = null;
		if (hijos != null) {
			int con = hijos.getLength();
			if (con > 0) {
				for (int i=0; i<con && !found; i++) {
					if (hijos.item(i).getNodeType() == Node.TEXT_NODE && containsChar(hijos.item(i).getNodeValue())) {
						literal = hijos.item(i).getNodeValue();
						found = true;
					}
				}
			}
		}
		return literal;
	}
	
	/**
	 * Removes every "[]" pair, searching again after each cut, so "a[]_b[]_c" gives "a_b_c".
	 * Filled brackets such as "[0]" are kept.
	 */
	private String eliminarCorchetes(String cadena) {
		String cadenaSin = cadena;
		int indice = cadenaSin.indexOf("[]");
		while (indice != -1) {
			cadenaSin = cadenaSin.substring(0,indice)+cadenaSin.substring(indice+2);
			indice = cadenaSin.indexOf("[]");
		}
		return cadenaSin;
	}
	
	/**
	 * Returns true if any character is neither a newline, a tab nor a space. A text node holding
	 * only spaces does not count as text.
	 */
	private boolean containsChar(String cadena) {

		// A carriage return is not among the skipped characters, so text holding "\r\n" counts as
		// content. A null argument throws NullPointerException here.
		char[] cadenaChar = cadena.toCharArray();
		boolean match = false;
		for (int i=0; i<cadenaChar.length && !match; i++) {
			if (cadenaChar[i] != '\n' && cadenaChar[i] != '\t' && cadenaChar[i] != ' ') {
				match = true;
			}
		}
		return match;
		
	}
	
	public static void main(String[] args) {

		// A sample run: it prints the base handler's candidate elements, loads the XHTML,
		// processes the complex type and writes the result, printing the stack trace of any
		// exception.
		try {
			XsdUpdateXhtmlHandler t  = 
				new XsdUpdateXhtmlHandler("C:/docFenix/xsd/Cliente1.xsd","C:/docFenix/xsd/Ciente1.xhtml","C:/docFenix/xsd","Cliente1.xhtml");
			
			String[] elements = t.getCandidateElements();
			
			for (int i = 0;i < elements.length; i++) {
				System.out.println("Candidate "+elements[i]);
			
			}
			t.cargarDom("C:/docFenix/xsd/Cliente1.xhtml");
			t.processComplexType("Cliente1");
			t.writeGeneratedCode();
		}catch (Exception gE){
			gE.printStackTrace();
		}

	}
}
