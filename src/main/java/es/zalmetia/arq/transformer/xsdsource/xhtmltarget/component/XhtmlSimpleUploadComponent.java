/*
 * Builds the markup for a file-upload field as one string. getContent appends, in order, the
 * inherited opening marker, content wrappers, title and middle section, then a kbd block with a
 * plain file input and a generali tag, and finally the closing sections and end marker. All values
 * come from the inherited identifier, property path, attribute helpers and graphic element.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

public class XhtmlSimpleUploadComponent extends XhtmlGenericSimpleComponent{

	/**
	 * Create a new XhtmlSimpleUploadComponent
	 * @param newName
	 * @param newType
	 * @param newBeanPath
	 * @param cge
	 */
	 public XhtmlSimpleUploadComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge){
		super(newName,newType,newBeanPath, cge);
	  }
	  
	 /**
	  * Drop the content of the component
	  * @return
	  */

	 public String getContent(){
		StringBuffer tmp=new StringBuffer();
		
		// The size defaults to "0" when the element declares none, and the same value fills both
		// size and maxlength.
		String size="0";
		if (this.getComponenteGraficoElement().existSize()){
			size=this.getComponenteGraficoElement().getSize();
		}
		tmp.append(this.getInit("UPLOAD FILE"));
		tmp.append(this.getContentInit());
		tmp.append(this.getComponentTitle());		
		tmp.append(this.getContentMiddle());
		// {0} is the property path and {1} the identifier. {5}, the identifier without brackets,
		// prefixes the scriptlet variables, which are cast to Boolean (…Readonly) and String
		// (…State).
		tmp.append(formatMessage("\t\t\t\t\t<kbd>\r\n"+
								 "\t\t\t\t\t\t<input type=\"file\" name=\"{0}\" id=\"{1}\" {2} {3} size=\"{4}\" maxlength=\"{4}\" />\r\n"+
								 "\t\t\t\t\t\t<?generali type=\"file\" property=\"{0}\" styleId=\"{1}\" disabled=\"<%=((Boolean){5}Readonly).booleanValue()%>\" styleClass=\"<%=(String){5}State%>\" size=\"{4}\" maxlength=\"{4}\" ?>\r\n"+
								 "\t\t\t\t\t</kbd>\r\n",new String[]{this.getPropertyPath(),this.getIdentificador(),this.getAtributoDisabledXhtml(),this.getAtributoClassXhtml(),size,this.getIdentificadorSinCorchetes()}));
		tmp.append(getContentEnd());
		tmp.append(getComponentEnd());
				//Introducimos el fin del componente al final.
		tmp.append(this.getEnd("UPLOAD FILE"));	

		return tmp.toString();
	   }

	
}
