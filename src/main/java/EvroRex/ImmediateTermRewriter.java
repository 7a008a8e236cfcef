/*
 * Rewrites a SELECT so that its limit is put back through applyLimit. A plain query over a result
 * type with functions is turned into an ImmediateSelect. The statement is cloned first, so the
 * context's statement is left as it was, and any other command yields null. When a query becomes
 * immediate, its original limit (or null) is stored in the sink under the new object name.
 */
package EvroRex;

class ImmediateTermRewriter extends QueryRewriter
{
	public ImmediateTermRewriter(RewriteContext context)
	{
		super(context);
	}

	/**
	 * Recurses only through arguments that are themselves function calls, so a volatile call
	 * nested at any depth counts, while other argument kinds are never inspected.
	 */
	private static boolean containsVolatileCall(FunctionCall expression)
	{
		if (VolatileFunctions.isVolatile(expression.getFunctionName())) {
			return true;
		}

		for (Expression argument: expression.getArguments()) {
			if (argument instanceof FunctionCall){
				if (containsVolatileCall((FunctionCall)argument)){
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * An empty list counts as having no volatile call.
	 */
	private static boolean noneVolatile(NodeList<NamedNode> arguments)
	{
		for (NamedNode argument: arguments) {
			if (argument instanceof FunctionCall) {
				if (containsVolatileCall((FunctionCall)argument)) {
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public boolean isRecursive()
	{
		return false;
	}

	@Override
	protected SqlStatement rewrite(RewriteContext context, TermMap sink) throws Exception
	{
		SqlCommand statement = context.getStatement();
		if (!(statement instanceof SelectStatement)) {
			return null;
		}

		SelectStatement select = (SelectStatement)context.getStatement().clone();

		Expression offset = select.getOffset();
		Expression limit = select.getLimit();

		// The offset stays on the clone only when one is set and the context has no Offset clause.
		// Otherwise it is removed now and set back after applyLimit, so a null offset stays null.
		boolean keepOffset = offset != null && context.getClause(ClauseType.Offset) == null;

		select.setLimit(null);

		if (!keepOffset) {
			select.setOffset(null);

			// Check if we can turn this query into an immediate query
			Object resultType = context.resolve(statement.getObjectName());
			if (resultType instanceof ResultType && ((ResultType)resultType).containsFunctions()) {
				if (!select.isDistinct() && offset == null && (select.getGroupBy() == null|| select.getGroupBy().size() == 0) &&
					(select.getOrderBy() == null || select.getOrderBy().size() == 0) &&
					select.getHaving() == null &&
					select.getWhere() == null &&
					noneVolatile(select.getColumns())) {

					select = new ImmediateSelect(select, true, ImmediateSelect.Mode.Immediate);

					// Register the original limit, if any, under the immediate query's object name
					sink.put(select.getObjectName(), limit == null ? null : limit.clone());
				}
			}
		}

		// Add the limit and offset back
		SelectStatement result = applyLimit(select, createTerm("mq1234567890"), limit);

		if(!keepOffset)
		{
			result.setOffset(offset);
		}

		return result;
	}
}
