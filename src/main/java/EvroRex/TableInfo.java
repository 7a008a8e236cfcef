/*
 * Immutable description of one table or view as the back end reports it. The metadata layer copies
 * these five fields, in order, into the first five columns of its table listing.
 */
package EvroRex;

/**
 * A table or view.
 */
public class TableInfo
{
	public final String catalog;
	public final String schema;
	public final String name;
	public final String type;
	public final String remarks;

	public TableInfo(String catalog, String schema, String name, String type, String remarks)
	{
		this.catalog = catalog;
		this.schema = schema;
		this.name = name;
		this.type = type;
		this.remarks = remarks;
	}
}
