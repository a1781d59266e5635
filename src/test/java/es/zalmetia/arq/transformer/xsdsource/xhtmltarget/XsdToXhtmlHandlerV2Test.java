/*
 * Renders Asegurado.xsd with XsdToXhtmlHandlerV2, calling processComplexType and then
 * writeGeneratedCode, and checks the V2 page. In this page the instructions are HTML comments of
 * the form "<!--generali ...-->", groups are fieldsets, lists use iterateV2, and the detail inputs
 * and a transition button are present.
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
 * TransformerXsd2XhtmlWizardV2 sobre Asegurado.xsd.
 */
public class XsdToXhtmlHandlerV2Test {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void paginaV2DeAsegurado() throws Exception {
		String caminoOrigen = new File(getClass().getResource("/samples/Asegurado.xsd").toURI()).getParent();
		String destino = carpeta.getRoot().getPath();

		// Como TransformerXsd2XhtmlWizardV2.procesar()
		XsdToXhtmlHandlerV2 t = new XsdToXhtmlHandlerV2(caminoOrigen + "/Asegurado.xsd", destino, "Asegurado.html");
		t.processComplexType("Asegurado");
		t.writeGeneratedCode();

		String pagina = new String(Files.readAllBytes(new File(destino, "Asegurado.html").toPath()), "ISO-8859-1");
		assertTrue(pagina.contains("<fieldset id=\"asegurado_identificacionIdentification\""));
		assertTrue(pagina.contains("<!--generali type=\"textV2\" property=\"asegurado.identificacion.nif\""));
		assertTrue(pagina.contains("TratarAyuda('asegurado_identificacion_nif','/help.do','')"));
		// sexo gets no help link even though nif, in the same group, does.
		assertFalse(pagina.contains("TratarAyuda('asegurado_identificacion_sexo'"));
		assertTrue(pagina.contains("<!--generali type=\"radioV2\" property=\"asegurado.identificacion.sexo\""));
		assertTrue(pagina.contains("<textarea name=\"asegurado.observaciones\""));
		assertTrue(pagina.contains("<!--generali type=\"iterateV2\" property=\"asegurado.beneficiarios\" id=\"beneficiariosId\"-->"));
		assertTrue(pagina.contains("<input type=\"text\" name=\"asegurado.beneficiarioDetalle.porcentaje\""));
		assertTrue(pagina.contains("onclick=\"transition('siguiente');\""));
		// Unlike the SigView page, this one ends with a CRLF after the closing html tag.
		assertTrue(pagina.endsWith("</form>\r\n</div>\r\n</body>\r\n</html>\r\n"));
	}
}
