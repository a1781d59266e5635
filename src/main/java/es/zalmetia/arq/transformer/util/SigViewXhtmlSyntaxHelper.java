/*
 * Holds java.text.MessageFormat patterns that build an XHTML page of absolutely positioned form
 * components. DOCUMENT_INIT opens the page and a form named profile, each component template
 * writes a div whose {0}, {1} and {2} give its layer number (also its z-index), top and left pixel
 * offsets, and DOCUMENT_END closes the page. The popup templates work in pairs: an editor's script
 * names a hidden layer and a list that a second template defines, so the values passed to both
 * must agree. Inside every pattern a doubled single quote yields one quote, which is how the
 * JavaScript string literals are written.
 */
package es.zalmetia.arq.transformer.util;

/**
 * Esta clase contiene varias cadenas MessageFormat, correspondientes a la
 * generación de código automático de sigview con soporte XHTML.
 */
public class SigViewXhtmlSyntaxHelper {

    /**
     * Static block: {3} is the CSS class of the div and {4} the markup placed inside it, between
     * CRLF breaks. For example, the arguments "5", "40", "120", "label", "Nombre" give a div with
     * id layer5, z-index 5, top 40px and left 120px. Number arguments go through MessageFormat's
     * number format, so an Integer of 1000 or more gains a locale grouping separator inside the
     * pixel value; such numbers must be passed as strings.
     */
    public static final String LITERAL =
        "	 <div id= \"layer{0}\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px;\"	 class=\"{3}\">\r\n{4}\r\n	 </div>\r\n";

    /**
     * Plain text input: {3} sets both size and maxlength, {4} is added inside the inline style,
     * and {6} serves as name, id and the property of the <?generali ...?> instruction. The input
     * and the instruction carry the same attributes.
     */
    public static final String EDITOR =
        "	 <div id= \"layer{0}\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px;\">\r\n"
            + "		 <kbd>\r\n"
            + "			 <input type=\"text\" class=\"stylecnormal\" name=\"{6}\" id=\"{6}\" size=\"{3}\" maxlength=\"{3}\" value=\"\" style=\" {4} \"/>\r\n"
            + "			 <?generali type=\"editorSV\" property=\"{6}\" styleId=\"{6}\" size=\"{3}\" maxlength=\"{3}\" style=\" {4} \" ?>\r\n"
            + "		 </kbd>\r\n" + "	 </div>\r\n";

    /**
     * Text input that opens a list on double click: submitoculto receives the select named {6}
     * followed by lista, the layer window.layer{7} and the quoted string {8}. To work with
     * EDITORDESPLE2, {6} here must equal {3} there and {7} must equal its {0}; with {6} = campo
     * and {7} = 12, the handler targets document.profile.campolista and window.layer12.
     */
    public static final String EDITORDESPLE =
        "	 <div id= \"layer{0}\" class=\"stylecnormal\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px;\">\r\n"
            + "		 <kbd>\r\n"
            + "			 <input type=\"text\" name=\"{6}\" id=\"{6}\" size=\"{3}\" maxlength=\"{3}\" value=\"\" style=\" border-style:solid; border-color: #e8e800; {4} \"\r\n"
            + "			 ondblclick=\"submitoculto(document.profile.{6}lista,window.layer{7},''{8}'');\" wrap=\"off\" />\r\n"
            + "			 <?generali type=\"editorDespleSV\" property=\"{6}\" styleId=\"{6}\" size=\"{3}\" maxlength=\"{3}\" style=\"border-style:solid; border-color: #e8e800; {4}  \" ondblclick=\"submitoculto(document.profile.{6}lista,window.layer{7},''{8}'');\" autocomplete=\"off\" ?>\r\n"
            + "		 </kbd>\r\n" + "	 </div>\r\n";

    /**
     * Hidden layer holding a six-row select named {3} followed by lista, which starts with a
     * single waiting option. A click passes the field {3}, {5}, the list and the layer to
     * asignardatos, and moving the pointer out hides the layer again; ''hidden'' formats to
     * 'hidden'.
     */
    public static final String EDITORDESPLE2 =
        "	 <div id= \"layer{0}\" class=\"stylecnormal\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px; layer-background-color: #CCCCCC; visibility: hidden;\">\r\n"
            + "		 <table><tr><td>\r\n"
            + "			 <select  name =\"{3}lista\" size=\"6\" class=\"stylecnormal\"\r\n"
            + "			 onclick=\"asignardatos(window.document.profile.{3},{5},window.document.profile.{3}lista,window.layer{0});\"\r\n"
            + "			 onmouseout=\"window.layer{0}.style.visibility= ''hidden'';\">\r\n"
            + "				<option value=\"0\">Espere un momento por Favor</option>\t\t\t </select></td></tr>\r\n"
            + "		 </table>\r\n" + "	</div>\r\n";

    /**
     * Same as EDITORDESPLE, except that the double click always targets the select yautos1lista
     * and passes the fixed string autos. It therefore pairs with EDITORAUTOS2, and {7} must match
     * the {0} given to that template.
     */
    public static final String EDITORAUTOS =
        "	 <div id= \"layer{0}\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px;\">\r\n"
            + "		 <kbd>\r\n"
            + "			 <input type=\"text\" name=\"{6}\" id=\"{6}\" size=\"{3}\" maxlength=\"{3}\" value=\"\" style=\" border-style:solid; border-color: #e8e800; {4} \"\r\n"
            + "			 ondblclick=\"submitoculto(document.profile.yautos1lista,window.layer{7},''autos'');\" wrap=\"off\" />\r\n"
            + "			 <?generali type=\"editorAutosSV\" property=\"{6}\" styleId=\"{6}\" size=\"{3}\" maxlength=\"{3}\" style=\"border-style:solid; border-color: #e8e800; {4} \" ondblclick=\"submitoculto(document.profile.yautos1lista,window.layer{7},''autos'');\" autocomplete=\"off\" ?>\r\n"
            + "		 </kbd>\r\n" + "	 </div>\r\n";

    /**
     * Hidden popup with make and model selects named yautos1lista and yautos2lista and a read-only
     * version field yautos3lista. A click on the make list calls submitoculto to fill
     * yautos2lista, the magnifier link calls TratarPopupAutos with /valueList.do, and the ok
     * button passes yautos3lista, the field {3} and window.layer{0} to asignardatosautos. Its
     * element names are literal, not built from arguments.
     */
    public static final String EDITORAUTOS2 =
        "	 <div id= \"layer{0}\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px; layer-background-color: #CCCCCC; visibility: hidden;\">\r\n"
            + "		 <table class=\"linearojaAutos\" bgcolor=\"#ffffff\" ><tr><td>\r\n"
            + "			 <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100\">\r\n"
            + "				 <tbody>\r\n"
            + "					 <tr><td class=\"tituloAutos\" width=\"88\" height=\"19\" ><center>AUTOS</center></td></tr>\r\n"
            + "					 <tr><td class=\"subtituloAutos\" width=\"88\" height=\"19\" >Marca:</td></tr>\r\n"
            + "					 <tr><td class=\"stylecnormal\" width=\"88\" height=\"19\" >\r\n"
            + "						 <select  name =\"yautos1lista\" size=\"1\" class=\"stylecnormal\" \r\n"
            + "						 onclick=\"submitoculto(document.profile.yautos2lista,window.layer{0},''autos'',this.value);\">\r\n"
            + "							<option value=\"0\">Espere un momento por Favor</option>\t\t\t\t\t\t </select></td></tr>\r\n"
            + "						<tr><td class=\"subtituloAutos\" width=\"88\" height=\"19\" >Modelo:</td></tr>\r\n"
            + "						<tr><td class=\"stylecnormal\" width=\"88\" height=\"19\" >\r\n"
            + "						 <select  name =\"yautos2lista\" size=\"1\" class=\"stylecnormal\"> \r\n"
            + "							<option value=\"0\">Espere un momento por Favor</option>\t\t\t\t\t\t </select></td></tr>\r\n"
            + "						<tr><td class=\"subtituloAutos\" width=\"88\" height=\"19\" >Versión:</td></tr>\r\n"
            + "						<tr><td><table><tr><td>\r\n"
            + "						 <input   type=\"text\" name=\"yautos3lista\" maxlength=\"20\" size=\"18\" value=\"\"\t\t\t\t\t\t\t\treadonly=\"readonly\" class=\"oscuroGris\" id=\"yautos3lista\"/> </td><td>\t\t\t\t\t\t <a onclick=\"TratarPopupAutos(''yautos1lista'',''yautos2lista'',''yautos3lista'',''/valueList.do'');\"\t\t\t\t\t\t style=\"cursor: hand\">\t\t\t\t\t\t  <img alt=\"Abrir\" border=\"0\" src=\"arq/view/img/lupa.gif\"/></a></td></tr></table></td></tr>\t\t\t\t </tbody>\r\n"
            + "				</table></td></tr>\r\n"
            + "			 <tr><td><center>\r\n"
            + "					<input type=\"button\" class=\"botonNavegacion\" name=\"Salir\" value=\"ok\"\r\n"
            + "					onclick=\"asignardatosautos(window.document.profile.yautos3lista,window.document.profile.{3},window.layer{0});\">\r\n"
            + "					</input>\r\n" + "			 </center></td></tr>\r\n" + "		 </table>\r\n" + "	 </div>\r\n";

    /**
     * Variant of EDITORAUTOS2 whose layer id and element names carry a _17 suffix and which has no
     * model list or make-list click handler. The second TratarPopupAutos argument is written ''''
     * so that it formats to '', an empty JavaScript string. The ok button refers to
     * window.layer{0}_17, matching this div's id.
     */
    public static final String EDITORAUTOS3 =
        "	 <div id= \"layer{0}_17\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px; layer-background-color: #CCCCCC; visibility: hidden;\">\r\n"
            + "		 <table class=\"linearojaAutos\" bgcolor=\"#ffffff\" ><tr><td>\r\n"
            + "			 <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100\">\r\n"
            + "				 <tbody>\r\n"
            + "					 <tr><td class=\"tituloAutos\" width=\"88\" height=\"19\" ><center>AUTOS</center></td></tr>\r\n"
            + "					 <tr><td class=\"subtituloAutos\" width=\"88\" height=\"19\" >Marca:</td></tr>\r\n"
            + "					 <tr><td class=\"stylecnormal\" width=\"88\" height=\"19\" >\r\n"
            + "						 <select  name =\"yautos1lista_17\" size=\"1\" class=\"stylecnormal\" >\r\n"
            + "							<option value=\"0\">Espere un momento por Favor</option>\t\t\t\t\t\t </select></td></tr>\r\n"
            + "						<tr><td class=\"subtituloAutos\" width=\"88\" height=\"19\" >Modelo:</td></tr>\r\n"
            + "						<tr><td><table><tr><td>\r\n"
            + "						 <input   type=\"text\" name=\"yautos3lista_17\" maxlength=\"20\" size=\"18\" value=\"\"\t\t\t\t\t\t\t\treadonly=\"readonly\" class=\"oscuroGris\" id=\"yautos3lista_17\"/> </td><td>\t\t\t\t\t\t <a onclick=\"TratarPopupAutos(''yautos1lista_17'','''',''yautos3lista_17'',''/valueList.do'');\"\t\t\t\t\t\t style=\"cursor: hand\">\t\t\t\t\t\t  <img alt=\"Abrir\" border=\"0\" src=\"arq/view/img/lupa.gif\"/></a></td></tr></table></td></tr>\t\t\t\t </tbody>\r\n"
            + "				</table></td></tr>\r\n"
            + "			 <tr><td><center>\r\n"
            + "					<input type=\"button\" class=\"botonNavegacion\" name=\"Salir\" value=\"ok\"\r\n"
            + "					onclick=\"asignardatosautos(window.document.profile.yautos3lista_17,window.document.profile.{3},window.layer{0}_17);\">\r\n"
            + "					</input>\r\n" + "			 </center></td></tr>\r\n" + "		 </table>\r\n" + "	 </div>\r\n";

    /**
     * {0} and {1} label the component in an HTML comment, and the same two arguments given to
     * COMENTARIO_END produce the matching closing marker.
     */
    public static final String COMENTARIO_INIT =
        "\r\n<!-- INICIO DEL COMPONENTE GRAFICO {0} ({1}) -->\r\n";

    public static final String COMENTARIO_END =
        "<!-- FINAL DEL COMPONENTE GRAFICO {0} ({1}) -->\r\n\r\n";

    /**
     * Opens the page with an XML declaration and an ISO-8859-1 content type, so the generated text
     * must be written in that encoding; {0} is the title. The form it opens is named profile,
     * which the component scripts reach through document.profile, so components must be emitted
     * after this pattern and before DOCUMENT_END.
     */
    public static final String DOCUMENT_INIT =
        "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>\r\n"
            + "<html>\r\n"
            + "<head>\r\n"
            + "<title>{0}</title>\r\n"
            + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"/>\r\n"
            + "<link rel=\"stylesheet\" href=\"view/tiles/style_sivi.css\" type=\"text/css\"/>\r\n"
            + "<script language=\"JavaScript1.2\" src=\"view/tiles/js_sivi.js\"></script>\r\n"
            + "</head>\r\n"
            + "<body bgcolor=\"#F5F4F4\" text=\"#000000\">\r\n" 
        	+ "<form name=\"profile\">\r\n";

    /**
     * Has no placeholders and closes, in order, the form, body and html elements opened by
     * DOCUMENT_INIT.
     */
    public static final String DOCUMENT_END = "</form>\r\n</body>\r\n</html>";
}
