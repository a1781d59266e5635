/*
 * Renders a button whose onclick opens a popup through TratarPopupv2 for compressing and sending
 * files. The popup parameters are read from the graphic element, with a fixed default used for
 * each one the element does not supply. They are then joined into a single onclick attribute,
 * which is used by both the HTML input and its matching directive, all inside the generic simple
 * component wrapper.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 * Esta clase se encarga de dibujar el componente que se encarga de lanzar un
 * popup para la compresion y envio de ficheros.
 */

public class XhtmlSimpleFileCompressComponent extends XhtmlGenericSimpleComponent {
	
	public XhtmlSimpleFileCompressComponent (String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
	    super(newName, newType, newBeanPath, cge);   
	}
	
	public String getContent() {
		StringBuffer tmp = new StringBuffer();
		
		tmp.append(getInit("COMPRESION Y ENVIO DE FICHEROS"));
		tmp.append(getContentInit());
		tmp.append(getComponentTitle());
		tmp.append(getContentMiddle());
		
		String atributoOnclick = "";		

		// Preparamos los parametros para el TratarPopupv2
		String fileCompressionService = "prepare";
		String fileCompressionAction = "";
		if (getComponenteGraficoElement().existFileCompressionAction()) {
			fileCompressionAction = getComponenteGraficoElement().getFileCompressionAction();
		}
		String popupFields = "";
		// Dots in the popup field list become underscores; for example, "datos.fichero" becomes
		// "datos_fichero".
		if (getComponenteGraficoElement().existPopupFields()) {
			popupFields = getComponenteGraficoElement().getPopupFields();
			popupFields = popupFields.replace('.', '_');
		}
		// Scrollbars and resizing default to "yes" and become "no" only when the element's flag is
		// false.
		String popupScrollbars = "yes";
		if (!getComponenteGraficoElement().isPopupScrollbars()) {
			popupScrollbars = "no";
		}
		String popupResizable = "yes";
		if (!getComponenteGraficoElement().isPopupResizable()) {
			popupResizable = "no";
		}
		// The size defaults to 800 by 400 and the position to 20, 20 whenever the element gives no
		// value.
		String popupWidth = "800";
		if (getComponenteGraficoElement().existPopupWidth()) {
			popupWidth = getComponenteGraficoElement().getPopupWidth();
		}
		String popupHeigth = "400";
		if (getComponenteGraficoElement().existPopupHeight()) {
			popupHeigth = getComponenteGraficoElement().getPopupHeight();
		}
		String popupTop = "20";
		if (getComponenteGraficoElement().existPopupTop()) {
			popupTop = getComponenteGraficoElement().getPopupTop();
		}
		String popupLeft = "20";
		if (getComponenteGraficoElement().existPopupLeft()) {
			popupLeft = getComponenteGraficoElement().getPopupLeft();
		}				
		
		// The arguments go in this order: identifier, fields, service, action, scrollbars,
		// resizable, width, height, top, left. With all defaults, no fields and no action, the
		// result is
		// onclick="TratarPopupv2('id','','prepare','','yes','yes','800','400','20','20');".
		atributoOnclick = new StringBuilder("onclick=\"TratarPopupv2('").append(getIdentificador()).append("','").append(popupFields).append("','").append(fileCompressionService).append("','").append(fileCompressionAction)
								.append("','").append(popupScrollbars).append("','").append(popupResizable).append("','").append(popupWidth).append("','").append(popupHeigth).append("','").append(popupTop)
								.append("','").append(popupLeft).append("');\"").toString();
		
		// The button's label {2} is the element's literal, and the same onclick {3} goes on both
		// the input and the directive.
		tmp.append(formatMessage(
			"					<kbd>\r\n" +
			"						<input type=\"button\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"{2}\"/>\r\n" +
			"						<?generali type=\"button\" property=\"{0}\" styleId=\"{1}\" {3} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" value=\"{2}\" ?>\r\n" +
			"					</kbd>\r\n"
			
			,new String [] {getPropertyPath(), getIdentificador(), getComponenteGraficoElement().getLiteral(), atributoOnclick, getAtributoDisabledXhtml(), getAtributoClassXhtml(), getIdentificadorSinCorchetes()}
		));		
		tmp.append(getContentEnd());
		tmp.append(getComponentEnd());
		tmp.append(getEnd("COMPRESION Y ENVIO DE FICHEROS"));
		
		return tmp.toString();

	}
}
