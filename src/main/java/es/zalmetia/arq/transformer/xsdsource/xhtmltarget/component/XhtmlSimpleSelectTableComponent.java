package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;
import es.zalmetia.arq.transformer.util.XhtmlSyntaxHelper;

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

		// The bean name and the default service both derive from the component name. For the name
		// "poliza" they are "polizaSelectTableBean" and "polizaSelectTableService", and the
		// converter to JSP relies on that bean name. Both the true and the false variants of the
		// onclick attribute are passed, for different placeholders.
		tmp.append(formatMessage(XhtmlSyntaxHelper.SELECT_TABLE_COMPONENT_CONTENT
			,new String[] {getPropertyPath(), getIdentificador(), getName() + "SelectTableBean", selectTableService, getAtributoOnclick(true), getAtributoDisabledXhtml(), getAtributoClassXhtml(), selectTableAction, getAtributoOnclick(false)}
		));

		tmp.append(getContentEnd());
		tmp.append(getComponentEnd());
		tmp.append(getEnd("TABLA DE SELECCION"));

		return tmp.toString();
	}

}
