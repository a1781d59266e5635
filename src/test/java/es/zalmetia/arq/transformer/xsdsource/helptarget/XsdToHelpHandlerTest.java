/*
 * Tests the help-descriptor XML that XsdToHelpHandler writes from a sample XSD. The helper builds
 * the handler with the source path, a temporary destination, the output name, the record and
 * "proyecto", then calls getInicioCabezera, processComplexType and writeGeneratedCode in that
 * order before parsing the written file. The second test checks the help keys against the
 * TratarAyuda calls in a page that XsdToXhtmlHandler generates from the same schema, so the two
 * generators must agree on their keys.
 */
package es.zalmetia.arq.transformer.xsdsource.helptarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.XsdToXhtmlHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * TransformerXsd2HelpWizard.
 */
public class XsdToHelpHandlerTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/** Como TransformerXsd2HelpWizard.procesar(), con ubicacion destino "/proyecto/...". */
	private Document ayudas(String xsd, String registro, String outputFile) throws Exception {
		// The source directory is taken as the parent of the classpath resource, and the schema
		// path is rebuilt as that directory plus "/" plus the name.
		String caminoOrigen = new File(getClass().getResource("/samples/" + xsd).toURI()).getParent();
		String destino = carpeta.getRoot().getPath();
		XsdToHelpHandler t = new XsdToHelpHandler(caminoOrigen + "/" + xsd, destino, outputFile, registro, "proyecto");
		t.getInicioCabezera();
		t.processComplexType(registro);
		t.writeGeneratedCode();

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// help.dtd no se entrega con el fichero
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return dbf.newDocumentBuilder().parse(new File(destino, outputFile));
	}

	/**
	 * Collects the text of every clave element in document order and keeps duplicates, so the test
	 * compares the exact sequence.
	 */
	private List<String> claves(Document doc) {
		List<String> claves = new ArrayList<String>();
		NodeList nl = doc.getElementsByTagName("clave");
		for (int i = 0; i < nl.getLength(); i++) {
			claves.add(nl.item(i).getTextContent());
		}
		return claves;
	}

	@Test
	public void ayudasDePoliza() throws Exception {
		Document doc = ayudas("Poliza.xsd", "Poliza", "Poliza.xml");

		assertEquals("ayudas", doc.getDoctype().getName());
		assertEquals("", doc.getDoctype().getPublicId());
		assertEquals("help.dtd", doc.getDoctype().getSystemId());
		// "poliza_tomador_nombre" appears twice, so both duplicate keys and their order are part
		// of the expected output.
		assertEquals(Arrays.asList("poliza_Poliza", "poliza_numPoliza", "poliza_tomador",
				"poliza_tomador_nombre", "poliza_tomador_nombre", "poliza_tomador_tipoDocumento",
				"AYU_OFICINA", "poliza_clausulas", "poliza_coberturas", "poliza_coberturas_codigo",
				"poliza_coberturaDetalle_codigo"), claves(doc));

		// The seventh asset matches the seventh clave, AYU_OFICINA. Its name keeps the field path,
		// poliza_oficina, while its second property holds the appinfo key; both are prefixed with
		// the project and the record.
		Element oficina = (Element) doc.getElementsByTagName("asset").item(6);
		assertEquals("proyecto_Poliza_poliza_oficina", oficina.getAttribute("name"));
		assertEquals("Oficina gestora", oficina.getElementsByTagName("property").item(0).getTextContent());
		assertEquals("proyecto_Poliza_AYU_OFICINA", oficina.getElementsByTagName("property").item(1).getTextContent());
		// helpValue: el segundo asset del nombre lleva su criterioAdd
		Element valor = (Element) doc.getElementsByTagName("asset").item(4);
		assertEquals("poliza_tomador_nombre", ((Element) valor.getElementsByTagName("criterioAdd").item(0)).getAttribute("key"));
	}

	/**
	 * Tras un elemento type="sequence" (Agenda.xsd) la clave de ayuda del nombre del titular es la
	 * misma que la pagina pasa a TratarAyuda.
	 */
	@Test
	public void trasUnaSecuenciaLaClaveEsLaDeLaPagina() throws Exception {
		List<String> claves = claves(ayudas("Agenda.xsd", "Agenda", "Agenda.xml"));

		String caminoOrigen = new File(getClass().getResource("/samples/Agenda.xsd").toURI()).getParent();
		String destino = carpeta.getRoot().getPath();
		XsdToXhtmlHandler t = new XsdToXhtmlHandler(caminoOrigen + "/Agenda.xsd", destino, "Agenda.html");
		t.processComplexType("Agenda");
		t.writeGeneratedCode();
		String pagina = new String(Files.readAllBytes(new File(destino, "Agenda.html").toPath()), "ISO-8859-1");

		// Captures the first quoted argument of each TratarAyuda call, which is the help key the
		// page passes.
		Matcher m = Pattern.compile("TratarAyuda\\('([^']*)'").matcher(pagina);
		List<String> enPagina = new ArrayList<String>();
		while (m.find()) {
			enPagina.add(m.group(1));
		}
		assertTrue(enPagina.contains("agenda_titular_nombre"));
		// containsAll only requires that every key the page uses has a help entry, since the help
		// file may hold more keys than the page uses. The message prints both lists when this
		// fails.
		assertTrue("claves " + claves + " / pagina " + enPagina, claves.containsAll(enPagina));
	}
}
