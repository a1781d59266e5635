/*
 * Feeds the PED01.reg sample to RegistroComuncaciones2XsdyXmls the way the wizard does, writes the
 * returned XML, and checks its register description: top-level fields, nested complex groups with
 * their occurrence counts, and the format element under each field.
 */
package es.zalmetia.arq.pde.conectorFenix.transform;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RegistroComuncaciones2XsdyXmlsTest {

	/**
	 * Holds the sample and the generated XML for this test only.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** TransformerReg2XmlWizard.procesar() on PED01.reg. */
	@Test
	public void wizardGeneraXmlDeRegistroConGruposAnidados() throws Exception {
		File dir = tmp.getRoot();
		// The resource stream is closed by try-with-resources once it has been copied.
		try (InputStream in = getClass().getResourceAsStream("/samples/PED01.reg")) {
			Files.copy(in, new File(dir, "PED01.reg").toPath());
		}
		String inputFile = dir.getPath() + "/" + "PED01.reg";
		String outputFile = dir.getPath() + "/" + "PED01.xml";

		// The register bytes are loaded and handed over with setRegis, then generar runs before
		// getXmlr is read, in the same order as in the wizard.
		FileInputStream fi = new FileInputStream(inputFile);
		byte request[] = new byte[fi.available()];
		fi.read(request);
		fi.close();
		RegistroComuncaciones2XsdyXmls trans = new RegistroComuncaciones2XsdyXmls();
		trans.setRegis(request);
		trans.generar(1, 1);
		String sxmlr = trans.getXmlr();
		FileOutputStream fo = new FileOutputStream(outputFile);
		fo.write(sxmlr.getBytes());
		fo.close();

		// Read back as ISO-8859-1, matching the encoding that the XML header declares.
		String xml = new String(Files.readAllBytes(new File(outputFile).toPath()), "ISO-8859-1");
		assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<!DOCTYPE Register SYSTEM \"register.dtd\">\n"
				+ "<Register name=\"Rped01\" version=\"1\">\n"
				+ "   <Field name=\"numped\" type =\"CHAR\" length=\"10\">\n"));
		// The direcc group occurs once and linea three times; fields inside a group are indented
		// three spaces more than top-level ones.
		assertTrue(xml.contains("   <ComplexField name=\"direcc\"  occurs=\"1\">\n"
				+ "      <Field name=\"calle\" type =\"CHAR\" length=\"40\">\n"
				+ " \t     <Format type=\"character\" case=\"upper\" />\n"
				+ "      </Field>\n"
				+ "      <Field name=\"cpostal\" type =\"CHAR\" length=\"5\">\n"
				+ " \t     <Format type=\"numeric\" />\n"
				+ "      </Field>\n"
				+ "   </ComplexField>\n"
				+ "   <ComplexField name=\"linea\"  occurs=\"3\">\n"
				+ "      <Field name=\"artic\" type =\"CHAR\" length=\"6\">\n"));
		// The document ends by closing the linea group, then observ, a top-level field with
		// lowercase character format, and finally the Register element.
		assertTrue(xml.endsWith("      <Field name=\"precio\" type =\"CHAR\" length=\"9\">\n"
				+ " \t     <Format type=\"numeric\" signed=\"true\" decimal=\"2\" />\n"
				+ "      </Field>\n"
				+ "   </ComplexField>\n"
				+ "   <Field name=\"observ\" type =\"CHAR\" length=\"20\">\n"
				+ " \t  <Format type=\"character\" case=\"lower\" />\n"
				+ "   </Field>\n"
				+ "</Register>\n"));
	}
}
