/*
 * Runs ParserXhtml2Jsp.generar on the consultaSiniestros sample inside a temporary folder and
 * checks the Struts tags in the generated JSP and the messages in the Spanish literal file.
 */
package es.zalmetia.arq.pde.conectorFenix.transform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TransformerXhtml2JspWizard.procesar() con el proyecto /EMI_GENAUTOSFORMWEB.
 */
public class ParserXhtml2JspTest {
	/**
	 * Creates and removes the xhtml, jsp and literal folders for each test run.
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void generaJspYLiterales() throws Exception {
		File origen = carpeta.newFolder("xhtml");
		Files.copy(getClass().getResourceAsStream("/samples/consultaSiniestros.xhtml"), new File(origen, "consultaSiniestros.xhtml").toPath());
		String jsp = carpeta.newFolder("jsp").getPath();
		String literal = carpeta.newFolder("literal").getPath();
		// Split below into "EMI" (substring 1 to 4) and "GENAUTOSFORMWEB" (from index 5), the two
		// parts that make up the literal keys.
		String proyecto = "/EMI_GENAUTOSFORMWEB";

		// Arguments are the source page, the target JSP, the literal folder with a trailing slash,
		// the project code and module, the page name, the bean name, a flag, no splitting, and a
		// threshold of 30000.
		new ParserXhtml2Jsp().generar(origen.getPath() + "/consultaSiniestros.xhtml", jsp + "/consultaSiniestros.jsp", literal + "/",
				proyecto.substring(1, 4).toUpperCase(), proyecto.substring(5).toUpperCase(), "consultaSiniestros", "dataBean", true, false, 30000);

		// Read as ISO-8859-1, the encoding the generator writes in.
		String salida = new String(Files.readAllBytes(new File(jsp, "consultaSiniestros.jsp").toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(salida.startsWith("<%@ taglib uri=\"/WEB-INF/struts-bean.tld\" prefix=\"bean\" %>"));
		assertTrue(salida.contains("<logic:equal name=\"dataBean\" property=\"consulta.visibleEstado\" value=\"true\" >"));
		assertTrue(salida.contains("<html:radio name=\"dataBean\" property=\"consulta.estado\""));
		assertTrue(salida.contains("<html:select name=\"dataBean\" property=\"consulta.ramo\""));
		assertTrue(salida.contains("<logic:iterate name=\"dataBean\" id=\"siniestrosId\" indexId=\"siniestrosIdIndex\" property=\"consulta.siniestros\" >"));
		// Indexed properties inside the iterate are built in a scriptlet from siniestrosIdIndex,
		// so each row binds to its own list element.
		assertTrue(salida.contains("<html:text name=\"dataBean\" property='<%=\"consulta.siniestros[\"+siniestrosIdIndex+\"].numero\"%>'"));
		assertTrue(salida.contains("<html:textarea name=\"dataBean\" property=\"consulta.observaciones\""));
		assertTrue(salida.contains("<bean:message key=\"WXSPEMIGENAUTOSFORMWEBCONSULTASINI00005\"/>"));
		// tile: sólo el contenido del formulario
		assertFalse(salida.contains("Pie fuera del formulario") || salida.contains("<form"));

		// In both parser tests the literal file and the keys use the page name cut to twelve
		// characters, here "Consultasini" from "consultaSiniestros".
		String literales = new String(Files.readAllBytes(new File(literal, "ConsultasiniLiteral_es.xml").toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(literales.contains("<Message id=\"WXSPEMIGENAUTOSFORMWEBCONSULTASINI00005\">Número</Message>"));
		// The '&' from the source text must appear escaped as &amp; so that the literal file stays
		// valid XML.
		assertTrue(literales.contains("<Message id=\"WXSPEMIGENAUTOSFORMWEBCONSULTASINI00008\">Observaciones &amp; notas</Message>"));
	}
}
