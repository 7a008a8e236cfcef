/*
 * Extends the connection configuration with the session's SessionInfo, which
 * SqlFormatter.forSession uses to pick the quote string, and with the options for reading results.
 */
package EvroRex;

/**
 * A configuration that also describes the session it opens.
 */
public interface SessionConfig extends ConnectionConfig
{
	SessionInfo getSessionInfo();

	/**
	 * The settings that shape the results read on the session.
	 */
	ConnectionConfig getResultOptions();
}
