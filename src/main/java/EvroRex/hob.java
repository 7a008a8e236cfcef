package EvroRex;

import java.util.Hashtable;

/**
 * Builds the connection configurations and keeps one for each connection string.
 */
public class hob
{
	private static final hob instance = new hob();

	private Hashtable<String, fob> configs = new Hashtable<String, fob>();

	public static hob a()
	{
		return instance;
	}

	/**
	 * The configuration kept for the connection string, or null.
	 */
	public fob a(String connectionString)
	{
		return this.configs.get(connectionString);
	}

	/**
	 * The configuration kept for the connection string, built from props the first time.
	 */
	public synchronized fob a(String type, String connectionString, Hashtable props)
	{
		fob config = this.configs.get(connectionString);
		if (config == null)
		{
			config = new fob(props);
			this.configs.put(connectionString, config);
		}

		return config;
	}
}
