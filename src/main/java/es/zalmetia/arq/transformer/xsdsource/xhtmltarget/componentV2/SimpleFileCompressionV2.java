/*
 * Builds the markup for a button that opens a file-compression popup. getContent follows the usual
 * simple-component layout. getComponent puts together one onclick handler that calls TratarPopupv2
 * with the identifier, the popup fields, the fixed service "prepare" and the element's action. The
 * directive and the static button input then share that handler, while their disabled and class
 * attributes come from the htmlTag=false and htmlTag=true forms.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

public class SimpleFileCompressionV2 extends GenericSimpleV2{

	public SimpleFileCompressionV2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}
	
	public String getContent(){
		StringBuffer resultado = new StringBuffer();
		resultado.append(getInit("FILE COMPRESSION", "simple"));
		resultado.append(this.getColumn1());
		resultado.append(this.getColumn2Init());
		resultado.append(this.getElementInit());
		resultado.append(this.getComponent());
		resultado.append(this.getElementEnd());
		resultado.append(this.getHelp());
 		resultado.append(this.getColumn2End());
		resultado.append(this.getEnd("FILE COMPRESSION"));
		return resultado.toString();
	}

	/**
	 * When the element declares no action or popup fields, the action and the popup fields are
	 * empty strings in the call, not missing arguments.
	 */
	private String getComponent() {
		StringBuffer resultado = new StringBuffer();
		String atributoOnclick = "";
		
		String fileCompressionService = "prepare";
		String fileCompressionAction = "";
		if(this.getComponenteGraficoElement().existFileCompressionAction())
			fileCompressionAction = this.getComponenteGraficoElement().getFileCompressionAction();
				
		String popupFields = "";
		if(this.getComponenteGraficoElement().existPopupFields()) {
			popupFields = this.getComponenteGraficoElement().getPopupFields();
			// Dots become underscores, so "poliza.numero,poliza.fecha" becomes
			// "poliza_numero,poliza_fecha".
			popupFields = popupFields.replace('.', '_');
		}
		
		// For identifier "fich", no fields and action "/comp.do" this gives
		// onclick="TratarPopupv2('fich','','prepare','/comp.do','no','yes','966','590','20','20');".
		// The same string is used in both tags below.
		atributoOnclick = "onclick=\"TratarPopupv2('" + this.getIdentificador() + "','" + popupFields + "','" + fileCompressionService + "','" + fileCompressionAction + "','no','yes','966','590','20','20');\"";
		
		resultado.append(this.formatMessage("			<!--generali type=\"buttonV2\" property=\"{0}\" styleId=\"{1}\" {2} styleClass=\"{3}\" {4}-->\r\n",new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(false, this.getIdentificadorSinCorchetes()),this.getAtributoClass(false, this.getIdentificadorSinCorchetes()), atributoOnclick}));
		resultado.append(this.formatMessage("			<input type=\"button\" name=\"{0}\" id=\"{1}\" {2} class=\"{3}\" {4} value=\"Muestra " + "Negocio\"/>\r\n",new String[]{this.getPropertyPath(), this.getIdentificador(), this.getAtributoDisabled(true, this.getIdentificadorSinCorchetes()),this.getAtributoClass(true, this.getIdentificadorSinCorchetes()), atributoOnclick}));
	
		return resultado.toString();
	}
}
