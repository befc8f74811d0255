/*
 * Output that can be moved to a position and cut to a length, as well as written, flushed and
 * closed.
 */
package app.io;

import java.io.IOException;

public interface SeekableOutput {
    void seek(long position) throws IOException, IllegalAccessException;

    void truncate(long length) throws IOException, IllegalAccessException;

    void write(byte[] buffer, int offset, int count) throws IOException;

    void close() throws IOException;

    void flush() throws IOException;
}
