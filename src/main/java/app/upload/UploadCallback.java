/*
 * Receives an upload's outcome: the stored key, an error message, or a 0 to 100 percentage.
 */
package app.upload;

public interface UploadCallback {
    void onSuccess(String objectKey);

    void onError(String message);

    void onProgress(int progress);
}
