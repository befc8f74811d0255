/*
 * Scans a QR code and acts on what a server says the code means. Text comes either from the
 * embedded camera fragment or from an album image that the user picks, crops to a square and
 * decodes. Both routes end in the same analyzeCallback, which passes the text to handScanResult.
 * handScanResult sends the text with the user id and phone to checkUrl. On a zero retcode,
 * parseData reads a type and subType from the reply JSON and opens a screen or shows a notice.
 * Every server reply closes this activity, and several branches write to the shared PracticeRecord
 * singleton before navigating.
 */
package com.dalrotia.tikulib.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.objectivesheet.WriteAnswerSheetActivity;
import com.dalrotia.practice.bean.ShenLunMockPhotoArgument;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.TZxResponseBean;
import com.dalrotia.tikulib.learningpackage.activitys.ElvoLorInvalidActivity;
import com.dalrotia.tikulib.sdk.SdkListenerHub;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.gyf.immersionbar.ImmersionBar;
import com.soundcloud.android.crop.Crop;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import app.account.PracticeRecord;
import app.callback.RetcodeApiCallback;
import rationale.PermissionRationale;
import app.json.JsonUtils;
import ui.loading.LoadingHelper;
import app.permission.PermissionCallback;
import permission.PermissionRequester;
import retrofit2.Call;
import app.util.FileUtil;

import java.io.File;
import java.util.List;

/**
 * 二维码扫码
 */
public class CaptureActivity extends BaseActivity {
    /**
     * Loading dialog shown while checkUrl is pending; handScanResult and onDestroy both dismiss
     * it.
     */
    public LoadingHelper progressHelper = new LoadingHelper();
    /**
     * Shared by the camera fragment and the album path in handleCrop, so both decode routes are
     * handled the same way.
     */
    public CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Camera and album results take the same path from here.
            handScanResult(result);
        }

        @Override
        public void onAnalyzeFailed() {
            // Any decode failure from either route only shows this toast and leaves the scanner
            // open for another try.
            ToastUtils2.showToast(getString(R.string.zx_empty));
        }
    };
    /**
     * The three bound views are filled by CaptureActivity_ViewBinding and are null after unbind,
     * so listeners and text must be set only while bound.
     */
    @BindView(R2.id.btnBack)
    public LinearLayout btnBack;
    @BindView(R2.id.addDefine)
    public TextView addDefine;
    @BindView(R2.id.title_textView)
    public TextView titleTextView;

    @Override
    public int getLayout() {
        return R.layout.camera;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initImmersionBar() {
        // The builder is stored in the inherited mImmersionBar field before being configured.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
             finish();
            }
        });
        // The album button needs a storage permission before the picker can open.
        addDefine.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                PermissionRequester.with(mActivity)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionRationale())
                        .request(new PermissionCallback() {
                            @Override
                            public void onDenied(List<String> invalidPermissions, boolean isAlwaysDenied) {
                                // Denial only runs the interface's default handling; the picker is
                                // not opened and the scanner stays as it is.
                                PermissionCallback.super.onDenied(invalidPermissions, isAlwaysDenied);
                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                // If the request covers several permissions and any one is
                                // missing, nothing happens.
                                if (!allGranted) {
                                    return;
                                }
                                // The picked image comes back through onActivityResult with
                                // Crop.REQUEST_PICK.
                                Crop.pickImage(mActivity);
                            }
                        });
            }
        });
    }


    @Override
    public void initView() {
        // Each call makes a new fragment and replaces whatever is in the container, so a second
        // initView does not stack scanners.
        CaptureFragment captureFragment = new CaptureFragment();
        // The callback must be set before the fragment starts decoding, otherwise camera results
        // have no receiver.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_zxing_container, captureFragment)
                .commit();
        // The album label is set here, not taken from the layout.
        addDefine.setText(getString(R.string.album));
        titleTextView.setText(getString(R.string.scan_zxing));
    }


    /**
     * Second step of the album route: crops the picked image to a square and hands the result to
     * onActivityResult with Crop.REQUEST_CROP.
     */
    public final void beginCrop(Uri source) {
        // The output path is fixed, so each crop overwrites the file from the previous one.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    /**
     * Third step of the album route: decodes the cropped file through the shared analyzeCallback.
     */
    public final void handleCrop(int resultCode, Intent result) {
        // A cancelled crop does nothing and the scanner stays open.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = Crop.getOutput(result);
            // CodeUtils.analyzeBitmap takes a file path, so the content Uri from Crop is turned
            // into a path first.
            String filePath = FileUtil.getFilePath(mActivity,uri);
            try {
                CodeUtils.analyzeBitmap(filePath, analyzeCallback);

            } catch (Exception e) {
                // An exception here is only logged, so no failure toast is shown in that case.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick is ignored. A crop result is passed on whatever its code, because
        // handleCrop does its own RESULT_OK check.
        if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    /**
     * Sends the decoded text to checkUrl along with the current user id and phone, then routes on
     * the reply.
     */
    public final void handScanResult(String result) {
        // Empty text makes no request and shows no loading dialog.
        if (TextUtils.isEmpty(result)) return;
        progressHelper.showLoading(mActivity, getString(R.string.already_scan_working));
        callEnqueue(getPelvavexApi().checkUrl(UserInfoUtils.getUserId(), result, UserInfoUtils2.getPhone()),
                new RetcodeApiCallback() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                progressHelper.dismissDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils2.showToast(msg);
                }
                // The scanner closes even on error, so the user must start a new scan to try
                // again.
                finish();
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String retmsg, String result) {
                // The dialog is dismissed before navigating, so it is not left over the next
                // screen.
                progressHelper.dismissDialog();
                if (retcode == 0) {
                    parseData(result);
                } else {
                    ToastUtils2.showToast(retmsg);
                    toNextActivity(mActivity, ZxEmptyActivity.class);
                }
                // finish runs after the next screen is started, so going back from that screen
                // skips the scanner.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, for example
        // if the activity closes while checkUrl is pending.
        super.onDestroy();
        if (progressHelper.dialog != null && progressHelper.dialog.isShowing()) {
            progressHelper.dialog.dismiss();
        }
    }

    /** 处理二维码响应 */
    public final void parseData(String result) {
        // An empty reply body counts as an invalid code and opens the same empty-result screen as
        // a nonzero retcode.
        if (TextUtils.isEmpty(result)) {
            toNextActivity(mActivity, ZxEmptyActivity.class);
            return;
        }
        TZxResponseBean tZxResponseBean = JsonUtils.fromJson(result, TZxResponseBean.class);
        // Unparseable JSON or a missing param shows nothing; handScanResult then finishes, so the
        // user goes back with no message.
        if (tZxResponseBean == null) {
            return;
        }
        TZxResponseBean.ParamBean param = tZxResponseBean.getParam();
        if (param == null) {
            return;
        }
        // Two-level dispatch: type picks the area and subType picks the action inside it. Any pair
        // not listed below does nothing except close the scanner.
        int type = param.getType();
        int subType = param.getSubType();
        switch (type) {
            case 1: {
                // 试卷答题
                switch (subType){
                    // The last answer is recorded before the empty check, so even an empty
                    // paper_id is written to PracticeRecord.
                    case 1: {
                        String paper_id = param.getPaper_id();
                        PracticeRecord.getInstance().setLastAnswer(paper_id);
                        if (!TextUtils.isEmpty(paper_id)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("paper_id", paper_id);
                            // Bundle keys are matched by exact string, so renaming one here means
                            // the answer sheet no longer finds that value.
                            bundle.putInt("origin", PaperOrigin.PAPER.getValue()); //试卷
                            bundle.putString("mock_subject_id",param.getMock_subject_id());
                            bundle.putString("mock_id",param.getMock_id());
                            toNextActivity(mActivity, WriteAnswerSheetActivity.class, bundle);
                        }
                        break;
                    }
                    case 2: {
                        // Opens the paper report with the exam id from the stored user info, not
                        // from the scan reply.
                        app.navigation2.ActivityNavigator.startPaperReport(mActivity,param.getPaper_id(), "扫一扫",UserInfoUtils.getExamId());
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Mock-exam codes. Subtypes 1, 2, 11 and 12 lead to the mock home, 3, 4, 13 and 15
            // open the answer sheet, 5 to 8 show a status notice, and 9 and 10 open the current
            // report.
            case 2: {
                switch (subType){
                    case 1: {
                        // For example {type 2, subType 1}: show the tip, fire the
                        // forward-navigation listener, then post a refresh of the mock index.
                        ToastUtils2.showToast(getString(R.string.mock_to_exam_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        ActivityNavigator.postRefreshMockIndex();
                        break;
                    }
                    case 5: {
                        // Subtypes 5 to 8 only show a status notice and navigate forward; the mock
                        // index is not refreshed.
                        ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        break;
                    }
                    case 6: {
                        ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        break;
                    }
                    case 7: {
                        ToastUtils2.showToast(getString(R.string.mock_exam_calculating_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        break;
                    }
                    case 8: {
                        ToastUtils2.showToast(getString(R.string.mock_exam_calculating_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        break;
                    }
                    case 9: {
                        ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                        PracticeRecord.getInstance().setLastAnswer(param.getPaper_id());
                        // startCurrentMockReport takes no paper arguments, so the report gets these
                        // values only through PracticeRecord. They must be set before the call.
                        PracticeRecord.getInstance().setSectionName(param.getMock_subject_id());
                        PracticeRecord.getInstance().setGrade(param.getRecord_sub_id());
                        app.navigation2.ActivityNavigator.startCurrentMockReport(mActivity,"扫一扫");
                        break;
                    }
                    case 10: {
                        // Same path as subtype 9.
                        ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                        PracticeRecord.getInstance().setLastAnswer(param.getPaper_id());
                        PracticeRecord.getInstance().setSectionName(param.getMock_subject_id());
                        PracticeRecord.getInstance().setGrade(param.getRecord_sub_id());
                        app.navigation2.ActivityNavigator.startCurrentMockReport(mActivity,"扫一扫");
                        break;
                    }
                    // Same actions as subtype 1.
                    case 2:
                    case 11:
                    case 12: {
                        ToastUtils2.showToast(getString(R.string.mock_to_exam_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        ActivityNavigator.postRefreshMockIndex();
                        break;
                    }
                    case 3:
                    case 13: {
                        // PracticeRecord is written before the paper id is checked, so an empty id
                        // still updates it but opens nothing.
                        PracticeRecord.getInstance().setLastAnswer(param.getPaper_id());
                        PracticeRecord.getInstance().setSectionName(param.getMock_subject_id());
                        if (!TextUtils.isEmpty(param.getPaper_id())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("paper_id", param.getPaper_id());
                            // Unlike type 1, the origin here is MOCK_EXAM.
                            bundle.putInt("origin", PaperOrigin.MOCK_EXAM.getValue());
                            bundle.putString("mock_subject_id", param.getMock_subject_id());
                            bundle.putString("mock_id",param.getMock_id());
                            toNextActivity(mActivity, WriteAnswerSheetActivity.class, bundle);
                            ActivityNavigator.postRefreshMockIndex();
                        }
                        break;
                    }
                    case 4: {
                        // Identical to subtypes 3 and 13.
                        PracticeRecord.getInstance().setLastAnswer(param.getPaper_id());
                        PracticeRecord.getInstance().setSectionName(param.getMock_subject_id());
                        if (!TextUtils.isEmpty(param.getPaper_id())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("paper_id", param.getPaper_id());
                            bundle.putInt("origin", PaperOrigin.MOCK_EXAM.getValue());
                            bundle.putString("mock_subject_id", param.getMock_subject_id());
                            bundle.putString("mock_id",param.getMock_id());
                            toNextActivity(mActivity, WriteAnswerSheetActivity.class, bundle);
                            ActivityNavigator.postRefreshMockIndex();
                        }
                        break;
                    }
                    case 14:{
                        // Navigates forward and refreshes the mock index with no toast.
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        ActivityNavigator.postRefreshMockIndex();
                        break;
                    }
                    case 15:{
                        PracticeRecord.getInstance().setLastAnswer(param.getPaper_id());
                        PracticeRecord.getInstance().setSectionName(param.getMock_subject_id());
                        if (!TextUtils.isEmpty(param.getPaper_id())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("paper_id", param.getPaper_id());
                            bundle.putInt("origin", PaperOrigin.MOCK_EXAM.getValue());
                            bundle.putString("mock_subject_id", param.getMock_subject_id());
                            bundle.putString("mock_id",param.getMock_id());
                            // The only mock answer-sheet branch that adds this extra; otherwise
                            // its bundle matches subtypes 3, 4 and 13.
                            bundle.putInt("zxing_corp_type", 15);
                            toNextActivity(mActivity, WriteAnswerSheetActivity.class, bundle);
                            ActivityNavigator.postRefreshMockIndex();
                        }
                        break;
                    }
                    case 16: {
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        ActivityNavigator.postRefreshMockIndex();
                        break;
                    }
                }
                break;
            }
            // Link codes: only a non-empty url opens the web page, and an empty one just closes
            // the scanner.
            case 3:
            {
                if (!TextUtils.isEmpty(param.getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("to_web_rul", param.getUrl());
                    toNextActivity(mActivity, NormalWebActivity.class, bundle);
                }
                break;
            }
            case 4:
            {
                // Package codes: subType 2 opens the invalid-package screen, and any other subType
                // opens the detail screen for package_id.
                if(2 == subType){
                    toNextActivity(mActivity,ElvoLorInvalidActivity.class);
                }else{
                    int id = param.getPackage_id();
                    ActivityNavigator.startElvoLorDetail(mActivity,id);
                }
                break;
            }
            // Same subType map as type 2, but answer-sheet subtypes open the photo-answer screen
            // and report subtypes pass their ids directly. Each writing branch also stores grade
            // and uses mock_id as the paper title.
            case 6: {
                switch (subType){
                    case 1: {
                        ToastUtils2.showToast(getString(R.string.mock_to_exam_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        ActivityNavigator.postRefreshMockIndex();
                        break;
                    }
                    case 2:
                    case 11:
                    case 12: {
                        ToastUtils2.showToast(getString(R.string.mock_to_exam_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        ActivityNavigator.postRefreshMockIndex();
                        break;
                    }
                    case 3:
                    case 13: {
                        // All four PracticeRecord writes happen before the paper id check, so they
                        // run even when nothing is opened.
                        PracticeRecord.getInstance().setLastAnswer(param.getPaper_id());
                        PracticeRecord.getInstance().setSectionName(param.getMock_subject_id());
                        PracticeRecord.getInstance().setGrade(param.getRecord_sub_id());
                        PracticeRecord.getInstance().setPaperTitle(param.getMock_id());
                        if (!TextUtils.isEmpty(param.getPaper_id())) {
                            // The paper id fills both origin_id and paper_id.
                            ShenLunMockPhotoArgument shenLunMockPhotoArgument = new ShenLunMockPhotoArgument();
                            shenLunMockPhotoArgument.setRecord_sub_id(param.getRecord_sub_id());
                            shenLunMockPhotoArgument.setRecord_id(param.getRecord_id());
                            shenLunMockPhotoArgument.setOrigin_id(param.getPaper_id());
                            shenLunMockPhotoArgument.setMock_id(param.getMock_id());
                            shenLunMockPhotoArgument.setPaper_id(param.getPaper_id());
                            shenLunMockPhotoArgument.setMock_subject_id(param.getMock_subject_id());
                            app.navigation2.ActivityNavigator.startShenLunMockPhoto(mActivity, shenLunMockPhotoArgument);
                            ActivityNavigator.postRefreshMockIndex();
                        }
                        break;
                    }
                    case 4: {
                        // Same fields as subtypes 3 and 13, set in a different order.
                        PracticeRecord.getInstance().setLastAnswer(param.getPaper_id());
                        PracticeRecord.getInstance().setSectionName(param.getMock_subject_id());
                        PracticeRecord.getInstance().setGrade(param.getRecord_sub_id());
                        PracticeRecord.getInstance().setPaperTitle(param.getMock_id());
                        if (!TextUtils.isEmpty(param.getPaper_id())) {
                            ShenLunMockPhotoArgument shenLunMockPhotoArgument = new ShenLunMockPhotoArgument();
                            shenLunMockPhotoArgument.setRecord_sub_id(param.getRecord_sub_id());
                            shenLunMockPhotoArgument.setOrigin_id(param.getPaper_id());
                            shenLunMockPhotoArgument.setMock_id(param.getMock_id());
                            shenLunMockPhotoArgument.setMock_subject_id(param.getMock_subject_id());
                            shenLunMockPhotoArgument.setRecord_id(param.getRecord_id());
                            shenLunMockPhotoArgument.setPaper_id(param.getPaper_id());
                            app.navigation2.ActivityNavigator.startShenLunMockPhoto(mActivity, shenLunMockPhotoArgument);
                            ActivityNavigator.postRefreshMockIndex();
                        }
                        break;
                    }
                    case 5: {
                        ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        break;
                    }
                    case 6: {
                        ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        break;
                    }
                    case 7: {
                        ToastUtils2.showToast(getString(R.string.mock_exam_calculating_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        break;
                    }
                    case 8: {
                        ToastUtils2.showToast(getString(R.string.mock_exam_calculating_tip));
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        break;
                    }
                    case 9: {
                        ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                        PracticeRecord.getInstance().setLastAnswer(param.getPaper_id());
                        PracticeRecord.getInstance().setSectionName(param.getMock_subject_id());
                        PracticeRecord.getInstance().setGrade(param.getRecord_sub_id());
                        PracticeRecord.getInstance().setPaperTitle(param.getMock_id());
                        // Unlike type 2, the report gets its ids as arguments here, and
                        // PracticeRecord is still written as well.
                        app.navigation2.ActivityNavigator.startMockReportPage(mActivity,param.getRecord_sub_id(), param.getMock_subject_id(),param.getPaper_id(),"扫一扫");
                        break;
                    }
                    case 10:{
                        ToastUtils2.showToast(getString(R.string.mock_examed_tip));
                        PracticeRecord.getInstance().setLastAnswer(param.getPaper_id());
                        PracticeRecord.getInstance().setSectionName(param.getMock_subject_id());
                        PracticeRecord.getInstance().setGrade(param.getRecord_sub_id());
                        PracticeRecord.getInstance().setPaperTitle(param.getMock_id());
                        app.navigation2.ActivityNavigator.startMockReportPage(mActivity,param.getRecord_sub_id(), param.getMock_subject_id(),param.getPaper_id(),"扫一扫");
                        break;
                    }
                    case 14:{
                        // Subtypes 14 and 16 navigate forward and refresh the mock index with no
                        // toast, as in type 2.
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        ActivityNavigator.postRefreshMockIndex();
                        break;
                    }
                    case 16: {
                        SdkListenerHub.getInstance().notifyNaviForward(mActivity);
                        ActivityNavigator.postRefreshMockIndex();
                        break;
                    }
                    case 15: {
                        // Same path as subtypes 3, 4 and 13 of this type; no extra marks it as
                        // subtype 15.
                        PracticeRecord.getInstance().setLastAnswer(param.getPaper_id());
                        PracticeRecord.getInstance().setSectionName(param.getMock_subject_id());
                        PracticeRecord.getInstance().setGrade(param.getRecord_sub_id());
                        PracticeRecord.getInstance().setPaperTitle(param.getMock_id());
                        if (!TextUtils.isEmpty(param.getPaper_id())) {
                            ShenLunMockPhotoArgument shenLunMockPhotoArgument = new ShenLunMockPhotoArgument();
                            shenLunMockPhotoArgument.setRecord_sub_id(param.getRecord_sub_id());
                            shenLunMockPhotoArgument.setRecord_id(param.getRecord_id());
                            shenLunMockPhotoArgument.setOrigin_id(param.getPaper_id());
                            shenLunMockPhotoArgument.setMock_id(param.getMock_id());
                            shenLunMockPhotoArgument.setMock_subject_id(param.getMock_subject_id());
                            shenLunMockPhotoArgument.setPaper_id(param.getPaper_id());
                            app.navigation2.ActivityNavigator.startShenLunMockPhoto(mActivity, shenLunMockPhotoArgument);
                            ActivityNavigator.postRefreshMockIndex();
                        }
                        break;
                    }
                }
                break;
            }
            // Any other type, including 5, does nothing, and the caller then closes the scanner.
            default:
                break;
        }
    }
}
