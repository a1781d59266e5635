package es.zalmetia.arq.pde.conectorFenix.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TransformerXhtml2XhtmlWizard.procesar() con los valores de la página (ayudas y estáticos).
 */
public class ParserXhtml2XhtmlTest {
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/** Los atributos del enlace de ayuda quedan en su etiqueta y se añade el icono. */
	@Test
	public void rehaceEnlaceDeAyuda() throws Exception {
		File xhtml = new File(carpeta.getRoot(), "tituloAyuda.xhtml");
		Files.copy(getClass().getResourceAsStream("/samples/tituloAyuda.xhtml"), xhtml.toPath());

		new ParserXhtml2Xhtml().generar(xhtml.getParent() + "/" + xhtml.getName(), "arq_resources/", true, true);

		// el fichero de entrada se sobreescribe
		String salida = new String(Files.readAllBytes(xhtml.toPath()), StandardCharsets.ISO_8859_1).replaceAll("\\s+", " ");
		// Whitespace is collapsed to single spaces, so the check depends on the tags and the text,
		// not on line breaks or indentation.
		assertTrue(salida, salida.contains("<kbd class=\"pasoOn1\"> Alta de tomador <a class=\"pasoOn1\" href=\"#\" onclick=\"TratarAyuda('AYUDA_TOMADOR','/help.do','')\">"
				+ " <img src=\"arq_resources/img/ayuda.gif\" alt=\"Ver ayuda\" title=\"Ver ayuda\" width=\"21\" height=\"21\" border=\"0\" align=\"middle\" /> </a> </kbd>"));
		assertFalse(salida.contains("<a >"));
		assertTrue(salida.contains("<link href=\"arq_resources/css/genernet-1024.css\""));
		assertTrue(salida.contains("<img alt=\"Logo\" src=\"arq_resources/img/logo.gif\"/>"));
	}

	/**
	 * Atributos con '&', un span de ayuda seguido de otro normal, un span de ayuda de otra forma,
	 * texto tras un script, un kbd de muchos hijos y un kbd de ayuda con un elemento vacío: la
	 * salida sigue siendo XML, sin contenido perdido ni repetido.
	 */
	@Test
	public void ayudasSinPerderNiRepetirContenido() throws Exception {
		File xhtml = new File(carpeta.getRoot(), "ayudasVarias.xhtml");
		Files.copy(getClass().getResourceAsStream("/samples/ayudasVarias.xhtml"), xhtml.toPath());

		new ParserXhtml2Xhtml().generar(xhtml.getParent() + "/" + xhtml.getName(), "arq_resources/", true, true);

		String salida = new String(Files.readAllBytes(xhtml.toPath()), StandardCharsets.ISO_8859_1);
		// Splitting on a pattern and subtracting one counts its occurrences. One help link and one
		// normal text means neither was lost nor repeated.
		assertEquals(1, salida.split("TratarAyuda\\('AYU_A'").length - 1);
		assertEquals(1, salida.split("Texto normal").length - 1);
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Parsing with a DOM builder fails if the output is not well-formed XML. getTextContent
		// then shows that text after the script and inside the kbd survived.
		String texto = dbf.newDocumentBuilder().parse(xhtml).getDocumentElement().getTextContent();
		assertTrue(texto.contains("Texto tras script"));
		assertTrue(texto.contains("tres"));
		assertTrue(texto.contains("p14"));
	}

	/** El texto se escribe escapado: la página convertida sigue siendo XML y la lee el parser JSP nuevo. */
	@Test
	public void textoEscapadoSigueSiendoXml() throws Exception {
		File xhtml = new File(carpeta.getRoot(), "consultaSiniestros.xhtml");
		Files.copy(getClass().getResourceAsStream("/samples/consultaSiniestros.xhtml"), xhtml.toPath());

		new ParserXhtml2Xhtml().generar(xhtml.getParent() + "/" + xhtml.getName(), "arq_resources/", true, true);

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// This Xerces feature stops the parser from loading an external DTD named in the page's
		// DOCTYPE.
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		String texto = dbf.newDocumentBuilder().parse(xhtml).getDocumentElement().getTextContent();
		// The file holds "&amp;". After parsing, the text holds a single "&", which proves the
		// text was escaped exactly once.
		assertTrue(texto.contains("Observaciones & notas"));
	}
}
