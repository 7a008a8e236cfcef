/*
 * JDBC Connection over the back-end connection built from the same Configuration. The back end is
 * opened lazily through backend(), which every transaction and catalog call goes through, unless
 * ConnectOnOpen asks for it at construction. Statements and metadata objects hold this connection
 * and reach the back end through it. Back-end failures surface as SQLException via error.
 * Unsupported JDBC features throw instead of returning defaults.
 */
package cdata.jdbc.teradata;

import EvroRex.Configuration;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * The JDBC connection: it owns the back end, which it opens before first use.
 */
public class TeradataConnection implements Connection {
  /**
   * Shared with the back end and read by statements and metadata for properties and session
   * information.
   */
  private final Configuration config;
  private final EvroRex.TeradataConnection backend;
  /**
   * Becomes true only after open succeeds. A failed open leaves it false, so the next call through
   * backend() tries again.
   */
  private boolean opened = false;
  private boolean closed = false;
  private boolean readOnly = false;
  /**
   * Package-visible so the metadata class can read the driver's version numbers; it holds null
   * until setDriver runs.
   */
  TeradataDriver driver;
  /**
   * Reported by the metadata as the connection URL; it holds null until setUrl runs.
   */
  String url;

  public TeradataConnection(Configuration config) throws SQLException {
    this.config = config;
    this.backend = new EvroRex.TeradataConnection(config);
    // Boolean.parseBoolean treats only "true" in any case as true, so an absent property defers
    // opening to first use. When it is set, a failed open makes the constructor itself throw.
    if (Boolean.parseBoolean(config.getProperty("ConnectOnOpen")))
      backend();
  }

  public void setDriver(TeradataDriver driver, Properties props) {
    this.driver = driver;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /** The back end, opened on first use. */
  EvroRex.TeradataConnection backend() throws SQLException {
    // open is attempted at most until it succeeds once; after that the same back end is returned
    // without reopening.
    if (!opened) {
      try {
        backend.open();
      } catch (Exception e) {
        throw error(e);
      }
      opened = true;
    }
    return backend;
  }

  /** A back end failure as an SQLException. */
  static SQLException error(Exception e) {
    // An SQLException is returned as is so its SQLState and vendor code survive. Any other
    // exception is wrapped with its message and kept as the cause.
    return e instanceof SQLException ? (SQLException) e : new SQLException(e.getMessage(), e);
  }

  Configuration getConfig() {
    return config;
  }

  public Statement createStatement() throws SQLException {
    // A plain statement carries no SQL text until it is executed. The final flag is false for
    // statements and prepared statements, and true only from prepareCall.
    return new TeradataStatement(this, null, false);
  }

  public PreparedStatement prepareStatement(String sql) throws SQLException {
    return new TeradataStatement(this, sql, false);
  }

  public CallableStatement prepareCall(String sql) throws SQLException {
    return new TeradataStatement(this, sql, true);
  }

  public DatabaseMetaData getMetaData() throws SQLException {
    // A new metadata object is made on each call; it does not open the back end until one of its
    // catalog queries runs.
    return new TeradataDatabaseMetaData(this);
  }

  public boolean getAutoCommit() throws SQLException {
    try {
      return backend().getAutoCommit();
    } catch (Exception e) {
      throw error(e);
    }
  }

  public void setAutoCommit(boolean autoCommit) throws SQLException {
    try {
      backend().setAutoCommit(autoCommit);
    } catch (Exception e) {
      throw error(e);
    }
  }

  public void commit() throws SQLException {
    try {
      backend().commit();
    } catch (Exception e) {
      throw error(e);
    }
  }

  public void rollback() throws SQLException {
    try {
      backend().rollback();
    } catch (Exception e) {
      throw error(e);
    }
  }

  public void setTransactionIsolation(int level) throws SQLException {
    try {
      backend().setIsolationLevel(level);
    } catch (Exception e) {
      throw error(e);
    }
  }

  public void setCatalog(String catalog) throws SQLException {
    try {
      backend().changeCatalog(catalog);
    } catch (Exception e) {
      throw error(e);
    }
  }

  public String getCatalog() throws SQLException {
    // Catalog and schema come from the configuration, so these two getters work without opening
    // the back end.
    return config.getCatalog();
  }

  public String getSchema() throws SQLException {
    return config.getSchema();
  }

  public boolean isValid(int timeout) throws SQLException {
    try {
      backend.testConnection();
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  public void close() throws SQLException {
    try {
      // closed is set only after the back end closes without error; if close throws, isClosed
      // still reports false.
      backend.close();
    } catch (Exception e) {
      throw error(e);
    }
    closed = true;
  }

  public boolean isClosed() throws SQLException {
    return closed;
  }

  /** Kept and reported; the back end has no read-only mode. */
  public void setReadOnly(boolean readOnly) throws SQLException {
    this.readOnly = readOnly;
  }

  public boolean isReadOnly() throws SQLException {
    return readOnly;
  }

  public SQLWarning getWarnings() throws SQLException {
    // Always reports no warnings, and clearWarnings below has nothing to clear.
    return null;
  }

  public void clearWarnings() throws SQLException {
  }

  /**
   * Every JDBC feature from here to the end of the class is refused with
   * SQLFeatureNotSupportedException rather than given a default answer. This includes isolation
   * readback, savepoints, custom result set types and unwrap.
   */
  public String nativeSQL(String sql) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getTransactionIsolation() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Statement createStatement(int type, int concurrency) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public PreparedStatement prepareStatement(String sql, int type, int concurrency) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public CallableStatement prepareCall(String sql, int type, int concurrency) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Map<String, Class<?>> getTypeMap() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setTypeMap(Map<String, Class<?>> map) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setHoldability(int holdability) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getHoldability() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Savepoint setSavepoint() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Savepoint setSavepoint(String name) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void rollback(Savepoint savepoint) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void releaseSavepoint(Savepoint savepoint) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Statement createStatement(int type, int concurrency, int holdability) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public PreparedStatement prepareStatement(String sql, int type, int concurrency, int holdability) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public CallableStatement prepareCall(String sql, int type, int concurrency, int holdability) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Clob createClob() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Blob createBlob() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public NClob createNClob() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public SQLXML createSQLXML() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  /**
   * The client-info setters throw SQLClientInfoException because their JDBC signatures allow no
   * other checked exception.
   */
  public void setClientInfo(String name, String value) throws SQLClientInfoException { throw new SQLClientInfoException(); }
  public void setClientInfo(Properties properties) throws SQLClientInfoException { throw new SQLClientInfoException(); }
  public String getClientInfo(String name) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Properties getClientInfo() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Array createArrayOf(String typeName, Object[] elements) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public Struct createStruct(String typeName, Object[] attributes) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setSchema(String schema) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void abort(Executor executor) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getNetworkTimeout() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public <T> T unwrap(Class<T> iface) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean isWrapperFor(Class<?> iface) throws SQLException { throw new SQLFeatureNotSupportedException(); }
}
