/*
 * Runs ParserXhtml2JspNew.generar over sample XHTML pages copied into a JUnit temporary folder,
 * then checks the JSP and literal files it writes. The private generar helper fills the jsp and
 * literal fields with the output folders, and the tests then pass those fields to leer, so each
 * test has to call generar before reading anything. One test checks a single JSP, one checks a
 * page split into numbered JSP parts, and one checks that a rejected page reports the parser's own
 * message and leaves an entry in the log.
 */
package es.zalmetia.arq.pde.conectorFenix.transform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TransformerXhtml2JspNewWizard.procesar() con el proyecto /EMI_GENAUTOSFORMWEB.
 */
public class ParserXhtml2JspNewTest {
	/**
	 * Each test gets a new empty root, which lets generar create the xhtml, jsp and literal
	 * subfolders with fixed names.
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/**
	 * Output folder paths that generar sets for the current test; the leer calls in the tests take
	 * their folder from here.
	 */
	private String jsp;
	private String literal;

	/** Copia la muestra y llama al parser como procesar(); partir y encuantos aparte. */
	private void generar(String muestra, boolean partir, int encuantos) throws Exception {
		File origen = carpeta.newFolder("xhtml");
		// The sample is copied under its own name because the parser receives the same name
		// without extension as the page name.
		Files.copy(getClass().getResourceAsStream("/samples/" + muestra + ".xhtml"), new File(origen, muestra + ".xhtml").toPath());
		jsp = carpeta.newFolder("jsp").getPath();
		literal = carpeta.newFolder("literal").getPath();
		String proyecto = "/EMI_GENAUTOSFORMWEB";
		// The project code and module are derived as in the wizard: substring(1, 4) of
		// "/EMI_GENAUTOSFORMWEB" gives "EMI" and substring(5) gives "GENAUTOSFORMWEB", which
		// appear together in literal keys such as WXSPEMIGENAUTOSFORMWEB.... The literal folder is
		// passed with a trailing "/", and partir and encuantos come from the caller.
		new ParserXhtml2JspNew().generar(origen.getPath() + "/" + muestra + ".xhtml", jsp + "/" + muestra + ".jsp", literal + "/",
				proyecto.substring(1, 4).toUpperCase(), proyecto.substring(5).toUpperCase(), muestra, "dataBean", true, partir, encuantos);
	}

	private static String leer(String carpeta, String nombre) throws Exception {
		// Files are decoded as ISO-8859-1 so that accented text in the literals compares byte for
		// byte with the expected strings.
		return new String(Files.readAllBytes(new File(carpeta, nombre).toPath()), StandardCharsets.ISO_8859_1);
	}

	@Test
	public void generaJspYLiterales() throws Exception {
		// With partir false, the whole page is written to one JSP even though the threshold is
		// large.
		generar("datosVehiculoV2", false, 30000);
		String salida = leer(jsp, "datosVehiculoV2.jsp");
		assertTrue(salida.startsWith("<%@ taglib uri=\"/WEB-INF/struts-bean.tld\" prefix=\"bean\" %>"));
		assertTrue(salida.contains("<logic:equal name=\"dataBean\" property=\"vehiculo.visibleMarca\"  value=\"true\" >"));
		assertTrue(salida.contains("<html:select name=\"dataBean\" property=\"vehiculo.marca\""));
		assertTrue(salida.contains("<logic:iterate name=\"marcaLVBean\" id=\"marcaId\" indexId=\"marcaIdIndex\" type=\"org.apache.struts.util.LabelValueBean\">"));
		assertTrue(salida.contains("<html:option value=\"<%=marcaId.getValue()%>\" >"));
		assertTrue(salida.contains("<html:multibox name=\"dataBean\" property=\"vehiculo.extras\" value=\"<%=extrasId.getValue()%>\""));
		assertTrue(salida.contains("<bean:write name=\"dataBean\" property=\"vehiculo.potencia\" />"));
		assertTrue(salida.contains("<bean:message key=\"WXSPEMIGENAUTOSFORMWEBDATOSVEHICUL00001\"/>"));
		// The output is only the body of a tile: it has no form tag and, because it is not split,
		// no tiles:insert.
		assertFalse(salida.contains("<form") || salida.contains("tiles:insert"));
		assertTrue(leer(literal, "DatosvehiculLiteral_es.xml").contains("<Message id=\"WXSPEMIGENAUTOSFORMWEBDATOSVEHICUL00001\">Marca del vehículo &amp; modelo</Message>"));
	}

	@Test
	public void partirEnVariosJsp() throws Exception {
		// A threshold of 500 with partir true makes this sample produce a main JSP plus parts _1
		// and _2.
		generar("datosVehiculoV2", true, 500);
		String principal = leer(jsp, "datosVehiculoV2.jsp");
		String parte1 = leer(jsp, "datosVehiculoV2_1.jsp");
		String parte2 = leer(jsp, "datosVehiculoV2_2.jsp");
		// The split points are shown by which properties land where: visibleMarca stays in the
		// main file, visibleExtras opens part 1 and visiblePotencia opens part 2.
		assertTrue(principal.contains("property=\"vehiculo.visibleMarca\"") && !principal.contains("vehiculo.visibleExtras"));
		// The main file ends with one tiles:insert per part, in part order, each preceded by CRLF.
		assertTrue(principal.endsWith("\r\n<tiles:insert name=\"datosVehiculoV2_1.jsp\" flush=\"true\"/>\r\n<tiles:insert name=\"datosVehiculoV2_2.jsp\" flush=\"true\"/>"));
		assertTrue(parte1.startsWith("<%@ taglib") && parte1.contains("property=\"vehiculo.visibleExtras\"") && !parte1.contains("vehiculo.visiblePotencia"));
		assertTrue(parte2.startsWith("<%@ taglib") && parte2.contains("<bean:write name=\"dataBean\" property=\"vehiculo.potencia\" />"));
		// This sample yields exactly two parts.
		assertFalse(new File(jsp, "datosVehiculoV2_3.jsp").exists());
	}

	/** El error que el parser comprueba llega al wizard, no el FileNotFoundException del log. */
	@Test
	public void tagGeneraliObsoleto() throws Exception {
		// El log "C:/var/..." es relativo al directorio de trabajo fuera de Windows: se borra si lo crea el test.
		File raiz = new File("C:");
		// Records whether "C:" was already present so that the finally block deletes only a tree
		// this test created.
		boolean existia = raiz.exists();
		try {
			generar("consultaSiniestros", false, 30000);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Tag Generali obsoleto en linea: 11"));
			// The log is opened through a plain File path, so outside Windows it resolves under a
			// folder literally named "C:" in the working directory.
			assertTrue(new String(Files.readAllBytes(new File("C:/var/log/WebSphere/WIZARD_Generacion_Pagina_JSP(Nuevo_Diseño).log").toPath()),
					StandardCharsets.ISO_8859_1).contains("Error:E003"));
		} finally {
			if (!existia) {
				borrar(raiz);
			}
		}
	}

	/**
	 * Deletes depth first; listFiles returns null for a plain file, which ends the recursion.
	 */
	private static void borrar(File f) {
		File[] hijos = f.listFiles();
		if (hijos != null) {
			for (File h : hijos) {
				borrar(h);
			}
		}
		f.delete();
	}
}
