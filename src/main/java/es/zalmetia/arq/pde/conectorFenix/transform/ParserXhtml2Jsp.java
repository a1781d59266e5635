/*
 * Turns an XHTML page into a JSP file, which can be split into several numbered files, and writes
 * a literals XML file beside it. Each public generar overload stores its options in the shared
 * RellenarSalidaHelper held in dat, then calls the eight-argument version. That version resets the
 * per-run state, rejects XHTML 1.1 input, parses the file into a DOM and walks it recursively with
 * tratarDom, which appends output through dat. Processing instructions named generali set the
 * attributes of the next emitted tag, and text nodes become literals. Every call changes the
 * shared fields, so calls on one instance must not overlap.
 */
package es.zalmetia.arq.pde.conectorFenix.transform;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parser del XHTML que genera el fichero JSP
 * 
 */
public class ParserXhtml2Jsp
{
  private Document  document;
  private DocumentBuilderFactory dbf;
   private DocumentBuilder    db;
  private Document  doc; 
  /**
   * Document element of the last parsed file; cargarDom sets it and generar passes it to tratarDom
   * as the start of the walk.
   */
  private Element root;
  /**
   * Low byte of the first character of the current text node, used to tell control characters from
   * printable text.
   */
  private byte dato;
  private String filejsp;
  private String filexml;
  /**
   * Pending text from the last text node, waiting to be flushed through rellenoLiterales(3, ...).
   * Each text node replaces it rather than appending to it, and it is flushed before the next
   * element, before a non-bean instruction, or after a parent's children.
   */
  private String literal;
  /**
   * True until the first form element is met; only that first form clears ctrtile and records
   * niveltile.
   */
  private boolean form;
  private boolean isSV;
  
  /**
   * DATOS NECESARIOS PARA RELLENAR LA SALIDA
   */
 private RellenarSalidaHelper dat=new RellenarSalidaHelper();

  /**
   * The empty header means the first generar call builds a default header through
   * rellenar_cabecera, unless the nine-argument overload has supplied one.
   */
  public ParserXhtml2Jsp() throws Exception
  { 
   dat.cabecerajsp="";
  }  

  /** 
  * 
  * @param xhtml -->    nombre del .xhtml
  * @param filejsp-->   nombre del .jsp 
  * @param filexml -->  nombre de la carpeta de literales  
  * @param area -->     Area 
  * @param proyecto -->  Nombre de proyecto 
  * @param panta -->     Nombre de la pantalla
  * @param contenedor --> Nombre del bean 
  * @param tile -->      si es pantalla de Tile 
  * @param cabe -->      cabecera para el .jsp 
  */ 
  
  public int generar(String xhtml, String filejsp,String filexml, String area,
                     String proyecto,String panta,String contenedor,boolean tile,String cabe) throws Exception
  {
	  dat.cabecerajsp=cabe;
	  return generar(xhtml, filejsp,filexml, area,proyecto,panta,contenedor,tile);
  }

  /** 
  * 
  * @param xhtml -->    nombre del .xhtml
  * @param filejsp-->   nombre del .jsp 
  * @param filexml -->  nombre de la carpeta de literales  
  * @param area -->     Area 
  * @param proyecto -->  Nombre de proyecto 
  * @param panta -->     Nombre de la pantalla
  * @param contenedor --> Nombre del bean 
  * @param tile -->      si es pantalla de Tile 
  * @param partir -->    true si se ha de partir el .jsp (si es muy largo)
  * @param encuantos --> Cuantas lineas de legibilidad por jsp 
  * @param sv -->        si tiene Servicio Validators
  * */ 
  
  public int generar(String xhtml, String filejsp,String filexml, String area,
                     String proyecto,String panta,String contenedor,boolean tile,boolean partir,int encuantos,boolean sv) throws Exception
  {
	  // The splitting options stay in dat after this call, because the eight-argument version
	  // never resets them. A later call on the same instance through that version keeps splitting
	  // the same way.
	  dat.partir=partir;
	  dat.encuanto=encuantos;
	  isSV=sv;
	  return generar(xhtml, filejsp,filexml, area,proyecto,panta,contenedor,tile);
  }
  
  /** 
  * 
  * @param xhtml -->    nombre del .xhtml
  * @param filejsp-->   nombre del .jsp 
  * @param filexml -->  nombre de la carpeta de literales  
  * @param area -->     Area 
  * @param proyecto -->  Nombre de proyecto 
  * @param panta -->     Nombre de la pantalla
  * @param contenedor --> Nombre del bean 
  * @param tile -->      si es pantalla de Tile 
  * @param partir -->    true si se ha de partir el .jsp (si es muy largo)
  * @param encuantos --> Cuantas lineas de legibilidad por jsp 
  * */ 
  
  public int generar(String xhtml, String filejsp,String filexml, String area,
                     String proyecto,String panta,String contenedor,boolean tile,
                     boolean partir,int encuantos) throws Exception
  {                   
    // As in the other overload, these values outlive the call. An encuantos of 0 with partir true
    // is replaced by 20000 in the main generar.
    dat.partir=partir;
    dat.encuanto=encuantos;  
    return generar(xhtml, filejsp,filexml, area,proyecto,panta,contenedor,tile);
  }

   /** 
   * 
   * @param xhtml -->    nombre del .xhtml
   * @param filejsp-->   nombre del .jsp 
   * @param filexml -->  nombre de la carpeta de literales  
   * @param area -->     Area 
   * @param proyecto -->  Nombre de proyecto 
   * @param panta -->     Nombre de la pantalla
   * @param contenedor --> Nombre del bean 
   * @param tile -->      si es pantalla de Tile 
   * */ 
   
  public int generar(String xhtml, String filejsp,String filexml, String area,
                     String proyecto,String panta,String contenedor,boolean tile) throws Exception
  { 
    try
    {
      // The screen name is stored in dat and is also used below to name the extra files produced
      // by a split.
      dat.panta=panta;
      dat.area=area;
      dat.proyecto=proyecto;
      dat.contenedor=contenedor;
      dat.tile=tile;
      this.filejsp=filejsp;
      this.filexml=filexml;
     
      if (dat.cabecerajsp.equalsIgnoreCase(""))
         dat.rellenar_cabecera();
      
      // ctrtile starts equal to tile and is cleared in tratarDom when the first form element is
      // reached.
      if (tile)
         dat.ctrtile=true;
      else  
        dat.ctrtile=false;  
        
      /**INICIALIZO**/
      dat.niveltile=0;
      dat.rows="";
      isSV=false;   
      dat.flagoption=false;  
      dat.inditerate=0;    
      // The iterate, visible and jsp arrays are rebuilt on every run so nothing is left over from
      // an earlier file. The hidden stack holds 20 entries and jsp holds 20 output parts.
      dat.iditerate=new String[10];       
      dat.propiterate=new String[10];
      dat.idvisible=new String[10];
      // Rows of (id, property) for open hidden blocks. indihidden is incremented before a row is
      // stored, so slot 0 stays unused and rows 1 to 19 hold the entries.
      dat.atribhidden= new String [20][2];
      dat.identLevelHidden=new int[20]; 
      dat.indihidden=0;
      dat.indicevisible=0; 
      dat.jsp=new String [20];
      dat.action="";
      dat.service="";
      dat.disabled="";
      dat.actistyle=false;
      dat.indicejsp=0;
      // When splitting is requested without a size, 20000 is used as the default per-part amount.
      if (dat.partir && dat.encuanto==0)
    	  dat.encuanto=20000;    				  
      dat.indicelite=0;
      dat.flagno=false;
      // delete starts true so the first generali instruction clears any attribute values left in
      // dat.
      dat.flagiden=true;
      dat.delete=true;
      form=true;
      literal=""; 
      dat.guardarinput="";
      dat.flagkbd=false; 
      dat.flag_selectTable=false; 
      
      /**PREPARA KEY LITERALES*/
      dat.preparaKeyLiterales();
      
      /**Control de la versión XHTML parseada*/
      controlVersion(xhtml);
      try{
         cargarDom(xhtml);
      }catch(Exception e)
      {
      	System.out.println( "Error en la carga del fichero: "+ e);
      	throw e; 
      }  
      // tratarDom increments this on entry to each node and decrements it on every exit, so the
      // root element is processed at level 1.
      dat.indentLevel=0;
      
      // The literal output is opened with mode 1 here and closed with mode 2 after the walk, with
      // mode 3 entries added in between by tratarDom.
      dat.rellenoLiterales(1,"");  

      /**
       * Analisis del DOM
       */
     
      dat.rellenoJsp(1,dat.indentLevel,"",true,false); 
      
      tratarDom(root);
      
      dat.rellenoLiterales(2,"");  
         
      /**
       * Se escribe el .jsp principal y, si se ha partido, 
       * los siguientes como panta_N.jsp
       */
      
      // ESCRIBIR NORMAL 
      if (dat.jsp[dat.indicejsp]!=null && dat.jsp[dat.indicejsp].length()>0) 
      { 
        FileOutputStream files2 = new FileOutputStream(filejsp);  
        files2.write(dat.jsp[0].getBytes());   
        files2.close(); 
      
        if (dat.partir)
        { 
        	if (dat.indicejsp>0)
        	{ 
              String camino="";
              for (int x=1;x<=dat.indicejsp;x++)
              {
                 // The extra files go in the main JSP's folder. For example, filejsp
                 // "out/pant.jsp" with panta "pant" and x 1 gives "out/" + "pant_1.jsp". With no
                 // '/' in the path, lastIndexOf gives -1, the prefix is empty and the file lands
                 // in the working directory.
                 camino=filejsp.substring(0,filejsp.lastIndexOf('/')+1)+panta+"_"+x+".jsp";
                 files2 = new FileOutputStream(camino);  
                 files2.write(dat.jsp[x].getBytes());   
                 files2.close();
              }
        	}
       }
     } 
       
     if ((dat.literales)!=null&&(dat.literales.length()>0)){
          // filexml is used as a plain prefix, so it must end with a separator for the file to go
          // inside that folder. Unlike the JSP, the literals are encoded as ISO-8859-1.
          FileOutputStream files2 = new FileOutputStream(filexml+dat.fileLiteral+"Literal_es.xml");
          files2.write(dat.literales.getBytes("ISO-8859-1"));
          files2.close();
       } 
       
    }catch (Exception e){
         System.out.println( "Exception: Factory::loadDocument() "+ e);
         throw e; 
    }
  // The result is always 0; failures are only reported by the rethrown exception.
  return 0;
} 

  /**
   * Cargar Document
   *
   * @param xhtml
   * @throws Exception
   */
                      
   public void cargarDom(String xhtml) throws Exception
   {
      DocumentBuilderFactory.newInstance();
		// create document builder 
      dbf = DocumentBuilderFactory.newInstance();
      // The builder comes from a default factory, so the parse is not namespace-aware and element
      // names are matched below as written, prefix included.
      db = dbf.newDocumentBuilder();
		// parse document
      doc = db.parse(xhtml);
      // Only the document element is kept; generar uses it as the start of the walk.
      root = doc.getDocumentElement();
   } 

   /**
    * Tratamiento del DOM
    * @param nodo
    */
   
  public void tratarDom(Node nodo) throws Exception
  {
	try{
		    
        // flagno is cleared on entry and again on exit, so it only holds while a single select tag
        // inside a kbd block is being opened.
        dat.flagno=false; 
        dat.indentLevel++;
		/** Identificamos el tipo de nodo */
		int tipo = nodo.getNodeType();

		/** Vemos el nombre */ 
		String elemento = nodo.getNodeName();
		
		/**Si tenemos nodo de valor */
		if (tipo == Node.TEXT_NODE) 
		{
             String valor = nodo.getNodeValue();
             if (valor != null) 
             {
                // posicion goes up by one for a text node holding a newline and by one more if it
                // holds a second, so three or more newlines still count as 2.
                int ii=valor.indexOf("\n");
                if (ii!=-1)
                {    
                    dat.posicion++;
                    if (valor.indexOf("\n",ii+1)!=-1) dat.posicion++;
                }  
                if (valor.length()==1) 
                {
                  // Casting the char to byte maps character 160 to -96, so a lone non-breaking
                  // space is written into the JSP as an entity.
                  int dator=(byte)valor.charAt(0);
                  if (dator==-96)
                     dat.jsp[dat.indicejsp]+="&#160;";          // caracter 160 (espacio no separable)
                } 
                dato=(byte)valor.charAt(0);
                // Control characters such as tab (9), newline (10) and carriage return (13) take
                // this branch. The text is flattened to one line and trimmed, and only what is
                // longer than one character after trimming replaces the pending literal.
                if (dato<15 ) // CARACTERES NO IMPRIMIBLES
                {
                	dat.rellenoJsp(4, dat.indentLevel,"",true, false);
                	valor=valor.replace('\n',' ').replace('\t',' ').replace('\r',' '); 
                	valor = valor.trim();        
                	if (valor.length()>1) literal=valor;      
                }else
                   literal=valor;
             }
        // Each early return decrements indentLevel to balance the increment made on entry.
        dat.indentLevel--;			
			return;		
		}
		  
		/** Si no es elemento ni instruccion de proceso salimos */
		if ( tipo != Node.ELEMENT_NODE && tipo!=Node.PROCESSING_INSTRUCTION_NODE )
		{
        // Comments, CDATA sections and other node types produce no output and are not descended
        // into.
        dat.indentLevel--;			
			return; 
		}
		
		/** Trabajamos de dos formas diferentes con las instrucciones de proceso y los elementos */
		if ( tipo == Node.PROCESSING_INSTRUCTION_NODE)
		{   
         String salir;
         // Processing instructions with any other target are ignored.
         if (!elemento.equalsIgnoreCase("generali"))
         {
         	dat.indentLevel--;			
         	return;       
         }       
         salir=nodo.getNodeValue();
         if ( (salir!=null) && (salir.length()>0) )
         {
         	// Splitting on double quotes turns a value such as type="input" property="x" into the
         	// tokens "type=", "input", " property=", "x". Each key token is trimmed and the token
         	// after it is its value. Every recognised key must be followed by a quoted value,
         	// because nextToken is called for it.
         	StringTokenizer campos = new StringTokenizer(salir,"\"" );
            // If the previous instruction carried delete="false", this reset is skipped once and
            // its values carry over to this instruction.
            if (dat.delete)
            {
                dat.type="";
                dat.styleId="";
                dat.property="";  
                dat.name="";
                dat.id="";
                dat.styleClass="";
                dat.pclass="";
                dat.onchange="";
                dat.styleId="";
                dat.onclick="";
                dat.readonly="";
                dat.value="";
                dat.size="";
                dat.actistyle=false;
                dat.maxlength="";
                dat.onblur="";
                dat.onkeydown="";
                dat.onfocus="";
                dat.onmouseup="";
                dat.onmousedown="";
                dat.onkeyup="";
                dat.indexed="";
                dat.rows="";
                dat.action="";
                dat.service="";
                dat.disabled="";
                dat.style="";
                dat.ondblclick="";
                dat.multiple="";
                dat.cols="";
                dat.alt="";     
                dat.src="";    
                dat.title="";
                dat.flag_hiddenV2=false; 
                dat.suffix=""; 
            } 
            // delete is set back to true before parsing, so carrying values over only lasts for
            // one instruction unless delete="false" is given again.
            dat.delete=true;
            while(campos.hasMoreTokens())
            {
            	// Keys are matched without case. A value token that does not follow a known key is
            	// read as a key on the next turn and matches nothing unless its text looks like
            	// one.
            	String cam=campos.nextToken(); 
            	if(cam.trim().equalsIgnoreCase("type="))
            		{dat.type=campos.nextToken();}
            	else if(cam.trim().equalsIgnoreCase("styleId="))
            		{dat.styleId=campos.nextToken();}
            	else if(cam.trim().equalsIgnoreCase("property="))
            		{dat.property=campos.nextToken().trim();}
            	else if(cam.trim().equalsIgnoreCase("styleClass="))
            		{dat.styleClass=campos.nextToken();} 
                else if(cam.trim().equalsIgnoreCase("suffix="))
            		{dat.suffix=campos.nextToken();} 
            	else if(cam.trim().equalsIgnoreCase("id="))
            		{dat.id=campos.nextToken();}                  
            	else if(cam.trim().equalsIgnoreCase("name="))
            		{dat.name=campos.nextToken();}
            	else if(cam.trim().equalsIgnoreCase("class="))
            		{dat.pclass=campos.nextToken();}
            	else  if(cam.trim().equalsIgnoreCase("onchange="))
            		{dat.onchange=campos.nextToken();}
            	else  if(cam.trim().equalsIgnoreCase("readonly="))
            		{dat.readonly=campos.nextToken();}
            	else  if(cam.trim().equalsIgnoreCase("onclick="))
            		{dat.onclick=campos.nextToken();}
            	else  if(cam.trim().equalsIgnoreCase("value="))
            		{dat.value=campos.nextToken();}
            	else  if(cam.trim().equalsIgnoreCase("size="))
            		{dat.size=campos.nextToken();}
            	else  if(cam.trim().equalsIgnoreCase("maxlength="))
            		{dat.maxlength=campos.nextToken();} 
                else  if(cam.trim().equalsIgnoreCase("indexed="))
            		{dat.indexed=campos.nextToken();} 
                else  if(cam.trim().equalsIgnoreCase("onblur="))
            	    {dat.onblur=campos.nextToken(); } 
                else  if(cam.trim().equalsIgnoreCase("onkeydown="))
            	    {dat.onkeydown=campos.nextToken(); } 
                else  if(cam.trim().equalsIgnoreCase("onfocus="))
            	    { dat.onfocus=campos.nextToken();} 
                else if(cam.trim().equalsIgnoreCase("rows="))
                {dat.rows=campos.nextToken();}  
                else if(cam.trim().equalsIgnoreCase("cols="))
                {dat.cols=campos.nextToken();} 
                else if(cam.trim().equalsIgnoreCase("service="))
                {dat.service=campos.nextToken();}
                else if(cam.trim().equalsIgnoreCase("action="))
                {dat.action=campos.nextToken();}
                else if(cam.trim().equalsIgnoreCase("disabled="))
                {dat.disabled=campos.nextToken();}
                else if(cam.trim().equalsIgnoreCase("style="))
                {dat.style=campos.nextToken();}
                else if(cam.trim().equalsIgnoreCase("ondblclick="))
                {dat.ondblclick=campos.nextToken();} 
                else if(cam.trim().equalsIgnoreCase("multiple="))
                {dat.multiple=campos.nextToken();}
                else if(cam.trim().equalsIgnoreCase("alt="))
                {dat.alt=campos.nextToken();}
                else if(cam.trim().equalsIgnoreCase("src="))
                {dat.src=campos.nextToken();} 
                else if(cam.trim().equalsIgnoreCase("onmouseup="))
                {dat.onmouseup=campos.nextToken();} 
                else if(cam.trim().equalsIgnoreCase("onmousedown="))
                {dat.onmousedown=campos.nextToken();} 
                else if(cam.trim().equalsIgnoreCase("onkeyup="))
                {dat.onkeyup=campos.nextToken();} 
                else if(cam.trim().equalsIgnoreCase("title="))
                {dat.title=campos.nextToken();} 
                else if(cam.trim().equalsIgnoreCase("delete="))
                {String ss=campos.nextToken();
                   // Only the exact word false, ignoring case and spaces, stops the next
                   // instruction from clearing the attributes.
                   if (ss.trim().equalsIgnoreCase("false"))
                     dat.delete=false;
                }
            }
            
            // A bean instruction leaves the pending literal in place. Any other type flushes it
            // first and adds a line break, so the text comes out ahead of the tag it labels.
            if (!dat.type.equalsIgnoreCase("bean"))
            {
               if ((literal!=null)&&(literal.length()>0)) 
               {     
                   dat.rellenoLiterales(3,literal);
                   dat.jsp[dat.indicejsp]+="\r\n"; 
                   literal="";
               }
            } 
           
            if (dat.type.equalsIgnoreCase("hiddenV2"))
               dat.flag_hiddenV2=true;
            
            // Style-type instructions emit nothing here. They set actistyle so the next element
            // gets the stored attributes and drops its own id and style attributes, and styleClass
            // also writes a prefix.
            if (dat.type.equalsIgnoreCase("style")||
                 dat.type.equalsIgnoreCase("class")||
                 dat.type.equalsIgnoreCase("styleClass")|| 
                 dat.type.equalsIgnoreCase("id")||
                 dat.type.equalsIgnoreCase("classStyle") )
               {  
                 dat.actistyle=true;
                 if (dat.type.equalsIgnoreCase("styleClass"))
                   dat.rellejsp_styleClassPre();
               }else if (dat.type.equalsIgnoreCase("hidden"))
                 {
                    // A hidden instruction pushes its id, property and current depth. Later
                    // elements at that same depth get a hidden tag, until an endHidden instruction
                    // pops the entry.
                    dat.indihidden++;
                    dat.atribhidden[dat.indihidden][0]=dat.id;
                    dat.atribhidden[dat.indihidden][1]=dat.property; 
                    dat.identLevelHidden[dat.indihidden]=dat.indentLevel;
                 }else if (dat.type.equalsIgnoreCase("endHidden"))
                 {
                    dat.indihidden--;
                 }else 
                    dat.rellenoJsp(5,dat.indentLevel,"",false,false); 
         }
      } 
      else if ( tipo == Node.ELEMENT_NODE ) {
        // Si tenemos literal 
         if ((literal!=null)&&(literal.length()>0)) 
         {
         	dat.rellenoLiterales(3,literal);  
         	literal="";
         } 
         // Inside a kbd element, option and select are treated specially and a label is left open
         // until the kbd element ends.
         if (elemento.equalsIgnoreCase("kbd")) // KEYS LITERALES
         {
         	dat.rematelabel=false;
         	dat.flagkbd=true;
         	dat.guardarinput="";
         } 
         if (dat.flagkbd)
         {
         	if (elemento.equalsIgnoreCase("option"))
         		{ dat.flagoption=true;
         		       dat.guardarinput="";
         		 }  
         	else if (elemento.equalsIgnoreCase("select"))
         		dat.flagno=true; 
         }
     	 dat.elemento2=elemento;
         // The opening tag is written without its closing bracket; the attributes are added next
         // and the bracket is added once the child count is known.
         dat.rellenoJsp(4,dat.indentLevel,"<"+elemento,false,true);
         if (dat.actistyle) { 
         	dat.rellenoJsp(5,dat.indentLevel,"",false,false);   
         }  
        
         //Obtenemos los atributos
         NamedNodeMap nnm = nodo.getAttributes();
         if ( nnm != null ) {
            int natri = nnm.getLength();
            if ( natri > 0 ) {
            	// A new array is made for each element with attributes, one row per attribute.
            	// Rows for attributes skipped because of actistyle stay null.
            	dat.propinput= new String [natri][2];
	            for ( int x = 0 ; x < natri ; x++ ) 
	            {
                   Node n = nnm.item(x);
                   String nn = n.getNodeName();
                   String vv = n.getNodeValue();
                   // After a hiddenV2 instruction, id and class attributes are handled by their
                   // own helpers and every other attribute is copied as it is.
                   if (dat.flag_hiddenV2){
                      if (nn.equalsIgnoreCase("id"))
                         dat.rellejsp_hiddenV2_ID(vv);
                      else
                         if (nn.equalsIgnoreCase("class"))
                           dat.rellejsp_hiddenV2_CLASS(vv);
                         else  
                           dat.rellenoJsp(4,dat.indentLevel," "+nn+"=\""+vv+"\"",false,false);
                         dat.propinput[x][0]=nn;
                         dat.propinput[x][1]=vv; 
                   }else{
                         if (elemento.equalsIgnoreCase("img") && nn.equalsIgnoreCase("src"))
                         {
                           String img="";  
                           
                           int i=vv.lastIndexOf("/");  
                           //nos quedamos con la ultima parte de la imagen
                           //esto lo hacemos para realizar la parametrizacion de la ruta automaticamente
                           if(i >= 0){
                               // The image path is cut down to its file name and prefixed with the
                               // configured image path. For example, "img/ico/ok.gif" has its last
                               // '/' at index 7, so img becomes "ok.gif" and the written value is
                               // the bean:write tag followed by "/ok.gif".
                               img = vv.substring(i+1, vv.length());
                           }else{
                              img = vv;
                           }
                           
                           vv="<bean:write name='staticResourceBean' property='imgPath'/>"+"/"+img;
                         }
                         if (elemento.equalsIgnoreCase("div") && nn.equalsIgnoreCase("style"))
                         {
                             // div styles pass through tratar800 before being written, but
                             // propinput keeps the original value.
                             dat.rellenoJsp(4,dat.indentLevel," "+nn+"=\""+dat.tratar800(vv)+"\"",false,false); 
                             dat.propinput[x][0]=nn;
                             dat.propinput[x][1]=vv; 
                         }
                         else
                         {
                             if (dat.actistyle) 
                             {
                                 // With actistyle set, the element's own id and style attributes
                                 // are dropped because the instruction already supplied them.
                                 if (!(nn.equalsIgnoreCase("id")||nn.equalsIgnoreCase("style")) )
                                 {
                                     dat.rellenoJsp(4,dat.indentLevel," "+nn+"=\""+vv+"\"",false,false);
                                     dat.propinput[x][0]=nn;
                                     dat.propinput[x][1]=vv; 
                                 }
                             } 
                             else 
                             {
                                if(elemento.equalsIgnoreCase("a")&&nn.equalsIgnoreCase("onclick")){
                                     // onclick on a link is rewritten by getAOnclick before it is
                                     // written.
                                     dat.rellenoJsp(4,dat.indentLevel," "+nn+"=\""+dat.getAOnclick(vv)+"\"",false,false);
                                }else{
                                      dat.rellenoJsp(4,dat.indentLevel," "+nn+"=\""+vv+"\"",false,false);
                                }
                                dat.propinput[x][0]=nn;
                                dat.propinput[x][1]=vv; 
                             } 
                         } 
                     }
                
                }
            }
         }
         
        // actistyle is cleared once the opening tag's attributes are done, so a style instruction
        // applies to one element only.
        dat.actistyle=false;
        // An open hidden entry emits its hidden tag after each element that sits at the depth
        // where the entry was pushed.
        if ( dat.indihidden > 0 && (dat.identLevelHidden[dat.indihidden]== dat.indentLevel))
        {    
                dat.type="hidden";
                dat.id=dat.atribhidden[dat.indihidden][0];
                dat.property=dat.atribhidden[dat.indihidden][1];
                dat.rellenoJsp(5,dat.indentLevel,"",false,false); 
        }
        //Obtenemos las etiquetas hijas
        NodeList hijos = nodo.getChildNodes();
        if ( hijos != null ) {
            int con = hijos.getLength();
            // Any child counts, whitespace text included, so only an element with no child nodes
            // at all is closed as an empty tag.
            if ( con == 0 ) 
               dat.rellenoJsp(4,dat.indentLevel,"/>",false,false);
            else  
               dat.rellenoJsp(4,dat.indentLevel," >",false,false);
            
            dat.flagno=false; 
            // The first form marks the tile level with the current depth and ends tile mode for
            // the rest of the walk.
            if (elemento.equalsIgnoreCase("form")  && form) 
            {
               dat.ctrtile=false;
               form=false;
               dat.niveltile=dat.indentLevel; 
            }     
            if ( con > 0 ) 
            {
               // Children are handled in document order by recursion, each one with indentLevel
               // one deeper.
               for ( int i = 0 ; i < con ; i++ ) tratarDom(hijos.item(i)); 
               // A literal left by the last child is flushed before the closing tag. Inside a kbd
               // block the text of a label is held back instead.
               if (!(dat.flagkbd && elemento.equalsIgnoreCase("label")))
               {     
                    if ((literal!=null)&&(literal.length()>0)) 
                    {   
                      dat.rellenoLiterales(3,literal);
                      literal=""; 
                    } 
               }  
//                 ***************KEY's LITERALES ***************
               if (elemento.equalsIgnoreCase("kbd")) 
               {
                 dat.flagkbd=false; 
                 // At the end of a kbd block its stored input text becomes a literal, and a label
                 // left open inside it is closed now.
                 if ((dat.guardarinput!=null)&&(dat.guardarinput.length()>0)) 
               		dat.rellenoLiterales(3,dat.guardarinput);
               	 if (dat.rematelabel)
               	 {    
                   dat.rellenoJsp(4,dat.indentLevel,"</label>",false,true);  
                   dat.rematelabel=false;
               	 }
               } 
               // Inside a kbd block a select closes as an html:select tag, and a label emits
               // nothing so that it stays open until its kbd ends.
               if (dat.flagkbd && elemento.equalsIgnoreCase("select"))
                   dat.rellenoJsp(4,dat.indentLevel,"</html:select>",false,false);
               else if (dat.flagkbd && elemento.equalsIgnoreCase("label"))
               {
                   dat.rellenoJsp(4,dat.indentLevel,"",false,true);  
               	   dat.rematelabel=true;
               }else
                   dat.rellenoJsp(4,dat.indentLevel,"</"+elemento+" >",false,false); 
  
               // Leaving an option clears the option flag and its stored input, so they do not
               // leak into the next option.
               if (elemento.equalsIgnoreCase("option")){ 
            	   dat.flagoption=false;
            	   dat.guardarinput="";
               }
            }  
        } 
	} 
   dat.flagno=false;
   dat.indentLevel--;			
	
	return;
	}catch (Exception e){
         // The error is printed and then rethrown, so a failing child ends the whole walk.
         System.out.println( "Exception: Factory::loadDocument() "+ e);
         throw e; 
   }

}
  

  public static void main(String[] args) throws Exception
  {
    byte bs[] ;
    bs = new byte[1];
    try 
    {
       String [] dicc= new String [20]; 
       String [] diccFuncs= new String [20];
       String origen2="C:/a_Control/workspace/Pruebas/oldcompi/"; 
       String origen="C:/a_Control/workspace/Pruebas/oldcompi/";     
    	String panta= "documentosExpediente";
        String xhtml=origen2+panta+".xhtml";
        String filejsp=origen+panta+".jsp";
        String filexml=origen;
       
       //CASO 2 --> SALTOS JSP
       ParserXhtml2Jsp trans= new ParserXhtml2Jsp(); 
       // Uses the ten-argument overload, with a tile screen and splitting at 30000.
       trans.generar(xhtml,filejsp,filexml,"EMI","GENAUTOSFORMWEB",
       		panta,"dataBean",true,true,30000);
       System.out.println("ok ");
      
       
      }catch (FileNotFoundException e)
      {
        // Only a missing file is caught here; any other failure leaves main through its throws
        // clause.
        System.out.println("Archivo no encontrado: ");
      } 
  }

  
  /**
   * Función que comprueba que la versión del XHTML es la correcta o podrá ser parseado.
   * @param xhtml
   */
  
  public void controlVersion(String xhtml) throws Exception
  { 
  
    FileInputStream file;
    String entrada="";
    try
    {
       file = new FileInputStream(xhtml);
       // The whole file is read into one buffer sized by available() and decoded with the platform
       // default charset, since only a plain text search is needed.
       byte[] request = new byte[file.available()];
       file.read(request);
       file.close();
       entrada = new String(request);
           
       // Any occurrence of "1.1//EN", such as the public identifier in an XHTML 1.1 DOCTYPE,
       // rejects the file.
       if (entrada.indexOf("1.1//EN")!=-1){
    	   throw
           new Exception("La versi\u00f3n XHTML 1.1 no esta soportada (Se ha de utilizar la versi\u00f3n: XHTML 1.0 Strict)");
       }
    }catch (FileNotFoundException fnfex)
     {
      throw fnfex;
     }
       
  } 
   
}
