/*
 * Holds the parsed command that a prepared statement will run; it is set once by the constructor
 * and only read back afterwards.
 */
package EvroRex;

/**
 * What a prepared statement runs.
 */
public class StatementDescription
{
	private CommandInfo command;

	public StatementDescription(CommandInfo command)
	{
		this.command = command;
	}

	public CommandInfo getCommand()
	{
		return this.command;
	}
}
