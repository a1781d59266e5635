/*
 * Runs the XsdToJavaBeanHandler scenarios against XsdToJavaBeanHandlerV2, which takes three
 * boolean flags, and reuses that class's static helpers for copying, folders, reading and listing.
 * With its first flag set it writes HashViewBean subclasses for every complex type. With only the
 * last flag set it writes a single HashGenerNetForm. Its calls have no space after the comma, for
 * example assignBeanToPage(1,"datosPersonales").
 */
package es.zalmetia.arq.transformer.xsdsource.javatarget;

import static es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandlerTest.clases;
import static es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandlerTest.fuentes;
import static es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandlerTest.leer;
import static es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandlerTest.xsd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XsdToJavaBeanHandlerV2Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** TransformerXsd2BeanWizardV2.procesar() on AltaCliente.xsd with the page's default flags. */
	@Test
	public void beanWizardV2GeneraBeansDeVista() throws Exception {
		File src = fuentes(tmp);
		// With flags true, false, false, a class is written for the form and for each nested
		// complex type.
		XsdToJavaBeanHandlerV2 t = new XsdToJavaBeanHandlerV2(xsd(tmp, "AltaCliente.xsd"), src.getPath(), "es.demo.beans", true, false, false);
		t.processComplexType("AltaClienteForm");
		t.writeGeneratedCode();

		assertEquals(Arrays.asList("AltaClienteForm.java", "ContactoType.java", "CuentaType.java", "DatosPersonalesType.java"), Arrays.asList(clases(src)));
		String form = leer(src, "AltaClienteForm");
		assertTrue(form.startsWith("package es.demo.beans;\r\n\r\nimport es.zalmetia.arq.struts.genernet.control.bean.HashViewBean;\r\n"));
		assertTrue(form.contains("public class AltaClienteForm extends HashViewBean {"));
		// The form's validation calls each nested bean's arqValidate and passes a path extended
		// with the property name.
		assertTrue(form.contains("\tarqErrors = getDatosPersonales().arqValidate(arqErrors,getPath(path,\"datosPersonales\"));\r\n"));
		String datos = leer(src, "DatosPersonalesType");
		// Only nif, nombre and provincia are marked required. Each has a setRequiredX method that
		// passes the field name to setRequired.
		assertTrue(datos.contains("protected void initRequired() {\r\n\tsetRequiredNif(true);\r\n\tsetRequiredNombre(true);\r\n\tsetRequiredProvincia(true);\r\n}\r\n"));
		assertTrue(datos.contains("public void setRequiredNif(boolean required) {\r\n\tsetRequired(\"nif\",required);\r\n}\r\n"));
		// Decimal fields are typed java.math.BigDecimal, and the getter casts the result of
		// getProperty.
		assertTrue(datos.contains("public java.math.BigDecimal getSaldo() {\r\n\treturn (java.math.BigDecimal)getProperty(\"saldo\");\r\n}\r\n"));
	}

	/** A field both update and local process gets one get...RefreshAsString. */
	@Test
	public void beanWizardV2NoRepiteMetodos() throws Exception {
		File src = fuentes(tmp);
		XsdToJavaBeanHandlerV2 t = new XsdToJavaBeanHandlerV2(xsd(tmp, "Pedido.xsd"), src.getPath(), "es.demo.beans", true, false, false);
		t.processComplexType("Pedido");
		t.writeGeneratedCode();

		// Counts declarations by splitting on the signature. A duplicate would make the count 2.
		assertEquals(1, leer(src, "Pedido").split("public String getReferenciaRefreshAsString\\(\\)").length - 1);
	}

	/** TransformerXsd2FormBeanWizardV2.procesar() on AltaCliente.xsd; the page leaves subclasses off. */
	@Test
	public void formBeanWizardV2AsignaCadaBeanASuPagina() throws Exception {
		File src = fuentes(tmp);
		// Only the last flag is true, which gives the form class without the nested type classes.
		XsdToJavaBeanHandlerV2 t = new XsdToJavaBeanHandlerV2(xsd(tmp, "AltaCliente.xsd"), src.getPath(), "es.demo.beans", false, false, true);
		t.processComplexType("AltaClienteForm");
		t.writeGeneratedCode();

		String form = leer(src, "AltaClienteForm");
		assertTrue(form.contains("public class AltaClienteForm extends HashGenerNetForm {"));
		// V2 puts the page assignments inside initBeanToPageRelation, numbered from 1 in schema
		// order.
		assertTrue(form.contains("protected void initBeanToPageRelation() {\r\n\tassignBeanToPage(1,\"datosPersonales\");\r\n"
				+ "\tassignBeanToPage(2,\"contacto\");\r\n\tassignBeanToPage(3,\"cuentas\");\r\n}\r\n"));
		assertTrue(form.contains("public DatosPersonalesType getDatosPersonales() {\r\n\treturn (DatosPersonalesType)getProperty(\"datosPersonales\");\r\n}\r\n"));
		assertEquals(Arrays.asList("AltaClienteForm.java"), Arrays.asList(clases(src)));
	}

	/** A soapenc list directly in the form root (Reg4057) is written into the root form. */
	@Test
	public void formBeanWizardV2EscribeLaListaDeLaRaiz() throws Exception {
		File src = fuentes(tmp);
		XsdToJavaBeanHandlerV2 t = new XsdToJavaBeanHandlerV2(xsd(tmp, "Reg4057.xsd"), src.getPath(), "es.demo.beans", false, false, true);
		t.processComplexType("Reg4057");
		t.writeGeneratedCode();

		String form = leer(src, "Reg4057");
		// This matches the V1 form test apart from the missing space after the comma.
		assertTrue(form.contains("\tsetProperty(\"movimiento\",new MovimientoType[0]);\r\n"));
		assertTrue(form.contains("\tassignBeanToPage(1,\"domicilio\");\r\n\tassignBeanToPage(2,\"movimiento\");\r\n"));
		assertTrue(form.contains("public MovimientoType[] getMovimiento() {\r\n\treturn (MovimientoType[])getProperty(\"movimiento\");\r\n}\r\n"));
	}

	/** A schema with no target namespace is read, and a type that contains itself is refused. */
	@Test
	public void esquemaSinEspacioDeNombresYTipoRecursivo() throws Exception {
		File src = fuentes(tmp);
		XsdToJavaBeanHandlerV2 t = new XsdToJavaBeanHandlerV2(xsd(tmp, "Nodo.xsd"), src.getPath(), "es.demo.beans", true, false, false);
		// getCandidateElements lists Nodo even though the schema has no target namespace.
		assertEquals(Arrays.asList("Nodo"), Arrays.asList(t.getCandidateElements()));
		// The type that contains itself must be refused with a message naming it.
		GeneraliPdeException e = assertThrows(GeneraliPdeException.class, () -> t.processComplexType("Nodo"));
		assertTrue(e.getMessage(), e.getMessage().contains("Recursive type Nodo"));
	}
}
