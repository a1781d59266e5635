/*
 * Builds Java bean source text from XSD complex types and writes one .java file per generated
 * class. For each class, named by the last entry of a codeKey path, initCode opens a StringBuffer
 * in each section map, writeCode appends one field's constructor defaults, accessors, init()
 * lines, required or page lines and nested validation calls, and finishCode closes the sections
 * and builds the header; writeCode and finishCode throw when no buffer was opened. The constructor
 * flags choose a HashModelBean, a HashViewBean with UI properties from getGraficoElement(), or a
 * HashGenerNetForm root. writeGeneratedCode joins each class's sections in a fixed order and
 * writes them under targetPath.
 */
package es.zalmetia.arq.transformer.xsdsource.javatarget;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.exception.OverwriteFileException;
import es.zalmetia.arq.transformer.exception.TransformerMappingException;
import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;
import es.zalmetia.arq.transformer.util.TypeMapper;
import es.zalmetia.arq.transformer.xsdsource.XsdToGenericCodeHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Element;

public class XsdToJavaBeanHandler  extends XsdToGenericCodeHandler {

	// The following attributes control how the java code is generated
	private String elementName;
	/**
	 * Written into every generated package statement and, with dots turned into slashes, into the
	 * output directory; e.g. package "a.b" and class "Customer" give targetPath/a/b/Customer.java.
	 */
	private String packageName;	
	/**
	 * When true, writeGeneratedCode writes a file for every class that got buffers from initCode,
	 * nested types included; when false, it writes only the root element's class.
	 */
	private boolean generateSubClasses;
	/**
	 * When true, getMappingFor turns every XSD primitive field into a String property instead of
	 * the Java type TypeMapper would give it.
	 */
	private boolean flagCompatibleWebServices;
	/**
	 * Switches on the presentation flavour: HashViewBean base class, UI state properties in the
	 * constructor, the many per-field UI accessors, initRequired() and arqValidate().
	 */
	private boolean flagXsdPresentacion = false;
	/**
	 * Together with elementName, makes only the root class a HashGenerNetForm whose constructor
	 * calls initBeanToPageRelation() and which gets no arqValidate(); nested classes keep the
	 * other flavours.
	 */
	private boolean flagActionFormBean = false;
	/**
	 * When true, numeric-box fields start in init() with a zero string sized to their decimals
	 * instead of null.
	 */
	private boolean flagInitDecimal;

	// Used to generate the java code, each HashMap has a key which is
	// the name of every element found on the complex types being processed
	// each key points to a StringBuffer which contains the piece of code
	private int pageNumber;
	/**
	 * Package, imports and class declaration per class, built by initHeaderCode only when the
	 * class is finished.
	 */
	private HashMap initContent;
	/**
	 * Holds just the closing brace of each class, stored by finishCode.
	 */
	private HashMap finalContent;
	/**
	 * Body of the generated no-argument constructor; field lines are appended while fields are
	 * written and finishCode closes it with the init() call.
	 */
	private HashMap constructorContent;
	/**
	 * Gets an empty buffer per class and nothing in this class appends to it, so it adds no text;
	 * its key set is the list of classes written when generating subclasses.
	 */
	private HashMap variableContent;
	/**
	 * Getters, setters and helper methods for every field, appended in field order.
	 */
	private HashMap methodContent;
	/**
	 * Body of init(), which gives each field its starting value.
	 */
	private HashMap methodInitContent;
	/**
	 * Body of initBeanToPageRelation() or initRequired(); left empty for classes that get neither.
	 */
	private HashMap methodInit2Content;
	/**
	 * Body of arqValidate(), present only for presentation classes other than the form root, which
	 * is why getCodeForThisElement checks it for null.
	 */
	private HashMap methodArqValidateContent;
	/**
	 * Names of classes that have at least one upload field; a name may be added once per such
	 * field, and only contains() is ever asked.
	 */
	private Vector uploadContent;

	/**
	 * Only stores the settings and creates empty section maps; the superclass receives the schema
	 * file and target path, and no schema work happens until processComplexType is called.
	 */
	public XsdToJavaBeanHandler(String xsdFile, String newTargetPath, String newPackageName,
			boolean newGenerateSubClasses, boolean newFlagInitDecimal, boolean newFlagCompatibleWebServices,
			boolean newFlagXsdPresentacion, boolean newFlagActionFormBean) {

		super(xsdFile, newTargetPath);
		packageName=newPackageName;
		generateSubClasses= newGenerateSubClasses;
		flagCompatibleWebServices = newFlagCompatibleWebServices;

		flagXsdPresentacion = newFlagXsdPresentacion;
		flagActionFormBean = newFlagActionFormBean;
		flagInitDecimal = newFlagInitDecimal;

		pageNumber = 0;
		initContent = new HashMap();
		finalContent = new HashMap();
		constructorContent = new HashMap();
		variableContent = new HashMap();
		methodContent = new HashMap();
		methodInitContent = new HashMap();
		methodInit2Content = new HashMap();
		methodArqValidateContent = new HashMap();
		uploadContent = new Vector();
	}

	/**
	 * Opens fresh section buffers for the class named by the last codeKey entry. HashMap.put
	 * replaces any earlier buffer under that name, so text already gathered for a class with the
	 * same name is dropped.
	 */
	protected void initCode(String[] codeKey) {
		initConstructorContent(codeKey);
		initVariableAndMethodContent(codeKey);
		initMethodInitContent(codeKey);
		initMethodInit2Content(codeKey);
		initMethodArqValidateContent(codeKey);
	}

	/**
	 * The XSD type is mapped once; constructor, accessor and init() code use the Java type, while
	 * the required-flag and validation code get the raw XSD type because they test it with isJava
	 * against TypeMapper's XSD table.
	 */
	protected void writeCode(String[] codeKey, String name, String type) throws GeneraliPdeException {
		String javaType = getMappingFor(type);
		writeConstructorContent(codeKey, name, javaType);
		writeMethodContent(codeKey, name, javaType);
		writeMethodInitContent(codeKey, name, javaType);
		writeMethodInit2Content(codeKey, name, type);
		writeMethodArqValidateContent(codeKey, name, type);
	}

	/**
	 * Completes the class named by the last codeKey entry after all its fields are written: builds
	 * the header, stores the closing brace and closes each open method under the same flag tests
	 * used when it was opened, so the braces in the output balance.
	 */
	protected void finishCode(String[] codeKey) throws GeneraliPdeException {
		String className = codeKey[codeKey.length-1];

		// The header is built here rather than in initCode because it needs uploadContent, which
		// writeMethodInitContent fills only while the fields are written.
		initHeaderCode(codeKey);

		StringBuffer tmpString = new StringBuffer("}");
		finalContent.put(codeKey[codeKey.length-1], tmpString);

		// Field lines were appended before this point, so the generated constructor first stores
		// all UI properties and only then calls init(), whose sort lines rely on the Hashtables
		// those properties create.
		StringBuffer constructorContent = getFirstNotNullConstructorContent(codeKey);
		constructorContent.append("\tinit();\r\n");
		// The second init method is called only when initMethodInit2Content gave it a header; a
		// plain model bean's constructor calls init() alone.
		if (this.flagActionFormBean && className.equals(this.elementName)){
			constructorContent.append("\tinitBeanToPageRelation();\r\n");
		}
		else if (this.flagXsdPresentacion){
			constructorContent.append("\tinitRequired();\r\n");
		}			
		constructorContent.append("}\r\n");
		constructorContent.append("\r\n");

		StringBuffer methodInitContent = getFirstNotNullMethodInitContent(codeKey);
		methodInitContent.append("}\r\n");
		methodInitContent.append("\r\n");

		// Mirrors initMethodInit2Content: the buffer is closed only when a method header was
		// written, otherwise it stays empty and adds nothing to the output.
		if (this.flagActionFormBean && className.equals(this.elementName)){
			StringBuffer methodInit2Content = getFirstNotNullMethodInit2Content(codeKey);
			methodInit2Content.append("}\r\n");
			methodInit2Content.append("\r\n");
		}
		else {
			if (this.flagXsdPresentacion){
				StringBuffer methodInit2Content = getFirstNotNullMethodInit2Content(codeKey);
				methodInit2Content.append("}\r\n");
				methodInit2Content.append("\r\n");
			}
		}

		// Closes arqValidate under the same test that opened it; the generated method returns the
		// error Vector after every nested bean has added its own errors.
		if (!this.flagActionFormBean || !className.equals(this.elementName)){
			if (this.flagXsdPresentacion){
				StringBuffer methodArqValidateContent = getFirstNotNullMethodArqValidateContent(codeKey);
				methodArqValidateContent.append("\treturn arqErrors;\r\n" + "}\r\n");
				methodArqValidateContent.append("\r\n");
			}
		}
	}

	/**
	 * Starts the public no-argument constructor; e.g. class "Customer" gives "public Customer()
	 * {", the quoted '{' coming out as a literal brace as in MessageFormat patterns.
	 */
	protected void initConstructorContent(String[] codeKey) {
		String className = codeKey[codeKey.length-1];
		StringBuffer tmp = new StringBuffer();
		tmp.append(formatMessage("public {0}() '{'\r\n", 
				new String[]{className}));
		constructorContent.put(codeKey[codeKey.length-1], tmp);
	}

	/**
	 * Both buffers start empty; only methodContent is written to later.
	 */
	protected void initVariableAndMethodContent(String[] codeKey) 	{
		variableContent.put(codeKey[codeKey.length-1], new StringBuffer());
		methodContent.put(codeKey[codeKey.length-1], new StringBuffer());
	}

	/**
	 * Every class gets an init() header, whatever the flags, because finishCode always closes it
	 * and the constructor always calls it.
	 */
	protected void initMethodInitContent(String[] codeKey)	{
		String className = codeKey[codeKey.length-1];
		StringBuffer tmp = new StringBuffer();
		tmp.append(formatMessage("protected void {0}() '{'\r\n", 
				new String[]{"init"}));
		methodInitContent.put(codeKey[codeKey.length-1], tmp);
	}

	/**
	 * Opens initBeanToPageRelation() for the form root or initRequired() for presentation classes;
	 * in any other case an empty buffer is stored so lookups still find one.
	 */
	protected void initMethodInit2Content(String[] codeKey) {
		String className = codeKey[codeKey.length-1];
		StringBuffer tmp = new StringBuffer();
		if (this.flagActionFormBean && className.equals(this.elementName)){
			tmp.append(formatMessage("protected void {0}() '{'\r\n", 
					new String[]{"initBeanToPageRelation"}));	
		}
		else {
			if (this.flagXsdPresentacion){
				tmp.append(formatMessage("protected void {0}() '{'\r\n", 
						new String[]{"initRequired"}));
			}
		}
		methodInit2Content.put(codeKey[codeKey.length-1], tmp);
	}

	/**
	 * Opens arqValidate, which first runs arqBaseValidate and then gets one call per nested bean
	 * field; for other classes no buffer is stored at all.
	 */
	protected void initMethodArqValidateContent(String[] codeKey) {
		String className = codeKey[codeKey.length-1];
		if (!this.flagActionFormBean || !className.equals(this.elementName)){
			if (this.flagXsdPresentacion){
				StringBuffer tmp = new StringBuffer();
				tmp.append	("public Vector arqValidate(Vector arqErrors, String path) {\r\n" +
				"\tarqErrors = arqBaseValidate(arqErrors, path);\r\n");
				methodArqValidateContent.put(codeKey[codeKey.length-1], tmp);				
			}		
		}
	}

	/**
	 * Emits, for presentation beans only, the constructor lines that give a field's UI properties
	 * their starting values, each stored under the field name plus a suffix (field "amount" gets
	 * "amountVisible", "amountReadonly" and so on). The first formatMessage argument only labels
	 * the value type and is not placed in the output; {1} is the property name and {2} the Java
	 * expression. The accessors from writeMethodContent read these same names, so a suffix changed
	 * here must change there too.
	 */
	private void writeConstructorContent(String[] codeKey, String name, String type)
	throws GeneraliPdeException	{
		String className = codeKey[codeKey.length-1];
		StringBuffer constructorContent = getFirstNotNullConstructorContent(codeKey);
		String message = null;

		if (this.flagXsdPresentacion) {
			message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
					new String[]{"boolean", name + "Visible", "true"});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			String auxReadonly = "false";
			// Readonly, Bold and Hidden copy the element's flags, while Visible always starts
			// true.
			if (getGraficoElement().isReadonly()){
				auxReadonly = "true";
			}
			message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
					new String[]{"boolean", name + "Readonly", auxReadonly});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			// The protected variants are tested in order and the first match wins; an element with
			// none of them starts NORMAL.
			String auxState = "FieldStateFormWeb.NORMAL";
			if (getGraficoElement().stateIsProtegido()){
				auxState = "FieldStateFormWeb.PROTEGIDO";
			}
			else if (getGraficoElement().stateIsProtegidoTransparente()){
				auxState = "FieldStateFormWeb.PROTEGIDO_TRANSPARENTE";
			}
			else if (getGraficoElement().stateIsProtegidoClickTransparente()){
				auxState = "FieldStateFormWeb.PROTEGIDO_CLICK_TRANSPARENTE";
			}
			message = formatMessage("\tsetProperty(\"{1}\", {2});",
					new String[]{"String", name + "State", auxState});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			String auxBold = "false";
			if (getGraficoElement().isBold()){
				auxBold = "true";
			} 
			message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
					new String[]{"boolean", name + "Bold", auxBold});
			constructorContent.append(message);
			constructorContent.append("\r\n");
			String auxHidden = "false";
			if (getGraficoElement().isHidden()){
				auxHidden = "true";				
			}
			message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
					new String[]{"boolean", name + "Hidden", auxHidden});

			constructorContent.append(message);
			constructorContent.append("\r\n");
			// RequiredHidden exists only for required elements and starts true only when a
			// required-active setting is present and switched off; with no such setting it starts
			// false.
			if (getGraficoElement().isElementRequired()){
				String auxHiddenRequired = "false";
				if (getGraficoElement().existRequiredActive() && !getGraficoElement().isRequiredActive()){
					auxHiddenRequired = "true";
				}
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "RequiredHidden", auxHiddenRequired});

				constructorContent.append(message);
				constructorContent.append("\r\n");				
			}
			// ViewPattern is stored as a quoted string built by calculeViewPattern, e.g. "N5SD2"
			// for a signed numeric box of size 5 with 2 decimals.
			String auxViewPattern = calculeViewPattern(getGraficoElement());
			message = formatMessage("\tsetProperty(\"{1}\", {2});",
					new String[]{"String", name + "ViewPattern", "\"" + auxViewPattern + "\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");

			// Extended is stored only for complex or table elements, the same test under which its
			// accessors are emitted.
			if (getGraficoElement().isComplex() || getGraficoElement().isTable()){
				String auxExtended = "false";
				if (getGraficoElement().isExtended()){
					auxExtended = "true";				
				}
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "Extended", auxExtended});
				constructorContent.append(message);
				constructorContent.append("\r\n");	
			}

			// Type is the element's type plus a widget suffix, e.g. type "text" with a popup
			// wizard becomes "textPopup"; an element with no type stores "".
			String auxType = "";
			if (getGraficoElement().existType()){
				auxType = getGraficoElement().getType();
				if (getGraficoElement().isWizardCalendar()){
					auxType += "Calendar" ;	
				}
				else if (getGraficoElement().isWizardPopup() || getGraficoElement().isWizardPopupv2()){
					auxType += "Popup" ;
				}
			}
			message = formatMessage("\tsetProperty(\"{1}\", {2});",
					new String[]{"String", name + "Type", "\"" + auxType + "\""});
			constructorContent.append(message);
			constructorContent.append("\r\n");	

			// Each wizard or maintenance button starts visible, stored as its hidden flag set to
			// false.
			if(getGraficoElement().isWizardCalendar()){				
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ButtonCalendarHidden", "false"});

				constructorContent.append(message);
				constructorContent.append("\r\n");
			}

			if(getGraficoElement().isWizardPopup() || getGraficoElement().isWizardPopupv2()){				
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ButtonPopupHidden", "false"});
				constructorContent.append(message);
				constructorContent.append("\r\n");
			}

			if (getGraficoElement().isMaintenanceTableDetail()){
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ButtonOKHidden", "false"});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ButtonCancelHidden", "false"});
				constructorContent.append(message);
				constructorContent.append("\r\n");
			}
			// A maintenance summary also gets a Value sub-field with its own Visible, Readonly,
			// State, Bold, Hidden and Type, plus Hashtables for sort visibility and the selected
			// sort.
			if (getGraficoElement().isMaintenanceTableSummary()){
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ButtonUpHidden", "false"});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ButtonDownHidden", "false"});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ButtonNewHidden", "false"});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ButtonDeleteHidden", "false"});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ButtonUpdateHidden", "false"});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ButtonQueryHidden", "false"});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ValueVisible", "true"});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				auxReadonly = "false";
				if (getGraficoElement().isReadonly()){
					auxReadonly = "true";
				}
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ValueReadonly", auxReadonly});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				// Unlike the main State, ValueState has no click-transparent value: both
				// transparent variants give PROTEGIDO_TRANSPARENTE.
				auxState = "FieldStateFormWeb.NORMAL";
				if (getGraficoElement().stateIsProtegido()){
					auxState = "FieldStateFormWeb.PROTEGIDO";
				}
				else if (getGraficoElement().stateIsProtegidoTransparente()
						|| getGraficoElement().stateIsProtegidoClickTransparente()){
					auxState = "FieldStateFormWeb.PROTEGIDO_TRANSPARENTE";
				}
				message = formatMessage("\tsetProperty(\"{1}\", {2});",
						new String[]{"String", name + "ValueState", auxState});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				auxBold = "false";
				if (getGraficoElement().isBold()){
					auxBold = "true";
				}  
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ValueBold", auxBold});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				auxHidden = "false";
				if (getGraficoElement().isHidden()){
					auxHidden = "true";
				}
				message = formatMessage("\tsetProperty(\"{1}\", new Boolean({2}));",
						new String[]{"boolean", name + "ValueHidden", auxHidden});
				constructorContent.append(message);
				constructorContent.append("\r\n");
				// ValueType is "checkbox" for checkbox summaries and "radio" for every other
				// summary; writeMethodContent and init() type the Value as String[] or String to
				// match.
				if (getGraficoElement().maintenanceTableSummaryTypeIsCheckbox()){
					message = formatMessage("\tsetProperty(\"{1}\", {2});", 
							new String[]{"String", name + "ValueType", "\"checkbox\""});
					constructorContent.append(message);	
					constructorContent.append("\r\n");
				}
				else {
					message = formatMessage("\tsetProperty(\"{1}\", {2});", 
							new String[]{"String", name + "ValueType", "\"radio\""});
					constructorContent.append(message);	
					constructorContent.append("\r\n");
				}

				message = formatMessage("\tsetProperty(\"{1}\", {2});",
						new String[]{"Hashtable", name + "SortNotHidden", "new Hashtable()"});
				constructorContent.append(message);			
				constructorContent.append("\r\n");

				message = formatMessage("\tsetProperty(\"{1}\", {2});",
						new String[]{"Hashtable", name + "SelectedSort", "new Hashtable()"});
				constructorContent.append(message);					
				constructorContent.append("\r\n");
			}

			// Row and column hidden flags live in empty Hashtables keyed by position and are
			// filled at run time through setHiddenXRow and setHiddenXColumn.
			if (getGraficoElement().isTable() || getGraficoElement().isMaintenanceTableSummary()){
				message = formatMessage("\tsetProperty(\"{1}\", {2});",
						new String[]{"Hashtable", name + "RowHidden", "new Hashtable()"});
				constructorContent.append(message);			
				constructorContent.append("\r\n");
				message = formatMessage("\tsetProperty(\"{1}\", {2});",
						new String[]{"Hashtable", name + "ColumnHidden", "new Hashtable()"});
				constructorContent.append(message);			
				constructorContent.append("\r\n");
			}

			// Icon fields store their state (NORMAL or DISABLED), name, height and width as quoted
			// strings, and a SIMPLE or MULTI content type.
			if (getGraficoElement().isIcon()){
				String auxIconState = "FieldIconStateFormWeb.NORMAL";
				if (getGraficoElement().iconStateIsDisabled()){
					auxIconState = "FieldIconStateFormWeb.DISABLED";
				}
				message = formatMessage("\tsetProperty(\"{1}\", {2});",
						new String[]{"String", name + "IconState", auxIconState});
				constructorContent.append(message);			
				constructorContent.append("\r\n");
				message = formatMessage("\tsetProperty(\"{1}\", {2});",
						new String[]{"Hashtable", name + "IconName", "\"" + getGraficoElement().getIconName() + "\""});
				constructorContent.append(message);			
				constructorContent.append("\r\n");
				message = formatMessage("\tsetProperty(\"{1}\", {2});",
						new String[]{"Hashtable", name + "IconHeight", "\"" + getGraficoElement().getIconHeight() + "\""});
				constructorContent.append(message);			
				constructorContent.append("\r\n");
				message = formatMessage("\tsetProperty(\"{1}\", {2});",
						new String[]{"Hashtable", name + "IconWidth", "\"" + getGraficoElement().getIconWidth() + "\""});
				constructorContent.append(message);			
				constructorContent.append("\r\n");
				String iconTypeContent = "FieldIconTypeContentFormWeb.SIMPLE";
				if (getGraficoElement().isIconTypeMulti()){
					iconTypeContent = "FieldIconTypeContentFormWeb.MULTI";
				}
				message = formatMessage("\tsetProperty(\"{1}\", {2});",
						new String[]{"String", name + "IconTypeContent", iconTypeContent});
				constructorContent.append(message);			
				constructorContent.append("\r\n");			
			}

			// Every presentation field gets a TipText property, the element's tip text placed in
			// quotes.
			message = formatMessage("\tsetProperty(\"{1}\", {2});",
					new String[]{"Hashtable", name + "TipText", "\"" + getGraficoElement().getTipText() + "\""});
			constructorContent.append(message);			
			constructorContent.append("\r\n");

		}
	}

	/**
	 * Appends a field's accessors. Every bean gets get/set for the value itself: field "amount" of
	 * type String gives getAmount() casting getProperty("amount") and setAmount(String newAmount).
	 * Presentation beans then get accessors for each UI property set up in
	 * writeConstructorContent, under the same element tests, so no generated getter reads a
	 * property the constructor never stored.
	 */
	private void writeMethodContent(String[] codeKey, String name, String type)
	throws GeneraliPdeException {

		String className = codeKey[codeKey.length-1];
		// Capitalises only the first character, e.g. "amount" becomes "Amount"; an empty name
		// throws StringIndexOutOfBoundsException here.
		String upperName = name.substring(0,1).toUpperCase() + name.substring(1);
		StringBuffer methodContent = getFirstNotNullMethodContent(codeKey);
		String message = null;
		// Decided from the mapped type before an upload field's type is replaced, so the Required
		// accessors depend on the mapped type, not on FormFile.
		boolean simpleType = isJavaSimple(type);
		if (this.flagXsdPresentacion) {
			// Upload fields are held as Struts FormFile objects; the import is added by
			// initHeaderCode for classes recorded in uploadContent.
			if (getGraficoElement().isUpload()){
				type = "FormFile";
			}
		}

		message = formatMessage("public {0} get{1}() '{'\r\n" 
				+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
				+ "'}'\r\n", new String[]{type, upperName, name});

		methodContent.append(message);
		methodContent.append("\r\n");

		message = formatMessage("public void set{1}({0} {3}) '{'\r\n" + 
				"\tsetProperty(\"{2}\", {3});\r\n" + "'}'\r\n", 
				new String[]{type, upperName, name, "new" + upperName});
		methodContent.append(message);
		methodContent.append("\r\n");

		if (this.flagXsdPresentacion){
			// Required accessors go only to simple-typed fields of classes other than the form
			// root; initRequired() later calls setRequiredX(true) for the required ones.
			if ((!this.flagActionFormBean || !className.equals(this.elementName)) && simpleType) {
				// Simple types get the getRequiredXXX and setRequiredXXX methods
				message = formatMessage("public Object getRequired{0}() '{'\r\n" 
						+ "\treturn getRequired(\"{1}\");\r\n" 
						+ "'}'\r\n", new String[]{upperName, name});
				methodContent.append(message);
				methodContent.append("\r\n");
				message = formatMessage("public void setRequired{0}(boolean required) '{'\r\n" 
						+ "\tsetRequired(\"{1}\", required);\r\n" 
						+ "'}'\r\n", new String[]{upperName, name});
				methodContent.append(message);
				methodContent.append("\r\n");
			}

				//VISIBLE METHOD
				message = formatMessage("public {0} get{1}() '{'\r\n" 
						+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
						+ "'}'\r\n",
						new String[]{"boolean", "Visible"+upperName, name + "Visible"});
				// Boolean flags are stored as Boolean objects and unboxed by these getters, so
				// they rely on the constructor having stored each flag first.
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
						+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" + "'}'\r\n",
						new String[]{"boolean", "Visible"+upperName, name + "Visible", "new" + upperName + "Visible"});
				methodContent.append(message);
				methodContent.append("\r\n");

				// READONLY METHOD
				message = formatMessage("public {0} get{1}() '{'\r\n" 
						+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
						+ "'}'\r\n",
						new String[]{"boolean", "Readonly"+upperName, name + "Readonly"});
				methodContent.append(message);
				methodContent.append("\r\n");

				// Readonly has three setters: this Boolean one stores the flag and passes it on to
				// the field's value through HashBeanUtil.propagateProperty, printing and ignoring
				// any exception; the boolean overload below boxes and delegates here;
				// setSimpleReadonlyX stores the flag without propagating. State, Bold, Hidden and
				// IconState follow the same pattern.
				message = formatMessage("public void setReadonly{0}(Boolean new{0}Readonly) '{'\r\n" 
						+ "\tsetProperty(\"{1}Readonly\", new{0}Readonly);\r\n"
						+ "\ttry '{' HashBeanUtil.propagateProperty(get{0}(), \"Readonly\", new{0}Readonly); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n"
						+ "'}'\r\n", new String[]{upperName, name});			
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void setReadonly{1}({0} new{1}Readonly) '{'\r\n" 
						+ "\tsetReadonly{1}(new Boolean(new{1}Readonly));\r\n" 
						+ "'}'\r\n", new String[]{"boolean", upperName});			
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
						+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
						+ "'}'\r\n", 
						new String[]{"boolean", "SimpleReadonly"+upperName, name + "Readonly", "new" + upperName + "Readonly"});
				methodContent.append(message);
				methodContent.append("\r\n");

				// STATE METHOD
				message = formatMessage("public {0} get{1}() '{'\r\n" 
						+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
						+ "'}'\r\n",
						new String[]{"String", "State"+upperName, name + "State"});
				methodContent.append(message);
				methodContent.append("\r\n");

				// The state style combines three properties: field "amount" gives
				// getStateStyleAmount() calling getStateAmount(), getTypeAmount() and
				// getBoldAmount(), all of which this branch always emits.
				message = formatMessage("public {0} getStateStyle{1}() '{'\r\n" 
						+ "\treturn FieldStyleFormWeb.getStateStyle(getState{1}(), getType{1}(), getBold{1}());\r\n" 
						+ "'}'\r\n",
						new String[]{"String", upperName});
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void setState{0}(String new{0}State) '{'\r\n" 
						+ "\tsetProperty(\"{1}State\", new{0}State);\r\n"
						+ "\ttry '{' HashBeanUtil.propagateProperty(get{0}(), \"State\", new{0}State); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n"
						+ "'}'\r\n", new String[]{upperName, name});			
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
						+ "\tsetProperty(\"{2}\", {3});\r\n" 
						+ "'}'\r\n", 
						new String[]{"String", "SimpleState"+upperName, name + "State", "new" + upperName + "State"});
				methodContent.append(message);
				methodContent.append("\r\n");

				// BOLD METHOD

				message = formatMessage("public {0} get{1}() '{'\r\n" 
						+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
						+ "'}'\r\n",
						new String[]{"boolean", "Bold"+upperName, name + "Bold"});
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void setBold{0}(Boolean new{0}Bold) '{'\r\n" 
						+ "\tsetProperty(\"{1}Bold\", new{0}Bold);\r\n"
						+ "\ttry '{' HashBeanUtil.propagateProperty(get{0}(), \"Bold\", new{0}Bold); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n"
						+ "'}'\r\n", new String[]{upperName, name});			
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void setBold{1}({0} new{1}Bold) '{'\r\n" 
						+ "\tsetBold{1}(new Boolean(new{1}Bold));\r\n" 
						+ "'}'\r\n", new String[]{"boolean", upperName});			
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
						+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
						+ "'}'\r\n", 
						new String[]{"boolean", "SimpleBold"+upperName, name + "Bold", "new" + upperName + "Bold"});
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public {0} get{1}() '{'\r\n" 
						+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
						+ "'}'\r\n",
						new String[]{"boolean", "Hidden"+upperName, name + "Hidden"});
				methodContent.append(message);
				methodContent.append("\r\n");

				// The hidden style turns the boolean into a style string through
				// FieldHiddenFormWeb; the button, value, sort, row and column variants below reuse
				// this shape.
				message = formatMessage("public {0} getHiddenStyle{1}() '{'\r\n" 
						+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}());\r\n" 
						+ "'}'\r\n",
						new String[]{"String", upperName});
				methodContent.append(message);
				methodContent.append("\r\n");


				message = formatMessage("public void setHidden{0}(Boolean new{0}Hidden) '{'\r\n" 
						+ "\tsetProperty(\"{1}Hidden\", new{0}Hidden);\r\n"
						+ "\ttry '{' HashBeanUtil.propagateProperty(get{0}(), \"Hidden\", new{0}Hidden); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n"
						+ "'}'\r\n", new String[]{upperName, name});			
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void setHidden{1}({0} new{1}Hidden) '{'\r\n" 
						+ "\tsetHidden{1}(new Boolean(new{1}Hidden));\r\n" 
						+ "'}'\r\n", new String[]{"boolean", upperName});			
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
						+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
						+ "'}'\r\n", 
						new String[]{"boolean", "SimpleHidden"+upperName, name + "Hidden", "new" + upperName + "Hidden"});
				methodContent.append(message);
				methodContent.append("\r\n");

				// RequiredHidden accessors put Required after the field name, e.g.
				// getHiddenAmountRequired() reading "amountRequiredHidden", and their style getter
				// uses FieldRequiredFormWeb instead of FieldHiddenFormWeb.
				if(getGraficoElement().isElementRequired()){
					// RequiredHidden METHOD
					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"Required", name + "RequiredHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}() '{'\r\n" 
							+ "\treturn FieldRequiredFormWeb.getHiddenStyle(getHidden{1}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName+"Required"});
					methodContent.append(message);
					methodContent.append("\r\n");

					// {0} is the plain field name, so the propagation goes to the field's own
					// value, e.g. getAmount(), with "RequiredHidden" as the propagated property.
					message = formatMessage("public void setHidden{2}(Boolean new{2}Hidden) '{'\r\n" 
							+ "\tsetProperty(\"{1}RequiredHidden\", new{2}Hidden);\r\n"
							+ "\ttry '{' HashBeanUtil.propagateProperty(get{0}(), \"RequiredHidden\", new{2}Hidden); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n"
							+ "'}'\r\n", new String[]{upperName, name, upperName+"Required"});			
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void setHidden{1}({0} new{1}Hidden) '{'\r\n" 
							+ "\tsetHidden{1}(new Boolean(new{1}Hidden));\r\n" 
							+ "'}'\r\n", new String[]{"boolean", upperName+"Required"});			
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "SimpleHidden"+upperName+"Required", name + "RequiredHidden", "new" + upperName + "RequiredHidden"});
					methodContent.append(message);		
					methodContent.append("\r\n");
				}
				// Extended METHOD
				if(getGraficoElement().isComplex() || getGraficoElement().isTable()){
					// Extended accessors exist only for complex or table elements, matching the
					// constructor line that stores the flag.
					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Extended"+upperName, name + "Extended"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getExtendedStyle{1}() '{'\r\n" 
							+ "\treturn FieldExtendedFormWeb.getExtendedStyle(getExtended{1}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Extended"+upperName, name + "Extended", "new" + upperName + "Extended"});
					methodContent.append(message);
					methodContent.append("\r\n");
				}

				// Type and ViewPattern accessors are plain casts of the stored strings, always
				// present for presentation fields.
				message = formatMessage("public {0} get{1}() '{'\r\n" 
						+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
						+ "'}'\r\n",
						new String[]{"String", "Type"+upperName, name + "Type"});
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
						+ "\tsetProperty(\"{2}\", {3});\r\n" 
						+ "'}'\r\n", 
						new String[]{"String", "Type"+upperName, name + "Type", "new" + upperName + "Type"});
				methodContent.append(message);
				methodContent.append("\r\n");

				// ViewPattern METHOD
				message = formatMessage("public {0} get{1}() '{'\r\n" 
						+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
						+ "'}'\r\n",
						new String[]{"String", "ViewPattern"+upperName, name + "ViewPattern"});
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
						+ "\tsetProperty(\"{2}\", {3});\r\n" 
						+ "'}'\r\n", 
						new String[]{"String", "ViewPattern"+upperName, name + "ViewPattern", "new" + upperName + "ViewPattern"});
				methodContent.append(message);
				methodContent.append("\r\n");

				// Button accessors are named getHiddenXButtonY, e.g.
				// getHiddenAmountButtonCalendar() reading "amountButtonCalendarHidden", which the
				// constructor stored; each button also gets a style getter and a plain setter.
				if(getGraficoElement().isWizardCalendar()){
					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"ButtonCalendar", name + "ButtonCalendarHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}Button{2}() '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}Button{2}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName, "Calendar"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Hidden"+upperName+"ButtonCalendar", name + "ButtonCalendarHidden", "new" + upperName + "ButtonCalendarHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");
				}

				if(getGraficoElement().isWizardPopup() || getGraficoElement().isWizardPopupv2()){
					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"ButtonPopup", name + "ButtonPopupHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}Button{2}() '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}Button{2}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName, "Popup"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Hidden"+upperName+"ButtonPopup", name + "ButtonPopupHidden", "new" + upperName + "ButtonPopupHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");
				}

				// Detail maintenance tables get OK and Cancel buttons, summaries get Up, Down,
				// New, Delete, Update and Query, each with the same three methods.
				if (getGraficoElement().isMaintenanceTableDetail()){
					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"ButtonOK", name + "ButtonOKHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}Button{2}() '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}Button{2}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName, "OK"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Hidden"+upperName+"ButtonOK", name + "ButtonOKHidden", "new" + upperName + "ButtonOKHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"ButtonCancel", name + "ButtonCancelHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}Button{2}() '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}Button{2}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName, "Cancel"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Hidden"+upperName+"ButtonCancel", name + "ButtonCancelHidden", "new" + upperName + "ButtonCancelHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");
				}

				if(getGraficoElement().isMaintenanceTableSummary()){
					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"ButtonUp", name + "ButtonUpHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}Button{2}() '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}Button{2}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName, "Up"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Hidden"+upperName+"ButtonUp", name + "ButtonUpHidden", "new" + upperName + "ButtonUpHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"ButtonDown", name + "ButtonDownHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}Button{2}() '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}Button{2}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName, "Down"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Hidden"+upperName+"ButtonDown", name + "ButtonDownHidden", "new" + upperName + "ButtonDownHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"ButtonNew", name + "ButtonNewHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}Button{2}() '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}Button{2}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName, "New"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Hidden"+upperName+"ButtonNew", name + "ButtonNewHidden", "new" + upperName + "ButtonNewHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"ButtonDelete", name + "ButtonDeleteHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}Button{2}() '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}Button{2}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName, "Delete"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Hidden"+upperName+"ButtonDelete", name + "ButtonDeleteHidden", "new" + upperName + "ButtonDeleteHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"ButtonUpdate", name + "ButtonUpdateHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}Button{2}() '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}Button{2}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName, "Update"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Hidden"+upperName+"ButtonUpdate", name + "ButtonUpdateHidden", "new" + upperName + "ButtonUpdateHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"ButtonQuery", name + "ButtonQueryHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}Button{2}() '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}Button{2}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName, "Query"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Hidden"+upperName+"ButtonQuery", name + "ButtonQueryHidden", "new" + upperName + "ButtonQueryHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");
					// The selected value is a String[] for checkbox summaries and a String
					// otherwise, matching the ValueType and the init() default.
					if (getGraficoElement().maintenanceTableSummaryTypeIsCheckbox()){

						message = formatMessage("public {0} get{1}() '{'\r\n" 
								+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
								+ "'}'\r\n",
								new String[]{"String[]", upperName + "Value", name + "Value"});
						methodContent.append(message);
						methodContent.append("\r\n");

						message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
								+ "\tsetProperty(\"{2}\", {3});\r\n" 
								+ "'}'\r\n", 
								new String[]{"String[]", upperName + "Value", name + "Value", "new" + upperName + "Value"});
						methodContent.append(message);
						methodContent.append("\r\n");
					}
					else {
						message = formatMessage("public {0} get{1}() '{'\r\n" 
								+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
								+ "'}'\r\n",
								new String[]{"String", upperName + "Value", name + "Value"});
						methodContent.append(message);
						methodContent.append("\r\n");

						message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
								+ "\tsetProperty(\"{2}\", {3});\r\n" 
								+ "'}'\r\n", 
								new String[]{"String", upperName + "Value", name + "Value", "new" + upperName + "Value"});
						methodContent.append(message);
						methodContent.append("\r\n");						
					}
					// Value sub-field accessors mirror the field's own UI accessors but without
					// propagation; their style getter calls getStateXValue(), getTypeXValue() and
					// getBoldXValue().
					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Visible"+upperName+"Value", name + "ValueVisible"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Visible"+upperName+"Value", name + "ValueVisible", "new" + upperName + "ValueVisible"});
					methodContent.append(message);
					methodContent.append("\r\n");		

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Readonly"+upperName+"Value", name + "ValueReadonly"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Readonly"+upperName+"Value", name + "ValueReadonly", "new" + upperName + "ValueReadonly"});
					methodContent.append(message);
					methodContent.append("\r\n");				

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"String", "State"+upperName+"Value", name + "ValueState" });
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getStateStyle{1}() '{'\r\n" 
							+ "\treturn FieldStyleFormWeb.getStateStyle(getState{1}(), getType{1}(), getBold{1}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName+"Value"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", {3});\r\n" 
							+ "'}'\r\n", 
							new String[]{"String", "State"+upperName+"Value", name + "ValueState", "new" + upperName + "ValueState"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Bold"+upperName+"Value", name + "ValueBold"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Bold"+upperName+"Value", name + "ValueBold", "new" + upperName + "ValueBold"});

					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", "Hidden"+upperName+"Value", name + "ValueHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}() '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}());\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName+"Value"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", new Boolean({3}));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", "Hidden"+upperName+"Value", name + "ValueHidden", "new" + upperName + "ValueHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"String", "Type"+upperName+"Value", name + "ValueType"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", {3});\r\n" 
							+ "'}'\r\n", 
							new String[]{"String", "Type"+upperName+"Value", name + "ValueType", "new" + upperName + "ValueType"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"Hashtable", "Hidden"+upperName+"SortHashtable", name + "SortNotHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					// Sort visibility is stored inverted in "xSortNotHidden": setHiddenXSort
					// stores !hidden and getHiddenXSort negates getHiddenMTS; e.g. the init() line
					// setHiddenAmountSort(2, false) puts true under key 2. The property name is
					// assembled as name + "SortNot" + "Hidden".
					message = formatMessage("public {0} getHidden{1}(int position) '{'\r\n" 
							+ "\treturn !FieldHiddenFormWeb.getHiddenMTS(position, (Hashtable)getProperty(\"{2}Hidden\"));\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", upperName+"Sort", name + "SortNot"});
					methodContent.append(message);
					methodContent.append("\r\n");

					// Style getters take the position as text for use from pages and parse it with
					// Integer.parseInt, so a non-numeric position throws NumberFormatException.
					message = formatMessage("public {0} getHiddenStyle{1}(String position) '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}(Integer.parseInt(position)));\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName+"Sort"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void setHidden{1}(int position, {0} new{1}Hidden) '{'\r\n" 
							+ "\t\t((Hashtable)getProperty(\"{2}Hidden\")).put(new Integer(position), new Boolean(!new{1}Hidden));\r\n"
							+ "'}'\r\n", 
							new String[]{"boolean", upperName+"Sort", name + "SortNot" });
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"Hashtable", upperName+"SelectedSortHashtable", name + "SelectedSort"});
					methodContent.append(message);
					methodContent.append("\r\n");

					// Selected-sort keys are the sort type and column joined as text, e.g.
					// sortType 0 and column 3 give "03".
					message = formatMessage("public {0} get{1}(int sortType, int column) '{'\r\n" 
							+ "\treturn FieldSortFormWeb.getSelectedSort(sortType, column, (Hashtable)getProperty(\"{2}\"));\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", upperName+"SelectedSort", name + "SelectedSort"});
					methodContent.append(message);
					methodContent.append("\r\n");

					// The generated setter first resets every existing key to false and then marks
					// the chosen one true, so at most one sort stays selected.
					message = formatMessage("public void set{0}(int sortType, int column) '{'\r\n"
							+ "\t Iterator selectSortIterator = get{2}().keySet().iterator();\r\n"
							+ "\t while(selectSortIterator.hasNext()) '{'\r\n" 
							+ "\t\t get{2}().put((String)selectSortIterator.next(), new Boolean(false));\r\n"
							+ "\t '}'\r\n"
							+ "\t((Hashtable)getProperty(\"{1}\")).put(\"\" + new Integer(sortType) + new Integer(column), new Boolean(true));\r\n"
							+ "'}'\r\n", 
							new String[]{upperName+"SelectedSort", name + "SelectedSort", upperName+"SelectedSortHashtable"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getStateStyle{1}(String sortType, String column) '{'\r\n" 
							+ "\treturn FieldSortFormWeb.getStateStyle(get{1}(Integer.parseInt(sortType), Integer.parseInt(column)));\r\n"
							+ "'}'\r\n",
							new String[]{"String", upperName+"SelectedSort"});
					methodContent.append(message);
					methodContent.append("\r\n");

					// The Asc and Desc helpers fix the sort type to "0" and "1".
					message = formatMessage("public {0} getStateStyle{1}Asc(String column) '{'\r\n" 
							+ "\treturn getStateStyle{1}(\"0\", column);\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName+"SelectedSort"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getStateStyle{1}Desc(String column) '{'\r\n" 
							+ "\treturn getStateStyle{1}(\"1\", column);\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName+"SelectedSort"});
					methodContent.append(message);
					methodContent.append("\r\n");	

				}

				if (getGraficoElement().isTable() || getGraficoElement().isMaintenanceTableSummary()){
					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"Hashtable", "Hidden"+upperName+"RowHashtable", name + "RowHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					// Unlike the sort flags, row and column flags are stored as given, not
					// inverted.
					message = formatMessage("public {0} getHidden{1}(int position) '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenMTS(position, (Hashtable)getProperty(\"{2}Hidden\"));\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", upperName+"Row", name + "Row"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}(String position) '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}(Integer.parseInt(position)));\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName+"Row"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void setHidden{1}(int position, {0} new{1}Hidden) '{'\r\n" 
							+ "\t((Hashtable)getProperty(\"{2}Hidden\")).put(new Integer(position), new Boolean(new{1}Hidden));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", upperName+"Row", name + "Row"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"Hashtable", "Hidden"+upperName+"ColumnHashtable", name + "ColumnHidden"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHidden{1}(int position) '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenMTS(position, (Hashtable)getProperty(\"{2}Hidden\"));\r\n" 
							+ "'}'\r\n",
							new String[]{"boolean", upperName+"Column", name + "Column"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} getHiddenStyle{1}(String position) '{'\r\n" 
							+ "\treturn FieldHiddenFormWeb.getHiddenStyle(getHidden{1}(Integer.parseInt(position)));\r\n" 
							+ "'}'\r\n",
							new String[]{"String", upperName+"Column"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void setHidden{1}(int position, {0} new{1}Hidden) '{'\r\n" 
							+ "\t((Hashtable)getProperty(\"{2}Hidden\")).put(new Integer(position), new Boolean(new{1}Hidden));\r\n" 
							+ "'}'\r\n", 
							new String[]{"boolean", upperName+"Column", name + "Column"});
					methodContent.append(message);
					methodContent.append("\r\n");
				}

				// Select tables get the per-row class style too, though they have no row or column
				// flags.
				if(getGraficoElement().isTable() || getGraficoElement().isMaintenanceTableSummary() || getGraficoElement().isSelectTable()){
					message = formatMessage("public String getClassStyle{0}(String indice) '{'\r\n" 
							+ "\treturn FieldStyleFormWeb.getClassStyle(Integer.parseInt(indice));\r\n" 
							+ "'}'\r\n",
							new String[]{upperName});
					methodContent.append(message);
					methodContent.append("\r\n");					
				}

				// Icon fields get state accessors with propagation, plain name, width and height
				// accessors and a content-type getter.
				if (getGraficoElement().isIcon()){
					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"String", "StateIcon"+upperName, name + "IconState"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void setStateIcon{0}(String new{0}IconState) '{'\r\n" 
							+ "\tsetProperty(\"{1}IconState\", new{0}IconState);\r\n"
							+ "\ttry '{' HashBeanUtil.propagateProperty(get{0}(), \"IconState\", new{0}IconState); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n"
							+ "'}'\r\n", new String[]{upperName, name});			
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", {3});\r\n" 
							+ "'}'\r\n", 
							new String[]{"String", "SimpleStateIcon"+upperName, name + "IconState", "new" + upperName + "IconState"});
					methodContent.append(message);
					methodContent.append("\r\n");	

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"String", "IconName"+upperName, name + "IconName"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", {3});\r\n" 
							+ "'}'\r\n", 
							new String[]{"String", "IconName"+upperName, name + "IconName", "new" + upperName + "IconName"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"String", "IconWidth"+upperName, name + "IconWidth"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", {3});\r\n" 
							+ "'}'\r\n", 
							new String[]{"String", "IconWidth"+upperName, name + "IconWidth", "new" + upperName + "IconWidth"});
					methodContent.append(message);
					methodContent.append("\r\n");	

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"String", "IconHeight"+upperName, name + "IconHeight"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", {3});\r\n" 
							+ "'}'\r\n", 
							new String[]{"String", "IconHeight"+upperName, name + "IconHeight", "new" + upperName + "IconHeight"});
					methodContent.append(message);
					methodContent.append("\r\n");	

					// StateIconTypeContent returns the stored value through toString(), while
					// IconTypeContent returns it by a cast.
					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn (({3})getProperty(\"{2}\")).toString();\r\n" 
							+ "'}'\r\n",
							new String[]{"String", "StateIconTypeContent"+upperName, name + "IconTypeContent", "String"});
					methodContent.append(message);
					methodContent.append("\r\n");	

					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"String", "IconTypeContent"+upperName, name + "IconTypeContent"});
					methodContent.append(message);
					methodContent.append("\r\n");

					message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
							+ "\tsetProperty(\"{2}\", {3});\r\n" 
							+ "'}'\r\n", 
							new String[]{"String", "IconTypeContent"+upperName, name + "IconTypeContent", "new" + upperName + "IconTypeContent"});
					methodContent.append(message);
					methodContent.append("\r\n");

					// "final String" as {0} makes the icon source getter a final method; it stores
					// nothing and derives the source from the icon name and icon state on each
					// call.
					message = formatMessage("public {0} get{1}() '{'\r\n" 
							+ "\treturn {2};\r\n" 
							+ "'}'\r\n",
							new String[]{"final String", "IconSrc"+upperName, "IconCatalogHelper.getIconSource(" +
									"getIconName"+upperName+"(), getStateIcon"+upperName+"())"});
					methodContent.append(message);
					methodContent.append("\r\n");						
				}

				//LOCAL PROCESS
				boolean localProcessRefresh = (getGraficoElement().isLocalProcess())  && 
						(getGraficoElement().isList() || getGraficoElement().isCheckbox() || getGraficoElement().isRadio() || getGraficoElement().isText());
				// Local process support for list, checkbox, radio and text elements: a HashMap
				// property "xLocalProcess", created in init() under the same test, holds one
				// configuration per value key, reached through private get and set by key.
				if (localProcessRefresh){
					message = formatMessage("private {0} get{1}(String value) '{'\r\n" 
							+ "\tHashMap map = get{1}(); \r\n" 
							+ "\treturn map.get(value);\r\n"										
							+ "'}'\r\n", new String[]{"Object", "LocalProcess"+upperName});
					methodContent.append(message);
					methodContent.append("\r\n");	

					message = formatMessage("private void set{0}(String value, Object valueConfig) '{'\r\n" 
							+ "\tHashMap map = get{0}(); \r\n" 
							+ "\tmap.put(value, valueConfig);\r\n"										
							+ "'}'\r\n", new String[]{"LocalProcess"+upperName});
					methodContent.append(message);
					methodContent.append("\r\n");					

					message = formatMessage("private {0} get{1}() '{'\r\n" 
							+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
							+ "'}'\r\n",
							new String[]{"HashMap", "LocalProcess"+upperName, name + "LocalProcess"});
					methodContent.append(message);
					methodContent.append("\r\n");	

					// Checkbox configurations are HashMaps built with addLocalProcessCheckItem and
					// read back as a map; other elements keep a String per value built with
					// addLocalProcessItem and read back as a string.
					if (getGraficoElement().isCheckbox()){
						message = formatMessage("public HashMap get{0}AsMap() '{'\r\n" 
								+ "\tHashMap map = get{0}(); \r\n" 
								+ "\treturn getGeneric{1}AsMap(map);\r\n"										
								+ "'}'\r\n", new String[]{"LocalProcess"+upperName, "LocalProcess"});
						methodContent.append(message);
						methodContent.append("\r\n");

						message = formatMessage("public void add{0}To{1}(String thisValue, String checked, String type, String property, String propertyValue) '{'\r\n" 
								+ "\tHashMap allValueConfiguration = (HashMap) get{2}(thisValue); \r\n" 
								+ "\tallValueConfiguration = add{0}CheckItem(checked, type, property, propertyValue, allValueConfiguration); \r\n"										
								+ "\tset{2}(thisValue, allValueConfiguration);\r\n"										
								+ "'}'\r\n", new String[]{"LocalProcess", upperName, "LocalProcess"+upperName});
						methodContent.append(message);
						methodContent.append("\r\n");					
					}
					else {
						message = formatMessage("public String get{0}AsString() '{'\r\n" 
								+ "\tHashMap map = get{0}(); \r\n" 
								+ "\treturn format{1}AsString(map);\r\n"										
								+ "'}'\r\n", new String[]{"LocalProcess"+upperName, "LocalProcess"});
						methodContent.append(message);
						methodContent.append("\r\n");

						message = formatMessage("public void add{0}To{1}(String thisValue, String type, String property, String propertyValue) '{'\r\n" 
								+ "\tString thisValueConfiguration = (String) get{2}(thisValue); \r\n" 
								+ "\tthisValueConfiguration = add{3}Item(thisValueConfiguration, type, property, propertyValue); \r\n"										
								+ "\tset{2}(thisValue, thisValueConfiguration);\r\n"										
								+ "'}'\r\n", new String[]{"LocalProcess", upperName, "LocalProcess"+upperName, "LocalProcess"});
						methodContent.append(message);
						methodContent.append("\r\n");					
					}

					// Both refresh strings call getRefreshPassiveX(), which exists because the
					// RefreshPassive block below also fires for local-process elements.
					if(getGraficoElement().isCheckbox()){
						message = formatMessage("public String get{0}RefreshAsString() '{'\r\n" 
								+ "\treturn getLocalProcessAsString(formatLocalProcessAsString(getLocalProcess{0}AsMap()), getRefreshPassive{0}());\r\n"										
								+ "'}'\r\n", new String[]{upperName});
					}
					else {
						message = formatMessage("public String get{0}RefreshAsString() '{'\r\n" 
								+ "\treturn getLocalProcessAsString(getLocalProcess{0}AsString(), getRefreshPassive{0}());\r\n"										
								+ "'}'\r\n", new String[]{upperName});						
					}
					methodContent.append(message);
					methodContent.append("\r\n");

				}

				// RefreshPassive METHOD
				if (getGraficoElement().isUpdate() || getGraficoElement().isLocalProcess()){
					// RefreshPassive is kept for update and local-process elements; init() stores
					// its starting value from isUpdatePassive().
					message = formatMessage("public boolean getRefreshPassive{0}() '{'\r\n" 
							+ "\treturn ((Boolean) getProperty(\"{1}RefreshPassive\")).booleanValue(); \r\n"
							+ "'}'\r\n", new String[]{upperName, name});
					methodContent.append(message);
					methodContent.append("\r\n");	

					message = formatMessage("public void setRefreshPassive{0}(boolean passive) '{'\r\n" 
							+ "\tsetProperty(\"{1}RefreshPassive\", new Boolean(passive)); \r\n"
							+ "'}'\r\n", new String[]{upperName, name});
					methodContent.append(message);
					methodContent.append("\r\n");	
				}

				// RefreshReload, RefreshAction, RefreshService and RefreshFields METHOD
				if (getGraficoElement().isUpdate()){
					// Update elements also get a reload flag, action, service and field list, all
					// given values in init(), with defaults when the element leaves them out.
					message = formatMessage("public boolean getRefreshReload{0}() '{'\r\n" 
							+ "\treturn ((Boolean) getProperty(\"{1}RefreshReload\")).booleanValue(); \r\n"
							+ "'}'\r\n", new String[]{upperName, name});
					methodContent.append(message);
					methodContent.append("\r\n");		

					message = formatMessage("public void setRefreshReload{0}(boolean reload) '{'\r\n" 
							+ "\tsetProperty(\"{1}RefreshReload\", new Boolean(reload)); \r\n"
							+ "'}'\r\n", new String[]{upperName, name});
					methodContent.append(message);
					methodContent.append("\r\n");	

					message = formatMessage("public String getRefreshAction{0}() '{'\r\n" 
							+ "\treturn (String) getProperty(\"{1}RefreshAction\"); \r\n"
							+ "'}'\r\n", new String[]{upperName, name});
					methodContent.append(message);
					methodContent.append("\r\n");	

					message = formatMessage("public void setRefreshAction{0}(String action) '{'\r\n" 
							+ "\tsetProperty(\"{1}RefreshAction\", action); \r\n"
							+ "'}'\r\n", new String[]{upperName, name});
					methodContent.append(message);
					methodContent.append("\r\n");	

					message = formatMessage("public String getRefreshService{0}() '{'\r\n" 
							+ "\treturn (String) getProperty(\"{1}RefreshService\"); \r\n"
							+ "'}'\r\n", new String[]{upperName, name});
					methodContent.append(message);
					methodContent.append("\r\n");	

					message = formatMessage("public void setRefreshService{0}(String service) '{'\r\n" 
							+ "\tsetProperty(\"{1}RefreshService\", service); \r\n"
							+ "'}'\r\n", new String[]{upperName, name});
					methodContent.append(message);
					methodContent.append("\r\n");	

					message = formatMessage("public String getRefreshFields{0}() '{'\r\n" 
							+ "\treturn (String) getProperty(\"{1}RefreshFields\"); \r\n"
							+ "'}'\r\n", new String[]{upperName, name});
					methodContent.append(message);
					methodContent.append("\r\n");	

					message = formatMessage("public void setRefreshFields{0}(String fields) '{'\r\n" 
							+ "\tsetProperty(\"{1}RefreshFields\", fields); \r\n"
							+ "'}'\r\n", new String[]{upperName, name});
					methodContent.append(message);
					methodContent.append("\r\n");	

					// This RefreshAsString has the same signature as the local process one above.
					// It is skipped when the local process block already emitted it.
					if (!localProcessRefresh){
					message = formatMessage("public String get{0}RefreshAsString() '{'\r\n" 
							+ "\treturn getRefreshAsString(getRefreshFields{0}(), getRefreshService{0}(), getRefreshAction{0}(),getRefreshPassive{0}(),getRefreshReload{0}());\r\n"										
							+ "'}'\r\n", new String[]{upperName});
					methodContent.append(message);
					methodContent.append("\r\n");
					}

				}

				// Tip text accessors close every presentation field's method group.
				message = formatMessage("public {0} get{1}() '{'\r\n" 
						+ "\treturn ({0})getProperty(\"{2}\");\r\n" 
						+ "'}'\r\n",
						new String[]{"String", "TipText"+upperName, name + "TipText"});
				methodContent.append(message);
				methodContent.append("\r\n");

				message = formatMessage("public void set{1}({0} {3}) '{'\r\n" 
						+ "\tsetProperty(\"{2}\", {3});\r\n" 
						+ "'}'\r\n", 
						new String[]{"String", "TipText"+upperName, name + "TipText", "new" + upperName + "TipText"});
				methodContent.append(message);
				methodContent.append("\r\n");

		}
	}	

	/**
	 * Appends the init() line that gives the field its starting value, then the presentation-only
	 * starting values. Non-simple, non-list types get a new instance, lists an empty array, and
	 * simple types null, "" or a zero string.
	 */
	private void writeMethodInitContent(String[] codeKey, String name, String type)
	throws GeneraliPdeException {
		StringBuffer methodInitContent = getFirstNotNullMethodInitContent(codeKey);
		String upperName = name.substring(0,1).toUpperCase() + name.substring(1);
		String message = null;

		if (!isJavaSimple(type) && !isLista(type)){
			message = formatMessage("\tsetProperty(\"{0}\", new {1}());", 
					new String[]{name, type});
		}
		else if (isLista(type)){
			// Drops the last two characters, so a list type written as Item[] becomes new Item[0].
			type = type.substring(0, type.length()-2);
			message = formatMessage("\tsetProperty(\"{0}\", new {1}[0]);", 
					new String[]{name, type});
		}
		else {
			// Records the class so that initHeaderCode, run later from finishCode, adds the
			// FormFile import.
			if (this.flagXsdPresentacion && getGraficoElement().isUpload()){
				this.uploadContent.add(codeKey[codeKey.length-1]);
				type = "FormFile";
				message = formatMessage("\tsetProperty(\"{1}\", {2});", 
						new String[]{type, name, "null"});					
			}
			else{
				if (this.flagInitDecimal){
					if (getGraficoElement().isCajaNumerica()){
						if(getGraficoElement().existDecimal()){
							// Decimals come from the element as text; a non-numeric value makes
							// Integer.parseInt throw NumberFormatException out of writeCode.
							// Decimal "2" yields the string "0,00", while "0" or no decimal yields
							// "0".
							int numeroDec = Integer.parseInt(getGraficoElement().getDecimal());
							if((numeroDec) > 0){
								StringBuffer valor = new StringBuffer("\"0,");
								for (int i = 0; i < numeroDec; i++) {
									valor.append("0");	
								}
								valor.append("\"");
								message = formatMessage("\tsetProperty(\"{1}\", {2});", 
										new String[]{type, name, valor.toString()});
							}
							else {
								message = formatMessage("\tsetProperty(\"{1}\", {2});", 
										new String[]{type, name, "\"0\""});
							}
						}
						else {
							message = formatMessage("\tsetProperty(\"{1}\", {2});", 
									new String[]{type, name, "\"0\""});								
						}	
					}
					else {
						message = formatMessage("\tsetProperty(\"{1}\", {2});", 
								new String[]{type, name, "null"});
					}
				}
				else {
					// Without the decimal option, icon fields start as "" and every other simple
					// field as null.
					if (getGraficoElement().isIcon()){
						message = formatMessage("\tsetProperty(\"{1}\", {2});", 
								new String[]{type, name, "\"\""});					
					}
					else {
						message = formatMessage("\tsetProperty(\"{1}\", {2});", 
								new String[]{type, name, "null"});						
					}
				}
			}
		}

		methodInitContent.append(message);
		methodInitContent.append("\r\n");	

		if (this.flagXsdPresentacion) {
			// The summary's selected value starts as an empty String[] for checkboxes or null
			// otherwise, matching its accessor type.
			if (getGraficoElement().isMaintenanceTableSummary()){
				if (getGraficoElement().maintenanceTableSummaryTypeIsCheckbox()){
					message = formatMessage("\tsetProperty(\"{1}\", {2});", 
							new String[]{"String[]", name + "Value", " new String[0]"});
					methodInitContent.append(message);	
					methodInitContent.append("\r\n");
				}
				else {
					message = formatMessage("\tsetProperty(\"{1}\", {2});", 
							new String[]{"String", name + "Value", "null"});
					methodInitContent.append(message);	
					methodInitContent.append("\r\n");					
				}	
				// The sort attribute is a comma list of positions: "1, 3" emits
				// setHiddenAmountSort(1, false) and setHiddenAmountSort(3, false), with tokens
				// trimmed. These run inside init(), after the constructor created the
				// SortNotHidden Hashtable they write to; an empty sort string emits nothing.
				if (getGraficoElement().existSort()) {
					StringTokenizer st = new StringTokenizer(getGraficoElement().getSort(), ",");
					while (st.hasMoreTokens()) {
						message = formatMessage("\tsetHidden{0}({1}, {2});", 
								new String[]{upperName+"Sort", st.nextToken().trim(), "false"});
						methodInitContent.append(message);	
						methodInitContent.append("\r\n");	
					}		
				}

			}

			// Creates the local-process map under the same test that emitted its accessors; the
			// empty first argument is not used by the template.
			if ((getGraficoElement().isLocalProcess())
					&& (getGraficoElement().isList() || getGraficoElement().isCheckbox() || getGraficoElement().isRadio() || getGraficoElement().isText())){
				message = formatMessage("\tsetProperty(\"{1}\", {2});", 
						new String[]{"", name + "LocalProcess", "new HashMap()"});
				methodInitContent.append(message);	
				methodInitContent.append("\r\n");	
			}	

			// RefreshPassive is stored as the text of isUpdatePassive(), e.g. new Boolean(true).
			if(getGraficoElement().isLocalProcess() || getGraficoElement().isUpdate()){
				message = formatMessage("\tsetProperty(\"{1}\", {2});", 
						new String[]{"", name + "RefreshPassive", "new Boolean("+ getGraficoElement().isUpdatePassive() + ")"});
				methodInitContent.append(message);	
				methodInitContent.append("\r\n");	

				if(getGraficoElement().isUpdate()){
					// A missing update action defaults to the field name plus "ServiceAction"
					// (e.g. "amountServiceAction"), a missing service to the field name and
					// missing fields to ""; given values are simply placed in quotes.
					String action = getGraficoElement().getUpdateAction();
					if (action == null){
						action = "\"" + name + "ServiceAction" + "\"";	
					}
					else {
						action = "\"" + action + "\"";
					}
					message = formatMessage("\tsetProperty(\"{1}\", {2});", 
							new String[]{"", name + "RefreshAction", action});
					methodInitContent.append(message);	
					methodInitContent.append("\r\n");	

					String service = getGraficoElement().getUpdateService();
					if (service == null){
						service = "\"" + name + "\"";	
					}
					else {
						service = "\"" + service + "\"";
					}
					message = formatMessage("\tsetProperty(\"{1}\", {2});", 
							new String[]{"", name + "RefreshService", service});
					methodInitContent.append(message);	
					methodInitContent.append("\r\n");	
					String fields = getGraficoElement().getUpdateFields();
					if (fields == null){
						fields = "\"\"";	
					}
					else {
						fields = "\"" + fields + "\"";
					}
					message = formatMessage("\tsetProperty(\"{1}\", {2});", 
							new String[]{"", name + "RefreshFields", fields});
					methodInitContent.append(message);	
					methodInitContent.append("\r\n");	

					// RefreshReload is stored as the text of isUpdateReload().
					message = formatMessage("\tsetProperty(\"{1}\", {2});", 
							new String[]{"", name + "RefreshReload", "new Boolean("+ getGraficoElement().isUpdateReload() + ")"});
					methodInitContent.append(message);	
					methodInitContent.append("\r\n");	

				}
			}
		}
	}

	/**
	 * For the form root, each field whose XSD type is not primitive is bound to a numbered page in
	 * initBeanToPageRelation(); e.g. the first two such fields get pages 1 and 2. For other
	 * presentation classes, required primitive fields get setRequiredX(true) in initRequired().
	 * Nothing is appended in any other case.
	 */
	private void writeMethodInit2Content(String[] codeKey, String name, String type)
	throws GeneraliPdeException {
		String className = codeKey[codeKey.length-1];
		StringBuffer methodInit2Content = getFirstNotNullMethodInit2Content(codeKey);
		String message = null;		
		if (this.flagActionFormBean && className.equals(this.elementName)) {
			if (!isJava(type)){
				// pageNumber belongs to the handler, so numbering continues across calls rather
				// than restarting per class.
				pageNumber ++;
				message = formatMessage("\tassignBeanToPage({0}, \"{1}\");", 
						new String[]{Integer.toString(pageNumber), name });
				methodInit2Content.append(message);
				methodInit2Content.append("\r\n");																
			}
		}
		else {
			if (this.flagXsdPresentacion) {
				if (isJava(type)){
					if(getGraficoElement().isRequired()){
						String upperName = name.substring(0,1).toUpperCase() + name.substring(1);
						message = formatMessage("\tsetRequired{0}(true);", new String[]{upperName});
						methodInit2Content.append(message);
						methodInit2Content.append("\r\n");												
					}
				}
			}
		}
	}

	/**
	 * For presentation classes other than the form root, chains validation into each single nested
	 * bean: field "address" gives arqErrors = getAddress().arqValidate(arqErrors, getPath(path,
	 * "address")). Primitive fields and arrays add nothing.
	 */
	private void writeMethodArqValidateContent(String[] codeKey, String name, String type) throws GeneraliPdeException {
		String className = codeKey[codeKey.length-1];
		if (!this.flagActionFormBean || !className.equals(this.elementName)){
			if (this.flagXsdPresentacion){
				StringBuffer methodArqValidateContent = getFirstNotNullMethodArqValidateContent(codeKey);
				String message = null;
				if (!isJava(type)) {
					String upperName = name.substring(0, 1).toUpperCase() + name.substring(1);
					if (!isArray(type)) {
						message = formatMessage("\tarqErrors = get{0}().arqValidate(arqErrors, getPath(path, \"{1}\"));",
								new String[]{upperName, name});
						methodArqValidateContent.append(message);
						methodArqValidateContent.append("\r\n");
					}
				}
			}
		}
	}


	/**
	 * Remembers the root element, which later decides the form-bean flavour and the single-file
	 * output, then starts the inherited processing with the one-entry codeKey {name}.
	 * writeGeneratedCode relies on both, so this must run first.
	 */
	public void processComplexType(String name) throws GeneraliPdeException {
		this.elementName = name;		
		super.processComplexType(name, new String[]{name});
	}

	/**
	 * Annotations are ignored: the body is empty.
	 */
	public void processAnnotation(String[] codeKey, String name, Element complexDefinition)
	throws GeneraliPdeException {
	}


	/**
	 * Builds the package line, imports and class declaration. The base class is HashGenerNetForm
	 * for the form root, otherwise HashViewBean for presentation beans or HashModelBean. The icon
	 * helper imports are added to every class, whatever the flags.
	 */
	protected void initHeaderCode(String[] codeKey) {
		String className = codeKey[codeKey.length-1];
		StringBuffer tmpString = new StringBuffer();
		tmpString.append(formatMessage("package {0};\r\n", new String[]{packageName}));
		tmpString.append("\r\n");
		if (this.flagActionFormBean && className.equals(this.elementName)){
			tmpString.append("import es.zalmetia.arq.struts.genernet.control.HashGenerNetForm;\r\n");
		}
		else {
			if (this.flagXsdPresentacion){
				tmpString.append(formatMessage("import es.zalmetia.arq.struts.genernet.control.bean.HashViewBean;\r\n", 
				new String[]{className}));
			}
			else {
				tmpString.append("import es.zalmetia.arq.framework.model.HashModelBean;\r\n");
			}
		}
		tmpString.append("\r\n");

		if (this.flagXsdPresentacion){
			tmpString.append("import java.util.HashMap;\r\n"
					         + "import java.util.Hashtable;\r\n"
					         + "import java.util.Vector;\r\n"
					         + "import java.util.Iterator;\r\n"
					         + "import es.zalmetia.arq.util.HashBeanUtil;\r\n"
							 + "import es.zalmetia.arq.struts.genernet.control.FieldStateFormWeb;\r\n"
							 + "import es.zalmetia.arq.struts.genernet.control.FieldStyleFormWeb;\r\n"
							 + "import es.zalmetia.arq.struts.genernet.control.FieldHiddenFormWeb;\r\n"
							 + "import es.zalmetia.arq.struts.genernet.control.FieldExtendedFormWeb;\r\n"
							 + "import es.zalmetia.arq.struts.genernet.control.FieldSortFormWeb;\r\n"
							 + "import es.zalmetia.arq.struts.genernet.control.FieldRequiredFormWeb;\r\n");
			tmpString.append("\r\n");
		}

		// Checked here, so every upload field of the class must already have been written when
		// finishCode runs.
		if (this.uploadContent.contains(codeKey[codeKey.length-1])){
			tmpString.append("import org.apache.struts.upload.FormFile;\r\n");
			tmpString.append("\r\n");
		}

		tmpString.append("import es.zalmetia.arq.struts.genernet.control.bean.IconCatalogHelper;\r\n"
						 +"import es.zalmetia.arq.struts.genernet.control.FieldIconStateFormWeb;\r\n"
						 +"import es.zalmetia.arq.struts.genernet.control.FieldIconTypeContentFormWeb;\r\n");
		tmpString.append("\r\n");

		if (this.flagActionFormBean && className.equals(this.elementName)){
			tmpString.append(formatMessage("public class {0} extends HashGenerNetForm '{'\r\n",
					new String[]{className} ));
		}
		else {
			if (this.flagXsdPresentacion){
				tmpString.append(formatMessage("public class {0} extends HashViewBean '{'\r\n",
						new String[]{className} ));
			}
			else {
				tmpString.append(formatMessage("public class {0} extends HashModelBean '{'\r\n",
						new String[]{className} ));				
			}
		}										


		tmpString.append("\r\n");
		// Stored under the class name, the key getCodeForThisElement reads first.
		this.initContent.put(className, tmpString);
	}

	/**
	 * Sample run: lists the candidate elements of a schema, generates the "InputBean" element and
	 * writes it. A processing failure prints a stack trace; a read-only target file prints only
	 * its message.
	 */
	public static void main (String args[]) {
		try {
			// Flag arguments in order: generateSubClasses false, initDecimal false,
			// compatibleWebServices true, xsdPresentacion true, actionFormBean false.
			XsdToJavaBeanHandler t = new XsdToJavaBeanHandler("Reg4057.xsd","C:/Workspace5/arq_sqljTest/support","es.zalmetia.arq.test", false, false, true, true, false);

			String [] elements = t.getCandidateElements();
			for (int i=0; i<elements.length; i++) {
				System.out.println("Candidate " + elements[i]);
			}
			t.processComplexType("InputBean");
			t.writeGeneratedCode();
		}
		catch (GeneraliPdeException gE) {
			gE.printStackTrace();
		}
		catch (OverwriteFileException fe) {
			System.err.println(fe.getMessage());
		}
	}	


	/**
	 * Asks TypeMapper's Java table; used on types already mapped by getMappingFor.
	 */
	protected static boolean isJavaSimple(String type) {
		return TypeMapper.isPrimitive(type, TypeMapper.JAVA_TYPE);
	}

	/**
	 * Tests an XSD type name after removing one trailing "[]", so "string[]" counts as primitive
	 * whenever "string" does.
	 */
	protected static boolean isJava(String type) {
		if (type.endsWith("[]")) {
			type = type.substring(0, type.length() - 2);
		}
		return TypeMapper.isPrimitive(type, TypeMapper.XSD_TYPE);
	}
	
	/**
	 * Only the "[]" suffix marks an array type here.
	 */
	protected static boolean isArray(String type) {
		return type.endsWith("[]");
	}



	/**
	 * Looks the codeKey path up from last entry to first and returns the first value found, so a
	 * field of a nested type without its own buffers writes into the nearest enclosing class that
	 * has them; e.g. {"Root","Child"} tries "Child" and then "Root". With no match, or an empty
	 * codeKey, it throws the checked exception with "All Content Null".
	 */
	private Object getFirstNotNull(String[] codeKey, HashMap map)
	throws GeneraliPdeException	{
		for (int i=0; i<codeKey.length;i++) {
			Object tmp = map.get(codeKey[codeKey.length-1-i]);
			if (tmp!=null) {
				return tmp;
			}
		}
		throw GeneraliPdeException.newGeneraliPdeException("All Content Null", null);
	}

	/**
	 * Each of these wrappers only casts the shared lookup's result for one section map.
	 */
	private StringBuffer getFirstNotNullConstructorContent
	(String[] codeKey) throws GeneraliPdeException {
		return (StringBuffer) getFirstNotNull(codeKey, constructorContent);
	}

	private StringBuffer getFirstNotNullMethodContent
	(String[] codeKey) throws GeneraliPdeException {
		return (StringBuffer) getFirstNotNull(codeKey, methodContent);
	}

	private StringBuffer getFirstNotNullMethodInitContent
	(String[] codeKey) throws GeneraliPdeException {
		return (StringBuffer) getFirstNotNull(codeKey, methodInitContent);
	}

	private StringBuffer getFirstNotNullMethodInit2Content
	(String[] codeKey) throws GeneraliPdeException {
		return (StringBuffer) getFirstNotNull(codeKey, methodInit2Content);
	}

	private StringBuffer getFirstNotNullMethodArqValidateContent
	(String[] codeKey) throws GeneraliPdeException {
		return (StringBuffer) getFirstNotNull(codeKey, methodArqValidateContent);
	}

	/**
	 * Writes every class listed in variableContent when generateSubClasses is true, in HashMap
	 * order, otherwise only the root class; the first failing file stops the loop.
	 */
	public void writeGeneratedCode() throws OverwriteFileException,
	GeneraliPdeException {

		if(this.generateSubClasses) {
			Set keySet = this.variableContent.keySet();
			Iterator iterator = keySet.iterator();
			while (iterator.hasNext()) {
				String key = (String)iterator.next();
				String contentTmp = getCodeForThisElement(key);
				writeToFile(key, contentTmp);
			}
		}
		else {
			String contentTmp = getCodeForThisElement(this.elementName);
			writeToFile(this.elementName, contentTmp);
		}

	}

	/**
	 * Joins a class's sections in the order the Java source needs: header, (empty) variables,
	 * constructor, init(), the second init method, arqValidate when present, the accessors and the
	 * closing brace.
	 */
	private String getCodeForThisElement(String keyElement) {
		StringBuffer content = new StringBuffer();
		content.append(initContent.get(keyElement));
		content.append(variableContent.get(keyElement));
		content.append(constructorContent.get(keyElement));
		content.append(methodInitContent.get(keyElement));
		content.append(methodInit2Content.get(keyElement));
		if (this.methodArqValidateContent.get(keyElement) != null) {
			content.append(methodArqValidateContent.get(keyElement));
		}
		content.append(methodContent.get(keyElement));
		content.append(finalContent.get(keyElement));
		return content.toString();
	}

	private void writeToFile(String key, String content)
	throws OverwriteFileException, GeneraliPdeException {
		// Example: targetPath "out", package "a.b", key "Customer" give "out/a/b/Customer.java".
		String fileName = this.targetPath + "/" + this.packageName.replace('.', '/') + "/" + key + ".java";
		File file = new File(fileName);
		// Only a file that exists and cannot be written raises OverwriteFileException; an existing
		// writable file is overwritten.
		if (file.exists() && !file.canWrite()){
			throw OverwriteFileException.newException("File " + fileName + " already exists ");
		}		
		try {
			// createNewFile does not create missing directories, so the package directories must
			// exist or the IOException is rethrown with the file name; the text is written in the
			// platform default charset.
			file.createNewFile();
			FileOutputStream fo = new FileOutputStream(file);
			fo.write(content.getBytes());
			fo.close();
		} 
		catch (IOException ioe) {
			throw GeneraliPdeException.newGeneraliPdeException("Problem creating file " + fileName, ioe);
		}
	}

	/**
	 * Encodes a field's format as letter codes with numbers: numeric size 5, signed, 2 decimals
	 * gives "N5SD2"; text size 20 gives "A20"; a date of size 10 with no format gives
	 * "F10FAAAA/MM/DD". The tests are independent, so an element matching several kinds gets the
	 * codes concatenated and one matching none gives "". A missing size counts as "0".
	 */
	private String calculeViewPattern(ComponenteGraficoElement cge){
		String pattern = "";
		String size = "0";
		if (cge.existSize()){		
			size = cge.getSize();
		}
		if (cge.isCajaNumerica()){	
			pattern += "N" + size;
			if(cge.isSigned()){
				pattern += "S"; 
			}
			String decimal = "0";
			if (cge.existDecimal()){
				decimal = cge.getDecimal();
			}
			pattern += "D" + decimal; 
		}
		if (cge.isCajaTexto()){		
			pattern += "A" + size;
		}
		if (cge.isCajaFecha()){		
			pattern += "F" + size;
			String format = "AAAA/MM/DD";
			if (cge.existFormat()){
				format = cge.getFormat();
			}
			pattern += "F" + format;
		}
		
		// Day, month and year fields use a fixed format part, e.g. size 2 day gives "F2FDD".
		if(cge.isDateDay()){
			pattern += "F" + size + "F" + "DD";
		}
		if(cge.isDateMonth()){
			pattern += "F" + size + "F" + "MM";		
		}
		if(cge.isDateYear()){
			pattern += "F" + size + "F" + "AAAA";		
		}

		return pattern;		
	}

	/**
	 * Returns the Java type for an XSD type name: the prefix up to the first colon is removed
	 * ("xs:date" becomes "date"), non-primitive names are capitalised as class names ("address"
	 * becomes "Address"), and primitives become "String" under flagCompatibleWebServices, else
	 * TypeMapper's Java mapping.
	 */
	private String getMappingFor(String type) throws GeneraliPdeException {

		try {
			// A colon at position 0 is not treated as a prefix separator, since only an index
			// above 0 strips.
			int separatorIndex = type.indexOf(":");
			if (separatorIndex > 0) {
				type = type.substring(separatorIndex+1);
			}

			if (!TypeMapper.isPrimitive(type, TypeMapper.XSD_TYPE)) {
				type = type.substring(0,1).toUpperCase() + type.substring(1);
				return type;
			}

			if(this.flagCompatibleWebServices)
				// Web service compatible beans map every primitive type to String
				return "String";
			else
				return TypeMapper.getMappingFor(type, TypeMapper.XSD_TYPE, TypeMapper.JAVA_TYPE);
		}
		catch (TransformerMappingException tme) {
			// Mapping failures are rethrown with the type named in the message.
			throw GeneraliPdeException.newGeneraliPdeException("Problem mapping " + type, tme);
		}
	}
	
}
