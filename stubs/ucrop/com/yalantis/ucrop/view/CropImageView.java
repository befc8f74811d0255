// Stand-in for uCrop (com.yalantis.ucrop): view.CropImageView. cropAndSaveImage writes the part of the
// image under the crop rectangle (the whole image when none is set) to the output uri on a worker thread.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.OutputStream;

public class CropImageView extends TransformImageView {
    private float mTargetAspectRatio;
    private float mMaxScaleMultiplier = 10f;
    private long mImageToWrapCropBoundsAnimDuration = 500;
    private RectF mCropRect;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        mMaxScaleMultiplier = maxScaleMultiplier;
    }

    public void setImageToWrapCropBoundsAnimDuration(long duration) {
        mImageToWrapCropBoundsAnimDuration = duration;
    }

    public void setImageToWrapCropBounds() {
        invalidate();
    }

    /** The crop rectangle in view coordinates (set by the overlay). */
    public void setCropRect(RectF cropRect) {
        mCropRect = cropRect;
    }

    public void cropAndSaveImage(final Bitmap.CompressFormat compressFormat, final int compressQuality, final BitmapCropCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Bitmap source = mBitmap;
        final RectF crop = mCropRect == null ? null : new RectF(mCropRect);
        final int viewWidth = getWidth(), viewHeight = getHeight();
        new Thread(() -> {
            try {
                if (source == null || mImageOutputUri == null) throw new IllegalStateException("no image");
                int left = 0, top = 0, width = source.getWidth(), height = source.getHeight();
                if (crop != null && viewWidth > 0 && viewHeight > 0) {
                    float scale = Math.min(viewWidth / (float) source.getWidth(), viewHeight / (float) source.getHeight());
                    float dx = (viewWidth - source.getWidth() * scale) / 2, dy = (viewHeight - source.getHeight() * scale) / 2;
                    left = Math.max(0, (int) ((crop.left - dx) / scale));
                    top = Math.max(0, (int) ((crop.top - dy) / scale));
                    width = Math.min(source.getWidth() - left, (int) (crop.width() / scale));
                    height = Math.min(source.getHeight() - top, (int) (crop.height() / scale));
                }
                Bitmap cropped = Bitmap.createBitmap(source, left, top, Math.max(1, width), Math.max(1, height));
                // A file uri is written as a file, as uCrop's crop task does.
                try (OutputStream out = "file".equals(mImageOutputUri.getScheme()) ? new java.io.FileOutputStream(mImageOutputUri.getPath())
                        : getContext().getContentResolver().openOutputStream(mImageOutputUri)) {
                    cropped.compress(compressFormat, compressQuality, out);
                }
                final int l = left, t = top, w = cropped.getWidth(), h = cropped.getHeight();
                main.post(() -> callback.onBitmapCropped(mImageOutputUri, l, t, w, h));
            } catch (final Throwable e) {
                main.post(() -> callback.onCropFailure(e));
            }
        }).start();
    }
}
