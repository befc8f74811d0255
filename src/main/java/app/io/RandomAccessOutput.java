/*
 * Writes a file through a buffer, and can also move the write position and cut the file to length
 * through a RandomAccessFile that shares the same descriptor. A nested factory creates instances
 * for OutputHelper and reports them as seekable.
 */
package app.io;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.file.OutputHelper;

public class RandomAccessOutput implements SeekableOutput {
    public final RandomAccessFile file;
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream bufferedOut;

    public RandomAccessOutput(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
        this.fileDescriptor = this.file.getFD();
        // The stream wraps the RandomAccessFile's own descriptor, so buffered bytes land at
        // whatever offset seek last set when they are actually written out.
        this.bufferedOut = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    @Override
    public void flush() throws IOException {
        this.bufferedOut.flush();
        // sync runs after the buffer flush, so the bytes just handed over are forced to storage
        // rather than left in OS caches.
        this.fileDescriptor.sync();
    }

    @Override
    public void close() throws IOException {
        this.bufferedOut.close();
        this.file.close();
    }

    @Override
    public void truncate(long target) throws IOException {
        this.file.setLength(target);
    }

    @Override
    public void seek(long target) throws IOException {
        this.file.seek(target);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        this.bufferedOut.write(buffer, offset, count);
    }

    public static class RandomAccessOutputFactory implements OutputHelper.OutputCreator {
        public RandomAccessOutputFactory() {
        }

        @Override
        public SeekableOutput create(File file) throws IOException {
            return new RandomAccessOutput(file);
        }

        @Override
        public boolean isSeekable() {
            return true;
        }
    }
}
