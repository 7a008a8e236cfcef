/*
 * Immutable value: the text and the call flag are fixed at construction and read back through the
 * getters.
 */
package EvroRex;

/**
 * The SQL text handed to prepare, and whether it came from prepareCall.
 */
public class QuerySource
{
	private String text;
	private boolean procedureCall;

	public QuerySource(String text, boolean procedureCall)
	{
		this.text = text;
		this.procedureCall = procedureCall;
	}

	public String getText()
	{
		return this.text;
	}

	public boolean isProcedureCall()
	{
		return this.procedureCall;
	}
}
