/*
 * Checks that plugin.xml declares a wizard entry for each compiled class in the wizards package
 * that implements INewWizard, with no entries beyond those, and that each entry belongs to the
 * most recent category element before it.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.ui.INewWizard;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * plugin.xml registra en la categoría del plug-in cada clase que implementa INewWizard, y solo esas.
 */
public class PluginXmlTest {

	@Test
	public void cadaWizardTieneSuEntrada() throws Exception {
		TreeSet<String> clases = new TreeSet<String>();
		// Relies on compiled classes under target/classes, so the test runs from the project root
		// after compilation.
		File dir = new File("target/classes/es/zalmetia/arq/pde/conectorFenix/wizards");
		for (String f : dir.list()) {
			// Skips nested and anonymous classes, whose file names contain '$'.
			if (!f.endsWith(".class") || f.contains("$")) continue;
			// Loads the class without initializing it, so no static code runs.
			Class<?> c = Class.forName(getClass().getPackage().getName() + "." + f.replace(".class", ""), false, getClass().getClassLoader());
			if (INewWizard.class.isAssignableFrom(c)) clases.add(c.getName());
		}
		TreeSet<String> entradas = new TreeSet<String>();
		Element categoria = null;
		NodeList nodos = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml")).getElementsByTagName("*");
		for (int i = 0; i < nodos.getLength(); i++) {
			Element e = (Element) nodos.item(i);
			// getElementsByTagName("*") walks the document in order, so categoria holds the last
			// category seen before each wizard.
			if ("category".equals(e.getTagName())) categoria = e;
			if ("wizard".equals(e.getTagName())) {
				assertEquals(categoria.getAttribute("id"), e.getAttribute("category"));
				entradas.add(e.getAttribute("class"));
			}
		}
		// Adding or removing a wizard class means updating this count and plugin.xml together.
		assertEquals(17, clases.size());
		assertEquals(clases, entradas);
	}
}
