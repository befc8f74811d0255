/*
 * Callback contract for a tracked job: start and finish reported by job id, progress as a rate,
 * messages, errors, and a final coded result.
 */
package sdk.version;

/**
 * 进度监听
 */
public interface ProgressListener {
    int CODE_ONE = 1;
    int CODE_TWO = 2;

    void onStarted(long jobId);

    void onProgress(String object, int rate);

    void onMessage(String msg);

    void onFinished(long jobId);

    void onError(String msg);

    /**
     * 返回结果
     */
    void onResult(int responseCode, String object, String endpoint);


}
