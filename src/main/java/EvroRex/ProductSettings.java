/*
 * A single shared instance whose get passes the setting's constant name to byb.b and returns the
 * string it gives.
 */
package EvroRex;

/**
 * The product settings, read from the product facts.
 */
public class ProductSettings
{
	public static ProductSettings instance = new ProductSettings();

	public String get(ProductSetting setting)
	{
		return byb.b(setting.name());
	}
}
