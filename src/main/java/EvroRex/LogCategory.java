/*
 * Log categories whose toString gives the text written in a log line's category field.
 */
package EvroRex;

/**
 * The categories of the connection's log lines.
 */
public enum LogCategory
{
	/** The connection property lines. */
	d("Connection");

	private final String text;

	LogCategory(String text)
	{
		this.text = text;
	}

	@Override
	public String toString()
	{
		return this.text;
	}
}
