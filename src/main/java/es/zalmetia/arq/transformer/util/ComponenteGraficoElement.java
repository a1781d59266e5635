package es.zalmetia.arq.transformer.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * ComponenteGraficoElement.
 * Clase para el tratamiento de la informacion asociada a los componentes graficos.
 */
public class ComponenteGraficoElement {

    /**
     * Elemento xsd:element que representa el componente grafico.
     */
    private Element element;
    
    /**
     * Cadena de texto con las especificaciones del 
     * xsd:element. Siempre es obligatoria.
     */
    private String cadena;

    /**
     * Valor del identificador del componente.
     */    
    private String identificador;

    /**
     * Valor del tipo de componente.
     */    
    private String type;
    
    /**
     * Valor del literal del componente.
     */
    private String literal;
    
    /**
     * Valor del atributo value del componente.
     */
    private String value;
    
    /**
     * Especificacion de solo lectura.
     */
    private String readonly;
        
    /**
     * Especificacion de tipo de campo.
     */
    private String field;
    
    /**
     * Tamanno del componente de texto.
     */
    private String size;

    /**
     * Numero de decimales.
     */
    private String decimal;

    /**
     * Caja numerica con signo.
     */
    private String signed;
    
    /**
     * Mascara de fecha para caja de texto.
     */
    private String mask;

    /**
     * Formato para los literales de los listbox.
     */
    private String format;
    
    /**
     * Especifica si el listbox es extensible o no.
     */
    private String extensible;
    
    /**
     * Para determinar que el componente atomico (tabla o lista) 
     * es extendido o no.
     */
    private String extended;
    
    /**
     * Para determinar las columnas de alineamiento que ocupa 
     * el componente.
     */
    private String disCol;

    /**
     * Para determinar las filas de alineamiento que ocupa
     * el nombre del componente.
     */
    private String disRow;
    
    /**
     * Para determinar que el componente tiene funcionalidad interna
     * de actualizaciones dinamicas.
     */
    private String update;
    
    /**
     * Para determinar que el servicio que se invoca en el componente
     * de actualizacion dinamica. Si no contiene ninguna informacion
     * se supone que es el mismo que el de la pantalla.
     */
    private String updateService;
    
    /**
     * Para determinar la action que se invoca en el componente
     * de actualizacion dinamica. Si no contiene ninguna informacion
     * se supone que es el mismo que el de la pantalla.
     */
    private String updateAction;
    
    /**
     * Flag que indica si el reload de papel es activo (true) 
     * o pasivo (false).
     */
    private String updateReload;
    
    /**
     * Flag que indica si el reload de papel es pasivo (true) 
     * o activo (false).
     */
    private String updatePassive;
    
    /**
     * Para determinar que el componente tiene asociado un 
     * componente con wizard
     */
    private String wizard;
    
    /**
     * Especificamos si en un componente de la vista
     * hay que ir al servidor para lanzar un
     * servicio.
     */
    private String popupService;
    
    /**
     * Especificamos si en un componente de la vista
     * existe alguna informacion asociada a un popup
     */
    private String popupAction;
    
    /**
     * Estado del componente.
     */
    private String state;
    
    /**
     * Estado del componente del icono
     */
    private String iconState;
    
    /**
     * Flag que indica si tiene que hacer uso del servicio
     * para obtener el contenido de la tabla.
     */
    private String selectTableService;
    
    /**
     * Action que se invoca para obtener el contenido
     * de la tabla.
     */
    private String selectTableAction;
    
    /**
     * Para determinar que el componente es requerido.
     */
    private String required;
    
    /**
     * Para determinar que el componente a continuacion
     * se tiene que activar.
     */
    private String requiredActive;
    
    
    /**
     * Para determinar la lista de campos que el componente
     * en caso de estar activo hay que informar.
     */
    private String updateFields;
    
    /**
     * Indica si el componente es (true) o no (false)
     * informativo solamente.
     */
    private String hidden;
    
    /**
     * Especifica la action donde se procesa una tabla de mantenimiento.
     */
    private String maintenanceTableAction;
    
    /**
     * Flag que indica el tipo de accion que se
     * pueden seleccionar desde tabla summary, en caso de
     * que no estuviera informado, por defecto se selecciona
     * el radio.
     */
    private String maintenanceTableSummaryType;
    
    /**
     * Especifica los campos que se muestranen el summary que estan
     * estructurados de esta manera "campo1, campo2, ..., campoN". En
     * caso de no estar informado por defecto se mostrara todos.
     */
    private String maintenanceTableSummaryFields;
    
    /**
     * Especifica los campos que se muestran en el detail que estan
     * estructurados de esta manera "campo1, campo2, ..., campoN". En
     * caso de no estar informado por defecto se mostrara todos.
     */
    private String maintenanceTableDetailFields;
    
    /**
     * Especifica el origen desde donde se obtienen los datos
     * para crear el summary de este componente.
     */
    private String maintenanceTableSummarySource;
    
    /**
     * Flag que indica si el componente
     * select de lista, permite seleccionar varios elementos o no.
     */
    private String multiple;
    
    /**
     * Flag que inidica si el componente TextArea y literalSV
     * deben tener un numero de columnas determinado.
     */
    private String cols;
    
    /**
     * Flag que inidica si el componente TextArea y literalSV
     * deben tener un numero de filas determinado.
     */
    private String rows;
    
    /**
     * Flag que inidica la alineacion del libel.
     */
    private String align;
    
    /**
     * Indica la longitud del area de control de lineas,
     */
    private String lineControlSize;
    
    /**
     * Indica el numero de lineas del control de lineas,
     */
    private String lineControlRow;
    
    /**
     * Indica el tipo de ordenacion que se debe aplicar para
     * los campos.
     */
    private String sort;

    /**
     * Flag que inidica cuando el valor de un select es
     * ontenido mediante un listener desde un proceso local. 
     */
    private String localProcess;
    
    /**
     * Flag que indica el tipInfo del icono.
     */
    private String tipText;
  
    /**
     * Flag que indica el el nombre del icono que se quiere mostrar 
     * ante un componente determinado.
     */
    private String iconName;
    
    /**
     * Flag que indica el el tamano del icono en cuanto a altura en pixels.
     */
    private String iconHeight;
    
    /**
     * Flag que indica el el tamano del icono en cuanto a ancho en pixels.
     */
    private String iconWidth;
    
    /**
     * Flag que indica el el valor que se envia en el click del icono.
     */
    private String iconClickValue;
    
    /**
     * Flag que indica el el tipo de contenido del icono en cuanto a si el mostrar varios
     * iconos en multiples filas (multi) o mostrar solo una imagen (simple).
     */
    private String iconTypeContent;
    
    /**
     * Flag que indica si el label dispone de informacion de ayuda.
     */
    private String helpLabel;

    /**
     * Flag que indica el id del label que contiene informacion de ayuda.
     */
    private String helpLabelId;
    
    /**
     * Flag que indica si el value dispone de informacion de ayuda.
     */
    private String helpValue;
    
    /**
     * Flag que indica el id del value que contiene informacion de ayuda.
     */
    private String helpValueId;
    
    /**
     * Indica si los caracteres que se tecleen en un componente de 
     * texto de la vista deben ser convertidos a mayusculas o si
     * quedarian en minusculas.
     */
    private String casse;
    
    /**
     * Lista de campos que se deberan informar desde un popup
     * cuando este se vuelve a este componente.
     */
    private String popupFields;
    
    /**
     * Si aparecera un scrollBar cuando se muestre el popup dependera de esta
     * propiedad.
     */
    private String popupScrollbars;
    
    /**
     * Esta propiedad identifica si una ventana podra ser redimensionada.
     */
    private String popupResizable;

    /**
     * Esta propiedad identifica el ancho del popup que se abre.
     */
    private String popupWidth;

    /**
     * Esta propiedad identifica el alto del popup que se abre.
     */
    private String popupHeight;

    /**
     * Esta propiedad identifica la posicion top del popup que se abre.
     */
    private String popupTop;

    /**
     * Esta propiedad identifica la posicion left del popup que se abre.
     */
    private String popupLeft;
    
    /**
     * Esta propiedad identifica el click en el elemento.
     */
    private String click;
    
    /**
     * Esta propiedad identifica la apertura de una aplicacion independiente
     */
    private String clickNewApplication;
    
    /**
     * Esta propiedad identifica el nombre del link para levantar una nueva application
     */
    private String linkName;
    
    /**
     * Esta propiedad identifica el nombre de la transicion para levantar una nueva application
     */
    private String transitionName;
    
    /**
     * Flag que indica si se solicita un proceso de compresion de archivo
     */
    private String fileCompressionAction;

    /**
     * En el caso de titulo permite indicar si el titulo
     * debe ponerse como un texto en negrita o no
     */
    private String bold;
    
    /**
     * Forma de abrir el popup en la actualizacion (direct, directV2 o doc).
     */
    private String updateOpenPopup;
    
    //Caja WYSIWYG
    private String valueSV;
    private String rowSV;
    private String columnSV;
    private String topSV;
    private String leftSV;
    private String styleSV;
    private String secuenciaSV;
    private String sizeSV;
    private String heightSV;
    private String widthSV;
    private String cpoDestinoNombreSV;
    private String cpoDestinoClaveSV;
    private String cpoDestinoSizeSV;
    private String cpoDestinoDivSV;
    
    private String typeSV;
    private String editSV;       
    private String signedSV;
    private String decimalSV;
    private String caseSV;
    
    /** 
     * Constante que representa el atributo XML del tipo de
     * componente. 
     */
    private static final String NOMBRE_ATRIBUTO_TYPE = "type";
    /** 
     * Constante que representa el atributo XML del literal del componente. 
     */
    private static final String NOMBRE_ATRIBUTO_LITERAL = "literal";
    /**
     * Constante que representa el atributo XML de value del componente.
     */
    private static final String NOMBRE_ATRIBUTO_VALUE = "value";
    /**
     * Constante que representa el atributo XML de solo lectura.
     */
    private static final String NOMBRE_ATRIBUTO_READONLY = "readonly";
    /** 
     * Constante que representa el atributo XML del Tipo de Campo. 
     */
    private static final String NOMBRE_ATRIBUTO_FIELD = "field";
    /** 
     * Constante que representa el atributo XML del Tama\u00F1o. 
     */
    private static final String NOMBRE_ATRIBUTO_SIZE = "size";
    /** 
     * Constante que representa el atributo XML del numero de decimales. 
     */
    private static final String NOMBRE_ATRIBUTO_DECIMAL = "decimal";
    /** 
     * Constante que representa el atributo XML del signo. 
     */
    private static final String NOMBRE_ATRIBUTO_SIGNED = "signed";
    /** 
     * Constante que representa el atributo XML de la mascara. 
     */    
    private static final String NOMBRE_ATRIBUTO_MASK = "mask";    
    /** 
     * Constante que representa el atributo XML para definir el formato de 
     * los literales de los listbox. 
     */   
    private static final String NOMBRE_ATRIBUTO_FORMAT = "format";
    /** 
     * Constante que representa el atributo XML del flag para 
     * determinar si el listbox es extensible. 
     */
    private static final String NOMBRE_ATRIBUTO_EXTENSIBLE = "extensible";
    /** 
     * Constante que representa el atributo XML del extended.
     */
    private static final String NOMBRE_ATRIBUTO_EXTENDED = "extended";
    /** 
     * Constante que representa el atributo XML del disCol. 
     */
    private static final String NOMBRE_ATRIBUTO_DISCOL = "disCol";
    /** 
     * Constante que representa el atributo XML del disRow. 
     */
    private static final String NOMBRE_ATRIBUTO_DISROW = "disRow";
    /** 
     * Constante que representa el atributo XML del caracteristica
     * update. 
     */
    private static final String NOMBRE_ATRIBUTO_UPDATE = "update";
    /** 
     * Constante que representa el atributo XML del caracteristica
     * update service. 
     */
    private static final String NOMBRE_ATRIBUTO_UPDATESERVICE = "updateService";
    /** 
     * Constante que representa el atributo XML del caracteristica
     * updateAction.
     */
    private static final String NOMBRE_ATRIBUTO_UPDATEACTION = "updateAction";
    /** 
     * Constante que representa el atributo XML del caracteristica
     * updateReload.
     */
    private static final String NOMBRE_ATRIBUTO_UPDATERELOAD = "updateReload";
    /** 
     * Constante que representa el atributo XML del caracteristica
     * updatePassive.
     */
    private static final String NOMBRE_ATRIBUTO_UPDATEPASSIVE = "updatePassive";
    /** 
     * Constante que representa el atributo XML del atributo
     * wizard
     */
    private static final String NOMBRE_ATRIBUTO_WIZARD = "wizard";    
    /** 
     * Constante que representa el atributo XML del servicio
     * asociado al popup.
     */
    private static final String NOMBRE_ATRIBUTO_POPUPSERVICE = "popupService";    
    /** 
     * Constante que representa el atributo XML que
     * permite establecer la action que debe ser invocar
     * 
     */
    private static final String NOMBRE_ATRIBUTO_POPUPACTION = "popupAction";   
    /** 
     * Constante que representa el atributo XML del atributo
     * state que indica si un componente es normal
     * protegido si implementa o no la caracteristica informativa.
     */
    private static final String NOMBRE_ATRIBUTO_STATE = "state";  
    /** 
     * Constante que representa el atributo XML del atributo
     * iconState que indica si un componente es normal
     * protegido si implementa o no la caracteristica informativa.
     */
    private static final String NOMBRE_ATRIBUTO_ICON_STATE = "iconState";
    /** 
     * Constante que representa el atributo XML del atributo
     * selectTableService que indica if tiene que hacer uso
     * del servicio para obtener el contenido de la tabla de origen.
     */
    private static final String NOMBRE_ATRIBUTO_SELECTTABLESERVICE = "selectTableService";
    /** 
     * Constante que representa el atributo XML del atributo
     * selectTableAction con la action que se invoca para
     * obtener el contenido de la tabla de origen.
     */
    private static final String NOMBRE_ATRIBUTO_SELECTTABLEACTION = "selectTableAction";    
    /** 
     * Constante que representa el atributo XML del atributo
     * required.
     */
    private static final String NOMBRE_ATRIBUTO_REQUIRED = "required";
    /** 
     * Constante que representa el atributo XML del atributo
     * requiredActive.
     */
    private static final String NOMBRE_ATRIBUTO_REQUIRED_ACTIVE = "requiredActive";
    /** 
     * Constante que representa el atributo XML del atributo
     * updateFields que indica la lista de campos que se
     * tienen que informar.
     */
    private static final String NOMBRE_ATRIBUTO_UPDATEFIELDS = "updateFields";
    /** 
     * Constante que representa el atributo XML del atributo
     * hidden.
     */
    private static final String NOMBRE_ATRIBUTO_HIDDEN = "hidden";
    /** 
     * Constante que representa el atributo XML del atributo
     * maintenanceTableAction.
     */
    private static final String NOMBRE_ATRIBUTO_MAINTENANCETABLEACTION = "maintenanceTableAction";
    /** 
     * Constante que representa el atributo XML del atributo
     * maintenanceTableSummaryType.
     */
    private static final String NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYTYPE = "maintenanceTableSummaryType";
    /** 
     * Constante que representa el atributo XML del atributo
     * maintenanceTableSummaryFields.
     */
    private static final String NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYFIELDS = "maintenanceTableSummaryFields";
    /** 
     * Constante que representa el atributo XML del atributo
     * maintenanceTableDetailFields.
     */
    private static final String NOMBRE_ATRIBUTO_MAINTENANCETABLEDETAILFIELDS = "maintenanceTableDetailFields";
    /** 
     * Constante que representa el atributo XML del atributo
     * maintenanceTableSummarySource.
     */ 
    private static final String NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYSOURCE = "maintenanceTableSummarySource";
    /** 
     * Constante que representa el atributo XML del atributo multiple.
     */
    private static final String NOMBRE_ATRIBUTO_MULTIPLE = "multiple";
    /**
     * Constante que representa el atributo XML del atributo cols. 
     */
    private static final String NOMBRE_ATRIBUTO_COLS = "cols";
    /**
     * Constante que representa el atributo XML del atributo rows. 
     */
    private static final String NOMBRE_ATRIBUTO_ROWS = "rows";
    /** 
     * Constante que representa el atributo XML del alineamiento.
     */
    private static final String NOMBRE_ATRIBUTO_ALIGN = "align";

    /** 
     * Constante que representa el atributo lineControlSize.
     */
    private static final String NOMBRE_ATRIBUTO_LINE_CONTROL_SIZE = "lineControlSize";    
    
    /** 
     * Constante que representa el atributo lineControlRow.
     */
    private static final String NOMBRE_ATRIBUTO_LINE_CONTROL_ROW = "lineControlRow";    
    
    
    
    /**
     * Constante que representa el atributo XML para indicar el tipo
     * de ordenacion que se debe aplicar a un campo.
     */
    private static final String NOMBRE_ATRIBUTO_SORT = "sort";
    /** 
     * Constante que representa el atributo tipText.
     */
    private static final String NOMBRE_ATRIBUTO_TIPTEXT = "tipText";
    /** 
     * Constante que representa el atributo iconName.
     */
    private static final String NOMBRE_ATRIBUTO_ICONNAME = "iconName";
    /** 
     * Constante que representa el atributo iconHeight.
     */
    private static final String NOMBRE_ATRIBUTO_ICONHEIGHT = "iconHeight";
    /** 
     * Constante que representa el atributo iconWidth.
     */
    private static final String NOMBRE_ATRIBUTO_ICONWIDTH = "iconWidth";
    /** 
     * Constante que representa el atributo iconClickValue.
     */
    private static final String NOMBRE_ATRIBUTO_ICONCLICKVALUE = "iconClickValue";
    /** 
     * Constante que representa el atributo iconTypeContent.
     */
    private static final String NOMBRE_ATRIBUTO_ICONTYPECONTENT = "iconTypeContent";
    /** 
     * Constante que representa el atributo helpLabel.
     */
    private static final String NOMBRE_ATRIBUTO_HELPLABEL = "helpLabel";
    /** 
     * Constante que representa el atributo helpLabelId.
     */
    private static final String NOMBRE_ATRIBUTO_HELPLABELID = "helpLabelId";
    /** 
     * Constante que representa el atributo helpValue.
     */
    private static final String NOMBRE_ATRIBUTO_HELPVALUE = "helpValue";
    /** 
     * Constante que representa el atributo helpValueId.
     */
    private static final String NOMBRE_ATRIBUTO_HELPVALUEID = "helpValueId";
    
    /** 
     * Constante que representa el atributo case.
     */
    private static final String NOMBRE_ATRIBUTO_CASE = "case";
    
    /** 
     * Constante que representa el atributo popupFields.
     */
    private static final String NOMBRE_ATRIBUTO_POPUPFIELDS = "popupFields";
    
    /** 
     * Constante que representa el atributo popupScrollbars.
     */
    private static final String NOMBRE_ATRIBUTO_POPUPSCROLLBARS = "popupScrollbars";
    
    /** 
     * Constante que representa el atributo popupResizable.
     */
    private static final String NOMBRE_ATRIBUTO_POPUPRESIZABLE = "popupResizable";

    
    /** 
     * Constante que representa el atributo popupWidth.
     */
    private static final String NOMBRE_ATRIBUTO_POPUPWIDTH = "popupWidth";

    /** 
     * Constante que representa el atributo popupHeight.
     */
    private static final String NOMBRE_ATRIBUTO_POPUPHEIGHT = "popupHeight";

    /** 
     * Constante que representa el atributo popupTop.
     */
    private static final String NOMBRE_ATRIBUTO_POPUPTOP = "popupTop";

    /** 
     * Constante que representa el atributo popupLeft.
     */
    private static final String NOMBRE_ATRIBUTO_POPUPLEFT = "popupLeft";
    
    /** 
     * Constante que representa el atributo click.
     */
    private static final String NOMBRE_ATRIBUTO_CLICK = "click";
    
    /** 
     * Constante que representa el atributo clickNewApplication. 
     */
    private static final String NOMBRE_ATRIBUTO_CLICKNEWAPPLICATION = "clickNewApplication";
    
    /** 
     * Constante que representa el atributo linkName.
     */
    private static final String NOMBRE_ATRIBUTO_LINKNAME = "linkName";
    
    /** 
     * Constante que representa el atributo transitionName.
     */
    private static final String NOMBRE_ATRIBUTO_TRANSITIONNAME = "transitionName";
    
    /** 
     * Constante que representa el atributo fileCompressionAction.
     */
    private static final String NOMBRE_ATRIBUTO_FILECOMPRESSIONACTION = "fileCompressionAction";

    /** 
     * Constante que representa el atributo bold.
     */
    private static final String NOMBRE_ATRIBUTO_BOLD = "bold";
    
    /** 
     * Constante que representa el atributo updateOpenPopup.
     */
    private static final String NOMBRE_ATRIBUTO_UPDATEOPENPOPUP = "updateOpenPopup";
    
    //Caja WYSIWYG
    /** 
     * Constante que representa el atributo typeSV.
     */
    private static final String NOMBRE_ATRIBUTO_TYPESV = "typeSV";
    /** 
     * Constante que representa el atributo editSV.
     */
    private static final String NOMBRE_ATRIBUTO_EDITSV = "editSV";
    /** 
     * Constante que representa el atributo signedSV.
     */
    private static final String NOMBRE_ATRIBUTO_SIGNEDSV = "signedSV";
    /** 
     * Constante que representa el atributo decimalSV.
     */
    private static final String NOMBRE_ATRIBUTO_DECIMALSV = "decimalSV";
    /** 
     * Constante que representa el atributo caseSV.
     */
    private static final String NOMBRE_ATRIBUTO_CASESV = "caseSV";
    /** 
     * Constante que representa el atributo valueSV.
     */
    private static final String NOMBRE_ATRIBUTO_VALUESV = "valueSV";
    /** 
     * Constante que representa el atributo rowSV.
     */
    private static final String NOMBRE_ATRIBUTO_ROWSV = "rowSV";
    /** 
     * Constante que representa el atributo columnSV.
     */
    private static final String NOMBRE_ATRIBUTO_COLUMNSV = "columnSV";
    /** 
     * Constante que representa el atributo topSV.
     */
    private static final String NOMBRE_ATRIBUTO_TOPSV = "topSV";
    /** 
     * Constante que representa el atributo leftSV.
     */
    private static final String NOMBRE_ATRIBUTO_LEFTSV = "leftSV";
    /** 
     * Constante que representa el atributo styleSV.
     */
    private static final String NOMBRE_ATRIBUTO_STYLESV = "styleSV";
    /** 
     * Constante que representa el atributo secuenciaSV.
     */
    private static final String NOMBRE_ATRIBUTO_SECUENCIASV = "secuenciaSV";
    /** 
     * Constante que representa el atributo sizeSV.
     */
    private static final String NOMBRE_ATRIBUTO_SIZESV = "sizeSV";
    /** 
     * Constante que representa el atributo heightSV.
     */
    private static final String NOMBRE_ATRIBUTO_HEIGHTSV = "heightSV";
    /** 
     * Constante que representa el atributo widthSV.
     */
    private static final String NOMBRE_ATRIBUTO_WIDTHSV = "widthSV";
    /** 
     * Constante que representa el atributo cpoDestinoNombreSV.
     */
    private static final String NOMBRE_ATRIBUTO_CPODESTINONOMBRESV = "cpoDestinoNombreSV";
    /** 
     * Constante que representa el atributo cpoDestinoClaveSV.
     */
    private static final String NOMBRE_ATRIBUTO_CPODESTINOCLAVESV = "cpoDestinoClaveSV";
    /** 
     * Constante que representa el atributo cpoDestinoSizeSV.
     */
    private static final String NOMBRE_ATRIBUTO_CPODESTINOSIZESV = "cpoDestinoSizeSV";
    /** 
     * Constante que representa el atributo cpoDestinoDivSV.
     */
    private static final String NOMBRE_ATRIBUTO_CPODESTINODVSV = "cpoDestinoDivSV";    
    
    /** 
     * Constante que representa el atributo localProcess.
     */
    private static final String NOMBRE_ATRIBUTO_LOCAL_PROCESS = "localProcess";
    
    
    //--------------------------------------------------------------------------
    //  Tipos de componentes.
    //--------------------------------------------------------------------------
    
    /** 
     * Constante que representa el tipo de componente text. 
     */
    private static final String TYPE_TEXT = "text";

    /** 
     * Constante que representa el tipo de componente text 
     * con control de lineas. 
     */
    private static final String TYPE_LINE_CONTROL_TEXT_AREA = "lineControlTextarea";

    
    /** 
     * Constante que representa el tipo de componente radio. 
     */
    private static final String TYPE_RADIO = "radio";

    
    /** 
     * Constante que representa el tipo de componente list. 
     */
    private static final String TYPE_LIST = "list";
    
    /** 
     * Constante que representa el tipo de componente complex. 
     */
    private static final String TYPE_COMPLEX = "complex";
    
    /** 
     * Constante que representa el tipo de componente table. 
     */
    private static final String TYPE_TABLE = "table";
    
    /** 
     * Constante que representa el tipo de componente title. 
     */
    private static final String TYPE_TITLE = "title";

    /** 
     * Constante que representa el tipo de componente checkbox. 
     */
    private static final String TYPE_CHECKBOX = "checkbox";
    
    /** 
     * Constante que representa el tipo de componente selectTable. 
     */
    private static final String TYPE_SELECT_TABLE = "selectTable";
    
    /** 
     * Constante que representa el tipo de componente updateButton. 
     */
    private static final String TYPE_UPDATE_BUTTON = "updateButton";
    
    /** 
     * Constante que representa el tipo de componente icon. 
     */
    private static final String TYPE_ICON = "icon";
    
    
    /** 
     * Constante que representa el tipo de componente linkButton. 
     */
    private static final String TYPE_LINK_BUTTON = "linkButton";
    
    /** 
     * Constante que representa el tipo de componente transitionButton. 
     */
    private static final String TYPE_TRANSITION_BUTTON = "transitionButton";    

    /** 
     * Constante que representa el tipo de componente maintenanceTableSummary. 
     */
    private static final String TYPE_MAINTENANCE_TABLE_SUMMARY = "maintenanceTableSummary";

    /** 
     * Constante que representa el tipo de componente maintenanceTableDetail. 
     */
    private static final String TYPE_MAINTENANCE_TABLE_DETAIL = "maintenanceTableDetail";
    
    /** 
     * Constante que representa el tipo de componente textarea. 
     */
    private static final String TYPE_TEXTAREA = "textarea";
        
    /** 
     * Constante que representa el tipo de componente complex date . 
     */
    private static final String TYPE_COMPLEX_DATE = "complexDate";
    
    /** 
     * Constante que representa el tipo de componente clausula99 . 
     */
    private static final String TYPE_CLAUSULA99 = "clausula99";
    
    /** 
     * Constante que representa el tipo de componente textCalendar . 
     */
    private static final String TYPE_TEXT_CALENDAR = "textCalendar";
    
    /** 
     * Constante que representa el tipo de componente complexDateCalendar . 
     */
    private static final String TYPE_COMPLEX_DATE_CALENDAR = "complexDateCalendar";
    
    /** 
     * Constante que representa el tipo de componente textPopup . 
     */
    private static final String TYPE_TEXT_POPUP = "textPopup";

    /** 
     * Constante que representa el tipo de componente bean . 
     */
    private static final String TYPE_BEAN = "bean";
    
    /** 
     * Constante que representa el tipo de componente upload . 
     */
    private static final String TYPE_UPLOAD = "upload";
    
    /** 
     * Constante que representa el tipo de componente fileCompression . 
     */
    private static final String TYPE_FILE_COMPRESSION = "fileCompression";
    
    //Caja WYSIWYG
    /** 
     * Constante que representa el tipo de componente literalSV. 
     */
    private static final String TYPE_LITERALSV = "literalSV";
    /** 
     * Constante que representa el tipo de componente editorSV. 
     */
    private static final String TYPE_EDITORSV = "editorSV";
    /** 
     * Constante que representa el tipo de componente editorDespleSV. 
     */
    private static final String TYPE_EDITORDESPLESV = "editorDespleSV";
    /** 
     * Constante que representa el tipo de componente editorAutosSV. 
     */
    private static final String TYPE_EDITORAUTOSSV = "editorAutosSV";


    /**
     * Constante que representa el tipo de componente sequence.
    */
    private static final String TYPE_SEQUENCE = "sequence";    
    
    //--------------------------------------------------------------------------
    //  Tipos de campos.
    //--------------------------------------------------------------------------
    /** 
     * Constante que representa el tipo de campo caja de text. 
     */
    private static final String FIELD_CAJA_TEXTO = "text";

    /** 
     * Constante que representa el tipo de campo caja numerica. 
     */
    private static final String FIELD_CAJA_NUMERICA = "numeric";

    /** 
     * Constante que representa el tipo de campo caja fecha. 
     */
    private static final String FIELD_CAJA_FECHA = "date";    
    
    /** 
     * Constante que representa el tipo de campo para el ano de la fecha (numeric). 
     */
    private static final String FIELD_DATEYEAR = "dateYear";
    
    /** 
     * Constante que representa el tipo de campo para el mes de la fecha (text). 
     */
    private static final String FIELD_DATEMONTH = "dateMonth";

    /** 
     * Constante que representa el tipo de campo para el dia de la fecha (numeric). 
     */
    private static final String FIELD_DATEDAY = "dateDay";
    
    //--------------------------------------------------------------------------
    //  Tipos de Wizard
    //--------------------------------------------------------------------------
    /** 
     * Constante que representa el tipo de campo
     * que utiliza wizard para caja de texto calendar. 
     */
    private static final String WIZARD_CALENDAR = "calendar";
    
    /** 
     * Constante que representa el tipo de campo
     * que utiliza wizard para caja de texto popup. 
     */
    private static final String WIZARD_POPUP = "popup";
    
    /** 
     * Constante que representa el tipo de campo
     * que utiliza wizard para caja de texto popup V2. 
     */
    private static final String WIZARD_POPUPV2 = "popupv2";
    
    
    //--------------------------------------------------------------------------
    //  Tipos de State
    //--------------------------------------------------------------------------
    /** 
     * Constante que representa el estado 'normal'. 
     */
    private static final String STATE_NORMAL = "normal";
    /** 
     * Constante que representa el estado 'protegido'. 
     */
    private static final String STATE_PROTEGIDO = "protegido";
    /** 
     * Constante que representa el estado 'protegido transparente'. 
     */
    private static final String STATE_PROTEGIDO_TRANSPARENTE = "protegidoTransparente";
    /** 
     * Constante que representa el estado 'protegido click transparente'. 
     */
    private static final String STATE_PROTEGIDO_CLICK_TRANSPARENTE = "protegidoClickTransparente";
    /** 
     * Constante que representa el estado 'disabled'. 
     */
    private static final String STATE_DISABLED = "disabled";    
    
    
    
    //--------------------------------------------------------------------------
    //  Tipo Icon Content
    //--------------------------------------------------------------------------
    
    /** Constante que representa el icono simple. */
    private static final String ICON_SIMPLE = "simple";

    /** Constante de que representa de icono multirecurso. */
    private static final String ICON_MULTI = "multi";
    
    //--------------------------------------------------------------------------
    //  
    //  MAINTENANCETABLESUMMARYTYPE_RADIO.
    //
    //  Tipo de acci\u00F3n que puede hacer el usuario en una tabla de mantenimiento.   
    //--------------------------------------------------------------------------
    /** Constante que representa el radio. */
    private static final String MAINTENANCETABLESUMMARYTYPE_RADIO = "radio";

    /** Constante de que representa el checkbox. */
    private static final String MAINTENANCETABLESUMMARYTYPE_CHECKBOX = "checkbox";
    
    //--------------------------------------------------------------------------
    //  
    //  UPDATEOPENPOPUP.
    //
    //  Para determinar si la forma de abrir el popup es directa (false) o por medio
    //  del click del boton (true).
    //--------------------------------------------------------------------------
    /** Constante que representa la forma directa. */
    private static final String UPDATEOPENPOPUP_DIRECT = "direct";
    /** Constante que representa la forma directa V2. */
    private static final String UPDATEOPENPOPUP_DIRECTV2 = "directV2";

    /** Constante de que representa a la forma del click en el boton. */
    private static final String UPDATEOPENPOPUP_DOC = "doc";

    
    //--------------------------------------------------------------------------
    //  
    //  CASE.
    //
    //  Para determinar si el texto se convierte a mayusculas o a minusculas.
    //--------------------------------------------------------------------------
    /** Constante que representa las mayusculas. */
    private static final String CASE_UPPER = "upper";
    /** Constante que representa las minusculas. */
    private static final String CASE_LOWER = "lower";

    /**
     * Constructor de la clase.
     * Procede a trasladar a atributos de la clase los 
     * datos que aparezcan en la cadena con la informacion.
     * para su mas facil tratamiento.
     * 
     * @param elemento xsd:element que representa el componente grafico.
     */
    public ComponenteGraficoElement(Element elemento) {
        
        element = elemento;
        
        cadena = getCadena();
                
        type = buscarAtributo(NOMBRE_ATRIBUTO_TYPE);
        literal = buscarAtributo(NOMBRE_ATRIBUTO_LITERAL);
        value = buscarAtributo(NOMBRE_ATRIBUTO_VALUE);
        readonly = buscarAtributo(NOMBRE_ATRIBUTO_READONLY);
        field = buscarAtributo(NOMBRE_ATRIBUTO_FIELD);
        size = buscarAtributo(NOMBRE_ATRIBUTO_SIZE);
        decimal = buscarAtributo(NOMBRE_ATRIBUTO_DECIMAL);
        signed = buscarAtributo(NOMBRE_ATRIBUTO_SIGNED);
        mask = buscarAtributo(NOMBRE_ATRIBUTO_MASK);
        format = buscarAtributo(NOMBRE_ATRIBUTO_FORMAT);
        extensible = buscarAtributo(NOMBRE_ATRIBUTO_EXTENSIBLE);
        extended = buscarAtributo(NOMBRE_ATRIBUTO_EXTENDED);
        disCol = buscarAtributo(NOMBRE_ATRIBUTO_DISCOL);
        disRow = buscarAtributo(NOMBRE_ATRIBUTO_DISROW);
        update = buscarAtributo(NOMBRE_ATRIBUTO_UPDATE);
        updateService = buscarAtributo(NOMBRE_ATRIBUTO_UPDATESERVICE);
        updateAction = buscarAtributo(NOMBRE_ATRIBUTO_UPDATEACTION);
        updateReload = buscarAtributo(NOMBRE_ATRIBUTO_UPDATERELOAD);
        updatePassive = buscarAtributo(NOMBRE_ATRIBUTO_UPDATEPASSIVE);
        wizard = buscarAtributo(NOMBRE_ATRIBUTO_WIZARD);
        popupService = buscarAtributo(NOMBRE_ATRIBUTO_POPUPSERVICE);
        popupAction = buscarAtributo(NOMBRE_ATRIBUTO_POPUPACTION);
        state = buscarAtributo(NOMBRE_ATRIBUTO_STATE);
        iconState = buscarAtributo(NOMBRE_ATRIBUTO_ICON_STATE);
        selectTableService = buscarAtributo(NOMBRE_ATRIBUTO_SELECTTABLESERVICE);
        selectTableAction = buscarAtributo(NOMBRE_ATRIBUTO_SELECTTABLEACTION);
        required = buscarAtributo(NOMBRE_ATRIBUTO_REQUIRED);
        requiredActive = buscarAtributo(NOMBRE_ATRIBUTO_REQUIRED_ACTIVE);
        updateFields = buscarAtributo(NOMBRE_ATRIBUTO_UPDATEFIELDS);
        hidden = buscarAtributo(NOMBRE_ATRIBUTO_HIDDEN);
        maintenanceTableAction = buscarAtributo(NOMBRE_ATRIBUTO_MAINTENANCETABLEACTION);
        maintenanceTableSummaryType = buscarAtributo(NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYTYPE);
        maintenanceTableSummaryFields = buscarAtributo(NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYFIELDS);
        maintenanceTableDetailFields = buscarAtributo(NOMBRE_ATRIBUTO_MAINTENANCETABLEDETAILFIELDS);
        maintenanceTableSummarySource = buscarAtributo(NOMBRE_ATRIBUTO_MAINTENANCETABLESUMMARYSOURCE);
        multiple = buscarAtributo(NOMBRE_ATRIBUTO_MULTIPLE);
        cols = buscarAtributo(NOMBRE_ATRIBUTO_COLS);
        rows = buscarAtributo(NOMBRE_ATRIBUTO_ROWS);
        align = buscarAtributo(NOMBRE_ATRIBUTO_ALIGN);
        localProcess =  buscarAtributo(NOMBRE_ATRIBUTO_LOCAL_PROCESS);
        sort = buscarAtributo(NOMBRE_ATRIBUTO_SORT);
        helpLabel = buscarAtributo(NOMBRE_ATRIBUTO_HELPLABEL);
        helpLabelId = buscarAtributo(NOMBRE_ATRIBUTO_HELPLABELID);
        helpValue = buscarAtributo(NOMBRE_ATRIBUTO_HELPVALUE);
        helpValueId = buscarAtributo(NOMBRE_ATRIBUTO_HELPVALUEID);
        casse = buscarAtributo(NOMBRE_ATRIBUTO_CASE);
        popupFields = buscarAtributo(NOMBRE_ATRIBUTO_POPUPFIELDS);
        popupScrollbars = buscarAtributo(NOMBRE_ATRIBUTO_POPUPSCROLLBARS);
        popupResizable = buscarAtributo(NOMBRE_ATRIBUTO_POPUPRESIZABLE);
        popupWidth = buscarAtributo(NOMBRE_ATRIBUTO_POPUPWIDTH);
        popupHeight = buscarAtributo(NOMBRE_ATRIBUTO_POPUPHEIGHT);
        popupTop = buscarAtributo(NOMBRE_ATRIBUTO_POPUPTOP);
        popupLeft = buscarAtributo(NOMBRE_ATRIBUTO_POPUPLEFT);
        click = buscarAtributo(NOMBRE_ATRIBUTO_CLICK);
        clickNewApplication = buscarAtributo(NOMBRE_ATRIBUTO_CLICKNEWAPPLICATION);
        linkName = buscarAtributo(NOMBRE_ATRIBUTO_LINKNAME); 
        transitionName = buscarAtributo(NOMBRE_ATRIBUTO_TRANSITIONNAME);
        fileCompressionAction = buscarAtributo(NOMBRE_ATRIBUTO_FILECOMPRESSIONACTION);
        bold = buscarAtributo(NOMBRE_ATRIBUTO_BOLD);
        updateOpenPopup = buscarAtributo(NOMBRE_ATRIBUTO_UPDATEOPENPOPUP);
        valueSV = buscarAtributo(NOMBRE_ATRIBUTO_VALUESV);
        rowSV = buscarAtributo(NOMBRE_ATRIBUTO_ROWSV);
        columnSV = buscarAtributo(NOMBRE_ATRIBUTO_COLUMNSV);
        topSV = buscarAtributo(NOMBRE_ATRIBUTO_TOPSV);
        leftSV = buscarAtributo(NOMBRE_ATRIBUTO_LEFTSV);
        styleSV = buscarAtributo(NOMBRE_ATRIBUTO_STYLESV);
        secuenciaSV = buscarAtributo(NOMBRE_ATRIBUTO_SECUENCIASV);
        sizeSV = buscarAtributo(NOMBRE_ATRIBUTO_SIZESV);
        heightSV = buscarAtributo(NOMBRE_ATRIBUTO_HEIGHTSV);
        widthSV = buscarAtributo(NOMBRE_ATRIBUTO_WIDTHSV);
        cpoDestinoNombreSV = buscarAtributo(NOMBRE_ATRIBUTO_CPODESTINONOMBRESV);
        cpoDestinoClaveSV = buscarAtributo(NOMBRE_ATRIBUTO_CPODESTINOCLAVESV);
        cpoDestinoSizeSV = buscarAtributo(NOMBRE_ATRIBUTO_CPODESTINOSIZESV);
        cpoDestinoDivSV = buscarAtributo(NOMBRE_ATRIBUTO_CPODESTINODVSV);
        
        typeSV = buscarAtributo(NOMBRE_ATRIBUTO_TYPESV);
        editSV = buscarAtributo(NOMBRE_ATRIBUTO_EDITSV);
        signedSV = buscarAtributo(NOMBRE_ATRIBUTO_SIGNEDSV);
        decimalSV = buscarAtributo(NOMBRE_ATRIBUTO_DECIMALSV);
        caseSV = buscarAtributo(NOMBRE_ATRIBUTO_CASESV);
        
        tipText = buscarAtributo(NOMBRE_ATRIBUTO_TIPTEXT);
        
        iconName = buscarAtributo(NOMBRE_ATRIBUTO_ICONNAME);
        iconHeight = buscarAtributo(NOMBRE_ATRIBUTO_ICONHEIGHT);
        iconWidth = buscarAtributo(NOMBRE_ATRIBUTO_ICONWIDTH);
        iconClickValue = buscarAtributo(NOMBRE_ATRIBUTO_ICONCLICKVALUE);
        iconTypeContent = buscarAtributo(NOMBRE_ATRIBUTO_ICONTYPECONTENT);
        
        lineControlSize = buscarAtributo(NOMBRE_ATRIBUTO_LINE_CONTROL_SIZE);
        lineControlRow = buscarAtributo(NOMBRE_ATRIBUTO_LINE_CONTROL_ROW);
    }
    
    /**
     * Constructor de la clase. Es utilizado en las "WidgetFactory" para crear
     * un "ComponenteGraficoElement" con los atributos especificos de la 
     * Factoria.
     * @param cadena String 
     */
    public ComponenteGraficoElement(String cadena) {
        // Only the text is kept here. Every attribute field stays null, and every is* check is
        // false until a setter fills it; buscarAtributo is not run on this text.
        this.cadena = cadena;
    }
    
    /**
     * Obtiene el identificador del componente.
     * 
     * @return Identificador del componente-
     */
    public String getIdentificador() {
        return identificador;
    }
    
    /**
     * Especificamos el identificador del componente.
     * 
     * @param identificador Identificador del componente.
     */
    public void setIdentificador(String identificador) {
        this.identificador = identificador;
    }
    
    /**
     * Obtiene el tipo de componente.
     * Si no existe el atributo, es posible que se devuelva un null.
     * 
     * @return Tipo de component.
     */
    public String getType() {
        return type;
    }
    
    /**
     * Especificamos el tipo de componente.
     * 
     * @param type Tipo de componente.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existType() {
        
        // Only a null value counts as absent. An empty string read from the text counts as
        // present.
        if (getType() == null) return false;
            else return true;
    }

    /**
     * Obtiene el literal del componenete.
     * Si no existe el atributo, es posible que se devuelva un null.
     * 
     * @return Literal del componente.
     */
    public String getLiteral() {
        return literal;
    }
    
    /**
     * Especificamos el literal del componente.
     * 
     * @param literal Literal del componente.
     */
    public void setLiteral(String literal) {
        this.literal = literal;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existLiteral() {
        
        if (getLiteral() == null) return false;
            else return true;
    }

    /**
     * Obtiene el value del componente.
     * Si no existe el atributo, es posible que se devuelva un null.
     * 
     * @return Value del componente.
     */
    public String getValue() {
        return value;
    }
    
    /**
     * Especificamos el value del componente.
     * 
     * @param value Value del componente.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existValue() {
        
        if (getValue() == null) return false;
            else return true;
    }

    /**
     * Obtiene el flag de solo lectura.
     * Si no existe el atributo, es posible que se devuelva un null.
     * 
     * @return Solo lectura del componente.
     */
    public String getReadonly() {
        return readonly;
    }
    
    /**
     * Especificamos el flag de solo lectura.
     * 
     * @param readonly Solo lectura del componente.
     */
    public void setReadonly(String readonly) {
        this.readonly = readonly;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existReadonly() {
        
        if (getReadonly() == null) return false;
            else return true;
    }

    /**
     * Obtiene el tipo de campo.
     * Solo es para las cajas de texto type="text"
     * Si no existe el atributo, es posible que se devuelva un null.
     * 
     * @return Tipo de campo del componente.
     */
    public String getField() {
        return field;
    }
    
    /**
     * Especificamos el tipo de campo.
     * 
     * @param field Tipo de campo del componente.
     */
    public void setField(String field) {
        this.field = field;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existField() {
        
        if (getField() == null) return false;
            else return true;
    }

    /**
     * Obtiene el tama\u00F1o del componente.
     * Si no existe el atributo, es posible que se devuelva un null.
     * 
     * @return Tama\u00F1o del componente.
     */
    public String getSize() {
        return size;
    }
    
    /**
     * Especificamos el tama\u00F1o del componente.
     * 
     * @param size Tama\u00F1o del componente.
     */
    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existSize() {
        
        if (getSize() == null) return false;
            else return true;
    }

    /**
     * Obtiene el numero de decimales.
     * Si no existe el atributo, es posible que se devuelva un null.
     * Solo es para las cajas numericas.
     * 
     * @return Numero de decimales del componente.
     */
    public String getDecimal() {
        return decimal;
    }
    
    /**
     * Especificamos el numero de decimales.
     * 
     * @param decimal Numero de decimales del componente.
     */
    public void setDecimal(String decimal) {
        this.decimal = decimal;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existDecimal() {
        
        if (getDecimal() == null) return false;
            else return true;
    }

    /**
     * Obtenemos el valor del signo.
     * Si no existe el atributo, es posible que se devuelva un null.
     * Solo es para las cajas numericas.
     * 
     * @return Valor del signo.
     */
    public String getSigned() {
        return signed;
    }
    
    /**
     * Especificamo el valor del signo.
     * 
     * @param signed Valor del signo.
     */
    public void setSigned(String signed) {
        this.signed = signed;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existSigned() {
        
        if (getSigned() == null) return false;
            else return true;
    }

    /**
     * Obtenemos el valor de la mascara.
     * Si no existe el atributo, es posible que se devuelva un null.
     * Solo es para las cajas de texto.
     * 
     * @return Mascara.
     */
    public String getMask() {
        return mask;
    }
    
    /**
     * Especificamos el valor de la mascara.
     * 
     * @param mask mascara.
     */
    public void setMask(String mask) {
        this.mask = mask;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existMask() {
        
        if (getMask() == null) return false;
            else return true;
    }

    /**
     * Obtenemos el formato de los literales 
     * de los listbox.
     * Si no existe el atributo, es posible que se devuelva un null.
     * Solo es para los listbox.
     * 
     * @return Formato para los literales del listbox.
     */
    public String getFormat() {
        return format;
    }
    
    /**
     * Especificamos el formato de los literales 
     * de los listbox.
     * 
     * @param format Formato para los literales del listbox.
     */
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existFormat() {
        
        if (getFormat() == null) return false;
            else return true;
    }

    /**
     * Obtenemos el valor de la extensibilidad.
     * Si no existe el atributo, es posible que se devuelva un null.
     * Solo es para los listbox.
     * 
     * @return Extensibilidad de un listbox.
     */
    public String getExtensible() {
        return extensible;
    }
    
    /**
     * Especificamos la extensibilidad de un listbox.
     * 
     * @param extensible Extensibilidad de un listbox.
     */
    public void setExtensible(String extensible) {
        this.extensible = extensible;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existExtensible() {
        
        if (getExtensible() == null) return false;
            else return true;
    }

    /**
     * Obtiene el flag con la extended.
     * Si no existe el atributo, es posible que se devuelva un null.
     * Solo es para las tabla y/o list componente atomico.
     * 
     * @return Si es extendido o no.
     */
    public String getExtended() {
        return extended;
    }
    
    /**
     * Especificamos el flag con la extended del <b>Tabla</b> 
     * o <b>List</b> componente atomico.
     * 
     * @param extended Extended de la componente atomico.
     */
    public void setExtended(String extended) {
        this.extended = extended;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existExtended() {
        
        if (getExtended() == null) return false;
            else return true;
    }

    /**
     * Obtenemos el flag del DisCol del
     * componente.
     * Si no existe el atributo, es posible que se devuelva un null.
     * 
     * @return Columnas de alineamiento que ocupa el componente.
     */
    public String getDisCol() {
        return disCol;
    }
    
    /**
     * Especificamos las columnas de alineamiento que ocupa 
     * el componente.
     * 
     * @param disCol Columnas de alineamiento que ocupa el componente.
     */
    public void setDisCol(String disCol) {
        this.disCol = disCol;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existDisCol() {
        
        if (getDisCol() == null) return false;
            else return true;
    }

    /**
     * Obtenemos la DisRow del componente.
     * Si no existe el atributo, es posible que se devuelva un null.
     * 
     * @return Filas de alineamiento que ocupa el componente.
     */
    public String getDisRow() {
        return disRow;
    }
    
    /**
     * Especificamos las filas de alineamiento que ocupa 
     * el componente.
     * 
     * @param disRow Filas de alineamiento que ocupa el componente.
     */
    public void setDisRow(String disRow) {
        this.disRow = disRow;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existDisRow() {
        
        if (getDisRow() == null) return false;
            else return true;
    }

    /**
     * Obtenemos el flag update.
     * Si no existe el atributo, es posible que se devuelva un null.
     * 
     * @return Flag update.
     */
    public String getUpdate() {
        return update;
    }
    
    /**
     * Especificamos el flag update.
     * 
     * @param update Flag update.
     */
    public void setUpdate(String update) {
        this.update = update;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existUpdate() {
        
        if (getUpdate() == null) return false;
            else return true;
    }

    /**
     * Obtenemos si existe algun servicio asociado a
     * una caja de texto.
     * En ese caso tendremos que ir al servidor.
     * Si no existe el atributo, es posible que se devuelva un null.
     * 
     * @return UpdateService.
     */
    public String getUpdateService() {
        return updateService;
    }
    
    /**
     * Especificamos si para una caja de texto hay que
     * ir al servidor y obtener un valor.
     * 
     * @param updateService servicio de actualizacion
     */
    public void setUpdateService(String updateService) {
        this.updateService = updateService;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existUpdateService() {
        
        if (getUpdateService() == null) return false;
            else return true;
    }

    /**
     * Obtenemos si existe alguna informacion para ir a una action
     * De pantalla.
     * En ese caso tendremos que ir al servidor.
     * Si no existe el atributo, es posible que se devuelva un null.
     * 
     * @return UpdateAction.
     */
    public String getUpdateAction() {
        return updateAction;
    }
    
    /**
     * Especificamos si para una caja de texto hay que
     * ir al servidor y obtener un valor.
     * 
     * @param updateAction action de actualizacion
     */
    public void setUpdateAction(String updateAction) {
        this.updateAction = updateAction;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existUpdateAction() {
        
        if (getUpdateAction() == null) return false;
            else return true;
    }

    /**
     * Obtening, en el caso de que exista, el tipo de 
     * componente que tiene wizard.
     *
     * @return Tipo de componente de wizard.
     */
    public String getWizard() {
        return wizard;
    }
    
    /**
     * Especificamos el tipo de componente.
     * 
     * @param wizard Tipo de componente de wizard.
     */
    public void setWizard(String wizard) {
        this.wizard = wizard;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existWizard() {
        
        if (getWizard() == null) return false;
            else return true;
    }

    /**
     * Indica si el popup est\u00E1 asociado a un servicio.
     * @return el servicio asociado al popup en caso de que exista alguno.
     */
    public String getPopupService() {
        return popupService;
    }

    /**
     * 
     * @param popupService el servicio que ha sido asociado al popup.
     */
    public void setPopupService(String popupService) {
        this.popupService = popupService;
    }
    
    /**
     * Determina si existe o no el atributo.
     */
    public boolean existPopupService() {
        
        if (getPopupService() == null) return false;
        else return true;
    }

    /**
     * @return Tendra la action asociada para ese popup.
     * Solo si existe.
     */
    public String getPopupAction() {
        return popupAction;
    }

    /**
     * @param popupAction Tendra la action asociada a ese popup.
     */
    public void setPopupAction(String popupAction) {
        this.popupAction = popupAction;
    }
    
    /**
     * Determina si existe o no el atributo.
     */
    public boolean existPopupAction() {
        
        if (getPopupAction() == null) return false;
        else return true;
    }

    /**
     * Obtiene el state del componente.
     * 
     * @return State del componente.
     */
    public String getState() {
        return state;
    }
    
    /**
     * Especificamos el state del componente.
     * 
     * @param state State del componente
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existState() {
        
        if (getState() == null) return false;
            else return true;
    }

    
    /**
     * Obtiene el state  del icono del componente.
     * 
     * @return State del icono del componente.
     */
    public String getIconState() {
        return iconState;
    }
    
    /**
     * Especificamos el state del icono del componente.
     * 
     * @param iconState State del icono del componente
     */
    public void setIconState(String iconState) {
        this.iconState = iconState;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existIconState() {
        
        if (getIconState() == null) return false;
            else return true;
    }
    
    /**
     * Indica si el selectTable est\u00E1 asociado a un servicio.
     * @return el servicio asociado al selectTable en caso de que exista alguno.
     */
    public String getSelectTableService() {
        return selectTableService;
    }

    /**
     * 
     * @param selectTableService el servicio que ha sido asociado al selectTable.
     */
    public void setSelectTableService(String selectTableService) {
        this.selectTableService = selectTableService;
    }
    
    /**
     * Determina si existe o no el atributo.
     */
    public boolean existSelectTableService() {
        
        if (getSelectTableService() == null) return false;
        else return true;
    }
    
    /**
     * @return Tendra la action asociada para ese selectTable.
     * Solo si existe.
     */
    public String getSelectTableAction() {
        return selectTableAction;
    }

    /**
     * @param selectTableAction Tendra la action asociada a ese selectTable.
     */
    public void setSelectTableAction(String selectTableAction) {
        this.selectTableAction = selectTableAction;
    }
    
    /**
     * Determina si existe o no el atributo.
     */
    public boolean existSelectTableAction() {
        
        if (getSelectTableAction() == null) return false;
        else return true;
    }

    /**
     * Obtiene el required del componente.
     * 
     * @return Required del componente.
     */
    public String getRequired() {
        return required;
    }
    
    /**
     * Especificamos el required del componente.
     * 
     * @param required Required del componente
     */
    public void setRequired(String required) {
        this.required = required;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existRequired() {
        
        if (getRequired() == null) return false;
            else return true;
    }
    
    /**
     * Determina si existe o no el atributo
     * "updateReload" en el componente.
     */
    public boolean existUpdateReload() {
        
        if (getUpdateReload() == null) return false;
            else return true;
    }
    
    /**
     * Determina si existe o no el atributo
     * "updatePassive" en el componente.
     */
    public boolean existUpdatePassive() {
        
        if (getUpdatePassive() == null) return false;
            else return true;
    }
    
    /**
     * Obtiene el requiredActivo del componente.
     * 
     * @return requiredActivo del componente.
     */
    public String getRequiredActive() {
        return requiredActive;
    }
    
    /**
     * Especificamos el requiredActivo del componente.
     * 
     * @param requiredActive requiredActivo del componente
     */
    public void setRequiredActive(String requiredActive) {
        this.requiredActive = requiredActive;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existRequiredActive() {
        
        if (getRequiredActive() == null) return false;
            else return true;
    }
    
    /**
     * Obtiene el updateFields del componente.
     * 
     * @return updateFields del componente.
     */
    public String getUpdateFields() {
        return updateFields;
    }
    
    /**
     * Especificamos el updateFields del componente.
     * 
     * @param updateFields updateFields del componente
     */
    public void setUpdateFields(String updateFields) {
        this.updateFields = updateFields;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existUpdateFields() {
        
        if (getUpdateFields() == null) return false;
            else return true;
    }

    /**
     * Obtiene el hidden del componente.
     * 
     * @return hidden del componente.
     */
    public String getHidden() {
        return hidden;
    }
    
    /**
     * Especificamos el hidden del componente.
     * 
     * @param hidden hidden del componente
     */
    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existHidden() {
        
        if (getHidden() == null) return false;
            else return true;
    }    
    
    /**
     * Obtiene el flag que indica la action donde hay 
     * que mantener la tabla.
     * 
     * @return Nombre action.
     */
    public String getMaintenanceTableAction() {
        return maintenanceTableAction;
    }
    
    /**
     * Especificamos la action donde hay 
     * que mantener la tabla.
     * 
     * @param maintenanceTableAction flag maintenanceAction
     */
    public void setMaintenanceTableAction(String maintenanceTableAction) {
        this.maintenanceTableAction = maintenanceTableAction;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existMaintenanceTableAction() {
        
        if (getMaintenanceTableAction() == null) return false;
            else return true;
    } 
    
    /**
     * Obtiene el tipo de accion seleccionable desde el summary.
     * 
     * @return Nombre action.
     */
    public String getMaintenanceTableSummaryType() {
        return maintenanceTableSummaryType;
    }
    
    /**
     * Especificamos el tipo de accion que se podra seleccionar
     * desde un summary.
     * 
     * @param maintenanceTableSummaryType Nombre action.
     */
    public void setMaintenanceTableSummaryType(String maintenanceTableSummaryType) {
        this.maintenanceTableSummaryType = maintenanceTableSummaryType;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existMaintenanceTableSummaryType() {
        
        if (getMaintenanceTableSummaryType() == null) return false;
            else return true;
    }
    
    /**
     * Obtiene los campos a mostrar en el sumary.
     * 
     * @return Nombres de los campos.
     */
    public String getMaintenanceTableSummaryFields() {
        return maintenanceTableSummaryFields;
    }
    
    /**
     * Especificamos los campos que se muestran
     * desde un summary.
     * 
     * @param maintenanceTableSummaryFields Nombres de los campos.
     */
    public void setMaintenanceTableSummaryFields(String maintenanceTableSummaryFields) {
        this.maintenanceTableSummaryFields = maintenanceTableSummaryFields;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existMaintenanceTableSummaryFields() {
        
        if (getMaintenanceTableSummaryFields() == null) return false;
            else return true;
    }    
    
    /**
     * Obtiene los campos a mostrar en el Detail.
     * 
     * @return Nombres de los campos.
     */
    public String getMaintenanceTableDetailFields() {
        return maintenanceTableDetailFields;
    }
    
    /**
     * Especificamos los campos que se muestran
     * desde un detail.
     * 
     * @param maintenanceTableDetailFields Nombres de los campos.
     */
    public void setMaintenanceTableDetailFields(String maintenanceTableDetailFields) {
        this.maintenanceTableDetailFields = maintenanceTableDetailFields;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existMaintenanceTableDetailFields() {
        
        if (getMaintenanceTableDetailFields() == null) return false;
            else return true;
    }
    
    /**
     * Obtiene el origen de los datos del sumary.
     * 
     * @return Origen de los datos.
     */
    public String getMaintenanceTableSummarySource() {
        return maintenanceTableSummarySource;
    }
    
    /**
     * Especificamos el origen desde donde vienen los datos 
     * que desea introducir
     * desde un summary.
     * 
     * @param maintenanceTableSummarySource Origen de los datos.
     */
    public void setMaintenanceTableSummarySource(String maintenanceTableSummarySource) {
        this.maintenanceTableSummarySource = maintenanceTableSummarySource;
    }

    /**
     * Determina si existe o no el atributo.
     */
    public boolean existMaintenanceTableSummarySource() {
        
        if (getMaintenanceTableSummarySource() == null) return false;
            else return true;
    }    
    
    
    /**
     * Obtiene el flag que indica si un select puede desplegar.
     * 
     * @return Multiple.
     */
    public String getMultiple() {
        return multiple;
    }
    
    /**
     * Especificamos el flag multiple para un select.
     * 
     * @param multiple Flag multiple.
     */
    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }
    
    /**
     * Determina si existe o no el atributo.
     */
    public boolean existMultiple() {
        
        if (getMultiple() == null) return false;
            else return true;
    }

    
    
    /**
     * Obtiene el numero de columnas.
     * 
     * @return cols.
     */
    public String getCols() {
        return cols;
    }
    
    /**
     * Especificamos el numero de columnas.
     * 
     * @param cols Numero de columnas.
     */
    public void setCols(String cols) {
        this.cols = cols;
    }
    
    /**
     * Determina si existe o no el atributo.
     */
    public boolean existCols() {
        
        if (getCols() == null) return false;
            else return true;
    }
    
    
    /**
     * Obtiene el numero de filas.
     * 
     * @return rows.
     */
    public String getRows() {
        return rows;
    }
    
    /**
     * Especificamos el numero de filas
     * 
     * @param rows Numero de filas.
     */
    public void setRows(String rows) {
        this.rows = rows;
    }
    
    /**
     * Determina si existe o no el atributo.
     */
    public boolean existRows() {
        
        if (getRows() == null) return false;
            else return true;
    }
    
    /**
     * Obtiene la alineacion del campo.
     * 
     * @return align.
     */
    public String getAlign() {
        return align;
    }
    
    /**
     * Especificamos la alineaci\u00F3n del campo.
     * 
     * @param align alineacion del campo.
     */
    public void setAlign(String align) {
        this.align = align;
    }
    
    /**
     * Determina si existe o no el atributo.
     */
    public boolean existAlign() {
        
        if (getAlign() == null) return false;
            else return true;
    }    
    

    /**
     * Determina si el atributo existe.
     * 
     * @return true si el atributo existe.
     */
    public boolean existTipText() {
        
        if (getTipText() == null) return false;
            else return true;
    }
    
    /**
     * Obtenemos el atributo sort del componente.
     * 
     * @return sort del componenete.
     */
    public String getSort() {
        return sort;
    }
    
    /**
     * Especificamos el atributo sort del componente.
     * 
     * @param sort Atributo especifico de ordenacion.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }
    
    /**
     * Determina si existe o no el atributo.
     */
    public boolean existSort() {
        
        if (getSort() == null) return false;
            else return true;
    }

    /**
     * Obtenemos el flag que indica si un componente
     * dispone de informacion de ayuda.
     * 
     * @return helpLabel del componenete.
     */
    public String getHelpLabel() {
        return helpLabel;
    }
    
    /**
     * Especificamos el indicador de informacion de ayuda del componente.
     * 
     * @param helpLabel Atributo especifico de ayuda.
     */
    public void setHelpLabel(String helpLabel) {
        this.helpLabel = helpLabel;
    }
    
    /**
     * Determina si existe o no el atributo de ayuda.
     */
    public boolean existHelpLabel() {
        
        if (getHelpLabel() == null) return false;
            else return true;
    }

    /**
     * Obtenemos el atributo helpLabelId del componente.
     * 
     * @return helpLabelId del componenete.
     */
    public String getHelpLabelId() {
        return helpLabelId;
    }
    
    /**
     * Especificamos el id de la informacion de ayuda del label.
     * 
     * @param helpLabelId Atributo especifico de ayuda.
     */
    public void setHelpLabelId(String helpLabelId) {
        this.helpLabelId = helpLabelId;
    }
    
    /**
     * Determina si existe o no el atributo de ayuda.
     */
    public boolean existHelpLabelId() {
        
        if (getHelpLabelId() == null) return false;
            else return true;
    }

    /**
     * Obtenemos el flag que indica si un componente
     * dispone de informacion de ayuda.
     * 
     * @return helpValue del componenete.
     */
    public String getHelpValue() {
        return helpValue;
    }
    
    /**
     * Especificamos el indicador de informacion de ayuda del componente.
     * 
     * @param helpValue Atributo especifico de ayuda.
     */
    public void setHelpValue(String helpValue) {
        this.helpValue = helpValue;
    }
    
    /**
     * Determina si existe o no el atributo de ayuda.
     */
    public boolean existHelpValue() {
        
        if (getHelpValue() == null) return false;
            else return true;
    }

    /**
     * Obtenemos el atributo helpValueId del componente.
     * 
     * @return helpValueId del componenete.
     */
    public String getHelpValueId() {
        return helpValueId;
    }
    
    /**
     * Especificamos el id de la informacion de ayuda del value.
     * 
     * @param helpValueId Atributo especifico de ayuda.
     */
    public void setHelpValueId(String helpValueId) {
        this.helpValueId = helpValueId;
    }
    
    /**
     * Determina si existe o no el atributo de ayuda.
     */
    public boolean existHelpValueId() {
        
        if (getHelpValueId() == null) return false;
            else return true;
    }

    /**
     * Obtenemos el indicador de case, que indica si los literales
     * tienen que ser mostrados en mayusculas o minusculas.
     * 
     * @return case del componenete.
     */
    public String getCase() {
        return casse;
    }
    
    /**
     * Especificamos el indicador de case
     * del componente.
     * 
     * @param casse Indicador de mayusculas o minusculas.
     */
    public void setCase(String casse) {
        this.casse = casse;
    }
    
    /**
     * Determina si existe o no el atributo de case.
     */
    public boolean existCase() {
        
        if (getCase() == null) return false;
            else return true;
    }
    
    /**
     * Obtenemos la lista de campos que se esperan informar 
     * cuando se vuelve del popup de este componente.
     * 
     * @return la lista de campos del componenete.
     */
    public String getPopupFields() {
        return popupFields;
    }
    
    /**
     * Especificamos el atributo que indica los campos del popup de este componente.
     * 
     * @param popupFields Lista de campos del popup.
     */
    public void setPopupFields(String popupFields) {
        this.popupFields = popupFields;
    }
    
    /**
     * Determina si existe o no el atributo de popupFields.
     */
    public boolean existPopupFields() {
        
        if (getPopupFields() == null) return false;
            else return true;
    }
    
    /**
     * Obtenemos el atributo scrollbars.
     * 
     * @return el atributo Scrollbars del componenete.
     */
    public String getPopupScrollbars() {
        return popupScrollbars;
    }

    /**
     * Especificamos el atributo scrollbars del popup.
     * 
     * @param popupScrollbars Atributo scrollbars del popup.
     */
    public void setPopupScrollbars(String popupScrollbars) {
        this.popupScrollbars = popupScrollbars;
    }
    
    public boolean existPopupScrollbars() {
        
        if (getPopupScrollbars() == null) return false;
            else return true;
    }

    /**
     * @return el atributo popupReseizable
     */
    public String getPopupResizable() {
        return popupResizable;
    }

    /**
     * Permite especificar si la ventana 
     * es o no redimensionable.
     * @param popupResizable 
     */
    public void setPopupResizable(String popupResizable) {
        this.popupResizable = popupResizable;
    }
    
    /**
     * Permite saber si el atributo existe o no existe.
     * @return true en caso de que exista el atributo.
     */
    public boolean existPopupResizable() {
        
        if (getPopupResizable() == null) return false;
            else return true;
        
    }

    /**
     * Permite saber el ancho de la ventana.
     * @return el ancho de la ventana.
     */
    public String getPopupWidth() {
        return popupWidth;
    }

    /**
     * Permite especificar el ancho de la ventana.
     * @param popupWidth el ancho de la ventana
     */
    public void setPopupWidth(String popupWidth) {
        this.popupWidth = popupWidth;
    }

    /**
     * @return true en caso de que exista el atributo
     */
    public boolean existPopupWidth() {
        
        if (getPopupWidth() == null) return false;
            else return true;

    }
    
    /**
     * @return el alto de la ventana.
     */
    public String getPopupHeight() {
        return popupHeight;
    }

    /**
     * Indica el valor del valor del alto de la ventana.
     * @param popupHeight indica el valor del valor del alto de la ventana.
     */
    public void setPopupHeight(String popupHeight) {
        this.popupHeight = popupHeight;
    }

    /**
     * @return true en caso de que exista el atributo.
     */
    public boolean existPopupHeight() {
        
        if (getPopupHeight() == null) return false;
            else return true;
    }

    /**
     * @return el top de la ventana.
     */
    public String getPopupTop() {
        return popupTop;
    }

    /**
     * @param popupTop el top de la ventana.
     */
    public void setPopupTop(String popupTop) {
        this.popupTop = popupTop;
    }

    /**
     * @return true en caso de que exista el atributo
     */
    public boolean existPopupTop() {
        
        if (getPopupTop() == null) return false;
            else return true;
    }

    /**
     * @return la posicion left de la ventana.
     */
    public String getPopupLeft() {
        return popupLeft;
    }

    /**
     * @param popupLeft la posicion left de la ventana
     */
    public void setPopupLeft(String popupLeft) {
        this.popupLeft = popupLeft;
    }

    /**
     * @return true en caso de que exista el atributo
     */
    public boolean existPopupLeft() {
        if (getPopupLeft() == null) return false;
            else return true;
    }

    /**
     * @return el atributo que indica si hay o no click.
     */
    public String getClick() {
        return click;
    }

    /**
     * Indica si se produce click si o no true/false. 
     * La posicion donde se produce el click depende del wizard.
     * @param click True/false indica si existe click o no.
     */
    public void setClick(String click) {
        this.click = click;
    }
    
    /**
     * @return true en caso de que exista el atributo.
     */
    public boolean existClick() {
        
        if (getClick() == null) return false;
            else return true;
    }
    
    /**
     * @return el atributo clickNewApplication.
     */
    public String getClickNewApplication() {
        return clickNewApplication;
    }

    /**
     * Indica si se abre una nueva aplicacion. 
     * La posicion donde se produce el click depende del wizard.
     * @param clickNewApplication indica si hay que abrir una nueva aplicacion.
     */
    public void setClickNewApplication(String clickNewApplication) {
        this.clickNewApplication = clickNewApplication;
    }
    
    /**
     * @return true en caso de que exista el atributo.
     */
    public boolean existClickNewApplication() {
        
        if (getClickNewApplication() == null) return false;
            else return true;
    }

    /**
     * @return el atributo linkName.
     */
    public String getLinkName() {
        return linkName;
    }
    
    
    /**
     * Especifica el nombre del link donde debe levantar la aplicacion.
     * @param linkName
     */
    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }
    
    /**
     * @return true en caso de que exista el atributo.
     */
    public boolean existLinkName() {
        
        if (getLinkName() == null) return false;
            else return true;
    }

    /**
     * @return el atributo transitionName.
     */
    public String getTransitionName() {
        return transitionName;
    }
    
    /**
     * Especifica la transicion para invocar la aplicacion.
     * @param transitionName.
     */
    public void setTransitionName(String transitionName) {
        this.transitionName = transitionName;
    }
    
    /**
     * @return true en caso de que exista el atributo.
     */
    public boolean existTransitionName() {
        
        if (getTransitionName() == null) return false;
            else return true;
    }
    
    /**
     * @return el atributo fileCompressionAction.
     */
    public String getFileCompressionAction() {
        return fileCompressionAction;
    }

    /**
     * Especifica la action del proceso de compresion de archivo.
     * @param fileCompressionAction action de compresion de archivo.
     */
    public void setFileCompressionAction(String fileCompressionAction) {
        this.fileCompressionAction = fileCompressionAction;
    }
    
    /**
     * @return true en caso de que exista el atributo.
     */
    public boolean existFileCompressionAction() {
        
        if (getFileCompressionAction() == null) return false;
            else return true;
    }

    /**
     * @return el atributo bold.
     */
    public String getBold() {
        return bold;
    }

    /**
     * Permite especificar al titulo que este debe ser puesto
     * en negrita o no.
     * @param bold 
     */
    public void setBold(String bold) {
        this.bold = bold;
    }
    
    /**
     * @return true en caso de que exista el atributo.
     */
    public boolean existBold() {
        
        if (getBold() == null) return false;
            else return true;
    }
    
    /**
     * @return el atributo updateOpenPopup.
     */
    public String getUpdateOpenPopup() {
        return updateOpenPopup;
    }
    
    public void setUpdateOpenPopup(String updateOpenPopup) {
        this.updateOpenPopup = updateOpenPopup;
    }
    
    /**
     * @return true en caso de que exista el atributo.
     */
    public boolean existUpdateOpenPopup() {
        
        if (getUpdateOpenPopup() == null) return false;
            else return true;
    }
    
    //Caja WYSIWYG
    
    public String getValueSV() {
        return valueSV;
    }
    public void setValueSV(String valor) {
        this.valueSV = valor;
    }
    public boolean existValueSV() {
        if (getValueSV() == null) return false;
            else return true;
    }
    
    public String getRowSV() {
        return rowSV;
    }
    public void setRowSV(String valor) {
        this.rowSV = valor;
    }
    public boolean existRowSV() {
        if (getRowSV() == null) return false;
            else return true;
    }
    
    public String getColumnSV() {
        return columnSV;
    }
    public void setColumnSV(String valor) {
        this.columnSV = valor;
    }
    public boolean existColumnSV() {
        if (getColumnSV() == null) return false;
            else return true;
    }
    
    public String getTopSV() {
        return topSV;
    }
    public void setTopSV(String valor) {
        this.topSV = valor;
    }
    public boolean existTopSV() {
        if (getTopSV() == null) return false;
            else return true;
    }
    
    public String getLeftSV() {
        return leftSV;
    }
    public void setLeftSV(String valor) {
        this.leftSV = valor;
    }
    public boolean existLeftSV() {
        if (getLeftSV() == null) return false;
            else return true;
    }
    
    public String getStyleSV() {
        return styleSV;
    }
    public void setStyleSV(String valor) {
        this.styleSV = valor;
    }
    public boolean existStyleSV() {
        if (getStyleSV() == null) return false;
            else return true;
    }
    
    public String getSecuenciaSV() {
        return secuenciaSV;
    }
    public void setSecuenciaSV(String valor) {
        this.secuenciaSV = valor;
    }
    public boolean existSecuenciaSV() {
        if (getSecuenciaSV() == null) return false;
            else return true;
    }
    
    public String getSizeSV() {
        return sizeSV;
    }
    public void setSizeSV(String valor) {
        this.sizeSV = valor;
    }
    public boolean existSizeSV() {
        if (getSizeSV() == null) return false;
            else return true;
    }
    
    public String getHeightSV() {
        return heightSV;
    }
    public void setHeightSV(String valor) {
        this.heightSV = valor;
    }
    public boolean existHeightSV() {
        if (getHeightSV() == null) return false;
            else return true;
    }
    
    public String getWidthSV() {
        return widthSV;
    }
    public void setWidthSV(String valor) {
        this.widthSV = valor;
    }
    public boolean existWidthSV() {
        if (getWidthSV() == null) return false;
            else return true;
    }
    
    public String getCpoDestinoNombreSV() {
        return cpoDestinoNombreSV;
    }
    public void setCpoDestinoNombreSV(String valor) {
        this.cpoDestinoNombreSV = valor;
    }
    public boolean existCpoDestinoNombreSV() {
        if (getCpoDestinoNombreSV() == null) return false;
            else return true;
    }
    
    public String getCpoDestinoClaveSV() {
        return cpoDestinoClaveSV;
    }
    public void setCpoDestinoClaveSV(String valor) {
        this.cpoDestinoClaveSV = valor;
    }
    public boolean existCpoDestinoClaveSV() {
        if (getCpoDestinoClaveSV() == null) return false;
            else return true;
    }
    
    public String getCpoDestinoSizeSV() {
        return cpoDestinoSizeSV;
    }
    public void setCpoDestinoSizeSV(String valor) {
        this.cpoDestinoSizeSV = valor;
    }
    public boolean existCpoDestinoSizeSV() {
        if (getCpoDestinoSizeSV() == null) return false;
            else return true;
    }
    
    public String getCpoDestinoDivSV() {
        return cpoDestinoDivSV;
    }
    public void setCpoDestinoDivSV(String valor) {
        this.cpoDestinoDivSV = valor;
    }
    public boolean existCpoDestinoDivSV() {
        if (getCpoDestinoDivSV() == null) return false;
            else return true;
    }


//--------------------------------------------------------------------------
//  Indicadores booleanos de los estados de componentes.
//
//  * stateIsNormal indica si el componente esta habilitado
//  * stateIsProtegido indica si el componente no se puede modificar
//  * stateIsProtegidoTransparente state=protegido y color fondo transparente
//  * stateIsProtegidoClickTransparente state=protegido y no se permite el click
//--------------------------------------------------------------------------    
    /**
     * Determina si el componente
     * tiene su campo state en estado normal.
     * @return true en caso de que el campo
     * estado  state del componente sea normal.
     * 
     */
    public boolean stateIsNormal() {

        // The state match is exact and case-sensitive. A missing state matches none of the state
        // checks.
        if (existState() && getState().equals(STATE_NORMAL)) return true;

        return false;
    }

    /**
     * Determina si el componente
     * tiene su campo state en estado protegido.
     * @return true en caso de que el campo
     * estado  state del componente sea protegido.
     * 
     */
     public boolean stateIsProtegido() {

        if (existState() && getState().equals(STATE_PROTEGIDO)) return true;

        return false;
    }
    
    /**
     * Determina si el componente
     * tiene su campo state en estado protegido y transparente.
     * @return true en caso de que el campo
     * estado  state del componente sea protegidoTransparente.
     * 
     */
     public boolean stateIsProtegidoTransparente() {

        if (existState() && getState().equals(STATE_PROTEGIDO_TRANSPARENTE)) return true;

        return false;
    }
     
      /**
     * Determina si el componente
     * tiene su campo state en estado protegido donde no se permite
     * el click.
     * @return true en caso de que el campo
     * estado  state del componente sea protegidoClickTransparente.
     * 
     */
     public boolean stateIsProtegidoClickTransparente() {

        if (existState() && getState().equals(STATE_PROTEGIDO_CLICK_TRANSPARENTE)) return true;

        return false;
    }
     
     public boolean iconStateIsDisabled() {
  
        if (existIconState() && getIconState().equals(STATE_DISABLED)) return true;
        
         return false;
     }
    
     public boolean maintenanceTableSummaryTypeIsRadio() {
     
         // A missing summary type matches neither radio nor checkbox here, even though the field's
         // own comment describes radio as the default.
         if (existMaintenanceTableSummaryType() &&
                 getMaintenanceTableSummaryType().equals(MAINTENANCETABLESUMMARYTYPE_RADIO))
             return true;
         
         return false;
     }
     
    public boolean maintenanceTableSummaryTypeIsCheckbox() {
        
        if (existMaintenanceTableSummaryType() &&
                getMaintenanceTableSummaryType().equals(MAINTENANCETABLESUMMARYTYPE_CHECKBOX))
            return true;
        
        return false;
    }
    
//--------------------------------------------------------------------------
//  Indicadores booleanos de cual es el componente
//
//  isNivelN significa que el componente genera pagina nueva.
//  isRepetido significa que la informacion es una lista de informacion.
//  isText significa que es una caja de texto.
//  isRadio significa que es un componente Radio.
//--------------------------------------------------------------------------
    
    /**
     * Indica si un componente <b>Complex</b>, <b>Maintenance</b>
     * o <b>Bean</b> es un nivel N o no.
     */
    public boolean isNivelN() {

    	// True for complex, maintenanceTableDetail and bean types. Every other type, and a missing
    	// type, gives false.
    	if (!isComplex() && !isMaintenanceTableDetail() && !isBean()) return false;
        return true;
    }

    /** 
     * Indica si el componente "Table" y/o "MaintenanceTableSummary" se 
     * repite o no.
     */
    public boolean isRepetido() {

        // True only for table and maintenanceTableSummary types.
        if (!isTable() && !isMaintenanceTableSummary()) return false;
        return true;
    }

    /**
     * Indica que el componente es del tipo <b>Text</b>
     */
    public boolean isText() {

        // The exist check comes first so that equals is never called on a null type.
        if (existType() && getType().equals(TYPE_TEXT)) return true;
        return false;
    }

    /**
     * Indica que el componente es del tipo <b>Radio</b>
     */
    public boolean isRadio() {

        if (existType() && getType().equals(TYPE_RADIO)) return true;
        return false;
    }

    /**
     * Indica que el componente es del tipo <b>List</b>
     */
    public boolean isList() {

        // The text must be loaded before any buscarAtributo call, because every lookup scans it.
        if (existType() && getType().equals(TYPE_LIST)) return true;
        return false;
    }

    /**
     * Indica que el componente es del tipo <b>Complex</b>
     */
    public boolean isComplex() {

        if (existType() && getType().equals(TYPE_COMPLEX)) return true;
        return false;
    }

    /**
     * Indica que el componente es del tipo <b>Table</b>
     */
    public boolean isTable() {

        if (existType() && getType().equals(TYPE_TABLE)) return true;
        return false;
    }
    
    /**
     * Indica que el componente es del tipo <b>Title</b>
     */
    public boolean isTitle() {

        if (existType() && getType().equals(TYPE_TITLE)) return true;
        return false;
    }
    
    /**
     * Indica que el componente es del tipo <b>Checkbox</b>
     */
    public boolean isCheckbox() {

        if (existType() && getType().equals(TYPE_CHECKBOX)) return true;
        return false;
    }

    /**
     * Indica que el componente es del tipo <b>SelectTable</b>
     */
    public boolean isSelectTable() {

        if (existType() && getType().equals(TYPE_SELECT_TABLE)) return true;
        return false;
    }
    
    /**
     * Indica que el componente es del tipo <b>UpdateButton</b>
     */
    public boolean isUpdateButton() {

        if (existType() && getType().equals(TYPE_UPDATE_BUTTON)) return true;
        return false;
    }
    
    /**
     * Indica que el componente es del tipo <b>Icon</b>
     */
    public boolean isIcon() {

        if (existType() && getType().equals(TYPE_ICON)) return true;
        return false;
    }
    
    
    /**
     * Indica que el componente es del tipo <b>LinkButton</b>
     */
    public boolean isLinkButton() {

        if (existType() && getType().equals(TYPE_LINK_BUTTON)) return true;
        return false;
    }
    
    /**
     * Indica que el componente es del tipo <b>TransitionButton</b>
     */
    public boolean isTransitionButton() {

        if (existType() && getType().equals(TYPE_TRANSITION_BUTTON)) return true;
        return false;
    }

    /**
     * Indica que el componente es del tipo 
     * <b>MaintenanceTableSummary</b>
     */
    public boolean isMaintenanceTableSummary() {

        if (existType() && getType().equals(TYPE_MAINTENANCE_TABLE_SUMMARY)) return true;
        return false;
    }
    
    /**
     * Indica que el componente es del tipo 
     * <b>MaintenanceTableDetail</b>
     */
    public boolean isMaintenanceTableDetail() {

        if (existType() && getType().equals(TYPE_MAINTENANCE_TABLE_DETAIL)) return true;
        return false;
    }
    
    /**
     * Indica que el componente es del tipo 
     * <b>Textarea</b>
     */
    public boolean isTextarea() {

        if (existType() && getType().equals(TYPE_TEXTAREA)) return true;
        return false;
    }
    
    /**
     * Indica que el componente es del tipo 
     * <b>ComplexDate</b>
     */
    public boolean isComplexDate() {

        if (existType() && getType().equals(TYPE_COMPLEX_DATE)) return true;
        return false;
    }
    
    
    /**
     * Indica que el componente es del tipo 
     * <b>Clausula99</b>
     */
    public boolean isClausula99() {

        if (existType() && getType().equals(TYPE_CLAUSULA99)) return true;
        return false;
    }    
    
    /**
     * Indica que el componente es del tipo 
     * <b>TextCalendar</b>
     */
    public boolean isTextCalendar() {

        if (existType() && getType().equals(TYPE_TEXT_CALENDAR)) return true;
        return false;
    }   
    
    /**
     * Indica que el componente es del tipo 
     * <b>TextPopup</b>
     */
    public boolean isTextPopup() {

        if (existType() && getType().equals(TYPE_TEXT_POPUP)) return true;
        return false;
    }   
    
    /**
     * Indica que el componente es del tipo 
     * <b>ComplexDateCalendar</b>
     */
    public boolean isComplexDateCalendar() {

        if (existType() && getType().equals(TYPE_COMPLEX_DATE_CALENDAR)) return true;
        return false;
    }
    
    public boolean isBean() {
    	if (existType() && getType().equals(TYPE_BEAN)) return true;
    	return false;
    }
        
    //Caja WYSIWYG
    public boolean isLiteralSV() {

        if (existType() && getType().equals(TYPE_LITERALSV)) return true;
        return false;
    }    
    public boolean isEditorSV() {

        if (existType() && getType().equals(TYPE_EDITORSV)) return true;
        return false;
    }
    public boolean isEditorDespleSV() {

        if (existType() && getType().equals(TYPE_EDITORDESPLESV)) return true;
        return false;
    }
    public boolean isEditorAutosSV() {

        if (existType() && getType().equals(TYPE_EDITORAUTOSSV)) return true;
        return false;
    }

    
    


//--------------------------------------------------------------------------
//  Indicadores booleanos del tipo de campo.
//
//  isCajaTexto indica si el campo a informar es de tipo alfanumerico.
//  isCajaNumerica indica si el campo a informar es de tipo numerico.
//  isCajaFecha indica si el campo a informar es de tipo fecha.
//  isDateYear indica si el campo a informar es del ano dentro de la fecha.
//  isDateMonth indica si el campo a informar es del mes dentro de la fecha.
//  isDateDay indica si el campo a informar es del dia dentro de la fecha.
//--------------------------------------------------------------------------
    
    /**
     * Indica si una caja de texto es el texto.
     * @return
     */
    public boolean isCajaTexto()  {

        // Requires type "text" as well as the field value. The same field value on another type
        // gives false.
        if (isText() && existField() && getField().equals(FIELD_CAJA_TEXTO)) return true;
        return false;
    }

    /**
     * Indica si una caja de texto es numerica.
     * @return
     */
    public boolean isCajaNumerica() {

        if (isText() && existField() && getField().equals(FIELD_CAJA_NUMERICA)) return true;
        return false;
    }

    /**
     * Indica si una caja de texto es una caja de fecha.
     * @return
     */
    public boolean isCajaFecha()  {

        if (isText() && existField() && getField().equals(FIELD_CAJA_FECHA)) return true;
        return false;
    }

    /**
     * Indica si una caja de texto contiene el a\u00F1o
     * de un complex.
     * @return
     */
    public boolean isDateYear()  {

        // Unlike the text-box checks above, this one does not look at the type. Only the field
        // value is compared.
        if (existField() && getField().equals(FIELD_DATEYEAR)) return true;
        return false;
    }

    /**
     * Indica si una caja de texto contiene el mes
     * de un complex.
     * @return
     */
    public boolean isDateMonth()  {

        if (existField() && getField().equals(FIELD_DATEMONTH)) return true;
        return false;
    }

    /**
     * Indica si una caja de texto contiene el dia
     * de un complex.
     * @return
     */
    public boolean isDateDay()  {

        if (existField() && getField().equals(FIELD_DATEDAY)) return true;
        return false;
    }

//--------------------------------------------------------------------------
//  Indicadores booleanos de cual es el si es solo lectura.
//  Si se pueden introducir signos o no.
//  Si se implementa el update o no.
//  Si es con wizard o no.
//--------------------------------------------------------------------------
    
    /**
     * Indica si el componente es de solo lectura.
     * @return true en caso de que el componente sea
     * de solo lectura. 
     */
    public boolean isReadonly()  {

        // The match is exact and case-sensitive: only the text "true" enables the flag. "TRUE",
        // "yes" or " true" with spaces inside the quotes' trimmed value count as false.
        if (existReadonly() && getReadonly().equals("true")) return true;
        return false;
    }

    /**
     * Indica si un componente tipo "cajaNumerica" 
     * acepta signos o no.
     * Si no se indica de forma contraria.
     * @return
     */
    public boolean isSigned() {

        if (existSigned() && getSigned().equals("true")) return true;
        return false;
    }

    /**
     * Indica si un componente tipo "cajaText" tiene mascara.
     * Si no se indica de forma contraria.
     * @return
     */
    public boolean isMask() {

        if (existMask() && getMask().equals("true")) return true;
        return false;
    }

    /**
     * Indica si un componente tipo List o Select
     * posee la propiedad de extensible o no.
     * Si no se indica de forma contraria.
     * @return
     */
    public boolean isExtensible() {

        if (existExtensible() && getExtensible().equals("true")) return true;
        return false;
    }

    /**
     * Indica si un componente tipo Tabla o List Componente atomico 
     * posee la propiedad de Extended o no.
     * Si no se indica de forma contraria.
     * @return
     */
    public boolean isExtended() {

        if (existExtended() && getExtended().equals("true")) return true;
        return false;
    }

    /**
     * Indica si un componente tiene el flag update.
     * Si no existe el atributo, o el flag esta en false.
     * no implementa el update dinamico.
     * @return
     */
    public boolean isUpdate() {

        if (existUpdate() && getUpdate().equals("true")) return true;
        return false;
    }

    /**
     * Indica si el componente tiene wizard de tipo "calendar".
     * @return
     */
    public boolean isWizardCalendar() {

        if (existWizard() && getWizard().equals(WIZARD_CALENDAR)) return true;
        return false;
    }
    
    /**
     * Indica si el componente tiene wizard de tipo "popup".
     * @return
     */
    public boolean isWizardPopup() {

        if (existWizard() && getWizard().equals(WIZARD_POPUP)) return true;
        return false;
    }
    
    /**
     * Indica si el componente tiene wizard de tipo "popupV2".
     * @return
     */
    public boolean isWizardPopupv2() {

        if (existWizard() && getWizard().equals(WIZARD_POPUPV2)) return true;
        return false;
    }
    
    /**
     * Indica si se trata de una caja de texto y que tiene 
     * wizard si es el calendario.
     * @return
     */
    public boolean isCajaWizardCalendar() {

        // Both conditions must hold. A calendar wizard on a type other than "text" gives false.
        if (isText() && isWizardCalendar()) return true;

        return false;
    }
    
    /**
     * Indica si se trata de una caja de texto y que tiene 
     * wizard si es el popup.
     * @return
     */
    public boolean isCajaWizardPopup() {

        if (isText() && isWizardPopup()) return true;

        return false;
    }

    /**
     * Indica si se trata de una caja de texto y que tiene 
     * wizard si es el popup V2.
     * @return
     */
    public boolean isCajaWizardPopupv2() {

        if (isText() && isWizardPopupv2()) return true;

        return false;
    }
        
    /**
     * Indica si un componente es requerido.
     * @return true or false
     */
    public boolean isRequired() {

        if (existRequired() && getRequired().equals("true")) return true;
        return false;
    }
    
    /**
     * Indica si un componente es un reload activo o pasivo.
     * @return true (activo) or false (pasivo)
     */
    public boolean isUpdateReload() {

        // The updateReload and updatePassive flags are read independently of each other, so both
        // can be true at once.
        if (existUpdateReload() && getUpdateReload().equals("true")) return true;
        return false;
    }

    
    /**
     * Indica si un componente es un reload activo o pasivo.
     * @return true (pasivo) or false (activo)
     */
    public boolean isUpdatePassive() {

        if (existUpdatePassive() && getUpdatePassive().equals("true")) return true;
        return false;
    }
    
    /**
     * Indica si el siguiente componente es activo.
     * @return true or false
     */
    public boolean isRequiredActive() {

        if (existRequiredActive() && getRequiredActive().equals("true"))
            return true;
        return false;
    }
    

    /**
     * Indica si el componente es hidden.
     * @return true
     */
    public boolean isHidden() {

        if (existHidden() && getHidden().equals("true")) return true;
        return false;
    }    
    
    
    /**
     * Indica si el componente "Select" puede desplegar
     * mas de un valor o no.
     * @return Objeto Multiple.
     */
    public boolean isMultiple() {

        if (existMultiple() && getMultiple().equals("true")) return true;
        return false;
    }    

    
    /**
     * Indica si el componente se alinea a izquierdas: TextArea y literalSV.
     * @return true or false
     */
    public boolean isAlignLeft() {

        // An align value that is blank or only spaces counts as left. A missing align counts as
        // neither left nor right.
        if (existAlign() && (getAlign().equals("left") || getAlign().trim().equals(""))) return true;
        return false;
    }  
    
    
    /**
     * Indica si el componente se alinea a derechas: TextArea y literalSV.
     * @return true or false
     */
    public boolean isAlignRight() {

        if (existAlign() && getAlign().equals("right")) return true;
        return false;
    }
    
    /**
     * Indica si el componente es del tipo <b>LineControlTextArea</b>
     */
    public boolean isLineControl() {

        if (existType() && getType().equals(TYPE_LINE_CONTROL_TEXT_AREA)) return true;
        return false;
    }    
    
    
    /**
     * Indica si un componente utiliza informacion de ayuda.
     * @return true if the component has help information
     */
    public boolean isHelpLabel() {
        
        if (existHelpLabel() && getHelpLabel().equals("true")) return true;
        return false;
    }  
    
    
    /**
     * Indica si un componente tiene en su contenido informacion
     * de ayuda.
     * @return true if the component has help information
     */
    public boolean isHelpValue() {
        
        if (existHelpValue() && getHelpValue().equals("true")) return true;
        return false;
    }
       
    /**
     * Indica si un componete tiene que ser en upper case.
     * @return true if the component has upper case
     */
    public boolean isUpperCase() {
     
        // Only the lowercase words "upper" and "lower" are recognised. Any other case value makes
        // both checks false.
        if (existCase() && getCase().equals(CASE_UPPER)) return true; 
        return false;
    }
    
    /**
     * Indica si un componete tiene que ser en lower case.
     * @return true if the component has lower case
     */
    public boolean isLowerCase() {
        
        if (existCase() && getCase().equals(CASE_LOWER)) return true; 
        return false;
    }
    
    /**
     * Indica si un popup tiene o no un scrollbars.
     * @return true Si hay.
     */
    public boolean isPopupScrollbars() {
        if (existPopupScrollbars() && getPopupScrollbars().equals("true"))
            return true;
        return false;
    }

    /**
     * Indica si un popup es redimensionable o no.
     * @return true Si es redimensionable.
     */
    public boolean isPopupResizable() {
        if (existPopupResizable() && getPopupResizable().equals("true"))
            return true;
        return false;
    }

    /**
     * @return true en caso de que exista click.
     */
    public boolean isClick() {

        if (existClick() && getClick().equals("true")) return true;
        return false;
    }

    /**
     * @return true en caso de que exista una nueva aplicacion.
     */
    public boolean isClickNewApplication() {

        if (existClickNewApplication() && getClickNewApplication().equals("true")) return true;
        return false;
    }
    
 
    /**
     * Indica que el componente es del tipo <b>Upload</b>
     */
    public boolean isUpload() {

        if (existType() && getType().equals(TYPE_UPLOAD)) return true;
        return false;
    }    

    /**
     * Indica que el componente es del tipo <b>FileCompression</b>
     */
    public boolean isFileCompression() {

        if (existType() && getType().equals(TYPE_FILE_COMPRESSION)) return true;
        return false;
    }
    
    /**
     * Indica si el titulo debe mostrarse en negrita.
     */
    public boolean isBold() {

        if (existBold() && getBold().equals("true")) return true;
        return false;
    }  
        
    
    /**
     * Indica si el elemento es requerido y por tanto hay que ponerle el *
     */
    public boolean isElementRequired() {
        
        // Only these input types get the required mark. Any other type, or a missing type, gives
        // false whatever the required flag says.
        if (existType() && (
                getType().equals(TYPE_TEXT) ||
                getType().equals(TYPE_LIST) ||
                getType().equals(TYPE_RADIO) ||
                getType().equals(TYPE_CHECKBOX) ||
                getType().equals(TYPE_TEXTAREA) ||
                getType().equals(TYPE_CLAUSULA99) ||
                getType().equals(TYPE_TEXT_CALENDAR) ||
                getType().equals(TYPE_TEXT_POPUP) || 
                getType().equals(TYPE_LINE_CONTROL_TEXT_AREA)                
        )) return true;
        return false;
    }
    

    public boolean updateOpenPopupIsDirect() {
        
        // Only the exact values "direct", "directV2" and "doc" are recognised. Any other value
        // makes all three checks false.
        if (existUpdateOpenPopup() && 
                getUpdateOpenPopup().equals(UPDATEOPENPOPUP_DIRECT))
            return true;
        return false;
    }
    
    public boolean updateOpenPopupIsDirectV2() {
        
        if (existUpdateOpenPopup() && 
                getUpdateOpenPopup().equals(UPDATEOPENPOPUP_DIRECTV2))
            return true;
        return false;
    }        
    
    public boolean updateOpenPopupIsDoc() {
        
        if (existUpdateOpenPopup() && 
                getUpdateOpenPopup().equals(UPDATEOPENPOPUP_DOC))
            return true;
        return false;
    }
      
//-------------------------------------------------------------------------
//  Metodos privados                                                       
//-------------------------------------------------------------------------

    /**
     * Metodo para buscar el valor de un atributo en la cadena
     * de informacion.
     * 
     * @param nombreAtributo Nombre del atributo en la cadena.
     * @return Valor del atributo o null si no existe.
     */
    private String buscarAtributo(String nombreAtributo) {

        // Scans the text one newline-terminated line at a time, for example `size = "10"` followed
        // by a newline. A last line with no newline after it is never read. The first line whose
        // name matches wins, so later duplicates of the same attribute are ignored.
        int posicionInicial = 0;
        int posicionFinal = cadena.indexOf("\n");

        String tmp = "";
        while (posicionFinal != -1) {
    
            /*
             * Capturamos el String correspondiente a un atributo para luego
             * analizarlo y determinar si es el que buscamos o no, y
             * obtener la informacion.
             */
            tmp = cadena.substring(posicionInicial, posicionFinal);
            
            // The name is everything before the first '=' on the line, trimmed. A line with no '='
            // cannot declare an attribute and is skipped.
            int posicionIgual = tmp.indexOf("=");
            
            if (posicionIgual >= 0) {
            
                String atributo = tmp.substring(0, posicionIgual).trim();
            
                if (atributo.equals(nombreAtributo)) {

                    // The value is taken between the first two double quotes anywhere on the line,
                    // not just after the '='. For `size = "10"` this gives "10".
                    int posicionPrimerasComillas = tmp.indexOf('\"');

                    if (posicionPrimerasComillas >= 0) {

                        int posicionSegundasComillas = tmp.indexOf('\"',
                                posicionPrimerasComillas + 1);

                        // A line with only one quote yields nothing, and the search moves on to
                        // the next line instead of returning.
                        if (posicionSegundasComillas >= 0) {

                            // The value is trimmed, so `" 10 "` becomes "10". An empty pair of
                            // quotes returns "" rather than null, and "" still counts as present
                            // for every exist* check.
                            String valor = tmp.substring(posicionPrimerasComillas + 1,
                                    posicionSegundasComillas).trim();
                            
                            System.out.println("Atributo=*" + atributo + "* - Valor=*"
                                    + valor + "*");
                            
                            return valor;
                        }
                    }
                }
            }
            
            // Skips past the newline just consumed, so the next substring starts at the following
            // line.
            posicionInicial = posicionFinal + 1;
            posicionFinal = cadena.indexOf("\n", posicionInicial);
        }
        
        // Null means the attribute was not found. All exist* and is* methods depend on this null
        // to tell "absent" from "present".
        return null;
    }

    /**
     * Permite obtener la informacion asociada
     * al componente.
     * @return Cadena de texto con las especificaciones de este
     * xsd:element.
     */
    private String getCadena() {
        NodeList list;
        NodeList list2;
        NodeList list3;
        String resultado = "";
        
        // Walks element > annotation > appinfo and keeps text nodes only. Each text node found
        // overwrites the previous one, so the last one in document order is the result. With no
        // such node, the result stays "".
        if (element.hasChildNodes()) {
            list = element.getChildNodes();
            
            for (int i = 0; i < list.getLength(); i++) {
                Node n = list.item(i);
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    Element element2 = (Element) n;
                    if (element2.getNodeName().equals("annotation") &&
                            element2.hasChildNodes()) {
                        list2 = element2.getChildNodes();
                        for (int j = 0; j < list2.getLength(); j++) {
                            Node n2 = list2.item(j);
                            if (n2.getNodeType() == Node.ELEMENT_NODE) {
                                Element element3 = (Element) n2;
                                if (element3.getNodeName().equals("appinfo") &&
                                        element3.hasChildNodes()) {
                                    list3 = element3.getChildNodes();
                                    for (int k = 0; k < list3.getLength(); k++) {
                                        Node n3 = list3.item(k);
                                        if (n3.getNodeType() == Node.TEXT_NODE) {
                                            resultado = n3.getNodeValue();                                            
                                        }                                      
                                    }
                                }                             
                            }
                        }
                    }
                }
            }
        }

        // Se escapan los caracteres especiales de XML del contenido.
        resultado = StringUtils.replaceAll(resultado, "&", "&amp;");
        // "&" is escaped before "<" and ">" so the "&" inside the "&lt;" and "&gt;" just produced
        // is not escaped a second time. This escaping happens before parsing, so attribute values
        // containing these characters come back in their escaped form.
        resultado = StringUtils.replaceAll(resultado, "<", "&lt;");
        resultado = StringUtils.replaceAll(resultado, ">", "&gt;");
        return resultado;
    }

  //Caja WYSIWYG   
    public String getCaseSV() {
        return caseSV;
    }

    public String getDecimalSV() {
        return decimalSV;
    }

    public String getEditSV() {
        return editSV;
    }


    public String getSignedSV() {
        return signedSV;
    }

    public String getTypeSV() {
        return typeSV;
    }
    
    
    public void setCaseSV(String valor) {
        this.caseSV = valor;
    }

    public boolean existCaseSV() {
        if (getCaseSV() == null) return false;
            else return true;
    }
    
    public void setDecimalSV(String valor) {
        this.decimalSV = valor;
    }

    public boolean existDecimalSV() {
        if (getDecimalSV() == null) return false;
            else return true;
    }    
    
    public void setEditSV(String valor) {
        this.editSV = valor;
    }

    public boolean existEditSV() {
        if (getEditSV() == null) return false;
            else return true;
    }    
    
    public void setSignedSV(String valor) {
        this.signedSV = valor;
    }

    public boolean existSignedSV() {
        if (getSignedSV() == null) return false;
            else return true;
    }        
    
    public void setTypeSV(String valor) {
        this.typeSV = valor;
    }

    public boolean existTypeSV() {
        if (getTypeSV() == null) return false;
            else return true;
    }

    /** 
     * @return tipText o string vacio ("") en caso de que sea null.
     */
    public String getTipText() {
        // Returns "" instead of null when no tipText was set, so callers can concatenate the
        // result without checking.
        return tipText == null ? "" : tipText;
    }
    
    /**
     * Permite cambiar el tipText especificado en el componente.
     * @param valor
     */
    public void setTipTest(String valor) {
        this.tipText = valor;
    }
    
    
    public String getIconHeight() {
        return iconHeight;
    }
    
    public String getIconName() {
        return iconName;
    }
    
    public String getIconWidth() {
        return iconWidth;
    }
    
    public void setIconHeight(String valor) {    
        this.iconHeight = valor;
    }
    
    public void setIconName(String valor) {
        this.iconName = valor;
    }
    
    public void setIconWidth(String valor) {
        this.iconWidth = valor;
    }


    public String getIconClickValue() {
        return iconClickValue;
    }

    public void setIconClickValue(String valor) {
        this.iconClickValue = valor;
    }
    
    /**
     * Determina si la caracteristica tiene o no
     * definida el atributo 'iconTypeContent'
     * @return Determina si existe o no el atributo.
     */
    public boolean existIconTypeContent() {
        
        if (getIconTypeContent() == null) return false;
            else return true;
    }

    /**
     * Determina si la caracteristica tiene o no
     * definida el atributo 'LocalProcess'
     * @return Determina si existe o no el atributo.
     */
    public boolean existLocalProcess() {
        
        if (getLocalProcess() == null) return false;
            else return true;
    }

    
    
    /**
     * @return Retornamos el atributo IconType
     * del componente.
     */
    public String getIconTypeContent() {
        return iconTypeContent;
    }

    /**
     * @return Retornamos el atributo LocalProcess
     * del componente.
     */
    public String getLocalProcess() {
        return localProcess;
    }
    
    /**
     * Especificamos el IconTypeContent del
     * componenete.
     * @param valor IconTypeContent del componente.
     */
    public void setIconTypeContent(String valor) {
        this.iconTypeContent = valor;
    }
    
    
    /**
     * Determina si el campo 'iconTypeContent' incluye o contienen
     * la palabra simple.
     * @return true en caso de que tenga simple.
     */
    public boolean isIconTypeSimple() {
        
        if ( existIconTypeContent() && getIconTypeContent().equals(ICON_SIMPLE) ) return true;
            
        return false;
    }

    /**
     * Determina si el campo 'iconTypeContent' incluye o contienen
     * la palabra multi.
     * @return true en caso de que tenga multi.
     */
    public boolean isIconTypeMulti() {
        
        if ( existIconTypeContent() && getIconTypeContent().equals(ICON_MULTI) ) return true;
            
        return false;
    }

    /**
     * Indicamos que
     * la rellamada es un 
     * proceso local.
     * @return
     */
     public boolean isLocalProcess() {
        // Unlike the other flags, this one is parsed with Boolean, so "TRUE" or "True" also count
        // as true. Any other text counts as false.
        if (existLocalProcess() ) {
            return (new Boolean( getLocalProcess())).booleanValue();
        } else {
            return false;
        }
    }

    
    
    public String getLineControlSize(){
        return lineControlSize;
    }
    
    public String getLineControlRow(){
        return lineControlRow;
    }

    public void setLineControlSize(String valor) {
        this.lineControlSize = valor;
    }
    
    public void setLineControlRow(String valor) {
        this.lineControlRow = valor;
    }

    
    /**
     * Indica que el componente es del tipo <b>Sequence</b>
     * @return
     */
    public boolean isSequence()  {

        if (existType() && getType().equals(TYPE_SEQUENCE)) return true;
        return false;
    }

	public String getUpdateReload() {
		return updateReload;
	}

	public String getUpdatePassive() {
		return updatePassive;
	}
}
