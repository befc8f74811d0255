/*
 * Callback pair passed to the ImageLoader load methods to report success or failure.
 */
package picture;

public interface PictureSaveCallback {
    void onSuccess();

    void onFailure();
}
