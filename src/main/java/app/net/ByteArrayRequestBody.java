/*
 * A request body that holds a byte array and writes it to the sink in pieces of at most
 * SEGMENT_SIZE bytes, flushing after each piece.
 */
package app.net;

import okio.BufferedSink;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ByteArrayRequestBody extends RequestBody {
    public static final int SEGMENT_SIZE = 16384;
    public final MediaType mediaType;
    public final byte[] content;

    public ByteArrayRequestBody(MediaType mediaType, byte[] content) {
        this.mediaType = mediaType;
        this.content = content;
    }

    public final RequestBody slice(int offset, int byteCount) {
        // Copies the range into a new array and wraps it with this body's media type.
        byte[] newContent = Arrays.copyOfRange(this.content, offset, offset + byteCount);
        return RequestBody.create(this.contentType(), newContent);
    }

    public void writeTo(BufferedSink sink) throws IOException {
        int segmentSize = SEGMENT_SIZE;

        for(int i = 0; i < this.content.length; i += segmentSize) {
            // Only the last piece shrinks: 40000 bytes go out as 16384, 16384 and 7232, and an
            // empty array writes nothing.
            segmentSize = Math.min(segmentSize, this.content.length - i);
            this.slice(i, segmentSize).writeTo(sink);
            sink.flush();
        }

    }

    public long contentLength() throws IOException {
        return (long)this.content.length;
    }

    public MediaType contentType() {
        return this.mediaType;
    }
}
