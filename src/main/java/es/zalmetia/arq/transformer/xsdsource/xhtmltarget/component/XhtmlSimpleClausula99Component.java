package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;
import es.zalmetia.arq.transformer.util.XhtmlSyntaxHelper;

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

		// "105" and "25" are the columns and rows of the text area. The last argument, lineas, is
		// the id of the line counter, which must match the one passed to
		// CLAUSULA99_COMPONENT_CONTENT_END below.
		tmp.append(formatMessage(XhtmlSyntaxHelper.CLAUSULA99_COMPONENT_CONTENT
				,new String[] {getPropertyPath(), getIdentificador(), getAtributoReadonlyXhtml(), getAtributoClassXhtml(), getIdentificadorSinCorchetes(), "105", "25", lineas}
		));

		// Donde getContentMiddle abrio la segunda fila, el contador de lineas cierra el
		// componente; en otro caso se cierra como los demas.
		if (!getInTable() && !getInMaintenanceTableSummary() && !getInComplexDate() && !getInSequence()) {
			tmp.append(formatMessage(XhtmlSyntaxHelper.CLAUSULA99_COMPONENT_CONTENT_END
					,new String[] {lineas}
			));
		} else {
			// Inside a table, a maintenance summary, a complex date or a sequence there is no
			// second row to close, so the standard content end is used and no line counter is
			// rendered.
			tmp.append(getContentEnd());
		}

		tmp.append(getComponentEnd());
		tmp.append(getEnd("CLAUSULA 99"));

		return tmp.toString();
	}

}
