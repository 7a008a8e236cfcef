/*
 * Recognises names in the token stream for both the parser and the formatter. A token is a name
 * when it is a quoted name or an unreserved word, and parseObjectName reads one to three such
 * names separated by dots into an ObjectName. SqlFormatter quotes any part found in the reserved
 * set. Adding a word therefore changes both what parses as a plain name and what gets quoted on
 * output.
 */
package EvroRex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

/**
 * Reads names: a quoted name or a word that is not reserved, up to three parts joined by dots.
 */
public class NameParser
{
	/**
	 * The words are kept in upper case. isReserved upper-cases with Locale.ROOT before the lookup,
	 * so the check ignores case and does not depend on the default locale.
	 */
	private static final HashSet<String> RESERVED = new HashSet<String>(Arrays.asList("ALL", "AND", "ANY", "AS", "ASC", "BETWEEN", "BY",
		"CALL", "CASE", "CAST", "CHARACTER", "CURRENT_DATE", "CURRENT_TIME", "CURRENT_TIMESTAMP", "CURRENT_USER", "DATABASE", "DATE",
		"DEFAULT", "DELETE", "DESC", "DISTINCT", "ELSE", "END", "EXCEPT", "EXEC", "EXECUTE", "EXISTS", "EXTRACT", "FALSE", "FOR", "FORMAT",
		"FROM", "FULL", "GROUP", "HAVING", "IN", "INNER", "INSERT", "INTERSECT", "INTERVAL", "INTO", "IS", "JOIN", "LEFT", "LIKE", "LIMIT",
		"MINUS", "NAMED", "NOT", "NULL", "OFFSET", "ON", "OR", "ORDER", "OUTER", "QUALIFY", "RIGHT", "SAMPLE", "SELECT", "SESSION", "SET",
		"SOME", "TABLE", "THEN", "TIME", "TIMESTAMP", "TITLE", "TOP", "TRUE", "UNION", "UPDATE", "USER", "USING", "VALUES", "WHEN",
		"WHERE", "WITH"));

	/**
	 * True for a word that cannot stand as a plain name.
	 */
	public static boolean isReserved(String word)
	{
		return RESERVED.contains(word.toUpperCase(Locale.ROOT));
	}

	/**
	 * True when the token is a name: a quoted name or a word that is not reserved.
	 */
	static boolean isName(Token token)
	{
		return token.getKind() == Token.Kind.QuotedName || (token.getKind() == Token.Kind.Word && !isReserved(token.getText()));
	}

	/**
	 * Takes one name token and returns its text. When the next token is not a name it throws and
	 * consumes nothing. A quoted reserved word such as "ORDER" passes, since only Word tokens are
	 * checked against the set.
	 */
	static String parseName(SqlTokenizer tokens) throws DataException
	{
		if (!isName(tokens.peek()))
		{
			throw new DataException("Parse", "A name was expected at '" + tokens.peek().getText() + "'.");
		}

		return tokens.next().getText();
	}

	public static ObjectName parseObjectName(SqlTokenizer tokens) throws DataException
	{
		ArrayList<String> parts = new ArrayList<String>();
		parts.add(parseName(tokens));
		while (tokens.peek().matches(".") && parts.size() < 3)
		{
			tokens.next();
			parts.add(parseName(tokens));
		}

		int n = parts.size();
		// Parts fill from the right, so the last part is always the object name. For example, a.b
		// gives schema a and name b with no catalog, while a.b.c also sets catalog a. A fourth dot
		// is left unread for the caller, and no alias is read here.
		return new ObjectName(n > 2 ? parts.get(0) : null, n > 1 ? parts.get(n - 2) : null, parts.get(n - 1), null);
	}
}
