/*
 * Tests that XsdTransformer turns sample .reg record files into XSD schemas, both through its
 * step-by-step API and through main. Each test copies a classpath sample into a JUnit temporary
 * folder and runs the transformer there. It then reads the written schema back as text and checks
 * fragments cut from named complexType blocks. The command-line test also checks that a companion
 * "Type" schema is written beside the main one.
 */
package es.zalmetia.arq.transformer.xsdtarget.registersource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XsdTransformerTest {

	/**
	 * Base of every expected targetNamespace: the test appends the name it expects, such as
	 * "PED01" or "Reg0516".
	 */
	private static final String PREFIX = "http://www.acme.example/sig/xsd/cics/";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** TransformerReg2XsdWizard.procesar() on PED01.reg, as its page fills it. */
	@Test
	public void wizardGeneraXsdDeDatosConGrupoYRepetido() throws Exception {
		File dir = copia("PED01.reg");
		String inputFile = dir.getPath() + "/" + "PED01.reg";
		String outputFile = dir.getPath() + "/" + "PED01.xsd";
		// The calls run in order: transform() fills the transformer, getElementDocument builds the
		// schema text, and writeToFile saves it.
		XsdTransformer transf = new XsdTransformer(inputFile, "Reg" + "PED01", "PED01", false);
		transf.transform();
		String elementDoc = transf.getElementDocument(PREFIX, "");
		transf.writeToFile(outputFile, elementDoc);

		String xsd = lee(new File(outputFile));
		assertTrue(xsd.contains("targetNamespace=\"" + PREFIX + "PED01\""));
		String reg = bloque(xsd, "RegPED01");
		assertTrue(reg.contains("<element name=\"numped\" type=\"string\" >"));
		assertTrue(reg.contains("<element name=\"direcc\" type=\"xsd1:DireccType\" >"));
		assertTrue(reg.contains("<element name=\"linea\" type=\"xsd1:LineaTypeList3\" >"));
		assertTrue(reg.contains("<element name=\"observ\" type=\"string\" >"));
		String direcc = bloque(xsd, "DireccType");
		assertTrue(direcc.contains("name=\"calle\"") && direcc.contains("name=\"cpostal\""));
		String linea = bloque(xsd, "LineaType");
		assertTrue(linea.contains("name=\"artic\"") && linea.contains("name=\"cantid\"") && linea.contains("name=\"precio\""));
		String lista = bloque(xsd, "LineaTypeList3");
		assertTrue(lista.contains("<restriction base=\"soapenc:Array\">"));
		assertTrue(lista.contains("<sequence maxOccurs=\"3\"/>"));
		assertTrue(lista.contains("wsdl:arrayType=\"xsd1:LineaType[]\""));
	}

	/** The command line, on an output path with a dot in a folder name. */
	@Test
	public void mainEscribeXsdYXsdDeTiposJuntos() throws Exception {
		File dir = copia("0516.reg");
		// The "v1.0" folder puts a dot in the directory part of the output path.
		File salida = new File(dir, "v1.0");
		salida.mkdir();
		// Arguments are the input file, the record name, the namespace prefix and the output file.
		XsdTransformer.main(new String[] { dir.getPath() + "/0516.reg", "0516", PREFIX, salida.getPath() + "/0516.xsd" });

		String[] ficheros = salida.list();
		// File.list gives no fixed order, so the names are sorted before the exact comparison.
		Arrays.sort(ficheros);
		assertArrayEquals(new String[] { "0516.xsd", "0516Type.xsd" }, ficheros);
		String xsd = lee(new File(salida, "0516.xsd"));
		assertTrue(xsd.contains("targetNamespace=\"" + PREFIX + "Reg0516\""));
		String reg = bloque(xsd, "Reg0516");
		assertTrue(reg.contains("type=\"title\""));
		assertTrue(reg.contains("<element name=\"saldo\" type=\"string\" >"));
		assertTrue(reg.contains("decimal=\"2\""));
		String tipos = lee(new File(salida, "0516Type.xsd"));
		assertTrue(tipos.contains("targetNamespace=\"" + PREFIX + "Reg0516Type\""));
		assertTrue(tipos.endsWith("</schema>\r\n"));
		// "Type" goes in before ".xsd" and not at the leading "./" dot; a transformer with a null
		// input file is enough for this name helper.
		assertEquals("./out/0516Type.xsd", new XsdTransformer(null, "", "", false).getTypeFileName("./out/0516.xsd"));
	}

	private File copia(String nombre) throws Exception {
		File dir = tmp.getRoot();
		// Reads the sample from "/samples/" on the classpath; each test gets a fresh temporary
		// root, so the copy target does not exist yet.
		try (InputStream in = getClass().getResourceAsStream("/samples/" + nombre)) {
			Files.copy(in, new File(dir, nombre).toPath());
		}
		return dir;
	}

	private static String lee(File f) throws Exception {
		// ISO-8859-1 maps every byte to one char, so decoding never fails.
		return new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
	}

	/** The complexType of the given name, up to its end tag. */
	private static String bloque(String xsd, String nombre) {
		int ini = xsd.indexOf("<complexType name=\"" + nombre + "\">");
		// The type name is the failure message, so a missing block is named.
		assertTrue(nombre, ini >= 0);
		return xsd.substring(ini, xsd.indexOf("</complexType>", ini));
	}
}
