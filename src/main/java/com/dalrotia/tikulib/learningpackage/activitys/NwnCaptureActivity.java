/*
 * Reads QR codes or barcodes, either live through a zxing CaptureFragment or from a picked image
 * cropped to a square, and routes the user according to the server's lookup. Both paths end in
 * analyzeCallback, which sends the decoded text with the user id, product and phone to zxingScan.
 * A response code of 0 is routed by parseData, while any other code opens ZxEmptyActivity. The
 * activity finishes after every response, success or failure. The album path runs through camera
 * permission, Crop.pickImage, onActivityResult, beginCrop, handleCrop and finally
 * CodeUtils.analyzeBitmap.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.UserSession;
import app.json.JsonUtils;
import app.navigation.ActivityLauncher;
import app.util.FileUtil;
import app.util.ToastUtil;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.base.NwnBaseActivity;
import com.dalrotia.tikulib.learningpackage.beans.ZxResponseBean;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.gyf.immersionbar.ImmersionBar;
import com.soundcloud.android.crop.Crop;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import app.event.PackageRefreshEvent;

import network.callback.JsonApiCallback;

import ui.loading.LoadingHelper;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@SuppressWarnings("all")
public class NwnCaptureActivity extends NwnBaseActivity {
    /**
     * Shows a dialog while the scan request runs. The dialog is dismissed in both request
     * callbacks and, if still showing, in onDestroy.
     */
    private LoadingHelper showTextLoadingUtil = new LoadingHelper();

    @Override
    public int getLayout() {
        return R.layout.nwn_learn_activity__scan_camera;
    }


    @Override
    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        btnBack = (LinearLayout) this.findViewById(R.id.btnBack);
        addDefine = (TextView) this.findViewById(R.id.addDefine);
        titleTextView = (TextView) findViewById(R.id.title_textView);
        // The camera fragment fills fl_zxing_container and shares analyzeCallback with the album
        // path, so both sources are handled the same way.
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
        addDefine.setText(getString(R.string.nwn_album));
        titleTextView.setText(getString(R.string.nwn_scan_zxing));
    }

    @Override
    public void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NwnCaptureActivity.this.finish();
            }
        });
        // The album button asks for CAMERA permission before opening the image picker; if any
        // permission is denied, nothing happens.
        addDefine.setOnClickListener(v -> {
            PermissionRequester.with(mActivity)
                    .permission("android.permission.CAMERA").rationale(new PermissionRationale())
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            }
                            Crop.pickImage(mActivity);
                        }
                    });
        });
    }

    private void beginCrop(Uri data) {
        Uri uri = data;
        // Every crop writes to the same "cropped" file in the cache directory, overwriting the
        // previous one.
        Uri uri_out = Uri.fromFile(new File(this.getCacheDir(), "cropped"));
        // The square crop returns to onActivityResult with Crop.REQUEST_CROP.
        Crop.of(uri, uri_out).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        // Cancelled crops are ignored. Decoding exceptions are only printed, so the user sees no
        // message for them.
        if (resultCode == RESULT_OK) {
            Uri uri = Crop.getOutput(result);
            String path = FileUtil.getFilePath(mActivity, uri);
            try {
                CodeUtils.analyzeBitmap(path, analyzeCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 二维码/条形码解析结果的回调
     */
    public CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            handScanResult(result);
        }

        @Override
        public void onAnalyzeFailed() {
            // Decoding failures from either source only show a toast; the scanner stays open.
            ToastUtil.showToast(NwnCaptureActivity.this.getString(R.string.nwn_zx_empty));
        }
    };

    private void handScanResult(String result) {
        // An empty decode result is dropped, and no request is sent.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        showTextLoadingUtil.showLoading(mActivity, getString(R.string.nwn_already_scan_working));
        Call<String> call = getTiKuApiV2().zxingScan(UserInfoUtils.getUserId(),
                result, UserSession.getProductOrDefault(), UserInfoUtils2.getPhone());
        this.callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int responseCode, String message, String data) {
                showTextLoadingUtil.dismissDialog();
                // Code 0 hands the data to parseData; any other code opens the scan-failure page.
                // Either way this activity then finishes.
                if (responseCode == 0) {
                    parseData(data);
                } else {
                    toNextActivity(mActivity, com.dalrotia.tikulib.learningpackage.activitys.ZxEmptyActivity.class);
                }
                finish();
            }

            @Override
            public void onFailed(int statusCode, String errorMsg) {
                // On failure the server's message, if any, is toasted and the activity closes
                // without opening another page.
                super.onFailed(statusCode, errorMsg);
                showTextLoadingUtil.dismissDialog();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(errorMsg);
                }
                finish();
            }
        });
    }

    /**
     * Routes on param type and subType. Empty data opens ZxEmptyActivity. A null bean or param, or
     * any type other than 4 or 5, opens nothing; since the caller then finishes, the user simply
     * returns to the previous screen.
     */
    private void parseData(String data) {
        if (!TextUtils.isEmpty(data)) {
            ZxResponseBean zxResponseBean = JsonUtils.fromJson(data, ZxResponseBean.class);
            if (zxResponseBean == null) {
                return;
            }
            ZxResponseBean.ParamBean param = zxResponseBean.getParam();
            if (param == null) {
                return;
            }
            int type = param.getType();
            int subType = param.getSubType();
            switch (type) {
                case 4:
                    switch (subType) {
                        // subType 2 opens ElvoLorInvalidActivity. Every other subType of type
                        // 4 refreshes package lists and opens the package detail.
                        case 2:
                            toNextActivity(mActivity, ElvoLorInvalidActivity.class);
                            break;
                        default:
                            int package_id = param.getPackage_id();
                            // The refresh event is posted before opening the detail page so that
                            // screens listening on EventBus reload their package lists.
                            PackageRefreshEvent packageRefreshEvent = new PackageRefreshEvent();
                            EventBus.getDefault().post(packageRefreshEvent);
                            ActivityNavigator.startElvoLorDetail(mActivity, package_id);
                            break;
                    }
                    break;
                case 5:
                    // For type 5, only subType 1 acts: it opens the exercise detail with the
                    // practice id, the package id as a string and the exercise name.
                    switch (subType) {
                        default:
                            break;
                        case 1:
                            ActivityLauncher.openExerciseDetailDefault(mActivity, param.getPractice_id(), String.valueOf(param.getPackage_id()), param.getExercise_name());
                            break;
                    }
                    break;
            }
        } else {
            toNextActivity(mActivity, com.dalrotia.tikulib.learningpackage.activitys.ZxEmptyActivity.class);
        }
    }

    /**
     * These views are assigned in initView and must be bound before initListener attaches click
     * handlers.
     */
    public LinearLayout btnBack;
    public TextView addDefine, titleTextView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A picked image goes on to cropping. A crop result is passed on whatever its resultCode,
        // because handleCrop checks for RESULT_OK itself.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(result.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, result);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still showing if the activity is destroyed before the scan request
        // answers.
        if (showTextLoadingUtil.dialog != null && showTextLoadingUtil.dialog.isShowing()) {
            showTextLoadingUtil.dialog.dismiss();
        }
    }
}
