/*
 * Searches a parameter list linearly by name. When names repeat, the first match wins, and a null
 * list gives null just like a missing name.
 */
package EvroRex;

/**
 * Finds a parameter by name.
 */
public class ParameterLookup
{
	/**
	 * The parameter of that name, ignoring case, or null.
	 */
	public static Parameter find(ParameterList parameters, String name)
	{
		if (parameters != null)
		{
			for (Parameter param : parameters)
			{
				if (StringUtil.equalsIgnoreCase(param.getName(), name))
				{
					return param;
				}
			}
		}

		return null;
	}
}
