package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;
import es.zalmetia.arq.transformer.util.XhtmlSyntaxHelper;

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
		tmp.append (XhtmlSyntaxHelper.MTS_COMPONENT_INIT);
		tmp.append (XhtmlSyntaxHelper.MTS_COMPONENT_INIT2);

		//Titulo del detalle.
		tmp.append (XhtmlSyntaxHelper.MTS_COMPONENT_TITLE_INIT);
		if (this.getComponenteGraficoElement().isHelpLabel ()){
			String helpLabelId = this.getIdentificadorSinCorchetes ();
			if (this.getComponenteGraficoElement().existHelpLabelId ()){
				helpLabelId = this.getComponenteGraficoElement().getHelpLabelId ();
			}
			tmp.append (
			this.formatMessage(XhtmlSyntaxHelper.MTS_COMPONENT_TITLE_HELP, 
						new String [] {this.getTitle (), helpLabelId}));
		}else{
			tmp.append (this.formatMessage("{0}\r\n", new String [] {this.getTitle ()}));
		}// fin del if.
		tmp.append (XhtmlSyntaxHelper.MTS_COMPONENT_TITLE_END);

		tmp.append (XhtmlSyntaxHelper.MTD_COMPONENT_HEADER);

		// Cada subcomponente es una fila del detalle.
		Iterator subComponenteIterator = this.getSubComponentIterator ();
		while (subComponenteIterator.hasNext ()){
			XhtmlGenericComponent subComponent = (XhtmlGenericComponent)subComponenteIterator.next ();
			// These four setters run before the subcomponent's getContent, which renders the row
			// for the detail of this parent. Calling getContent first would render it as a
			// standalone component.
			subComponent.setInMaintenanceTableDetail ();
			subComponent.setNameParent (this.getName ());
			subComponent.setPropertyPathParent (this.getPropertyPath ());
			subComponent.setComponenteGraficoElementParent (this.getComponenteGraficoElement ());
			// Each row's content goes through formatMessage with ten empty arguments, so any
			// placeholder from {0} to {9} left in a subcomponent's output comes out empty rather
			// than as literal braces.
			String tmpRowContent = this.formatMessage(subComponent.getContent (), new String [] {"", "", "", "", "", "", "", "", "", ""});
			tmp.append (this.formatMessage("{0}", new String [] {tmpRowContent}));
		}

		tmp.append (XhtmlSyntaxHelper.MTS_COMPONENT_CONTENT_END);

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
		// An empty detail-field list is treated like a missing one, so the list never ends in a
		// stray comma.
		if (this.getComponenteGraficoElement().existMaintenanceTableDetailFields()
				&& !this.getComponenteGraficoElement().getMaintenanceTableDetailFields().equals(""))
			maintenanceTableDetailFields = "," + this.getComponenteGraficoElement().getMaintenanceTableDetailFields().replace('.', '_');
		// Worked example: summary source "poliza.ramo" and detail fields
		// "poliza.numero,poliza.fecha" give "poliza_ramoValue,poliza_numero,poliza_fecha". With no
		// summary source the list starts with just "Value".
		maintenanceTableDetailFields = maintenanceTableSummarySource + "Value" + maintenanceTableDetailFields;

		// Botones Aceptar y Cancelar; reciben el id del detalle para ocultarlo.
		tmp.append (XhtmlSyntaxHelper.MT_COMPONENT_BUTTONS_INIT);
		// Both buttons get the same field list, action and detail id. They differ only in the
		// hidden-style property, their own id and the label.
		tmp.append (
		this.formatMessage(XhtmlSyntaxHelper.MT_COMPONENT_BUTTONS_OK, new String [] {maintenanceTableDetailFields, action, this.getPropertyHiddenStyle (this.getPropertyPath ()+"ButtonOK"), this.getIdentificador () + "ButtonOKIdentification", this.getIdentificador () + "Identification", "Aceptar"}));
		tmp.append (
		this.formatMessage(XhtmlSyntaxHelper.MT_COMPONENT_BUTTONS_CANCEL, new String [] {maintenanceTableDetailFields, action, this.getPropertyHiddenStyle (this.getPropertyPath ()+"ButtonCancel"), this.getIdentificador () + "ButtonCancelIdentification", this.getIdentificador () + "Identification", "Cancelar"}));
		tmp.append (XhtmlSyntaxHelper.MT_COMPONENT_BUTTONS_END);

		// The only argument to MTS_COMPONENT_END2 is a spacer row that separates this detail from
		// the next component.
		tmp.append (this.formatMessage (XhtmlSyntaxHelper.MTS_COMPONENT_END2,
				new String [] {"\t\t\t<tr><td class=\"espaciocomponentes\"></td></tr>\r\n"}));
		tmp.append (XhtmlSyntaxHelper.MTS_COMPONENT_END);

		tmp.append (this.getEnd ("DETALLE TABLA MANTENIMIENTO"));

		return tmp.toString ();
	}// fin del metodo getContent.

}// fin de la clase XhtmlComplexMTDetailComponent.
