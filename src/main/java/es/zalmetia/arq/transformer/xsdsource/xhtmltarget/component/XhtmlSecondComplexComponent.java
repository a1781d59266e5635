/*
 * Builds the markup for a second-level complex component. It writes a title row, which can carry a
 * checkbox that shows or hides the block, and then a block row whose inner table holds the content
 * of each subcomponent. Before each child's getContent is called, the child is flagged as inside a
 * second-level complex and given this component's name, property path and element. The child's
 * markup depends on that context, so the setters must run first. The outer row tags appear only
 * when the component is neither inside a table nor in a maintenance table summary.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

import java.util.Iterator;

/**
 *	Clase que gestiona los componentes complejos de segundo nivel.
 */
public class XhtmlSecondComplexComponent extends XhtmlGenericComplexComponent {
   
	public XhtmlSecondComplexComponent (String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);		
	}
	
	/**
	 * Builds the title markup. When the element asks for a help label, the title is wrapped in a
	 * link whose onclick calls TratarAyuda with the explicit help label id if the element has one,
	 * otherwise with the identifier without brackets. Without a help label the title is written
	 * alone on its own line.
	 */
	public String getComponentTitle() {
		StringBuffer resultado = new StringBuffer();
		
		if ( getComponenteGraficoElement().isHelpLabel() ) {
			String helpLabelId = getIdentificadorSinCorchetes();
			if ( getComponenteGraficoElement().existHelpLabelId() ) {
				helpLabelId = getComponenteGraficoElement().getHelpLabelId(); 
			}
			
			resultado.append(formatMessage(				
				"\t\t\t\t\t<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"subtitulorojo\">\r\n" +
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
		tmp.append(getInit("COMPLEJO DE SEGUNDO NIVEL"));
  
  		// This condition must match the one that writes the closing </tr> further down, or the
  		// opening and closing row tags will not pair up.
  		if ((!getInTable()) && (!getInMaintenanceTableSummary())){
  			tmp.append(
  				"<tr>\r\n"
  			);
  		}
    	
		tmp.append(
			"	<td>\r\n" +
			"		<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n"
		);
		
		// Sets the block's visibility. A non-extensible block always displays. An extensible block
		// displays with its checkbox checked when it is extended, and otherwise it is hidden with
		// an unchecked box.
		String atributoChecked = "";
		String atributoStyle   = "display:block"; 
		if ( getComponenteGraficoElement().isExtensible() ) {
			if ( getComponenteGraficoElement().isExtended() ) {
				atributoChecked = "checked=\"checked\"";
			} else {
				atributoStyle   = "display:none";			
			}
		} 
		
  		if ((!getInTable()) && (!getInMaintenanceTableSummary())){
  			tmp.append(				
				"			<tr>\r\n" +
				"				<td class=\"subtitulorojo\" valign=\"top\" colspan=\"100\">\r\n"
			);
			
			// The checkbox id is the identifier plus "Extensible". Its onclick passes the
			// identifier plus "Bloque", which is the id of the block row written below, so
			// clicking the box toggles that row.
			if ( getComponenteGraficoElement().isExtensible() ) {
				tmp.append(formatMessage(
							"					<kbd>\r\n" +
							"						<input type=\"checkbox\" name=\"{3}\" id=\"{0}\" {1} onclick=\"extension(this,'{2}');\"/>\r\n" +
							"						<?generali type=\"extended\" property=\"{3}\" styleId=\"{0}\" onclick=\"extension(this,'{2}');\" ?>\r\n" +
							"					</kbd>\r\n"
							, new String [] {new StringBuilder(String.valueOf(getIdentificador())).append("Extensible").toString(), atributoChecked, new StringBuilder(String.valueOf(getIdentificador())).append("Bloque").toString(), getPropertyExtended(this.getPropertyPath())}
				));
			}
			tmp.append(getComponentTitle());
			
  			tmp.append(
					"				</td>\r\n" +
  					"			</tr>\r\n" +
  					
  					"			<tr><td class=\"espaciocomponentes\"></td></tr>\r\n"
  			);
  		}
		
		// The block row's id is the identifier plus "Bloque" and its style is the one chosen
		// above; the directive line before it ties that style to the extended-style property.
		tmp.append(formatMessage(
			"			<?generali type=\"style\" property=\"{2}\" id=\"{0}\" ?>\r\n" +
			"			<tr id=\"{0}\" style=\"{1}\">\r\n" +
			"				<td>\r\n" +
			"					<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n"      
			,new String [] {new StringBuilder(String.valueOf(getIdentificador())).append("Bloque").toString(), atributoStyle, getPropertyExtendedStyle(this.getPropertyPath())}
		));
		
		Iterator it = getSubComponentIterator();
		
		while (it.hasNext()) {
			XhtmlGenericComponent subComponent = (XhtmlGenericComponent)it.next();
			subComponent.setInSecondLevelComplex();
			subComponent.setNameParent(getName());
			subComponent.setPropertyPathParent(getPropertyPath());
			subComponent.setComponenteGraficoElementParent(getComponenteGraficoElement());


			String aux = subComponent.getContent();
			
			// Any numbered placeholders left in the child's markup are filled with empty strings
			// before it is appended.
			String tmpRowContent = formatMessage(aux,
			    		new String [] {"", "", "", "", "", "", "", "","",""} ); 
			tmp.append(formatMessage(
				"{0}"
				,new String [] { tmpRowContent}
			));
		}
  		
  		tmp.append(
  				"					</table>\r\n" +
  				"				</td>\r\n" +
  				"			</tr>\r\n"
  		);
  		
		tmp.append(formatMessage(
			"{0}" +
			"		</table>\r\n" +
			"	</td>\r\n"
			, new String [] { "" }
		));
  		// Closes the row opened under the same condition at the start.
  		if ((!getInTable()) && (!getInMaintenanceTableSummary())){
  			tmp.append(
  					"</tr>\r\n"
  			);
  		}
		
  		tmp.append(getEnd("COMPLEJO DE SEGUNDO NIVEL"));
  		return tmp.toString();
    }
}
