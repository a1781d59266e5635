/*
 * Builds the markup for a fixed-size clause text area, 105 columns by 25 rows, with a read-only
 * "Total Lineas" counter box below it. getContent follows the usual simple-component layout but
 * adds the counter block after the help and before column 2 is closed. Both the directive and the
 * static textarea call formatear on keydown and on focus, passing the counter's id, the field name
 * and the width 105. That ties each textarea to the counter input whose id is the identifier plus
 * "Lines".
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleClausula99V2 extends GenericSimpleV2{

	public SimpleClausula99V2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}
	
	public String getContent(){
		StringBuffer resultado = new StringBuffer();
		resultado.append(getInit("CLAUSULA99", "simple"));
		resultado.append(this.getColumn1());
		resultado.append(this.getColumn2Init());
		resultado.append(this.getElementInit());
		resultado.append(this.getComponent());
		resultado.append(this.getElementEnd());
		resultado.append(this.getHelp());
		// The counter block goes inside column 2, so it shows under the textarea and the help
		// rather than outside the component.
		resultado.append(this.getClausula99Lines());
		resultado.append(this.getColumn2End());
		resultado.append(this.getEnd("CLAUSULA99"));
		return resultado.toString();
	}

	private String getComponent() {
		StringBuffer resultado = new StringBuffer();
		// The field uses a readonly attribute and an onchange handler, not disabled and onclick,
		// so a read-only clause still stays visible and can be focused. The value '{1}Lines' must
		// match the counter id built in getClausula99Lines.
		resultado.append(this.formatMessage("				<!--generali type=\"textareaV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} cols=\"105\" rows=\"25\" onkeydown=\"formatear('{1}Lines',this.name,'105');\" onfocus=\"formatear('{1}Lines',this.name,'105');\"-->\r\n",new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoReadonly(false),this.getAtributoClass(false, this.getIdentificadorSinCorchetes()),this.getAtributoOnchange(false)}));
		resultado.append(this.formatMessage("				<textarea name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} cols=\"105\" rows=\"25\" onkeydown=\"formatear('{1}Lines',this.name,'105');\" onfocus=\"formatear('{1}Lines',this.name,'105');\"></textarea>\r\n",new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoReadonly(true),this.getAtributoClass(true, this.getIdentificadorSinCorchetes()),this.getAtributoOnchange(true)}));
		return resultado.toString();
	}

	/**
	 * For an identifier "poliza" the wrapper div gets the id "polizaClausula99LinesIdentification"
	 * and the fixed classes "falseInline clausula99Lines". The input inside it gets the id
	 * "polizaLines", which the formatear calls write into.
	 */
	private String getClausula99Lines() {
		StringBuffer resultado = new StringBuffer();
		resultado.append("<br/>\r\n");
		resultado.append(this.formatMessage("		<div id=\"{2}Identification\" class=\"{3}\">\r\n",new String[]{this.getPropertyPath(), "Clausula99Lines", this.getIdentificador() + "Clausula99Lines","falseInline clausula99Lines"}));
		// The counter is read-only and limited to 5 characters, so it only shows what the script
		// computes.
		resultado.append(this.formatMessage("Total Lineas <input type=\"text\" id=\"{0}Lines\" size=\"5\" maxlength=\"5\" readonly=\"readonly\"/>\r\n",new String[]{this.getIdentificador()}));
		resultado.append("		</div>\r\n");
		return resultado.toString();
	}
}
