/*
 * Wraps one DOM element and reads a fixed set of display attributes from a text block nested
 * inside it, so callers can ask what kind of graphical component it describes and how it is
 * configured. The Element constructor takes the text of a text node under an appinfo element
 * inside an annotation child and passes it through three character replacements. It then scans
 * that text once per known key for a line of the form name="value", and stores each value found,
 * or null. After construction, all work is done on those stored strings: getters and setters read
 * and replace them, each exist method tests for null, and the is, IsX and componentIs methods
 * compare them against the constants declared at the top, ignoring case. The String constructor
 * stores text without parsing it, so every attribute starts out null.
 */
package es.zalmetia.arq.transformer.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Instances are mutable, and the stored strings keep no link back to the DOM: setters change only
 * the fields, never the element or the text it was parsed from.
 */
public class ComponenteGraficoElementV2 {

    // Constantes con los nombres de los atributos de la componente gráfica
    private static final String NOMBRE_ATRIBUTO_TYPE = "type";
    
    /**
     * buscarAtributo matches each NOMBRE_ATRIBUTO value with a case-sensitive equals against the
     * trimmed text before the first equals sign of a line. A line starting with Literal would
     * therefore not fill literal, and renaming one of these constants changes which line its field
     * reads.
     */
    private static final String NOMBRE_ATRIBUTO_LITERAL = "literal";
    
    private static final String NOMBRE_ATRIBUTO_READONLY = "readonly";
    
    private static final String NOMBRE_ATRIBUTO_FIELD = "field";
    
    private static final String NOMBRE_ATRIBUTO_SIZE = "size";
    
    private static final String NOMBRE_ATRIBUTO_DECIMAL = "decimal";
    
    private static final String NOMBRE_ATRIBUTO_SIGNED = "signed";
    
    private static final String NOMBRE_ATRIBUTO_MASK = "mask";
    
    private static final String NOMBRE_ATRIBUTO_EXTENSIBLE = "extensible";
    
    private static final String NOMBRE_ATRIBUTO_EXTENDED = "extended";
    
    private static final String NOMBRE_ATRIBUTO_UPDATE = "update";
    
    private static final String NOMBRE_ATRIBUTO_UPDATESERVICE = "updateService";
    
    private static final String NOMBRE_ATRIBUTO_UPDATEACTION = "updateAction";
    
    private static final String NOMBRE_ATRIBUTO_WIZARD = "wizard";
    
    private static final String NOMBRE_ATRIBUTO_POPUPSERVICE = "popupService";
    
    private static final String NOMBRE_ATRIBUTO_POPUPACTION = "popupAction";
    
    private static final String NOMBRE_ATRIBUTO_STATE = "state";
    
    private static final String NOMBRE_ATRIBUTO_UPDATEFIELDS = "updateFields";
    
    private static final String NOMBRE_ATRIBUTO_HIDDEN = "hidden";
    
    private static final String NOMBRE_ATRIBUTO_MAINTENANCETABLEACTION = "maintenanceTableAction";
    
    /**
     * Only maintenanceTableSummaryType is interpreted, by the two maintenanceTableSummaryTypeIs
     * methods. The other maintenance table keys are stored and returned as written.
     */
    private static final String NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYTYPE = "maintenanceTableSummaryType";
    
    private static final String NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYFIELDS = "maintenanceTableSummaryFields";
    private static final String NOMBRE_ATRIBUTO_MAINTENANCETABLEDETAILFIELDS = "maintenanceTableDetailFields";
    
    private static final String NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYSOURCE = "maintenanceTableSummarySource";
    private static final String NOMBRE_ATRIBUTO_MULTIPLE = "multiple";
    
    private static final String NOMBRE_ATRIBUTO_COLS= "cols";
    
    private static final String NOMBRE_ATRIBUTO_ROWS = "rows";
    
    private static final String NOMBRE_ATRIBUTO_ALIGN = "align";
    
    private static final String NOMBRE_ATRIBUTO_LOCAL_PROCESS = "localProcess";
    
    private static final String NOMBRE_ATRIBUTO_CONTAINER = "container";
    
    private static final String NOMBRE_ATRIBUTO_TIPTEXT = "tipText";
    
    private static final String NOMBRE_ATRIBUTO_UPDATEOPENPOPUP = "updateOpenPopup";
    
    private static final String NOMBRE_ATRIBUTO_HELPLABEL = "helpLabel";
    
    private static final String NOMBRE_ATRIBUTO_HELPLABELID = "helpLabelId";
    
    private static final String NOMBRE_ATRIBUTO_HELPVALUE = "helpValue";
    
    private static final String NOMBRE_ATRIBUTO_HELPVALUEID = "helpValueId";
    
    /**
     * The key in the text is case, while the field that holds it is casse and its accessors are
     * getCase and setCase.
     */
    private static final String NOMBRE_ATRIBUTO_CASE = "case";
    
    private static final String NOMBRE_ATRIBUTO_POPUPFIELDS = "popupFields";
    
    private static final String NOMBRE_ATRIBUTO_CLICK = "click";
    
    private static final String NOMBRE_ATRIBUTO_LINKNAME = "linkName";
    
    private static final String NOMBRE_ATRIBUTO_TRANSITIONNAME = "transitionName";
    
    private static final String NOMBRE_ATRIBUTO_FILECOMPRESSIONACTION = "fileCompressionAction";
    
    private static final String NOMBRE_ATRIBUTO_SEPARATOR = "separator";
    
    private static final String NOMBRE_ATRIBUTO_OFFSET = "offset";
    
    private static final String NOMBRE_ATRIBUTO_LINKBUTTONTYPE = "linkButtonType";
    private static final String NOMBRE_ATRIBUTO_ALLOWREADONLYOPTIONS = "allowReadonlyOptions";
    
    private static final String NOMBRE_ATRIBUTO_REQUIRED = "required";
    
    private static final String NOMBRE_ATRIBUTO_ICONNAME = "iconName";
    
    private static final String NOMBRE_ATRIBUTO_ICONSTATE = "iconState";
    
    private static final String NOMBRE_ATRIBUTO_SORT = "sort";
    
    private static final String NOMBRE_ATRIBUTO_UPDATEPASSIVE = "updatePassive";
    
    private static final String NOMBRE_ATRIBUTO_UPDATERELOAD = "updateReload";
    
    private static final String NOMBRE_ATRIBUTO_VISIBLE = "visible";
    
    // Constantes con los nombres de los valores posibles a los atributos de la   componente gràfica
    private static final String TYPE_TEXT = "text";

    /**
     * The type values here are compared with equalsIgnoreCase in the isX methods, so Radio or
     * RADIO matches isRadio. Thirteen of them make componentIsSimple true, seven make
     * componentIsComplex true, and fckeditor, tree and bean make neither.
     */
    private static final String TYPE_RADIO = "radio";
    
    private static final String TYPE_CHECKBOX = "checkbox";
    
    private static final String TYPE_LIST = "list";
    
    private static final String TYPE_UPDATE_BUTTON = "updateButton";
    
    private static final String TYPE_LINK_BUTTON = "linkButton";
    
    private static final String TYPE_TRANSITION_BUTTON = "transitionButton";
    
    private static final String TYPE_TEXTAREA = "textarea";
    
    private static final String TYPE_CLAUSULA99 = "clausula99";
    
    private static final String TYPE_FILE_COMPRESSION = "fileCompression";
    
    private static final String TYPE_ICON = "icon";
    
    private static final String TYPE_LINK = "link";
    
    private static final String TYPE_OUTPUT = "output";
    
    private static final String TYPE_FCKEDITOR = "fckeditor";
    
    /**
     * tree and bean, like fckeditor, have isX tests of their own but are counted by neither
     * componentIsSimple nor componentIsComplex.
     */
    private static final String TYPE_TREE = "tree";
    private static final String TYPE_BEAN = "bean";
    
    /**
     * isComplex tests only for this one word, while componentIsComplex covers all seven complex
     * kinds, this one included.
     */
    private static final String TYPE_COMPLEX = "complex";
    private static final String TYPE_FIELDSET = "fieldset";
    private static final String TYPE_SEQUENCE = "sequence";
    private static final String TYPE_GROUP = "group";
    /**
     * These two are values of the type key. The separate maintenanceTableSummaryType key is tested
     * against the radio and checkbox words instead.
     */
    private static final String TYPE_MAINTENANCE_TABLE_SUMMARY = "maintenanceTableSummary";
    private static final String TYPE_MAINTENANCE_TABLE_DETAIL = "maintenanceTableDetail";
    private static final String TYPE_TAB = "tab";
    
    /**
     * Has the same text as TYPE_TEXT, but it is compared only against the field attribute, in
     * fieldIsText, so the two never interfere.
     */
    private static final String FIELD_TEXT = "text";

    private static final String FIELD_NUMERIC = "numeric";
    
    private static final String FIELD_DATE = "date";
    
    /**
     * Wizard values are whole-string matches, so popup and popupv2 are distinct: wizardIsPopup is
     * false for popupv2, and wizardIsPopupv2 is false for popup.
     */
    private static final String WIZARD_CALENDAR = "calendar";
    
    private static final String WIZARD_POPUP = "popup";
    
    private static final String WIZARD_POPUPV2 = "popupv2";
    
    /**
     * Has the same text as ICONSTATE_NORMAL, but each is tested against its own field, state or
     * iconState, so a component can be normal in one and not in the other.
     */
    private static final String STATE_NORMAL = "normal";
    
    private static final String STATE_PROTEGIDO = "protegido";
    
    private static final String STATE_DESTACADO1 = "destacado1";
    
    private static final String STATE_DESTACADO2 = "destacado2";
    
    private static final String STATE_ERROR = "error";
    
    private static final String STATE_WARNING = "warning";
    
    private static final String STATE_INFORMATION = "information";
    
    private static final String STATE_NOTIFICATION = "notification";
    
    private static final String STATE_NARANJA = "naranja";
    
    private static final String STATE_VERDE = "verde";
    
    private static final String STATE_GRIS = "gris";
    
    private static final String STATE_ROJO = "rojo";
    
    private static final String STATE_MARRON = "marron";
    
    private static final String STATE_AZUL = "azul";
    
    /**
     * Aliases of TYPE_RADIO and TYPE_CHECKBOX, so the summary type accepts the same words as the
     * component type, but they are checked against maintenanceTableSummaryType, not type.
     */
    private static final String MAINTENANCETABLESUMMARYTYPE_RADIO = TYPE_RADIO;
    
    private static final String MAINTENANCETABLESUMMARYTYPE_CHECKBOX = TYPE_CHECKBOX;    
    
    /**
     * Comparison ignores case and covers the whole string, so direct and directV2 never both match
     * one value.
     */
    private static final String UPDATEOPENPOPUP_DIRECT = "direct";
    
    private static final String UPDATEOPENPOPUP_DIRECTV2 = "directV2";
    
    private static final String UPDATEOPENPOPUP_DOC = "doc";
    
    private static final String CASE_UPPER = "upper";
    
    private static final String CASE_LOWER = "lower";
    
    /**
     * Container names are matched as whole words, ignoring case, and the digits inside them are
     * never read as numbers. For example, container 500 written with a space matches none of the
     * four.
     */
    private static final String CONTAINER_CONTAINER350 = "container350";
    
    private static final String CONTAINER_CONTAINER500 = "container500";
    
    private static final String CONTAINER_CONTAINER1200 = "container1200";
    
    private static final String CONTAINER_CONTAINER100X100 = "container100x100";
    
    /**
     * Tested only against iconState, so a state key of disabled does not make iconStateIsDisabled
     * true.
     */
    private static final String ICONSTATE_NORMAL = "normal";
    
    private static final String ICONSTATE_DISABLED = "disabled";
    
    /**
     * As with containers, the two offset words are opaque, and any other value leaves both
     * offsetIsOffset tests false.
     */
    private static final String OFFSET_OFFSET500 = "offset500";
    
    private static final String OFFSET_OFFSET350 = "offset350";
    
    /**
     * The two link button modes are exclusive results, and any other value, or no value at all,
     * makes both linkButtonTypeIs methods false.
     */
    private static final String LINKBUTTONTYPE_CURRENTWINDOW = "currentWindow";
    
    private static final String LINKBUTTONTYPE_NEWWINDOW = "newWindow";

    /**
     * Set only by the Element constructor and read only by getCadena, so it stays null after the
     * String constructor.
     */
    private Element element;

    /**
     * Holds the newline-separated attribute text that buscarAtributo scans. It must be non-null
     * before any buscarAtributo call, because the scan starts with indexOf on it.
     */
    private String cadena;
    
    /**
     * Filled by neither constructor nor by parsing, so it stays null until setIdentificador is
     * called.
     */
    private String identificador;
    
    // Atributos de la componente gràfica
    private String type;

    /**
     * Each attribute field holds the trimmed text found between the quotes, or null when the key
     * was not found. Nothing is converted, so numeric keys such as size, decimal, cols and rows
     * stay strings.
     */
    private String literal;
    
    private String readonly;
    
    private String field;
    
    private String size;
    
    private String decimal;
    
    private String signed;
    
    private String mask;
    
    private String extensible;
    
    private String extended;
    
    private String update;
    
    private String updateService;
    
    private String updateAction;
    
    private String wizard;
    
    private String popupService;
    
    private String popupAction;
    
    private String state;
    
    private String updateFields;
    
    private String hidden;
    
    private String maintenanceTableAction;
    
    private String maintenanceTableSummaryType;
    
    private String maintenanceTableSummaryFields;
    private String maintenanceTableDetailFields;
    
    private String maintenanceTableSummarySource;
    
    private String multiple;
    
    /**
     * cols and rows, like size, are kept as text, and nothing here checks that they hold digits.
     */
    private String cols;
    
    private String rows;
    
    private String align;
    
    private String localProcess;
    
    private String container;
    
    private String tipText;
    
    private String updateOpenPopup;
    
    private String helpLabel;
    
    private String helpLabelId;
    
    private String helpValue;
    
    private String helpValueId;
    
    /**
     * Holds the value of the case key, which is reached through getCase and setCase rather than
     * through accessors named after the field.
     */
    private String casse;
    
    private String popupFields;
    
    private String click;
    
    private String linkName;
    
    private String transitionName;
    
    private String fileCompressionAction;
    
    private String separator;
    
    private String offset;
    
    private String linkButtonType;
    private String allowReadonlyOptions;
    
    private String required;
    
    private String iconName;
    
    private String iconState;
    
    private String sort;
    
    private String updatePassive;
    
    private String updateReload;
    
    private String visible;
    
    /**
     * Passing null makes getCadena throw NullPointerException at the first use of element. Each
     * lookup below rescans all of cadena from the start, so construction time grows with the
     * number of keys times the length of the text.
     */
    public ComponenteGraficoElementV2(Element elemento) {
        // Inicializamos los campos de la clase
        this.element = elemento;
        // Must run after element is set and before any buscarAtributo call: getCadena reads
        // this.element, and buscarAtributo reads this.cadena, which would otherwise still be null
        // here.
        this.cadena = this.getCadena();
        
        // Rellenamos los posibles atributos de la componenteGrafica
        this.type = buscarAtributo(NOMBRE_ATRIBUTO_TYPE);
        
        // These lookups do not depend on one another, so their order does not matter. A key that
        // appears on several lines yields its first occurrence that has two quotes.
        this.literal = buscarAtributo(NOMBRE_ATRIBUTO_LITERAL);
        
        this.readonly = buscarAtributo(NOMBRE_ATRIBUTO_READONLY);
        
        this.field = buscarAtributo(NOMBRE_ATRIBUTO_FIELD);
        
        this.size = buscarAtributo(NOMBRE_ATRIBUTO_SIZE);
        
        this.decimal = buscarAtributo(NOMBRE_ATRIBUTO_DECIMAL);
        
        this.signed = buscarAtributo(NOMBRE_ATRIBUTO_SIGNED);
        
        this.mask = buscarAtributo(NOMBRE_ATRIBUTO_MASK);
        
        this.extensible = buscarAtributo(NOMBRE_ATRIBUTO_EXTENSIBLE);
        
        this.extended = buscarAtributo(NOMBRE_ATRIBUTO_EXTENDED);
        
        this.update = buscarAtributo(NOMBRE_ATRIBUTO_UPDATE);
        
        this.updateService = buscarAtributo(NOMBRE_ATRIBUTO_UPDATESERVICE);
        
        this.updateAction = buscarAtributo(NOMBRE_ATRIBUTO_UPDATEACTION);
        
        this.wizard = buscarAtributo(NOMBRE_ATRIBUTO_WIZARD);
        
        this.popupService = buscarAtributo(NOMBRE_ATRIBUTO_POPUPSERVICE);
        
        this.popupAction = buscarAtributo(NOMBRE_ATRIBUTO_POPUPACTION);
        
        this.state = buscarAtributo(NOMBRE_ATRIBUTO_STATE);
        
        this.updateFields = buscarAtributo(NOMBRE_ATRIBUTO_UPDATEFIELDS);
        
        this.hidden = buscarAtributo(NOMBRE_ATRIBUTO_HIDDEN);
        
        this.maintenanceTableAction = buscarAtributo(NOMBRE_ATRIBUTO_MAINTENANCETABLEACTION);
        
        this.maintenanceTableSummaryType = buscarAtributo(NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYTYPE);
        
        this.maintenanceTableSummaryFields = buscarAtributo(NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYFIELDS);
        this.maintenanceTableDetailFields = buscarAtributo(NOMBRE_ATRIBUTO_MAINTENANCETABLEDETAILFIELDS);
        
        this.maintenanceTableSummarySource = buscarAtributo(NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYSOURCE);
        
        this.multiple = buscarAtributo(NOMBRE_ATRIBUTO_MULTIPLE);
        
        this.cols = buscarAtributo(NOMBRE_ATRIBUTO_COLS);
        
        this.rows = buscarAtributo(NOMBRE_ATRIBUTO_ROWS);
        
        this.align = buscarAtributo(NOMBRE_ATRIBUTO_ALIGN);
        
        this.localProcess = buscarAtributo(NOMBRE_ATRIBUTO_LOCAL_PROCESS);
        
        this.container = buscarAtributo(NOMBRE_ATRIBUTO_CONTAINER);
        
        this.tipText = buscarAtributo(NOMBRE_ATRIBUTO_TIPTEXT);
        
        this.updateOpenPopup = buscarAtributo(NOMBRE_ATRIBUTO_UPDATEOPENPOPUP);
        
        this.helpLabel = buscarAtributo(NOMBRE_ATRIBUTO_HELPLABEL);
        
        this.helpLabelId = buscarAtributo(NOMBRE_ATRIBUTO_HELPLABELID);
        
        this.helpValue = buscarAtributo(NOMBRE_ATRIBUTO_HELPVALUE);
        
        this.helpValueId = buscarAtributo(NOMBRE_ATRIBUTO_HELPVALUEID);
        
        // The case key is stored in casse.
        this.casse = buscarAtributo(NOMBRE_ATRIBUTO_CASE);
        
        this.popupFields = buscarAtributo(NOMBRE_ATRIBUTO_POPUPFIELDS);
        
        this.click = buscarAtributo(NOMBRE_ATRIBUTO_CLICK);
        
        this.linkName = buscarAtributo(NOMBRE_ATRIBUTO_LINKNAME);
        
        this.transitionName = buscarAtributo(NOMBRE_ATRIBUTO_TRANSITIONNAME);
        
        this.fileCompressionAction = buscarAtributo(NOMBRE_ATRIBUTO_FILECOMPRESSIONACTION);
        
        this.separator = buscarAtributo(NOMBRE_ATRIBUTO_SEPARATOR);
        
        this.offset = buscarAtributo(NOMBRE_ATRIBUTO_OFFSET);
        
        this.linkButtonType = buscarAtributo(NOMBRE_ATRIBUTO_LINKBUTTONTYPE);
        this.allowReadonlyOptions = buscarAtributo(NOMBRE_ATRIBUTO_ALLOWREADONLYOPTIONS);
        
        this.required = buscarAtributo(NOMBRE_ATRIBUTO_REQUIRED);
        
        this.iconName = buscarAtributo(NOMBRE_ATRIBUTO_ICONNAME);
        
        this.iconState = buscarAtributo(NOMBRE_ATRIBUTO_ICONSTATE);
        
        this.sort = buscarAtributo(NOMBRE_ATRIBUTO_SORT);
        
        this.updatePassive = buscarAtributo(NOMBRE_ATRIBUTO_UPDATEPASSIVE);
        
        this.updateReload = buscarAtributo(NOMBRE_ATRIBUTO_UPDATERELOAD);
        
        // Any key that appears in the text but is not among these lookups is ignored, and adding a
        // key needs a constant, a field and a line here.
        this.visible = buscarAtributo(NOMBRE_ATRIBUTO_VISIBLE);
    }
    
    /**
     * Stores the text without calling buscarAtributo, so every attribute field, element and
     * identificador stay null. Every exist and is method returns false until setters fill the
     * fields, and passing null does not throw here.
     */
    public ComponenteGraficoElementV2(String cadena) {
        this.cadena = cadena;
    }

    public String getIdentificador() {
		return identificador;
	}

	/**
	 * This is the only way the identifier gets a value, because parsing never reads an identifier
	 * key.
	 */
	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}
	
	/**
	 * Returns true when the type is text, radio, checkbox, list, updateButton, linkButton,
	 * transitionButton, textarea, clausula99, fileCompression, icon, link or output. For example,
	 * a type of Output matches isOutput through equalsIgnoreCase, so the result is true. A null
	 * type makes every isX false, so the result is false.
	 */
	public boolean componentIsSimple() {
        if (this.isText() || this.isRadio() || this.isCheckbox() || this.isList() || this.isUpdateButton() || this.isLinkButton() || this.isTransitionButton() || this.isTextarea() || this.isClausula99() || this.isFileCompression() || this.isIcon() || this.isLink() || this.isOutput()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True for complex, fieldset, sequence, group, maintenanceTableSummary, maintenanceTableDetail
     * and tab. These seven share no word with componentIsSimple, so at most one of the two holds.
     * fckeditor, tree, bean, any unknown word and a null type make both false.
     */
    public boolean componentIsComplex() {
        if (this.isComplex() || this.isFieldset() || this.isSequence() || this.isGroup() || this.isMaintenanceTableSummary() || this.isMaintenanceTableDetail() || this.isTab()) {
            return true;
        } else {
            return false;
        }
    }

    
    /**
     * Each type test calls existType first, so a missing type returns false instead of throwing
     * NullPointerException from equalsIgnoreCase. The comparison ignores case but not spaces:
     * buscarAtributo trims parsed values, but a padded value given to setType would not match.
     */
    public boolean isText() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_TEXT)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isRadio() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_RADIO)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isCheckbox() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_CHECKBOX)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isList() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_LIST)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isUpdateButton() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_UPDATE_BUTTON)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isLinkButton() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_LINK_BUTTON)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isTransitionButton() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_TRANSITION_BUTTON)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isTextarea() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_TEXTAREA)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isClausula99() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_CLAUSULA99)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isFileCompression() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_FILE_COMPRESSION)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isIcon() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_ICON)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isLink() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_LINK)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isOutput() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_OUTPUT)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * fckeditor has a test of its own but belongs to neither componentIsSimple nor
     * componentIsComplex.
     */
    public boolean isFckeditor() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_FCKEDITOR)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isTree() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_TREE)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * componentIsComplex counts tab as a complex component.
     */
    public boolean isTab() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_TAB)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isBean() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_BEAN)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isComplex() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_COMPLEX)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isFieldset() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_FIELDSET)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isSequence() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_SEQUENCE)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isGroup() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_GROUP)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isMaintenanceTableSummary() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_MAINTENANCE_TABLE_SUMMARY)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean isMaintenanceTableDetail() {
        if (this.existType() && this.getType().equalsIgnoreCase(TYPE_MAINTENANCE_TABLE_DETAIL)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns the trimmed value parsed from the type line, a value given through setType, or null.
     */
    public String getType() {
        return type;
    }

    /**
     * Changes the result of every later isX, componentIsSimple and componentIsComplex call, and
     * null turns them all false.
     */
    public void setType(String type) {
        this.type = type;
    }
    
    /**
     * Tests only for null. An empty pair of quotes, type="", counts as present, while every isX
     * method still returns false for it.
     */
    public boolean existType() {
        if (this.getType() == null) {
            return false;
        } else {
            return true;
        }
    }

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }
    
    /**
     * Like every exist method, returns true for any non-null value, including one given through
     * the setter.
     */
    public boolean existLiteral() {
        if (this.getLiteral() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getReadonly() {
        return readonly;
    }

    /**
     * Setters store any string without trimming or checking it. For example, setReadonly(" true")
     * makes isReadonly false, because equalsIgnoreCase does not trim.
     */
    public void setReadonly(String readonly) {
        this.readonly = readonly;
    }
    
    public boolean existReadonly() {
        if (this.getReadonly() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Boolean flags like this one accept only the word true, in any letter case. false, yes, 1 and
     * a missing key all give false, so existReadonly is needed to tell absent from false.
     */
    public boolean isReadonly() {
        if (this.existReadonly() && this.getReadonly().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }
    
    public boolean existField() {
        if (this.getField() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * The three field tests each need field to equal their word exactly, ignoring case, so at most
     * one of text, numeric and date is true.
     */
    public boolean fieldIsText() {
        if (this.existField() && this.getField().equalsIgnoreCase(FIELD_TEXT)) {
            return true;
        } else {
            return false;   
        }
    }
    
    public boolean fieldIsNumeric() {
        if (this.existField() && this.getField().equalsIgnoreCase(FIELD_NUMERIC)) {
            return true;
        } else {
            return false;   
        }
    }
    
    public boolean fieldIsDate() {
        if (this.existField() && this.getField().equalsIgnoreCase(FIELD_DATE)) {
            return true;
        } else {
            return false;   
        }
    }
    
    /**
     * Returned as the raw string, so a caller that needs a number has to parse it and handle null
     * or a non-numeric value.
     */
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
    
    public boolean existSize() {
        if (this.getSize() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getDecimal() {
        return decimal;
    }

    public void setDecimal(String decimal) {
        this.decimal = decimal;
    }
    
    public boolean existDecimal() {
        if (this.getDecimal() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getSigned() {
        return signed;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }
    
    public boolean existSigned() {
        if (this.getSigned() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public boolean isSigned() {
        if (this.existSigned() && this.getSigned().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }
    
    public boolean existMask() {
        if (this.getMask() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * mask is read as a flag here. A mask key holding any text other than true makes isMask false,
     * even though existMask is true.
     */
    public boolean isMask() {
        if (this.existMask() && this.getMask().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getExtensible() {
        return extensible;
    }

    public void setExtensible(String extensible) {
        this.extensible = extensible;
    }
    
    public boolean existExtensible() {
        if (this.getExtensible() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * extensible and extended are separate keys with separate flags, and neither says anything
     * about the other.
     */
    public boolean isExtensible() {
        if (this.existExtensible() && this.getExtensible().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getExtended() {
        return extended;
    }

    public void setExtended(String extended) {
        this.extended = extended;
    }
    
    public boolean existExtended() {
        if (this.getExtended() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public boolean isExtended() {
        if (this.existExtended() && this.getExtended().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }
    
    public boolean existUpdate() {
        if (this.getUpdate() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * The update flag is stored and tested on its own. updateService, updateAction, updateFields,
     * updatePassive and updateReload are separate keys, and no method here checks them together.
     */
    public boolean isUpdate() {
        if (this.existUpdate() && this.getUpdate().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getUpdateService() {
        return updateService;
    }

    public void setUpdateService(String updateService) {
        this.updateService = updateService;
    }
    
    public boolean existUpdateService() {
        if (this.getUpdateService() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getUpdateAction() {
        return updateAction;
    }

    public void setUpdateAction(String updateAction) {
        this.updateAction = updateAction;
    }
    
    public boolean existUpdateAction() {
        if (this.getUpdateAction() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getWizard() {
        return wizard;
    }

    public void setWizard(String wizard) {
        this.wizard = wizard;
    }
    
    public boolean existWizard() {
        if (this.getWizard() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * The three wizard tests compare against distinct words, so at most one can be true for a
     * given value.
     */
    public boolean wizardIsCalendar() {
        if (this.existWizard() && this.getWizard().equalsIgnoreCase(WIZARD_CALENDAR)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean wizardIsPopup() {
        if (this.existWizard() && this.getWizard().equalsIgnoreCase(WIZARD_POPUP)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean wizardIsPopupv2() {
        if (this.existWizard() && this.getWizard().equalsIgnoreCase(WIZARD_POPUPV2)) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getPopupService() {
        return popupService;
    }

    public void setPopupService(String popupService) {
        this.popupService = popupService;
    }
    
    public boolean existPopupService() {
        if (this.getPopupService() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getPopupAction() {
        return popupAction;
    }

    public void setPopupAction(String popupAction) {
        this.popupAction = popupAction;
    }
    
    public boolean existPopupAction() {
        if (this.getPopupAction() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
    
    public boolean existState() {
        if (this.getState() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * The fourteen state tests compare against distinct words, so at most one is true, and any
     * other word leaves all of them false.
     */
    public boolean stateIsNormal() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_NORMAL)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean stateIsProtegido() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_PROTEGIDO)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean stateIsDestacado1() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_DESTACADO1)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean stateIsDestacado2() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_DESTACADO2)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean stateIsError() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_ERROR)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean stateIsWarning() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_WARNING)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean stateIsInformation() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_INFORMATION)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean stateIsNotification() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_NOTIFICATION)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean stateIsNaranja() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_NARANJA)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean stateIsVerde() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_VERDE)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean stateIsGris() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_GRIS)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean stateIsRojo() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_ROJO)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean stateIsMarron() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_MARRON)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean stateIsAzul() {
        if (this.existState() && this.getState().equalsIgnoreCase(STATE_AZUL)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returned as one string, exactly as written between the quotes. Nothing here splits it into
     * separate field names.
     */
    public String getUpdateFields() {
        return updateFields;
    }

    public void setUpdateFields(String updateFields) {
        this.updateFields = updateFields;
    }
    
    public boolean existUpdateFields() {
        if (this.getUpdateFields() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }
    
    public boolean existHidden() {
        if (this.getHidden() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * hidden and visible are independent keys, so isHidden and isVisible can both be true, or both
     * false, for one component.
     */
    public boolean isHidden() {
        if (this.existHidden() && this.getHidden().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getMaintenanceTableAction() {
        return maintenanceTableAction;
    }

    public void setMaintenanceTableAction(String maintenanceTableAction) {
        this.maintenanceTableAction = maintenanceTableAction;
    }
    
    public boolean existMaintenanceTableAction() {
        if (this.getMaintenanceTableAction() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getMaintenanceTableSummaryType() {
        return maintenanceTableSummaryType;
    }

    public void setMaintenanceTableSummaryType(String maintenanceTableSummaryType) {
        this.maintenanceTableSummaryType = maintenanceTableSummaryType;
    }
    
    public boolean existMaintenanceTableSummaryType() {
        if (this.getMaintenanceTableSummaryType() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Uses the same word as isRadio, but tests maintenanceTableSummaryType. A component of type
     * maintenanceTableSummary whose summary type is radio is therefore not isRadio.
     */
    public boolean maintenanceTableSummaryTypeIsRadio() {
        if (this.existMaintenanceTableSummaryType() && this.getMaintenanceTableSummaryType().equalsIgnoreCase(MAINTENANCETABLESUMMARYTYPE_RADIO)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean maintenanceTableSummaryTypeIsCheckbox() {
        if (this.existMaintenanceTableSummaryType() && this.getMaintenanceTableSummaryType().equalsIgnoreCase(MAINTENANCETABLESUMMARYTYPE_CHECKBOX)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Kept as a single unparsed string, like updateFields and popupFields.
     */
    public String getMaintenanceTableSummaryFields() {
        return maintenanceTableSummaryFields;
    }

    public void setMaintenanceTableSummaryFields(String maintenanceTableSummaryFields) {
        this.maintenanceTableSummaryFields = maintenanceTableSummaryFields;
    }
    
    public boolean existMaintenanceTableSummaryFields() {
        if (this.getMaintenanceTableSummaryFields() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getMaintenanceTableDetailFields() {
        return maintenanceTableDetailFields;
    }

    public void setMaintenanceTableDetailFields(String maintenanceTableDetailFields) {
        this.maintenanceTableDetailFields = maintenanceTableDetailFields;
    }
    
    public boolean existMaintenanceTableDetailFields() {
        if (this.getMaintenanceTableDetailFields() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getMaintenanceTableSummarySource() {
        return maintenanceTableSummarySource;
    }

    public void setMaintenanceTableSummarySource(String maintenanceTableSummarySource) {
        this.maintenanceTableSummarySource = maintenanceTableSummarySource;
    }
    
    public boolean existMaintenanceTableSummarySource() {
        if (this.getMaintenanceTableSummarySource() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }
    
    public boolean existMultiple() {
        if (this.getMultiple() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public boolean isMultiple() {
        if (this.existMultiple() && this.getMultiple().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getCols() {
        return cols;
    }

    public void setCols(String cols) {
        this.cols = cols;
    }
    
    public boolean existCols() {
        if (this.getCols() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }
    
    public boolean existRows() {
        if (this.getRows() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }
    
    public boolean existAlign() {
        if (this.getAlign() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * right is the only alignment with a test, and its word is written inline rather than as a
     * constant. Any other alignment is available only through getAlign.
     */
    public boolean alignIsRight() {
        if (this.existAlign() && this.getAlign().equalsIgnoreCase("right")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getLocalProcess() {
        return localProcess;
    }

    public void setLocalProcess(String localProcess) {
        this.localProcess = localProcess;
    }
    
    public boolean existLocalProcess() {
        if (this.getLocalProcess() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Only true, in any letter case, gives true here, as with the other flags.
     */
    public boolean isLocalProcess() {
        if (this.existLocalProcess() && this.getLocalProcess().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getContainer() {
        return container;
    }

    public void setContainer(String container) {
        this.container = container;
    }
    
    public boolean existContainer() {
        if (this.getContainer() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * At most one of the four container tests is true for a given value.
     */
    public boolean containerIsContainer350() {
        if (this.existContainer() && this.getContainer().equalsIgnoreCase(CONTAINER_CONTAINER350)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean containerIsContainer500() {
        if (this.existContainer() && this.getContainer().equalsIgnoreCase(CONTAINER_CONTAINER500)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean containerIsContainer1200() {
        if (this.existContainer() && this.getContainer().equalsIgnoreCase(CONTAINER_CONTAINER1200)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean containerIsContainer100x100() {
        if (this.existContainer() && this.getContainer().equalsIgnoreCase(CONTAINER_CONTAINER100X100)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * For parsed text, spaces just inside the quotes are lost to the trim in buscarAtributo. For
     * example, tipText=" Help " yields Help.
     */
    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }
    
    public boolean existTipText() {
        if (this.getTipText() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getUpdateOpenPopup() {
        return updateOpenPopup;
    }

    public void setUpdateOpenPopup(String updateOpenPopup) {
        this.updateOpenPopup = updateOpenPopup;
    }
    
    public boolean existUpdateOpenPopup() {
        if (this.getUpdateOpenPopup() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Because the match covers the whole string, directV2 does not count as direct. Only
     * updateOpenPopupIsDirectV2 returns true for it, and DIRECTV2 matches too, since case is
     * ignored.
     */
    public boolean updateOpenPopupIsDirect() {
        if (this.existUpdateOpenPopup() && this.getUpdateOpenPopup().equalsIgnoreCase(UPDATEOPENPOPUP_DIRECT)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean updateOpenPopupIsDirectV2() {
        if (this.existUpdateOpenPopup() && this.getUpdateOpenPopup().equalsIgnoreCase(UPDATEOPENPOPUP_DIRECTV2)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean updateOpenPopupIsDoc() {
        if (this.existUpdateOpenPopup() && this.getUpdateOpenPopup().equalsIgnoreCase(UPDATEOPENPOPUP_DOC)) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getHelpLabel() {
        return helpLabel;
    }    

    public void setHelpLabel(String helpLabel) {
        this.helpLabel = helpLabel;
    }
    
    public boolean existHelpLabel() {
        if (this.getHelpLabel() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * helpLabel is tested as a flag, while helpLabelId is kept only as text. A value other than
     * true makes isHelpLabel false, but getHelpLabel still returns it.
     */
    public boolean isHelpLabel() {
        if (this.existHelpLabel() && this.getHelpLabel().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getHelpLabelId() {
        return helpLabelId;
    }

    public void setHelpLabelId(String helpLabelId) {
        this.helpLabelId = helpLabelId;
    }
    
    public boolean existHelpLabelId() {
        if (this.getHelpLabelId() == null) {
            return false;
        } else {
            return true;
        }
    }

    public String getHelpValue() {
        return helpValue;
    }

    public void setHelpValue(String helpValue) {
        this.helpValue = helpValue;
    }
    
    public boolean existHelpValue() {
        if (this.getHelpValue() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Read the same way as isHelpLabel, from the helpValue key. helpValueId is stored separately
     * and never tested.
     */
    public boolean isHelpValue() {
        if (this.existHelpValue() && this.getHelpValue().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getHelpValueId() {
        return helpValueId;
    }

    public void setHelpValueId(String helpValueId) {
        this.helpValueId = helpValueId;
    }
    
    public boolean existHelpValueId() {
        if (this.getHelpValueId() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Reads the casse field, which is filled from the case key.
     */
    public String getCase() {
        return casse;
    }

    public void setCase(String casse) {
        this.casse = casse;
    }
    
    public boolean existCase() {
        if (this.getCase() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * upper and lower are the only case values recognised, and both tests are false when case is
     * absent.
     */
    public boolean caseIsUpper() {
        if (this.existCase() && this.getCase().equalsIgnoreCase(CASE_UPPER)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean caseIsLower() {
        if (this.existCase() && this.getCase().equalsIgnoreCase(CASE_LOWER)) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getPopupFields() {
        return popupFields;
    }

    public void setPopupFields(String popupFields) {
        this.popupFields = popupFields;
    }
    
    public boolean existPopupFields() {
        if (this.getPopupFields() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }
    
    public boolean existClick() {
        if (this.getClick() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * A click value other than true, whatever its text, gives false.
     */
    public boolean isClick() {
        if (this.existClick() && this.getClick().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }
    
    public boolean existLinkName() {
        if (this.getLinkName() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getTransitionName() {
        return transitionName;
    }

    public void setTransitionName(String transitionName) {
        this.transitionName = transitionName;
    }
    
    public boolean existTransitionName() {
        if (this.getTransitionName() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getFileCompressionAction() {
        return fileCompressionAction;
    }

    public void setFileCompressionAction(String fileCompressionAction) {
        this.fileCompressionAction = fileCompressionAction;
    }
    
    public boolean existFileCompressionAction() {
        if (this.getFileCompressionAction() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }
    
    public boolean existSeparator() {
        if (this.getSeparator() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public boolean isSeparator() {
        if (this.existSeparator() && this.getSeparator().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }
    
    public boolean existOffset() {
        if (this.getOffset() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Matches the whole word offset500, ignoring case, so offset5000 gives false.
     */
    public boolean offsetIsOffset500() {
        if (this.existOffset() && this.getOffset().equalsIgnoreCase(OFFSET_OFFSET500)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean offsetIsOffset350() {
        if (this.existOffset() && this.getOffset().equalsIgnoreCase(OFFSET_OFFSET350)) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getLinkButtonType() {
        return linkButtonType;
    }

    public void setLinkButtonType(String linkButtonType) {
        this.linkButtonType = linkButtonType;
    }
    
    public boolean existLinkButtonType() {
        if (this.getLinkButtonType() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public boolean linkButtonTypeIsCurrentWindow() {
        if (this.existLinkButtonType() && this.getLinkButtonType().equalsIgnoreCase(LINKBUTTONTYPE_CURRENTWINDOW)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean linkButtonTypeIsNewWindow() {
        if (this.existLinkButtonType() && this.getLinkButtonType().equalsIgnoreCase(LINKBUTTONTYPE_NEWWINDOW)) {
            return true;
        } else {
            return false;
        }
    }
    public String getAllowReadonlyOptions() {
		return allowReadonlyOptions;
	}

	public void setAllowReadonlyOptions(String allowReadonlyOptions) {
		this.allowReadonlyOptions = allowReadonlyOptions;
	}
    
	public boolean existAllowReadonlyOptions() {
        if (this.getAllowReadonlyOptions() == null) {
            return false;
        } else {
            return true;
        }
    }
	
	/**
	 * A flag read from the allowReadonlyOptions key. It does not depend on isReadonly, which reads
	 * readonly.
	 */
	public boolean isAllowReadonlyOptions() {
        if (this.existAllowReadonlyOptions() && this.getAllowReadonlyOptions().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
	
    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }
    
    public boolean existRequired() {
        if (this.getRequired() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public boolean isRequired() {
        if (this.existRequired() && this.getRequired().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
    
    public boolean existIconName() {
        if (this.getIconName() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getIconState() {
        return iconState;
    }

    public void setIconState(String iconState) {
        this.iconState = iconState;
    }
    
    public boolean existIconState() {
        if (this.getIconState() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Tests iconState, not state, even though the word normal is the same as STATE_NORMAL.
     */
    public boolean iconStateIsNormal() {
        if (this.existIconState() && this.getIconState().equalsIgnoreCase(ICONSTATE_NORMAL)) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean iconStateIsDisabled() {
        if (this.existIconState() && this.getIconState().equalsIgnoreCase(ICONSTATE_DISABLED)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Kept only as text, and no method here interprets the sort value.
     */
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
    
    public boolean existSort() {
        if (this.getSort() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    public String getUpdatePassive() {
        return updatePassive;
    }

    public void setUpdatePassive(String updatePassive) {
        this.updatePassive = updatePassive;
    }
    
    public boolean existUpdatePassive() {
        if (this.getUpdatePassive() == null) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * updatePassive and updateReload are independent flags. Each is true only when its own key
     * holds true.
     */
    public boolean isUpdatePassive() {
        if (this.existUpdatePassive() && this.getUpdatePassive().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getUpdateReload() {
        return updateReload;
    }

    public void setUpdateReload(String updateReload) {
        this.updateReload = updateReload;
    }
    
    public boolean existUpdateReload() {
        if (this.getUpdateReload() == null) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isUpdateReload() {
        if (this.existUpdateReload() && this.getUpdateReload().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
    
    public boolean existVisible() {
        if (this.getVisible() == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A missing visible key gives false here, like every flag, so absence and an explicit false
     * look the same unless existVisible is checked.
     */
    public boolean isVisible() {
        if (this.existVisible() && this.getVisible().equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Looks up one key in cadena, which holds one name="value" pair per line. It walks the text
     * line by line. For a line whose trimmed text before the first equals sign equals the key
     * exactly, it returns the trimmed text between the first two double quotes of that line. Lines
     * with no equals sign, another name or fewer than two quotes are skipped and the search goes
     * on, so the first well-formed line for the key wins. It returns null when there is no such
     * line.
     */
    private String buscarAtributo(String nombreAtributo) {
        /** La cadena contendrá todos los atributos separados por un salto de linea */
        
        /** Nos posicionamos para empezar a recorrer la cadena */
        int posicionInicial = 0;
        // Only text followed by a newline is examined. If cadena has no newline, as when it is
        // empty, the loop never runs and the result is null, and a last line with no newline after
        // it is never read.
        int posicionFinal = this.cadena.indexOf("\n");
        String tmp = "";
        int posicionIgual;
        String atributo, valor;
        int posicionPrimerasComillas;
        int posicionSegundasComillas;
        // posicionInicial marks the start of the current line and posicionFinal the newline that
        // ends it. Each pass handles the text between them, without the newline.
        while (posicionFinal != -1) {
        /** Recorremos la cadena entera */
            /** Se extrae el atributo que queremos leer */
            tmp = this.cadena.substring(posicionInicial, posicionFinal);
            // Only the first equals sign splits name from value, so an equals sign inside the
            // value stays there. For example, mask="a=b" yields a=b.
            posicionIgual = tmp.indexOf("=");
            // A line with no equals sign, such as a blank line, is passed over.
            if (posicionIgual >= 0) {
            /** La el atributo contiene el signo "igual" */
                // Nos extraemos el nombre del atributo
                atributo = tmp.substring(0, posicionIgual).trim();
                // Exact, case-sensitive comparison after trimming. A line reading  type = "text"
                // has the name type and matches, while Type="text" does not.
                if (atributo.equals(nombreAtributo)) {
                /** Este es el atributo que estamos buscando */
                    // Nos extraemos el valor del atributo
                    posicionPrimerasComillas = tmp.indexOf(34);
                    // 34 is the character code of the double quote, and the search starts at the
                    // beginning of the line. For example, in literal = "Name field" the first
                    // quote and the next one bound Name field, which is returned.
                    if (posicionPrimerasComillas >= 0) {
                    /** Contiene el carácter " */
                        posicionSegundasComillas = tmp.indexOf(34, posicionPrimerasComillas + 1);
                        // Text after the second quote is ignored, so literal="a"b" yields a, and a
                        // value cannot contain a double quote. A line with only one quote falls
                        // through, and the search continues on later lines.
                        if (posicionSegundasComillas >= 0) {
                        /** Contiene el carácter " */
                            // Nos extraemos el valor
                            valor = tmp.substring(posicionPrimerasComillas + 1, posicionSegundasComillas).trim();
                            // Prints every pair found to standard output, once per successful
                            // lookup, so building one element prints one line for each key
                            // present.
                            System.out.println("Atributo=*" + atributo + "* - Valor=*" + valor + "*");
                            /** Salimos de la función */
                            return valor;
                        } 
                    } 
                } 
            } 
            // Moving one past the newline skips it. With CRLF line ends, the carriage return stays
            // at the end of the line before, after the closing quote, and the trims and quote
            // search keep it out of both name and value.
            posicionInicial = posicionFinal + 1;
            // indexOf returns -1 once no newline remains after posicionInicial, which ends the
            // loop.
            posicionFinal = this.cadena.indexOf("\n", posicionInicial);
        }
        /** Si llegamos hasta aqui significa que el atributo que estamos buscando no existe */
        return null;
    }
    
    /**
     * Descends from element to each child element named annotation, then to each child element of
     * that named appinfo, and takes the value of their text node children. Each text node found
     * overwrites the one before it, so when there are several, or several annotation and appinfo
     * pairs, only the last one visited is kept.
     */
    private String getCadena() {
        // Se recupera la cadena
        String resultado = "";
        // resultado starts as the empty string and keeps that value when no matching text node is
        // found.
        if (this.element.hasChildNodes()) {
        /** El elemento tiene hijos */
            // Recuperamos la lista de hijos del elemento
            NodeList list = this.element.getChildNodes();
            NodeList annotationList;
            NodeList appInfoList;
            Node node;
            Element annotation;
            Element appInfo;
            // Walks every child, not just the first annotation, so all matching annotations are
            // visited in document order.
            for (int i=0; i<list.getLength(); i++) {
            /** Recorremos la lista de los elementos que contiene el "element" */
                // Nos posicionamos en los elementos
                node = list.item(i);
                // Se busca el elemento hijo con el nombre "annotation"
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                // El nodo es un elemento
                    annotation = (Element) node;
                    // getNodeName is compared with equals, so only an element whose full node
                    // name, prefix included, is exactly annotation qualifies. An annotation with
                    // no children is skipped.
                    if (("annotation".equals(annotation.getNodeName())) && (annotation.hasChildNodes())) {
                    // El nodo se llama "annotation"
                        annotationList = annotation.getChildNodes();
                        for (int j=0; j<annotationList.getLength(); j++) {
                            node = annotationList.item(j);
                            // Text, comment and other non-element children of annotation are
                            // skipped here.
                            if (node.getNodeType() == Node.ELEMENT_NODE) {
                            // El nodo es un elemento
                                appInfo = (Element) node;
                                // Follows the same rule as annotation: the name must be exactly
                                // appinfo in lower case, so appInfo would not qualify.
                                if (("appinfo".equals(appInfo.getNodeName())) && (appInfo.hasChildNodes())) {
                                // El nodo se llama "appinfo"
                                    appInfoList = appInfo.getChildNodes();
                                    for (int k=0; k<appInfoList.getLength(); k++) {
                                        node = appInfoList.item(k);
                                        // Only plain text nodes are read. A CDATA section has its
                                        // own node type and is not taken.
                                        if (node.getNodeType() == Node.TEXT_NODE) {
                                        // Ha encontrado el node que contiene la caden de los atributos
                                            resultado = node.getNodeValue();
                                        } 
                                    } 
                                }   
                            }
                        }
    
                    } 
                } 
            } 
        } 
        
        // Se transforman los caracteres especiales
        resultado = StringUtils.replaceAll(resultado, "&", "&amp;");
        // The ampersand is escaped before the angle brackets so the "&" in the "&lt;" and "&gt;"
        // produced next is not escaped again. For example, "a<b&c" becomes "a&lt;b&amp;c", not
        // "a&amp;lt;b&amp;c".
        resultado = StringUtils.replaceAll(resultado, "<", "&lt;");
        resultado = StringUtils.replaceAll(resultado, ">", "&gt;");
        // The text after the three replacements becomes cadena, the input of every buscarAtributo
        // call, so attribute values carry whatever the replacements produced.
        return resultado;
    }

}
