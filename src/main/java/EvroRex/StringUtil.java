/*
 * Static text helpers. Each parser swallows every failure, including null input, and returns the
 * caller's default, so callers never see a parse exception.
 */
package EvroRex;

import java.util.ArrayList;

/**
 * Text helpers shared by the driver and the back end.
 */
public class StringUtil
{
	/**
	 * The exception's message, or its class name when it has none.
	 */
	public static String getMessage(Exception ex)
	{
		String message = ex.getMessage();
		return isNullOrEmpty(message) ? ex.getClass().getName() : message;
	}

	public static boolean isNullOrEmpty(String text)
	{
		return text == null || text.length() == 0;
	}

	/**
	 * The parts between the separators, each trimmed.
	 */
	public static String[] split(String text, char separator)
	{
		ArrayList<String> parts = new ArrayList<String>();
		int start = 0;
		// The loop runs one step past the end so that the last part is flushed without a trailing
		// separator. For example, "a, b,," with ',' gives "a", "b", "" and "". Empty text gives a
		// single empty part.
		for (int i = 0; i <= text.length(); i++)
		{
			if (i == text.length() || text.charAt(i) == separator)
			{
				parts.add(text.substring(start, i).trim());
				start = i + 1;
			}
		}

		return parts.toArray(new String[0]);
	}

	public static boolean equalsIgnoreCase(String a, String b)
	{
		// Two nulls are equal; a non-null a against a null b is false, because
		// String.equalsIgnoreCase returns false for null.
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	public static short toShort(String text, short def)
	{
		try
		{
			// Null, blank, non-numeric or out-of-range text all land in the catch. For example,
			// "70000" overflows a short, so toShort returns def.
			return Short.parseShort(text.trim());
		}
		catch (Exception ex)
		{
			return def;
		}
	}

	public static int toInt(String text, int def)
	{
		try
		{
			return Integer.parseInt(text.trim());
		}
		catch (Exception ex)
		{
			return def;
		}
	}

	public static long toLong(String text, long def)
	{
		try
		{
			return Long.parseLong(text.trim());
		}
		catch (Exception ex)
		{
			return def;
		}
	}

	/**
	 * "true" or "false" in any case, else the default.
	 */
	public static boolean toBoolean(String text, boolean def)
	{
		// The explicit check matters because Boolean.parseBoolean reads any other text as false.
		// Here " TRUE " gives true, while "yes" or "1" gives def rather than false.
		if (text != null && (text.trim().equalsIgnoreCase("true") || text.trim().equalsIgnoreCase("false")))
		{
			return Boolean.parseBoolean(text.trim());
		}

		return def;
	}

	public static String replace(String text, String oldText, String newText)
	{
		return text == null ? null : text.replace(oldText, newText);
	}

	public static String firstNonEmpty(String a, String b)
	{
		// b is returned even when it is itself null or empty.
		return isNullOrEmpty(a) ? b : a;
	}

	/**
	 * Puts each argument in place of its {index}.
	 */
	public static String format(String pattern, Object... args)
	{
		String result = pattern;
		// Placeholders are replaced in index order. An argument whose text contains a later
		// placeholder such as "{1}" is therefore replaced again. Placeholders with no argument
		// stay as written, and a null argument becomes "null".
		for (int i = 0; i < args.length; i++)
		{
			result = result.replace("{" + i + "}", String.valueOf(args[i]));
		}

		return result;
	}
}
