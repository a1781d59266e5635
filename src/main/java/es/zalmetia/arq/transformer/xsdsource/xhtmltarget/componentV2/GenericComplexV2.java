/*
 * Keeps a complex type's child components on a Stack, which subclasses fill while building and
 * iterate in getContent.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

import java.util.Iterator;
import java.util.Stack;

/**
 *
 * Is a complexType XML schema type translated:
 */
public abstract class GenericComplexV2 extends GenericV2{

  protected Stack subComponentList = new Stack();

  public GenericComplexV2(String newName, String newType,String newBeanPath, ComponenteGraficoElementV2 cge){
    super(newName, newType, newBeanPath, cge);
  }

  public void pushSubComponent(GenericV2 newComponent){
      subComponentList.push(newComponent);
  }

  public int getNumberOfElements(){
      return subComponentList.size();
  }

  /**
   * The Stack iterator walks bottom to top, so children render in the order they were pushed.
   */
  protected Iterator getSubComponentIterator(){
    return subComponentList.iterator();
  }

  /**
   * Returns the latest pushed child and throws NoSuchElementException when none exist.
   */
  public GenericV2 getLastSubComponent(){
    return (GenericV2)subComponentList.lastElement();
  }
}
