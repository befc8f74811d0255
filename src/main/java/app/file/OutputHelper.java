package app.file;

import java.io.File;
import java.io.IOException;

import app.io.SeekableOutput;

/** Makes the outputs that downloads write into. */
public class OutputHelper {
    public interface OutputCreator {
        SeekableOutput create(File file) throws IOException;

        boolean isSeekable();
    }
}
