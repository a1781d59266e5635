/*
 * Supplies fixed XHTML text fragments, as string constants, from which a whole page of nested
 * tables and form fields is assembled by concatenation. Most fragments come in opening and closing
 * pairs (INIT, END and numbered variants), and the markup is only well-formed when they are
 * emitted in nesting order, for example DOCUMENT_INIT, then component fragments, then
 * DOCUMENT_END. Numbered placeholders such as {0} must be replaced by the caller before output.
 * When the same number appears several times in one fragment, every occurrence receives the same
 * value. The class has no methods and no mutable state.
 */
package es.zalmetia.arq.transformer.util;

/**
 * Besides plain markup, many fragments emit <?generali ...?> processing instructions whose type
 * pseudo-attribute names an action. Opening and closing forms such as iterate/endIterate,
 * visible/endVisible, hidden/endHidden and selectTable/endSelectTable must stay paired. Attribute
 * values written as <%= ... %> are JSP expressions carried as text. A placeholder directly
 * followed by a suffix, as in {4}Readonly, forms one identifier, so substituting "cliente" yields
 * clienteReadonly.
 */
public class XhtmlSyntaxHelper {
	
	/**
	 * XHTML_INIT is declared further down, but the qualified name makes this forward reference
	 * legal. Because both fields are compile-time constants, the XML declaration is inlined here
	 * instead of being read as null. {0} is the page title, and the meta charset repeats the
	 * encoding of XHTML_INIT, so the two must change together. The fragment ends inside the open
	 * "formulario" form.
	 */
	public static final String DOCUMENT_INIT = XhtmlSyntaxHelper.XHTML_INIT+
"<html>\r\n"+
"<head>\r\n"+
"<title>{0}</title>\r\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"/>\r\n"+
"<link rel=\"stylesheet\" href=\"arq/view/css/genernet.css\" type=\"text/css\"/>\r\n"+
"<script language=\"JavaScript1.2\" src=\"arq/view/js/genernet.js\"></script>\r\n"+
"<script language=\"JavaScript1.2\" src=\"arq/view/js/calendario.js\"></script>\r\n"+
"<script language=\"JavaScript1.2\" src=\"arq/view/js/NumberFormat.js\"></script>\r\n"+
"</head>\r\n"+
"<body bgcolor=\"#F5F4F4\" text=\"#000000\">\r\n"+
"<form name=\"formulario\">\r\n";
	
	/**
	 * Closes the "formulario" form left open by DOCUMENT_INIT. It then adds a second form whose
	 * target is the zero-sized ocultoIF iframe, so a post through "oculto" loads its response into
	 * that frame instead of replacing the page.
	 */
	public static final String DOCUMENT_END=
"</form>\r\n"+

"<form name=\"oculto\" action=\"\" method=\"post\" target=\"ocultoIF\" style=\"margin:0; padding:0;\">\r\n"+
"	<iframe name=\"ocultoIF\" frameborder=\"0\" src=\"arq/view/frame/blanco.html\" style=\"width:0; height:0;\">\r\n"+
"	</iframe>\r\n"+
"</form>\r\n"+
"</body>\r\n"+
"</html>";
	

					
	/**
	 * Opens a full-width table preceded by a style instruction ({0} property, {1} id).
	 * DATA_AREA_END closes exactly one table and is its partner.
	 */
	public static final String DATA_AREA_INIT =
"<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n"+
"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n";

	/**
	 * Opens a table and its first row; DATA_AREA_END_2 closes them in reverse order, the row
	 * before the table.
	 */
	public static final String DATA_AREA_INIT_2 =
"\t\t\t\t\t\t\t\t\t<table>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t<tr>\r\n";
	
	public static final String DATA_AREA_END =
"\t\t\t\t\t\t\t\t\t\t\t\t</table>\r\n";
	
	public static final String DATA_AREA_END_2 =
"\t\t\t\t\t\t\t\t\t\t\t</tr>\r\n"+
"\t\t\t\t\t\t\t\t\t</table>\r\n";
	
	/**
	 * Starts the page title row with a cell of colspan 100, which covers every column of tables up
	 * to that width, and an open kbd. Whatever comes between this and TITLE_COMPONENT_TITLE_END
	 * sits inside that kbd. TITLE_COMPONENT_TITLE_END then closes kbd, cell and row and appends a
	 * spacer row.
	 */
	public static final String TITLE_COMPONENT_TITLE_INIT =
"<tr>\r\n"+
"	<td class=\"cabecera\" colspan=\"100\">\r\n"+
"		<kbd class= \"pasoOn1\">\r\n";


			
	/**
	 * Wraps the title text {0} in a link that calls TratarAyuda with {1} and the fixed path
	 * /help.do. {1} must not contain a single quote, since it sits inside a quoted JavaScript
	 * argument.
	 */
	public static final String TITLE_COMPONENT_TITLE_HELP =
"			<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"pasoOn1\">\r\n"+
"{0}\r\n"+
"			</a>\r\n";
		
	public static final String TITLE_COMPONENT_TITLE_END =
"		</kbd>\r\n"+
"	</td>\r\n"+
"</tr>\r\n"+
"<tr><td class=\"espaciocomponentes\"></td></tr>\r\n";
	
	/**
	 * Yields exactly the text given as {0}, with no line break; COMPONENT_TITLE below differs only
	 * by appending CRLF.
	 */
	public static final String BODY_COMPONENT =
"{0}";
	
	public static final String COMPONENT_TITLE=
"{0}\r\n";
		
	/**
	 * COMPLEX_COMPONENT_INIT and COMPLEX_COMPONENT_INIT2 together open a row, a cell and a
	 * full-width table. COMPLEX_COMPONENT_END2 and COMPLEX_COMPONENT_END close them, so all four
	 * surround the block's contents in that order.
	 */
	public static final String COMPLEX_COMPONENT_INIT =
"<tr>\r\n";
	
	public static final String COMPLEX_COMPONENT_INIT2 =
"	<td>\r\n"+
"		<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n";

	/**
	 * First-level block title row with class tituloBloque and colspan 100, left open until
	 * COMPLEX_COMPONENT_TITLE_END closes cell and row and adds a spacer.
	 * SECOND_LEVEL_COMPLEX_COMPONENT_TITLE_INIT differs only by class subtitulorojo and top
	 * alignment.
	 */
	public static final String FIRST_LEVEL_COMPLEX_COMPONENT_TITLE_INIT =
"			<tr>\r\n"+
"				<td class=\"tituloBloque\" colspan=\"100\">\r\n";
				
	/**
	 * Help link for a first-level title: {0} is the visible text and {1} the first TratarAyuda
	 * argument.
	 */
	public static final String FIRST_LEVEL_COMPONENT_TITLE_HELP =
"					<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"tituloBloque\">\r\n"+
"{0}\r\n"+
"					</a>\r\n";
				
	public static final String SECOND_LEVEL_COMPLEX_COMPONENT_TITLE_INIT =
"			<tr>\r\n"+
"				<td class=\"subtitulorojo\" valign=\"top\" colspan=\"100\">\r\n";
			
	public static final String SECOND_LEVEL_COMPONENT_TITLE_HELP =
"					<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"subtitulorojo\">\r\n"+
"{0}\r\n"+
"					</a>\r\n";
		
	/**
	 * Puts a checkbox in the title cell twice: first as a plain input with id {0}, name {3} and
	 * extra attributes {1}, then as an extended instruction with the same property and styleId.
	 * Both call extension(this,'{2}') on click, and a single placeholder keeps that argument
	 * identical in the two places.
	 */
	public static final String COMPLEX_COMPONENT_TITLE_CHECKBOX =
"					<kbd>\r\n"+
"						<input type=\"checkbox\" name=\"{3}\" id=\"{0}\" {1} onclick=\"extension(this,'{2}');\"/>\r\n"+
"						<?generali type=\"extended\" property=\"{3}\" styleId=\"{0}\" onclick=\"extension(this,'{2}');\" ?>\r\n"+
"					</kbd>\r\n";
						
	public static final String COMPLEX_COMPONENT_TITLE_END =
"				</td>\r\n"+
"			</tr>\r\n"+
"			<tr><td class=\"espaciocomponentes\"></td></tr>\r\n";
			
	/**
	 * Emits a style instruction and a row that share id {0}, with {1} written straight into the
	 * row's style attribute and {2} as the instruction's property. The row opens a cell and a
	 * full-width table, which COMPLEX_COMPONENT_HEADER_END closes in reverse order.
	 */
	public static final String COMPLEX_COMPONENT_HEADER=
"			<?generali type=\"style\" property=\"{2}\" id=\"{0}\" ?>\r\n"+
"			<tr id=\"{0}\" style=\"{1}\">\r\n"+
"				<td>\r\n"+
"					<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n";
									
	/**
	 * Opens a row, a cell, a table, an inner row and then a 150-pixel label cell. {0} lands before
	 * that label cell, so td markup substituted there pushes the label right. For example, two
	 * copies of COMPLEX_COMPONENT_TAB add 200 pixels of indent. COMPLEX_COMPONENT_CONTENT_END
	 * closes all five tags.
	 */
	public static final String COMPLEX_COMPONENT_CONTENT_INIT =
"<tr>\r\n"+
"	<td>\r\n"+
"		<table>\r\n"+
"			<tr>\r\n"+
"{0}"+
"				<td width=\"150\">\r\n";
							
	public static final String COMPLEX_COMPONENT_TAB =
"				<td width=\"100\"></td>\r\n";
						
	public static final String COMPLEX_COMPONENT_CONTENT =
"{0}";
						
	public static final String COMPLEX_COMPONENT_CONTENT_END =
"				</td>\r\n"+
"			</tr>\r\n"+
"		</table>\r\n"+
"	</td>\r\n"+
"</tr>\r\n";
					
	public static final String COMPLEX_COMPONENT_HEADER_END=
"					</table>\r\n"+
"				</td>\r\n"+
"			</tr>\r\n";
																		
	/**
	 * Opens a cell and a nested table, ending with a whitespace-only line;
	 * COMPLEX_COMPONENT_HEADER_END_2 closes them in reverse order.
	 */
	public static final String COMPLEX_COMPONENT_HEADER_INIT_2=
"\t\t\t\t\t\t\t\t\t\t\t\t<td>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t<table>\r\n"+
"\t\t\t\t\t\t\r\n";
							
	public static final String COMPLEX_COMPONENT_HEADER_END_2=
"\t\t\t\t\t\t\t\t\t\t\t\t\t</table>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t</td>\r\n"+
"\t\t\t\t\t\t\r\n";
	
	/**
	 * {0} is placed before the closing table and cell tags, so it becomes the last content inside
	 * the block's table. COMPLEX_COMPONENT_END then closes the row.
	 */
	public static final String COMPLEX_COMPONENT_END2 =
"{0}"+
"		</table>\r\n"+
"	</td>\r\n";
						
	public static final String COMPLEX_COMPONENT_END =
"</tr>\r\n";
						
	/**
	 * MTS_COMPONENT_INIT and MTS_COMPONENT_INIT2 open a row, a cell and a table;
	 * MTS_COMPONENT_END2 (with its leading {0}) and MTS_COMPONENT_END close them in reverse order.
	 */
	public static final String MTS_COMPONENT_INIT =
"<tr>\r\n";
	
	public static final String MTS_COMPONENT_INIT2 =
"	<td>\r\n"+
"		<table>\r\n";
	
	/**
	 * Title row spanning a single column; MTS_COMPONENT_TITLE_END closes its cell and row.
	 */
	public static final String MTS_COMPONENT_TITLE_INIT =
"			<tr>\r\n"+
"				<td colspan=\"1\" class=\"tituloBloque\">\r\n";

			
	public static final String MTS_COMPONENT_TITLE_HELP =
"					<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"tituloBloque\">\r\n"+
"{0}\r\n"+
"					</a>\r\n";
		
	public static final String MTS_COMPONENT_TITLE_END =
"				</td>\r\n"+
"			</tr>\r\n";
	
	/**
	 * Opens a row, a cell and a centered table of class celdaTabla; MTS_COMPONENT_CONTENT_END
	 * closes these three tags.
	 */
	public static final String MTS_COMPONENT_CONTENT_INIT =
"			<tr>\r\n"+
"				<td>\r\n"+
"					<table style=\"text-align: center\" class=\"celdaTabla\">\r\n";
	
	/**
	 * Starts the header row with a style instruction ({0} property, {1} id) and a blank header
	 * cell. That blank cell lines up with the first cell of MTS_COMPONENT_ROW_INIT, which holds
	 * the selector input. Column titles follow, and MTS_COMPONENT_HEADER_END closes the row.
	 */
	public static final String MTS_COMPONENT_HEADER_INIT =
"						<tr>\r\n"+
"							<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n"+
"							<th class=\"cabecera\" height=\"18\">&#160;</th>\r\n";
							
	/**
	 * Column title cell that leaves a paragraph open; MTS_COMPONENT_HEADER_COLUMN_TITLE_END closes
	 * both the paragraph and the cell. The SUB_INIT variant opens no paragraph and pairs with
	 * SUB_END instead.
	 */
	public static final String MTS_COMPONENT_HEADER_COLUMN_TITLE_INIT =
"							<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n"+
"							<th class=\"cabecera\" height=\"18\"><p class=\"cabeceraTabla\">\r\n";

	public static final String MTS_COMPONENT_HEADER_COLUMN_TITLE_SUB_INIT=
"							<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n"+
"							<th class=\"cabecera\" height=\"18\">\r\n";

	public static final String MTS_COMPONENT_HEADER_COLUMN_TITLE_SUB_END=
"							</th>\r\n";
	
	/**
	 * Tab-indented variant that uses a td and a paragraph instead of th; it pairs with
	 * MTS_COMPONENT_HEADER_COLUMN_TITLE_SUB_END_2.
	 */
	public static final String MTS_COMPONENT_HEADER_COLUMN_TITLE_SUB_INIT_2=
"\t\t\t\t\t\t\t\t\t\t\t\t<td>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t<p class=\"cabeceraTabla\">\r\n";

	public static final String MTS_COMPONENT_HEADER_COLUMN_TITLE_SUB_END_2=
"\t\t\t\t\t\t\t\t\t\t\t\t\t</p>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t</td>\r\n";

	public static final String MTS_COMPONENT_HEADER_COLUMN_TITLE_HELP =
"								<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"cabeceraTabla\">\r\n"+
"{0}\r\n"+
"								</a>\r\n";

	public static final String MTS_COMPONENT_HEADER_COLUMN_TITLE_END=
"							</p></th>\r\n";
	
	/**
	 * Adds the up-arrow cell, preceded by its own style instruction ({2} property, {3} id), and
	 * closes the header row. The link calls TratarMaintenanceTable with literal '0', {0}, action
	 * subirMT and {1}.
	 */
	public static final String MTS_COMPONENT_HEADER_END=
"							<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n"+
"							<th><a class=\"link1\" onclick=\"TratarMaintenanceTable('0','{0}','subirMT','{1}')\"><img src=\"arq/view/img/subir.gif\"/></a></th>\r\n"+
"						</tr>\r\n";
	
	/**
	 * Sort cell for a column: a styleClass instruction (property {2}, id {3}, styleId {5})
	 * followed by a link calling TratarMaintenanceTable with {4} as first argument and action
	 * ascendenteMT. MTS_COMPONENT_HEADER_SORT_DESC is identical except for descendenteMT and its
	 * image.
	 */
	public static final String MTS_COMPONENT_HEADER_SORT_ASC=
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<?generali type=\"styleClass\" property=\"{2}\" id=\"{3}\" styleId=\"{5}\" ?>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<td>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<kbd>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<a class=\"link1\" onclick=\"TratarMaintenanceTable('{4}','{0}','ascendenteMT','{1}')\"><img src=\"arq/view/img/ascendente.gif\"/></a>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t</kbd>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t</td>\r\n";

	public static final String MTS_COMPONENT_HEADER_SORT_DESC=
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<?generali type=\"styleClass\" property=\"{2}\" id=\"{3}\" styleId=\"{5}\" ?>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<td>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<kbd>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t<a class=\"link1\" onclick=\"TratarMaintenanceTable('{4}','{0}','descendenteMT','{1}')\"><img src=\"arq/view/img/descendente.gif\"/></a>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t</kbd>\r\n"+
"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t</td>\r\n";

	
	
	/**
	 * The footer row mirrors the header: a blank pie cell, then one MTS_COMPONENT_BOTTOM per
	 * header column so both rows have the same cell count. MTS_COMPONENT_BOTTOM_END follows with
	 * the down arrow (literal '1', action bajarMT) and closes the row.
	 */
	public static final String MTS_COMPONENT_BOTTOM_INIT=
"						<tr>\r\n"+
"							<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n"+
"							<th class=\"pie\" height=\"18\">&#160;</th>\r\n";

	public static final String MTS_COMPONENT_BOTTOM=
"							<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n"+
"							<th class=\"pie\" height=\"18\">&#160;</th>\r\n";

	public static final String MTS_COMPONENT_BOTTOM_END =
"							<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n"+
"							<th><a class=\"link1\" onclick=\"TratarMaintenanceTable('1','{0}','bajarMT','{1}')\"><img src=\"arq/view/img/bajar.gif\"/></a></th>\r\n"+
"						</tr>\r\n";

		
	/**
	 * Opens an iteration over property {0} with loop id {1}; MTS_COMPONENT_ITERATE_PROCESS_END
	 * must close it.
	 */
	public static final String MTS_COMPONENT_ITERATE_PROCESS_INIT =
"						<?generali type=\"iterate\" property=\"{0}\" id=\"{1}\" ?>\r\n";
	
	/**
	 * Emits a class instruction and opens a tbody. MTS_COMPONENT_ROW_END closes both the row and
	 * this tbody, so each ROW_END needs its own ROW_CLASS before the row.
	 */
	public static final String MTS_COMPONENT_ROW_CLASS =
"						<?generali type=\"class\" property=\"{0}\" ?>\r\n"+
"						<tbody>\r\n";

	public static final String MTS_COMPONENT_ROW_HIDDEN =
"						<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n";


	
	/**
	 * Opens a data row whose first cell holds a selector input. {5} is both the input type and the
	 * prefix of the instruction type, so "radio" gives type="radioMT". {2} and {0} are the name
	 * and id, {6} holds input-only attributes and {9} instruction-only ones, and {7}/{8} are the
	 * style instruction's property and id. The value calls toString() on expression {3}, and {4}
	 * is the prefix for Readonly and State.
	 */
	public static final String MTS_COMPONENT_ROW_INIT =
"						<tr>\r\n"+
"							<?generali type=\"style\" property=\"{7}\" id=\"{8}\" ?>\r\n"+
"							<td>\r\n"+
"								<kbd>\r\n"+
"									<input type=\"{5}\" name=\"{2}\" id=\"{0}\" {6} class=\"oscuroGris\"/>\r\n"+
"									<?generali type=\"{5}MT\" property=\"{2}\" styleId=\"{0}\" {9} value=\"<%={3}.toString()%>\" disabled=\"<%=((Boolean){4}Readonly).booleanValue()%>\" styleClass=\"<%=(String){4}State%>\" ?>\r\n"+
"								</kbd>\r\n"+
"							</td>\r\n";

	
	/**
	 * The ROW_CONTENT_INIT/END pair wraps only a cell. The SEQUENCE variants also open and close a
	 * row, which gives each piece of content its own table row. An opener of one kind must be
	 * closed by the matching kind.
	 */
	public static final String MTS_COMPONENT_ROW_CONTENT_INIT =
"				<td>\r\n";
			
	public static final String MTS_COMPONENT_SEQUENCE_ROW_CONTENT_INIT =
"			<tr>\r\n"+
"				<td>\r\n";
						
	/**
	 * {0} follows a style instruction with property {1} and id {2}; {3} carries any further
	 * instruction attributes.
	 */
	public static final String MTS_COMPONENT_ROW_CONTENT =
"							<?generali type=\"style\" property=\"{1}\" id=\"{2}\" {3} ?>\r\n"+
"{0}";

	public static final String MTS_COMPONENT_ROW_CONTENT_END =
"				</td>\r\n";

	public static final String MTS_COMPONENT_SEQUENCE_ROW_CONTENT_END =
"				</td>\r\n"+
"			</tr>\r\n";

	public static final String MTS_COMPONENT_ROW_END=
"						</tr>\r\n"+
"						</tbody>\r\n";
				
	public static final String MTS_COMPONENT_ITERATE_PROCESS_END=
"						<?generali type=\"endIterate\" ?>\r\n";

	public static final String MTS_COMPONENT_CONTENT_END=
"					</table>\r\n"+
"				</td>\r\n"+
"			</tr>\r\n";
				
	public static final String MTS_COMPONENT_END2 =
"{0}"+
"		</table>\r\n"+
"	</td>\r\n";
	
	public static final String MTS_COMPONENT_END =
"</tr>\r\n";
					
	/**
	 * Opens a row, a cell, a table and an inner row for the button bar. Each button fragment adds
	 * one cell, and MT_COMPONENT_BUTTONS_END closes the four tags.
	 */
	public static final String MT_COMPONENT_BUTTONS_INIT=
"			<tr>\r\n"+
"				<td>\r\n"+
"					<table>\r\n"+
"						<tr>\r\n";
							
	/**
	 * Each button cell has its own style instruction ({2} property, {3} id) and a button labelled
	 * {4}. The button calls TratarMaintenanceTable with a fixed first argument, {0}, an action
	 * name and {1}. NEW, DELETE, UPDATE and QUERY differ only in that fixed argument and the
	 * action name.
	 */
	public static final String MT_COMPONENT_BUTTONS_NEW=
"							<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n"+
"							<td>\r\n"+
"								<button onclick=\"TratarMaintenanceTable('3','{0}','altaMT','{1}')\" class=\"oscuroGris\">\r\n"+
"{4}\r\n"+
"								</button>\r\n"+
"							</td>\r\n";

	public static final String MT_COMPONENT_BUTTONS_DELETE=
"							<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n"+
"							<td>\r\n"+
"								<button onclick=\"TratarMaintenanceTable('4','{0}','bajaMT','{1}')\" class=\"oscuroGris\">\r\n"+
"{4}\r\n"+
"								</button>\r\n"+
"							</td>\r\n";

	public static final String MT_COMPONENT_BUTTONS_UPDATE=
"							<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n"+
"							<td>\r\n"+
"								<button onclick=\"TratarMaintenanceTable('5','{0}','modificarMT','{1}')\" class=\"oscuroGris\">\r\n"+
"{4}\r\n"+
"								</button>\r\n"+
"							</td>\r\n";

	public static final String MT_COMPONENT_BUTTONS_QUERY=
"							<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n"+
"							<td>\r\n"+
"								<button onclick=\"TratarMaintenanceTable('2','{0}','consultarMT','{1}')\" class=\"oscuroGris\">\r\n"+
"{4}\r\n"+
"								</button>\r\n"+
"							</td>\r\n";

	/**
	 * OK and CANCEL call TratarMaintenanceTableDetail instead, take their first argument from {4},
	 * and move the label to {5}.
	 */
	public static final String MT_COMPONENT_BUTTONS_OK=
"							<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n"+
"							<td>\r\n"+
"								<button onclick=\"TratarMaintenanceTableDetail('{4}','{0}','confirmarMT','{1}')\" class=\"oscuroGris\">\r\n"+
"{5}\r\n"+
"								</button>\r\n"+
"							</td>\r\n";

	public static final String MT_COMPONENT_BUTTONS_CANCEL=
"							<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n"+
"							<td>\r\n"+
"								<button onclick=\"TratarMaintenanceTableDetail('{4}','{0}','cancelarMT','{1}')\" class=\"oscuroGris\">\r\n"+
"{5}\r\n"+
"								</button>\r\n"+
"							</td>\r\n";

	public static final String MT_COMPONENT_BUTTONS_END=
"						</tr>\r\n"+
"					</table>\r\n"+
"				</td>\r\n"+
"			</tr>\r\n";

					
	/**
	 * Opens the same row, cell and full-width table as COMPLEX_COMPONENT_HEADER but without a
	 * style instruction, row id or style. Three matching closing tags, as in
	 * COMPLEX_COMPONENT_HEADER_END, must follow.
	 */
	public static final String MTD_COMPONENT_HEADER=
"			<tr>\r\n"+
"				<td>\r\n"+
"					<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n";
								
					
	/**
	 * TABLE_COMPONENT_INIT and TABLE_COMPONENT_INIT2 open a row, a cell and a full-width table.
	 * TABLE_COMPONENT_END2 (with its leading {0}) and TABLE_COMPONENT_END close them.
	 */
	public static final String TABLE_COMPONENT_INIT=
"<tr>\r\n";
	
	public static final String TABLE_COMPONENT_INIT2=
"	<td>\r\n"+
"		<table width=\"100%\">\r\n";
	
	/**
	 * {0} is the colspan here, unlike the fixed 100 used by other titles, so the title covers the
	 * full width only when {0} equals the table's column count.
	 */
	public static final String TABLE_COMPONENT_TITLE_INIT=
"			<tr>\r\n"+
"				<td colspan=\"{0}\" class=\"tituloBloque\">\r\n";

			
	public static final String TABLE_COMPONENT_TITLE_HELP=
"					<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"tituloBloque\">\r\n"+
"{0}\r\n"+
"					</a>\r\n";
		
	/**
	 * Same text as COMPLEX_COMPONENT_TITLE_CHECKBOX, but as a separate constant, so editing one
	 * leaves the other unchanged.
	 */
	public static final String TABLE_COMPONENT_TITLE_CHECKBOX =
"					<kbd>\r\n"+
"						<input type=\"checkbox\" name=\"{3}\" id=\"{0}\" {1} onclick=\"extension(this,'{2}');\"/>\r\n"+
"						<?generali type=\"extended\" property=\"{3}\" styleId=\"{0}\" onclick=\"extension(this,'{2}');\" ?>\r\n"+
"					</kbd>\r\n";
		
	public static final String TABLE_COMPONENT_TITLE_END=
"				</td>\r\n"+
"			</tr>\r\n";
			
	/**
	 * Header row with id {0} and inline style {1}, preceded by a style instruction with property
	 * {2}; TABLE_COMPONENT_HEADER_END closes it.
	 */
	public static final String TABLE_COMPONENT_HEADER_INIT=
"			<?generali type=\"style\" property=\"{2}\" id=\"{0}\" ?>\r\n"+
"			<tr id=\"{0}\" style=\"{1}\">\r\n";
														
	/**
	 * Header cell that leaves a paragraph open; TABLE_COMPONENT_HEADER_COLUMN_TITLE_END closes
	 * both the paragraph and the cell.
	 */
	public static final String TABLE_COMPONENT_HEADER_COLUMN_TITLE_INIT =
"				<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n"+
"				<td class=\"cabecera\">\r\n"+
"					<p class=\"cabeceraTabla\">\r\n";
							
	public static final String TABLE_COMPONENT_HEADER_COLUMN_TITLE_HELP =
"						<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"cabeceraTabla\">\r\n"+
"{0}\r\n"+
"						</a>\r\n";

			
	public static final String TABLE_COMPONENT_HEADER_COLUMN_TITLE_END =
"					</p>\r\n"+
"				</td>\r\n";

	public static final String TABLE_COMPONENT_HEADER_END =
"			</tr>\r\n";
	
	/**
	 * Iterated rows nest like the MTS ones but one indentation level shallower. The nesting order
	 * is iterate, class plus tbody, row, cells, row end with tbody, and endIterate.
	 */
	public static final String TABLE_COMPONENT_ITERATE_PROCESS_INIT =
"			<?generali type=\"iterate\" property=\"{0}\" id=\"{1}\" ?>\r\n";
	
	public static final String TABLE_COMPONENT_ROW_CLASS =
"			<?generali type=\"class\" property=\"{0}\" ?>\r\n"+
"			<tbody>\r\n";

	
	/**
	 * Uses the header's argument layout: {0} is the id, {1} the style and {2} the instruction
	 * property.
	 */
	public static final String TABLE_COMPONENT_ROW_INIT =
"			<?generali type=\"style\" property=\"{2}\" id=\"{0}\" ?>\r\n"+
"			<tr id=\"{0}\" style=\"{1}\">\r\n";
	
	public static final String TABLE_COMPONENT_ROW_CONTENT_INIT =
"				<td>\r\n";
	
	/**
	 * Same as MTS_COMPONENT_ROW_CONTENT but without a slot for extra instruction attributes.
	 */
	public static final String TABLE_COMPONENT_ROW_CONTENT =
"				<?generali type=\"style\" property=\"{1}\" id=\"{2}\" ?>\r\n"+
"{0}";
		
	public static final String TABLE_COMPONENT_ROW_CONTENT_END =
"				</td>\r\n";
	
	public static final String TABLE_COMPONENT_ROW_END =
"			</tr>\r\n"+
"			</tbody>\r\n";
				
	public static final String TABLE_COMPONENT_ITERATE_PROCESS_END=
"			<?generali type=\"endIterate\" ?>\r\n";
			
	public static final String TABLE_COMPONENT_END2 =
"{0}"+
"		</table>\r\n"+
"	</td>\r\n";

	public static final String TABLE_COMPONENT_END =
"</tr>\r\n";
						
	/**
	 * Wraps cell content in a nested one-cell table; POPUP_COMPONENT_ROW_CONTENT_INIT and
	 * POPUP_COMPONENT_ROW_CONTENT_END have identical text.
	 */
	public static final String CALENDAR_COMPONENT_ROW_CONTENT_INIT =
"				<table><tr><td>\r\n";
		
	public static final String CALENDAR_COMPONENT_ROW_CONTENT_END =
"				</td></tr></table>\r\n";
		
		
	public static final String POPUP_COMPONENT_ROW_CONTENT_INIT =
"				<table><tr><td>\r\n";
		
		
	public static final String POPUP_COMPONENT_ROW_CONTENT_END =
"				</td></tr></table>\r\n";
		
		
	/**
	 * Two-column layout: a 150-pixel label cell, then SIMPLE_COMPONENT_CONTENT_MIDDLE switches to
	 * the value cell, and SIMPLE_COMPONENT_CONTENT_END closes cell, row, table, cell and row.
	 */
	public static final String SIMPLE_COMPONENT_CONTENT_INIT =
"<tr>\r\n"+
"	<td>\r\n"+
"		<table>\r\n"+
"			<tr>\r\n"+
"				<td width=\"150\">\r\n";
							
					
	public static final String SIMPLE_COMPONENT_CONTENT_MIDDLE =
"				</td>\r\n"+
"				<td>\r\n";
							
	public static final String SIMPLE_COMPONENT_CONTENT_END =
"				</td>\r\n"+
"			</tr>\r\n"+
"		</table>\r\n"+
"	</td>\r\n"+
"</tr>\r\n";
				
	public static final String SIMPLE_COMPONENT_END =
"{0}";
	
	public static final String SIMPLE_COMPONENT_TITLE_INIT =
"					<span class=\"oscuro\">\r\n";

			
	public static final String SIMPLE_COMPONENT_TITLE_HELP =
"						<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"oscuro\">\r\n"+
"{0}\r\n"+
"						</a>\r\n";

	public static final String SIMPLE_COMPONENT_TITLE_END =
"					</span>\r\n";
	
	/**
	 * Shows property {0} through a bean instruction next to fixed sample text, inside a kbd of
	 * class oscuroGris.
	 */
	public static final String TEXT_OUTPUT_COMPONENT_CONTENT =
"					<kbd class=\"oscuroGris\">\r\n"+
"Muestra Negocio \r\n"+
"						<?generali type=\"bean\" property=\"{0}\" ?>\r\n"+
"					</kbd>\r\n";
	
	/**
	 * Each input appears twice: as a plain input with a sample value and as a text instruction
	 * sharing name/property {0} and id/styleId {1}. {5} sets both size and maxlength, so 10 limits
	 * entry to the 10-character display width, and {7} is the prefix for Readonly and State. {2},
	 * {6}, {8} and {9} go to both elements, while {3}, {4} and {10} go only to the input and {11}
	 * only to the instruction.
	 */
	public static final String TEXT_INPUT_COMPONENT_CONTENT =
"					<kbd>\r\n"+
"						<input type=\"text\" name=\"{0}\" id=\"{1}\" {2} {3} {4} size=\"{5}\" maxlength=\"{5}\" {6} value=\"Muestra Negocio\" {8} {9} {10}/>\r\n"+
"						<?generali type=\"text\" property=\"{0}\" styleId=\"{1}\" {2} readonly=\"<%=((Boolean){7}Readonly).booleanValue()%>\" styleClass=\"<%=(String){7}State%>\" size=\"{5}\" maxlength=\"{5}\" {6} {8} {9} {11} ?>\r\n"+
"					</kbd>\r\n";
	
	/**
	 * Opens the kbd that TEXT_INPUT_COMPONENT_FINAL_CONTENT closes around the split input parts.
	 */
	public static final String TEXT_INPUT_COMPONENT_INIT_CONTENT=
"					<kbd>\r\n";
	
	/**
	 * The split parts number their placeholders independently of the combined template and of each
	 * other. Size is {5} here but {3} in TEXT_INPUT_COMPONENT_TAG_CONTENT, where {5} is instead
	 * the Readonly/State prefix, so one argument array cannot serve both.
	 */
	public static final String TEXT_INPUT_COMPONENT_XHTML_CONTENT=
"						<input type=\"text\" name=\"{0}\" id=\"{1}\" {2} {3} {4} size=\"{5}\" maxlength=\"{5}\" {6} value=\"Muestra Negocio\" {7} {8} />\r\n";
	
	public static final String TEXT_INPUT_COMPONENT_TAG_CONTENT=							
"						<?generali type=\"text\" property=\"{0}\" styleId=\"{1}\" {2} readonly=\"<%=((Boolean){5}Readonly).booleanValue()%>\" styleClass=\"<%=(String){5}State%>\" size=\"{3}\" maxlength=\"{3}\" {4} {6} {7} {8} ?>\r\n";
	
	public static final String TEXT_INPUT_COMPONENT_FINAL_CONTENT=
"					</kbd>\r\n";
	
	/**
	 * Both tip-text fragments yield a complete title attribute. The dynamic one reads {0}TipText
	 * in a JSP expression, while the static one embeds {0} directly, which then must not contain a
	 * double quote.
	 */
	public static final String TIP_TEXT_DYNAMIC_CONTENT =
"title=\"<%=(String){0}TipText%>\"";
	
	public static final String TIP_TEXT_STATIC_CONTENT =
"title=\"{0}\"";

	/**
	 * Closes the current cell and opens a new one behind a style instruction ({0} property, {1}
	 * id), so the link that follows gets its own cell. The popup version has the same text.
	 */
	public static final String TEXT_DATE_INPUT_COMPONENT_CONTENT_ANCLA_HIDDEN=
"				</td>\r\n"+
"				<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n"+
"				<td>\r\n";

	/**
	 * {0} receives the link's remaining attributes; the calendar image is fixed.
	 */
	public static final String TEXT_DATE_INPUT_COMPONENT_CONTENT_ANCLA=
"					<a style=\"cursor:hand\" {0}>\r\n"+
"						<img src=\"arq/view/img/calendarioRojo.gif\" border=\"0\" alt=\"Abrir calendario\"/>\r\n"+
"					</a>\r\n";

	public static final String TEXT_POPUP_INPUT_COMPONENT_CONTENT_ANCLA_HIDDEN=
"				</td>\r\n"+
"				<?generali type=\"style\" property=\"{0}\" id=\"{1}\" ?>\r\n"+
"				<td>\r\n";

	public static final String TEXT_POPUP_INPUT_COMPONENT_CONTENT_ANCLA=
"					<a style=\"cursor:hand\" {0}>\r\n"+
"						<img src=\"arq/view/img/lupa.gif\" border=\"0\" alt=\"Abrir\"/>\r\n"+
"					</a>\r\n";

	/**
	 * Iterates a collection named {0} of Struts LabelValueBean items, which have label and value
	 * properties, under loop id {1}.
	 */
	public static final String RADIO_COMPONENT_ITERATE_PROCESS_INIT=
"					<?generali type=\"iterate\" name=\"{0}\" id=\"{1}\" class=\"org.apache.struts.util.LabelValueBean\" ?>\r\n";

							
	/**
	 * For each option it emits a plain radio and a radio instruction that share name {0} and
	 * styleId {1}, then the label read from the bean named {2}, which is also the instruction's
	 * id. {3} to {5} go to the input, {7} to the instruction, and {6} is the Readonly/State
	 * prefix. CHECKBOX_COMPONENT_CONTENT uses the same argument layout.
	 */
	public static final String RADIO_COMPONENT_CONTENT=
"						<kbd>\r\n"+
"							<input type=\"radio\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"Muestra Negocio\"/>\r\n"+
"							<?generali type=\"radio\" property=\"{0}\" styleId=\"{1}\" {7} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" id=\"{2}\" ?>\r\n"+
"						</kbd>\r\n"+
"						<kbd class=\"oscuro\">\r\n"+
"Muestra Negocio \r\n"+
"							<?generali type=\"bean\" name=\"{2}\" property=\"label\" ?>\r\n"+
"						</kbd>\r\n";
						
	public static final String RADIO_COMPONENT_ITERATE_PROCESS_END=
"					<?generali type=\"endIterate\" ?>\r\n";

	public static final String CHECKBOX_COMPONENT_ITERATE_PROCESS_INIT=
"					<?generali type=\"iterate\" name=\"{0}\" id=\"{1}\" class=\"org.apache.struts.util.LabelValueBean\" ?>\r\n";

	public static final String CHECKBOX_COMPONENT_CONTENT=
"						<kbd>\r\n"+
"							<input type=\"checkbox\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"Muestra Negocio\"/>\r\n"+
"							<?generali type=\"checkbox\" property=\"{0}\" styleId=\"{1}\" {7} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" id=\"{2}\" ?>\r\n"+
"						</kbd>\r\n"+
"						<kbd class=\"oscuro\">\r\n"+
"Muestra Negocio \r\n"+
"							<?generali type=\"bean\" name=\"{2}\" property=\"label\" ?>\r\n"+
"						</kbd>\r\n";
						
	public static final String CHECKBOX_COMPONENT_ITERATE_PROCESS_END=
"					<?generali type=\"endIterate\" ?>\r\n";
						
	/**
	 * Opens kbd and select but closes neither, so LIST_COMPONENT_CONTENT2 or
	 * LIST_OPTIONS_COMPONENT_CONTENT must follow, since each ends with the closing tags. {8} goes
	 * to both elements; {2} to {4} and {6} go only to the select, and {7} and {9} only to the
	 * instruction. {5} is the Readonly/State prefix.
	 */
	public static final String LIST_COMPONENT_CONTENT1 =
"					<kbd>\r\n"+
"						<select name=\"{0}\" id=\"{1}\" {2} {3} {4} {6} {8}>\r\n"+
"							<?generali type=\"list\" property=\"{0}\" styleId=\"{1}\" {9} disabled=\"<%=((Boolean){5}Readonly).booleanValue()%>\" styleClass=\"<%=(String){5}State%>\" {7} {8} ?>\r\n";

	/**
	 * Emits one option per item of collection {0}; {1} is the loop id and also the listOption
	 * instruction's name and id.
	 */
	public static final String LIST_COMPONENT_CONTENT2 =
"							<?generali type=\"iterate\" name=\"{0}\" id=\"{1}\" class=\"org.apache.struts.util.LabelValueBean\" ?>\r\n"+
"								<option value=\"Muestra Negocio\">Muestra Negocio</option>\r\n"+
"								<?generali type=\"listOption\" name=\"{1}\" id=\"{1}\" ?>\r\n"+
"							<?generali type=\"endIterate\" ?>\r\n"+
"						</select>\r\n"+
"					</kbd>\r\n";

	/**
	 * The decodedList key is a fixed prefix followed directly by {0}, {1} and {2} with no
	 * separator, so "A","B","C" and "AB","","C" give the same key. {3} names both the decoded list
	 * and the collection that listOptions reads value and label from.
	 */
	public static final String LIST_OPTIONS_COMPONENT_CONTENT =
"							<?generali type=\"decodedList\" key=\"HHIF{0}{1}{2}\" id=\"{3}\" {4} {5} ?>\r\n"+
"								<option value=\"Muestra Negocio\">Muestra Negocio</option>\r\n"+
"								<?generali type=\"listOptions\" collection=\"{3}\" property=\"value\" labelProperty=\"label\" ?>\r\n"+
"						</select>\r\n"+
"					</kbd>\r\n";
					
	/**
	 * Sample three-row selector inside the selectTable and endSelectTable instructions. The hidden
	 * fields {1}Desde and {1}Hasta start at 0 and 2, the indices of the first and last sample
	 * rows. Cell names append row_column to {0} and {1}, so {0}="x" gives x0_0, x0_1 through x2_1.
	 * The arrows call TratarSelectTable with '0' or '1', {1}0_0, {3}, {7}, {1} and both hidden
	 * field ids.
	 */
	public static final String SELECT_TABLE_COMPONENT_CONTENT  =
"					<?generali type=\"selectTable\" name=\"{2}\" property=\"{0}\" styleId=\"{1}\" service=\"{3}\" action=\"/selectTableService.do\" {8} ?>\r\n"+
"						<input type=\"hidden\" name=\"{1}Desde\" id=\"{1}Desde\" value=\"0\"/>\r\n"+
"						<input type=\"hidden\" name=\"{1}Hasta\" id=\"{1}Hasta\" value=\"2\"/>\r\n"+
"						<table style=\"text-align: center\" class=\"celdaTabla\">\r\n"+
"							<tr>\r\n"+
"								<th class=\"cabecera\" height=\"18\">&#160;</th>"+
"<th class=\"cabecera\" height=\"18\"><p class=\"cabeceraTabla\">Cabecera 1</p></th>"+
"<th class=\"cabecera\" height=\"18\"><p class=\"cabeceraTabla\">Cabecera 2</p></th>"+
"<th><a class=\"link1\" onclick=\"TratarSelectTable('0','{1}0_0','{3}','{7}','{1}','{1}Desde','{1}Hasta')\"><img src=\"arq/view/img/subir.gif\"/></a></th>\r\n"+
"							</tr>\r\n"+
"							<tr class=\"celdaClaroGris\">\r\n"+
"								<td><input type=\"radio\" name=\"{0}\" id=\"{1}\" {4} {5} {6} value=\"Muestra Negocio\"/></td>\r\n"+
"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}0_0\" id=\"{1}0_0\"/></td>\r\n"+
"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}0_1\" id=\"{1}0_1\"/></td>\r\n"+
"							</tr>\r\n"+
"							<tr class=\"celdaOscuroGris\">\r\n"+
"								<td><input type=\"radio\" name=\"{0}\" id=\"{1}\" {4} {5} {6} value=\"Muestra Negocio\"/></td>\r\n"+
"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}1_0\" id=\"{1}1_0\"/></td>\r\n"+
"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}1_1\" id=\"{1}1_1\"/></td>\r\n"+
"							</tr>\r\n"+
"							<tr class=\"celdaClaroGris\">\r\n"+
"								<td><input type=\"radio\" name=\"{0}\" id=\"{1}\" {4} {5} {6} value=\"Muestra Negocio\"/></td>\r\n"+
"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}2_0\" id=\"{1}2_0\"/></td>\r\n"+
"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}2_1\" id=\"{1}2_1\"/></td>\r\n"+
"							</tr>\r\n"+
"							<tr>\r\n"+
"								<th class=\"pie\" height=\"18\">&#160;</th>"+
"<th class=\"pie\" height=\"18\">&#160;</th>"+
"<th class=\"pie\" height=\"18\">&#160;</th>"+
"<th><a class=\"link1\" onclick=\"TratarSelectTable('1','{1}0_0','{3}','{7}','{1}','{1}Desde','{1}Hasta')\"><img src=\"arq/view/img/bajar.gif\"/></a></th>\r\n"+
"							</tr>\r\n"+
"						</table>\r\n"+
"					<?generali type=\"endSelectTable\" ?>\r\n";



	/**
	 * Plain button labelled {2}, followed by its button instruction. {3} to {5} go to the input
	 * and {7} to the instruction, whereas FILE_COMPRESSION, LINK and TRANSITION repeat {3} in the
	 * instruction, so their argument arrays differ from this one.
	 */
	public static final String UPDATE_BUTTON_COMPONENT_CONTENT =
"					<kbd>\r\n"+
"						<input type=\"button\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"{2}\"/>\r\n"+
"						<?generali type=\"button\" property=\"{0}\" styleId=\"{1}\" {7} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" value=\"{2}\" ?>\r\n"+
"					</kbd>\r\n";

	/**
	 * Opens a kbd that ICON_COMPONENT_CONTENT_TAG closes, so the two are emitted together in this
	 * order. {4} and {5} are the height and width, and {6} holds extra style declarations.
	 */
	public static final String ICON_COMPONENT_CONTENT =
"					<kbd>\r\n"+
"						<input type=\"image\" id=\"{0}\" {1} alt=\"{2}\" src=\"{3}\" style=\"height:{4};width:{5};{6}\" />\r\n";
	
	/**
	 * Every value comes from prefix {3}: TipText, IconSrc, IconHeight, IconWidth, State, Readonly
	 * and the value itself. Each doubled backslash in the Java source outputs one backslash before
	 * a single quote inside the JSP style expression, which joins height, width and {4}.
	 */
	public static final String ICON_COMPONENT_CONTENT_TAG =
"						<?generali type=\"icon\" property=\"{0}\" styleId=\"{1}\" {2} alt=\"<%=(String){3}TipText%>\" src=\"<%=(String){3}IconSrc%>\" style=\"<%=\\'height:\\'+(String){3}IconHeight+\\';width:\\'+(String){3}IconWidth+\\';{4}\\'%>\" styleClass=\"<%=(String){3}State%>\" value=\"<%=(String){3}%>\" disabled=\"<%=((Boolean){3}Readonly).booleanValue()%>\" ?>\r\n"+
"					</kbd>\r\n";

	public static final String FILE_COMPRESSION_COMPONENT_CONTENT= 
"					<kbd>\r\n"+
"						<input type=\"button\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"{2}\"/>\r\n"+
"						<?generali type=\"button\" property=\"{0}\" styleId=\"{1}\" {3} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" value=\"{2}\" ?>\r\n"+
"					</kbd>\r\n";

	public static final String LINK_BUTTON_COMPONENT_CONTENT =
"					<kbd>\r\n"+
"						<input type=\"button\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"{2}\"/>\r\n"+
"						<?generali type=\"button\" property=\"{0}\" styleId=\"{1}\" {3} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" value=\"{2}\" ?>\r\n"+
"					</kbd>\r\n";
	
	public static final String TRANSITION_BUTTON_COMPONENT_CONTENT =
"					<kbd>\r\n"+
"						<input type=\"button\" name=\"{0}\" id=\"{1}\" {3} {4} {5} value=\"{2}\"/>\r\n"+
"						<?generali type=\"button\" property=\"{0}\" styleId=\"{1}\" {3} disabled=\"<%=((Boolean){6}Readonly).booleanValue()%>\" styleClass=\"<%=(String){6}State%>\" value=\"{2}\" ?>\r\n"+
"					</kbd>\r\n";

	/**
	 * The textarea is written self-closed and followed by its instruction. {6} and {7} set cols
	 * and rows for both, {8} holds instruction-only attributes, and {5} is the Readonly/State
	 * prefix.
	 */
	public static final String TEXT_AREA_COMPONENT_CONTENT =
"					<kbd>\r\n"+
"						<textarea name=\"{0}\" id=\"{1}\" {2} {3} {4} cols=\"{6}\" rows=\"{7}\"/>\r\n"+
"						<?generali type=\"textarea\" property=\"{0}\" styleId=\"{1}\" {8} readonly=\"<%=((Boolean){5}Readonly).booleanValue()%>\" styleClass=\"<%=(String){5}State%>\" cols=\"{6}\" rows=\"{7}\" ?>\r\n"+
"					</kbd>\r\n";
	
	/**
	 * Holds the six caret-tracking handlers, with {8} and {9} passed to textAreaControl and {1} to
	 * textAreaIniciar. LINE_CONTROL_TEXT_AREA_COMPONENT_CONTENT spells out the same handlers
	 * itself, so a change here does not reach it.
	 */
	private static final String SPECIFIC_PART_OF_LINE_CONTROL_TEXT_AREA_COMPONENT_CONTENT=
	" onclick=\"textAreaStoreCaret(this);\""+
	" onmouseup=\"textAreaUpdatePosition(this);\""+
	" onmousedown=\"textAreaUpdatePosition(this);\""+
	" onkeyup=\"textAreaUpdatePosition(this);textAreaStoreCaret(this);\""+
	" onkeydown=\"textAreaUpdatePosition(this);textAreaControl(this,'{8}','{9}');\""+
	" onfocus=\"textAreaIniciar('{1}');textAreaUpdatePosition(this);\"";
	
	/**
	 * Adds the six handlers to both the textarea and the lineControlTextarea instruction. {8} is
	 * both an instruction attribute slot and the first textAreaControl argument, so the value
	 * passed appears in both places.
	 */
	public static final String LINE_CONTROL_TEXT_AREA_COMPONENT_CONTENT =
"					<kbd>\r\n"+
"						<textarea name=\"{0}\" id=\"{1}\" {2} {3} {4} cols=\"{6}\" rows=\"{7}\""+
		" onclick=\"textAreaStoreCaret(this);\""+
		" onmouseup=\"textAreaUpdatePosition(this);\""+
		" onmousedown=\"textAreaUpdatePosition(this);\""+
		" onkeyup=\"textAreaUpdatePosition(this);textAreaStoreCaret(this);\""+
		" onkeydown=\"textAreaUpdatePosition(this);textAreaControl(this,'{8}','{9}');\""+
		" onfocus=\"textAreaIniciar('{1}');textAreaUpdatePosition(this);\"/>\r\n"+
"						<?generali type=\"lineControlTextarea\" property=\"{0}\" styleId=\"{1}\" {8} readonly=\"<%=((Boolean){5}Readonly).booleanValue()%>\" styleClass=\"<%=(String){5}State%>\" cols=\"{6}\" rows=\"{7}\""+
		" onclick=\"textAreaStoreCaret(this);\""+
		" onmouseup=\"textAreaUpdatePosition(this);\""+
		" onmousedown=\"textAreaUpdatePosition(this);\""+
		" onkeyup=\"textAreaUpdatePosition(this);textAreaStoreCaret(this);\""+
		" onkeydown=\"textAreaUpdatePosition(this);textAreaControl(this,'{8}','{9}');\""+
		" onfocus=\"textAreaIniciar('{1}');textAreaUpdatePosition(this);\"?>\r\n"+
"					</kbd>\r\n";

	/**
	 * Closes the label cell and its row and opens a new row, so the textarea sits below the label.
	 * After SIMPLE_COMPONENT_CONTENT_INIT this leaves the same five tags open.
	 */
	public static final String CLAUSULA99_COMPONENT_CONTENT_MIDDLE =
"				</td>\r\n"+
"			</tr>\r\n"+
"			<tr>\r\n"+
"				<td>\r\n";

	/**
	 * On keydown and focus, both elements call formatear with {7}, the field's own name and the
	 * literal '105'. {4} is the Readonly/State prefix, and {5} and {6} are cols and rows.
	 */
	public static final String CLAUSULA99_COMPONENT_CONTENT=
"					<kbd>\r\n"+
"						<textarea name=\"{0}\" id=\"{1}\" {2} {3} cols=\"{5}\" rows=\"{6}\" onkeydown=\"formatear('{7}',this.name,'105')\" onfocus=\"formatear('{7}',this.name,'105')\"/>\r\n"+
"						<?generali type=\"textarea\" property=\"{0}\" styleId=\"{1}\" readonly=\"<%=((Boolean){4}Readonly).booleanValue()%>\" styleClass=\"<%=(String){4}State%>\" cols=\"{5}\" rows=\"{6}\" onkeydown=\"formatear('{7}',this.name,'105')\" onfocus=\"formatear('{7}',this.name,'105')\" ?>\r\n"+
"					</kbd>\r\n";

	/**
	 * Closes the textarea row and adds a row with a read-only five-character field of id {0}
	 * beside the Total Lineas label. It then closes the table, cell and row still open from
	 * SIMPLE_COMPONENT_CONTENT_INIT, so adding SIMPLE_COMPONENT_CONTENT_END as well would close
	 * more tags than are open.
	 */
	public static final String CLAUSULA99_COMPONENT_CONTENT_END =
"				</td>\r\n"+
"			</tr>\r\n"+
"			<tr>\r\n"+
"				<td>\r\n"+
"					<table>\r\n"+
"						<tr>\r\n"+
"							<td>\r\n"+
"								<span class=\"oscuro\">\r\n"+
"Total Lineas \r\n"+
"								</span>\r\n"+
"							</td>\r\n"+
"							<td>\r\n"+
"								<input type=\"text\" id=\"{0}\" size=\"5\" maxlength=\"5\" readonly=\"readonly\" class=\"oscuroGris\"/>\r\n"+
"							</td>\r\n"+
"						</tr>\r\n"+
"					</table>\r\n"+
"				</td>\r\n"+
"			</tr>\r\n"+
"		</table>\r\n"+
"	</td>\r\n"+
"</tr>\r\n";

/*-------------------------- PROCESOS COMANDOS XHTML ----------------------------*/	
	public static final String COMPONENT_VISIBLE_PROCESS_INIT =
	"<?generali type=\"visible\" property=\"{0}\" value=\"true\" ?>\r\n";
	
	/**
	 * Closes the block opened by COMPONENT_VISIBLE_PROCESS_INIT, whose condition compares property
	 * {0} with the fixed value true.
	 */
	public static final String COMPONENT_VISIBLE_PROCESS_END =
	"<?generali type=\"endVisible\" ?>\r\n";
	
	/**
	 * Opens a hidden block for property {0} and id {1}; COMPONENT_HIDDEN_PROCESS_END must follow
	 * it.
	 */
	public static final String COMPONENT_HIDDEN_PROCESS_INIT =
	"<?generali type=\"hidden\" property=\"{0}\" id=\"{1}\" ?>\r\n";
	
	public static final String COMPONENT_HIDDEN_PROCESS_END =
	"<?generali type=\"endHidden\" ?>\r\n";

/*---------------------------------------- COMENTARIOS ---------------------------------------------*/
	public static final String COMENTARIO_INIT =
	"\r\n<!-- INICIO DEL COMPONENTE GRAFICO {0} (id=\"{1}\" type=\"{2}\") -->\r\n";
	
	/**
	 * Marks a component's end with the same name {0}, id {1} and type {2} as COMENTARIO_INIT, then
	 * a blank line. None of the three values may contain two consecutive hyphens, which XML
	 * forbids inside a comment.
	 */
	public static final String COMENTARIO_END =
	"<!-- FINAL DEL COMPONENTE GRAFICO {0} (id=\"{1}\" type=\"{2}\") -->\r\n\r\n";
	
	
/*---------------------------------------- LINEAS ----------------------------------------------*/
	public static final String SIMPLE_COMPONENT_SEPARATOR =
	"<tr><td class=\"espaciocomponentes\"></td></tr>\r\n";
	
	/**
	 * Same spacer row as SIMPLE_COMPONENT_SEPARATOR, indented by three tabs.
	 */
	public static final String COMPLEX_COMPONENT_SEPARATOR =
	"			<tr><td class=\"espaciocomponentes\"></td></tr>\r\n";	
	
	/**
	 * Draws a divider made of a spacer row, a row holding a full-width nested table whose single
	 * linearoja cell spans colspan 100, and another spacer.
	 */
	public static final String SEPARATOR_LINE=
	"			<tr><td class=\"espaciocomponentes\"></td></tr>\r\n"+
	"			<tr>\r\n"+
	"				<td colspan=\"100\"><table width=\"100%\">\r\n"+
	"					<tr>\r\n"+
	"						<td class=\"linearoja\"></td>\r\n"+
	"					</tr>\r\n"+
	"				</table></td>\r\n"+
	"			</tr>\r\n"+
	"			<tr><td class=\"espaciocomponentes\"></td></tr>\r\n";
	
	
	/**
	 * The *_HELP_CLASS constants repeat, as bare values, the class hard-coded in the matching help
	 * template, for example pasoOn1 in TITLE_COMPONENT_TITLE_HELP. The templates do not reference
	 * them, so a class change must be made in both places.
	 */
	public static final String TITLE_COMPONENT_TITLE_HELP_CLASS =
	"pasoOn1";
	
	public static final String SIMPLE_COMPONENT_TITLE_HELP_CLASS =
	"oscuro";
	
	public static final String FIRST_LEVEL_COMPONENT_TITLE_HELP_CLASS =
	"tituloBloque";
	
	public static final String MTS_COMPONENT_TITLE_HELP_CLASS =
	"tituloBloque";
	
	public static final String TABLE_COMPONENT_TITLE_HELP_CLASS =
	"tituloBloque";
	
	public static final String SECOND_LEVEL_COMPONENT_TITLE_HELP_CLASS =
	"subtitulorojo";
	
	public static final String TABLE_COMPONENT_HEADER_COLUMN_TITLE_HELP_CLASS =
	"cabeceraTabla";

	public static final String MTS_COMPONENT_HEADER_COLUMN_TITLE_HELP_CLASS =
	"cabeceraTabla";
	
	/**
	 * XML declaration naming ISO-8859-1; DOCUMENT_INIT starts with it.
	 */
	public static final String XHTML_INIT =
	"<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>\r\n";
	
	/**
	 * The file input and the file instruction share name/property {0} and id/styleId {1}. {4} sets
	 * both size and maxlength, {2} and {3} go only to the input, and {5} is the Readonly/State
	 * prefix.
	 */
	public static final String UPLOAD_COMPONENT_CONTENT = 
"					<kbd>\r\n"+
"						<input type=\"file\" name=\"{0}\" id=\"{1}\" {2} {3} size=\"{4}\" maxlength=\"{4}\" />\r\n"+
"						<?generali type=\"file\" property=\"{0}\" styleId=\"{1}\" disabled=\"<%=((Boolean){5}Readonly).booleanValue()%>\" styleClass=\"<%=(String){5}State%>\" size=\"{4}\" maxlength=\"{4}\" ?>\r\n"+
"					</kbd>\r\n";
}
