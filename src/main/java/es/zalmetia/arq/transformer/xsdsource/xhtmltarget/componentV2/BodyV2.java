package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

import java.util.Iterator;

/**
 * Root component: it only concatenates its children, adding no wrapper markup of its own.
 */
public class BodyV2 extends GenericComplexV2 {

	/**
	 * Constructor de BodyV2
	 * @param newName
	 * @param newType
	 * @param newBeanPath
	 * @param cge
	 */
	public BodyV2(String newName, String newType, String newBeanPath,
			ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}	
	
	/**
	 * Obtiene el contenido del componente raíz.
	 * @return el contenido del componente raíz.
	 */
	public String getContent(){
		
		StringBuffer resultado=new StringBuffer();
		
		Iterator subComponentIterator=this.getSubComponentIterator();
		while(subComponentIterator.hasNext()){
			GenericV2 subComponent=(GenericV2)subComponentIterator.next();
			
			String aux=subComponent.getContent();
			// Each child's output is run again through formatMessage with ten empty arguments, so
			// placeholders {0} to {9} left in it become empty text.
			String tmp=this.formatMessage(aux,new String[]{"","","","","","","","","",""});
			resultado.append(this.formatMessage("{0}",new String[]{tmp}));
		}
		
		return resultado.toString();
	}
			
}
