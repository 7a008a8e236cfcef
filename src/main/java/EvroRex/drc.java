package EvroRex;

/**
 * The product settings, read from the product facts.
 */
public class drc
{
	public static drc c = new drc();

	public String a(zgb setting)
	{
		return byb.b(setting.name());
	}
}
