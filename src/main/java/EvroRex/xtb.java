package EvroRex;

import java.util.List;

/**
 * A cursor over property definition rows. Columns: 0 name, 1 data type, 2 category, 3 default,
 * 4 comma-separated choices, 5 description, 6 required, 7 kept by the short list, 8 to 17 unused.
 */
public class xtb
{
	private List<String[]> rows;
	private int index = -1;

	xtb(List<String[]> rows)
	{
		this.rows = rows;
	}

	/**
	 * Moves to the next row; false at the end.
	 */
	public boolean a()
	{
		return ++this.index < this.rows.size();
	}

	/**
	 * Column i of the current row; "" when empty.
	 */
	public String a(int i)
	{
		return this.rows.get(this.index)[i];
	}

	/**
	 * Whether the short list of definitions keeps the current row.
	 */
	public boolean b()
	{
		return "true".equals(a(7));
	}
}
