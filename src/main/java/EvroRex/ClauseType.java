/*
 * Names the LIMIT and OFFSET clauses that a query rewrite may ask about.
 */
package EvroRex;

/**
 * The clauses a rewrite asks its context about.
 */
public enum ClauseType
{
	Limit, Offset
}
