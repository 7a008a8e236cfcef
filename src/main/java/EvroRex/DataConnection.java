/*
 * Contract that a back end fulfils for one connection. Each metadata lookup returns an array of
 * info records. prepare makes a statement from a QuerySource, and execute runs it with a parameter
 * list and an int mode. Batching goes through beginBatch and the BatchManager. open, close,
 * testConnection and changeCatalog act on the connection itself.
 */
package EvroRex;

/**
 * A connection of the back end: metadata, statements and their results.
 */
public interface DataConnection
{
	CatalogInfo[] getCatalogs() throws Exception;

	SchemaInfo[] getSchemas(String schemaFilter) throws Exception;

	TableInfo[] getTables(String catalog, String schema, String table, String[] entityTypes) throws Exception;

	ColumnInfo[] getColumns(String catalog, String schema, String table, String column) throws Exception;

	IndexInfo[] getIndexes(String catalog, String schema, String table) throws Exception;

	ProcedureInfo[] getProcedures(String catalog, String schema, String procedure) throws Exception;

	ProcedureColumnInfo[] getProcedureColumns(String catalog, String schema, String procedure) throws Exception;

	PrimaryKeyInfo[] getPrimaryKeys(String catalog, String schema, String table) throws Exception;

	/**
	 * Imported keys, or exported keys when direction is 2.
	 */
	ForeignKeyInfo[] getForeignKeys(String catalog, String schema, String table, int direction) throws Exception;

	BatchManager getBatchManager() throws Exception;

	void beginBatch(DbStatement statement) throws Exception;

	StatementDescription describeStatement(DbStatement statement) throws Exception;

	DbStatement prepare(QuerySource source) throws Exception;

	/**
	 * The mode is passed through as a plain int, and each implementation gives it its meaning.
	 */
	DataResult execute(DbStatement statement, ParameterList parameters, int mode) throws Exception;

	void testConnection() throws Exception;

	void open() throws Exception;

	void close() throws Exception;

	void changeCatalog(String catalog) throws Exception;
}
