package EvroRex;

/**
 * The connection a result is built for.
 */
public interface ConnectionContext
{
}
