/*
 * Renders a date split into separate year, month and day child components, placing their markup in
 * the order the element's format gives and optionally adding a calendar button. The output is
 * built in this order: getInit, getContentInit, the title and getContentMiddle, then the date
 * parts, then getContentEnd, getComponentEnd and getEnd. Each child is flagged as being inside a
 * complex date and given this component's name, property path and graphic element before its
 * content is taken. Each date part's identifier is kept to feed the calendar call.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

import java.util.Iterator;

public class XhtmlComplexDateComponent extends XhtmlGenericComplexComponent {
	
	/** new Complex component */
    public XhtmlComplexDateComponent(String newName , String newType, String newBeanPath,ComponenteGraficoElement cge){
        super(newName,newType,newBeanPath,cge);
    }
    

    
    public String getContent(){
    	StringBuffer tmp = new StringBuffer();
    	
    	tmp.append(getInit("FECHA COMPLEJA"));
    	tmp.append(getContentInit());
        
        tmp.append(getComponentTitle());
    	
    	tmp.append(getContentMiddle());
    	
        XhtmlGenericComponent subComponent;
    	Iterator subComponentIterator = this.getSubComponentIterator();
    	// A part with no matching child stays an empty string and adds nothing to the output. If
    	// two children carry the same date flag, the later one wins. Children with none of the
    	// three flags are never rendered.
    	String componentYear="",componentMonth="",componentDay="";
    	String fieldYear="",fieldMonth="",fieldDay="";
    	//Cogemos las componentes
        while (subComponentIterator.hasNext()){
   			subComponent = (XhtmlGenericComponent)subComponentIterator.next();
   			//Ponemos que este componente está dentro de una fecha compleja
   			subComponent.setInComplexDate();
   			subComponent.setNameParent(this.getName());
       		subComponent.setPropertyPathParent(getPropertyPath());
       		subComponent.setComponenteGraficoElementParent(this.getComponenteGraficoElement());
       		
   			if (subComponent.getComponenteGraficoElement().isDateYear()){
   				componentYear=subComponent.getContent();
   				fieldYear=subComponent.getComponenteGraficoElement().getIdentificador();
   			}
   			if (subComponent.getComponenteGraficoElement().isDateMonth()){
   				componentMonth=subComponent.getContent();
   				fieldMonth=subComponent.getComponenteGraficoElement().getIdentificador();
   			}
   			if (subComponent.getComponenteGraficoElement().isDateDay()){
   				componentDay=subComponent.getContent();
   				fieldDay=subComponent.getComponenteGraficoElement().getIdentificador();
   			}   			
       	}
    	//Mostramos en el formato que indica el parametro "format"
    	String format="AAAA/MM/DD";
    	if (this.getComponenteGraficoElement().existFormat()){
    		format = this.getComponenteGraficoElement().getFormat();
    	}
    	
    	if (format.equals("DD/MM/AAAA")){
    		//DD/MM/AAAA
    		tmp.append(componentDay);
    		tmp.append(componentMonth);
    		tmp.append(componentYear);

    		//Si lleva calendario
    		if (this.getComponenteGraficoElement().isWizardCalendar()){
    			
    			// The calendar call receives the field identifiers in display order, with a last
    			// argument of '1' here and '0' in the year-first branch.
    			String atributoOnclick = "onclick=\"calendarioPartido('"+fieldDay+"','"+fieldMonth+"','"+fieldYear+"','ES','1');\"";
    			
    			//Si no es Tabla de mantenimiento, nos indica que es el campo de tipo fecha.
    	        if (!this.getInTable() && !getInMaintenanceTableSummary()) {
    		    	tmp.append(formatMessage("\t\t\t\t</td>\r\n\t\t\t\t<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n\t\t\t\t<td>\r\n",new String[]{getPropertyHiddenStyle(getPropertyPath()+"ButtonCalendar"),this.getIdentificador()+"ButtonCalendarIdentification"}));
    	        }

	    		tmp.append(formatMessage("\t\t\t\t\t<a style=\"cursor:hand\" {0}>\r\n\t\t\t\t\t\t<img src=\"arq/view/img/calendarioRojo.gif\" border=\"0\" alt=\"Abrir calendario\"/>\r\n\t\t\t\t\t</a>\r\n",new String[]{atributoOnclick}));
	    		
    		}    		
    	}
    	if (format.equals("AAAA/MM/DD")){
    		//AAAA/MM/DD
    		tmp.append(componentYear);
    		tmp.append(componentMonth);
    		tmp.append(componentDay);

    		//Si lleva calendario
    		if (this.getComponenteGraficoElement().isWizardCalendar()){

    			String atributoOnclick = "onclick=\"calendarioPartido('"+fieldYear+"','"+fieldMonth+"','"+fieldDay+"','ES','0');\"";
    			
    			//Si no es Tabla de mantenimiento, nos indica que es el campo de tipo fecha.
    	        if (!this.getInTable() && !getInMaintenanceTableSummary()) {
	    	    	tmp.append(formatMessage("\t\t\t\t</td>\r\n\t\t\t\t<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n\t\t\t\t<td>\r\n",new String[]{getPropertyHiddenStyle(getPropertyPath()+"ButtonCalendar"),this.getIdentificador()+"ButtonCalendarIdentification"}));
	    	   	}
	    		
	    		
    			tmp.append(formatMessage("\t\t\t\t\t<a style=\"cursor:hand\" {0}>\r\n\t\t\t\t\t\t<img src=\"arq/view/img/calendarioRojo.gif\" border=\"0\" alt=\"Abrir calendario\"/>\r\n\t\t\t\t\t</a>\r\n",new String[]{atributoOnclick}));
    					
    		}    		
    	}
    	// The formats below render only the two parts they name and never add a calendar button.
    	if (format.equals("DD/MM")){
    		//DD/MM
    		tmp.append(componentDay);
    		tmp.append(componentMonth);    		
    	}
    	if (format.equals("MM/DD")){
    		//MM/DD
    		tmp.append(componentMonth);
    		tmp.append(componentDay);    		
    	}
    	if (format.equals("MM/AAAA")){
    		//MM/AAAA
    		tmp.append(componentMonth);
    		tmp.append(componentYear);    		
    	}
    	if (format.equals("AAAA/MM")){
    		//AAAA/MM
    		tmp.append(componentYear);
    		tmp.append(componentMonth);    		
    	}

    	tmp.append(getContentEnd());
    	tmp.append(getComponentEnd());    

    	tmp.append(getEnd("FECHA COMPLEJA"));
    	
    	//Escribir contenido
        return tmp.toString();
    }	
    
}
