/*
 * Generates a button that fires a named transition, wrapped in GenericSimpleV2's layout under the
 * "TRANSITION BUTTON" label. getComponent builds one onclick handler from the element's transition
 * name. It uses that handler in both the "generali" button marker and the HTML button, which also
 * carries the sample value.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleTransitionButtonV2 extends GenericSimpleV2 {

	public SimpleTransitionButtonV2(String newName, String newType,
			String newBeanPath, ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}
	
    /*************************************************************************************************************************************************************
     *****************************************************  CONTENIDO P¡GINA XHTML   *****************************************************************************
     *************************************************************************************************************************************************************/     

	@Override
	public String getContent() {
		StringBuffer resultado = new StringBuffer();
	
		resultado.append(this.getInit("TRANSITION BUTTON", "simple"));
		
		resultado.append(this.getColumn1());

		resultado.append(this.getColumn2Init());
		
		resultado.append(this.getElementInit());

		resultado.append(this.getComponent());

		resultado.append(this.getElementEnd());

		resultado.append(this.getHelp());

		resultado.append(this.getColumn2End());

		resultado.append(this.getEnd("TRANSITION BUTTON"));

		return resultado.toString();
	}

	private String getComponent() {
		StringBuffer resultado = new StringBuffer();
	
		String transitionName = "";
		// Without a transition name the handler becomes onclick="transition('');"; with
		// "siguiente" it becomes onclick="transition('siguiente');".
		if (this.getComponenteGraficoElement().existTransitionName())
			transitionName = this.getComponenteGraficoElement().getTransitionName();
		
		String atributoOnclick = "onclick=\"transition('" + transitionName + "');\"";		
	
			// The disabled and class attributes come in marker form here (false) and in HTML form
			// below (true); only the onclick is shared verbatim.
			resultado.append(this.formatMessage("\t\t\t<!--generali type=\"buttonV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4}-->\r\n", new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(false, this.getIdentificadorSinCorchetes()), this.getAtributoClass(false, this.getIdentificadorSinCorchetes()), atributoOnclick}));
	
			resultado.append(this.formatMessage("\t\t\t<input type=\"button\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} value=\"Muestra Negocio\"/>\r\n", new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(true, this.getIdentificadorSinCorchetes()), this.getAtributoClass(true, this.getIdentificadorSinCorchetes()), atributoOnclick}));
	
		return resultado.toString();
	}
	
}
