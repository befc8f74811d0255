/*
 * Shows a crop view for the image at the crop_source URI. The user can turn the image in 90-degree
 * steps and drag the crop frame freely, then the crop is written to crop_destination and the
 * screen swaps to a preview panel. From the preview, cancel reloads the source into the cropper.
 * Upload compresses the crop with Luban, shows UploadSSOImageDialog for the compressed file and,
 * when that dialog completes, asks the server for the answer sheet result. The outcome goes out
 * over EventBus as an AnswerSheetInfoList on success or an AnswerCardScanFailEvent otherwise, and
 * the activity finishes. Several private OverlayView fields are set by reflection because no
 * setter is called for them.
 */
package com.dalrotia.practice.activity.objectivesheet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.bean.AnswerSheetInfo;
import com.dalrotia.practice.bean.AnswerSheetInfoList;
import com.dalrotia.practice.bean.UploadAnswerCardImageBean;
import com.dalrotia.practice.event.AnswerCardScanFailEvent;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import app.util.AppInfoUtil;
import app.util.BitmapUtils;
import app.util.Logger;
import app.util.ListUtils;
import app.util.ToastUtil;
import app.json.JsonUtils;
import app.net.http.CallHelper;
import app.net4.ServiceFactory;
import network.callback.JsonApiCallback;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @desc 裁剪图片
 */
public class SSOUploadCropImageActivity extends EBaseActivity {

    /**
     * 裁剪图片质量
     */
    public static final int COMPRESS_QUALITY = 100;
    /**
     * Format passed to cropAndSaveImage, together with COMPRESS_QUALITY, for the cropped file
     * written to destinationUri.
     */
    public static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    public UCropView cropView;
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;
    public ImageView resultImage;
    public TextView tipsText;
    public RelativeLayout bottomBar;
    public RelativeLayout bottomBar2;
    /**
     * Image being cropped, read from the crop_source extra and loaded again each time showCropView
     * runs.
     */
    public Uri sourceUri;
    /**
     * File URI the cropper writes to; the same URI is later loaded by Luban and its file length is
     * logged before compression.
     */
    public Uri destinationUri;
    public UploadSSOImageDialog uploadDialog;
    /**
     * Read from the upload_sso_image_argument extra; supplies the user, record and origin ids for
     * the result query and is passed to the upload dialog.
     */
    public UploadAnswerCardImageBean uploadBean;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_sso_search_crop_image;
    }

    @Override
    public void initData() {

        // Relies on cropImageView and overlayView already being assigned from cropView in
        // initView, so initView must have run first.
        cropImageView.setMaxBitmapSize(0);
        cropImageView.setMaxScaleMultiplier(10);
        cropImageView.setImageToWrapCropBoundsAnimDuration(500);
        cropImageView.setPadding(5, 5, 5, 5);

        // The frame can be dragged to any shape; rotation gestures are turned off further down, so
        // the rotate button is the only way to turn the image.
        overlayView.setFreestyleCropEnabled(true);
        overlayView.setFreestyleCropMode(2);

        overlayView.setDimmedColor(getResources().getColor(R.color.tiku_ucrop_color_default_dimmed));
        overlayView.setCircleDimmedLayer(false);
        overlayView.setShowCropFrame(true);
        overlayView.setCropFrameColor(getResources().getColor(R.color.skin_main_color));
        overlayView.setCropFrameStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dp_1));
        overlayView.setShowCropGrid(true);
        overlayView.setCropGridRowCount(2);
        overlayView.setCropGridColumnCount(2);
        overlayView.setCropGridColor(getResources().getColor(R.color.common_white));

        overlayView.setPadding(5, 5, 5, 5);
        // These reflective helpers reach paints and limits that the public setters above do not
        // cover; each leaves the library default if the field is missing or cannot be accessed.
        // The grid helper also overrides the grid stroke width with 0.5 px.
        setCropGridColor(overlayView, getResources().getColor(R.color.common_white));
        setCropFrameCornersColor(overlayView, getResources().getColor(R.color.skin_main_color));
        setCropRectMinSize(overlayView, 100);
        setTouchPointThreshold(overlayView, 80);

        cropImageView.setTargetAspectRatio(0);
        cropImageView.setScaleEnabled(true);
        cropImageView.setRotateEnabled(false);

        // Without extras, or without both URIs, there is nothing to crop, so the activity closes
        // without setting a result.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        uploadBean = (UploadAnswerCardImageBean) bundle.getSerializable("upload_sso_image_argument");

        sourceUri = getIntent().getParcelableExtra("crop_source");
        destinationUri = getIntent().getParcelableExtra("crop_destination");
        if (null == sourceUri || null == destinationUri) {
            finish();
            return;
        }
        // A load error records the error result before closing.
        try {
            cropImageView.setImageUri(sourceUri, destinationUri);
        } catch (Exception e) {
            setResultError(e);
            finish();
        }
    }

    @Override
    public void initListener() {
        // Fades the crop view in when the image has loaded, and shows a retake prompt if loading
        // fails.
        cropImageView.setTransformImageListener(transformListener);

        findViewById(R.id.crop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports RESULT_CANCELED to the caller and closes without cropping.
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
            public void onClick(View view) {
                rotateImage();
            }
        });
        findViewById(R.id.crop_result_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCropView();
            }
        });
        findViewById(R.id.crop_result_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compressImage();
            }
        });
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
        // Light status bar icons on a black bar, with content kept out from under the system bars.
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.exercise_black)
                .init();
    }

    /**
     * 返回裁剪界面
     */
    public final void showCropView() {
        cropView.setVisibility(View.VISIBLE);
        tipsText.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        resultImage.setVisibility(View.GONE);
        bottomBar2.setVisibility(View.GONE);
        // Loads the source again so cropping restarts from the original image. Unlike in initData,
        // a load error here only records the error result and the screen stays open.
        if (null != sourceUri && null != destinationUri) {
            try {
                cropImageView.setImageUri(sourceUri, destinationUri);
            } catch (Exception e) {
                setResultError(e);
            }
        }
    }

    public final void rotateImage() {
        try {
            // Turns the image a quarter turn clockwise, then fits it again so it covers the crop
            // frame; any exception is swallowed.
            cropImageView.postRotate(90);
            cropImageView.setImageToWrapCropBounds();
        } catch (Exception ignored) {
        }
    }

    public void setResultUri(Uri uri) {
        // Only stores the result; the caller receives it once the activity finishes.
        setResult(RESULT_OK, new Intent().setData(uri));
    }

    public void setResultError(Throwable throwable) {
        // Like setResultUri, this only stores the result. Each caller decides whether to finish:
        // initData and onCropFailure do, showCropView does not.
        setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", throwable));
    }

    public void cropAndSaveImage() {
        // Crops asynchronously. On success the callback hides the cropper panel (INVISIBLE, so it
        // keeps its layout space) and shows the result panel.
        cropImageView.cropAndSaveImage(COMPRESS_FORMAT, COMPRESS_QUALITY, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                cropView.setVisibility(View.INVISIBLE);
                tipsText.setVisibility(View.INVISIBLE);
                bottomBar.setVisibility(View.INVISIBLE);
                resultImage.setVisibility(View.VISIBLE);
                bottomBar2.setVisibility(View.VISIBLE);
                // The preview is decoded from the written file with 800 by 800 passed as the
                // requested size, instead of showing the full-resolution crop.
                Bitmap bitmap = BitmapUtils.decodeSampledFile(resultUri.getPath(), 800, 800);
                resultImage.setImageBitmap(bitmap);
                // Records RESULT_OK with destinationUri, the same URI that compressImage later
                // loads.
                setResultUri(destinationUri);
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                // A failed crop sets the error result and closes the screen, so no preview or
                // upload follows.
                setResultError(t);
                finish();
            }
        });
    }

    /**
     * 压缩图片
     */
    public final void compressImage() {
        // Luban compresses off the main thread and reports back through the listener.
        // ignoreBy(512) sets the size threshold below which files are returned without
        // compression. Only onSuccess continues the flow; an error just shows a toast and leaves
        // the user on the preview.
        Luban.with(getApplicationContext())
                .load(destinationUri)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // An empty path makes the predicate false, so Luban leaves that file
                        // uncompressed.
                        return !TextUtils.isEmpty(path);
                    }
                })
                .ignoreBy(512)
                .setTargetDir(AppInfoUtil.getCacheDirPath(getApplicationContext()))
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        // Logs the source file size in bytes before compressing.
                        Logger.log("-----tag,开始压缩,压缩前大小" + new File(destinationUri.getPath()).length());
                    }

                    @Override
                    public void onSuccess(File file) {
                        Logger.log("-----tag,压缩完成,压缩后大小" + file.length() + ";压缩文件路径" + file.getPath());
                        // The compressed file, written under the app cache directory, goes to the
                        // upload dialog together with uploadBean.
                        showUploadDialog(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("-----tag,压缩出错");
                        ToastUtil.showToast(e.getMessage());
                    }
                }).launch();

    }

    /**
     * 显示上传dialog
     *
     * @param filePath 压缩后的图片路径
     */
    public final void showUploadDialog(String filePath) {
        // Kept in a field so onDestroy can dismiss it if it is still showing. onComplete starts
        // the result query; onFailure closes the screen without posting any event.
        uploadDialog = new UploadSSOImageDialog(activity, filePath, uploadBean);
        uploadDialog.show();
        uploadDialog.setDialogListener(new UploadSSOImageDialog.ResultCallback() {
            @Override
            public void onComplete() {
                uploadAnswerCard();
            }

            @Override
            public void onFailure() {
                finish();
            }
        });
    }

    /**
     * 获取答题卡识别结果
     */
    public final void uploadAnswerCard() {
        // The loading dialog is dismissed on every callback path, and every path finishes the
        // activity. uploadBean must be non-null here; it comes from the extras read in initData.
        showLoadingDialog();
        String userId = uploadBean.getUser_id();
        String recordId = uploadBean.getRecord_id();
        String origin = uploadBean.getOrigin();

        CallHelper.enqueue(ServiceFactory.getAltApiService().checkUserAnswerSheetResult(userId, recordId, origin), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
                // A request failure reaches subscribers in the same way as a sheet that was not
                // recognized.
                EventBus.getDefault().post(new AnswerCardScanFailEvent());
                finish();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                // Success needs code 0, non-empty data and at least one parsed AnswerSheetInfo.
                // For example, code 0 with empty data, or any non-zero code, posts
                // AnswerCardScanFailEvent instead.
                if (0 == code && !TextUtils.isEmpty(data)) {
                    List<AnswerSheetInfo> answerSheetInfos = JsonUtils.parseList(data, AnswerSheetInfo.class);
                    if (!ListUtils.isEmptyList(answerSheetInfos)) {
                        ToastUtil.showToast("识别成功");
                        //识别到了题目
                        AnswerSheetInfoList answerSheetInfoList = new AnswerSheetInfoList();
                        answerSheetInfoList.setInfoList(answerSheetInfos);
                        // Subscribers receive the parsed list wrapped in an AnswerSheetInfoList.
                        EventBus.getDefault().post(answerSheetInfoList);
                        finish();
                    } else {
                        //没有识别到题目
                        EventBus.getDefault().post(new AnswerCardScanFailEvent());
                        finish();
                    }
                } else {
                    //没有识别到题目
                    EventBus.getDefault().post(new AnswerCardScanFailEvent());
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing after its activity is destroyed would leak its window, so it is
        // closed here.
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
    }

    public void setCropGridColor(@NonNull OverlayView overlayView, @ColorInt int cropGridColor) {
        // Uses the declared fields of the runtime class. A subclass of OverlayView would not
        // declare mCropGridPaint itself and would take the fallback branch.
        Class clazz = overlayView.getClass();
        try {
            final Field viewField = clazz.getDeclaredField("mCropGridPaint");
            viewField.setAccessible(true);//强制访问或修改
            Paint mCropGridPaint = (Paint) viewField.get(overlayView);
            // Gives the grid thin 0.5 px lines in the given color.
            mCropGridPaint.setStrokeWidth(0.5f);
            mCropGridPaint.setColor(cropGridColor);

        } catch (NoSuchFieldException e) {
            // When the field is missing, only the grid stroke width is set, to 1; the color stays
            // as set through the public setter.
            overlayView.setCropGridStrokeWidth(1);
        } catch (IllegalAccessException e) {
        }
    }

    public void setCropFrameCornersColor(@NonNull OverlayView overlayView, @ColorInt int cropFrameCornersColor) {
        Class clazz = overlayView.getClass();
        try {
            final Field viewField = clazz.getDeclaredField("mCropFrameCornersPaint");
            viewField.setAccessible(true);//强制访问或修改
            Paint mCropFrameCornersPaint = (Paint) viewField.get(overlayView);
            // Colors the corner handles; either reflection failure leaves the default corner
            // color.
            mCropFrameCornersPaint.setColor(cropFrameCornersColor);

        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 设置裁剪框最小尺寸
     */
    public void setCropRectMinSize(@NonNull OverlayView overlayView, int CropRectMinSize) {
        Class clazz = overlayView.getClass();
        try {
            final Field viewField = clazz.getDeclaredField("mCropRectMinSize");
            viewField.setAccessible(true);//强制访问或修改
            // Called with 100 from initData. Any exception, including a missing field, leaves the
            // library default in place.
            viewField.setInt(overlayView, CropRectMinSize);
        } catch (Exception e) {
        }
    }

    /**
     * 设置触摸点阈值
     */
    public void setTouchPointThreshold(@NonNull OverlayView overlayView, int mTouchPointThreshold) {
        Class clazz = overlayView.getClass();
        try {
            final Field viewField = clazz.getDeclaredField("mTouchPointThreshold");
            viewField.setAccessible(true);//强制访问或修改
            // Called with 80 from initData; on any exception the library default stays.
            viewField.setInt(overlayView, mTouchPointThreshold);
        } catch (Exception e) {
        }
    }

    /**
     * Only load events are handled; rotate and scale changes are ignored.
     */
    public TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {

        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }

        @Override
        public void onLoadComplete() {
            // Animates alpha to 1 over 300 ms on an accelerating curve.
            cropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());

        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            // The cropper stays open and shows a prompt to take another photo.
            ToastUtil.showToast(getString(R.string.exercise_please_take_another_photo));
        }

    };

}
