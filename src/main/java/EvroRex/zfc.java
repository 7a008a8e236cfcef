package EvroRex;

import java.sql.SQLException;

/**
 * The connection string and the errors of connect.
 */
public class zfc
{
	/**
	 * The connection string ready to parse: trimmed, "" for null.
	 */
	public static String a(String connectionString)
	{
		return connectionString == null ? "" : connectionString.trim();
	}

	public static SQLException b(String message)
	{
		return new SQLException(message);
	}
}
