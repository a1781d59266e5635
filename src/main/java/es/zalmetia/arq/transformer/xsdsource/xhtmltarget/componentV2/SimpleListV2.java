/*
 * Generates the page fragment for a single-choice or multiple-choice drop-down list. getContent
 * appends the wrapper pieces inherited from GenericSimpleV2 under the "LIST" label, with
 * getComponent in the middle. getComponent writes each piece twice: first as a "generali" marker
 * comment, then as the plain HTML tag with the sample text "Muestra Negocio". The boolean passed
 * to the attribute helpers picks which of the two forms is produced. The options come from an
 * iterate marker whose collection name and item class depend on the parent element and on the
 * read-only options flag.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleListV2 extends GenericSimpleV2 {

    public SimpleListV2(String newName, String newType, String newBeanPath,
            ComponenteGraficoElementV2 cge) {
        super(newName, newType, newBeanPath, cge);
    }   

    
    /*************************************************************************************************************************************************************
     *****************************************************  CONTENIDO P¡GINA XHTML   *****************************************************************************
     *************************************************************************************************************************************************************/   

	@Override
	public String getContent() {
		StringBuffer resultado = new StringBuffer();
	
		resultado.append(this.getInit("LIST", "simple"));
		
		resultado.append(this.getColumn1());
	
		resultado.append(this.getColumn2Init());
		
		resultado.append(this.getElementInit());
	
		resultado.append(this.getComponent());
	
		resultado.append(this.getElementEnd());
	
		resultado.append(this.getHelp());
	
		resultado.append(this.getColumn2End());
	
		resultado.append(this.getEnd("LIST"));
	
		return resultado.toString();
	}

	private String getComponent() {
		StringBuffer resultado = new StringBuffer();

		String labelValueBean = "";
		// For a field named "pais", the iterate collection is "pais[]LVBean" under a maintenance
		// table summary or a sequence, and "paisLVBean" otherwise.
		if((this.getComponenteGraficoElementParent().isMaintenanceTableSummary()) || (this.getComponenteGraficoElementParent().isSequence()))
			// Iterate para array
			labelValueBean = "[]LVBean";
		else
			// Iterate para bean
			labelValueBean = "LVBean";

		String atributoSize = "";
		// With no size, placeholder {6} receives an empty string, so no size attribute is written
		// at all.
		if (this.getComponenteGraficoElement().existSize())
			atributoSize = "size=\"" + this.getComponenteGraficoElement().getSize() + "\"";

		resultado.append(this.formatMessage("\t\t\t<!--generali type=\"listV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} {5} {6}-->\r\n", new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(false, this.getIdentificadorSinCorchetes()), this.getAtributoClass(false, this.getIdentificadorSinCorchetes()), this.getAtributoOnchange(false), this.getAtributoMultiple(false), atributoSize}));
		resultado.append(this.formatMessage("\t\t\t<select name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} {5} {6}>\r\n", new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(true, this.getIdentificadorSinCorchetes()), this.getAtributoClass(true, this.getIdentificadorSinCorchetes()), this.getAtributoOnchange(true), this.getAtributoMultiple(true), atributoSize}));

			// list - option - iterate
			resultado.append(this.formatMessage("\t\t\t\t<!--generali type=\"iterateV2\" name=\"{0}\" id=\"{1}Id\" class=\"{2}\"-->\r\n", new String[]{this.getName() + labelValueBean, this.getName(), this.getLabelValueBean()}));
				
				// list - option - listOption
				resultado.append(this.formatMessage("\t\t\t\t<!--generali type=\"listOptionV2\" name=\"{1}Id\" value=\"<%={1}Id.getValue()%>\" allowReadonlyOptions=\"{3}\"-->\r\n\t\t\t\t<option value=\"Muestra Negocio\">\r\nMuestra Negocio \r\n\t\t\t\t</option>\r\n", new String[]{this.getName() + labelValueBean, this.getName(), this.getLabelValueBean(), this.getAllowReadonlyOptions()}));
			
			// The iterate marker above declares id name+"Id", and the listOption value scriptlet
			// reads that same "{1}Id" variable, so the two must keep the same identifier.
			resultado.append("\t\t\t\t<!--generali type=\"endIterateV2\"-->\r\n");
	
		resultado.append("\t\t\t</select>\r\n");

		return resultado.toString();
	}
	
	/**
	 * Returns "" when the element is not multiple; otherwise the HTML form gets
	 * multiple="multiple" and the marker form gets multiple="true".
	 */
	private String getAtributoMultiple(boolean htmlTag) {
        String resultado = "";
        
        if (this.getComponenteGraficoElement().isMultiple()) {
	        if (htmlTag) resultado = "multiple=\"multiple\"";
	        else resultado = "multiple=\"true\"";
        }
        
        return resultado;
	}
	
	private String getAllowReadonlyOptions(){
	    // Turns the flag into the text "true" or "false" for the allowReadonlyOptions marker
	    // attribute.
	    return new Boolean(this.getComponenteGraficoElement().isAllowReadonlyOptions()).toString();
	}
	
	/**
	 * Picks the item class written into the iterate marker: the project bean when read-only
	 * options are allowed, the Struts LabelValueBean otherwise.
	 */
	private String getLabelValueBean(){
	    if(this.getComponenteGraficoElement().isAllowReadonlyOptions())
	        return "es.zalmetia.arq.struts.control.bean.GeneraliLabelValueBean";
	    else
	        return "org.apache.struts.util.LabelValueBean";
	}

}
