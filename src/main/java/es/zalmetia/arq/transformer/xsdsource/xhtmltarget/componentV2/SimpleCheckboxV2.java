/*
 * Builds the markup for a checkbox list: an iterate block over a label/value bean collection, with
 * a checkbox directive, a matching static checkbox input and a label span inside it. getContent
 * wraps the component in the inherited layout pieces, each opening piece before its closing one:
 * wrapper, column 1, column 2, element, component, element end, help, column 2 end, closing
 * wrapper. Each attribute helper takes an htmlTag flag. With false it returns the directive or
 * JSP-expression form, and with true it returns the plain HTML form used by the static input.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleCheckboxV2 extends GenericSimpleV2{

	public SimpleCheckboxV2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}
	
	public String getContent(){
		StringBuffer resultado = new StringBuffer();
		resultado.append(getInit("CHECKBOX", "simple"));
		resultado.append(this.getColumn1());
		resultado.append(this.getColumn2Init());
		resultado.append(this.getElementInit());
		resultado.append(this.getComponent());
		resultado.append(this.getElementEnd());
		resultado.append(this.getHelp());
 		resultado.append(this.getColumn2End());
		resultado.append(this.getEnd("CHECKBOX"));
		return resultado.toString();
	}

	private String getComponent() {
		StringBuffer resultado = new StringBuffer();
		String labelValueBean = "";
		// The suffix depends on the parent element, not on this one. Inside a maintenance table
		// summary or a sequence, a name "sexo" gives the collection "sexo[]LVBean"; otherwise it
		// gives "sexoLVBean".
		if(this.getComponenteGraficoElementParent().isMaintenanceTableSummary() || this.getComponenteGraficoElementParent().isSequence()) {
			labelValueBean = "[]LVBean";
		} else {
			labelValueBean = "LVBean";
		}
		// The iterate id is the name plus "Id". The checkbox's id attribute, the label's beanV2
		// name and the value scriptlet "<%=sexoId.getValue()%>" all refer to that same "sexoId",
		// so these four places must change together.
		resultado.append(this.formatMessage("			<!--generali type=\"iterateV2\" name=\"{0}\" id=\"{1}Id\" class=\"{2}\"-->\r\n",new String[]{this.getName() + labelValueBean ,this.getName(), this.getLabelValueBean()}));
		resultado.append(this.formatMessage("			<!--generali type=\"checkboxV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} {5} id=\"{6}Id\" allowReadonlyOptions=\"{7}\"-->\r\n",new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(false, this.getIdentificadorSinCorchetes()),this.getAtributoClass(false, this.getIdentificadorSinCorchetes()),this.getAtributoOnclick(false),this.getAtributoValue(false),this.getName(),this.getAllowReadonlyOptions()}));
		// The static input uses the htmlTag=true forms, so its value and label show the fixed text
		// and not per-item data.
		resultado.append(this.formatMessage("			<input type=\"checkbox\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} {5}/>\r\n			<span>\r\n				<!--generali type=\"beanV2\" name=\"{6}Id\" property=\"label\"-->\r\nMuestra Negocio \r\n			</span>\r\n",new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(true, this.getIdentificadorSinCorchetes()),this.getAtributoClass(true, this.getIdentificadorSinCorchetes()),this.getAtributoOnclick(true),this.getAtributoValue(true),this.getName()}));
		// Closes the iterate block opened above. Removing it would leave the iterate directive
		// unbalanced.
		resultado.append("			<!--generali type=\"endIterateV2\"-->\r\n");
		return resultado.toString();
	}
	
	/**
	 * With htmlTag true it returns a fixed literal value. Otherwise it returns a scriptlet that
	 * reads the value of the current iteration item through the iterate id, the name plus "Id".
	 */
	private String getAtributoValue(boolean htmlTag){
		if(htmlTag)
			return "value=\"Muestra Negocio\"";
		return this.formatMessage("value=\"<%={0}Id.getValue()%>\"", new String[]{this.getName()});
	}
	
	private String getAllowReadonlyOptions(){
		// Emits the element's flag as the text "true" or "false" for the allowReadonlyOptions
		// attribute.
		return (new Boolean(this.getComponenteGraficoElement().isAllowReadonlyOptions())).toString();
	}
	
	/**
	 * The same flag chooses the bean class written into the iterate's class attribute. It is the
	 * framework's own label/value bean when read-only options are allowed, and the Struts
	 * LabelValueBean otherwise.
	 */
	private String getLabelValueBean(){
		if(this.getComponenteGraficoElement().isAllowReadonlyOptions())
			return "es.zalmetia.arq.struts.control.bean.GeneraliLabelValueBean";
		else
			return "org.apache.struts.util.LabelValueBean";
	}


}
