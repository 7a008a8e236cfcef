/*
 * Holds one argument of a CALL or EXEC, a literal or a parameter. isParameter looks only at the
 * name, so a value built with both a name and a value counts as a parameter.
 */
package EvroRex;

/**
 * A literal (a string or a number) or a parameter: ? is named by its position ("1", "2", ...),
 * @name by its name.
 */
public class ArgumentValue extends Expression
{
	private String parameterName;
	private Object value;

	public ArgumentValue(String parameterName, Object value)
	{
		this.parameterName = parameterName;
		this.value = value;
	}

	public boolean isParameter()
	{
		return this.parameterName != null;
	}

	public String getParameterName()
	{
		return this.parameterName;
	}

	/**
	 * A literal's value: a String or a BigDecimal.
	 */
	public Object getValue()
	{
		return this.value;
	}
}
