/*
 * Holds one static, process-wide language setting, which defaults to en.
 */
package EvroRex;

/**
 * The language of the driver's messages. The messages are written in English.
 */
public class Messages
{
	private static String language = "en";

	public static void setLanguage(String language)
	{
		Messages.language = language;
	}
}
