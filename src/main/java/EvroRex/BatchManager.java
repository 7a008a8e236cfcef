/*
 * Contract for batching on one connection. Plain statements or parameter rows are added, and
 * executeBatch runs them. Each entry's result and exception are then read by index, below
 * getBatchCount.
 */
package EvroRex;

/**
 * The batches of a connection: plain statements, or one prepared statement with rows of parameters.
 */
public interface BatchManager
{
	void clearBatch() throws Exception;

	void addBatch(DbStatement statement, CommandInfo command) throws Exception;

	void addPreparedBatch(DbStatement statement, CommandInfo command, ParameterList parameters) throws Exception;

	int[] executeBatch() throws Exception;

	int getBatchResult(int index);

	Exception getBatchException(int index);

	int getBatchCount();
}
