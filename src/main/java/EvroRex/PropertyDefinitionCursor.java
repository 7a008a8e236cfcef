/*
 * Forward-only cursor over rows that PropertyDefinitions.forType has already filtered by type and
 * trimmed to eighteen columns. next must return true before get or inShortList is called.
 */
package EvroRex;

import java.util.List;

/**
 * A cursor over property definition rows. Columns: 0 name, 1 data type, 2 category, 3 default,
 * 4 comma-separated choices, 5 description, 6 required, 7 kept by the short list, 8 to 17 unused.
 */
public class PropertyDefinitionCursor
{
	private List<String[]> rows;
	/**
	 * The index starts before the first row, so the first next moves to row 0. On an empty list
	 * next returns false at once.
	 */
	private int index = -1;

	PropertyDefinitionCursor(List<String[]> rows)
	{
		this.rows = rows;
	}

	/**
	 * Moves to the next row; false at the end.
	 */
	public boolean next()
	{
		return ++this.index < this.rows.size();
	}

	/**
	 * Column i of the current row; "" when empty.
	 */
	public String get(int i)
	{
		return this.rows.get(this.index)[i];
	}

	/**
	 * Whether the short list of definitions keeps the current row.
	 */
	public boolean inShortList()
	{
		// Only the exact lower-case text true counts; TRUE or an empty column leaves the row out.
		return "true".equals(get(7));
	}
}
