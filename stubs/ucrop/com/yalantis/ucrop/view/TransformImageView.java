// Stand-in for uCrop (com.yalantis.ucrop): view.TransformImageView. Loads the input image (sampled down to
// the max bitmap size when one is set), shows it, keeps its rotation and reports load (posted, as the library's
// background load reports after setImageUri returns; a failed load too), rotate and scale.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class TransformImageView extends ImageView {
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected TransformImageListener mTransformImageListener;
    protected Bitmap mBitmap;
    protected Uri mImageInputUri;
    protected Uri mImageOutputUri;
    protected float mCurrentAngle;
    protected int mMaxBitmapSize;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        mTransformImageListener = listener;
    }

    public void setMaxBitmapSize(int maxBitmapSize) {
        mMaxBitmapSize = maxBitmapSize;
    }

    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        mImageInputUri = imageUri;
        mImageOutputUri = outputUri;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            while (mMaxBitmapSize > 0 && longSide / options.inSampleSize > mMaxBitmapSize) options.inSampleSize *= 2;
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                mBitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (mBitmap == null) throw new IllegalArgumentException("cannot decode " + imageUri);
            mCurrentAngle = 0;
            setImageBitmap(mBitmap);
            // As uCrop's background load, the load is reported after this call returns, to the listener set by then.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (mTransformImageListener != null) {
                    mTransformImageListener.onLoadComplete();
                    mTransformImageListener.onScale(1f);
                    mTransformImageListener.onRotate(0f);
                }
            });
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (mTransformImageListener != null) mTransformImageListener.onLoadFailure(e);
            });
        }
    }

    public void postRotate(float deltaAngle) {
        if (mBitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(deltaAngle);
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        mCurrentAngle = (mCurrentAngle + deltaAngle) % 360;
        setImageBitmap(mBitmap);
        if (mTransformImageListener != null) mTransformImageListener.onRotate(mCurrentAngle);
    }
}
