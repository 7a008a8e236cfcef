/*
 * Recognises function names whose value can differ between calls.
 */
package EvroRex;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

/**
 * The functions whose value changes from call to call.
 */
public class VolatileFunctions
{
	private static final HashSet<String> NAMES = new HashSet<String>(Arrays.asList("RANDOM", "CURRENT_DATE", "CURRENT_TIME",
		"CURRENT_TIMESTAMP", "NOW"));

	public static boolean isVolatile(String name)
	{
		// Locale.ROOT fixes the upper-casing. Under a Turkish default locale, "current_time" would
		// otherwise become "CURRENT_TİME" and miss the set.
		return NAMES.contains(name.toUpperCase(Locale.ROOT));
	}
}
