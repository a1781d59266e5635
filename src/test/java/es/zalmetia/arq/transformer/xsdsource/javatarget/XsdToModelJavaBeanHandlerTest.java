/*
 * Tests XsdToModelJavaBeanHandler with the shared helpers from XsdToJavaBeanHandlerTest. With its
 * flag false, processing Reg4057 and writing produces only Reg4057.java, a
 * HashGenericCicsModelBean subclass whose init sets every property and whose getters cast the
 * result of getProperty.
 */
package es.zalmetia.arq.transformer.xsdsource.javatarget;

import static es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandlerTest.clases;
import static es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandlerTest.fuentes;
import static es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandlerTest.leer;
import static es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandlerTest.xsd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XsdToModelJavaBeanHandlerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** TransformerXsd2ModelBeanWizard.procesar() on Reg4057.xsd; the page leaves subclasses off. */
	@Test
	public void modelBeanWizardGeneraElModeloCicsDeLaRaiz() throws Exception {
		File src = fuentes(tmp);
		XsdToModelJavaBeanHandler jh = new XsdToModelJavaBeanHandler(xsd(tmp, "Reg4057.xsd"), src.getPath(), "es.demo.beans", false);
		jh.processComplexType("Reg4057");
		jh.writeGeneratedCode();

		// The nested types DomicilioType and MovimientoType get no files of their own, although
		// init and the accessors refer to them.
		assertEquals(Arrays.asList("Reg4057.java"), Arrays.asList(clases(src)));
		String reg = leer(src, "Reg4057");
		assertTrue(reg.startsWith("package es.demo.beans;\r\n\r\nimport es.zalmetia.arq.framework.model.HashGenericCicsModelBean;\r\n\r\n"
				+ "public class Reg4057 extends HashGenericCicsModelBean {\r\n"));
		// Unlike XsdToJavaBeanHandler's output, init here starts with a blank line after the
		// opening brace.
		assertTrue(reg.contains("protected void init() {\r\n\r\n\tsetProperty(\"codcli\", null);\r\n\tsetProperty(\"nomcli\", null);\r\n"
				+ "\tsetProperty(\"impsal\", null);\r\n\tsetProperty(\"domicilio\", new DomicilioType());\r\n"
				+ "\tsetProperty(\"movimiento\", new MovimientoType[0]);\r\n}\r\n"));
		assertTrue(reg.contains("public java.math.BigDecimal getImpsal() {\r\n\treturn (java.math.BigDecimal)getProperty(\"impsal\");\r\n}\r\n"));
		assertTrue(reg.contains("public void setMovimiento(MovimientoType[] newMovimiento) {\r\n\tsetProperty(\"movimiento\", newMovimiento);\r\n}\r\n"));
	}
}
