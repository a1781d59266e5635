/*
 * Renders the detail area of a maintenance table as one string. getContent writes the opening, an
 * optional headline, then each subcomponent's markup, then an OK/Cancel button bar, then the
 * closing. Before rendering each child, it sets that child's parent name, type, property path and
 * graphic element. It also builds a field list and an action, which getButtons embeds in the
 * button onclick handlers.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

import java.util.Iterator;

public class ComplexMTDetailV2 extends GenericComplexV2 {

	/**
	 * Constructor de ComplexMTDetailV2 a partir del nombre, tipo, beanPath y objeto ComponenteGraficoElementV2.
	 * @param newName nombre del tag
	 * @param newType tipo del tag
	 * @param newBeanPath camino dentro del bean de negocio
	 * @param cge ComponenteGraficoElementV2
	 */
	public ComplexMTDetailV2(String newName, String newType, String newBeanPath,
			ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}

	@Override
	public String getContent(){
		StringBuffer resultado=new StringBuffer();
		
		//Inicialización del componente.
		resultado.append(this.getInit("MAINTENANCE TABLE DETAIL","maintenanceTableDetail"));
		//Títlo (headline).
		resultado.append(this.getTitle());
		
		//CAMPOS
		String action="";
		// The action stays empty when the element declares none and is passed as-is into the
		// button scripts.
		if(this.getComponenteGraficoElement().existMaintenanceTableAction()){
			action=this.getComponenteGraficoElement().getMaintenanceTableAction();
		}
		
		String maintenanceTableSummarySource="";
		if(this.getComponenteGraficoElement().existMaintenanceTableSummarySource()){
			maintenanceTableSummarySource=this.getComponenteGraficoElement().getMaintenanceTableSummarySource();
			// Dots become underscores, so a summary source of "lista.item" becomes "lista_item".
			maintenanceTableSummarySource=maintenanceTableSummarySource.replace('.','_');
		}
		
		String maintenanceTableDetailFields="";
		// The leading comma is added only when the field list is present and not empty, so an
		// absent or blank list adds nothing after "Value".
		if(this.getComponenteGraficoElement().existMaintenanceTableDetailFields() && !this.getComponenteGraficoElement().getMaintenanceTableDetailFields().equals("")){
			maintenanceTableDetailFields=","+this.getComponenteGraficoElement().getMaintenanceTableDetailFields();
			maintenanceTableDetailFields=maintenanceTableDetailFields.replace('.','_');
		}
		// Worked example: source "lista.item" and fields "a.b,c" give "lista_itemValue,a_b,c".
		// With neither present, the result is just "Value".
		maintenanceTableDetailFields=(maintenanceTableSummarySource)+"Value"+maintenanceTableDetailFields;
		
		Iterator subComponenteIterator=this.getSubComponentIterator();
		while(subComponenteIterator.hasNext()){
			GenericV2 subComponent=(GenericV2)subComponenteIterator.next();
			// The parent data must be set before getContent, because children can read it while
			// rendering. For example, ComplexFieldsetV2 skips its fieldset tags when the parent is
			// a maintenance table summary.
			subComponent.setNameParent(this.getName());
			subComponent.setTypeParent(this.getType());
			subComponent.setPropertyPathParent(this.getPropertyPath());
			subComponent.setComponenteGraficoElementParent(this.getComponenteGraficoElement());
			String aux=subComponent.getContent();
			// The child markup first goes through formatMessage with ten empty arguments, which
			// blanks any {0}–{9} placeholders left in it, and is then wrapped as the sole argument
			// of "{0}".
			String tmp=this.formatMessage(aux,new String[]{"","","","","","","","","",""});
			resultado.append(this.formatMessage("{0}",new String[]{tmp}));
		}

		//BOTONES
		resultado.append(this.getButtons(maintenanceTableDetailFields, action));

		//Final del componente.
		resultado.append(this.getEnd("MAINTENANCE TABLE DETAIL"));
	
		return resultado.toString();
	}
	
	/**
	 * Obtiene el titular (headline) del componente.
	 * @return el titular (headline) del componente.
	 */
	protected String getTitle(){
		StringBuffer resultado=new StringBuffer();
			
		if(this.getComponenteGraficoElement().existLiteral()){
			resultado.append(this.getHeadline());
		}
		
		return resultado.toString();
	}
	
	/**
	 * Obtiene el contenido de la botonera que contiene los botones OK y Cancel, para los subcomponentes
	 * del detalle del tablón.
	 * @param maintenanceTableDetailFields 
	 * @param action
	 * @return el contenido de la botonera que contiene los botones OK y Cancel.
	 */
	private String getButtons(String maintenanceTableDetailFields, String action){
		StringBuffer resultado=new StringBuffer();
		// Both flags default to "false" and are inserted unquoted as the fifth and sixth script
		// arguments, so the element's values end up as raw script text.
		String updatePassive="false";
		if (this.getComponenteGraficoElement().existUpdatePassive()){
			updatePassive=this.getComponenteGraficoElement().getUpdatePassive();
		}
		String updateReload="false";
		if (this.getComponenteGraficoElement().existUpdateReload()){
			updateReload=this.getComponenteGraficoElement().getUpdateReload();
		}
		// The bar holds two hidden-controlled divs whose ids add the suffixes ButtonOK and
		// ButtonCancel to the identifier.
		resultado.append("\t<div class=\"falseInline maintenanceTableDetailButtons\">\r\n");
		resultado.append(this.formatMessage("\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
				"\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n",
				new String[]{this.getPropertyPath(), "ButtonOK", this.getIdentificador()+"ButtonOK", "falseInline maintenanceTableDetailButton"}));
		// OK calls TratarMaintenanceTableDetail with its div id, the field list, 'confirmarMT',
		// the action and the two flags. The bean label property is the property path plus
		// "ButtonOK".
		resultado.append(this.formatMessage("\t\t\t<button onclick=\"TratarMaintenanceTableDetail('{2}Identification','{0}','confirmarMT','{1}',{4},{5});\">\r\n"+
				"\t\t\t\t<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{3}ButtonOK\"-->\r\n"+
				"Aceptar\r\n"+
				"\t\t\t</button>\r\n",
				new String[]{maintenanceTableDetailFields, action, this.getIdentificador(), this.getPropertyPath(), updatePassive, updateReload}));
		resultado.append("\t\t</div>\r\n");
		resultado.append(this.formatMessage("\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
				"\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n",
				new String[]{this.getPropertyPath(), "ButtonCancel", this.getIdentificador()+"ButtonCancel", "falseInline maintenanceTableDetailButton"}));
		// Cancel repeats the OK call with 'cancelarMT' and the ButtonCancel ids, so the two
		// handlers differ only in that mode and target.
		resultado.append(this.formatMessage("\t\t\t<button onclick=\"TratarMaintenanceTableDetail('{2}Identification','{0}','cancelarMT','{1}',{4},{5});\">\r\n"+
				"\t\t\t\t<!--generali type=\"beanV2\" name=\"dataBean\" property=\"{3}ButtonCancel\"-->\r\n"+
				"Cancelar\r\n"+
				"\t\t\t</button>\r\n",
				new String[]{maintenanceTableDetailFields, action, this.getIdentificador(), this.getPropertyPath(), updatePassive, updateReload}));
		resultado.append("\t\t</div>\r\n");
		// This closes the outer button-bar div opened before both buttons.
		resultado.append("\t</div>\r\n");
		return resultado.toString();
	}
	
}
