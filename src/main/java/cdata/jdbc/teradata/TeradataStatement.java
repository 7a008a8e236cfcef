/*
 * Wraps one SQL text in a JDBC statement that prepares it through the connection's back end on
 * first use, binds parameters into one ParameterList, runs it, and turns the returned DataResult
 * into a cached, proxied ResultSet or an update count. Positional setters store each value under
 * the decimal text of its index, so positional and named binding share one list, and a later set
 * of the same name replaces the earlier value. After a call runs, output parameters are read back
 * from the first row of that same DataResult, matched by column ordinal or by name, and wasNull
 * reports on the most recent such read. Batches are queued on the back end through addBatch and
 * are run and then cleared by executeBatch, so queuing must come before running.
 */
package cdata.jdbc.teradata;

import EvroRex.ColumnDescriptor;
import EvroRex.DataResult;
import EvroRex.DateTimeValue;
import EvroRex.DbStatement;
import EvroRex.Parameter;
import EvroRex.ParameterList;
import EvroRex.QuerySource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

/**
 * A Statement, PreparedStatement and CallableStatement in one: it runs its SQL through the back
 * end, with the parameters named by position ("1", "2", ...) or, for calls, by name.
 */
public class TeradataStatement implements CallableStatement {
  /**
   * Supplies the back end for every prepare, execute and batch step, and is what getConnection
   * returns.
   */
  private final TeradataConnection conn;
  /**
   * Text prepared on first use by the no-argument execute methods and by addBatch(); the execute
   * methods that take a String ignore it.
   */
  private final String sql;
  /**
   * Passed to QuerySource on every prepare, and chooses in time() whether temporal values are
   * wrapped or passed as they are.
   */
  private final boolean call;
  /**
   * Outlives each execution: nothing here clears it after running, so values stay bound until
   * replaced or until clearParameters.
   */
  private final ParameterList params = new ParameterList();
  /**
   * Cache of the preparation of sql, null until prepared() first runs; statements prepared from a
   * String argument are never stored here.
   */
  private DbStatement prepared;
  /**
   * Null whenever the latest result had no rows, and after getMoreResults.
   */
  private ResultSet resultSet;
  /**
   * -1 means no count, both at start and after getMoreResults.
   */
  private int updateCount = -1;
  /**
   * Latest DataResult from run; the output getters read from it, so they need an execute to have
   * happened first.
   */
  private DataResult output;
  /**
   * Set only by value(), so it reflects the last output parameter read, whatever its type or
   * getter.
   */
  private boolean lastNull;
  /**
   * Read only by isClosed; no other member here checks it before acting.
   */
  private boolean closed;

  /**
   * Nothing is prepared here; preparation waits for the first execute or addBatch.
   */
  TeradataStatement(TeradataConnection conn, String sql, boolean call) {
    this.conn = conn;
    this.sql = sql;
    this.call = call;
  }

  /** A result's columns and rows as a ResultSet: a CachedRowSet filled row by row. */
  static ResultSet toResultSet(DataResult result) throws SQLException {
    // JDBC metadata is 1-based while the array is 0-based, so column i is filled from cols[i - 1]:
    // with three columns i runs 1 to 3 and reads cols[0] to cols[2].
    ColumnDescriptor[] cols = result.getColumns();
    RowSetMetaDataImpl meta = new RowSetMetaDataImpl();
    meta.setColumnCount(cols.length);
    for (int i = 1; i <= cols.length; i++) {
      ColumnDescriptor c = cols[i - 1];
      meta.setCatalogName(i, c.catalog);
      meta.setSchemaName(i, c.schema);
      meta.setTableName(i, c.table);
      meta.setColumnName(i, c.name);
      meta.setColumnLabel(i, c.label);
      meta.setColumnType(i, c.sqlType);
      meta.setColumnTypeName(i, c.typeName);
      meta.setPrecision(i, c.precision);
      meta.setScale(i, c.scale);
      meta.setColumnDisplaySize(i, c.displaySize);
      // A boolean maps to one of two constants, so columnNullableUnknown is never reported.
      meta.setNullable(i, c.nullable ? ResultSetMetaData.columnNullable : ResultSetMetaData.columnNoNulls);
      meta.setAutoIncrement(i, c.autoIncrement);
      meta.setSearchable(i, c.searchable);
      meta.setCaseSensitive(i, c.caseSensitive);
      meta.setCurrency(i, c.currency);
    }
    // The row set holds every row in memory, so a large result is fully materialized before the
    // caller reads anything.
    CachedRowSet rs = RowSetProvider.newFactory().createCachedRowSet();
    rs.setMetaData(meta);
    // Each row's values go to columns 1 through row.length in array order.
    for (Object[] row : result.getRows()) {
      // The insert row stages values apart from the stored rows until insertRow commits them.
      rs.moveToInsertRow();
      for (int i = 0; i < row.length; i++)
        rs.updateObject(i + 1, row[i]);
      rs.insertRow();
      // an inserted row goes in at the cursor: after the last one keeps the rows in order
      rs.moveToCurrentRow();
      rs.afterLast();
    }
    // Rewinds so the caller's first next() lands on row 1, as with any fresh ResultSet.
    rs.beforeFirst();
    // the row set answers every ResultSet member but isClosed, kept here, and next past the end,
    // where it throws instead of returning false
    boolean[] closed = {false};
    // The proxy implements only ResultSet, so callers cannot reach CachedRowSet members such as
    // acceptChanges through it.
    return (ResultSet) Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class<?>[] {ResultSet.class}, (proxy, method, args) -> {
      if (method.getName().equals("isClosed"))
        return closed[0];
      // Answers false without touching the row set when it is empty or already past the end: with
      // two rows, the third next() reaches rs, which returns false and moves after the last row,
      // and the fourth is answered here.
      if (method.getName().equals("next") && (rs.size() == 0 || rs.isAfterLast()))
        return false;
      // The flag is set before delegating, so isClosed reports true even if the row set's own
      // close throws; close is still forwarded to rs.
      closed[0] |= method.getName().equals("close");
      try {
        return method.invoke(rs, args);
      } catch (InvocationTargetException e) {
        // Rethrows the row set's own exception, usually a SQLException, instead of the reflective
        // wrapper; the handler may throw any Throwable.
        throw e.getCause();
      }
    });
  }

  /**
   * Every prepare carries the call flag, so execute(String) on a callable instance also prepares
   * as a call; any exception from the back end, checked or not, becomes a SQLException through
   * TeradataConnection.error.
   */
  private DbStatement prepare(String text) throws SQLException {
    try {
      return conn.backend().prepare(new QuerySource(text, call));
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
  }

  /**
   * Repeated executes reuse one DbStatement; sql is final, so the cache never needs resetting.
   */
  private DbStatement prepared() throws SQLException {
    if (prepared == null)
      prepared = prepare(sql);
    return prepared;
  }

  /** Runs a statement through the back end with the current parameters. */
  private boolean run(DbStatement statement) throws SQLException {
    try {
      // The whole parameter list goes out on every run, including values bound for earlier
      // executions that were never cleared.
      output = conn.backend().execute(statement, params, 0);
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
    // A result with rows becomes a ResultSet; without rows the field is null and run returns
    // false, the same meaning Statement.execute gives its return value.
    resultSet = output.hasRows() ? toResultSet(output) : null;
    // Taken from the result even when it has rows, so the count is whatever the back end reports
    // for that result.
    updateCount = output.getUpdateCount();
    return resultSet != null;
  }

  /**
   * The third constructor argument is 0 here and 1 in registerOutParameter, which with the null
   * value is all that sets a bound value apart from a registered output slot.
   */
  private void set(String name, int sqlType, Object value) {
    put(new Parameter(name, sqlType, 0, value, 0));
  }

  /** Puts the parameter in place of the one of the same name. */
  private void put(Parameter param) {
    // Names match ignoring case, so setting "Qty" replaces an earlier "qty"; the list holds at
    // most one entry per name, and the newest goes last, so list order is the order of last
    // setting, not of index.
    params.removeIf(p -> p.getName().equalsIgnoreCase(param.getName()));
    params.add(param);
  }

  /**
   * Index 2 is stored under the name "2", so setInt(2, x) and setInt("2", x) write to the same
   * entry.
   */
  private void set(int index, int sqlType, Object value) {
    set(String.valueOf(index), sqlType, value);
  }

  /** A prepared statement's temporal value; a call takes the java.sql value itself. */
  private Object time(java.util.Date value) {
    // For prepared statements only the epoch milliseconds of getTime survive, so a Timestamp's
    // nanoseconds below a millisecond are not carried; getTime also needs a non-null value.
    return call ? value : new DateTimeValue(value.getTime());
  }

  /** The output parameter in the column whose ordinal is index - 1. */
  private Object out(int index) throws SQLException {
    // Matches ordinal index - 1, so getInt(1) reads the column whose ordinal is 0; the first
    // matching column wins.
    ColumnDescriptor[] cols = output.getColumns();
    for (int i = 0; i < cols.length; i++)
      if (cols[i].ordinal == index - 1)
        return value(i);
    throw new SQLException("No output parameter " + index);
  }

  /** The output parameter in the column of that name. */
  private Object out(String name) throws SQLException {
    // Names match ignoring case, the same way put matches them when binding.
    ColumnDescriptor[] cols = output.getColumns();
    for (int i = 0; i < cols.length; i++)
      if (cols[i].name.equalsIgnoreCase(name))
        return value(i);
    throw new SQLException("No output parameter " + name);
  }

  private Object value(int column) {
    // Always reads row 0, so the result must hold at least one row; column is a position in
    // getColumns, not an ordinal.
    Object value = output.getRows().get(0)[column];
    // Recorded on every read, so a getter that turns null into 0, such as getInt, still leaves
    // wasNull true.
    lastNull = value == null;
    return value;
  }

  /**
   * Prepares the given text anew on each call; neither this.sql nor the cached preparation is
   * touched, though the bound parameters are still sent.
   */
  public boolean execute(String sql) throws SQLException {
    return run(prepare(sql));
  }

  public boolean execute() throws SQLException {
    return run(prepared());
  }

  /**
   * Returns null rather than throwing when the result has no rows.
   */
  public ResultSet executeQuery(String sql) throws SQLException {
    run(prepare(sql));
    return resultSet;
  }

  public ResultSet executeQuery() throws SQLException {
    run(prepared());
    return resultSet;
  }

  /**
   * Returns the back end's count, even for a result that also had rows.
   */
  public int executeUpdate(String sql) throws SQLException {
    run(prepare(sql));
    return updateCount;
  }

  public int executeUpdate() throws SQLException {
    run(prepared());
    return updateCount;
  }

  public ResultSet getResultSet() throws SQLException {
    return resultSet;
  }

  public int getUpdateCount() throws SQLException {
    return updateCount;
  }

  /**
   * Each execution yields one result, so advancing drops it and reports that no more follow; the
   * dropped ResultSet is not closed here.
   */
  public boolean getMoreResults() throws SQLException {
    resultSet = null;
    updateCount = -1;
    return false;
  }

  /**
   * The text is prepared here and queued with its command; the queue is kept by the back end, not
   * by this object.
   */
  public void addBatch(String sql) throws SQLException {
    try {
      DbStatement statement = prepare(sql);
      conn.backend().addBatch(statement, statement.getDefinition().getCommand());
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
  }

  public void addBatch() throws SQLException {
    try {
      // A shallow copy is enough: put never changes a Parameter, it removes it and adds a new one,
      // so later setters or clearParameters cannot alter the queued entry.
      ParameterList copy = new ParameterList();
      copy.addAll(params);
      // The second prepared() call returns the object cached by the first.
      conn.backend().addPreparedBatch(prepared(), prepared().getDefinition().getCommand(), copy);
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
  }

  public int[] executeBatch() throws SQLException {
    try {
      // The batch is cleared only after a successful run; if executeBatch throws, clearBatch is
      // skipped and the queued entries remain.
      int[] counts = conn.backend().executeBatch();
      conn.backend().clearBatch();
      return counts;
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
  }

  public void clearBatch() throws SQLException {
    try {
      conn.backend().clearBatch();
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
  }

  /**
   * Also drops registered output parameters, since they share the same list.
   */
  public void clearParameters() throws SQLException {
    params.clear();
  }

  public Connection getConnection() throws SQLException {
    return conn;
  }

  /**
   * Only sets the flag; the result set and output result stay as they were.
   */
  public void close() throws SQLException {
    closed = true;
  }

  public boolean isClosed() throws SQLException {
    return closed;
  }

  /**
   * Always null, and clearWarnings below has nothing to clear.
   */
  public SQLWarning getWarnings() throws SQLException {
    return null;
  }

  public void clearWarnings() throws SQLException {
  }

  /**
   * The sqlType argument is not used; the entry is always recorded with Types.NULL.
   */
  public void setNull(int i, int sqlType) throws SQLException { set(i, Types.NULL, null); }
  public void setBoolean(int i, boolean x) throws SQLException { set(i, Types.BOOLEAN, x); }
  public void setShort(int i, short x) throws SQLException { set(i, Types.SMALLINT, x); }
  public void setInt(int i, int x) throws SQLException { set(i, Types.INTEGER, x); }
  public void setLong(int i, long x) throws SQLException { set(i, Types.BIGINT, x); }
  public void setFloat(int i, float x) throws SQLException { set(i, Types.FLOAT, x); }
  public void setDouble(int i, double x) throws SQLException { set(i, Types.DOUBLE, x); }
  public void setBigDecimal(int i, BigDecimal x) throws SQLException { set(i, Types.DECIMAL, x); }
  public void setString(int i, String x) throws SQLException { set(i, Types.VARCHAR, x); }
  /**
   * ByteArrayInputStream reads the given array directly, so changing the array before execute
   * changes the bytes sent.
   */
  public void setBytes(int i, byte[] x) throws SQLException { set(i, Types.BINARY, new ByteArrayInputStream(x)); }
  /**
   * Temporal setters by index go through time(), so a prepared statement receives a DateTimeValue
   * while a call receives the java.sql value.
   */
  public void setDate(int i, Date x) throws SQLException { set(i, Types.DATE, time(x)); }
  public void setTime(int i, Time x) throws SQLException { set(i, Types.TIME, time(x)); }
  public void setTimestamp(int i, Timestamp x) throws SQLException { set(i, Types.TIMESTAMP, time(x)); }
  /**
   * Types.OTHER leaves the reading of the value to the back end.
   */
  public void setObject(int i, Object x) throws SQLException { set(i, Types.OTHER, x); }

  /**
   * Named setters write to the same list as positional ones, keyed by the name as given.
   */
  public void setNull(String n, int sqlType) throws SQLException { set(n, Types.NULL, null); }
  public void setBoolean(String n, boolean x) throws SQLException { set(n, Types.BOOLEAN, x); }
  public void setShort(String n, short x) throws SQLException { set(n, Types.SMALLINT, x); }
  public void setInt(String n, int x) throws SQLException { set(n, Types.INTEGER, x); }
  public void setLong(String n, long x) throws SQLException { set(n, Types.BIGINT, x); }
  public void setFloat(String n, float x) throws SQLException { set(n, Types.FLOAT, x); }
  public void setDouble(String n, double x) throws SQLException { set(n, Types.DOUBLE, x); }
  public void setBigDecimal(String n, BigDecimal x) throws SQLException { set(n, Types.DECIMAL, x); }
  public void setString(String n, String x) throws SQLException { set(n, Types.VARCHAR, x); }
  public void setBytes(String n, byte[] x) throws SQLException { set(n, Types.BINARY, new ByteArrayInputStream(x)); }
  /**
   * Named temporal setters pass the java.sql value as it is, whatever the call flag, unlike the
   * index-based ones.
   */
  public void setDate(String n, Date x) throws SQLException { set(n, Types.DATE, x); }
  public void setTime(String n, Time x) throws SQLException { set(n, Types.TIME, x); }
  public void setTimestamp(String n, Timestamp x) throws SQLException { set(n, Types.TIMESTAMP, x); }
  public void setObject(String n, Object x) throws SQLException { set(n, Types.OTHER, x); }

  /**
   * Replaces any input value bound under the same name, so an input set before registering the
   * name is discarded.
   */
  public void registerOutParameter(String n, int sqlType) throws SQLException {
    put(new Parameter(n, sqlType, 1, null, 0));
  }

  /**
   * Index 1 is registered under the name "1", the same key setInt(1, x) uses.
   */
  public void registerOutParameter(int i, int sqlType) throws SQLException {
    registerOutParameter(String.valueOf(i), sqlType);
  }

  /**
   * False until some output parameter has been read.
   */
  public boolean wasNull() throws SQLException { return lastNull; }
  public Object getObject(int i) throws SQLException { return out(i); }
  public Object getObject(String n) throws SQLException { return out(n); }
  /**
   * The text comes from toString of whatever object the column holds.
   */
  public String getString(int i) throws SQLException { return text(out(i)); }
  public String getString(String n) throws SQLException { return text(out(n)); }
  /**
   * parseBoolean gives true only for "true" in any case, so an output of 1 or "Y" reads as false.
   */
  public boolean getBoolean(int i) throws SQLException { return Boolean.parseBoolean(getString(i)); }
  public boolean getBoolean(String n) throws SQLException { return Boolean.parseBoolean(getString(n)); }
  /**
   * A null output reads as 0 through num; text such as "12.5" makes Integer.parseInt throw
   * NumberFormatException.
   */
  public int getInt(int i) throws SQLException { return Integer.parseInt(num(getString(i))); }
  public int getInt(String n) throws SQLException { return Integer.parseInt(num(getString(n))); }
  public long getLong(int i) throws SQLException { return Long.parseLong(num(getString(i))); }
  public long getLong(String n) throws SQLException { return Long.parseLong(num(getString(n))); }
  /**
   * Double.parseDouble accepts "12.5" and "1e3", which the int and long getters reject.
   */
  public double getDouble(int i) throws SQLException { return Double.parseDouble(num(getString(i))); }
  public double getDouble(String n) throws SQLException { return Double.parseDouble(num(getString(n))); }

  private static String text(Object value) {
    return value == null ? null : value.toString();
  }

  /**
   * Only null is replaced; empty text is passed on and fails to parse.
   */
  private static String num(String text) {
    return text == null ? "0" : text;
  }


  /**
   * Among the unsupported members below are getBigDecimal, getDate, getTime and getTimestamp, so
   * output values of those types can be read only through getObject or getString.
   */
  public <T> T getObject(String a, Class<T> b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public <T> T getObject(int a, Class<T> b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public <T> T unwrap(Class<T> a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Array getArray(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Array getArray(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public BigDecimal getBigDecimal(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public BigDecimal getBigDecimal(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public BigDecimal getBigDecimal(int a, int b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Blob getBlob(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Blob getBlob(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Clob getClob(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Clob getClob(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Date getDate(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Date getDate(String a, Calendar b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Date getDate(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Date getDate(int a, Calendar b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public NClob getNClob(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public NClob getNClob(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Object getObject(String a, Map<String, Class<?>> b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Object getObject(int a, Map<String, Class<?>> b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ParameterMetaData getParameterMetaData() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Reader getCharacterStream(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Reader getCharacterStream(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Reader getNCharacterStream(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Reader getNCharacterStream(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Ref getRef(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Ref getRef(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getGeneratedKeys() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSetMetaData getMetaData() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public RowId getRowId(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public RowId getRowId(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public SQLXML getSQLXML(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public SQLXML getSQLXML(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getNString(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getNString(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Time getTime(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Time getTime(String a, Calendar b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Time getTime(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Time getTime(int a, Calendar b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Timestamp getTimestamp(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Timestamp getTimestamp(String a, Calendar b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Timestamp getTimestamp(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Timestamp getTimestamp(int a, Calendar b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public URL getURL(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public URL getURL(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean execute(String a, String[] b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean execute(String a, int b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean execute(String a, int[] b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean getMoreResults(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean isCloseOnCompletion() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean isPoolable() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean isWrapperFor(Class<?> a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public byte getByte(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public byte getByte(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public byte[] getBytes(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public byte[] getBytes(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public float getFloat(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public float getFloat(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int executeUpdate(String a, String[] b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int executeUpdate(String a, int b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int executeUpdate(String a, int[] b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getFetchDirection() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getFetchSize() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxFieldSize() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxRows() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getQueryTimeout() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getResultSetConcurrency() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getResultSetHoldability() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getResultSetType() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public short getShort(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public short getShort(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  /**
   * cancel is not supported, so no running statement can be stopped through this object.
   */
  public void cancel() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void closeOnCompletion() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void registerOutParameter(String a, int b, String c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void registerOutParameter(String a, int b, int c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void registerOutParameter(int a, int b, String c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void registerOutParameter(int a, int b, int c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  /**
   * Stream, LOB and Calendar setters all throw; setBytes is the only way here to bind binary data.
   */
  public void setArray(int a, Array b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setAsciiStream(String a, InputStream b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setAsciiStream(String a, InputStream b, int c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setAsciiStream(String a, InputStream b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setAsciiStream(int a, InputStream b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setAsciiStream(int a, InputStream b, int c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setAsciiStream(int a, InputStream b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBinaryStream(String a, InputStream b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBinaryStream(String a, InputStream b, int c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBinaryStream(String a, InputStream b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBinaryStream(int a, InputStream b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBinaryStream(int a, InputStream b, int c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBinaryStream(int a, InputStream b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBlob(String a, Blob b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBlob(String a, InputStream b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBlob(String a, InputStream b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBlob(int a, Blob b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBlob(int a, InputStream b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setBlob(int a, InputStream b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setByte(String a, byte b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setByte(int a, byte b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setCharacterStream(String a, Reader b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setCharacterStream(String a, Reader b, int c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setCharacterStream(String a, Reader b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setCharacterStream(int a, Reader b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setCharacterStream(int a, Reader b, int c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setCharacterStream(int a, Reader b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setClob(String a, Clob b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setClob(String a, Reader b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setClob(String a, Reader b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setClob(int a, Clob b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setClob(int a, Reader b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setClob(int a, Reader b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setCursorName(String a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setDate(String a, Date b, Calendar c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setDate(int a, Date b, Calendar c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setEscapeProcessing(boolean a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setFetchDirection(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setFetchSize(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setMaxFieldSize(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setMaxRows(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNCharacterStream(String a, Reader b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNCharacterStream(String a, Reader b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNCharacterStream(int a, Reader b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNCharacterStream(int a, Reader b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNClob(String a, NClob b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNClob(String a, Reader b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNClob(String a, Reader b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNClob(int a, NClob b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNClob(int a, Reader b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNClob(int a, Reader b, long c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNString(String a, String b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNString(int a, String b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNull(String a, int b, String c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNull(int a, int b, String c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  /**
   * setObject with a target type throws; only the two-argument form binds, and it records
   * Types.OTHER.
   */
  public void setObject(String a, Object b, int c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setObject(String a, Object b, int c, int d) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setObject(int a, Object b, int c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setObject(int a, Object b, int c, int d) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setPoolable(boolean a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setQueryTimeout(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setRef(int a, Ref b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setRowId(String a, RowId b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setRowId(int a, RowId b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setSQLXML(String a, SQLXML b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setSQLXML(int a, SQLXML b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setTime(String a, Time b, Calendar c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setTime(int a, Time b, Calendar c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setTimestamp(String a, Timestamp b, Calendar c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setTimestamp(int a, Timestamp b, Calendar c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setURL(String a, URL b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setURL(int a, URL b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  /**
   * setUnicodeStream also throws, like the other stream setters above.
   */
  public void setUnicodeStream(int a, InputStream b, int c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
}
