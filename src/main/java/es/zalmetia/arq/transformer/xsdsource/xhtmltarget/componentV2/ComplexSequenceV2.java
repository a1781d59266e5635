/*
 * Generates the markup for a sequence: the usual init and first column, then a second column that
 * wraps an iterateV2/endIterateV2 loop. Inside the loop each simple sub-component is given this
 * component as parent, rendered, and has its leftover placeholders blanked before it is appended.
 * Help text, the closing of the second column and getEnd follow, in that order.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

import java.util.Iterator;

/**
 * Clase para la generación de Secuencias
 *
 */
public class ComplexSequenceV2 extends	GenericComplexV2 {

	public ComplexSequenceV2(final String newName, final String newType,
			final String newBeanPath, final ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}

	public String getContent() {
		StringBuffer resultado = new StringBuffer();
		resultado.append(getInit("SEQUENCE", "sequence"));
		resultado.append(getColumn1());
		
		resultado.append(getColumn2Init());

		// The iterator id is name plus "Id", which is the same naming the maintenance table uses
		// for its row index.
		resultado.append(formatMessage(
				"		<!--generali type=\"iterateV2\" property=\"{0}\" id=\"{1}\"-->\r\n",
				new String[] {getPropertyPath(), name + "Id" }));
		Iterator subComponenteIterator = getSubComponentIterator();
		while (subComponenteIterator.hasNext()) {
			GenericV2 subComponent = (GenericV2) subComponenteIterator.next();
			// Only simple sub-components are rendered, so nested sequences or other complex
			// children produce no output here.
			if (subComponent.getComponenteGraficoElement().componentIsSimple()) {
				subComponent.setNameParent(this.getName());
				subComponent.setTypeParent(this.getType());
				subComponent.setPropertyPathParent(this.getPropertyPath());
				subComponent.setComponenteGraficoElementParent(this.getComponenteGraficoElement());
				String aux = subComponent.getContent();
				// The ten empty strings blank out the placeholders {0} to {9} in the child's
				// markup.
				String tmp = formatMessage(aux, new String[] { "", "", "", "",
						"", "", "", "", "", "" });
				resultado.append(formatMessage("{0}", new String[] { tmp }));
			}
		}
		resultado.append("		<!--generali type=\"endIterateV2\"-->\r\n");

		resultado.append(getHelp());
		resultado.append(getColumn2End());
		resultado.append(getEnd("SEQUENCE"));
		return resultado.toString();
	}
}
