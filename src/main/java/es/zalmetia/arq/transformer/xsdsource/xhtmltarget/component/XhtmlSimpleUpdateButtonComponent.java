/*
 * Generates an update button inside the inherited start, title, middle and end sections, with a
 * plain input and a matching generali tag whose disabled flag and style class come from JSP
 * expressions.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

public class XhtmlSimpleUpdateButtonComponent extends XhtmlGenericSimpleComponent {

	/**
	 * Crea un componente Button para actualizacion
	 * @param newName String
	 * @param newType String
	 * @param newBeanPath String
	 * @param cge ComponenteGraficoElement
	 */
	public XhtmlSimpleUpdateButtonComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);
	}

	/**
	 * @see XhtmlGenericSimpleComponent#getContent()
	 */
	public String getContent() {
		StringBuffer tmp = new StringBuffer();

		tmp.append(getInit("BOTON DE ACTUALIZACION"));

		tmp.append(getContentInit());

		tmp.append(getComponentTitle());

		tmp.append(getContentMiddle());

		// Sets the update flag on the shared element before the attributes below are built. The
		// flag stays set after getContent returns, so rendering changes the element.
		getComponenteGraficoElement().setUpdate("true");

		// The true onclick variant goes into the input and the false one into the tag, whereas the
		// transition button gives both the same attribute. {2} is the literal shown as the label.
		tmp.append(formatMessage("\t\t\t\t\t<kbd>\r\n\t\t\t\t\t\t<input type=\"button\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"{2}\"/>\r\n\t\t\t\t\t\t<?generali type=\"button\" property=\"{0}\" styleId=\"{1}\" {7} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" value=\"{2}\" ?>\r\n\t\t\t\t\t</kbd>\r\n", new String[]{
				getPropertyPath(),//0
				getIdentificador(),//1
				getComponenteGraficoElement().getLiteral(),//2
				getAtributoOnclick(true),//3
				getAtributoDisabledXhtml(),//4
				getAtributoClassXhtml(),//5
				getIdentificadorSinCorchetes(),//6
				getAtributoOnclick(false)//7
		}));

		tmp.append(getContentEnd());

		tmp.append(getComponentEnd());

		tmp.append(getEnd("BOTON DE ACTUALIZACION"));

		return tmp.toString();
	}
}
