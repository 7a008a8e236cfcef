/*
 * A select copied from another select, with a flag saying whether rows are first limited in a
 * derived table.
 */
package EvroRex;

/**
 * A plain projection over a table whose columns are computed: the table's rows are limited first,
 * in a derived table, so that the columns are computed only for the rows returned.
 */
public class ImmediateSelect extends SelectStatement
{
	/**
	 * How the select is evaluated. Immediate: over the limited rows at once.
	 */
	public enum Mode
	{
		Immediate
	}

	/** Whether the table's rows are limited in a derived table. */
	boolean limitFirst;

	/**
	 * The select's clauses, evaluated in the given mode (Immediate is the only one).
	 */
	public ImmediateSelect(SelectStatement select, boolean limitFirst, Mode mode)
	{
		// The mode argument is not stored; only the copied select and limitFirst remain.
		super(select);
		this.limitFirst = limitFirst;
	}
}
