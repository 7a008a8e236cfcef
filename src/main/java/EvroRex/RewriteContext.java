/*
 * Carries a rewrite's statement and configuration. getClause reports Teradata's clause keywords,
 * and resolve looks up a table's columns through a fresh TeradataConnection built from the same
 * configuration.
 */
package EvroRex;

/**
 * What a rewrite knows about its statement and the server: the clauses Teradata takes and the
 * columns of a named object.
 */
public class RewriteContext
{
	private ConnectionConfig config;
	private SqlCommand statement;

	public RewriteContext(ConnectionConfig config, SqlCommand statement)
	{
		this.config = config;
		this.statement = statement;
	}

	public SqlCommand getStatement()
	{
		return this.statement;
	}

	/**
	 * The keyword of a clause Teradata takes, or null: a limit is TOP n, and there is no OFFSET.
	 */
	public String getClause(ClauseType type)
	{
		return type == ClauseType.Limit ? "TOP" : null;
	}

	/**
	 * The ResultType of the named object, read from the connection's metadata on a connection of
	 * its own. The schema defaults to the configured one.
	 */
	public Object resolve(ObjectName name) throws Exception
	{
		// A new connection is made per call and closed in the finally block, whether the lookup
		// succeeds or throws.
		TeradataConnection connection = new TeradataConnection(this.config);
		try
		{
			connection.open();
			// For example, a name written without a schema under configured schema S reads the
			// columns from S.
			String schema = StringUtil.firstNonEmpty(name.getSchema(), this.config.getSchema());
			return new ResultType(connection.getColumns(name.getCatalog(), schema, name.getName(), null));
		}
		finally
		{
			connection.close();
		}
	}
}
