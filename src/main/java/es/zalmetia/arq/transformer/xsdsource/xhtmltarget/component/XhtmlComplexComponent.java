/*
 * Generates a first-level complex block: an outer table row whose inner table holds an optional
 * title row and a collapsible row with every child component's markup. Extensibility flags on the
 * ComponenteGraficoElement decide whether a toggling checkbox is drawn and whether the block
 * starts shown or hidden. Before each child renders, this block passes it its name, property path
 * and graphic element and marks it as being inside a first-level complex. The title and separator
 * rows are left out when the component sits in a table or a maintenance table summary.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

import java.util.Iterator;

public class XhtmlComplexComponent extends XhtmlGenericComplexComponent {    
	/** new Second Plane Complex component */
	public XhtmlComplexComponent(String newName , String newType, String newBeanPath,ComponenteGraficoElement cge){
        super(newName,newType,newBeanPath,cge);
    }
    
    /**
     * When the element is a help label, returns the title wrapped in a link that calls TratarAyuda
     * with the help label id. That id defaults to the bracket-free identifier unless the view
     * supplies one; otherwise the title is returned with a line break.
     */
    public String getComponentTitle(){
    	StringBuffer resultado = new StringBuffer();
    	if (getComponenteGraficoElement().isHelpLabel()){

    	    String helpLabelId= getIdentificadorSinCorchetes();
    	    //Si existe el helpLabelId
            if (this.getComponenteGraficoElement().existHelpLabelId()){
                //Lo cogemos directamente de la vista
                helpLabelId=this.getComponenteGraficoElement().getHelpLabelId();
            }
            
            resultado.append(formatMessage("\t\t\t\t\t<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"tituloBloque\">\r\n{0}\r\n\t\t\t\t\t</a>\r\n",new String[]{this.getTitle(),helpLabelId}));
    	}else{
    		resultado.append(formatMessage("{0}\r\n",new String[]{this.getTitle()}));
    	}

	    return resultado.toString();
    }
    
    
    public String getContent(){
    	StringBuffer tmp = new StringBuffer();
    	tmp.append(getInit("COMPLEJO DE PRIMER NIVEL"));	       
    	
        tmp.append("<tr>\r\n");
        tmp.append("\t<td>\r\n\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n");         
        
        

        // The defaults describe a non-extensible block: shown, with no checked attribute. An
        // extensible block keeps display:block and gets checked="checked" when extended; otherwise
        // it is hidden with display:none and left unchecked.
        String atributoChecked = "";
        String atributoStyle = "display:block";
        if (this.getComponenteGraficoElement().isExtensible()){
	        if (getComponenteGraficoElement().isExtended()){
        		atributoChecked = "checked=\"checked\"";
	        }else{
        		atributoStyle = "display:none";
	        }
        }
        
        if (!this.getInTable() && !getInMaintenanceTableSummary()){
        	tmp.append("\t\t\t<tr>\r\n");
        	tmp.append("\t\t\t\t<td class=\"tituloBloque\" colspan=\"100\">\r\n");               
        	      
	        if (this.getComponenteGraficoElement().isExtensible()){
	        	// The checkbox id is the identifier plus Extensible, and its onclick targets the
	        	// identifier plus Bloque, which is the id given to the collapsible row opened
	        	// below.
	        	tmp.append(formatMessage("\t\t\t\t\t<kbd>\r\n\t\t\t\t\t\t<input type=\"checkbox\" name=\"{3}\" id=\"{0}\" {1} onclick=\"extension(this,'{2}');\"/>\r\n\t\t\t\t\t\t<?generali type=\"extended\" property=\"{3}\" styleId=\"{0}\" onclick=\"extension(this,'{2}');\" ?>\r\n\t\t\t\t\t</kbd>\r\n",new String[]{this.getIdentificador()+"Extensible",atributoChecked,this.getIdentificador()+"Bloque",getPropertyExtended(this.getPropertyPath())}));
	        }
	        
	    	tmp.append(this.getComponentTitle());
		        
	        
	    	tmp.append("\t\t\t\t</td>\r\n");
	    	tmp.append("\t\t\t</tr>\r\n");
	    	//Espacio entre componentes
	    	tmp.append("\t\t\t<tr><td class=\"espaciocomponentes\"></td></tr>\r\n");        	
        }
	    	            
        // Opens the collapsible row, using the id and style worked out above so the checkbox can
        // show or hide it.
        tmp.append(formatMessage("\t\t\t<?generali type=\"style\" property=\"{2}\" id=\"{0}\" ?>\r\n\t\t\t<tr id=\"{0}\" style=\"{1}\">\r\n\t\t\t\t<td>\r\n\t\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n",new String[]{this.getIdentificador()+"Bloque",atributoStyle,getPropertyExtendedStyle(getPropertyPath())}));
    	
        Iterator subComponenteIterator = this.getSubComponentIterator();
        
    	String aux="";
    	while (subComponenteIterator.hasNext()){
    		XhtmlGenericComponent subComponent = (XhtmlGenericComponent)subComponenteIterator.next();
    		// All parent data is set before getContent, so the child renders with it.
    		subComponent.setInFirstLevelComplex();
    		subComponent.setNameParent(this.getName());
    		subComponent.setPropertyPathParent(getPropertyPath());
    		subComponent.setComponenteGraficoElementParent(this.getComponenteGraficoElement());
    		aux=subComponent.getContent();
    		//Se añaden al contenido los datos y atributos especificados por el redigital.
    		String tmpRowContent = formatMessage(aux,new String[]{"","","","","","","","","",""});
    		tmp.append( formatMessage("{0}",new String[]{tmpRowContent}));
       	}
    	tmp.append("\t\t\t\t\t</table>\r\n\t\t\t\t</td>\r\n\t\t\t</tr>\r\n");
       	//Espacio entre componentes
    	if (!this.getInTable() && !getInMaintenanceTableSummary()) {
	    	// Outside tables, the inner table is closed after spacer rows and a linearoja
	    	// separator row; inside a table, only the closing tags are written.
	    	tmp.append(formatMessage("{0}\t\t</table>\r\n\t</td>\r\n",new String[]{"\t\t\t<tr><td class=\"espaciocomponentes\"></td></tr>\r\n\t\t\t<tr>\r\n\t\t\t\t<td colspan=\"100\"><table width=\"100%\">\r\n\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t<td class=\"linearoja\"></td>\r\n\t\t\t\t\t</tr>\r\n\t\t\t\t</table></td>\r\n\t\t\t</tr>\r\n\t\t\t<tr><td class=\"espaciocomponentes\"></td></tr>\r\n"}));
    	}else{
	    	tmp.append(formatMessage("{0}\t\t</table>\r\n\t</td>\r\n",new String[]{""}));
    	}

        tmp.append("</tr>\r\n");
    	
    	
    	tmp.append(getEnd("COMPLEJO DE PRIMER NIVEL"));
	    
    	return tmp.toString();
	}

}
