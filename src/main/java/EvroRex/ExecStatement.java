/*
 * Parsed EXEC command. The procedure name goes into the inherited objectName, and the positional
 * arguments are kept as given, unlike CALL's named ones.
 */
package EvroRex;

/**
 * EXEC or EXECUTE name [(value, ...)]: values in the procedure's parameter order, each a literal or
 * a parameter.
 */
public class ExecStatement extends SqlCommand
{
	private NodeList<Expression> arguments;

	public ExecStatement(ObjectName procedure, NodeList<Expression> arguments)
	{
		this.objectName = procedure;
		this.arguments = arguments;
	}

	public NodeList<Expression> getArguments()
	{
		return this.arguments;
	}
}
