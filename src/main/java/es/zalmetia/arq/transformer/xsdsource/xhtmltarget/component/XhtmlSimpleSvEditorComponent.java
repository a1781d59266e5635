/*
 * Generates the markup for a plain SV text editor: one absolutely positioned div holding a text
 * input and a matching generali processing instruction, with position, size and layer number read
 * from the ComponenteGraficoElement.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

public class XhtmlSimpleSvEditorComponent extends XhtmlGenericSimpleComponent {

	/**
	 * Crea un componente formulario de texto de tipo SVEditor
	 * @param newName String
	 * @param newType String
	 * @param newBeanPath String
	 * @param cge ComponenteGraficoElement
	 */
	public XhtmlSimpleSvEditorComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);
	}

	/**
	 * @see XhtmlGenericSimpleComponent#getContent()
	 */
	public String getContent() {
		StringBuffer tmp = new StringBuffer();

		tmp.append(formatMessage("\r\n<!-- INICIO DEL COMPONENTE GRAFICO {0} ({1}) -->\r\n", new String[] {"Editor SV", getName()}));
		
		String ancho = "";
		// A numeric type, matched case-insensitively, right-aligns the text in both the input and
		// the tag, while any other type leaves {4} empty. getTypeSV must not return null.
		if (getComponenteGraficoElement().getTypeSV().equalsIgnoreCase("numeric"))
		{
			ancho=" text-align: right; ";
		}

		// {0}, the sequence number, serves as both the div id suffix and its z-index. {3} sets
		// size and maxlength alike, so a size of "10" allows ten characters.
		tmp.append(formatMessage("\t <div id= \"layer{0}\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px;\">\r\n"
				+ "\t\t <kbd>\r\n\t\t\t <input type=\"text\" class=\"stylecnormal\" name=\"{6}\" id=\"{6}\" size=\"{3}\" maxlength=\"{3}\" value=\"\" style=\" {4} \"/>\r\n"
				+ "\t\t\t <?generali type=\"editorSV\" property=\"{6}\" styleId=\"{6}\" size=\"{3}\" maxlength=\"{3}\" style=\" {4} \" ?>\r\n"
				+ "\t\t </kbd>\r\n"
				+ "\t </div>\r\n", new String[] {getComponenteGraficoElement().getSecuenciaSV(),getComponenteGraficoElement().getTopSV(), getComponenteGraficoElement().getLeftSV(),
				getComponenteGraficoElement().getSize(),ancho,getComponenteGraficoElement().getHeightSV(), getName()}));

		tmp.append("<!-- FINAL DEL COMPONENTE GRAFICO {0} ({1}) -->\r\n\r\n");

		return tmp.toString();
	}
}
