/*
 * Copies a JDBC result set into the DataResult fields in one pass. First it builds descriptors for
 * the columns whose type is not ignored, recording their JDBC positions. Then it reads every row
 * through those positions and closes the result set.
 */
package EvroRex;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;

/**
 * Reads the Teradata driver's rows. Columns of an ignored type are left out, and NUL characters in
 * text are replaced when a replacement is set.
 */
public class ResultReader extends DataResult
{
	public ResultReader(ResultSet rs, String[] ignoredTypes, String nullByteReplacement, ConnectionConfig options) throws Exception
	{
		ResultSetMetaData meta = rs.getMetaData();
		// Maps each kept column to its 1-based JDBC position. For example, with three columns and
		// the second ignored, positions is [1, 3].
		ArrayList<Integer> positions = new ArrayList<Integer>();
		ArrayList<ColumnDescriptor> kept = new ArrayList<ColumnDescriptor>();
		for (int i = 1; i <= meta.getColumnCount(); i++)
		{
			if (MetadataReader.isIgnored(meta.getColumnTypeName(i), ignoredTypes))
			{
				continue;
			}

			positions.add(i);
			// kept.size() numbers the kept columns from 0 with no gaps. Only columnNoNulls marks a
			// column non-nullable, so an unknown nullability counts as nullable.
			kept.add(new ColumnDescriptor(kept.size(), meta.getCatalogName(i), meta.getSchemaName(i), meta.getTableName(i), meta.getColumnName(i),
				meta.getColumnName(i), meta.getColumnLabel(i), meta.getColumnType(i), meta.getColumnDisplaySize(i), meta.getPrecision(i),
				meta.getScale(i), meta.getColumnDisplaySize(i), false, meta.isAutoIncrement(i), meta.isReadOnly(i),
				meta.isNullable(i) != ResultSetMetaData.columnNoNulls, meta.isSearchable(i), meta.isCaseSensitive(i), meta.isCurrency(i),
				meta.getColumnTypeName(i), meta.getColumnClassName(i), null));
		}

		this.columns = kept.toArray(new ColumnDescriptor[0]);
		while (rs.next())
		{
			Object[] row = new Object[positions.size()];
			for (int i = 0; i < row.length; i++)
			{
				row[i] = rs.getObject(positions.get(i));
				if (nullByteReplacement != null && row[i] instanceof String)
				{
					// Only String values are touched, and every NUL character becomes the
					// replacement. With "?" as the replacement, a NUL between a and b reads a?b.
					row[i] = ((String)row[i]).replace("\0", nullByteReplacement);
				}
			}

			this.rows.add(row);
		}

		// Closed after the last row has been copied, so every row is already in this.rows.
		rs.close();
	}
}
