/*
 * Generates the markup for an SV editor with a make, model and version picker: an absolutely
 * positioned text input paired with a generali processing instruction, followed by two hidden
 * popup layers. Every position, size and layer number is read from the ComponenteGraficoElement
 * given to the constructor, and getContent appends the pieces in order to one StringBuffer.
 * Double-clicking the input calls submitoculto with the make list and with window.layer followed
 * by getCpoDestinoDivSV, which is the same number that forms the first popup's id. In that popup,
 * clicking the make list calls submitoculto for the model list. The magnifier link calls
 * TratarPopupAutos with the version field and '/valueList.do', and ok passes the version field,
 * the field named after this component and the layer to asignardatosautos. The second popup
 * repeats this with a _17 suffix and no model list, and its list and field names are fixed strings
 * rather than ones built from the component name.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

public class XhtmlSimpleSvEditorAutosComponent extends XhtmlGenericSimpleComponent {

	/**
	 * Crea un componente formulario de texto de tipo SVEditor
	 * @param newName String
	 * @param newType String
	 * @param newBeanPath String
	 * @param cge ComponenteGraficoElement
	 */
	public XhtmlSimpleSvEditorAutosComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		// The element passed here is what getComponenteGraficoElement returns inside getContent,
		// so each SV value the templates read must be set on it before rendering.
		super(newName, newType, newBeanPath, cge);
	}

	/**
	 * @see XhtmlGenericSimpleComponent#getContent()
	 */
	public String getContent() {
		StringBuffer tmp = new StringBuffer();

		// Fills {0} with the fixed label and {1} with the component name, so a component named
		// "marca" opens with the comment "INICIO DEL COMPONENTE GRAFICO Editor Autos SV (marca)".
		tmp.append(formatMessage("\r\n<!-- INICIO DEL COMPONENTE GRAFICO {0} ({1}) -->\r\n", new String[] {"Editor Autos SV", getName()}));

		String ancho = "";
			// equalsIgnoreCase is called on the result of getTypeSV, so the type must be non-null
			// here or rendering stops with a NullPointerException.
			if (getComponenteGraficoElement().getTypeSV().equalsIgnoreCase("numeric"))
			{
				ancho=" text-align: right; ";
			}

		// With ancho empty from here on, the {4} slot in both the input and the generali tag adds
		// nothing, leaving only the fixed yellow border style.
		ancho = "";

		// The array fills placeholders by index. {0} is the sequence number, used for both the div
		// id and its z-index, and {1} and {2} are top and left in pixels. {3} is the size, written
		// as both size and maxlength. {6} is the component name, used as field name and id, and
		// {7} is the destination div number that the double-click opens. For example, sequence
		// "5", top "120" and left "40" give id layer5, z-index 5, top 120px and left 40px.
		tmp.append(formatMessage("\t <div id= \"layer{0}\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px;\">\r\n"
				+ "\t\t <kbd>\r\n\t\t\t <input type=\"text\" name=\"{6}\" id=\"{6}\" size=\"{3}\" maxlength=\"{3}\" value=\"\" style=\" border-style:solid; border-color: #e8e800; {4} \"\r\n\t\t\t ondblclick=\"submitoculto(document.profile.yautos1lista,window.layer{7},'autos');\" wrap=\"off\" />\r\n"
				+ "\t\t\t <?generali type=\"editorAutosSV\" property=\"{6}\" styleId=\"{6}\" size=\"{3}\" maxlength=\"{3}\" style=\"border-style:solid; border-color: #e8e800; {4} \" ondblclick=\"submitoculto(document.profile.yautos1lista,window.layer{7},'autos');\" autocomplete=\"off\" ?>\r\n"
				+ "\t\t </kbd>\r\n"
				+ "\t </div>\r\n", new String[] {getComponenteGraficoElement().getSecuenciaSV(),getComponenteGraficoElement().getTopSV(), getComponenteGraficoElement().getLeftSV(),
				getComponenteGraficoElement().getSize(),ancho,getComponenteGraficoElement().getHeightSV(), getName(), getComponenteGraficoElement().getCpoDestinoDivSV(), getComponenteGraficoElement().getCpoDestinoClaveSV()}));

        //POPUP TIPO 1
        tmp.append(formatMessage("\t <div id= \"layer{0}\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px; layer-background-color: #CCCCCC; visibility: hidden;\">\r\n"
				+ "\t\t <table class=\"linearojaAutos\" bgcolor=\"#ffffff\" ><tr><td>\r\n"
				+ "\t\t\t <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100\">\r\n"
				+ "\t\t\t\t <tbody>\r\n"
				+ "\t\t\t\t\t <tr><td class=\"tituloAutos\" width=\"88\" height=\"19\" ><center>AUTOS</center></td></tr>\r\n"
				+ "\t\t\t\t\t <tr><td class=\"subtituloAutos\" width=\"88\" height=\"19\" >Marca:</td></tr>\r\n"
				+ "\t\t\t\t\t <tr><td class=\"stylecnormal\" width=\"88\" height=\"19\" >\r\n"
				+ "\t\t\t\t\t\t <select  name =\"yautos1lista\" size=\"1\" class=\"stylecnormal\" \r\n"
				+ "\t\t\t\t\t\t onclick=\"submitoculto(document.profile.yautos2lista,window.layer{0},'autos',this.value);\">\r\n"
				+ "\t\t\t\t\t\t\t<option value=\"0\">Espere un momento por Favor</option>\t\t\t\t\t\t </select></td></tr>\r\n"
				+ "\t\t\t\t\t\t<tr><td class=\"subtituloAutos\" width=\"88\" height=\"19\" >Modelo:</td></tr>\r\n"
				+ "\t\t\t\t\t\t<tr><td class=\"stylecnormal\" width=\"88\" height=\"19\" >\r\n"
				+ "\t\t\t\t\t\t <select  name =\"yautos2lista\" size=\"1\" class=\"stylecnormal\"> \r\n"
				+ "\t\t\t\t\t\t\t<option value=\"0\">Espere un momento por Favor</option>\t\t\t\t\t\t </select></td></tr>\r\n"
				+ "\t\t\t\t\t\t<tr><td class=\"subtituloAutos\" width=\"88\" height=\"19\" >Versi\u00f3n:</td></tr>\r\n"
				+ "\t\t\t\t\t\t<tr><td><table><tr><td>\r\n"
				+ "\t\t\t\t\t\t <input   type=\"text\" name=\"yautos3lista\" maxlength=\"20\" size=\"18\" value=\"\"\t\t\t\t\t\t\t\treadonly=\"readonly\" class=\"oscuroGris\" id=\"yautos3lista\"/> </td><td>\t\t\t\t\t\t <a onclick=\"TratarPopupAutos('yautos1lista','yautos2lista','yautos3lista','/valueList.do');\"\t\t\t\t\t\t style=\"cursor: hand\">\t\t\t\t\t\t  <img alt=\"Abrir\" border=\"0\" src=\"arq/view/img/lupa.gif\"/></a></td></tr></table></td></tr>"
				+ "\t\t\t\t </tbody>\r\n"
				+ "\t\t\t\t</table></td></tr>\r\n"
				+ "\t\t\t <tr><td><center>\r\n"
				+ "\t\t\t\t\t<input type=\"button\" class=\"botonNavegacion\" name=\"Salir\" value=\"ok\"\r\n"
				+ "\t\t\t\t\tonclick=\"asignardatosautos(window.document.profile.yautos3lista,window.document.profile.{3},window.layer{0});\">\r\n"
				+ "\t\t\t\t\t</input>\r\n"
				+ "\t\t\t </center></td></tr>\r\n"
				+ "\t\t </table>\r\n"
				+ "\t </div>\r\n"
        		, new String[] {getComponenteGraficoElement().getCpoDestinoDivSV(), getComponenteGraficoElement().getTopSV(),getComponenteGraficoElement().getLeftSV(),getName()}));

        //POPUP TIPO 2
        tmp.append(formatMessage("\t <div id= \"layer{0}_17\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px; layer-background-color: #CCCCCC; visibility: hidden;\">\r\n"
				+ "\t\t <table class=\"linearojaAutos\" bgcolor=\"#ffffff\" ><tr><td>\r\n"
				+ "\t\t\t <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100\">\r\n"
				+ "\t\t\t\t <tbody>\r\n"
				+ "\t\t\t\t\t <tr><td class=\"tituloAutos\" width=\"88\" height=\"19\" ><center>AUTOS</center></td></tr>\r\n"
				+ "\t\t\t\t\t <tr><td class=\"subtituloAutos\" width=\"88\" height=\"19\" >Marca:</td></tr>\r\n"
				+ "\t\t\t\t\t <tr><td class=\"stylecnormal\" width=\"88\" height=\"19\" >\r\n"
				+ "\t\t\t\t\t\t <select  name =\"yautos1lista_17\" size=\"1\" class=\"stylecnormal\" >\r\n"
				+ "\t\t\t\t\t\t\t<option value=\"0\">Espere un momento por Favor</option>\t\t\t\t\t\t </select></td></tr>\r\n"
				+ "\t\t\t\t\t\t<tr><td class=\"subtituloAutos\" width=\"88\" height=\"19\" >Modelo:</td></tr>\r\n"
				+ "\t\t\t\t\t\t<tr><td><table><tr><td>\r\n"
				+ "\t\t\t\t\t\t <input   type=\"text\" name=\"yautos3lista_17\" maxlength=\"20\" size=\"18\" value=\"\"\t\t\t\t\t\t\t\treadonly=\"readonly\" class=\"oscuroGris\" id=\"yautos3lista_17\"/> </td><td>\t\t\t\t\t\t <a onclick=\"TratarPopupAutos('yautos1lista_17','','yautos3lista_17','/valueList.do');\"\t\t\t\t\t\t style=\"cursor: hand\">\t\t\t\t\t\t  <img alt=\"Abrir\" border=\"0\" src=\"arq/view/img/lupa.gif\"/></a></td></tr></table></td></tr>"
				+ "\t\t\t\t </tbody>\r\n"
				+ "\t\t\t\t</table></td></tr>\r\n"
				+ "\t\t\t <tr><td><center>\r\n"
				+ "\t\t\t\t\t<input type=\"button\" class=\"botonNavegacion\" name=\"Salir\" value=\"ok\"\r\n"
				+ "\t\t\t\t\tonclick=\"asignardatosautos(window.document.profile.yautos3lista_17,window.document.profile.{3},window.layer{0}_17);\">\r\n"
				+ "\t\t\t\t\t</input>\r\n"
				+ "\t\t\t </center></td></tr>\r\n"
				+ "\t\t </table>\r\n"
				+ "\t </div>\r\n"
        		, new String[] {getComponenteGraficoElement().getCpoDestinoDivSV(), getComponenteGraficoElement().getTopSV(),getComponenteGraficoElement().getLeftSV(),getName()}));

		tmp.append("<!-- FINAL DEL COMPONENTE GRAFICO {0} ({1}) -->\r\n\r\n");

		return tmp.toString();
	}
}
