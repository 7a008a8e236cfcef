/*
 * A prepared statement exposes only its description, which GenericStatement builds from its
 * command.
 */
package EvroRex;

/**
 * A statement prepared by a DataConnection.
 */
public interface DbStatement
{
	StatementDescription getDefinition();
}
