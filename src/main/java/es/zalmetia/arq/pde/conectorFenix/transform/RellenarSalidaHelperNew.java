/*
 * Generates the text of Struts JSP pages and a matching XML message file from a stream of element
 * descriptions. A caller fills the public attribute fields (type, name, property, styleId, event
 * handlers and so on) and then calls rellenoJsp. rellenoJsp either writes a header, a literal tag
 * or a closing tag, or, for type 5, hands off to one rellejsp_ renderer chosen by the type string;
 * every renderer appends through salidaJSP to jsp[indicejsp]. Text literals go through
 * rellenoLiterales, which numbers each one under keylite, adds it to literales and writes a
 * bean:message tag in its place. Open iterate and visible blocks are tracked as depth counters
 * with per-depth arrays, so nested properties can use each iterate's index variable and a long
 * page can be split across several JSPs.
 */
package es.zalmetia.arq.pde.conectorFenix.transform;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

public class RellenarSalidaHelperNew {
	
	/**
	 * Accumulated XML message file: type 1 of rellenoLiterales resets it to the XML prolog and the
	 * MessageSet opening, type 3 adds one Message per literal and type 2 closes it.
	 */
	public String literales;
	/**
	 * One generated page per slot; slot 0 is the main page and, when partir splits the output,
	 * receives a tiles:insert for each later slot. salidaJSP writes only to jsp[indicejsp].
	 */
	public String[] jsp;
	/**
	 * Nesting depth of the current element; salidaJSP and rellejsp_visible indent with indentLevel
	 * - 3 tabs (none at level 3 or below), and rellenoJsp compares it with niveltile.
	 */
	public int indentLevel;
	/**
	 * Set by preparaKeyLiterales to the screen part of the key with only its first letter
	 * uppercase, for example "Altacliente".
	 */
	public String fileLiteral;
	//Construccion del numero de identificativo de tipo literal
	public String keylite;
	//Atributos posibles
	public String rows;
	/**
	 * This field and the attribute fields after it describe the element being rendered. Renderers
	 * leave out any attribute whose field is null or empty, and an empty name falls back to
	 * contenedor. The text, textarea and icon renderers read property before testing it, so it
	 * must be non-empty there.
	 */
	public String cols;
	public String type;
	public String styleId;
	public String property;
	public String property2;
	public String id;
	public String name;
	public String pclass;
	public String pclass2;
	public String indexed;
	public String readonly;
	public String value;
	public String disabled;
	public String size;
	public String style;
	public String multiple;
	public String maxlength;
	public String cabecerajsp;
	public String onchange;
	public String onclick;
	public String ondblclick;
	public String onblur;
	public String onkeydown;
	public String onfocus;
	public String suffix;
	public String defineId;
	public String defineId2;
	public String jsfunction;
	public String param1;
	public String param2;
	public String param3;
	public String define;
	public String onmouseup;
	public String onmousedown;
	public String onkeyup;
	/**
	 * Source line of the element; it appears only in the exception messages for unbalanced or
	 * rejected input.
	 */
	public int posicion=2;
	/**
	 * Only the value "true", in any case, switches radio, checkbox and listOption to the
	 * readonly-options rendering.
	 */
	public String allowReadonlyOptions;
	//Datos de la pantalla
	public String panta;
	/**
	 * Only its first three characters enter the literal key, so preparaKeyLiterales needs at least
	 * three.
	 */
	public String area;
	public String proyecto;
	/**
	 * Default bean name for every name attribute when name is null or empty; the radio readonly
	 * define and both button defines always use it.
	 */
	public String contenedor;
	
	
	//de control
	public boolean ctrtile;
	public boolean flag_hiddenV2;
	/**
	 * One tab is added for each indentation level above 3.
	 */
	private static final String tabulado = "\t";
	/**
	 * CRLF appended after each output piece that ends with '>' and after each header and XML line.
	 */
	private static final String salto = "\r\n";
	public boolean flag_hiddenV22;
	//flag para saber que estoy en un select
	public boolean flagSelect;
	//Contador de literales
	public int indicelite;
	//Indice de nivel jsp
	public int indicejsp;
	//para controlar los iterate
	public String [] iditerate;
	//para controlar los ids de salto de los visible;
	public String [] idvisible;
	//para controlar los abiertos y cerrados de los visible
	public int indicevisible;
	//para controlar los abiertos y cerrados de los iterate
	public int inditerate;
	/**
	 * Its single quotes become double quotes (cambiar_comillas) because it is written inside a
	 * single-quoted styleClass attribute.
	 */
	public String styleClass;
	/**
	 * Property of each open iterate, stored at the depth at which it was opened, before inditerate
	 * is incremented.
	 */
	public String [] propiterate;
	public String[][] propinput;
	//para el tamaño de separacion si hay mas de un jsp en toda la aplicacion
	public boolean partir=false;
	/**
	 * Character length of jsp[indicejsp] beyond which rellejsp_visible starts the next page.
	 */
	public int encuanto;
	public String service;
	public String action;
	public boolean actistyle;
	/**
	 * Indentation threshold for every rellenoJsp type except 1: the first such call at or below it
	 * sets ctrtile, and from then on rellenoJsp and literal bodies produce nothing.
	 */
	public int niveltile;
	/**
	 * Cleared by rellenoJsp whenever its in argument is true.
	 */
	public boolean flagiden;
	public String elemento2;	
	public boolean tile;
	public boolean delete;
	public String alt;
	public String src;
	public String title;
	public boolean rematelabel;
	/**
	 * When true, literal bodies are neither stored nor written, and rellenoJsp type 4 writes
	 * nothing.
	 */
	public boolean flagGenerali;
	//Clases de control de los hiddenV2
	private static final String falseInline = "falseInline";
	private static final String falseBlock = "falseBlock";
	private static final String trueInline = "trueInline";
	private static final String trueBlock = "trueBlock";
	/**
	 * Suffix written right after the bean value in a hidden control class: Inline for the
	 * falseInline/trueInline tokens, Block for falseBlock/trueBlock.
	 */
	private static final String hiddenInline = "Inline";
	private static final String hiddenBlock = "Block";
	//Constantes para los states de los hiddenstates
	private static final String normalState = "normalState";
	//para guardar los hiddens
	public String[][] atribhidden;
	public int indihidden;
	public int[] identLevelHidden;
	//Control de hiddens 
	public boolean flag_hiddenStateV2;
	/**
	 * File that setLogger appends to.
	 */
	private static final String logPathName = "C:/var/log/WebSphere/WIZARD_Generacion_Pagina_JSP(Nuevo_Diseño).log";

	/**
	 * Only cabecerajsp is initialised; jsp, iditerate, idvisible and propiterate stay null until
	 * the caller assigns arrays large enough for the page count and the deepest nesting.
	 */
	public RellenarSalidaHelperNew() throws Exception{
			cabecerajsp = "";
	}//Constructor
	
	/**
	 * Para preparar las variables keylite y fileLiteral
	 * @throws Exception
	 */
	public void preparaKeyLiterales()throws Exception{
		// Builds keylite as "WXSP" + the first three letters of area + up to 15 characters of
		// proyecto + as much of panta as fits in 34 characters, all uppercase. Example: area
		// "ventas", proyecto "clientes" and panta "altaCliente" give the prefix "WXSPVENCLIENTES"
		// (15 characters) and leave room for 19. That yields keylite "WXSPVENCLIENTESALTACLIENTE"
		// and fileLiteral "Altacliente". Must run before any literal body is stored.
		String s = "";
		if (proyecto.length() >= 15) {
			s = proyecto.substring(0, 15);			
		} else {
			s = proyecto;
		}
		String prepara = "";
		//Para montar los 34 caracteres
		String prepara1 ="WXSP"+area.substring(0,3).toUpperCase()+s.toUpperCase();		
		// The prefix is at most 4 + 3 + 15 = 22 characters, so x is at least 12, and the substring
		// below stays in range whenever the sum exceeds 34.
		int x = 34-prepara1.length();
		if (prepara1.length() + panta.length() > 34) {
			prepara = panta.substring(0, x).toUpperCase();
		} else {
			prepara = panta.toUpperCase();
		}
		// panta must be non-empty, since charAt(0) is read.
		fileLiteral = ""+prepara.charAt(0)+prepara.substring(1,prepara.length()).toLowerCase();
		keylite = prepara1 + prepara;
		System.out.println(">>>"+keylite); 
		System.out.println(">>>"+fileLiteral);		
	}//preparaKeyLiterales
		
	/**
	 * Para limpiar el literal
	 * @param datos
	 * @return
	 * @throws Exception
	 */
	public String analisiIntel( char[] datos ) throws Exception{  
		// Turns line breaks and tabs into spaces so each literal fits on one Message line.
		int t  = datos.length;							       
		String salida=""; 
		for ( int x =0;x < t; x++ ) {	
			if(datos[x] == '\n'||datos[x] == '\t'||datos[x] == '\r'){
				//para limpiar un step mas
				salida += " ";				
			}else{							
				salida += datos[x];
			}
		}		
		// A one-character text or the date mask "dd/mm/aaaa" is written straight into the JSP
		// instead of becoming a message. Returning "" makes rellenoLiterales skip it. An empty
		// input trims to length 0 and comes back empty.
		if (salida.trim().length()==1) {
			salidaJSP(salida+"\r\n");
			return "";
		}
		if (salida.trim().equalsIgnoreCase("dd/mm/aaaa")) {
			salidaJSP(salida+"\r\n");
			return "";
		}
		return salida;
	}//analisiIntel
	
	/**
	 * Para montar la cabecera, el cuerpo y el final del literal
	 * @param tipo
	 * @param valor
	 * @throws Exception
	 */
	public void rellenoLiterales(int tipo, String valor) throws Exception {
		String prepara = "";
		switch (tipo) {
		// Starts a new message file and discards any earlier literales.
		case 1:
			//Cabecera
			literales = "";
			//Componentes de la cabecera
			literales += "<?xml version='1.0' encoding='ISO-8859-1' standalone='no'?>" + salto;
			literales += "<!DOCTYPE MessageSet SYSTEM \"MessageSet.dtd\">" + salto;
			literales += "<MessageSet>" + salto;
			break;
		case 2:
			//Cola
			literales += "</MessageSet>" + salto;
			break;
		case 3:
			//Cuerpo
			//Componentes del cuerpo
			if (ctrtile) return;
			// Body literals are dropped once the tile level has been left (ctrtile) or when
			// flagGenerali is set.
			if (flagGenerali) return;
			valor = analisiIntel(valor.toCharArray());
			// A text consumed by analisiIntel (a single character or the date mask) comes back
			// empty and stops here, without using a number.
			if (valor==null||valor.trim().length()<=0)break;
			// indicelite rises only for non-blank literals, so keys are consecutive. The number is
			// zero-padded to at least five digits: 7 gives "07" and then "00007", and 123 gives
			// "00123". A number of five or more digits keeps a single leading zero, so 12345 gives
			// "012345".
			indicelite++;
			prepara = "0"+indicelite;
			while (prepara.length()<5) {				
				prepara ="0"+prepara;
			}//while
			prepara = keylite+prepara;
			// The message text is escaped, and the bean:message key is the same id. rellenoJsp may
			// still skip the tag under its tile-level check after the message has already been
			// added.
			literales+="<Message id=\""+prepara+"\">"+controliteral(valor.trim())+"</Message>" + salto;
			rellenoJsp(4, indentLevel,"<bean:message key=\""+prepara+"\"/>",true,true);
			break;
		}
	}//rellenoLiterales
    
	/**
	 * Para escapar los caracteres especiales del literal (&amp;, &gt;, &lt;)
	 */
	public String controliteral(String s) throws Exception{
		// Escapes in three passes. The & pass must run first: escaping < or > first would create
		// &lt; or &gt;, whose & would then be escaped again. Example: "a<b & c" becomes "a<b &amp;
		// c" and then "a&lt;b &amp; c". Quotes are left untouched.
		String salida = "";
		boolean continuar = true;
		int ii = 0;
		int d = 0;
		while (continuar) {
			d = s.indexOf('&', ii);
			if (d != -1) {
				salida += s.substring(ii, d) + "&amp;";
				ii = d + 1;
			} else {
				salida += s.substring(ii, s.length());
				continuar = false;
			}
		}//while
		continuar = true;
		s = salida;
		salida = "";
		ii = 0;
		while (continuar) {
			d = s.indexOf('>', ii);
			if (d != -1) {
				salida += s.substring(ii, d) + "&gt;";
				ii = d + 1;
			} else {
				salida += s.substring(ii, s.length());
				continuar = false;
			}
		}//while
		continuar = true;
		s = salida;
		salida = "";
		ii = 0;
		while (continuar) {
			d = s.indexOf('<', ii);
			if (d != -1) {
				salida += s.substring(ii, d) + "&lt;";
				ii = d + 1;
			} else {
				salida += s.substring(ii, s.length());
				continuar = false;
			}
		}//while
		return salida;
	}//controliteral
	
	/**
	 * Rellena la cabecera del jsp con los taglib y la definicion de imgPath
	 * @throws Exception
	 */
	public void rellenar_cabecera() throws Exception {
		// Replaces any earlier header. rellenoJsp type 1 and each page split copy this text to the
		// start of a page, so it must be built before them.
		cabecerajsp = "";
		//Componentes de la cabecera
		cabecerajsp += "<%@ taglib uri=\"/WEB-INF/struts-bean.tld\" prefix=\"bean\" %>" + salto;
		cabecerajsp += "<%@ taglib uri=\"/WEB-INF/struts-logic.tld\" prefix=\"logic\" %>" + salto;
		cabecerajsp += "<%@ taglib uri=\"/WEB-INF/struts-html.tld\" prefix=\"html\" %>" + salto;
		cabecerajsp += "<%@ taglib uri=\"/WEB-INF/struts-tiles.tld\" prefix=\"tiles\" %>" + salto;
		//Para sacar el directorio de imagenes
		cabecerajsp += "<bean:define id=\"imgPath\" name=\"staticResourceBean\" property=\"imgPath\"/>" + salto;
	}//rellenar_cabecera
	
	/**
	 * Para pintar la sentencia bean:write -etiquetas jsp-
	 * @throws Exception
	 */
	public void rellejsp_bean() throws Exception {
		//Para pintar la etiqueta bean:write completa		
		salidaJSP("<bean:write ");
		//Si el nombre de la variable name es vacio o nulo
		//Ponemos el contenedor como name del elemento 
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		if (id != null && id.length() > 0) {
			salidaJSP("id=\"" + id + "\" ");
		}
		if (property != null && property.length() > 0) {
			// rellenoProperty type 0 keeps the property name but turns a "[]" into the index of
			// the enclosing iterate.
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 0,""));
		}
		salidaJSP("/>");
	}//rellejsp_bean
	
	/**
	 * Para pintar la sentencia html:text -etiquetas jsp-
	 * @throws Exception
	 */
	public void rellejsp_text() throws Exception{
		//Pintado del defineV2 para el readonly --------------------------------------------------------
		salidaJSP("<bean:define ");
		// Before the tag itself, bean:define lines expose per-field flags. The first has an id
		// ending in Readonly (rellenoId type 1) bound to the readonly-prefixed property. The
		// second has an id ending in State bound to the state-prefixed property.
		salidaJSP(rellenoId(styleId,iditerate,inditerate,1));
		//Readonly
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		// Derives the readonly property by prefixing the last path segment and capitalising its
		// first letter: "nombre" gives "readonlyNombre" and "datos.nombre" gives
		// "datos.readonlyNombre". Inside an iterate, rellenoProperty type 1 derives the same name
		// with index substitution instead.
		int x = property.lastIndexOf(".");
		String proper="";
		if (x==-1) {
			String ss = property.toUpperCase().substring(0,1);
			proper = "readonly"+ss+property.substring(1,property.length());
		}else{
			String ss = property.toUpperCase().substring(x+1,x+2);
			proper = property.substring(0,x)+".readonly"+ss+property.substring(x+2,property.length());
		}
		if (inditerate > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 1,""));
		} else if (property != null && property.length() > 0) {
			salidaJSP("property=\""+proper+"\"");
		}
		salidaJSP("/>");

		//Pintado del defineV2 para el state - Estado que se pone a la etiqueta, (sacado del hidden) --------------------------------------------------------
		salidaJSP("<bean:define ");
		salidaJSP(rellenoId(styleId,iditerate,inditerate,2));
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		x = property.lastIndexOf(".");
		proper="";
		if (x==-1) {
			String ss = property.toUpperCase().substring(0,1);
			proper = "state"+ss+property.substring(1,property.length());
		}else{
			String ss = property.toUpperCase().substring(x+1,x+2);
			proper = property.substring(0,x)+".state"+ss+property.substring(x+2,property.length());
		}
		if (inditerate > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 2,""));
		} else if (property != null && property.length() > 0) {
			salidaJSP("property=\""+proper+"\"");
		}
		salidaJSP("/>");

		//Pintado del defineV2 para el tipText --------------------------------------------------------
		if (title != null && title.length() > 0){
			salidaJSP("<bean:define ");
			salidaJSP(rellenoId(styleId,iditerate,inditerate,8));
			if (name != null && name.length() > 0) {
				salidaJSP("name=\"" + name + "\" ");
			} else {
				salidaJSP("name=\"" + contenedor + "\" ");
			}
			x = property.lastIndexOf(".");
			proper="";
			if (x==-1) {
				String ss = property.toUpperCase().substring(0,1);
				proper = "tipText"+ss+property.substring(1,property.length());
			}else{
				String ss = property.toUpperCase().substring(x+1,x+2);
				proper = property.substring(0,x)+".tipText"+ss+property.substring(x+2,property.length());
			}
			if (inditerate > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 8,""));
			} else if (property != null && property.length() > 0) {
				salidaJSP("property=\""+proper+"\"");
			}
			salidaJSP("/>");
		}
		//Sigo por la etiqueta html:text -------------------------------------------------------
		//Para pintar la etiqueta html:text completa
		int d = isTratarProcess();
		if(d>0){
			salidaJSP(getTratarProcess(d));
		};
		salidaJSP("<html:text ");
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\""+contenedor+"\" ");
		}
		if (property != null && property.length() > 0) {
			if (inditerate > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 0,""));
			}else {				
				salidaJSP("property=\"" + property + "\" ");
			}
		}
		if (id != null && id.length() > 0) {
			// id is used as the name of a scripting variable whose getValue() supplies the field
			// value at request time.
			salidaJSP("value=\"<%="+id+".getValue()%>\" ");
		}		
		if (indexed != null && indexed.length() > 0) {
			salidaJSP("indexed=\"" + indexed + "\" ");
		}
		if (styleClass != null && styleClass.length() > 0) {
			salidaJSP(" styleClass='" + cambiar_comillas(styleClass) + "' ");
		}
		if (title != null && title.length() > 0) {
			// rellenoCorchetes type 0 removes the "[]" pairs from the title rather than
			// substituting row indexes.
			salidaJSP("title=\""+rellenoCorchetes(title,iditerate,inditerate,0)+"\" ");
		}
		if (style != null && style.length() > 0) {
			salidaJSP(" style=\"" + style + "\" ");
		}
		if (styleId != null && styleId.length() > 0) {
			salidaJSP(rellenoId(styleId,iditerate,inditerate,0));
		}		
		if (onchange != null && onchange.length() > 0) {
			salidaJSP(" onchange=\"" + onchange + "\" ");
		}
		if (readonly != null && readonly.length() > 0) {
			salidaJSP(" readonly=\"" + readonly + "\" ");
		}
		if (disabled != null && disabled.length() > 0) {
			salidaJSP(" disabled=\"" + disabled + "\" ");
		}
		if (onclick != null && onclick.length() > 0) {
			// A value starting with '<' is a JSP expression, such as the <%="..."%> text built by
			// rellenoCorchetes, which holds double quotes, so it is wrapped in single quotes
			// instead.
			if (onclick.charAt(0)=='<') {
				salidaJSP(" onclick='" + onclick + "' ");
			}else{				
				salidaJSP(" onclick=\"" + onclick + "\" ");
			}
		}
		if (size != null && size.length() > 0) {
			salidaJSP(" size=\"" + size + "\" ");
		}
		if (onblur != null && onblur.length() > 0) {
			salidaJSP(" onblur=\"" + onblur + "\" ");
		}
		if (maxlength != null && maxlength.length() > 0) {
			salidaJSP(" maxlength=\"" + maxlength + "\" ");
		}
		if (onkeydown != null && onkeydown.length() > 0) {
			salidaJSP(" onkeydown=\"" + onkeydown + "\" ");
		}
		if (onfocus != null && onfocus.length() > 0) {
			salidaJSP(" onfocus=\"" + onfocus + "\" ");
		}
		salidaJSP("/>");
	}//rellejsp_text
	
	/**
	 * Para pintar la sentencia Imagen -etiquetas jsp-
	 * con etiquetas bean defines
	 * @throws Exception
	 */
	public void rellejsp_icon() throws Exception{
		//PINTADO DEL DEFINE DE LECTURA PARA READONLY-----------------------------------------------------------------
		salidaJSP("<bean:define ");
		//El ID
		salidaJSP(rellenoId(styleId,iditerate,inditerate,1));
		//Su name
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		//Su property montada
		int x = property.lastIndexOf(".");
		String proper="";
		if (x==-1) {
			String ss = property.toUpperCase().substring(0,1);
			proper = "readonly"+ss+property.substring(1,property.length());
		}else{
			String ss = property.toUpperCase().substring(x+1,x+2);
			proper = property.substring(0,x)+".readonly"+ss+property.substring(x+2,property.length());
		}
		if (inditerate > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 1,""));
		}else if (property != null && property.length() > 0) {
			salidaJSP("property=\""+proper+"\"");
		}
		salidaJSP("/>");

		//PINTADO DEL DEFINE PARA EL STATE -----------------------------------------------------------------------------
		salidaJSP("<bean:define ");
		//El ID
		salidaJSP(rellenoId(styleId,iditerate,inditerate,2));
		//Su name
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		//Su property montada
		x = property.lastIndexOf(".");
		proper="";
		if (x==-1) {
			String ss = property.toUpperCase().substring(0,1);
			proper = "state"+ss+property.substring(1,property.length());
		}else{
			String ss = property.toUpperCase().substring(x+1,x+2);
			proper = property.substring(0,x)+".state"+ss+property.substring(x+2,property.length());
		}
		if (inditerate > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 2,""));
		}else if (property != null && property.length() > 0) {
			salidaJSP("property=\""+proper+"\"");
		}
		salidaJSP("/>");

		//Pintado del defineV2 para el alt --------------------------------------------------------
		if (alt != null && alt.length() > 0){
			salidaJSP("<bean:define ");
			salidaJSP(rellenoId(styleId,iditerate,inditerate,8));
			if (name != null && name.length() > 0) {
				salidaJSP("name=\"" + name + "\" ");
			} else {
				salidaJSP("name=\"" + contenedor + "\" ");
			}
			x = property.lastIndexOf(".");
			proper="";
			if (x==-1) {
				String ss = property.toUpperCase().substring(0,1);
				proper = "tipText"+ss+property.substring(1,property.length());
			}else{
				String ss = property.toUpperCase().substring(x+1,x+2);
				proper = property.substring(0,x)+".tipText"+ss+property.substring(x+2,property.length());
			}
			if (inditerate > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 8,""));
			} else if (property != null && property.length() > 0) {
				salidaJSP("property=\""+proper+"\"");
			}
			salidaJSP("/>");
		}
		//Pintado del defineV2 para el src --------------------------------------------------------
		if (src != null && src.length() > 0){
			salidaJSP("<bean:define ");
			salidaJSP(rellenoId(styleId,iditerate,inditerate,4));
			if (name != null && name.length() > 0) {
				salidaJSP("name=\"" + name + "\" ");
			} else {
				salidaJSP("name=\"" + contenedor + "\" ");
			}
			x = property.lastIndexOf(".");
			proper="";
			if (x==-1) {
				String ss = property.toUpperCase().substring(0,1);
				proper = "simpleIconSrc"+ss+property.substring(1,property.length());
			}else{
				String ss = property.toUpperCase().substring(x+1,x+2);
				proper = property.substring(0,x)+".simpleIconSrc"+ss+property.substring(x+2,property.length());
			}
			if (inditerate > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 4,""));
			} else if (property != null && property.length() > 0) {
				salidaJSP("property=\""+proper+"\"");
			}
			salidaJSP("/>");
		}
		
		//Pintado del define de la propia imagen
		salidaJSP("<bean:define ");
		salidaJSP(rellenoId(styleId,iditerate,inditerate,7));
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		x = property.lastIndexOf(".");
		proper="";
		// Type 7 leaves both the id (styleId unchanged) and the property as they are, so this
		// define exposes the field's own value.
		proper=property;
		if (property != null && property.length() > 0) {
			if (inditerate > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 7,""));
			}else {
				salidaJSP("property=\"" + proper + "\"");
			}
		}
		salidaJSP("/>");
		//Sigo por la etiqueta html:image-------------------------------------------------------
		//Para pintar la etiqueta html:image completa
		int d = isTratarProcess();
		if(d>0){
			salidaJSP(getTratarProcess(d));
		};
		salidaJSP("<html:image ");
		//Montado de la property
		if (property != null && property.length() > 0) {
			if (inditerate > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 0,""));
			}else {				
				salidaJSP("property=\"" + property + "\" ");
			}
		}
		//Montado del resto de los atributos
		if (value != null && value.length() > 0) {
			salidaJSP("value=\"" + value + "\" ");
		}		
		if (indexed != null && indexed.length() > 0) {
			salidaJSP("indexed=\"" + indexed + "\" ");
		}
		if (styleClass != null && styleClass.length() > 0) {
			salidaJSP(" styleClass='" + cambiar_comillas(styleClass) + "' ");
		}
		// Single quotes in style become double quotes. The converted value is stored back in the
		// shared style field, so it stays converted for later elements unless the caller resets
		// it.
		if (style != null) {
			style=cambiar_comillas(style);
		}
		if (style != null && style.length() > 0) {
			salidaJSP(" style=\"" + style + "\" ");
		}
		if (styleId != null && styleId.length() > 0) {
			salidaJSP(rellenoId(styleId,iditerate,inditerate,0));
		}		
		if (onchange != null && onchange.length() > 0) {
			salidaJSP(" onchange=\"" + onchange + "\" ");
		}
		if (readonly != null && readonly.length() > 0) {
			salidaJSP(" readonly=\"" + readonly + "\" ");
		}
		if (disabled != null && disabled.length() > 0) {
			salidaJSP(" disabled=\"" + disabled + "\" ");
		}
		if (onclick != null && onclick.length() > 0) {
			if (onclick.charAt(0)=='<') {
				salidaJSP(" onclick='" + onclick + "' ");
			}else{				
				salidaJSP(" onclick=\"" + onclick + "\" ");
			}
		}
		if (size != null && size.length() > 0) {
			salidaJSP(" size=\"" + size + "\" ");
		}
		if (onblur != null && onblur.length() > 0) {
			salidaJSP(" onblur=\"" + onblur + "\" ");
		}
		if (maxlength != null && maxlength.length() > 0) {
			salidaJSP(" maxlength=\"" + maxlength + "\" ");
		}
		if (onkeydown != null && onkeydown.length() > 0) {
			salidaJSP(" onkeydown=\"" + onkeydown + "\" ");
		}
		if (onfocus != null && onfocus.length() > 0) {
			salidaJSP(" onfocus=\"" + onfocus + "\" ");
		}
		if (alt != null && alt.length() > 0) {
			salidaJSP(" alt=\"" + alt + "\" ");
		}
		if (src != null && src.length() > 0) {
			salidaJSP(" src=\"" + src + "\" ");
		}
		if (disabled != null && disabled.length() > 0) {
			salidaJSP(" disabled=\"" + disabled + "\" ");
		}
		salidaJSP("/>");
	}//rellejsp_icon
	
	/**
	 * Para montar el textarea
	 * @throws Exception
	 */
	public void rellejsp_textarea() throws Exception {
		//Pintado del defineV2 para el readonly --------------------------------------------------------
		salidaJSP("<bean:define ");
		// Writes the same readonly and state defines as rellejsp_text but no tipText define; the
		// tag then adds rows, cols and the mouse-up, mouse-down and key-up handlers.
		salidaJSP(rellenoId(styleId, iditerate, inditerate, 1));
		// Readonly
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		int x = property.lastIndexOf(".");
		String proper = "";
		if (x == -1) {
			String ss = property.toUpperCase().substring(0, 1);
			proper = "readonly" + ss
					+ property.substring(1, property.length());
		} else {
			String ss = property.toUpperCase().substring(x + 1, x + 2);
			proper = property.substring(0, x) + ".readonly" + ss
					+ property.substring(x + 2, property.length());
		}
		if (inditerate > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 1, ""));
		} else if (property != null && property.length() > 0) {
			salidaJSP("property=\"" + proper + "\"");
		}
		salidaJSP("/>");
		// Pintado del defineV2 para el state - Estado que se pone a la
		// etiqueta, (sacado del hidden)
		// --------------------------------------------------------
		salidaJSP("<bean:define ");
		salidaJSP(rellenoId(styleId, iditerate, inditerate, 2));
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		x = property.lastIndexOf(".");
		proper = "";
		if (x == -1) {
			String ss = property.toUpperCase().substring(0, 1);
			proper = "state" + ss
					+ property.substring(1, property.length());
		} else {
			String ss = property.toUpperCase().substring(x + 1, x + 2);
			proper = property.substring(0, x) + ".state" + ss
					+ property.substring(x + 2, property.length());
		}
		if (inditerate > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 2, ""));
		} else if (property != null && property.length() > 0) {
			salidaJSP("property=\"" + proper + "\"");
		}
		salidaJSP("/>");
		
		int d = isTratarProcess();
		if (d > 0) {
			salidaJSP(getTratarProcess(d));
		}
		// Sigo por la etiqueta html:textarea
		// -------------------------------------------------------
		salidaJSP("<html:textarea ");
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		if (property != null && property.length() > 0) {
			if (inditerate > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 0,""));
			} else {
				salidaJSP("property=\"" + property + "\" ");
			}
		}
		if (indexed != null && indexed.length() > 0) {
			salidaJSP("indexed=\"" + indexed + "\" ");
		}
		if (rows != null && rows.length() > 0) {
			salidaJSP("rows=\"" + rows + "\" ");
		}
		if (cols != null && cols.length() > 0) {
			salidaJSP("cols=\"" + cols + "\" ");
		}
		if (styleClass != null && styleClass.length() > 0) {
			salidaJSP(" styleClass='" + cambiar_comillas(styleClass) + "' ");
		}

		if (styleId != null && styleId.length() > 0) {
			salidaJSP(rellenoId(styleId, iditerate, inditerate, 0));
		}
		if (onchange != null && onchange.length() > 0) {
			salidaJSP(" onchange=\"" + onchange + "\" ");
		}
		if (readonly != null && readonly.length() > 0) {
			salidaJSP(" readonly=\"" + readonly + "\" ");
		}
		if (disabled != null && disabled.length() > 0) {
			salidaJSP(" disabled=\"" + disabled + "\" ");
		}
		if (onclick != null && onclick.length() > 0) {
			if (onclick.charAt(0) == '<') {
				salidaJSP(" onclick='" + onclick + "' ");
			} else {
				salidaJSP(" onclick=\"" + onclick + "\" ");
			}
		}
		if (size != null && size.length() > 0) {
			salidaJSP(" size=\"" + size + "\" ");
		}
		if (onblur != null && onblur.length() > 0) {
			salidaJSP(" onblur=\"" + onblur + "\" ");
		}
		if (maxlength != null && maxlength.length() > 0) {
			salidaJSP(" maxlength=\"" + maxlength + "\" ");
		}
		if (onkeydown != null && onkeydown.length() > 0) {
			salidaJSP(" onkeydown=\"" + onkeydown + "\" ");
		}
		if (onfocus != null && onfocus.length() > 0) {
			salidaJSP(" onfocus=\"" + onfocus + "\" ");
		}
		if (onmouseup != null && onmouseup.length() > 0) {
			salidaJSP(" onmouseup=\"" + onmouseup + "\" ");
		}
		if (onmousedown != null && onmousedown.length() > 0) {
			salidaJSP(" onmousedown=\"" + onmousedown + "\" ");
		}
		if (onkeyup != null && onkeyup.length() > 0) {
			salidaJSP(" onkeyup=\"" + onkeyup + "\" ");
		}
		salidaJSP("/>");
	}//rellejsp_textarea 
	
	/**
	 * Para montar el checkbox extendido
	 * @throws Exception
	 */
	public void rellejsp_extended() throws Exception {
		// No defines are written. The property gets the extended prefix through rellenoProperty
		// type 14, so "activo" becomes "extendedActivo".
		int d = isTratarProcess();
		if (d > 0) {
			salidaJSP(getTratarProcess(d));
		}
		// Sigo por la etiqueta html:checkbox
		// -------------------------------------------------------
		salidaJSP("<html:checkbox ");
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		if (property != null && property.length() > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 14,""));
		}
		if (id != null && id.length() > 0) {
			salidaJSP("value=\"<%=" + id + ".getValue()%>\" ");
		}
		if (styleClass != null && styleClass.length() > 0) {
			salidaJSP(" styleClass='" + cambiar_comillas(styleClass) + "' ");
		}
		if (styleId != null && styleId.length() > 0) {
			salidaJSP(rellenoId(styleId, iditerate, inditerate, 0));
		}
		if (onchange != null && onchange.length() > 0) {
			salidaJSP(" onchange=\"" + onchange + "\" ");
		}
		if (onclick != null && onclick.length() > 0) {
			if (onclick.charAt(0) == '<') {
				salidaJSP(" onclick='" + onclick + "' ");
			} else {
				salidaJSP(" onclick=\"" + onclick + "\" ");
			}
		}
		if (disabled != null && disabled.length() > 0) {
			salidaJSP(" disabled=\"" + disabled + "\" ");
		}
		salidaJSP("/>");
	}//rellejsp_extended
	
	/**
	 * Para montar solo radio button para metodo reutilizable.
	 * @throws Exception
	 */
	public void getRadio()throws Exception{
		// Leaves the html:radio tag open, with no "/>", so callers can add a disabled attribute
		// and must then close it.
		salidaJSP("<html:radio ");
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\""+contenedor+"\" ");
		}
		if (property != null && property.length() > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 0,""));
		}		
		if (value != null && value.length() > 0) {
			salidaJSP("value=\"" + value + "\" ");
		}
		if (styleClass != null && styleClass.length() > 0) {
			salidaJSP(" styleClass='" + cambiar_comillas(styleClass) + "' ");
		}
		if (styleId != null && styleId.length() > 0) {
			salidaJSP(rellenoId(styleId,iditerate,inditerate,0));
		}		
		if (onchange != null && onchange.length() > 0) {
			salidaJSP(" onchange=\"" + onchange + "\" ");
		}
		if (onclick != null && onclick.length() > 0) {
			if (onclick.charAt(0)=='<') {
				salidaJSP(" onclick='" + onclick + "' ");
			}else{				
				salidaJSP(" onclick=\"" + onclick + "\" ");
			}
		}
	}//getRadio
	
	/**
	 * Para montar el radio y sus readonly
	 * @throws Exception
	 */
	public void rellejsp_radio() throws Exception{
		//Pintado del defineV2 para el readonly --------------------------------------------------------
		salidaJSP("<bean:define ");
		salidaJSP(rellenoId(styleId,iditerate,inditerate,1));
		// The readonly define always names contenedor, whereas the state define below honours
		// name.
		salidaJSP("name=\"" + contenedor + "\" ");
		if (property != null && property.length() > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 1,""));
		}
		salidaJSP("/>");

		//Pintado del defineV2 para el state - Estado que se pone a la etiqueta, (sacado del hidden) --------------------------------------------------------
		salidaJSP("<bean:define ");
		salidaJSP(rellenoId(styleId,iditerate,inditerate,2));
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		if (property != null && property.length() > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 2,""));
		}
		salidaJSP("/>");
		
		//Sigo por la etiqueta html:radio -------------------------------------------------------
		int d = isTratarProcess();
		if(d>0){
			salidaJSP(getTratarProcess(d));
		};
		// With readonly options, two logic:equal blocks test the readonly-prefixed property. When
		// it is "true" the radio is always disabled; when it is "false", disabled comes from
		// id.getReadonly() at request time.
		if (allowReadonlyOptions != null && allowReadonlyOptions.length()>0 &&
			allowReadonlyOptions.equalsIgnoreCase("true")) {
			//para el caso de readonly options
			salidaJSP("<logic:equal ");
			if (name != null && name.length() > 0) {
				salidaJSP("name=\""+name+"\" ");
			}else{
				salidaJSP("name=\""+contenedor+"\" ");
			}
			if (property != null && property.length() > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 1,""));
			}
			salidaJSP(" value=\"true\">");
			this.getRadio();
			salidaJSP(" disabled=\"true\" ");
			salidaJSP("/>");
			salidaJSP("</logic:equal>");
			//para el false
			salidaJSP("<logic:equal ");
			if (name != null && name.length() > 0) {
				salidaJSP("name=\""+name+"\" ");
			}else{
				salidaJSP("name=\""+contenedor+"\" ");
			}
			if (property != null && property.length() > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 1,""));
			}
			salidaJSP(" value=\"false\">");
			this.getRadio();
			salidaJSP(" disabled=\"<%="+id+".getReadonly()%>\"");
			salidaJSP("/>");
			salidaJSP("</logic:equal>");
		}else{
			this.getRadio();
			if (disabled != null && disabled.length() > 0) {
				salidaJSP(" disabled=\"" + disabled + "\" ");
			}
			salidaJSP("/>");
		}
	}//rellejsp_radio
	
	/**
	 * Para montar el checkbox y su readonly
	 * @throws Exception
	 */
	public void rellejsp_checkbox() throws Exception{
		//Pintado del defineV2 para el readonly --------------------------------------------------------
		if (define==null||define.length()<=0||!define.equalsIgnoreCase("false")) {
			// Both defines are skipped only when define is "false", in any case; a null or empty
			// define keeps them.
			salidaJSP("<bean:define ");
			salidaJSP(rellenoId(styleId,iditerate,inditerate,1));
			if (name != null && name.length() > 0) {
				salidaJSP("name=\"" + name + "\" ");
			} else {
				salidaJSP("name=\"" + contenedor + "\" ");
			}
			if (property != null && property.length() > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 1,""));
			}
			salidaJSP("/>");
			//Pintado del defineV2 para el state - Estado que se pone a la etiqueta, (sacado del hidden) --------------------------------------------------------
			salidaJSP("<bean:define ");
			salidaJSP(rellenoId(styleId,iditerate,inditerate,2));
			if (name != null && name.length() > 0) {
				salidaJSP("name=\"" + name + "\" ");
			} else {
				salidaJSP("name=\"" + contenedor + "\" ");
			}
			if (property != null && property.length() > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 2,""));
			}
			salidaJSP("/>");
		}//if
		int d = isTratarProcess();
		if(d>0){
			salidaJSP(getTratarProcess(d));
		};
		if (allowReadonlyOptions != null && allowReadonlyOptions.length()>0 &&
			allowReadonlyOptions.equalsIgnoreCase("true")) {
			//para el caso de readonly options
			salidaJSP("<logic:equal ");
			if (name != null && name.length() > 0) {
				salidaJSP("name=\""+name+"\" ");
			}else{
				salidaJSP("name=\""+contenedor+"\" ");
			}
			if (property != null && property.length() > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 1,""));
			}
			salidaJSP(" value=\"true\">");
			// getmultibox leaves the tag open, so the disabled attribute and "/>" follow it here,
			// as in rellejsp_radio.
			this.getmultibox();
			salidaJSP(" disabled=\"true\" ");
			salidaJSP("/>");
			salidaJSP("</logic:equal>");
			//para el false
			salidaJSP("<logic:equal ");
			if (name != null && name.length() > 0) {
				salidaJSP("name=\""+name+"\" ");
			}else{
				salidaJSP("name=\""+contenedor+"\" ");
			}
			if (property != null && property.length() > 0) {
				salidaJSP(rellenoProperty(property, iditerate, inditerate, 1,""));
			}
			salidaJSP(" value=\"false\">");
			this.getmultibox();
			salidaJSP(" disabled=\"<%="+id+".getReadonly()%>\"");
			salidaJSP("/>");
			salidaJSP("</logic:equal>");
		}else{
			this.getmultibox();
			if (disabled != null && disabled.length() > 0) {
				salidaJSP(" disabled=\"" + disabled + "\" ");
			}
			salidaJSP("/>");
		}
	}//rellejsp_checkbox

	public void getmultibox() throws Exception{
		// Writes the same attributes as getRadio as an html:multibox; the tag is left open for the
		// caller to close.
		salidaJSP("<html:multibox ");
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\""+contenedor+"\" ");
		}
		if (property != null && property.length() > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 0,""));
		}		
		if (value != null && value.length() > 0) {
			salidaJSP("value=\"" + value + "\" ");
		}
		if (styleClass != null && styleClass.length() > 0) {
			salidaJSP(" styleClass='" + cambiar_comillas(styleClass) + "' ");
		}
		if (styleId != null && styleId.length() > 0) {
			salidaJSP(rellenoId(styleId,iditerate,inditerate,0));
		}		
		if (onchange != null && onchange.length() > 0) {
			salidaJSP(" onchange=\"" + onchange + "\" ");
		}
		if (onclick != null && onclick.length() > 0) {
			if (onclick.charAt(0)=='<') {
				salidaJSP(" onclick='" + onclick + "' ");
			}else{				
				salidaJSP(" onclick=\"" + onclick + "\" ");
			}
		}
	}//getmultibox
	
	/**
	 * Para pintar el boton 
	 * @throws Exception
	 */
    public void rellejsp_button() throws Exception {
        //Pintado del defineV2 para el readonly --------------------------------------------------------
        salidaJSP("<bean:define ");
        // Both defines always name contenedor. The html:button body below is a bean:write of the
        // same property, which becomes the button label.
        salidaJSP(rellenoId(styleId,iditerate,inditerate,1));
//      Readonly
        salidaJSP("name=\"" + contenedor + "\" ");
        if (property != null && property.length() > 0) {
            salidaJSP(rellenoProperty(property, iditerate, inditerate, 1,""));
        }
        salidaJSP("/>");

        //Pintado del defineV2 para el state - Estado que se pone a la etiqueta, (sacado del hidden) --------------------------------------------------------
        salidaJSP("<bean:define ");
        salidaJSP(rellenoId(styleId,iditerate,inditerate,2));
//      state
        salidaJSP("name=\"" + contenedor + "\" ");
        if (property != null && property.length() > 0) {
            salidaJSP(rellenoProperty(property, iditerate, inditerate, 2,""));
        }
        salidaJSP("/>");

        //Sigo por la etiqueta html:button -------------------------------------------------------
        //Para pintar la etiqueta html:button completa
        int d = isTratarProcess();
        if(d>0){
            salidaJSP(getTratarProcess(d));
        };
        salidaJSP("<html:button ");
        if (property != null && property.length() > 0) {
            salidaJSP(rellenoProperty(property, iditerate, inditerate, 0,""));
        }
        if (styleId != null && styleId.length() > 0) {
            salidaJSP(rellenoId(styleId,iditerate,inditerate,0));
        }
        if (styleClass != null && styleClass.length() > 0) {
            salidaJSP(" styleClass='" + cambiar_comillas(styleClass) + "' ");
        }
        if (onclick != null && onclick.length() > 0) {
            if (onclick.charAt(0)=='<') {
                salidaJSP(" onclick='" + onclick + "' ");
            }else{              
                salidaJSP(" onclick=\"" + onclick + "\" ");
            }
        }
        if (disabled != null && disabled.length() > 0) {
            salidaJSP(" disabled=\"" + disabled + "\" ");
        }
        // The opening tag ends with '>', so salidaJSP adds a line break before the body and the
        // closing tag.
        salidaJSP(">");
        //body del button
        salidaJSP("<bean:write ");
        if (name != null && name.length() > 0) {
            salidaJSP("name=\"" + name + "\" ");
        } else {
            salidaJSP("name=\""+contenedor+"\" ");
        }
        if (property != null && property.length() > 0) {
            salidaJSP(rellenoProperty(property, iditerate, inditerate, 0,""));
        }
        salidaJSP("/>");
        salidaJSP("</html:button>");
    }//rellejsp_button    
	
	/**
	 * Para montar la lista y su readonly
	 * @throws Exception
	 */
	public void rellejsp_list() throws Exception {
		// Pintado del defineV2 para el readonly
		// --------------------------------------------------------
		salidaJSP("<bean:define ");
		// Writes the readonly and state defines as in the other renderers, then only the opening
		// html:select, which ends with '>'.
		salidaJSP(rellenoId(styleId, iditerate, inditerate, 1));
		// Readonly
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		if (property != null && property.length() > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 1,""));
		}
		salidaJSP("/>");
		// Pintado del defineV2 para el state - Estado que se pone a la
		// etiqueta, (sacado del hidden)
		// --------------------------------------------------------
		salidaJSP("<bean:define ");
		salidaJSP(rellenoId(styleId, iditerate, inditerate, 2));
		// state
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		if (property != null && property.length() > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 2,""));
		}
		salidaJSP("/>");
		// Sigo por la etiqueta html:select
		// -------------------------------------------------------
		int d = isTratarProcess();
		if (d > 0) {
			salidaJSP(getTratarProcess(d));
		}
		;
		salidaJSP("<html:select ");
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		if (property != null && property.length() > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 0,""));
		}
		if (styleClass != null && styleClass.length() > 0) {
			salidaJSP(" styleClass='" + cambiar_comillas(styleClass) + "' ");
		}
		if (multiple != null && multiple.length() > 0) {
			salidaJSP(" multiple=\"" + multiple + "\" ");
		}
		if (size != null && size.length() > 0) {
			salidaJSP(" size=\"" + size + "\" ");
		}
		if (styleId != null && styleId.length() > 0) {
			salidaJSP(rellenoId(styleId, iditerate, inditerate, 0));
		}
		if (onchange != null && onchange.length() > 0) {
			salidaJSP(" onchange=\"" + onchange + "\" ");
		}
		if (onclick != null && onclick.length() > 0) {
			if (onclick.charAt(0) == '<') {
				salidaJSP(" onclick='" + onclick + "' ");
			} else {
				salidaJSP(" onclick=\"" + onclick + "\" ");
			}
		}
		if (disabled != null && disabled.length() > 0) {
			salidaJSP(" disabled=\"" + disabled + "\" ");
		}
		salidaJSP(">");
	}//rellejsp_list
	
	/**
	 * Para montar la optionlist y su readonly
	 * @throws Exception
	 */
	public void rellejsp_listOption() throws Exception {	
		// With readonly options, a bean whose readonly property is "false" renders a normal
		// option. One whose readonly is "true" becomes an empty optgroup labelled with its label,
		// which HTML shows but does not let the user select.
		if (allowReadonlyOptions != null && allowReadonlyOptions.length()>0 &&
			allowReadonlyOptions.equalsIgnoreCase("true")) {
			//para el caso de listoption con readonly options
			salidaJSP("<logic:equal ");
			if (name != null && name.length() > 0) {
				salidaJSP("name=\""+name+"\" ");
			}else{
				salidaJSP("name=\""+contenedor+"\" ");
			}
			salidaJSP("property=\"readonly\" value=\"false\" >");
			salidaJSP("<html:option ");
			if (value != null && value.length() > 0) {
				salidaJSP("value=\"" + value + "\" ");
			}
			salidaJSP(">");
			salidaJSP("<bean:write ");
			if (name != null && name.length() > 0) {
				salidaJSP("name=\"" + name + "\" ");
			} else {
				salidaJSP("name=\"" + contenedor + "\" ");
			}
			salidaJSP("property=\"label\"/>");
			salidaJSP("</html:option>"); 
			salidaJSP("</logic:equal>");
			//Para el true
			salidaJSP("<logic:equal ");
			if (name != null && name.length() > 0) {
				salidaJSP("name=\""+name+"\" ");
			}else{
				salidaJSP("name=\""+contenedor+"\" ");
			}
			salidaJSP("property=\"readonly\" value=\"true\" >");
			// The label is first bound to a scripting variable named label, so the optgroup
			// attribute can print it with <%=label%>.
			salidaJSP("<bean:define id=\"label\" ");
			if (name != null && name.length() > 0) {
				salidaJSP("name=\"" + name + "\" ");
			} else {
				salidaJSP("name=\"" + contenedor + "\" ");
			}
			salidaJSP(" property=\"label\"/>");
			salidaJSP("<optgroup label=\"<%=label%>\"></optgroup>");
			salidaJSP("</logic:equal>");
		}else{
			salidaJSP("<html:option ");
			if (value != null && value.length() > 0) {
				salidaJSP("value=\"" + value + "\" ");
			}		
			salidaJSP(">");
			salidaJSP("<bean:write ");
			if (name != null && name.length() > 0) {
				salidaJSP("name=\"" + name + "\" ");
			} else {
				salidaJSP("name=\"" + contenedor + "\" ");
			}
			salidaJSP("property=\"label\"/>");
			salidaJSP("</html:option>");
		}
	}//rellejsp_listOption
	
	/**
	 * Para definir el iterate 
	 * @throws Exception
	 */
	public void rellejsp_iterate() throws Exception {
		// name may hold "[]" pairs that refer to outer iterates. rellenoCorchetes type 1 turns
		// them into a JSP expression: with iditerate[0]="ped", "pedidos[].lineas" becomes
		// <%="pedidos["+pedIndex+"].lineas"%>. That text holds double quotes, so it is wrapped in
		// single quotes.
		salidaJSP("<logic:iterate ");
		if (name != null && name.length() > 0) {
            String nname = rellenoCorchetes(name,iditerate,inditerate,1);
            if (nname.charAt(0)=='<') {
                salidaJSP("name='" + nname + "' ");
            }else{              
                salidaJSP("name=\"" + nname + "\" ");
            }
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		if (id != null && id.length() > 0) {
			salidaJSP("id=\"" + id + "\" ");
		}
		// The index variable is always named id + "Index"; rellenoProperty, rellenoId and
		// rellenoCorchetes build the same name from iditerate to reach the current row of this
		// iterate.
		salidaJSP("indexId=\"" + id + "Index\" ");
		if (property != null && property.length() > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 0,""));
			propiterate[inditerate] = property;
		}
		if (pclass != null && pclass.length() > 0) {
			salidaJSP("type=\"" + pclass + "\"");
		}
		salidaJSP(">");
		// Controlar el numero de vueltas si en las propiedades se pide
		// iteracion
		inditerate++;
		// After the increment, iditerate[d] holds the id of the iterate at depth d (0-based),
		// matching propiterate[d].
		iditerate[inditerate - 1] = id;
	}//rellejsp_iterate

	/**
	 * Para pintar la etiqueta que cierra el iterate 
	 * @throws Exception
	 */
	public void rellejsp_endIterate() throws Exception {
		// The closing tag is appended before the depth check, so an unmatched close throws only
		// after writing it; a matched close lowers inditerate.
		salidaJSP("</logic:iterate>");
		// Cierre sin iterate abierto
		if (inditerate == 0) {
			throw new Exception("EndIterate No Cerrado correctamente, revisar el documento xhtml, Línea: " + posicion);
		}
		inditerate--;
	}//rellejsp_endIterate
	
	/**
	 * Para pintar la etiqueta logic:equal dentro del propio jsp
	 * o incluso crear un nuevo jsp 
	 * @throws Exception
	 */
	public void rellejsp_visible() throws Exception {
		// A split happens only when partir is on, the current page is longer than encuanto and no
		// iterate is open, since only visible blocks are recorded for reopening. The open
		// logic:equal blocks are closed on the old page, and jsp[0] gets a tiles:insert for the
		// next page. The new page then starts from cabecerajsp, and the saved visible tags are
		// written again in their order.
		if (partir && jsp[indicejsp].length() > encuanto && inditerate == 0) {
			// Para cerrar las estructuras abiertas
			if (this.indicevisible > 0) {
				// Closes one logic:equal for each open visible block so the old page balances;
				// indicevisible itself is unchanged.
				for (int x = this.indicevisible - 1; x > -1; x--) {
					salidaJSP("</logic:equal>");
				}
			}
			indicejsp++;
			// jsp[0] is appended to directly, not through salidaJSP, so the line gets no
			// indentation. With panta "altaCliente", the first split adds <tiles:insert
			// name="altaCliente_1.jsp" flush="true"/>.
			jsp[0]= jsp[0]+"\r\n"+"<tiles:insert name=\""+panta+"_"+indicejsp+".jsp\" flush=\"true\"/>";
			jsp[indicejsp] = this.cabecerajsp;
			// Para volver abrir estructuras dentro
			if (this.indicevisible > 0) {
				for (int x = 0; x < this.indicevisible; x++) {
					salidaJSP(this.idvisible[x]);
				}
			}
		}//if
		salidaJSP("<logic:equal ");
		String iden = "";
		// The stored copy carries its own tab prefix, because salidaJSP indents only text that
		// starts with '<' and the reopened tag starts with a tab.
		for (int x = 3; x < indentLevel; x++) {
			iden += tabulado;
		}
		idvisible[indicevisible] = iden + "<logic:equal ";
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
			idvisible[indicevisible] += "name=\"" + name + "\" ";
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
			idvisible[indicevisible] += "name=\"" + contenedor + "\" ";
		}
		if (property != null && property.length() > 0) {
			salidaJSP(rellenoProperty(property, iditerate, inditerate, 12,""));
			idvisible[indicevisible] += rellenoProperty(property, iditerate,inditerate, 12,"");
		}
		if (value != null && value.length() > 0) {
			salidaJSP(" value=\"" + value + "\" ");
			idvisible[indicevisible] += " value=\"" + value + "\" ";
		}
		salidaJSP(">");
		idvisible[indicevisible] += ">";
		// indicevisible counts open visible blocks and indexes idvisible, which must be long
		// enough for the deepest nesting.
		indicevisible++;
	}//rellejsp_visible
	
	/**
	 * Para pintar la etiqueta que cierra el visible 
	 * @throws Exception
	 */
	public void rellejsp_endVisible()throws Exception{
		// As in rellejsp_endIterate, the tag is written before the check, and an unmatched close
		// throws with posicion.
		salidaJSP("</logic:equal>");
		// Cierre sin visible abierto
		if (indicevisible == 0) {
			throw new Exception("EndVisible No Cerrado correctamente, (Línea:"+posicion+") revisar el documento xhtml ");
		}
		indicevisible--;
	}//rellejsp_endVisible	
	/**
	 * Para pintar el id de identificacion del hiddenV2
	 * @throws Exception
	 */
	public void rellejsp_hiddenV2_ID(String vv) throws Exception{
		// Writes an id from property + suffix + "Identification" with type 13. No suffix is added
		// and dots become underscores; inside an iterate, "[]" becomes the row index in a <%= %>
		// expression.
		salidaJSP(" "+rellenoId(property+suffix+"Identification",iditerate,inditerate,13));
	}//rellejsp_hiddenV2_ID
	/**
	 * Para pintar el javascript
	 * @throws Exception
	 */
	public void rellejsp_javascript() throws Exception{
		// Only FCKeditorSetValue and activarTree are recognised, in any case; any other jsfunction
		// writes nothing. param1 and param2 are placed inside double-quoted string arguments.
		if (jsfunction!=null&&jsfunction.length()>0){
			if (jsfunction.equalsIgnoreCase("FCKeditorSetValue")) {
				salidaJSP("<script type=\"text/javascript\">FCKeditorSetValue(\""+param1+"\",\""+param2+"\");</script>");
			}else if(jsfunction.equalsIgnoreCase("activarTree")){
				salidaJSP("<script type=\"text/javascript\">activarTree(\""+param1+"\",\""+param2+"\");</script>");
			}
		}//if
	}//rellejsp_javascript
	/**
	 * Para controlar si se pinta la clase sola o con definida
	 * @throws Exception
	 */
	public void rellejsp_hiddenV2_CLASS(String vv) throws Exception {
		// Splits vv on spaces. A falseInline or trueInline token selects Inline, and falseBlock or
		// trueBlock selects Block, with the last one winning; any other token is kept as a plain
		// class. The class attribute is the value of the hidden-prefixed property (rellenoProperty
		// type 11 with "hidden") followed directly by that suffix, then the plain classes.
		// Example: vv "trueBlock campo" with property "nombre" and an empty suffix gives
		// property="hiddenNombre" and then "/>Block  campo".
		String clases="";
		String traba = "";  
		StringTokenizer campos = new StringTokenizer(vv, " ");
		while (campos.hasMoreTokens()) {
			String cam = campos.nextToken();
			if (cam.equalsIgnoreCase(falseInline)) {
				traba = hiddenInline;
			}else if(cam.equalsIgnoreCase(trueInline)){
				traba = hiddenInline;
			}else if(cam.equalsIgnoreCase(falseBlock)){
				traba = hiddenBlock;
			}else if(cam.equalsIgnoreCase(trueBlock)){
				traba = hiddenBlock;
			}else{
				clases+=" "+cam;
			}
		}//while
		if (traba!=null&&traba.length()>0) {
			salidaJSP(" class=\"<bean:write ");
			if (name != null && name.length() > 0) {
				salidaJSP("name=\"" + name + "\" ");
			} else {
				salidaJSP("name=\"" + contenedor + "\" ");
			}
			salidaJSP(rellenoProperty(property+suffix, iditerate, inditerate, 11,"hidden"));
			salidaJSP("/>" + traba + " " + clases + " \" ");  			
		}else{
			// Without a control token the element is rejected, reporting posicion.
			throw new Exception("No encontrada la clase de control del hiddenV2, (Línea:"+posicion+") revisar el documento xhtml ");
		}
		
	}//rellejsp_hiddenV2_CLASS

	/**
	 * Para pintar el id y la clase del state
	 * @throws Exception
	 */
	public void rellejsp_stateV2() throws Exception{
		// Type 13 keeps the id without a suffix and, inside an iterate, turns "[]" into the row
		// index. Quotes in pclass become double quotes for the single-quoted class attribute.
		salidaJSP(" "+rellenoId(id,iditerate,inditerate,13));
		if(pclass!=null&&pclass.length()>0){
			salidaJSP(" class='"+cambiar_comillas(pclass)+"' ");
		}
	}//rellejsp_stateV2

	/**
	 * Para tratar los hidden tipo states
	 * @throws Exception
	 */
	public void rellejsp_hiddenStateV2_CLASS(String vv) throws Exception{
		// Handles tokens as rellejsp_hiddenV2_CLASS does, except that normalState is dropped and
		// pclass, with its quotes converted, is appended after the plain classes.
		String clases="";
		String traba = "";  
		String classState = "";
		StringTokenizer campos = new StringTokenizer(vv, " ");
		while (campos.hasMoreTokens()) {
			String cam = campos.nextToken();
			if (cam.equalsIgnoreCase(falseInline)) {
				traba = hiddenInline;
			}else if(cam.equalsIgnoreCase(trueInline)){
				traba = hiddenInline;
			}else if(cam.equalsIgnoreCase(falseBlock)){
				traba = hiddenBlock;
			}else if(cam.equalsIgnoreCase(trueBlock)){
				traba = hiddenBlock;
			}else if(cam.equalsIgnoreCase(normalState)){
				//No hacer nada
			}else{				
				clases+=" "+cam;
			}
		}//while
		if (traba!=null&&traba.length()>0) {
			salidaJSP(" class=\"<bean:write ");
			if (name != null && name.length() > 0) {
				salidaJSP("name=\"" + name + "\" ");
			} else {
				salidaJSP("name=\"" + contenedor + "\" ");
			}
			if (pclass!=null&&pclass.length()>0) {
				classState = cambiar_comillas(pclass);
			}
			salidaJSP(rellenoProperty(property+suffix, iditerate, inditerate, 11,"hidden"));
			salidaJSP("/>" + traba + " " + clases + " " + classState +" \" ");  			
		}else{
			throw new Exception("No encontrada la clase de control del hiddenV2, (Línea:"+posicion+") revisar el documento xhtml ");
		}
	}//rellejsp_hiddenStateV2_CLASS
	/**
	 * Para enviar los states
	 * @throws Exception
	 */
	public void rellejsp_stateV2Pre() throws Exception{
        // Written only when both defineId and property are set. The id is defineId + "State" (type
        // 2), and the property gets the state prefix through type 13, so "datos.nombre" gives
        // "datos.stateNombre".
        if (defineId!=null&&defineId.length()>0&&property!=null&&property.length()>0) {
            salidaJSP("<bean:define ");
            salidaJSP(rellenoId(defineId,iditerate,inditerate,2));
            if (name != null && name.length() > 0) {
                salidaJSP("name=\"" + name + "\" ");
            } else {
                salidaJSP("name=\"" + contenedor + "\" ");
            }
            salidaJSP(rellenoProperty(property,iditerate,inditerate,13,""));
            salidaJSP("/>");
        }
	}//rellejsp_stateV2Pre
	
	/**
	 * Unlike the other renderers, property and value are written verbatim, with no prefix or
	 * iterate substitution; rellejsp_endEqualV2 writes the matching close.
	 */
	public void rellejsp_equalV2() throws Exception{
		salidaJSP("<logic:equal ");
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		salidaJSP(" property=\""+property+"\"");
		salidaJSP(" value=\""+value+"\">");
	}//rellejsp_equalV2

	public void rellejsp_endEqualV2() throws Exception{
		salidaJSP("</logic:equal>");
	}//rellejsp_endEqualV2

	/**
	 * Mirrors rellejsp_equalV2 with logic:notEqual, and rellejsp_endNotEqualV2 writes the matching
	 * close.
	 */
	public void rellejsp_notEqualV2() throws Exception{
		salidaJSP("<logic:notEqual ");
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		salidaJSP(" property=\""+property+"\"");
		salidaJSP(" value=\""+value+"\">");
	}//rellejsp_notEqualV2

	/**
	 * Binds property of the named bean to a scripting variable called id, without iterate
	 * substitution.
	 */
	public void rellejsp_defineV2() throws Exception{
		salidaJSP("<bean:define ");
		salidaJSP(" id=\""+id+"\" ");
		if (name != null && name.length() > 0) {
			salidaJSP("name=\"" + name + "\" ");
		} else {
			salidaJSP("name=\"" + contenedor + "\" ");
		}
		salidaJSP(" property=\""+property+"\"/>");
	}//rellejsp_defineV2

	public void rellejsp_endNotEqualV2() throws Exception{
		salidaJSP("</logic:notEqual>");
	}//rellejsp_endNotEqualV2
	
	/**
	 * Para montar la property segun el tipo
	 * @throws Exception
	 */
	public String montarProperty(int tipo, String dato, String dina)
	throws Exception {
		// Maps tipo to a prefix that goes before the last path segment, whose first letter is
		// uppercased: montarProperty(1, "lista[].importe", "") gives "lista[].readonlyImporte".
		// Types 2 and 13 both use state, and type 11 uses the caller's dina. Types 0 and 7 return
		// dato unchanged. An unlisted type such as 3 leaves the prefix empty but still
		// capitalises, so "nombre" becomes "Nombre".
		String stipo = "";
		if (tipo == 0) {
			// No tendra definida la property
			return dato;
		} else if (tipo == 1) {
			stipo = "readonly";
		} else if (tipo == 2) {
			stipo = "state";
		} else if (tipo == 4) {
			stipo = "simpleIconSrc";
		} else if (tipo == 5) {
			stipo = "iconHeight";
		} else if (tipo == 6) {
			stipo = "iconWidth";
		} else if (tipo == 7) {
			stipo = "";
		} else if (tipo == 8) {
			stipo = "tipText";
		} else if (tipo == 9) {
			stipo = "iconTypeContent";
		} else if (tipo == 10) {
			stipo = "localProcess";
		} else if (tipo == 11) {
			stipo = dina;
		} else if (tipo == 12) {
			stipo = "visible";
		} else if (tipo == 13) {
			stipo = "state";
		} else if (tipo == 14) {
			stipo = "extended";
		}
		int x = dato.lastIndexOf(".");
		if (x == -1) {
			// No hay punto en la definida
			if (tipo == 7) {
				return dato;
			}
			String ss = "";
			// An empty name without a dot yields the bare prefix.
			if (dato.length() == 0) {
				return stipo;
			} else {
				ss = dato.toUpperCase().substring(0, 1);
				return stipo + ss + dato.substring(1, dato.length());
			}
		} else if (tipo == 7) {
			return dato;
		}
		String ss = dato.toUpperCase().substring(x + 1, x + 2);
		return dato.substring(0, x) + "."
		+ stipo + ss + dato.substring(x + 2, dato.length());
	}//montarProperty
	
	/**
	 * Tratar los onclick que se utilizan en el src
	 * @throws Exception
	 */
	public String getAOnclick(String pro) throws Exception {
		// Applies the same index substitution as rellenoProperty to free text, with no property
		// attribute. Inside an iterate, when the first '[' is at position 2 or later, each "[]"
		// takes the index variable of the matching iterate level. Fixed indexes are copied, and
		// the result is wrapped in <%="..."%> plus a space. Otherwise pro is returned unchanged.
		String salida = "";
		int ind = 0;
		int y = pro.indexOf('[', ind);
		int y1 = 0;
		if (y > 1 && inditerate > 0) {
			//Comprobando la anidacion de los iterate
			for (int x = 0; x < inditerate; x++) {
				if (x==0) {
					salida += "<%=\"";
				}			
				y = pro.indexOf('[', ind);
				if (y > 1) {
					if (pro.charAt(y + 1) == ']') {
						salida += pro.substring(ind, y + 1);
						salida += "\"+" + iditerate[x] + "Index+" + "\"]";
						ind = y + 2;
					} else {
						y1 = pro.indexOf(']', ind);
						if (y1 > 1) {
							salida += pro.substring(ind, y1 + 1);
							ind = y1 + 1;
						}
					}
				}//if
			}//for
			salida += pro.substring(ind, pro.length());
			salida += "\"%> ";
			return salida;
		} else {
			salida = pro;
		}
		return salida;
	}//getAOnclick

	/**
	 * Para controlar las iteraciones
	 * @param pro propiedad a cambiar
	 * @param ite iterate a analizar
	 * @param total del iterate
	 * @return
	 */
	public String rellenoProperty(String pro, String[] ite, int total, int tipo, String dina) throws Exception {
		// Returns a ready property attribute. Substitution happens only when the first '[' is
		// directly followed by ']' or the first '(' by ')'. Otherwise the prefixed name is
		// returned as property="..." with a trailing space.
		int ind = 0;
		int y = 0;
		int y1 = 0;
		boolean tratar = false;
		y = pro.indexOf('[', ind);
		if (y != -1 && pro.charAt(y + 1) == ']') {
			tratar = true;
		}
		y = pro.indexOf('(', ind);
		if (y != -1 && pro.charAt(y + 1) == ')') {
			tratar = true;
		}
		if (!tratar) {
			// Si el iterate no esta en property
			return "property=\"" + montarProperty(tipo, pro,dina) + "\" ";
		}
		pro = montarProperty(tipo, pro, dina);
		// The attribute becomes a single-quoted JSP expression, and iterate level x consumes the
		// next bracket group from left to right. A "[]" becomes "[" + ite[x] + "Index]", while a
		// fixed index such as "[2]" is copied. Example with ite[0]="fila" and tipo 1:
		// "lineas[].importe" gives property='<%="lineas["+filaIndex+"].readonlyImporte"%>'.
		String salida = "property='<%=\"";
		for (int x = 0; x < total; x++) {
			y = pro.indexOf('[', ind);
			if (y > 1) {
				if (pro.charAt(y + 1) == ']') {
					salida += pro.substring(ind, y + 1);
					salida += "\"+" + ite[x] + "Index+" + "\"]";
					ind = y + 2;
				} else {
					y1 = pro.indexOf(']', ind);
					if (y1 > 1) {
						salida += pro.substring(ind, y1 + 1);
						ind = y1 + 1;
					}
				}
			} else {
				// Parentheses are used only when no '[' remains at position 2 or later, and "()"
				// is substituted the same way; brackets at position 0 or 1 are not treated.
				y = pro.indexOf('(', ind);
				if (y > 1) {
					if (pro.charAt(y + 1) == ')') {
						salida += pro.substring(ind, y + 1);
						salida += "\"+" + ite[x] + "Index+" + "\")";
						ind = y + 2;
					}
				} else {
					y1 = pro.indexOf(')', ind);
					if (y1 > 1) {
						salida += pro.substring(ind, y1 + 1);
						ind = y1 + 1;
					}
				}
			}
		}//for
		// The text after the last handled group is appended as is, then the expression is closed
		// with "%>' and a space.
		salida += pro.substring(ind, pro.length());
		salida += "\"%>' ";
		return salida;
	}//rellenoProperty

	/**
	 * Builds an id by turning dots into underscores and appending a capitalised suffix for tipo:
	 * montarId(1, "datos.nombre") gives "datos_nombreReadonly". Type 0 returns dato as it is, dots
	 * included. Types 7 and 13, and unlisted ones such as 12 or 14, add no suffix but still
	 * replace dots. Unlike montarProperty, type 11 always adds ServerProcess.
	 */
	public static String montarId(int tipo, String dato)
	throws Exception { 
		String stipo = "";
		if (tipo == 0) {
			// No tendra definida la property
			return dato;
		} else if (tipo == 1) {
			stipo = "Readonly";
		} else if (tipo == 2) {
			stipo = "State";
		} else if (tipo == 13) {
			stipo = "";
		} else if (tipo == 4) {
			stipo = "SimpleIconSrc";
		} else if (tipo == 5) {
			stipo = "IconHeight";
		} else if (tipo == 6) {
			stipo = "IconWidth";
		} else if (tipo == 7) {
			stipo = "";
		} else if (tipo == 8) {
			stipo = "TipText";
		} else if (tipo == 9) {
			stipo = "IconTypeContent";
		} else if (tipo == 10) {
			stipo = "LocalProcess";
		} else if (tipo == 11) {
			stipo = "ServerProcess";
		}
		return cambiarpuntos(dato) + stipo;
	}//montarId

	/**
	 * Replaces every '.' with '_', so "a.b.c" gives "a_b_c".
	 */
	public static String cambiarpuntos(String s) throws Exception {
		char[] datos = s.toCharArray();
		int t = datos.length;
		int x = 0;
		for (x = 0; x < t; x++) {
			if (datos[x] == '.') {
				datos[x] = '_';
			}
		}//for
		return new String(datos);
	}//cambiarpuntos
	/**
	 * Returns an id="..." attribute for tipo above 0 and styleId="..." for tipo 0. When the first
	 * '[' is not followed by ']', the result is just montarId under that attribute name.
	 */
	public static String rellenoId(String pro, String[] ite, int total, int tipo) throws Exception{
		int ind = 0;
		int y = 0;
		int y1 = 0;
		boolean tratar = false;
		y = pro.indexOf('[', ind);
		if (y != -1 && pro.charAt(y + 1) == ']') {
			tratar = true;
		}
		if (!tratar) {
			if (tipo > 0) {
				return "id=\"" + montarId(tipo, pro) + "\" ";
			} else {
				return "styleId=\"" + montarId(tipo, pro) + "\" ";
			}
		}
		String salida = "";
		if(tipo>0) {
			salida = "id=";
		}else{
			salida = "styleId=";
		}			
		// Types 0 and 13 give a per-row expression in which each "[]" becomes the row index: tipo
		// 0 with ite[0]="fila" turns "lineas[].importe" into
		// styleId='<%="lineas["+filaIndex+"]_importe"%>'. Types 1 to 12 stay static text, dropping
		// the two bracket characters and adding the suffix, so tipo 1 gives
		// id="lineas_importeReadonly".
		if (tipo == 0||tipo==13) {
			salida += "'<%=\"";
		}//if
		for (int x = 0; x < total; x++) {
			y = pro.indexOf('[', ind);
			if (y > 1) {
				if (tipo > 0 && tipo<13) {
					if (x==0) {
						salida += "\"";
					}
					salida += pro.substring(ind, y);
					ind = y + 2;
				}else if (pro.charAt(y + 1) == ']') {
					salida += pro.substring(ind, y + 1);
					salida += "\"+" + ite[x] + "Index+" + "\"]";
					ind = y + 2;
				} else {
					y1 = pro.indexOf(']', ind);
					if (y1 > 1) {
						salida += pro.substring(ind, y1 + 1);
						ind = y1 + 1;
					}
				}
			}
		}//for	
		if (tipo > 0 && tipo<13) {
			salida += montarId(tipo, pro.substring(ind, pro.length()))+ "\" ";
		}else{			
			salida += montarId(tipo, pro.substring(ind, pro.length()))+ "\"%>'";
		}
		// Dots anywhere in the result, including inside the expression, become underscores. Only
		// the static form ends with a space.
		return cambiarpuntos(salida);
	}//rellenoId
	/**
	 * At each of the first total '[' found at index 2 or later, removes that character and the one
	 * after it. "lineas[].importe" with total 1 gives "lineas.importe", and text without '[' is
	 * returned unchanged.
	 */
	public static String quitarCorchetes(String pro, String[] ite, int total, int tipo)throws Exception {
		int ind = 0;
		int y = 0;
		y = pro.indexOf('[', ind);
		if (y == -1) {
			// No hay iterate
			return pro;
		}
		String salida = "";
		for (int x = 0; x < total; x++) {
			y = pro.indexOf('[', ind);
			if (y > 1) {
				if (x==0) {
					salida += "";
				}
				salida += pro.substring(ind, y);
				ind = y + 2;
			}
		}//for
		salida += pro.substring(ind, pro.length());
		return salida;
	}//quitarCorchetes
	/**
	 * Returns 1 when onchange, or failing that onclick, ends with LocalProcess%>, 2 when it ends
	 * with ServerProcess%> (case ignored), and 0 otherwise. A handler is tested only when it is
	 * longer than 15 characters, the length of "ServerProcess%>", so both tail substrings stay in
	 * range. A non-matching onchange still lets onclick be tested.
	 */
	public int isTratarProcess()throws Exception{
		String cl = "LocalProcess%>";
		int xl = cl.length();
		String cs = "ServerProcess%>";
		int xs = cs.length();
		int xchange = 0;
		if (onchange != null && onchange.length() > xs) {
			xchange = onchange.length();
			if (onchange.substring(xchange-xl,xchange).equalsIgnoreCase(cl)) {
				return 1;
			}else if(onchange.substring(xchange-xs,xchange).equalsIgnoreCase(cs)){
				return 2;
			}
		}
		if (onclick != null && onclick.length() > xs) {
			xchange = onclick.length();
			if (onclick.substring(xchange-xl,xchange).equalsIgnoreCase(cl)) {
				return 1;
			}else if(onclick.substring(xchange-xs,xchange).equalsIgnoreCase(cs)){
				return 2;
			}
		}
		return 0;
	}//isTratarProcess
	
	/**
	 * Metodo para montar el bean:define del RefreshAsString del proceso
	 * @param tipo
	 * @return
	 * @throws Exception
	 */
	private String getTratarProcess(int tipo)throws Exception{
		// Builds a bean:define with an id of styleId plus LocalProcess (tipo 1) or ServerProcess
		// (tipo 2), bound to the element's own property plus RefreshAsString. Any tipo above 2
		// yields an empty string.
		if (tipo>2) {
			return "";
		}
		String salida = "";
		salida += "<bean:define ";
		if (tipo==1) {
			salida += rellenoId(styleId,iditerate,inditerate,10);	
		}else if(tipo==2){
			salida += rellenoId(styleId,iditerate,inditerate,11);
		}
		if (name != null && name.length() > 0) {
			salida += "name=\"" + name + "\" ";
		} else {
			salida += "name=\"" + contenedor + "\" ";
		}
		String s = "";
		// Type 7 leaves the property unprefixed, and the closing characters are cut so the suffix
		// can follow. The plain form property="importe" plus a space loses its last 2 characters
		// and becomes property="importeRefreshAsString". The expression form ends in five
		// characters (quote, %>, single quote, space), and those are cut instead.
		s = rellenoProperty(property, iditerate, inditerate, 7,"");
		int i = s.indexOf(">");
		if(i==-1){			
			salida += s.substring(0,s.length()-2)+"RefreshAsString\"";
		}else{
			salida += s.substring(0,s.length()-5)+"RefreshAsString\"%>\"";
		}
		salida += "/>";
		return salida;
	}//getTratarProcess
	
	
	/**
	 * Para controlar los corchetes de iterate
	 * @param pro
	 * @param ite
	 * @param total
	 * @param tipo 0 quita los corchetes, otro valor los sustituye por el indice del iterate
	 * @return
	 * @throws Exception
	 */
	public String rellenoCorchetes(String pro, String[] ite, int total, int tipo)throws Exception{
		// Treats each comma-separated part on its own, so an argument list can mix bracketed
		// names; text without '[' is returned unchanged. A part with more "[]" pairs than open
		// iterates (total) is rejected with posicion.
		int ind = 0;
		int y = 0;
		int y1 = 0;
		y = pro.indexOf('[', ind);
		if (y==-1) {
			return pro;
		}
		String salida = "";
		StringTokenizer campos = new StringTokenizer(pro, ",");		
		while (campos.hasMoreTokens()) {
			int trados = 0;
			String cam = campos.nextToken();
			trados = contarCorchetes(cam.toCharArray());	
			if (total<trados) {
				throw new Exception("Corchetes fuera de rango, Línea:"+posicion+" "+pro+" iterates: "+total+" corchetes:"+trados);
			}
			ind = 0;
			for (int x = 0; x < total; x++) {
				y = cam.indexOf('[', ind);
				if (y > 1) {
					// tipo 0 drops the two characters starting at each '[', so "[]" vanishes. Any
					// other tipo puts the index of iterate x into each "[]" and copies fixed
					// indexes.
					if (tipo==0) {
						salida += cam.substring(ind, y);
						ind = y + 2;
					}else if (cam.charAt(y + 1) == ']') {
						salida += cam.substring(ind, y + 1);
						salida += "\"+" + ite[x] + "Index+" + "\"]";
						ind = y + 2;
					} else {
						y1 = cam.indexOf(']', ind);
						if (y1 > 1) {
							salida += cam.substring(ind, y1 + 1);
							ind = y1 + 1;
						}
					}
				}//if corchete
			}//for
			salida += cam.substring(ind, cam.length());
			if(campos.hasMoreTokens()){
				salida += ",";
			}
		}//while
		if (tipo==0) {
			return salida;
		}
		// Single quotes become \' and the text is wrapped in <%="..."%>, a form that
		// rellejsp_iterate places inside a single-quoted attribute. Example: "pedidos[].lineas"
		// with ite[0]="ped" gives <%="pedidos["+pedIndex+"].lineas"%>.
		salida = controlComillaSimple(salida);
		return "<%=\""+ salida + "\"%>";
	}//rellenoCorchetes
	
	
	/**
	 * Cuenta los pares de corchetes []
	 * @param datos
	 * @return
	 */
	public int contarCorchetes( char[] datos ) throws Exception{  
		// Counts each '[' that is immediately followed by ']', so "a[][2]" counts 1.
		int t  = datos.length;       
		int contador=0;
		for ( int x =0;x < t; x++ ) {			
			if( datos[x] == '[' && datos[x+1] == ']'){
				contador++;
			}				
		}
		return contador;
	}//contarCorchetes
	/**
	 * Para montar el documento entero jsp
	 * @param tipo tipo de elemento a pintar
	 */
	public void rellenoJsp(int tipo, int nivel, String campo, boolean salto, boolean in) throws Exception{
		// Every type except 1 is suppressed once ctrtile is set. The first call at an indentLevel
		// not above niveltile sets ctrtile and is itself dropped, so output stops for the rest of
		// the run unless the caller clears ctrtile.
		if (tipo!=1) {
			if (ctrtile) return;
			if (indentLevel<=niveltile) {
				ctrtile = true;
				return;
			}
		}
		if (in) {
			flagiden = false;
		}
		// Type 1 starts the current page from the header, type 4 writes campo as given, type 5
		// renders the element named by type, and type 9 closes the tag named by campo; other types
		// do nothing.
		switch (tipo) {
		case 1:
			jsp[indicejsp] = cabecerajsp;
			break;
		case 4:
			if (!flagGenerali) {
				salidaJSP(campo);
			}
			break;
		case 5:
			// type is compared without regard to case, and an unknown name writes nothing.
			if (type.equalsIgnoreCase("beanV2")){rellejsp_bean();break;}
			if (type.equalsIgnoreCase("textV2")){rellejsp_text();break;}
			if (type.equalsIgnoreCase("textareaV2")){rellejsp_textarea();break;}
			if (type.equalsIgnoreCase("checkboxV2")){rellejsp_checkbox();break;}
			if (type.equalsIgnoreCase("radioV2")){rellejsp_radio();break;}
			if (type.equalsIgnoreCase("listV2")){rellejsp_list();break;}
			if (type.equalsIgnoreCase("listOptionV2")){rellejsp_listOption();break;}
			if (type.equalsIgnoreCase("iterateV2")){rellejsp_iterate();break;}
			if (type.equalsIgnoreCase("endIterateV2")){rellejsp_endIterate();break;}
			if (type.equalsIgnoreCase("visibleV2")){rellejsp_visible();break;}
			if (type.equalsIgnoreCase("endVisibleV2")){rellejsp_endVisible();break;}
			if (type.equalsIgnoreCase("stateV2")) {rellejsp_stateV2();break;}
			if (type.equalsIgnoreCase("buttonV2")) {rellejsp_button();break;}
			if (type.equalsIgnoreCase("iconV2")) {rellejsp_icon();break;}
			if (type.equalsIgnoreCase("extendedV2")) {rellejsp_extended();break;}
			if (type.equalsIgnoreCase("javascript")) {rellejsp_javascript(); break;}
			if (type.equalsIgnoreCase("equalV2")) {rellejsp_equalV2(); break;}
			if (type.equalsIgnoreCase("endEqualV2")) {rellejsp_endEqualV2(); break;}
			if (type.equalsIgnoreCase("notEqualV2")) {rellejsp_notEqualV2(); break;}
			if (type.equalsIgnoreCase("endNotEqualV2")) {rellejsp_endNotEqualV2(); break;}
			if (type.equalsIgnoreCase("defineV2")) {rellejsp_defineV2(); break;}
			break;
		case 9:
			salidaJSP("</"+campo+">");
			break;

		default:
			break;
		}
	}//rellenoJsp

	/**
	 * Returns the field itself, not a copy, so later writes by this object show through.
	 */
	public String[] getJsp() throws Exception {
		return jsp;
	}//getJsp

	public String getLiterales() throws Exception {
		return literales;
	}//getLiterales

	public String getCabecerajsp() throws Exception {
		return cabecerajsp;
	}//getCabecerajsp

	public void setCabecerajsp(String cabecerajsp) throws Exception {
		this.cabecerajsp = cabecerajsp;
	}//setCabecerajsp

	/**
	 * Replaces each single quote with a double quote, so "a 'b'" becomes a "b".
	 */
	private String cambiar_comillas(String s)throws Exception{
		String salida="";
		int ind = 0;
		for (int x = s.indexOf("'"); x!=-1; x=s.indexOf("'",ind)) {
			salida += s.substring(ind,x)+"\"";
			ind = x + 1;			
		}
		salida += s.substring(ind,s.length()); 
		return salida;
	}//cambiar_comillas
	
	/**
	 * Meter la identacion y guardar en jsp
	 * @throws Exception
	 */
	public void salidaJSP(String entrada)throws Exception{
		// Text starting with '<' is indented with indentLevel - 3 tabs (3 tabs at level 6), and
		// text ending with '>' gets a CRLF, so a tag built over several calls stays on one line.
		// Empty text is ignored. jsp[indicejsp] must already hold text, since appending to a null
		// slot would put "null" in front.
		String iden = "";
		String traba = entrada;
		if (traba.length()>0) {
			if (traba.charAt(0) == '<') {
				for (int x = 3; x < indentLevel; x++) {
					iden += tabulado;
				}
			}	
			if (traba.charAt(traba.length()-1) == '>') {
    			traba += salto;
    		}else{
    			traba += "";
    		}	
			jsp[indicejsp] += iden+traba;
		}//if
	}//salidaJSP

	/**
	 * Appends one line of the form "<date> Error:<codigo> <salida>" to the log file, creating its
	 * parent directories first; the file is reopened and closed on each call. writeBytes keeps
	 * only the low byte of each character.
	 */
	public void setLogger(String codigo, String salida) throws Exception{
		new File(logPathName).getParentFile().mkdirs();
		RandomAccessFile F = new RandomAccessFile(logPathName,"rw");
		F.seek(F.length());
		String traba = GregorianCalendar.getInstance().getTime()+" Error:"+codigo+" "+salida+"\r\n";
		F.writeBytes(traba);
		F.close();
	}//setLogger
	
	/**
	 * Para controlar las comillas simples en los onclickin y onclickout
	 * @param s
	 * @return
	 */
	private String controlComillaSimple(String s){
		// Replaces each single quote with \' so the text can sit inside a single-quoted attribute:
		// "it's" becomes "it\'s".
		String salida="";
		int ind = 0;
		for (int x = s.indexOf("'"); x!=-1; x=s.indexOf("'",ind)) {
			salida += s.substring(ind,x)+"\\'";
			ind = x + 1;			
		}
		salida += s.substring(ind,s.length()); 
		return salida;
	}//controlComillaSimple
}
