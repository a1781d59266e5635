package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;
import es.zalmetia.arq.transformer.util.ValidatorUtils;

/**
 * Renders a single-line text input as an XHTML sample plus a generali processing instruction,
 * adding keyboard filters, calendar or popup buttons depending on the element's flags.
 */
public class XhtmlSimpleInputComponent extends XhtmlGenericSimpleComponent
{
    public XhtmlSimpleInputComponent(
        String newName, String newType, String newBeanPath, ComponenteGraficoElement cge)
    {
        super(newName, newType, newBeanPath, cge);
    }

    /**
    * Devuelve el contenido del componente 
    *
    * @return String con el contenido del componente
    */
    public String getContent()
    {
        //ponemos un comentario avisando que vamos a pintar el componente
        StringBuffer tmp = new StringBuffer();
            tmp.append(getInit("CAJA DE TEXTO ENTRADA"));
            tmp.append(getContentInit());
                // Popup and calendar buttons go in a cell beside the input, so inside a table the
                // input is wrapped in its own one-row table; the closing tags below must be
                // written under exactly the same conditions or the markup is left unbalanced.
                if (getInTable()||getInMaintenanceTableSummary())
                {
                    if(pintarPopup()){
                        tmp.append("				<table><tr><td>\r\n");
                    }
                    if(pintarCalendar()){
                        tmp.append("				<table><tr><td>\r\n");
                    }
                }
                tmp.append(getComponentTitle());
                tmp.append(getContentMiddle());
                    tmp.append(tratarInput());
                // Mirrors the opening condition above; keep the two blocks in step.
                if (getInTable()||getInMaintenanceTableSummary())
                {
                    if(pintarPopup()){
                        tmp.append("				</td></tr></table>\r\n");
                    }
                    if(pintarCalendar()){
                        tmp.append("				</td></tr></table>\r\n");
                    }
                }
            tmp.append(getContentEnd());
            tmp.append(getComponentEnd());
        tmp.append(getEnd("CAJA DE TEXTO ENTRADA"));

        return tmp.toString();
    }
    
    /**
     * Builds the XHTML input and the matching generali tag; both share size, key handlers, style
     * and help attributes so the preview and the generated page behave alike.
     */
    private String tratarInput(){
        StringBuffer resultado= new StringBuffer();
        
        //Obtenemos el tamaño de Size si existe
        String size = "0";//por defecto un 0
        int sizeInt=0;
        if (getComponenteGraficoElement().existSize())
        {
            size = getComponenteGraficoElement().getSize();
            // A size that is not an integer throws NumberFormatException and aborts generation;
            // with no size the value stays 0.
            sizeInt=Integer.parseInt(size);
        }
        
        //Obtenemos los atributos extra segun el tipo de input
        String atributosOnkeydownOnblurOnfocus="";
        //Si es una caja numerica
        if(getComponenteGraficoElement().isCajaNumerica()){
            //obtenemos el numero de decimales del componente
            String decimal="0";//por defecto un 0
            int decimalInt=0;
            if (getComponenteGraficoElement().existDecimal()){
                decimal=getComponenteGraficoElement().getDecimal();
                decimalInt=Integer.parseInt(decimal);
            }
            
            //obtenemos si el numero esta formateado segun los decimales (0 significa NO FORMATEADO se trata como un entero)
            if(decimal.equals("0")){
                if(getComponenteGraficoElement().isSigned()){
                    atributosOnkeydownOnblurOnfocus="onkeydown=\"ent(event.keyCode,this.value,'1');\" ";
                }else{
                    atributosOnkeydownOnblurOnfocus="onkeydown=\"ent(event.keyCode,this.value,'0');\" ";
                }
            }else{
                if(getComponenteGraficoElement().isSigned()){
                    atributosOnkeydownOnblurOnfocus="onkeydown=\"dec(event.keyCode,this.value,'1');\" ";
                }else{
                    atributosOnkeydownOnblurOnfocus="onkeydown=\"dec(event.keyCode,this.value,'0');\" ";
                }
            }
            
            //obtenemos si el numero tiene la propiedad mask y lo formateamos añadiendo el onblur y el onfocus
            if(getComponenteGraficoElement().isMask()){
              // No separating space is added before onblur, so this depends on the onkeydown
              // strings above ending in a space.
              atributosOnkeydownOnblurOnfocus=atributosOnkeydownOnblurOnfocus+"onblur=\"tryNumberFormat(this,'"+decimal+"');\" onfocus=\"editar(this.value,this);\"";
            }
            //El tamaño del componente sera igual al maximo tamaño calculado.
            ValidatorUtils vu =new ValidatorUtils();
            // For numeric boxes the configured size is replaced by the maximum length computed
            // from digits, decimals, sign and mask, and that value fills both size and maxlength.
            int longitud=vu.getMaxLength(sizeInt, decimalInt, getComponenteGraficoElement().isSigned(), getComponenteGraficoElement().isMask());
            size=String.valueOf(longitud);
        }
        
        //Obtenemos si es una caja de fecha y establecemos los atibutos referentes a ella
        if(getComponenteGraficoElement().isDateYear() || getComponenteGraficoElement().isDateMonth() || getComponenteGraficoElement().isDateDay()){
            // Date part boxes replace any numeric handlers with the unsigned integer filter; this
            // string has no trailing space, so an uppercase or lowercase onblur appended later
            // would run straight into it.
            atributosOnkeydownOnblurOnfocus="onkeydown=\"ent(event.keyCode,this.value,'0');\"";
        }
        
        //Obtenemos si el campo es mayuscula o minuscula, formateamos con el onblur
        if(getComponenteGraficoElement().isCajaTexto()){
            if(getComponenteGraficoElement().isUpperCase()){
                atributosOnkeydownOnblurOnfocus=atributosOnkeydownOnblurOnfocus+"onblur=\"Mayusculas(this);\"";
            }
            else if(getComponenteGraficoElement().isLowerCase()){
                atributosOnkeydownOnblurOnfocus=atributosOnkeydownOnblurOnfocus+"onblur=\"Minusculas(this);\"";
            }
        }
        
        //Obtenemos si el componente es helpValue (ayuda asociada)
        String atributoOnclickHelpValue="";
        if(getComponenteGraficoElement().isHelpValue()){
            // Without an explicit help id the identifier without brackets is used as the help key.
            String helpValueId=getIdentificadorSinCorchetes();
            if (getComponenteGraficoElement().existHelpValueId()){
                helpValueId=getComponenteGraficoElement().getHelpValueId();
            }
            atributoOnclickHelpValue="onclick=\"TratarAyuda('"+helpValueId+"','/help.do',this)\"";
        }
        
        //Obtenemos si la alineacion del texto es derecha, formateamos con el style
        String atributoStyle="";
        // Right alignment and the help hand cursor combine into one style attribute, since an
        // element may carry only one.
        if(getComponenteGraficoElement().isAlignRight() && !getComponenteGraficoElement().isHelpValue()){
            atributoStyle="style=\"text-align: right;\"";
        }else if(!getComponenteGraficoElement().isAlignRight() && getComponenteGraficoElement().isHelpValue()){
            atributoStyle="style=\"cursor: hand;\"";
        }else if(getComponenteGraficoElement().isAlignRight() && getComponenteGraficoElement().isHelpValue()){
            atributoStyle="style=\"text-align: right;cursor: hand;\"";
        }
        
        resultado.append("					<kbd>\r\n");
        // {5} fills both size and maxlength, so the field accepts no more characters than it
        // shows.
        resultado.append(formatMessage("\t\t\t\t\t\t<input type=\"text\" name=\"{0}\" id=\"{1}\" {2} {3} {4} size=\"{5}\" maxlength=\"{5}\" {6} value=\"Muestra Negocio\" {7} {8} />\r\n",new String[] { getPropertyPath(), getIdentificador(), getAtributoOnchange(true), getAtributoReadonlyXhtml(), getAtributoClassXhtml(),size, atributosOnkeydownOnblurOnfocus, atributoStyle, atributoOnclickHelpValue}));
        // {5} here is the bracket-free identifier, prefixed to the Readonly and State scriptlet
        // variables; size is {3} in this template.
        resultado.append(formatMessage("\t\t\t\t\t\t<?generali type=\"text\" property=\"{0}\" styleId=\"{1}\" {2} readonly=\"<%=((Boolean){5}Readonly).booleanValue()%>\" styleClass=\"<%=(String){5}State%>\" size=\"{3}\" maxlength=\"{3}\" {4} {6} {7} {8} ?>\r\n",new String[] {getPropertyPath(),  getIdentificador(),getAtributoOnchange(false), size, atributosOnkeydownOnblurOnfocus, getIdentificadorSinCorchetes(), atributoStyle, atributoOnclickHelpValue,getTipTextTitle()}));
        resultado.append("					</kbd>\r\n");
        
        /*Se trata de una caja de fecha con calendario*/
        if(pintarCalendar()){
            String tipo="";
            // Any format other than the two listed leaves tipo empty, but pintarCalendar only
            // allows those two, so inside this branch tipo is always set.
            if(getFormat().equals("DD/MM/AAAA")){
                tipo="1";
            }
            else if(getFormat().equals("AAAA/MM/DD")){
                tipo="0";
            }
            String atributoOnclickCalendar="onclick=\"calendario('"+getIdentificador()+"','ES','"+tipo+"');\"";
            // Closes the input cell and opens a new one whose visibility is driven by a hidden
            // style property named after the property path plus "ButtonCalendar".
            resultado.append(formatMessage("				</td>\r\n				<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n				<td>\r\n",new String[] {getPropertyHiddenStyle(getPropertyPath()+"ButtonCalendar"),getIdentificador()+"ButtonCalendarIdentification"}));
            resultado.append(formatMessage("					<a style=\"cursor:hand\" {0}>\r\n						<img src=\"arq/view/img/calendarioRojo.gif\" border=\"0\" alt=\"Abrir calendario\"/>\r\n					</a>\r\n",new String[] {atributoOnclickCalendar}));
        }
        
        /*Se trata de un componente con popup*/
        if(pintarPopup()){
           //metemos el style para mostrar o no el mismo
           resultado.append(formatMessage("				</td>\r\n				<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n				<td>\r\n",new String[] {getPropertyHiddenStyle(getPropertyPath()+"ButtonPopup"),getIdentificador()+"ButtonPopupIdentification"}));
           //pintamos el popup con su action 
           resultado.append(formatMessage("					<a style=\"cursor:hand\" {0}>\r\n						<img src=\"arq/view/img/lupa.gif\" border=\"0\" alt=\"Abrir\"/>\r\n					</a>\r\n",new String[] {("onclick=\""+tratarPopup()+"\"")}));
        }
            
        return resultado.toString();
    }
    
    /**
    * Devuelve si es un componente que se quiere pintar el popup
    *
    * @return boolen con el resultado
    */
    private boolean pintarPopup(){
        // Either popup wizard flavour gets the magnifier button.
        if (getComponenteGraficoElement().isCajaWizardPopup() ||
            getComponenteGraficoElement().isCajaWizardPopupv2()) 
        {
            return true;
        }
        else{
            return false;
        }
    }
    
    /**
    * Devuelve si es un componente que se quiere pintar el calendario
    *
    * @return boolen con el resultado
    */
    private boolean pintarCalendar(){
        // A calendar is drawn only for date boxes flagged for the calendar wizard whose format is
        // one of the two the calendar script supports.
        if (getComponenteGraficoElement().isCajaFecha() && getComponenteGraficoElement().isCajaWizardCalendar() && isFormatWithCalendar()) 
        {
            return true;
        }
        else{
            return false;
        }
    }
    
    /**
    * Devuelve el formato del componente
    *
    * @return String con el resultado
    */
    private String getFormat()
    {
        // Without an explicit format, year-first is assumed, so such boxes are eligible for a
        // calendar.
        String newFormat ="AAAA/MM/DD";
        if (getComponenteGraficoElement().existFormat())
            newFormat = getComponenteGraficoElement().getFormat();
        return newFormat;
    }
    
    /**
    * Devuelve si el formato del componente admite calendario
    *
    * @return boolen con el resultado
    */
    private boolean isFormatWithCalendar(){
        if(getFormat().equals("AAAA/MM/DD") || getFormat().equals("DD/MM/AAAA")){
            return true;
        }
        else{
            return false;
        }
    }
    
    /**
    * Devuelve String con el contenido del tipText
    *
    * @return String con el atributo title del tipText
    */
    private String getTipTextTitle()
    {
        if (!getComponenteGraficoElement().existTipText())
            return "";
        // The tip text is read at runtime from a page variable named after the element's
        // identifier plus "TipText".
        return formatMessage("title=\"<%=(String){0}TipText%>\"", new String[] {getComponenteGraficoElement().getIdentificador()});
    }
    private String getTipTextTitleXhtml()
    {
        if (!getComponenteGraficoElement().existTipText())
            return "";
        return formatMessage("title=\"{0}\"", new String[] {getComponenteGraficoElement().getTipText()});
    }
}
