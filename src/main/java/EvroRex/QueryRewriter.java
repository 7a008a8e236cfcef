/*
 * Base for statement rewrites. A subclass implements the protected rewrite; callers use the public
 * rewrite(), which supplies the stored context and a fresh TermMap and falls back to the original
 * statement when the subclass returns null. applyLimit and createTerm help build the limited form
 * that SqlFormatter writes as TOP.
 */
package EvroRex;

/**
 * A rewrite of a parsed statement for the server, run by StatementFactory.
 */
public abstract class QueryRewriter
{
	private RewriteContext context;

	public QueryRewriter(RewriteContext context)
	{
		this.context = context;
	}

	/**
	 * Whether the rewrite also applies to the queries nested in its statement (this grammar nests
	 * none).
	 */
	public abstract boolean isRecursive();

	/**
	 * The rewritten statement, or null to keep the context's statement. Terms the rewrite adds are
	 * registered in the sink.
	 */
	protected abstract SqlStatement rewrite(RewriteContext context, TermMap sink) throws Exception;

	/**
	 * The context's statement, rewritten.
	 */
	public SqlCommand rewrite() throws Exception
	{
		// A new TermMap is created on every call, so terms from one run are not carried into the
		// next.
		SqlStatement result = rewrite(this.context, new TermMap());
		return result != null ? result : this.context.getStatement();
	}

	/**
	 * Puts the limit on the select. An immediate select reads its limited rows under the term's
	 * name.
	 */
	protected SelectStatement applyLimit(SelectStatement select, ObjectName term, Expression limit)
	{
		// Changes the given select in place and returns the same object, so clone it first to keep
		// the original.
		select.setLimit(limit);
		if (select instanceof ImmediateSelect)
		{
			ObjectName table = select.getObjectName();
			// ObjectName has no setters, so a copy carries the term's name as alias. When
			// limitFirst is set, SqlFormatter then writes FROM (SELECT TOP n * FROM t) AS term.
			select.objectName = new ObjectName(table.getCatalog(), table.getSchema(), table.getName(), term.getName());
		}

		return select;
	}

	/**
	 * A name for something the rewrite adds, such as a derived table.
	 */
	protected ObjectName createTerm(String name)
	{
		// Name only, so quoteName writes it without catalog or schema.
		return new ObjectName(null, null, name, null);
	}
}
