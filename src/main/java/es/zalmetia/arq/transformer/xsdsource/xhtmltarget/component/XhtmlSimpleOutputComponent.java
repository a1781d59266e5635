package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 * Clase que se encarga de transformar una simple label 
 */
public class XhtmlSimpleOutputComponent  extends XhtmlGenericSimpleComponent
{
	public XhtmlSimpleOutputComponent(
		String newName, String newType, String newBeanPath,ComponenteGraficoElement cge)
	{
		super(newName, newType, newBeanPath,cge);
	}

	/**
	 * Devuelve el contenido del componente 
	 *
	 * @return String con el contenido del componente
	 */
	public String getContent()
	{
		//ponemos un comentario avisando que vamos a pintar el componente
		StringBuffer tmp = new StringBuffer();
			tmp.append(getInit("CAJA DE TEXTO SALIDA"));
			tmp.append(getContentInit());
				tmp.append(getComponentTitle());
				tmp.append(getContentMiddle());
				
				// Read-only output: the XHTML shows placeholder text and the tag prints the bean
				// property, with no form field.
				tmp.append(formatMessage("					<kbd class=\"oscuroGris\">\r\nMuestra Negocio \r\n						<?generali type=\"bean\" property=\"{0}\" ?>\r\n					</kbd>\r\n",new String[] {getPropertyPath()}));

				tmp.append(getContentEnd());
			tmp.append(getComponentEnd());
		tmp.append(getEnd("CAJA DE TEXTO SALIDA"));

		return tmp.toString();
	}
}
