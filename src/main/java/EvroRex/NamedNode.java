/*
 * Pairs an expression with an optional name. SqlFormatter writes only the value, and a select
 * writes the name separately as its AS alias.
 */
package EvroRex;

/**
 * A value under a name: a selected column under its alias (null when it has none), or a
 * procedure's argument under the procedure's parameter name.
 */
public class NamedNode extends Expression
{
	String name;
	private Expression value;

	public NamedNode(String name, Expression value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return this.name;
	}

	public Expression getValue()
	{
		return this.value;
	}
}
