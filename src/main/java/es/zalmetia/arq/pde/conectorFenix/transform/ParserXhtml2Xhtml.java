package es.zalmetia.arq.pde.conectorFenix.transform;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Clase para el parseo del XHTML.
 *
 */
public class ParserXhtml2Xhtml {
	/** Numero de posible de tabulaciones antes de escribir un nodo */
	private int nivel;
	/** Etiqueta ultima abierta */
	private String lastnombre = "";
	/** Etiqueta kbd */
	private boolean flagKbd = false;
	/** Tabla de busqueda para la ayuda */
	private String[][] tags;
	/** Saltos de linea */
	private static final String salto = "\r\n";
	/** agrupamiento para procesar ayudas */
	private String guardarKbd = "";
	/** Etiqueta span */
	private boolean flagSpan = false;

	/**
	 * Constructor por defecto.
	 * @throws Exception
	 */
	public ParserXhtml2Xhtml() throws Exception { }

	/**
	 * Devuelve la salida formateada.
	 * @return String con la salida
	 */
	public String getXhtmlSalida()
	{
		return xhtmlSalida;
	}

	/**
	 * Carga el Dom.
	 * @param xhtml fichero a tratar
	 * @throws Exception error
	 */
	public void cargarDom(String xhtml) throws Exception
	{
		DocumentBuilderFactory.newInstance();
		dbf = DocumentBuilderFactory.newInstance();
		// no resolver entidades externas generales
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		db = dbf.newDocumentBuilder();
		doc = db.parse(xhtml);
		root = doc.getDocumentElement();
	}

	/** Posibles tabulaciones para formatear */
	private static final String tabulado="\t";
	/** agrupamiento para procesar ayudas span */
	private String guardarSpan = "";
	/** Flag de la etiqueta span */
	private boolean flagAyudaSpan = false;
	/** Flag de la etiqueta kbd */
	private boolean flagAyudaKbd = false;

	/**
	 * Trata recursivamente cada nodo.
	 * @param nodo Nodo a tratar
	 * @param ind String con posibles tabulaciones
	 * @throws Exception excepcion
	 */
	public void tratarNodo(Node nodo, String ind) throws Exception
	{
		String nombre, vv, nn;
		switch (nodo.getNodeType())
		{
			case Node.ELEMENT_NODE:
				// obtener Nombre de la etiqueta
				nombre=nodo.getNodeName();
				// Attribute handling and tratarEstaticos look at lastnombre to know which element
				// the attributes belong to, so it must be set before the attributes are walked.
				lastnombre=nombre;
				// guardar Nombre de la etiqueta: <div
				guardarSalida(ind+"<"+nombre, "ELEMENT_NODE 1", false,false,NodoAdd0);
				// Guardar caracteristicas del nodo <div prop=value>
				NamedNodeMap ats = nodo.getAttributes();
				for(int i=0;i<ats.getLength();i++)
					tratarNodo(ats.item(i),"");
				// Obtener hijos del nodo
				NodeList hijos=nodo.getChildNodes();
				// mirar si tiene hijos y guardar la despedida del nodo  <div <child>
				if( (hijos!=null) && (hijos.getLength()>=1) )
				{
					// The element is written as open or self-closed according to whether it has
					// any child, including whitespace-only text that produces no output.
					guardarSalida(">", "ELEMENT_NODE 2", false,true,NodoVacio);
				}
				else
				{
					guardarSalida("/>", "ELEMENT_NODE 2", false,true,NodoVacio);
				}
				// tratar ayuda
				if(tratarayuda)
				{
					// flags para KBD y SPAN
					if(nombre.equalsIgnoreCase("kbd"))
					{
						flagAyudaKbd = false;
						flagKbd = true;
						// resetear la tabla de ayuda
						indtag = 0;
					}
					if(nombre.equalsIgnoreCase("span"))
					{
						flagAyudaSpan = false;
						flagSpan = true;
						// resetear la tabla de ayuda
						indtag2 = 0;
					}
				}
				// Children are walked after the help flags are set, so their output is diverted
				// into the kbd or span buffer.
				if( (hijos!=null) && (hijos.getLength()>0))
				{
					// procesar hijos
					for(int i=0;i<hijos.getLength();i++)
						tratarNodo(hijos.item(i),ind+tabulado);
				}
				// tratar ayuda
				if(tratarayuda)
				{
					// fin de las etiquetas KBD y SPAN
					if (nombre.equalsIgnoreCase("kbd"))
					{
						flagKbd = false;
						// Without a TratarAyuda link, the buffered kbd content is flushed
						// unchanged; flagKbd was cleared first so that the flush reaches the main
						// output.
						if(!flagAyudaKbd)
						{
							System.out.println("Fin kbd:"+flagKbd+"--"+guardarKbd);
							guardarSalida(guardarKbd, "A0",false,false,NodoVacio);
							guardarKbd = "";
						}
						else
						{
							System.out.println("Fin kbd:"+flagKbd+"--"+guardarKbd);
							procesarAyudaSimple();
							flagAyudaKbd = false;
						}
						guardarKbd = "";
					}
					if(nombre.equalsIgnoreCase("span"))
					{
						flagSpan = false;
						if(!flagAyudaSpan)
						{
							System.out.println("Fin kbd:"+flagSpan+"--"+guardarSpan);
							guardarSalida(guardarSpan,"A1", false,false,NodoVacio);
							guardarSpan = "";
						}
						else
						{
							System.out.println("Fin span:"+flagSpan+"--"+guardarSpan);
							procesarAyudaCompleja(1);
							guardarSpan = "";
						}
					}
					// Span help with the value 2 is emitted only when the enclosing row closes, so
					// that the <td> wrapper lands inside the tr.
					if(nombre.equalsIgnoreCase("tr") && flagAyudaSpan)
					{
						procesarAyudaCompleja(2);
						flagAyudaSpan = false;
					}
				}
				// The name is restored after the children have overwritten it, so that the closing
				// tag is checked against the script rule for this element.
				lastnombre=nombre;
				/* hijos */
				if( (hijos!=null) && (hijos.getLength()>0))
					// cerrar etiqueta
					guardarSalida(ind+ "</"+nombre+">", "ELEMENT_NODE 3", false,true,NodoCerrado);
				// una vez cerrado el script, el contenido siguiente vuelve a la salida
				if (nombre.equalsIgnoreCase("script"))
					lastnombre = "";
				break;

            case Node.ATTRIBUTE_NODE:
				// parsear atributos prop=value
            	vv=nodo.getNodeValue();
        		nn=nodo.getNodeName();
				// tratar ayuda
        		if(tratarayuda)
				{
					// Matches an onclick on an <a> whose value begins with "TratarAyuda"
					// (case-insensitive) and has at least 12 characters; it marks whichever of kbd
					// or span is currently open.
					if( vv.length()>11 && lastnombre.equalsIgnoreCase("a") && nn.equalsIgnoreCase("onclick") && vv.substring(0,11).equalsIgnoreCase("TratarAyuda"))
					{
						System.out.println("=tratarAyuda: "+lastnombre+"--"+nn+"--"+vv.substring(0,11)+"--"+flagKbd+"--"+flagSpan);
						if(flagSpan)
							flagAyudaSpan = true;
						if(flagKbd)
							flagAyudaKbd = true;
					}
				}
				// tratar estaticos
				if(tratarestaticos)
					vv=tratarEstaticos(nn, vv);
				// Attribute values are written back with ampersands, quotes and '<' re-escaped.
				guardarSalida(" "+nn+"=\""+vv.replace("&","&amp;").replace("\"","&quot;").replace("<","&lt;")+"\"", "ATTRIBUTE_NODE", false, false,NodoAtributo);
              break;

			case Node.TEXT_NODE:
				// tratar texto <div><texto></div>
				String texto=nodo.getNodeValue().trim().replace("&","&amp;").replace("<","&lt;");
				if(!texto.equals(""))
					guardarSalida(ind+texto, "TEXT_NODE", false,true,NodoTexto);
				break;

			case Node.CDATA_SECTION_NODE:
				System.out.println(">>>>>> CDATA_SECTION_NODE");
				break;

			case Node.ENTITY_REFERENCE_NODE:
				// guardar &entidad;
				guardarSalida(ind+"&"+nodo.getNodeName()+";", "PROCESSING_INSTRUCTION_NODE", false,true,NodoAdd0);
				break;

			case Node.PROCESSING_INSTRUCTION_NODE:
				// guardar <?xml version="1"?>
				guardarSalida(ind+"<?"+nodo.getNodeName()+" "+nodo.getNodeValue()+"?>", "PROCESSING_INSTRUCTION_NODE", false,true,NodoCText);
				break;
			case Node.DOCUMENT_NODE:
				// When walking starts from the document node, the document element is output
				// twice: once directly and again among the child nodes.
				guardarSalida("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>", "DOCUMENT_NODE", false,true,NodoAdd3);
				// Guardar nodo root: xml
				Document doc = (Document) nodo;
				tratarNodo(doc.getDocumentElement(),"");
				// Guardar nodos hijo
		        NodeList nodos=nodo.getChildNodes();
				if(nodos!=null)
					for(int i=0;i<nodos.getLength();i++)
						tratarNodo(nodos.item(i),"");
				break;
			case Node.DOCUMENT_TYPE_NODE:
				// guardar: <!DocType ....>
				DocumentType dt = (DocumentType)nodo;
				guardarSalida("<!DOCTYPE "+dt.getName()+" SYSTEM \""+dt.getSystemId()+"\">","PROCESSING_INSTRUCTION_NODE",false,true,NodoVacio);
	            break;
		}
	}

	/**
	 * Trata estaticos.
	 * @param nn String con el nombre
	 * @param vv String con el valor
	 * @return String con el valor cambiado
	 */
	private String tratarEstaticos(String nn, String vv)
	{
		if(lastnombre.equalsIgnoreCase("img") && nn.equalsIgnoreCase("src"))
		{
			String img="";
			// Only the file name after the last "/" is kept and then placed under the static path;
			// for example, "../x/logo.gif" becomes camino+"img/logo.gif".
			int i=vv.lastIndexOf("/");
			if(i>=0)
				img=vv.substring(i+1, vv.length());
			else
				img=vv;
			vv=caminoestatico+"img/"+img;
		}
		if(lastnombre.equalsIgnoreCase("script") && nn.equalsIgnoreCase("src"))
		{
			String img="";
			int i=vv.lastIndexOf("/");
			if(i>=0)
				img=vv.substring(i+1, vv.length());
			else
				img=vv;
			vv=caminoestatico+"js/"+img;
		}
		if(lastnombre.equalsIgnoreCase("link") && nn.equalsIgnoreCase("href"))
		{
			String img="";
			int i=vv.lastIndexOf("/");
			if(i>=0)
				img=vv.substring(i+1, vv.length());
			else
				img=vv;
			if(img.equalsIgnoreCase("genernet.css"))
				img="genernet-1024.css";
			vv=caminoestatico+"css/"+img;
		}
		return vv;
	}

	/**
	 * Inica la transformacion de XHTML.
	 * @param args arg
	 * @throws Exception exc
	 */
	public static void main(String[] args)  throws Exception
	{
		byte[] salto=new byte[1];
		try {
			String[] x=new String[20];
			String[] y=new String[20];
			String camino2="C:/a_Control/workspace/Pruebas/newcompi/";
			String panta="1078A";
			String s=camino2+panta+".html";
			ParserXhtml2Xhtml trans=new ParserXhtml2Xhtml();
			trans.generar(s, "arq_resources/", true,true);

		} catch (FileNotFoundException e) {
			System.out.println("Archivo no encontrado: ");
		}
	}

	/**
	 * Genera el formato que aparecera en el interfaz de usuario.
	 * @param xhtml String con el path del fichero html original
	 * @param camino String con el path de los estaticos
	 * @param ayuda tratar ayudas
	 * @param estaticos tratar estatictos
	 * @return 0
	 * @throws Exception exc
	 */
	public int generar(String xhtml,String camino,boolean ayuda, boolean estaticos) throws Exception
	{
		//construir los nodos
		FileOutputStream salidaFichero = null;
		try
		{
			caminoestatico=camino;
			xhtmlEntrada=xhtml;
			xhtmlSalida="";
			nivel=0;
			tags = new String[40][3];
			tags2 = new String[40][3];
			tratarayuda = ayuda;
			tratarestaticos = estaticos;
			// comprobar la version
			controlVersion(xhtml);
			cargarDom(xhtml);
			guardarSalida("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>","",false,true,NodoAdd3);
			tratarNodo(root,"");
			// The output file is the input path, so the source XHTML is overwritten with the
			// reformatted result; it is written only after the whole tree has been walked, so a
			// parse or walk failure leaves the input untouched.
			salidaFichero = new FileOutputStream(xhtmlEntrada);
			// The bytes are encoded in ISO-8859-1, the charset declared by the header written above.
			salidaFichero.write(xhtmlSalida.getBytes("ISO-8859-1"));
			salidaFichero.close();
			return 0;
		}
		catch (Exception e)
		{
        	System.out.println("Exception: Factory::loadDocument() " + e);
			throw e;
		}
	}

	/** nombre del xhtml a tratar*/
	private String xhtmlEntrada;
	/** salida del xhtml */
	private static String xhtmlSalida;
	/** Root del documento */
	private Element root;
	/** Tratar para ayudas */
	private boolean tratarayuda;
	/** Tratar estaticos */
	private boolean tratarestaticos;
	/** Path de los estaticos */
	private String caminoestatico;
	/** Contador de la tabla de busqueda */
	private int indtag=0;
	/** Contador de la tabla de busqueda2*/
	private int indtag2 = 0;
	/** Tabla de busqueda 2 para la ayuda */
	private String[][] tags2;
	/** Constante donde guardar como nodo vacio */
	private static final int NodoVacio=9;
	/** Constante donde guardar como addnodo 0*/
	private static final int NodoAdd0=0;
	/** Constante donde guardar como addnodo 2*/
	private static final int NodoAdd2=2;
	/** Constante donde guardar como addnodo 3*/
	private static final int NodoAdd3=3;
	/** Constante para guardar nodo que precede a atributo 1 */
	private static final int NodoAtributo=1;
	/** Constante para guardar nodo que precede a texto 2 */
	private static final int NodoTexto=2;
	/** Constante para guardar nodo que precede a cerrado 4 */
	private static final int NodoCerrado=4;
	/** Constante para guardar nodo que precede a CText 5 */
	private static final int NodoCText=5;

	/** DocumentBuilderFActory */
	private  DocumentBuilderFactory dbf;
	/** DocumentBuilder */
	private DocumentBuilder db;
	/** Document */
	private Document doc;
	/** Document */
	private Document document;

	/**
	 * Guarda la salida.
	 * @param len String con el nodo a guardar
	 * @param nodo etiqueta del nodo para la traza
	 * @param itab indica si se ha de tabular
	 * @param isalto indica si se ha de hacer retorno de carro
	 * @param typenodo tipo de nodo
	 */
	@SuppressWarnings("boxing")
	public void guardarSalida(String len, String nodo, boolean itab, boolean isalto,int typenodo)
	{
		System.out.println("--grardar Salida>"+nodo+typenodo+len);
		// While the last opened element is a script, every fragment is dropped, including the
		// attributes and closing tag of that element.
		if (lastnombre.equalsIgnoreCase("script"))
			return;
		// agrupa todo el coding de la ayuda KBD hasta el fin del KBD
		String trab="";
		if (isalto) trab=salto;
		// kbd takes precedence over span: while flagKbd is set, fragments go only to the kbd
		// buffer and table, even inside a span.
		if(flagKbd)
		{
			guardarKbd += len+trab;
			tags = ampliarTabla(tags, indtag);
			switch (typenodo)
			{
				case NodoAdd0:	// apertura de etiqueta
					// Indices start at 1 because the counter is incremented before the write; slot
					// 0 stays null. The table is enlarged before it fills up.
					indtag++;
					tags[indtag][0] = "0";
					tags[indtag][1] = len;
					tags[indtag][2] = "";
					break;
				case NodoAdd3:	// Caracteristicas
					indtag++;
				tags[indtag][0] = "3";
				tags[indtag][1] = len;
				tags[indtag][2] = "";
					break;
				case NodoAdd2:	// texto
					indtag++;
					tags[indtag][0] = "2";
					tags[indtag][1] = len;
					tags[indtag][2] = "";
					break;
				case NodoAtributo:
					// Attribute fragments are recorded against the current row and never open a
					// new row.
					tags[indtag][2] = tags[indtag][2]+len;
					break;
				case NodoCerrado:
					indtag++;
					tags[indtag][0] = "4";
					tags[indtag][1] = len;
					tags[indtag][2] = "";
					break;
				case NodoCText:
					indtag++;
					tags[indtag][0] = "5";
					tags[indtag][1] = len;
					tags[indtag][2] = "";
					break;
				case NodoVacio:
					// cierre de etiqueta vacia
					if (len.equals("/>"))
						tags[indtag][2] = tags[indtag][2]+"/";
					break;
				default:
					break;
			}

		}
		else if(flagSpan)
		{
			guardarSpan += len+trab;
			tags2 = ampliarTabla(tags2, indtag2);
			switch (typenodo)
			{
				case NodoAdd0:
					indtag2++;
					tags2[indtag2][0] = "0";
					tags2[indtag2][1] = len;
					tags2[indtag2][2] = "";
                    break;
				case NodoAdd3:
					indtag2++;
					tags2[indtag2][0] = "3";
					tags2[indtag2][1] = len;
					tags2[indtag2][2] = "";
					break;
				case NodoAdd2:
					indtag2++;
					tags2[indtag2][0] = "2";
					tags2[indtag2][1] = len;
					tags2[indtag2][2] = "";
					break;
				case NodoAtributo:
					tags2[indtag2][2] = tags2[indtag2][2]+len;
					break;
				case NodoCerrado:
					indtag2++;
					tags2[indtag2][0] = "4";
					tags2[indtag2][1] = len;
					tags2[indtag2][2] = "";
					break;
				case NodoCText:
					indtag2++;
					tags2[indtag2][0] = "5";
					tags2[indtag2][1] = len;
					tags2[indtag2][2] = "";
					break;
				default:
					break;
			}
		}
		else
		{
				xhtmlSalida += len+trab;
		}
	}

	/** Amplia la tabla de busqueda cuando esta llena */
	private static String[][] ampliarTabla(String[][] t, int ind)
	{
		if (ind + 1 < t.length)
			return t;
		String[][] n = new String[t.length * 2][3];
		System.arraycopy(t, 0, n, 0, t.length);
		return n;
	}

	/** Trata las ayudas para KBD */
	private void procesarAyudaSimple() {
		// Only the exact shape of three entries, an opening "<a", its text and its closing tag, is
		// rebuilt as a help link with an icon; any other content is replayed as buffered.
		if( (indtag!=3) || !tags[1][1].trim().equalsIgnoreCase("<a") )
		{
			for (int x=1; x<=indtag; x++)
			{
				System.out.println(x+"-->"+tags[x][0]+"--"+tags[x][1]+"--"+tags[x][2]);
				if (tags[x][0].equalsIgnoreCase("0"))
					guardarSalida(tags[x][1]+" "+tags[x][2]+">", "",false,true,NodoVacio);
				else
					guardarSalida(tags[x][1], "", false, true,NodoVacio);
			}
		}
		else
		{
			int i;
			i = tags[1][1].indexOf("<");
			String trab="";
			// The leading indentation of the "<a" entry is reused so that the rebuilt lines keep
			// the nesting; with no indentation, trab stays empty.
			if(i>0 && i<tags[1][1].length())
			{
				int c=tags[1][1].indexOf("<");
				trab = tags[1][1].substring(0,c);
			}
			// Order of output: text first, then the anchor with its attributes, the help icon, and
			// the closing tag. Because flagKbd is already false here, these lines go to the main
			// output.
			guardarSalida(trab+tags[2][1].trim(),"", false, true,NodoVacio);
			guardarSalida(trab+tags[1][1].trim()+" "+tags[1][2]+">","", false, true,NodoVacio);
			guardarSalida(trab+tabulado+"<img src=\""+caminoestatico+"img/"+"ayuda.gif\" alt=\"Ver ayuda\" title=\"Ver ayuda\" width=\"21\" height=\"21\" border=\"0\" align=\"middle\" />","", false, true,NodoVacio);
			guardarSalida(trab+tags[3][1].trim(), "", false, true,NodoVacio);
	    }
	}

	/** procesarAyudaCompleja de fecha */
	private void procesarAyudaCompleja(int fase) {
		String trab;
		int c;
		int i;
		if(fase==1)
		{
			if(indtag2 == 3 && tags2[1][1].trim().equalsIgnoreCase("<a"))
			{
				guardarSalida(tags2[2][1], "", false, true,NodoVacio);
			} else if(indtag2==6 ) {
        	    String sd="";
	            // The loop is bounded by the span counter indtag2, and it starts at
	            // the null slot 0; the last row of type "2" wins.
	            for(i=0;i<indtag2;i++)
        	    	if(tags2[i][0]!=null && tags2[i][0].length()==1 && tags2[i][0].equalsIgnoreCase("2"))
						sd=tags2[i][1];
				guardarSalida(sd, "", false, true,NodoVacio);
	        	return;
    	    } else {
				guardarSalida(guardarSpan, "", false, false, NodoVacio);
			}
		}
		else
		{
			if(indtag2 == 3 && tags2[1][1].trim().equalsIgnoreCase("<a"))
			{
				i = tags2[1][1].indexOf("<");
				trab = "";
				if(i>0 && i<tags2[1][1].length())
				{
					c=tags2[1][1].indexOf("<");
					// Two characters fewer than the indentation are kept, so the <td> written here
					// sits one level out from the anchor. For example, "\t\t\t<a" gives a prefix
					// of "\t".
					trab = tags2[1][1].substring(0,c-2);
				}
				guardarSalida(trab+"<td>",  "", false, true,NodoVacio);
				guardarSalida(trab+tabulado+tags2[1][1].trim()+" "+tags2[1][2]+">", "",false, true,NodoVacio);
				guardarSalida(trab+tabulado+tabulado+"<img src=\""+caminoestatico+"img/"+"ayuda.gif\" alt=\"Ver ayuda\" title=\"Ver ayuda\" width=\"21\" height=\"21\" border=\"0\" align=\"middle\" />", "", false, true,NodoVacio);
				guardarSalida(trab+tabulado+tags2[3][1].trim(), "", false, true,NodoVacio);
				guardarSalida(trab+"</td>", "", false,true,NodoVacio);
        	} else if(indtag2==6 ) {
               	i = tags2[1][1].indexOf("<");
                trab = "";
                if(i>0 && i<tags2[1][1].length())
                {
					c=tags2[1][1].indexOf("<");
					trab = tags2[1][1].substring(0,c-2);
                }
                guardarSalida(trab+"<td>", "", false,true,NodoVacio);
                // In the six-entry layout, rows 2 to 4 are inserted inside the opening tag and row
                // 6 is used as the closing line.
                guardarSalida(trab+tabulado+tags2[1][1].trim()+" "+tags2[2][1]+" "+tags2[3][1]+" "+tags2[4][1]+">",  "",false, true,NodoVacio);
				guardarSalida(trab+tabulado+tabulado+"<img src=\""+caminoestatico+"img/"+"ayuda.gif\" alt=\"Ver ayuda\" title=\"Ver ayuda\" width=\"21\" height=\"21\" border=\"0\" align=\"middle\" />",  "",false, true,NodoVacio);
				guardarSalida(trab+tabulado+tags2[6][1].trim(),  "",false, true,NodoVacio);
				guardarSalida(trab+"</td>",  "", false, true,NodoVacio);
    	        // Only this branch clears every help flag and buffer; the other fase 2 path leaves
    	        // them for the next kbd or span opening to reset.
    	        flagAyudaKbd=false;
				flagAyudaSpan=false;
				flagKbd = false;
				flagSpan = false;
				indtag2 = 0;
				guardarSpan = "";
				guardarKbd = "";
            }
		}
	}

	/** Controla que la version del xhtml este soportada */
	public void controlVersion(String xhtml) throws Exception{
	    FileInputStream file;
		String entrada = "";
		try {
        	file = new FileInputStream(xhtml);
            // available() gives the size to read for a local file; the bytes are decoded with the
            // default charset only in order to search for the marker text.
            byte []request=new byte[file.available()];
            file.read(request);
			file.close();
			entrada = new String(request);
			// Any occurrence of "1.1//EN" anywhere in the file rejects it, and not only in the
			// DOCTYPE.
			if(entrada.indexOf("1.1//EN")!=-1)
				throw new Exception("La versión XHTML 1.1 no esta soportada (Se ha de utilizar la versión: XHTML 1.0 Strict)");
		} catch (FileNotFoundException fnfex) {
	        throw fnfex;
	    }
	}
}
