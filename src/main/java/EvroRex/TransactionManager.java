/*
 * Declares the transaction operations a connection offers: auto-commit state, commit, rollback,
 * isolation level and starting a transaction. Each may throw any Exception.
 */
package EvroRex;

/**
 * The transactions of a connection.
 */
public interface TransactionManager
{
	boolean getAutoCommit() throws Exception;

	void setAutoCommit(boolean stat) throws Exception;

	void commit() throws Exception;

	void rollback() throws Exception;

	void setIsolationLevel(int level) throws Exception;

	void beginTransaction() throws Exception;
}
