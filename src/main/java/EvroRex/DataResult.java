/*
 * Holds the outcome of one execution. An updateCount of -1 marks a result with rows, so hasRows
 * tests only that field and ignores whether columns or rows are set.
 */
package EvroRex;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of one execution: columns and rows, or an update count. The update count is -1 for a
 * result with rows.
 */
public class DataResult
{
	protected ColumnDescriptor[] columns;
	/**
	 * The protected constructor leaves an empty row list and a count of -1, so a subclass starts
	 * as an empty row result. The public constructor replaces the list with the one it is given.
	 */
	protected List<Object[]> rows = new ArrayList<Object[]>();
	protected int updateCount = -1;

	protected DataResult()
	{
	}

	public DataResult(ColumnDescriptor[] columns, List<Object[]> rows, int updateCount)
	{
		this.columns = columns;
		this.rows = rows;
		this.updateCount = updateCount;
	}

	public ColumnDescriptor[] getColumns()
	{
		return this.columns;
	}

	public List<Object[]> getRows()
	{
		return this.rows;
	}

	public int getUpdateCount()
	{
		return this.updateCount;
	}

	/**
	 * True when the result has columns and rows rather than an update count.
	 */
	public boolean hasRows()
	{
		return this.updateCount == -1;
	}
}
