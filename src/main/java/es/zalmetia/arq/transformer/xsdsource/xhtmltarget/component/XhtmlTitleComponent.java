/*
 * Renders a title row as a table row with a header cell spanning 100 columns, wrapped in start and
 * end comments naming the id and type. getContent places the output of getComponentTitle inside
 * the cell. getComponentTitle either links the title to a help call or emits it as plain text.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

public class XhtmlTitleComponent extends XhtmlGenericComponent{

		public XhtmlTitleComponent(String newName,String newType,String newBeanPath, ComponenteGraficoElement cge) {
			super(newName,newType,newBeanPath, cge);
		}
		
		/**
		 * Drop the content of the component
		 */ 
		public String getContent(){
			StringBuffer tmp=new StringBuffer();
			
			// The comment markers use the literal "TITULO" plus the bracket-free identifier, so
			// the start and end comments of one title match.
			tmp.append(this.formatMessage("\r\n"+
	              "<!-- INICIO DEL COMPONENTE GRAFICO {0} (id=\"{1}\" type=\"{2}\") -->\r\n", new String[]{"TITULO",this.getIdentificadorSinCorchetes(),this.getComponenteGraficoElement().getType()}));
			tmp.append("<tr>\r\n"+
			        	"\t<td class=\"cabecera\" colspan=\"100\">\r\n"+
			        	"\t\t<kbd class= \"pasoOn1\">\r\n");
			
			tmp.append(this.getComponentTitle());
			
		    tmp.append("\t\t</kbd>\r\n"+
		    		    "\t</td>\r\n"+
		    			"</tr>\r\n"+
		    			"<tr><td class=\"espaciocomponentes\"></td></tr>\r\n");
		    			
			tmp.append(this.formatMessage("<!-- FINAL DEL COMPONENTE GRAFICO {0} (id=\"{1}\" type=\"{2}\") -->\r\n\r\n", new String[]{"TITULO",this.getIdentificadorSinCorchetes(),this.getComponenteGraficoElement().getType()}));

			return tmp.toString();
			 	
		}
		
		/**
		 * Obtains the tagging for the Title field
		 * @return the tagging for the Title field
		 */
		public String getComponentTitle(){
			StringBuffer resultado=new StringBuffer();
			
			// When a help label is requested, the help id falls back to the bracket-free
			// identifier unless the element gives its own help label id.
			if (this.getComponenteGraficoElement().isHelpLabel()){
				String helpLabelId=this.getIdentificadorSinCorchetes();
				if (this.getComponenteGraficoElement().existHelpLabelId()){
					helpLabelId=this.getComponenteGraficoElement().getHelpLabelId();
				}
				
				// {1} is the help id passed to TratarAyuda with '/help.do', and {0} is the title
				// shown as the link text.
				resultado.append(this.formatMessage("\t\t\t<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"pasoOn1\">\r\n"+
			    		   									"{0}\r\n" +
			    		   									"\t\t\t</a>\r\n", new String[] {this.getTitle(), helpLabelId}));
			}
			else{
				resultado.append(this.formatMessage("{0}\r\n", new String[] {this.getTitle()}));				
			}
				
			return resultado.toString();
		}

	

}
