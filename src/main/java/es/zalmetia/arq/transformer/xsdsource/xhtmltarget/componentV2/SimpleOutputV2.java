/*
 * Generates a read-only output field: the wrapper pieces from GenericSimpleV2 under the "OUTPUT"
 * label, around a single span that shows a bean property. getContent fixes the order of the
 * wrapper pieces. getComponent emits the "generali" state marker, followed by the HTML span that
 * holds the bean marker and the sample text.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleOutputV2 extends GenericSimpleV2 {

	public SimpleOutputV2(String newName, String newType, String newBeanPath,
			ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}
    /*************************************************************************************************************************************************************
     *****************************************************  CONTENIDO P¡GINA XHTML   *****************************************************************************
     *************************************************************************************************************************************************************/
	
	@Override
	public String getContent() {
		StringBuffer resultado = new StringBuffer();		

		resultado.append(this.getInit("OUTPUT", "simple"));
		
		resultado.append(this.getColumn1());

		resultado.append(this.getColumn2Init());
		
		resultado.append(this.getElementInit());

		resultado.append(this.getComponent());

		resultado.append(this.getElementEnd());

		resultado.append(this.getHelp());

		resultado.append(this.getColumn2End());

		resultado.append(this.getEnd("OUTPUT"));

		return resultado.toString();
	}

	private String getComponent() {
		StringBuffer resultado = new StringBuffer();		
		
		// The identifier {1} fills the marker's id and defineId as well as the span id; {2} is the
		// marker form and {3} the HTML form of the same class attribute.
		resultado.append(this.formatMessage("\t\t\t<!--generali type=\"stateV2\" property=\"{0}\" id=\"{1}\" defineId=\"{1}\" class=\"{2}\"-->\r\n\t\t\t<span id=\"{1}\" class=\"{3}\">\r\n\t\t\t\t<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{0}\"-->\r\nMuestra Negocio \r\n\t\t\t</span>\r\n", new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoClass(false,this.getIdentificadorSinCorchetes()), this.getAtributoClass(true,this.getIdentificadorSinCorchetes())}));
		
		return resultado.toString();
	}

}
