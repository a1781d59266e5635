/*
 * Turns simple XSD fields into SigView screen components and assembles them into an XHTML page.
 * writeCode, called once per field, takes the property path from the current parent component,
 * builds a screen identifier from it, picks a component class from the flags of the current
 * grafico element and pushes the component into the parent. writeGeneratedCode wraps the body
 * content in a fixed ISO-8859-1 XHTML header and form and writes the page through the superclass.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlGenericComplexComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlGenericComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleSvEditorAutosComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleSvEditorComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleSvEditorDespleComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleSvLiteralComponent;

/**
 * Genera pantallas para el esquema de xsd de XsdSourceXhtmlTarget
 * 
 */
public class SigViewXsdToXhtmlHandler extends XsdToXhtmlHandler
{

  public SigViewXsdToXhtmlHandler(String xsdFile, String newTargetPath, String newXhtmlFileName)
  {
    super(xsdFile,newTargetPath, newXhtmlFileName);   
  }

  protected void writeCode(String[] codeKey, String name, String type) throws GeneraliPdeException
  {
      XhtmlGenericComplexComponent parentComponent = getParentComponent();
      XhtmlGenericComponent component = null;
      
      //Calculamos el propertyPath
      String propertyPath = parentComponent.getPropertyPath();            
      // Fields under a complex list get a "[]" suffix, so parent path "poliza.coberturas" becomes
      // "poliza.coberturas[]".
      if(isAComplexList(parentComponent.getType())){
          propertyPath=propertyPath+"[]";          
      }
                  
      //Hay que crear un identificador para el objeto de pantalla
      String identificador= propertyPath.replace('.', '_');
      // Dots become underscores and the field name is appended: path "poliza.tomador" with name
      // "nombre" gives "poliza_tomador_nombre", while an empty path gives just "nombre".
      if(identificador!=null && identificador.length()>0){
          getGraficoElement().setIdentificador(identificador+"_"+name);
      }else{
          getGraficoElement().setIdentificador(name);
      }
      
      // The first flag that matches wins, checked in this order: literal, editor, drop-down
      // editor, autos editor; when none is set no component is created.
      if(getGraficoElement().isLiteralSV()){
          component = new XhtmlSimpleSvLiteralComponent(name, type,propertyPath, getGraficoElement());    		  
      }else if(getGraficoElement().isEditorSV()){
          component = new XhtmlSimpleSvEditorComponent(name, type,propertyPath, getGraficoElement());    		  
      }else if(getGraficoElement().isEditorDespleSV()){
          component = new XhtmlSimpleSvEditorDespleComponent(name, type,propertyPath, getGraficoElement());    		  
      }else if(getGraficoElement().isEditorAutosSV()){
          component = new XhtmlSimpleSvEditorAutosComponent(name, type,propertyPath, getGraficoElement());        		  
      }

      // A field with no matching flag is left out of the page; otherwise its property path is set
      // before it joins the parent.
      if(component!=null){
          component.setPropertyPath();
          parentComponent.pushSubComponent(component);
      }
  }

  public void writeGeneratedCode() throws Exception
  {
      StringBuffer document = new StringBuffer();
      String tmpHeader = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>\r\n<html>\r\n<head>\r\n<title>{0}</title>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"/>\r\n<link rel=\"stylesheet\" href=\"view/tiles/style_sivi.css\" type=\"text/css\"/>\r\n<script language=\"JavaScript1.2\" src=\"view/tiles/js_sivi.js\"></script>\r\n</head>\r\n<body bgcolor=\"#F5F4F4\" text=\"#000000\">\r\n<form name=\"profile\">\r\n";
      // The header template's only placeholder is the page title, which is filled with "SigView".
      document.append(formatMessage(tmpHeader,new String[]{"SigView"}));
      String propertyPath = body.getPropertyPath();
      // Capitalises the first letter of the body property path when it is not empty.
      if(propertyPath.length()>0){
          propertyPath = new StringBuilder(String.valueOf(propertyPath.substring(0, 1).toUpperCase())).append(propertyPath.substring(1)).toString();
      }
      document.append(body.getContent());      
      document.append("</form>\r\n</body>\r\n</html>");

      // The page holds the header, then the body component content inside the form, then the
      // closing form, body and html tags.
      writeToFile(document.toString());
  }
}
