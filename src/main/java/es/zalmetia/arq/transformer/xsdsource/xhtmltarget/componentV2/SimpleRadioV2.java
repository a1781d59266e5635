/*
 * Generates a radio button group by repeating one radio inside an iterate marker, wrapped in
 * GenericSimpleV2's pieces under the "RADIO" label. getComponent opens the iterate over the
 * label-value collection, then writes the "generali" radio marker and the HTML input with its
 * label span for the current item. It then closes the iterate. Both the item class and the
 * read-only flag follow the element's isAllowReadonlyOptions.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleRadioV2 extends GenericSimpleV2 {

	public SimpleRadioV2(String newName, String newType, String newBeanPath,
			ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}

    /*************************************************************************************************************************************************************
     *****************************************************  CONTENIDO P¡GINA XHTML   *****************************************************************************
     *************************************************************************************************************************************************************/
	
	@Override
	public String getContent() {
		StringBuffer resultado = new StringBuffer();
	
		resultado.append(this.getInit("RADIO", "simple"));
		
		resultado.append(this.getColumn1());
	
		resultado.append(this.getColumn2Init());
		
		resultado.append(this.getElementInit());

		resultado.append(this.getComponent());

		resultado.append(this.getElementEnd());

		resultado.append(this.getHelp());

		resultado.append(this.getColumn2End());

		resultado.append(this.getEnd("RADIO"));

		return resultado.toString();
	}

	private String getComponent() {
		StringBuffer resultado = new StringBuffer();
		
		String labelValueBean = "";
		// Same suffix rule as the list: for a field named "sexo" under a sequence, the collection
		// is "sexo[]LVBean", and otherwise "sexoLVBean".
		if (this.getComponenteGraficoElementParent().isMaintenanceTableSummary() || this.getComponenteGraficoElementParent().isSequence())
			// Iterate para array
			labelValueBean = "[]LVBean";
		else
			// Iterate para bean
			labelValueBean = "LVBean";
		
		// The iterate id is always getName()+"Id", and the marker value and the label span below
		// read that variable.
		resultado.append(this.formatMessage("\t\t\t<!--generali type=\"iterateV2\" name=\"{0}\" id=\"{1}Id\" class=\"{2}\"-->\r\n", new String[]{this.getName() + labelValueBean, this.getName(), this.getLabelValueBean()}));
	
			// {6} must stay getName() so that id="{6}Id" matches the iterate id; the value
			// attribute comes in marker form here and as the sample value in the HTML input below.
			resultado.append(this.formatMessage("\t\t\t<!--generali type=\"radioV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} {5} id=\"{6}Id\" allowReadonlyOptions=\"{7}\"-->\r\n", new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(false, this.getIdentificadorSinCorchetes()), this.getAtributoClass(false, this.getIdentificadorSinCorchetes()), this.getAtributoOnclick(false), this.getAtributoValue(false), this.getName(),this.getAllowReadonlyOptions()}));

			resultado.append(this.formatMessage("\t\t\t<input type=\"radio\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} {5}/>\r\n\t\t\t<span>\r\n\t\t\t\t<!--generali type=\"beanV2\" name=\"{6}Id\" property=\"label\"-->\r\nMuestra Negocio \r\n\t\t\t</span>\r\n", new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(true, this.getIdentificadorSinCorchetes()), this.getAtributoClass(true, this.getIdentificadorSinCorchetes()), this.getAtributoOnclick(true), this.getAtributoValue(true), this.getName()}));

                    // Closes the iterate; the radio marker, input and label span above form the
                    // body repeated for each item.
                    resultado.append("\t\t\t<!--generali type=\"endIterateV2\"-->\r\n");

		return resultado.toString();
	}
	
	/**
	 * The HTML form gets the fixed sample value; the marker form gets a scriptlet that reads the
	 * current item, e.g. name "sexo" gives value="<%=sexoId.getValue()%>".
	 */
	private String getAtributoValue(boolean htmlTag) {
		if (htmlTag) {
			return "value=\"Muestra Negocio\"";
		} else {
			return this.formatMessage("value=\"<%={0}Id.getValue()%>\"", new String[]{this.getName()});
		}
	}
        
        private String getAllowReadonlyOptions(){
            // Gives the text "true" or "false" for the marker attribute.
            return new Boolean(this.getComponenteGraficoElement().isAllowReadonlyOptions()).toString();
	}
        
        /**
         * Names the item class in the iterate marker, chosen by the same flag as
         * getAllowReadonlyOptions.
         */
        private String getLabelValueBean(){
            if(this.getComponenteGraficoElement().isAllowReadonlyOptions())
                return "es.zalmetia.arq.struts.control.bean.GeneraliLabelValueBean";
            else
                return "org.apache.struts.util.LabelValueBean";
        }

}
