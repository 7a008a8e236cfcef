/*
 * Answers named product facts. A few keys are computed on each call from the host, the class's
 * code source, JVM system properties or the key lookup in mgc. Every other key is read from the
 * product.properties resource loaded once when the class initialises.
 */
package EvroRex;

import java.io.InputStream;
import java.net.InetAddress;
import java.util.Properties;

/**
 * Product information: the facts in product.properties, and what describes this machine and this
 * jar.
 */
public class byb
{
	/**
	 * Loaded during class initialisation. If read throws, the first use of byb fails with
	 * ExceptionInInitializerError, and later uses fail as well.
	 */
	private static final Properties facts = read();

	/**
	 * The fact named key: Product, Version, NodeId, Location, Environment, License, ...
	 */
	public static String b(String key)
	{
		switch (key)
		{
			case "NodeId":
				try
				{
					// A lookup failure is not passed on; the node is reported as "localhost"
					// instead.
					return InetAddress.getLocalHost().getHostName();
				}
				catch (Exception ex)
				{
					return "localhost";
				}
			case "Location":
				return byb.class.getProtectionDomain().getCodeSource().getLocation().getPath();
			case "Environment":
				return "Java " + System.getProperty("java.version") + ", " + System.getProperty("os.name") + " " + System.getProperty("os.version");
			case "License":
				// The key lookup's status array is discarded; only a null key matters here. With
				// mgc.a as shown always returning null, this always reports "No license
				// installed".
				return mgc.a(13, byb.class, new int[1]) == null ? "No license installed" : "License installed";
			default:
				// Any key absent from the resource, including a misspelt one, yields null.
				return facts.getProperty(key);
		}
	}

	/**
	 * The product, as the connection log takes it.
	 */
	public static String c()
	{
		return b("Product");
	}

	private static Properties read()
	{
		Properties read = new Properties();
		// The resource name is resolved relative to byb's package. A missing resource makes
		// getResourceAsStream return null, load then throws, and that failure is rethrown as
		// IllegalStateException.
		try (InputStream in = byb.class.getResourceAsStream("product.properties"))
		{
			read.load(in);
		}
		catch (Exception ex)
		{
			throw new IllegalStateException("The product facts cannot be read: " + StringUtil.getMessage(ex), ex);
		}

		return read;
	}
}
