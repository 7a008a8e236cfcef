/*
 * Serves JDBC metadata for one connection. Each catalog query opens the back end through the
 * connection if needed, copies the back end's info objects into rows in JDBC's standard column
 * order, and wraps them with result into a ResultSet whose column names and types come from a
 * compact spec string. Any back-end failure is converted by TeradataConnection.error. Product and
 * driver facts come from byb, the configuration and the driver held by the connection. Everything
 * else is refused.
 */
package cdata.jdbc.teradata;

import EvroRex.CatalogInfo;
import EvroRex.ColumnDescriptor;
import EvroRex.ColumnInfo;
import EvroRex.DataResult;
import EvroRex.ForeignKeyInfo;
import EvroRex.IndexInfo;
import EvroRex.PrimaryKeyInfo;
import EvroRex.ProcedureColumnInfo;
import EvroRex.ProcedureInfo;
import EvroRex.SchemaInfo;
import EvroRex.TableInfo;
import EvroRex.byb;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.JDBCType;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * The connection's metadata: the back end's catalogs, schemas, tables, columns, keys, indexes and
 * procedures under JDBC's standard result columns, and the facts about the driver.
 */
public class TeradataDatabaseMetaData implements DatabaseMetaData {
  /**
   * Every query and fact goes through this connection. The metadata keeps no state of its own.
   */
  private final TeradataConnection conn;

  TeradataDatabaseMetaData(TeradataConnection conn) {
    this.conn = conn;
  }

  /**
   * A result with the given columns, space-separated; a column's JDBC type follows its name after
   * a colon (VARCHAR when none).
   */
  private static ResultSet result(String columns, List<Object[]> rows) throws SQLException {
    // The spec is split on single spaces, so names must contain none and must be separated by
    // exactly one space. A double space would yield an empty column name.
    String[] names = columns.split(" ");
    ColumnDescriptor[] cols = new ColumnDescriptor[names.length];
    for (int i = 0; i < names.length; i++) {
      String[] part = names[i].split(":");
      // For example, "KEY_SEQ:SMALLINT" gives name KEY_SEQ and JDBCType.SMALLINT, while
      // "TABLE_CAT" gives VARCHAR. A type name that is not a JDBCType constant makes valueOf throw
      // IllegalArgumentException.
      JDBCType type = part.length > 1 ? JDBCType.valueOf(part[1]) : JDBCType.VARCHAR;
      // The column index i is zero-based. The bare name fills all three name slots, so label and
      // name match. getVendorTypeNumber supplies the java.sql.Types code, such as 4 for INTEGER,
      // and getName supplies the type name text.
      cols[i] = new ColumnDescriptor(i, "", "", "", part[0], part[0], part[0], type.getVendorTypeNumber(), 0, 0, 0, 0,
          false, false, true, true, false, false, false, type.getName(), null, null);
    }
    // The update count of -1 marks this as a row result. The rows must already hold exactly one
    // value per spec column, in spec order, because nothing here reorders or checks them.
    return TeradataStatement.toResultSet(new DataResult(cols, rows, -1));
  }

  private EvroRex.TeradataConnection backend() throws SQLException {
    return conn.backend();
  }

  public ResultSet getCatalogs() throws SQLException {
    List<Object[]> rows = new ArrayList<Object[]>();
    try {
      // Each back-end catalog becomes a one-value row; an empty list gives a result with the
      // column and no rows.
      for (CatalogInfo c : backend().getCatalogs())
        rows.add(new Object[] {c.name});
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
    return result("TABLE_CAT", rows);
  }

  public ResultSet getSchemas() throws SQLException {
    // Null catalog and pattern mean no narrowing on the caller's side.
    return getSchemas(null, null);
  }

  public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
    List<Object[]> rows = new ArrayList<Object[]>();
    try {
      // Only the schema pattern reaches the back end. Each row puts the schema name before its
      // catalog to match the TABLE_SCHEM, TABLE_CATALOG order below.
      for (SchemaInfo s : backend().getSchemas(schemaPattern))
        rows.add(new Object[] {s.name, s.catalog});
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
    return result("TABLE_SCHEM TABLE_CATALOG", rows);
  }

  public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException {
    List<Object[]> rows = new ArrayList<Object[]>();
    try {
      // Each table fills the first five columns. The five type and self-reference columns are
      // always null, which keeps every row at the ten values the spec names.
      for (TableInfo t : backend().getTables(null, schemaPattern, tableNamePattern, types))
        rows.add(new Object[] {t.catalog, t.schema, t.name, t.type, t.remarks, null, null, null, null, null});
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
    return result("TABLE_CAT TABLE_SCHEM TABLE_NAME TABLE_TYPE REMARKS TYPE_CAT TYPE_SCHEM TYPE_NAME SELF_REFERENCING_COL_NAME "
        + "REF_GENERATION", rows);
  }

  public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
    List<Object[]> rows = new ArrayList<Object[]>();
    try {
      // Each row has 24 values, one for each spec name below. BUFFER_LENGTH, SQL_DATA_TYPE,
      // SQL_DATETIME_SUB, CHAR_OCTET_LENGTH and the four SCOPE/SOURCE columns are null, and
      // NUM_PREC_RADIX is always 10. IS_NULLABLE is "NO" only when nullable equals columnNoNulls
      // (0); columnNullable (1) and columnNullableUnknown (2) both give "YES". The two flags
      // become "YES" or "NO".
      for (ColumnInfo c : backend().getColumns(null, schemaPattern, tableNamePattern, columnNamePattern))
        rows.add(new Object[] {c.catalog, c.schema, c.table, c.name, c.dataType, c.typeName, c.size, null, c.decimalDigits, 10,
            c.nullable, c.remarks, c.defaultValue, null, null, null, c.ordinal, c.nullable == columnNoNulls ? "NO" : "YES",
            null, null, null, null, c.autoIncrement ? "YES" : "NO", c.generated ? "YES" : "NO"});
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
    // Numeric columns are typed INTEGER, and SOURCE_DATA_TYPE SMALLINT, so a reader using getInt
    // sees numbers rather than VARCHAR text.
    return result("TABLE_CAT TABLE_SCHEM TABLE_NAME COLUMN_NAME DATA_TYPE:INTEGER TYPE_NAME COLUMN_SIZE:INTEGER BUFFER_LENGTH:INTEGER "
        + "DECIMAL_DIGITS:INTEGER NUM_PREC_RADIX:INTEGER NULLABLE:INTEGER REMARKS COLUMN_DEF SQL_DATA_TYPE:INTEGER "
        + "SQL_DATETIME_SUB:INTEGER CHAR_OCTET_LENGTH:INTEGER ORDINAL_POSITION:INTEGER IS_NULLABLE SCOPE_CATALOG SCOPE_SCHEMA "
        + "SCOPE_TABLE SOURCE_DATA_TYPE:SMALLINT IS_AUTOINCREMENT IS_GENERATEDCOLUMN", rows);
  }

  public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
    List<Object[]> rows = new ArrayList<Object[]>();
    try {
      // One row per key column, so a two-column key gives two rows, with KEY_SEQ ordering them
      // within the key.
      for (PrimaryKeyInfo k : backend().getPrimaryKeys(null, schema, table))
        rows.add(new Object[] {k.catalog, k.schema, k.table, k.column, k.keySeq, k.name});
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
    return result("TABLE_CAT TABLE_SCHEM TABLE_NAME COLUMN_NAME KEY_SEQ:SMALLINT PK_NAME", rows);
  }

  public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
    // Imported and exported keys share foreignKeys and differ only in the direction value passed
    // to the back end: 1 here, 2 for exported keys.
    return foreignKeys(schema, table, 1);
  }

  public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
    return foreignKeys(schema, table, 2);
  }

  private ResultSet foreignKeys(String schema, String table, int direction) throws SQLException {
    List<Object[]> rows = new ArrayList<Object[]>();
    try {
      // Each row has 14 values: the four primary-side names, the four foreign-side names, then
      // sequence, update and delete rules, both key names and deferrability, in the order the spec
      // lists them.
      for (ForeignKeyInfo k : backend().getForeignKeys(null, schema, table, direction))
        rows.add(new Object[] {k.pkCatalog, k.pkSchema, k.pkTable, k.pkColumn, k.fkCatalog, k.fkSchema, k.fkTable, k.fkColumn,
            k.keySeq, k.updateRule, k.deleteRule, k.fkName, k.pkName, k.deferrability});
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
    return result("PKTABLE_CAT PKTABLE_SCHEM PKTABLE_NAME PKCOLUMN_NAME FKTABLE_CAT FKTABLE_SCHEM FKTABLE_NAME FKCOLUMN_NAME "
        + "KEY_SEQ:SMALLINT UPDATE_RULE:SMALLINT DELETE_RULE:SMALLINT FK_NAME PK_NAME DEFERRABILITY:SMALLINT", rows);
  }

  public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
    List<Object[]> rows = new ArrayList<Object[]>();
    try {
      // Each index column becomes a row. INDEX_QUALIFIER, CARDINALITY, PAGES and FILTER_CONDITION
      // are always null, giving the 13 values the spec names.
      for (IndexInfo x : backend().getIndexes(null, schema, table))
        rows.add(new Object[] {x.catalog, x.schema, x.table, x.nonUnique, null, x.name, x.type, x.ordinal, x.column, x.ascOrDesc,
            null, null, null});
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
    // NON_UNIQUE is declared BOOLEAN, so x.nonUnique is expected to be a boolean; TYPE and
    // ORDINAL_POSITION are SMALLINT.
    return result("TABLE_CAT TABLE_SCHEM TABLE_NAME NON_UNIQUE:BOOLEAN INDEX_QUALIFIER INDEX_NAME TYPE:SMALLINT "
        + "ORDINAL_POSITION:SMALLINT COLUMN_NAME ASC_OR_DESC CARDINALITY:BIGINT PAGES:BIGINT FILTER_CONDITION", rows);
  }

  public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
    List<Object[]> rows = new ArrayList<Object[]>();
    try {
      // The three RESERVED columns are null, and SPECIFIC_NAME repeats the procedure name, because
      // no separate specific name is taken from the back end.
      for (ProcedureInfo p : backend().getProcedures(null, schemaPattern, procedureNamePattern))
        rows.add(new Object[] {p.catalog, p.schema, p.name, null, null, null, p.remarks, p.type, p.name});
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
    return result("PROCEDURE_CAT PROCEDURE_SCHEM PROCEDURE_NAME RESERVED1 RESERVED2 RESERVED3 REMARKS PROCEDURE_TYPE:SMALLINT "
        + "SPECIFIC_NAME", rows);
  }

  public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern)
      throws SQLException {
    List<Object[]> rows = new ArrayList<Object[]>();
    try {
      // Each row has 20 values. RADIX is cast to short so its Java type matches the SMALLINT the
      // spec declares. IS_NULLABLE is "NO" only for procedureNoNulls (0). SPECIFIC_NAME repeats
      // the procedure name.
      for (ProcedureColumnInfo c : backend().getProcedureColumns(null, schemaPattern, procedureNamePattern))
        rows.add(new Object[] {c.catalog, c.schema, c.procedure, c.name, c.columnType, c.dataType, c.typeName, c.precision, null,
            c.scale, (short) 10, c.nullable, null, null, null, null, null, c.ordinal, c.nullable == procedureNoNulls ? "NO" : "YES",
            c.procedure});
    } catch (Exception e) {
      throw TeradataConnection.error(e);
    }
    return result("PROCEDURE_CAT PROCEDURE_SCHEM PROCEDURE_NAME COLUMN_NAME COLUMN_TYPE:SMALLINT DATA_TYPE:INTEGER TYPE_NAME "
        + "PRECISION:INTEGER LENGTH:INTEGER SCALE:SMALLINT RADIX:SMALLINT NULLABLE:SMALLINT REMARKS COLUMN_DEF SQL_DATA_TYPE:INTEGER "
        + "SQL_DATETIME_SUB:INTEGER CHAR_OCTET_LENGTH:INTEGER ORDINAL_POSITION:INTEGER IS_NULLABLE SPECIFIC_NAME", rows);
  }

  /**
   * Returns the connection that created this metadata, not a new one.
   */
  public Connection getConnection() throws SQLException {
    return conn;
  }

  public String getURL() throws SQLException {
    // Whatever setUrl last stored on the connection, or null if it was never set.
    return conn.url;
  }

  public String getUserName() throws SQLException {
    // Read from the User connection property as configured, not from the live session.
    return conn.getConfig().getProperty("User");
  }

  public String getDatabaseProductName() throws SQLException {
    // The product name and version are product facts read through byb, not values queried from the
    // server.
    return byb.b("Datasource");
  }

  public String getDatabaseProductVersion() throws SQLException {
    return byb.b("Version");
  }

  public String getDriverName() throws SQLException {
    return byb.b("Product");
  }

  public String getDriverVersion() throws SQLException {
    // Built from the driver's two numbers, so major 2 and minor 1 give "2.1".
    return getDriverMajorVersion() + "." + getDriverMinorVersion();
  }

  public int getDriverMajorVersion() {
    // Reads the driver stored by setDriver; the driver must have been set before either version
    // method is called.
    return conn.driver.getMajorVersion();
  }

  public int getDriverMinorVersion() {
    return conn.driver.getMinorVersion();
  }

  /** Teradata's default: its transactions are serializable. */
  public int getDefaultTransactionIsolation() throws SQLException {
    return Connection.TRANSACTION_SERIALIZABLE;
  }

  public boolean supportsTransactionIsolationLevel(int level) throws SQLException {
    // Only the default level is reported as supported. TRANSACTION_SERIALIZABLE (8) gives true,
    // while READ_COMMITTED (2) or any other level gives false.
    return level == getDefaultTransactionIsolation();
  }

  /** Teradata names may also hold $ and #. */
  public String getExtraNameCharacters() throws SQLException {
    return "$#";
  }

  public String getIdentifierQuoteString() throws SQLException {
    // Taken from the session information held in the configuration, so it follows whatever quoting
    // that session reports.
    return conn.getConfig().getSessionInfo().getQuoteString();
  }

  /**
   * Every capability and limit query from here to the end of the class throws
   * SQLFeatureNotSupportedException instead of answering. Tools that probe these must handle the
   * exception rather than expect a boolean or number.
   */
  public <T> T unwrap(Class<T> a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getAttributes(String a, String b, String c, String d) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getBestRowIdentifier(String a, String b, String c, int d, boolean e) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getClientInfoProperties() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getColumnPrivileges(String a, String b, String c, String d) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getCrossReference(String a, String b, String c, String d, String e, String f) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getFunctionColumns(String a, String b, String c, String d) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getFunctions(String a, String b, String c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getPseudoColumns(String a, String b, String c, String d) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getSuperTables(String a, String b, String c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getSuperTypes(String a, String b, String c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getTablePrivileges(String a, String b, String c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getTableTypes() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getTypeInfo() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getUDTs(String a, String b, String c, int[] d) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public ResultSet getVersionColumns(String a, String b, String c) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public RowIdLifetime getRowIdLifetime() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getCatalogSeparator() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getCatalogTerm() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getNumericFunctions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getProcedureTerm() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getSQLKeywords() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getSchemaTerm() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getSearchStringEscape() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getStringFunctions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getSystemFunctions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public String getTimeDateFunctions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean allProceduresAreCallable() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean allTablesAreSelectable() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean autoCommitFailureClosesAllResultSets() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean dataDefinitionCausesTransactionCommit() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean dataDefinitionIgnoredInTransactions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean deletesAreDetected(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean doesMaxRowSizeIncludeBlobs() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean generatedKeyAlwaysReturned() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean insertsAreDetected(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean isCatalogAtStart() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean isReadOnly() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean isWrapperFor(Class<?> a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean locatorsUpdateCopy() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean nullPlusNonNullIsNull() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean nullsAreSortedAtEnd() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean nullsAreSortedAtStart() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean nullsAreSortedHigh() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean nullsAreSortedLow() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean othersDeletesAreVisible(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean othersInsertsAreVisible(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean othersUpdatesAreVisible(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean ownDeletesAreVisible(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean ownInsertsAreVisible(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean ownUpdatesAreVisible(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean storesLowerCaseIdentifiers() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean storesLowerCaseQuotedIdentifiers() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean storesMixedCaseIdentifiers() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean storesMixedCaseQuotedIdentifiers() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean storesUpperCaseIdentifiers() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean storesUpperCaseQuotedIdentifiers() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsANSI92EntryLevelSQL() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsANSI92FullSQL() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsANSI92IntermediateSQL() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsAlterTableWithAddColumn() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsAlterTableWithDropColumn() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsBatchUpdates() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsCatalogsInDataManipulation() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsCatalogsInIndexDefinitions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsCatalogsInProcedureCalls() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsCatalogsInTableDefinitions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsColumnAliasing() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsConvert() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsConvert(int a, int b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsCoreSQLGrammar() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsCorrelatedSubqueries() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsDataManipulationTransactionsOnly() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsDifferentTableCorrelationNames() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsExpressionsInOrderBy() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsExtendedSQLGrammar() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsFullOuterJoins() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsGetGeneratedKeys() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsGroupBy() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsGroupByBeyondSelect() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsGroupByUnrelated() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsIntegrityEnhancementFacility() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsLikeEscapeClause() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsLimitedOuterJoins() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsMinimumSQLGrammar() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsMixedCaseIdentifiers() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsMultipleOpenResults() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsMultipleResultSets() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsMultipleTransactions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsNamedParameters() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsNonNullableColumns() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsOpenCursorsAcrossCommit() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsOpenCursorsAcrossRollback() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsOpenStatementsAcrossCommit() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsOpenStatementsAcrossRollback() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsOrderByUnrelated() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsOuterJoins() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsPositionedDelete() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsPositionedUpdate() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsResultSetConcurrency(int a, int b) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsResultSetHoldability(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsResultSetType(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsSavepoints() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsSchemasInDataManipulation() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsSchemasInIndexDefinitions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsSchemasInProcedureCalls() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsSchemasInTableDefinitions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsSelectForUpdate() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsStatementPooling() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsStoredProcedures() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsSubqueriesInComparisons() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsSubqueriesInExists() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsSubqueriesInIns() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsSubqueriesInQuantifieds() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsTableCorrelationNames() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsTransactions() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsUnion() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean supportsUnionAll() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean updatesAreDetected(int a) throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean usesLocalFilePerTable() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public boolean usesLocalFiles() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getDatabaseMajorVersion() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getDatabaseMinorVersion() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getJDBCMajorVersion() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getJDBCMinorVersion() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxBinaryLiteralLength() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxCatalogNameLength() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxCharLiteralLength() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxColumnNameLength() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxColumnsInGroupBy() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxColumnsInIndex() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxColumnsInOrderBy() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxColumnsInSelect() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxColumnsInTable() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxConnections() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxCursorNameLength() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxIndexLength() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxProcedureNameLength() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxRowSize() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxSchemaNameLength() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxStatementLength() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxStatements() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxTableNameLength() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxTablesInSelect() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getMaxUserNameLength() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getResultSetHoldability() throws SQLException { throw new SQLFeatureNotSupportedException(); }
  public int getSQLStateType() throws SQLException { throw new SQLFeatureNotSupportedException(); }
}
