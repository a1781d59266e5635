/*
 * Generates the XHTML fragment for a list whose cells each hold several differently typed
 * sub-components, as a header of column titles followed by an iterated body row. getContent fills
 * two buffers side by side: for each stored sub-component, in the order they were pushed, it adds
 * a column header to the first and that sub-component's cell markup to the second, then joins them
 * header first. getComponentTitle and getColumnTitle render either a plain title or, when the
 * element asks for a help label, a link calling TratarAyuda. Sub-components are marked as in-table
 * before their getContent is called, so a nested complex list drops its outer row, title and
 * closing separator.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

import java.util.Iterator;

/**
 * Clase que se encarga de generar el codigo de las listas de tipo
 * complejas, es decir contienen varios elementos de tipo diferente
 * en cada celda.
 */

public class XhtmlComplexTableComponent extends XhtmlGenericComplexComponent {
	
	

	public XhtmlComplexTableComponent(String newName, String newType,
			String newBeanPath, ComponenteGraficoElement cge) {
		
		super(newName, newType, newBeanPath, cge); 
	
	}

	/**
	 * Devuelve el c&oacute;digo del t&iacute;tulo del componente.
	 */
	@Override
	public String getComponentTitle(){
		
      StringBuffer resultado = new StringBuffer(); 
		
		if(getComponenteGraficoElement().isHelpLabel()){
			// The help id defaults to the identifier without brackets and is replaced only when
			// the element carries an explicit help label id.
			String helpLabelId = getIdentificadorSinCorchetes();
			if(getComponenteGraficoElement().existHelpLabelId()){
				helpLabelId = getComponenteGraficoElement().getHelpLabelId();
			}
			// The array fills {0} with the title and {1} with the help id, so the link wraps the
			// title text.
			resultado.append(formatMessage(
                    "\t\t\t\t\t<a href=\"#\" onclick=\"TratarAyuda(\'{1}\',\'/help.do\',\'\')\" class=\"tituloBloque\">\r\n{0}\r\n\t\t\t\t\t</a>\r\n",
                    new String[] { getTitle(), helpLabelId }));
		}else{
			resultado.append(formatMessage("{0}\r\n", new String[] { getTitle() }));
		}
		
		return resultado.toString();
	}

	/**
	 * <p>Genera el c&oacute;digo correspondiente a un componente de tipo
	 * lista compleja.</p>
	 * 
	 * @return	C&oacute;digo generado
	 */
	@Override
	public String getContent() {
		
		// Two buffers are needed because column headers and cell bodies are produced in the same
		// loop but must come out as separate blocks.
		StringBuffer tmpHeader = new StringBuffer(); // NOSONAR
		StringBuffer tmpRow = new StringBuffer(); // NOSONAR
		
		
		
		tmpHeader.append(getInit("LISTA COMPLEJA"));
		// Defaults for a non-extensible list: no checked attribute and the block shown.
		String atributoChecked = "";
		String atributoStyle = "display:block";
		
		// The outer row opens only for a standalone list; it is closed further down under the same
		// condition, so the two checks must stay identical.
		if(!getInTable() && !getInMaintenanceTableSummary()){
		tmpHeader.append("<tr>\r\n");
		}
		//Si es un campo dentro de una tabla, no se añaden estas etiqueta. 
		//Tipo complejo dentro de otro tipo complejo tampoco. 
		
		tmpHeader.append("\t<td>\r\n\t\t<table width=\"100%\">\r\n");
		
		
		// An extensible list that is extended gets a checked checkbox and a visible block; one
		// that is not extended stays unchecked and its block is hidden.
		if (getComponenteGraficoElement().isExtensible()){
			if(getComponenteGraficoElement().isExtended()){
				 atributoChecked = "checked=\"checked\"";
			}else{
				atributoStyle = "display:none";
			}
		}
		if(!getInTable() && !getInMaintenanceTableSummary()){
		// colspan equals the number of pushed sub-components, for example three sub-components
		// give colspan "3".
		tmpHeader.append(formatMessage(
                "\t\t\t<tr>\r\n\t\t\t\t<td colspan=\"{0}\" class=\"tituloBloque\">\r\n",
                new String[] { String.valueOf(getNumberOfElements()) }));
		
		if (getComponenteGraficoElement().isExtensible()){
		   // The checkbox and the extended directive share the property and the "Extensible" id,
		   // and both pass the "Bloque" id to extension.
		   tmpHeader.append(formatMessage(
                "\t\t\t\t\t<kbd>\r\n\t\t\t\t\t\t<input type=\"checkbox\" name=\"{3}\" id=\"{0}\" {1} onclick=\"extension(this,\'{2}\');\"/>\r\n\t\t\t\t\t\t<?generali type=\"extended\" property=\"{3}\" styleId=\"{0}\" onclick=\"extension(this,\'{2}\');\" ?>\r\n\t\t\t\t\t</kbd>\r\n",
                new String[] { (getIdentificador()+"Extensible"), atributoChecked, (getIdentificador()+"Bloque"),getPropertyExtended(getPropertyPath()) }));
		}
		
		tmpHeader.append(getComponentTitle());
		
		tmpHeader.append("\t\t\t\t</td>\r\n\t\t\t</tr>\r\n");
		}
		
		// The header row and the iterated row built below share the "Bloque" id and style, so the
		// extension state applies to both.
		tmpHeader.append(formatMessage(
                "\t\t\t<?generali type=\"style\" property=\"{2}\" id=\"{0}\" ?>\r\n\t\t\t<tr id=\"{0}\" style=\"{1}\">\r\n",
                new String[] { (getIdentificador()+"Bloque"), atributoStyle, getPropertyExtendedStyle(getPropertyPath()) }));
		
		
		// Opens an iteration over the list property, named by name plus "Id"; it is closed by the
		// endIterate directive after the loop.
		tmpRow.append(formatMessage(
                "\t\t\t<?generali type=\"iterate\" property=\"{0}\" id=\"{1}\" ?>\r\n",
                new String[] { getPropertyPath(), (name + "Id")}));

		tmpRow.append(formatMessage(
                "\t\t\t<?generali type=\"class\" property=\"{0}\" ?>\r\n\t\t\t<tbody>\r\n", 
                new String[] { getPropertyClassStyle(getPropertyPath()+"()") }));
		
		tmpRow.append(formatMessage(
                "\t\t\t<?generali type=\"style\" property=\"{2}\" id=\"{0}\" ?>\r\n\t\t\t<tr id=\"{0}\" style=\"{1}\">\r\n",
                new String[] { (getIdentificador()+"Bloque"), atributoStyle, getPropertyExtendedStyle(getPropertyPath()) }));
		
		Iterator subComponenteIterator = getSubComponentIterator();
		// The column index is shared by each header cell and its row cell, so the hidden-style
		// path "Column(n)" and the id "Column[n]Identification" match; the third sub-component
		// gets Column(2).
		int iteracion = 0; 
		
		while (subComponenteIterator.hasNext()) {
			XhtmlGenericComponent subComponent = (XhtmlGenericComponent) subComponenteIterator
					.next();	
			// These parent settings must precede getContent, so the sub-component renders as a
			// cell of this list rather than as a standalone block.
			subComponent.setInTable();
			subComponent.setNameParent(getName());
			subComponent.setPropertyPathParent(getPropertyPath());
			subComponent.setComponenteGraficoElementParent(getComponenteGraficoElement());
			tmpHeader.append(formatMessage(
                    "\t\t\t\t<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n\t\t\t\t<td class=\"cabecera\">\r\n\t\t\t\t\t<p class=\"cabeceraTabla\">\r\n",
                    new String[] { getPropertyHiddenStyle(getPropertyPath()+"Column("+iteracion+")"),(getIdentificador()+"Column["+iteracion+"]Identification")}));
			tmpHeader.append(getColumnTitle(subComponent));
			tmpHeader.append("\t\t\t\t\t</p>\r\n\t\t\t\t</td>\r\n");
			//Para cada elemento no solo se copia el contenido si no que se borra el contenido previo de los componentes que 
			//tengan un identificador
			//[0], [1], ..... donde los valores son del 0 al numero de componentes dentro del componente lista compleja.						
				String aux = subComponent.getContent();
	        // Ten empty strings fill placeholders {0} to {9} left in the sub-component markup
	        // before it is placed in the row.
	        String tmpRowContent=formatMessage(aux, new String[] { "", 
	                                                                "", 
	                                                                "", 
	                                                                "", 
	                                                                "", 
	                                                                "", 
	                                                                "", 
	                                                                "", 
	                                                                "",
	                                                                ""});
		tmpRow.append(formatMessage("\t\t\t\t<?generali type=\"style\" property=\"{1}\" id=\"{2}\" ?>\r\n{0}", new String[] { tmpRowContent, getPropertyHiddenStyle(getPropertyPath()+"Column("+iteracion+")"),(getIdentificador()+"Column["+iteracion+"]Identification") }));
			iteracion++;
		}
		
		tmpHeader.append("\t\t\t</tr>\r\n");
		
		tmpRow.append("\t\t\t</tr>\r\n\t\t\t</tbody>\r\n");
		
		tmpRow.append("\t\t\t<?generali type=\"endIterate\" ?>\r\n");
		
		//Los ultimos elementos del desplegable necesitan un espaciado inferior
		if(!getInTable() && !getInMaintenanceTableSummary()){
		
		// A standalone list gets a spacer, a red line row and another spacer before its inner
		// table closes; a nested one closes it with nothing between.
		tmpRow.append(formatMessage("{0}\t\t</table>\r\n\t</td>\r\n" , new String[] { 
                		                         		"\t\t\t<tr><td class=\"espaciocomponentes\"></td></tr>\r\n\t\t\t<tr>\r\n\t\t\t\t<td colspan=\"100\"><table width=\"100%\">\r\n\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t<td class=\"linearoja\"></td>\r\n\t\t\t\t\t</tr>\r\n\t\t\t\t</table></td>\r\n\t\t\t</tr>\r\n\t\t\t<tr><td class=\"espaciocomponentes\"></td></tr>\r\n"}));
		}else{
			tmpRow.append(formatMessage("{0}\t\t</table>\r\n\t</td>\r\n" , new String[] { 
                    		     ""}));
		}		
		
		if(!getInTable() && !getInMaintenanceTableSummary()){
		tmpRow.append("</tr>\r\n");
		}
		tmpRow.append(getEnd("LISTA COMPLEJA"));
		
		// Header comes before the iterated rows, matching the order of the table.
		return tmpHeader.toString() + tmpRow.toString();
	}

	
	/**
	 * Recoge el t&iacute;tulo.
	 * 
	 * @param subComponent		XHTML component
	 * @return Devuelve el Titulo de las columnas de la tabla
	 */
	public  String getColumnTitle(XhtmlGenericComponent subComponent){
		// Works like getComponentTitle but takes title and help data from the sub-component and
		// uses the cabeceraTabla class.
		StringBuffer resultado = new StringBuffer(); 
		
		if(subComponent.getComponenteGraficoElement().isHelpLabel()){
			String helpLabelId = subComponent.getIdentificadorSinCorchetes();
			if(subComponent.getComponenteGraficoElement().existHelpLabelId()){
				helpLabelId = subComponent.getComponenteGraficoElement().getHelpLabelId();
			}
			
			resultado.append(formatMessage("\t\t\t\t\t\t<a href=\"#\" onclick=\"TratarAyuda(\'{1}\',\'/help.do\',\'\')\" class=\"cabeceraTabla\">\r\n{0}\r\n\t\t\t\t\t\t</a>\r\n",
                              new String[] { subComponent.getTitle(), helpLabelId }));
		}else{
			resultado.append(formatMessage("{0}\r\n", new String[] { subComponent.getTitle()}));
		}
		
		return resultado.toString();
	}

}
