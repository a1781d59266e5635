/*
 * Generates the template fragment for a checkbox tree bound to one bean property. getContent emits
 * four parts in a fixed order: getInit opens a visibleV2 block and a fieldset; getTitle defines
 * the {id}Readonly and {id}State variables and adds an optional legend; getComponent emits the
 * nested list template that reads those variables; getEnd closes the block. getTitle must run
 * before getComponent, because the checkbox scriptlets cast {id}Readonly and {id}State, and those
 * variables exist only after their defineV2 markers. getProperty derives the readonly and state
 * property paths that both getTitle and getComponent pass into their templates.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.componentV2;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;

/**
 * The constructor passes every argument to GenericSimpleV2, and this class declares no fields of
 * its own. Identifier, property path, name, literal and the graphic element all come from
 * inherited getters.
 */
public class SimpleTreeV2 extends GenericSimpleV2 {
	public SimpleTreeV2(String newName, String newType, String newBeanPath, ComponenteGraficoElementV2 componenteGraficoElement) {
		super(newName, newType, newBeanPath, componenteGraficoElement);
	}

	/**
	 * Concatenates opening, title, body and closing in this order. Swapping getTitle and
	 * getComponent would put the scriptlets that read {id}Readonly and {id}State ahead of the
	 * markers that define them.
	 */
	public String getContent() {
		StringBuffer resultado = new StringBuffer();
		resultado.append(getInit("TREE", "fieldset"));
		resultado.append(getTitle());
		resultado.append(getComponent());
		resultado.append(getEnd("TREE"));
		return resultado.toString();
	}

	/**
	 * Emits a single formatted template whose placeholders are {0} = identifier, {1} = property
	 * path and {2} = name. For example, with identifier and name "poliza", the list gets id
	 * "polizaTree" and the outer loop walks polizaLVBean with node variable polizaId1.
	 */
	private String getComponent() {
		StringBuffer resultado = new StringBuffer();
		// The template nests iterateV2 loops six levels deep (Id1 to Id6), each looping over the
		// children of the node one level up. At levels 1 to 5, a node with tipo 0 and a size other
		// than 0 becomes a folder holding a nested list. A node whose tipo is not 0 becomes a
		// single item with no nested list. A node with tipo 0 and size 0 matches neither condition
		// and renders nothing. At level 6 every child renders as a plain item, so the tree never
		// goes deeper than six levels. Each checkbox posts under the same name {1}, takes its
		// value from the current node's getValue() and its label from the node's label property.
		resultado.append(formatMessage("	<!--generali type=\"hiddenV2\" property=\"{1}\" suffix=\"Bloque\"-->\r\n" + "	<div id=\"{0}BloqueIdentification\" class=\"falseInline bloque\">\r\n"
				+ "	<ul id=\"{0}Tree\" class=\"filetree\">\r\n" + "		<!--generali type=\"iterateV2\" name=\"{2}LVBean\" id=\"{2}Id1\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"
				+ "		<!--generali type=\"equalV2\" name=\"{2}Id1\" property=\"tipo\" value=\"0\"-->\r\n" + "		<!--generali type=\"notEqualV2\" name=\"{2}Id1\" property=\"size\" value=\"0\"-->\r\n"
				+ "		<li>\r\n" + "			<span class=\"folder\">\r\n"
				+ "				<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id1.getValue()%>\" id=\"{2}Id1\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"
				+ "				<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n" + "				<span>\r\n"
				+ "					<!--generali type=\"beanV2\" name=\"{2}Id1\" property=\"label\"-->\r\n" + "Muestra Negocio \r\n" + "				</span>\r\n" + "			</span>\r\n"
				+ "			<ul>\r\n" + "				<!--generali type=\"iterateV2\" name=\"{2}Id1\" id=\"{2}Id2\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"
				+ "				<!--generali type=\"equalV2\" name=\"{2}Id2\" property=\"tipo\" value=\"0\"-->\r\n" + "				<!--generali type=\"notEqualV2\" name=\"{2}Id2\" property=\"size\" value=\"0\"-->\r\n"
				+ "				<li>\r\n" + "					<span class=\"folder\">\r\n"
				+ "						<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id2.getValue()%>\" id=\"{2}Id2\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"
				+ "						<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n" + "						<span>\r\n"
				+ "							<!--generali type=\"beanV2\" name=\"{2}Id2\" property=\"label\"-->\r\n" + "Muestra Negocio \r\n" + "						</span>\r\n					</span>\r\n"
				+ "					<ul>\r\n" + "						<!--generali type=\"iterateV2\" name=\"{2}Id2\" id=\"{2}Id3\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"
				+ "						<!--generali type=\"equalV2\" name=\"{2}Id3\" property=\"tipo\" value=\"0\"-->\r\n" + "						<!--generali type=\"notEqualV2\" name=\"{2}Id3\" property=\"size\" value=\"0\"-->\r\n"
				+ "						<li>\r\n" + "							<span class=\"folder\">\r\n"
				+ "								<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id3.getValue()%>\" id=\"{2}Id3\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"
				+ "								<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"
				+ "								<span>\r\n"
				+ "									<!--generali type=\"beanV2\" name=\"{2}Id3\" property=\"label\"-->\r\n"
				+ "Muestra Negocio \r\n"
				+ "								</span>\r\n							</span>\r\n"
				+ "							<ul>\r\n"
				+ "								<!--generali type=\"iterateV2\" name=\"{2}Id3\" id=\"{2}Id4\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"
				+ "								<!--generali type=\"equalV2\" name=\"{2}Id4\" property=\"tipo\" value=\"0\"-->\r\n"
				+ "								<!--generali type=\"notEqualV2\" name=\"{2}Id4\" property=\"size\" value=\"0\"-->\r\n" + "								<li>\r\n"
				+ "									<span class=\"folder\">\r\n"
				+ "										<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id4.getValue()%>\" id=\"{2}Id4\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"
				+ "										<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"
				+ "										<span>\r\n"
				+ "											<!--generali type=\"beanV2\" name=\"{2}Id4\" property=\"label\"-->\r\n"
				+ "Muestra Negocio \r\n"
				+ "										</span>\r\n									</span>\r\n"
				+ "									<ul>\r\n"
				+ "										<!--generali type=\"iterateV2\" name=\"{2}Id4\" id=\"{2}Id5\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"
				+ "										<!--generali type=\"equalV2\" name=\"{2}Id5\" property=\"tipo\" value=\"0\"-->\r\n"
				+ "										<!--generali type=\"notEqualV2\" name=\"{2}Id5\" property=\"size\" value=\"0\"-->\r\n"
				+ "										<li>\r\n"
				+ "											<span class=\"folder\">\r\n"
				+ "												<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id5.getValue()%>\" id=\"{2}Id5\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"
				+ "												<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"
				+ "												<span>\r\n"
				+ "													<!--generali type=\"beanV2\" name=\"{2}Id5\" property=\"label\"-->\r\n"
				+ "Muestra Negocio \r\n"
				+ "												</span>\r\n											</span>\r\n"
				+ "											<ul>\r\n"
				+ "												<!--generali type=\"iterateV2\" name=\"{2}Id5\" id=\"{2}Id6\" class=\"es.zalmetia.arq.framework.util.GeneraliTreeNodoAdvanced\"-->\r\n"
				+ "												<li>\r\n"
				+ "													<span class=\"folder\">\r\n"
				+ "														<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id6.getValue()%>\" id=\"{2}Id6\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"
				+ "														<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"
				+ "														<span>\r\n"
				+ "															<!--generali type=\"beanV2\" name=\"{2}Id6\" property=\"label\"-->\r\n"
				+ "Muestra Negocio \r\n"
				+ "														</span>\r\n													</span>\r\n"
				+ "												</li>\r\n"
				+ "												<!--generali type=\"endIterateV2\"-->\r\n"
				+ "											</ul>\r\n" + "										</li>\r\n"
				+ "										<!--generali type=\"endNotEqualV2\"-->\r\n"
				+ "										<!--generali type=\"endEqualV2\"-->\r\n"
				+ "										<!--generali type=\"notEqualV2\" name=\"{2}Id5\" property=\"tipo\" value=\"0\"-->\r\n"
				+ "										<li>\r\n"
				+ "											<span class=\"folder\">\r\n"
				+ "												<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id5.getValue()%>\" id=\"{2}Id5\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"
				+ "												<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"
				+ "												<span>\r\n"
				+ "													<!--generali type=\"beanV2\" name=\"{2}Id5\" property=\"label\"-->\r\n"
				+ "Muestra Negocio \r\n"
				+ "												</span>\r\n											</span>\r\n"
				+ "										</li>\r\n"
				+ "										<!--generali type=\"endNotEqualV2\"-->\r\n"
				+ "										<!--generali type=\"endIterateV2\"-->\r\n"
				+ "									</ul>\r\n" + "								</li>\r\n"
				+ "								<!--generali type=\"endNotEqualV2\"-->\r\n"
				+ "								<!--generali type=\"endEqualV2\"-->\r\n"
				+ "								<!--generali type=\"notEqualV2\" name=\"{2}Id4\" property=\"tipo\" value=\"0\"-->\r\n"
				+ "								<li>\r\n" + "									<span class=\"folder\">\r\n"
				+ "										<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id4.getValue()%>\" id=\"{2}Id4\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"
				+ "										<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"
				+ "										<span>\r\n"
				+ "											<!--generali type=\"beanV2\" name=\"{2}Id4\" property=\"label\"-->\r\n"
				+ "Muestra Negocio \r\n"
				+ "										</span>\r\n									</span>\r\n"
				+ "								</li>\r\n"
				+ "								<!--generali type=\"endNotEqualV2\"-->\r\n"
				+ "								<!--generali type=\"endIterateV2\"-->\r\n"
				+ "							</ul>\r\n" + "						</li>\r\n"
				+ "						<!--generali type=\"endNotEqualV2\"-->\r\n"
				+ "						<!--generali type=\"endEqualV2\"-->\r\n"
				+ "						<!--generali type=\"notEqualV2\" name=\"{2}Id3\" property=\"tipo\" value=\"0\"-->\r\n"
				+ "						<li>\r\n"
				+ "							<span class=\"folder\">\r\n"
				+ "								<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id3.getValue()%>\" id=\"{2}Id3\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"
				+ "								<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"
				+ "								<span>\r\n"
				+ "									<!--generali type=\"beanV2\" name=\"{2}Id3\" property=\"label\"-->\r\n"
				+ "Muestra Negocio \r\n"
				+ "								</span>\r\n							</span>\r\n"
				+ "						</li>\r\n"
				+ "						<!--generali type=\"endNotEqualV2\"-->\r\n"
				+ "						<!--generali type=\"endIterateV2\"-->\r\n"
				+ "					</ul>\r\n" + "				</li>\r\n"
				+ "				<!--generali type=\"endNotEqualV2\"-->\r\n"
				+ "				<!--generali type=\"endEqualV2\"-->\r\n"
				+ "				<!--generali type=\"notEqualV2\" name=\"{2}Id2\" property=\"tipo\" value=\"0\"-->\r\n"
				+ "				<li>\r\n"
				+ "					<span class=\"folder\">\r\n"
				+ "						<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id2.getValue()%>\" id=\"{2}Id2\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"
				+ "						<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"
				+ "						<span>\r\n"
				+ "							<!--generali type=\"beanV2\" name=\"{2}Id2\" property=\"label\"-->\r\n"
				+ "Muestra Negocio \r\n"
				+ "						</span>\r\n					</span>\r\n"
				+ "				</li>\r\n"
				+ "				<!--generali type=\"endNotEqualV2\"-->\r\n"
				+ "				<!--generali type=\"endIterateV2\"-->\r\n"
				+ "			</ul>\r\n" + "		</li>\r\n"
				+ "		<!--generali type=\"endNotEqualV2\"-->\r\n"
				+ "		<!--generali type=\"endEqualV2\"-->\r\n"
				+ "		<!--generali type=\"notEqualV2\" name=\"{2}Id1\" property=\"tipo\" value=\"0\"-->\r\n"
				+ "		<li>\r\n"
				+ "			<span class=\"folder\">\r\n"
				+ "				<!--generali type=\"checkboxV2\" property=\"{1}\" styleId=\"{0}\" disabled=\"<%=((Boolean){0}Readonly).booleanValue()%>\" styleClass=\"<%=(String){0}State+'State'%>\" value=\"<%={2}Id1.getValue()%>\" id=\"{2}Id1\" allowReadonlyOptions=\"false\" define=\"false\"-->\r\n"
				+ "				<input type=\"checkbox\" name=\"{1}\" id=\"{0}\" class=\"normalState\" value=\"Muestra Negocio\"/>\r\n"
				+ "				<span>\r\n"
				+ "					<!--generali type=\"beanV2\" name=\"{2}Id1\" property=\"label\"-->\r\n"
				+ "Muestra Negocio \r\n"
				+ "				</span>\r\n			</span>\r\n"
				+ "		</li>\r\n"
				+ "		<!--generali type=\"endNotEqualV2\"-->\r\n"
				+ "		<!--generali type=\"endIterateV2\"-->\r\n"
				+ "	</ul>\r\n" + "	</div>\r\n"
				+ "	<!--generali type=\"javascript\" function=\"activarTree\" param1=\"{0}Tree\" param2=\"<bean:write name='staticResourceBean' property='jtreePath'/>images/\"-->\r\n",
				new String[] { getIdentificador(), getPropertyPath(), getName(), getLiteral(), getProperty("readonly", getPropertyPath()), getProperty("state", getPropertyPath()) }));
		// The closing javascript marker passes {0}Tree, the id of the outer ul, to activarTree so
		// the list can be turned into a tree on the client.
		return resultado.toString();
	}

	/**
	 * Opens the component by emitting a start comment, then a visibleV2 block on the property
	 * path, then a hiddenV2 marker with an empty suffix, then a fieldset with id
	 * {identifier}Identification. getEnd closes the fieldset and the visibleV2 block.
	 */
	protected String getInit(String tipo, String componentClass) {
		StringBuffer resultado = new StringBuffer();
		String baseClass = "falseBlock";
		String containerClass = getContainer();
		String atributoClass = this.getAtributoClass(true, getIdentificadorSinCorchetes());
		// The class attribute joins four space-separated parts. For example, componentClass
		// "fieldset", container "c" and attribute class "a" give "falseBlock fieldset c a".
		String clazz = baseClass + " " + componentClass + " " + containerClass + " " + atributoClass;
		// The start comment carries the tipo, the identifier and the element type, and matches the
		// FINAL comment written by getEnd.
		resultado.append(formatMessage("\r\n<!-- INICIO DEL COMPONENTE GRAFICO V2 {0} (id=\"{1}\" type=\"{2}\") -->\r\n", new String[] { tipo, getIdentificador(), getComponenteGraficoElement().getType() }));
		resultado.append(formatMessage("<!--generali type=\"visibleV2\" property=\"{0}\" value=\"true\"-->\r\n", new String[] { getPropertyPath() }));
		resultado.append(formatMessage("<!--generali type=\"hiddenV2\" property=\"{0}\" suffix=\"{1}\"-->\r\n" + "<fieldset id=\"{2}Identification\" class=\"{3}\">\r\n", new String[] { getPropertyPath(), "",
				this.getIdentificador(), clazz }));
		return resultado.toString();
	}

	/**
	 * The Readonly and State defines are always emitted; the legend only when the element has a
	 * literal.
	 */
	protected String getTitle() {
		StringBuffer resultado = new StringBuffer();
		// The define ids {identifier}Readonly and {identifier}State must match the names cast in
		// getComponent's scriptlets. Their properties come from getProperty. For example,
		// "datos.poliza" gives "datos.readonlyPoliza" and "datos.statePoliza", both read from
		// dataBean.
		resultado.append(formatMessage("	<!--generali type=\"defineV2\" id=\"{0}Readonly\" name=\"dataBean\" property=\"{1}\"-->\r\n" + "	<!--generali type=\"defineV2\" id=\"{0}State\" name=\"dataBean\" property=\"{2}\"-->\r\n",
				new String[] { getIdentificador(), getProperty("readonly", getPropertyPath()), getProperty("state", getPropertyPath()) }));
		if (getComponenteGraficoElement().existLiteral()) {
			resultado.append(getLegendInit());
			// An extensible element gets an extendedV2 marker and a checked checkbox, both with id
			// {identifier}Extensible and bound to the property path. The marker receives
			// getAtributoOnclick(false) and the input receives getAtributoOnclick(true).
			if (getComponenteGraficoElement().isExtensible()) {
				resultado.append(formatMessage("		<!--generali type=\"extendedV2\" property=\"{2}\" styleId=\"{0}Extensible\" {1}-->\r\n", new String[] { getIdentificador(), getAtributoOnclick(false),
						getPropertyPath() }));
				resultado.append(formatMessage("		<input type=\"checkbox\" name=\"{2}\" id=\"{0}Extensible\" checked=\"checked\" {1}/>\r\n", new String[] { getIdentificador(), getAtributoOnclick(true),
						getPropertyPath() }));
			}
			// Inside the legend element, the literal comes first and the help output follows.
			resultado.append(getLegend());
			resultado.append(getHelp());
			resultado.append(getLegendEnd());
		}
		return resultado.toString();
	}

	/**
	 * Returns only the opening legend tag, which getLegendEnd closes after getTitle has added the
	 * literal and help.
	 */
	private String getLegendInit() {
		StringBuffer resultado = new StringBuffer();
		resultado.append("	<legend class=\"legend\">\r\n");
		return resultado.toString();
	}

	private String getLegend() {
		StringBuffer resultado = new StringBuffer();
		// Places the literal on a line of its own between span tags.
		resultado.append(formatMessage("		<span>\r\n" + "{0}\r\n" + "		</span>\r\n", new String[] { getLiteral() }));
		return resultado.toString();
	}

	private String getLegendEnd() {
		StringBuffer resultado = new StringBuffer();
		resultado.append("	</legend>\r\n");
		return resultado.toString();
	}

	/**
	 * A parent that is a maintenance table summary suppresses both the closing fieldset and the
	 * endVisibleV2 marker, leaving only the FINAL comment. In every other case both are closed
	 * here, matching what getInit opened.
	 */
	protected String getEnd(String tipo) {
		StringBuffer resultado = new StringBuffer();
		if (!getComponenteGraficoElementParent().isMaintenanceTableSummary()) {
			resultado.append("</fieldset>\r\n");
			resultado.append("<!--generali type=\"endVisibleV2\"-->\r\n");
		}
		resultado.append(formatMessage("<!-- FINAL DEL COMPONENTE GRAFICO V2 {0} (id=\"{1}\" type=\"{2}\") -->\r\n\r\n", new String[] { tipo, getIdentificador(),
				getComponenteGraficoElement().getType() }));
		return resultado.toString();
	}

	// Builds the sibling property path whose last segment is prefixed with the given suffix (e.g. a.b -> a.readonlyB)
	private String getProperty(String sufijo, String property) {
		// Capitalises only the first character of the last segment and keeps the rest unchanged,
		// so the result is the suffix in lower case joined to the segment in camel case.
		String resultado = "";
		int x = property.lastIndexOf(".");
		// Without a dot, the whole property is the last segment. For example, sufijo "state" and
		// "poliza" give "statePoliza".
		if (x == -1) {
			// An empty property makes substring(0, 1) throw StringIndexOutOfBoundsException. A
			// null property has already failed at lastIndexOf with a NullPointerException.
			String aux = property.substring(0, 1).toUpperCase();
			resultado = sufijo + aux + property.substring(1, property.length());
		} else {
			// With a dot, only the text after the last dot is changed. For example, "a.b.c" with
			// "readonly" gives "a.b.readonlyC". A property ending in a dot, such as "a.", makes
			// substring(x + 1, x + 2) throw StringIndexOutOfBoundsException.
			String aux = property.substring(x + 1, x + 2).toUpperCase();
			resultado = property.substring(0, x) + "." + sufijo + aux + property.substring(x + 2, property.length());
		}
		return resultado;
	}
}
