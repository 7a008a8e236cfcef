/*
 * Immutable description of one table or view column, read from metadata.
 * MetadataReader.readColumns fills it from one metadata row and adds the key, auto-increment and
 * generated flags.
 */
package EvroRex;

/**
 * A column of a table or view.
 */
public class ColumnInfo
{
	public final String catalog;
	public final String schema;
	public final String table;
	public final String name;
	public final int dataType;
	public final String typeName;
	public final int size;
	public final int decimalDigits;
	/**
	 * An int rather than a boolean: it holds the NULLABLE code exactly as read from metadata.
	 */
	public final int nullable;
	public final String remarks;
	public final String defaultValue;
	public final int ordinal;
	/**
	 * Set by the reader when the column's name is in its key list. It is not read from the column
	 * row itself.
	 */
	public final boolean key;
	public final boolean autoIncrement;
	/**
	 * True only when the row's IS_GENERATEDCOLUMN was exactly "YES".
	 */
	public final boolean generated;

	public ColumnInfo(String catalog, String schema, String table, String name, int dataType, String typeName, int size, int decimalDigits,
		int nullable, String remarks, String defaultValue, int ordinal, boolean key, boolean autoIncrement, boolean generated)
	{
		this.catalog = catalog;
		this.schema = schema;
		this.table = table;
		this.name = name;
		this.dataType = dataType;
		this.typeName = typeName;
		this.size = size;
		this.decimalDigits = decimalDigits;
		this.nullable = nullable;
		this.remarks = remarks;
		this.defaultValue = defaultValue;
		this.ordinal = ordinal;
		this.key = key;
		this.autoIncrement = autoIncrement;
		this.generated = generated;
	}

	public String getName()
	{
		return this.name;
	}

	/**
	 * True when the column's value is computed.
	 */
	public boolean isGenerated()
	{
		return this.generated;
	}
}
