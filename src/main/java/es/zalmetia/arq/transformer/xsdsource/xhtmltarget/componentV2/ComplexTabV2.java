/*
 * Renders a tab group as a template: a list of state-styled radio items repeated by an iterateV2
 * directive over the bean named after the component, followed by framed top-line, background and
 * bottom-line blocks. getContent wraps everything in the TAB start and end fragments. It opens the
 * frame with getTabInit and renders each pushed child inside the background block. It then closes
 * with getTabEnd. Each directive comment uses attributes built with false, and the plain HTML
 * element beside it uses attributes built with true.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

import java.util.Iterator;

public class ComplexTabV2 extends GenericComplexV2{
  
  public ComplexTabV2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 cge){
    super(newName, newType, newBeanPath, cge);
  }

  public String getContent() {
    StringBuffer resultado = new StringBuffer();
    resultado.append(getInit("TAB", "tab"));
    resultado.append(getTabInit());
    Iterator subComponenteIterator = getSubComponentIterator();
    while(subComponenteIterator.hasNext()){
      GenericV2 subComponent = ((GenericV2)subComponenteIterator.next());
      // Parent context is set before the child's getContent call so the child's markup can
      // reference this tab's name, type and path.
      subComponent.setNameParent(getName());
      subComponent.setTypeParent(getType());
      subComponent.setPropertyPathParent(getPropertyPath());
      subComponent.setComponenteGraficoElementParent(getComponenteGraficoElement());
      String aux = subComponent.getContent();
      // Placeholders {0} to {9} left in the child's markup are filled with empty text, and the
      // result passes once more through a plain {0} template before it is appended.
      String tmp = formatMessage(aux, new String[]{"", "", "", "", "", "", "", "", "", ""});
      resultado.append(formatMessage("{0}", new String[]{tmp}));
    }
    resultado.append(getTabEnd());
    resultado.append(getEnd("TAB"));
    return resultado.toString();
  }
  
  private String getTabInit(){
    StringBuffer resultado = new StringBuffer();
    resultado.append("\t<ul class=\"tabs\">\r\n");
    // Everything up to the endIterateV2 directive repeats per item; {0}Id names the current
    // LabelValueStateBean, which the state, radio and label lines read.
    resultado.append(formatMessage("\t\t<!--generali type=\"iterateV2\" name=\"{0}LVBean\" id=\"{0}Id\" class=\"es.zalmetia.arq.struts.control.bean.LabelValueStateBean\"-->\r\n", new String[]{getName()}));
    resultado.append(formatMessage("\t\t<!--generali type=\"stateV2\" id=\"{1}Tab\" class=\"<%={6}Id.getState()+'State'%>\"-->\r\n\t\t<li id=\"{1}Tab\" class=\"grisState\">\r\n\t\t\t<span>\r\n\t\t\t\t<kbd>\r\n\t\t\t\t\t<!--generali type=\"radioV2\" property=\"{0}Value\" styleId=\"{1}Value\" {2} styleClass=\"{3}\" {4} {5} id=\"{6}Id\"-->\r\n", new String[]{getPropertyPath(), getIdentificador(), getAtributoDisabled(false,getIdentificadorSinCorchetes() + "Value"), getAtributoClass(false,getIdentificadorSinCorchetes() + "Value"), getAtributoOnclick(false), getAtributoValue(false),getName()}));
    resultado.append(formatMessage("\t\t\t\t\t<input type=\"radio\" name=\"{0}Value\" id=\"{1}Value\" {2} class=\"{3}\" {4} {5}/>\r\n\t\t\t\t</kbd>\r\n\t\t\t\t<kbd>\r\n\t\t\t\t\t<!--generali type=\"beanV2\" name=\"{6}Id\" property=\"label\"-->\r\nMuestra Negocio \r\n\t\t\t\t</kbd>\r\n\t\t\t</span>\r\n\t\t</li>\r\n", new String[]{getPropertyPath(), getIdentificador(), getAtributoDisabled(true,getIdentificadorSinCorchetes() + "Value"), getAtributoClass(true,getIdentificadorSinCorchetes() + "Value"), getAtributoOnclick(true), getAtributoValue(true), getName()}));
    resultado.append("\t\t<!--generali type=\"endIterateV2\"-->\r\n");
    resultado.append("\t</ul>\r\n");
    // The identifier drives the block ids, e.g. identifier 'pago' gives 'pagoLineTop' here and
    // 'pagoBackground' below.
    resultado.append(formatMessage("\t<div class=\"lineTop\">\r\n\t\t<!--generali type=\"stateV2\" property=\"{0}\" id=\"{1}LineTop\" defineId=\"{1}LineTop\" class=\"<%=(String){1}LineTopState+'State'%>\"-->\r\n\t\t<div id=\"{1}LineTop\" class=\"grisState\">\r\n\t\t</div>\r\n\t</div>\r\n", new String[]{getPropertyPath(), getIdentificador()}));
    // Leaves the background div and its inner div open; the children land inside them, and
    // getTabEnd's first line closes both.
    resultado.append(formatMessage("\t<div class=\"background\">\r\n\t\t<!--generali type=\"stateV2\" property=\"{0}\" id=\"{1}Background\" defineId=\"{1}Background\" class=\"<%=(String){1}BackgroundState+'State'%>\"-->\r\n\t\t<div id=\"{1}Background\" class=\"grisState\">\r\n", new String[]{getPropertyPath(), getIdentificador()}));
    
    return resultado.toString();
  }
  
  private String getTabEnd(){
    StringBuffer resultado = new StringBuffer();
    resultado.append("\t\t</div>\r\n\t</div>\r\n");
    resultado.append(formatMessage("\t<div class=\"lineBottom\">\r\n\t\t<!--generali type=\"stateV2\" property=\"{0}\" id=\"{1}LineBottom\" defineId=\"{1}LineBottom\" class=\"<%=(String){1}LineBottomState+'State'%>\"-->\r\n\t\t<div id=\"{1}LineBottom\" class=\"grisState\">\r\n\t\t</div>\r\n\t</div>\r\n", new String[]{getPropertyPath(), getIdentificador()}));
    return resultado.toString();
  }
  
  /**
   * The directive form reads the current iterated bean's value at request time, while the plain
   * HTML form gets a fixed literal.
   */
  private String getAtributoValue(boolean htmlTag){
    if(htmlTag){
      return "value=\"Muestra Negocio\"";
    }
    return formatMessage("value=\"<%={0}Id.getValue()%>\"", new String[]{getName()});
  }
}
