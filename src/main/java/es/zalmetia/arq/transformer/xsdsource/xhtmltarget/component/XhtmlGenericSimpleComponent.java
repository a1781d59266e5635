package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 * XhtmlGenericSimpleComponent Clase para componentes con título y readable/writable
 */
public abstract class XhtmlGenericSimpleComponent extends XhtmlGenericComponent{
    
    /**
     * Constructor completo de la clase
     */
    public XhtmlGenericSimpleComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
        // The bean path is passed on as the component's propertyPath. Title, group flags and
        // parent data start at their defaults.
        super(newName, newType, newBeanPath, cge);
    }
    
       
    /** 
     * Mostrar el contenido del componente
     *
     * @return el texto a mostrar del componente
     */
    @Override
    abstract public String getContent();
           
}
