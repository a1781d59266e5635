/*
 * Converts an XHTML page into JSP text plus a literals XML file. generar resets most of the shared
 * RellenarSalidaHelperNew state and checks the raw file header. It then parses the file into a
 * DOM, and tratarDom walks that tree recursively. The walk copies ordinary elements and their
 * attributes into the JSP buffer and turns comments that begin with "generali" into tag settings
 * held on the helper. Text nodes wait in the literal field until the next comment, element or end
 * of children writes them to the literals buffer. Once the walk ends, the JSP part or parts and
 * the literals are written to disk.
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
import org.xml.sax.SAXParseException;

/**
 * An instance keeps one helper, dat, across calls. cabecerajsp, partir and encuanto are not reset
 * by generar, so values set by one call carry into later calls on the same instance.
 */
public class ParserXhtml2JspNew { 
   private Document document;
   private DocumentBuilderFactory dbf;
   private DocumentBuilder db;
   private Document doc;
   private Element root;
   /**
    * Holds the first character of the last text node cast to byte; tratarDom compares it against
    * 15.
    */
   private byte dato;
   private String filejsp;
   private String filexml;
   /**
    * Text from the most recent text node that has not yet been written to the literals buffer.
    */
   private String literal;
   /**
    * Stays true until the first form element is reached, so the tile switch in tratarDom happens
    * only once per run.
    */
   private boolean form;
   private boolean isSV;
   
   private static final String salto = "\r\n";
   
   /**
    * Helper that owns the output buffers, the counters and every tag setting read from generali
    * comments; every method here reads or writes it.
    */
   private RellenarSalidaHelperNew dat = new RellenarSalidaHelperNew();
   
   /**
    * An empty header makes the first generar call build the default one through rellenar_cabecera.
    */
   public ParserXhtml2JspNew()throws Exception{
      dat.cabecerajsp = "";
   }
   
   
   
   /**
    * A non-empty cabe makes generar skip rellenar_cabecera and use this header instead; passing ""
    * keeps the default behaviour.
    */
   public int generar(String xhtml,String filejsp,String filexml,String area,String proyecto,
 		             String panta,String contenedor,boolean tile, String cabe)throws Exception{
	   dat.cabecerajsp = cabe;  	   
	   return generar(xhtml,filejsp,filexml,area,proyecto,panta,contenedor,tile);
   }
   
   /**
    * The split settings are stored on dat before delegating, so they also apply to later calls
    * that use the shorter overloads.
    */
   public int generar(String xhtml,String filejsp,String filexml,String area,String proyecto,
	        String panta,String contenedor,boolean tile,boolean partir,int encuantos,boolean sv)
	         throws Exception{
     dat.partir = partir;
     dat.encuanto = encuantos;
     isSV = sv;
     return generar(xhtml,filejsp,filexml,area,proyecto,panta,contenedor,tile);
   }	
   
   
   /**
    * Same as the overload above but without the sv flag.
    */
   public int generar(String xhtml,String filejsp,String filexml,String area,String proyecto,
		              String panta,String contenedor,boolean tile,boolean partir,int encuantos)
		              throws Exception{
     dat.partir = partir;
     dat.encuanto = encuantos;
     return generar(xhtml,filejsp,filexml,area,proyecto,panta,contenedor,tile);
   }
   
   /**
    * Runs the pipeline in order: reset, controlXHTML, cargarDom, tratarDom, then file writes. A
    * failure at any stage is logged with code E001 to E004 and rethrown. The outer catch wraps it
    * again as a plain Exception that keeps only its text. Returns 0 when every stage succeeds.
    */
   public int generar(String xhtml,String filejsp,String filexml,String area,String proyecto,
		              String panta,String contenedor,boolean tile)
		              throws Exception{
      try{
        dat.panta = panta;
        dat.area = area;
        dat.proyecto = proyecto;
        dat.contenedor = contenedor;
        dat.tile = tile;
        this.filejsp = filejsp;
        this.filexml = filexml;
      	// The header is built only when it is empty, so a header from the nine-argument overload
      	// or from an earlier call is kept.
      	if(dat.cabecerajsp.equalsIgnoreCase("")){
      		dat.rellenar_cabecera();
      	}
        if(tile){
           dat.ctrtile = true;
        }else{
           dat.ctrtile = false;	
        }
        dat.niveltile = 0;
        dat.rows = "";
        isSV = false;
        dat.flagSelect = false;
        dat.inditerate = 0;

        // These fixed sizes cap what the helper can store, for example JSP parts 0 to 19 in
        // dat.jsp and 20 hidden-field name/value pairs.
        dat.iditerate = new String[10];
        dat.propiterate = new String[10];
        dat.idvisible = new String[10];  

        dat.atribhidden = new String[20][2];
        dat.identLevelHidden = new int[20];
        dat.indihidden = 0;
        dat.indicevisible = 0;
        dat.jsp = new String[20];
        dat.action = "";
        dat.service = "";
        dat.disabled = "";
        dat.jsfunction = "";
        dat.allowReadonlyOptions = "";
        
        dat.actistyle = false;
        dat.flag_hiddenStateV2 = false;
        dat.indicejsp = 0;
        // With splitting on and a size of 0, the default becomes 20000. With partir false,
        // encuanto is left as it was passed.
        if(dat.partir && dat.encuanto == 0){
           dat.encuanto = 20000;
        }
        dat.indicelite = 0;
        dat.flagiden = true;
        dat.delete = true;
        form = true;
        literal = "";
        dat.preparaKeyLiterales();
        try{ 
           // The raw-text check runs before parsing, so an unsupported header is rejected without
           // building a DOM.
           controlXHTML(xhtml);
        } catch (Exception e){
          dat.setLogger("E001","En Análisis Previo: "+xhtml+"  "+e);
          throw new Exception("Error En Análisis Previo: "+e+" Para más información ¡Consultar fichero LOG!");
        }
        
        try{ 
           cargarDom(xhtml);
        } catch (Exception e){
          dat.setLogger("E002","En la carga DOM del fichero: "+xhtml+" "+e);
          throw new Exception("Error en la carga DOM del fichero: "+e+" Para más información ¡Consultar fichero LOG!");
        }
        // tratarDom increments indentLevel on entry and decrements it on every normal return, so
        // the level goes back to 0 after the walk.
        dat.indentLevel = 0;
        // Mode 1 calls run before the walk and the mode 2 call after it, bracketing every mode 3
        // literal call made from tratarDom.
        dat.rellenoLiterales(1,"");
        dat.rellenoJsp(1,dat.indentLevel,"",true,false);
                
        try{ 
          tratarDom(root);
        } catch (Exception e){
          dat.setLogger("E003","En proceso de compilación: "+xhtml+"  "+e);
          // The message includes dat.posicion, the line counter that tratarDom advances from text
          // nodes.
          throw new Exception("Error en proceso de compilación: Línea: "+dat.posicion+" "+e+" Para más información ¡Consultar fichero LOG!");
        }
        dat.rellenoLiterales(2,"");         
        try{ 
           /* Fichero jsp*/
           if(dat.jsp[dat.indicejsp]!=null && dat.jsp[dat.indicejsp].length()>0){
  	          FileOutputStream files2 = new FileOutputStream(filejsp);
  	              // getBytes() uses the platform default charset, while the literals file is
  	              // encoded explicitly as ISO-8859-1.
  	              files2.write(dat.jsp[0].getBytes());
              files2.close();
              if(dat.partir && dat.indicejsp > 0){
                int x;
                String camino = "";
                for(x=1;x<=dat.indicejsp;x++){
                  // The directory is the part up to the last slash. For example, filejsp
                  // "out/P.jsp" with panta "P" and indicejsp 2 gives out/P_1.jsp and out/P_2.jsp.
                  // Without a slash, lastIndexOf gives -1, the prefix is empty, and the name is
                  // relative.
                  camino = (filejsp.substring(0,filejsp.lastIndexOf('/') + 1))+panta+"_"+x+".jsp";
                  files2 = new FileOutputStream(camino);
   	              files2.write(dat.jsp[x].getBytes());
                  files2.close();
                }
              }
           }
           // Literales
           if(dat.literales!=null && dat.literales.length()>0){
  	          // filexml is used as a plain prefix, so it needs its trailing separator for the name
  	          // to land inside that directory.
  	          FileOutputStream files2 = new FileOutputStream(filexml+dat.fileLiteral+"Literal_es.xml");
  	              files2.write(dat.literales.getBytes("ISO-8859-1"));
              files2.close();
           }
          
        } catch (Exception e){
          dat.setLogger("E004","En Proceso Grabación Ficheros de Salida "+xhtml+"  "+e);
          throw new Exception("Error en proceso de Grabación Ficheros Salida: "+e+" Para más información ¡Consultar fichero LOG!");
        }
        return 0;
      }catch (Exception e){
         throw new Exception(""+e);
      }
   }
   
   
   /* Carga de Document Object Model*/
   public void cargarDom(String xhtml)throws Exception{
     try {
       DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
       dbf = DocumentBuilderFactory.newInstance();
       db = dbf.newDocumentBuilder();
       // DocumentBuilder.parse(String) treats its argument as a URI.
       doc = db.parse(xhtml);
       root = doc.getDocumentElement();
     } catch (SAXParseException e) {
        throw new Exception(""+e+" Línea: "+e.getLineNumber()+" Posición: "+e.getColumnNumber());
     }
  }
  
  /**
   * Depth-first and recursive: each call handles one node. Text nodes are stored, generali
   * comments load settings, and elements are copied with their attributes before the method
   * recurses into their children.
   */
  public void tratarDom(Node nodo)throws Exception{  
    dat.indentLevel++;
    //tratamos los atributos del nodo
    int tipo = nodo.getNodeType();
    String elemento = nodo.getNodeName();
    if(tipo == Node.TEXT_NODE){
       String valor = nodo.getNodeValue();
       if(valor!=null){
          // At most two line breaks are counted per text node, so a node with three line breaks
          // advances posicion by 2.
          int ii = valor.indexOf("\n");
          if(ii != -1){
               dat.posicion ++;
               if(valor.indexOf("\n",ii+1) != -1){
                  dat.posicion ++;
               }
         }
         if(valor.length()==1){
           // Casting the single char to byte gives -96 for U+00A0, so a lone non-breaking space is
           // emitted as the entity &#160;.
           int dato = (byte) valor.charAt(0); 
           if(dato == -96){
        	     dat.jsp[dat.indicejsp] += "&#160;";
            }
         }
         // Tab, line feed and carriage return (9, 10, 13) fall below 15, but a space (32) does
         // not. Characters from 128 to 255 cast to negative bytes and take this branch too; for
         // example, U+00E1 becomes -31.
         dato = (byte) valor.charAt(0);
         if(dato < 15){
           dat.rellenoJsp(4,dat.indentLevel,"",true,false);
           valor.replace('\n',' ').replace('\t',' ').replace('\r',' ');
           valor.trim();
           // A one-character whitespace node leaves the pending literal untouched, while a longer
           // one replaces it.
           if(valor.length() > 1){
              literal = valor;
           }
         }else{
           // The pending literal is replaced, not appended to, when two text nodes arrive without
           // a flush between them.
           literal = valor;
         }
       }
       dat.indentLevel--;
       return;
    }
    // Only element, processing-instruction and comment nodes go further; CDATA sections and other
    // node types are skipped here.
    if(tipo != Node.ELEMENT_NODE &&  tipo != Node.PROCESSING_INSTRUCTION_NODE && tipo != Node.COMMENT_NODE){
       dat.indentLevel--;
       return;
    }
    // A processing instruction named generali always aborts the run.
    if(tipo==Node.PROCESSING_INSTRUCTION_NODE && elemento.equalsIgnoreCase("generali")){ 
       throw new Exception("Tag Generali obsoleto en linea: "+dat.posicion);
    }
    if(tipo == Node.COMMENT_NODE){
      String atributo  = nodo.getNodeValue();
      // A directive is a comment whose first eight characters are "generali" in any case, for
      // example <!--generali type="textV2" property="x"-->. Shorter or other comments are ignored.
      if(atributo.length() < 8 || !atributo.substring(0,8).equalsIgnoreCase("generali")){ 
         dat.indentLevel--;
         return;
      }else{
         if(atributo!=null && atributo.length()>0){
            atributo = atributo.substring(8,atributo.length());
            // Splitting on double quotes gives alternating key and value tokens: " type=",
            // "textV2", " property=", "x". Keys are trimmed before comparing, and a value cannot
            // contain a double quote.
            StringTokenizer campos = new StringTokenizer(atributo,"\"");
            // Coming right after a hiddenV2 directive forces the reset below. flag_hiddenV22
            // remembers that case for the stateV2 handling further down.
            dat.flag_hiddenV22 = false;
            if(dat.flag_hiddenV2){
         		dat.delete = true;
         	    dat.flag_hiddenV22 = true;
         	 }
            if (dat.delete){
               dat.type = "";
               dat.styleId = "";
               dat.property = "";
               dat.name = "";
               dat.id = "";
               dat.styleClass = "";
               dat.pclass = "";
               dat.onchange = "";
               dat.styleId = "";
               dat.onclick = "";
               dat.readonly = "";
               dat.value = "";
               dat.size = "";
               dat.actistyle = false;
               dat.maxlength = "";
               dat.onblur = "";
               dat.onkeydown = "";
               dat.onfocus = "";
               dat.onmouseup = "";
               dat.onmousedown = "";
               dat.onkeyup = "";
               dat.indexed = "";
               dat.rows = "";
               dat.action = "";
               dat.service = "";
               dat.disabled = "";
               dat.style = "";
               dat.ondblclick = "";
               dat.multiple = "";
               dat.cols = "";
               dat.alt = "";
               dat.src = "";
               dat.title = ""; 
               dat.flag_hiddenV2 = false;
               dat.suffix = "";
               dat.flagGenerali = false;
               dat.defineId = "";
               dat.jsfunction = "";
               dat.param1 = "";
               dat.param2 = "";
               dat.param3 = "";  
               dat.define = "";
               dat.allowReadonlyOptions = "";
            }
            dat.delete = true;
            while(campos.hasMoreTokens()){
               String cam = campos.nextToken();
               // A final key with no value after it ends the loop, and so does a lone last token.
               if(!campos.hasMoreTokens())
                  break;
               if(dat.flag_hiddenV2){
                  if(cam.trim().equalsIgnoreCase("type=")){
                     dat.type = campos.nextToken();
            	   }else if(cam.trim().equalsIgnoreCase("property=")){
                      dat.property2 = (campos.nextToken()).trim();
                  }else if(cam.trim().equalsIgnoreCase("defineId=")){
                     dat.defineId2 = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("class=")){
                     dat.pclass2 = campos.nextToken();
                  }
               }else{
                  if(cam.trim().equalsIgnoreCase("type=")){
                     dat.type = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("styleId=")){
                      dat.styleId = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("defineId=")){
                      dat.defineId = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("property=")){
                      dat.property = (campos.nextToken()).trim();
            	  }else if(cam.trim().equalsIgnoreCase("styleClass=")){
                      dat.styleClass = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("suffix=")){
                      dat.suffix = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("id=")){
                      dat.id = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("name=")){
                      dat.name = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("class=")){
                      dat.pclass = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("onchange=")){
            	      dat.onchange = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("readonly=")){
                      dat.readonly = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("onclick=")){
                      // onclick values go through rellenoCorchetes with iditerate and inditerate,
                      // as element onclick and id attributes do.
                      dat.onclick = dat.rellenoCorchetes(campos.nextToken(),dat.iditerate,dat.inditerate,1);
                  }else if(cam.trim().equalsIgnoreCase("value=")){
                      dat.value = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("size=")){
                      dat.size = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("maxlength=")){
                      dat.maxlength = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("indexed=")){
                      dat.indexed = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("onblur=")){
                      dat.onblur = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("onkeydown=")){
                      dat.onkeydown = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("onfocus=")){
                      dat.onfocus = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("rows=")){
                      dat.rows = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("cols=")){
                      dat.cols = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("service=")){
            	      dat.service = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("action=")){
            	      dat.action = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("disabled=")){
                      dat.disabled = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("style=")){
                      dat.style = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("ondblclick=")){
                      dat.ondblclick = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("multiple=")){
                      dat.multiple = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("alt=")){
                      dat.alt = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("src=")){
                      dat.src = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("onmouseup=")){
                      dat.onmouseup = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("onmousedown=")){
                      dat.onmousedown = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("onkeyup=")){
                      dat.onkeyup = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("title=")){
            	      dat.title = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("function=")){
            	      dat.jsfunction = campos.nextToken();
            	  }else if(cam.trim().equalsIgnoreCase("param1=")){
                      dat.param1 = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("param2=")){
                      dat.param2 = campos.nextToken();
          	      }else if(cam.trim().equalsIgnoreCase("param3=")){
                      dat.param3 = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("define=")){
                      dat.define = campos.nextToken();
                  }else if(cam.trim().equalsIgnoreCase("allowReadonlyOptions=")){
                     dat.allowReadonlyOptions = campos.nextToken(); 
                  }else if(cam.trim().equalsIgnoreCase("delete=")){
                     // Only the text false, trimmed and in any case, keeps the settings for the
                     // next directive; any other value is ignored.
                     String ss = campos.nextToken();
                     if(ss.trim().equalsIgnoreCase("false")){
                    	dat.delete = false;
                     }
                  }
               }
            }
            // The pending literal is flushed before the directive except for beanV2, where it
            // stays pending until a later flush.
            if(!dat.type.equalsIgnoreCase("beanV2")){
               if(literal!=null && literal.length()>0){
                  dat.rellenoLiterales(3,literal);
                  literal = "";
               }
            }
            // hiddenV2 writes nothing yet; its flag makes the next element route its id and class
            // to the hiddenV2 helpers.
            if(dat.type.equalsIgnoreCase("hiddenV2")){
               dat.flag_hiddenV2 = true;
            }else if (dat.type.equalsIgnoreCase("stateV2")){
               dat.actistyle = true;
               dat.rellejsp_stateV2Pre();
               if(dat.flag_hiddenV22){
                 dat.flag_hiddenStateV2 = true;
                 dat.actistyle = false;
                 dat.type = "hiddenStateV2";
               }
            }else{
               // Every other type is written through mode 5. The listed block types clear
               // flagGenerali, and the rest set it, so a following select element sets flagSelect.
               dat.rellenoJsp(5,dat.indentLevel,"",false,false);
               if(dat.type.equalsIgnoreCase("iterateV2") || dat.type.equalsIgnoreCase("endIterateV2") ||
            	  dat.type.equalsIgnoreCase("visibleV2") ||dat.type.equalsIgnoreCase("equalV2") ||
            	  dat.type.equalsIgnoreCase("notEqualV2") ||dat.type.equalsIgnoreCase("endEqualV2") ||
                  dat.type.equalsIgnoreCase("endNotEqualV2") ||dat.type.equalsIgnoreCase("defineV2") ||
            	  dat.type.equalsIgnoreCase("endVisibleV2")){
            	  dat.flagGenerali = false;
               }else{
            	  dat.flagGenerali = true;
               }
            }
         }
      }
    }else{
       //no es un generali
       if(literal!=null && literal.length()>0){
          dat.rellenoLiterales(3,literal);
          literal = "";
       }
       if(dat.flagGenerali && elemento.equalsIgnoreCase("select")){
          dat.flagSelect = true;
       }
       dat.elemento2 = elemento;
       // Opens the tag; attributes are then appended, and the tag is closed with "/>" or ">" once
       // the children are known.
       dat.rellenoJsp(4,dat.indentLevel,"<"+elemento,false,true);
       if(dat.actistyle){
          dat.rellenoJsp(5,dat.indentLevel,"",false,false);
       }
       NamedNodeMap nnm = nodo.getAttributes();
       if (nnm != null) {
          int natri = nnm.getLength();
          if(natri>0){
        	 // A new array is built for each element, with one row per attribute in NamedNodeMap
        	 // order.
        	 dat.propinput = new String[natri][2];
             for(int x=0;x<natri;x++){
                Node n = nnm.item(x);
                String nn = n.getNodeName();
                String vv = n.getNodeValue();
                if(nn.equalsIgnoreCase("onclick")){
                   vv = dat.rellenoCorchetes(vv,dat.iditerate,dat.inditerate,1);
                }
                if(nn.equalsIgnoreCase("id")){
                   vv = dat.rellenoCorchetes(vv,dat.iditerate,dat.inditerate,1);
                } 
                if(dat.flag_hiddenV2){
                	if(nn.equalsIgnoreCase("id")){
                        dat.rellejsp_hiddenV2_ID(vv);
                 	}else if(nn.equalsIgnoreCase("class")){
                 		dat.rellejsp_hiddenV2_CLASS(vv);
                 	}else{
            		   // Values that start with "<" carry embedded tags with double quotes, so
            		   // they are wrapped in single quotes. For example, src='<bean:write
            		   // name="x"/>'.
            		   if(vv.startsWith("<")){
                          dat.rellenoJsp(4,dat.indentLevel," "+nn+"='"+vv+"'",false,false);
                       }else{
                          dat.rellenoJsp(4,dat.indentLevel," "+nn+"=\""+vv+"\"",false,false);
                       }
                    }
                	dat.propinput[x][0] = nn;
                	dat.propinput[x][1] = vv;
                }else if(dat.flag_hiddenStateV2){
                   	if(nn.equalsIgnoreCase("id")){
                       dat.rellejsp_hiddenV2_ID(vv);
                	}else if(nn.equalsIgnoreCase("class")){
                	   dat.rellejsp_hiddenStateV2_CLASS(vv);
                	}else{
       		           if(vv.startsWith("<")){
                          dat.rellenoJsp(4,dat.indentLevel," "+nn+"='"+vv+"'",false,false);
                       }else{
                          dat.rellenoJsp(4,dat.indentLevel," "+nn+"=\""+vv+"\"",false,false);
                       }
                   }
                	dat.propinput[x][0] = nn;
                	dat.propinput[x][1] = vv;
                }else if(dat.actistyle){
                	if(nn.equalsIgnoreCase("class") || nn.equalsIgnoreCase("id")){
                   }else{
	               	   if(vv.startsWith("<")){
                          dat.rellenoJsp(4,dat.indentLevel," "+nn+"='"+vv+"'",false,false);
                       }else{
                          dat.rellenoJsp(4,dat.indentLevel," "+nn+"=\""+vv+"\"",false,false);
                       }
                	}
                	dat.propinput[x][0] = nn;
                	dat.propinput[x][1] = vv;
                }else{
                	// An image path is reduced to its file name and prefixed with a bean:write
                	// tag. For example, "images/logo.gif" becomes <bean:write
                	// name="staticResourceBean" property="imgPath"/>logo.gif, which then takes
                	// single quotes.
                	if(elemento.equalsIgnoreCase("img") && nn.equalsIgnoreCase("src")){
                		String img = "";
                		int i = vv.lastIndexOf("/");
                		if (i >= 0){
                			img = vv.substring(i+1,vv.length());
                		}else{
                			img = vv;
                		}
                		vv = "<bean:write name=\"staticResourceBean\" property=\"imgPath\"/>"+img;                		
                	}
                	if(dat.actistyle){
                		if(nn.equalsIgnoreCase("id") || nn.equalsIgnoreCase("style")){
                		}else{
     	               	   if(vv.startsWith("<")){
                              dat.rellenoJsp(4,dat.indentLevel," "+nn+"='"+vv+"'",false,false);
                           }else{
                              dat.rellenoJsp(4,dat.indentLevel," "+nn+"=\""+vv+"\"",false,false);
                           }
                		   dat.propinput[x][0] = nn;
                	       dat.propinput[x][1] = vv;
                		}
                	}else{
    	               	if(vv.startsWith("<")){
                           dat.rellenoJsp(4,dat.indentLevel," "+nn+"='"+vv+"'",false,false);
                        }else{
                           dat.rellenoJsp(4,dat.indentLevel," "+nn+"=\""+vv+"\"",false,false);
                        }
                	    dat.propinput[x][0] = nn;
                	    dat.propinput[x][1] = vv;
                	}
                }
             }
          }
       }
       // The one-shot mode flags are cleared after the attributes, so they affect only this
       // element and not its children.
       dat.flag_hiddenV2 = false;
       dat.actistyle = false;
       dat.flag_hiddenStateV2 = false;
       NodeList hijos = nodo.getChildNodes();
       if (hijos != null) {
          int con = hijos.getLength();
          // Only an element with no children at all self-closes; a whitespace-only text child
          // counts as a child, so the element gets ">" and a closing tag.
          if(con==0){
             //es una etiqueta única
        	 dat.rellenoJsp(4,dat.indentLevel,"/>",false,false); 
          }else{
        	 dat.rellenoJsp(4,dat.indentLevel,">",false,false);
          }
          // At the first form element, ctrtile is turned off and its depth is saved in niveltile;
          // later form elements leave both unchanged.
          if(elemento.equalsIgnoreCase("form") && form){
        	 dat.ctrtile = false;
             form = false;
        	 dat.niveltile = dat.indentLevel;
          }
          if(con>0){
             for(int i=0; i<con; i++) {
                tratarDom(hijos.item(i));
             }
             // Text that is the last child is flushed before the closing tag is written.
             if(literal!=null && literal.length()>0){
                dat.rellenoLiterales(3,literal);
                literal = "";
             }
             dat.flagGenerali = false;
    	     dat.flagSelect = true;
        	 // option elements get no closing tag. select is closed as </html:select>, which also
        	 // clears flagSelect, and every other element is closed with its own name.
        	 if(false == false && elemento.equalsIgnoreCase("option")){
        	 }else{
        		 dat.flagSelect = true;
                 if(false == false && elemento.equalsIgnoreCase("select")){
        		    dat.rellenoJsp(4,dat.indentLevel,"</html:select>",false,false);
        		    dat.flagSelect = false;
        		 }else{
        		    dat.rellenoJsp(4,dat.indentLevel,"</"+elemento+">",false,false);
        		 }
           	 }
        	 dat.flagGenerali = false;
          }else{
  	         dat.flagGenerali = false;
  	      }
       }
    }
    // Matches the increment made on entry.
    dat.indentLevel--;
  }
  
   /**
    * Sample run that converts one page with fixed paths and prints ok. Only FileNotFoundException
    * is caught; any other exception propagates out of main.
    */
   public static void main( String[] args ) throws Exception{
      byte[] bs = new byte[1];
      try {
         String[] depen = new String[20]; // dependencias
         String[] depennom = new String[20];
         
         String camino2 = "C:/a_Control/workspace/Pruebas/newcompi/";
         String camino = "C:/a_Control/workspace/Pruebas/newcompi/";
         String panta = "EjemploMaintenanceTable";
         String xhtml = camino2+panta+".html";
         String filejsp = camino+panta+".jsp";
         String filexml = camino; 
         
         String area = "EMI";
         String proyecto = "CONSORCIOFORMWEB";
         String propietario = "dataBean";
	     boolean tile = true;
	     
         boolean partir = false;
 	     int encuantos = 30000;
 	     
         ParserXhtml2JspNew trans = new ParserXhtml2JspNew();
         trans.generar(xhtml,filejsp,filexml,area,proyecto,panta,propietario,tile,partir,encuantos);
         
         System.out.println("ok ");
      } catch (FileNotFoundException e) {
          System.out.println("Archivo no encontrado: ");
      } 
   }
   
   /* Controlamos si el tipo<!DOCTYPE...> del xhtml es xhtml 1.1 que no debe ser soportado */
  public void controlXHTML(String xhtml)throws Exception{ 
   String  entrada = "";
   FileInputStream file = new FileInputStream(xhtml);  
   // The buffer is sized from available() and filled by a single read call.
   byte j[] = new byte[file.available()];
   file.read(j);
   file.close();
   entrada = new String(j);
   if(entrada.indexOf("1.1//EN") != -1){
     throw new Exception("La versión XHTML 1.1 no esta soportada (Se ha de utilizar la versión: XHTML 1.0 Strict)");
   }
   if(entrada.indexOf("<?xml") != 0){
	     throw new Exception("Falta añadir en la cabecera del documento: <?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
	   }   
  }
}
