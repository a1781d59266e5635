package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

/**
 * Clase que se encarga de transformar un textarea
 */
public class XhtmlSimpleLCTextareaComponent  extends XhtmlGenericSimpleComponent
{
    public XhtmlSimpleLCTextareaComponent(
        String newName, String newType, String newBeanPath, ComponenteGraficoElement cge)
    {
        super(newName, newType, newBeanPath, cge);
    }

    /**
    * Devuelve el contenido del componente 
    *
    * @return String con el contenido del componente
    */
    public String getContent()
    {
        //ponemos un comentario avisando que vamos a pintar el componente
        StringBuffer tmp = new StringBuffer();
            tmp.append(getInit("AREA DE TEXTO"));
            tmp.append(getContentInit());
                tmp.append(getComponentTitle());
                tmp.append(getContentMiddle());
                // Cols and rows default to "0" when absent.
                String cols ="0";
                //Obtenemos los cols si existe ( no es imprescindible )
                if (getComponenteGraficoElement().existCols()){
                	cols = getComponenteGraficoElement().getCols();
                	//Comprobamos que el numero de columnas es numerico
                	Integer.parseInt(cols);
                }

                String rows ="0";
                //Obtenemos los rows si existe ( no es imprescindible )
                if (getComponenteGraficoElement().existRows()){
                	rows = getComponenteGraficoElement().getRows();
                	//Comprobamos que el numero de filas es numerico
                	Integer.parseInt(rows);
                }
                // The XHTML preview and the lineControlTextarea tag carry the same caret-tracking
                // handlers; {8} and {9} feed the line-control size and row limits to
                // textAreaControl, and {10} is the onchange for the generated tag, unlike {2} for
                // the preview.
                tmp.append(formatMessage("					<kbd>\r\n						<textarea name=\"{0}\" id=\"{1}\" {2} {3} {4} cols=\"{6}\" rows=\"{7}\" onclick=\"textAreaStoreCaret(this);\" onmouseup=\"textAreaUpdatePosition(this);\" onmousedown=\"textAreaUpdatePosition(this);\" onkeyup=\"textAreaUpdatePosition(this);textAreaStoreCaret(this);\" onkeydown=\"textAreaUpdatePosition(this);textAreaControl(this,\'{8}\',\'{9}\');\" onfocus=\"textAreaIniciar(\'{1}\');textAreaUpdatePosition(this);\"/>\r\n" +
    "						<?generali type=\"lineControlTextarea\" property=\"{0}\" styleId=\"{1}\" {10} readonly=\"<%=((Boolean){5}Readonly).booleanValue()%>\" styleClass=\"<%=(String){5}State%>\" cols=\"{6}\" rows=\"{7}\" onclick=\"textAreaStoreCaret(this);\" onmouseup=\"textAreaUpdatePosition(this);\" onmousedown=\"textAreaUpdatePosition(this);\" onkeyup=\"textAreaUpdatePosition(this);textAreaStoreCaret(this);\" onkeydown=\"textAreaUpdatePosition(this);textAreaControl(this,\'{8}\',\'{9}\');\" onfocus=\"textAreaIniciar(\'{1}\');textAreaUpdatePosition(this);\"?>\r\n" +
    "					</kbd>\r\n",new String[] {getPropertyPath(), getIdentificador(), getAtributoOnchange(true), getAtributoReadonlyXhtml(), getAtributoClassXhtml(), getIdentificadorSinCorchetes(),cols,rows,getComponenteGraficoElement().getLineControlSize(),getComponenteGraficoElement().getLineControlRow(),getAtributoOnchange(false)}));              
            tmp.append(getContentEnd());
            tmp.append(getComponentEnd());
        tmp.append(getEnd("AREA DE TEXTO"));

        return tmp.toString();
    }
}
