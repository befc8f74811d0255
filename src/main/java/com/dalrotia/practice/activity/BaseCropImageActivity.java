/*
 * Lets the user drag and zoom a freestyle crop frame over an image, crops it to a JPEG, shows a
 * preview, and compresses that file for a subclass to handle. The launching intent must carry both
 * URIs: initData loads the source into cropImageView, and the confirm button writes the crop to
 * destinationUri. The result page then either resets to the crop page or compresses destinationUri
 * with Luban and passes the output file to onCompressed. initView must run before initData and
 * initListener, because both use the views and the dialog it assigns. The caller gets RESULT_OK
 * with destinationUri, or result code 96 with the Throwable in an extra.
 */
package com.dalrotia.practice.activity;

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

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.widget.dialog.UploadImageDialog;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import app.core.UserSession;
import app.util.AppInfoUtil;
import app.util.BitmapUtils;
import app.util.Logger;
import app.util.ToastUtil;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.File;
import java.lang.reflect.Field;

/**
 * 使用UCrop剪裁图片；
 * 子类需要实现获取提示文本的方法getTipsText()，及图片处理完毕之后的回调（图片处理仅仅完成了裁剪，且压缩完成）onCompressed(File file);
 * 同时，在子类中的initListener方法中，调用resetCrop()方法可以重置操作界面
 */
public abstract class BaseCropImageActivity extends EBaseActivity {

    /**
     * JPEG quality passed to cropImageView.cropAndSaveImage, on a 0–100 scale.
     */
    public static final int COMPRESS_QUALITY = 90;
    public static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    public UCropView cropView;
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;
    public ImageView resultImage;
    public TextView tipsText;
    public RelativeLayout bottomBar;
    public RelativeLayout bottomBar2;
    public UploadImageDialog uploadDialog;

    public Uri sourceUri;
    public Uri destinationUri;

    /**
     * Listener for the crop view's load events; rotate and scale callbacks are ignored because
     * nothing else on screen tracks them.
     */
    public TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onLoadComplete() {//图片加载完成后
            // Fades the crop view to full opacity over 300 ms once the source bitmap has loaded.
            cropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {//加载异常
            // Only a toast is shown; the activity stays open and sets no error result here.
            ToastUtil.showToast(getString(R.string.exercise_please_take_another_photo));
        }

        @Override
        public void onRotate(float currentAngle) {
            //do nothing
        }

        @Override
        public void onScale(float currentScale) {
            //do nothing
        }
    };

    @Override
    public void initData() {
        initCropParams();
        //获取裁剪的源和目的地址
        sourceUri = getIntent().getParcelableExtra("crop_source");
        destinationUri = getIntent().getParcelableExtra("crop_destination");
        // Both URIs are needed because setImageUri takes the crop output target with the source;
        // if either is missing the activity closes without setting a result, so the caller sees
        // RESULT_CANCELED.
        if (sourceUri != null && destinationUri != null) {
            try {
                cropImageView.setImageUri(sourceUri, destinationUri);
            } catch (Exception e) {
                // Records the load error as the result before closing, so the caller gets code 96
                // rather than a plain cancel.
                setResultError(e);
                finish();
            }
        } else {
            //没有获取到源和目的地址，则发生了错误，退出
            finish();
        }
    }

    private void initCropParams() {

        cropImageView.setMaxBitmapSize(0);
        cropImageView.setMaxScaleMultiplier(10.0f);
        cropImageView.setImageToWrapCropBoundsAnimDuration(500);
        cropImageView.setPadding(5, 5, 5, 5);

        // Freestyle mode lets the user drag the frame edges independently; the grid settings give
        // a 2 by 2 grid, so three lines each way.
        overlayView.setFreestyleCropEnabled(true);
        overlayView.setFreestyleCropMode(2);
        overlayView.setDimmedColor(getResources().getColor(com.yalantis.ucrop.R.color.ucrop_color_default_dimmed));
        overlayView.setCircleDimmedLayer(false);
        overlayView.setShowCropFrame(true);
        //剪裁边框颜色
        overlayView.setCropFrameColor(getResources().getColor(UserSession.getSkinMainColor()));
        //剪裁边框宽度
        overlayView.setCropFrameStrokeWidth(getResources().getDimensionPixelSize(com.yalantis.ucrop.R.dimen.ucrop_default_crop_frame_stoke_width));
        overlayView.setShowCropGrid(true);
        overlayView.setCropGridRowCount(2);
        overlayView.setCropGridColumnCount(2);
        overlayView.setCropGridColor(getResources().getColor(R.color.exercise_white));
        overlayView.setPadding(5, 5, 5, 5);
        //设置剪裁界面网格宽度颜色
        setGridPaintColor(overlayView, getResources().getColor(R.color.exercise_white));
        //设置剪裁界面网格边框角颜色
        setCropFrameCornersColor(overlayView, getResources().getColor(UserSession.getSkinMainColor()));
        //设置剪裁边框最小边长
        setCropRectMinSize(overlayView, 100);
        //设置可滑动边框的最小点边长，以方便移动调整网格界面的大小
        setTouchPointThreshold(overlayView, 80);
        cropImageView.setTargetAspectRatio(0.0f);
        cropImageView.setScaleEnabled(true);
        // Only gesture rotation is turned off; the rotate button still turns the image through
        // rotateImage.
        cropImageView.setRotateEnabled(false);
    }

    @Override
    public void initListener() {

        // Installed here and not in initData, so initListener must run before the image finishes
        // loading or onLoadComplete will not fade the view in.
        cropImageView.setTransformImageListener(transformListener);

        //取消并退出
        findViewById(R.id.crop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        //确认裁剪
        findViewById(R.id.crop_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The crop result goes to the callback in cropAndSaveImage; nothing here changes
                // the screen until it returns.
                cropAndSaveImage();
            }
        });
        //旋转按钮
        findViewById(R.id.crop_rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateImage();
            }
        });
        //结果底部框退出（仅仅重置）
        findViewById(R.id.crop_result_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns from the result page to the crop page and reloads the source image.
                resetCrop();
            }
        });
        //结果页面上传
        findViewById(R.id.crop_result_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compresses the already cropped file at destinationUri; confirm must have
                // succeeded first or there is nothing to load.
                compressImage();
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.exercise_activity_search_crop_image;
    }

    @Override
    public void initView() {
        cropView = findViewById(R.id.u_crop_view);
        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();
        resultImage = findViewById(R.id.crop_image_result);
        tipsText = findViewById(R.id.tips);
        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar2 = findViewById(R.id.bottom_bar_2);
        uploadDialog = new UploadImageDialog(this);

        tipsText.setText(getTipsText());

        // Must follow the creation of uploadDialog, since it sets that dialog's text.
        showProcessingHint();

        immersionBar
                .fitsSystemWindows(true)
                //状态栏颜色
                .statusBarDarkFont(false)
                .statusBarColor(R.color.exercise_black)
                .init();
    }


    /**
     * 获取UCrop的提示文本
     *
     * @return 提示文本
     */
    public abstract String getTipsText();

    public void setCropRectMinSize(OverlayView overlayView, int cropRectMinSize) {
        // getDeclaredField searches only the runtime class's own fields, so the lookup succeeds
        // only when overlayView's class declares mCropRectMinSize itself.
        Class overlayViewClass = overlayView.getClass();
        try {
            Field filed_mCropRectMinSize = overlayViewClass.getDeclaredField("mCropRectMinSize");//获取字段

            filed_mCropRectMinSize.setAccessible(true);//设置为可访问
            filed_mCropRectMinSize.setInt(overlayView, cropRectMinSize);//设置"mCropRectMinSize"

        } catch (NoSuchFieldException e) {

        } catch (IllegalAccessException e) {

        }
    }

    public void setCropFrameCornersColor(OverlayView overlayView, int cropFrameCornersColor) {
        Class overlayViewClass = overlayView.getClass();
        try {
            Field filed_mCropGridPaint = overlayViewClass.getDeclaredField("mCropFrameCornersPaint");//获取字段

            filed_mCropGridPaint.setAccessible(true);//设置为可访问
            // The view keeps drawing with this same Paint object, so changing its colour in place
            // recolours the frame corners.
            Paint corner_grid_no_paint = (Paint) filed_mCropGridPaint.get(overlayView);
            corner_grid_no_paint.setColor(cropFrameCornersColor);//设置"mCropFrameCornersPaint"

        } catch (NoSuchFieldException e) {

        } catch (IllegalAccessException e) {

        }
    }

    public void setGridPaintColor(OverlayView overlayView, int gridColor) {
        Class overlayViewClass = overlayView.getClass();
        try {
            Field filed_mCropGridPaint = overlayViewClass.getDeclaredField("mCropGridPaint");//获取字段

            filed_mCropGridPaint.setAccessible(true);//设置为可访问
            Paint mCropGridPaint = (Paint) filed_mCropGridPaint.get(overlayView);
            // Thins the grid lines to half a pixel; the fallback below sets the width to 1 only
            // when the field cannot be found.
            mCropGridPaint.setStrokeWidth(0.5f);
            mCropGridPaint.setColor(gridColor);//设置"mCropGridPaint"

        } catch (NoSuchFieldException e) {
            //找不到网格画笔字段时，只设置网格线宽
            overlayView.setCropGridStrokeWidth(1);
        } catch (IllegalAccessException e) {

        }
    }

    /**
     * Sets how close, in pixels, a touch must land to a frame corner or edge to drag it; 80 makes
     * the handles easier to grab.
     */
    public void setTouchPointThreshold(OverlayView overlayView, int touchPointThreshold) {
        Class overlayViewClass = overlayView.getClass();

        try {
            Field filed_mCropFrameStrokeWidth = overlayViewClass.getDeclaredField("mTouchPointThreshold");//获取字段

            filed_mCropFrameStrokeWidth.setAccessible(true);//设置为可访问
            filed_mCropFrameStrokeWidth.setInt(overlayView, touchPointThreshold);//设置"mTouchPointThreshold"

        } catch (NoSuchFieldException e) {

        } catch (IllegalAccessException e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog before the activity is gone keeps it from leaking its
        // window.
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
            uploadDialog = null;
        }
    }

    public void cropAndSaveImage() {
        cropImageView.cropAndSaveImage(COMPRESS_FORMAT, COMPRESS_QUALITY, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX,
                                        int offsetY, int imageWidth, int imageHeight) {
                // Swaps the crop page for the result page: the crop controls become INVISIBLE, and
                // the preview with the second bottom bar becomes VISIBLE.
                cropView.setVisibility(View.INVISIBLE);
                tipsText.setVisibility(View.INVISIBLE);
                bottomBar.setVisibility(View.INVISIBLE);

                resultImage.setVisibility(View.VISIBLE);
                bottomBar2.setVisibility(View.VISIBLE);
                // Decodes the saved crop at a reduced sample size for the preview instead of
                // holding the full bitmap.
                Bitmap testBitmap = BitmapUtils.decodeSampledFile(resultUri.getPath(), 800, 800);
                resultImage.setImageBitmap(testBitmap);
                // Sets RESULT_OK now, with destinationUri as the data, so the caller gets a result
                // even if the user backs out without uploading.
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

    public void setResultError(Throwable throwable) {
        // Callers must check for result code 96 and read the Throwable from this extra key.
        setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", throwable));
    }

    /**
     * 重置UCrop操作控件
     */
    public final void resetCrop() {
        cropView.setVisibility(View.VISIBLE);
        tipsText.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);

        resultImage.setVisibility(View.GONE);
        bottomBar2.setVisibility(View.GONE);

        if (sourceUri != null && destinationUri != null) {
            try {
                // Reloading the source clears any zoom, pan or rotation. On failure the error is
                // recorded but the activity stays open, unlike in initData.
                cropImageView.setImageUri(sourceUri, destinationUri);
            } catch (Exception e) {
                setResultError(e);
            }
        }
    }

    /**
     * 图片压缩完毕后的处理；
     *
     * @param file 压缩出来的图片
     */
    public abstract void onCompressed(File file);

    /**
     * 压缩图片并处理；
     */
    public final void compressImage() {
        Luban.with(getApplicationContext())
                .load(destinationUri)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Compresses any input with a non-empty path.
                        return !TextUtils.isEmpty(path);
                    }
                })
                .ignoreBy(512)
                .setFocusAlpha(true)
                .setTargetDir(AppInfoUtil.getCacheDirPath(getApplicationContext()))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Logger.log("-----tag,开始压缩,压缩前大小" + new File(destinationUri.getPath()).length());
                        // The dialog stays up after onSuccess; dismissing it is left to
                        // onCompressed or to onDestroy.
                        uploadDialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        Logger.log("-----tag,压缩完成,压缩后大小" + file.length() + ";压缩文件路径" + file.getPath());
                        onCompressed(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("-----tag,压缩出错");
                        // Dismisses the dialog and shows the exception message; the result page
                        // stays up, so the user can tap upload again.
                        uploadDialog.dismiss();
                        ToastUtil.showToast(e.getMessage());
                    }
                }).launch();
    }


    /**
     * 将裁剪的图片旋转90度
     */
    public final void rotateImage() {
        try {
            // Rotates by a fixed 90 degrees, then re-fits the image so it still covers the crop
            // frame after the aspect change; any exception is dropped and the image stays as it
            // was.
            cropImageView.postRotate(90);
            cropImageView.setImageToWrapCropBounds();
        } catch (Exception ignored) {
        }
    }

    public void showProcessingHint(){
        uploadDialog.setHintText("图片处理中……");
    }
}
