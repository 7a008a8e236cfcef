/*
 * Exercises TeradataConnection directly against an in-memory HSQLDB database that setUp fills with
 * schema DB1, tables, an index, a foreign key and a procedure. It covers login, metadata lookups,
 * plain and parameterized SQL, procedure calls, batches, transactions and an unsupported call. All
 * tests share one configuration from config, whose Logfile points at a temporary file so log
 * output can be read back. recordStatements swaps the connection's private JDBC connection for a
 * recording proxy, and assertClosed then checks that every statement handed out afterwards was
 * closed. Each test opens its own TeradataConnection with open and closes it at the end.
 */
package EvroRex;

import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.teradata.TeradataDriver;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.function.Function;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The back end on the stand-in Teradata driver (an in-memory HSQLDB database named after the
 * DataSource), with its configuration built by TeradataDriver.connect.
 */
class TeradataConnectionTest
{
	/** The password holds a comma, so the URL carries it quoted. */
	private static final String CS = "DataSource=h3db;User=UserId;Password=se,cret;Database=DB1;IgnoreTypes=BLOB;NullByteReplacementCharacter=?;Verbosity=2;Logfile=";

	/**
	 * The temporary file named as Logfile; changeCatalogIsNotSupported reads it back.
	 */
	private static Path log;
	/**
	 * Built once in setUp and shared by every connection that open creates.
	 */
	private static ConnectionConfig config;

	@BeforeAll
	static void setUp() throws Exception
	{
		// The first login creates the database with this user.
		try (Connection c = DriverManager.getConnection("jdbc:hsqldb:mem:h3db", "UserId", "se,cret"); Statement s = c.createStatement())
		{
			// T3 has one column per JDBC type that runSql binds; PROC1 sets C to B followed by A
			// as text and D to A * 2, so A = 5 and B = 'x' give 'x5' and 10.
			for (String sql : new String[] {"CREATE SCHEMA DB1", "SET SCHEMA DB1",
				"CREATE TABLE T1 (ID INT PRIMARY KEY, NAME VARCHAR(20), DATA BLOB)", "CREATE INDEX IX_NAME ON T1 (NAME)",
				"CREATE TABLE T2 (ID INT PRIMARY KEY, T1_ID INT, CONSTRAINT FK_T1 FOREIGN KEY (T1_ID) REFERENCES T1 (ID))",
				"INSERT INTO T1 VALUES (1, 'one', NULL)",
				"CREATE TABLE T3 (S VARCHAR(20), SM SMALLINT, I INT, B BIGINT, BO BOOLEAN, D DOUBLE, F REAL, DT DATE, TM TIME, TS TIMESTAMP, BIN VARBINARY(8), N VARCHAR(5))",
				"CREATE TABLE T4 (ID INT)", "CREATE TABLE T5 (ID INT)",
				"CREATE PROCEDURE PROC1 (IN A INT, IN B VARCHAR(20), OUT C VARCHAR(40), OUT D INT) BEGIN ATOMIC SET C = B || CAST(A AS VARCHAR(10)); SET D = A * 2; END"})
			{
				s.execute(sql);
			}
		}

		// The file must exist before the configuration is built, because its path completes the
		// Logfile setting; deleteOnExit removes it when the JVM ends.
		log = Files.createTempFile("h3", ".log");
		log.toFile().deleteOnExit();
		// CS ends in "Logfile=", so appending the path supplies that value.
		config = config(CS + log);
	}

	/**
	 * The configuration the driver keeps for a connection string.
	 */
	private static ConnectionConfig config(String connectionString) throws Exception
	{
		// The returned connection is dropped; connect is called so that the driver registers a
		// configuration under this string, which find then returns.
		new TeradataDriver().connect("jdbc:teradata:" + connectionString, new Properties());
		return ConfigurationFactory.getInstance().find(connectionString);
	}

	private static TeradataConnection open() throws Exception
	{
		// Each call builds a fresh back-end connection on the shared configuration, and the caller
		// must close it.
		TeradataConnection db = new TeradataConnection(config);
		db.open();
		return db;
	}

	private static ParameterList list(Parameter... parameters)
	{
		// Double-brace initialisation: an anonymous ParameterList subclass whose initializer adds
		// the given parameters in order.
		return new ParameterList() {{ addAll(Arrays.asList(parameters)); }};
	}

	/**
	 * An input parameter of a prepared statement, named after its position.
	 */
	private static Parameter p(int position, int type, Object value)
	{
		// The third argument is 0, as for every input in these tests; outputs pass 1.
		return new Parameter(String.valueOf(position), type, 0, value, 0);
	}

	private static DataResult run(TeradataConnection db, String sql, Parameter... parameters) throws Exception
	{
		// Prepares and executes in one step, so statements made here are seen by recordStatements
		// when it is active.
		return db.execute(db.prepare(new QuerySource(sql, false)), list(parameters), 0);
	}

	/**
	 * The statements that the back end's connection hands out from now on.
	 */
	private static List<Statement> recordStatements(TeradataConnection db) throws Exception
	{
		// Reflection reaches the private field named connection, so the test relies on that field
		// name and on the field holding a java.sql.Connection.
		Field field = TeradataConnection.class.getDeclaredField("connection");
		field.setAccessible(true);
		Connection real = (Connection)field.get(db);
		List<Statement> made = new ArrayList<>();
		// Every method is forwarded to the real connection, and any Statement it returns, prepared
		// and callable ones included, is recorded before being handed back.
		field.set(db, Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] {Connection.class}, (proxy, method, args) -> {
			try
			{
				Object result = method.invoke(real, args);
				if (result instanceof Statement)
				{
					made.add((Statement)result);
				}

				return result;
			}
			catch (InvocationTargetException ex)
			{
				// Unwraps the reflective wrapper so callers see the SQLException the real
				// connection threw, which the assertThrows in callProcedure relies on.
				throw ex.getCause();
			}
		}));
		// The list fills only with statements made after this call.
		return made;
	}

	private static void assertClosed(List<Statement> statements, int count) throws Exception
	{
		// The exact count is checked first, then that each recorded statement was closed.
		assertEquals(count, statements.size());
		for (Statement statement : statements)
		{
			assertTrue(statement.isClosed());
		}
	}

	private static <T> Object[] names(T[] items, Function<T, String> name)
	{
		// Maps each item to a label so arrays of metadata records can be compared with
		// assertArrayEquals.
		return Arrays.stream(items).map(name).toArray();
	}

	@Test
	void logInTestAndClose() throws Exception
	{
		// The URL's quoted password logs in, and its DATABASE selects the default schema.
		TeradataConnection db = open();
		db.testConnection();
		// CURRENT_SCHEMA returns DB1 only if the Database setting was applied at login.
		assertEquals("DB1", run(db, "VALUES CURRENT_SCHEMA").getRows().get(0)[0]);
		db.close();
		// After close, running SQL raises SQLException instead of reopening the connection.
		assertThrows(SQLException.class, () -> run(db, "VALUES 1"));

		// The stand-in's login error names the user, and the back end reads "UserId" in it as "User".
		TeradataConnection bad = new TeradataConnection(config("DataSource=h3db;User=UserId;Password=wrong"));
		// This configuration has the wrong password and no Database or Logfile setting.
		DataException ex = assertThrows(DataException.class, bad::open);
		// The code tells where the failure happened: Login for open and TestConnection for
		// testConnection.
		assertEquals("Login", ex.getCode());
		assertTrue(ex.getMessage().contains("\"User\""), ex.getMessage());
		ex = assertThrows(DataException.class, bad::testConnection);
		assertEquals("TestConnection", ex.getCode());
		assertTrue(ex.getMessage().startsWith("Test Connection failed: "), ex.getMessage());
	}

	@Test
	void metadata() throws Exception
	{
		TeradataConnection db = open();
		// The catalog list is the single name Teradata, whatever HSQLDB's own catalog is called.
		assertArrayEquals(new Object[] {"Teradata"}, names(db.getCatalogs(), c -> c.name));
		assertTrue(Arrays.asList(names(db.getSchemas(null), s -> s.name)).containsAll(Arrays.asList("DB1", "PUBLIC")));
		assertArrayEquals(new Object[] {"DB1@Teradata"}, names(db.getSchemas("DB%"), s -> s.name + "@" + s.catalog));
		// Only type TABLE is matched, and the names come back in order T1 to T5.
		assertArrayEquals(new Object[] {"T1", "T2", "T3", "T4", "T5"}, names(db.getTables(null, "DB1", "%", new String[] {"TABLE"}), t -> t.name));

		// The BLOB column is of an ignored type; ID is the key.
		assertArrayEquals(new Object[] {"ID:true", "NAME:false"}, names(db.getColumns(null, "DB1", "T1", null), c -> c.name + ":" + c.key));
		// Naming a column narrows the result to that one column.
		assertArrayEquals(new Object[] {"NAME"}, names(db.getColumns(null, "DB1", "T1", "NAME"), c -> c.name));

		assertTrue(Arrays.asList(names(db.getIndexes(null, "DB1", "T1"), i -> i.name + ":" + i.column)).contains("IX_NAME:NAME"));
		assertArrayEquals(new Object[] {"PROC1"}, names(db.getProcedures(null, "DB1", "PROC%"), p -> p.name));
		assertArrayEquals(new Object[] {"A", "B", "C", "D"}, names(db.getProcedureColumns(null, "DB1", "PROC1"), c -> c.name));
		assertArrayEquals(new Object[] {"T1.ID"}, names(db.getPrimaryKeys(null, "DB1", "T1"), k -> k.table + "." + k.column));
		// The last argument picks the direction: 1 lists the keys T2 imports, 2 lists the keys in
		// other tables that reference T1, and T1 imports none.
		assertArrayEquals(new Object[] {"FK_T1 T2.T1_ID>T1.ID"}, names(db.getForeignKeys(null, "DB1", "T2", 1),
			k -> k.fkName + " " + k.fkTable + "." + k.fkColumn + ">" + k.pkTable + "." + k.pkColumn));
		assertArrayEquals(new Object[] {"FK_T1"}, names(db.getForeignKeys(null, "DB1", "T1", 2), k -> k.fkName));
		assertEquals(0, db.getForeignKeys(null, "DB1", "T1", 1).length);
		db.close();
	}

	@Test
	void runSql() throws Exception
	{
		TeradataConnection db = open();
		List<Statement> made = recordStatements(db);
		// This adds row 2 to T1, so the update count is 1.
		assertEquals(1, run(db, "INSERT INTO T1 VALUES (2, 'two', NULL)").getUpdateCount());
		// The BLOB column is of an ignored type.
		DataResult rows = run(db, "SELECT * FROM T1 WHERE ID = 2");
		// DATA is dropped from both the columns and the row values because BLOB is listed in
		// IgnoreTypes.
		assertArrayEquals(new Object[] {"ID", "NAME"}, names(rows.getColumns(), c -> c.name));
		assertEquals("[[2, two]]", Arrays.deepToString(rows.getRows().toArray()));

		long date = Date.valueOf("2024-01-02").getTime(), time = Time.valueOf("10:20:30").getTime(), stamp = Timestamp.valueOf("2024-01-02 10:20:30").getTime();
		// Each value is given in its type's form: integers and booleans as strings, DOUBLE and
		// FLOAT as boxed numbers, date and time values as DateTimeValue built from epoch
		// milliseconds, binary as a stream, and Types.NULL with null.
		assertEquals(1, run(db, "INSERT INTO T3 VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", p(1, Types.VARCHAR, "a\0b"), p(2, Types.SMALLINT, "7"),
			p(3, Types.INTEGER, "8"), p(4, Types.BIGINT, "9000000000"), p(5, Types.BOOLEAN, "false"), p(6, Types.DOUBLE, 1.5d), p(7, Types.FLOAT, 2.5f),
			p(8, Types.DATE, new DateTimeValue(date)), p(9, Types.TIME, new DateTimeValue(time)), p(10, Types.TIMESTAMP, new DateTimeValue(stamp)),
			p(11, Types.VARBINARY, new ByteArrayInputStream(new byte[] {1, 2})), p(12, Types.NULL, null)).getUpdateCount());
		// The NUL character comes back as NullByteReplacementCharacter.
		rows = run(db, "SELECT * FROM T3 WHERE I = ? AND BO = ?", p(1, Types.INTEGER, "8"), p(2, Types.BOOLEAN, "false"));
		// Every type reads back as written; the binary value returns as a byte array printed as
		// [1, 2], and the null VARCHAR returns as null.
		assertEquals("[[a?b, 7, 8, 9000000000, false, 1.5, 2.5, 2024-01-02, 10:20:30, 2024-01-02 10:20:30.0, [1, 2], null]]",
			Arrays.deepToString(rows.getRows().toArray()));
		// Four statements were made, two inserts and two selects, and each was closed after it
		// ran.
		assertClosed(made, 4);
		db.close();
	}

	@Test
	void callProcedure() throws Exception
	{
		// The caller's parameters are matched to the procedure's by name, ignoring case.
		TeradataConnection db = open();
		// The call text names no arguments; the outputs come back as one row whose columns carry
		// the procedure's positions counted from 0, with C at 2 and D at 3 after A and B.
		DataResult out = db.execute(db.prepare(new QuerySource("{CALL DB1.PROC1}", true)), list(new Parameter("A", Types.INTEGER, 0, "5", 0),
			new Parameter("b", Types.VARCHAR, 0, "x", 0), new Parameter("C", Types.VARCHAR, 1, null, 0), new Parameter("D", Types.INTEGER, 1, null, 0)), 0);
		assertArrayEquals(new Object[] {"C@2", "D@3"}, names(out.getColumns(), c -> c.name + "@" + c.ordinal));
		// B || A gives "x5", and 2 * 5 gives 10.
		assertEquals("[[x5, 10]]", Arrays.deepToString(out.getRows().toArray()));

		// The statement closes also when the call fails: C cannot hold 41 characters.
		List<Statement> made = recordStatements(db);
		assertThrows(SQLException.class, () -> db.execute(db.prepare(new QuerySource("{CALL DB1.PROC1}", true)), list(new Parameter("A", Types.INTEGER, 0, "5", 0),
			new Parameter("B", Types.VARCHAR, 0, "x".repeat(40), 0), new Parameter("C", Types.VARCHAR, 1, null, 0), new Parameter("D", Types.INTEGER, 1, null, 0)), 0));
		assertClosed(made, 1);
		db.close();
	}

	@Test
	void batches() throws Exception
	{
		TeradataConnection db = open();
		List<Statement> made = recordStatements(db);
		for (String sql : new String[] {"INSERT INTO T4 VALUES (1), (2)", "INSERT INTO T4 VALUES (3)"})
		{
			DbStatement statement = db.prepare(new QuerySource(sql, false));
			// Plain statements are queued without parameters, and each insert reports its own row
			// count, 2 and then 1.
			db.addBatch(statement, statement.getDefinition().getCommand());
		}

		assertEquals(2, db.getBatchCount());
		assertArrayEquals(new int[] {2, 1}, db.executeBatch());
		// getBatchResult reads the same per-entry counts that executeBatch returned, by index.
		assertEquals(2, db.getBatchResult(0));
		assertEquals(1, db.getBatchResult(1));
		db.clearBatch();
		assertEquals(0, db.getBatchCount());
		// With nothing queued, executeBatch still returns one zero entry rather than an empty
		// array.
		assertArrayEquals(new int[] {0}, db.executeBatch());

		DbStatement prepared = db.prepare(new QuerySource("INSERT INTO T4 VALUES (?)", false));
		for (String id : new String[] {"4", "5"})
		{
			// One prepared statement is reused, with a new parameter list for each entry.
			db.addPreparedBatch(prepared, prepared.getDefinition().getCommand(), list(p(1, Types.INTEGER, id)));
		}

		assertEquals(2, db.getBatchCount());
		assertArrayEquals(new int[] {1, 1}, db.executeBatch());
		db.clearBatch();
		// Two statements were made across both batches, and both are closed once the batches are
		// cleared.
		assertClosed(made, 2);
		// IDs 1 to 5 give count 5 and sum 15, so both batches were stored.
		assertEquals("[[5, 15]]", Arrays.deepToString(run(db, "SELECT COUNT(*), SUM(ID) FROM T4").getRows().toArray()));
		db.close();
	}

	@Test
	void transactions() throws Exception
	{
		TeradataConnection db = open();
		db.setAutoCommit(false);
		assertFalse(db.getAutoCommit());
		run(db, "INSERT INTO T5 VALUES (1)");
		// With autocommit off, rolling back discards the insert of 1, and only 2 is committed.
		db.rollback();
		run(db, "INSERT INTO T5 VALUES (2)");
		db.commit();
		db.close();

		db = open();
		// A new connection sees only the committed state: one row, sum 2.
		assertEquals("[[1, 2]]", Arrays.deepToString(run(db, "SELECT COUNT(*), SUM(ID) FROM T5").getRows().toArray()));
		db.close();
	}

	@Test
	void changeCatalogIsNotSupported() throws Exception
	{
		TeradataConnection db = open();
		// The unsupported call neither throws nor changes anything; it only writes a message to
		// the log file.
		db.changeCatalog("Other");
		assertTrue(Files.readString(log).contains("The method 'changeCatalog' is not supported yet."));
		assertArrayEquals(new Object[] {"Teradata"}, names(db.getCatalogs(), c -> c.name));
		db.close();
	}
}
