/*
 * Immutable record of one primary-key column: where its table lives, the column name, its key
 * sequence number and the key's name, all as public final fields.
 */
package EvroRex;

/**
 * One column of a table's primary key.
 */
public class PrimaryKeyInfo
{
	public final String catalog;
	public final String schema;
	public final String table;
	public final String column;
	public final short keySeq;
	public final String name;

	public PrimaryKeyInfo(String catalog, String schema, String table, String column, short keySeq, String name)
	{
		this.catalog = catalog;
		this.schema = schema;
		this.table = table;
		this.column = column;
		this.keySeq = keySeq;
		this.name = name;
	}
}
