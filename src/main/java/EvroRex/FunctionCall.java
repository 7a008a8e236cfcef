/*
 * Function call node made of a function name and an argument list.
 */
package EvroRex;

/**
 * A call of a function. As a selected column it is its own value, under its alias.
 */
public class FunctionCall extends NamedNode
{
	private String functionName;
	private NodeList<Expression> arguments;

	public FunctionCall(String functionName, NodeList<Expression> arguments)
	{
		// Both arguments of the NamedNode constructor are null. getValue is overridden below to
		// return the call itself.
		super(null, null);
		this.functionName = functionName;
		this.arguments = arguments;
	}

	public String getFunctionName()
	{
		return this.functionName;
	}

	public NodeList<Expression> getArguments()
	{
		return this.arguments;
	}

	@Override
	public Expression getValue()
	{
		return this;
	}
}
