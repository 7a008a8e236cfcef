/*
 * Decides whether parsed SQL gets a statement object of its own. That happens only when
 * QueryPassthrough is explicitly false and the text parses. A null result tells the caller to send
 * the text unchanged.
 */
package EvroRex;

/**
 * Makes the statement for parsed SQL when query passthrough is off.
 */
public class StatementFactory
{
	/**
	 * The statement for the parsed text when QueryPassthrough is false; a SELECT with a limit is
	 * rewritten first. Null when QueryPassthrough is not false or the text does not parse: then the
	 * text runs as given.
	 */
	public static DbStatement create(ConnectionConfig config, QuerySource source) throws Exception
	{
		// toBoolean falls back to true, so a missing, blank or unrecognised value such as "no"
		// counts as passthrough; only "false" in any case and with any surrounding spaces goes on
		// to parsing.
		if (StringUtil.toBoolean(config.getProperty("QueryPassthrough"), true))
		{
			return null;
		}

		SqlCommand command;
		try
		{
			command = SqlParser.parse(source.getText());
		}
		catch (Exception ex)
		{
			return null;
		}

		// Only a SelectStatement whose limit is set is rewritten. The rewrite must happen before
		// GenericStatement is built so that the statement holds the rewritten command rather than
		// the parsed one.
		if (command instanceof SelectStatement && ((SelectStatement)command).getLimit() != null)
		{
			command = new ImmediateTermRewriter(new RewriteContext(config, command)).rewrite();
		}

		return new GenericStatement(config, source, command);
	}
}
