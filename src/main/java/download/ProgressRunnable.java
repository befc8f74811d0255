/*
 * Delivers one progress event on the main thread: the source's running total as it stands when
 * run, the total length, and done when that read returned -1.
 */
package download;

public class ProgressRunnable implements Runnable{

    private final ProgressSource source;

    private final long bytesRead;

    public ProgressRunnable(ProgressSource source, long bytesRead) {
        this.source = source;
        this.bytesRead = bytesRead;
    }

    @Override
    public void run() {
        // contentLength is -1 when the server sent no length.
        source.responseBody.getCallback().onProgress(source.bytesRead, source.responseBody.getDelegate().contentLength(), bytesRead == -1);

    }
}
