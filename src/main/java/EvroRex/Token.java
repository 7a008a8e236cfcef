/*
 * A single lexical unit of SQL text: its kind plus the text the tokenizer kept for it.
 */
package EvroRex;

/**
 * One token of SQL text.
 */
public class Token
{
	public enum Kind
	{
		End, Word, QuotedName, String, Number, Symbol, Parameter
	}

	private Kind kind;
	private String text;

	public Token(Kind kind, String text)
	{
		this.kind = kind;
		this.text = text;
	}

	public Kind getKind()
	{
		return this.kind;
	}

	/**
	 * The token's text; a quoted name or a string without its quotes.
	 */
	public String getText()
	{
		return this.text;
	}

	/**
	 * True for a word or symbol with the given text, ignoring case.
	 */
	public boolean matches(String text)
	{
		// Only words and symbols can match. A string literal or quoted name whose text is "SELECT"
		// is never taken for the keyword, and neither are numbers or parameters.
		return (this.kind == Kind.Word || this.kind == Kind.Symbol) && this.text.equalsIgnoreCase(text);
	}
}
