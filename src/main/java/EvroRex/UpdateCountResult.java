/*
 * A data result with no columns and an empty row list, carrying only the affected-row count.
 */
package EvroRex;

/**
 * The result of a statement that returns no rows.
 */
public class UpdateCountResult extends DataResult
{
	public UpdateCountResult(int count)
	{
		super(new ColumnDescriptor[0], new java.util.ArrayList<Object[]>(), count);
	}
}
