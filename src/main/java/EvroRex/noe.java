package EvroRex;

/**
 * The language of the driver's messages. The messages are written in English.
 */
public class noe
{
	private static String language = "en";

	public static void a(String language)
	{
		noe.language = language;
	}
}
