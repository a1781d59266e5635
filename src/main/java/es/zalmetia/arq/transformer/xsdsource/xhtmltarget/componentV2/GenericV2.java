/*
 * Generates XHTML/JSP markup fragments for one graphical component, driven by the flags and
 * attributes of a ComponenteGraficoElementV2, while subclasses assemble the full output in
 * getContent. The protected fragment methods come in matching open/close pairs (getInit/getEnd,
 * getColumn2Init/getColumn2End, getElementInit/getElementEnd), and each pair tests the same parent
 * conditions so the divs it writes stay balanced. The parent element (cgeParent) decides whether
 * wrappers, labels and help are written: under a maintenance table summary, sequence or group
 * parent most of them are left out. The attribute helpers return fixed values when htmlTag is true
 * and JSP scriptlet expressions evaluated at runtime when it is false, and every placeholder
 * pattern goes through formatMessage.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

import java.text.MessageFormat;
import java.util.StringTokenizer;


public abstract class GenericV2 {

	/**
	 * Component name; setPropertyPath appends it to the path and tratarLocalProcess uses it to
	 * name the local-process service.
	 */
	protected String name;

	protected String type;

	/**
	 * Dotted property path written into the visibleV2 and hiddenV2 markers; it grows one segment
	 * per setPropertyPath call.
	 */
	protected String propertyPath;

	protected ComponenteGraficoElementV2 cge;

	protected String nameParent;

	protected String typeParent;

	protected String propertyPathParent;

	/**
	 * Defaults to an element built from an empty string, not null, so the parent checks in the
	 * fragment methods can run before a real parent is set.
	 */
	protected ComponenteGraficoElementV2 cgeParent;
	
	protected String title;


	/**
	 * Only the component's own data is taken here; parent name, type and path stay null until
	 * their setters are called.
	 */
	public GenericV2(String newName, String newType, String newPropertyPath, ComponenteGraficoElementV2 newCge) {
		name = newName;
		type = newType;
		propertyPath = newPropertyPath;
		cge = newCge;
		nameParent = null;
		typeParent = null;
		propertyPathParent = null;
		cgeParent = new ComponenteGraficoElementV2("");
		title = "";
	}


	public abstract String getContent();


	public String getName() {
		return name;
	}

	public void setName(String newName) {
		name = newName;
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		type = newType;
	}

	public String getPropertyPath() {
		return propertyPath;
	}

	/**
	 * Appends the name as a new segment, e.g. path "persona" with name "nombre" gives
	 * "persona.nombre"; a null or empty path becomes just "nombre". Each call appends again, so
	 * calling it twice repeats the name.
	 */
	public void setPropertyPath() {
		if(propertyPath != null && propertyPath.length() > 0){
			propertyPath += "." + name;			
		}else{
			propertyPath =  name;
		}
	}

	/**
	 * Lower-cases only the first character, e.g. "DatosCliente" becomes "datosCliente"; an empty
	 * argument throws from substring(0, 1).
	 */
	public void initPropertyPath(String newPropertyPath) {
		propertyPath = newPropertyPath.substring(0, 1).toLowerCase() + newPropertyPath.substring(1);
	}

	public ComponenteGraficoElementV2 getComponenteGraficoElement() {
		return cge;
	}

	public void setComponenteGraficoElement(ComponenteGraficoElementV2 newCge) {
		cge = newCge;
	}

	public String getNameParent() {
		return nameParent;
	}

	public void setNameParent(String newNameParent) {
		nameParent = newNameParent;
	}

	public String getTypeParent() {
		return typeParent;
	}

	public void setTypeParent(String newTypeParent) {
		typeParent = newTypeParent;
	}

	public String getPropertyPathParent() {
		return propertyPathParent;
	}

	public void setPropertyPathParent(String newPropertyPathParent) {
		propertyPathParent = newPropertyPathParent;
	}

	public ComponenteGraficoElementV2 getComponenteGraficoElementParent() {
		return cgeParent;
	}

	public void setComponenteGraficoElementParent(ComponenteGraficoElementV2 newCgeParent) {
		cgeParent = newCgeParent;
	}

	/**
	 * Returns an empty string rather than null when the element has no literal, so it can be
	 * placed straight into markup.
	 */
	public String getLiteral() {
		String literal = "";
		if (getComponenteGraficoElement().existLiteral()) {
			literal = getComponenteGraficoElement().getLiteral();
		}
		return literal;
	}

	public void setTitle(String newTitle) {
		title = newTitle;
	}

	/**
	 * An explicit container attribute takes precedence over the kind-based defaults; container1200
	 * is chosen only when the element is also a maintenance table summary, and an explicit
	 * container matching none of the branches gives an empty class.
	 */
	protected String getContainer() {
		String resultado = "";

		if (getComponenteGraficoElement().existContainer()) {
			if (getComponenteGraficoElement().containerIsContainer500()) {
				resultado = ("container500");
			} else if (getComponenteGraficoElement().containerIsContainer100x100()) {
				resultado = ("container100x100");
			} else if (getComponenteGraficoElement().containerIsContainer1200()
					&& getComponenteGraficoElement().isMaintenanceTableSummary()) {
				resultado = ("container1200");
			} else if (getComponenteGraficoElement().containerIsContainer350()) {
				resultado = ("container350");
			}

		} else if (getComponenteGraficoElement().componentIsSimple()) {
			resultado = ("container500");
		} else if (getComponenteGraficoElement().isGroup() || getComponenteGraficoElement().isSequence()) {
			resultado = ("container500");
		} else if ((getComponenteGraficoElement().componentIsComplex() && (!getComponenteGraficoElement().isGroup() && !getComponenteGraficoElement().isSequence()))
				|| getComponenteGraficoElement().isTree()) {
			resultado = ("container100x100");
		}

		return resultado;

	}

	/**
	 * Opens the outer wrapper div that getEnd closes, after an optional horizontal rule. The
	 * unbraced if governs the whole offset if/else, so the rule appears only for simple, group or
	 * sequence components whose parent is not a summary, sequence or group.
	 */
	protected String getInit(String tipo, String extraClass) {
		StringBuffer resultado = new StringBuffer();

		if ((getComponenteGraficoElement().componentIsSimple() || getComponenteGraficoElement().isGroup() || getComponenteGraficoElement().isSequence())
				&& !getComponenteGraficoElementParent().isMaintenanceTableSummary() && !getComponenteGraficoElementParent().isSequence()
				&& !getComponenteGraficoElementParent().isGroup())
			if (getComponenteGraficoElement().offsetIsOffset500()) {
				resultado.append("\r\n<div class=\"hrOffset500\"><hr/></div>\r\n");
			} else if (getComponenteGraficoElement().offsetIsOffset350()) {
				resultado.append("\r\n<div class=\"hrOffset350\"><hr/></div>\r\n");
			}
		String blockClass = "";
// Complex elements that are not groups or sequences are laid out as blocks, everything else
// inline.
if (getComponenteGraficoElement().componentIsComplex() && (!getComponenteGraficoElement().isGroup() && !getComponenteGraficoElement().isSequence()))
			blockClass = "falseBlock";
		else
			blockClass = "falseInline";
		String containerClass = getContainer();

		// Inside a sequence or group parent the container class is dropped entirely; otherwise
		// complex and maintenance table elements are forced to full width, overriding
		// getContainer.
		if (getComponenteGraficoElementParent().isSequence() || getComponenteGraficoElementParent().isGroup()) {
			containerClass = "";
		} else if (getComponenteGraficoElement().isComplex() || getComponenteGraficoElement().isMaintenanceTableSummary() || getComponenteGraficoElement().isMaintenanceTableDetail()) {
			containerClass = ("container100x100");
		}

		// For example a complex non-group element with extraClass "x" and a normal parent yields
		// "falseBlock x container100x100".
		String clazz = blockClass + " " + extraClass + " " + containerClass;

		
		
		// The start comment is always written; it is the only output besides the optional rule
		// when the parent is a maintenance table summary.
		resultado.append(formatMessage("\r\n<!-- INICIO DEL COMPONENTE GRAFICO V2 {0} (id=\"{1}\" type=\"{2}\") -->\r\n", new String[] { tipo, getIdentificador(),
				getComponenteGraficoElement().getType() }));
		// Under a summary parent the wrapper div and its markers are skipped, matching getEnd,
		// which skips the closing div under the same condition.
		if(!getComponenteGraficoElementParent().isMaintenanceTableSummary()){
			resultado.append(formatMessage("<!--generali type=\"visibleV2\" property=\"{0}\" value=\"true\"-->\r\n", new String[] { getPropertyPath() }));
			resultado.append(formatMessage("<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n"
					+ "<div id=\"{2}Identification\" class=\"{3}\">\r\n", new String[] { getPropertyPath(), "", getIdentificador(),clazz }));
		}
		return resultado.toString();
	}

	/**
	 * Writes the label column with the literal, only when a literal exists and the parent is not a
	 * summary, sequence or group. Simple components also get a required asterisk wrapped in its
	 * own hiddenV2 marker, so its visibility can be controlled separately.
	 */
	protected String getColumn1() {
		StringBuffer resultado = new StringBuffer();

		if (getComponenteGraficoElement().existLiteral() && !getComponenteGraficoElementParent().isMaintenanceTableSummary() && !getComponenteGraficoElementParent().isSequence()
				&& !getComponenteGraficoElementParent().isGroup()) {
			resultado.append(formatMessage("\t<div id=\"{2}Identification\" class=\"{3}\">\r\n", new String[] { getPropertyPath(), "Column1",
					getIdentificador() + "Column1", "falseInline column1" }));
			resultado.append(formatMessage("\t\t<span>\r\n{0}\r\n\t\t</span>\r\n", new String[] { getLiteral() }));

			if (getComponenteGraficoElement().componentIsSimple()) {

				resultado.append(formatMessage("\t\t<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n\t\t"
						+ "<div id=\"{2}Identification\" class=\"{3}\">\r\n", new String[] { getPropertyPath(), "Required", getIdentificador() + "Required",
						"falseInline required" }));
				resultado.append("\t\t\t<span>\r\n* \r\n\t\t\t</span>\r\n");
				resultado.append("\t\t</div>\r\n");
			}

			resultado.append("\t</div>\r\n");
		}

		return resultado.toString();
	}

	/**
	 * Uses the same parent condition as getColumn2End, so the column2 div is opened and closed
	 * together or not at all.
	 */
	protected String getColumn2Init() {
		StringBuffer resultado = new StringBuffer();

		if (!getComponenteGraficoElementParent().isMaintenanceTableSummary() && !getComponenteGraficoElementParent().isSequence() && !getComponenteGraficoElementParent().isGroup()) {
			resultado.append(formatMessage("\t<div id=\"{2}Identification\" class=\"{3}\">\r\n", new String[] { getPropertyPath(), "Column2",
					getIdentificador() + "Column2", "falseInline column2" }));
		}
		return resultado.toString();
	}

	protected String getElementInit() {
		StringBuffer resultado = new StringBuffer();

		// The element div's class carries the element type, e.g. "falseInline text" for a text
		// element.
		resultado.append(formatMessage("\t\t<div id=\"{2}Identification\" class=\"{3}\">\r\n", new String[] { getPropertyPath(), "Element",
				getIdentificador() + "Element", "falseInline " + getComponenteGraficoElement().getType() }));

		return resultado.toString();
	}

	/**
	 * Closes the div opened by getElementInit; it has no conditions, so the two must always be
	 * used as a pair.
	 */
	protected String getElementEnd() {
		StringBuffer resultado = new StringBuffer();

		resultado.append("\t\t</div>\r\n");
		return resultado.toString();
	}

	/**
	 * The help id defaults to the component identifier and is replaced by helpLabelId when that
	 * attribute exists; that id is what the onclick passes to TratarAyuda.
	 */
	protected String getHelp() {
		StringBuffer resultado = new StringBuffer();
		if (!getComponenteGraficoElementParent().isMaintenanceTableSummary() && !getComponenteGraficoElementParent().isSequence() && !getComponenteGraficoElementParent().isGroup()
				&& getComponenteGraficoElement().isHelpLabel()) {
			String helpLabelId = getIdentificador();
			if (getComponenteGraficoElement().existHelpLabelId()) {
				helpLabelId = getComponenteGraficoElement().getHelpLabelId();
			}
			resultado.append(formatMessage("\t\t<span id=\"{2}Identification\" class=\"{3}\">\r\n", new String[] { getPropertyPath(), "ButtonHelp",
					getIdentificador() + "ButtonHelp", "falseInline buttonHelp" }));

			resultado.append(formatMessage("\t\t\t<a onclick=\"TratarAyuda('{0}','/help.do','');\">\r\n\t\t\t\t<img src=\"arq_resources/img/ayuda.gif\" alt=\"Ayuda\"/>\r\n\t\t\t</a>\r\n",
					new String[] { helpLabelId }));
			resultado.append("\t\t</span>\r\n");
		}
		return resultado.toString();
	}

	/**
	 * Closes the column2 div under exactly the condition getColumn2Init used to open it.
	 */
	protected String getColumn2End() {
		StringBuffer resultado = new StringBuffer();

		if (!getComponenteGraficoElementParent().isMaintenanceTableSummary() && !getComponenteGraficoElementParent().isSequence() && !getComponenteGraficoElementParent().isGroup()) {
			resultado.append("\t</div>\r\n");
		}
		return resultado.toString();
	}

	/**
	 * Closes the wrapper and visibility block opened by getInit, then writes the end comment.
	 */
	protected String getEnd(String tipo) {
		StringBuffer resultado = new StringBuffer();

		if (!getComponenteGraficoElementParent().isMaintenanceTableSummary()) {
			resultado.append("</div>\r\n");
			resultado.append("<!--generali type=\"endVisibleV2\"-->\r\n");
		}
		resultado.append(formatMessage("<!-- FINAL DEL COMPONENTE GRAFICO V2 {0} (id=\"{1}\" type=\"{2}\") -->\r\n\r\n", new String[] { tipo, getIdentificador(),
				getComponenteGraficoElement().getType() }));


		// A trailing rule follows simple, group or sequence components under a normal parent when
		// the separator flag is set or no separator attribute is given at all, so only an explicit
		// non-separator setting suppresses it.
		if ((getComponenteGraficoElement().componentIsSimple() || getComponenteGraficoElement().isGroup() || getComponenteGraficoElement().isSequence())
				&& !getComponenteGraficoElementParent().isMaintenanceTableSummary() && !getComponenteGraficoElementParent().isSequence() && !getComponenteGraficoElementParent().isGroup())

			if (getComponenteGraficoElement().isSeparator() || !getComponenteGraficoElement().existSeparator())
				resultado.append("<div class=\"hr\"><hr/></div>\r\n");
		return resultado.toString();
	}

	/**
	 * Unlike the column fragments, the headline is written without any parent check; getHelp
	 * inside it still applies its own.
	 */
	protected String getHeadline() {
		StringBuffer resultado = new StringBuffer();
		resultado.append(formatMessage("\t<h2 id=\"{2}Identification\" class=\"{3}\">\r\n", new String[] { getPropertyPath(), "Headline",
				getIdentificador() + "Headline", "falseBlock headline" }));
		resultado.append(formatMessage("\t\t<span>\r\n{0}\r\n\t\t</span>\r\n", new String[] { getLiteral() }));
		resultado.append(getHelp());
		resultado.append("\t</h2>\r\n");

		return resultado.toString();
	}

	/**
	 * Single quotes are doubled first because MessageFormat treats a single quote as its quoting
	 * character; without this, JavaScript such as TratarAyuda('{0}',...) would lose its quotes and
	 * the placeholder would not be filled. Patterns over 100 characters are split on '>' and each
	 * piece is formatted on its own.
	 */
	protected String formatMessage(String pattern, String[] args) {
		pattern = GenericV2.replace(pattern, "'", "''");

		if (pattern.length() <= 100)
			return new MessageFormat(pattern).format(args);

		// StringTokenizer skips empty tokens, so consecutive '>' characters collapse into one in
		// the output.
		StringTokenizer tmpToken = new StringTokenizer(pattern, ">");
		StringBuffer tmpResult = new StringBuffer();
		while (tmpToken.hasMoreElements()) {
			String tmp = tmpToken.nextToken();
			tmpResult.append(new MessageFormat(tmp).format(args));
			// The '>' is put back after each non-blank piece, including text after the last '>'; a
			// whitespace-only piece gets none, e.g. a final "\r\n" piece stays without a '>'.
			if (tmp.trim().length() != 0 && (!tmp.trim().equalsIgnoreCase("\r\n")))
				tmpResult.append(">");
		}
		return tmpResult.toString();

	}

	/**
	 * Replaces every non-overlapping occurrence from left to right. The pattern must be non-empty:
	 * with an empty pattern, indexOf returns start each time and start never advances.
	 */
	static String replace(final String source, final String pattern, final String replacement) {
		int start = 0;
		int end = 0;
		
		StringBuffer result = new StringBuffer();
		while ((end = source.indexOf(pattern, start)) >= 0) {
			
		    result.append(source.substring(start, end));
		    result.append(replacement);
		    start = end + pattern.length();
		}
		
		result.append(source.substring(start));
		return result.toString();
	}

	/**
	 * Removes every "[]" pair, rescanning from the start after each cut, so "a[][]b" gives "ab"
	 * and "[[]]" first becomes "[]" and then "".
	 */
	protected String eliminarCorchetes(String cadena) {
		String cadenaSin = cadena;
		int indice = cadenaSin.indexOf("[]");
		while (indice != -1) {
			cadenaSin = cadenaSin.substring(0, indice) + cadenaSin.substring(indice + 2);
			indice = cadenaSin.indexOf("[]");
		}
		return cadenaSin;
	}

	public String getIdentificador() {
		return getComponenteGraficoElement().getIdentificador();
	}

	public String getIdentificadorSinCorchetes() {
		return eliminarCorchetes(getIdentificador());
	}

	/**
	 * With htmlTag true the first matching state in this fixed order wins, defaulting to
	 * normalState. With false, a JSP expression builds the class at runtime from the
	 * "<identificador>State" variable. For text elements the suffixes are added inside that
	 * expression, e.g. "campo" gives "<%=(String)campoState+'State textAlignRight'%>".
	 */
	protected String getAtributoClass(boolean htmlTag, String identificador) {
		String resultado = "";
		if (htmlTag) {
			resultado = "normalState";
			if (getComponenteGraficoElement().stateIsProtegido()) {
				resultado = "protegidoState";
			}
			else if (getComponenteGraficoElement().stateIsDestacado1()) {
				resultado = "destacado1State";
			}
			else if (getComponenteGraficoElement().stateIsDestacado2()) {
				resultado = "destacado2State";
			}
			else if (getComponenteGraficoElement().stateIsNaranja()) {
				resultado = "naranjaState";
			}
			else if (getComponenteGraficoElement().stateIsVerde()) {
				resultado = "verdeState";
			}
			else if (getComponenteGraficoElement().stateIsGris()) {
				resultado = "grisState";
			}
			else if (getComponenteGraficoElement().stateIsRojo()) {
				resultado = "rojoState";
			}
			else if (getComponenteGraficoElement().stateIsMarron()) {
				resultado = "marronState";
			}
			else if (getComponenteGraficoElement().stateIsAzul()) {
				resultado = "azulState";
			}
		} else {
			resultado = "<%=(String)" + identificador + "State+'State";
		}
		if (getComponenteGraficoElement().isText()) {
			if (getComponenteGraficoElement().alignIsRight()) {
				resultado += " textAlignRight";
			}
			if (getComponenteGraficoElement().isHelpValue()) {
				resultado += " cursorHand";
			}
		}
		if (!htmlTag) {
			resultado += "'%>";
		}
		return resultado;
	}

	/**
	 * The runtime form reads the "<identifier>Readonly" variable with brackets removed from the
	 * identifier.
	 */
	protected String getAtributoReadonly(boolean htmlTag) {
		String resultado = "";
		if (htmlTag) {
			if (getComponenteGraficoElement().isReadonly()) {
				resultado = "readonly=\"readonly\"";
			}
		} else {
			resultado = "readonly=\"<%=((Boolean)" + getIdentificadorSinCorchetes() + "Readonly).booleanValue()%>\"";
		}
		return resultado;
	}

	/**
	 * Unlike getAtributoReadonly, the runtime form uses the identificador argument exactly as
	 * given, and disabled follows the same Readonly flag.
	 */
	protected String getAtributoDisabled(boolean htmlTag, String identificador) {
		String resultado = "";
		if (htmlTag) {
			if (getComponenteGraficoElement().isReadonly()) {
				resultado = "disabled=\"disabled\"";
			}
		} else {
			resultado = "disabled=\"<%=((Boolean)" + identificador + "Readonly).booleanValue()%>\"";
		}
		return resultado;
	}

	/**
	 * Only the first matching case is used: the popup variants come before local processing, which
	 * applies only to lists and text fields, and update comes last; with no match the result is
	 * empty and no attribute is written.
	 */
	protected String getAtributoOnchange(boolean htmlTag) {
		String resultado = "";

		if (getComponenteGraficoElement().updateOpenPopupIsDirect()) {
			resultado = "onchange=\"" + tratarPopup() + "\"";
		}

		else if (getComponenteGraficoElement().updateOpenPopupIsDoc()) {
			resultado = "onchange=\"" + tratarPopup() + "\"";
		}

		else if (getComponenteGraficoElement().updateOpenPopupIsDirectV2()) {
			resultado = "onchange=\"" + tratarPopup() + "\"";
		}

		else if (getComponenteGraficoElement().isLocalProcess() && (getComponenteGraficoElement().isList() || getComponenteGraficoElement().isText())) {
			resultado = "onchange=\"" + tratarLocalProcess(htmlTag) + "\"";
		}

		else if (getComponenteGraficoElement().isUpdate()) {
			resultado = "onchange=\"" + tratarUpdate(htmlTag) + "\"";
		}
		return resultado;
	}

	/**
	 * Same order as getAtributoOnchange, but local processing applies to checkboxes and radios,
	 * and extensible elements come last to toggle their "<id>BloqueIdentification" block.
	 */
	protected String getAtributoOnclick(boolean htmlTag) {
		String resultado = "";

		if (getComponenteGraficoElement().updateOpenPopupIsDirect()) {
			resultado = "onclick=\"" + tratarPopup() + "\"";
		}

		else if (getComponenteGraficoElement().updateOpenPopupIsDoc()) {
			resultado = "onclick=\"" + tratarPopup() + "\"";

		}

		else if (getComponenteGraficoElement().updateOpenPopupIsDirectV2()) {
			resultado = "onclick=\"" + tratarPopup() + "\"";
		}

		else if (getComponenteGraficoElement().isLocalProcess() && (getComponenteGraficoElement().isCheckbox() || getComponenteGraficoElement().isRadio())) {
			resultado = "onclick=\"" + tratarLocalProcess(htmlTag) + "\"";
		}

		else if (getComponenteGraficoElement().isUpdate()) {
			resultado = "onclick=\"" + tratarUpdate(htmlTag) + "\"";
		}

		else if (getComponenteGraficoElement().isExtensible()) {
			resultado = "onclick=\"extensionV2(this,'" + getIdentificador() + "BloqueIdentification');\"";
		}
		return resultado;
	}

	/**
	 * Missing popup attributes become empty strings, and dots in the field list become
	 * underscores. The v2 and document variants pass the field list and fixed window sizes, while
	 * the plain TratarPopup call leaves the fields out.
	 */
	protected String tratarPopup() {
		String resultado = "";
		String popupService = "";
		String popupAction = "";
		String popupFields = "";
		if (getComponenteGraficoElement().existPopupService()) {
			popupService = getComponenteGraficoElement().getPopupService();
		}
		if (getComponenteGraficoElement().existPopupAction()) {
			popupAction = getComponenteGraficoElement().getPopupAction();
		}
		if (getComponenteGraficoElement().existPopupFields()) {
			popupFields = getComponenteGraficoElement().getPopupFields();
			popupFields = popupFields.replace('.', '_');
		}
		if (getComponenteGraficoElement().wizardIsPopupv2() || getComponenteGraficoElement().updateOpenPopupIsDirectV2()) {
			resultado = "TratarPopupv2(" + "'" + getIdentificador() + "','" + popupFields + "'," + "'" + popupService + "'," + "'"
					+ popupAction + "'," + "'no','yes','966','590','20','20');";
		} else {
			if (getComponenteGraficoElement().updateOpenPopupIsDoc()) {
				resultado = "TratarDoc(" + "'','" + getIdentificador() + "','" + popupFields + "'," + "'" + popupService + "','" + popupAction
						+ "','yes','yes','600','400','20','20');";
			} else {
				resultado = "TratarPopup('','" + getIdentificador() + "','" + popupService + "','" + popupAction + "');";
			}
		}
		return resultado;
	}

	/**
	 * Missing service, action and fields become empty strings, and dots in the field list become
	 * underscores. Passive and reload default to "false" and are placed unquoted, so they reach
	 * the JavaScript as literals rather than strings.
	 */
	protected String tratarUpdate(boolean htmlTag) {
		String updateService = "";
		String updateAction = "";
		String updateFields = "";
		String updatePassive = "false";
		String updateReload = "false";

		if (getComponenteGraficoElement().existUpdateService()) {
			updateService = getComponenteGraficoElement().getUpdateService();
		}
		if (getComponenteGraficoElement().existUpdateAction()) {
			updateAction = getComponenteGraficoElement().getUpdateAction();
		}
		if (getComponenteGraficoElement().existUpdateFields()) {
			updateFields = getComponenteGraficoElement().getUpdateFields();
			updateFields = updateFields.replace('.', '_');
		}
		if (getComponenteGraficoElement().existUpdatePassive()) {
			updatePassive = getComponenteGraficoElement().getUpdatePassive();
		}
		if (getComponenteGraficoElement().existUpdateReload()) {
			updateReload = getComponenteGraficoElement().getUpdateReload();
		}
		return "TratarDependiente(this,'" + updateFields + "','" + updateService + "','" + updateAction + "'," + updatePassive + ","
				+ updateReload + ");";

	}

	/**
	 * In HTML mode the service name is derived from the component name, e.g. "pais" gives
	 * 'paisLocalProcess'; in JSP mode the call text comes from a runtime variable instead.
	 */
	protected String tratarLocalProcess(boolean htmlTag) {
		if (htmlTag) {
			String updateService = getName() + "LocalProcess";
			String updatePassive = "false";
			if (getComponenteGraficoElement().existUpdatePassive()) {
				updatePassive = getComponenteGraficoElement().getUpdatePassive();
			}

			return "TratarDependienteLocal(this,'" + updateService + "'," + updatePassive + ");";
		} else {
			return tratarLocalProcessRefreshAuto();
		}
	}

	/**
	 * For an identifier "lista[]" this yields "<%=(String)listaLocalProcess%>", since the brackets
	 * are removed before the variable name is built.
	 */
	protected String tratarLocalProcessRefreshAuto() {

		String localProcess = getIdentificadorSinCorchetes() + "LocalProcess";
		return "<%=(String)" + localProcess + "%>";

	}
}
