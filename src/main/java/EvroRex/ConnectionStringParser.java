/*
 * Splits a connection string into a table by walking it one part at a time with index searches.
 * Quoted values are handled on their own path.
 */
package EvroRex;

import java.util.Hashtable;

/**
 * Parses connection strings.
 */
public class ConnectionStringParser
{
	/**
	 * Name=Value;Name=Value into a table, names and values as written. A value in '...' or "..."
	 * may hold ; and =, and is stored without its quotes. Empty parts are skipped.
	 */
	public static Hashtable<String, String> parse(String text) throws Exception
	{
		Hashtable<String, String> result = new Hashtable<String, String>();
		int pos = 0;
		while (pos < text.length())
		{
			int end = next(text, pos, ';');
			int equals = next(text, pos, '=');
			// When the next '=' is not before the next ';', the part holds no pair. Blank parts,
			// such as those left by ";;" or a trailing ';', are skipped; any other such part
			// throws.
			if (equals >= end)
			{
				if (!text.substring(pos, end).trim().isEmpty())
				{
					throw new Exception("The connection string part '" + text.substring(pos, end).trim() + "' has no '=': expected Name=Value.");
				}

				pos = end + 1;
				continue;
			}

			String name = text.substring(pos, equals);
			String value = text.substring(equals + 1, end);
			String quoted = value.trim();
			// A value is treated as quoted only when its first non-blank character is a quote. The
			// closing quote is searched for in the whole text, past any ';'. Example:
			// "Pwd='a;b';User=u" stores a;b for Pwd, then parses User=u.
			if (quoted.length() > 0 && (quoted.charAt(0) == '\'' || quoted.charAt(0) == '"'))
			{
				int start = text.indexOf(quoted.charAt(0), equals + 1);
				int close = text.indexOf(quoted.charAt(0), start + 1);
				if (close < 0)
				{
					throw new Exception("The value of '" + name.trim() + "' has no closing " + quoted.charAt(0) + ".");
				}

				value = text.substring(start + 1, close);
				// Parsing resumes at the first ';' after the closing quote, so any text between
				// the quote and that ';' is dropped.
				end = next(text, close, ';');
			}

			// Names are stored untrimmed, and a repeated name overwrites its earlier value.
			result.put(name, value);
			pos = end + 1;
		}

		return result;
	}

	/**
	 * The index of the next c from pos, or the text's length.
	 */
	private static int next(String text, int pos, char c)
	{
		int i = text.indexOf(c, pos);
		return i < 0 ? text.length() : i;
	}
}
