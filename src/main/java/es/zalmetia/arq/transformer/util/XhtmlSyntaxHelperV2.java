/*
 * Holds the text templates for building an XHTML mock-up page: a fixed page head and tail, wrapper
 * elements for each layout level, and widget fragments. Each widget fragment emits an HTML comment
 * directive carrying a type attribute and then a sample HTML element holding fixed sample text.
 * Numbered placeholders such as {0} and {1} are filled by the caller, and the finished pieces are
 * joined in nesting order. Most wrappers come as an INIT/END pair. For the output to be well
 * formed, every INIT must be followed later by its own END, with the inner pieces in between and
 * inner pairs closed before outer ones.
 */
package es.zalmetia.arq.transformer.util;

/**
 * Contains only public static final String fields built from literal concatenation, so each is a
 * compile-time constant that Java copies into every class that reads it; after a value changes
 * here, those classes must be recompiled. There are no methods and no state. Every line ends in
 * CRLF, and the leading tabs grow by one for each nesting level. Keeping both when editing keeps
 * the generated page indented the same way.
 */
public class XhtmlSyntaxHelperV2 {
	
	/** 
	 * Constantes para sintaxis XHTML, cada etiqueta HTML con sus atributos
	 * Comentarios Generali con un id
	 * Los parámetros se indican con {0}, {1}, ...
	 */
	
	/**
	 * Inicio documento
	 * Etiquetas inicio
	 */
	public static final String DOCUMENT_INIT =
		 "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\r\n" +
		 "<html>\r\n"+
		 "<head>\r\n"+
		 "<title>Genernet</title>\r\n" +
		 "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-15\"/>\r\n"+
		 "<link rel=\"stylesheet\" href=\"arq_resources/css/genernetV3-1024.css\" type=\"text/css\" media=\"screen\"/>\r\n"+
		 "<link rel=\"stylesheet\" href=\"arq_resources/css/cssScreen-1024.css\" type=\"text/css\" media=\"screen\"/>\r\n"+
		 "</head>\r\n"+
		 "<body id=\"base\">\r\n"+
		 "<div id=\"areaNegocio\" class=\"classAreaNegocio\">\r\n"+
		 "<form id=\"profile\">\r\n";
	
	/**
	 * Etiquetas fin
	 */
	public final static String DOCUMENT_END =
		"</form>\r\n"+
		"</div>\r\n"+
		"</body>\r\n"+
		"</html>\r\n";
	
	/**
	 * Valor a documentar
	 */
	public static final String COMPONENT =
		"{0}";
	
	/**
	 * Comentarios de inicio de componente gráfico
	 */
	public static final String COMMENT_INIT =
		"\r\n<!-- INICIO DEL COMPONENTE GRAFICO V2 {0} (id=\"{1}\" type=\"{2}\") -->\r\n";
	
	/**
	 * Comentarios de final de componente gráfico
	 */
	public static final String COMMENT_END =
		"<!-- FINAL DEL COMPONENTE GRAFICO V2 {0} (id=\"{1}\" type=\"{2}\") -->\r\n\r\n";
		
	/**
	 * Separador entre areas funcionales
	 */ 
	public static final String SEPARATOR =
		"<div class=\"hr\"><hr/></div>\r\n";

	/**
	 * Offset de 500 para el separador entre áreas funcionales
	 */
	public static final String OFFSET500 =
		"\r\n<div class=\"hrOffset500\"><hr/></div>\r\n";
		
	/**
	 * Offset de 350 para el separador entre áreas funcionales
	 */ 
	public static final String OFFSET350 = 
		"\r\n<div class=\"hrOffset350\"><hr/></div>\r\n";
	
	/**
	 * Literal
	 */
	public static final String LITERAL =
		"\t\t<span>\r\n{0}\r\n\t\t</span>\r\n";

	/**
	 * Literal de mts
	 */
	public static final String MTS_LITERAL = 
		"\t\t\t\t\t<span>\r\n{0}\r\n\t\t\t\t\t</span>\r\n";	
		
	/**
	 * Required
	 */
	public static final String REQUIRED =
		"\t\t\t<span>\r\n* \r\n\t\t\t</span>\r\n";
		
	/**
	 * Visibilidad
	 */
	 public static final String COMPONENT_VISIBLE_INIT = 
		"<!--generali type=\"visibleV2\" property=\"{0}\" value=\"true\"-->\r\n";
	 
	/**
	 * Closes the visibility block opened by COMPONENT_VISIBLE_INIT, whose directive names property
	 * {0} and fixes value to "true". It has no placeholders, so it can be emitted as is. Anything
	 * emitted between the two pieces falls under that directive. FCKEDITOR uses the same pair
	 * around a hidden-level marker and a div, so a visibility block may enclose a whole wrapper.
	 * In that case this END must come after the wrapper's closing tag to keep the nesting intact.
	 */
	public static final String COMPONENT_VISIBLE_END = 
		"<!--generali type=\"endVisibleV2\"-->\r\n";
		
	/**
	 * Nivel Documento
	 */
	public static final String DOCUMENT_HIDDEN_INIT =
		"<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the div opened by DOCUMENT_HIDDEN_INIT. That INIT takes four arguments: {0} and {1}
	 * go into the hiddenV2 directive as property and suffix, {2} prefixes the element id, and {3}
	 * is the class. For example, {2} = "clienteBloque" gives id "clienteBloqueIdentification". No
	 * constant in this class emits an end marker for a hiddenV2 directive, so this closing tag is
	 * the only closing step. Both pieces are unindented, matching the document level.
	 */
	public static final String DOCUMENT_HIDDEN_END =
		"</div>\r\n";
	
	/**
	 * Nivel Componente
	 */
	public static final String COMPONENT_HIDDEN_INIT =
		"<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Has the same text as DOCUMENT_HIDDEN_END, and COMPONENT_HIDDEN_INIT has the same text as
	 * DOCUMENT_HIDDEN_INIT. Because they are separate constants, editing one level does not change
	 * the other, but the current output cannot show which level produced it. When a component
	 * wrapper sits inside a document wrapper, both close with the same tag, so only the number of
	 * closing tags must match the number of opened wrappers.
	 */
	public static final String COMPONENT_HIDDEN_END =
		"</div>\r\n";
	
	/**
	 * Nivel Fieldset
	 */
	public static final String FIELDSET_HIDDEN_INIT =
		"<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"<fieldset id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the fieldset opened by FIELDSET_HIDDEN_INIT. It is the only wrapper pair that uses
	 * fieldset instead of div, so it must never be paired with a div END: XHTML rejects mismatched
	 * tags. FIELDSET_LEGEND_INIT/END and the FIELDSET_CHECKBOX pieces are meant to go inside it.
	 * HTML expects a legend to be the first child of a fieldset, so the legend pieces should
	 * follow the INIT directly.
	 */
	public static final String FIELDSET_HIDDEN_END =
		"</fieldset>\r\n";
	
	/**
	 * Nivel Columna 1
	 */	
	public static final String COLUMN1_HIDDEN_INIT =
		 "\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the one-tab div opened by COLUMN1_HIDDEN_INIT. That INIT has no directive line and
	 * uses only {2} for the id prefix and {3} for the class. It still takes the same four-argument
	 * layout as the other wrappers, and whatever is passed as {0} and {1} simply does not appear
	 * in the text. With {2} = "nombreColumn1", the div id is "nombreColumn1Identification".
	 */
	public static final String COLUMN1_HIDDEN_END =
		"\t</div>\r\n";

	/**
	 * Nivel Head - Titulo 
	 */	
	public static final String HEADLINE_HIDDEN_INIT =
		"\t<h2 id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the h2 opened by HEADLINE_HIDDEN_INIT, which, like the column wrappers, fills only
	 * {2} and {3}. An h2 may hold only phrasing content in HTML. The span emitted by LITERAL fits
	 * inside it, but div-based wrappers or the page-level SEPARATOR do not. Content placed between
	 * this pair should therefore stay inline.
	 */
	public static final String HEADLINE_HIDDEN_END =
		"\t</h2>\r\n";

	/**
	 * Nivel Required - el contenido del flag * si es requerido
	 */		
	public static final String REQUIRED_HIDDEN_INIT =
		"\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
		
	/**
	 * Closes the two-tab div opened by REQUIRED_HIDDEN_INIT. Unlike the column wrappers, that INIT
	 * carries a hiddenV2 directive, so {0} and {1} do appear in the output as property and suffix.
	 * The REQUIRED constant, a three-tab span holding an asterisk, is the content that matches
	 * this depth. Emit it between the pair, then this END, before the next column wrapper opens.
	 */
	public static final String REQUIRED_HIDDEN_END =
		"\t\t</div>\r\n";	

	/**
	 * Nivel Columna 2
	 */		
	public static final String COLUMN2_HIDDEN_INIT =
		"\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
		
	/**
	 * Has the same text as COLUMN1_HIDDEN_END. FCKEDITOR spells out inline the nesting these
	 * wrappers build when chained: a container div holds a div with class "falseInline column2",
	 * which in turn holds an element div, and each closes in reverse order. Following that order,
	 * ELEMENT_HIDDEN_END must be emitted before this END, and this END before the enclosing
	 * component or block wrapper closes.
	 */
	public static final String COLUMN2_HIDDEN_END =
		"\t</div>\r\n";
	
	/**
	 * Nivel Elemento Base - cada uno de los elementos del bloque de components
	 */ 	
	public static final String ELEMENT_HIDDEN_INIT =
		"\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
		
	/**
	 * Closes the two-tab element div opened by ELEMENT_HIDDEN_INIT. Widget fragments such as
	 * TEXT_INIT/TEXT_END, LIST_INIT/LIST_END1/LIST_END2 and UPDATE_BUTTON_INIT/END are indented
	 * three tabs, one level deeper. This END therefore belongs after the widget's END fragment and
	 * after any icon fragment that should share the same element box. FCKEDITOR's own element divs
	 * carry classes such as "falseInline textarea" and "falseInline updateButton", which shows how
	 * {3} is typically shaped for this wrapper.
	 */
	public static final String ELEMENT_HIDDEN_END =
		"\t\t</div>\r\n";
	
	/**
	 * Nivel Calendario
	 */ 
	public static final String CALENDAR_HIDDEN_INIT =
		"\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";

	/**
	 * Closes the div opened by CALENDAR_HIDDEN_INIT, whose directive carries property {0} and
	 * suffix {1}. The matching content is TEXT_CALENDAR at three tabs. It is an anchor whose {0}
	 * is inserted as raw attribute text, so the caller passes a whole attribute such as an
	 * onclick, followed by the calendar image and a span with the date-format hint. The wrapper
	 * text is identical to POPUP_HIDDEN_INIT/END; only the constant name tells them apart.
	 */
	public static final String CALENDAR_HIDDEN_END =
		"\t\t</div>\r\n";
	 
	/**
	 * NIvel Popup
	 */ 
	public static final String POPUP_HIDDEN_INIT =
		"\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the div opened by POPUP_HIDDEN_INIT, the same text as the calendar wrapper.
	 * TEXT_POPUP, the content meant for it, has the same shape as TEXT_CALENDAR but without the
	 * date hint span. Its {0} is likewise a complete attribute string placed inside the anchor
	 * tag. If {0} is empty, the anchor has no handler and the icon does nothing.
	 */
	public static final String POPUP_HIDDEN_END =
		"\t\t</div>\r\n";

	/**
	 * Nivel Ayuda
	 */ 
	public static final String HELP_HIDDEN_INIT =
		"\t\t<span id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the span opened by HELP_HIDDEN_INIT. This is the only element-level wrapper that is a
	 * span rather than a div, so only inline content fits inside it. The HELP fragment, an anchor
	 * with an image, does. XHTML does not allow a div inside a span, so div wrappers must not be
	 * nested here. HELP passes {0} as the first quoted argument of its onclick call, next to the
	 * fixed "/help.do" path.
	 */
	public static final String HELP_HIDDEN_END =
		"\t\t</span>\r\n";

	/**
	 * Nivel Clausula99 - Linea
	 */ 
	public static final String CLAUSULA99_LINES_HIDDEN_INIT =
		"\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the div opened by CLAUSULA99_LINES_HIDDEN_INIT, which holds the CLAUSULA99_LINES
	 * counter: a read-only text input whose id is "{0}Lines". CLAUSULA99_INIT/END fill the
	 * textarea's onkeydown and onfocus with formatear('{1}Lines', ..., '105'). The counter's {0}
	 * must therefore equal the textarea's {1}: with "clausula" for both, the script is handed
	 * "clausulaLines", and that is the input's id. The '105' passed to the script matches the
	 * textarea's cols="105". CLAUSULA99_SEPARATOR, a line break, sits between the textarea and the
	 * counter.
	 */
	public static final String CLAUSULA99_LINES_HIDDEN_END =
		"\t\t</div>\r\n";

	/**
	 * Nivel Bloque - el contenido de un segmento lógico
	 */ 
	public static final String BLOQUE_HIDDEN_INIT =
		"\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the one-tab div opened by BLOQUE_HIDDEN_INIT, the wrapper for a logical segment. It
	 * carries its own hiddenV2 directive, like the document, component and fieldset levels. TREE
	 * builds this same structure inline: a hiddenV2 directive with suffix "Bloque", a div with id
	 * "{0}BloqueIdentification" and class "falseInline bloque", closed by a one-tab "</div>". A
	 * tree fragment therefore already carries its own block wrapper.
	 */
	public static final String BLOQUE_HIDDEN_END =
		"\t</div>\r\n";

	/**
	 * Nivel Maintenance Table Summary
	 */ 
	public static final String MTS_COLUMN_HEAD_HIDDEN_INIT =
		"\t\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t\t\t<th id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the four-tab header cell opened by MTS_COLUMN_HEAD_HIDDEN_INIT. The indentation
	 * reflects the required order: MTS_TABLE_INIT, MTS_THEAD_INIT, MTS_TR_INIT, then one INIT/END
	 * pair per column, then MTS_TR_END, MTS_THEAD_END and the body. Sort wrappers and
	 * MTS_CHECKBOX_HEAD, at five tabs, go inside a header cell. The number of header cells should
	 * match the number of body cells per row, or the columns will not line up.
	 */
	public static final String MTS_COLUMN_HEAD_HIDDEN_END =
		"\t\t\t\t</th>\r\n";

	/**
	 * Nivel Maintenance Table Summary
	 */ 
	public static final String MTS_COLUMN_BODY_HIDDEN_INIT =
		"\t\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t\t\t<td id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the four-tab body cell opened by MTS_COLUMN_BODY_HIDDEN_INIT. These cells sit inside
	 * the row from MTS_ROW_HIDDEN_INIT, which in turn sits between MTS_ITERATE_INIT and
	 * MTS_ITERATE_END inside MTS_TBODY_INIT/END. The cell is written once in the template, and the
	 * iterate directive, keyed on property {0} with id "{1}Id", stands for the repetition per row.
	 * Every cell opened inside the loop must also close inside it.
	 */
	public static final String MTS_COLUMN_BODY_HIDDEN_END =
		"\t\t\t\t</td>\r\n";

	/**
	 * Nivel Maintenance Table Summary - Row
	 */ 
	public static final String MTS_ROW_HIDDEN_INIT =
		"\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"Row[]\"-->\r\n"+
		"\t\t\t<!--generali type=\"stateV2\" property=\"{0}Row[]\" id=\"{1}Row[]Identification\" defineId=\"{1}Row\" class=\"<%=(String){1}RowState+'State'%>\"-->\r\n"+ 
		"\t\t\t<tr id=\"{1}Row[]Identification\" class=\"{2}\" {3}>\r\n";
	
	/**
	 * Closes the row opened by MTS_ROW_HIDDEN_INIT, which uses a different argument layout from
	 * the other wrappers: {0} is the property, {1} the id prefix, {2} the class and {3} extra raw
	 * attributes, and the suffix is fixed to "Row[]". With {1} = "polizas", the row id is
	 * "polizasRow[]Identification", defineId is "polizasRow", and the state class comes from the
	 * expression polizasRowState + 'State'. Both pieces must stay inside the iterate pair so that
	 * every repetition opens and closes its own row.
	 */
	public static final String MTS_ROW_HIDDEN_END =
		"\t\t\t</tr>\r\n";

	/**
	 * Nivel Maintenance Table Summary - Sort
	 */ 
	public static final String MTS_SORT_HIDDEN_INIT =
		"\t\t\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t\t\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the five-tab div opened by MTS_SORT_HIDDEN_INIT, which holds MTS_SORT_ASC and
	 * MTS_SORT_DESC at six tabs. In those fragments {4} is the column index. For {4} = 2, the
	 * anchor id becomes "{3}SelectedSortAsc[2]", defineId drops the brackets to
	 * "{3}SelectedSortAsc2", the state property reads "{2}SelectedSortAsc(2)", and '2' is also the
	 * first argument to TratarMaintenanceTable. The same index must therefore be used in all of
	 * those positions for one column.
	 */
	public static final String MTS_SORT_HIDDEN_END =
		"\t\t\t\t\t</div>\r\n";

	/**
	 * Nivel Maintenance Table Summary - Value Head
	 */ 
	public static final String MTS_VALUE_HEAD_HIDDEN_INIT =
		"\t\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t\t\t<th id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the header cell opened by MTS_VALUE_HEAD_HIDDEN_INIT, the same text as the
	 * column-head wrapper. The cell typically holds MTS_CHECKBOX_HEAD, whose onclick passes
	 * '{0}Value' to GestorMarcas. The body checkboxes from MTS_VALUE_CHECKBOX_INIT get styleId
	 * "{1}Value". The name handed to the script matches that styleId only when the head's {0}
	 * equals the body's {1}: "polizas" on both sides gives "polizasValue" in each place.
	 */
	public static final String MTS_VALUE_HEAD_HIDDEN_END =
		"\t\t\t\t</th>\r\n";

	/**
	 * Nivel Maintenance Table Summary - Value Body
	 */ 
	public static final String MTS_VALUE_BODY_HIDDEN_INIT =
		"\t\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t\t\t<td id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the body cell opened by MTS_VALUE_BODY_HIDDEN_INIT, which holds the row-selection
	 * radio or checkbox. In MTS_VALUE_RADIO_INIT and MTS_VALUE_CHECKBOX_INIT, the value expression
	 * reads "{4}IdIndex". MTS_ITERATE_INIT names its loop variable "{1}Id". Passing the same
	 * prefix to both, for example "polizas", makes the loop id "polizasId" and the value
	 * expression read "polizasIdIndex". The disabled expression similarly reads
	 * "{1}ValueReadonly".
	 */
	public static final String MTS_VALUE_BODY_HIDDEN_END =
		"\t\t\t\t</td>\r\n";

	/**
	 * Nivel Maintenance Table Summary - UP Button
	 */ 
	public static final String MTS_BUTTON_UP_HIDDEN_INIT =
		"\t\t\t\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t\t\t\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the six-tab div opened by MTS_BUTTON_UP_HIDDEN_INIT, around the seven-tab
	 * MTS_BUTTON_UP link. That link calls TratarMaintenanceTable with an empty first argument,
	 * because it concerns no column, with {0} and {1} as the next quoted arguments, the fixed
	 * action 'subirMT', and {2} and {3} inserted unquoted. The link sits in the footer:
	 * MTS_FOOT_INIT opens a row and a single cell with colspan="100%", and MTS_LINKS_INIT adds a
	 * five-tab div inside that cell.
	 */
	public static final String MTS_BUTTON_UP_HIDDEN_END =
		"\t\t\t\t\t\t</div>\r\n";
				
	/**
	 * Nivel Maintenance Table Summary - DOWN Button
	 */ 
	public static final String MTS_BUTTON_DOWN_HIDDEN_INIT =
		"\t\t\t\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t\t\t\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the div opened by MTS_BUTTON_DOWN_HIDDEN_INIT, around MTS_BUTTON_DOWN with action
	 * 'bajarMT'. The up and down links pass {2} and {3} as their last two script arguments. The
	 * new, delete, update and query buttons pass {3} and {4} instead, because their {2} is taken
	 * by the bean property prefix. The argument arrays for these two groups therefore differ in
	 * shape, even though their wrappers are identical.
	 */
	public static final String MTS_BUTTON_DOWN_HIDDEN_END =
		"\t\t\t\t\t\t</div>\r\n";

	/**
	 * Nivel Maintenance Table Summary - NEW Button
	 */ 
	public static final String MTS_BUTTON_NEW_HIDDEN_INIT =
		"\t\t\t\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t\t\t\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the div opened by MTS_BUTTON_NEW_HIDDEN_INIT, around MTS_BUTTON_NEW with action
	 * 'altaMT'. Inside the button, a beanV2 directive reads property "{2}ButtonNew" from dataBean;
	 * with {2} = "polizas", it reads "polizasButtonNew". The fixed word after the directive is
	 * only the sample label. These action buttons are at the same depth as the links and belong in
	 * the MTS_BUTTONS_INIT/END div within the footer cell.
	 */
	public static final String MTS_BUTTON_NEW_HIDDEN_END =
		"\t\t\t\t\t\t</div>\r\n";

	/**
	 * Nivel Maintenance Table Summary - DELETE Button
	 */ 
	public static final String MTS_BUTTON_DELETE_HIDDEN_INIT =
		"\t\t\t\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t\t\t\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the div opened by MTS_BUTTON_DELETE_HIDDEN_INIT, around MTS_BUTTON_DELETE with action
	 * 'bajaMT' and bean property "{2}ButtonDelete". The button tag has no type attribute, and
	 * DOCUMENT_INIT puts all content inside a form. Under HTML rules it is therefore a submit
	 * button in the generated page, and the onclick handler runs before that default action.
	 */
	public static final String MTS_BUTTON_DELETE_HIDDEN_END =
		"\t\t\t\t\t\t</div>\r\n";

	/**
	 * Nivel Maintenance Table Summary - UPDATE Button
	 */ 
	public static final String MTS_BUTTON_UPDATE_HIDDEN_INIT =
		"\t\t\t\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t\t\t\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the div opened by MTS_BUTTON_UPDATE_HIDDEN_INIT, around MTS_BUTTON_UPDATE with action
	 * 'modificarMT' and bean property "{2}ButtonUpdate". Its sample label holds a non-ASCII
	 * letter, and DOCUMENT_INIT declares ISO-8859-1 in the XML prolog. The assembled page must be
	 * written out in that encoding, or the label will not match the declaration.
	 */
	public static final String MTS_BUTTON_UPDATE_HIDDEN_END =
		"\t\t\t\t\t\t</div>\r\n";

	/**
	 * Nivel Maintenance Table Summary - QUERY Button
	 */ 
	public static final String MTS_BUTTON_QUERY_HIDDEN_INIT =
		"\t\t\t\t\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t\t\t\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the div opened by MTS_BUTTON_QUERY_HIDDEN_INIT, around MTS_BUTTON_QUERY with action
	 * 'consultarMT' and bean property "{2}ButtonQuery". All the maintenance-table button wrappers
	 * have identical text and differ only in name. A caller may pick any of them without changing
	 * the output, but using the one named after the button keeps later edits to a single action
	 * local.
	 */
	public static final String MTS_BUTTON_QUERY_HIDDEN_END =
		"\t\t\t\t\t\t</div>\r\n";
		
	/**
	 * Nivel Maintenance Table Detail - OK Button
	 */ 
	public static final String MTD_BUTTON_OK_HIDDEN_INIT =
		"\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the two-tab div opened by MTD_BUTTON_OK_HIDDEN_INIT, which is the INIT this END pairs
	 * with despite the different prefix. It surrounds the three-tab MTD_BUTTON_OK, whose first
	 * script argument is '{2}Identification', the same id pattern the wrappers build. Passing the
	 * detail block's prefix, for example "polizasDetalle", therefore hands the script
	 * "polizasDetalleIdentification", with action 'confirmarMT'. The pair belongs inside
	 * MTD_BUTTONS_INIT/END.
	 */
	public static final String MTS_BUTTON_OK_HIDDEN_END =
		"\t\t</div>\r\n";
		
	/**
	 * Nivel Maintenance Table Detail - CANCEL Button
	 */ 
	public static final String MTD_BUTTON_CANCEL_HIDDEN_INIT =
		"\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
		"\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n";
	
	/**
	 * Closes the div opened by MTD_BUTTON_CANCEL_HIDDEN_INIT, around MTD_BUTTON_CANCEL. That
	 * button uses the same argument layout as MTD_BUTTON_OK, with action 'cancelarMT' and bean
	 * property "{3}ButtonCancel". It should receive the same {2} as the OK button, so both target
	 * the same detail block id.
	 */
	public static final String MTS_BUTTON_CANCEL_HIDDEN_END =
		"\t\t</div>\r\n";
	
	/**
	 * Ayuda
	 */
	public static final String HELP =
		"\t\t\t<a onclick=\"TratarAyuda('{0}','/help.do','');\">\r\n"+
		"\t\t\t\t<img src=\"arq_resources/img/ayuda.gif\" alt=\"Ayuda\"/>\r\n"+
		"\t\t\t</a>\r\n";
	
	/**
	 * TEXTO
	 */
	
	/**
	 * TEXTO -  etiquetas inicio
	 */
	public static final String TEXT_INIT =
		"\t\t\t<!--generali type=\"textV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} size=\"{5}\" maxlength=\"{5}\" {6} {7} {8}-->\r\n";
	
	/**
	 * TEXTO - etiquetas fin
	 */
	public static final String TEXT_END =
		"\t\t\t<input type=\"text\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} size=\"{5}\" maxlength=\"{5}\" {6} {7} {8} value=\"Muestra Negocio\"/>\r\n";
	
	/**
	 * TEXTO - icono calendario, puede contener mas iconos de otro tipo (lupa, etc.)
	 */
	public static final String TEXT_CALENDAR =
		"\t\t\t<a {0}>\r\n"+
		"\t\t\t\t<img src=\"arq_resources/img/calendario.gif\" alt=\"Abrir calendario\"/>\r\n"+
		"\t\t\t</a>\r\n" +
		"\t\t\t<span>\r\n" +
		"dd/mm/aaaa\r\n" +
		"\t\t\t</span>\r\n";
	
	/**
	 * TEXTO - icono de popup, puede contener mas iconos de otro tipo (lupa, etc.)
	 */
	public static final String TEXT_POPUP =
		"\t\t\t<a {0}>\r\n"+
		"\t\t\t\t<img src=\"arq_resources/img/lupa.gif\" alt=\"Abrir\"/>\r\n"+
		"\t\t\t</a>\r\n";
	
	/**
	 * TEXTO - TipText
	 */
	public static final String TEXT_TIPTEXT =
		"title=\"<%=(String){0}TipText%>\"";
	
	/**
	 * RADIO
	 */

	/**
	 * RADIO - Iterate init
	 */
	public static final String RADIO_ITERATE_INIT =
		"\t\t\t<!--generali type=\"iterateV2\" name=\"{0}\" id=\"{1}Id\" class=\"{2}\"-->\r\n";
	
	/**
	 * RADIO - treas initNode - render
	 */
	public static final String RADIO_INIT =
		"\t\t\t<!--generali type=\"radioV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} {5} id=\"{6}Id\" allowReadonlyOptions=\"{7}\"-->\r\n";

	/**
	 * RADIO - treas endNode
	 */
	public static final String RADIO_END =
		"\t\t\t<input type=\"radio\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} {5}/>\r\n"+
		"\t\t\t<span>\r\n"+
		"\t\t\t\t<!--generali type=\"beanV2\" name=\"{6}Id\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t</span>\r\n";
	
	/**
	 * RADIO - treas iterate end
	 */
	public static final String RADIO_ITERATE_END =
		"\t\t\t<!--generali type=\"endIterateV2\"-->\r\n";
	
	/**
	 * RADIO - value
	 */
	public static final String RADIO_VALUE =
		"value=\"<%={0}Id.getValue()%>\"";
	
	/**
	 * CHECKBOX
	 */
	
	/**
	 * CHECKBOX - Iterate init
	 */
	public static final String CHECKBOX_ITERATE_INIT =
		"\t\t\t<!--generali type=\"iterateV2\" name=\"{0}\" id=\"{1}Id\" class=\"{2}\"-->\r\n";
	
	/**
	 * CHECKBOX - treas initNode - render
	 */
	public static final String CHECKBOX_INIT =
		"\t\t\t<!--generali type=\"checkboxV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} {5} id=\"{6}Id\" allowReadonlyOptions=\"{7}\"-->\r\n";

	/**
	 * CHECKBOX - treas endNode
	 */
	public static final String CHECKBOX_END =
		"\t\t\t<input type=\"checkbox\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} {5}/>\r\n"+
		"\t\t\t<span>\r\n"+
		"\t\t\t\t<!--generali type=\"beanV2\" name=\"{6}Id\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t</span>\r\n";
	
	/**
	 * CHECKBOX - treas iterate end
	 */
	public static final String CHECKBOX_ITERATE_END =
		"\t\t\t<!--generali type=\"endIterateV2\"-->\r\n";
	
	/**
	 * CHECKBOX - value
	 */
	public static final String CHECKBOX_VALUE =
		"value=\"<%={0}Id.getValue()%>\"";
	
	/**
	 * LISTA
	 */
	
	/**
	 * LISTA - lista init
	 */
	public static final String LIST_INIT =
		"\t\t\t<!--generali type=\"listV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} {5} {6}-->\r\n";
	
	/**
	 * LISTA - lista end part 1
	 */
	public static final String LIST_END1 =
		"\t\t\t<select name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} {5} {6}>\r\n";

	/**
	 * LISTA - lista end part 2
	 */
	public static final String LIST_END2 =
		"\t\t\t\t<!--generali type=\"iterateV2\" name=\"{0}\" id=\"{1}Id\" class=\"{2}\"-->\r\n"+
		"\t\t\t\t<!--generali type=\"listOptionV2\" name=\"{1}Id\" value=\"<%={1}Id.getValue()%>\" allowReadonlyOptions=\"{3}\"-->\r\n"+
		"\t\t\t\t<option value=\"Muestra Negocio\">\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t</option>\r\n"+
		"\t\t\t\t<!--generali type=\"endIterateV2\"-->\r\n"+
		"\t\t\t</select>\r\n";
	
	/**
	 * BOTON ACTUALIZAR
	 */
	 
	/**
	 * BOTON - update init
	 */
	public static final String UPDATE_BUTTON_INIT =
		"\t\t\t<!--generali type=\"buttonV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4}-->\r\n";
	
	/**
	 * BOTON - update end
	 */
	public static final String UPDATE_BUTTON_END =
		"\t\t\t<input type=\"button\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} value=\"Muestra Negocio\"/>\r\n";
	
	/**
	 * LINK BUTTON (TYPE CLASSIC)
	 */	
	 
	/**
	 * LINK BUTTON - link init
	 */
	public static final String LINK =
		"\t\t\t<a href=\"#\" {4}>\r\n"+
		"\t\t\t\t<!--generali type=\"stateV2\" property=\"{0}\" id=\"{1}\" defineId=\"{1}\" class=\"{2}\"-->\r\n"+
		"\t\t\t\t<span id=\"{1}\" class=\"{3}\">\r\n"+
		"\t\t\t\t\t<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{0}\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t</span>\r\n"+
		"\t\t\t</a>\r\n";
		
	/**
	 * OUTPUT
	 */
	public static final String OUTPUT =
		"\t\t\t<!--generali type=\"stateV2\" property=\"{0}\" id=\"{1}\" defineId=\"{1}\" class=\"{2}\"-->\r\n"+
		"\t\t\t<span id=\"{1}\" class=\"{3}\">\r\n"+
		"\t\t\t\t<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{0}\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t</span>\r\n";

	/**
	 * FCKEDITOR
	 */
	public static final String FCKEDITOR =
		"\t<div id=\"{0}TextareaIdentification\" class=\"trueInline simple container100x100\">\r\n"+
		"\t\t<div id=\"{0}TextareaColumn2Identification\" class=\"falseInline column2\">\r\n"+
		"\t\t\t<div id=\"{0}TextareaElementIdentification\" class=\"falseInline textarea\">\r\n"+
		"\t\t\t\t<!--generali type=\"textareaV2\" property=\"{1}\" styleId=\"{0}\" readonly=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" cols=\"10\" rows=\"10\"-->\r\n"+
		"\t\t\t\t<textarea name=\"{1}\" id=\"{0}\" class=\"normalState\" cols=\"10\" rows=\"10\"></textarea>\r\n"+
		"\t\t\t</div>\r\n"+
		"\t\t</div>\r\n"+
		"\t</div>\r\n"+
		"\t<div class=\"hr\"><hr/></div>\r\n"+
		"\t<div id=\"{0}OutputIdentification\" class=\"falseInline fckeditorOutput container100x100\">\r\n"+
		"\t\t<span id=\"{0}Output\" class=\"normalState\">\r\n"+
		"\t\t</span>\r\n"+
		"\t</div>\r\n"+
		"\t<!--generali type=\"visibleV2\" property=\"{1}EditButton\" value=\"true\"-->\r\n"+
		"\t<!--generali type=\"hiddenV2\" property=\"{1}EditButton\" suffix=\"\"-->\r\n"+
		"\t<div id=\"{0}EditButtonIdentification\" class=\"falseInline simple container500\">\r\n"+
		"\t\t<div id=\"{0}EditButtonColumn2Identification\" class=\"falseInline column2\">\r\n"+
		"\t\t\t<div id=\"{0}EditButtonElementIdentification\" class=\"falseInline updateButton\">\r\n"+
		"\t\t\t\t<!--generali type=\"buttonV2\" property=\"{1}EditButton\" styleId=\"{0}EditButton\" disabled=\"<%=((Boolean){0}EditButtonReadonly).booleanValue()%>\" styleClass=\"<%=(String){0}EditButtonState+'State'%>\" onclick=\"TratarPopupv2('{0}','','fckeditorPopupv2Service','/fckeditorPopupv2Action.do','no','yes','966','590','20','20');\"-->\r\n"+
		"\t\t\t\t<input type=\"button\" name=\"{1}EditButton\" id=\"{0}EditButton\" class=\"normalState\" onclick=\"TratarPopupv2('{0}','','fckeditorPopupv2Service','/fckeditorPopupv2Action.do','no','yes','966','590','20','20');\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t</div>\r\n"+
		"\t\t</div>\r\n"+
		"\t</div>\r\n"+
		"\t<!--generali type=\"endVisibleV2\"-->\r\n";
	
	/**
	* FCKEDITOR - FCKEditorSetValue JavaScript
	*/
	public static final String FCKEDITOR_JAVASCRIPT =
		"<!--generali type=\"javascript\" function=\"FCKeditorSetValue\" param1=\"{0}Output\" param2=\"{0}\"-->\r\n";
	
	/**
	* ICONO
	*/
	
	/**
	 * ICONO - Init
	 */
	public static final String ICON_INIT =
		"\t\t\t<!--generali type=\"iconV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} {5} {6} {7}-->\r\n";

	/**
	 * ICONO - End
	 */
	public static final String ICON_END =
		"\t\t\t<input type=\"image\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} {5} {6} {7}/>\r\n";
	
	/**
	 * ICONO - tip text
	 */
	public static final String ICON_TIPTEXT =
		"alt=\"<%=(String){0}TipText%>\"";

	/**
	 * ICONO - src
	 */
	public static final String ICON_SRC =
		"src=\"<%=(String)imgPath+(String){0}SimpleIconSrc%>\"";

	/**
	 * ICONO - VALUE - es el identificador para determinar que boton se activado en una maintenancetable
	 */
	public static final String ICON_VALUE =
		"value=\"<%=(String){0}%>\"";

	/**
	* FILE COMPRESSION - Init
	*/
	public static final String FILE_COMPRESSION_INIT =
		"\t\t\t<!--generali type=\"buttonV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4}-->\r\n";
	
	/**
	 * FILE COMPRESSION - End
	 */
	public static final String FILE_COMPRESSION_END =
		"\t\t\t<input type=\"button\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} value=\"Muestra Negocio\"/>\r\n";

	/**
	* LINK BUTTON - Init
	*/
	public static final String LINK_BUTTON_INIT =
		"\t\t\t<!--generali type=\"buttonV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4}-->\r\n";
	
	/**
	 * LINK BUTTON - End
	 */
	public static final String LINK_BUTTON_END =
		"\t\t\t<input type=\"button\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} value=\"Muestra Negocio\"/>\r\n";

	/**
	* TRANSITION BUTTON - Init
	*/
	public static final String TRANSITION_BUTTON_INIT =
		"\t\t\t<!--generali type=\"buttonV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4}-->\r\n";
	
	/**
	 * TRANSITION BUTTON - End
	 */
	public static final String TRANSITION_BUTTON_END =
		"\t\t\t<input type=\"button\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} value=\"Muestra Negocio\"/>\r\n";
	
	/**
	 * TEXTAREA - Init
	 */
	public static final String TEXT_AREA_INIT =
		"\t\t\t<!--generali type=\"textareaV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} cols=\"{5}\" rows=\"{6}\"-->\r\n";

	/**
	 * TEXTAREA - End
	 */
	public static final String TEXT_AREA_END =
		"\t\t\t<textarea name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} cols=\"{5}\" rows=\"{6}\"></textarea>\r\n";

	/**
	 * CLAUSULA99 - Init
	 */
	public static final String CLAUSULA99_INIT =
		"\t\t\t\t<!--generali type=\"textareaV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} cols=\"105\" rows=\"25\" onkeydown=\"formatear('{1}Lines',this.name,'105');\" onfocus=\"formatear('{1}Lines',this.name,'105');\"-->\r\n";

	/**
	 * CLAUSULA99 - End
	 */
	public static final String CLAUSULA99_END =
		"\t\t\t\t<textarea name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} cols=\"105\" rows=\"25\" onkeydown=\"formatear('{1}Lines',this.name,'105');\" onfocus=\"formatear('{1}Lines',this.name,'105');\"></textarea>\r\n";

	/**
	 * CLAUSULA99 - Separator
	 */
	public static final String CLAUSULA99_SEPARATOR =
		"<br/>\r\n";
	
	/**
	 * CLAUSULA99 - Lines
	 */
	public static final String CLAUSULA99_LINES =
		"Total Lineas <input type=\"text\" id=\"{0}Lines\" size=\"5\" maxlength=\"5\" readonly=\"readonly\"/>\r\n";

	/**
	 * TREE - LEGEND - INIT
	 */
	public static final String TREE_LEGEND_INIT =
		"\t<!--generali type=\"defineV2\" id=\"{0}Readonly\" name=\"dataBean\" property=\"{1}\"-->\r\n"+
		"\t<!--generali type=\"defineV2\" id=\"{0}State\" name=\"dataBean\" property=\"{2}\"-->\r\n"+
		"\t<legend class=\"legend\">\r\n";

	/**
	 * TREE - LEGEND - END
	 */
	public static final String TREE_LEGEND_END =
		"\t</legend>\r\n";

	/**
	 * TREE - CHECKBOX - INIT
	 */
	public static final String TREE_CHECKBOX_INIT =
		"\t\t<!--generali type=\"extendedV2\" property=\"{2}\" styleId=\"{0}Extensible\" {1}-->\r\n";

	/**
	 * TREE - CHECKBOX - END
	 */
	public static final String TREE_CHECKBOX_END =
		"\t\t<input type=\"checkbox\" name=\"{2}\" id=\"{0}Extensible\" checked=\"checked\" {1}/>\r\n";

	/**
	 * TREE - Principal
	 */
	public static final String TREE = 
		"\t<!--generali type=\"hiddenV2\" property=\"{1}\" suffix=\"Bloque\"-->\r\n"+
		"\t<div id=\"{0}BloqueIdentification\" class=\"falseInline bloque\">\r\n"+
		"\t<ul id=\"{0}Tree\" class=\"filetree\">\r\n"+
		"\t\t<!--generali type=\"iterateV2\" name=\"{2}LVBean\" id=\"{2}Id1\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"+
		"\t\t<!--generali type=\"equalV2\" name=\"{2}Id1\" property=\"tipo\" value=\"0\"-->\r\n"+
		"\t\t<!--generali type=\"notEqualV2\" name=\"{2}Id1\" property=\"size\" value=\"0\"-->\r\n"+
		"\t\t<li>\r\n"+
		"\t\t\t<span class=\"folder\">\r\n"+
		"\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id1.getValue()%>\" id=\"{2}Id1\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"+
		"\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t\t<span>\r\n"+
		"\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{2}Id1\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t</span>\r\n"+
		"\t\t\t</span>\r\n"+
		"\t\t\t<ul>\r\n"+
		// Nivel 2 Iterado.
		"\t\t\t\t<!--generali type=\"iterateV2\" name=\"{2}Id1\" id=\"{2}Id2\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"+
		"\t\t\t\t<!--generali type=\"equalV2\" name=\"{2}Id2\" property=\"tipo\" value=\"0\"-->\r\n"+
		"\t\t\t\t<!--generali type=\"notEqualV2\" name=\"{2}Id2\" property=\"size\" value=\"0\"-->\r\n"+
		"\t\t\t\t<li>\r\n"+
		"\t\t\t\t\t<span class=\"folder\">\r\n"+
		"\t\t\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id2.getValue()%>\" id=\"{2}Id2\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"+
		"\t\t\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t\t\t\t<span>\r\n"+
		"\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{2}Id2\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t<ul>\r\n"+
		// Nivel 3 Iterado.
		"\t\t\t\t\t\t<!--generali type=\"iterateV2\" name=\"{2}Id2\" id=\"{2}Id3\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"+
		"\t\t\t\t\t\t<!--generali type=\"equalV2\" name=\"{2}Id3\" property=\"tipo\" value=\"0\"-->\r\n"+
		"\t\t\t\t\t\t<!--generali type=\"notEqualV2\" name=\"{2}Id3\" property=\"size\" value=\"0\"-->\r\n"+
		"\t\t\t\t\t\t<li>\r\n"+
		"\t\t\t\t\t\t\t<span class=\"folder\">\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id3.getValue()%>\" id=\"{2}Id3\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"+
		"\t\t\t\t\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t\t\t\t\t\t<span>\r\n"+
		"\t\t\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{2}Id3\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t<ul>\r\n"+
		// Nivel 4 Iterado.
		"\t\t\t\t\t\t\t\t<!--generali type=\"iterateV2\" name=\"{2}Id3\" id=\"{2}Id4\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"equalV2\" name=\"{2}Id4\" property=\"tipo\" value=\"0\"-->\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"notEqualV2\" name=\"{2}Id4\" property=\"size\" value=\"0\"-->\r\n"+
		"\t\t\t\t\t\t\t\t<li>\r\n"+
		"\t\t\t\t\t\t\t\t\t<span class=\"folder\">\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id4.getValue()%>\" id=\"{2}Id4\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<span>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{2}Id4\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t\t\t<ul>\r\n"+
		// Nivel 5 Iterado.
		"\t\t\t\t\t\t\t\t\t\t<!--generali type=\"iterateV2\" name=\"{2}Id4\" id=\"{2}Id5\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<!--generali type=\"equalV2\" name=\"{2}Id5\" property=\"tipo\" value=\"0\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<!--generali type=\"notEqualV2\" name=\"{2}Id5\" property=\"size\" value=\"0\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<li>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t<span class=\"folder\">\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id5.getValue()%>\" id=\"{2}Id5\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t<span>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{2}Id5\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t<ul>\r\n"+
		// Nivel 6 Iterado.
		"\t\t\t\t\t\t\t\t\t\t\t\t<!--generali type=\"iterateV2\" name=\"{2}Id5\" id=\"{2}Id6\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t<li>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t\t<span class=\"folder\">\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id6.getValue()%>\" id=\"{2}Id6\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t\t\t<span>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{2}Id6\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t</li>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t<!--generali type=\"endIterateV2\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t</ul>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t</li>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<!--generali type=\"endNotEqualV2\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<!--generali type=\"endEqualV2\"-->\r\n"+
		// Nodos hoja del nivel 5.
		"\t\t\t\t\t\t\t\t\t\t<!--generali type=\"notEqualV2\" name=\"{2}Id5\" property=\"tipo\" value=\"0\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<li>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t<span class=\"folder\">\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id5.getValue()%>\" id=\"{2}Id5\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t<span>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{2}Id5\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t</li>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<!--generali type=\"endNotEqualV2\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<!--generali type=\"endIterateV2\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t</ul>\r\n"+
		"\t\t\t\t\t\t\t\t</li>\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"endNotEqualV2\"-->\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"endEqualV2\"-->\r\n"+
		// Nodos hoja del nivel 4.
		"\t\t\t\t\t\t\t\t<!--generali type=\"notEqualV2\" name=\"{2}Id4\" property=\"tipo\" value=\"0\"-->\r\n"+
		"\t\t\t\t\t\t\t\t<li>\r\n"+
		"\t\t\t\t\t\t\t\t\t<span class=\"folder\">\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id4.getValue()%>\" id=\"{2}Id4\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t<span>\r\n"+
		"\t\t\t\t\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{2}Id4\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t\t</li>\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"endNotEqualV2\"-->\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"endIterateV2\"-->\r\n"+
		"\t\t\t\t\t\t\t</ul>\r\n"+
		"\t\t\t\t\t\t</li>\r\n"+
		"\t\t\t\t\t\t<!--generali type=\"endNotEqualV2\"-->\r\n"+
		"\t\t\t\t\t\t<!--generali type=\"endEqualV2\"-->\r\n"+
		// Nodos hoja del nivel 3.
		"\t\t\t\t\t\t<!--generali type=\"notEqualV2\" name=\"{2}Id3\" property=\"tipo\" value=\"0\"-->\r\n"+
		"\t\t\t\t\t\t<li>\r\n"+
		"\t\t\t\t\t\t\t<span class=\"folder\">\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id3.getValue()%>\" id=\"{2}Id3\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"+
		"\t\t\t\t\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t\t\t\t\t\t<span>\r\n"+
		"\t\t\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{2}Id3\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t\t</li>\r\n"+
		"\t\t\t\t\t\t<!--generali type=\"endNotEqualV2\"-->\r\n"+
		"\t\t\t\t\t\t<!--generali type=\"endIterateV2\"-->\r\n"+
		"\t\t\t\t\t</ul>\r\n"+
		"\t\t\t\t</li>\r\n"+
		"\t\t\t\t<!--generali type=\"endNotEqualV2\"-->\r\n"+
		"\t\t\t\t<!--generali type=\"endEqualV2\"-->\r\n"+
		// Nodos hoja del nivel 2.
		"\t\t\t\t<!--generali type=\"notEqualV2\" name=\"{2}Id2\" property=\"tipo\" value=\"0\"-->\r\n"+
		"\t\t\t\t<li>\r\n"+
		"\t\t\t\t\t<span class=\"folder\">\r\n"+
		"\t\t\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id2.getValue()%>\" id=\"{2}Id2\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"+
		"\t\t\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t\t\t\t<span>\r\n"+
		"\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{2}Id2\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t\t</span>\r\n"+
		"\t\t\t\t</li>\r\n"+
		"\t\t\t\t<!--generali type=\"endNotEqualV2\"-->\r\n"+
		"\t\t\t\t<!--generali type=\"endIterateV2\"-->\r\n"+
		"\t\t\t</ul>\r\n"+
		"\t\t</li>\r\n"+
		"\t\t<!--generali type=\"endNotEqualV2\"-->\r\n"+
		"\t\t<!--generali type=\"endEqualV2\"-->\r\n"+
		// Nodos hoja del nivel 1.
		"\t\t<!--generali type=\"notEqualV2\" name=\"{2}Id1\" property=\"tipo\" value=\"0\"-->\r\n"+
		"\t\t<li>\r\n"+
		"\t\t\t<span class=\"folder\">\r\n"+
		"\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id1.getValue()%>\" id=\"{2}Id1\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"+
		"\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"+
		"\t\t\t\t<span>\r\n"+
		"\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{2}Id1\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t</span>\r\n"+
		"\t\t\t</span>\r\n"+
		"\t\t</li>\r\n"+
		"\t\t<!--generali type=\"endNotEqualV2\"-->\r\n"+
		"\t\t<!--generali type=\"endIterateV2\"-->\r\n"+
		"\t</ul>\r\n"+
		"\t</div>\r\n"+
		"\t<!--generali type=\"javascript\" function=\"activarTree\" param1=\"{0}Tree\" param2=\"<bean:write name='staticResourceBean' property='jtreePath'/>images/\"-->\r\n"; 
	
	/**
	 * TREE COMPLEX CHECKBOX - INIT
	 */
	public static final String COMPLEX_CHECKBOX_INIT =
		"\t\t<!--generali type=\"extendedV2\" property=\"{2}\" styleId=\"{0}Extensible\" {1}-->\r\n";
		 
	/**
	 * TREE COMPLEX CHECKBOX - END
	 */
	public static final String COMPLEX_CHECKBOX_END =
		"\t\t<input type=\"checkbox\" name=\"{2}\" id=\"{0}Extensible\" checked=\"checked\" {1}/>\r\n";

	/**
	 * SEQUENCE ITERATED
	 */
	 
	/**
	 * SEQUENCE ITERATED - INIT
	 */
	public static final String SEQUENCE_ITERATE_INIT = 
		"\t\t<!--generali type=\"iterateV2\" property=\"{0}\" id=\"{1}\"-->\r\n";

	/**
	 * SEQUENCE ITERATED - END 
	 */
	public static final String SEQUENCE_ITERATE_END =
		"\t\t<!--generali type=\"endIterateV2\"-->\r\n";

	/**
	 * MAINTENANCE TABLE SUMMARY
	 */
	
	/**
	 * MAINTENANCE TABLE SUMMARY - TABLE INIT
	 */
	public static final String MTS_TABLE_INIT = 
		"\t<table class=\"maintenanceTableSummaryTable {0}\">\r\n";

	/**
	 * MAINTENANCE TABLE SUMMARY - TABLE END
	 */
	public static final String MTS_TABLE_END = 
		"\t</table>\r\n";
		
	/**
	 * MAINTENANCE TABLE SUMMARY - THEAD INIT
	 */
	public static final String MTS_THEAD_INIT =
		"\t\t<thead class=\"maintenanceTableSummaryHead\">\r\n";
		
	/**
	 * MAINTENANCE TABLE SUMMARY - THEAD END
	 */
	public static final String MTS_THEAD_END = 
		"\t\t</thead>\r\n";
	
	/**
	 * MAINTENANCE TABLE SUMMARY - TR HEAD INIT
	 */
	public static final String MTS_TR_INIT =
		"\t\t\t<tr>\r\n";
		
	/**
	 * MAINTENANCE TABLE SUMMARY - TR HEAD END
	 */
	public static final String MTS_TR_END =
		"\t\t\t</tr>\r\n";
	
	/**
	 * MAINTENANCE TABLE SUMMARY - CHECKBOX TITLE
	 */
	public static final String MTS_CHECKBOX_HEAD =
		"\t\t\t\t\t<!--generali type=\"extendedV2\" property=\"{1}\" styleId=\"{0}Extensible\" onclick=\"GestorMarcas(this,'{0}Value');\"-->\r\n"+
		"\t\t\t\t\t<input type=\"checkbox\" name=\"{1}\" id=\"{0}Extensible\" onclick=\"GestorMarcas(this,'{0}Value');\"/>\r\n";
	
	/**
	 * MAINTENANCE TABLE SUMMARY - TBODY INIT
	 */
	public static final String MTS_TBODY_INIT =
		"\t\t<tbody class=\"maintenanceTableSummaryBody\">\r\n";
		
	/**
	 * MAINTENANCE TABLE SUMMARY - TBODY END
	 */
	public static final String MTS_TBODY_END = 
		"\t\t</tbody>\r\n";

	/**
	 * MAINTENANCE TABLE SUMMARY - ITERATE INIT
	 */
	public static final String MTS_ITERATE_INIT =
		"\t\t\t<!--generali type=\"iterateV2\" property=\"{0}\" id=\"{1}Id\"-->\r\n";
	
	/**
	 * MAINTENANCE TABLE SUMMARY - ITERATE END
	 */
	public static final String MTS_ITERATE_END =
		"\t\t\t<!--generali type=\"endIterateV2\"-->\r\n";

	/**
	 * MAINTENANCE TABLE SUMMARY - VALUE RADIO INIT
	 */
	public static final String MTS_VALUE_RADIO_INIT =
		"\t\t\t\t\t<!--generali type=\"radioV2\" property=\"{0}Value\" styleId=\"{1}Value\" disabled=\"<%=((Boolean){1}ValueReadonly).booleanValue()%>\" styleClass=\"{2}\" {3} value=\"<%={4}IdIndex.toString()%>\"-->\r\n";

	/**
	 * MAINTENANCE TABLE SUMMARY - VALUE RADIO END
	 */
	public static final String MTS_VALUE_RADIO_END =
		"\t\t\t\t\t<input type=\"radio\" name=\"{0}Value\" id=\"{1}Value\" class=\"{2}\" {3}/>\r\n";

	/**
	 * MAINTENANCE TABLE SUMMARY - VALUE CHECKBOX INIT
	 */
	public static final String MTS_VALUE_CHECKBOX_INIT =
		"\t\t\t\t\t<!--generali type=\"checkboxV2\" property=\"{0}Value\" styleId=\"{1}Value\" disabled=\"<%=((Boolean){1}ValueReadonly).booleanValue()%>\" styleClass=\"{2}\" {3} value=\"<%={4}IdIndex.toString()%>\"-->\r\n";

	/**
	 * MAINTENANCE TABLE SUMMARY - VALUE CHECKBOX END
	 */
	public static final String MTS_VALUE_CHECKBOX_END =
		"\t\t\t\t\t<input type=\"checkbox\" name=\"{0}\" id=\"{1}\" class=\"{2}\" {3}/>\r\n";

	/**
	 * MAINTENANCE TABLE SUMMARY - SORT ASC
	 */
	public static final String MTS_SORT_ASC =
		"\t\t\t\t\t\t<!--generali type=\"stateV2\" property=\"{2}SelectedSortAsc({4})\" id=\"{3}SelectedSortAsc[{4}]\" defineId=\"{3}SelectedSortAsc{4}\" class=\"{5}\"-->\r\n"+
		"\t\t\t\t\t\t<a id=\"{3}SelectedSortAsc[{4}]\" class=\"{6}\" onclick=\"TratarMaintenanceTable('{4}','{0}','ascendenteMT','{1}',{7},{8});\"><img src=\"arq_resources/img/ascendente.gif\"/></a>\r\n";
		
	/**
	 * MAINTENANCE TABLE SUMMARY - SORT DESC
	 */
	public static final String MTS_SORT_DESC =
		"\t\t\t\t\t\t<!--generali type=\"stateV2\" property=\"{2}SelectedSortDesc({4})\" id=\"{3}SelectedSortDesc[{4}]\" defineId=\"{3}SelectedSortDesc{4}\" class=\"{5}\"-->\r\n"+
		"\t\t\t\t\t\t<a id=\"{3}SelectedSortDesc[{4}]\" class=\"{6}\" onclick=\"TratarMaintenanceTable('{4}','{0}','descendenteMT','{1}',{7},{8});\"><img src=\"arq_resources/img/descendente.gif\"/></a>\r\n";
		
	/**
	 * MAINTENANCE TABLE SUMMARY - TFOOT INIT
	 */
	public static final String MTS_FOOT_INIT =
		"\t\t<tfoot class=\"maintenanceTableSummaryFoot\">\r\n"+
    	"\t\t\t<tr>\r\n"+
		"\t\t\t\t<td colspan=\"100%\">\r\n";
		
	/**
	 * MAINTENANCE TABLE SUMMARY - TFOOT END
	 */
	public static final String MTS_FOOT_END =
		"\t\t\t\t</td>\r\n"+
    	"\t\t\t</tr>\r\n"+
		"\t\t</tfoot>\r\n";
		
	/**
	 * MAINTENANCE TABLE SUMMARY - LINKS INIT
	 */
	public static final String MTS_LINKS_INIT =
		"\t\t\t\t\t<div class=\"falseInline maintenanceTableSummaryLinks\">\r\n";
	
	/**
	 * MAINTENANCE TABLE SUMMARY - LINKS END
	 */
	public static final String MTS_LINKS_END =
		"\t\t\t\t\t</div>\r\n";

	/**
	 * MAINTENANCE TABLE SUMMARY - BUTTONS INIT
	 */
	public static final String MTS_BUTTONS_INIT =
		"\t\t\t\t\t<div class=\"falseInline maintenanceTableSummaryButtons\">\r\n";
		
	/**
	 * MAINTENANCE TABLE SUMMARY - BUTTONS END
	 */
	public static final String MTS_BUTTONS_END =
		"\t\t\t\t\t</div>\r\n";
	
	/**
	 * BUTTON UP
	 */
	public static final String MTS_BUTTON_UP = 
		"\t\t\t\t\t\t\t<a href=\"#\" onclick=\"TratarMaintenanceTable('','{0}','subirMT','{1}',{2},{3});\">\r\n"+
		"&lt;&lt; anterior\r\n"+
		"\t\t\t\t\t\t\t</a>\r\n";
	
	/**
	 * BUTTON DOWN
	 */
	public static final String MTS_BUTTON_DOWN = 
		"\t\t\t\t\t\t\t<a href=\"#\" onclick=\"TratarMaintenanceTable('','{0}','bajarMT','{1}',{2},{3});\">\r\n"+
		"siguiente &gt;&gt;\r\n"+
		"\t\t\t\t\t\t\t</a>\r\n";
	
	/**
	 * BUTTON NEW
	 */
	public static final String MTS_BUTTON_NEW = 
		"\t\t\t\t\t\t\t<button onclick=\"TratarMaintenanceTable('','{0}','altaMT','{1}',{3},{4});\">\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{2}ButtonNew\"-->\r\n"+
		"Alta\r\n"+
		"\t\t\t\t\t\t\t</button>\r\n";
	
	/**
	 * BUTTON DELETE
	 */
	public static final String MTS_BUTTON_DELETE = 
		"\t\t\t\t\t\t\t<button onclick=\"TratarMaintenanceTable('','{0}','bajaMT','{1}',{3},{4});\">\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{2}ButtonDelete\"-->\r\n"+
		"Baja\r\n"+
		"\t\t\t\t\t\t\t</button>\r\n";
	
	/**
	 * BUTTON UPDATE
	 */
	public static final String MTS_BUTTON_UPDATE = 
		"\t\t\t\t\t\t\t<button onclick=\"TratarMaintenanceTable('','{0}','modificarMT','{1}',{3},{4});\">\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{2}ButtonUpdate\"-->\r\n" +
		"Modificación\r\n" +
		"\t\t\t\t\t\t\t</button>\r\n";
	
	/**
	 * BUTTON QUERY
	 */
	public static final String MTS_BUTTON_QUERY =
		"\t\t\t\t\t\t\t<button onclick=\"TratarMaintenanceTable('','{0}','consultarMT','{1}',{3},{4});\">\r\n"+
		"\t\t\t\t\t\t\t\t<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{2}ButtonQuery\"-->\r\n"+
		"Consulta\r\n"+
		"\t\t\t\t\t\t\t</button>\r\n";
	
	/**
	 * MAINTENANCE TABLE DETAIL
	 */
	
	/**
	 * MAINTENANCE TABLE DETAIL - BUTTONS INIT
	 */
	public static final String MTD_BUTTONS_INIT =
		"\t<div class=\"falseInline maintenanceTableDetailButtons\">\r\n";
		
	/**
	 * MAINTENANCE TABLE DETAIL - BUTTONS END
	 */
	public static final String MTD_BUTTONS_END =
		"\t</div>\r\n";
	
	/**
	 * BUTTON OK
	 */
	public static final String MTD_BUTTON_OK = 
		"\t\t\t<button onclick=\"TratarMaintenanceTableDetail('{2}Identification','{0}','confirmarMT','{1}',{4},{5});\">\r\n"+
		"\t\t\t\t<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{3}ButtonOK\"-->\r\n"+
		"Aceptar\r\n"+
		"\t\t\t</button>\r\n";
	
	/**
	 * BUTTON CANCEL
	 */
	public static final String MTD_BUTTON_CANCEL = 
		"\t\t\t<button onclick=\"TratarMaintenanceTableDetail('{2}Identification','{0}','cancelarMT','{1}',{4},{5});\">\r\n"+
		"\t\t\t\t<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{3}ButtonCancel\"-->\r\n"+
		"Cancelar\r\n"+
		"\t\t\t</button>\r\n";
	
	/**
	 * FIELD SET - LEGEND - INIT 
	 */
	public static final String FIELDSET_LEGEND_INIT =
		"\t<legend class=\"legend\">\r\n";
		
	/**
	 * FIELD SET - LEGEND - END 
	 */
	public static final String FIELDSET_LEGEND_END = 
		"\t</legend>\r\n";
		 
	/**
	 * FIELD SET - CHECKBOX - INIT 
	 */ 		
	public static final String FIELDSET_CHECKBOX_INIT = 
		"\t\t<!--generali type=\"extendedV2\" property=\"{2}\" styleId=\"{0}Extensible\" {1}-->\r\n";
	
	/**
	 * FIELD SET - CHECKBOX - END 
	 */ 		
	public static final String FIELDSET_CHECKBOX_END = 
		"\t\t<input type=\"checkbox\" name=\"{2}\" id=\"{0}Extensible\" checked=\"checked\" {1}/>\r\n";

	/**
	 * TAB - INIT 
	 */ 		
	public static final String TAB_UL_INIT =
		"\t<ul class=\"tabs\">\r\n";	

	/**
	 * TAB - ITERATE INIT
	 */ 		
	public static final String TAB_ITERATE_INIT =
		"\t\t<!--generali type=\"iterateV2\" name=\"{0}LVBean\" id=\"{0}Id\" class=\"es.zalmetia.arq.struts.control.bean.LabelValueStateBean\"-->\r\n";

	/**
	 * TAB - TAB INIT
	 */ 	
	public static final String TAB_INIT =
		"\t\t<!--generali type=\"stateV2\" id=\"{1}Tab\" class=\"<%={6}Id.getState()+'State'%>\"-->\r\n"+
		"\t\t<li id=\"{1}Tab\" class=\"grisState\">\r\n"+
		"\t\t\t<span>\r\n"+
		"\t\t\t\t<kbd>\r\n"+
		"\t\t\t\t\t<!--generali type=\"radioV2\" property=\"{0}Value\" styleId=\"{1}Value\" {2} styleClass=\"{3}\" {4} {5} id=\"{6}Id\"-->\r\n";	

	/**
	 * TAB - TAB END
	 */ 		
	public static final String TAB_END =
		"\t\t\t\t\t<input type=\"radio\" name=\"{0}Value\" id=\"{1}Value\" {2} class=\"{3}\" {4} {5}/>\r\n"+
		"\t\t\t\t</kbd>\r\n"+
		"\t\t\t\t<kbd>\r\n"+
		"\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{6}Id\" property=\"label\"-->\r\n"+
		"Muestra Negocio \r\n"+
		"\t\t\t\t</kbd>\r\n"+
		"\t\t\t</span>\r\n"+
		"\t\t</li>\r\n";	
	 
	/**
	 * TAB - ITERATE END
	 */ 		
	public static final String TAB_ITERATE_END =
		"\t\t<!--generali type=\"endIterateV2\"-->\r\n";	

	/**
	 * TAB - UL END
	 */ 		
	public static final String TAB_UL_END =
		"\t</ul>\r\n";	
		
	/**
	 * TAB - VALUE
	 */ 
	public static final String TAB_VALUE =
		"value=\"<%={0}Id.getValue()%>\"";
		
	/**
	 * TAB - LINE TOP
	 */
	public static final String TAB_LINE_TOP =
		"\t<div class=\"lineTop\">\r\n"+
		"\t\t<!--generali type=\"stateV2\" property=\"{0}\" id=\"{1}LineTop\" defineId=\"{1}LineTop\" class=\"<%=(String){1}LineTopState+'State'%>\"-->\r\n"+
		"\t\t<div id=\"{1}LineTop\" class=\"grisState\">\r\n"+
		"\t\t</div>\r\n"+
		"\t</div>\r\n";
	
	/**
	 * TAB - LINE BOTTOM
	 */
	public static final String TAB_LINE_BOTTOM =
		"\t<div class=\"lineBottom\">\r\n"+
		"\t\t<!--generali type=\"stateV2\" property=\"{0}\" id=\"{1}LineBottom\" defineId=\"{1}LineBottom\" class=\"<%=(String){1}LineBottomState+'State'%>\"-->\r\n"+
		"\t\t<div id=\"{1}LineBottom\" class=\"grisState\">\r\n"+
		"\t\t</div>\r\n"+
		"\t</div>\r\n";
		
	/**
	 * TAB - BACKGROUND INIT
	 */
	public static final String TAB_BACKGROUND_INIT =
		"\t<div class=\"background\">\r\n"+
		"\t\t<!--generali type=\"stateV2\" property=\"{0}\" id=\"{1}Background\" defineId=\"{1}Background\" class=\"<%=(String){1}BackgroundState+'State'%>\"-->\r\n"+
		"\t\t<div id=\"{1}Background\" class=\"grisState\">\r\n";
	
	/**
	 * TAB - BACKGROUND END
	 */
	public static final String TAB_BACKGROUND_END =
		"\t\t</div>\r\n"+
		"\t</div>\r\n";

}
