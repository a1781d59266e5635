/*
 * Builds the markup for a link button. The inherited opening and closing pieces wrap a plain XHTML
 * button and a generali button tag, and both share the same property path, identifier, label and
 * onclick. The onclick calls link() with the configured link name.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 * Clase que se encarga de transformar un boton de enlace
 */
public class XhtmlSimpleLinkButtonComponent  extends XhtmlGenericSimpleComponent
{
    public XhtmlSimpleLinkButtonComponent(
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
			tmp.append(getInit("BOTON DE ENLACE"));
			tmp.append(getContentInit());
				tmp.append(getComponentTitle());
				tmp.append(getContentMiddle());
				
				String linkName="";
				// With no link name configured, linkName stays empty, so the handler becomes
				// link('').
				if(getComponenteGraficoElement().existLinkName()){
				    linkName=getComponenteGraficoElement().getLinkName();
				}
				String atributoOnclick="onclick=\"link('"+linkName+"');\"";
				
	            // {6} is the identifier without brackets, which builds the Readonly and State
	            // expressions that drive disabled and styleClass in the generali tag.
	            tmp.append(formatMessage("					<kbd>\r\n						<input type=\"button\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"{2}\"/>\r\n						<?generali type=\"button\" property=\"{0}\" styleId=\"{1}\" {3} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" value=\"{2}\" ?>\r\n					</kbd>\r\n",new String[] {getPropertyPath(),getIdentificador(), getComponenteGraficoElement().getLiteral(),atributoOnclick,getAtributoDisabledXhtml(),getAtributoClassXhtml(),getIdentificadorSinCorchetes()}));
	
 			// Closing order mirrors the opening: content end, then component end, then the end
 			// marker.
 			tmp.append(getContentEnd());
			tmp.append(getComponentEnd());
		tmp.append(getEnd("BOTON DE ENLACE"));

		return tmp.toString();
    }
}
