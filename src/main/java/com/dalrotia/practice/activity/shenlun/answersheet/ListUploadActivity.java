/*
 * Lets the user collect up to three answer-sheet photos in a three-column grid, upload them and
 * record them against the answer sheet. uploadList backs the adapter and keeps an empty plus entry
 * at its end while fewer than three photos are held; tapping the plus entry opens the camera or
 * album chooser, and the picture goes through ESearchCropImageActivity before addImage inserts it.
 * On submit, submitImages uploads every entry that has an object key, handleResult counts the
 * callbacks, and saveRecordInfo sends the keys to the server once all have succeeded.
 */
package com.dalrotia.practice.activity.shenlun.answersheet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.adapter.ssoupload.UploadSSOImageAdapter;
import com.dalrotia.practice.bean.shenlun.answersheet.UploadSSOBean;
import com.dalrotia.practice.bean.shenlun.answersheet.UploadSubjectiveImageBean;
import com.dalrotia.practice.widget.ECommonTitleBar;

import app.json.JsonUtils;
import app.navigation2.ActivityNavigator;
import network.callback.JsonApiCallback;
import app.takephoto.TakePhotoCallback;
import app.takephoto.TakePhotoDialogHelper;
import app.upload.OssUploader;
import app.upload.UploadCallback;
import app.util.AppInfoUtil;
import app.util.ListUtils;
import app.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * description :点击加号上传图片
 * 最多上传3张
 */
public class ListUploadActivity extends EBaseActivity {

    @BindView(4146)
    public RecyclerView viewUpload;
    @BindView(3345)
    public ECommonTitleBar subjectiveUploadTitle;
    /**
     * Photo entries come first and the plus entry, when present, is last.
     */
    public List<UploadSSOBean> uploadList = new ArrayList<>();
    public UploadSSOImageAdapter adapter;
    public UploadSubjectiveImageBean uploadSubjectiveImageBean;
    public TakePhotoDialogHelper photoPicker;
    /**
     * Target file for the camera capture; it is saved in onSaveInstanceState so it survives if the
     * activity is recreated before the capture result returns.
     */
    public String currentPhotoPath;
    /**
     * Entries being uploaded by the current submit; handleResult and saveRecordInfo both read it.
     */
    public List<UploadSSOBean> selecterList = new ArrayList<>();
    /**
     * Number of upload callbacks, success or error, received for the current submit.
     */
    public int imgCount = 0;
    /**
     * Set by any upload error and checked only once all callbacks have arrived.
     */
    private boolean uploadFailed = false;

    @Override
    public void initData() {
        photoPicker = new TakePhotoDialogHelper();
        Bundle bundle = getIntent().getExtras();
        adapter = new UploadSSOImageAdapter(R.layout.exercise_layout_sso_upload_item, uploadList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        viewUpload.setLayoutManager(gridLayoutManager);
        viewUpload.setAdapter(adapter);
        if (bundle != null) {
            // 先添加传入的图片，再添加一个空数据用于显示+号
            addImage(bundle.getString("sso_upload_photo"));
            // The argument bean is kept so saveRecordInfo can fill in the uploaded keys and post
            // it.
            uploadSubjectiveImageBean = (UploadSubjectiveImageBean) bundle.getSerializable("sso_upload_argument");
            addImage("");
        } else {
            // Without extras there is nothing to upload, so the page closes.
            finish();
        }
    }

    @Override
    public void initView() {
        subjectiveUploadTitle.updateTypes(ECommonTitleBar.LeftType.ICON_BACK, ECommonTitleBar.MiddleType.TEXT, ECommonTitleBar.RightType.TEXT);
        subjectiveUploadTitle.setRightText(R.string.exercise_done);
        subjectiveUploadTitle.setLeftClick(this::onBackClick);
        subjectiveUploadTitle.setRightClick(this::onSubmitClick);
    }

    @Override
    public void initListener() {
        adapter.setOnAdapterClickListener(new UploadSSOImageAdapter.OnAdapterClickListener() {
            @Override
            public void onDelete(int position) {
                // After removal, addImage("") re-adds a plus entry only if the list is short and
                // its last item is a photo. For example, deleting index 1 from [P, Q, R] leaves
                // [P, R] and then [P, R, plus]; deleting index 0 from [P, Q, plus] leaves [Q,
                // plus] with the existing plus in place.
                uploadList.remove(position);
                addImage("");
                adapter.setNewData(uploadList);
            }

            @Override
            public void onItemClick(UploadSSOBean ssoBean, int position) {
                // An entry without a local path is the plus entry, so tapping it offers camera or
                // album.
                if (TextUtils.isEmpty(ssoBean.getLocalPath())) {
                    photoPicker.showTakePhotoDialog(activity, new TakePhotoCallback() {
                        @Override
                        public void onTakePhoto() {
                            // A timestamped name in the cache directory gives each capture its own
                            // file; the path is kept so onActivityResult can crop it.
                            currentPhotoPath = AppInfoUtil.getCacheDirPath(activity) + File.separator + System.currentTimeMillis() + ".jpg";
                            photoPicker.requestCameraPermission(currentPhotoPath, activity);
                        }

                        @Override
                        public void onPickFromAlbum() {
                            photoPicker.requestStoragePermission(activity);
                        }
                    });
                } else {
                    //点击显示大图
                    showImage(position);
                }
            }
        });
    }


    /**
     * 展示大图
     */
    public final void showImage(int position) {
        // Only photo entries are passed, and they precede the plus entry, so the adapter position
        // indexes the same image in this list.
        List<UploadSSOBean> ssoBeans = getValidItems();
        int size = ssoBeans.size();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            paths.add(ssoBeans.get(i).getLocalPath());
        }
        ActivityNavigator.showImagePager(activity, paths, position);
    }

    /**
     * 提交图片到服务器
     */
    public final void submitImages() {
        // Counters are reset so a repeated submit counts only its own callbacks.
        selecterList.clear();
        imgCount = 0;
        uploadFailed = false;
        OssUploader.getInstance().initClient();
        // The plus entry never gets an upload key set, so only photos are uploaded.
        selecterList = getValidItems();
        if (ListUtils.isEmptyList(selecterList)) {
            ToastUtil.showToast(getString(R.string.sso_scan_no_image_hint));
            return;
        }
        showLoadingDialog();
        for (UploadSSOBean selecterImage : selecterList) {
            // Each file goes to the object key assigned in addImage; both outcomes end in
            // handleResult.
            OssUploader.getInstance().uploadFile(selecterImage.getUploadObject(), selecterImage.getLocalPath(), new UploadCallback() {
                @Override
                public void onProgress(int progressInPercent) {

                }

                @Override
                public void onError(String error) {
                    uploadFailed = true;
                    handleResult();
                }

                @Override
                public void onSuccess(String successObjectName) {
                    handleResult();
                }
            });
        }
    }

    /**
     * 所有图片上传结束后，将图片信息保存到服务器
     */
    public final void handleResult() {
        // The record is saved once every upload has reported and none failed. For example, with 3
        // images it is saved after the third callback.
        imgCount += 1;
        int selectSize = selecterList.size();
        if (imgCount >= selectSize) {
            // The failure path moves to the UI thread before it dismisses the dialog and shows the
            // toast.
            if (uploadFailed) {
                runOnUiThread(() -> {
                    dismissLoadingDialog();
                    ToastUtil.showToast("图片上传失败");
                });
            } else {
                saveRecordInfo();
            }
        }
    }

    /**
     * 防止发布时有无效的对象，过滤掉uploadObject为空的。
     */
    public final List<UploadSSOBean> getValidItems() {
        List<UploadSSOBean> ssoBeans = new ArrayList<>();
        int size = uploadList.size();
        for (int i = 0; i < size; i++) {
            UploadSSOBean ssoBean = uploadList.get(i);
            if (!TextUtils.isEmpty(ssoBean.getUploadObject())) {
                ssoBeans.add(ssoBean);
            }
        }
        return ssoBeans;
    }

    /**
     * Sends the object keys, not the local paths, inside the argument bean's JSON. The page closes
     * after the response either way, and shows the server message on failure.
     */
    public final void saveRecordInfo() {
        List<String> images = new ArrayList<>();
        int selectSize = selecterList.size();
        for (int i = 0; i < selectSize; i++) {
            images.add(selecterList.get(i).getUploadObject());
        }
        uploadSubjectiveImageBean.setAnswer_sheet_path(images);
        String bodyJson = JsonUtils.toJson(uploadSubjectiveImageBean);
        callEnqueue(getAltApiService().submitSubjectiveAnswerSheet(bodyJson), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String errorMessage) {
                super.onFailed(code, errorMessage);
                dismissLoadingDialog();
                ToastUtil.showToast(errorMessage);
                finish();
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                dismissLoadingDialog();
                ToastUtil.showToast("图片上传成功");
                finish();
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressedSupport();
    }

    private void onSubmitClick(View view) {
        submitImages();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("current_photo_path", currentPhotoPath);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The capture path is restored only if it is not already set.
        if (currentPhotoPath == null) {
            currentPhotoPath = savedInstanceState.getString("current_photo_path");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_subjective_image_upload;
    }

    /**
     * 添加图片；路径为空时，未满3张则在末尾添加+号
     */
    public final void addImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Worked case: [] plus photo P gives [P]; [P, plus] plus Q inserts at index 1, giving
            // [P, Q, plus]; [P, Q, plus] plus R first drops index 2 (the plus) and then inserts at
            // 2, giving [P, Q, R].
            int addIndex = 0;
            if (uploadList.size() == 0) {
                addIndex = 0;
            } else {
                addIndex = uploadList.size() - 1;
            }
            if (uploadList.size() >= 3) {
                uploadList.remove(2);
            }
            UploadSSOBean ssoBean = new UploadSSOBean();
            ssoBean.setLocalPath(path);
            // The upload key is fixed when the photo is added, and that key is what makes the
            // entry count as valid for upload.
            ssoBean.setUploadObject(OssUploader.buildObjectKey());
            uploadList.add(addIndex, ssoBean);
            adapter.setNewData(uploadList);
        } else {
            int size = uploadList.size();
            // A plus entry is appended only when there is room left and the last item is a photo,
            // so repeated calls never stack two plus entries.
            if (size < 3 && !TextUtils.isEmpty(uploadList.get(size - 1).getLocalPath())) {
                uploadList.add(new UploadSSOBean());
                adapter.setNewData(uploadList);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The first two branches send a captured file or an album Uri to the crop page; the
            // third takes a returned Uri and adds its string as the local path. Any exception in
            // these steps is caught and dropped.
            if (requestCode == 10001 && resultCode == RESULT_OK) {
                Uri uri = Uri.fromFile(new File(this.currentPhotoPath));
                ActivityNavigator.startCropImage(uri, null, this, ESearchCropImageActivity.class);
            } else if (requestCode == 10003 && resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    ActivityNavigator.startCropImage(data.getData(), null, this, ESearchCropImageActivity.class);
                }
            } else if (requestCode == 10002 && resultCode == RESULT_OK && data != null && data.getData() != null) {
                addImage(data.getData().toString());
            }
        } catch (Exception ignored) {
        }
    }
}
