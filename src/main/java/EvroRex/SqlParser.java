/*
 * Recursive-descent parser over an SqlTokenizer. Each precedence level calls the next tighter one
 * and builds Expression trees whose string parts already hold the operator text with its spaces.
 * The token position and the parameter counter are the only state, so one parser serves one parse.
 */
package EvroRex;

import java.math.BigDecimal;

/**
 * Parses SELECT, CALL and EXEC (see SelectStatement, CallStatement and ExecStatement). Expressions
 * take literals, parameters, names, *, function calls, parentheses, NOT, IS [NOT] NULL and the
 * comparison, arithmetic, ||, LIKE, AND and OR operators.
 */
public class SqlParser
{
	private SqlTokenizer tokens;
	private int parameterCount = 0;

	private SqlParser(String sql)
	{
		this.tokens = new SqlTokenizer(sql);
	}

	/**
	 * The command the whole text holds (a trailing ; is allowed); throws when the text is not one.
	 */
	public static SqlCommand parse(String sql) throws Exception
	{
		SqlParser parser = new SqlParser(sql);
		SqlCommand command = parser.command();
		// A trailing semicolon is optional. expect("") then demands the end token, so any text
		// after the command throws, naming the first unread token.
		parser.accept(";");
		parser.expect("");
		return command;
	}

	private SqlCommand command() throws Exception
	{
		if (accept("SELECT"))
		{
			return select();
		}

		if (accept("CALL"))
		{
			// CALL arguments are named, so CALL p(a = ?, b = 2) gives NamedNodes a and b. The
			// parentheses are required.
			CallStatement call = new CallStatement(NameParser.parseObjectName(this.tokens), new NodeList<NamedNode>());
			expect("(");
			while (!accept(")"))
			{
				String name = NameParser.parseName(this.tokens);
				expect("=");
				call.getArguments().add(new NamedNode(name, value()));
				if (!this.tokens.peek().matches(")"))
				{
					expect(",");
				}
			}

			return call;
		}

		if (!accept("EXEC"))
		{
			// Any other opening word must be EXEC or EXECUTE; otherwise the error names EXECUTE.
			expect("EXECUTE");
		}

		ExecStatement exec = new ExecStatement(NameParser.parseObjectName(this.tokens), new NodeList<Expression>());
		// Arguments are positional and the parentheses optional. Empty parentheses throw, because
		// value() must read a value before the first comma.
		if (accept("("))
		{
			do
			{
				exec.getArguments().add(value());
			}
			while (accept(","));

			expect(")");
		}

		return exec;
	}

	private SelectStatement select() throws Exception
	{
		SelectStatement select = new SelectStatement();
		select.distinct = accept("DISTINCT");
		if (accept("TOP"))
		{
			select.setLimit(number());
		}

		do
		{
			Expression column = expression();
			// An alias follows AS or stands alone as the next name. FROM is reserved, so in SELECT
			// a FROM t it is not taken as an alias.
			String alias = accept("AS") || NameParser.isName(this.tokens.peek()) ? NameParser.parseName(this.tokens) : null;
			if (column instanceof FunctionCall)
			{
				((FunctionCall)column).name = alias;
				select.columns.add((FunctionCall)column);
			}
			else
			{
				select.columns.add(new NamedNode(alias, column));
			}
		}
		while (accept(","));

		expect("FROM");
		select.objectName = NameParser.parseObjectName(this.tokens);
		// Clauses are read only in this order. A clause out of order stays unread and fails the
		// end check in parse.
		select.where = accept("WHERE") ? expression() : null;
		if (accept("GROUP"))
		{
			expect("BY");
			select.groupBy = list(false);
		}

		select.having = accept("HAVING") ? expression() : null;
		if (accept("ORDER"))
		{
			expect("BY");
			select.orderBy = list(true);
		}

		if (accept("LIMIT"))
		{
			// LIMIT overwrites a TOP value: SELECT TOP 5 a FROM t LIMIT 10 keeps 10.
			select.setLimit(number());
		}

		if (accept("OFFSET"))
		{
			select.setOffset(number());
		}

		return select;
	}

	/**
	 * Expressions separated by commas, each with ASC or DESC when ordered.
	 */
	private NodeList<Expression> list(boolean ordered) throws Exception
	{
		NodeList<Expression> list = new NodeList<Expression>();
		do
		{
			Expression item = expression();
			if (ordered && (this.tokens.peek().matches("ASC") || this.tokens.peek().matches("DESC")))
			{
				// The direction becomes a trailing upper-cased string part, so b desc formats as b
				// DESC.
				item = new Expression(item, " " + this.tokens.next().getText().toUpperCase());
			}

			list.add(item);
		}
		while (accept(","));

		return list;
	}

	private Expression expression() throws Exception
	{
		// Precedence from loosest to tightest is OR, AND, NOT, comparison, then + - ||, then * /,
		// then unary minus.
		Expression left = and();
		while (accept("OR"))
		{
			left = new Expression(left, " OR ", and());
		}

		return left;
	}

	private Expression and() throws Exception
	{
		Expression left = not();
		while (accept("AND"))
		{
			left = new Expression(left, " AND ", not());
		}

		return left;
	}

	private Expression not() throws Exception
	{
		return accept("NOT") ? new Expression("NOT ", not()) : comparison();
	}

	private Expression comparison() throws Exception
	{
		Expression left = operation(0);
		String operator = acceptAny("=", "<>", "<", "<=", ">", ">=");
		if (operator != null)
		{
			// Only one comparison is taken: in a = b = c the second = is left unread and parse
			// fails.
			return new Expression(left, " " + operator + " ", operation(0));
		}

		if (accept("IS"))
		{
			String is = accept("NOT") ? " IS NOT NULL" : " IS NULL";
			expect("NULL");
			return new Expression(left, is);
		}

		boolean negated = accept("NOT");
		// A NOT here must begin NOT LIKE, so a NOT IN throws because LIKE was expected.
		if (negated || this.tokens.peek().matches("LIKE"))
		{
			expect("LIKE");
			return new Expression(left, negated ? " NOT LIKE " : " LIKE ", operation(0));
		}

		return left;
	}

	/**
	 * Arithmetic and ||: level 0 takes + - ||, level 1 takes * /, level 2 is a unary - or a primary.
	 */
	private Expression operation(int level) throws Exception
	{
		if (level == 2)
		{
			return accept("-") ? new Expression("-", operation(2)) : primary();
		}

		Expression left = operation(level + 1);
		String[] operators = level == 0 ? new String[] { "+", "-", "||" } : new String[] { "*", "/" };
		// Operators of one level loop left to right, so 1 - 2 - 3 groups as (1 - 2) - 3.
		for (String operator = acceptAny(operators); operator != null; operator = acceptAny(operators))
		{
			left = new Expression(left, " " + operator + " ", operation(level + 1));
		}

		return left;
	}

	private Expression primary() throws Exception
	{
		Token token = this.tokens.peek();
		if (accept("("))
		{
			Expression inner = new Expression("(", expression(), ")");
			expect(")");
			return inner;
		}

		if (accept("*"))
		{
			return new Expression("*");
		}

		if (token.getKind() != Token.Kind.Word && token.getKind() != Token.Kind.QuotedName)
		{
			// Any other token must be a literal or a parameter; a stray symbol throws in value().
			return value();
		}

		// A reserved word can only be a function's name.
		String function = token.getText();
		ObjectName name = null;
		if (token.getKind() == Token.Kind.Word && NameParser.isReserved(function))
		{
			// Consumed alone, without dotted parts. The expect below then demands (, so LEFT(x, 3)
			// parses while a bare reserved word throws.
			this.tokens.next();
		}
		else
		{
			name = NameParser.parseObjectName(this.tokens);
			// The catalog part is dropped, so a.b.f(x) calls b.f.
			function = name.getSchema() == null ? name.getName() : name.getSchema() + "." + name.getName();
		}

		if (name != null && !this.tokens.peek().matches("("))
		{
			// Without a following ( the name is a column reference, such as t.a.
			return new Expression(name);
		}

		expect("(");
		NodeList<Expression> arguments = new NodeList<Expression>();
		while (!accept(")"))
		{
			arguments.add(expression());
			if (!this.tokens.peek().matches(")"))
			{
				expect(",");
			}
		}

		return new FunctionCall(function, arguments);
	}

	/**
	 * A literal or a parameter.
	 */
	private ArgumentValue value() throws Exception
	{
		Token token = this.tokens.next();
		if (token.getKind() == Token.Kind.Parameter)
		{
			// ? parameters are numbered by appearance across the whole statement, and @name ones
			// keep the name. For example, a = ? AND b = @x AND c = ? names them 1, x and 2.
			return new ArgumentValue(token.getText().startsWith("@") ? token.getText().substring(1) : String.valueOf(++this.parameterCount), null);
		}

		if (token.getKind() == Token.Kind.String)
		{
			return new ArgumentValue(null, token.getText());
		}

		if (token.getKind() == Token.Kind.Number)
		{
			// BigDecimal keeps the written digits; text such as 12ab fails here with
			// NumberFormatException.
			return new ArgumentValue(null, new BigDecimal(token.getText()));
		}

		throw new DataException("Parse", "A value was expected at '" + token.getText() + "'.");
	}

	private ArgumentValue number() throws Exception
	{
		// Checked before value() so that a parameter or a string cannot stand as TOP, LIMIT or
		// OFFSET.
		if (this.tokens.peek().getKind() != Token.Kind.Number)
		{
			throw new DataException("Parse", "A number was expected at '" + this.tokens.peek().getText() + "'.");
		}

		return value();
	}

	private boolean accept(String text)
	{
		if (this.tokens.peek().matches(text))
		{
			this.tokens.next();
			return true;
		}

		return false;
	}

	/**
	 * The first of the words or symbols that is next, taken; null when none is.
	 */
	private String acceptAny(String... texts)
	{
		for (String text : texts)
		{
			if (accept(text))
			{
				return text;
			}
		}

		return null;
	}

	/**
	 * Takes the given word or symbol; "" takes the end.
	 */
	private void expect(String text) throws DataException
	{
		Token token = this.tokens.peek();
		if (text.length() == 0 ? token.getKind() != Token.Kind.End : !accept(text))
		{
			throw new DataException("Parse", "'" + text + "' was expected at '" + token.getText() + "'.");
		}
	}
}
