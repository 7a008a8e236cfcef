/*
 * Immutable holder for up to three name parts plus an optional alias, where null marks an absent
 * part. SqlFormatter.quoteName skips null parts and never writes the alias; the select formatter
 * adds the alias after FROM.
 */
package EvroRex;

/**
 * A name of up to three parts: a table, a procedure, a column, or a name a rewrite adds.
 */
public class ObjectName
{
	private String catalog;
	private String schema;
	private String objectName;
	private String alias;

	/**
	 * @param alias the name the object goes under in a query, or null
	 */
	public ObjectName(String catalog, String schema, String name, String alias)
	{
		this.catalog = catalog;
		this.schema = schema;
		this.objectName = name;
		this.alias = alias;
	}

	public String getCatalog()
	{
		return this.catalog;
	}

	public String getSchema()
	{
		return this.schema;
	}

	public String getName()
	{
		return this.objectName;
	}

	public String getAlias()
	{
		return this.alias;
	}
}
