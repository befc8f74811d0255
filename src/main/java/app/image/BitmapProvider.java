/*
 * Source of a bitmap that may return null when none is available.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapProvider {
    @Nullable
    Bitmap getBitmap();
}
