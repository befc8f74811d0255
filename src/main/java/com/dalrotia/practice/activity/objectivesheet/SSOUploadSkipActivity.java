/*
 * Shows the photo tips, then lets the user take a photo or pick one from the album, and hands the
 * chosen image to SSOUploadCropImageActivity. When the screen is started with extras, the main
 * button stores the ssoUploadCheck preference if the checkbox is ticked and opens the take-photo
 * dialog. Without extras, the checkbox row is hidden and the button just closes the screen. Camera
 * and album results arrive in onActivityResult, and cropImage forwards the caller's extras plus
 * the source and destination URIs, then finishes.
 */
package com.dalrotia.practice.activity.objectivesheet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.view.widget.ShapeTextView;

import app.util.AppInfoUtil;
import app.util.SharedPrefsUtil;
import app.util.ToastUtil;
import app.takephoto.TakePhotoCallback;
import app.takephoto.TakePhotoDialogHelper;
import app.config3.PreferenceKeys;

import java.io.File;

/**
 * @desc 拍照注意事项
 */
public class SSOUploadSkipActivity extends EBaseActivity {

    /**
     * Assigned by SSOUploadSkipActivity_ViewBinding; these fields are null until that binding has
     * run and again after unbind.
     */
    @BindView(R2.id.shape_text_view)
    public ShapeTextView shapeTextView;
    @BindView(R2.id.ll_check_next)
    public LinearLayout llCheckNext;
    @BindView(R2.id.checkbox_next_hint)
    public CheckBox checkNext;
    /**
     * 为false时点击按钮直接关闭页面
     */
    public boolean hintEnabled = true;
    /**
     * 图片路径
     */
    public String imagePath = "";
    /**
     * 拍照帮助类
     */
    public TakePhotoDialogHelper cameraPicker;

    @Override
    public int getLayout() {
        return R.layout.exercise_layout_sso_upload_hint;
    }

    @Override
    public void initData() {
        // Must exist before requestCameraAndPick, which uses it for both the camera and the album
        // path.
        cameraPicker = new TakePhotoDialogHelper();
    }

    @Override
    public void initView() {
        // With no extras, the button will only close the screen, so the checkbox row is hidden.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            hintEnabled = false;
            llCheckNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // Tapping anywhere on the row toggles the checkbox.
        llCheckNext.setOnClickListener(v -> {
            boolean checked = checkNext.isChecked();
            checkNext.setChecked(!checked);
        });

        shapeTextView.setOnClickListener(view -> {
            if (hintEnabled) {
                if (checkNext.isChecked()) {
                    // The preference is only ever set to true here and is never cleared.
                    SharedPrefsUtil.putBoolean3(PreferenceKeys.ssoUploadCheck, true);
                }
                //选择拍照或相册
                requestCameraAndPick();
            } else {
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // imagePath must survive activity recreation while the camera is open; otherwise the 10001
        // result would build its URI from the initial empty path.
        outState.putString("image_path", imagePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Keeps the current value if the key is absent.
        imagePath = savedInstanceState.getString("image_path", imagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception during handling is swallowed, and the user stays on this screen.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 10001) {
                    //拍照成功以后的回调
                    Uri sourceUri = Uri.fromFile(new File(imagePath));
                    cropImage(sourceUri);
                } else if (requestCode == 10003) {
                    //从相册选择图片
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    Uri selectedImage = data.getData();
                    cropImage(selectedImage);
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * 进入裁剪页面
     */
    public final void cropImage(Uri imageUri) {
        //裁剪结果保存到缓存目录
        Uri destinationUri = Uri.fromFile(new File(AppInfoUtil.getCacheDirPath(activity),
                System.currentTimeMillis() + "_cropped" + ".jpg"));
        // The destination is a new cache file named with a millisecond timestamp followed by
        // _cropped.jpg. The caller's extras are reused, so whatever the caller passed reaches the
        // crop screen together with the two URIs.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ToastUtil.showToast("拍照数据丢失了");
            finish();
            return;
        }
        bundle.putParcelable("crop_source", imageUri);
        bundle.putParcelable("crop_destination", destinationUri);
        toNextActivity(activity, SSOUploadCropImageActivity.class, bundle);
        // This screen closes, so going back from the crop screen does not return here.
        finish();
    }

    public final void requestCameraAndPick() {
        cameraPicker.showTakePhotoDialog(activity, new TakePhotoCallback() {
            @Override
            public void onTakePhoto() {
                // Each photo gets a new timestamped path, stored before the camera is requested so
                // onActivityResult can find the file.
                imagePath = AppInfoUtil.getCacheDirPath(activity) + File.separator + System.currentTimeMillis() + ".jpg";
                cameraPicker.requestCameraPermission(imagePath, activity);
            }

            @Override
            public void onPickFromAlbum() {
                cameraPicker.requestStoragePermission(activity);
            }
        });
    }
}
