/*
 * Loads the definitions resource once, during class initialisation, keeping every row with its
 * product type in column 0. forType then copies out one type's rows for a cursor. Blank lines and
 * lines starting with # are skipped.
 */
package EvroRex;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Property definitions, read from definitions.tsv: one row a line, the product type then 18
 * tab-separated columns.
 */
public class PropertyDefinitions
{
	/**
	 * The product types: the driver's own first, then the URL aliases (lower case).
	 */
	public static String[] productTypes = { "teradata", "vantage" };

	/**
	 * Filled once during class initialisation, so a failure in read surfaces on the first use of
	 * the class.
	 */
	private static final List<String[]> rows = read();

	/**
	 * A cursor over the rows of the type.
	 */
	public static PropertyDefinitionCursor forType(String type)
	{
		List<String[]> result = new ArrayList<String[]>();
		for (String[] row : rows)
		{
			// Type matching ignores case, so Teradata and teradata select the same rows. An
			// unknown type gives an empty cursor.
			if (row[0].equalsIgnoreCase(type))
			{
				// Drops column 0 (the type) and keeps indexes 1 to 18, so cursor column 0 is the
				// property name. A line with fewer fields is padded with null.
				result.add(Arrays.copyOfRange(row, 1, 19));
			}
		}

		return new PropertyDefinitionCursor(result);
	}

	private static List<String[]> read()
	{
		List<String[]> read = new ArrayList<String[]>();
		// The relative resource name is resolved next to this class, in the EvroRex package.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(PropertyDefinitions.class.getResourceAsStream("definitions.tsv"), StandardCharsets.UTF_8)))
		{
			for (String line = reader.readLine(); line != null; line = reader.readLine())
			{
				if (!line.isEmpty() && !line.startsWith("#"))
				{
					// A limit of -1 keeps trailing empty fields, so empty columns come back as
					// empty strings instead of shortening the row.
					read.add(line.split("\t", -1));
				}
			}
		}
		catch (Exception ex)
		{
			throw new IllegalStateException("The property definitions cannot be read: " + StringUtil.getMessage(ex), ex);
		}

		return read;
	}
}
