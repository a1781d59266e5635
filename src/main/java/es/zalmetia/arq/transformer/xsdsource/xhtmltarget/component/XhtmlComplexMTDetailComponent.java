package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

import java.util.Iterator;

/**
 * Esta clase implementa la transformacion de un complexType al detalle de una tabla de mantenimiento
 * en xhtml: los campos del detalle y los botones Aceptar y Cancelar que lo devuelven al resumen.
 * <br><br>
 * 
 */
public class XhtmlComplexMTDetailComponent extends XhtmlGenericComplexComponent {

	/**
	 * Constructor por defecto.
	 * <br><br>
	 * @param newName		Nombre del componente.
	 * @param newType		Tipo.
	 * @param newBeanPath	BeanPath del componente.
	 * @param cge			Elemento de xml de configuracion.
	 */
	public XhtmlComplexMTDetailComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);
	}// fin del constructor por defecto.

	/**
	 * Genera el detalle de tabla de mantenimiento del componente en xhtml
	 * <br><br>
	 */
	@Override
	public String getContent() {

		StringBuffer tmp = new StringBuffer ();

		tmp.append (this.getInit ("DETALLE TABLA MANTENIMIENTO"));
		tmp.append ("<tr>\r\n" +
					"\t<td>\r\n" +
					"\t\t<table>\r\n");

		//Titulo del detalle.
		tmp.append ("\t\t\t<tr>\r\n" +
					"\t\t\t\t<td colspan=\"1\" class=\"tituloBloque\">\r\n");
		if (this.getComponenteGraficoElement().isHelpLabel ()){
			String helpLabelId = this.getIdentificadorSinCorchetes ();
			if (this.getComponenteGraficoElement().existHelpLabelId ()){
				helpLabelId = this.getComponenteGraficoElement().getHelpLabelId ();
			}
			tmp.append (
			this.formatMessage("\t\t\t\t\t<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"tituloBloque\">\r\n{0}\r\n\t\t\t\t\t</a>\r\n", 
						new String [] {this.getTitle (), helpLabelId}));
		}else{
			tmp.append (this.formatMessage("{0}\r\n", new String [] {this.getTitle ()}));
		}// fin del if.
		tmp.append ("\t\t\t\t</td>\r\n" +
					"\t\t\t</tr>\r\n");

		tmp.append ("\t\t\t<tr>\r\n" +
					"\t\t\t\t<td>\r\n" +
					"\t\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n");

		// Cada subcomponente es una fila del detalle.
		Iterator subComponenteIterator = this.getSubComponentIterator ();
		while (subComponenteIterator.hasNext ()){
			XhtmlGenericComponent subComponent = (XhtmlGenericComponent)subComponenteIterator.next ();
			subComponent.setInMaintenanceTableDetail ();
			subComponent.setNameParent (this.getName ());
			subComponent.setPropertyPathParent (this.getPropertyPath ());
			subComponent.setComponenteGraficoElementParent (this.getComponenteGraficoElement ());
			String tmpRowContent = this.formatMessage(subComponent.getContent (), new String [] {"", "", "", "", "", "", "", "", "", ""});
			tmp.append (this.formatMessage("{0}", new String [] {tmpRowContent}));
		}

		tmp.append ("\t\t\t\t\t</table>\r\n" +
					"\t\t\t\t</td>\r\n" +
					"\t\t\t</tr>\r\n");

		// Accion, por defecto la del resumen.
		String action ="/maintenanceTableService.do";
		if (this.getComponenteGraficoElement().existMaintenanceTableAction()) 
			action = this.getComponenteGraficoElement().getMaintenanceTableAction();
		// Los campos empiezan por el radio del resumen (origen con '_' en vez de '.' mas "Value"),
		// seguido de los campos del detalle.
		String maintenanceTableSummarySource = "";
		if (this.getComponenteGraficoElement().existMaintenanceTableSummarySource())
			maintenanceTableSummarySource = this.getComponenteGraficoElement().getMaintenanceTableSummarySource().replace('.', '_');
		String maintenanceTableDetailFields = "";
		if (this.getComponenteGraficoElement().existMaintenanceTableDetailFields()
				&& !this.getComponenteGraficoElement().getMaintenanceTableDetailFields().equals(""))
			maintenanceTableDetailFields = "," + this.getComponenteGraficoElement().getMaintenanceTableDetailFields().replace('.', '_');
		maintenanceTableDetailFields = maintenanceTableSummarySource + "Value" + maintenanceTableDetailFields;

		// Botones Aceptar y Cancelar; reciben el id del detalle para ocultarlo.
		tmp.append ("\t\t\t<tr>\r\n" +
					"\t\t\t\t<td>\r\n" +
					"\t\t\t\t\t<table>\r\n" +
					"\t\t\t\t\t\t<tr>\r\n");
		tmp.append (
		this.formatMessage("\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n" +
						   "\t\t\t\t\t\t\t<td>\r\n" +
						   "\t\t\t\t\t\t\t\t<button onclick=\"TratarMaintenanceTableDetail('{4}','{0}','confirmarMT','{1}')\" class=\"oscuroGris\">\r\n" +
						   "{5}\r\n" +
						   "\t\t\t\t\t\t\t\t</button>\r\n" +
						   "\t\t\t\t\t\t\t</td>\r\n", new String [] {maintenanceTableDetailFields, action, this.getPropertyHiddenStyle (this.getPropertyPath ()+"ButtonOK"), this.getIdentificador () + "ButtonOKIdentification", this.getIdentificador () + "Identification", "Aceptar"}));
		tmp.append (
		this.formatMessage("\t\t\t\t\t\t\t<?generali type=\"style\" property=\"{2}\" id=\"{3}\" ?>\r\n" +
						   "\t\t\t\t\t\t\t<td>\r\n" +
						   "\t\t\t\t\t\t\t\t<button onclick=\"TratarMaintenanceTableDetail('{4}','{0}','cancelarMT','{1}')\" class=\"oscuroGris\">\r\n" +
						   "{5}\r\n" +
						   "\t\t\t\t\t\t\t\t</button>\r\n" +
						   "\t\t\t\t\t\t\t</td>\r\n", new String [] {maintenanceTableDetailFields, action, this.getPropertyHiddenStyle (this.getPropertyPath ()+"ButtonCancel"), this.getIdentificador () + "ButtonCancelIdentification", this.getIdentificador () + "Identification", "Cancelar"}));
		tmp.append ("\t\t\t\t\t\t</tr>\r\n" +
					"\t\t\t\t\t</table>\r\n" +
					"\t\t\t\t</td>\r\n" +
					"\t\t\t</tr>\r\n");

		tmp.append (this.formatMessage ("{0}\t\t</table>\r\n\t</td>\r\n",
				new String [] {"\t\t\t<tr><td class=\"espaciocomponentes\"></td></tr>\r\n"}));
		tmp.append ("</tr>\r\n");

		tmp.append (this.getEnd ("DETALLE TABLA MANTENIMIENTO"));

		return tmp.toString ();
	}// fin del metodo getContent.

}// fin de la clase XhtmlComplexMTDetailComponent.
