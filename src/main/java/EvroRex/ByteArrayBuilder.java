/*
 * Grows an in-memory byte buffer. append copies length bytes of buffer, starting at offset,
 * through the stream's own write.
 */
package EvroRex;

import java.io.ByteArrayOutputStream;

/**
 * Collects bytes read in chunks.
 */
public class ByteArrayBuilder extends ByteArrayOutputStream
{
	public void append(byte[] buffer, int offset, int length)
	{
		write(buffer, offset, length);
	}
}
