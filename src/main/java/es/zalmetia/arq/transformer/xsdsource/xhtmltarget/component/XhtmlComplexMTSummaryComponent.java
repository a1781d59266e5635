/*
 * Builds the xhtml markup, mixed with generali processing instructions and JSP expressions, for a
 * maintenance-table summary of a complexType. The summary has a header row with ascending and
 * descending sort links for each column, an iterated body row with a radio or checkbox selector
 * followed by each subcomponent's own markup, a footer row, and a row of new, delete, update and
 * query buttons. getContent drives all of it, calling getComponentTitle for the block title and
 * getColumnTitle for each column heading, and reads its options from the ComponenteGraficoElement.
 * Before rendering each subcomponent it flags it as inside a maintenance table summary and gives
 * it this component's name, property path and configuration as parent.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

import java.util.Iterator;

/**
 * Esta clase implementa la transformacion de un complexType a un resumen de tabla de mantenimiento en xhtml.
 * <br><br>
 * 
 */
public class XhtmlComplexMTSummaryComponent extends XhtmlGenericComplexComponent {

	/**
	 * Constructor por defecto.
	 * <br><br>
	 * @param newName		Nombre del componente.
	 * @param newType		Tipo.
	 * @param newBeanPath	BeanPath del componente.
	 * @param cge			Elemento de xml de configuracion.
	 */ 	public XhtmlComplexMTSummaryComponent (String newName, String newType, String newBeanPath, ComponenteGraficoElement cge){
		// All state is held by the superclass; this class declares no fields of its own.
		super (newName, newType, newBeanPath, cge);
	}// fin del constructor por defecto.

	/**
	 * Genera el titulo del componente.
	 * <br><br>
	 * @return String	Titulo del componente.
	 */ 	@Override
	public String getComponentTitle() {
		
		StringBuffer resultado = new StringBuffer ();
		
		//Se comprueba si tiene la propiedad helpLabel.
		if (this.getComponenteGraficoElement().isHelpLabel ()){
			//Contiene la propiedad helpLabel.
			String helpLabelId = this.getIdentificadorSinCorchetes ();
			// The help id defaults to the identifier without brackets and is replaced only when
			// the configuration carries an explicit helpLabelId.
			if (this.getComponenteGraficoElement().existHelpLabelId ()){
				helpLabelId = this.getComponenteGraficoElement().getHelpLabelId ();
			}
			// With helpLabel, the title ({0}) is wrapped in an anchor whose onclick calls
			// TratarAyuda with the help id ({1}) and /help.do. Without it, only the title and a
			// line break are emitted.
			resultado.append (
			this.formatMessage("\t\t\t\t\t<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"tituloBloque\">\r\n{0}\r\n\t\t\t\t\t</a>\r\n", 
						new String [] {this.getTitle (), helpLabelId}));
		}else{
			//No contiene la propiedad helpLabel.
			resultado.append (
			this.formatMessage("{0}\r\n", 
						new String [] {this.getTitle ()}));
		}// fin del if.

		return resultado.toString ();
	}// fin del metodo getComponentTitle.
	/**
	 * Genera el resumen de tabla de mantenimiento del componente en xhtml
	 * <br><br>
	 */ 	@Override
	public String getContent() {
		
		//Tabla contenedora de las celdas de cabecera.
		StringBuffer tmpHeader = new StringBuffer ();
		//Tabla contenedora de las celdas cuerpo.
		String tmpRowContent = "";
		StringBuffer tmpRow = new StringBuffer ();
		StringBuffer tmpBottom = new StringBuffer ();
		
		// Paired with the getEnd call at the end of the method, which receives the same text.
		tmpHeader.append (this.getInit ("RESUMEN TABLA MANTENIMIENTO"));
		
		// When the component stands alone, not inside a table or another summary, it opens its own
		// outer row here. Later it adds the title row, a spacer row and the closing </tr>. When
		// nested, the parent supplies the row and no title is drawn.
		if (
				!(this.getInTable ()) && !(this.getInMaintenanceTableSummary ())
			){
			tmpHeader.append ("<tr>\r\n");
		}// fin del if.
		
		tmpHeader.append ("\t<td>\r\n" +
						  "\t\t<table>\r\n");
		if (!(this.getInTable ()) && !(this.getInMaintenanceTableSummary ())){
		tmpHeader.append ("\t\t\t<tr>\r\n" +
						  "\t\t\t\t<td colspan=\"1\" class=\"tituloBloque\">\r\n");
			tmpHeader.append (this.getComponentTitle ());
		tmpHeader.append ("\t\t\t\t</td>\r\n" +
						  "\t\t\t</tr>\r\n");
		}// fin del if.
			// Opens the inner data table. Its first header cell is a blank column above the
			// selector inputs, shown or hidden through the property path plus "Value". The footer
			// gets a matching blank cell at 94, so the header, body and footer keep the same
			// column count.
			tmpHeader.append ("\t\t\t<tr>\r\n" +
						  "\t\t\t\t<td>\r\n" +
						  "\t\t\t\t\t<table style=\"text-align: center\" class=\"celdaTabla\">\r\n");
		
			tmpHeader.append (
			this.formatMessage("\t\t\t\t\t\t<tr>\r\n" +
							   "\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n" +
							   "\t\t\t\t\t\t\t<th class=\"cabecera\" height=\"18\">&#160;</th>\r\n",
							   new String [] {this.getPropertyHiddenStyle (this.getPropertyPath ()+ "Value"), this.getIdentificador () + "ValueIdentification"}));
		
		tmpBottom.append (
				this.formatMessage("\t\t\t\t\t\t<tr>\r\n" +
					   "\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n" +
					   "\t\t\t\t\t\t\t<th class=\"pie\" height=\"18\">&#160;</th>\r\n",
					   new String [] {this.getPropertyHiddenStyle (this.getPropertyPath ()+ "Value"), this.getIdentificador () + "ValueIdentification"}));

		// Body rows go between this iterate instruction and the endIterate appended at 237,
		// iterating over the property path with id name + "Id". The scriptlets below refer to name
		// + "IdIndex".
		tmpRow.append (
				this.formatMessage("\t\t\t\t\t\t<?generali type=\"iterate\" property=\"{0}\" id=\"{1}\" ?>\r\n",	
						 new String [] {this.getPropertyPath (), this.name + "Id"}));

		// Accion
		String action ="/maintenanceTableService.do";
		// The action defaults to /maintenanceTableService.do unless the configuration names
		// another. Every sort, move, click and button call below passes it.
		if (this.getComponenteGraficoElement().existMaintenanceTableAction()) 
			action = this.getComponenteGraficoElement().getMaintenanceTableAction();
		// Tipo
		String maintenanceTableSummaryType = "radio";
		// The selector is a radio unless configured as a checkbox. The value fills {5} of the row
		// template, both as the input type and as the "{5}MT" instruction type.
		if (this.getComponenteGraficoElement().maintenanceTableSummaryTypeIsCheckbox()) 
			maintenanceTableSummaryType = "checkbox";
		String maintenanceTableSummaryFields = "";
		String maintenanceTableSummaryOnly = "";
		// The inner if is the only body of the outer one. Configured fields get a leading comma
		// and have dots turned into underscores, and the selector id is then put in front. For
		// identifier "cli" and fields "data.name,age" the result is "cliValue,data_name,age"; with
		// no fields or empty fields it is just "cliValue".
		if (this.getComponenteGraficoElement().existMaintenanceTableSummaryFields()) 
			if (!this.getComponenteGraficoElement().getMaintenanceTableSummaryFields().equals("")) {
				maintenanceTableSummaryFields = "," + this.getComponenteGraficoElement().getMaintenanceTableSummaryFields();
				maintenanceTableSummaryFields = maintenanceTableSummaryFields.replace('.', '_');
			}
		maintenanceTableSummaryFields = this.getIdentificador() + "Value" + maintenanceTableSummaryFields;
		maintenanceTableSummaryOnly = this.getIdentificador() + "Value";
		// The new-window option wins over the plain click option and sends only the selector id,
		// while the click option sends the full field list with code '6'. With neither option set,
		// the attribute stays empty. It is applied to each column cell at 218, not to the selector
		// cell.
		String atributoOnclick = "";
		if (this.getComponenteGraficoElement().isClickNewApplication())
			atributoOnclick = "onclick=\"linkNewWindow('mantenimiento','" + maintenanceTableSummaryOnly + "','<%=" + this.name + "IdIndex.toString()%>','clickNewApplicationMT','" + action + "')\"";
		else if (this.getComponenteGraficoElement().isClick())
			atributoOnclick = "onclick=\"TratarMaintenanceTableClick('6','" + maintenanceTableSummaryFields + "','<%=" + this.name + "IdIndex.toString()%>','clickMT','" + action + "')\"";

		// A class instruction on the property path plus "()" comes before the tbody. A style
		// instruction on "Row()" then governs the whole iterated row.
		tmpRow.append (
				this.formatMessage("\t\t\t\t\t\t<?generali type=\"class\" property=\"{0}\" ?>\r\n" +
						"\t\t\t\t\t\t<tbody>\r\n",	
						 new String [] {this.getPropertyClassStyle (this.getPropertyPath ()+"()")}));
		tmpRow.append (
				this.formatMessage("\t\t\t\t\t\t<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n",	
						 new String [] {this.getPropertyHiddenStyle (this.getPropertyPath ()+"Row()"), this.getIdentificador () + "Row[]Identification"}));
		// Template arguments: {0} is the selector id, {2} the bean property, and {3} the index
		// variable name. {4} is the identifier without brackets, used for the Readonly and State
		// scriptlet variables, and {5} is the input type. {6} and {9} come from
		// getAtributoOnclick(true) and getAtributoOnclick(false). {7} and {8} are the Value column
		// style and id shared with the header and footer.
		tmpRow.append (	
			this.formatMessage("\t\t\t\t\t\t<tr>\r\n" +
					   "\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{7}\" id=\"{8}\" ?>\r\n" +					   
					   "\t\t\t\t\t\t\t<td>\r\n" +
					   "\t\t\t\t\t\t\t\t<kbd>\r\n" +
					   "\t\t\t\t\t\t\t\t\t<input type=\"{5}\" name=\"{2}\" id=\"{0}\" {6} class=\"oscuroGris\"/>\r\n" +
					   "\t\t\t\t\t\t\t\t\t<?generali type=\"{5}MT\" property=\"{2}\" styleId=\"{0}\" {9} value=\"<%={3}.toString()%>\" disabled=\"<%=((Boolean){4}Readonly).booleanValue()%>\" styleClass=\"<%=(String){4}State%>\" ?>\r\n" + 
					   "\t\t\t\t\t\t\t\t</kbd>\r\n" +
					   "\t\t\t\t\t\t\t</td>\r\n",
					   new String [] {this.getIdentificador ()+"Value", action, 
					   				this.getPropertyPath()+"Value", this.name + "IdIndex",
					   				this.getIdentificadorSinCorchetes ()+"Value", maintenanceTableSummaryType, 
									getAtributoOnclick(true), this.getPropertyHiddenStyle (this.getPropertyPath ()+"Value"), this.getIdentificador () + "ValueIdentification", getAtributoOnclick(false)}));
		
		// Each subcomponent yields one column, in iterator order: a header cell with sort links
		// and title, a footer cell, and its body markup. iteracion is the zero-based column index,
		// so the second column uses the property path + "Column(1)" and the id identifier +
		// "Column[1]Identification".
		Iterator subComponenteIterator = this.getSubComponentIterator ();
		String aux = "";
		int iteracion = 0;
		while (subComponenteIterator.hasNext ()){

			XhtmlGenericComponent subComponent = (XhtmlGenericComponent)subComponenteIterator.next ();
			// These setters must run before subComponent.getContent() at 216, so the subcomponent
			// renders knowing its parent and that it sits inside a summary.
			subComponent.setInMaintenanceTableSummary ();
			subComponent.setNameParent (this.getName ());
			subComponent.setPropertyPathParent (this.getPropertyPath ());
			subComponent.setComponenteGraficoElementParent (this.getComponenteGraficoElement ());
			
			// Header cell for this column, tied to the same Column(n) property as the footer cell
			// at 212 and the body cell at 218. Inside it, a nested table holds the sort links, a
			// hidden Sort(n) instruction closed by endHidden at 196, and the column title.
			tmpHeader.append (
					this.formatMessage("\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n" +
					"\t\t\t\t\t\t\t<th class=\"cabecera\" height=\"18\">\r\n",
					 new String [] {this.getPropertyHiddenStyle (this.getPropertyPath ()+"Column("+iteracion+")"), this.getIdentificador () + "Column[" + iteracion+ "]" + "Identification"}));
			// Se monta tabla para el orden ascendente/descendente
			// TABLA ORDEN
			tmpHeader.append ("\t\t\t\t\t\t\t\t\t<table>\r\n" +
			 "\t\t\t\t\t\t\t\t\t\t\t<tr>\r\n");
			// TD SIN TITULO
			tmpHeader.append ("\t\t\t\t\t\t\t\t\t\t\t\t<td>\r\n" +
			 "\t\t\t\t\t\t\t\t\t\t\t\t\t<table>\r\n\t\t\t\t\t\t\r\n" );
								
			// VARIABLE Q ALMACENA EL ORDEN EN EL QUE SE PULSAN LOS ORDENADORES
			tmpHeader.append (
					this.formatMessage("<?generali type=\"hidden\" property=\"{0}\" id=\"{1}\" ?>\r\n",
					new String [] {this.getPropertyHiddenStyle(this.getPropertyPath ()+ "Sort" + "("+iteracion+")"), this.getIdentificador () + "Sort" + "[" + iteracion + "]" + "Identification"}));
			// FILA ORDENADORES ASC/DESC
			tmpHeader.append ("<tr>\r\n");
				// The ascending link passes TratarMaintenanceTable the column index as its first
				// argument, then the field list, 'ascendenteMT' and the action. Its styleClass
				// comes from SelectedSortAsc(n), and its styleId has no brackets, e.g.
				// "cliSelectedSortAsc0" for the first column.
				tmpHeader.append (
					this.formatMessage("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<?generali type=\"styleClass\" property=\"{2}\" id=\"{3}\" styleId=\"{5}\" ?>\r\n" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<td>\r\n" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<kbd>\r\n" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<a class=\"link1\" onclick=\"TratarMaintenanceTable('{4}','{0}','ascendenteMT','{1}')\"><img src=\"arq/view/img/ascendente.gif\"/></a>\r\n" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t</kbd>\r\n" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t</td>\r\n",
				new String [] {maintenanceTableSummaryFields, action, this.getPropertyStateStyle(this.getPropertyPath ()+ "SelectedSortAsc" + "("+iteracion+")"), this.getIdentificador () + "SelectedSortAsc" + "[" + iteracion + "]", 
									iteracion+"", this.getIdentificador () + "SelectedSortAsc" + iteracion}));
				// Mirrors the ascending link, using SelectedSortDesc(n) and 'descendenteMT'.
				tmpHeader.append (
					this.formatMessage("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<?generali type=\"styleClass\" property=\"{2}\" id=\"{3}\" styleId=\"{5}\" ?>\r\n" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<td>\r\n" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<kbd>\r\n" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<a class=\"link1\" onclick=\"TratarMaintenanceTable('{4}','{0}','descendenteMT','{1}')\"><img src=\"arq/view/img/descendente.gif\"/></a>\r\n" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t</kbd>\r\n" +
					"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t</td>\r\n",
				new String [] {maintenanceTableSummaryFields, action, this.getPropertyStateStyle(this.getPropertyPath ()+ "SelectedSortDesc" + "("+iteracion+")"), this.getIdentificador () + "SelectedSortDesc" + "[" + iteracion + "]", 
									iteracion+"", this.getIdentificador () + "SelectedSortDesc" + iteracion}));
				tmpHeader.append ("</tr>\r\n");
			tmpHeader.append ("<?generali type=\"endHidden\" ?>\r\n");
			// FIN TABLA ORDEN
			tmpHeader.append ("\t\t\t\t\t\t\t\t\t\t\t\t\t</table>\r\n" +
							 "\t\t\t\t\t\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\r\n");
			// TD CON TITULO
			tmpHeader.append ("\t\t\t\t\t\t\t\t\t\t\t\t<td>\r\n" +
			 "\t\t\t\t\t\t\t\t\t\t\t\t\t<p class=\"cabeceraTabla\">\r\n");
				// The heading is built from the subcomponent's own title and help settings, not
				// this component's.
				tmpHeader.append (this.getColumnTitle(subComponent));
			tmpHeader.append ("\t\t\t\t\t\t\t\t\t\t\t\t\t</p>\r\n" +
							"\t\t\t\t\t\t\t\t\t\t\t\t</td>\r\n");
							
			tmpHeader.append ("\t\t\t\t\t\t\t\t\t\t\t</tr>\r\n" +
			 "\t\t\t\t\t\t\t\t\t</table>\r\n");
			// FIN TABLA ORDEN
			tmpHeader.append ("\t\t\t\t\t\t\t</th>\r\n");
					
				tmpBottom.append (
					this.formatMessage("\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n" +
					"\t\t\t\t\t\t\t<th class=\"pie\" height=\"18\">&#160;</th>\r\n",
					new String [] {this.getPropertyHiddenStyle(this.getPropertyPath ()+ "Column("+iteracion+")"), this.getIdentificador () + "Column[" + iteracion + "]" + "Identification"}));
			// The subcomponent's markup is passed through formatMessage with ten empty arguments
			// for {0} to {9}. It is then prefixed by a style instruction carrying the Column(n)
			// property and the per-column onclick.
			aux = (subComponent.getContent ());
			tmpRowContent = this.formatMessage(aux, new String [] {"", "", "", "", "", "", "", "", "", ""});
			tmpRow.append (
				this.formatMessage("\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{1}\" id=\"{2}\" {3} ?>\r\n{0}", 
						new String [] {tmpRowContent, this.getPropertyHiddenStyle(this.getPropertyPath ()+"Column("+iteracion+")"), this.getIdentificador () + "Column["+iteracion+"]"+"Identification", atributoOnclick}));
			// Incremented only after every use, so the header, footer and body cells of one column
			// share the same index.
			iteracion ++;
							
		}
		// After the loop, the footer row is closed with a move-down link (code '1', 'bajarMT'),
		// and the header row at 230 with a move-up link (code '0', 'subirMT'). Each row thus has
		// the selector column, one cell per subcomponent and one final link cell.
		tmpBottom.append (
				this.formatMessage("\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n" +
					"\t\t\t\t\t\t\t<th><a class=\"link1\" onclick=\"TratarMaintenanceTable('1','{0}','bajarMT','{1}')\"><img src=\"arq/view/img/bajar.gif\"/></a></th>\r\n" +
					"\t\t\t\t\t\t</tr>\r\n",
					new String [] {maintenanceTableSummaryFields, action , this.getPropertyHiddenStyle (this.getPropertyPath ()+"ButtonDown"), this.getIdentificador () + "ButtonDownIdentification"}));

			tmpHeader.append (this.formatMessage("\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n" +
					"\t\t\t\t\t\t\t<th><a class=\"link1\" onclick=\"TratarMaintenanceTable('0','{0}','subirMT','{1}')\"><img src=\"arq/view/img/subir.gif\"/></a></th>\r\n" +
					"\t\t\t\t\t\t</tr>\r\n",
					new String [] {maintenanceTableSummaryFields, action , this.getPropertyHiddenStyle (this.getPropertyPath ()+"ButtonUp"), this.getIdentificador () + "ButtonUpIdentification"}));
			
		// Closes the iterated row and tbody. The footer built in tmpBottom is appended after
		// endIterate, so it appears once below all data rows.
		tmpRow.append ("\t\t\t\t\t\t</tr>\r\n" +
				   		   "\t\t\t\t\t\t</tbody>\r\n");
		tmpRow.append ("\t\t\t\t\t\t<?generali type=\"endIterate\" ?>\r\n");
		tmpRow.append ( tmpBottom.toString());
		tmpRow.append ("\t\t\t\t\t</table>\r\n" +
                 		"\t\t\t\t</td>\r\n" +
                 		"\t\t\t</tr>\r\n");
		// A separate row under the data table holds four buttons: code 3 Alta, 4 Baja, 5
		// Modificación and 2 Consulta. Each is shown or hidden through its own Button property,
		// and its label is passed as {4}.
		tmpRow.append ("\t\t\t<tr>\r\n" +
                 		"\t\t\t\t<td>\r\n" +
                 		"\t\t\t\t\t<table>\r\n" +
                 		"\t\t\t\t\t\t<tr>\r\n");

		tmpRow.append (
		this.formatMessage("\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n" +
						   "\t\t\t\t\t\t\t<td>\r\n" +
						   "\t\t\t\t\t\t\t\t<button onclick=\"TratarMaintenanceTable('3','{0}','altaMT','{1}')\" class=\"oscuroGris\">\r\n" +
						   "{4}\r\n" +
						   "\t\t\t\t\t\t\t\t</button>\r\n" +
						   "\t\t\t\t\t\t\t</td>\r\n", new String [] {maintenanceTableSummaryFields, action , this.getPropertyHiddenStyle (this.getPropertyPath ()+"ButtonNew"), this.getIdentificador () + "ButtonNewIdentification", "Alta"}));

		tmpRow.append (
		this.formatMessage("\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n" +
						   "\t\t\t\t\t\t\t<td>\r\n" +
						   "\t\t\t\t\t\t\t\t<button onclick=\"TratarMaintenanceTable('4','{0}','bajaMT','{1}')\" class=\"oscuroGris\">\r\n" +
						   "{4}\r\n" +
						   "\t\t\t\t\t\t\t\t</button>\r\n" +
						   "\t\t\t\t\t\t\t</td>\r\n", new String [] {maintenanceTableSummaryFields, action , this.getPropertyHiddenStyle (this.getPropertyPath ()+"ButtonDelete"), this.getIdentificador () + "ButtonDeleteIdentification", "Baja"}));

		tmpRow.append (		
		this.formatMessage("\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n" +
						   "\t\t\t\t\t\t\t<td>\r\n" +
						   "\t\t\t\t\t\t\t\t<button onclick=\"TratarMaintenanceTable('5','{0}','modificarMT','{1}')\" class=\"oscuroGris\">\r\n" +
						   "{4}\r\n" +
						   "\t\t\t\t\t\t\t\t</button>\r\n" +
						   "\t\t\t\t\t\t\t</td>\r\n", new String [] {maintenanceTableSummaryFields, action , this.getPropertyHiddenStyle (this.getPropertyPath ()+"ButtonUpdate"), this.getIdentificador () + "ButtonUpdateIdentification", "Modificación"}));
		

		tmpRow.append (
		this.formatMessage("\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n" +
						   "\t\t\t\t\t\t\t<td>\r\n" +
						   "\t\t\t\t\t\t\t\t<button onclick=\"TratarMaintenanceTable('2','{0}','consultarMT','{1}')\" class=\"oscuroGris\">\r\n" +
						   "{4}\r\n" +
						   "\t\t\t\t\t\t\t\t</button>\r\n" +
						   "\t\t\t\t\t\t\t</td>\r\n", new String [] {maintenanceTableSummaryFields, action , this.getPropertyHiddenStyle (this.getPropertyPath ()+"ButtonQuery"), this.getIdentificador () + "ButtonQueryIdentification", "Consulta"}));

		tmpRow.append ("\t\t\t\t\t\t</tr>\r\n" +
                 		"\t\t\t\t\t</table>\r\n" +
                 		"\t\t\t\t</td>\r\n" +
                 		"\t\t\t</tr>\r\n");
		
		// A standalone component adds a spacer row before closing its table cell; a nested one
		// closes the cell without it.
		if (!(this.getInTable ()) && !(this.getInMaintenanceTableSummary ())){
		tmpRow.append (
			this.formatMessage ("{0}\t\t</table>\r\n" +
								"\t</td>\r\n",
					new String [] {"\t\t\t<tr><td class=\"espaciocomponentes\"></td></tr>\r\n"}));
		}else{
			tmpRow.append (this.formatMessage ("{0}\t\t</table>\r\n\t</td>\r\n", new String [] {""}));			
		}// fin del if.

		if (!(this.getInTable ()) && !(this.getInMaintenanceTableSummary ())){
			tmpRow.append ("</tr>\r\n");
		}// fin del if.
		
		tmpRow.append
					(this.getEnd ("RESUMEN TABLA MANTENIMIENTO"));
	
		// The header text comes first, then tmpRow, which already holds the body, footer, buttons
		// and closing tags.
		return tmpHeader.toString () + tmpRow.toString ();
	}// fin del metodo getContent.
	
	/**
	 * Genera el titulo de la columna de un subcomponente.
	 * <br><br>
	 * @param subComponent	Subcomponente de la columna.
	 * @return String	Titulo de la columna.
	 */
	public String getColumnTitle(XhtmlGenericComponent subComponent) {
		
		// Works like getComponentTitle, but reads the subcomponent's configuration, title and
		// identifier, and uses class cabeceraTabla with deeper indentation on the help anchor.
		StringBuffer resultado = new StringBuffer ();
		
		//Se comprueba si tiene la propiedad helpLabel.
		if (subComponent.getComponenteGraficoElement().isHelpLabel ()){
			//Contiene la propiedad helpLabel.
			String helpLabelId = subComponent.getIdentificadorSinCorchetes ();
			if (subComponent.getComponenteGraficoElement().existHelpLabelId ()){
				helpLabelId = subComponent.getComponenteGraficoElement().getHelpLabelId ();
			}
			resultado.append (
			this.formatMessage("\t\t\t\t\t\t\t\t<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"cabeceraTabla\">\r\n{0}\r\n\t\t\t\t\t\t\t\t</a>\r\n", 
						new String [] {subComponent.getTitle (), helpLabelId}));
		}else{
			//No contiene la propiedad helpLabel.
			resultado.append (
			this.formatMessage("{0}\r\n", 
						new String [] {subComponent.getTitle ()}));
		}// fin del if.

		return resultado.toString ();
	} // fin del método getColumnTitle

}// fin de la clase XhtmlComplexMTSummaryComponent.
