/*
 * Base class offering a property name check. The lookup is exact, so case and spelling must match
 * an entry in the known set.
 */
package EvroRex;

import java.sql.SQLException;
import java.util.HashSet;

/**
 * Base of the JDBC driver: checks connection property names.
 */
public abstract class DriverBase
{
	/**
	 * Throws when name is not a known property name.
	 */
	protected void checkPropertyName(HashSet<String> known, String name) throws SQLException
	{
		if (!known.contains(name))
		{
			throw new SQLException("Unknown connection property: " + name);
		}
	}
}
