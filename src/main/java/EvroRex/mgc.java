/*
 * Answers key lookups and key checks with fixed results. The lookup always reports that no key is
 * installed, and the check always returns INVALID whatever product or key it is given.
 */
package EvroRex;

/**
 * The licence check. This file is a stand-in: it finds no installed runtime key and refuses every
 * key. It makes no key, and no setting, date or property lets anything pass it.
 */
public class mgc
{
	/** The status of a lookup that found no installed key. */
	private static final int NOT_FOUND = 1;

	/** What the check returns for a key it refuses. */
	private static final int INVALID = 1;

	/**
	 * The runtime key installed for the product: none is found, so null with status[0] NOT_FOUND.
	 */
	public static String a(int product, Class c, int[] status)
	{
		// The status is written before the null return, so the caller must pass an array of at
		// least one element; an empty array throws ArrayIndexOutOfBoundsException.
		status[0] = NOT_FOUND;
		return null;
	}

	/**
	 * 0 only for a valid key: every key is refused.
	 */
	public static int a(int product, Object unused, String key)
	{
		return INVALID;
	}
}
