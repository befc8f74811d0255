/*
 * Wraps another request body so that each write passes through ProgressSink. ProgressSink checks
 * for cancellation before passing bytes on, and afterwards posts the running byte count, with the
 * caller-given total, to the main thread. writeTo puts a buffer over a ProgressSink on the real
 * sink, lets the wrapped body write into it, then flushes. Length and media type come from the
 * wrapped body.
 */
package app.net;

import com.qiniu.android.http.CancellationHandler;

import com.qiniu.android.http.ProgressHandler;
import com.qiniu.android.utils.AsyncRun;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ProgressRequestBody extends RequestBody {
    public static final int CHUNK_SIZE = 2048;
    public final RequestBody requestBody;
    public final ProgressHandler progressListener;
    public final CancellationHandler cancellationHandler;
    /**
     * Reported as the progress total; the caller supplies it, and it is not read from
     * contentLength.
     */
    public final long totalBytes;

    public ProgressRequestBody(RequestBody requestBody, ProgressHandler progressListener, long totalBytes, CancellationHandler cancellationHandler) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
        this.totalBytes = totalBytes;
        this.cancellationHandler = cancellationHandler;
    }

    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink progressBufferedSink = Okio.buffer(new ProgressSink(sink));
        this.requestBody.writeTo(progressBufferedSink);
        // Without this flush, bytes still held in the buffer would not reach ProgressSink or the
        // real sink before writeTo returns.
        progressBufferedSink.flush();
    }

    public long contentLength() throws IOException {
        return this.requestBody.contentLength();
    }

    public MediaType contentType() {
        return this.requestBody.contentType();
    }

    public final class ProgressSink extends ForwardingSink {
        public int bytesWritten = 0;

        public ProgressSink(Sink delegate) {
            super(delegate);
        }

        public void write(Buffer source, long byteCount) throws IOException {
            // With neither handler set, bytes pass straight through and no count is kept.
            if (ProgressRequestBody.this.cancellationHandler == null && ProgressRequestBody.this.progressListener == null) {
                super.write(source, byteCount);
            } else {
                // The check comes before writing, so a cancelled upload stops without sending this
                // batch.
                if (ProgressRequestBody.this.cancellationHandler != null && ProgressRequestBody.this.cancellationHandler.isCancelled()) {
                    throw new CancellationHandler.CancellationException();
                }

                super.write(source, byteCount);
                // Counts bytes since this sink was made; writeTo builds a new sink on each call,
                // so a repeated write starts again from zero.
                this.bytesWritten = (int) (this.bytesWritten + byteCount);
                if (ProgressRequestBody.this.progressListener != null) {
                    // The listener runs on the main thread, not on the writing thread. It reads
                    // bytesWritten when it runs, so it may report a later count than the one at
                    // posting.
                    AsyncRun.runInMain(new Runnable() {
                        public void run() {
                            ProgressRequestBody.this.progressListener.onProgress(ProgressSink.this.bytesWritten, ProgressRequestBody.this.totalBytes);
                        }
                    });
                }

            }
        }
    }
}
