/*
 * Generates Java bean source files from XSD definitions. Each class keeps its state in a property
 * map, reached through generated setProperty and getProperty calls. Each class is built as
 * separate StringBuffer sections (header, fields, constructor, init(), a second init method,
 * arqValidate(), accessors, closing brace), held in HashMaps keyed by the class name, which is the
 * last entry of codeKey. For each class, initCode opens the sections, writeCode appends one
 * element's pieces through five write helpers, and finishCode closes the bodies and builds the
 * header, so the three must run in that order. writeGeneratedCode then joins each class's sections
 * in a fixed order and writes one .java file per class under the target path and the package
 * directory.
 */
package es.zalmetia.arq.transformer.xsdsource.javatarget;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.exception.OverwriteFileException;
import es.zalmetia.arq.transformer.exception.TransformerMappingException;
import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;
import es.zalmetia.arq.transformer.util.TypeMapper;
import es.zalmetia.arq.transformer.xsdsource.XsdToGenericCodeHandlerV2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

/**
 * Builds on the generic XSD handler, which supplies formatMessage, getGraficoElement, isLista,
 * targetPath and the two-argument processComplexType used below. The protected hooks here fill
 * this class's section maps, and the private write helpers read the current element's display
 * settings from getGraficoElement().
 */
public class XsdToJavaBeanHandlerV2 extends XsdToGenericCodeHandlerV2 {

	/**
	 * Name of the root complex type passed to processComplexType. A class whose key equals it is
	 * the one that becomes the action form bean when that flag is on. It is also the only class
	 * written when subclasses are not generated. It stays null until processComplexType runs, so
	 * every className.equals(elementName) test before then is false.
	 */
	private String elementName;
	
	/**
	 * Java package of every generated class. It is used as is for the package line, and with dots
	 * turned into slashes for the directory the file is written into.
	 */
	private String packageName;
	/**
	 * When true, writeGeneratedCode writes one file for every class that has a buffer in
	 * variableContent. When false, only the root class named by elementName is written.
	 */
	private boolean generateSubClasses;
	/**
	 * Turns the root class into a form bean. It then extends HashGenerNetForm, its constructor
	 * calls initBeanToPageRelation instead of initRequired, and it gets neither an arqValidate
	 * method nor Required accessors.
	 */
	private boolean flagActionFormBean=false;
	/**
	 * When true, numeric text fields get a zero string with the configured number of decimals as
	 * their starting value in init(). When false, they start as null like any other simple field.
	 */
	private boolean flagInitDecimal;

	/**
	 * Page counter for the assignBeanToPage calls of the form bean root. It starts at zero and is
	 * only ever incremented, so pages are numbered 1, 2, 3 in the order the root's complex
	 * children reach writeMethodInit2Content, and it keeps counting across roots handled by the
	 * same instance.
	 */
	private int pageNumber;

	/**
	 * Header section per class: package line, imports and class declaration. It is filled only by
	 * initHeaderCode, which finishCode calls, so a class that was never finished has no entry
	 * here.
	 */
	private HashMap initContent;
	/**
	 * Closing brace of each class, stored by finishCode under the class's own key.
	 */
	private HashMap finalContent;
	/**
	 * Constructor source per class. initConstructorContent opens it, writeConstructorContent
	 * appends one setProperty line per display property, and finishCode adds the init calls and
	 * the closing brace.
	 */
	private HashMap constructorContent;
	/**
	 * Holds an empty buffer per class; nothing in this class appends to it. Its key set still
	 * matters, because writeGeneratedCode iterates it to decide which classes to write when
	 * subclasses are generated.
	 */
	private HashMap variableContent;
	/**
	 * Accessor methods per class, appended by writeMethodContent. The getters and setters read and
	 * write the same property keys that the constructor and init() set.
	 */
	private HashMap methodContent;
	/**
	 * Body of each class's init() method. It holds the default value of every element and of its
	 * list, sort and refresh properties, and is closed in finishCode.
	 */
	private HashMap methodInitContent;
	/**
	 * Body of each class's second init method: initBeanToPageRelation for the form bean root and
	 * initRequired for every other class. It is closed in finishCode.
	 */
	private HashMap methodInit2Content;
	/**
	 * Body of each class's arqValidate method. The form bean root never gets an entry, which is
	 * why getCodeForThisElement checks for null here and nowhere else.
	 */
	private HashMap methodArqValidateContent;
	

	/**
	 * Stores the generation options and creates one empty map per section. No class has buffers
	 * yet, so initCode must run for a key before any write helper can find a buffer through
	 * getFirstNotNull.
	 */
	public XsdToJavaBeanHandlerV2(String xsdFile, String newTargetPath,
			                               String newPackageName, 
			                               boolean newGenerateSubClasses,
			                               boolean newFlagInitDecimal,
			                               boolean newFlagActionFormBean) {
		
		super(xsdFile,newTargetPath);
		
		this.packageName=newPackageName;
		this.generateSubClasses=newGenerateSubClasses;
		this.flagActionFormBean=newFlagActionFormBean;
		this.flagInitDecimal=newFlagInitDecimal;

		this.pageNumber=0;

		this.initContent=new HashMap();
		this.finalContent=new HashMap();
		this.constructorContent=new HashMap();
		this.variableContent=new HashMap();
		this.methodContent=new HashMap();
		this.methodInitContent=new HashMap();
		this.methodInit2Content=new HashMap();
		this.methodArqValidateContent=new HashMap();
	}

	/**
	 * Init Java code
	 * 
	 * @param codeKey
	 */
	protected void initCode(String[] codeKey) {
		
		// Each init helper puts a fresh buffer under the class name. Calling initCode again for
		// the same key therefore replaces the buffers and drops whatever had already been written
		// for that class.
		initConstructorContent(codeKey);


		initVariableContent(codeKey);


		initMethodContent(codeKey);


		initMethodInitContent(codeKey);


		initMethodInit2Content(codeKey);


		initMethodArqValidateContent(codeKey);
		
	}
	

	/**
	 * Write Java code for an element
	 * 
	 * @param codeKey
	 * @param name
	 * @param type
	 * @throws GeneraliPdeException
	 */
	protected void writeCode(String[] codeKey, String name, String type) throws GeneraliPdeException {
		
		// The XSD type is mapped once to its Java name for the constructor, accessor and init()
		// sections. The second init and arqValidate helpers get the raw XSD type instead, because
		// their isJava and isArray checks work on XSD primitive names and a trailing [].
		String javaType=getMappingFor(type);
	
		writeConstructorContent(codeKey,name,javaType);
	
		writeMethodContent(codeKey,name,javaType);
	
		writeMethodInitContent(codeKey,name,javaType);
	
		writeMethodInit2Content(codeKey,name,type);
	
		writeMethodArqValidateContent(codeKey,name,type);
		
	}
	
	/**
	 * Finish Java code
	 * 
	 * @param codeKey
	 */
	protected void finishCode(String[] codeKey) throws GeneraliPdeException {
		
		// Must run after every writeCode call for the class. It appends the closing braces of the
		// constructor, init() and the second init method, so anything written later would fall
		// outside those bodies in the generated source.
		String className=codeKey[codeKey.length-1];

		
		// The header is built here rather than in initCode, because it depends only on the class
		// name, packageName and the form bean test, and nothing written per element changes it.
		initHeaderCode(codeKey);
		
		
		// The class's closing brace goes straight under its own key. The bodies closed below are
		// found through getFirstNotNull instead, so if this key has no buffer of its own they may
		// belong to an enclosing class.
		StringBuffer tmpString = new StringBuffer("}");
		finalContent.put(codeKey[codeKey.length-1],tmpString);


		
		StringBuffer constructorContent=getFirstNotNullConstructorContent(codeKey);
		
		// The constructor ends by calling init() and then the second init method. init() therefore
		// runs after the per-element setProperty lines already in the constructor, including the
		// new Hashtables that its setHidden...Sort calls put values into.
		constructorContent.append("\tinit();\r\n");
		
		// Mirrors the method name chosen in initMethodInit2Content for the same class, so the call
		// made here always names the method that was opened.
		if(flagActionFormBean&&className.equals(elementName)){
			constructorContent.append("\tinitBeanToPageRelation();\r\n");
		}
		else{
			constructorContent.append("\tinitRequired();\r\n");
		}
		
		constructorContent.append("}\r\n");
		constructorContent.append("\r\n");
		

		StringBuffer methodInitContent=getFirstNotNullMethodInitContent(codeKey);
		
		methodInitContent.append("}\r\n");
		methodInitContent.append("\r\n");
		

		StringBuffer methodInit2Content=getFirstNotNullMethodInit2Content(codeKey);
		
		methodInit2Content.append("}\r\n");
		methodInit2Content.append("\r\n");
		

		// Same test as in initMethodArqValidateContent. The form bean root has no arqValidate
		// buffer, and for a one-entry codeKey the lookup would end in getFirstNotNull's exception.
		if(!flagActionFormBean||!className.equals(elementName)){
		
			StringBuffer methodArqValidateContent=getFirstNotNullMethodArqValidateContent(codeKey);
			methodArqValidateContent.append("\treturn arqErrors;\r\n}\r\n");
			methodArqValidateContent.append("\r\n");
		}
	}
	
	/**
	 * Init constructorContent HashMap
	 *
	 * @param codeKey
	 */
	protected void initConstructorContent(String[] codeKey) {	
		
		// For class Poliza this opens the constructor as public Poliza() {. The quoted '{'
		// produces a literal brace, while {0} is replaced by the class name. The no-argument
		// constructor is also what lets init() of an enclosing class create this class with new.
		String className=codeKey[codeKey.length-1];

		
		StringBuffer tmp = new StringBuffer();
		tmp.append(formatMessage("public {0}() '{'\r\n",
				new String[] { className }));
		constructorContent.put(codeKey[codeKey.length-1],tmp);
		
	}
	
	/**
	 * Init variableContent HashMap
	 *
	 * @param codeKey
	 */
	protected void initVariableContent(String[] codeKey) {		
		
		// An empty buffer is still stored so that the class appears in variableContent's key set
		// and in the joined output.
		variableContent.put(codeKey[codeKey.length-1],new StringBuffer());
		
	}
	
	/**
	 * Init methodContent HashMap
	 *
	 * @param codeKey
	 */
	protected void initMethodContent(String[] codeKey) {		
		
		// Accessors are appended to this buffer element by element and it is never closed, since
		// each generated method already carries its own braces.
		methodContent.put(codeKey[codeKey.length-1],new StringBuffer());
		
	}
	
	/**
	 * Init methodInitContent HashMap
	 *
	 * @param codeKey
	 */
	protected void initMethodInitContent(String[] codeKey) {
		
		String s=codeKey[codeKey.length-1];

		
		StringBuffer tmp = new StringBuffer();
		// Every class gets a method named init, opened here and closed in finishCode. The
		// default-value lines from writeMethodInitContent form its body.
		tmp.append(formatMessage("protected void {0}() '{'\r\n",
				new String[] { "init" }));
		methodInitContent.put(codeKey[codeKey.length-1],tmp);
		
	}
	
	/**
	 * Init methodInit2Content HashMap
	 *
	 * @param codeKey
	 */
	protected void initMethodInit2Content(String[] codeKey) {
		
		String className=codeKey[codeKey.length-1];
		
		
		StringBuffer tmp = new StringBuffer();
		// The form bean root gets initBeanToPageRelation, filled with assignBeanToPage calls. Any
		// other class gets initRequired, filled with setRequired...(true) calls. finishCode uses
		// the same test to call the right one.
		if(flagActionFormBean&&className.equals(elementName)){
			tmp.append(formatMessage("protected void {0}() '{'\r\n",
					new String[] { "initBeanToPageRelation" }));
		}
		else {
			tmp.append(formatMessage("protected void {0}() '{'\r\n",
					new String[] { "initRequired" }));
		}
		methodInit2Content.put(codeKey[codeKey.length-1],tmp);

		
	}
	
	/**
	 * Init methodArqValidateContent HashMap
	 *
	 * @param codeKey
	 */
	protected void initMethodArqValidateContent(String[] codeKey) {
		
		String className=codeKey[codeKey.length-1];
		
		//En el caso de un elemento action form bean, no se genera
		//el metodo arqValidate para el elemento elementName
		if(!flagActionFormBean||!className.equals(elementName)){

			// The generated arqValidate starts from arqBaseValidate's result.
			// writeMethodArqValidateContent then chains one call per complex child, and finishCode
			// closes it by returning arqErrors.
			StringBuffer tmp = new StringBuffer();
			tmp.append("public Vector arqValidate(Vector arqErrors,String path) {\r\n");
			tmp.append(	"	arqErrors = arqBaseValidate(arqErrors,path);\r\n");
			methodArqValidateContent.put(codeKey[codeKey.length-1],tmp);
		}
	}
	
	
	/**
	 * Appends to the constructor the setProperty lines that give the current element its display
	 * settings, read from getGraficoElement(). Each key is the element name plus a suffix,
	 * matching the keys the accessors from writeMethodContent use. For element importe the first
	 * line is setProperty("importeVisible",new Boolean(true)). The component kind decides which
	 * groups of lines are emitted.
	 */
	private void writeConstructorContent(String[]codeKey, String name, String type) throws GeneraliPdeException {

		
		String s=codeKey[codeKey.length-1];


		StringBuffer constructorContent=getFirstNotNullConstructorContent(codeKey);

		String message=null;
		
			
		/******************************************************/
		//VisibleXXX
		String auxVisible="false";
		// Visibility defaults to true. Only an element that declares a visible setting and is not
		// visible gets false.
		if (getGraficoElement().isVisible() || !getGraficoElement().existVisible()) {
			auxVisible="true";
		}
		
		message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
				 new String[]{ name+"Visible", auxVisible});
		constructorContent.append(message);
		constructorContent.append("\r\n");
		
		
		/******************************************************/
		// ReadonlyXXX
		String auxReadonly="false";
		// Readonly is true only when the element is marked readonly. An element that says nothing
		// gets false.
		if (getGraficoElement().isReadonly()) {
			auxReadonly="true";
		}

		
		message= formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
				new String[]{ name+"Readonly", auxReadonly});
		constructorContent.append(message);
		constructorContent.append("\r\n");
	
		
		/******************************************************/
		// StateXXX
		String auxState="FieldStateFormWeb.NORMAL";
		// The state tests run in a fixed order and the first match wins, so an element that
		// reports both protegido and rojo gets PROTEGIDO; with no match the state is NORMAL. The
		// value is emitted unquoted, as a reference to a FieldStateFormWeb constant.
		if (getGraficoElement().stateIsProtegido()) {
			auxState="FieldStateFormWeb.PROTEGIDO";
		} else if (getGraficoElement().stateIsDestacado1()) {
			auxState="FieldStateFormWeb.DESTACADO1";
		} else if (getGraficoElement().stateIsDestacado2()) {
			auxState="FieldStateFormWeb.DESTACADO2";
		} else if (getGraficoElement().stateIsNaranja()) {
			auxState="FieldStateFormWeb.NARANJA";
		} else if (getGraficoElement().stateIsVerde()) {
			auxState="FieldStateFormWeb.VERDE";
		} else if (getGraficoElement().stateIsGris()) {
			auxState="FieldStateFormWeb.GRIS";
		} else if (getGraficoElement().stateIsRojo()) {
			auxState="FieldStateFormWeb.ROJO";
		} else if (getGraficoElement().stateIsMarron()) {
			auxState="FieldStateFormWeb.MARRON";
		} else if (getGraficoElement().stateIsAzul()) {
			auxState="FieldStateFormWeb.AZUL";
		}		

			
		message= formatMessage("	setProperty(\"{0}\",{1});",
				new String[]{ name+"State", auxState});
		constructorContent.append(message);
		constructorContent.append("\r\n");

		
		/******************************************************/
		// HiddenXXX
		String auxHidden="false";
		// Hidden is false unless the element is marked hidden. Unlike visible, an element that
		// says nothing gets the false value.
		if (getGraficoElement().isHidden()) {
			auxHidden="true";
		}
		

	
		message= formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
				new String[]{name+"Hidden", auxHidden});
		constructorContent.append(message);
		constructorContent.append("\r\n");

	
		
		/******************************************************/
		// RequiredHiddenXXX
		if (getGraficoElement().componentIsSimple()) {

			// RequiredHidden is the inverse of the required flag: a simple component that is not
			// required gets true, and a required one gets false. Non-simple components get no such
			// property and no matching accessors.
			String auxHiddenRequired="false";
			if (!getGraficoElement().isRequired()) {
				auxHiddenRequired="true";
			}

			message= formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					new String[]{ name+"RequiredHidden", auxHiddenRequired});
			constructorContent.append(message);
			constructorContent.append("\r\n");
		}

		
		/******************************************************/
		// ViewPattern
		if (getGraficoElement().componentIsSimple()) {
			
			// The view pattern describes the field's format and is written as a quoted string. For
			// example, a signed numeric text field of size 10 with 2 decimals gets "N10SD2", and a
			// non-text simple component gets an empty string.
			String auxViewPattern=calculeViewPattern(getGraficoElement());
			
			message= formatMessage("	setProperty(\"{0}\",{1});",
					new String[] { name+"ViewPattern",  "\""+auxViewPattern+"\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");
		}

	
		
		/******************************************************/
		// ExtendedXXX
		if (getGraficoElement().isComplex() || getGraficoElement().isFieldset() ||
			(getGraficoElement().isMaintenanceTableSummary() && 
			 getGraficoElement().maintenanceTableSummaryTypeIsCheckbox())||
			getGraficoElement().isTree()) {
			
			// Only blocks (complex, fieldset, checkbox summary table or tree) have an Extended
			// property. It defaults to true unless the element declares it and is not extended.
			String auxExtended="false";
			if(getGraficoElement().isExtended()||!getGraficoElement().existExtended()){
				auxExtended="true";
			}
			
		
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"Extended", auxExtended});
			constructorContent.append(message);
			constructorContent.append("\r\n");
		}
		
		
		/******************************************************/
		// TypeXXX
		String auxType="";
		
		// Type is empty unless the element declares one. A calendar wizard appends Calendar, and
		// either popup wizard appends Popup, so type text with a calendar wizard is stored as
		// "textCalendar".
		if (getGraficoElement().existType()){
			auxType=getGraficoElement().getType();
			
			if (getGraficoElement().wizardIsCalendar()){
				auxType+="Calendar";
			}else if (getGraficoElement().wizardIsPopup()||getGraficoElement().wizardIsPopupv2()){
				auxType+="Popup";
			}
		}
	
		message=	formatMessage("	setProperty(\"{0}\",{1});",
				 new String[]{ name+"Type", "\""+auxType+"\""});
		constructorContent.append(message);
		constructorContent.append("\r\n");

	
		
		/******************************************************/
		// ButtonCalendarHiddenXXX
		if (getGraficoElement().wizardIsCalendar()) {
	
			// A calendar wizard adds a calendar button that starts visible. writeMethodContent
			// emits its hidden-flag accessors under the same condition.
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"ButtonCalendarHidden", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");

		}
		
		
		/******************************************************/
		// ButtonPopupHiddenXXX
		if (getGraficoElement().wizardIsPopup() || getGraficoElement().wizardIsPopupv2()) {
	
			// Both popup wizard variants share one popup button flag, which starts visible.
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"ButtonPopupHidden", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");

		}
		
		
		// Detail tables get fixed captions for their OK and Cancel buttons, and both buttons start
		// visible. The captions are stored as quoted string literals.
		if(getGraficoElement().isMaintenanceTableDetail()){
			
			
			/******************************************************/
			// ButtonOKXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"ButtonOK", "\"Aceptar\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			/******************************************************/
			// ButtonCancelXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"ButtonCancel", "\"Cancelar\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");

			/******************************************************/
			// ButtonOKHiddenXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"ButtonOKHidden", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			/******************************************************/
			// ButtonCancelHiddenXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"ButtonCancelHidden", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
		}//isMaintenanceTableDetail
		
		
		// Tabs copy the element's own readonly, state and hidden settings into Value-prefixed
		// properties, using the same state precedence as above, and fix the value input type to
		// radio.
		if(getGraficoElement().isTab()){

			/******************************************************/
			// ValueReadonlyXXX
			auxReadonly="false";
			if (getGraficoElement().isReadonly()) {
				auxReadonly="true";
			}

			
			message= formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					new String[]{ name+"ValueReadonly", auxReadonly});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			

			/******************************************************/
			// ValueStateXXX
			auxState="FieldStateFormWeb.NORMAL";
			if (getGraficoElement().stateIsProtegido()) {
				auxState="FieldStateFormWeb.PROTEGIDO";
			} else if (getGraficoElement().stateIsDestacado1()) {
				auxState="FieldStateFormWeb.DESTACADO1";
			} else if (getGraficoElement().stateIsDestacado2()) {
				auxState="FieldStateFormWeb.DESTACADO2";
			} else if (getGraficoElement().stateIsNaranja()) {
				auxState="FieldStateFormWeb.NARANJA";
			} else if (getGraficoElement().stateIsVerde()) {
				auxState="FieldStateFormWeb.VERDE";
			} else if (getGraficoElement().stateIsGris()) {
				auxState="FieldStateFormWeb.GRIS";
			} else if (getGraficoElement().stateIsRojo()) {
				auxState="FieldStateFormWeb.ROJO";
			} else if (getGraficoElement().stateIsMarron()) {
				auxState="FieldStateFormWeb.MARRON";
			} else if (getGraficoElement().stateIsAzul()) {
				auxState="FieldStateFormWeb.AZUL";
			}		

				
			message= formatMessage("	setProperty(\"{0}\",{1});",
					new String[]{ name+"ValueState", auxState});
			constructorContent.append(message);
			constructorContent.append("\r\n");

			
			/******************************************************/
			// ValueHiddenXXX
			auxHidden="false";
			if (getGraficoElement().isHidden()) {
				auxHidden="true";
			}
			

		
			message= formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					new String[]{name+"ValueHidden", auxHidden});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ValueTypeXXX
			
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"ValueType", "\"radio\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
		}//isTab
		
		
		// Summary tables get fixed captions for the four action buttons, and all six buttons, up
		// and down included, start visible.
		if(getGraficoElement().isMaintenanceTableSummary()){
			/******************************************************/
			// ButtonNewXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"ButtonNew", "\"Alta\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");			
			
			
			/******************************************************/
			// ButtonDeleteXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"ButtonDelete", "\"Baja\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ButtonUpdateXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"ButtonUpdate", "\"Modificación\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ButtonQueryXXX
			
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"ButtonQuery", "\"Consulta\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ButtonUpHiddenXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"ButtonUpHidden", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ButtonDownHiddenXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"ButtonDownHidden", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ButtonNewHiddenXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"ButtonNewHidden", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");			
			
			
			/******************************************************/
			// ButtonDeleteHiddenXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"ButtonDeleteHidden", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ButtonUpdateHiddenXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"ButtonUpdateHidden", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ButtonQueryHiddenXXX
			
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"ButtonQueryHidden", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ValueReadonlyXXX
			auxReadonly="false";
			// The Value-prefixed settings copy the element's own flags, as for tabs. Only the
			// value type differs: checkbox for checkbox selection and radio otherwise.
			if (getGraficoElement().isReadonly()) {
				auxReadonly="true";
			}

			
			message= formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					new String[]{ name+"ValueReadonly", auxReadonly});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			

			/******************************************************/
			// ValueStateXXX
			auxState="FieldStateFormWeb.NORMAL";
			if (getGraficoElement().stateIsProtegido()) {
				auxState="FieldStateFormWeb.PROTEGIDO";
			} else if (getGraficoElement().stateIsDestacado1()) {
				auxState="FieldStateFormWeb.DESTACADO1";
			} else if (getGraficoElement().stateIsDestacado2()) {
				auxState="FieldStateFormWeb.DESTACADO2";
			} else if (getGraficoElement().stateIsNaranja()) {
				auxState="FieldStateFormWeb.NARANJA";
			} else if (getGraficoElement().stateIsVerde()) {
				auxState="FieldStateFormWeb.VERDE";
			} else if (getGraficoElement().stateIsGris()) {
				auxState="FieldStateFormWeb.GRIS";
			} else if (getGraficoElement().stateIsRojo()) {
				auxState="FieldStateFormWeb.ROJO";
			} else if (getGraficoElement().stateIsMarron()) {
				auxState="FieldStateFormWeb.MARRON";
			} else if (getGraficoElement().stateIsAzul()) {
				auxState="FieldStateFormWeb.AZUL";
			}		

				
			message= formatMessage("	setProperty(\"{0}\",{1});",
					new String[]{ name+"ValueState", auxState});
			constructorContent.append(message);
			constructorContent.append("\r\n");

			
			/******************************************************/
			// ValueHiddenXXX
			auxHidden="false";
			if (getGraficoElement().isHidden()) {
				auxHidden="true";
			}
			

		
			message= formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					new String[]{name+"ValueHidden", auxHidden});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ValueTypeXXX
			
			if(getGraficoElement().maintenanceTableSummaryTypeIsCheckbox()){
			
				message=	formatMessage("	setProperty(\"{0}\",{1});",
						 new String[]{ name+"ValueType", "\"checkbox\""});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				
			} else {
				
				message=	formatMessage("	setProperty(\"{0}\",{1});",
						 new String[]{ name+"ValueType", "\"radio\""});
				constructorContent.append(message);
				constructorContent.append("\r\n");	
				
			}
			
			
			/******************************************************/
			// SortNotHiddenXXX
			
				
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"SortNotHidden", "new Hashtable()"});
			// Each of these five properties gets its own new Hashtable when the bean is built. The
			// generated accessors cast getProperty(...) to Hashtable and put into it directly,
			// without checking for null.
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/***************************************************************/
			// SelectedSortXXX
			
				
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"SelectedSort", "new Hashtable()"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/***************************************************************/
			// RowHiddenXXX
			
				
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"RowHidden", "new Hashtable()"});
			constructorContent.append(message);
			constructorContent.append("\r\n");			
			
			
			/***************************************************************/
			// ColumnHiddenXXX
			
				
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"ColumnHidden", "new Hashtable()"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// RowStateXXX
			
				
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"RowState", "new Hashtable()"});
			constructorContent.append(message);
			constructorContent.append("\r\n");


		}//isMaintenanceTableSummary
		
		
		if(getGraficoElement().isIcon()){
			
			
			/******************************************************/
			// IconStateXXX
			String auxIconState="FieldIconStateFormWeb.NORMAL";
			// An icon state is NORMAL unless the element reports it disabled. Like the field
			// state, it is emitted as an unquoted constant reference.
			if (getGraficoElement().iconStateIsDisabled()) {
				auxIconState="FieldIconStateFormWeb.DISABLED";
			}
        
			
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"IconState", auxIconState});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// IconNameXXX
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"IconName", "\""+getGraficoElement().getIconName()+"\""});
			// The icon name is copied from the element into a quoted string literal.
			// getSimpleIconSrc later combines it with the icon state.
			constructorContent.append(message);
			constructorContent.append("\r\n");


		}

		
		if(getGraficoElement().isText()||getGraficoElement().isIcon()){
	
			/******************************************************/
			// TipTextXXX
			String auxTipText="";
			// Text and icon components share a tip text property, which is empty when the element
			// declares none.
			if (getGraficoElement().existTipText()) {
				auxTipText=getGraficoElement().getTipText();
			}
			
		
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"TipText", "\""+auxTipText+"\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");
		}

		if(getGraficoElement().isFckeditor()){
			
			
			/******************************************************/
			// EditButtonVisibleXXX
			
			
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"EditButtonVisible", "true"});
			// An editor component gets an edit button that starts visible, editable, in NORMAL
			// state, not hidden, and of type updateButton.
			constructorContent.append(message);
			constructorContent.append("\r\n"); 
			
			
			/******************************************************/
			// ButtonEditReadonlyXXX
				
				
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"EditButtonReadonly", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ButtonEditStateXXX
			
				
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"EditButtonState", "FieldStateFormWeb.NORMAL"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ButtonEditHiddenXXX
			
				
			message=	formatMessage("	setProperty(\"{0}\",new Boolean({1}));",
					 new String[]{ name+"EditButtonHidden", "false"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			
			
			/******************************************************/
			// ButtonEditTypeXXX
			
				
			message=	formatMessage("	setProperty(\"{0}\",{1});",
					 new String[]{ name+"EditButtonType", "\"updateButton\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");

			
		}
		
	}

	
	/**
	 * Appends the accessor methods for one element to the class's method buffer. Every accessor
	 * reads or writes the property map under the keys that the constructor and init() set, so a
	 * key renamed here must be renamed there too. With name importe and type String, the first two
	 * methods are getImporte(), returning (String)getProperty("importe"), and setImporte(String
	 * newImporte).
	 */
	private void writeMethodContent(String[] codeKey, String name, String type) throws GeneraliPdeException {

		
		String className=codeKey[codeKey.length-1];

		
		// Only the first character is capitalised, so fechaAlta becomes FechaAlta. upperName
		// builds the method names, while the raw name stays the property key.
		String upperName = name.substring(0,1).toUpperCase()+name.substring(1);

		
		StringBuffer methodContent=getFirstNotNullMethodContent(codeKey);
			
		String message=null;
		
		
		/******************************************************/
		//getXXX
		
		message= formatMessage("public {0} get{1}() '{'\r\n"+
								"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
								new String[] { type, upperName, name });
		// The getter casts the stored object to the mapped Java type, so the value put in by
		// init() or a setter must be of that type.
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//setXXX
		
		message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
			   	   			   "	setProperty(\"{2}\",{3});\r\n'}'\r\n",
                               new String[] { type, upperName, name, "new"+upperName});
		methodContent.append(message);
		methodContent.append("\r\n");
	
		//En el caso de un elemento action form bean, no se generan
		//las propiedades RequiredXXX para el elemento elementName
		if(!flagActionFormBean||!className.equals(elementName)){
		
			/******************************************************/
			//getRequiredXXX
			
			if (getGraficoElement().componentIsSimple()) {
	
				message= formatMessage("public Object getRequired{0}() '{'\r\n" +
										"	return getRequired(\"{1}\");\r\n'}'\r\n",
										new String[] { upperName, name });
				// getRequired and setRequired are called with the property name, and are emitted
				// only for simple components outside the form bean root. That matches the
				// setRequired...(true) calls that writeMethodInit2Content writes under the same
				// condition.
				methodContent.append(message);
				methodContent.append("\r\n");
			}
			
			
			/******************************************************/
			//setRequiredXXX
			
			if (getGraficoElement().componentIsSimple()) {
	
				message= formatMessage("public void setRequired{0}(boolean required) '{'\r\n" +
										"	setRequired(\"{1}\",required);\r\n'}'\r\n",
										new String[] { upperName, name });
				methodContent.append(message);
				methodContent.append("\r\n");
			}
			
		}//END IF
		
			
		/******************************************************/
		//getVisibleXXX
		
		message= formatMessage("public {0} get{1}() '{'\r\n"+
				   		"	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
						new String[] { "boolean", "Visible"+upperName, name+"Visible" });
		// Boolean getters unbox with ((Boolean)getProperty(...)).booleanValue(), so they rely on
		// the constructor having stored a Boolean under that key. The matching setter wraps its
		// primitive argument in a new Boolean.
		methodContent.append(message);
		methodContent.append("\r\n");


		/******************************************************/
		//setVisibleXXX
		
		message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   	"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   	new String[] { "boolean", "Visible"+upperName,  name+"Visible", "new"+upperName+"Visible"});
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//getReadonlyXXX
		
		message= formatMessage("public {0} get{1}() '{'\r\n"+
				   		   	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
						   	   new String[] { "boolean", "Readonly"+upperName, name+"Readonly" });
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//setReadonlyXXX
		
		message= formatMessage("public void setReadonly{0}(Boolean new{0}Readonly) '{'\r\n"+
				   				"	setProperty(\"{1}Readonly\",new{0}Readonly);\r\n"+
				   				"	try '{' HashBeanUtil.propagateProperty(get{0}(),\"Readonly\",new{0}Readonly); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n",
		                        new String[] { upperName, name });
		// The Boolean form of setReadonly stores the value and then calls
		// HashBeanUtil.propagateProperty on the element's own value, printing any exception
		// instead of rethrowing it. The boolean overload below wraps its argument and delegates to
		// it, while setSimpleReadonly stores the value without propagating.
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//setReadonlyXXX
		
		message= formatMessage("public void setReadonly{1}({0} new{1}Readonly) '{'\r\n"+
				   				"	setReadonly{1}(new Boolean(new{1}Readonly));\r\n'}'\r\n",
                                new String[] { "boolean", upperName });
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//setSimpleReadonlyXXX
		
		message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
	   		   	   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
	   		   	   				new String[] { "boolean", "SimpleReadonly"+upperName,  name+"Readonly", "new"+upperName+"Readonly"});
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//getStateXXX
		
		message= formatMessage("public {0} get{1}() '{'\r\n"+
				   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
						   	    new String[] { "String", "State"+upperName, name+"State" });
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//setStateXXX
		
		message= formatMessage("public void setState{0}(String new{0}State) '{'\r\n"+
				   				"	setProperty(\"{1}State\",new{0}State);\r\n"+
				   				"	try '{' HashBeanUtil.propagateProperty(get{0}(),\"State\",new{0}State); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n",
		                        new String[] { upperName, name });
		// State follows the same three-setter pattern as readonly: a propagating setter taking a
		// String, and a setSimpleState that only stores the value. The key is name plus State.
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//setSimpleStateXXX
		
		message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
	   		   	   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
	   		   	   				new String[] { "String", "SimpleState"+upperName,  name+"State", "new"+upperName+"State"});
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//getHiddenXXX
		
		message= formatMessage("public {0} get{1}() '{'\r\n"+
				   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
						   	   new String[] { "boolean", "Hidden"+upperName, name+"Hidden" });
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//setHiddenXXX
		
		message= formatMessage("public void setHidden{0}(Boolean new{0}Hidden) '{'\r\n"+
				   				"	setProperty(\"{1}Hidden\",new{0}Hidden);\r\n"+
				   				"	try '{' HashBeanUtil.propagateProperty(get{0}(),\"Hidden\",new{0}Hidden); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n",
		                        new String[] { upperName, name });
		// Hidden repeats the readonly pattern: a Boolean setter that propagates under the name
		// Hidden, a boolean overload that delegates to it, and a setSimpleHidden that only stores
		// the value.
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//setHiddenXXX
		
		message= formatMessage("public void setHidden{1}({0} new{1}Hidden) '{'\r\n"+
				   				"	setHidden{1}(new Boolean(new{1}Hidden));\r\n'}'\r\n",
	                            new String[] { "boolean", upperName });
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//setSimpleHiddenXXX
		
		message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
	   		   	   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
	   		   	   				new String[] { "boolean", "SimpleHidden"+upperName,  name+"Hidden", "new"+upperName+"Hidden"});
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		if (getGraficoElement().componentIsSimple()) {
			
			/******************************************************/
			//getHiddenRequiredXXX
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"Required", name+"RequiredHidden" });
			// For simple components the HiddenXRequired accessors work on the key name plus
			// RequiredHidden. For importe they are getHiddenImporteRequired,
			// setHiddenImporteRequired in Boolean and boolean forms, and
			// setSimpleHiddenImporteRequired. The Boolean setter propagates under RequiredHidden
			// to getImporte().
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenRequiredXXX
			
			message= formatMessage("public void setHidden{2}(Boolean new{2}Hidden) '{'\r\n"+
					   				"	setProperty(\"{1}RequiredHidden\",new{2}Hidden);\r\n"+
					   				"	try '{' HashBeanUtil.propagateProperty(get{0}(),\"RequiredHidden\",new{2}Hidden); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n",
			                        new String[] { upperName, name, upperName+"Required" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenRequiredXXX
			
			message= formatMessage("public void setHidden{1}({0} new{1}Hidden) '{'\r\n"+
					   				"	setHidden{1}(new Boolean(new{1}Hidden));\r\n'}'\r\n",
		                            new String[] { "boolean", upperName+"Required" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setSimpleHiddenRequiredXXX
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
		   		   	   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
		   		   	   				new String[] { "boolean", "SimpleHidden"+upperName+"Required",  name+"RequiredHidden", "new"+upperName+"RequiredHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
		}
		
		
		/******************************************************/
		//getExtendedXXX y getHiddenBloqueXXX
		if (getGraficoElement().isComplex() || getGraficoElement().isFieldset() ||
			(getGraficoElement().isMaintenanceTableSummary() && 
		    getGraficoElement().maintenanceTableSummaryTypeIsCheckbox())||
		    getGraficoElement().isTree()) {
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
	 		  	           "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
               			   new String[] { "boolean", "Extended"+upperName, name+"Extended" });
			// The block accessors work on name plus Extended, which the constructor sets under the
			// same component test.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
   		   	   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
   		   	   				new String[] { "boolean", "Extended"+upperName,  name+"Extended", "new"+upperName+"Extended"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
			  	       "	return (!get{2}());\r\n'}'\r\n",
        			   new String[] { "boolean", "Hidden"+upperName+"Bloque", "Extended"+upperName });
			// getHiddenXBloque returns the negation of getExtendedX, so a collapsed block reports
			// itself hidden. It has no setter and no stored property of its own.
			methodContent.append(message);
			methodContent.append("\r\n");
			
		}
		
		
		/******************************************************/
		//getTypeXXX
		
		message= formatMessage("public {0} get{1}() '{'\r\n"+
				   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
						   	    new String[] { "String", "Type"+upperName, name+"Type" });
		// The type accessors are emitted for every element, because the constructor always stores
		// a Type string, empty or not.
		methodContent.append(message);
		methodContent.append("\r\n");
		
		
		/******************************************************/
		//setTypeXXX
		
		message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
				   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
				   				new String[] { "String", "Type"+upperName,  name+"Type", "new"+upperName+"Type"});
		methodContent.append(message);
		methodContent.append("\r\n");
		

		if (getGraficoElement().componentIsSimple()) {
			
			/******************************************************/
			//getViewPatternXXX
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
							   	    new String[] { "String", "ViewPattern"+upperName, name+"ViewPattern" });
			// View pattern accessors exist only for simple components, which are the only ones
			// given a ViewPattern property in the constructor.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setViewPatternXXX
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					   				new String[] { "String", "ViewPattern"+upperName,  name+"ViewPattern", "new"+upperName+"ViewPattern"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
		}
		
		
		if (getGraficoElement().wizardIsCalendar()) {
			
			/******************************************************/
			//getHiddenXXXButtonCalendar
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"ButtonCalendar", name+"ButtonCalendarHidden" });
			// Calendar button accessors use the key name plus ButtonCalendarHidden, for example
			// getHiddenImporteButtonCalendar.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXButtonCalendar
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   				new String[] { "boolean", "Hidden"+upperName+"ButtonCalendar",  name+"ButtonCalendarHidden", "new"+upperName+"ButtonCalendarHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
		}
		
		
		if (getGraficoElement().wizardIsPopup() || getGraficoElement().wizardIsPopupv2()) {
			
			/******************************************************/
			//getHiddenXXXButtonPopup
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"ButtonPopup", name+"ButtonPopupHidden" });
			// Popup button accessors are shared by both popup wizard variants, matching the single
			// flag the constructor sets.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXButtonPopup
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   				new String[] { "boolean", "Hidden"+upperName+"ButtonPopup",  name+"ButtonPopupHidden", "new"+upperName+"ButtonPopupHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
		}
		
		
		if(getGraficoElement().isMaintenanceTableDetail()){
			
			
			/******************************************************/
			//getButtonOKXXX
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
							   	    new String[] { "String", upperName+"ButtonOK", name+"ButtonOK" });
			// Detail table button captions are plain String properties. Note the name order:
			// importeButtonOK is reached through getImporteButtonOK, with the element name first.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setButtonOKXXX
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					   				new String[] { "String", upperName+"ButtonOK",  name+"ButtonOK", "new"+upperName+"ButtonOK"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getButtonCancelXXX
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
							   	    new String[] { "String", upperName+"ButtonCancel", name+"ButtonCancel" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setButtonCancelXXX
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					   				new String[] { "String", upperName+"ButtonCancel",  name+"ButtonCancel", "new"+upperName+"ButtonCancel"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXButtonOK
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"ButtonOK", name+"ButtonOKHidden" });
			// The OK and Cancel hidden flags are boolean accessors over name plus ButtonOKHidden
			// and name plus ButtonCancelHidden.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXButtonOK
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   				new String[] { "boolean", "Hidden"+upperName+"ButtonOK",  name+"ButtonOKHidden", "new"+upperName+"ButtonOKHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXButtonCancel
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"ButtonCancel", name+"ButtonCancelHidden" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXButtonCancel
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   				new String[] { "boolean", "Hidden"+upperName+"ButtonCancel",  name+"ButtonCancelHidden", "new"+upperName+"ButtonCancelHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
		}//isMaintenanceTableDetail
		
		
		if(getGraficoElement().isTab()){

			
			/******************************************************/
			//getValueXXX
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					new String[] { "String", upperName+"Value", name+"Value" });
			// A tab's value is a String property under name plus Value. init() does not set it, so
			// it reads null until a setter stores a value.
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setValueXXX

			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					new String[] { "String", upperName+"Value",  name+"Value", "new"+upperName+"Value"});
			methodContent.append(message);
			methodContent.append("\r\n");


			
			/******************************************************/
			//getValueReadonlyXXX
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
					new String[] { "boolean", "Readonly"+upperName+"Value", name+"ValueReadonly" });
			// The tab's Value-prefixed readonly, state, hidden and type accessors read the
			// properties the constructor copied from the element's own settings.
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setValueReadonlyXXX

			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					new String[] { "boolean", "Readonly"+upperName+"Value",  name+"ValueReadonly", "new"+upperName+"ValueReadonly"});
			methodContent.append(message);
			methodContent.append("\r\n");






			/******************************************************/
			//getValueStateXXX

			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					new String[] { "String", "State"+upperName+"Value", name+"ValueState" });
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setValueStateXXX

			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					new String[] { "String", "State"+upperName+"Value",  name+"ValueState", "new"+upperName+"ValueState"});
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//getValueHiddenXXX

			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
					new String[] { "boolean", "Hidden"+upperName+"Value", name+"ValueHidden" });
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setValueHiddenXXX

			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					new String[] { "boolean", "Hidden"+upperName+"Value",  name+"ValueHidden", "new"+upperName+"ValueHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");	



			/******************************************************/
			//getValueTypeXXX

			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					new String[] { "String", "Type"+upperName+"Value", name+"ValueType" });
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setValueTypeXXX

			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					new String[] { "String", "Type"+upperName+"Value",  name+"ValueType", "new"+upperName+"ValueType"});
			methodContent.append(message);
			methodContent.append("\r\n");


			
			
		}//isTab
		

		if(getGraficoElement().isMaintenanceTableSummary()){
			
			
			/******************************************************/
			//getButtonNewXXX
			
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
							   	    new String[] { "String", upperName+"ButtonNew", name+"ButtonNew" });
			// Summary table captions and hidden flags follow the same get/set shapes as the detail
			// table buttons, one pair per button.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setButtonNewXXX
			
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					   				new String[] { "String", upperName+"ButtonNew",  name+"ButtonNew", "new"+upperName+"ButtonNew"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getButtonDeleteXXX
			
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
							   	    new String[] { "String", upperName+"ButtonDelete", name+"ButtonDelete" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setButtonDeleteXXX
			
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					   				new String[] { "String", upperName+"ButtonDelete",  name+"ButtonDelete", "new"+upperName+"ButtonDelete"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getButtonUpdateXXX
			
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
							   	    new String[] { "String", upperName+"ButtonUpdate", name+"ButtonUpdate" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setButtonUpdateXXX
			
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					   				new String[] { "String", upperName+"ButtonUpdate",  name+"ButtonUpdate", "new"+upperName+"ButtonUpdate"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getButtonQueryXXX
			
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
							   	    new String[] { "String", upperName+"ButtonQuery", name+"ButtonQuery" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setButtonQueryXXX
			
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					   				new String[] { "String", upperName+"ButtonQuery",  name+"ButtonQuery", "new"+upperName+"ButtonQuery"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXButtonUp
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"ButtonUp", name+"ButtonUpHidden" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXButtonUp
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   				new String[] { "boolean", "Hidden"+upperName+"ButtonUp",  name+"ButtonUpHidden", "new"+upperName+"ButtonUpHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXButtonDown
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"ButtonDown", name+"ButtonDownHidden" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXButtonDown
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   				new String[] { "boolean", "Hidden"+upperName+"ButtonDown",  name+"ButtonDownHidden", "new"+upperName+"ButtonDownHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXButtonNew
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"ButtonNew", name+"ButtonNewHidden" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXButtonNew
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   				new String[] { "boolean", "Hidden"+upperName+"ButtonNew",  name+"ButtonNewHidden", "new"+upperName+"ButtonNewHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXButtonDelete
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"ButtonDelete", name+"ButtonDeleteHidden" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXButtonDelete
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   				new String[] { "boolean", "Hidden"+upperName+"ButtonDelete",  name+"ButtonDeleteHidden", "new"+upperName+"ButtonDeleteHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXButtonUpdate
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"ButtonUpdate", name+"ButtonUpdateHidden" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXButtonUpdate
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   				new String[] { "boolean", "Hidden"+upperName+"ButtonUpdate",  name+"ButtonUpdateHidden", "new"+upperName+"ButtonUpdateHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXButtonQuery
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"ButtonQuery", name+"ButtonQueryHidden" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXButtonQuery
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   				new String[] { "boolean", "Hidden"+upperName+"ButtonQuery",  name+"ButtonQueryHidden", "new"+upperName+"ButtonQueryHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			if(getGraficoElement().maintenanceTableSummaryTypeIsCheckbox()){
				
				/******************************************************/
				//getValueXXX
				
				message= formatMessage("public {0} get{1}() '{'\r\n"+
						"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
						new String[] { "String[]", upperName+"Value", name+"Value" });
				// With checkbox selection the value is a String[], matching the new String[0]
				// stored by init(). With radio selection it is a single String that starts as
				// null.
				methodContent.append(message);
				methodContent.append("\r\n");


				/******************************************************/
				//setValueXXX

				message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
						"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
						new String[] { "String[]", upperName+"Value",  name+"Value", "new"+upperName+"Value"});
				methodContent.append(message);
				methodContent.append("\r\n");


			}else{
			
			
				/******************************************************/
				//getValueXXX
				
				message= formatMessage("public {0} get{1}() '{'\r\n"+
						"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
						new String[] { "String", upperName+"Value", name+"Value" });
				methodContent.append(message);
				methodContent.append("\r\n");


				/******************************************************/
				//setValueXXX

				message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
						"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
						new String[] { "String", upperName+"Value",  name+"Value", "new"+upperName+"Value"});
				methodContent.append(message);
				methodContent.append("\r\n");
				
				
			}//ELSE
			
			
			/******************************************************/
			//getReadonlyXXXValue
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
					new String[] { "boolean", "Readonly"+upperName+"Value", name+"ValueReadonly" });
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setReadonlyXXXValue

			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					new String[] { "boolean", "Readonly"+upperName+"Value",  name+"ValueReadonly", "new"+upperName+"ValueReadonly"});
			methodContent.append(message);
			methodContent.append("\r\n");






			/******************************************************/
			//getValueStateXXXValue

			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					new String[] { "String", "State"+upperName+"Value", name+"ValueState" });
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setValueStateXXXValue

			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					new String[] { "String", "State"+upperName+"Value",  name+"ValueState", "new"+upperName+"ValueState"});
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//getValueHiddenXXXValue

			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
					new String[] { "boolean", "Hidden"+upperName+"Value", name+"ValueHidden" });
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setValueHiddenXXXValue

			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					new String[] { "boolean", "Hidden"+upperName+"Value",  name+"ValueHidden", "new"+upperName+"ValueHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");	



			/******************************************************/
			//getValueTypeXXXValue

			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					new String[] { "String", "Type"+upperName+"Value", name+"ValueType" });
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setValueTypeXXXValue

			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					new String[] { "String", "Type"+upperName+"Value",  name+"ValueType", "new"+upperName+"ValueType"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getSortNotHiddenXXX
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					new String[] { "Hashtable", "Hidden"+upperName+"SortHashtable", name+"SortNotHidden" });
			// The SortNotHidden table records per column position whether a sort control is shown.
			// The generated getHiddenXSort negates FieldHiddenFormWeb.getHiddenMTS over that
			// table, and setHiddenXSort stores the negation of its argument. Callers think in
			// hidden while the table holds not-hidden. The key name plus SortNot plus Hidden is
			// the same SortNotHidden key the constructor created.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXSortNot
			
			message= formatMessage("public {0} getHidden{1}(int position) '{'\r\n"+
					"	return !FieldHiddenFormWeb.getHiddenMTS(position,(Hashtable)getProperty(\"{2}Hidden\"));\r\n'}'\r\n",
					new String[] { "boolean", upperName+"Sort", name+"SortNot" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXSortNot
			
			message= formatMessage("public void setHidden{1}(int position,{0} new{1}Hidden) '{'\r\n"+
					"	((Hashtable)getProperty(\"{2}Hidden\")).put(new Integer(position),new Boolean(!new{1}Hidden));\r\n'}'\r\n",
					new String[] { "boolean", upperName+"Sort", name+"SortNot" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getSelectedSortHiddenXXX
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					new String[] { "Hashtable", upperName+"SelectedSortHashtable", name+"SelectedSort" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getXXXSelectedSort
			
			message= formatMessage("public {0} get{1}(int sortType,int column) '{'\r\n"+
					"	return FieldSortFormWeb.getSelectedSort(sortType,column,(Hashtable)getProperty(\"{2}\"));\r\n'}'\r\n",
					new String[] { "boolean", upperName+"SelectedSort", name+"SelectedSort" });
			// getXSelectedSort asks FieldSortFormWeb whether the given sort type and column is the
			// selected one in the SelectedSort table.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setXXXSelectedSort
			
			message= formatMessage("public void set{0}(int sortType,int column) '{'\r\n"+
					"	Iterator selectSortIterator = get{2}().keySet().iterator();\r\n" +
					"	while(selectSortIterator.hasNext()) '{'\r\n" +
					"		get{2}().put((String)selectSortIterator.next(),new Boolean(false));\r\n	'}'\r\n" +
					"	((Hashtable)getProperty(\"{1}\")).put(\"\" + new Integer(sortType) + new Integer(column),new Boolean(true));\r\n'}'\r\n",
					new String[] { upperName+"SelectedSort" ,name+"SelectedSort", upperName+"SelectedSortHashtable"});
			// setXSelectedSort first sets every existing entry to false, then puts true under the
			// key formed by joining sortType and column as text, so sortType 1 with column 3 gives
			// key "13". Reset keys are cast to String, so only String keys may be stored in that
			// table.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getStateXXXSelectedSort
			
			message= formatMessage("public {0} getState{1}(String sortType,String column) '{'\r\n"+
					"	return FieldSortFormWeb.getState(get{1}(Integer.parseInt(sortType),Integer.parseInt(column)));\r\n'}'\r\n",
					new String[] { "String", upperName+"SelectedSort" });
			// The state lookup takes strings and parses them with Integer.parseInt. Non-numeric
			// arguments therefore throw NumberFormatException at run time in the generated bean.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getStateXXXSelectedSortAsc
			
			message= formatMessage("public {0} getState{1}Asc(String column) '{'\r\n"+
					"	return getState{1}(\"0\",column);\r\n'}'\r\n",
					new String[] { "String", upperName+"SelectedSort" });
			// The Asc helper passes sort type "0" and the Desc helper below passes "1". Together
			// with setXSelectedSort, this fixes 0 as ascending and 1 as descending for these
			// helpers.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getStateXXXSelectedSortDesc
			
			message= formatMessage("public {0} getState{1}Desc(String column) '{'\r\n"+
					"	return getState{1}(\"1\",column);\r\n'}'\r\n",
					new String[] { "String", upperName+"SelectedSort" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXRowHashtable
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					new String[] { "Hashtable", "Hidden"+upperName+"RowHashtable", name+"RowHidden" });
			// Row and column visibility are kept in Hashtables keyed by an Integer position.
			// Unlike the sort table, they store the hidden flag as given, without negation.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXRow
			
			message= formatMessage("public {0} getHidden{1}(int position) '{'\r\n"+
					"	return FieldHiddenFormWeb.getHiddenMTS(position,(Hashtable)getProperty(\"{2}Hidden\"));\r\n'}'\r\n",
					new String[] { "boolean", upperName+"Row", name+"Row" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXRow
			
			message= formatMessage("public void setHidden{1}(int position,{0} new{1}Hidden) '{'\r\n"+
					"	((Hashtable)getProperty(\"{2}Hidden\")).put(new Integer(position),new Boolean(new{1}Hidden));\r\n'}'\r\n",
					new String[] { "boolean", upperName+"Row", name+"Row" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXColumnHashtable
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					new String[] { "Hashtable", "Hidden"+upperName+"ColumnHashtable", name+"ColumnHidden" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXColumn
			
			message= formatMessage("public {0} getHidden{1}(int position) '{'\r\n"+
					"	return FieldHiddenFormWeb.getHiddenMTS(position,(Hashtable)getProperty(\"{2}Hidden\"));\r\n'}'\r\n",
					new String[] { "boolean", upperName+"Column", name+"Column" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXColumn
			
			message= formatMessage("public void setHidden{1}(int position,{0} new{1}Hidden) '{'\r\n"+
					"	((Hashtable)getProperty(\"{2}Hidden\")).put(new Integer(position),new Boolean(new{1}Hidden));\r\n'}'\r\n",
					new String[] { "boolean", upperName+"Column", name+"Column" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getStateXXXRowHashtable
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					new String[] { "Hashtable", "State"+upperName+"RowHashtable", name+"RowState" });
			// Row states are Strings stored per Integer position in the RowState table, and are
			// read back through FieldStateFormWeb.getStateMTS.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getStateXXXRow
			
			message= formatMessage("public {0} getState{1}(int position) '{'\r\n"+
					"	return FieldStateFormWeb.getStateMTS(position,(Hashtable)getProperty(\"{2}State\"));\r\n'}'\r\n",
					new String[] { "String", upperName+"Row", name+"Row" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setStateXXXRow
			
			message= formatMessage("public void setState{1}(int position,{0} new{1}State) '{'\r\n"+
					"	((Hashtable)getProperty(\"{2}State\")).put(new Integer(position),new{1}State);\r\n'}'\r\n",
					new String[] { "String", upperName+"Row", name+"Row" });
			methodContent.append(message);
			methodContent.append("\r\n");	
			
			
		}//isMaintenanceTableSummary
		
		
		if(getGraficoElement().isIcon()){
			
			
			/******************************************************/
			//getIconStateXXX
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
							   	    new String[] { "String", "IconState"+upperName, name+"IconState" });
			// The icon state has the same propagating setter and setSimple pair as the field
			// state, with propagation under the name IconState.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setIconStateXXX
			
			message= formatMessage("public void setIconState{0}(String new{0}IconState) '{'\r\n"+
					   				"	setProperty(\"{1}IconState\",new{0}IconState);\r\n"+
					   				"	try '{' HashBeanUtil.propagateProperty(get{0}(),\"IconState\",new{0}IconState); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n",
			                        new String[] { upperName, name });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setSimpleIconStateXXX
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
		   		   	   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
		   		   	   				new String[] { "String", "SimpleIconState"+upperName,  name+"IconState", "new"+upperName+"IconState"});
			methodContent.append(message);
			methodContent.append("\r\n");
			

			/******************************************************/
			//getIconNameXXX
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
							   	    new String[] { "String", "IconName"+upperName, name+"IconName" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setIconNameXXX
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					   				new String[] { "String", "IconName"+upperName,  name+"IconName", "new"+upperName+"IconName"});
			methodContent.append(message);
			methodContent.append("\r\n");
			

			/******************************************************/
			//getSimpleIconSrcXXX
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return {2};\r\n'}'\r\n",
							   	    new String[] { "final String", "SimpleIconSrc"+upperName, "IconCatalogHelper.getSimpleIconSource" +
							   	    		"(getIconName"+upperName+"(),getIconState"+upperName+"())" });
			// getSimpleIconSrcX is generated as public final String. It computes the source from
			// the current icon name and state through IconCatalogHelper on every call, so it has
			// no stored property and no setter.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			
		}
		
		
		// Local process accessors exist only for list, checkbox, radio and text components. Their
		// property is a HashMap from a value to its configuration, which init() creates, and they
		// reach it through private get and set helpers.
		if(getGraficoElement().isLocalProcess()){

			if(getGraficoElement().isList()||getGraficoElement().isCheckbox()||getGraficoElement().isRadio()||getGraficoElement().isText()){

				
				/******************************************************/
				//getLocalProcessXXX(value)

				message= formatMessage("private {0} get{1}(String value) '{'\r\n"+
						"	HashMap map = get{1}(); \r\n"+
						"	return map.get(value);\r\n'}'\r\n",
						new String[] { "Object", "LocalProcess"+upperName});
				methodContent.append(message);
				methodContent.append("\r\n");
				
				
				/******************************************************/
				//setLocalProcessXXX(value,valueConfig)

				message= formatMessage("private void set{0}(String value,Object valueConfig) '{'\r\n"+
						"	HashMap map = get{0}(); \r\n"+
						"	map.put(value,valueConfig);\r\n'}'\r\n",
						new String[] { "LocalProcess"+upperName});
				methodContent.append(message);
				methodContent.append("\r\n");


				/******************************************************/
				//getLocalProcessXXX

				message= formatMessage("private {0} get{1}() '{'\r\n"+
						"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
						new String[] { "HashMap", "LocalProcess"+upperName, name+"LocalProcess"});
				methodContent.append(message);
				methodContent.append("\r\n");


				// Checkboxes store a HashMap per value, built by addLocalProcessCheckItem and read
				// back as a map. The other kinds store a String per value, extended by
				// addLocalProcessItem and read back as one formatted string.
				if(getGraficoElement().isCheckbox()){


					/******************************************************/
					//getLocalProcessXXXAsMap

					message= formatMessage("public HashMap get{0}AsMap() '{'\r\n"+
							"	HashMap map = get{0}(); \r\n"+
							"	return getGeneric{1}AsMap(map);\r\n'}'\r\n",
							new String[] { "LocalProcess"+upperName, "LocalProcess"});
					methodContent.append(message);
					methodContent.append("\r\n");


					/******************************************************/
					//add checkbox to LocalProcess

					message= formatMessage("public void add{0}To{1}(String thisValue,String checked,String type,String property,String propertyValue) '{'\r\n"+
							"	HashMap allValueConfiguration = (HashMap) get{2}(thisValue); \r\n"+
							"	allValueConfiguration = add{0}CheckItem(checked,type,property,propertyValue,allValueConfiguration); \r\n"+
							"	set{2}(thisValue,allValueConfiguration);\r\n'}'\r\n",
							new String[] { "LocalProcess", upperName, "LocalProcess"+upperName });
					// For element opciones this yields
					// addLocalProcessToOpciones(thisValue,checked,type,property,propertyValue). It
					// reads the HashMap stored for thisValue, lets addLocalProcessCheckItem extend
					// it, and stores the result back under the same value.
					methodContent.append(message);
					methodContent.append("\r\n");


				}else {


					/******************************************************/
					//getLocalProcessXXXAsString

					message= formatMessage("public String get{0}AsString() '{'\r\n"+
							"	HashMap map = get{0}(); \r\n"+
							"	return format{1}AsString(map);\r\n'}'\r\n",
							new String[] { "LocalProcess"+upperName, "LocalProcess"});
					methodContent.append(message);
					methodContent.append("\r\n");


					/******************************************************/
					//add item to LocalProcess

					message= formatMessage("public void add{0}To{1}(String thisValue,String type,String property,String propertyValue) '{'\r\n"+
							"	String thisValueConfiguration = (String) get{2}(thisValue); \r\n"+
							"	thisValueConfiguration = add{3}Item(thisValueConfiguration,type,property,propertyValue); \r\n"+
							"	set{2}(thisValue,thisValueConfiguration);\r\n'}'\r\n",
							new String[] { "LocalProcess", upperName, "LocalProcess"+upperName, "LocalProcess"});
					methodContent.append(message);
					methodContent.append("\r\n");


				}


				if(getGraficoElement().isCheckbox()){

					/******************************************************/
					//getLocalProcessXXXRefreshAsString

					message= formatMessage("public String get{0}RefreshAsString() '{'\r\n" +
							"	return getLocalProcessAsString(formatLocalProcessAsString(getLocalProcess{0}AsMap()),getRefreshPassive{0}());\r\n'}'\r\n",
							new String[] { upperName });
					// Both refresh-string variants pass the local process text and the passive
					// flag to getLocalProcessAsString. Checkboxes first turn their map into text
					// with formatLocalProcessAsString.
					methodContent.append(message);
					methodContent.append("\r\n");


				}else {


					/******************************************************/
					//getLocalProcessXXXRefreshAsString

					message= formatMessage("public String get{0}RefreshAsString() '{'\r\n"+
							"	return getLocalProcessAsString(getLocalProcess{0}AsString(),getRefreshPassive{0}());\r\n'}'\r\n",
							new String[] { upperName });
					methodContent.append(message);
					methodContent.append("\r\n");

				}


			}//END IF

		}


		if(getGraficoElement().isUpdate() || getGraficoElement().isLocalProcess()){


			/******************************************************/
			//getLocalProcessRefreshPassive

			message= formatMessage("public boolean getRefreshPassive{0}() '{'\r\n"+
					"	return ((Boolean) getProperty(\"{1}RefreshPassive\")).booleanValue(); \r\n'}'\r\n",
					new String[] { upperName, name});
			// The refresh passive flag is shared by update and local process elements. init()
			// stores a Boolean under name plus RefreshPassive for both, so this getter can unbox
			// it.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setLocalProcessRefreshPassive

			message= formatMessage("public void setRefreshPassive{0}(boolean passive) '{'\r\n"+
					"	setProperty(\"{1}RefreshPassive\",new Boolean(passive)); \r\n'}'\r\n",
					new String[] { upperName, name});
			methodContent.append(message);
			methodContent.append("\r\n");


		}


		if(getGraficoElement().isUpdate()){


			/******************************************************/
			//getLocalProcessRefreshReload

			message= formatMessage("public boolean getRefreshReload{0}() '{'\r\n"+
					"	return ((Boolean) getProperty(\"{1}RefreshReload\")).booleanValue(); \r\n'}'\r\n",
					new String[] { upperName, name});
			// Update elements also get reload, action, service and fields accessors. init() gives
			// each of them a value, with defaults derived from the element name.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setLocalProcessRefreshReload

			message= formatMessage("public void setRefreshReload{0}(boolean reload) '{'\r\n"+
					"	setProperty(\"{1}RefreshReload\",new Boolean(reload)); \r\n'}'\r\n",
					new String[] { upperName, name });
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//getLocalProcessRefreshAction

			message= formatMessage("public String getRefreshAction{0}() '{'\r\n"+
					"	return (String) getProperty(\"{1}RefreshAction\"); \r\n'}'\r\n",
					new String[] { upperName, name});
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setLocalProcessRefreshAction

			message= formatMessage("public void setRefreshAction{0}(String action) '{'\r\n"+
					"	setProperty(\"{1}RefreshAction\",action); \r\n'}'\r\n",
					new String[] { upperName, name});
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//getLocalProcessRefreshService

			message= formatMessage("public String getRefreshService{0}() '{'\r\n"+
					"	return (String) getProperty(\"{1}RefreshService\"); \r\n'}'\r\n",
					new String[] { upperName, name});
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setLocalProcessRefreshService

			message= formatMessage("public void setRefreshService{0}(String service) '{'\r\n"+
					"	setProperty(\"{1}RefreshService\",service); \r\n'}'\r\n",
					new String[] { upperName, name});
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//getLocalProcessRefreshFields

			message= formatMessage("public String getRefreshFields{0}() '{'\r\n"+
					"	return (String) getProperty(\"{1}RefreshFields\"); \r\n'}'\r\n",
					new String[] { upperName, name});
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setLocalProcessRefreshFields

			message= formatMessage("public void setRefreshFields{0}(String fields) '{'\r\n"+
					"	setProperty(\"{1}RefreshFields\",fields); \r\n'}'\r\n",
					new String[] { upperName, name });
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//getUpdateXXXAsString, salvo si el bloque del proceso local ya lo ha escrito

			if(!(getGraficoElement().isLocalProcess() &&
					(getGraficoElement().isList()||getGraficoElement().isCheckbox()||getGraficoElement().isRadio()||getGraficoElement().isText()))){
			// The condition repeats the local process block's test exactly, so only one
			// getXRefreshAsString is emitted. Emitting both would give the generated class two
			// methods with the same signature.
			message= formatMessage("public String get{0}RefreshAsString() '{'\r\n"+
					"	return getRefreshAsString(getRefreshFields{0}(),getRefreshService{0}(),getRefreshAction{0}(),getRefreshPassive{0}(),getRefreshReload{0}());\r\n'}'\r\n",
					new String[] { upperName });
			methodContent.append(message);
			methodContent.append("\r\n");
			}



		}
		
		
		if(getGraficoElement().isText()||getGraficoElement().isIcon()){
			
			
			/******************************************************/
			//getTipTextXXX

			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					   				new String[] { "String", "TipText"+upperName, name+"TipText"});
			// Tip text accessors are emitted for text and icon components, the same kinds the
			// constructor gives a TipText property.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setTipTextXXX
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					   				new String[] { "String", "TipText"+upperName,  name+"TipText", "new"+upperName+"TipText"});
			methodContent.append(message);
			methodContent.append("\r\n");
		}

		if(getGraficoElement().isFckeditor()){
			
			
			/******************************************************/
			//getEditButtonXXX
			
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
							   	    new String[] { type, upperName+"EditButton", name+"EditButton" });
			// The edit button value uses the element's own mapped Java type, unlike its flags,
			// which are boolean or String. init() sets it to null.
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setEditButtonXXX
			
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					   				new String[] { type, upperName+"EditButton",  name+"EditButton", "new"+upperName+"EditButton"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getVisibleXXXEditButton
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	    new String[] { "boolean", "Visible"+upperName+"EditButton", name+"EditButtonVisible" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setVisibleXXXEditButton
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
					   				new String[] { "boolean", "Visible"+upperName+"EditButton",  name+"EditButtonVisible", "new"+upperName+"EditButtonVisible"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getReadonlyXXXEditButton
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	    new String[] { "boolean", "Readonly"+upperName+"EditButton", name+"EditButtonReadonly" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setReadonlyXXXEditButton
			
			message= formatMessage("public void setReadonly{0}(Boolean new{0}Readonly) '{'\r\n"+
					   				"	setProperty(\"{1}Readonly\",new{0}Readonly);\r\n"+
					   				"	try '{' HashBeanUtil.propagateProperty(get{0}(),\"Readonly\",new{0}Readonly); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n",
		 		                        new String[] { upperName+"EditButton", name+"EditButton" });
			// The edit button's readonly, state and hidden setters follow the element's own
			// three-form pattern, with keys of name plus EditButton plus a suffix, and they
			// propagate to getXEditButton().
			methodContent.append(message);
			methodContent.append("\r\n");
			
	
			/******************************************************/
			//setReadonlyXXXEditButton

			message= formatMessage("public void setReadonly{1}({0} new{1}Readonly) '{'\r\n"+
	   				"	setReadonly{1}(new Boolean(new{1}Readonly));\r\n'}'\r\n",
					new String[] { "boolean", upperName+"EditButton" });
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setSimpleReadonlyXXXEditButton

			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
	   		   	   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
	   		   	   				new String[] { "boolean", "SimpleReadonly"+upperName+"EditButton",  name+"EditButtonReadonly", "new"+upperName+"EditButtonReadonly"});
			methodContent.append(message);
			methodContent.append("\r\n");				
			
			
			/******************************************************/
			//getStateXXXEditButton

			message= formatMessage("public {0} get{1}() '{'\r\n"+
					"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
					new String[] { "String", "State"+upperName+"EditButton", name+"EditButtonState" });
			methodContent.append(message);
			methodContent.append("\r\n");

			
			/******************************************************/
			//setStateXXXEditButton

			message= formatMessage("public void setState{0}(String new{0}State) '{'\r\n"+
					"	setProperty(\"{1}State\",new{0}State);\r\n"+
					"	try '{' HashBeanUtil.propagateProperty(get{0}(),\"State\",new{0}State); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n",
					new String[] { upperName+"EditButton", name+"EditButton" });
			methodContent.append(message);
			methodContent.append("\r\n");


			/******************************************************/
			//setSimpleStateXXXEditButton

			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
	   		   	   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
	   		   	   				new String[] { "String", "SimpleState"+upperName+"EditButton",  name+"EditButtonState", "new"+upperName+"EditButtonState"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getHiddenXXXEditButton
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   		  	   "	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n",
							   	   new String[] { "boolean", "Hidden"+upperName+"EditButton", name+"EditButtonHidden" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXEditButton
			
			message= formatMessage("public void setHidden{0}(Boolean new{0}Hidden) '{'\r\n"+
					   				"	setProperty(\"{1}Hidden\",new{0}Hidden);\r\n"+
					   				"	try '{' HashBeanUtil.propagateProperty(get{0}(),\"Hidden\",new{0}Hidden); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n",
			                        new String[] { upperName+"EditButton", name+"EditButton" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setHiddenXXXEditButton
			
			message= formatMessage("public void setHidden{1}({0} new{1}Hidden) '{'\r\n"+
					   				"	setHidden{1}(new Boolean(new{1}Hidden));\r\n'}'\r\n",
		                            new String[] { "boolean", upperName+"EditButton" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setSimpleHiddenXXXEditButton
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
		   	   				"	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n",
		   	   				new String[] { "boolean", "SimpleHidden"+upperName+"EditButton",  name+"EditButtonHidden", "new"+upperName+"EditButtonHidden"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//getTypeXXXEditButton
			
			message= formatMessage("public {0} get{1}() '{'\r\n"+
					   				"	return ({0})getProperty(\"{2}\");\r\n'}'\r\n",
							   	    new String[] { "String", "Type"+upperName+"EditButton", name+"EditButtonType" });
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
			/******************************************************/
			//setTypeXXXEditButton
			
			message= formatMessage("public void set{1}({0} {3}) '{'\r\n"+
					   				"	setProperty(\"{2}\",{3});\r\n'}'\r\n",
					   				new String[] { "String", "Type"+upperName+"EditButton",  name+"EditButtonType", "new"+upperName+"EditButtonType"});
			methodContent.append(message);
			methodContent.append("\r\n");
			
			
		}

				
	}
	

	/**
	 * Appends to init() the starting value of the element and of its extra properties. Java
	 * primitive and list types get a literal default. Any other type gets a new instance, for
	 * example setProperty("datos",new DatosPoliza()); for a complex child, which relies on the
	 * no-argument constructor every generated class gets.
	 */
	private void writeMethodInitContent(String[]codeKey, String name, String type) throws GeneraliPdeException {


		StringBuffer methodInitContent=getFirstNotNullMethodInitContent(codeKey);
			
		String message=null;


		String upperName = name.substring(0,1).toUpperCase()+name.substring(1);
		
		/******************************************************/
		
		if (isJavaSimple(type)||isLista(type)) {
			if(isLista(type)){
				// The last two characters of the type are dropped to name the element type, so
				// String[] yields setProperty("x",new String[0]);.
				message= formatMessage("	setProperty(\"{0}\",new {1}[0]);",
						               new String[] { name,  type.substring(0,type.length()-2) });
			}else{
				if(flagInitDecimal){
					if(getGraficoElement().isText() && getGraficoElement().fieldIsNumeric()){
						if(getGraficoElement().existDecimal()){
							// The decimal count is parsed as an int, and a value that is not a
							// plain integer throws NumberFormatException, which is not caught
							// here. With 2 decimals the loop builds "0,00", using a comma as
							// separator; with 0 decimals, or none declared, the value is "0".
							int numeroDec=Integer.parseInt(getGraficoElement().getDecimal());
							if(numeroDec>0){
								StringBuffer valor=new StringBuffer("\"0,");
								for(int i=0;i<numeroDec;i++){
									valor.append("0");
								}
								valor.append("\"");
								message= formatMessage("	setProperty(\"{0}\",{1});",
										new String[] { name,  valor.toString() });
							}else{
								message= formatMessage("	setProperty(\"{0}\",{1});",
										new String[] { name,  "\"0\"" });
							}
						}else{
							message= formatMessage("	setProperty(\"{0}\",{1});",
									new String[] { name,  "\"0\"" });
						}
					}else if (getGraficoElement().isIcon()){
						message= formatMessage("	setProperty(\"{0}\",{1});",
								new String[] { name,  "\"\"" });
					} else if (getGraficoElement().isFckeditor()) {
						// Editor fields start with a fixed empty span markup string, escaped so
						// that it is a valid Java string literal in the generated source.
						message= formatMessage("	setProperty(\"{0}\",{1});",
								new String[] { name,  "\"<span style=\\\"font-family: Arial\\\"><span style=\\\"font-size: 12px\\\"></span></span>\"" });
					} else {
						message= formatMessage("	setProperty(\"{0}\",{1});",
								new String[] { name,  "null" });
					}
				}else{
					
					// Without the decimal flag, numeric fields fall through to null like other
					// simple fields. Only icons and editors keep their special defaults.
					if(getGraficoElement().isIcon()){
						message= formatMessage("	setProperty(\"{0}\",{1});",
								new String[] { name,  "\"\"" });
					} else if(getGraficoElement().isFckeditor()) {
						message= formatMessage("	setProperty(\"{0}\",{1});",
								new String[] { name,  "\"<span style=\\\"font-family: Arial\\\"><span style=\\\"font-size: 12px\\\"></span></span>\"" });
					} else {
						message= formatMessage("	setProperty(\"{0}\",{1});",
								new String[] { name,  "null" });
					}
					
				}
			}
			
		} else {
			message= formatMessage("	setProperty(\"{0}\",new {1}());",
					               new String[] { name, type });
		}
		methodInitContent.append(message);
		methodInitContent.append("\r\n");
		
		
		if(getGraficoElement().isMaintenanceTableSummary()){

			if(getGraficoElement().maintenanceTableSummaryTypeIsCheckbox()){
				
				// The summary table's selected value starts as an empty array for checkbox
				// selection and as null for radio selection, matching the String[] or String type
				// of its accessors.
				message= formatMessage("	setProperty(\"{0}\",{1});",
						new String[] { name+"Value",  " new String[0]" });
				methodInitContent.append(message);
				methodInitContent.append("\r\n");
				
			}else{
				
				message= formatMessage("	setProperty(\"{0}\",{1});",
						new String[] { name+"Value",  "null" });
				methodInitContent.append(message);
				methodInitContent.append("\r\n");
			}
			
			if(getGraficoElement().existSort()){
				// The sort attribute is a comma-separated list of column positions. Each trimmed
				// token becomes a setHiddenXSort call in init(), so sort "0, 2" gives
				// setHiddenImporteSort(0,false); and setHiddenImporteSort(2,false);.
				// StringTokenizer skips empty tokens, and each token is inserted as raw code, so
				// it must be an int literal.
				StringTokenizer st = new StringTokenizer(getGraficoElement().getSort(), ",");
				while(st.hasMoreTokens()){
					message=formatMessage("	setHidden{0}({1},{2});", new String[]{upperName+"Sort",st.nextToken().trim(),"false"});
					methodInitContent.append(message);
					methodInitContent.append("\r\n");
				}
			}
			
		}

		if(getGraficoElement().isLocalProcess()){

			if(getGraficoElement().isList()||getGraficoElement().isCheckbox()||getGraficoElement().isRadio()||getGraficoElement().isText()){

				// The local process map is created here, so the private getLocalProcess helper
				// never sees null for the kinds that have local process accessors.
				message= formatMessage("	setProperty(\"{0}\",{1});",
						new String[] { name+"LocalProcess",  "new HashMap()" });
				methodInitContent.append(message);
				methodInitContent.append("\r\n");

			}

		}
		
		
		if(getGraficoElement().isLocalProcess() || getGraficoElement().isUpdate()){
			
			// The passive flag is joined into the source as a boolean literal, so it becomes new
			// Boolean(true) or new Boolean(false).
			message= formatMessage("	setProperty(\"{0}\",{1});",
					new String[] { name+"RefreshPassive","new Boolean("+getGraficoElement().isUpdatePassive()+")" });
			methodInitContent.append(message);
			methodInitContent.append("\r\n");

		}
		
		
		if(getGraficoElement().isUpdate()){

			//init action
			String action=getGraficoElement().getUpdateAction();
			// Without an explicit action, the refresh action defaults to the element name plus
			// ServiceAction, for example "importeServiceAction". An explicit action is quoted as
			// given.
			if (action==null) {
				action="\""+name+"ServiceAction\"";
			} else {
				action="\""+action+"\"";	
			}

			message= formatMessage("	setProperty(\"{0}\",{1});",
					new String[] { name+"RefreshAction",  action });
			methodInitContent.append(message);
			methodInitContent.append("\r\n");

			//init service
			String service=getGraficoElement().getUpdateService();
			// Without an explicit service, the service name defaults to the element name itself,
			// quoted.
			if (service==null) {
				service="\""+name+"\"";
			} else {
				service="\""+service+"\"";	
			}

			message= formatMessage("	setProperty(\"{0}\",{1});",
					new String[] { name+"RefreshService",  service });
			methodInitContent.append(message);
			methodInitContent.append("\r\n");


			//init fields
			String fields=getGraficoElement().getUpdateFields();
			// Missing refresh fields become an empty string literal rather than null.
			if (fields==null) {
				fields="\"\"";
			} else {
				fields="\""+fields+"\"";	
			}

			message= formatMessage("	setProperty(\"{0}\",{1});",
					new String[] { name+"RefreshFields",  fields });
			methodInitContent.append(message);
			methodInitContent.append("\r\n");

			// The reload flag is joined in the same way as the passive flag, as new Boolean(true)
			// or new Boolean(false).
			message= formatMessage("	setProperty(\"{0}\",{1});",
					new String[] { name+"RefreshReload","new Boolean("+getGraficoElement().isUpdateReload()+")"});
			methodInitContent.append(message);
			methodInitContent.append("\r\n");

		}
			
		if(getGraficoElement().isFckeditor()){
			
			message= formatMessage("	setProperty(\"{0}\",{1});",
					new String[] { name+"EditButton",  "null" });
			methodInitContent.append(message);
			methodInitContent.append("\r\n");
			
		}

	}

	/**
	 * Fills the second init method of the class. For the form bean root it assigns complex
	 * children to pages; for other classes it marks required simple fields. In both cases it tests
	 * the raw XSD type, not the mapped Java type.
	 */
	private void writeMethodInit2Content(String[] codeKey, String name,
			String type) throws GeneraliPdeException {
		
		String className=codeKey[codeKey.length-1];


		StringBuffer methodInit2Content=getFirstNotNullMethodInit2Content(codeKey);
			
		
		
		String message=null;


		
		if(flagActionFormBean&&className.equals(elementName)){

			if(!isJava(type)){

				// The counter is incremented before use, so the first complex child of the root
				// gets assignBeanToPage(1,"datos"); and the next gets page 2. Children whose type
				// is an XSD primitive, or an array of one, add nothing.
				pageNumber++;
				message= formatMessage("	assignBeanToPage({0},\"{1}\");", new String[]{Integer.toString(pageNumber),name});

				methodInit2Content.append(message);
				methodInit2Content.append("\r\n");

			}
		} else {
				
			if (getGraficoElement().componentIsSimple() && getGraficoElement().isRequired()) {
					
				String upperName = name.substring(0,1).toUpperCase()+name.substring(1);
				
				// Calls the setRequired accessor that writeMethodContent emits under the same
				// conditions, so every call written here has a matching method in the generated
				// class.
				message= formatMessage("	setRequired{0}(true);", new String[]{upperName});
				methodInit2Content.append(message);
				methodInit2Content.append("\r\n");	
			}
			
		}
		
		

	}
	
	/**
	 * Adds one validation line for each child that is neither an XSD primitive nor an array. The
	 * child bean's arqValidate is called with a path extended by the child's name, and the error
	 * vector is threaded through the calls.
	 */
	private void writeMethodArqValidateContent(String[] codeKey, String name,
			String type) throws GeneraliPdeException {
		
		String className=codeKey[codeKey.length-1];

		//En el caso de un elemento action form bean, no se genera
		//el metodo arqValidate para el elemento elementName
		if(!flagActionFormBean||!className.equals(elementName)){

			StringBuffer methodArqValidateContent=getFirstNotNullMethodArqValidateContent(codeKey);

			String message=null;

			if(!isJava(type)){

				String upperName = name.substring(0,1).toUpperCase()+name.substring(1);

				if(!isArray(type)){

					message= formatMessage("	arqErrors = get{0}().arqValidate(arqErrors,getPath(path,\"{1}\"));", new String[]{upperName, name});

					methodArqValidateContent.append(message);
					methodArqValidateContent.append("\r\n");

				}
			}

		}//END IF

	}

	public void processComplexType(String name) throws GeneraliPdeException {
		
		// elementName must be set before delegating, because the init and finish hooks compare
		// each class name with it to pick the form bean variant.
		elementName=name;
		
		// The root's codeKey is a one-entry array holding its own name, so its sections are stored
		// under that name.
		super.processComplexType(name,new String[]{name});
				
	}

	/**
	 * Annotations contribute nothing to the generated bean code.
	 */
	public void processAnnotation(String[] codeKey, String name, Element complexDefinition) throws GeneraliPdeException {
		
	}


	/**
	 * Builds the package line, imports and class declaration. The same fixed import list is
	 * emitted for every class, whichever accessors that class actually has.
	 */
	protected void initHeaderCode(String[] codeKey) {
		
		String className=codeKey[codeKey.length-1];

		
		StringBuffer tmpString = new StringBuffer();
		tmpString.append(formatMessage("package {0};\r\n", new String[] { packageName }));
		tmpString.append("\r\n");

		if(flagActionFormBean&&className.equals(elementName)){
			tmpString.append("import es.zalmetia.arq.struts.genernet.control.HashGenerNetForm;\r\n");
		}else{
			tmpString.append(formatMessage("import es.zalmetia.arq.struts.genernet.control.bean.HashViewBean;\r\n", new String[] { className }));
		}
		
		tmpString.append("\r\n");
		tmpString.append("import java.util.HashMap;\r\n" +
				         "import java.util.Hashtable;\r\n" +
				         "import java.util.Vector;\r\n" +
				         "import java.util.Iterator;\r\n" +
				         "import es.zalmetia.arq.util.HashBeanUtil;\r\n" +
				         "import es.zalmetia.arq.struts.genernet.control.FieldStateFormWeb;\r\n" +
				         "import es.zalmetia.arq.struts.genernet.control.FieldHiddenFormWeb;\r\n" +
				         "import es.zalmetia.arq.struts.genernet.control.FieldSortFormWeb;\r\n");
		tmpString.append("\r\n");
		tmpString.append("import es.zalmetia.arq.struts.genernet.control.bean.IconCatalogHelper;\r\n" +
				 	 	"import es.zalmetia.arq.struts.genernet.control.FieldIconStateFormWeb;\r\n");
		tmpString.append("\r\n");
		
		if(flagActionFormBean&&className.equals(elementName)){
			tmpString.append(formatMessage("public class {0} extends HashGenerNetForm '{'\r\n", new String[] { className }));
		} else {
			tmpString.append(formatMessage("public class {0} extends HashViewBean '{'\r\n", new String[] { className }));
		}
		tmpString.append("\r\n");
		
		// Stored under the class name directly, not through getFirstNotNull, so every finished
		// class has its own header entry.
		initContent.put(className,tmpString);
		
	}
	
	/**
	 * Walks codeKey from its last entry back to its first and returns the first buffer found in
	 * map. A key with no buffer of its own falls back to the nearest earlier entry: with codeKey
	 * {Poliza, Datos} and only Poliza opened, output goes to Poliza. Throws when no entry has a
	 * buffer, which includes an empty codeKey.
	 */
	private Object getFirstNotNull(String[] codeKey,HashMap map) throws GeneraliPdeException{
		
		for(int i=0;i<codeKey.length;i++){
			
			// With i at zero this reads the last entry, the current class, so a class with its own
			// buffer always writes there first.
			Object tmp=map.get(codeKey[codeKey.length-1-i]);
			
			if(tmp!=null){
				return tmp;
			}
		}	
		throw GeneraliPdeException.newGeneraliPdeException("All Content Null",null);
	}
	
	private StringBuffer getFirstNotNullConstructorContent(String[] codeKey) throws GeneraliPdeException{
	
		// The cast holds because the init helpers store only StringBuffers in these maps.
		return (StringBuffer)getFirstNotNull(codeKey,constructorContent);
		
	}
	
	private StringBuffer getFirstNotNullMethodContent(String[] codeKey) throws GeneraliPdeException{
	
		return (StringBuffer)getFirstNotNull(codeKey,methodContent);
		
	}
	
	private StringBuffer getFirstNotNullMethodInitContent(String[] codeKey) throws GeneraliPdeException{

		return (StringBuffer)getFirstNotNull(codeKey,methodInitContent);

	}
	
	private StringBuffer getFirstNotNullMethodInit2Content(String[] codeKey) throws GeneraliPdeException{
		
		return (StringBuffer)getFirstNotNull(codeKey,methodInit2Content);
		
	}
	
	private StringBuffer getFirstNotNullMethodArqValidateContent(String[] codeKey) throws GeneraliPdeException{
		
		return (StringBuffer)getFirstNotNull(codeKey,methodArqValidateContent);
		
	}
	
	/**
	 * Write the generated java beans
	 *
	 * @throws OverwriteFileException
	 * @throws GeneraliPdeException
	 */
	public void writeGeneratedCode() throws OverwriteFileException, GeneraliPdeException {

		/*
		* Mezclamos el contenido de todos los hashmaps, en base a la key del xsd:element
        * No tiene por qué estar asignado a todos los hashmap un valor no nulo,
        * en especial a methodArqValidateContent, en funcion del tipo
        */
		if (generateSubClasses) {
			
			// variableContent has a key for every class passed to initCode, so its key set lists
			// the classes to write. HashMap iteration order is unspecified, so the files are
			// written in no fixed order.
			Set keySet=variableContent.keySet();
			Iterator iterator=keySet.iterator();
			
			while (iterator.hasNext()) {
				
				String key=(String)iterator.next();
				String contentTmp=getCodeForThisElement(key);
				
				writeToFile(key,contentTmp);
			}
			
	    } else {
			
			// Only the root class is joined and written. Nested classes still have buffers, but
			// produce no files in this mode.
			String contentTmp=getCodeForThisElement(elementName);
			
			writeToFile(elementName,contentTmp);
		}
	}
	
	
	private String getCodeForThisElement(String keyElement) {
		
		// Joins the sections of one class in source order: header, fields, constructor, init(),
		// the second init method, arqValidate if present, accessors and closing brace.
		StringBuffer content = new StringBuffer();
		content.append(initContent.get(keyElement));
		content.append(variableContent.get(keyElement));
		content.append(constructorContent.get(keyElement));
		content.append(methodInitContent.get(keyElement));
		content.append(methodInit2Content.get(keyElement));
		// Only arqValidate is checked, because the form bean root has none. StringBuffer.append of
		// a null object writes the text null, so every other map must hold the key.
		if(methodArqValidateContent.get(keyElement)!=null) {
			content.append(methodArqValidateContent.get(keyElement));
		}
		content.append(methodContent.get(keyElement));
		content.append(finalContent.get(keyElement));
		
		return content.toString();
	}
	
	

	
	private void writeToFile(String key,String content) throws OverwriteFileException,GeneraliPdeException {
		
		// With targetPath out, packageName app.beans and key Poliza, the path is
		// out/app/beans/Poliza.java.
		String fileName=new StringBuffer().append(targetPath).append("/").
		append(packageName.replace('.','/')).
		append("/").
		append(key).
		append(".java").toString();
		
		File file=new File(fileName);
		
		// An existing file is refused only when it cannot be written. A writable one is
		// overwritten without warning, because FileOutputStream truncates it.
		if (file.exists()&&!file.canWrite()) {
			
			throw OverwriteFileException.newException(new StringBuffer().append("File ").append(fileName).
					append(" already exists ").toString());
		}
		
		
		try {
			// createNewFile does nothing for an existing file and does not create parent
			// directories, so the package directory must already exist. Otherwise the IOException
			// becomes a GeneraliPdeException naming the file.
			file.createNewFile();
			
			FileOutputStream fo=new FileOutputStream(file);
			// getBytes uses the platform default charset, which decides how non-ASCII text in the
			// generated source, such as the Modificación caption, is encoded.
			fo.write(content.getBytes());
			fo.close();
			
		} catch (IOException ioe) {
			
			throw GeneraliPdeException.newGeneraliPdeException(new StringBuffer().append("Problem creating file ").
																append(fileName).toString(),ioe);	
		}

	}


	
	/**
	 * Builds the format code for a text component from its field kind, size and decimals. A
	 * non-text component, or a text field of none of the three kinds, yields an empty string.
	 */
	private String calculeViewPattern(ComponenteGraficoElementV2 cge){
		
		
		String pattern="";
		
        // Size defaults to "0" when the element declares none, so a numeric field without size or
        // decimals gives "N0D0".
        String size="0";
        if(cge.existSize()){
        	size=cge.getSize();
        }

        
        if(cge.isText() && cge.fieldIsNumeric()){
        	// Numeric fields give N plus the size, then S if signed, then D plus the decimals:
        	// size 10, signed, 2 decimals gives "N10SD2".
        	pattern+="N"+size;
        	if(cge.isSigned()){
        		pattern+="S";
        	}
        	
        	String decimal="0";
        	if(cge.existDecimal()){
        		decimal=cge.getDecimal();
        	}
        	pattern+="D"+decimal;
        }

        if(cge.isText() && cge.fieldIsText()){
        	// Alphanumeric fields give A plus the size, so size 30 gives "A30".
        	pattern+="A"+size;
        }

     
        if(cge.isText() && cge.fieldIsDate()){
        	
            // Dates give F plus the size, then F plus the fixed format DD/MM/AAAA, so size 10
            // gives "F10FDD/MM/AAAA".
            pattern+="F"+size;
            
            String format="DD/MM/AAAA";
            pattern+="F"+format;
        }
        
        
        return pattern;
	}
	
	
	private String getMappingFor(String type) throws GeneraliPdeException{
		
		try {
			int separatorIndex=type.indexOf(":");
			// A colon after the first character marks a namespace prefix, so xs:decimal becomes
			// decimal. A type with no colon is used whole, and a leading colon is kept.
			if(separatorIndex>0) {
				type=type.substring(separatorIndex+1);
			}
			
			if(!TypeMapper.isPrimitive(type,TypeMapper.XSD_TYPE)){
				// Non-primitive types are treated as references to generated classes and only have
				// their first letter capitalised, so datosPoliza is written as DatosPoliza.
				type=type.substring(0,1).toUpperCase()+type.substring(1);
				return type;
			}
			
			// XSD primitives are translated through TypeMapper's XSD to Java table. A
			// TransformerMappingException from the try block is wrapped, with the prefix-stripped
			// type in the message.
			return TypeMapper.getMappingFor(type,TypeMapper.XSD_TYPE,TypeMapper.JAVA_TYPE);
			
		} catch(TransformerMappingException tme) {
			throw GeneraliPdeException.newGeneraliPdeException(new StringBuffer().append("Problem mapping ").append(type).toString(),tme);
		}
		
	}
	
	/**
	 * Checks the name against TypeMapper's Java primitive list. writeMethodInitContent applies it
	 * to the already-mapped Java type.
	 */
	protected static boolean isJavaSimple(String type) {
		return TypeMapper.isPrimitive(type,TypeMapper.JAVA_TYPE);
	}
	
	/**
	 * Tests the XSD primitive list, after removing one trailing [] so that an array type is judged
	 * by its element type. Callers pass the raw XSD type.
	 */
	protected static boolean isJava(String type) {
        if (type.endsWith("[]")) {
        	type=type.substring(0,type.length()-2);
        } 
		return TypeMapper.isPrimitive(type,TypeMapper.XSD_TYPE);
	}
	
	/**
	 * True only for a name ending in []. writeMethodArqValidateContent uses it to skip arrays of
	 * complex types.
	 */
	protected static boolean isArray(String type) {
		if(type.endsWith("[]")){
			return true;
		}
		return false;
			
	}
	
}
