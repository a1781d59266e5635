/*
 * Tests the Commons Validator configuration that XsdToValidatorHandler generates. generar builds
 * the handler with the schema path, a fresh temporary folder, "validator.xml", the record and
 * "gestion_polizas". It then calls getInicioCabezera, processComplexType and writeGeneratedCode,
 * parses the result and checks both DOCTYPE identifiers. reglas turns each field into one line, so
 * a whole rule set is compared as a single string. One test reads a sample schema; the other
 * writes a schema from a template.
 */
package es.zalmetia.arq.transformer.xsdsource.validatortarget;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XsdToValidatorHandlerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Como TransformerXsd2ValidatorWizard.procesar(); parsea la salida sin traer la DTD. */
	private Document generar(File xsd, String registroComplejo) throws Exception {
		// newFolder() makes a uniquely named folder each time, so generar can run more than once
		// in a test without clashes.
		File destino = tmp.newFolder();
		XsdToValidatorHandler t = new XsdToValidatorHandler(xsd.getParent() + "/" + xsd.getName(),
				destino.getPath(), "validator.xml", "", registroComplejo, "", "gestion_polizas");
		t.getInicioCabezera();
		t.processComplexType(registroComplejo);
		t.writeGeneratedCode();
		DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		// The resolver returns an empty stream for every external entity, so the validator DTD is
		// never fetched, while the DOCTYPE identifiers are still kept.
		db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		Document doc = db.parse(new File(destino, "validator.xml"));
		assertEquals("-//Apache Software Foundation//DTD Commons Validator Rules Configuration 1.0//EN",
				doc.getDoctype().getPublicId());
		assertEquals("http://jakarta.apache.org/commons/dtds/validator_1_0.dtd", doc.getDoctype().getSystemId());
		return doc;
	}

	/** Una linea por field: property, depends, clave del msg y, para maxlength, su valor. */
	private String reglas(Document doc) {
		StringBuilder sb = new StringBuilder();
		NodeList fields = doc.getElementsByTagName("field");
		for (int i = 0; i < fields.getLength(); i++) {
			Element f = (Element) fields.item(i);
			sb.append(f.getAttribute("property") + " " + f.getAttribute("depends") + " "
					+ ((Element) f.getElementsByTagName("msg").item(0)).getAttribute("key").substring(16));
			// Only maxlength rules add their first var-value, which gives lines such as "nombre
			// maxlength MAXLENGTH00001 30".
			if (f.getAttribute("depends").equals("maxlength"))
				sb.append(" " + f.getElementsByTagName("var-value").item(0).getTextContent());
			sb.append("\n");
		}
		return sb.toString();
	}

	@Test
	public void validadorAltaCliente() throws Exception {
		Document doc = generar(new File("src/test/resources/samples/validadorAltaCliente.xsd"), "AltaCliente");
		assertEquals("altaCliente", ((Element) doc.getElementsByTagName("form").item(0)).getAttribute("name"));
		// A date made of parts becomes separate dia, mes and anyo fields that use MAXLENGTHFECHA.
		// Only dia gets the diafecha check.
		assertEquals("nombre maxlength MAXLENGTH00001 30\n"
				+ "nombre mask UPPERCASE00001\n"
				+ "importe maxlength MAXLENGTH00001 10\n"
				+ "importe mask NUMSINSIGNO00001\n"
				+ "importe numeric NUMERIC00001\n"
				+ "saldo maxlength MAXLENGTH00001 8\n"
				+ "saldo mask NUMSIGNONOMASK00001\n"
				+ "saldo numericnodecimal NUMERICNODECIMAL00001\n"
				+ "fechaAlta maxlength MAXLENGTH00001 10\n"
				+ "fechaAlta date FECHAFORMAT00001\n"
				+ "fechaNacimiento.dia maxlength MAXLENGTHFECHA00001 2\n"
				+ "fechaNacimiento.mes maxlength MAXLENGTHFECHA00001 2\n"
				+ "fechaNacimiento.anyo maxlength MAXLENGTHFECHA00001 4\n"
				+ "fechaNacimiento.dia diafecha FECHAFORMAT00001\n"
				+ "datosContacto.email maxlength MAXLENGTH00001 40\n"
				+ "datosContacto.email mask LOWERCASE00001\n"
				+ "datosContacto.telefono maxlength MAXLENGTH00001 9\n"
				+ "datosContacto.telefono mask NUMSINSIGNONOMASK00001\n"
				+ "datosContacto.telefono numericnodecimal NUMERICNODECIMAL00001\n", reglas(doc));

		// La lista de literales (comentario tras la raiz) nombra justo las claves que usan las reglas
		Set<String> usadas = new TreeSet<String>();
		// "*" matches every element. getAttribute returns "" when there is no key, so the prefix
		// test skips those elements.
		NodeList claves = doc.getElementsByTagName("*");
		for (int i = 0; i < claves.getLength(); i++) {
			String key = ((Element) claves.item(i)).getAttribute("key");
			if (key.startsWith("WJAVARQFRAMEWORK"))
				usadas.add(key);
		}
		Set<String> listadas = new TreeSet<String>();
		// The literal list is read from the document's last child, the comment after the root, and
		// is split into lines.
		StringTokenizer st = new StringTokenizer(doc.getLastChild().getNodeValue(), "\n");
		while (st.hasMoreTokens()) {
			String linea = st.nextToken();
			if (linea.startsWith("WJAVARQFRAMEWORK"))
				listadas.add(linea);
		}
		assertEquals(usadas, listadas);
		// The rules use 13 distinct keys, and the list names exactly those.
		assertEquals(13, listadas.size());
	}

	@Test
	public void mascaraSegunSuValor() throws Exception {
		// The template has slots for the name, the literal and the mask. Both fields are unsigned
		// integers of size 7 with no decimals, so mask is the only thing that differs.
		String campo = "<element name=\"%s\" type=\"integer\"><annotation><appinfo source=\"componente\">\n"
				+ "type=\"text\"\nliteral=\"%s\"\nfield=\"numeric\"\nsize=\"7\"\ndecimal=\"0\"\nsigned=\"false\"\nmask=\"%s\"\n"
				+ "</appinfo></annotation></element>\n";
		File xsd = tmp.newFile("importes.xsd");
		Files.write(xsd.toPath(), ("<schema xmlns=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"http://x\">\n"
				+ "<complexType name=\"Importes\"><sequence>\n"
				+ String.format(campo, "sinMascara", "Sin", "false") + String.format(campo, "conMascara", "Con", "true")
				+ "</sequence></complexType></schema>").getBytes("ISO-8859-1"));
		// Setting mask to true raises maxlength from 7 to 9 and changes the mask rule from
		// NUMSINSIGNONOMASK to NUMSINSIGNO. The numericnodecimal rule stays the same.
		assertEquals("sinMascara maxlength MAXLENGTH00001 7\n"
				+ "sinMascara mask NUMSINSIGNONOMASK00001\n"
				+ "sinMascara numericnodecimal NUMERICNODECIMAL00001\n"
				+ "conMascara maxlength MAXLENGTH00001 9\n"
				+ "conMascara mask NUMSINSIGNO00001\n"
				+ "conMascara numericnodecimal NUMERICNODECIMAL00001\n", reglas(generar(xsd, "Importes")));
	}
}
