/*
 * Turns per-element settings, which a caller writes into public fields, into Struts JSP markup and
 * an XML message-resource file. rellenoJsp is the entry point: tipo 1 seeds the current page with
 * cabecerajsp, 4 writes text, 9 writes a closing tag and 5 calls a rellejsp_* writer chosen by
 * type, and every writer appends through salidaJSP to jsp[indicejsp]. Writers share stacks of open
 * iterate loops (iditerate, propiterate, inditerate) and of logic:equal blocks (idvisible,
 * indicevisible). Most widget writers run only when guardarinput holds more than five characters.
 * rellenoProperty and rellenoId rewrite [] and () in paths into scriptlets that use the loops'
 * index variables, and rellenoLiterales collects message keys and texts into literales.
 */
package es.zalmetia.arq.pde.conectorFenix.transform;

import java.util.StringTokenizer;

public class RellenarSalidaHelper {
	
	  /**
	   * XML text of the message file. rellenoLiterales(1) resets it to the header, case 3 appends
	   * one Message per non-blank literal, and case 2 closes the MessageSet element.
	   */
	  public String literales;
	  /**
	   * Generated pages. salidaJSP appends only to jsp[indicejsp], and page splits append
	   * tiles:insert references to jsp[0]. Nothing in this class allocates the array, so it must
	   * be set before the first write, with room for every split page.
	   */
	  public String[] jsp;
	  /**
	   * Nesting depth of the element being written. salidaJSP indents a tag by indentLevel minus 3
	   * tabs, and rellenoJsp stops output once the depth falls to niveltile or below.
	   */
	  public int indentLevel;
	  public String fileLiteral;
	  /**
	   * Message-key prefix built by preparaKeyLiterales; rellenoLiterales appends a five-digit
	   * counter to it.
	   */
	  public String keylite;
	  /**
	   * Set by rellejsp_selectTable. While it is true, rellenoLiterales adds no literal, and
	   * rellenoJsp drops every call except one whose type is endSelectTable, which clears it.
	   */
	  public boolean flag_selectTable;
	  public String rows;
	  public String cols;
	  /**
	   * Element type; rellenoJsp case 5 picks the writer by comparing it with fixed names,
	   * ignoring case.
	   */
	  public String type;
	  public String styleId;
	  public String property;
	  public String id;
	  public String name; 
	  public String pclass;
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
	  /**
	   * Appended to property by the hiddenV2 writers when they build ids and class properties.
	   */
	  public String suffix;
	  public String onmouseup;
	  public String onmousedown;
	  public String onkeyup;
	  /**
	   * Only read to report a position in the endVisible error message; starts at 2.
	   */
	  public int posicion=2;
	  /**
	   * Screen name. It forms the end of keylite and the name of split pages, panta_n.jsp.
	   */
	  public String panta;
	  public String area;
	  public String proyecto;
	  /**
	   * Bean name used in name attributes whenever name is null or empty.
	   */
	  public String contenedor;
	  /**
	   * Once set, rellenoJsp ignores every call except tipo 1, and rellenoLiterales(3) returns at
	   * once. The only assignment in this class sets it to true.
	   */
	  public boolean ctrtile;
	  /**
	   * While true, it also silences rellenoJsp (except tipo 1) and literal creation.
	   */
	  public boolean flagoption;
	  /**
	   * Cleared after rellejsp_hiddenV2_CLASS writes its class attribute.
	   */
	  public boolean flag_hiddenV2;
	  /**
	   * Counter of messages written. Each non-blank literal increments it before use, so the first
	   * key ends in 00001.
	   */
	  public int indicelite;
	  /**
	   * Index of the page currently receiving output; each page split raises it.
	   */
	  public int indicejsp;
	  /**
	   * Loop ids of the open logic:iterate tags, outermost at index 0. Scriptlets refer to each
	   * loop's index as <id>Index, which matches the indexId written by rellejsp_iterate.
	   */
	  public String[] iditerate;
	  /**
	   * Opening logic:equal tags of the open visible blocks. They are stored so that a page split
	   * can close them on the old page and reopen them on the new one.
	   */
	  public String[] idvisible;
	  /**
	   * Number of open visible blocks; it is also the next free slot of idvisible.
	   */
	  public int indicevisible;
	  /**
	   * Pending text of the current input or textarea. Widget writers return at once unless it
	   * holds more than five characters, and they clear it when done. rellenoJsp case 4 fills it
	   * when flagkbd is set.
	   */
	  public String guardarinput;
	  /**
	   * Number of open iterate loops. It is also the count of bracket pairs that rellenoProperty
	   * and rellenoId replace.
	   */
	  public int inditerate;
	  public String styleClass;
	  /**
	   * Property of each open iterate loop, indexed like iditerate. rellejsp_input uses the
	   * innermost one for indexed name attributes.
	   */
	  public String[] propiterate;
	  /**
	   * Attribute name/value pairs copied onto the tag written by rellejsp_input; each row needs
	   * at least two entries.
	   */
	  public String[][] propinput;
	  /**
	   * When partir is true, the visible and editor writers start a new page once the current one
	   * is longer than encuanto characters.
	   */
	  public boolean partir=false;
	  public int encuanto;
	  public String service;
	  /**
	   * Used as a JavaScript argument by the select-table buttons, and as a scriptlet argument for
	   * the class property in rellejsp_classStyle.
	   */
	  public String action;
	  public boolean actistyle;
	  public boolean flagno;
	  /**
	   * Depth threshold: a call to rellenoJsp with indentLevel at or below it sets ctrtile.
	   */
	  public int niveltile;
	  public boolean flagiden;
	  /**
	   * When flagkbd is set and elemento2 equals input or textarea, rellenoJsp case 4 buffers text
	   * into guardarinput instead of writing it.
	   */
	  public boolean flagkbd;
	  public String elemento2;
	  public boolean tile;
	  public boolean delete;
	  public String alt;
	  public String src;
	  public String title;
	  public boolean rematelabel;
	
	public String[][] atribhidden;
	public int indihidden;
	public int[] identLevelHidden;
	
	private final static String tabulado ="\t";
	private final static String salto ="\r\n";
	private static final String showinline = "showInline";
	private static final String showblock = "showBlock";
	private static final String hiddenInline = "hiddenInline";
	private static final String hiddenBlock = "hiddenBlock";
	
	/**
	 * Starts with an empty header, so a page seeded by rellenoJsp(1) before rellenar_cabecera
	 * holds an empty string rather than null. String concatenation in salidaJSP would print null
	 * as the text null.
	 */
	public RellenarSalidaHelper() throws Exception {
		this.cabecerajsp="";
	  }
	
	  /**
	   * Builds keylite, at most 34 characters long, and fileLiteral from proyecto, area and panta.
	   * area needs at least three characters and panta at least one. Example: area ventas,
	   * proyecto clientes and panta altaDeClienteNuevoRegistro give the 15-character prefix
	   * WXSPVENCLIENTES, which leaves 19 characters for the screen part. keylite becomes
	   * WXSPVENCLIENTESALTADECLIENTENUEVOR and fileLiteral becomes Altadeclientenuevor.
	   */
	  public void preparaKeyLiterales() throws Exception {
	    String s = "";
	    // Only the first 15 characters of the project enter the key. The prefix therefore never
	    // exceeds 4 + 3 + 15 = 22 characters, and x below is at least 12.
	    if (this.proyecto.length() >= 15)
	      s = this.proyecto.substring(0, 15);
	    else {
	      s = this.proyecto;
	    }
	    String prepara = "";
	    String prepara1 = new StringBuilder().append("WXSP").append(this.area.substring(0, 3).toUpperCase()).append(s.toUpperCase()).toString();
	    // x is the room left for the screen name within 34 characters. panta is cut to that length
	    // only when the total would pass 34.
	    int x = 34 - prepara1.length();
	    if (prepara1.length() + this.panta.length() > 34)
	      prepara = this.panta.substring(0, x).toUpperCase();
	    else {
	      prepara = this.panta.toUpperCase();
	    }
	    // fileLiteral is the cut screen name with only its first letter in upper case; for
	    // example, ALTADECLIENTENUEVOR becomes Altadeclientenuevor.
	    this.fileLiteral = new StringBuilder().append(prepara.charAt(0)).append(prepara.substring(1, prepara.length()).toLowerCase()).toString();
	    this.keylite = new StringBuilder().append(prepara1).append(prepara).toString();
	  }

	  /**
	   * tipo 1 starts literales with the XML declaration, the DOCTYPE and the MessageSet opening.
	   * tipo 2 closes it, and tipo 3 adds one Message for valor and writes its bean:message tag to
	   * the page; other values do nothing. Case 1 must run before any case 3, because case 3
	   * appends to the existing text.
	   */
	  public void rellenoLiterales(int tipo, String valor) throws Exception {
	    switch (tipo)
	    {
	    case 1:
	      this.literales = "";
	      this.literales = new StringBuilder().append(this.literales).append("<?xml version='1.0' encoding='ISO-8859-1' standalone='no'?>\r\n").toString();
	      this.literales = new StringBuilder().append(this.literales).append("<!DOCTYPE MessageSet SYSTEM \"MessageSet.dtd\">\r\n").toString();
	      this.literales = new StringBuilder().append(this.literales).append("<MessageSet>\r\n").toString();
	      break;
	    case 2:
	      this.literales = new StringBuilder().append(this.literales).append("</MessageSet>\r\n").toString();
	      break;
	    case 3:
	      // No literal is recorded while a tile, a select table or an option suppresses output, so
	      // no key number is spent on them.
	      if (this.ctrtile) return;
	      if (this.flag_selectTable) return;
	      if (this.flagoption) return;
	      // A null or blank value adds nothing and consumes no key number.
	      if ((valor == null) || (valor.trim().length() <= 0)) break;
	      // The counter gets a leading zero and is then padded to five digits: 7 becomes 00007 and
	      // 123 becomes 00123. From 10000 upward the leading zero makes the result six or more
	      // digits long.
	      this.indicelite += 1;
	      String s = new StringBuilder().append("0").append(this.indicelite).toString();
	      while (s.length() < 5) s = new StringBuilder().append("0").append(s).toString();

	      // Full key: keylite plus the padded counter, for example
	      // WXSPVENCLIENTESALTADECLIENTENUEVOR00001.
	      String prepara = new StringBuilder().append(this.keylite).append(s).toString();
	      // The trimmed text is escaped by controliteral, so &, < and > in the literal cannot
	      // break the XML.
	      this.literales = new StringBuilder().append(this.literales).append("<Message id=\"").append(prepara).append("\">").append(controliteral(valor.trim())).append("</Message>\r\n").toString();

	      // The bean:message tag goes through rellenoJsp case 4. It obeys the same suppression
	      // rules there, and with flagkbd set it may be buffered into guardarinput instead of
	      // written.
	      rellenoJsp(4, this.indentLevel, new StringBuilder().append("<bean:message key=\"").append(prepara).append("\"/>").toString(), true, true);
	      String negocio = "";
	      int x = 0;
	      // negocio receives the path up to and including the last dot of property, for example
	      // datos. for datos.hiddenStyleNombre.
	      if (this.property != null) {
	        x = this.property.lastIndexOf(46);
	        if (x != -1)
	          negocio = this.property.substring(0, x + 1);
	        else
	          x = 0;
	        // A property whose last segment starts with hid gets a required marker. The code skips
	        // the 11 characters after the dot, so datos.hiddenStyleNombre yields the required
	        // property datos.requiredNombre and the span display property
	        // datos.hiddenStyleNombreRequired. The span id is id without its last 14 characters,
	        // plus RequiredIdentification.
	        if ((this.property.length() > 3) && (this.property.substring(x + 1, x + 4).equalsIgnoreCase("hid"))) {
	          rellenoJsp(4, this.indentLevel, new StringBuilder().append("<logic:present name=\"").append(this.contenedor).append("\"  property=\"").append(negocio).append("required").append(this.property.substring(x + 12, this.property.length())).append("\" >").toString(), true, true);

	          rellenoJsp(4, this.indentLevel, new StringBuilder().append("<span id='").append(this.id.substring(0, this.id.length() - 14)).append("RequiredIdentification' class=\"requerido\" style='display:<bean:write name=\"dataBean\" property=\"").append(negocio).append("hiddenStyle").append(this.property.substring(x + 12, this.property.length())).append("Required\"/>' >*</span>").toString(), true, true);

	          rellenoJsp(4, this.indentLevel, "</logic:present>", true, true);
	        }
	      } break; }
	  }

	  // Escapes &, > and < for the XML message file
	  public String controliteral(String s)
	  {
	    // Runs three passes, one per character, each copying the text between matches followed by
	    // the entity. & is replaced first, so the & inside the &gt; and &lt; added later is not
	    // escaped again. Example: a<b & c becomes a&lt;b &amp; c. Quotes are left unchanged.
	    int d = 0;

	    String salida = "";
	    boolean continuar = true;
	    int ii = 0;
	    while (continuar)
	    {
	      d = s.indexOf('&', ii);
	      if (d != -1) {
	        salida = new StringBuilder().append(salida).append(s.substring(ii, d)).append("&amp;").toString();
	        ii = d + 1;
	      }
	      else {
	        salida = new StringBuilder().append(salida).append(s.substring(ii, s.length())).toString();
	        continuar = false;
	      }
	    }
	    continuar = true;
	    s = salida;
	    salida = "";
	    ii = 0;
	    while (continuar)
	    {
	      d = s.indexOf('>', ii);
	      if (d != -1) {
	        salida = new StringBuilder().append(salida).append(s.substring(ii, d)).append("&gt;").toString();
	        ii = d + 1;
	      }
	      else {
	        salida = new StringBuilder().append(salida).append(s.substring(ii, s.length())).toString();
	        continuar = false;
	      }
	    }
	    continuar = true;
	    s = salida;
	    salida = "";
	    ii = 0;
	    while (continuar)
	    {
	      d = s.indexOf('<', ii);
	      if (d != -1) {
	        salida = new StringBuilder().append(salida).append(s.substring(ii, d)).append("&lt;").toString();
	        ii = d + 1;
	      }
	      else {
	        salida = new StringBuilder().append(salida).append(s.substring(ii, s.length())).toString();
	        continuar = false;
	      }
	    }

	    return salida;
	  }
	  
	  


	  /**
	   * Resets cabecerajsp to the four taglib directives for the Struts bean, logic, html and
	   * tiles libraries, each ending in CRLF. Every new page, whether from rellenoJsp(1) or a page
	   * split, starts as a copy of this text, so this method must run before either.
	   */
	  public void rellenar_cabecera() throws Exception
	  {
	    this.cabecerajsp = "";
	    this.cabecerajsp = new StringBuilder().append(this.cabecerajsp).append("<%@ taglib uri=\"/WEB-INF/struts-bean.tld\" prefix=\"bean\" %>\r\n").toString();
	    this.cabecerajsp = new StringBuilder().append(this.cabecerajsp).append("<%@ taglib uri=\"/WEB-INF/struts-logic.tld\" prefix=\"logic\" %>\r\n").toString();
	    this.cabecerajsp = new StringBuilder().append(this.cabecerajsp).append("<%@ taglib uri=\"/WEB-INF/struts-html.tld\" prefix=\"html\" %>\r\n").toString();
	    this.cabecerajsp = new StringBuilder().append(this.cabecerajsp).append("<%@ taglib uri=\"/WEB-INF/struts-tiles.tld\" prefix=\"tiles\" %>\r\n").toString();
	  }

	  /**
	   * Writes a bean:write tag and, unlike most widget writers, does not check guardarinput.
	   * property passes through rellenoProperty with tipo 0, so inside an iterate a path such as
	   * filas[].nombre becomes a scriptlet that uses the loop index.
	   */
	  public void rellejsp_bean() throws Exception {
	    salidaJSP("<bean:write ");
	    // name falls back to contenedor when it is empty; most writers below follow the same rule.
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.id != null) && (this.id.length() > 0))
	      salidaJSP(new StringBuilder().append("id=\"").append(this.id).append("\" ").toString());
	    if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	    }
	    salidaJSP("/>");
	  }

	  /**
	   * Writes a plain HTML input whose value is a nested bean:write, followed by the explicit
	   * event and style fields and the extra attributes in propinput. Runs only when guardarinput
	   * holds more than five characters, and clears it at the end.
	   */
	  public void rellejsp_input() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    // When onchange or onclick ends in a LocalProcess or ServerProcess scriptlet, the
	    // bean:define that creates that variable is written just before the tag.
	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<input ");
	    salidaJSP("value=\"<bean:write ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.id != null) && (this.id.length() > 0))
	      salidaJSP(new StringBuilder().append("id=\"").append(this.id).append("\" ").toString());
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(new StringBuilder().append("property=\"").append(this.property).append("\"").toString());
	    // Closes the inner bean:write and the quote of the value attribute; the attributes that
	    // follow belong to the input tag.
	    salidaJSP("/>\"");
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" class=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(new StringBuilder().append(" id=\"").append(this.styleId).append("\" ").toString());
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    // An attribute from propinput is written only when the matching field (styleClass,
	    // onclick, onchange, styleId) is empty, so the fields take precedence over the table.
	    // value entries are dropped because value has already been written.
	    int x = this.propinput.length;
	    for (int y = 0; y < x; y++) {
	      if (this.propinput[y][0].equalsIgnoreCase("class")) {
	        if ((this.styleClass == null) || (this.styleClass.length() <= 0))
	          salidaJSP(new StringBuilder().append(" class=\"").append(this.propinput[y][1]).append("\"").toString());
	      } else if (this.propinput[y][0].equalsIgnoreCase("onclick")) {
	        if ((this.onclick == null) || (this.onclick.length() <= 0))
	          salidaJSP(new StringBuilder().append(" onclick=\"").append(this.propinput[y][1]).append("\"").toString());
	      } else if (this.propinput[y][0].equalsIgnoreCase("onchange")) {
	        if ((this.onchange == null) || (this.onchange.length() <= 0))
	          salidaJSP(new StringBuilder().append(" onchange=\"").append(this.propinput[y][1]).append("\"").toString());
	      } else if (this.propinput[y][0].equalsIgnoreCase("id")) {
	        if ((this.styleId == null) || (this.styleId.length() <= 0))
	          salidaJSP(new StringBuilder().append(" id=\"").append(this.propinput[y][1]).append("\"").toString());
	      } else if (!this.propinput[y][0].equalsIgnoreCase("value")) {
	        // name entries are copied as written, except inside an iterate with indexed set. There
	        // the innermost loop's property and index variable are put before the value in a
	        // scriptlet.
	        if (this.propinput[y][0].equalsIgnoreCase("name")) {
	          if (this.inditerate > 0) {
	            if ((this.indexed != null) && (this.indexed.length() > 0))
	              salidaJSP(new StringBuilder().append(" ").append(this.propinput[y][0]).append("\"<%=\"").append(this.propiterate[(this.inditerate - 1)]).append("[\"+").append(this.iditerate[(this.inditerate - 1)]).append("Index+\"].").append(this.propinput[y][1]).append("\" %>\"").toString());
	            else {
	              salidaJSP(new StringBuilder().append(" ").append(this.propinput[y][0]).append("=\"").append(this.propinput[y][1]).append("\"").toString());
	            }
	          }
	          else salidaJSP(new StringBuilder().append(" ").append(this.propinput[y][0]).append("=\"").append(this.propinput[y][1]).append("\"").toString());
	        }
	        else
	        {
	          salidaJSP(new StringBuilder().append(" ").append(this.propinput[y][0]).append("=\"").append(this.propinput[y][1]).append("\"").toString());
	        }
	      }

	    }

	    salidaJSP("/>");
	    // Clearing guardarinput means the next widget writer needs freshly buffered text before it
	    // emits anything.
	    this.guardarinput = "";
	  }

	  /**
	   * Writes the bean:define tags that expose the field's readonly and stateStyle values, plus
	   * tipText when title is set, then the html:text tag. Requires guardarinput longer than five
	   * characters and a non-empty property, because property is dereferenced before any null
	   * check.
	   */
	  public void rellejsp_text() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    salidaJSP("<bean:define ");
	    // rellenoId with tipo 1 builds the variable name from styleId, turning dots into
	    // underscores and adding Readonly; for example, persona.nombre gives
	    // id="persona_nombreReadonly".
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 1));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    // The readonly property is the path with readonly inserted before its capitalised last
	    // segment: persona.nombre becomes persona.readonlyNombre, and nombre becomes
	    // readonlyNombre. Inside an iterate, rellenoProperty with tipo 1 applies the same rule to
	    // the tail after the last bracket.
	    int x = this.property.lastIndexOf(".");
	    String proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("readonly").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".readonly").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 1, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    // Second definition: the State variable, read from the stateStyle property built the same
	    // way, for example persona.stateStyleNombre.
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    x = this.property.lastIndexOf(".");
	    proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("stateStyle").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".stateStyle").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 2, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");
	    // A tipText definition, for example persona.tipTextNombre under id persona_nombreTipText,
	    // is written only when title is set.
	    if ((this.title != null) && (this.title.length() > 0)) {
	      salidaJSP("<bean:define ");
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 8));
	      if ((this.name != null) && (this.name.length() > 0))
	        salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	      else {
	        salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	      }
	      x = this.property.lastIndexOf(".");
	      proper = "";
	      if (x == -1) {
	        String ss = this.property.toUpperCase().substring(0, 1);
	        proper = new StringBuilder().append("tipText").append(ss).append(this.property.substring(1, this.property.length())).toString();
	      }
	      else {
	        String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	        proper = new StringBuilder().append(this.property.substring(0, x)).append(".tipText").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	      }

	      if (this.inditerate > 0) {
	        salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 8, ""));
	      } else if ((this.property != null) && (this.property.length() > 0)) {
	        salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	      }
	      salidaJSP("/>");
	    }

	    // The process definition comes before html:text, because a JSP scripting variable has to
	    // be declared before the handler scriptlet reads it.
	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:text ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0)) {
	      if (this.inditerate > 0)
	        salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	      else {
	        salidaJSP(new StringBuilder().append("property=\"").append(this.property).append("\" ").toString());
	      }
	    }

	    // value is taken from the scripting variable named by id, through its getValue() method.
	    if ((this.id != null) && (this.id.length() > 0)) {
	      salidaJSP(new StringBuilder().append("value=\"<%=").append(this.id).append(".getValue()%>\" ").toString());
	    }
	    if ((this.indexed != null) && (this.indexed.length() > 0))
	      salidaJSP(new StringBuilder().append("indexed=\"").append(this.indexed).append("\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.title != null) && (this.title.length() > 0))
	      salidaJSP(new StringBuilder().append("title=\"").append(rellenoCorchetes(this.title, this.iditerate, this.inditerate, 0)).append("\" ").toString());
	    if ((this.style != null) && (this.style.length() > 0))
	      salidaJSP(new StringBuilder().append(" style=\"").append(this.style).append("\" ").toString());
	    // rellenoId with tipo 0 writes a styleId attribute. The path keeps its dots, and when it
	    // has brackets it becomes a scriptlet with the loop index.
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.readonly != null) && (this.readonly.length() > 0))
	      salidaJSP(new StringBuilder().append(" readonly=\"").append(this.readonly).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.size != null) && (this.size.length() > 0))
	      salidaJSP(new StringBuilder().append(" size=\"").append(this.size).append("\" ").toString());
	    if ((this.onblur != null) && (this.onblur.length() > 0))
	      salidaJSP(new StringBuilder().append(" onblur=\"").append(this.onblur).append("\" ").toString());
	    if ((this.maxlength != null) && (this.maxlength.length() > 0))
	      salidaJSP(new StringBuilder().append(" maxlength=\"").append(this.maxlength).append("\" ").toString());
	    if ((this.onkeydown != null) && (this.onkeydown.length() > 0))
	      salidaJSP(new StringBuilder().append(" onkeydown=\"").append(this.onkeydown).append("\" ").toString());
	    if ((this.onfocus != null) && (this.onfocus.length() > 0)) {
	      salidaJSP(new StringBuilder().append(" onfocus=\"").append(this.onfocus).append("\" ").toString());
	    }
	    salidaJSP("/>");
	    // Cleared so that the next widget needs newly buffered text.
	    this.guardarinput = "";
	  }

	  /**
	   * Writes eight bean:define tags, then an html:image tag. They expose the icon's readonly,
	   * stateStyle, tipText, iconSrc, iconHeight, iconWidth, raw-value and iconTypeContent
	   * properties, each under the styleId-based id with the matching suffix. Needs guardarinput
	   * longer than five characters and a non-empty property.
	   */
	  public void rellejsp_icon() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 1));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    int x = this.property.lastIndexOf(".");
	    String proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("readonly").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".readonly").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 1, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    x = this.property.lastIndexOf(".");
	    proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("stateStyle").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".stateStyle").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 2, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 8));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    x = this.property.lastIndexOf(".");
	    proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("tipText").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".tipText").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 8, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    // iconSrc definition: persona.foto gives the property persona.iconSrcFoto and the id
	    // persona_fotoIconSrc. The height, width and type-content definitions below follow the
	    // same pattern.
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 4));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    x = this.property.lastIndexOf(".");
	    proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("iconSrc").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".iconSrc").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 4, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 5));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    x = this.property.lastIndexOf(".");
	    proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("iconHeight").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".iconHeight").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 5, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 6));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    x = this.property.lastIndexOf(".");
	    proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("iconWidth").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".iconWidth").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 6, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    // tipo 7 keeps the property unchanged and adds no id suffix, so the raw value is exposed
	    // under the styleId itself, with dots turned into underscores.
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 7));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    x = this.property.lastIndexOf(".");
	    proper = "";
	    proper = this.property;
	    if ((this.property != null) && (this.property.length() > 0)) {
	      if (this.inditerate > 0)
	        salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 7, ""));
	      else {
	        salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	      }
	    }
	    salidaJSP("/>");

	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 9));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    x = this.property.lastIndexOf(".");
	    proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("iconTypeContent").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".iconTypeContent").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 9, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:image ");

	    if ((this.property != null) && (this.property.length() > 0)) {
	      if (this.inditerate > 0)
	        salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	      else {
	        salidaJSP(new StringBuilder().append("property=\"").append(this.property).append("\" ").toString());
	      }
	    }
	    if ((this.value != null) && (this.value.length() > 0))
	      salidaJSP(new StringBuilder().append("value=\"").append(this.value).append("\" ").toString());
	    if ((this.indexed != null) && (this.indexed.length() > 0))
	      salidaJSP(new StringBuilder().append("indexed=\"").append(this.indexed).append("\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    // Single quotes in style are turned into double quotes by cambiar_comillas. The field
	    // itself is overwritten, so later writers see the converted text.
	    if (this.style != null)
	      this.style = cambiar_comillas(this.style);
	    if ((this.style != null) && (this.style.length() > 0))
	      salidaJSP(new StringBuilder().append(" style=\"").append(this.style).append("\" ").toString());
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.readonly != null) && (this.readonly.length() > 0))
	      salidaJSP(new StringBuilder().append(" readonly=\"").append(this.readonly).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.size != null) && (this.size.length() > 0))
	      salidaJSP(new StringBuilder().append(" size=\"").append(this.size).append("\" ").toString());
	    if ((this.onblur != null) && (this.onblur.length() > 0))
	      salidaJSP(new StringBuilder().append(" onblur=\"").append(this.onblur).append("\" ").toString());
	    if ((this.maxlength != null) && (this.maxlength.length() > 0))
	      salidaJSP(new StringBuilder().append(" maxlength=\"").append(this.maxlength).append("\" ").toString());
	    if ((this.onkeydown != null) && (this.onkeydown.length() > 0))
	      salidaJSP(new StringBuilder().append(" onkeydown=\"").append(this.onkeydown).append("\" ").toString());
	    if ((this.onfocus != null) && (this.onfocus.length() > 0))
	      salidaJSP(new StringBuilder().append(" onfocus=\"").append(this.onfocus).append("\" ").toString());
	    if ((this.alt != null) && (this.alt.length() > 0))
	      salidaJSP(new StringBuilder().append(" alt=\"").append(this.alt).append("\" ").toString());
	    if ((this.src != null) && (this.src.length() > 0))
	      salidaJSP(new StringBuilder().append(" src=\"").append(this.src).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    salidaJSP("/>");
	    this.guardarinput = "";
	  }

	  /**
	   * Writes the readonly and stateStyle definitions, then an html:file tag with the same
	   * optional attributes as html:text. Needs guardarinput longer than five characters and a
	   * non-empty property.
	   */
	  public void rellejsp_file() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 1));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    int x = this.property.lastIndexOf(".");
	    String proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("readonly").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".readonly").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 1, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    x = this.property.lastIndexOf(".");
	    proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("stateStyle").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".stateStyle").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 2, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    // As in the other widget writers, the process definition goes right before the tag that
	    // uses it.
	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:file ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0)) {
	      if (this.inditerate > 0)
	        salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	      else {
	        salidaJSP(new StringBuilder().append("property=\"").append(this.property).append("\" ").toString());
	      }
	    }
	    if ((this.id != null) && (this.id.length() > 0)) {
	      salidaJSP(new StringBuilder().append("value=\"<%=").append(this.id).append(".getValue()%>\" ").toString());
	    }
	    if ((this.indexed != null) && (this.indexed.length() > 0))
	      salidaJSP(new StringBuilder().append("indexed=\"").append(this.indexed).append("\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.style != null) && (this.style.length() > 0))
	      salidaJSP(new StringBuilder().append(" style=\"").append(this.style).append("\" ").toString());
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.readonly != null) && (this.readonly.length() > 0))
	      salidaJSP(new StringBuilder().append(" readonly=\"").append(this.readonly).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.size != null) && (this.size.length() > 0))
	      salidaJSP(new StringBuilder().append(" size=\"").append(this.size).append("\" ").toString());
	    if ((this.onblur != null) && (this.onblur.length() > 0))
	      salidaJSP(new StringBuilder().append(" onblur=\"").append(this.onblur).append("\" ").toString());
	    if ((this.maxlength != null) && (this.maxlength.length() > 0))
	      salidaJSP(new StringBuilder().append(" maxlength=\"").append(this.maxlength).append("\" ").toString());
	    if ((this.onkeydown != null) && (this.onkeydown.length() > 0))
	      salidaJSP(new StringBuilder().append(" onkeydown=\"").append(this.onkeydown).append("\" ").toString());
	    if ((this.onfocus != null) && (this.onfocus.length() > 0)) {
	      salidaJSP(new StringBuilder().append(" onfocus=\"").append(this.onfocus).append("\" ").toString());
	    }
	    salidaJSP("/>");
	    this.guardarinput = "";
	  }

	  /**
	   * Same sequence as rellejsp_textarea: the readonly and stateStyle definitions, then
	   * html:textarea with rows, cols and the mouse and key handlers. Needs guardarinput longer
	   * than five characters and a non-empty property.
	   */
	  public void rellejsp_lineControlTextarea() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 1));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    int x = this.property.lastIndexOf(".");
	    String proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("readonly").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".readonly").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 1, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    x = this.property.lastIndexOf(".");
	    proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("stateStyle").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".stateStyle").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 2, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:textarea ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0)) {
	      if (this.inditerate > 0)
	        salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	      else {
	        salidaJSP(new StringBuilder().append("property=\"").append(this.property).append("\" ").toString());
	      }
	    }
	    if ((this.id != null) && (this.id.length() > 0)) {
	      salidaJSP(new StringBuilder().append("value=\"<%=").append(this.id).append(".getValue()%>\" ").toString());
	    }
	    if ((this.indexed != null) && (this.indexed.length() > 0))
	      salidaJSP(new StringBuilder().append("indexed=\"").append(this.indexed).append("\" ").toString());
	    // rows and cols are copied as given, with no check that they are numbers.
	    if ((this.rows != null) && (this.rows.length() > 0))
	      salidaJSP(new StringBuilder().append("rows=\"").append(this.rows).append("\" ").toString());
	    if ((this.cols != null) && (this.cols.length() > 0))
	      salidaJSP(new StringBuilder().append("cols=\"").append(this.cols).append("\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.readonly != null) && (this.readonly.length() > 0))
	      salidaJSP(new StringBuilder().append(" readonly=\"").append(this.readonly).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.size != null) && (this.size.length() > 0))
	      salidaJSP(new StringBuilder().append(" size=\"").append(this.size).append("\" ").toString());
	    if ((this.onblur != null) && (this.onblur.length() > 0))
	      salidaJSP(new StringBuilder().append(" onblur=\"").append(this.onblur).append("\" ").toString());
	    if ((this.maxlength != null) && (this.maxlength.length() > 0))
	      salidaJSP(new StringBuilder().append(" maxlength=\"").append(this.maxlength).append("\" ").toString());
	    if ((this.onkeydown != null) && (this.onkeydown.length() > 0))
	      salidaJSP(new StringBuilder().append(" onkeydown=\"").append(this.onkeydown).append("\" ").toString());
	    if ((this.onfocus != null) && (this.onfocus.length() > 0))
	      salidaJSP(new StringBuilder().append(" onfocus=\"").append(this.onmousedown).append("\" ").toString());
	    if ((this.onmouseup != null) && (this.onmouseup.length() > 0))
	      salidaJSP(new StringBuilder().append(" onmouseup=\"").append(this.onmouseup).append("\" ").toString());
	    if ((this.onmousedown != null) && (this.onmousedown.length() > 0))
	      salidaJSP(new StringBuilder().append(" onmousedown=\"").append(this.onmousedown).append("\" ").toString());
	    if ((this.onkeyup != null) && (this.onkeyup.length() > 0))
	      salidaJSP(new StringBuilder().append(" onkeyup=\"").append(this.onkeyup).append("\" ").toString());
	    salidaJSP("/>");
	    salidaJSP(new StringBuilder().append("<script>").append(this.onfocus).append("</script>").toString());

	    this.guardarinput = "";
	  }

	  /**
	   * Writes the readonly and stateStyle definitions, then an html:textarea with rows, cols and
	   * the mouse and key handlers. Needs guardarinput longer than five characters and a non-empty
	   * property.
	   */
	  public void rellejsp_textarea() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 1));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    int x = this.property.lastIndexOf(".");
	    String proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("readonly").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".readonly").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 1, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    x = this.property.lastIndexOf(".");
	    proper = "";
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      proper = new StringBuilder().append("stateStyle").append(ss).append(this.property.substring(1, this.property.length())).toString();
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      proper = new StringBuilder().append(this.property.substring(0, x)).append(".stateStyle").append(ss).append(this.property.substring(x + 2, this.property.length())).toString();
	    }

	    if (this.inditerate > 0) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 2, ""));
	    } else if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append("property=\"").append(proper).append("\"").toString());
	    }
	    salidaJSP("/>");

	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:textarea ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0)) {
	      if (this.inditerate > 0)
	        salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	      else {
	        salidaJSP(new StringBuilder().append("property=\"").append(this.property).append("\" ").toString());
	      }
	    }
	    if ((this.id != null) && (this.id.length() > 0)) {
	      salidaJSP(new StringBuilder().append("value=\"<%=").append(this.id).append(".getValue()%>\" ").toString());
	    }
	    if ((this.indexed != null) && (this.indexed.length() > 0))
	      salidaJSP(new StringBuilder().append("indexed=\"").append(this.indexed).append("\" ").toString());
	    if ((this.rows != null) && (this.rows.length() > 0))
	      salidaJSP(new StringBuilder().append("rows=\"").append(this.rows).append("\" ").toString());
	    if ((this.cols != null) && (this.cols.length() > 0))
	      salidaJSP(new StringBuilder().append("cols=\"").append(this.cols).append("\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.readonly != null) && (this.readonly.length() > 0))
	      salidaJSP(new StringBuilder().append(" readonly=\"").append(this.readonly).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.size != null) && (this.size.length() > 0))
	      salidaJSP(new StringBuilder().append(" size=\"").append(this.size).append("\" ").toString());
	    if ((this.onblur != null) && (this.onblur.length() > 0))
	      salidaJSP(new StringBuilder().append(" onblur=\"").append(this.onblur).append("\" ").toString());
	    if ((this.maxlength != null) && (this.maxlength.length() > 0))
	      salidaJSP(new StringBuilder().append(" maxlength=\"").append(this.maxlength).append("\" ").toString());
	    if ((this.onkeydown != null) && (this.onkeydown.length() > 0))
	      salidaJSP(new StringBuilder().append(" onkeydown=\"").append(this.onkeydown).append("\" ").toString());
	    if ((this.onfocus != null) && (this.onfocus.length() > 0)) {
	      salidaJSP(new StringBuilder().append(" onfocus=\"").append(this.onfocus).append("\" ").toString());
	    }

	    if ((this.onmouseup != null) && (this.onmouseup.length() > 0)) {
	      salidaJSP(new StringBuilder().append(" onmouseup=\"").append(this.onmouseup).append("\" ").toString());
	    }

	    if ((this.onmousedown != null) && (this.onmousedown.length() > 0)) {
	      salidaJSP(new StringBuilder().append(" onmousedown=\"").append(this.onmousedown).append("\" ").toString());
	    }

	    if ((this.onkeyup != null) && (this.onkeyup.length() > 0)) {
	      salidaJSP(new StringBuilder().append(" onkeyup=\"").append(this.onkeyup).append("\" ").toString());
	    }

	    salidaJSP("/>");

	    this.guardarinput = "";
	  }

	  /**
	   * Writes the readonly and stateStyle definitions and an html:multibox bound to property,
	   * with its value taken from the id variable. The definitions go through rellenoProperty,
	   * which for a path without brackets yields the same plain readonly and stateStyle forms that
	   * other writers build by hand.
	   */
	  public void rellejsp_checkbox() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 1));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 1, ""));
	    salidaJSP("/>");
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 2, ""));
	    salidaJSP("/>");
	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:multibox ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	    if ((this.id != null) && (this.id.length() > 0))
	      salidaJSP(new StringBuilder().append("value=\"<%=").append(this.id).append(".getValue()%>\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    salidaJSP("/>");
	    this.guardarinput = "";
	  }

	  /**
	   * Radio version. The first definition always uses contenedor as its name, while the second
	   * definition and the html:radio tag fall back to contenedor only when name is empty. value
	   * comes from the getValue() of the id variable.
	   */
	  public void rellejsp_radio() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 1));
	    salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 1, ""));
	    salidaJSP("/>");
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 2, ""));
	    salidaJSP("/>");
	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:radio ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	    if ((this.id != null) && (this.id.length() > 0))
	      salidaJSP(new StringBuilder().append("value=\"<%=").append(this.id).append(".getValue()%>\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    salidaJSP("/>");
	    this.guardarinput = "";
	  }

	  /**
	   * Like rellejsp_radio, but the value attribute is the literal value field rather than the id
	   * variable.
	   */
	  public void rellejsp_radioMT() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 1));
	    salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 1, ""));
	    salidaJSP("/>");
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 2, ""));
	    salidaJSP("/>");
	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:radio ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	    if ((this.value != null) && (this.value.length() > 0))
	      salidaJSP(new StringBuilder().append("value=\"").append(this.value).append("\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    salidaJSP("/>");
	    this.guardarinput = "";
	  }

	  /**
	   * Multibox counterpart of rellejsp_radioMT: a literal value, and a readonly definition
	   * always named after contenedor.
	   */
	  public void rellejsp_checkboxMT() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 1));
	    salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 1, ""));
	    salidaJSP("/>");
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 2, ""));
	    salidaJSP("/>");
	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:multibox ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	    if ((this.value != null) && (this.value.length() > 0))
	      salidaJSP(new StringBuilder().append("value=\"").append(this.value).append("\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    salidaJSP("/>");
	    this.guardarinput = "";
	  }

	  /**
	   * Writes only an html:checkbox, with no readonly or stateStyle definitions, plus the process
	   * definition when a handler needs one.
	   */
	  public void rellejsp_extended() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:checkbox ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	    if ((this.id != null) && (this.id.length() > 0))
	      salidaJSP(new StringBuilder().append("value=\"<%=").append(this.id).append(".getValue()%>\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    salidaJSP("/>");
	    this.guardarinput = "";
	  }

	  /**
	   * Writes the readonly and stateStyle definitions, both named after contenedor, then an
	   * html:button whose body is the value text turned into a message key.
	   */
	  public void rellejsp_button() throws Exception {
	    if ((this.guardarinput == null) || (this.guardarinput.length() <= 5)) return;
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 1));
	    salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 1, ""));
	    salidaJSP("/>");
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 2, ""));
	    salidaJSP("/>");
	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:button ");
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    // The button tag is closed with > rather than />, so a body and an explicit closing tag
	    // follow.
	    salidaJSP(">");
	    // guardarinput is emptied first. If rellenoLiterales buffers its bean:message tag there
	    // (flagkbd on an input or textarea), only that tag is flushed into the button body. If the
	    // tag is written directly, the buffer stays empty and salidaJSP ignores it.
	    this.guardarinput = "";
	    // Registers value as a message and emits its bean:message tag; a blank value leaves the
	    // button without body text.
	    rellenoLiterales(3, this.value);
	    salidaJSP(this.guardarinput);
	    salidaJSP("</html:button>");
	    this.guardarinput = "";
	  }

	  /**
	   * Writes the readonly and stateStyle definitions and opens an html:select. The tag is left
	   * open for the option writers, and no guardarinput check applies.
	   */
	  public void rellejsp_list() throws Exception {
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 1));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 1, ""));
	    salidaJSP("/>");
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 2, ""));
	    salidaJSP("/>");
	    int d = isTratarProcess();
	    if (d > 0)
	      salidaJSP(getTratarProcess(d));
	    salidaJSP("<html:select ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	    if ((this.id != null) && (this.id.length() > 0))
	      salidaJSP(new StringBuilder().append("value=\"<%=").append(this.id).append(".getValue()%>\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\" ").toString());
	    if ((this.multiple != null) && (this.multiple.length() > 0))
	      salidaJSP(new StringBuilder().append(" multiple=\"").append(this.multiple).append("\" ").toString());
	    if ((this.size != null) && (this.size.length() > 0))
	      salidaJSP(new StringBuilder().append(" size=\"").append(this.size).append("\" ").toString());
	    if ((this.styleId != null) && (this.styleId.length() > 0))
	      salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 0));
	    if ((this.onchange != null) && (this.onchange.length() > 0))
	      salidaJSP(new StringBuilder().append(" onchange=\"").append(this.onchange).append("\" ").toString());
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    if ((this.disabled != null) && (this.disabled.length() > 0))
	      salidaJSP(new StringBuilder().append(" disabled=\"").append(this.disabled).append("\" ").toString());
	    salidaJSP(">");
	  }

	  /**
	   * Writes one html:option. Its value is the getValue() of the id variable, and its label is
	   * the label property of the bean named by name or contenedor.
	   */
	  public void rellejsp_listOption() throws Exception {
	    salidaJSP("<html:option ");
	    if ((this.id != null) && (this.id.length() > 0))
	      salidaJSP(new StringBuilder().append("value=\"<%=").append(this.id).append(".getValue()%>\" ").toString());
	    if ((this.styleClass != null) && (this.styleClass.length() > 0))
	      salidaJSP(new StringBuilder().append(" styleClass=\"").append(this.styleClass).append("\"").toString());
	    salidaJSP(">");
	    salidaJSP("<bean:write ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    // The option text is always the label property, whatever property is set.
	    salidaJSP("property=\"label\"/>");
	    salidaJSP("</html:option>");
	  }

	  /**
	   * Opens a logic:iterate whose indexId is id plus Index, the name that rellenoProperty,
	   * rellenoId and getAOnclick use in scriptlets; for example, id fila gives filaIndex.
	   */
	  public void rellejsp_iterate() throws Exception {
	    salidaJSP("<logic:iterate ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.id != null) && (this.id.length() > 0)) {
	      salidaJSP(new StringBuilder().append("id=\"").append(this.id).append("\" ").toString());
	      salidaJSP(new StringBuilder().append("indexId=\"").append(this.id).append("Index\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0)) {
	      // The loop's own property is rewritten using only the outer loops, because inditerate
	      // has not been raised yet.
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	      // Recorded at the current depth, which is the slot this loop occupies once inditerate is
	      // raised below.
	      this.propiterate[this.inditerate] = this.property;
	    }
	    if ((this.pclass != null) && (this.pclass.length() > 0))
	      salidaJSP(new StringBuilder().append("type=\"").append(this.pclass).append("\"").toString());
	    salidaJSP(">");
	    // Push after writing: with inditerate 0 and id fila, iditerate[0] becomes fila and
	    // inditerate becomes 1. Both arrays need room for the deepest nesting.
	    this.inditerate += 1;
	    this.iditerate[(this.inditerate - 1)] = this.id;
	  }

	  /**
	   * Closes the innermost loop. The closing tag is written before the depth check, so an
	   * unbalanced end still adds the tag before the exception is thrown.
	   */
	  public void rellejsp_endIterate() throws Exception {
	    salidaJSP("</logic:iterate> ");
	    if (this.inditerate == 0) {
	      throw new Exception("EndIterate No Cerrado correctamente, revisar el documento xhtml ");
	    }
	    this.inditerate -= 1;
	  }

	  /**
	   * Opens a logic:equal block and records its opening tag in idvisible. With partir set and no
	   * open iterate, a page longer than encuanto characters is split first.
	   */
	  public void rellejsp_visible() throws Exception {
	    if ((this.partir) && (this.jsp[this.indicejsp].length() > this.encuanto) && 
	      (this.inditerate == 0)) {
	      // Open blocks are closed innermost first, and they land on the old page because
	      // indicejsp still points to it.
	      if (this.indicevisible > 0) {
	        for (int x = this.indicevisible - 1; x > -1; x--)
	          salidaJSP("</logic:equal>");
	      }
	      this.indicejsp += 1;
	      String[] paginas = this.jsp;
	      // Page 0 gains a tiles:insert of the new page: with panta alta and indicejsp raised to
	      // 2, it reads <tiles:insert name="alta_2.jsp" flush="true"/>.
	      paginas[0] = new StringBuilder().append(paginas[0]).append("<tiles:insert name=\"").append(this.panta).append("_").append(this.indicejsp).append(".jsp\" flush=\"true\"/>").toString();

	      // The new page starts with the header and then receives the stored opening tags,
	      // outermost first, so its nesting matches the blocks that are still open.
	      this.jsp[this.indicejsp] = this.cabecerajsp;
	      if (this.indicevisible > 0)
	        for (int x = 0; x < this.indicevisible; x++) {
	          salidaJSP(new StringBuilder().append(this.idvisible[x]).toString());
	        }
	    }
	    // Each part of the tag is written and also appended to idvisible[indicevisible], which
	    // keeps the stored copy identical to the output for later replay.
	    salidaJSP("<logic:equal ");
	    this.idvisible[this.indicevisible] = "<logic:equal ";
	    if ((this.name != null) && (this.name.length() > 0)) {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	      String[] visibles = this.idvisible;
	      int pos = this.indicevisible;
	      visibles[pos] = new StringBuilder().append(visibles[pos]).append("name=\"").append(this.name).append("\" ").toString();
	    }
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	      String[] visibles = this.idvisible;
	      int pos = this.indicevisible;
	      visibles[pos] = new StringBuilder().append(visibles[pos]).append("name=\"").append(this.contenedor).append("\" ").toString();
	    }
	    if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));

	      String[] visibles = this.idvisible;
	      int pos = this.indicevisible;
	      visibles[pos] = new StringBuilder().append(visibles[pos]).append(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, "")).toString();
	    }
	    if ((this.value != null) && (this.value.length() > 0)) {
	      salidaJSP(new StringBuilder().append(" value=\"").append(this.value).append("\" ").toString());
	      String[] visibles = this.idvisible;
	      int pos = this.indicevisible;
	      visibles[pos] = new StringBuilder().append(visibles[pos]).append(" value=\"").append(this.value).append("\" ").toString();
	    }
	    salidaJSP(">");
	    String[] visibles = this.idvisible;
	    int pos = this.indicevisible;
	    visibles[pos] = new StringBuilder().append(visibles[pos]).append(">").toString();
	    // Push: the block stays counted until rellejsp_endVisible.
	    this.indicevisible += 1;
	  }

	  /**
	   * Closes the innermost visible block. As in endIterate, the tag is written before the check
	   * that throws on an unbalanced end.
	   */
	  public void rellejsp_endVisible() throws Exception {
	    salidaJSP("</logic:equal> ");
	    if (this.indicevisible == 0) {
	      throw new Exception(new StringBuilder().append("EndVisible No Cerrado correctamente, (posición:").append(this.posicion).append(") revisar el documento xhtml ").toString());
	    }
	    this.indicevisible -= 1;
	  }

	  /**
	   * Writes a complete selectable table: hidden range inputs, a header row from the head
	   * collection, and an up button. Then one body row per content element, each with a radio and
	   * read-only text cells, and a footer row with a down button. Afterwards flag_selectTable
	   * makes rellenoJsp drop everything until endSelectTable.
	   */
	  public void rellejsp_selectTable() throws Exception {
	    // The hidden inputs carry the bean's desde and hasta values under the ids <styleId>Desde
	    // and <styleId>Hasta; both buttons pass them as the last two arguments of
	    // TratarSelectTable.
	    salidaJSP(new StringBuilder().append("<input type=\"hidden\" name=\"").append(this.styleId).append("Desde\" id=\"").append(this.styleId).append("Desde\" value=\"<bean:write name=\"").append(this.name).append("\" property=\"desde\"/>\"/>").toString());

	    salidaJSP(new StringBuilder().append("<input type=\"hidden\" name=\"").append(this.styleId).append("Hasta\" id=\"").append(this.styleId).append("Hasta\" value=\"<bean:write name=\"").append(this.name).append("\" property=\"hasta\"/>\"/>").toString());

	    salidaJSP("<table  class=\"celdaTabla\" style=\"text-align: center\">");
	    salidaJSP("<tr>");
	    salidaJSP("   <th class=\"cabecera\">&nbsp;</th>");
	    // Header loop: one th per element of head, with the scripting variable <styleId>Id holding
	    // each heading.
	    salidaJSP(new StringBuilder().append("   <logic:iterate name=\"").append(this.name).append("\" property=\"head\" id=\"").append(this.styleId).append("Id\" indexId=\"").append(this.styleId).append("IdIndex\">\n").toString());

	    salidaJSP("   <th class=\"cabecera\" height=\"18\"> ");
	    salidaJSP("      <p class=\"cabeceraTabla\">\n");
	    salidaJSP(new StringBuilder().append("         <bean:write name=\"").append(this.styleId).append("Id\"/>").toString());

	    salidaJSP("      </p>");
	    salidaJSP("   </th>");
	    salidaJSP("   </logic:iterate>");
	    salidaJSP(new StringBuilder().append("   <th id=\"").append(this.styleId).append("ButtonUp\" style=\"display:<bean:write name=\"").append(this.name).append("\" property=\"viewStyleButtonUp\"/>\">").toString());

	    // The up button passes direction 0, the first cell id <styleId>0_0, service, action and
	    // the table id to TratarSelectTable; the down button passes 1. The first cell id matches
	    // the cell ids built below for i=0, j=0.
	    salidaJSP(new StringBuilder().append("<a class=\"link1\" onclick=\"TratarSelectTable('0','").append(this.styleId).append("0_0','").append(this.service).append("','").append(this.action).append("','").append(this.styleId).append("','").append(this.styleId).append("Desde','").append(this.styleId).append("Hasta')\"><img src=\"arq/view/img/subir.gif\"/></a></th>").toString());

	    salidaJSP("</tr>");
	    // Body loop over content with indexId i; i identifies the row in the tbody class property
	    // and in the cell ids.
	    salidaJSP(new StringBuilder().append("<logic:iterate name=\"").append(this.name).append("\" property=\"content\" id=\"").append(this.styleId).append("Id\" indexId=\"i\" type=\"es.zalmetia.arq.struts.control.bean.GeneraliComplexArrayList\">").toString());

	    salidaJSP("<tbody class=\"");
	    salidaJSP("<bean:write ");
	    salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    // The tbody class comes from a classStyle property indexed by row; tabla.seleccion gives
	    // property='<%="tabla.classStyleSeleccion("+i+")"%>'. property must be non-empty here.
	    int x = this.property.lastIndexOf(".");
	    if (x == -1) {
	      String ss = this.property.toUpperCase().substring(0, 1);
	      salidaJSP(new StringBuilder().append("property='<%=\"classStyle").append(ss).append(this.property.substring(1, this.property.length())).append("(\"+i+\")\"%>'/>\">").toString());
	    }
	    else {
	      String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	      salidaJSP(new StringBuilder().append("property='<%=\"").append(this.property.substring(0, x)).append(".classStyle").append(ss).append(this.property.substring(x + 2, this.property.length())).append("(\"+i+\")\"%>' />\" >").toString());
	    }

	    salidaJSP("<tr>");
	    salidaJSP("    <td >");

	    // Defines <styleId>Readonly and <styleId>State from the readonly and stateStyle forms of
	    // property; the radio below casts them to Boolean and String.
	    salidaJSP(new StringBuilder().append("<bean:define id=\"").append(this.styleId).append("Readonly\" ").toString());
	    salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    if ((this.property != null) && (this.property.length() > 0)) {
	      x = this.property.lastIndexOf(".");
	      if (x == -1) {
	        String ss = this.property.toUpperCase().substring(0, 1);
	        salidaJSP(new StringBuilder().append("property=\"readonly").append(ss).append(this.property.substring(1, this.property.length())).append("\" ").toString());
	      }
	      else {
	        String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	        salidaJSP(new StringBuilder().append("property=\"").append(this.property.substring(0, x)).append(".readonly").append(ss).append(this.property.substring(x + 2, this.property.length())).append("\" ").toString());
	      }
	    }

	    salidaJSP("/>");

	    salidaJSP(new StringBuilder().append("<bean:define id=\"").append(this.styleId).append("State\" ").toString());
	    salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    if ((this.property != null) && (this.property.length() > 0)) {
	      x = this.property.lastIndexOf(".");
	      if (x == -1) {
	        String ss = this.property.toUpperCase().substring(0, 1);
	        salidaJSP(new StringBuilder().append("property=\"stateStyle").append(ss).append(this.property.substring(1, this.property.length())).append("\" ").toString());
	      }
	      else {
	        String ss = this.property.toUpperCase().substring(x + 1, x + 2);
	        salidaJSP(new StringBuilder().append("property=\"").append(this.property.substring(0, x)).append(".stateStyle").append(ss).append(this.property.substring(x + 2, this.property.length())).append("\" ").toString());
	      }

	    }

	    salidaJSP("/>");
	    // Each row's radio is bound to property on dataBean, with the row element's getValue() as
	    // its value. It is disabled when the Readonly variable is true.
	    salidaJSP(new StringBuilder().append("      <html:radio name=\"dataBean\" styleId=\"").append(this.styleId).append("\"  property=\"").append(this.property).append("\" value=\"<%=").append(this.styleId).append("Id.getValue()%>\" styleClass=\"<%=(String)").append(this.styleId).append("State%>\" disabled=\"<%=((Boolean)").append(this.styleId).append("Readonly).booleanValue()%>\" ").toString());

	    if ((this.onclick != null) && (this.onclick.length() > 0)) {
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	    }

	    salidaJSP("/>");
	    salidaJSP("    </td>");
	    // Inner loop over the row's label collection with indexId j. Each cell is a read-only text
	    // input with id <styleId><i>_<j>, for example tabla0_2 for row 0, column 2.
	    salidaJSP(new StringBuilder().append("    <logic:iterate name=\"").append(this.styleId).append("Id\" property=\"label\" id=\"").append(this.styleId).append("Label\" indexId=\"j\">").toString());

	    salidaJSP("    <td>");
	    String ss = new StringBuilder().append("       <input class=\"celdaDato\" id=\"").append(this.styleId).append("<%=i%>_<%=j%>\" name=\"").append(this.property).append("<%=i%>_<%=j%>\" readonly=\"readonly\" type=\"text\" value=\"<bean:write name=\"").append(this.styleId).append("Label\"/>\"/>").toString();

	    salidaJSP(new StringBuilder().append(ss).toString());

	    salidaJSP("    </td>");
	    salidaJSP("    </logic:iterate>");
	    salidaJSP("</tr>");
	    salidaJSP("</tbody>");
	    salidaJSP("</logic:iterate>");
	    salidaJSP("<tr>");
	    salidaJSP("	<th class=\"pie\" height=\"18\">&nbsp;</th>");
	    // The footer repeats the header loop only to write one empty cell per column.
	    salidaJSP(new StringBuilder().append("   <logic:iterate name=\"").append(this.name).append("\" property=\"head\" id=\"").append(this.styleId).append("Id\" indexId=\"").append(this.styleId).append("IdIndex\">").toString());

	    salidaJSP("	 <th class=\"pie\">&nbsp;</th>");
	    salidaJSP("   </logic:iterate>");
	    salidaJSP(new StringBuilder().append("   <th id=\"").append(this.styleId).append("ButtonDown\" style=\"display:<bean:write name=\"").append(this.name).append("\" property=\"viewStyleButtonDown\"/>\">").toString());

	    salidaJSP(new StringBuilder().append("<a class=\"link1\" onclick=\"TratarSelectTable('1','").append(this.styleId).append("0_0','").append(this.service).append("','").append(this.action).append("','").append(this.styleId).append("','").append(this.styleId).append("Desde','").append(this.styleId).append("Hasta')\"><img src=\"arq/view/img/bajar.gif\"/></a></th>").toString());

	    salidaJSP("</tr>");
	    salidaJSP("</table>");
	    // Suppression starts only after the whole table has been written.
	    this.flag_selectTable = true;
	  }

	  /**
	   * Writes id and style attributes into a tag the caller has already opened. id comes from
	   * rellenoId with tipo 13 (no suffix), and the display value comes from the bean property,
	   * either plain or as a loop scriptlet.
	   */
	  public void rellejsp_hidden() throws Exception {
	    salidaJSP(rellenoId(this.id, this.iditerate, this.inditerate, 13));
	    salidaJSP("style=\"display:<bean:write ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0)) {
	      if (this.inditerate > 0)
	        salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	      else
	        salidaJSP(new StringBuilder().append("property=\"").append(this.property).append("\"").toString());
	    }
	    salidaJSP("/>\"");
	  }

	  /**
	   * Writes an id attribute built from property, suffix and Identification. When the path has
	   * no brackets, property datos.campo and suffix X give id="datos_campoXIdentification".
	   */
	  public void rellejsp_hiddenV2_ID(String vv) throws Exception {
	    salidaJSP(rellenoId(new StringBuilder().append(this.property).append(this.suffix).append("Identification").toString(), this.iditerate, this.inditerate, 13));
	  }

	  /**
	   * Splits vv on spaces: showInline selects the hiddenInline prefix and showBlock selects
	   * hiddenBlock, the last one found winning. Other words stay as literal classes after the
	   * bean:write. Example: vv showInline btn, property datos.campo and suffix X write
	   * class="display:<bean:write name=… property="datos.hiddenInlineCampoX" /> btn ".
	   */
	  public void rellejsp_hiddenV2_CLASS(String vv) throws Exception
	  {
	    String clases = "";
	    String traba = "";
	    StringTokenizer campos = new StringTokenizer(vv, " ");
	    while (campos.hasMoreTokens()) {
	      String cam = campos.nextToken();
	      if (cam.equalsIgnoreCase("showInline"))
	        traba = "hiddenInline";
	      else if (cam.equalsIgnoreCase("showBlock"))
	        traba = "hiddenBlock";
	      else {
	        clases = new StringBuilder().append(clases).append(" ").append(cam).toString();
	      }
	    }
	    salidaJSP(" class=\"display:<bean:write ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    // When neither keyword is present, dina is empty and montarProperty only capitalises the
	    // last segment, giving for example datos.CampoX.
	    if ((this.property != null) && (this.property.length() > 0))
	      salidaJSP(rellenoProperty(new StringBuilder().append(this.property).append(this.suffix).toString(), this.iditerate, this.inditerate, 11, traba));


	    salidaJSP(new StringBuilder().append("/>").append(clases).append(" \"").toString());
	    this.flag_hiddenV2 = false;
	  }

	  /**
	   * Writes an id attribute whose value is a bean:write of a property. When id is set, the
	   * property is called with that variable's getValue() as argument: property valores and id
	   * fila give property='<%="valores(" + fila.getValue() + ")"%>'.
	   */
	  public void rellejsp_id() throws Exception {
	    salidaJSP(" ");
	    salidaJSP("id=\"<bean:write ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0)) {
	      String s = this.property;
	      if (this.inditerate > 0) {
	        // Inside a loop, the plain form property="p" from rellenoProperty is cut at index 10
	        // and two characters from the end, which leaves just p.
	        s = rellenoProperty(this.property, this.iditerate, this.inditerate, 0, "");
	        if (s.length() > 12) {
	          s = s.substring(10, s.length() - 2);
	        }
	      }
	      if ((this.id != null) && (this.id.length() > 0))
	        salidaJSP(new StringBuilder().append("property='<%=\"").append(s).append("(\" + ").append(this.id).append(".getValue()").append(" + \")\"%>'").toString());
	      else
	        salidaJSP(new StringBuilder().append("property='<%=\"").append(s).append("\"%>'").toString());
	    }
	    salidaJSP("/>\"");
	  }

	  /**
	   * Writes an id attribute and a class read from the <styleId>State variable, which
	   * rellejsp_styleClassPre or a widget's stateStyle definition declares.
	   */
	  public void rellejsp_styleClass() throws Exception {
	    salidaJSP(new StringBuilder().append(" ").append(rellenoId(this.id, this.iditerate, this.inditerate, 13)).toString());
	    if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(new StringBuilder().append(" class=\"<%=(String)").append(this.styleId).append("State%>").toString());
	    }
	    salidaJSP("\"");
	  }

	  /**
	   * Declares <styleId>State, with the dots in styleId turned into underscores, from property
	   * taken unchanged, so that rellejsp_styleClass can read it.
	   */
	  public void rellejsp_styleClassPre() throws Exception {
	    salidaJSP("<bean:define ");
	    salidaJSP(rellenoId(this.styleId, this.iditerate, this.inditerate, 2));
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    salidaJSP(new StringBuilder().append("property=\"").append(this.property).append("\"").toString());
	    salidaJSP("/>");
	  }

	  /**
	   * Writes id, a display style read from the bean property, and onclick when it is set.
	   */
	  public void rellejsp_style() throws Exception {
	    salidaJSP(new StringBuilder().append(" ").append(rellenoId(this.id, this.iditerate, this.inditerate, 13)).toString());
	    salidaJSP("style=\"display:<bean:write ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	    }
	    salidaJSP(" />\"");
	    if ((this.onclick != null) && (this.onclick.length() > 0))
	      salidaJSP(new StringBuilder().append(" onclick=\"").append(this.onclick).append("\" ").toString());
	  }

	  /**
	   * Writes id and a display style as rellejsp_style does, then a class read from the property
	   * named by styleId. When action is set it becomes a scriptlet argument: styleId estilo and
	   * action i give property='<%="estilo("+i+")"%>'.
	   */
	  public void rellejsp_classStyle() throws Exception
	  {
	    salidaJSP(new StringBuilder().append(" ").append(rellenoId(this.id, this.iditerate, this.inditerate, 13)).toString());
	    salidaJSP("style=\"display:<bean:write ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	    }
	    salidaJSP(" />\"");
	    salidaJSP(" class=\"<bean:write ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.styleId != null) && (this.styleId.length() > 0)) {
	      String s = rellenoProperty(this.styleId, this.iditerate, this.inditerate, 0, "");
	      if (s.length() > 12) {
	        // For the plain form property="p", the same cut as in rellejsp_id leaves p.
	        s = s.substring(10, s.length() - 2);
	      }
	      if ((this.action != null) && (this.action.length() > 0))
	        salidaJSP(new StringBuilder().append("property='<%=\"").append(s).append("(\"+").append(this.action).append("+\")\"%>'").toString());
	      else {
	        salidaJSP(new StringBuilder().append("property='<%=\"").append(s).append("\"%>'").toString());
	      }
	    }
	    salidaJSP(" />\"");
	  }

	  /**
	   * Writes only a class attribute whose value is read from the bean property.
	   */
	  public void rellejsp_class() throws Exception {
	    salidaJSP(" class=\"<bean:write ");
	    if ((this.name != null) && (this.name.length() > 0))
	      salidaJSP(new StringBuilder().append("name=\"").append(this.name).append("\" ").toString());
	    else {
	      salidaJSP(new StringBuilder().append("name=\"").append(this.contenedor).append("\" ").toString());
	    }
	    if ((this.property != null) && (this.property.length() > 0)) {
	      salidaJSP(rellenoProperty(this.property, this.iditerate, this.inditerate, 0, ""));
	    }
	    salidaJSP(" />\"");
	  }

	  /**
	   * Writes a text input bound to the data bean through the notVisible, valueFor, cssClass and
	   * accessTo properties, each keyed by property. The input appears only when
	   * notVisible(property) is present, and readonly with tabindex -1 is added when
	   * accessTo(property) is present. The page may be split first, without the iterate check or
	   * logic:equal replay of rellejsp_visible.
	   */
	  public void rellejsp_editorSV() throws Exception {
	    if ((this.partir) && (this.jsp[this.indicejsp].length() > this.encuanto)) {
	      this.indicejsp += 1;
	      String[] paginas = this.jsp;
	      // Split as in rellejsp_visible: page 0 gets a tiles:insert of panta_n.jsp, and the new
	      // page starts from the header.
	      paginas[0] = new StringBuilder().append(paginas[0]).append("<tiles:insert name=\"").append(this.panta).append("_").append(this.indicejsp).append(".jsp\" flush=\"true\"/>").toString();

	      this.jsp[this.indicejsp] = this.cabecerajsp;
	    }

	    // With property importe, the guard reads <logic:present name="data"
	    // property="notVisible(importe)">.
	    salidaJSP(new StringBuilder().append("	  <logic:present name=\"data\" property=\"notVisible(").append(this.property).append(")\">").toString());

	    salidaJSP(new StringBuilder().append("       <input  name=\"").append(this.property).append("\" type=\"text\"  size=\"").append(this.size).append("\" maxlength=\"").append(this.maxlength).append("\"").toString());

	    salidaJSP(new StringBuilder().append("               value=\"<bean:write name=\"data\" property=\"valueFor(").append(this.property).append(")\"/>\"").toString());

	    salidaJSP(new StringBuilder().append("               class=\"<bean:write name=\"data\" property=\"cssClass(").append(this.property).append(")\"/>\"").toString());

	    salidaJSP(new StringBuilder().append("               <logic:present name=\"data\" property=\"accessTo(").append(this.property).append(")\">").toString());

	    // These words sit inside the open input tag, so they become attributes only when
	    // accessTo(property) is present.
	    salidaJSP("               readonly   tabindex=\"-1\"");
	    salidaJSP("               </logic:present>");
	    if ((this.style != null) && (this.style.length() > 0))
	      salidaJSP(new StringBuilder().append("               style=\"").append(this.style).append("\"").toString());
	    salidaJSP("/>");

	    salidaJSP("     </logic:present>");
	    this.guardarinput = "";
	  }

	  /**
	   * Same input as rellejsp_editorSV, plus an ondblclick handler and autocomplete off.
	   * ondblclick and style are written even when they are empty.
	   */
	  public void rellejsp_editorDespleSV() throws Exception
	  {
	    if ((this.partir) && (this.jsp[this.indicejsp].length() > this.encuanto)) {
	      this.indicejsp += 1;
	      String[] paginas = this.jsp;
	      paginas[0] = new StringBuilder().append(paginas[0]).append("<tiles:insert name=\"").append(this.panta).append("_").append(this.indicejsp).append(".jsp\" flush=\"true\"/>").toString();

	      this.jsp[this.indicejsp] = this.cabecerajsp;
	    }

	    salidaJSP(new StringBuilder().append("	  <logic:present name=\"data\" property=\"notVisible(").append(this.property).append(")\">").toString());

	    salidaJSP(new StringBuilder().append("       <input  name=\"").append(this.property).append("\" type=\"text\"  size=\"").append(this.size).append("\" maxlength=\"").append(this.maxlength).append("\"").toString());

	    salidaJSP(new StringBuilder().append("               value=\"<bean:write name=\"data\" property=\"valueFor(").append(this.property).append(")\"/>\"").toString());

	    salidaJSP(new StringBuilder().append("               class=\"<bean:write name=\"data\" property=\"cssClass(").append(this.property).append(")\"/>\"").toString());

	    salidaJSP(new StringBuilder().append("               <logic:present name=\"data\" property=\"accessTo(").append(this.property).append(")\">").toString());

	    salidaJSP("               readonly   tabindex=\"-1\"");
	    salidaJSP("               </logic:present>");
	    salidaJSP(new StringBuilder().append("               ondblclick=\"").append(this.ondblclick).append("\"").toString());
	    salidaJSP(new StringBuilder().append("               style=\"").append(this.style).append("\"  autocomplete=\"off\"/>").toString());

	    salidaJSP("     </logic:present>");
	    this.guardarinput = "";
	  }

	  /**
	   * Gives the same output as rellejsp_editorDespleSV except for one space before autocomplete.
	   */
	  public void rellejsp_editorAutosSV() throws Exception
	  {
	    if ((this.partir) && (this.jsp[this.indicejsp].length() > this.encuanto)) {
	      this.indicejsp += 1;
	      String[] paginas = this.jsp;
	      paginas[0] = new StringBuilder().append(paginas[0]).append("<tiles:insert name=\"").append(this.panta).append("_").append(this.indicejsp).append(".jsp\" flush=\"true\"/>").toString();

	      this.jsp[this.indicejsp] = this.cabecerajsp;
	    }

	    salidaJSP(new StringBuilder().append("	  <logic:present name=\"data\" property=\"notVisible(").append(this.property).append(")\">").toString());

	    salidaJSP(new StringBuilder().append("       <input  name=\"").append(this.property).append("\" type=\"text\"  size=\"").append(this.size).append("\" maxlength=\"").append(this.maxlength).append("\"").toString());

	    salidaJSP(new StringBuilder().append("               value=\"<bean:write name=\"data\" property=\"valueFor(").append(this.property).append(")\"/>\"").toString());

	    salidaJSP(new StringBuilder().append("               class=\"<bean:write name=\"data\" property=\"cssClass(").append(this.property).append(")\"/>\"").toString());

	    salidaJSP(new StringBuilder().append("               <logic:present name=\"data\" property=\"accessTo(").append(this.property).append(")\">").toString());

	    salidaJSP("               readonly   tabindex=\"-1\"");
	    salidaJSP("               </logic:present>");
	    salidaJSP(new StringBuilder().append("               ondblclick=\"").append(this.ondblclick).append("\"").toString());
	    salidaJSP(new StringBuilder().append("               style=\"").append(this.style).append("\" autocomplete=\"off\"/>").toString());

	    salidaJSP("     </logic:present>");
	    this.guardarinput = "";
	  }

	  /**
	   * Inserts a prefix chosen by tipo before the capitalised last path segment: 1 readonly, 2
	   * stateStyle, 4 iconSrc, 5 iconHeight, 6 iconWidth, 8 tipText, 9 iconTypeContent, 10
	   * localProcess, and 11 the caller's dina. tipo 0 and 7 return dato unchanged, and any other
	   * value only capitalises. Example: tipo 2 turns persona.nombre into persona.stateStyleNombre
	   * and nombre into stateStyleNombre. dato must not be empty.
	   */
	  public String montarProperty(int tipo, String dato, String dina)
	  {
	    String stipo = "";
	    if (tipo == 0)
	      return dato;
	    if (tipo == 1)
	      stipo = "readonly";
	    else if (tipo == 2)
	      stipo = "stateStyle";
	    else if (tipo == 4)
	      stipo = "iconSrc";
	    else if (tipo == 5)
	      stipo = "iconHeight";
	    else if (tipo == 6)
	      stipo = "iconWidth";
	    else if (tipo == 7)
	      stipo = "";
	    else if (tipo == 8)
	      stipo = "tipText";
	    else if (tipo == 9)
	      stipo = "iconTypeContent";
	    else if (tipo == 10)
	      stipo = "localProcess";
	    else if (tipo == 11)
	      stipo = dina;
	    String ss;
	    int x = dato.lastIndexOf(".");
	    if (x == -1) {
	      if (tipo == 7) return dato;
	      ss = dato.toUpperCase().substring(0, 1);
	      return new StringBuilder().append(stipo).append(ss).append(dato.substring(1, dato.length())).toString();
	    }
	    // The tail passed by rellenoProperty may start with the dot: .importe with tipo 1 gives
	    // .readonlyImporte, because x is 0 and the text before it is empty.
	    if (tipo == 7) return dato;
	      ss = dato.toUpperCase().substring(x + 1, x + 2);
	      return new StringBuilder().append(dato.substring(0, x)).append(".").append(stipo).append(ss).append(dato.substring(x + 2, dato.length())).toString();
	  	}

	  /**
	   * Replaces each empty [] in pro with the index variable of one open loop, outermost first,
	   * and wraps the result in a scriptlet. A bracket pair with content is copied unchanged but
	   * still uses up one loop level. Example: tabla[].fila with one loop fila gives
	   * <%="tabla["+filaIndex+"].fila"%> followed by a space. Without open loops, or when the
	   * first [ is at index 0 or 1, pro is returned unchanged.
	   */
	  public String getAOnclick(String pro)
	    throws Exception
	  {
	    String salida = "";
	    int ind = 0;
	    int y = pro.indexOf('[', ind);
	    int y1 = 0;
	    if ((y > 1) && (this.inditerate > 0)) {
	      for (int x = 0; x < this.inditerate; x++) {
	        if (x == 0) {
	          salida = new StringBuilder().append(salida).append("<%=\"").toString();
	        }
	        y = pro.indexOf('[', ind);
	        if (y > 1) {
	          if (pro.charAt(y + 1) == ']') {
	            salida = new StringBuilder().append(salida).append(pro.substring(ind, y + 1)).toString();
	            salida = new StringBuilder().append(salida).append("\"+").append(this.iditerate[x]).append("Index+\"]").toString();

	            ind = y + 2;
	          }
	          else {
	            y1 = pro.indexOf(']', ind);
	            if (y1 > 1) {
	              salida = new StringBuilder().append(salida).append(pro.substring(ind, y1 + 1)).toString();
	              ind = y1 + 1;
	            }
	          }
	        }
	      }

	      salida = new StringBuilder().append(salida).append(pro.substring(ind, pro.length())).toString();
	      salida = new StringBuilder().append(salida).append("\"%> ").toString();
	      return salida;
	    }
	    salida = pro;
	    return salida;
	  }

	  /**
	   * Builds the property attribute for pro. Without [ or ( the result is property="…" followed
	   * by a space, with the whole path mapped by montarProperty. Otherwise it is
	   * property='<%="…"%>' followed by a space, with each empty [] or () replaced in order by
	   * ite[x] plus Index for the first total loops. getTratarProcess relies on these two endings
	   * being 2 and 5 characters long.
	   */
	  public String rellenoProperty(String pro, String[] ite, int total, int tipo, String dina)
	    throws Exception
	  {
	    int ind = 0;
	    int y = 0;
	    int y1 = 0;
	    y = pro.indexOf('[', ind);
	    if (y == -1)
	      y = pro.indexOf('(', ind);
	    if (y == -1)
	      return new StringBuilder().append("property=\"").append(montarProperty(tipo, pro, dina)).append("\" ").toString();
	    String salida = "property='<%=\"";
	    // Example: filas[].importe with total 1, ite[0] fila and tipo 1 gives
	    // property='<%="filas["+filaIndex+"].readonlyImporte"%>'. Parentheses work the same way:
	    // valorAt().x becomes valorAt("+filaIndex+").x.
	    for (int x = 0; x < total; x++) {
	      y = pro.indexOf('[', ind);
	      if (y > 1) {
	        if (pro.charAt(y + 1) == ']') {
	          salida = new StringBuilder().append(salida).append(pro.substring(ind, y + 1)).toString();
	          salida = new StringBuilder().append(salida).append("\"+").append(ite[x]).append("Index+\"]").toString();

	          ind = y + 2;
	        }
	        else {
	          y1 = pro.indexOf(']', ind);
	          if (y1 > 1) {
	            salida = new StringBuilder().append(salida).append(pro.substring(ind, y1 + 1)).toString();
	            ind = y1 + 1;
	          }
	        }
	      }
	      else {
	        y = pro.indexOf('(', ind);
	        if (y > 1) {
	          if (pro.charAt(y + 1) == ')') {
	            salida = new StringBuilder().append(salida).append(pro.substring(ind, y + 1)).toString();
	            salida = new StringBuilder().append(salida).append("\"+").append(ite[x]).append("Index+\")").toString();
	            ind = y + 2;
	          }
	        }
	        else {
	          y1 = pro.indexOf(')', ind);
	          if (y1 > 1) {
	            salida = new StringBuilder().append(salida).append(pro.substring(ind, y1 + 1)).toString();
	            ind = y1 + 1;
	          }
	        }
	      }
	    }
	    // Only the tail after the last replaced pair goes through montarProperty, so the prefix
	    // lands in the last segment. With total 0 nothing is replaced, and the brackets stay
	    // literal inside the scriptlet.
	    salida = new StringBuilder().append(salida).append(montarProperty(tipo, pro.substring(ind, pro.length()), dina)).toString();
	    salida = new StringBuilder().append(salida).append("\"%>' ").toString();
	    return salida;
	  }

	  /**
	   * Maps tipo to an id suffix appended after cambiarpuntos: 1 Readonly, 2 State, 4 IconSrc, 5
	   * IconHeight, 6 IconWidth, 8 TipText, 9 IconTypeContent, 10 LocalProcess, 11 ServerProcess.
	   * 7, 13 and any other value add nothing. tipo 0 returns dato with its dots kept. Example:
	   * tipo 1 turns persona.nombre into persona_nombreReadonly.
	   */
	  public static String montarId(int tipo, String dato)
	    throws Exception
	  {
	    String stipo = "";
	    if (tipo == 0)
	      return dato;
	    if (tipo == 1)
	      stipo = "Readonly";
	    else if (tipo == 2)
	      stipo = "State";
	    else if (tipo == 13)
	      stipo = "";
	    else if (tipo == 4)
	      stipo = "IconSrc";
	    else if (tipo == 5)
	      stipo = "IconHeight";
	    else if (tipo == 6)
	      stipo = "IconWidth";
	    else if (tipo == 7)
	      stipo = "";
	    else if (tipo == 8)
	      stipo = "TipText";
	    else if (tipo == 9)
	      stipo = "IconTypeContent";
	    else if (tipo == 10)
	      stipo = "LocalProcess";
	    else if (tipo == 11) {
	      stipo = "ServerProcess";
	    }
	    return new StringBuilder().append(cambiarpuntos(dato)).append(stipo).toString();
	  }

	  /**
	   * Turns every dot into an underscore, so a.b.c becomes a_b_c and a path can serve as the
	   * name of a JSP scripting variable.
	   */
	  public static String cambiarpuntos(String s)
	    throws Exception
	  {
	    char[] datos = s.toCharArray();
	    int t = datos.length;
	    int x = 0;
	    for (x = 0; x < t; x++) {
	      if (datos[x] == '.') {
	        datos[x] = '_';
	      }
	    }
	    return new String(datos);
	  }

	  /**
	   * Builds an id attribute (tipo above 0) or a styleId attribute (tipo 0). Without [ the value
	   * is montarId's result in plain quotes. With brackets, tipo 1 to 12 drop each [] and give a
	   * plain id, while tipo 0 and 13 give a scriptlet with the loop indexes.
	   */
	  public static String rellenoId(String pro, String[] ite, int total, int tipo)
	    throws Exception
	  {
	    int ind = 0;
	    int y = 0;
	    int y1 = 0;
	    y = pro.indexOf('[', ind);
	    if (y == -1)
	    {
	      // No brackets: bean:define and plain-attribute callers get id, while html tags get
	      // styleId.
	      if (tipo > 0) {
	        return new StringBuilder().append("id=\"").append(montarId(tipo, pro)).append("\" ").toString();
	      }
	      return new StringBuilder().append("styleId=\"").append(montarId(tipo, pro)).append("\" ").toString();
	    }
	    String salida = "";

	    if (tipo > 0)
	      salida = "id=";
	    else {
	      salida = "styleId=";
	    }

	    if ((tipo == 0) || (tipo == 13)) {
	      salida = new StringBuilder().append(salida).append("'<%=\"").toString();
	    }

	    // With one loop fila, filas[].importe gives id="filas_importeReadonly" for tipo 1 and
	    // styleId='<%="filas["+filaIndex+"].importe"%>' for tipo 0. For tipo 13 it gives
	    // id='<%="filas["+filaIndex+"]_importe"%>'.
	    for (int x = 0; x < total; x++) {
	      y = pro.indexOf('[', ind);
	      if (y > 1)
	        if ((tipo > 0) && (tipo < 13)) {
	          if (x == 0)
	            salida = new StringBuilder().append(salida).append("\"").toString();
	          salida = new StringBuilder().append(salida).append(pro.substring(ind, y)).toString();
	          // Skipping two characters assumes each bracket pair is empty.
	          ind = y + 2;
	        }
	        else if (pro.charAt(y + 1) == ']') {
	          salida = new StringBuilder().append(salida).append(pro.substring(ind, y + 1)).toString();
	          salida = new StringBuilder().append(salida).append("\"+").append(ite[x]).append("Index+\"]").toString();

	          ind = y + 2;
	        }
	        else {
	          y1 = pro.indexOf(']', ind);
	          if (y1 > 1) {
	            salida = new StringBuilder().append(salida).append(pro.substring(ind, y1 + 1)).toString();
	            ind = y1 + 1;
	          }
	        }
	    }
	    if ((tipo > 0) && (tipo < 13))
	      salida = new StringBuilder().append(salida).append(montarId(tipo, pro.substring(ind, pro.length()))).append("\" ").toString();
	    else {
	      salida = new StringBuilder().append(salida).append(montarId(tipo, pro.substring(ind, pro.length()))).append("\"%>' ").toString();
	    }
	    return salida;
	  }

	  /**
	   * Removes up to total [] pairs, so a.lista[].b with total 1 gives a.lista.b; a pro without [
	   * comes back unchanged. Each pair is assumed to be empty, because the scan resumes two
	   * characters after each [.
	   */
	  public static String quitarCorchetes(String pro, String[] ite, int total, int tipo)
	    throws Exception
	  {
	    int ind = 0;
	    int y = 0;
	    y = pro.indexOf('[', ind);
	    if (y == -1) {
	      return pro;
	    }
	    String salida = "";

	    for (int x = 0; x < total; x++) {
	      y = pro.indexOf('[', ind);
	      if (y > 1) {
	        salida = new StringBuilder().append(salida).append(pro.substring(ind, y)).toString();
	        ind = y + 2;
	      }

	    }

	    salida = new StringBuilder().append(salida).append(pro.substring(ind, pro.length())).toString();
	    return salida;
	  }

	  /**
	   * Returns 1 when a handler ends with LocalProcess%> and 2 when it ends with ServerProcess%>,
	   * ignoring case; otherwise it returns 0. onchange is checked before onclick, so a match
	   * there wins. Example: onchange <%=campoLocalProcess%> (22 characters) gives 1.
	   */
	  public int isTratarProcess() throws Exception {
	    String cl = "LocalProcess%>";
	    int xl = cl.length();
	    String cs = "ServerProcess%>";
	    int xs = cs.length();
	    int xchange = 0;
	    // A handler is tested only when it is longer than 15 characters, the length of
	    // ServerProcess%>; LocalProcess%> is 14 characters, so both suffix reads stay inside the
	    // string.
	    if ((this.onchange != null) && (this.onchange.length() > xs)) {
	      xchange = this.onchange.length();
	      if (this.onchange.substring(xchange - xl, xchange).equalsIgnoreCase(cl))
	        return 1;
	      if (this.onchange.substring(xchange - xs, xchange).equalsIgnoreCase(cs)) {
	        return 2;
	      }
	    }
	    if ((this.onclick != null) && (this.onclick.length() > xs)) {
	      xchange = this.onclick.length();
	      if (this.onclick.substring(xchange - xl, xchange).equalsIgnoreCase(cl))
	        return 1;
	      if (this.onclick.substring(xchange - xs, xchange).equalsIgnoreCase(cs)) {
	        return 2;
	      }
	    }
	    return 0;
	  }

	  /**
	   * Builds the bean:define of the process variable. Its id is styleId with the suffix
	   * LocalProcess (tipo 1) or ServerProcess (tipo 2), and its property is the raw property plus
	   * RefreshAsString. Example: styleId and property persona.nombre with tipo 1 give
	   * <bean:define id="persona_nombreLocalProcess" name="…"
	   * property="persona.nombreRefreshAsString"/>.
	   */
	  private String getTratarProcess(int tipo) throws Exception {
	    // A tipo above 2 yields an empty string, which salidaJSP drops.
	    if (tipo > 2) return "";
	    String salida = "";
	    salida = new StringBuilder().append(salida).append("<bean:define ").toString();
	    if (tipo == 1)
	      salida = new StringBuilder().append(salida).append(rellenoId(this.styleId, this.iditerate, this.inditerate, 10)).toString();
	    else if (tipo == 2)
	      salida = new StringBuilder().append(salida).append(rellenoId(this.styleId, this.iditerate, this.inditerate, 11)).toString();
	    if ((this.name != null) && (this.name.length() > 0))
	      salida = new StringBuilder().append(salida).append("name=\"").append(this.name).append("\" ").toString();
	    else {
	      salida = new StringBuilder().append(salida).append("name=\"").append(this.contenedor).append("\" ").toString();
	    }
	    String s = rellenoProperty(this.property, this.iditerate, this.inditerate, 7, "");
	    // A > can only come from the %> of the scriptlet form. That form loses its 5-character
	    // ending, and the plain form loses only its closing quote and space.
	    int i = s.indexOf(">");
	    if (i == -1)
	      salida = new StringBuilder().append(salida).append(s.substring(0, s.length() - 2)).append("RefreshAsString\"").toString();
	    else {
	      salida = new StringBuilder().append(salida).append(s.substring(0, s.length() - 5)).append("RefreshAsString\"%>'").toString();
	    }
	    salida = new StringBuilder().append(salida).append("/>").toString();
	    return salida;
	  }

	  /**
	   * With tipo 0, removes up to total [] pairs. With any other tipo, replaces each empty []
	   * with the index expression "+<id>Index+" but, unlike rellenoProperty, adds no scriptlet
	   * wrapper. A pro without [ is returned unchanged.
	   */
	  public static String rellenoCorchetes(String pro, String[] ite, int total, int tipo)
	    throws Exception
	  {
	    int ind = 0;
	    int y = 0;
	    int y1 = 0;
	    y = pro.indexOf('[', ind);
	    if (y == -1) {
	      return pro;
	    }
	    String salida = "";

	    for (int x = 0; x < total; x++) {
	      y = pro.indexOf('[', ind);
	      if (y > 1) {
	        if (tipo == 0) {
	          salida = new StringBuilder().append(salida).append(pro.substring(ind, y)).toString();
	          ind = y + 2;
	        }
	        else if (pro.charAt(y + 1) == ']') {
	          salida = new StringBuilder().append(salida).append(pro.substring(ind, y + 1)).toString();
	          salida = new StringBuilder().append(salida).append("\"+").append(ite[x]).append("Index+\"]").toString();

	          ind = y + 2;
	        }
	        else {
	          y1 = pro.indexOf(']', ind);
	          if (y1 > 1) {
	            salida = new StringBuilder().append(salida).append(pro.substring(ind, y1 + 1)).toString();
	            ind = y1 + 1;
	          }
	        }
	      }
	    }
	    salida = new StringBuilder().append(salida).append(pro.substring(ind, pro.length())).toString();
	    return salida;
	  }

	  /**
	   * Entry point for each element: tipo 1 seeds the current page with cabecerajsp, 4 writes
	   * campo as text, 9 writes a closing tag for campo, and 5 calls the writer named by type. Any
	   * other tipo only runs the guards. Except for tipo 1, nothing is written while ctrtile,
	   * flagoption or flagno is set.
	   */
	  public void rellenoJsp(int tipo, int nivel, String campo, boolean salto, boolean in)
	    throws Exception
	  {
	    String iden = "";

	    if (tipo != 1) {
	      if (this.ctrtile) return;
	      if (this.flagoption) return;
	      if (this.flagno) return;
	      // Reaching the niveltile depth sets ctrtile, and since nothing in this class clears it,
	      // every later call except tipo 1 is silenced.
	      if (this.indentLevel <= this.niveltile) {
	        this.ctrtile = true;
	        return;
	      }
	    }

	    // During a select table only the endSelectTable element gets through, whatever the tipo;
	    // type must be non-null whenever flag_selectTable is set.
	    if ((this.flag_selectTable) && (!this.type.equalsIgnoreCase("endSelectTable"))) return;
	    String sal = "";
	    // sal and iden stay empty in every branch, so these flags only set flagiden, and in
	    // overrides salto when both are true.
	    if (salto) {
	      sal = "";
	      this.flagiden = true;
	    }if (in) {
	      iden = "";
	      this.flagiden = false;
	    }
	    switch (tipo) {
	    case 1:
	      // Overwrites the current page rather than appending to it, so anything already written
	      // there is discarded.
	      this.jsp[this.indicejsp] = this.cabecerajsp;
	      break;
	    case 4:
	      // Buffered text is what makes guardarinput longer than five characters and lets the next
	      // widget writer run. The writers only test its length and then clear it, except
	      // rellejsp_button, which writes it into the button body.
	      if (this.flagkbd) {
	        if ((this.elemento2.equalsIgnoreCase("input")) || (this.elemento2.equalsIgnoreCase("textarea"))) {
	          this.guardarinput = new StringBuilder().append(this.guardarinput).append(iden).append(campo).append(sal).toString();
	        }
	        else salidaJSP(new StringBuilder().append(iden).append(campo).append(sal).toString());

	      }
	      else salidaJSP(new StringBuilder().append(iden).append(campo).append(sal).toString());

	      break;
	    case 9:
	      // For example, campo table writes </table>, and salidaJSP adds CRLF.
	      salidaJSP(new StringBuilder().append(iden).append("</").append(campo).append(">").append(sal).toString());
	      break;
	    case 5:
	      // A type that matches no writer writes nothing.
	      if (this.type.equalsIgnoreCase("bean"))
	        rellejsp_bean();
	      else if (this.type.equalsIgnoreCase("id"))
	        rellejsp_id();
	      else if (this.type.equalsIgnoreCase("input"))
	        rellejsp_input();
	      else if (this.type.equalsIgnoreCase("text"))
	        rellejsp_text();
	      else if (this.type.equalsIgnoreCase("file"))
	        rellejsp_file();
	      else if (this.type.equalsIgnoreCase("textarea"))
	        rellejsp_textarea();
	      else if (this.type.equalsIgnoreCase("lineControlTextarea"))
	        rellejsp_lineControlTextarea();
	      else if (this.type.equalsIgnoreCase("checkbox"))
	        rellejsp_checkbox();
	      else if (this.type.equalsIgnoreCase("radio"))
	        rellejsp_radio();
	      else if (this.type.equalsIgnoreCase("radioMT"))
	        rellejsp_radioMT();
	      else if (this.type.equalsIgnoreCase("checkboxMT"))
	        rellejsp_checkboxMT();
	      else if (this.type.equalsIgnoreCase("list"))
	        rellejsp_list();
	      else if (this.type.equalsIgnoreCase("listOption"))
	        rellejsp_listOption();
	      else if (this.type.equalsIgnoreCase("iterate"))
	        rellejsp_iterate();
	      else if (this.type.equalsIgnoreCase("endIterate"))
	        rellejsp_endIterate();
	      else if (this.type.equalsIgnoreCase("visible"))
	        rellejsp_visible();
	      else if (this.type.equalsIgnoreCase("endVisible"))
	        rellejsp_endVisible();
	      else if (this.type.equalsIgnoreCase("selectTable"))
	        rellejsp_selectTable();
	      else if (this.type.equalsIgnoreCase("endSelectTable")) {
	        // Ends the select-table suppression; this case is reachable because the guard above
	        // lets endSelectTable through.
	        this.flag_selectTable = false;
	        this.guardarinput = "";
	      } else if (this.type.equalsIgnoreCase("hidden"))
	        rellejsp_hidden();
	      else if (this.type.equalsIgnoreCase("style"))
	        rellejsp_style();
	      else if (this.type.equalsIgnoreCase("styleClass"))
	        rellejsp_styleClass();
	      else if (this.type.equalsIgnoreCase("classStyle"))
	        rellejsp_classStyle();
	      else if (this.type.equalsIgnoreCase("class"))
	        rellejsp_class();
	      else if (this.type.equalsIgnoreCase("button"))
	        rellejsp_button();
	      else if (this.type.equalsIgnoreCase("icon"))
	        rellejsp_icon();
	      else if (this.type.equalsIgnoreCase("endHidden")) {
	        this.guardarinput = "";
	      }
	      if (this.type.equalsIgnoreCase("endHiddenV2")) {
	        this.guardarinput = "";
	      }
	      else if (this.type.equalsIgnoreCase("extended")) {
	        rellejsp_extended();
	        this.guardarinput = "";
	      } else if (this.type.equalsIgnoreCase("editorSV"))
	        rellejsp_editorSV();
	      else if (this.type.equalsIgnoreCase("editorDespleSV"))
	        rellejsp_editorDespleSV();
	      else if (this.type.equalsIgnoreCase("editorAutosSV")) {
	        rellejsp_editorAutosSV();
	      }
	      break;
	    }
	  }

	  public String[] getJsp() throws Exception
	  {
	    // Returns the array itself, so later writes by this helper are visible to whoever holds
	    // it.
	    return this.jsp;
	  }

	  public String getLiterales() throws Exception
	  {
	    return this.literales;
	  }

	  public String getCabecerajsp() throws Exception
	  {
	    return this.cabecerajsp;
	  }

	  public void setCabecerajsp(String cabecerajsp) throws Exception
	  {
	    this.cabecerajsp = cabecerajsp;
	  }

	  /**
	   * Finds the first top, searching for character 116 ('t'), and replaces its value up to two
	   * characters before the next ';' with a bean:write of valueTop(value) on screendata. Only
	   * the first match changes. Example: left:0; top: 25px; becomes left:0; top: <bean:write
	   * name='screendata' property='valueTop(25)'/>px;.
	   */
	  public String tratar800(String datos)
	    throws Exception
	  {
	    boolean trabajo = true;
	    String salida = "";
	    String tra = "";
	    int i = 0;
	    int l = 0;
	    int t = 0;
	    while (trabajo) {
	      l = datos.indexOf(116, i);
	      // A 't' at index 0, or no 't' at all, ends the search with datos unchanged, so text
	      // whose first character is t is never rewritten.
	      if (l <= 0) {
	        trabajo = false;
	        salida = datos;
	        continue;
	      }
	      else if (l + 5 > datos.length())
	      {
	        // A 't' within the last four characters also returns datos unchanged.
	        salida = datos;
	        break;
	      }

	      if (datos.substring(l, l + 3).equalsIgnoreCase("top")) {
	        t = datos.indexOf(59, l);
	        // When no ';' follows top, the text stays unchanged.
	        if (t > 0) {
	          tra = datos.substring(l + 4, t - 2);
	          salida = new StringBuilder().append(datos.substring(0, l + 5)).append("<bean:write name='screendata' property='valueTop(").append(tra.trim()).append(")'/>").append(datos.substring(t - 2, datos.length())).toString();

	          trabajo = false;
	        }
	        else {
	          trabajo = false;
	          salida = datos;
	        }
	      } else {
	        i = l + 1;
	      }

	    }

	    return salida;
	  }

	  /**
	   * Replaces every single quote with a double quote; for example, url('a.gif') becomes
	   * url("a.gif").
	   */
	  private String cambiar_comillas(String s)
	  {
	    String salida = "";
	    int ind = 0;
	    int x = s.indexOf("'");
	    while (x != -1) {
	      salida = new StringBuilder().append(salida).append(s.substring(ind, x)).append("\"").toString();
	      ind = x + 1;
	      x = s.indexOf("'", ind);
	    }

	    salida = new StringBuilder().append(salida).append(s.substring(ind, s.length())).toString();
	    return salida;
	  }

	  private String controlComillaSimple(String s)
	  {
	    String salida = "";
	    int ind = 0;
	    int x = s.indexOf("'");
	    while (x != -1) {
	      if (ind == 0)
	        salida = new StringBuilder().append(salida).append(s.substring(ind, x)).append("'").toString();
	      else if (x + 3 >= s.length())
	        salida = new StringBuilder().append(salida).append(s.substring(ind, x)).append("'").toString();
	      else {
	        salida = new StringBuilder().append(salida).append(s.substring(ind, x)).append("\\'").toString();
	      }

	      ind = x + 1;
	      x = s.indexOf("'", ind);
	    }

	    salida = new StringBuilder().append(salida).append(s.substring(ind, s.length())).toString();
	    return salida;
	  }

	  /**
	   * Appends one trimmed fragment to jsp[indicejsp] and drops blank fragments. A fragment
	   * starting with < is indented by indentLevel minus 3 tabs: two tabs at level 5, none at 3 or
	   * below. A fragment ending in > gets CRLF and is echoed to standard output; any other gets a
	   * trailing space, so attribute fragments join with single spaces. The page must already be
	   * seeded, or concatenation starts it with the text null.
	   */
	  private void salidaJSP(String entrada)
	  {
	    String iden = "";
	    String traba = entrada.trim();
	    if (traba.length() > 0) {
	      if (traba.charAt(0) == '<') {
	        for (int x = 3; x < this.indentLevel; x++) {
	          iden = new StringBuilder().append(iden).append("	").toString();
	        }
	      }
	      if (traba.charAt(traba.length() - 1) == '>') {
	        traba = new StringBuilder().append(traba).append("\r\n").toString();
	        System.out.print(traba);
	      }
	      else {
	        traba = new StringBuilder().append(traba).append(" ").toString();
	      }
	      this.jsp[this.indicejsp] = new StringBuilder().append(this.jsp[this.indicejsp]).append(iden).append(traba).toString();
	    }
	  }

}
