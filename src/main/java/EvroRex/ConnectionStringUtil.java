/*
 * Trims the raw connection string, turning null into an empty string, and wraps connect error
 * messages in SQLException.
 */
package EvroRex;

import java.sql.SQLException;

/**
 * The connection string and the errors of connect.
 */
public class ConnectionStringUtil
{
	/**
	 * The connection string ready to parse: trimmed, "" for null.
	 */
	public static String prepare(String connectionString)
	{
		return connectionString == null ? "" : connectionString.trim();
	}

	public static SQLException createException(String message)
	{
		return new SQLException(message);
	}
}
