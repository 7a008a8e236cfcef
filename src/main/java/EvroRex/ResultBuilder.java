/*
 * Accumulates columns, rows and an update count and hands them to DataResult in build. With no
 * calls it builds no columns, no rows and an update count of -1. Each method returns this, so
 * calls chain.
 */
package EvroRex;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Builds a result from values the back end already holds.
 */
public class ResultBuilder
{
	private ColumnDescriptor[] columns = new ColumnDescriptor[0];
	private List<Object[]> rows = new ArrayList<Object[]>();
	/**
	 * Stays -1 unless empty sets a count.
	 */
	private int updateCount = -1;

	public ResultBuilder(ConnectionContext context, DbStatement statement)
	{
	}

	/**
	 * One row whose values stand column by column in the vector.
	 */
	public ResultBuilder fromRows(ColumnDescriptor[] columns, Vector row)
	{
		// Replaces the columns on every call while rows accumulate, so after two calls the later
		// descriptor array applies to both rows.
		this.columns = columns;
		this.rows.add(row.toArray());
		return this;
	}

	/**
	 * No rows, only an update count.
	 */
	public ResultBuilder empty(int count)
	{
		this.updateCount = count;
		return this;
	}

	public DataResult build()
	{
		return new DataResult(this.columns, this.rows, this.updateCount);
	}
}
