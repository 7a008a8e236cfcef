/*
 * Writes timestamped, tab-separated lines to the file at path. The file is opened in append mode
 * for each line and closed right after, so no file handle is held between calls.
 */
package EvroRex;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Appends the connection's log lines to the Logfile. A line is written when its level is within
 * the verbosity.
 */
public class EventLogger
{
	private String path;
	private int verbosity;

	public EventLogger(String path, int verbosity)
	{
		this.path = path;
		this.verbosity = verbosity;
	}

	/**
	 * Synchronized, so lines written through one logger from several threads are not interleaved.
	 */
	public synchronized void log(int level, String where, String message)
	{
		// Higher levels are more detailed. With verbosity 1, levels 0 and 1 are written and level
		// 2 is skipped.
		if (level > this.verbosity)
		{
			return;
		}

		String time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
		try (PrintWriter writer = new PrintWriter(new FileWriter(this.path, true)))
		{
			writer.println(time + "\t" + level + "\t" + where + "\t" + message);
		}
		catch (Exception ex)
		{
			// a log that cannot be written does not stop the connection
		}
	}
}
