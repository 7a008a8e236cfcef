/*
 * Converts metadata result sets into arrays of info records, one method per listing. Each reader
 * calls next until the result set is exhausted, so the cursor is consumed, and the result set is
 * not closed here. An empty result set gives an empty array. Every record takes the passed
 * catalog, whatever the row's own catalog column says. The schema is read from the row and
 * replaced by the passed schema only where the row has none.
 */
package EvroRex;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the Teradata driver's metadata result sets. Every row carries the configured catalog; the
 * configured schema stands in only where a row has none.
 */
public class MetadataReader
{
	public static SchemaInfo[] readSchemas(ResultSet rs, String catalog) throws Exception
	{
		ArrayList<SchemaInfo> result = new ArrayList<SchemaInfo>();
		while (rs.next())
		{
			// Schema rows get no fallback: a null TABLE_SCHEM is stored as null.
			result.add(new SchemaInfo(catalog, rs.getString("TABLE_SCHEM")));
		}

		return result.toArray(new SchemaInfo[0]);
	}

	public static TableInfo[] readTables(ResultSet rs, String catalog, String schema) throws Exception
	{
		ArrayList<TableInfo> result = new ArrayList<TableInfo>();
		while (rs.next())
		{
			// TABLE_SCHEM goes through schemaOf, so the given schema is used where the row has
			// none.
			result.add(new TableInfo(catalog, schemaOf(rs, "TABLE_SCHEM", schema), rs.getString("TABLE_NAME"), rs.getString("TABLE_TYPE"),
				rs.getString("REMARKS")));
		}

		return result.toArray(new TableInfo[0]);
	}

	/**
	 * Marks the columns named in keyColumns as keys and leaves out the columns whose type name is
	 * among ignoredTypes.
	 */
	public static ColumnInfo[] readColumns(ResultSet rs, List keyColumns, String catalog, String schema, String[] ignoredTypes) throws Exception
	{
		ArrayList<ColumnInfo> result = new ArrayList<ColumnInfo>();
		while (rs.next())
		{
			String typeName = rs.getString("TYPE_NAME");
			// Columns of an ignored type are skipped before any other column is read, so they add
			// nothing to the result.
			if (isIgnored(typeName, ignoredTypes))
			{
				continue;
			}

			String name = rs.getString("COLUMN_NAME");
			// key is true when keyColumns contains the exact column name, compared with equals, so
			// case must match. The two YES checks give false for NO, an empty string or null.
			// getInt returns 0 for SQL NULL, so a missing DECIMAL_DIGITS reads as 0.
			result.add(new ColumnInfo(catalog, schemaOf(rs, "TABLE_SCHEM", schema), rs.getString("TABLE_NAME"), name, rs.getInt("DATA_TYPE"), typeName,
				rs.getInt("COLUMN_SIZE"), rs.getInt("DECIMAL_DIGITS"), rs.getInt("NULLABLE"), rs.getString("REMARKS"), rs.getString("COLUMN_DEF"),
				rs.getInt("ORDINAL_POSITION"), keyColumns.contains(name), "YES".equals(rs.getString("IS_AUTOINCREMENT")),
				"YES".equals(rs.getString("IS_GENERATEDCOLUMN"))));
		}

		return result.toArray(new ColumnInfo[0]);
	}

	public static IndexInfo[] readIndexes(ResultSet rs, String catalog, String schema) throws Exception
	{
		ArrayList<IndexInfo> result = new ArrayList<IndexInfo>();
		while (rs.next())
		{
			// getShort and getBoolean return 0 and false for SQL NULL, so a missing TYPE or
			// NON_UNIQUE cannot be told apart from those values.
			result.add(new IndexInfo(catalog, schemaOf(rs, "TABLE_SCHEM", schema), rs.getString("TABLE_NAME"), rs.getBoolean("NON_UNIQUE"),
				rs.getString("INDEX_NAME"), rs.getShort("TYPE"), rs.getShort("ORDINAL_POSITION"), rs.getString("COLUMN_NAME"), rs.getString("ASC_OR_DESC")));
		}

		return result.toArray(new IndexInfo[0]);
	}

	public static ProcedureInfo[] readProcedures(ResultSet rs, String catalog, String schema) throws Exception
	{
		ArrayList<ProcedureInfo> result = new ArrayList<ProcedureInfo>();
		while (rs.next())
		{
			// Procedure listings take their schema from PROCEDURE_SCHEM, not TABLE_SCHEM.
			result.add(new ProcedureInfo(catalog, schemaOf(rs, "PROCEDURE_SCHEM", schema), rs.getString("PROCEDURE_NAME"), rs.getString("REMARKS"),
				rs.getShort("PROCEDURE_TYPE")));
		}

		return result.toArray(new ProcedureInfo[0]);
	}

	public static ProcedureColumnInfo[] readProcedureColumns(ResultSet rs, String catalog, String schema) throws Exception
	{
		ArrayList<ProcedureColumnInfo> result = new ArrayList<ProcedureColumnInfo>();
		while (rs.next())
		{
			// Each procedure column takes its schema from PROCEDURE_SCHEM. Its numeric fields are
			// read from the row as they stand.
			result.add(new ProcedureColumnInfo(catalog, schemaOf(rs, "PROCEDURE_SCHEM", schema), rs.getString("PROCEDURE_NAME"), rs.getString("COLUMN_NAME"),
				rs.getShort("COLUMN_TYPE"), rs.getInt("DATA_TYPE"), rs.getString("TYPE_NAME"), rs.getInt("PRECISION"), rs.getShort("SCALE"),
				rs.getShort("NULLABLE"), rs.getInt("ORDINAL_POSITION")));
		}

		return result.toArray(new ProcedureColumnInfo[0]);
	}

	public static PrimaryKeyInfo[] readPrimaryKeys(ResultSet rs, String catalog, String schema) throws Exception
	{
		ArrayList<PrimaryKeyInfo> result = new ArrayList<PrimaryKeyInfo>();
		while (rs.next())
		{
			// One record per key column. KEY_SEQ gives the column's place in the key; rows stay in
			// result set order and are not sorted by it.
			result.add(new PrimaryKeyInfo(catalog, schemaOf(rs, "TABLE_SCHEM", schema), rs.getString("TABLE_NAME"), rs.getString("COLUMN_NAME"),
				rs.getShort("KEY_SEQ"), rs.getString("PK_NAME")));
		}

		return result.toArray(new PrimaryKeyInfo[0]);
	}

	public static ForeignKeyInfo[] readForeignKeys(ResultSet rs, String catalog, String schema) throws Exception
	{
		ArrayList<ForeignKeyInfo> result = new ArrayList<ForeignKeyInfo>();
		while (rs.next())
		{
			// Both sides receive the same passed catalog. Each side's schema falls back on its
			// own: PKTABLE_SCHEM and FKTABLE_SCHEM are each replaced by the given schema only when
			// absent.
			result.add(new ForeignKeyInfo(catalog, schemaOf(rs, "PKTABLE_SCHEM", schema), rs.getString("PKTABLE_NAME"), rs.getString("PKCOLUMN_NAME"),
				catalog, schemaOf(rs, "FKTABLE_SCHEM", schema), rs.getString("FKTABLE_NAME"), rs.getString("FKCOLUMN_NAME"), rs.getShort("KEY_SEQ"),
				rs.getShort("UPDATE_RULE"), rs.getShort("DELETE_RULE"), rs.getString("FK_NAME"), rs.getString("PK_NAME"), rs.getShort("DEFERRABILITY")));
		}

		return result.toArray(new ForeignKeyInfo[0]);
	}

	private static String schemaOf(ResultSet rs, String column, String schema) throws Exception
	{
		// The row's value comes first and the passed schema second, so a schema present on the row
		// always wins.
		return StringUtil.firstNonEmpty(rs.getString(column), schema);
	}

	/**
	 * Whether a type name is among the ignored types, ignoring case.
	 */
	static boolean isIgnored(String typeName, String[] ignoredTypes)
	{
		// A null ignoredTypes ignores nothing. Comparisons ignore case, so with ignoredTypes
		// {"BLOB"} a column whose type is blob is skipped.
		if (ignoredTypes != null)
		{
			for (String ignored : ignoredTypes)
			{
				if (StringUtil.equalsIgnoreCase(ignored, typeName))
				{
					return true;
				}
			}
		}

		return false;
	}
}
