/*
 * Collects column descriptors in the order they are added. getColumns returns a new array on each
 * call, so changing that array leaves the list unchanged.
 */
package EvroRex;

import java.util.ArrayList;

/**
 * The columns of a result being built.
 */
public class ColumnList
{
	private ArrayList<ColumnDescriptor> columns = new ArrayList<ColumnDescriptor>();

	public void addColumn(ColumnDescriptor column)
	{
		this.columns.add(column);
	}

	public int getCount()
	{
		return this.columns.size();
	}

	public ColumnDescriptor[] getColumns()
	{
		return this.columns.toArray(new ColumnDescriptor[0]);
	}
}
