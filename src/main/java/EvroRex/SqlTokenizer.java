/*
 * Tokenises the whole text up front into a list that ends in an End token, then walks that list
 * with a single index. next never moves past the End token, so once the text runs out every peek
 * and next returns it.
 */
package EvroRex;

import java.util.ArrayList;

/**
 * Splits SQL text into tokens: words, quoted names, strings, numbers, parameters (? and @name)
 * and symbols, followed by an end token.
 */
public class SqlTokenizer
{
	private ArrayList<Token> tokens = new ArrayList<Token>();
	private int position = 0;

	public SqlTokenizer(String sql)
	{
		int i = 0;
		while (i < sql.length())
		{
			char c = sql.charAt(i);
			int start = i;
			if (Character.isWhitespace(c))
			{
				i++;
			}
			else if (Character.isLetter(c) || c == '_' || c == '@')
			{
				// @ starts a parameter, and a letter or _ starts a word. Both then take letters,
				// digits, _, $ and #.
				i = skipWord(sql, i + 1);
				this.tokens.add(new Token(c == '@' ? Token.Kind.Parameter : Token.Kind.Word, sql.substring(start, i)));
			}
			else if (Character.isDigit(c) || (c == '.' && i + 1 < sql.length() && Character.isDigit(sql.charAt(i + 1))))
			{
				// Digits, a fraction and an exponent; trailing letters make the number invalid.
				i = skipWord(sql, i);
				// skipWord also takes letters, so 1e5 is one token. A dot then takes the fraction:
				// 3.14 reads 3, then .14. A leading dot starts at the dot itself, so .5 reads
				// whole.
				if (i < sql.length() && sql.charAt(i) == '.')
				{
					i = skipWord(sql, i + 1);
				}

				this.tokens.add(new Token(Token.Kind.Number, sql.substring(start, i)));
			}
			else if (c == '"' || c == '\'')
			{
				// A doubled quote stands for one quote.
				StringBuilder text = new StringBuilder();
				// The loop stops at an undoubled closing quote, and i++ steps past it, so 'it''s'
				// gives it's. An unterminated quote takes the rest of the text.
				for (i++; i < sql.length() && (sql.charAt(i) != c || sql.startsWith("" + c + c, i)); i++)
				{
					text.append(sql.charAt(i));
					i += sql.charAt(i) == c ? 1 : 0;
				}

				i++;
				this.tokens.add(new Token(c == '"' ? Token.Kind.QuotedName : Token.Kind.String, text.toString()));
			}
			else
			{
				// Two-character operators are kept whole; everything else, ? included, is a single
				// character.
				i += sql.startsWith("<>", i) || sql.startsWith("<=", i) || sql.startsWith(">=", i) || sql.startsWith("||", i) ? 2 : 1;
				this.tokens.add(new Token(c == '?' ? Token.Kind.Parameter : Token.Kind.Symbol, sql.substring(start, i)));
			}
		}

		this.tokens.add(new Token(Token.Kind.End, ""));
	}

	private static int skipWord(String sql, int i)
	{
		while (i < sql.length() && (Character.isLetterOrDigit(sql.charAt(i)) || "_$#".indexOf(sql.charAt(i)) >= 0))
		{
			i++;
		}

		return i;
	}

	/**
	 * The next token, left in place.
	 */
	public Token peek()
	{
		return this.tokens.get(this.position);
	}

	/**
	 * The next token; the end token stays at the end.
	 */
	public Token next()
	{
		Token token = peek();
		if (this.position < this.tokens.size() - 1)
		{
			this.position++;
		}

		return token;
	}
}
