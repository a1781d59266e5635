/*
 * Renders a checkbox group inside the generic simple wrapper, written in order as init, content
 * init, title, middle, content end, component end and end. Between the middle and the end, an
 * iterate directive over the LabelValueBean collection named after the component repeats one
 * checkbox and its label for each bean.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 *	Clase que gestiona los componentes de tipo checkbox.
 */
public class XhtmlSimpleCheckboxComponent extends XhtmlGenericSimpleComponent {
	
	public XhtmlSimpleCheckboxComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
	    super(newName, newType, newBeanPath, cge);   
	}

	public String getContent() {
		StringBuffer tmp = new StringBuffer();
		
		tmp.append(getInit("CHECK BOX"));
		tmp.append(getContentInit());
		tmp.append(getComponentTitle());
		tmp.append(getContentMiddle());
		
				
		// For example, the name "opcion" iterates the collection "opcionLVBean" with the element
		// id "opcionId".
		tmp.append(formatMessage(
				"					<?generali type=\"iterate\" name=\"{0}\" id=\"{1}\" class=\"org.apache.struts.util.LabelValueBean\" ?>\r\n"
					,new String [] {new StringBuilder(String.valueOf(getName())).append("LVBean").toString(), new StringBuilder(String.valueOf(getName())).append("Id").toString()}
		));
		
		
		// {0} is the property path and {1} the identifier. {2} is the iteration id, used both as
		// the directive id and as the bean whose label is shown. {3} and {7} are the onclick
		// attribute with true and with false. {6}, the identifier without brackets, prefixes the
		// Readonly and State scriptlet variables.
		tmp.append(formatMessage(
			"						<kbd>\r\n" +
			"							<input type=\"checkbox\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"Muestra Negocio\"/>\r\n" +
			"							<?generali type=\"checkbox\" property=\"{0}\" styleId=\"{1}\" {7} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" id=\"{2}\" ?>\r\n" +
			"						</kbd>\r\n" +
			"						<kbd class=\"oscuro\">\r\n" +
			"Muestra Negocio \r\n" +
			"							<?generali type=\"bean\" name=\"{2}\" property=\"label\" ?>\r\n" +
			"						</kbd>\r\n"
			
			,new String [] {getPropertyPath(), getIdentificador(), new StringBuilder(String.valueOf(getName())).append("Id").toString(), getAtributoOnclick(true), getAtributoDisabledXhtml(), getAtributoClassXhtml(), getIdentificadorSinCorchetes(), getAtributoOnclick(false)}
		));
		// Closes the iteration opened before the checkbox.
		tmp.append("					<?generali type=\"endIterate\" ?>\r\n");
		
		
		tmp.append(getContentEnd());
		tmp.append(getComponentEnd());
		tmp.append(getEnd("CHECK BOX"));
		
		return tmp.toString();
	}

}
