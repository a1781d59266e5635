package es.zalmetia.arq.transformer.xsdsource.xhtmltarget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TransformerXsd2XhtmlWizard sobre Poliza.xsd.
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
		// The name uses dots and the id underscores for the same path: poliza.tomador.nif and
		// poliza_tomador_nif.
		assertTrue(pagina.contains("<input type=\"text\" name=\"poliza.tomador.nif\" id=\"poliza_tomador_nif\""));
		// lista
		assertTrue(pagina.contains("<?generali type=\"list\" property=\"poliza.tomador.tipoDocumento\""));
		// ayudas: solo donde el appinfo dice helpLabel
		assertTrue(pagina.contains("TratarAyuda('poliza_numPoliza','/help.do','')"));
		assertTrue(pagina.contains("TratarAyuda('poliza_tomador_tipoDocumento','/help.do','')"));
		assertTrue(pagina.contains("TratarAyuda('poliza_coberturas_codigo','/help.do','')"));
		assertFalse(pagina.contains("TratarAyuda('poliza_tomador_nif'"));
		// tabla de seleccion: servicio y action del appinfo, cerrada para el conversor a JSP
		assertTrue(pagina.contains("<?generali type=\"selectTable\" name=\"oficinaSelectTableBean\" property=\"poliza.oficina\" styleId=\"poliza_oficina\" service=\"oficinasService\""));
		// The selectTable ids derive from the field id poliza_oficina: poliza_oficina0_0,
		// poliza_oficinaDesde and poliza_oficinaHasta.
		assertTrue(pagina.contains("TratarSelectTable('1','poliza_oficina0_0','oficinasService','/oficinasService.do','poliza_oficina','poliza_oficinaDesde','poliza_oficinaHasta')"));
		assertTrue(pagina.contains("<?generali type=\"endSelectTable\" ?>"));
		// clausula 99: area de 105x25 en su propia fila y el contador de lineas que actualiza formatear
		assertTrue(pagina.contains("<?generali type=\"textarea\" property=\"poliza.clausulas\" styleId=\"poliza_clausulas\" readonly=\"<%=((Boolean)poliza_clausulasReadonly).booleanValue()%>\" styleClass=\"<%=(String)poliza_clausulasState%>\" cols=\"105\" rows=\"25\" onkeydown=\"formatear('poliza_clausulasLines',this.name,'105')\""));
		// Whitespace-sensitive: the CRLFs and tab indentation of the generated table must match
		// exactly.
		assertTrue(pagina.contains("Total Lineas \r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\t<td>\r\n\t\t\t\t\t\t\t\t<input type=\"text\" id=\"poliza_clausulasLines\""));
		// detalle de la tabla de mantenimiento: sus campos y Aceptar/Cancelar ligados al radio del resumen
		String campos = "'poliza_coberturaDetalleIdentification','poliza_coberturasValue,poliza_coberturaDetalle_codigo,poliza_coberturaDetalle_capital'";
		assertTrue(pagina.contains("id=\"poliza_coberturasValue\""));
		assertTrue(pagina.contains("<?generali type=\"text\" property=\"poliza.coberturaDetalle.descripcion\""));
		// Aceptar and Cancelar share the same field list and differ only in the action,
		// confirmarMT or cancelarMT.
		assertTrue(pagina.contains("TratarMaintenanceTableDetail(" + campos + ",'confirmarMT','/coberturasMT.do')\" class=\"oscuroGris\">\r\nAceptar\r\n"));
		assertTrue(pagina.contains("TratarMaintenanceTableDetail(" + campos + ",'cancelarMT','/coberturasMT.do')\" class=\"oscuroGris\">\r\nCancelar\r\n"));
		// No line break follows </html> here. The V2 page ends with one.
		assertTrue(pagina.endsWith("</body>\r\n</html>"));
	}
}
