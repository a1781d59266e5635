/*
 * Renders an icon component inside the generic simple wrapper. It writes an image input with a
 * fixed placeholder source, followed by a directive whose alt, src, size, state, value and
 * disabled flag come from scriptlet variables prefixed by the identifier without brackets. The
 * hand cursor is added to both styles only when the element is updatable.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 * Esta clase se encarga de dibujar el componente de tipo Icono.
 */

public class XhtmlSimpleIconComponent extends XhtmlGenericSimpleComponent {
	
	public XhtmlSimpleIconComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
	    super(newName, newType, newBeanPath, cge);   
	}
	
	public String getContent() {
		StringBuffer tmp = new StringBuffer();
		
		tmp.append(getInit("ICONO"));
		tmp.append(getContentInit());
		tmp.append(getComponentTitle());
		tmp.append(getContentMiddle());

		
		// The static input always shows arq/view/img/espera.gif, takes its height and width from
		// the element, and appends the cursor style.
		tmp.append(formatMessage(
			"					<kbd>\r\n" +
			"						<input type=\"image\" id=\"{0}\" {1} alt=\"{2}\" src=\"{3}\" style=\"height:{4};width:{5};{6}\" />\r\n"
			,new String [] {getIdentificador(), getAtributoClassXhtml(), getComponenteGraficoElement().getTipText(), "arq/view/img/espera.gif", getComponenteGraficoElement().getIconHeight(), getComponenteGraficoElement().getIconWidth(), getCursorHand()}
		));
		
		// The escaped quotes let the scriptlet build the style string at runtime. For example, the
		// identifier "campo" reads campoIconHeight and campoIconWidth to produce
		// "height:...;width:...;" followed by the cursor style.
		tmp.append(formatMessage(
			"						<?generali type=\"icon\" property=\"{0}\" styleId=\"{1}\" {2} alt=\"<%=(String){3}TipText%>\" src=\"<%=(String){3}IconSrc%>\" style=\"<%=\\'height:\\'+(String){3}IconHeight+\\';width:\\'+(String){3}IconWidth+\\';{4}\\'%>\" styleClass=\"<%=(String){3}State%>\" value=\"<%=(String){3}%>\" disabled=\"<%=((Boolean){3}Readonly).booleanValue()%>\" ?>\r\n" +
			"					</kbd>\r\n"
			
			,new String [] {getPropertyPath(), getIdentificador(), getAtributoOnclick(false), getIdentificadorSinCorchetes(), getCursorHand()}
		));
				
		tmp.append(getContentEnd());
		tmp.append(getComponentEnd());
		tmp.append(getEnd("ICONO"));

		return tmp.toString();

	}

	/**
	 *	Devuelve el estilo de cursor de mano solo si el componente es actualizable.
	 */
	public String getCursorHand() {
		// A component that is not updatable gets an empty string, so the style ends after the
		// width.
		if ( !getComponenteGraficoElement().isUpdate() ) {
			return "";
		} else {
			return "cursor:hand";
		}
	}
}
