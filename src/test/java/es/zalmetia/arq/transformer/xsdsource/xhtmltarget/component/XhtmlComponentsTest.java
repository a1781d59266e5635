package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.XsdToXhtmlHandler;

public class XhtmlComponentsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static void contiene(String pagina, String texto) {
		assertTrue("falta: " + texto, pagina.contains(texto));
	}

	/** Pagina de Poliza.xsd, como la genera TransformerXsd2XhtmlWizard.procesar(). */
	@Test
	public void paginaPolizaConSelectTableClausula99YDetalle() throws Exception {
		File origen = tmp.newFolder("xsd");
		File destino = tmp.newFolder("web");
		Files.copy(new File("src/test/resources/samples/Poliza.xsd").toPath(), new File(origen, "Poliza.xsd").toPath(), StandardCopyOption.REPLACE_EXISTING);

		XsdToXhtmlHandler t = new XsdToXhtmlHandler(origen.getAbsolutePath() + "/" + "Poliza.xsd", destino.getAbsolutePath(), "Poliza.html");
		t.processComplexType("Poliza");
		t.writeGeneratedCode();
		String p = new String(Files.readAllBytes(new File(destino, "Poliza.html").toPath()), Charset.defaultCharset());

		// Tabla de seleccion: servicio y action del appinfo, cerrada para el conversor a JSP.
		contiene(p, "<?generali type=\"selectTable\" name=\"oficinaSelectTableBean\" property=\"poliza.oficina\" styleId=\"poliza_oficina\" service=\"oficinasService\"");
		contiene(p, "TratarSelectTable('1','poliza_oficina0_0','oficinasService','/oficinasService.do','poliza_oficina','poliza_oficinaDesde','poliza_oficinaHasta')");
		contiene(p, "<?generali type=\"endSelectTable\" ?>");
		// Clausula 99: area de 105x25 en su propia fila y el contador de lineas que actualiza formatear.
		contiene(p, "<?generali type=\"textarea\" property=\"poliza.clausulas\" styleId=\"poliza_clausulas\" readonly=\"<%=((Boolean)poliza_clausulasReadonly).booleanValue()%>\" styleClass=\"<%=(String)poliza_clausulasState%>\" cols=\"105\" rows=\"25\" onkeydown=\"formatear('poliza_clausulasLines',this.name,'105')\"");
		contiene(p, "Total Lineas \r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\t<td>\r\n\t\t\t\t\t\t\t\t<input type=\"text\" id=\"poliza_clausulasLines\"");
		// Detalle: sus campos y los botones Aceptar/Cancelar ligados al radio del resumen.
		String campos = "'poliza_coberturaDetalleIdentification','poliza_coberturasValue,poliza_coberturaDetalle_codigo,poliza_coberturaDetalle_capital'";
		contiene(p, "id=\"poliza_coberturasValue\"");
		contiene(p, "<?generali type=\"text\" property=\"poliza.coberturaDetalle.descripcion\"");
		contiene(p, "TratarMaintenanceTableDetail(" + campos + ",'confirmarMT','/coberturasMT.do')\" class=\"oscuroGris\">\r\nAceptar\r\n");
		contiene(p, "TratarMaintenanceTableDetail(" + campos + ",'cancelarMT','/coberturasMT.do')\" class=\"oscuroGris\">\r\nCancelar\r\n");
	}
}
