/*
 * Serves one connection's settings from a table keyed by normalized names. getProperty strips
 * spaces and underscores and lower-cases the requested name, so "Log File" and "log_file" both
 * read the key logfile. The same object answers as connection, session and result options.
 * getLogger builds the log lazily from Logfile and Verbosity and then keeps it. maskSecrets
 * rewrites Name=Value text so that the values of listed secret properties are replaced by
 * asterisks.
 */
package EvroRex;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The configuration of one connection: the table that connect builds, keyed by property names in
 * lower case without spaces and underscores.
 */
public class Configuration implements ConnectionConfig, SessionConfig, ConnectionContext
{
	/** The properties whose values are secret. */
	private static final HashSet<String> secrets = new HashSet<String>(Arrays.asList("password", "newpassword",
		"firewallpassword", "rtk", "javatruststorepassword", "odapassword", "pwd", "oauthencryptkey", "enckey", "oemkey"));

	/** A Name=Value part of a connection string; the value may be quoted. */
	private static final Pattern part = Pattern.compile("([^=;]+)=(\\s*('[^']*'|\"[^\"]*\"|[^;]*))");

	/**
	 * Used as passed in. Only the requested name is normalized, so a key stored in any other
	 * spelling is not found.
	 */
	private Hashtable config;
	private EventLogger logger;

	public Configuration(Hashtable config)
	{
		this.config = config;
	}

	private static String normalize(String name)
	{
		return name.replace(" ", "").replace("_", "").toLowerCase();
	}

	@Override
	public String getProperty(String name)
	{
		Object value = this.config.get(normalize(name));
		// Values that are not strings are returned through their toString.
		return value == null ? null : value.toString();
	}

	/**
	 * Teradata has no catalogs; this is the one reported.
	 */
	@Override
	public String getCatalog()
	{
		return "Teradata";
	}

	@Override
	public String getSchema()
	{
		String database = getProperty("Database");
		return StringUtil.isNullOrEmpty(database) ? null : database;
	}

	@Override
	public SessionInfo getSessionInfo()
	{
		return new SessionInfo(StringUtil.firstNonEmpty(getProperty("IdentifierQuoteString"), "\""));
	}

	@Override
	public ConnectionConfig getResultOptions()
	{
		return this;
	}

	/**
	 * The log when Logfile is set, else null.
	 */
	@Override
	public synchronized EventLogger getLogger()
	{
		// Synchronized so that concurrent callers build at most one logger. While Logfile is
		// unset, each call returns null and repeats the check.
		if (this.logger == null && !StringUtil.isNullOrEmpty(getProperty("Logfile")))
		{
			this.logger = new EventLogger(getProperty("Logfile"), StringUtil.toInt(getProperty("Verbosity"), 1));
		}

		return this.logger;
	}

	/**
	 * Whether the property's value is secret.
	 */
	public boolean isSecret(String name)
	{
		return secrets.contains(normalize(name));
	}

	/**
	 * The Name=Value;... text with the values of secret properties masked.
	 */
	public String maskSecrets(String text)
	{
		Matcher m = part.matcher(text);
		StringBuffer result = new StringBuffer();
		while (m.find())
		{
			// group(1) is the name as written, so the name is kept while a secret's value becomes
			// eight asterisks. quoteReplacement keeps $ and backslash in values from being read as
			// group references. Example: "User=a;Password=x" becomes "User=a;Password=********".
			m.appendReplacement(result, Matcher.quoteReplacement(isSecret(m.group(1)) ? m.group(1) + "=********" : m.group()));
		}

		m.appendTail(result);
		return result.toString();
	}

	/**
	 * Writes a formatted line to the log, when there is one.
	 */
	public void log(int level, LogCategory category, String format, Object a0, Object a1)
	{
		// The format and its two arguments are combined only when a log exists, so no text is
		// built otherwise.
		if (getLogger() != null)
		{
			getLogger().log(level, category.toString(), StringUtil.format(format, a0, a1));
		}
	}
}
