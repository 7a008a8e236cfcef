/*
 * Drives the driver only through the standard java.sql interfaces obtained from DriverManager with
 * jdbc:teradata: URLs. It checks statements, prepared statements, result sets, metadata, callable
 * statements, batches, transactions and connection validity. Each test names its own DataSource,
 * and so its own in-memory database, and creates its tables and procedures through the connection
 * before use. open builds the URL, while count and column are small readers over results;
 * connections close through try-with-resources.
 */
package cdata.jdbc.teradata;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The JDBC surface through DriverManager, over the stand-in Teradata driver (in-memory HSQLDB).
 */
public class JdbcSurfaceTest {
  /**
   * Every URL uses the same user and password; more is appended as extra settings and must start
   * with ";" when not empty.
   */
  private static Connection open(String dataSource, String more) throws SQLException {
    return DriverManager.getConnection("jdbc:teradata:DataSource=" + dataSource + ";User=dbc;Password=dbc" + more);
  }

  private static int count(Connection conn, String table) throws SQLException {
    // Neither the statement nor the result set is closed; only the first column of the first row
    // is read.
    ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM " + table);
    rs.next();
    return rs.getInt(1);
  }

  /** The values of one column of a result, and checks its first column names. */
  private static List<String> column(ResultSet rs, String column, String... firstColumns) throws SQLException {
    // JDBC metadata columns are numbered from 1, hence i + 1.
    for (int i = 0; i < firstColumns.length; i++)
      assertEquals(firstColumns[i], rs.getMetaData().getColumnName(i + 1));
    List<String> values = new ArrayList<String>();
    // Reads every remaining row, so the result set is exhausted on return.
    while (rs.next())
      values.add(rs.getString(column));
    return values;
  }

  @Test
  public void preparedInsertAndQuery() throws Exception {
    try (Connection conn = open("surfaceQuery", "")) {
      Statement st = conn.createStatement();
      // execute returns false because CREATE TABLE yields no result set.
      assertFalse(st.execute("CREATE TABLE T(A INT PRIMARY KEY, B VARCHAR(20), D DATE, X DOUBLE, F FLOAT, BIN VARBINARY(4))"));
      PreparedStatement ps = conn.prepareStatement("INSERT INTO T VALUES (?, ?, ?, ?, ?, ?)");
      ps.setInt(1, 7);
      ps.setString(2, "seven");
      ps.setDate(3, Date.valueOf("2024-02-29"));
      ps.setDouble(4, 1.5);
      ps.setFloat(5, 2.5f);
      ps.setBytes(6, new byte[] {1, 2});
      assertEquals(1, ps.executeUpdate());
      // Parameters stay bound between executions, so the second row reuses D, X, F and BIN and
      // only changes A and B.
      ps.setInt(1, 8);
      ps.setNull(2, Types.VARCHAR);
      assertEquals(1, ps.executeUpdate());

      PreparedStatement q = conn.prepareStatement("SELECT A, B, D, X, F, BIN FROM T WHERE A >= ? ORDER BY A");
      q.setInt(1, 7);
      assertTrue(q.execute());
      ResultSet rs = q.getResultSet();
      // While a result set is pending, the update count is -1.
      assertEquals(-1, q.getUpdateCount());
      ResultSetMetaData md = rs.getMetaData();
      assertEquals(6, md.getColumnCount());
      assertEquals("B", md.getColumnName(2));
      assertEquals(Types.INTEGER, md.getColumnType(1));
      assertEquals(Types.VARCHAR, md.getColumnType(2));
      assertEquals(Types.DATE, md.getColumnType(3));
      assertTrue(rs.next());
      assertEquals(7, rs.getInt("A"));
      assertEquals("seven", rs.getString(2));
      assertEquals(Date.valueOf("2024-02-29"), rs.getDate("D"));
      assertEquals(1.5, rs.getDouble("X"));
      // F is FLOAT and is read with getDouble; 2.5 is exact in binary, so the equality holds.
      assertEquals(2.5, rs.getDouble("F"));
      assertArrayEquals(new byte[] {1, 2}, rs.getBytes("BIN"));
      assertTrue(rs.next());
      assertEquals(8, rs.getInt(1));
      // Row 8's B was bound as null, so getString returns null and wasNull confirms it.
      assertEquals(null, rs.getString(2));
      assertTrue(rs.wasNull());
      assertFalse(rs.next());
      // Calling next past the end keeps returning false and leaves the set open until close.
      assertFalse(rs.next());
      assertFalse(rs.isClosed());
      rs.close();
      assertTrue(rs.isClosed());

      assertEquals(1, st.executeUpdate("DELETE FROM T WHERE A = 8"));
      assertEquals(1, count(conn, "T"));
      // A query on a missing table surfaces as SQLException.
      assertThrows(SQLException.class, () -> st.executeQuery("SELECT * FROM MISSING"));
    }
  }

  @Test
  public void metadata() throws Exception {
    // Database=PUBLIC becomes the connection's schema, while the catalog is reported as Teradata.
    try (Connection conn = open("surfaceMeta", ";Database=PUBLIC")) {
      Statement st = conn.createStatement();
      st.execute("CREATE TABLE P(ID INT PRIMARY KEY, NAME VARCHAR(10) NOT NULL)");
      st.execute("CREATE TABLE C(ID INT PRIMARY KEY, PID INT, CONSTRAINT FK_C FOREIGN KEY (PID) REFERENCES P(ID))");
      st.execute("CREATE INDEX IX_C ON C(PID)");
      st.execute("CREATE PROCEDURE PR(IN A INT, OUT B INT) BEGIN ATOMIC SET B = A; END");
      DatabaseMetaData md = conn.getMetaData();
      assertEquals("Teradata", conn.getCatalog());
      assertEquals("PUBLIC", conn.getSchema());

      assertEquals(List.of("Teradata"), column(md.getCatalogs(), "TABLE_CAT", "TABLE_CAT"));
      assertTrue(column(md.getSchemas(), "TABLE_SCHEM", "TABLE_SCHEM", "TABLE_CATALOG").contains("PUBLIC"));
      ResultSet tables = md.getTables(null, "PUBLIC", "C", null);
      // getTables returns the 10 standard JDBC columns, and getColumns below returns 24.
      assertEquals(10, tables.getMetaData().getColumnCount());
      assertTrue(tables.next());
      assertEquals("Teradata", tables.getString("TABLE_CAT"));
      assertEquals("PUBLIC", tables.getString(2));
      assertEquals("C", tables.getString(3));
      assertEquals("TABLE", tables.getString(4));
      assertFalse(tables.next());

      ResultSet cols = md.getColumns(null, "PUBLIC", "P", "%");
      assertEquals(24, cols.getMetaData().getColumnCount());
      assertTrue(cols.next());
      assertEquals("ID", cols.getString("COLUMN_NAME"));
      // Column 5 is DATA_TYPE, a java.sql.Types code.
      assertEquals(Types.INTEGER, cols.getInt(5));
      assertEquals(1, cols.getInt("ORDINAL_POSITION"));
      assertTrue(cols.next());
      assertEquals("NAME", cols.getString(4));
      // COLUMN_SIZE is the VARCHAR length 10, and IS_NULLABLE reflects NOT NULL.
      assertEquals(10, cols.getInt("COLUMN_SIZE"));
      assertEquals("NO", cols.getString("IS_NULLABLE"));

      assertEquals(List.of("ID"), column(md.getPrimaryKeys(null, "PUBLIC", "P"), "COLUMN_NAME",
          "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME", "KEY_SEQ", "PK_NAME"));
      assertEquals(List.of("P"), column(md.getImportedKeys(null, "PUBLIC", "C"), "PKTABLE_NAME",
          "PKTABLE_CAT", "PKTABLE_SCHEM", "PKTABLE_NAME", "PKCOLUMN_NAME", "FKTABLE_CAT"));
      ResultSet exported = md.getExportedKeys(null, "PUBLIC", "P");
      assertTrue(exported.next());
      assertEquals("C", exported.getString("FKTABLE_NAME"));
      // Exported keys list the tables that reference P; position 8 is FKCOLUMN_NAME in the JDBC
      // layout.
      assertEquals("PID", exported.getString(8));
      assertEquals("FK_C", exported.getString("FK_NAME"));
      // unique = false asks for all indexes, and approximate = true allows estimated statistics.
      assertTrue(column(md.getIndexInfo(null, "PUBLIC", "C", false, true), "INDEX_NAME",
          "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "NON_UNIQUE", "INDEX_QUALIFIER", "INDEX_NAME").contains("IX_C"));
      assertEquals(List.of("PR"), column(md.getProcedures(null, "PUBLIC", "PR"), "PROCEDURE_NAME",
          "PROCEDURE_CAT", "PROCEDURE_SCHEM", "PROCEDURE_NAME"));
      ResultSet pcols = md.getProcedureColumns(null, "PUBLIC", "PR", null);
      assertEquals(List.of("A", "B"), column(pcols, "COLUMN_NAME", "PROCEDURE_CAT", "PROCEDURE_SCHEM", "PROCEDURE_NAME",
          "COLUMN_NAME", "COLUMN_TYPE"));

      // The URL comes back as given, extra settings included.
      assertEquals("jdbc:teradata:DataSource=surfaceMeta;User=dbc;Password=dbc;Database=PUBLIC", md.getURL());
      assertEquals("dbc", md.getUserName());
      assertEquals("Teradata", md.getDatabaseProductName());
      assertEquals("23.0", md.getDriverVersion());
      assertEquals("\"", md.getIdentifierQuoteString());
      assertEquals(conn, md.getConnection());
    }
  }

  @Test
  public void callWithNamedParameters() throws Exception {
    try (Connection conn = open("surfaceCall", "")) {
      Statement st = conn.createStatement();
      st.execute("CREATE SCHEMA S");
      st.execute("CREATE PROCEDURE S.P(IN A INT, OUT B INT) BEGIN ATOMIC SET B = A * 2; END");
      // The escape names no arguments, so parameters are bound by name and matched to the
      // procedure's own.
      CallableStatement cs = conn.prepareCall("{CALL S.P}");
      cs.setInt("A", 3);
      cs.registerOutParameter("B", Types.INTEGER);
      cs.execute();
      assertEquals(6, cs.getInt("B"));
      // B is readable by name or by its position 2; position 1 is the input A, so reading it as an
      // output fails.
      assertEquals(6, cs.getInt(2));
      assertEquals("6", cs.getString(2));
      assertFalse(cs.wasNull());
      assertThrows(SQLException.class, () -> cs.getInt(1));
    }
    // a parsed CALL: a literal, an input and an output marker, both by position
    try (Connection conn = open("surfaceCall", ";QueryPassthrough=false")) {
      // This uses the same DataSource as the first block, so schema S already exists;
      // QueryPassthrough=false makes the CALL text go through the parser.
      conn.createStatement().execute("CREATE PROCEDURE S.GREET(IN N VARCHAR(20), IN K INT, OUT MSG VARCHAR(40)) BEGIN ATOMIC SET MSG = N || CAST(K AS VARCHAR(10)); END");
      CallableStatement cs = conn.prepareCall("CALL S.GREET(N = 'x', K = ?, MSG = ?)");
      // Markers are numbered in the order they appear: 1 is K and 2 is MSG.
      cs.setInt(1, 5);
      cs.registerOutParameter(2, Types.VARCHAR);
      cs.execute();
      // The output is read by the procedure's name MSG, and it also comes back as a one-row result
      // set.
      assertEquals("x5", cs.getString("MSG"));
      assertEquals(List.of("x5"), column(cs.getResultSet(), "MSG"));
    }
  }

  @Test
  public void batches() throws Exception {
    try (Connection conn = open("surfaceBatch", "")) {
      Statement st = conn.createStatement();
      st.execute("CREATE TABLE T(A INT)");
      st.addBatch("INSERT INTO T VALUES (1)");
      st.addBatch("INSERT INTO T VALUES (2)");
      // Each INSERT reports one row.
      assertArrayEquals(new int[] {1, 1}, st.executeBatch());
      // the batch is cleared once it ran
      assertArrayEquals(new int[] {0}, st.executeBatch());

      PreparedStatement ps = conn.prepareStatement("INSERT INTO T VALUES (?)");
      for (int i = 3; i <= 5; i++) {
        ps.setInt(1, i);
        ps.addBatch();
      }
      // Three bound executions are queued, one row each; 3 + 4 + 5 plus the earlier 1 + 2 gives
      // the sum of 15.
      assertArrayEquals(new int[] {1, 1, 1}, ps.executeBatch());
      ResultSet rs = st.executeQuery("SELECT SUM(A) FROM T");
      rs.next();
      assertEquals(15, rs.getInt(1));

      ps.setInt(1, 6);
      ps.addBatch();
      // clearBatch drops the queued 6, so the empty batch returns one zero and the table keeps its
      // 5 rows.
      ps.clearBatch();
      assertArrayEquals(new int[] {0}, ps.executeBatch());
      assertEquals(5, count(conn, "T"));
    }
  }

  @Test
  public void transactions() throws Exception {
    try (Connection conn = open("surfaceTx", "")) {
      conn.createStatement().execute("CREATE TABLE T(A INT)");
      // New connections start in autocommit mode.
      assertTrue(conn.getAutoCommit());
      conn.setAutoCommit(false);
      assertFalse(conn.getAutoCommit());
      conn.createStatement().execute("INSERT INTO T VALUES (1)");
      conn.rollback();
      // rollback discards the uncommitted row 1.
      assertEquals(0, count(conn, "T"));
      conn.createStatement().execute("INSERT INTO T VALUES (2)");
      conn.commit();
      // A rollback after commit leaves the committed row in place.
      conn.rollback();
      assertEquals(1, count(conn, "T"));
    }
  }

  @Test
  public void validityAndConnectOnOpen() throws Exception {
    try (Connection conn = open("surfaceValid", "")) {
      // A connection that logged in reports itself valid.
      assertTrue(conn.isValid(0));
      // the stand-in's database now has the user dbc; another password fails its login
      Connection bad = DriverManager.getConnection("jdbc:teradata:DataSource=surfaceValid;User=dbc;Password=wrong");
      // DriverManager hands back a connection despite the wrong password, because the login is
      // only tried when the connection is used: isValid reports false, the first statement fails,
      // and with ConnectOnOpen=true getConnection itself throws.
      assertFalse(bad.isValid(0));
      assertThrows(SQLException.class, () -> bad.createStatement().execute("SELECT 1 FROM INFORMATION_SCHEMA.SYSTEM_USERS"));
      assertThrows(SQLException.class,
          () -> DriverManager.getConnection("jdbc:teradata:DataSource=surfaceValid;User=dbc;Password=wrong;ConnectOnOpen=true"));
    }
  }
}
