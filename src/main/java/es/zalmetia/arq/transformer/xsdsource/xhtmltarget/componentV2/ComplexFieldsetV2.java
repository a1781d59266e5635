package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

import java.util.Iterator;

public class ComplexFieldsetV2 extends GenericComplexV2 {
	
	/**
	 * Constructor de ComplexFieldsetV2 a partir del nombre, tipo, beanPath y objeto ComponenteGraficoElementV2.
	 * @param newName nombre del tag
	 * @param newType tipo del tag
	 * @param newBeanPath camino dentro del bean de negocio
	 * @param cge ComponenteGraficoElementV2
	 */
	public ComplexFieldsetV2(String newName, String newType,
			String newBeanPath, ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}

	/**
	 * The fieldset output follows a fixed order: init, legend, inner block with the children,
	 * block end, fieldset end. The open and close tags must stay balanced.
	 */
	@Override
	public String getContent(){
		StringBuffer resultado=new StringBuffer();
		
		//Inicialización del fieldset.
		resultado.append(this.getInit("FIELDSET","fieldset"));
		
		//Título.
		resultado.append(this.getTitle());
			
		//Bloque.
		resultado.append(this.getBloqueInit());
		
		Iterator subComponenteIterator=this.getSubComponentIterator();
		while(subComponenteIterator.hasNext()){
			// Parent name, type, path and element are set before getContent is called, because
			// children read them while rendering, as getInit and getEnd here read the parent
			// element.
			GenericV2 subComponent=(GenericV2)subComponenteIterator.next();
			subComponent.setNameParent(this.getName());
			subComponent.setTypeParent(this.getType());
			subComponent.setPropertyPathParent(this.getPropertyPath());
			subComponent.setComponenteGraficoElementParent(this.getComponenteGraficoElement());
			String aux=subComponent.getContent();
			// Placeholders {0} to {9} left in the child output are replaced with empty strings
			// before it is appended.
			String tmp=this.formatMessage(aux,new String[]{"","","","","","","","","",""});
			resultado.append(this.formatMessage("{0}",new String[]{tmp}));
		}
			
		resultado.append(this.getBloqueEnd());
		//Final del fieldset.
		resultado.append(this.getEnd("FIELDSET"));
	
		return resultado.toString();
	}
	
	@Override
	protected String getInit(String tipo, String class2){
		StringBuffer resultado=new StringBuffer();
		// The class list is built from "falseBlock", the given type class, the container and the
		// state class, joined by spaces. For example, "falseBlock fieldset <container>
		// errorState".
		String class1 = "falseBlock";
		String class3 = this.getContainer();
		String class4 = this.getAtributoClass(true);
		//Se concatenan todas las clases.
		String clazz=class1+" "+class2+" "+class3+" "+class4;
		
		resultado.append(this.formatMessage("\r\n"+
                "<!-- INICIO DEL COMPONENTE GRAFICO V2 {0} (id=\"{1}\" type=\"{2}\") -->\r\n",
               	new String[]{tipo,this.getIdentificador(),this.getComponenteGraficoElement().getType()}));

		// Inside a maintenance table summary, the visibility and hidden markers and the fieldset
		// tag are left out. getEnd checks the same flag, so the closing tags are also skipped and
		// the markup stays balanced.
		if(!this.getComponenteGraficoElementParent().isMaintenanceTableSummary()){
			resultado.append(this.formatMessage("<!--generali type=\"visibleV2\" property=\"{0}\" value=\"true\"-->\r\n",
					new String[]{this.getPropertyPath()}));
			resultado.append(this.formatMessage("<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
					"<fieldset id=\"{2}Identification\" class=\"{3}\">\r\n",
					new String[]{this.getPropertyPath(),"", this.getIdentificador(), clazz}));
		}
		
		return resultado.toString();
	}
	
	/**
	 * Obtiene el contenido de la leyenda del fieldset.
	 * @return el contenido de la leyenda del fieldset.
	 */
	protected String getTitle(){
		StringBuffer resultado=new StringBuffer();
			
		// Without a literal, no legend is written, so the extensible checkbox is not written
		// either.
		if(this.getComponenteGraficoElement().existLiteral()){
			resultado.append(this.getLegendInit());
			if(this.getComponenteGraficoElement().isExtensible()){
				// The extensible server tag and the plain checkbox share the id
				// "<identificador>Extensible". The flag passed to getAtributoOnclick differs
				// between the tag form and the HTML form.
				resultado.append(this.formatMessage("\t\t<!--generali type=\"extendedV2\" property=\"{2}\" styleId=\"{0}Extensible\" {1}-->\r\n",
						new String[]{this.getIdentificador(), this.getAtributoOnclick(false), this.getPropertyPath()}));
				resultado.append(this.formatMessage("\t\t<input type=\"checkbox\" name=\"{2}\" id=\"{0}Extensible\" checked=\"checked\" {1}/>\r\n",
						new String[]{this.getIdentificador(), this.getAtributoOnclick(true), this.getPropertyPath()}));
			}
			resultado.append(this.getLegend());
			resultado.append(this.getHelp());
			resultado.append(this.getLegendEnd());
		}
		
		return resultado.toString();
	}
	
	/**
	 * Obtiene el contenido del inicio del bloque del <fieldset>.
	 * @return
	 */
	private String getBloqueInit(){
		StringBuffer resultado=new StringBuffer();
		// The inner block has the id "<identificador>BloqueIdentification" and takes the suffix
		// "Bloque" for the hidden marker.
		resultado.append(this.formatMessage("\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"+
				"\t<div id=\"{2}Identification\" class=\"{3}\">\r\n",
				new String[]{this.getPropertyPath(), "Bloque", this.getIdentificador()+"Bloque", "falseInline bloque"}));
		return resultado.toString();
	}
	
	/**
	 * Obtiene el componente del final del bloque del <fieldset>.
	 * @return
	 */
	private String getBloqueEnd(){
		StringBuffer resultado=new StringBuffer();
		resultado.append("\t</div>\r\n");
		return resultado.toString();
		
	}	
	
	/**
	 * Obtiene el contenido de la etiqueta de finalización del componente (cerrar dicha etiqueta).
	 * @param tipo tipo de componente que se ha creado
	 * @return el contenido de la etiqueta de finalización del componente (cerrar dicha etiqueta).
	 */
	protected String getEnd(String tipo){
		StringBuffer resultado=new StringBuffer();
	
		if(!this.getComponenteGraficoElementParent().isMaintenanceTableSummary()){
			resultado.append("</fieldset>\r\n");
			resultado.append("<!--generali type=\"endVisibleV2\"-->\r\n");
		}
		
		// The closing comment is always written, even when the fieldset tags are skipped.
		resultado.append(this.formatMessage("<!-- FINAL DEL COMPONENTE GRAFICO V2 {0} (id=\"{1}\" type=\"{2}\") -->\r\n\r\n", new String[]{tipo,this.getIdentificador(),this.getComponenteGraficoElement().getType()}));

		return resultado.toString();			
	}	

	/**
	 * Obtiene el contenido del inicio de la etiqueta de la leyenda. 
	 * @return el contenido del inicio de la etiqueta de la leyenda.
	 */
	private String getLegendInit(){
		StringBuffer resultado=new StringBuffer();
		resultado.append("\t<legend class=\"legend\">\r\n");
		return resultado.toString();
	}	
	
	/**
	 * Obtiene el contenido de la etiqueta.
	 * @return el contenido de la etiqueta.
	 */
	private String getLegend(){
		StringBuffer resultado=new StringBuffer();
		resultado.append(this.formatMessage("\t\t<span>\r\n"+
				"{0}\r\n"+
				"\t\t</span>\r\n", new String[] {this.getLiteral()}));
		return resultado.toString();
	}
	
	/**
	 * Obtiene el contenido del final de la etiqueta de la leyenda. 
	 * @return el contenido del final de la etiqueta de la leyenda.
	 */
	private String getLegendEnd(){
		StringBuffer resultado=new StringBuffer();
		resultado.append("\t</legend>\r\n");
		return resultado.toString();
	}

	/**
	 * The state class is used only for HTML tags; otherwise the result is empty. Error takes
	 * priority over warning, warning over information, and information over notification, with
	 * "normalState" as the default.
	 */
	protected String getAtributoClass(boolean htmlTag){
		String resultado="";
		if(htmlTag){
			resultado="normalState";
			if(this.getComponenteGraficoElement().stateIsError()){
				resultado="errorState";
			}
			else if(this.getComponenteGraficoElement().stateIsWarning()){
				resultado="warningState";
			}
			else if(this.getComponenteGraficoElement().stateIsInformation()){
				resultado="informationState";
			}
			else if(this.getComponenteGraficoElement().stateIsNotification()){
				resultado="notificationState";
			}
		}
		return resultado;
	}
				
}
