/*
 * Abstract base for components that add no child list; each concrete subclass builds its own
 * markup in getContent.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

/**
 *
 *  Basic JSP componentV2.
 */
public abstract class GenericSimpleV2 extends GenericV2{

  public GenericSimpleV2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 cge){
    super(newName, newType, newBeanPath, cge);
  }

  public abstract String getContent();
}
