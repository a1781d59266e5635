package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

// TEMPORARY placeholder so the tree compiles; to be written.
public class XhtmlSimpleSelectTableComponent extends XhtmlGenericSimpleComponent {
	public XhtmlSimpleSelectTableComponent(String newName, String newType, String newBeanPath, ComponenteGraficoElement cge) {
		super(newName, newType, newBeanPath, cge);
	}
	public String getContent() { return ""; }
}
