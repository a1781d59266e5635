package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 *	Clase que gestiona los componentes de tipo clausula99: un area de texto de 105 columnas
 *	y 25 filas con su contador de lineas.
 */
public class XhtmlSimpleClausula99Component extends XhtmlGenericSimpleComponent {

	public XhtmlSimpleClausula99Component(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);
	}

	/**
	 * Pinta el area de texto en la segunda fila que abre getContentMiddle y, debajo, el
	 * contador de lineas que actualiza formatear.
	 */
	public String getContent() {
		StringBuffer tmp = new StringBuffer();

		tmp.append(getInit("CLAUSULA 99"));
		tmp.append(getContentInit());
		tmp.append(getComponentTitle());
		tmp.append(getContentMiddle());

		// Identificador del campo contador de lineas, el mismo que recibe formatear.
		String lineas = getIdentificador() + "Lines";

		tmp.append(formatMessage(
				"					<kbd>\r\n" +
				"						<textarea name=\"{0}\" id=\"{1}\" {2} {3} cols=\"{5}\" rows=\"{6}\" onkeydown=\"formatear('{7}',this.name,'105')\" onfocus=\"formatear('{7}',this.name,'105')\"/>\r\n" +
				"						<?generali type=\"textarea\" property=\"{0}\" styleId=\"{1}\" readonly=\"<%=((Boolean){4}Readonly).booleanValue()%>\" styleClass=\"<%=(String){4}State%>\" cols=\"{5}\" rows=\"{6}\" onkeydown=\"formatear('{7}',this.name,'105')\" onfocus=\"formatear('{7}',this.name,'105')\" ?>\r\n" +
				"					</kbd>\r\n"
				,new String[] {getPropertyPath(), getIdentificador(), getAtributoReadonlyXhtml(), getAtributoClassXhtml(), getIdentificadorSinCorchetes(), "105", "25", lineas}
		));

		// Donde getContentMiddle abrio la segunda fila, el contador de lineas cierra el
		// componente; en otro caso se cierra como los demas.
		if (!getInTable() && !getInMaintenanceTableSummary() && !getInComplexDate() && !getInSequence()) {
			tmp.append(formatMessage(
					"				</td>\r\n" +
					"			</tr>\r\n" +
					"			<tr>\r\n" +
					"				<td>\r\n" +
					"					<table>\r\n" +
					"						<tr>\r\n" +
					"							<td>\r\n" +
					"								<span class=\"oscuro\">\r\n" +
					"Total Lineas \r\n" +
					"								</span>\r\n" +
					"							</td>\r\n" +
					"							<td>\r\n" +
					"								<input type=\"text\" id=\"{0}\" size=\"5\" maxlength=\"5\" readonly=\"readonly\" class=\"oscuroGris\"/>\r\n" +
					"							</td>\r\n" +
					"						</tr>\r\n" +
					"					</table>\r\n" +
					"				</td>\r\n" +
					"			</tr>\r\n" +
					"		</table>\r\n" +
					"	</td>\r\n" +
					"</tr>\r\n"
					,new String[] {lineas}
			));
		} else {
			tmp.append(getContentEnd());
		}

		tmp.append(getComponentEnd());
		tmp.append(getEnd("CLAUSULA 99"));

		return tmp.toString();
	}

}
