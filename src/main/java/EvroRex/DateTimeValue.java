/*
 * Wraps a date-time parameter as a long millisecond count, set once.
 */
package EvroRex;

/**
 * A date, time or timestamp parameter value, as epoch milliseconds.
 */
public class DateTimeValue
{
	private long millis;

	public DateTimeValue(long millis)
	{
		this.millis = millis;
	}

	public long getMillis()
	{
		return this.millis;
	}
}
