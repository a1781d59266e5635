package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

import java.util.Iterator;
import java.util.Stack;

/**
 * Clase que se usa para generar los componentes complejos, dentro
 * de esta clase se almacenan los subcomponentes para luego generar 
 * el codigo correspondiente
 */

abstract public class XhtmlGenericComplexComponent extends XhtmlGenericComponent {
	
	/**
	 * List to content elements
	 */
	protected Stack subComponentList;
	
	public XhtmlGenericComplexComponent(String newName, String newType,
			String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);
		// Subcomponents are kept in insertion order; Stack is used only as a list here, since
		// iteration runs from the first pushed to the last.
		subComponentList = new Stack();
	}
	
	
	/**
	 * Push a component to content list
	 * 
	 * @param newComponent		Component
	 */
	public void pushSubComponent(XhtmlGenericComponent newComponent){
		subComponentList.push(newComponent);
	}


	
	/**
	 * Obtienen el numero de elementos del subcomponente.
	 * 
	 * @return Devuelve el numero de elementos
	 */
	public int getNumberOfElements(){
		// This count sets the title colspan, so it must equal the number of columns generated.
		return subComponentList.size();
	}


	/**
	 * Devuelve un iterador sobre los subcomponentes almacenados.
	 * 
	 * @return Iterador de los subcomponentes
	 */
	protected Iterator getSubComponentIterator(){
		return subComponentList.iterator();
	}


	
	/**
	 * Devuelve el ultimo subcomponente a&ntilde;adido.
	 * 
	 * @return Ultimo subcomponente
	 */
	public XhtmlGenericComponent getLastSubComponent(){
		
		// Throws NoSuchElementException if no subcomponent has been pushed yet.
		return (XhtmlGenericComponent) subComponentList.lastElement();
	}




	/* (non-Javadoc)
	 * @see es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlGenericComponent#getContent()
	 */
	@Override
	abstract public String getContent();


	/* (non-Javadoc)
	 * @see es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlGenericComponent#getPropertyPath()
	 */
	@Override
	public String getPropertyPath() {
		// Returns the stored path as is, without combining it with any parent path.
		return propertyPath;
	}
	
	
}
