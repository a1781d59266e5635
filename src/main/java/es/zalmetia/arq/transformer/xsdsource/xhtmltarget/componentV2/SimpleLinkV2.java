/*
 * Builds the markup for a text link: an anchor with href "#" whose onclick calls "link" or
 * "linkNewWindow" with the element's link name. Inside the anchor, a stateV2 directive and a span
 * share the identifier as id. The span's text comes from a beanV2 directive that reads the
 * property path from dataBean. getContent wraps this in the usual simple-component layout.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleLinkV2 extends GenericSimpleV2{

	public SimpleLinkV2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}
	
	public String getContent(){
		StringBuffer resultado = new StringBuffer();
		resultado.append(getInit("LINK", "simple"));
		resultado.append(this.getColumn1());
		resultado.append(this.getColumn2Init());
		resultado.append(this.getElementInit());
		resultado.append(this.getComponent());
		resultado.append(this.getElementEnd());
		resultado.append(this.getHelp());
 		resultado.append(this.getColumn2End());
		resultado.append(this.getEnd("LINK"));
		return resultado.toString();
	}

	/**
	 * The onclick is built the same way as for the link button. The link name defaults to an empty
	 * string, and the new-window type switches the function to "linkNewWindow".
	 */
	private String getComponent() {
		StringBuffer resultado = new StringBuffer();
		String linkName = "";
		if(this.getComponenteGraficoElement().existLinkName())
			linkName = this.getComponenteGraficoElement().getLinkName();
			
		String linkButtonType = "link";
		if(this.getComponenteGraficoElement().linkButtonTypeIsNewWindow())
			linkButtonType = "linkNewWindow";
			
		String atributoOnclick = "onclick=\"" + linkButtonType + "('" + linkName + "');\"";
		
		// In the template {2} is the directive class and {3} is the HTML class. The stateV2
		// directive uses the identifier as both its id and its defineId, and the span reuses that
		// id.
		resultado.append(this.formatMessage("			<a href=\"#\" {4}>\r\n				<!--generali type=\"stateV2\" property=\"{0}\" id=\"{1}\" defineId=\"{1}\" class=\"{2}\"-->\r\n				<span id=\"{1}\" class=\"{3}\">\r\n					<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{0}\"-->\r\n" + "Muestra Negocio \r\n				</span>\r\n			</a>\r\n",new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoClass(false, this.getIdentificadorSinCorchetes()),this.getAtributoClass(true, this.getIdentificadorSinCorchetes()), atributoOnclick}));
	
		return resultado.toString();
	}

}
