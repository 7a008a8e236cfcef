package EvroRex;

/**
 * A command that a rewrite returns: a query.
 */
public abstract class SqlStatement extends SqlCommand
{
}
