/*
 * Names the settings that ProductSettings.get looks up by constant name.
 */
package EvroRex;

/**
 * The product settings.
 */
public enum ProductSetting
{
	PreferredCacheOptions
}
