/*
 * Parsed CALL command. The procedure name goes into the inherited objectName, and the named
 * arguments are kept exactly as given.
 */
package EvroRex;

/**
 * CALL name(parameter = value, ...): each argument is named by the procedure's parameter, and its
 * value is a literal or a parameter (an ArgumentValue).
 */
public class CallStatement extends SqlCommand
{
	private NodeList<NamedNode> arguments;

	public CallStatement(ObjectName procedure, NodeList<NamedNode> arguments)
	{
		this.objectName = procedure;
		this.arguments = arguments;
	}

	public NodeList<NamedNode> getArguments()
	{
		return this.arguments;
	}
}
