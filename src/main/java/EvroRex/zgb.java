package EvroRex;

/**
 * The product settings.
 */
public enum zgb
{
	PreferredCacheOptions
}
