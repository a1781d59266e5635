/*
 * Generates a text input field with an optional calendar button and popup button. getContent wraps
 * the pieces in GenericSimpleV2's layout under the "TEXT" label, inserting the calendar and popup
 * blocks after the element end and before the help. getComponent takes size and maxlength from the
 * element, replacing them for numeric fields with ValidatorUtils' maximum length. It then emits
 * the "generali" marker and the HTML input. The key and blur handlers depend on whether the field
 * is numeric or text and on its sign, mask and case settings.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;
import es.zalmetia.arq.transformer.util.ValidatorUtils;

/**
 * Generación de todo el contenido compuesto por los elementos: Label - Input Text
 */
public class SimpleTextV2 extends GenericSimpleV2 {

    public SimpleTextV2(String newName, String newType, String newBeanPath,
            ComponenteGraficoElementV2 cge) {
        super(newName, newType, newBeanPath, cge);
    }  

    /*************************************************************************************************************************************************************
     *****************************************************  CONTENIDO P¡GINA XHTML   *****************************************************************************
     ************************************************************************************************************************************************************
     ***************/    
	
    @Override
    public String getContent() {
        StringBuffer resultado = new StringBuffer();

        

        resultado.append(getInit("TEXT", "simple"));
	
        resultado.append(getColumn1());

        resultado.append(getColumn2Init());
		
        resultado.append(getElementInit());

        resultado.append(getComponent());

        resultado.append(getElementEnd());

                    // getCalendar and getPopup return an empty string when their condition fails,
                    // so both are appended unconditionally.
                    resultado.append(getCalendar());

                    resultado.append(getPopup());

        resultado.append(getHelp());

        resultado.append(getColumn2End());

        resultado.append(getEnd("TEXT"));
	
        return resultado.toString();
    }

    private String getComponent() {
        StringBuffer resultado = new StringBuffer();

        // size and decimal start as "0" and are overwritten only when the element defines them;
        // parseInt throws NumberFormatException on a non-numeric value, which propagates out of
        // getContent.
        String size = "0";
        int sizeInt = 0;

        if (getComponenteGraficoElement().existSize()) {
            size = getComponenteGraficoElement().getSize();
            sizeInt = Integer.parseInt(size);
        }

        String decimal = "0";
        int decimalInt = 0;
        if (getComponenteGraficoElement().existDecimal()) {
            decimal = getComponenteGraficoElement().getDecimal();
            decimalInt = Integer.parseInt(decimal);
        }

        // For numeric fields the computed length replaces the text size, so the raw size reaches
        // the output only for non-numeric fields; one value fills both size and maxlength through
        // {5}.
        if (getComponenteGraficoElement().fieldIsNumeric()) {
            // Longitud máxima según tamaño, decimales, signo y máscara
            ValidatorUtils vu = new ValidatorUtils();
            int longitud = vu.getMaxLength(sizeInt, decimalInt, getComponenteGraficoElement().isSigned(), getComponenteGraficoElement().isMask());
            size = String.valueOf(longitud);
        }
        
            // Marker form with false flags; getAtributoOnclick and the key handlers take no flag,
            // so they are identical in both forms.
            resultado.append(formatMessage("\t\t\t<!--generali type=\"textV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} size=\"{5}\" maxlength=\"{5}\" {6} {7} {8}-->\r\n",
                new String[]{getPropertyPath(), getIdentificador(), getAtributoReadonly(false), getAtributoClass(false, getIdentificadorSinCorchetes()), getAtributoOnchange(false), size, getAtributosOnkeydownOnblurOnfocus(decimal), getAtributoOnclick(), getAtributoTitle(false)}));

        resultado.append(formatMessage("\t\t\t<input type=\"text\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} size=\"{5}\" maxlength=\"{5}\" {6} {7} {8} value=\"Muestra Negocio\"/>\r\n",
                new String[]{getPropertyPath(), getIdentificador(), getAtributoReadonly(true), getAtributoClass(true, getIdentificadorSinCorchetes()), getAtributoOnchange(true), size, getAtributosOnkeydownOnblurOnfocus(decimal), getAtributoOnclick(), getAtributoTitle(true)}));
	

        return resultado.toString();
    }
	
    private String getCalendar() {
        StringBuffer resultado = new StringBuffer();

        // Drawn only for date fields whose wizard is the calendar; the onclick passes the
        // identifier and the "dd/mm/yyyy" pattern, while the visible hint reads dd/mm/aaaa.
        if (pintarCalendar()) {

            resultado.append(getCalendarInit());
		
            String atributoOnclickCalendar = "onclick=\"calendar('"+ getIdentificador() +"','"+ "dd/mm/yyyy" +"',this);\"";

            resultado.append(formatMessage("\t\t\t<a {0}>\r\n\t\t\t\t<img src=\"arq_resources/img/calendario.gif\" alt=\"Abrir calendario\"/>\r\n\t\t\t</a>\r\n\t\t\t<span>\r\ndd/mm/aaaa\r\n\t\t\t</span>\r\n",
                    new String[]{atributoOnclickCalendar}));
		
            resultado.append(getCalendarEnd());
        }

        return resultado.toString();
    }

    private boolean pintarCalendar() {
        if ((getComponenteGraficoElement().fieldIsDate()) && (getComponenteGraficoElement().wizardIsCalendar())) {
            return true;
        }

        return false;
    }

    /**
     * Opens a div that getCalendarEnd closes, so the two must be called as a pair; for identifier
     * "fecha" the div id is "fechaButtonCalendarIdentification".
     */
    private String getCalendarInit() {
        StringBuffer resultado = new StringBuffer();
	
        resultado.append(formatMessage("\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n",
        	new String[] {this.getPropertyPath(), "ButtonCalendar", this.getIdentificador() + "ButtonCalendar", "falseInline buttonCalendar"}));

        return resultado.toString();
    }

    private String getCalendarEnd() {
        StringBuffer resultado = new StringBuffer();
	
        resultado.append("\t\t</div>\r\n");
	
        return resultado.toString();
    }
	
    private String getPopup() {
        StringBuffer resultado = new StringBuffer();

        // Either popup wizard variant draws the same magnifier link, and its onclick comes from
        // tratarPopup.
        if (pintarPopup()) {
            resultado.append(getPopupInit());
			
            resultado.append(formatMessage("\t\t\t<a {0}>\r\n\t\t\t\t<img src=\"arq_resources/img/lupa.gif\" alt=\"Abrir\"/>\r\n\t\t\t</a>\r\n",
        	new String[]{"onclick=\"" + this.tratarPopup() + "\""}));

            resultado.append(getPopupEnd());
        }

        return resultado.toString();
    }
	
    private boolean pintarPopup() {
    	if ((getComponenteGraficoElement().wizardIsPopup()) || (getComponenteGraficoElement().wizardIsPopupv2())) {
            return true;
        }
        return false;
    }
	
    /**
     * Inside a maintenance table summary no wrapper div is written; getPopupEnd tests the same
     * condition, so the opening and closing tags stay balanced.
     */
    private String getPopupInit() {
        StringBuffer resultado = new StringBuffer();
		
        if(!getComponenteGraficoElementParent().isMaintenanceTableSummary()){
            resultado.append(formatMessage("\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n",
                new String[] {this.getPropertyPath(), "ButtonPopup", this.getIdentificador() + "ButtonPopup", "falseInline buttonPopup"}));
        }
	
        return resultado.toString();
    }
	
    private String getPopupEnd() {
        StringBuffer resultado = new StringBuffer();

        if(!getComponenteGraficoElementParent().isMaintenanceTableSummary()){
            resultado.append("\t\t</div>\r\n");
        }
	 
        return resultado.toString();
    }
	
    /**
     * Returns "" when there is no tip text. The HTML form writes the tip text literally, while the
     * marker form refers to a page variable named after the bracket-free identifier plus
     * "TipText".
     */
    private String getAtributoTitle(boolean htmlTag){
    String resultado = "";
	
        if (!this.getComponenteGraficoElement().existTipText()) return resultado;
			
        if (htmlTag)
            resultado = "title=\"" + this.getComponenteGraficoElement().getTipText() + "\"";
        else
            resultado = this.formatMessage("title=\"<%=(String){0}TipText%>\"", new String[]{this.getIdentificadorSinCorchetes()});

        return resultado;
    }
		    
    /**
     * Only help-value fields get an onclick; it uses the help value id when present and the field
     * identifier otherwise, e.g. TratarAyuda('campo','/help.do',this).
     */
    private String getAtributoOnclick() {
        String resultado = "";
		    
        if (getComponenteGraficoElement().isHelpValue()) {
            String helpValueId = this.getIdentificador();
            if (this.getComponenteGraficoElement().existHelpValueId()) 
                helpValueId = this.getComponenteGraficoElement().getHelpValueId();
            resultado = "onclick=\"TratarAyuda('" + helpValueId + "','/help.do',this);\"";
        }

        return resultado;
    }
	
    /**
     * decimal is compared as text, so only exactly "0" selects the integer handler ent and any
     * other value selects dec. The third argument is '1' when the field is signed and '0'
     * otherwise. Example: unsigned, decimal "2", masked gives dec(...,'0') plus onblur
     * tryNumberFormat(this,'2') and onfocus editar.
     */
    private String getAtributosOnkeydownOnblurOnfocus(String decimal){
	
        String resultado = "";
		
        if (getComponenteGraficoElement().fieldIsNumeric()) {
            if (decimal.equals("0")) {
                if (getComponenteGraficoElement().isSigned())
                	resultado = "onkeydown=\"ent(event.keyCode,this.value,'1');\" ";
                else
                	resultado = "onkeydown=\"ent(event.keyCode,this.value,'0');\" ";
            }
            else {
                if (getComponenteGraficoElement().isSigned())
                    resultado = "onkeydown=\"dec(event.keyCode,this.value,'1');\" ";
                else
                    resultado = "onkeydown=\"dec(event.keyCode,this.value,'0');\" ";
            }
            if (getComponenteGraficoElement().isMask()) {
                resultado += "onblur=\"tryNumberFormat(this,'"+decimal+"');\" onfocus=\"editar(this.value,this);\"";
            }
        }
        // Text fields may add an onblur that upper-cases or lower-cases the value; upper case is
        // checked first, so it wins when both case flags are set.
        if ((getComponenteGraficoElement().fieldIsText())) {
            if (getComponenteGraficoElement().caseIsUpper())
                resultado += "onblur=\"Mayusculas(this);\"";
            else if (getComponenteGraficoElement().caseIsLower())
                resultado += "onblur=\"Minusculas(this);\"";
        }
		
        return resultado;
    }

}
