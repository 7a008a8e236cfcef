/*
 * Root of the parsed commands, holding the object name that SqlParser sets directly. clone gives a
 * shallow copy through Object.clone. Since the class is Cloneable, the catch only satisfies the
 * checked exception.
 */
package EvroRex;

/**
 * A parsed command: a SELECT, a CALL or an EXEC.
 */
public abstract class SqlCommand implements Cloneable
{
	ObjectName objectName;

	/**
	 * The table selected from, or the procedure called.
	 */
	public ObjectName getObjectName()
	{
		return this.objectName;
	}

	/**
	 * A copy whose clauses can be replaced without changing this command.
	 */
	@Override
	public SqlCommand clone()
	{
		try
		{
			return (SqlCommand)super.clone();
		}
		catch (CloneNotSupportedException ex)
		{
			throw new IllegalStateException(ex);
		}
	}
}
