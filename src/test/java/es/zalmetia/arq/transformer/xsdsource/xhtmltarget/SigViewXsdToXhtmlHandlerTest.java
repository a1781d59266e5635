/*
 * Generates a SigView page from Perfil.xsd with SigViewXsdToXhtmlHandler, given the full schema
 * path, a temporary folder and the output name. processComplexType runs before writeGeneratedCode.
 * The test then checks parts of the ISO-8859-1 text: the title, an absolutely positioned layer
 * with its escaped label, the editor instruction, the input attributes and the closing tags.
 */
package es.zalmetia.arq.transformer.xsdsource.xhtmltarget;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SigViewXsdToXhtmlHandler (sin asistente) sobre Perfil.xsd.
 */
public class SigViewXsdToXhtmlHandlerTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void paginaSigViewDePerfil() throws Exception {
		String xsd = new File(getClass().getResource("/samples/Perfil.xsd").toURI()).getPath();
		String destino = carpeta.getRoot().getPath();

		SigViewXsdToXhtmlHandler t = new SigViewXsdToXhtmlHandler(xsd, destino, "Perfil.html");
		t.processComplexType("Perfil");
		t.writeGeneratedCode();

		String pagina = new String(Files.readAllBytes(new File(destino, "Perfil.html").toPath()), "ISO-8859-1");
		assertTrue(pagina.contains("<title>SigView</title>"));
		// The label's angle brackets are written as &lt; and &gt; entities inside the positioned
		// layer.
		assertTrue(pagina.contains("<div id= \"layer1\"  style=\"position: absolute; z-index: 1;  top: 10px; left: 20px;\"\t class=\"stylecnormal\">\r\nNombre &lt;titular&gt;\r\n"));
		assertTrue(pagina.contains("<?generali type=\"editorSV\" property=\"nombre\" styleId=\"nombre\" size=\"30\" maxlength=\"30\""));
		assertTrue(pagina.contains("top: 40px; left: 120px;"));
		assertTrue(pagina.contains("name=\"importe\" id=\"importe\" size=\"10\" maxlength=\"10\" value=\"\" style=\"  text-align: right;  \""));
		// endsWith shows that nothing, not even a line break, follows the closing html tag.
		assertTrue(pagina.endsWith("</form>\r\n</body>\r\n</html>"));
	}
}
