/*
 * The URL part after the first slash is split into NAME=value pairs, with names upper-cased and
 * quotes removed, before DriverManager opens the HSQLDB URL.
 */
package com.teradata.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for Teradata's own JDBC driver, which needs a Teradata server that the test machines
 * lack. The back end loads it by name in the tests. It takes jdbc:teradata://host/NAME=value,...
 * and opens the in-memory HSQLDB database named after the host: USER and PASSWORD log in (the
 * first login creates the database with that user), DATABASE selects the default schema, and the
 * other parameters are ignored.
 */
public class TeraDriver implements Driver
{
	/**
	 * One NAME=value pair; a quoted value holds its quotes doubled.
	 */
	private static final Pattern PAIR = Pattern.compile("(\\w+)=('(?:[^']|'')*'|[^,]*),?");

	@Override
	public Connection connect(String url, Properties info) throws SQLException
	{
		String rest = url.substring("jdbc:teradata://".length());
		int slash = rest.indexOf('/');
		HashMap<String, String> params = new HashMap<String, String>();
		Matcher m = PAIR.matcher(rest.substring(slash + 1));
		while (m.find())
		{
			String value = m.group(2);
			if (value.startsWith("'"))
			{
				value = value.substring(1, value.length() - 1).replace("''", "'");
			}

			params.put(m.group(1).toUpperCase(), value);
		}

		Connection connection = DriverManager.getConnection("jdbc:hsqldb:mem:" + rest.substring(0, slash), params.get("USER"), params.get("PASSWORD"));
		if (params.get("DATABASE") != null)
		{
			connection.setSchema(params.get("DATABASE"));
		}

		return connection;
	}

	@Override
	public boolean acceptsURL(String url) { return url.startsWith("jdbc:teradata://"); }

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }

	@Override
	public int getMajorVersion() { return 17; }

	@Override
	public int getMinorVersion() { return 0; }

	@Override
	public boolean jdbcCompliant() { return false; }

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
