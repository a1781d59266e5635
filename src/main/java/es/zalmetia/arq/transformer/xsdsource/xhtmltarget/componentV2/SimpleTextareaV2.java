/*
 * Generates a multi-line text area inside GenericSimpleV2's wrapper pieces under the "TEXTAREA"
 * label. getComponent takes cols and rows from the element, defaulting each to "0" and checking
 * that each is numeric. It then writes the "generali" textarea marker followed by an empty HTML
 * textarea with the same values.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleTextareaV2 extends GenericSimpleV2 {

	public SimpleTextareaV2(String newName, String newType,
			String newBeanPath, ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}

    /*************************************************************************************************************************************************************
     *****************************************************  CONTENIDO P¡GINA XHTML   *****************************************************************************
     *************************************************************************************************************************************************************/
	
	@Override
	public String getContent() {
		StringBuffer resultado = new StringBuffer();

		resultado.append(this.getInit("TEXTAREA", "simple"));
		
		resultado.append(this.getColumn1());

		resultado.append(this.getColumn2Init());
		
		resultado.append(this.getElementInit());

		resultado.append(this.getComponent());

		resultado.append(this.getElementEnd());

		resultado.append(this.getHelp());

		resultado.append(this.getColumn2End());

		resultado.append(this.getEnd("TEXTAREA"));

		return resultado.toString();
	}

	private String getComponent() {
		StringBuffer resultado = new StringBuffer();
	
		// Atributo: cols='' (se valida que sea numérico)
		String cols = "0";
		if (this.getComponenteGraficoElement().existCols()) {
			cols = this.getComponenteGraficoElement().getCols();
			// The parsed number is discarded: a non-numeric value throws NumberFormatException out
			// of getContent and stops this field's output, while a valid one is written back as
			// the original text.
			Integer.parseInt(cols);	
		}
		
		// Atributo: rows='' (se valida que sea numérico)
		String rows = "0";
		if (this.getComponenteGraficoElement().existRows()) {
			rows = this.getComponenteGraficoElement().getRows();
			Integer.parseInt(rows);	
		}
		
		// The marker form uses false for the readonly, class and onchange helpers, and the HTML
		// textarea below uses true. cols and rows are identical in both forms, e.g. "0" and "0"
		// when the element defines neither.
		resultado.append(this.formatMessage("\t\t\t<!--generali type=\"textareaV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4} cols=\"{5}\" rows=\"{6}\"-->\r\n", new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoReadonly(false), this.getAtributoClass(false, this.getIdentificadorSinCorchetes()), this.getAtributoOnchange(false), cols, rows}));
	
			resultado.append(this.formatMessage("\t\t\t<textarea name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} cols=\"{5}\" rows=\"{6}\"></textarea>\r\n", new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoReadonly(true), this.getAtributoClass(true, this.getIdentificadorSinCorchetes()), this.getAtributoOnchange(true), cols, rows}));
	
		return resultado.toString();
	}	
	
}
