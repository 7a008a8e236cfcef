package EvroRex;

/**
 * The settings of one connection, read by the back end.
 */
public interface ConnectionConfig
{
	/**
	 * The one catalog reported for the connection.
	 */
	String getCatalog();

	/**
	 * The default schema: the Database property.
	 */
	String getSchema();

	/**
	 * A property's value by any spelling of its name, or null when it is not set.
	 */
	String getProperty(String name);

	/**
	 * The connection's log, or null when no Logfile is set.
	 */
	EventLogger getLogger();
}
