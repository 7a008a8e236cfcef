/*
 * Pairs a statement's text with its parsed command. The parsed command is null when the text was
 * not parsed.
 */
package EvroRex;

/**
 * The command a statement runs: its text and, when it was parsed, the parsed command.
 */
public class CommandInfo
{
	private String text;
	private SqlCommand parsedCommand;
	private boolean procedureCall;

	public CommandInfo(String text, SqlCommand parsedCommand, boolean procedureCall)
	{
		this.text = text;
		this.parsedCommand = parsedCommand;
		this.procedureCall = procedureCall;
	}

	public String getText()
	{
		return this.text;
	}

	public SqlCommand getParsedCommand()
	{
		return this.parsedCommand;
	}

	/**
	 * True for a prepareCall source and for a parsed CALL or EXEC.
	 */
	public boolean isProcedureCall()
	{
		// The construction flag and the parsed command's class are both checked. instanceof is
		// false for null, so an unparsed command still counts as a call when the flag was set.
		return this.procedureCall || this.parsedCommand instanceof CallStatement || this.parsedCommand instanceof ExecStatement;
	}
}
