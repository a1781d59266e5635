/*
 * Builds the markup for a sequence component: a row holding a nested table, with an iterate
 * directive over the component's property path wrapped around the content of every subcomponent.
 * Before its getContent is called, each child is flagged as inside a sequence iterator and given
 * this component's name, property path and element, so the child's markup is repeated once per
 * item of the iterated property.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

import java.util.Iterator;

/**
 *	Clase que gestiona los componentes de tipo secuencia.
 */
public class XhtmlSequenceComponent extends XhtmlGenericComplexComponent  {

    public XhtmlSequenceComponent (String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);		
	}
	
	/**
	 * Works the same way as the second-level complex title, except that the help link uses the
	 * tituloBloque class.
	 */
	public String getComponentTitle() {
		StringBuffer resultado = new StringBuffer();
		if ( getComponenteGraficoElement().isHelpLabel() ) {
			String helpLabelId = getIdentificadorSinCorchetes();
			if ( getComponenteGraficoElement().existHelpLabelId() ) {
				helpLabelId = getComponenteGraficoElement().getHelpLabelId(); 
			}
			
			resultado.append(formatMessage(				
				"\t\t\t\t\t<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"tituloBloque\">\r\n" +
				"{0}\r\n" +
				"\t\t\t\t\t</a>\r\n"
					, new String [] { getTitle(), helpLabelId}
			));
		} else {
			resultado.append(formatMessage(
				"{0}\r\n"
					, new String [] {getTitle()}
			));
		}		
		return resultado.toString();
	}
	
    public String getContent() {
		StringBuffer tmp = new StringBuffer();
		// Flags this component as a sequence before anything, including getInit, is appended.
		setInSequence();
		tmp.append(getInit("SECUENCIA"));
		tmp.append("").
			append("			<tr>\r\n").
			append("				<td>\r\n").
			append("					<table>\r\n").
			append("						<tr>\r\n");
		// The iteration id is the name plus "Id"; for example, the name "lineas" gives "lineasId".
		tmp.append(formatMessage(
			"			<?generali type=\"iterate\" property=\"{0}\" id=\"{1}\" ?>\r\n"
			,new String [] {getPropertyPath(), new StringBuilder(String.valueOf(name)).append("Id").toString()}
		));
		Iterator it = getSubComponentIterator();
		while (it.hasNext()) {
			XhtmlGenericComponent subComponent = (XhtmlGenericComponent)it.next();
			subComponent.setInSequenceIterator();
			subComponent.setNameParent(getName());
			subComponent.setPropertyPathParent(getPropertyPath());
			subComponent.setComponenteGraficoElementParent(getComponenteGraficoElement());

			String aux = subComponent.getContent();
			
			String tmpRowContent = formatMessage(aux,
			    		new String [] {"", "", "", "", "", "", "", "","",""} ); 
			tmp.append(formatMessage(
				"{0}"
				,new String [] { tmpRowContent}
			));
		}
		// The endIterate directive closes the loop opened above. It comes after all children, so
		// every child's markup falls inside the loop.
		tmp.append("").
			append("			<?generali type=\"endIterate\" ?>\r\n");
		tmp.append("").
			append("						</tr>\r\n").
			append("					</table>\r\n").
			append("				</td>\r\n").
			append("			</tr>\r\n");
		tmp.append(getEnd("SECUENCIA"));
		return tmp.toString();
    }
}
