/*
 * Base node that holds an ordered array of parts.
 */
package EvroRex;

/**
 * An expression: parts rendered in order, each SQL text, a name (an ObjectName) or an expression.
 * Subclasses hold literals, parameters, function calls and named values.
 */
public class Expression implements Cloneable
{
	private Object[] parts;

	public Expression(Object... parts)
	{
		this.parts = parts;
	}

	public Object[] getParts()
	{
		return this.parts;
	}

	@Override
	public Expression clone()
	{
		try
		{
			// Object.clone copies only the field, so the clone shares the parts array, and every
			// part, with the original.
			return (Expression)super.clone();
		}
		catch (CloneNotSupportedException ex)
		{
			// Not reached, since the class implements Cloneable.
			throw new IllegalStateException(ex);
		}
	}
}
