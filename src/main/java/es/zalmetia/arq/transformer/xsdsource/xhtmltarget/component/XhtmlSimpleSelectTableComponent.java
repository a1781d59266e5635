package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 *	Clase que gestiona los componentes de tipo selectTable: una tabla paginada de seleccion
 *	cuyas filas carga el servicio selectTableService.
 */
public class XhtmlSimpleSelectTableComponent extends XhtmlGenericSimpleComponent {

	public XhtmlSimpleSelectTableComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);
	}

	/**
	 * Pinta la tabla de seleccion con tres filas de muestra entre las etiquetas selectTable y
	 * endSelectTable, que el conversor a JSP sustituye por la tabla del bean nombre + "SelectTableBean".
	 */
	public String getContent() {
		StringBuffer tmp = new StringBuffer();

		tmp.append(getInit("TABLA DE SELECCION"));
		tmp.append(getContentInit());
		tmp.append(getComponentTitle());
		tmp.append(getContentMiddle());

		// Servicio y action por defecto, salvo que el componente grafico defina los suyos.
		String selectTableService = getName() + "SelectTableService";
		if (getComponenteGraficoElement().existSelectTableService()) {
			selectTableService = getComponenteGraficoElement().getSelectTableService();
		}
		String selectTableAction = "/selectTableService.do";
		if (getComponenteGraficoElement().existSelectTableAction()) {
			selectTableAction = getComponenteGraficoElement().getSelectTableAction();
		}

		tmp.append(formatMessage(
			"					<?generali type=\"selectTable\" name=\"{2}\" property=\"{0}\" styleId=\"{1}\" service=\"{3}\" action=\"/selectTableService.do\" {8} ?>\r\n" +
			"						<input type=\"hidden\" name=\"{1}Desde\" id=\"{1}Desde\" value=\"0\"/>\r\n" +
			"						<input type=\"hidden\" name=\"{1}Hasta\" id=\"{1}Hasta\" value=\"2\"/>\r\n" +
			"						<table style=\"text-align: center\" class=\"celdaTabla\">\r\n" +
			"							<tr>\r\n" +
			"								<th class=\"cabecera\" height=\"18\">&#160;</th>" +
			"<th class=\"cabecera\" height=\"18\"><p class=\"cabeceraTabla\">Cabecera 1</p></th>" +
			"<th class=\"cabecera\" height=\"18\"><p class=\"cabeceraTabla\">Cabecera 2</p></th>" +
			"<th><a class=\"link1\" onclick=\"TratarSelectTable('0','{1}0_0','{3}','{7}','{1}','{1}Desde','{1}Hasta')\"><img src=\"arq/view/img/subir.gif\"/></a></th>\r\n" +
			"							</tr>\r\n" +
			"							<tr class=\"celdaClaroGris\">\r\n" +
			"								<td><input type=\"radio\" name=\"{0}\" id=\"{1}\" {4} {5} {6} value=\"Muestra Negocio\"/></td>\r\n" +
			"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}0_0\" id=\"{1}0_0\"/></td>\r\n" +
			"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}0_1\" id=\"{1}0_1\"/></td>\r\n" +
			"							</tr>\r\n" +
			"							<tr class=\"celdaOscuroGris\">\r\n" +
			"								<td><input type=\"radio\" name=\"{0}\" id=\"{1}\" {4} {5} {6} value=\"Muestra Negocio\"/></td>\r\n" +
			"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}1_0\" id=\"{1}1_0\"/></td>\r\n" +
			"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}1_1\" id=\"{1}1_1\"/></td>\r\n" +
			"							</tr>\r\n" +
			"							<tr class=\"celdaClaroGris\">\r\n" +
			"								<td><input type=\"radio\" name=\"{0}\" id=\"{1}\" {4} {5} {6} value=\"Muestra Negocio\"/></td>\r\n" +
			"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}2_0\" id=\"{1}2_0\"/></td>\r\n" +
			"								<td><input type=\"text\" value=\"Muestra Negocio\" class=\"celdaDato\" readonly=\"readonly\" name=\"{0}2_1\" id=\"{1}2_1\"/></td>\r\n" +
			"							</tr>\r\n" +
			"							<tr>\r\n" +
			"								<th class=\"pie\" height=\"18\">&#160;</th>" +
			"<th class=\"pie\" height=\"18\">&#160;</th>" +
			"<th class=\"pie\" height=\"18\">&#160;</th>" +
			"<th><a class=\"link1\" onclick=\"TratarSelectTable('1','{1}0_0','{3}','{7}','{1}','{1}Desde','{1}Hasta')\"><img src=\"arq/view/img/bajar.gif\"/></a></th>\r\n" +
			"							</tr>\r\n" +
			"						</table>\r\n" +
			"					<?generali type=\"endSelectTable\" ?>\r\n"
			,new String[] {getPropertyPath(), getIdentificador(), getName() + "SelectTableBean", selectTableService, getAtributoOnclick(true), getAtributoDisabledXhtml(), getAtributoClassXhtml(), selectTableAction, getAtributoOnclick(false)}
		));

		tmp.append(getContentEnd());
		tmp.append(getComponentEnd());
		tmp.append(getEnd("TABLA DE SELECCION"));

		return tmp.toString();
	}

}
