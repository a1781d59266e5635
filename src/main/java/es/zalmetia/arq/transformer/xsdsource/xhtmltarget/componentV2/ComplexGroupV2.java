package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

import java.util.Iterator;

public class ComplexGroupV2 extends GenericComplexV2 {

	/**
	 * Constructor de ComplexGroupV2 a partir del nombre, tipo, beanPath y objeto ComponenteGraficoElementV2.
	 * @param newName nombre del tag
	 * @param newType tipo del tag
	 * @param newBeanPath camino dentro del bean de negocio
	 * @param cge ComponenteGraficoElementV2
	 */
	public ComplexGroupV2(String newName, String newType, String newBeanPath,
			ComponenteGraficoElementV2 cge) {
		super(newName, newType, newBeanPath, cge);
	}
	
	/**
	 * Only simple subcomponents are rendered inside the group; complex children are skipped
	 * without output.
	 */
	@Override
	public String getContent(){
		StringBuffer resultado=new StringBuffer();
		
		//Inicialización del grupo.
		resultado.append(this.getInit("GROUP","group"));

		//Columnas.
		resultado.append(this.getColumn1());
		resultado.append(this.getColumn2Init());
			
		Iterator subComponenteIterator=this.getSubComponentIterator();
		while(subComponenteIterator.hasNext()){
			GenericV2 subComponent=(GenericV2)subComponenteIterator.next();
			if(subComponent.getComponenteGraficoElement().componentIsSimple()){
				subComponent.setNameParent(this.getName());
				subComponent.setTypeParent(this.getType());
				subComponent.setPropertyPathParent(this.getPropertyPath());
				subComponent.setComponenteGraficoElementParent(this.getComponenteGraficoElement());
				String aux=subComponent.getContent();
				String tmp=this.formatMessage(aux,new String[]{"","","","","","","","","",""});
				resultado.append(this.formatMessage("{0}",new String[]{tmp}));
			}
		}
		
		// The help is written after the children and before column 2 is closed, so it stays inside
		// column 2.
		resultado.append(this.getHelp());

		resultado.append(this.getColumn2End());
		//Final del grupo.
		resultado.append(this.getEnd("GROUP"));
	
		return resultado.toString();
	}
		
}
