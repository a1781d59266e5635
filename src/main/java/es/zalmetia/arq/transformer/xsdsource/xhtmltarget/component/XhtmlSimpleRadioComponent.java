/*
 * Renders a radio-button group as a loop. A generali iterate tag walks a LabelValueBean
 * collection, and each pass emits an XHTML sample radio, a generali radio tag and a label read
 * from the current bean. The surrounding title and content wrappers come from the inherited
 * helpers.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 * Clase que se encarga de transformar un Radio Button 
 */
public class XhtmlSimpleRadioComponent  extends XhtmlGenericSimpleComponent
{
	public XhtmlSimpleRadioComponent(
		String newName, String newType, String newBeanPath,ComponenteGraficoElement cge)
	{
		super(newName, newType, newBeanPath,cge);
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
			tmp.append(getInit("RADIO BUTTON"));
			tmp.append(getContentInit());
				tmp.append(getComponentTitle());
				tmp.append(getContentMiddle());
	
				 // The element name given here must match {2} below, which the radio tag and the
				 // label lookup use; for a name of sexo, the collection is sexoLVBean and each
				 // element sexoId.
				 tmp.append(formatMessage("					<?generali type=\"iterate\" name=\"{0}\" id=\"{1}\" class=\"org.apache.struts.util.LabelValueBean\" ?>\r\n",new String[] {getName()+"LVBean", getName() + "Id"}));
				 // The true onclick variant goes into the plain XHTML input and the false variant
				 // into the generali tag, like the onchange split in the sibling components.
				 tmp.append(formatMessage("						<kbd>\r\n							<input type=\"radio\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"Muestra Negocio\"/>\r\n" +
		         "							<?generali type=\"radio\" property=\"{0}\" styleId=\"{1}\" {7} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" id=\"{2}\" ?>\r\n" +
		         "						</kbd>\r\n						<kbd class=\"oscuro\">\r\nMuestra Negocio \r\n							<?generali type=\"bean\" name=\"{2}\" property=\"label\" ?>\r\n						</kbd>\r\n",new String[] {getPropertyPath(),getIdentificador(), getName() + "Id", getAtributoOnclick(true), getAtributoDisabledXhtml(), getAtributoClassXhtml(),getIdentificadorSinCorchetes(),getAtributoOnclick(false)}));
				 // The iteration must close here, before getContentEnd, so that only the radio and
				 // its label repeat.
				 tmp.append("					<?generali type=\"endIterate\" ?>\r\n");
	
				 tmp.append(getContentEnd());
			tmp.append(getComponentEnd());
		tmp.append(getEnd("RADIO BUTTON"));

		return tmp.toString();
	}
}
