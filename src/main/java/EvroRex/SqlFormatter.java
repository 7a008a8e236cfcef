/*
 * Turns a parsed command back into SQL text. toSql picks the SELECT or the call form, and each
 * clause goes through format, which walks an expression's parts recursively. Every name goes
 * through quoteName and quote. The quote string is the only state, taken once from the session, or
 * a double quote from getDefault.
 */
package EvroRex;

import java.util.List;

/**
 * Writes parsed commands in Teradata's SQL: a limit as SELECT TOP n, a CALL or an EXEC as the JDBC
 * call escape, parameters as ?. Names are quoted only where they need it.
 */
public class SqlFormatter
{
	private String quote;

	private SqlFormatter(String quote)
	{
		this.quote = quote;
	}

	/**
	 * A formatter that quotes names with the session's quote string.
	 */
	public static SqlFormatter forSession(SessionInfo session)
	{
		return new SqlFormatter(session.getQuoteString());
	}

	public static SqlFormatter getDefault()
	{
		return new SqlFormatter("\"");
	}

	/**
	 * The name's parts, joined by dots, each quoted when it is not a plain identifier or is reserved.
	 */
	public String quoteName(ObjectName name)
	{
		StringBuilder sql = new StringBuilder();
		for (String part : new String[] { name.getCatalog(), name.getSchema(), name.getName() })
		{
			if (part != null)
			{
				// A dot goes only between written parts. For example, ObjectName(null, "sales",
				// "order", null) gives sales."order", because ORDER is reserved in any case.
				sql.append(sql.length() > 0 ? "." : "").append(quote(part));
			}
		}

		return sql.toString();
	}

	private String quote(String part)
	{
		if (part.matches("[A-Za-z_][A-Za-z0-9_$#]*") && !NameParser.isReserved(part))
		{
			return part;
		}

		// Any occurrence of the quote inside the part is doubled, so my"x becomes "my""x".
		return this.quote + part.replace(this.quote, this.quote + this.quote) + this.quote;
	}

	public String toSql(SqlCommand command) throws Exception
	{
		if (command instanceof SelectStatement)
		{
			return toSql((SelectStatement)command);
		}

		// Any command that is not a select is cast as a call or an exec. Call arguments are
		// NamedNodes, and format writes only their values, so CALL p(a = 1) becomes {CALL p(1)} in
		// written order. With no arguments the result is {CALL p}.
		List<? extends Expression> arguments = command instanceof CallStatement ? ((CallStatement)command).getArguments() : ((ExecStatement)command).getArguments();
		String sql = "{CALL " + quoteName(command.getObjectName());
		return sql + (arguments.isEmpty() ? "" : "(" + join(arguments) + ")") + "}";
	}

	private String toSql(SelectStatement select) throws Exception
	{
		if (select.getOffset() != null)
		{
			throw new DataException("Query", "Teradata does not take OFFSET.");
		}

		StringBuilder sql = new StringBuilder("SELECT ");
		sql.append(select.isDistinct() ? "DISTINCT " : "");
		// TOP follows DISTINCT, as in SELECT DISTINCT TOP 10 a, whether the limit came from TOP or
		// from LIMIT.
		sql.append(select.getLimit() != null ? "TOP " + format(select.getLimit()) + " " : "");
		for (NamedNode column : select.getColumns())
		{
			// The first column is found by identity, and only it goes without a leading comma.
			sql.append(column == select.getColumns().get(0) ? "" : ", ").append(format(column));
			sql.append(column.getName() != null ? " AS " + quote(column.getName()) : "");
		}

		// An immediate select reads the table's limited rows as a derived table.
		ObjectName table = select.getObjectName();
		String from = quoteName(table);
		if (select instanceof ImmediateSelect && ((ImmediateSelect)select).limitFirst && select.getLimit() != null)
		{
			// The limit then appears twice, as in SELECT TOP 5 a FROM (SELECT TOP 5 * FROM t) AS
			// term, with the alias coming from applyLimit.
			from = "(SELECT TOP " + format(select.getLimit()) + " * FROM " + from + ")";
		}

		sql.append(" FROM ").append(from);
		sql.append(table.getAlias() != null ? " AS " + quote(table.getAlias()) : "");
		sql.append(select.getWhere() != null ? " WHERE " + format(select.getWhere()) : "");
		sql.append(select.getGroupBy() != null ? " GROUP BY " + join(select.getGroupBy()) : "");
		sql.append(select.getHaving() != null ? " HAVING " + format(select.getHaving()) : "");
		sql.append(select.getOrderBy() != null ? " ORDER BY " + join(select.getOrderBy()) : "");
		return sql.toString();
	}

	private String join(List<? extends Expression> items)
	{
		StringBuilder sql = new StringBuilder();
		for (Expression item : items)
		{
			sql.append(sql.length() > 0 ? ", " : "").append(format(item));
		}

		return sql.toString();
	}

	/**
	 * A part of an expression: SQL text, a name or an expression.
	 */
	private String format(Object part)
	{
		if (part instanceof String)
		{
			return (String)part;
		}

		if (part instanceof ObjectName)
		{
			return quoteName((ObjectName)part);
		}

		// Tested before NamedNode because a FunctionCall is itself a NamedNode: the parser adds it
		// to a select's columns. The function name is written as given, unquoted.
		if (part instanceof FunctionCall)
		{
			return ((FunctionCall)part).getFunctionName() + "(" + join(((FunctionCall)part).getArguments()) + ")";
		}

		if (part instanceof NamedNode)
		{
			return format(((NamedNode)part).getValue());
		}

		if (part instanceof ArgumentValue)
		{
			ArgumentValue value = (ArgumentValue)part;
			if (value.isParameter())
			{
				return "?";
			}

			// Strings are single-quoted with inner quotes doubled, so it's becomes 'it''s'. Other
			// values use toString, so BigDecimal 10 gives 10.
			return value.getValue() instanceof String ? "'" + ((String)value.getValue()).replace("'", "''") + "'" : value.getValue().toString();
		}

		StringBuilder sql = new StringBuilder();
		// The remaining parts are Expressions. Their strings (operators, keywords, parentheses)
		// pass through verbatim and nested parts recurse, so the spacing is exactly what the
		// parser stored.
		for (Object item : ((Expression)part).getParts())
		{
			sql.append(format(item));
		}

		return sql.toString();
	}
}
