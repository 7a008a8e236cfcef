package EvroRex;

/**
 * The categories of the connection's log lines.
 */
public enum doe
{
	/** The connection property lines. */
	d("Connection");

	private final String text;

	doe(String text)
	{
		this.text = text;
	}

	@Override
	public String toString()
	{
		return this.text;
	}
}
