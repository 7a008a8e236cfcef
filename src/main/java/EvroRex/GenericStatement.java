/*
 * Statement whose description is built once, at construction, from the source's text, its
 * procedure-call flag and an optional parsed command.
 */
package EvroRex;

/**
 * A statement that runs its text as given, or the command parsed from it.
 */
public class GenericStatement implements DbStatement
{
	private StatementDescription definition;

	public GenericStatement(ConnectionConfig config, QuerySource source)
	{
		this(config, source, null);
	}

	public GenericStatement(ConnectionConfig config, QuerySource source, SqlCommand parsedCommand)
	{
		// config is not read here. A null parsedCommand gives a CommandInfo whose isProcedureCall
		// depends only on the source's flag.
		this.definition = new StatementDescription(new CommandInfo(source.getText(), parsedCommand, source.isProcedureCall()));
	}

	@Override
	public StatementDescription getDefinition()
	{
		return this.definition;
	}
}
