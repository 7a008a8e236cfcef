/*
 * Exception that carries a code alongside its message and optional cause. The two-argument
 * constructor passes a null cause.
 */
package EvroRex;

/**
 * A failure of the back end, tagged with the step that failed.
 */
public class DataException extends Exception
{
	private String code;

	public DataException(String code, String message)
	{
		this(code, message, null);
	}

	public DataException(String code, String message, Exception cause)
	{
		super(message, cause);
		this.code = code;
	}

	public String getCode()
	{
		return this.code;
	}
}
