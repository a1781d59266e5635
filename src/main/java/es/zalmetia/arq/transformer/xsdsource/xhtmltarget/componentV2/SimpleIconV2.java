/*
 * Builds the markup for an image-input icon. getContent follows the usual simple-component layout.
 * getComponent writes an iconV2 directive and a static input of type image side by side. Each
 * attribute helper returns a JSP-expression form when htmlTag is false and a literal HTML form
 * when it is true. The scriptlet forms read page variables named from the identifier without
 * brackets, with the suffixes "TipText" and "SimpleIconSrc" or no suffix.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleIconV2 extends GenericSimpleV2{

	public SimpleIconV2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}
	
	public String getContent(){
		StringBuffer resultado = new StringBuffer();
		resultado.append(getInit("ICON", "simple"));
		resultado.append(this.getColumn1());
		resultado.append(this.getColumn2Init());
		resultado.append(this.getElementInit());
		resultado.append(this.getComponent());
		resultado.append(this.getElementEnd());
		resultado.append(this.getHelp());
 		resultado.append(this.getColumn2End());
		resultado.append(this.getEnd("ICON"));
		return resultado.toString();
	}

	private String getComponent() {
		StringBuffer resultado = new StringBuffer();
		resultado.append(this.formatMessage("			<!--generali type=\"iconV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} {5} {6} {7}-->\r\n",new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(false, this.getIdentificadorSinCorchetes()),this.getAtributoClass(false, this.getIdentificadorSinCorchetes()), this.getAtributoOnclick(false), this.getAtributoAlt(false), this.getAtributoSrc(false), this.getAtributoValue(false)}));
		resultado.append(this.formatMessage("			<input type=\"image\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} {5} {6} {7}/>\r\n",new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(true, this.getIdentificadorSinCorchetes()),this.getAtributoClass(true, this.getIdentificadorSinCorchetes()), this.getAtributoOnclick(true), this.getAtributoAlt(true), this.getAtributoSrc(true), this.getAtributoValue(true)}));
		return resultado.toString();
	}

	/**
	 * Without tip text both forms return an empty string, so neither tag gets an alt attribute.
	 * Otherwise the HTML form inlines the tip text, and the directive form reads, for identifier
	 * "doc", the variable "docTipText".
	 */
	private String getAtributoAlt(boolean htmlTag){
		if(!this.getComponenteGraficoElement().existTipText())
			return "";
		if(htmlTag)
			return "alt=\"" + this.getComponenteGraficoElement().getTipText() + "\"";
		return this.formatMessage("alt=\"<%=(String){0}TipText%>\"",new String[]{this.getIdentificadorSinCorchetes()});
	}
	
	/**
	 * The HTML form always points to a fixed image. The directive form joins imgPath with the
	 * variable named from the identifier plus "SimpleIconSrc", for example "docSimpleIconSrc".
	 */
	private String getAtributoSrc(boolean htmlTag){
		if(htmlTag)
			return "src=\"arq_resources/img/verDoc.gif\"";
		return this.formatMessage("src=\"<%=(String)imgPath+(String){0}SimpleIconSrc%>\"",new String[]{this.getIdentificadorSinCorchetes()});
	}
	
	/**
	 * The directive form reads the value from the variable named exactly as the identifier without
	 * brackets.
	 */
	private String getAtributoValue(boolean htmlTag){
		if(htmlTag)
			return "value=\"Muestra Negocio\"";
		return this.formatMessage("value=\"<%=(String){0}%>\"",new String[]{this.getIdentificadorSinCorchetes()});
	}

}
