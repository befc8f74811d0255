/*
 * Runs a crop-then-upload screen. It loads the image at the intent's source URI into a uCrop
 * gesture view with freestyle cropping and 90-degree rotation, then writes the crop as JPEG to the
 * destination URI. After the crop it shows a preview, and on upload it compresses that file with
 * Luban and passes the result to the subclass through onCompressed. Two modes share one layout:
 * crop mode (crop view, tips, bottomBar) and preview mode (resultImage, bottomBar2), switched by
 * cropAndSaveImage and resetCropView. initView must run before initData and initListener, because
 * both use the views it binds. sourceUri, destinationUri and uploadDialog are shared across these
 * steps.
 */
package com.dalrotia.tikulib.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.practice.widget.dialog.UploadImageDialog;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.BitmapUtils;
import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import app.util.Logger;

import java.io.File;
import java.lang.reflect.Field;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class TBaseCropImageActivity extends BaseActivity {

    /**
     * cropAndSaveImage writes the crop to destinationUri with this format and with
     * compressQuality.
     */
    public static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public static final int compressQuality = 90;

    public UCropView mCropView;
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;
    public ImageView resultImage;
    public TextView tipsText;
    public RelativeLayout bottomBar;
    public RelativeLayout bottomBar2;

    /**
     * Created in initView and shown when compression starts; it is dismissed on a compression
     * error or in onDestroy, and stays open after a successful compression.
     */
    public UploadImageDialog uploadDialog;

    /**
     * Read in initData from the "crop_source" extra and reloaded by resetCropView whenever the
     * user leaves the preview.
     */
    public Uri sourceUri;
    /**
     * Read from the "crop_destination" extra; it receives the cropped JPEG and is the file
     * compressAndUpload compresses.
     */
    public Uri destinationUri;

    @Override
    public int getLayout() {
        return R.layout.app_activity_search_crop_image;
    }

    @Override
    public void initView() {
        mCropView = findViewById(R.id.u_crop_view);
        cropImageView = mCropView.getCropImageView();
        overlayView = mCropView.getOverlayView();

        resultImage = findViewById(R.id.crop_image_result);
        tipsText = findViewById(R.id.tips);
        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar2 = findViewById(R.id.bottom_bar_2);

        uploadDialog = new UploadImageDialog(this);

        // Both hooks are empty here and run after the base views are bound, so subclasses can look
        // up and wire their own views.
        initExtraViews();
        initExtraListeners();

        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.black)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a dialog that is showing is dismissed and cleared; a hidden one keeps its
        // reference.
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
            uploadDialog = null;
        }
    }

    @Override
    public void initData() {
        cropImageView.setMaxBitmapSize(0);
        cropImageView.setMaxScaleMultiplier(10);
        cropImageView.setImageToWrapCropBoundsAnimDuration(500);
        cropImageView.setPadding(5, 5, 5, 5);

        overlayView.setFreestyleCropEnabled(true);
        overlayView.setFreestyleCropMode(2);
        overlayView.setDimmedColor(getResources().getColor(R.color.ucrop_color_default_dimmed));
        overlayView.setCircleDimmedLayer(false);
        overlayView.setShowCropFrame(true);
        overlayView.setCropFrameColor(getResources().getColor(R.color.tikusdk_color_main));
        overlayView.setCropFrameStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width));
        overlayView.setShowCropGrid(true);
        overlayView.setCropGridRowCount(2);
        overlayView.setCropGridColumnCount(2);
        overlayView.setCropGridColor(getResources().getColor(R.color.common_white));
        overlayView.setPadding(5, 5, 5, 5);
        // These reflective calls run after the public grid setters, so the grid colour is set
        // again and its stroke width becomes 0.5 when the field is found.
        setCropGridStyle(overlayView, getResources().getColor(R.color.common_white));
        setCropCornersColor(overlayView, getResources().getColor(R.color.tikusdk_color_main));
        // Both values go straight into private OverlayView fields and are raw ints passed
        // unchanged.
        setCropRectMinSize(overlayView, 100);
        setTouchPointThreshold(overlayView, 80);

        cropImageView.setTargetAspectRatio(0);
        cropImageView.setScaleEnabled(true);
        cropImageView.setRotateEnabled(false);

        sourceUri = getIntent().getParcelableExtra("crop_source");
        destinationUri = getIntent().getParcelableExtra("crop_destination");

        // If either extra is missing, the activity closes without calling setResult, so the caller
        // gets Android's default RESULT_CANCELED.
        if (sourceUri == null || destinationUri == null) {
            finish();
        } else {
            try {
                cropImageView.setImageUri(sourceUri, destinationUri);
            } catch (Exception e) {
                // A load exception is reported as the error result before closing, so the caller
                // can tell it apart from a cancel.
                setResultError(e);
                finish();
            }
        }
    }

    @Override
    public void initListener() {
        // Only onLoadComplete and onLoadFailure react; the rotate and scale callbacks are left
        // empty.
        cropImageView.setTransformImageListener(transformListener);

        findViewById(R.id.crop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel on the crop screen overrides any result set earlier, including the
                // RESULT_OK set by a previous crop.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        findViewById(R.id.crop_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSaveImage();
            }
        });

        findViewById(R.id.crop_rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateCropImage();
            }
        });

        // Leaves the preview and goes back to crop mode; the saved crop file and the RESULT_OK
        // result both stay in place.
        findViewById(R.id.crop_result_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCropView();
            }
        });

        findViewById(R.id.crop_result_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compressAndUpload();
            }
        });
    }

    public abstract void onCompressed(File compressedOne);

    public void initExtraViews() {

    }

    public void initExtraListeners() {

    }

    public TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onLoadComplete() {
            mCropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            // On a load failure the activity stays open and only shows a toast, unlike the
            // setImageUri exception path in initData, which finishes.
            ToastUtils2.showToast(getString(R.string.please_take_another_photo));
        }

        @Override
        public void onRotate(float currentAngle) {

        }

        @Override
        public void onScale(float currentScale) {

        }
    };

    /**
     * Restores the crop-mode visibility that onBitmapCropped changed. It then reloads the source
     * image, which discards the earlier zoom, rotation and crop frame. A load exception records
     * the error result but, unlike initData, keeps the activity open.
     */
    public final void resetCropView() {
        mCropView.setVisibility(View.VISIBLE);
        tipsText.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        resultImage.setVisibility(View.GONE);
        bottomBar2.setVisibility(View.GONE);

        if (sourceUri != null && destinationUri != null) {
            try {
                cropImageView.setImageUri(sourceUri, destinationUri);
            } catch (Exception e) {
                setResultError(e);
            }
        }
    }

    /**
     * Compresses the cropped file at destinationUri into the app cache directory. Luban's
     * ignoreBy(128) leaves files under 128 KB uncompressed. The result arrives on the listener,
     * not as a return value.
     */
    public final void compressAndUpload() {
        Luban.with(getApplicationContext())
                .load(destinationUri)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Accepts every non-empty path; an empty path is excluded from
                        // compression.
                        return !TextUtils.isEmpty(path);
                    }
                })
                .ignoreBy(128)
                .setTargetDir(CacheDirUtils.getCacheDirPath(getApplicationContext()))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        Logger.log("-----tag,压缩完成,压缩后大小" + file.length() + ";压缩文件路径" + file.getPath());
                        // The subclass owns the next step, including dismissing uploadDialog,
                        // since success does not close it here.
                        onCompressed(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("-----tag,压缩出错");
                        if (uploadDialog != null) {
                            uploadDialog.dismiss();
                        }
                        // The dialog is closed and the throwable's message is shown; the activity
                        // stays in preview mode so the user can retry the upload.
                        ToastUtils2.showToast(e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        Logger.log("-----tag,开始压缩,压缩前大小" + new File(destinationUri.getPath()).length());
                        // Showing the dialog here covers the whole compression until onSuccess or
                        // onError.
                        uploadDialog.show();
                    }
                }).launch();
    }

    /**
     * Each tap adds 90 degrees to the current rotation. setImageToWrapCropBounds then moves and
     * scales the image so it covers the crop frame again. Failures are only printed.
     */
    public final void rotateCropImage() {
        float rotateAngle = 90;
        try {
            cropImageView.postRotate(rotateAngle);
            cropImageView.setImageToWrapCropBounds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The following setters change private OverlayView fields through reflection.
    public void setCropRectMinSize(OverlayView overlayView, int minSize) {
        // getDeclaredField looks only at fields declared on the runtime class itself. If the view
        // were a subclass of OverlayView, the lookup would throw NoSuchFieldException and the
        // setting would be skipped with a stack trace.
        Class clazz = overlayView.getClass();
        Field mCropRectMinSize;
        try {
            mCropRectMinSize = clazz.getDeclaredField("mCropRectMinSize");
            mCropRectMinSize.setAccessible(true);
            mCropRectMinSize.setInt(overlayView, minSize);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setCropCornersColor(OverlayView overlayView, int cornersColor) {
        Class clazz = overlayView.getClass();
        Field mCropFrameCornersPaint;
        try {
            mCropFrameCornersPaint = clazz.getDeclaredField("mCropFrameCornersPaint");
            mCropFrameCornersPaint.setAccessible(true);
            ((Paint) mCropFrameCornersPaint.get(overlayView)).setColor(cornersColor);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setCropGridStyle(OverlayView overlayView, int gridColor) {
        Class clazz = overlayView.getClass();
        Field mCropGridPaint;
        try {
            mCropGridPaint = clazz.getDeclaredField("mCropGridPaint");
            mCropGridPaint.setAccessible(true);
            Paint paint = (Paint) mCropGridPaint.get(overlayView);
            paint.setStrokeWidth(0.5f);
            paint.setColor(gridColor);
        } catch (NoSuchFieldException e) {
            // If the field cannot be found, the public setter sets a 1-pixel grid width instead of
            // 0.5, and the grid colour from setCropGridColor stays as it was.
            overlayView.setCropGridStrokeWidth(1);
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setTouchPointThreshold(OverlayView overlayView, int threshold) {
        Class clazz = overlayView.getClass();
        Field mTouchPointThreshold;
        try {
            mTouchPointThreshold = clazz.getDeclaredField("mTouchPointThreshold");
            mTouchPointThreshold.setAccessible(true);
            mTouchPointThreshold.setInt(overlayView, threshold);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void cropAndSaveImage() {
        // Saves the crop region asynchronously; the callback decides whether the screen moves to
        // preview mode or closes with an error.
        cropImageView.cropAndSaveImage(compressFormat, compressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                mCropView.setVisibility(View.INVISIBLE);
                tipsText.setVisibility(View.INVISIBLE);
                bottomBar.setVisibility(View.INVISIBLE);
                resultImage.setVisibility(View.VISIBLE);
                bottomBar2.setVisibility(View.VISIBLE);

                // The preview is decoded from the saved file through BitmapUtils with 800 by 800
                // arguments, not taken from the live crop view.
                Bitmap bmp = BitmapUtils.decodeSampledFile(resultUri.getPath(), 800, 800);

                resultImage.setImageBitmap(bmp);

                // RESULT_OK is set as soon as the crop succeeds, before any upload. Leaving from
                // the preview by back navigation therefore still returns destinationUri to the
                // caller.
                setResultUri(destinationUri);
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                setResultError(t);
                finish();
            }
        });
    }

    public void setResultUri(Uri uri) {
        setResult(RESULT_OK, new Intent().setData(uri));
    }

    public void setResultError(Throwable error) {
        // Code 96 and this extra key match uCrop's own error result and error extra, so callers
        // can read the Throwable the way they would read a uCrop error.
        setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", error));
    }

}
