/*
 * Process-wide singleton cache of configurations, keyed by the exact connection string. get builds
 * a Configuration from props only when that string has none yet. Later calls with the same string
 * return the first configuration, even when their props differ.
 */
package EvroRex;

import java.util.Hashtable;

/**
 * Builds the connection configurations and keeps one for each connection string.
 */
public class ConfigurationFactory
{
	private static final ConfigurationFactory instance = new ConfigurationFactory();

	private Hashtable<String, Configuration> configs = new Hashtable<String, Configuration>();

	public static ConfigurationFactory getInstance()
	{
		return instance;
	}

	/**
	 * The configuration kept for the connection string, or null.
	 */
	public Configuration find(String connectionString)
	{
		// Not synchronized; the Hashtable's own locking covers this single lookup. Null means get
		// has not yet run for that exact string.
		return this.configs.get(connectionString);
	}

	/**
	 * The configuration kept for the connection string, built from props the first time.
	 */
	public synchronized Configuration get(String type, String connectionString, Hashtable props)
	{
		Configuration config = this.configs.get(connectionString);
		if (config == null)
		{
			config = new Configuration(props);
			this.configs.put(connectionString, config);
		}

		return config;
	}
}
