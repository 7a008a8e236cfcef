/*
 * Wraps the column descriptions of one table or view. containsFunctions returns true at the first
 * generated column, and false when there is none or the array is empty.
 */
package EvroRex;

/**
 * The columns of a named table or view, as the connection's metadata reports them.
 */
public class ResultType
{
	private ColumnInfo[] columns;

	public ResultType(ColumnInfo[] columns)
	{
		this.columns = columns;
	}

	/**
	 * True when a column's value is computed (a generated column).
	 */
	public boolean containsFunctions()
	{
		for (ColumnInfo column : this.columns)
		{
			if (column.isGenerated())
			{
				return true;
			}
		}

		return false;
	}
}
