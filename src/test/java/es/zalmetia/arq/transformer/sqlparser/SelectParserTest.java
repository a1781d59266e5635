/*
 * Runs SelectParser on sample SQL files. In the first test, the parsed names are then passed
 * through the same steps as the wizard to produce an SQLJ class and two XSD beans. nombres turns
 * the parser's column and predicate vectors into string arrays, and tipos gives each name its
 * default SQL type. SqlToJavaBeanHandler and SqlTransformer take both arrays. The second test
 * checks extraction on a long WHERE clause and on aliases, comments, string literals and a
 * repeated host variable.
 */
package es.zalmetia.arq.transformer.sqlparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.zalmetia.arq.transformer.sqlsource.javatarget.SqlToJavaBeanHandler;
import es.zalmetia.arq.transformer.util.TypeMapper;
import es.zalmetia.arq.transformer.xsdtarget.sqlsource.SqlTransformer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SelectParserTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Copies the elements in order, using each one's toString.
	 */
	private static String[] nombres(Vector v) {
		String[] s = new String[v.size()];
		for (int i = 0; i < s.length; i++)
			s[i] = v.elementAt(i).toString();
		return s;
	}

	/** Tipos por defecto, como los ponen GeneradorSQLPage2 y GeneradorSQLPage3. */
	private static String[] tipos(String[] nombres) {
		// The type is chosen from the name alone; the asserted XSDs show nOficina and nCliente as
		// integer, fDesde and fAlta as date, qSaldo as decimal, and dNombre as string.
		String[] s = new String[nombres.length];
		for (int i = 0; i < s.length; i++)
			s[i] = TypeMapper.getDefaultSqlType(nombres[i]);
		return s;
	}

	private static String leer(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
	}

	@Test
	public void consultaClientesGeneraSqljYXsds() throws Exception {
		// The SQL file is placed in its own project folder, because both XSDs are written to
		// sql.getParent() and read back from there.
		File sql = new File(tmp.newFolder("proyecto"), "consultaClientes.sql");
		Files.copy(new File("src/test/resources/samples/consultaClientes.sql").toPath(), sql.toPath());
		// Source root for the handler; the folder for package es.ejemplo.sql is created under it
		// before generation.
		File fuentes = tmp.newFolder("proyecto", "src", "main", "java");
		new File(fuentes, "es/ejemplo/sql").mkdirs();

		// Como GeneradorSQLWizard.addPages() y procesar()
		SelectParser parser = new SelectParser(sql.getPath());
		// Parsing runs before any getter is read.
		parser.parse();
		String[] variablesEntrada = nombres(parser.getPredicados());
		String[] variablesSalida = nombres(parser.getColumnas());
		SqlToJavaBeanHandler handler = new SqlToJavaBeanHandler(fuentes.getPath(), "ConsultaClientes.sqlj", "ConsultaClientes",
				"es.ejemplo.sql", parser.getSentencia(), variablesEntrada, tipos(variablesEntrada), variablesSalida, tipos(variablesSalida));
		// process builds the code and writeGeneratedCode writes it to the source root.
		handler.process();
		handler.writeGeneratedCode();
		// One XSD is written per bean name, from the input predicates and from the output columns.
		new SqlTransformer("ConsultaClientesInputBean", sql.getParent(), variablesEntrada, tipos(variablesEntrada)).process();
		new SqlTransformer("ConsultaClientesOutputBean", sql.getParent(), variablesSalida, tipos(variablesSalida)).process();

		String sqlj = leer(new File(fuentes, "es/ejemplo/sql/ConsultaClientes.sqlj"));
		assertTrue(sqlj.contains("#sql cursor1 = {SELECT c.nCliente, c.dNombre, c.dApellidos, c.fAlta, c.qSaldo, o.dOficina AS dNombreOficina"
				+ " FROM CLIENTES c, OFICINAS o WHERE c.nOficina = o.nOficina AND o.nOficina = :nOficina AND c.fAlta >= :fDesde"
				+ " AND c.fAlta <= :fHasta ORDER BY c.nCliente};"));
		// Iterator types follow the column order; fAlta becomes String here, while the output XSD
		// types it as date.
		assertTrue(sqlj.contains("#sql iterator App_CursorConsultaClientes (Integer,String,String,String,java.math.BigDecimal,String);"));
		// Input fields are declared in predicate order, each followed by a newline.
		assertTrue(sqlj.contains("\tprivate Integer nOficina;\n\tprivate String fDesde;\n\tprivate String fHasta;\n"));
		assertTrue(sqlj.contains("#sql {FETCH :cursor1 INTO :nCliente,:dNombre,:dApellidos,:fAlta,:qSaldo,:dNombreOficina};"));
		assertTrue(leer(new File(sql.getParent(), "ConsultaClientesInputBean.xsd")).replaceAll("\\s+", " ").contains(
				"<element name=\"nOficina\" type=\"integer\" > </element> <element name=\"fDesde\" type=\"date\" > </element>"
				+ " <element name=\"fHasta\" type=\"date\" > </element> </sequence>"));
		assertTrue(leer(new File(sql.getParent(), "ConsultaClientesOutputBean.xsd")).replaceAll("\\s+", " ").contains(
				"<sequence> <element name=\"nCliente\" type=\"integer\" > </element> <element name=\"dNombre\" type=\"string\" > </element>"
				+ " <element name=\"dApellidos\" type=\"string\" > </element> <element name=\"fAlta\" type=\"date\" > </element>"
				+ " <element name=\"qSaldo\" type=\"decimal\" > </element> <element name=\"dNombreOficina\" type=\"string\" > </element> </sequence>"));
	}

	/** Más de diez predicados (el asistente hace dos páginas), alias y una variable host repetida. */
	@Test
	public void muchosPredicadosAliasYVariableRepetida() throws Exception {
		// Twelve predicates, more than the ten the wizard fits on one page.
		SelectParser parser = new SelectParser("src/test/resources/samples/buscarPolizas.sql");
		parser.parse();
		assertEquals(Arrays.asList("nPoliza", "nRamo", "dProducto", "fEfecto", "fVencimiento", "nAgente", "dProvincia", "nOficina",
				"qPrimaMin", "qPrimaMax", "tUltModif", "hCorte"), parser.getPredicados());
		assertEquals(Arrays.asList("nPoliza", "dTomador", "qPrima"), parser.getColumnas());
		// The statement runs up to the last predicate.
		assertTrue(parser.getSentencia().endsWith("p.hCorte = :hCorte"));

		File f = tmp.newFile("alias.sql");
		// The sample mixes AS aliases, a bare alias, a function with an alias, a plain column, a
		// line comment, and a quoted literal containing ':', ';' and '--'.
		Files.write(f.toPath(), ("select distinct p.nPoliza as nNumero, s.qImporte qImporteSiniestro, -- comentario\n"
				+ "  SUBSTR(p.dTomador, 1, 20) AS dTomador, fAlta\n FROM POLIZAS p JOIN SINIESTROS s ON s.nPoliza = p.nPoliza\n"
				+ " WHERE p.nPoliza = :nPoliza AND (s.fAlta >= :fDesde OR p.fEfecto >= :fDesde) AND p.dNota <> 'a:b; -- c';\n").getBytes());
		parser = new SelectParser(f.getPath());
		parser.parse();
		// Columns are named by their alias when one is present, with or without AS, and otherwise
		// by the bare column name.
		assertEquals(Arrays.asList("nNumero", "qImporteSiniestro", "dTomador", "fAlta"), parser.getColumnas());
		// fDesde appears twice but is listed once, and ":b" inside the quotes is not taken as a
		// host variable.
		assertEquals(Arrays.asList("nPoliza", "fDesde"), parser.getPredicados());
		// Table names come from both FROM and JOIN, without their aliases.
		assertEquals(Arrays.asList("POLIZAS", "SINIESTROS"), parser.getTablas());
		// In the expected statement the comment is gone, line breaks have become single spaces,
		// the final semicolon is dropped, and the quoted literal is unchanged.
		assertEquals("select distinct p.nPoliza as nNumero, s.qImporte qImporteSiniestro, SUBSTR(p.dTomador, 1, 20) AS dTomador, fAlta"
				+ " FROM POLIZAS p JOIN SINIESTROS s ON s.nPoliza = p.nPoliza WHERE p.nPoliza = :nPoliza"
				+ " AND (s.fAlta >= :fDesde OR p.fEfecto >= :fDesde) AND p.dNota <> 'a:b; -- c'", parser.getSentencia());
	}
}
