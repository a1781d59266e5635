package es.zalmetia.arq.transformer.xsdsource.xhtmltarget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Trabajo 11: TransformerXsd2XhtmlWizard sobre Poliza.xsd.
 */
public class XsdToXhtmlHandlerTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void paginaV1DePoliza() throws Exception {
		String caminoOrigen = new File(getClass().getResource("/samples/Poliza.xsd").toURI()).getParent();
		String destino = carpeta.getRoot().getPath();

		// Como TransformerXsd2XhtmlWizard.procesar()
		XsdToXhtmlHandler t = new XsdToXhtmlHandler(caminoOrigen + "/Poliza.xsd", destino, "Poliza.html");
		t.processComplexType("Poliza");
		t.writeGeneratedCode();

		String pagina = new String(Files.readAllBytes(new File(destino, "Poliza.html").toPath()), "ISO-8859-1");
		// titulo, con su ayuda
		assertTrue(pagina.contains("TITULO (id=\"poliza_Poliza\" type=\"title\")"));
		assertTrue(pagina.contains("TratarAyuda('poliza_Poliza','/help.do','')\" class=\"pasoOn1\">\r\nAlta de poliza"));
		// complejo de primer nivel con sus campos dentro
		assertTrue(pagina.contains("COMPLEJO DE PRIMER NIVEL (id=\"poliza_tomador\" type=\"complex\")"));
		assertTrue(pagina.contains("<input type=\"text\" name=\"poliza.tomador.nif\" id=\"poliza_tomador_nif\""));
		// lista
		assertTrue(pagina.contains("<?generali type=\"list\" property=\"poliza.tomador.tipoDocumento\""));
		// ayudas: solo donde el appinfo dice helpLabel
		assertTrue(pagina.contains("TratarAyuda('poliza_numPoliza','/help.do','')"));
		assertTrue(pagina.contains("TratarAyuda('poliza_tomador_tipoDocumento','/help.do','')"));
		assertTrue(pagina.contains("TratarAyuda('poliza_coberturas_codigo','/help.do','')"));
		assertFalse(pagina.contains("TratarAyuda('poliza_tomador_nif'"));
		assertTrue(pagina.endsWith("</body>\r\n</html>"));
	}
}
