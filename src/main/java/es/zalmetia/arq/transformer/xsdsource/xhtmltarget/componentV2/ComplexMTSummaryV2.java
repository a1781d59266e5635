/*
 * Generates the markup for a maintenance-table summary: a table template whose header, repeated
 * body row and footer are built as text with template comment tags, placeholders filled in by
 * formatMessage. getContent builds two buffers side by side, tmpHead for the thead and tmpRow for
 * the tbody and tfoot, and joins them head first at the end. Each qualifying sub-component adds
 * one header cell with sort links and one body cell holding its own rendered content, and both
 * cells share the same column index. getButtons supplies the footer, and getTitle and
 * getColumnTitle supply the caption and column labels.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;
import es.zalmetia.arq.transformer.util.StringUtils;

import java.util.Iterator;

/**
 * Clase para tratar el componente MT (Maintenance Table)
 * 
 */
public class ComplexMTSummaryV2 extends GenericComplexV2 {
	public ComplexMTSummaryV2(final String newName, final String newType,
			final String newBeanPath, final ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}

	/**
	 * The first column is always the selection column: a radio by default, or a checkbox when the
	 * element says so, in which case the header also gets a select-all checkbox wired to
	 * GestorMarcas. The body row sits between iterateV2 and endIterateV2 tags, while header and
	 * footer stay outside them.
	 */
	public String getContent() {
		StringBuffer tmpHead = new StringBuffer();
		StringBuffer tmpRow = new StringBuffer();
		tmpHead.append(getInit("MAINTENANCE TABLE SUMMARY",
				"maintenanceTableSummary"));
		tmpHead.append(getTitle());
		tmpHead
				.append(formatMessage(
						"	<table class=\"maintenanceTableSummaryTable {0}\">\r\n",
						new String[] { getContainer() }));
		tmpHead.append("		<thead class=\"maintenanceTableSummaryHead\">\r\n");
		tmpHead.append("			<tr>\r\n");
		tmpHead
				.append(formatMessage(
						"				<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
								+ "				<th id=\"{2}Identification\" class=\"{3}\">\r\n",
						new String[] { getPropertyPath(), "Value",
								getIdentificador() + "Value", "falseInline" }));
		// The header branch below and the body-cell branch later both key off this value, so the
		// header select-all control and the row checkbox appear together.
		String maintenanceTableSummaryType = "radio";
		if (getComponenteGraficoElement().maintenanceTableSummaryTypeIsCheckbox()) {
			maintenanceTableSummaryType = "checkbox";
			// Marcamos Desmarcamos
			tmpHead
					.append(formatMessage(
							"					<!--generali type=\"extendedV2\" property=\"{1}\" styleId=\"{0}Extensible\" onclick=\"GestorMarcas(this,'{0}Value');\"-->\r\n"
									+ "					<input type=\"checkbox\" name=\"{1}\" id=\"{0}Extensible\" onclick=\"GestorMarcas(this,'{0}Value');\"/>\r\n",
							new String[] { getIdentificador(),
									getPropertyPath() }));
		}
		tmpHead.append("				</th>\r\n");
		tmpRow.append("		<tbody class=\"maintenanceTableSummaryBody\">\r\n");
		tmpRow
				.append(formatMessage(
						"			<!--generali type=\"iterateV2\" property=\"{0}\" id=\"{1}Id\"-->\r\n",
						new String[] { getPropertyPath(), name }));
		// Left empty when the element defines no action, so the generated JavaScript calls then
		// receive '' as their action argument.
		String maintenanceTableAction = "";
		if (getComponenteGraficoElement().existMaintenanceTableAction()) {
			maintenanceTableAction =
					getComponenteGraficoElement().getMaintenanceTableAction();
		}
		// Builds a comma-separated list that starts with the row's own Value field, with dots
		// turned into underscores. For example, with identificador "mt" and summary fields
		// "a.b,c", the value goes ",a.b,c", then ",a_b,c", then "mtValue,a_b,c". With no fields or
		// an empty string, it is just "mtValue".
		String maintenanceTableSummaryFields = "";
		if (getComponenteGraficoElement().existMaintenanceTableSummaryFields()
				&& !getComponenteGraficoElement()
						.getMaintenanceTableSummaryFields().equals("")) {
			maintenanceTableSummaryFields = ","
					+ getComponenteGraficoElement()
							.getMaintenanceTableSummaryFields();
			maintenanceTableSummaryFields = maintenanceTableSummaryFields
					.replace('.', '_');
		}
		maintenanceTableSummaryFields = getIdentificador() + "Value"
				+ maintenanceTableSummaryFields;
		// The bracketed list goes only to the row click handler. This variant, where
		// StringUtils.replaceAll swaps "[]" for "[0]", goes to the sort links and footer buttons,
		// which are generated outside the iterated row.
		String maintenancetableSummaryFieldsWithoutBrackets = StringUtils
				.replaceAll(maintenanceTableSummaryFields, "[]", "[0]");
		
		// Both flags default to the text "false". They are inserted unquoted as JavaScript
		// arguments in the sort and footer handlers, so whatever the element returns becomes a raw
		// expression in the generated script.
		String updatePassive = "false";
		if (
				getComponenteGraficoElement().existUpdatePassive()) {

				updatePassive = getComponenteGraficoElement().getUpdatePassive();
		}
		
		String updateReload = "false";
		if (
				getComponenteGraficoElement().existUpdateReload()) {

				updateReload = getComponenteGraficoElement().getUpdateReload();
		}
		
		// Rows are clickable only when isClick holds. The handler then passes '' as the column,
		// the bracketed field list and 'clickMT', and cursorHand is added to the row class.
		String atributoOnclick = "";
		String trClass = "falseInline normalState maintenanceTableSummaryRow";

		if (getComponenteGraficoElement().isClick()) {
			atributoOnclick = "onclick=\"TratarMaintenanceTable('','"
					+ maintenanceTableSummaryFields + "','" + "clickMT','"
					+ maintenanceTableAction + "');\"";
			trClass += " cursorHand";
		}
		// The row carries a stateV2 tag whose class comes from the per-row state variable, so the
		// row's "...State" class is decided when the template is rendered, not here.
		tmpRow
				.append(formatMessage(
						"			<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"Row[]\"-->\r\n"
								+ "			<!--generali type=\"stateV2\" property=\"{0}Row[]\" id=\"{1}Row[]Identification\" defineId=\"{1}Row\" class=\"<%=(String){1}RowState+'State'%>\"-->\r\n"
								+ "			<tr id=\"{1}Row[]Identification\" class=\"{2}\" {3}>\r\n",
						new String[] { getPropertyPath(), getIdentificador(),
								trClass, atributoOnclick }));
		tmpRow
				.append(formatMessage(
						"				<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
								+ "				<td id=\"{2}Identification\" class=\"{3}\">\r\n",
						new String[] { getPropertyPath(), "Value",
								getIdentificador() + "Value",
								"falseInline maintenanceTableSummaryColumn" }));
		// Each branch writes a template tag, whose disabled flag comes from the row's
		// ValueReadonly and whose value comes from the iteration index of the "name" iterator,
		// followed by a plain input for previewing the static markup. getAtributoClass and
		// getAtributoOnclick are called with false for the tag and true for the input.
		if (maintenanceTableSummaryType.equals("radio")) {
			tmpRow
					.append(formatMessage(
							"					<!--generali type=\"radioV2\" property=\"{0}Value\" styleId=\"{1}Value\" disabled=\"<%=((Boolean){1}ValueReadonly).booleanValue()%>\" styleClass=\"{2}\" {3} value=\"<%={4}IdIndex.toString()%>\"-->\r\n",
									new String[] {
											getPropertyPath(),
											getIdentificador(),
											getAtributoClass(false,
													getIdentificadorSinCorchetes()
															+ "Value"),
											getAtributoOnclick(false), name }));
			tmpRow
					.append(formatMessage(
							"					<input type=\"radio\" name=\"{0}Value\" id=\"{1}Value\" class=\"{2}\" {3}/>\r\n",
							new String[] {
									getPropertyPath(),
									getIdentificador(),
									getAtributoClass(true,
											getIdentificadorSinCorchetes()
													+ "Value"),
									getAtributoOnclick(true) }));
		} else {
			tmpRow
					.append(formatMessage(
							"					<!--generali type=\"checkboxV2\" property=\"{0}Value\" styleId=\"{1}Value\" disabled=\"<%=((Boolean){1}ValueReadonly).booleanValue()%>\" styleClass=\"{2}\" {3} value=\"<%={4}IdIndex.toString()%>\"-->\r\n",
									new String[] {
											getPropertyPath(),
											getIdentificador(),
											getAtributoClass(false,
													getIdentificadorSinCorchetes()
															+ "Value"),
											getAtributoOnclick(false), name }));
			tmpRow
					.append(formatMessage(
							"					<input type=\"checkbox\" name=\"{0}\" id=\"{1}Value\" class=\"{2}\" {3}/>\r\n",
									new String[] {
											getPropertyPath(),
											getIdentificador(),
											getAtributoClass(true,
													getIdentificadorSinCorchetes()
															+ "Value"),
											getAtributoOnclick(true) }));
		}
		tmpRow.append("				</td>\r\n");
		// iteracion counts only the sub-components that are rendered, so column indexes stay
		// dense. If a non-simple component sits between two simple ones, the second still gets
		// index 1, and its Column, Sort and SelectedSort ids line up between header and body.
		Iterator subComponenteIterator = getSubComponentIterator();
		int iteracion = 0;
		while (subComponenteIterator.hasNext()) {
			GenericV2 subComponent = (GenericV2) subComponenteIterator.next();
			// Anything that is neither simple nor a sequence produces no header cell, no body cell
			// and no index increment.
			if (!subComponent.getComponenteGraficoElement().componentIsSimple()
					&& !subComponent.getComponenteGraficoElement()
							.isSequence()) {
				// Solo se tratan los elementos simples y las secuencias
				continue;
			}
			// The parent's name, type, property path and element are handed to the child before
			// its getContent is called below.
			subComponent.setNameParent(this.getName());
			subComponent.setTypeParent(this.getType());
			subComponent.setPropertyPathParent(this.getPropertyPath());
			subComponent
					.setComponenteGraficoElementParent(this
							.getComponenteGraficoElement());
			// The header cell id and suffix use Column[n], matching the body cell written later in
			// this same pass, so header and body columns can be addressed by the same index.
			tmpHead
					.append(formatMessage(
							"				<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
									+ "				<th id=\"{2}Identification\" class=\"{3}\">\r\n",
							new String[] {
									getPropertyPath(),
									"Column[" + iteracion + "]",
									getIdentificador() + "Column[" + iteracion
											+ "]", "falseInline" }));
			tmpHead
					.append(formatMessage(
							"					<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
									+ "					<div id=\"{2}Identification\" class=\"{3}\">\r\n",
							new String[] {
									getPropertyPath(),
									"Sort[" + iteracion + "]",
									getIdentificador() + "Sort" + "["
											+ iteracion + "]",
									"falseInline maintenanceTableSummarySort" }));
			// Ascending and descending sort links differ only in the state property and id suffix
			// (SelectedSortAsc or SelectedSortDesc) and in the 'ascendenteMT' or 'descendenteMT'
			// command. Both pass the column index as a quoted first argument, then the
			// bracket-free field list, the action and the two unquoted flags.
			tmpHead
					.append(formatMessage(
							"						<!--generali type=\"stateV2\" property=\"{2}SelectedSortAsc({4})\" id=\"{3}SelectedSortAsc[{4}]\" defineId=\"{3}SelectedSortAsc{4}\" class=\"{5}\"-->\r\n"
									+ "						<a id=\"{3}SelectedSortAsc[{4}]\" class=\"{6}\" onclick=\"TratarMaintenanceTable('{4}','{0}','ascendenteMT','{1}',{7},{8});\"><img src=\"arq_resources/img/ascendente.gif\"/></a>\r\n",
							new String[] {
									maintenancetableSummaryFieldsWithoutBrackets,
									maintenanceTableAction, getPropertyPath(),
									getIdentificador(), iteracion + "",
									getAtributoClass(false,
											getIdentificadorSinCorchetes()
													+ "SelectedSortAsc"
													+ iteracion),
									getAtributoClass(true,
											getIdentificadorSinCorchetes()
													+ "SelectedSortAsc"
													+ iteracion), updatePassive, updateReload }));
			tmpHead
					.append(formatMessage(
									"						<!--generali type=\"stateV2\" property=\"{2}SelectedSortDesc({4})\" id=\"{3}SelectedSortDesc[{4}]\" defineId=\"{3}SelectedSortDesc{4}\" class=\"{5}\"-->\r\n"
											+ "						<a id=\"{3}SelectedSortDesc[{4}]\" class=\"{6}\" onclick=\"TratarMaintenanceTable('{4}','{0}','descendenteMT','{1}',{7},{8});\"><img src=\"arq_resources/img/descendente.gif\"/></a>\r\n",
									new String[] {
											maintenancetableSummaryFieldsWithoutBrackets,
											maintenanceTableAction,
											getPropertyPath(),
											getIdentificador(),
											iteracion + "",
											getAtributoClass(
													false,
													getIdentificadorSinCorchetes()
															+ "SelectedSortDesc"
															+ iteracion),
											getAtributoClass(
													true,
													getIdentificadorSinCorchetes()
															+ "SelectedSortDesc"
															+ iteracion), updatePassive, updateReload }));
			tmpHead.append("					</div>\r\n");
			tmpHead.append(getColumnTitle(subComponent));
			tmpHead.append("				</th>\r\n");
			// The ten empty strings blank out the placeholders {0} to {9} left in the child's
			// markup before it is placed inside the column cell.
			String aux = subComponent.getContent();
			String tmp = formatMessage(aux, new String[] { "", "", "", "", "",
					"", "", "", "", "" });
			tmpRow
					.append(formatMessage(
							"				<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
									+ "				<td id=\"{2}Identification\" class=\"{3}\">\r\n",
							new String[] {
									getPropertyPath(),
									"Column[" + iteracion + "]",
									getIdentificador() + "Column[" + iteracion
											+ "]",
									"falseInline maintenanceTableSummaryColumn" }));
			// The child's text is passed through formatMessage once more as the single argument of
			// "{0}" before being appended.
			tmpRow.append(formatMessage("{0}", new String[] { tmp }));
			tmpRow.append("				</td>\r\n");
			iteracion++;
		}
		// The header row closes only after the loop because every rendered sub-component appended
		// its own th to tmpHead inside it.
		tmpHead.append("			</tr>\r\n");
		tmpHead.append("		</thead>\r\n");

		// The footer is appended after the body closes, so it is rendered once and not per row,
		// and it uses the bracket-free field list.
		tmpRow.append("			</tr>\r\n");
		tmpRow.append("			<!--generali type=\"endIterateV2\"-->\r\n");
		tmpRow.append("		</tbody>\r\n");
		tmpRow.append(getButtons(maintenancetableSummaryFieldsWithoutBrackets,
				maintenanceTableAction, updatePassive, updateReload));
		tmpRow.append("	</table>\r\n");
		tmpRow.append(getEnd("MAINTENANCE TABLE SUMMARY"));
		// Head first, then body and footer, because tmpRow already contains the table's closing
		// tag and getEnd.
		return tmpHead.toString() + tmpRow.toString();
	}

	/**
	 * Returns an empty string when the element has no literal, so no heading is written.
	 */
	protected String getTitle() {
		StringBuffer resultado = new StringBuffer();
		if (getComponenteGraficoElement().existLiteral())
			resultado.append(getHeadline());
		return resultado.toString();
	}

	/**
	 * Wraps the child's literal in a span for the header cell, under the sort links.
	 */
	private String getColumnTitle(final GenericV2 subComponent) {
		StringBuffer resultado = new StringBuffer();
		resultado
				.append(formatMessage(
						"					<span>\r\n" + "{0}\r\n"
								+ "					</span>\r\n",
						new String[] { subComponent.getLiteral() }));
		return resultado.toString();
	}

	/**
	 * Builds the tfoot with two groups: previous and next links ('subirMT', 'bajarMT') and the
	 * Alta, Baja, Modificación and Consulta buttons ('altaMT', 'bajaMT', 'modificarMT',
	 * 'consultarMT'). Each control sits in a div preceded by a hiddenV2 tag whose suffix
	 * (ButtonUp, ButtonNew and so on) is also the div id suffix.
	 */
	private String getButtons(
			final String maintenanceTableSummaryFieldsWithoutBrackets,
			final String action, final String updatePassive, final String updateReload) {
		StringBuffer resultado = new StringBuffer();
		resultado
				.append("		<tfoot class=\"maintenanceTableSummaryFoot\">\r\n"
						+ "			<tr>\r\n" + "				<td colspan=\"100%\">\r\n");
		// Botones de desplazamiento por la tabla
		resultado
				.append("					<div class=\"falseInline maintenanceTableSummaryLinks\">\r\n");
		resultado
				.append(formatMessage(
						"						<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
								+ "						<div id=\"{2}Identification\" class=\"{3}\">\r\n",
						new String[] { getPropertyPath(), "ButtonUp",
								getIdentificador() + "ButtonUp",
								"falseInline maintenanceTableSummaryButtonUp" }));
		// The navigation links use placeholders {2} and {3} for the flags. The buttons below use
		// {3} and {4}, because their {2} is the property path given to the beanV2 tag.
		resultado
				.append(formatMessage(
						"							<a href=\"#\" onclick=\"TratarMaintenanceTable('','{0}','subirMT','{1}',{2},{3});\">\r\n"
								+ "&lt;&lt; anterior\r\n"
								+ "							</a>\r\n",
						new String[] {
								maintenanceTableSummaryFieldsWithoutBrackets,
								action, updatePassive, updateReload }));
		resultado.append("						</div>\r\n");
		resultado
				.append(formatMessage(
						"						<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
								+ "						<div id=\"{2}Identification\" class=\"{3}\">\r\n",
						new String[] { getPropertyPath(), "ButtonDown",
								getIdentificador() + "ButtonDown",
								"falseInline maintenanceTableSummaryButtonDown" }));
		resultado
				.append(formatMessage(
						"							<a href=\"#\" onclick=\"TratarMaintenanceTable('','{0}','bajarMT','{1}',{2},{3});\">\r\n"
								+ "siguiente &gt;&gt;\r\n"
								+ "							</a>\r\n",
						new String[] {
								maintenanceTableSummaryFieldsWithoutBrackets,
								action, updatePassive, updateReload }));
		resultado.append("						</div>\r\n");
		resultado.append("					</div>\r\n");
		// Botones de alta, baja...

		resultado
				.append("					<div class=\"falseInline maintenanceTableSummaryButtons\">\r\n");
		resultado
				.append(formatMessage(
						"						<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
								+ "						<div id=\"{2}Identification\" class=\"{3}\">\r\n",
						new String[] { getPropertyPath(), "ButtonNew",
								getIdentificador() + "ButtonNew",
								"falseInline maintenanceTableSummaryButtonNew" }));
		// The button text is static, and the beanV2 tag with property ...ButtonNew is placed
		// beside it in the template.
		resultado
				.append(formatMessage(
						"							<button onclick=\"TratarMaintenanceTable('','{0}','altaMT','{1}',{3},{4});\">\r\n"
								+ "								<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{2}ButtonNew\"-->\r\n"
								+ "Alta\r\n"
								+ "							</button>\r\n",
						new String[] { maintenanceTableSummaryFieldsWithoutBrackets, action,
								getPropertyPath(), updatePassive, updateReload }));
		resultado.append("						</div>\r\n");
		resultado
				.append(formatMessage(
						"						<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
								+ "						<div id=\"{2}Identification\" class=\"{3}\">\r\n",
						new String[] { getPropertyPath(), "ButtonDelete",
								getIdentificador() + "ButtonDelete",
								"falseInline maintenanceTableSummaryButtonDelete" }));
		// Same layout as Alta, with the 'bajaMT' command and the ButtonDelete bean property.
		resultado
				.append(formatMessage(
						"							<button onclick=\"TratarMaintenanceTable('','{0}','bajaMT','{1}',{3},{4});\">\r\n"
								+ "								<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{2}ButtonDelete\"-->\r\n"
								+ "Baja\r\n"
								+ "							</button>\r\n",
						new String[] { maintenanceTableSummaryFieldsWithoutBrackets, action,
								getPropertyPath(), updatePassive, updateReload }));
		resultado.append("						</div>\r\n");
		resultado
				.append(formatMessage(
						"						<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
								+ "						<div id=\"{2}Identification\" class=\"{3}\">\r\n",
						new String[] { getPropertyPath(), "ButtonUpdate",
								getIdentificador() + "ButtonUpdate",
								"falseInline maintenanceTableSummaryButtonUpdate" }));
		// Same layout as Alta, with the 'modificarMT' command and the ButtonUpdate bean property.
		resultado
				.append(formatMessage(
						"							<button onclick=\"TratarMaintenanceTable('','{0}','modificarMT','{1}',{3},{4});\">\r\n"
								+ "								<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{2}ButtonUpdate\"-->\r\n"
								+ "Modificación\r\n"
								+ "							</button>\r\n",
						new String[] { maintenanceTableSummaryFieldsWithoutBrackets, action,
								getPropertyPath(), updatePassive, updateReload }));
		resultado.append("						</div>\r\n");
		resultado
				.append(formatMessage(
						"						<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
								+ "						<div id=\"{2}Identification\" class=\"{3}\">\r\n",
						new String[] { getPropertyPath(), "ButtonQuery",
								getIdentificador() + "ButtonQuery",
								"falseInline maintenanceTableSummaryButtonQuery" }));
		// Same layout as Alta, with the 'consultarMT' command and the ButtonQuery bean property.
		resultado
				.append(formatMessage(
						"							<button onclick=\"TratarMaintenanceTable('','{0}','consultarMT','{1}',{3},{4});\">\r\n"
								+ "								<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{2}ButtonQuery\"-->\r\n"
								+ "Consulta\r\n"
								+ "							</button>\r\n",
						new String[] { maintenanceTableSummaryFieldsWithoutBrackets, action,
								getPropertyPath(), updatePassive, updateReload }));
		resultado.append("						</div>\r\n");
		resultado.append("					</div>\r\n");

		// Closes the single footer cell, which spans colspan="100%" across all columns.
		resultado.append("				</td>\r\n" + "			</tr>\r\n"
				+ "		</tfoot>\r\n");
		return resultado.toString();
	}
}
