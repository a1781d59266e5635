/*
 * Tests XsdUpdateXhtmlHandler, which updates the help links of an existing V1 page to match a
 * second schema. paginaV1 generates the page with XsdToXhtmlHandler and renames it to .xhtml.
 * actualizar builds the updater with the new schema, that page and an output name, calls cargarDom
 * on the page before processComplexType and writeGeneratedCode, and returns the output text. Both
 * helpers write into the same temporary root, so an output name equal to the input replaces the
 * page that was read.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TransformerXsdUpdateXhtmlWizard, opcion "Ayudas".
 */
public class XsdUpdateXhtmlHandlerTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/** La pagina V1 que hace TransformerXsd2XhtmlWizard, guardada como .xhtml para poder seleccionarla. */
	private String paginaV1(String xsd, String registro) throws Exception {
		String destino = carpeta.getRoot().getPath();
		XsdToXhtmlHandler t = new XsdToXhtmlHandler(xsd, destino, registro + ".html");
		t.processComplexType(registro);
		t.writeGeneratedCode();
		// The result of renameTo is not checked. After it succeeds only the .xhtml file remains.
		new File(destino, registro + ".html").renameTo(new File(destino, registro + ".xhtml"));
		return destino;
	}

	/** Como TransformerXsdUpdateXhtmlWizard.procesar(). */
	private String actualizar(String inputFile, String inputxhtmlFile, String outputFile, String registro) throws Exception {
		String destino = carpeta.getRoot().getPath();
		XsdUpdateXhtmlHandler t = new XsdUpdateXhtmlHandler(inputFile, inputxhtmlFile, destino, outputFile);
		// cargarDom is given the same page path that was already passed to the constructor.
		t.cargarDom(inputxhtmlFile);
		t.processComplexType(registro);
		t.writeGeneratedCode();
		return new String(Files.readAllBytes(new File(destino, outputFile).toPath()), "ISO-8859-1");
	}

	@Test
	public void actualizaAyudasDePolizaSegunPolizaAyudas() throws Exception {
		String caminoOrigen = new File(getClass().getResource("/samples/Poliza.xsd").toURI()).getParent();
		String caminoXhtml = paginaV1(caminoOrigen + "/Poliza.xsd", "Poliza");

		// A different output name keeps the original Poliza.xhtml beside the updated page.
		String pagina = actualizar(caminoOrigen + "/Poliza_ayudas.xsd", caminoXhtml + "/Poliza.xhtml", "Poliza_ayudas.xhtml", "Poliza");

		// anadidas o cambiadas por el appinfo
		assertTrue(pagina.contains("TratarAyuda('AYU_TITULO','/help.do','')"));
		assertTrue(pagina.contains("TratarAyuda('AYU_NIF','/help.do','')"));
		assertTrue(pagina.contains("TratarAyuda('poliza_coberturas_descripcion','/help.do','')"));
		// quitadas
		assertFalse(pagina.contains("TratarAyuda('poliza_Poliza'"));
		assertFalse(pagina.contains("TratarAyuda('poliza_numPoliza'"));
		// las demas siguen
		assertTrue(pagina.contains("TratarAyuda('poliza_tomador_tipoDocumento','/help.do','')"));
		// Labels and field instructions outside the help links are carried over unchanged.
		assertTrue(pagina.contains("Numero de poliza"));
		assertTrue(pagina.contains("<?generali type=\"text\" property=\"poliza.numPoliza\""));
	}

	/**
	 * Tras un elemento type="sequence" el nivel no debe desviarse: quitar helpLabel del nombre del
	 * titular en Agenda.xsd debe quitar su ayuda de la pagina.
	 */
	@Test
	public void trasUnaSecuenciaQuitaLaAyudaQuitada() throws Exception {
		String caminoOrigen = new File(getClass().getResource("/samples/Agenda.xsd").toURI()).getParent();
		String caminoXhtml = paginaV1(caminoOrigen + "/Agenda.xsd", "Agenda");
		assertTrue(new String(Files.readAllBytes(new File(caminoXhtml, "Agenda.xhtml").toPath()), "ISO-8859-1")
				.contains("TratarAyuda('agenda_titular_nombre'"));

		// A separate folder lets the edited copy keep the name Agenda.xsd next to nothing else.
		File sinAyuda = carpeta.newFolder("xsd");
		String xsd = new String(Files.readAllBytes(new File(caminoOrigen, "Agenda.xsd").toPath()), "ISO-8859-1");
		// The lazy match stops at the first helpLabel="true" after literal="Nombre" that comes
		// before any "<". "$1" keeps the text before it, so only that attribute is removed.
		xsd = xsd.replaceFirst("(literal=\"Nombre\"[^<]*?)helpLabel=\"true\"", "$1");
		Files.write(new File(sinAyuda, "Agenda.xsd").toPath(), xsd.getBytes("ISO-8859-1"));

		// The output name equals the input page, so the update overwrites the page it read.
		String pagina = actualizar(sinAyuda.getPath() + "/Agenda.xsd", caminoXhtml + "/Agenda.xhtml", "Agenda.xhtml", "Agenda");

		assertFalse(pagina.contains("TratarAyuda('agenda_titular_nombre'"));
		// Help links whose appinfo is unchanged, for the titular group and email, must remain.
		assertTrue(pagina.contains("TratarAyuda('agenda_titular','/help.do','')"));
		assertTrue(pagina.contains("TratarAyuda('agenda_email','/help.do','')"));
	}
}
