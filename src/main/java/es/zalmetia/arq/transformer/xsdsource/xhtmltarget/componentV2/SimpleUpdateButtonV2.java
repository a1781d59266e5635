/*
 * Builds the markup for an update button inside a simple component row, appending inherited
 * opening, column, element, help and closing fragments around its own button markup. The button
 * part writes a commented-out tag followed by a real input button, both filled from the same
 * property path and identifier.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

/**
 * Componente Simple - Boton UpdateButton V2
 *
 * Clase hija de GenericSimpleV2
 *
 */
public class SimpleUpdateButtonV2 extends GenericSimpleV2 {

    /**
     * Constructor
     * 
     * @param newName
     * @param newType
     * @param newBeanPath
     * @param cge ComponenteGraficoElementV2
     */
    public SimpleUpdateButtonV2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 cge) {
        super(newName, newType, newBeanPath, cge);
    }

    /**
     * Fragments are appended in output order, so each Init piece comes before its matching End
     * piece.
     */
    public String getContent() {
		StringBuffer resultado = new StringBuffer();
        resultado.append(getInit("UPDATE BUTTON", "simple"));
        resultado.append(getColumn1());
        resultado.append(getColumn2Init());
        resultado.append(getElementInit());
        resultado.append(getComponent());
        resultado.append(getElementEnd());
        resultado.append(getHelp());
        resultado.append(getColumn2End());
        resultado.append(getEnd("UPDATE BUTTON"));

        return resultado.toString();
    }


    /**
     * Componente grafico Simple - UpdateButton
     * @return String
     */
    private String getComponent() {
		StringBuffer resultado = new StringBuffer();
		// Array positions map to placeholders {0} to {4} in the pattern below, so reordering
		// entries changes which attribute fills which slot.
		String[] arguments = {
			getPropertyPath(),
			getIdentificador(),
			getAtributoDisabled(false, getIdentificadorSinCorchetes()),
			getAtributoClass(false, getIdentificadorSinCorchetes()),
			getAtributoOnclick(false)
		};
    	resultado.append(formatMessage("\t\t\t<!--generali type=\"buttonV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4}-->\r\n", arguments));
		// The same five slots are filled again, passing true to the attribute helpers, so the
		// visible input can get different disabled, class and onclick text than the commented tag.
		arguments = new String[] {
			getPropertyPath(),
			getIdentificador(),
			getAtributoDisabled(true, getIdentificadorSinCorchetes()),
			getAtributoClass(true, getIdentificadorSinCorchetes()),
			getAtributoOnclick(true)
		};
		resultado.append(formatMessage("\t\t\t<input type=\"button\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} value=\"Muestra Negocio\"/>\r\n", arguments));

        return resultado.toString();
    }
    
}
