/*
 * Immutable record of one procedure parameter with the fields of a JDBC procedure-column row:
 * kind, java.sql.Types code, type name, precision, scale, nullability and ordinal. Only the name
 * has a getter; the rest are read as public final fields.
 */
package EvroRex;

/**
 * A parameter of a stored procedure, in the procedure's declared order.
 */
public class ProcedureColumnInfo
{
	public final String catalog;
	public final String schema;
	public final String procedure;
	public final String name;
	public final short columnType;
	public final int dataType;
	public final String typeName;
	public final int precision;
	public final short scale;
	public final short nullable;
	public final int ordinal;

	public ProcedureColumnInfo(String catalog, String schema, String procedure, String name, short columnType, int dataType, String typeName,
		int precision, short scale, short nullable, int ordinal)
	{
		this.catalog = catalog;
		this.schema = schema;
		this.procedure = procedure;
		this.name = name;
		this.columnType = columnType;
		this.dataType = dataType;
		this.typeName = typeName;
		this.precision = precision;
		this.scale = scale;
		this.nullable = nullable;
		this.ordinal = ordinal;
	}

	public String getName()
	{
		return this.name;
	}
}
