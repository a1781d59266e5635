package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 * Generates a positioned literal text block whose CSS class comes from StyleSV. The value is
 * escaped by controliteral.
 */
public class XhtmlSimpleSvLiteralComponent extends XhtmlGenericSimpleComponent {

	/**
	 * Crea un componente formulario de texto de tipo SVLiteral
	 * @param newName String
	 * @param newType String
	 * @param newBeanPath String
	 * @param cge ComponenteGraficoElement
	 */
	public XhtmlSimpleSvLiteralComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);
	}

	/**
	 * @see XhtmlGenericSimpleComponent#getContent()
	 */
	public String getContent() {
		StringBuffer tmp = new StringBuffer();

		tmp.append(formatMessage("\r\n<!-- INICIO DEL COMPONENTE GRAFICO {0} ({1}) -->\r\n", new String[] {"Literal SV", getName()}));

		// {4} is the escaped literal, so markup in the value shows up as text.
		tmp.append(formatMessage("\t <div id= \"layer{0}\"  style=\"position: absolute; z-index: {0};  top: {1}px; left: {2}px;\"\t class=\"{3}\">\r\n{4}\r\n\t </div>\r\n", new String[] {getComponenteGraficoElement().getSecuenciaSV(), getComponenteGraficoElement().getTopSV(), getComponenteGraficoElement().getLeftSV(), getComponenteGraficoElement().getStyleSV(),controliteral(getComponenteGraficoElement().getValueSV())}));

		tmp.append("<!-- FINAL DEL COMPONENTE GRAFICO {0} ({1}) -->\r\n\r\n");

		return tmp.toString();
	}

	/**
	 * Escapa los caracteres '<' y '>' del literal como entidades HTML
	 */
	public String controliteral(String s)
	{
		String salida=""; int d;
		boolean continuar=true;
		int ii=0;
		while(continuar)
		{
			d=s.indexOf('<',ii);
			if (d!=-1)
			{
				salida+=s.substring(ii,d)+"&lt;";
				ii=d+1;
			}
			else
			{
				salida+=s.substring(ii,s.length());
				continuar=false;
			}
		}
		continuar=true;
		s=salida;
		salida="";
		ii=0;
		// The second pass can't touch the first pass's output, because "&lt;" contains no '>'.
		while(continuar)
		{
			d=s.indexOf('>',ii);
			if (d!=-1)
			{
				salida+=s.substring(ii,d)+"&gt;";
				ii=d+1;
			}
			else
			{
				salida+=s.substring(ii,s.length());
				continuar=false;
			}
		}

		return salida;
	}
}
