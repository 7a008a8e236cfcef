/*
 * Holds the string that SqlFormatter uses to open and close a quoted name, and that it doubles
 * inside the name.
 */
package EvroRex;

/**
 * What a session tells the SQL formatter about itself.
 */
public class SessionInfo
{
	private String quoteString;

	public SessionInfo(String quoteString)
	{
		this.quoteString = quoteString;
	}

	public String getQuoteString()
	{
		return this.quoteString;
	}
}
