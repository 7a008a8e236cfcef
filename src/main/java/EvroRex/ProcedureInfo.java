/*
 * Immutable record of one stored procedure, holding its catalog, schema, name, remarks text and a
 * short type code as public final fields.
 */
package EvroRex;

/**
 * A stored procedure.
 */
public class ProcedureInfo
{
	public final String catalog;
	public final String schema;
	public final String name;
	public final String remarks;
	public final short type;

	public ProcedureInfo(String catalog, String schema, String name, String remarks, short type)
	{
		this.catalog = catalog;
		this.schema = schema;
		this.name = name;
		this.remarks = remarks;
		this.type = type;
	}
}
