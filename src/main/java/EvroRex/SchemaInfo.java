/*
 * Immutable pair of catalog and schema name, exposed as public final fields.
 */
package EvroRex;

/**
 * A schema (a Teradata database) of the catalog.
 */
public class SchemaInfo
{
	public final String catalog;
	public final String name;

	public SchemaInfo(String catalog, String name)
	{
		this.catalog = catalog;
		this.name = name;
	}
}
