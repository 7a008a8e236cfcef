/*
 * Immutable row of a foreign key listing. The pk fields describe the referenced side and the fk
 * fields the referencing side. It also holds the column's place in the key, the rule codes, and
 * both constraint names.
 */
package EvroRex;

/**
 * One column of a foreign key, with the primary key column it references.
 */
public class ForeignKeyInfo
{
	public final String pkCatalog;
	public final String pkSchema;
	public final String pkTable;
	public final String pkColumn;
	public final String fkCatalog;
	public final String fkSchema;
	public final String fkTable;
	public final String fkColumn;
	/**
	 * The column's position within a multi-column key, as read from KEY_SEQ.
	 */
	public final short keySeq;
	/**
	 * updateRule, deleteRule and deferrability are short codes stored as read; they are not
	 * decoded here.
	 */
	public final short updateRule;
	public final short deleteRule;
	public final String fkName;
	public final String pkName;
	public final short deferrability;

	public ForeignKeyInfo(String pkCatalog, String pkSchema, String pkTable, String pkColumn, String fkCatalog, String fkSchema, String fkTable,
		String fkColumn, short keySeq, short updateRule, short deleteRule, String fkName, String pkName, short deferrability)
	{
		this.pkCatalog = pkCatalog;
		this.pkSchema = pkSchema;
		this.pkTable = pkTable;
		this.pkColumn = pkColumn;
		this.fkCatalog = fkCatalog;
		this.fkSchema = fkSchema;
		this.fkTable = fkTable;
		this.fkColumn = fkColumn;
		this.keySeq = keySeq;
		this.updateRule = updateRule;
		this.deleteRule = deleteRule;
		this.fkName = fkName;
		this.pkName = pkName;
		this.deferrability = deferrability;
	}
}
