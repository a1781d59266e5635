/*
 * Generates a textarea component framed by the inherited start, title, middle and end sections,
 * appended in that order. Between them it writes a plain textarea plus a generali tag whose
 * readonly and styleClass attributes are JSP expressions, and it reads columns and rows from the
 * ComponenteGraficoElement.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

public class XhtmlSimpleTextareaComponent extends XhtmlGenericSimpleComponent {

	/**
	 * Crea un componente Textarea
	 * @param newName String
	 * @param newType String
	 * @param newBeanPath String
	 * @param cge ComponenteGraficoElement
	 */
	public XhtmlSimpleTextareaComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);
	}

	/**
	 * @see XhtmlGenericSimpleComponent#getContent()
	 */
	public String getContent() {
		StringBuffer tmp = new StringBuffer();

		tmp.append(getInit("AREA DE TEXTO"));

		tmp.append(getContentInit());

		tmp.append(getComponentTitle());

		tmp.append(getContentMiddle());

		// When cols is absent it stays "0". When present it must parse as an integer, otherwise
		// NumberFormatException stops rendering. The string itself, not the parsed number, is
		// written, so "40" appears as given. Rows follow the same rule.
		String cols = "0";
		if (getComponenteGraficoElement().existCols()){
			cols = getComponenteGraficoElement().getCols();
			// Comprueba si es un numérico
			Integer.parseInt(cols);
		}

		String rows = "0";
		if (getComponenteGraficoElement().existRows()){
			rows = getComponenteGraficoElement().getRows();
			// Comprueba si es un numérico
			Integer.parseInt(rows);
		}

		// The true variant of the onchange attribute goes into the textarea and the false variant
		// into the tag. {5} prefixes Readonly and State to name the page variables the JSP
		// expressions cast to Boolean and String.
		tmp.append(formatMessage("\t\t\t\t\t<kbd>\r\n\t\t\t\t\t\t<textarea name=\"{0}\" id=\"{1}\" {2} {3} {4} cols=\"{6}\" rows=\"{7}\"/>\r\n\t\t\t\t\t\t<?generali type=\"textarea\" property=\"{0}\" styleId=\"{1}\" {8} readonly=\"<%=((Boolean){5}Readonly).booleanValue()%>\" styleClass=\"<%=(String){5}State%>\" cols=\"{6}\" rows=\"{7}\" ?>\r\n\t\t\t\t\t</kbd>\r\n", new String[]{
				getPropertyPath(),//0
				getIdentificador(),//1
				getAtributoOnchange(true),//2
				getAtributoReadonlyXhtml(),//3
				getAtributoClassXhtml(),//4
				getIdentificadorSinCorchetes(),//5
				cols,//6
				rows,//7
				getAtributoOnchange(false)//8
		}));

		tmp.append(getContentEnd());

		tmp.append(getComponentEnd());

		tmp.append(getEnd("AREA DE TEXTO"));

		return tmp.toString();
	}
}
