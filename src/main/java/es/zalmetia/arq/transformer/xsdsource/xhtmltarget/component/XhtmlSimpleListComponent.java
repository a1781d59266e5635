package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 * Clase que se encarga de transformar una lista desplegable 
 */
public class XhtmlSimpleListComponent  extends XhtmlGenericSimpleComponent
{
	public XhtmlSimpleListComponent(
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
			tmp.append(getInit("LISTA DESPLEGABLE"));
			tmp.append(getContentInit());
				tmp.append(getComponentTitle());
				tmp.append(getContentMiddle());
                
                //metemos los atributos para el select multiple
                String atributoMultipleXhtml="";
                String atributoMultiple="";
                // Multiple selection is written differently per target: the XHTML needs
                // multiple="multiple" to be well formed, while the generated tag takes
                // multiple="true".
                if(getComponenteGraficoElement().isMultiple()){
                    //En los xhtml si usamos el atributo multiple="" tal cual lo tendremos que usar como atributo sin valor (multiple="multiple")
                    atributoMultipleXhtml="multiple=\"multiple\"";
                    //En los jsp usaremos el atributo multiple=""
                    atributoMultiple="multiple=\"true\"";
                }
                
                //metemos los atributos para el el tamaño
                String atributoSize="";
                if(getComponenteGraficoElement().existSize()){
                    //En los xhtml y los jsp usamos el atributo size=""
                    atributoSize="size=\""+getComponenteGraficoElement().getSize()+"\"";
                }
	
				// {8}, the size attribute, appears in both the select and the tag; {6} and {7} are
				// the per-target multiple attributes.
				tmp.append(formatMessage("					<kbd>\r\n						<select name=\"{0}\" id=\"{1}\" {2} {3} {4} {6} {8}>\r\n							<?generali type=\"list\" property=\"{0}\" styleId=\"{1}\" {9} disabled=\"<%=((Boolean){5}Readonly).booleanValue()%>\" styleClass=\"<%=(String){5}State%>\" {7} {8} ?>\r\n",new String[] {getPropertyPath(), getIdentificador(), getAtributoOnchange(true), getAtributoDisabledXhtml(), getAtributoClassXhtml(),getIdentificadorSinCorchetes(),atributoMultipleXhtml,atributoMultiple,atributoSize,getAtributoOnchange(false)}));
	
				// Options come from a collection named name plus "LVBean", iterated as
				// LabelValueBean items bound to name plus "Id"; the sample option only shows in
				// the preview.
				tmp.append(formatMessage("							<?generali type=\"iterate\" name=\"{0}\" id=\"{1}\" class=\"org.apache.struts.util.LabelValueBean\" ?>\r\n								<option value=\"Muestra Negocio\">Muestra Negocio</option>\r\n								<?generali type=\"listOption\" name=\"{1}\" id=\"{1}\" ?>\r\n							<?generali type=\"endIterate\" ?>\r\n" +
		           "						</select>\r\n					</kbd>\r\n",new String[] {getName()+"LVBean", getName() + "Id"}));
						
				tmp.append(getContentEnd());
			tmp.append(getComponentEnd());
		tmp.append(getEnd("LISTA DESPLEGABLE"));

		return tmp.toString();
	}
}
