/*
 * Generates an SV text field with a drop-down list layer. The first div holds the input and its
 * generali tag, and a double-click calls submitoculto with the list named after the field plus
 * "lista", the popup layer and the destination key. The second div starts hidden and holds that
 * list. Clicking the list calls asignardatos with the field, the configured destination, the list
 * and the layer. The popup's id is built from getCpoDestinoDivSV, the same number the double-click
 * uses, so the two stay linked.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

public class XhtmlSimpleSvEditorDespleComponent extends XhtmlGenericSimpleComponent {

	public XhtmlSimpleSvEditorDespleComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);
	}

	/**
	 * @see XhtmlGenericSimpleComponent#getContent()
	 */
	public String getContent() {
		StringBuffer tmp = new StringBuffer();

		tmp.append(formatMessage("\r\n<!-- INICIO DEL COMPONENTE GRAFICO {0} ({1}) -->\r\n", new String[] {"Editor Desplegable SV", getName()}));

		String ancho = "";
			if (getComponenteGraficoElement().getTypeSV().equalsIgnoreCase("numeric"))
			{
				ancho = " text-align: right; ";
			}

		// ancho is empty from here on, so the {4} slot adds nothing after the fixed border style.
		ancho = "";

		String nombre = getName();

		// {6} is the field name and is reused to build the list name, so a field "provincia"
		// double-clicks into document.profile.provincialista. {7} names the popup layer, and {8}
		// is the destination key passed to submitoculto.
		tmp.append(formatMessage("\t <div id= \"layer{0}\" class=\"stylecnormal\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px;\">\r\n"
				+ "\t\t <kbd>\r\n\t\t\t <input type=\"text\" name=\"{6}\" id=\"{6}\" size=\"{3}\" maxlength=\"{3}\" value=\"\" style=\" border-style:solid; border-color: #e8e800; {4} \"\r\n\t\t\t ondblclick=\"submitoculto(document.profile.{6}lista,window.layer{7},'{8}');\" wrap=\"off\" />\r\n"
				+ "\t\t\t <?generali type=\"editorDespleSV\" property=\"{6}\" styleId=\"{6}\" size=\"{3}\" maxlength=\"{3}\" style=\"border-style:solid; border-color: #e8e800; {4}  \" ondblclick=\"submitoculto(document.profile.{6}lista,window.layer{7},'{8}');\" autocomplete=\"off\" ?>\r\n"
				+ "\t\t </kbd>\r\n"
				+ "\t </div>\r\n", new String[] {getComponenteGraficoElement().getSecuenciaSV(),getComponenteGraficoElement().getTopSV(), getComponenteGraficoElement().getLeftSV(),
				getComponenteGraficoElement().getSize(),ancho,getComponenteGraficoElement().getHeightSV(), nombre, getComponenteGraficoElement().getCpoDestinoDivSV(), getComponenteGraficoElement().getCpoDestinoClaveSV()}));

		String destino = null;
		// A destination name of "0", matched case-insensitively, is passed to asignardatos as the
		// string '0'. Any other name becomes a reference to the form field of that name.
		if (getComponenteGraficoElement().getCpoDestinoNombreSV().equalsIgnoreCase("0")){
			destino = "'0'";
		}else {
			destino = "window.document.profile."+getComponenteGraficoElement().getCpoDestinoNombreSV();
		}

		// Both values must be integer strings or parseInt throws NumberFormatException. The popup
		// is capped at 300 px from the top and 400 px from the left, so top "450" and left "120"
		// render at 300 and 120. The input div above keeps the uncapped values.
		int top = Integer.parseInt(getComponenteGraficoElement().getTopSV());
		int left = Integer.parseInt(getComponenteGraficoElement().getLeftSV());
		if (top > 300){
			top = 300;
		}
		if (left > 400){
			left = 400;
		}

		String tops = top + "";
		String lefts = left + "";

		// {3} is the field name again, naming the select and the field asignardatos receives, and
		// {5} is the destination chosen above. Moving the pointer out of the list hides the layer.
		tmp.append(formatMessage("\t <div id= \"layer{0}\" class=\"stylecnormal\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px; layer-background-color: #CCCCCC; visibility: hidden;\">\r\n"
				+ "\t\t <table><tr><td>\r\n"
				+ "\t\t\t <select  name =\"{3}lista\" size=\"6\" class=\"stylecnormal\"\r\n"
				+ "\t\t\t onclick=\"asignardatos(window.document.profile.{3},{5},window.document.profile.{3}lista,window.layer{0});\"\r\n"
				+ "\t\t\t onmouseout=\"window.layer{0}.style.visibility= 'hidden';\">\r\n"
				+ "\t\t\t\t<option value=\"0\">Espere un momento por Favor</option>\t\t\t </select></td></tr>\r\n"
				+ "\t\t </table>\r\n"
				+ "\t</div>\r\n", new String[] {getComponenteGraficoElement().getCpoDestinoDivSV(),tops,lefts, nombre, getComponenteGraficoElement().getCpoDestinoSizeSV(), destino}));

		tmp.append("<!-- FINAL DEL COMPONENTE GRAFICO {0} ({1}) -->\r\n\r\n");

		return tmp.toString();
	}
}
