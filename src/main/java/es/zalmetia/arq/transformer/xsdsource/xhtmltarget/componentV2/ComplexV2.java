/*
 * Renders a grouped block of child components: an optional h2 headline, then a hidden Bloque field
 * and a div holding each child's markup, all wrapped in the COMPLEX start and end fragments.
 * Before rendering, each child receives this component's name, type, property path and element.
 * Placeholders left in a child's markup are then emptied before it is appended.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

import java.util.Iterator;

public class ComplexV2 extends GenericComplexV2{
  
  public ComplexV2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 cge){
    super(newName, newType, newBeanPath, cge);
  }

  public String getContent() {
    StringBuffer resultado = new StringBuffer();
    resultado.append(getInit("COMPLEX", "complex"));
    resultado.append(getTitle());
    resultado.append(getBloqueInit());
    Iterator subComponenteIterator = getSubComponentIterator();
    while(subComponenteIterator.hasNext()){
      GenericV2 subComponent = ((GenericV2)subComponenteIterator.next());
      subComponent.setNameParent(getName());
      subComponent.setTypeParent(getType());
      subComponent.setPropertyPathParent(getPropertyPath());
      subComponent.setComponenteGraficoElementParent(getComponenteGraficoElement());
      String aux = subComponent.getContent();
      String tmp = formatMessage(aux, new String[]{"", "", "", "", "", "", "", "", "", ""});
      resultado.append(formatMessage("{0}", new String[]{tmp}));
    }
    resultado.append(getBloqueEnd());
    resultado.append(getEnd("COMPLEX"));
    return resultado.toString();
  }
  
  protected String getTitle(){
    StringBuffer resultado = new StringBuffer();
    // Without a literal, no heading or help is emitted, only the block.
    if(getComponenteGraficoElement().existLiteral()){
      resultado.append(getHeadline());
    }
    return resultado.toString();
  }
  
  private String getBloqueInit(){
    StringBuffer resultado = new StringBuffer();
    // The div id joins the identifier, the Bloque suffix and 'Identification', e.g. 'datos' gives
    // 'datosBloqueIdentification'; getBloqueEnd closes it after the children.
    resultado.append(formatMessage("\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n\t<div id=\"{2}Identification\" class=\"{3}\">\r\n", new String[]{getPropertyPath(), "Bloque", getIdentificador()+"Bloque", "falseInline bloque"}));
    return resultado.toString();
  }
  
  private String getBloqueEnd(){
    StringBuffer resultado = new StringBuffer();
    resultado.append("\t</div>\r\n");
    return resultado.toString();
  }
  
  protected String getHeadline(){
    StringBuffer resultado = new StringBuffer();
    // Only {2} and {3} appear in this template, so the heading id is the identifier plus
    // 'HeadlineIdentification'.
    resultado.append(formatMessage("\t<h2 id=\"{2}Identification\" class=\"{3}\">\r\n", new String[]{getPropertyPath(), "Headline", getIdentificador()+"Headline", "falseBlock headline"}));
    // Extensible elements get a checkbox toggle, checked by default and posted under the property
    // path, with onclick in both directive and HTML forms.
    if(getComponenteGraficoElement().isExtensible()){
      resultado.append(formatMessage("\t\t<!--generali type=\"extendedV2\" property=\"{2}\" styleId=\"{0}Extensible\" {1}-->\r\n", new String[]{getIdentificador(),getAtributoOnclick(false), getPropertyPath()}));
      resultado.append(formatMessage("\t\t<input type=\"checkbox\" name=\"{2}\" id=\"{0}Extensible\" checked=\"checked\" {1}/>\r\n", new String[]{getIdentificador(), getAtributoOnclick(true),getPropertyPath()}));
    }
    resultado.append(formatMessage("\t\t<span>\r\n{0}\r\n\t\t</span>\r\n", new String[]{getLiteral()}));
    resultado.append(getHelp());
    resultado.append("\t</h2>\r\n");
    return resultado.toString();
  }
}
