/*
 * Generates a button that fires a named transition, framed by the inherited start, title, middle
 * and end sections. The plain input and the generali tag share the same onclick, and the tag's
 * disabled flag is a JSP expression read from the page.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

public class XhtmlSimpleTransButtonComponent extends XhtmlGenericSimpleComponent {

	/**
	 * Crea un componente Button para transición
	 * @param newName String
	 * @param newType String
	 * @param newBeanPath String
	 * @param cge ComponenteGraficoElement
	 */
	public XhtmlSimpleTransButtonComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);
	}

	/**
	 * @see XhtmlGenericSimpleComponent#getContent()
	 */
	public String getContent() {
		StringBuffer tmp = new StringBuffer();

		tmp.append(getInit("BOTON DE TRANSICION"));

		tmp.append(getContentInit());

		tmp.append(getComponentTitle());

		tmp.append(getContentMiddle());

		String transitionName = "";
		if (getComponenteGraficoElement().existTransitionName()){
			transitionName = getComponenteGraficoElement().getTransitionName();
		}
		// An element without a transition name yields transition(''), and the name "alta" yields
		// onclick="transition('alta');". The name is inserted as is, inside single quotes.
		String atributoOnclick = new StringBuilder().append("onclick=\"transition('").append(transitionName).append("');\"").toString();

		// {2} is the element's literal, used as the button label. {6} prefixes Readonly and State
		// to name the page variables the expressions cast to Boolean and String.
		tmp.append(formatMessage("\t\t\t\t\t<kbd>\r\n\t\t\t\t\t\t<input type=\"button\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"{2}\"/>\r\n\t\t\t\t\t\t<?generali type=\"button\" property=\"{0}\" styleId=\"{1}\" {3} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" value=\"{2}\" ?>\r\n\t\t\t\t\t</kbd>\r\n", new String[]{
				getPropertyPath(),//0
				getIdentificador(),//1
				getComponenteGraficoElement().getLiteral(),//2
				atributoOnclick,//3
				getAtributoDisabledXhtml(),//4
				getAtributoClassXhtml(),//5
				getIdentificadorSinCorchetes()//6
		}));

		tmp.append(getContentEnd());

		tmp.append(getComponentEnd());

		tmp.append(getEnd("BOTON DE TRANSICION"));

		return tmp.toString();
	}
}
