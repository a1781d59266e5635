package es.zalmetia.arq.pde.conectorFenix.wizards;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TransformerPathAbsJspWizardTest {

	private static final String BW = TransformerPathAbsJspWizard.BEAN_WRITE;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The wizard's own procesar(), with a page that gives the folder and name of the
	 * selected JSP as the real one does. Wizard's constructor needs a current Display (it fills
	 * JFace's image registry), so the wizard is allocated without it; no UI is opened.
	 */
	@Test
	public void procesarCambiaLosPathsDeImagenEnElMismoFichero() throws Exception {
		final File dir = tmp.getRoot();
		File jsp = new File(dir, "consulta.jsp");
		try (InputStream in = getClass().getResourceAsStream("/samples/consulta.jsp")) {
			Files.copy(in, jsp.toPath());
		}
		Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		Object u = unsafe.get(null);
		// allocateInstance creates the object without running any constructor. Every field except
		// page keeps its default value, so procesar must read nothing else.
		TransformerPathAbsJspWizard wizard = (TransformerPathAbsJspWizard) u.getClass()
				.getMethod("allocateInstance", Class.class).invoke(u, TransformerPathAbsJspWizard.class);
		// Only the folder and the file name are overridden. The null arguments are never used by
		// these two getters.
		wizard.page = new TransformerPathAbsJspMainPage(null, null) {
			public String getCaminoOrigen() {
				return dir.getPath();
			}
			public String getOrigen() {
				return "consulta.jsp";
			}
		};
		Method procesar = TransformerPathAbsJspWizard.class.getDeclaredMethod("procesar");
		procesar.setAccessible(true);
		procesar.invoke(wizard);

		// Only the src of the img tags gains BW after the leading slash, including the one under
		// "/app/". The stylesheet href and the anchor href stay unchanged, and the "\r\n" line
		// endings are kept.
		String esperado = "<%@ page contentType=\"text/html; charset=ISO-8859-1\" %>\r\n"
				+ "<%@ taglib uri=\"/WEB-INF/struts-bean.tld\" prefix=\"bean\" %>\r\n"
				+ "<html>\r\n"
				+ "<head><title>P\u00e1gina de consulta</title>\r\n"
				+ "<link rel=\"stylesheet\" href=\"/arq/view/css/estilos.css\"/>\r\n"
				+ "</head>\r\n"
				+ "<body>\r\n"
				+ "<img src=\"/" + BW + "logo.gif\" alt=\"Logo\"><img src=\"/" + BW + "sep.gif\">\r\n"
				+ "<a href=\"ayuda.jsp\"><img src=\"/app/" + BW + "ayuda.gif\" border=\"0\"></a>\r\n"
				+ "<p>Consulta de p\u00f3lizas</p>\r\n"
				+ "</body>\r\n"
				+ "</html>\r\n";
		// The file is rewritten in place, so the same path is read back and compared as a whole.
		assertEquals(esperado, new String(Files.readAllBytes(jsp.toPath()), "ISO-8859-1"));
	}
}
