/*
 * Builds the markup for a button that navigates to a link name. getContent follows the usual
 * simple-component layout. getComponent chooses the JavaScript function "link" or "linkNewWindow"
 * from the element's button type and builds one onclick handler from it. A buttonV2 directive and
 * a static button input then share that handler, with their disabled and class attributes taken
 * from the htmlTag=false and htmlTag=true forms.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleLinkButtonV2 extends GenericSimpleV2{

	public SimpleLinkButtonV2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}
	
	public String getContent(){
		StringBuffer resultado = new StringBuffer();
		resultado.append(getInit("LINK BUTTON", "simple"));
		resultado.append(this.getColumn1());
		resultado.append(this.getColumn2Init());
		resultado.append(this.getElementInit());
		resultado.append(this.getComponent());
		resultado.append(this.getElementEnd());
		resultado.append(this.getHelp());
 		resultado.append(this.getColumn2End());
		resultado.append(this.getEnd("LINK BUTTON"));
		return resultado.toString();
	}

	/**
	 * The link name defaults to an empty string, so the handler is still emitted as "link('');"
	 * when the element has none.
	 */
	private String getComponent() {
		StringBuffer resultado = new StringBuffer();
		String linkName = "";
		if(this.getComponenteGraficoElement().existLinkName())
			linkName = this.getComponenteGraficoElement().getLinkName();
			
		String linkButtonType = "link";
		if(this.getComponenteGraficoElement().linkButtonTypeIsNewWindow())
			linkButtonType = "linkNewWindow";
			
		// For link name "inicio" and the new-window type, this gives
		// onclick="linkNewWindow('inicio');".
		String atributoOnclick = "onclick=\"" + linkButtonType + "('" + linkName + "');\"";
		
		// Both tags get the same onclick, so a change here affects the directive and the static
		// button alike.
		resultado.append(this.formatMessage("			<!--generali type=\"buttonV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4}-->\r\n",new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(false, this.getIdentificadorSinCorchetes()),this.getAtributoClass(false, this.getIdentificadorSinCorchetes()), atributoOnclick}));
		resultado.append(this.formatMessage("			<input type=\"button\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} value=\"" + "Muestra Negocio\"/>\r\n",new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(true, this.getIdentificadorSinCorchetes()),this.getAtributoClass(true, this.getIdentificadorSinCorchetes()), atributoOnclick}));
	
		return resultado.toString();
	}
}
