/*
 * Static helpers: a system property lookup with a default, conversion to text, and a
 * case-insensitive comparison.
 */
package EvroRex;

/**
 * Small helpers of the driver.
 */
public class DriverUtil
{
	/**
	 * The JVM system property, or def when it is not set.
	 */
	public static String getSystemProperty(String name, String def)
	{
		return System.getProperty(name, def);
	}

	/**
	 * A value as text.
	 */
	public static String toText(Object value)
	{
		// String.valueOf turns null into the text "null" rather than throwing.
		return String.valueOf(value);
	}

	/**
	 * The value as the connection log of the product shows it: as given.
	 */
	public static String toLogValue(String name, String value, String product)
	{
		// name and product are not read; the value is returned unchanged.
		return value;
	}

	public static boolean equalsIgnoreCase(String a, String b)
	{
		return StringUtil.equalsIgnoreCase(a, b);
	}
}
