/*
 * Immutable description of one result column, set once in the constructor and read through public
 * final fields. It carries the column's identity (catalog, schema, table, names), its SQL type
 * code with size, precision, scale and display size, and a set of flags.
 */
package EvroRex;

/**
 * A column of a result.
 */
public class ColumnDescriptor
{
	/**
	 * Position of the column in the result. It is stored as given, so whether it counts from 0 or
	 * 1 is set by whoever builds the descriptor.
	 */
	public final int ordinal;
	public final String catalog;
	public final String schema;
	public final String table;
	/**
	 * baseName, name and label are stored separately, and none of them is derived from another
	 * here.
	 */
	public final String baseName;
	public final String name;
	public final String label;
	public final int sqlType;
	public final int size;
	public final int precision;
	public final int scale;
	public final int displaySize;
	public final boolean key;
	public final boolean autoIncrement;
	public final boolean readOnly;
	public final boolean nullable;
	public final boolean searchable;
	public final boolean caseSensitive;
	public final boolean currency;
	public final String typeName;
	public final String className;
	/**
	 * Typed as Object, so a default of any type, or null, can be kept.
	 */
	public final Object defaultValue;

	public ColumnDescriptor(int ordinal, String catalog, String schema, String table, String baseName, String name, String label, int sqlType,
		int size, int precision, int scale, int displaySize, boolean key, boolean autoIncrement, boolean readOnly, boolean nullable,
		boolean searchable, boolean caseSensitive, boolean currency, String typeName, String className, Object defaultValue)
	{
		this.ordinal = ordinal;
		this.catalog = catalog;
		this.schema = schema;
		this.table = table;
		this.baseName = baseName;
		this.name = name;
		this.label = label;
		this.sqlType = sqlType;
		this.size = size;
		this.precision = precision;
		this.scale = scale;
		this.displaySize = displaySize;
		this.key = key;
		this.autoIncrement = autoIncrement;
		this.readOnly = readOnly;
		this.nullable = nullable;
		this.searchable = searchable;
		this.caseSensitive = caseSensitive;
		this.currency = currency;
		this.typeName = typeName;
		this.className = className;
		this.defaultValue = defaultValue;
	}
}
