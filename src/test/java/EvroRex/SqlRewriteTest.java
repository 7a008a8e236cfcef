/*
 * Checks how the back end parses, rewrites and formats SQL when QueryPassthrough is false. setUp
 * fills schema S in an in-memory HSQLDB database and opens one shared TeradataConnection on a
 * configuration built by TeradataDriver.connect. parsed returns the command the back end built
 * from the text, or null when the text was kept as given. The tests compare that command's class
 * and its SqlFormatter output, then run the same text through run to check the rows. Every test
 * depends on setUp having created both the data and the shared connection first.
 */
package EvroRex;

import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.teradata.TeradataDriver;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Types;
import java.util.Arrays;
import java.util.Properties;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Parsing, rewriting and formatting through the back end with QueryPassthrough=false, on the
 * stand-in Teradata driver (an in-memory HSQLDB database named after the DataSource).
 */
class SqlRewriteTest
{
	/**
	 * The DataSource matches the in-memory database name in setUp's HSQLDB URL, so the driver
	 * reaches the tables created there, and Database=S selects their schema.
	 */
	private static final String CS = "DataSource=h2db;User=SA;Password=pw;Database=S";

	private static TeradataConnection db;

	@BeforeAll
	static void setUp() throws Exception
	{
		// The data is created through plain HSQLDB before any driver connection, so the tables and
		// procedure exist when the back end reads them; C is generated as A * 2, so T holds (1,
		// 2), (2, 4), (3, 6).
		try (Connection c = DriverManager.getConnection("jdbc:hsqldb:mem:h2db", "SA", "pw"); Statement s = c.createStatement())
		{
			for (String sql : new String[] {"CREATE SCHEMA S", "CREATE TABLE S.T (A INT PRIMARY KEY, C INT GENERATED ALWAYS AS (A * 2))",
				"INSERT INTO S.T (A) VALUES (1), (2), (3)", "CREATE TABLE S.U (\"DATE\" INT, \"a b\" INT)", "INSERT INTO S.U VALUES (1, 2), (3, 4), (5, 6)",
				"CREATE PROCEDURE S.P(IN A INT, IN B INT, OUT C INT) BEGIN ATOMIC SET C = A * 10 + B; END"})
			{
				// P computes C = A * 10 + B, so A = 3 and B = 4 give 34, as callWithNamedArguments
				// expects.
				s.execute(sql);
			}
		}

		// QueryPassthrough=False makes prepared text go through the parser; all tests share this
		// single open connection.
		db = new TeradataConnection(config(CS + ";QueryPassthrough=False"));
		db.open();
	}

	/**
	 * The configuration the driver keeps for a connection string.
	 */
	private static ConnectionConfig config(String connectionString) throws Exception
	{
		// The connection that connect returns is not kept: the call is made so that the driver
		// stores a configuration under this string, which find then looks up without the
		// jdbc:teradata: prefix.
		new TeradataDriver().connect("jdbc:teradata:" + connectionString, new Properties());
		return ConfigurationFactory.getInstance().find(connectionString);
	}

	private static SqlCommand parsed(String sql) throws Exception
	{
		// Prepares without running; the result is null when the text was not parsed.
		return db.prepare(new QuerySource(sql, false)).getDefinition().getCommand().getParsedCommand();
	}

	private static String run(String sql, Parameter... parameters) throws Exception
	{
		ParameterList list = new ParameterList();
		list.addAll(Arrays.asList(parameters));
		// Rows are turned into nested arrays so deepToString gives text such as [[1, 2], [3, 4]]
		// to compare.
		return Arrays.deepToString(db.execute(db.prepare(new QuerySource(sql, false)), list, 0).getRows().toArray());
	}

	@Test
	void limitBecomesTop() throws Exception
	{
		// Names that need it are quoted: a reserved word and a name with a space.
		String sql = "SELECT \"DATE\", \"a b\" FROM S.U LIMIT 2";
		assertEquals("[[1, 2], [3, 4]]", run(sql));
		// LIMIT 2 is moved to TOP 2 right after SELECT, and the quoted names keep their quotes.
		assertEquals("SELECT TOP 2 \"DATE\", \"a b\" FROM S.U", SqlFormatter.getDefault().toSql(parsed(sql)));
		assertFalse(parsed(sql) instanceof ImmediateSelect);
	}

	@Test
	void plainProjectionOverGeneratedColumnIsImmediate() throws Exception
	{
		String sql = "select A, C from S.T limit 2";
		SqlCommand command = parsed(sql);
		assertInstanceOf(ImmediateSelect.class, command);
		// The immediate form reads from a derived table that already holds TOP 2 of S.T, then
		// takes TOP 2 again from it.
		assertEquals("SELECT TOP 2 A, C FROM (SELECT TOP 2 * FROM S.T) AS mq1234567890", SqlFormatter.getDefault().toSql(command));
		assertEquals("[[1, 2], [2, 4]]", run(sql));
		// Without a limit the table's rows are not limited first.
		command = new ImmediateTermRewriter(new RewriteContext(config(CS), SqlParser.parse("select A, C from S.T"))).rewrite();
		// Built directly with the rewriter on a configuration without QueryPassthrough; with no
		// limit the table gets the alias but no inner TOP.
		assertEquals("SELECT A, C FROM S.T AS mq1234567890", SqlFormatter.getDefault().toSql(command));
	}

	@Test
	void otherSelectsAreNotImmediate() throws Exception
	{
		// The rows are still correct: DESC gives 3 before 2, and A > 2 keeps only the third row.
		assertEquals("[[3, 6], [2, 4]]", run("SELECT A, C FROM S.T ORDER BY A DESC LIMIT 2"));
		assertEquals("[[3, 6]]", run("SELECT A, C FROM S.T WHERE A > ? LIMIT 2", new Parameter("1", Types.INTEGER, 0, "2", 0)));
		// The third holds a volatile call nested in another call.
		for (String sql : new String[] {"SELECT A, C FROM S.T ORDER BY A DESC LIMIT 2", "SELECT A FROM S.T WHERE A > 1 LIMIT 2",
			"SELECT A, YEAR(CURRENT_TIMESTAMP(0)) FROM S.T LIMIT 2", "SELECT A FROM S.T LIMIT 2 OFFSET 1"})
		{
			// This checks the exact class, so any more specific command type fails the assertion.
			assertEquals(SelectStatement.class, parsed(sql).getClass(), sql);
		}

		// Teradata takes no OFFSET.
		assertThrows(DataException.class, () -> run("SELECT A FROM S.T LIMIT 2 OFFSET 1"));
	}

	@Test
	void callWithNamedArguments() throws Exception
	{
		// A literal, an input parameter (by position) and an output parameter (by name).
		assertEquals("[[34]]", run("CALL S.P(A = 3, B = ?, C = @out)", new Parameter("1", Types.INTEGER, 0, "4", 0),
			new Parameter("out", Types.INTEGER, 1, null, 0)));
		// The output is read at the procedure's position of C, not at the argument's.
		assertEquals("[[34]]", run("CALL S.P(C = @out, B = ?, A = 3)", new Parameter("1", Types.INTEGER, 0, "4", 0),
			new Parameter("out", Types.INTEGER, 1, null, 0)));
	}

	@Test
	void execWithNamedParameters() throws Exception
	{
		// The @ markers in EXEC become positional markers inside JDBC call escape syntax.
		assertEquals("{CALL S.P(?, ?, ?)}", SqlFormatter.getDefault().toSql(parsed("EXEC S.P(@a, @b, @c)")));
		// The parameters are given under the procedure's upper-case names, while the text uses
		// lower case; A = 1 and B = 2 give C = 1 * 10 + 2 = 12, and the trailing semicolon is
		// accepted.
		assertEquals("[[12]]", run("EXECUTE S.P(@a, @b, @c);", new Parameter("A", Types.INTEGER, 0, "1", 0),
			new Parameter("B", Types.INTEGER, 0, "2", 0), new Parameter("C", Types.INTEGER, 1, null, 0)));
	}

	@Test
	void textRunsAsGiven() throws Exception
	{
		// Text the grammar does not take, and any text while QueryPassthrough is not false.
		assertNull(parsed("SELECT A FROM S.T WHERE A IN (1, 2)"));
		// The unparsed text still runs and returns rows 1 and 2.
		assertEquals("[[1], [2]]", run("SELECT A FROM S.T WHERE A IN (1, 2)"));
		// config(CS) sets no QueryPassthrough, so nothing is parsed, even a LIMIT the grammar
		// takes; only prepare is called here, and this connection is never opened.
		TeradataConnection passthrough = new TeradataConnection(config(CS));
		assertNull(passthrough.prepare(new QuerySource("SELECT A FROM S.T LIMIT 2", false)).getDefinition().getCommand().getParsedCommand());
	}
}
