/*
 * Passes the outcome of a Glide image request to an optional PictureSaveCallback: a failure calls
 * onFailure, and a ready resource calls onSuccess.
 */
package app.image2;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import picture.PictureSaveCallback;

public class ImageLoadListener implements RequestListener {

    public PictureSaveCallback callback;

    public ImageLoadListener(PictureSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        if (callback != null) {
            callback.onFailure();
        }
        // Returning false lets Glide go on with its own failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (callback != null) {
            callback.onSuccess();
        }
        // Returning false lets Glide still deliver the resource to the target.
        return false;
    }
}
