/*
 * Immutable carrier of one parameter's name, JDBC type code, direction, value and size.
 * ParameterLookup.find locates it by a case-insensitive name match.
 */
package EvroRex;

/**
 * A named parameter. A prepared statement's parameters are named by their position ("1", "2", ...);
 * a call's by the procedure's parameter names. Direction 1 marks an output parameter.
 */
public class Parameter
{
	private String name;
	private int sqlType;
	private int direction;
	private Object value;
	private int size;

	public Parameter(String name, int sqlType, int direction, Object value, int size)
	{
		this.name = name;
		this.sqlType = sqlType;
		this.direction = direction;
		this.value = value;
		this.size = size;
	}

	/**
	 * An input parameter holding a literal value.
	 */
	public Parameter(String name, Object value)
	{
		// Defaults are java.sql.Types.OTHER, direction 0 and size 0.
		this(name, java.sql.Types.OTHER, 0, value, 0);
	}

	public String getName()
	{
		return this.name;
	}

	public int getSqlType()
	{
		return this.sqlType;
	}

	public int getDirection()
	{
		return this.direction;
	}

	public Object getValue()
	{
		return this.value;
	}

	public String getStringValue()
	{
		// A BigDecimal 10 gives "10"; a null value stays null rather than becoming "null".
		return this.value == null ? null : this.value.toString();
	}

	public int getSize()
	{
		return this.size;
	}
}
