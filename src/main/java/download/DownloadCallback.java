package download;

/** Progress and result of one DownloadManager2 download. */
public interface DownloadCallback {
    void onStart();

    void onProgress(long progress, long total, boolean done);

    void onCancel();

    void onFailed(String msg);

    void onSuccess(String ret);
}
