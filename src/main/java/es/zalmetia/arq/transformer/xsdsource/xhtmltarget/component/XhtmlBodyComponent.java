/*
 * Renders a page body by concatenating the markup of each child component in iteration order. Each
 * child first gets this component's property path as its parent path and then produces its
 * content. Title children are appended exactly as returned. Every other child's content goes
 * through formatMessage with ten empty arguments and is then wrapped in a "{0}" pattern before
 * being appended.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

import java.util.Iterator;

public class XhtmlBodyComponent extends XhtmlGenericComplexComponent{
    
	/** new Body Complex component */
	public XhtmlBodyComponent(String newName , String newType, String newBeanPath,ComponenteGraficoElement cge){
    	super(newName,newType,newBeanPath,cge);
    }
    
	
    public String getContent(){    	
    	StringBuffer tmpStringBuffer = new StringBuffer();

    	XhtmlGenericComponent subComponent;
    	String tmp2="";
    	Iterator subComponentIterator = this.getSubComponentIterator();
       	//Recorremos las componentes
        while (subComponentIterator.hasNext()){
   			subComponent = (XhtmlGenericComponent)subComponentIterator.next();

            // Set before the child's getContent call, which is the point where the child's markup
            // is produced.
            subComponent.setPropertyPathParent(this.getPropertyPath());      	
            tmp2 = subComponent.getContent();
            if (subComponent instanceof XhtmlTitleComponent)
            	tmpStringBuffer.append(tmp2);
            else{
            	String tmpBody="";
            	if (subComponent.getType()=="matrix")
            		tmpBody = formatMessage(tmp2,new String[]{"","","","","","","","","",""});      	
            	else
            		tmpBody = formatMessage(tmp2,new String[]{"","","","","","","","","",""});
            	tmpStringBuffer.append(formatMessage("{0}",new String[]{tmpBody}));           		
            }
       	}
        return tmpStringBuffer.toString();
	}
	
	
}
