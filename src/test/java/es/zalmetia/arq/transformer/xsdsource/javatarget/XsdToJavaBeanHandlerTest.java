/*
 * Tests the Java bean sources that XsdToJavaBeanHandler generates from sample XSDs. The static
 * helpers copy a sample into a temporary "xsd" folder, create the src tree with the es/demo/beans
 * package, read generated files as ISO-8859-1 and list them sorted; the other test classes in this
 * package import these helpers. Each test builds the handler with five boolean flags, calls
 * processComplexType on the root type and then writeGeneratedCode. It then compares the generated
 * text, whose lines end in CRLF.
 */
package es.zalmetia.arq.transformer.xsdsource.javatarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XsdToJavaBeanHandlerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Copies the sample into the temporary folder; returns folder + "/" + name, as procesar() builds it. */
	static String xsd(TemporaryFolder tmp, String nombre) throws Exception {
		File dir = tmp.newFolder("xsd");
		// The sample is read as a classpath stream and copied. The returned path joins with "/"
		// whatever the platform separator is.
		try (InputStream in = XsdToJavaBeanHandlerTest.class.getResourceAsStream("/samples/" + nombre)) {
			Files.copy(in, new File(dir, nombre).toPath());
		}
		return dir.getPath() + "/" + nombre;
	}

	/** Source folder holding the existing package es.demo.beans, as the page requires. */
	static File fuentes(TemporaryFolder tmp) throws Exception {
		File src = tmp.newFolder("src");
		// The package directory must exist before generation, and the result of mkdirs is not
		// checked.
		new File(src, "es/demo/beans").mkdirs();
		return src;
	}

	static String leer(File src, String clase) throws Exception {
		return new String(Files.readAllBytes(new File(src, "es/demo/beans/" + clase + ".java").toPath()), "ISO-8859-1");
	}

	static String[] clases(File src) {
		// File.list gives names in no fixed order, so they are sorted before file lists are
		// compared. A missing directory gives null, and Arrays.sort then throws
		// NullPointerException.
		String[] nombres = new File(src, "es/demo/beans").list();
		Arrays.sort(nombres);
		return nombres;
	}

	/** TransformerXsd2BeanWizard.procesar() on Reg4057.xsd with the page's default flags. */
	@Test
	public void beanWizardGeneraBeansDeDatosConSuLista() throws Exception {
		File src = fuentes(tmp);
		// With the first flag true and the other four false, each complex type gets its own class;
		// the next assertion shows three classes.
		XsdToJavaBeanHandler t = new XsdToJavaBeanHandler(xsd(tmp, "Reg4057.xsd"), src.getPath(), "es.demo.beans", true, false, false, false, false);
		t.processComplexType("Reg4057");
		t.writeGeneratedCode();

		assertEquals(Arrays.asList("DomicilioType.java", "MovimientoType.java", "Reg4057.java"), Arrays.asList(clases(src)));
		String reg = leer(src, "Reg4057");
		assertTrue(reg.startsWith("package es.demo.beans;\r\n\r\nimport es.zalmetia.arq.framework.model.HashModelBean;\r\n"));
		// init sets plain fields to null, the nested complex type to a new instance, and the
		// repeating movimiento to an empty array.
		assertTrue(reg.contains("public class Reg4057 extends HashModelBean {\r\n\r\npublic Reg4057() {\r\n\tinit();\r\n}\r\n\r\n"
				+ "protected void init() {\r\n\tsetProperty(\"codcli\", null);\r\n\tsetProperty(\"nomcli\", null);\r\n"
				+ "\tsetProperty(\"impsal\", null);\r\n\tsetProperty(\"domicilio\", new DomicilioType());\r\n"
				+ "\tsetProperty(\"movimiento\", new MovimientoType[0]);\r\n}\r\n"));
		assertTrue(reg.contains("public java.math.BigDecimal getImpsal() {\r\n\treturn (java.math.BigDecimal)getProperty(\"impsal\");\r\n}\r\n"));
		assertTrue(reg.contains("public void setMovimiento(MovimientoType[] newMovimiento) {\r\n\tsetProperty(\"movimiento\", newMovimiento);\r\n}\r\n"));
		assertTrue(leer(src, "MovimientoType").contains("public class MovimientoType extends HashModelBean {"));
		assertTrue(leer(src, "DomicilioType").contains("public String getCodpos() {"));
	}

	/** Every setRequiredX(true) of initRequired has its method, BigDecimal fields too. */
	@Test
	public void beanWizardPresentacionDeclaraLosRequeridosDecimales() throws Exception {
		File src = fuentes(tmp);
		// The fourth flag is true here, which brings in initRequired and the setRequired methods
		// checked below.
		XsdToJavaBeanHandler t = new XsdToJavaBeanHandler(xsd(tmp, "Catalogo.xsd"), src.getPath(), "es.demo.beans", true, false, false, true, false);
		t.processComplexType("ConsultaCatalogoForm");
		t.writeGeneratedCode();

		assertTrue(leer(src, "LineaType").contains("protected void initRequired() {\r\n\tsetRequiredImporte(true);\r\n}\r\n"));
		for (String fichero : clases(src)) {
			String codigo = leer(src, fichero.replace(".java", ""));
			// Finds every setRequiredX(true) call in each generated file. Each one must have a
			// matching setRequiredX(boolean) declaration, or the generated class would not
			// compile.
			Matcher m = Pattern.compile("\tsetRequired(\\w+)\\(true\\);").matcher(codigo);
			while (m.find()) {
				assertTrue(fichero + ": " + m.group(1), codigo.contains("public void setRequired" + m.group(1) + "(boolean required) {"));
			}
		}
	}

	/** A field both update and local process gets one get...RefreshAsString; a required upload field its setRequired. */
	@Test
	public void beanWizardPresentacionNoRepiteNiOlvidaMetodos() throws Exception {
		File src = fuentes(tmp);
		XsdToJavaBeanHandler t = new XsdToJavaBeanHandler(xsd(tmp, "Pedido.xsd"), src.getPath(), "es.demo.beans", true, false, false, true, false);
		t.processComplexType("Pedido");
		t.writeGeneratedCode();

		String pedido = leer(src, "Pedido");
		// The number of pieces from split, minus one, is the number of declarations. For example,
		// a duplicated method gives three pieces, so the count is 2.
		assertEquals(1, pedido.split("public String getReferenciaRefreshAsString\\(\\)").length - 1);
		assertTrue(pedido.contains("\tsetRequiredAdjunto(true);"));
		assertTrue(pedido.contains("public void setRequiredAdjunto(boolean required) {"));
	}

	/** TransformerXsd2FormBeanWizard.procesar() on AltaCliente.xsd; the page leaves subclasses off. */
	@Test
	public void formBeanWizardAsignaCadaBeanASuPagina() throws Exception {
		File src = fuentes(tmp);
		// With the first flag false and the last two true, only the form class is written, as the
		// next assertion shows.
		XsdToJavaBeanHandler t = new XsdToJavaBeanHandler(xsd(tmp, "AltaCliente.xsd"), src.getPath(), "es.demo.beans", false, false, false, true, true);
		t.processComplexType("AltaClienteForm");
		t.writeGeneratedCode();

		assertEquals(Arrays.asList("AltaClienteForm.java"), Arrays.asList(clases(src)));
		String form = leer(src, "AltaClienteForm");
		assertTrue(form.contains("public class AltaClienteForm extends HashGenerNetForm {"));
		// Pages are numbered from 1, one for each nested bean in schema order.
		assertTrue(form.contains("\tassignBeanToPage(1, \"datosPersonales\");\r\n\tassignBeanToPage(2, \"contacto\");\r\n\tassignBeanToPage(3, \"cuentas\");\r\n"));
		assertTrue(form.contains("public ContactoType getContacto() {\r\n\treturn (ContactoType)getProperty(\"contacto\");\r\n}\r\n"));
	}

	/** A soapenc list directly in the form root (Reg4057) is written into the root form. */
	@Test
	public void formBeanWizardEscribeLaListaDeLaRaiz() throws Exception {
		File src = fuentes(tmp);
		XsdToJavaBeanHandler t = new XsdToJavaBeanHandler(xsd(tmp, "Reg4057.xsd"), src.getPath(), "es.demo.beans", false, false, false, true, true);
		t.processComplexType("Reg4057");
		t.writeGeneratedCode();

		String form = leer(src, "Reg4057");
		// The root-level list is set up in the root form and given page 2, after domicilio.
		assertTrue(form.contains("\tsetProperty(\"movimiento\", new MovimientoType[0]);\r\n"));
		assertTrue(form.contains("\tassignBeanToPage(1, \"domicilio\");\r\n\tassignBeanToPage(2, \"movimiento\");\r\n"));
		assertTrue(form.contains("public MovimientoType[] getMovimiento() {\r\n\treturn (MovimientoType[])getProperty(\"movimiento\");\r\n}\r\n"));
	}

	/** A schema with no target namespace is read, and a type that contains itself is refused. */
	@Test
	public void esquemaSinEspacioDeNombresYTipoRecursivo() throws Exception {
		File src = fuentes(tmp);
		XsdToJavaBeanHandler t = new XsdToJavaBeanHandler(xsd(tmp, "Nodo.xsd"), src.getPath(), "es.demo.beans", true, false, false, false, false);
		// getCandidateElements works before any processing and finds the element even though the
		// schema has no target namespace.
		assertEquals(Arrays.asList("Nodo"), Arrays.asList(t.getCandidateElements()));
		// Processing a type that contains itself must throw, and the message must name the type.
		GeneraliPdeException e = assertThrows(GeneraliPdeException.class, () -> t.processComplexType("Nodo"));
		assertTrue(e.getMessage(), e.getMessage().contains("Recursive type Nodo"));
	}
}
