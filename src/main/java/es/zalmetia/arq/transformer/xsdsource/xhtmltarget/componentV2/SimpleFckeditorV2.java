/*
 * Builds a rich-text editor block inside a fieldset instead of the column layout. To do this it
 * overrides getInit, getTitle, getComponent and getEnd. The fieldset holds an optional legend, a
 * 10x10 textarea, an output span, and an edit button whose click calls TratarPopupv2 with the
 * editor popup service and action. The visibleV2 directive and the fieldset opened in getInit are
 * closed only in getEnd. After closing the fieldset, getEnd emits a javascript directive that
 * calls FCKeditorSetValue with the output span id and the property path. Changing either method
 * alone breaks the nesting.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleFckeditorV2 extends GenericSimpleV2{

	public SimpleFckeditorV2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}
	
	public String getContent(){
		StringBuffer resultado = new StringBuffer();
        resultado.append(this.getInit("FCKEDITOR", "fieldset"));
        resultado.append(this.getTitle());
        resultado.append(this.getComponent());
 		// getContent uses only the four overridden pieces, so column and element wrappers are
 		// never emitted for this type.
 		resultado.append(this.getEnd("FCKEDITOR"));
		return resultado.toString();
	}

	/**
	 * The class list has four parts. For class2 "fieldset" and an identifier class "X", the result
	 * is "falseBlock fieldset container100x100 X".
	 */
	protected String getInit(String tipo, String class2){
		StringBuffer resultado = new StringBuffer();
		String class1 = "falseBlock";
		String class3 = "container100x100";
		String class4 = this.getAtributoClass(true, this.getIdentificadorSinCorchetes());
		String clazz = class1 + " " + class2 + " " + class3 + " " + class4;
		// This start marker matches the final marker written by getEnd, which uses the same tipo,
		// identifier and type.
		resultado.append(this.formatMessage("\r\n<!-- INICIO DEL COMPONENTE GRAFICO V2 {0} (id=\"{1}\" type=\"{2}\") -->\r\n", new String[]{tipo,this.getIdentificador(),this.getComponenteGraficoElement().getType()}));
		// This visibleV2 stays open through the whole fieldset and is closed by the endVisibleV2
		// that getEnd writes after the javascript directive.
		resultado.append(this.formatMessage("<!--generali type=\"visibleV2\" property=\"{0}\" value=\"true\"-->\r\n",new String[]{this.getPropertyPath()}));		
		// The hidden directive gets an empty suffix. The fieldset id is the identifier plus
		// "Identification", and the fieldset is closed first thing in getEnd.
		resultado.append(this.formatMessage("<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n<fieldset id=\"{2}Identification\" class=\"{3}\">\r\n", new String[]{this.getPropertyPath(),"",this.getIdentificador(), clazz}));
		return resultado.toString();
	}
	
	/**
	 * The legend, and with it the help, is emitted only when the element has a literal. Without a
	 * literal this component shows no help at all.
	 */
	protected String getTitle(){
		StringBuffer resultado = new StringBuffer();		
		if(this.getComponenteGraficoElement().existLiteral()){
			resultado.append(this.getLegendInit());
			resultado.append(this.getLegend());
			resultado.append(this.getHelp());
			resultado.append(this.getLegendEnd());
		}		
		return resultado.toString();
	}
	
	/**
	 * In the template {0} is the identifier and {1} is the property path. The scriptlets read page
	 * variables named from the identifier, such as "xReadonly", "xState", "xEditButtonReadonly"
	 * and "xEditButtonState", so those names must exist in the page. The edit button sits in its
	 * own visibleV2 and hiddenV2 block on the property plus "EditButton", and that block is closed
	 * inside this same template. The popup call passes fixed arguments.
	 */
	protected String getComponent() {
		StringBuffer resultado = new StringBuffer();
		resultado.append(this.formatMessage("	<div id=\"{0}TextareaIdentification\" class=\"trueInline simple container100x100\">\r\n		<div id=\"{0}TextareaColumn2Identification\" class=\"falseInline column2\">\r\n			<div id=\"{0}TextareaElementIdentification\" class=\"falseInline textarea\">\r\n				<!--generali type=\"textareaV2\" property=\"{1}\" styleId=\"{0}\" readonly=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" cols=\"10\" rows=\"10\"-->\r\n				<textarea name=\"{1}\" id=\"{0}\" class=\"normalState\" cols=\"10\" rows=\"10\"></textarea>\r\n			</div>\r\n		</div>\r\n	</div>\r\n	<div class=\"hr\"><hr/></div>\r\n	<div id=\"{0}OutputIdentification\" class=\"falseInline fckeditorOutput container100x100\">\r\n		<span id=\"{0}Output\" class=\"normalState\">\r\n		</span>\r\n	</div>\r\n	<!--generali type=\"visibleV2\" property=\"{1}EditButton\" value=\"true\"-->\r\n	<!--generali type=\"hiddenV2\" property=\"{1}EditButton\" suffix=\"\"-->\r\n	<div id=\"{0}EditButtonIdentification\" class=\"falseInline simple container500\">\r\n		<div id=\"{0}EditButtonColumn2Identification\" class=\"falseInline column2\">\r\n			<div id=\"{0}EditButtonElementIdentification\" class=\"falseInline updateButton\">\r\n				<!--generali type=\"buttonV2\" property=\"{1}EditButton\" styleId=\"{0}EditButton\" disabled=\"<%=((Boolean){0}EditButtonReadonly).booleanValue()%>\" styleClass=\"<%=(String){0}EditButtonState+'State'%>\" onclick=\"TratarPopupv2('{0}','','fckeditorPopupv2Service','/fckeditorPopupv2Action.do','no','yes','966','590','20','20');\"-->\r\n				<input type=\"button\" name=\"{1}EditButton\" id=\"{0}EditButton\" class=\"normalState\" onclick=\"TratarPopupv2('{0}','','fckeditorPopupv2Service','/fckeditorPopupv2Action.do','no','yes','966','590','20','20');\" value=\"Muestra Negocio\"/>\r\n			</div>\r\n		</div>\r\n	</div>\r\n	<!--generali type=\"endVisibleV2\"-->\r\n",new String[]{this.getIdentificador(),this.getPropertyPath()}));
		return resultado.toString();
	}
	
	/**
	 * The order matters. The fieldset closes first, then the javascript directive, then the
	 * endVisibleV2 that matches getInit, and the end marker comes last.
	 */
	protected String getEnd(String tipo){
		StringBuffer resultado = new StringBuffer();
		resultado.append("</fieldset>\r\n");
		resultado.append(this.formatMessage("<!--generali type=\"javascript\" function=\"FCKeditorSetValue\" param1=\"{0}Output\" param2=\"{0}\"-->\r\n", new String[]{this.getIdentificador(),this.getPropertyPath()}));
		resultado.append("<!--generali type=\"endVisibleV2\"-->\r\n");
		resultado.append(this.formatMessage("<!-- FINAL DEL COMPONENTE GRAFICO V2 {0} (id=\"{1}\" type=\"{2}\") -->\r\n\r\n", new String[]{tipo, this.getIdentificador(), this.getComponenteGraficoElement().getType()}));
		return resultado.toString();
	}
	
	private String getLegendInit(){
		StringBuffer resultado = new StringBuffer();
		resultado.append("	<legend class=\"legend\">\r\n");
		return resultado.toString();
	}
	
	/**
	 * Wraps the element's literal text in a span placed inside the legend.
	 */
	private String getLegend(){
		StringBuffer resultado = new StringBuffer();
		resultado.append(this.formatMessage("		<span>\r\n{0}\r\n		</span>\r\n",new String[]{this.getLiteral()}));
		return resultado.toString();
	}
	
	private String getLegendEnd(){
		StringBuffer resultado = new StringBuffer();
		resultado.append("	</legend>\r\n");
		return resultado.toString();
	}
	
}
