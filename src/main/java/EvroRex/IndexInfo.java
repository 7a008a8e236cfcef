/*
 * Immutable row of an index listing, one per indexed column, filled by MetadataReader.readIndexes.
 */
package EvroRex;

/**
 * One column of an index.
 */
public class IndexInfo
{
	public final String catalog;
	public final String schema;
	public final String table;
	/**
	 * Read from NON_UNIQUE, so true means duplicate values are allowed.
	 */
	public final boolean nonUnique;
	public final String name;
	public final short type;
	/**
	 * The column's place in the index, from ORDINAL_POSITION. type and ascOrDesc are stored
	 * exactly as read.
	 */
	public final short ordinal;
	public final String column;
	public final String ascOrDesc;

	public IndexInfo(String catalog, String schema, String table, boolean nonUnique, String name, short type, short ordinal, String column, String ascOrDesc)
	{
		this.catalog = catalog;
		this.schema = schema;
		this.table = table;
		this.nonUnique = nonUnique;
		this.name = name;
		this.type = type;
		this.ordinal = ordinal;
		this.column = column;
		this.ascOrDesc = ascOrDesc;
	}
}
