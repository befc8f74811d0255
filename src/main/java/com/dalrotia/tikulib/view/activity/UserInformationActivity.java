/*
 * Runs the personal information screen: it shows the nickname, the current exam, the avatar and
 * the job target, and it lets the user replace the avatar. initData asks the server for the user's
 * position info and switches the job block according to the returned status. Changing the avatar
 * takes several steps: the bottom dialog leads to the camera or the album after a permission
 * check, onActivityResult passes the image to a square crop, handleCrop compresses the result, and
 * uploadHeader sends it, caches the new URL and posts ProfileChangedEvent. The photoPath field
 * links openCamera to onActivityResult. EventBus registration in onCreate and onDestroy lets the
 * exam-change and job-select subscribers refresh the screen.
 */
package com.dalrotia.tikulib.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dalrotia.practice.activity.HireOrganizationActivity;
import com.dalrotia.practice.bean.MockReportPositionCompare;
import com.dalrotia.practice.bean.MockReportPositionCompare_;
import com.dalrotia.practice.event.CurrentTestEvent;
import com.dalrotia.practice.event.JobSelectEvent;
import com.dalrotia.practice.widget.CommonDialog;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.UserJobInfoBean;
import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.RequestSigner;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.dalrotia.tikulib.view.fragment.DiligentDataFragment;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.meldera.tikusso.resp.model.LoginModel;
import com.soundcloud.android.crop.Crop;

import de.hdodenhof.circleimageview.CircleImageView;

import account.AccountClient;
import app.callback.RetcodeApiCallback;
import config.AppConfig;
import app.account.BoxManager;
import event.ProfileChangedEvent;
import app.json.JsonUtils;
import app.util.Logger;
import app.permission.PermissionCallback;
import permission.PermissionCallbacks;
import permission.PermissionRequester;
import rationale.PermissionRationale;
import app.core.UserSession;
import app.config3.StoragePaths;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class UserInformationActivity extends BaseActivity {
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R2.id.rl_nick_name)
    public RelativeLayout rlNickName;
    @BindView(R2.id.tv_current_test)
    TextView tvCurrentTest;
    @BindView(R2.id.tv_job_vacancy)
    TextView tvJobVacancy;
    @BindView(R2.id.rl_job_vacancy)
    RelativeLayout rlJobVacancy;
    @BindView(R2.id.civ_header)
    CircleImageView civHeader;
    @BindView(R2.id.rl_header)
    public RelativeLayout rlHeader;
    @BindView(R2.id.rl_detail_job)
    RelativeLayout rlDetailJob;
    @BindView(R2.id.tv_detail_job)
    TextView tvDetailJob;
    @BindView(R2.id.ll_job_info)
    LinearLayout llJobInfo;
    @BindView(R2.id.tv_no_job_info)
    TextView tvNoJobInfo;
    /**
     * Re-read from UserInfoUtils2 on every onResume, so it reflects edits made on the nickname
     * screen.
     */
    private String nickName;
    /**
     * Taken from the "pager_title" extra and shown as the title bar's left text; stays null when
     * the intent has no extras.
     */
    private String pagerTitle;
    /**
     * Absolute path of the most recent camera capture. openCamera sets it and the 10001 result
     * reads it, so it must still hold that path when the camera returns.
     */
    private String photoPath;
    /**
     * Rebuilt on each showHeaderDialog call; the dialog's own button handlers dismiss it through
     * this field.
     */
    private CommonDialog headerDialog;
    /**
     * Avatar URL read from UserInfoUtils2 when the listeners are set up and loaded into civHeader.
     */
    private String avatarUrl;



    @Override
    public int getLayout() {
        return R.layout.activity_user_information;
    }

    @Override
    public void initData() {
        // The loading dialog opened here is dismissed on both the error path and the
        // business-result path below.
        showLoadingDialog();
        String userId = UserInfoUtils.getUserId();
        String examId = UserInfoUtils.getExamId();
        // The position info is requested for the user and exam currently stored in UserInfoUtils.
        callEnqueue(getPelvavexApi().getPositionUserInfo(userId, examId), new RetcodeApiCallback() {

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String retmsg, String dataStr) {
                dismissLoadingDialog();
                // Only retcode 0 is parsed. Status 0 shows the no-info text, 1 shows the empty job
                // block, and 2 also fills it. Any other status, or a null bean, leaves visibility
                // as it was.
                if (retcode == 0) {
                    UserJobInfoBean jobInfoBean = JsonUtils.fromJson(dataStr, UserJobInfoBean.class);
                    if (jobInfoBean!=null){
                        int status = jobInfoBean.getStatus()  ;
                        if (status==0){
                            //无学习目标 无能力匹配
                            llJobInfo.setVisibility(View.GONE);
                            tvNoJobInfo.setVisibility(View.VISIBLE);
                        } else if (1==status){
                            //有学习目标,没有能力匹配
                            llJobInfo.setVisibility(View.VISIBLE);
                            tvNoJobInfo.setVisibility(View.GONE);
                        } else if (2==status){
                            //有学习目标,有能力匹配
                            llJobInfo.setVisibility(View.VISIBLE);
                            tvNoJobInfo.setVisibility(View.GONE);
                            String jobCode = jobInfoBean.getJob_code();
                            String jobName= jobInfoBean.getOffice_name();
                            // Builds office/department/position, e.g. office "A", department "B",
                            // position "C" gives "A/B/C".
                            jobName+=  "/"+jobInfoBean.getDepartment_name();
                            jobName+=  "/"+jobInfoBean.getPosition_name();
                            showJobInfo(jobCode, jobName);
                        }
                    }
                } else {
                    // A non-zero retcode still shows the job block instead of the no-info text.
                    llJobInfo.setVisibility(View.VISIBLE);
                    tvNoJobInfo.setVisibility(View.GONE);
                }
                // The raw data string is logged for every business result, whatever the retcode.
                Logger.log(dataStr);
            }
        });

    }

    @Override
    public void initListener() {
        //事件监听处理逻辑
        rlNickName.setOnClickListener((View v) -> {
            // Records the click event before leaving. onResume reloads the nickname when the user
            // comes back.
            clickEvent(getString(R.string.user_information_update_nickname_click));
            toNextActivity(mActivity, NicknameActivity.class);
        });
        rlHeader.setOnClickListener((View v) -> {
            //修改头像
            showHeaderDialog(v);
        });
        // Set once here. Later exam changes arrive through onCurrentTestEvent.
        tvCurrentTest.setText(UserInfoUtils.getExamName());
        rlJobVacancy.setOnClickListener(v -> {
            onJobVacancyClick(v);
        });
        //设置头像
        avatarUrl = UserInfoUtils2.getHeadPortrait();
        // Glide is bound to the application context, so the load follows the app lifecycle rather
        // than this activity's. The placeholder stays until the image arrives.
        Glide.with(getApplicationContext())
                .load(avatarUrl)
                .placeholder(R.mipmap.my_head_normal)
                .into(civHeader);

    }

    /**
     * 弹出选择头像来源(拍照/相册)的对话框
     */
    private void showHeaderDialog(View v) {
        // Each of the three dialog buttons logs its own click event and then dismisses the dialog
        // before doing its action.
        clickEvent(getString(R.string.user_information_update_header_click));
        headerDialog = new CommonDialog.Builder(mActivity)
                .setContentView(R.layout.layout_header_select)
                .setStyleRes(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setTextWithClick(R.id.tv_play_photo, getString(R.string.play_photo), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickEvent(getString(R.string.user_information_play_photo_update_header_click));
                        headerDialog.dismiss();
                        // The camera path requests the CAMERA permission first and opens the
                        // camera only when it is granted.
                        requestCameraPermission();
                    }
                })
                .setTextWithClick(R.id.tv_album_select, getString(R.string.album_select), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickEvent(getString(R.string.user_information_album_select_update_header_click));
                        headerDialog.dismiss();
                        // The album path also goes through a permission request before the picker
                        // opens.
                        pickAlbumImage();
                    }
                })
                .setTextWithClick(R.id.tv_cancel, getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickEvent(getString(R.string.user_information_update_header_cancel_click));
                        headerDialog.dismiss();
                    }
                })
                .create();
        headerDialog.show();
    }

    private void onJobVacancyClick(View v) {
        toNextActivity(mActivity, HireOrganizationActivity.class);
    }

    /**
     * Reads the title extra and sets up the title bar: left icon with text, right text, white
     * background, a middle title, and a back click that finishes the activity.
     */
    @Override
    public void initView() {
        //获取传递的数据
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pagerTitle = extras.getString("pager_title");
        }
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.NONE, CommonTitleBar.RightType.TEXT);
        commonTitleBar.setLeftText(pagerTitle);
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setBackgroundColor(Color.WHITE);
        commonTitleBar.setMiddleText(getString(R.string.personal_information_string));
        commonTitleBar.setLeftClick(this::onBackClick);
    }

    /**
     * Writes -1 under five per-user, per-exam keys and writes a comparison record with position
     * -1, then shows the job row. For example, user "u1" and exam "e2" give keys such as
     * "u1_e2_mock", and code "123" with name "A/B/C" displays "A/B/C(123)".
     */
    private void showJobInfo(String jobCode, String jobName) {
        SpUtils.putInt(UserInfoUtils.getUserId() + "_"  + UserInfoUtils.getExamId() + "_AbilityChartFragment", -1);
        SpUtils.putInt(UserInfoUtils.getUserId() + "_"  + UserInfoUtils.getExamId() + "_AbilityChartFragment_ability_value", -1);
        SpUtils.putInt(UserInfoUtils.getUserId() + "_"  + UserInfoUtils.getExamId() + "_" + DiligentDataFragment.TAG, -1);
        SpUtils.putInt(UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId() + "_learningPath", -1);
        SpUtils.putInt(UserInfoUtils.getUserId() + "_"  + UserInfoUtils.getExamId() + "_mock", -1);

        // This name uses UserSession and puts the exam id before the user id, e.g. exam "e2" and
        // user "u1" give "e2u11".
        String compareName = UserSession.getExamId() + UserSession.getUserId() + "1";
        MockReportPositionCompare reportPositionCompare = new MockReportPositionCompare();
        reportPositionCompare.setCompareName(compareName);
        reportPositionCompare.setComparePosition(-1);
        // The record is written through BoxManager.replaceWhere and matched on its compareName
        // property, so it is tied to the name built above.
        BoxManager.getInstance().replaceWhere(reportPositionCompare,
                MockReportPositionCompare.class,
                MockReportPositionCompare_.compareName,
                compareName);

        // The detail row replaces tvJobVacancy once a job is known.
        rlDetailJob.setVisibility(View.VISIBLE);
        tvJobVacancy.setVisibility(View.GONE);
        tvDetailJob.setText(jobName + "("+jobCode+")");
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentTestEvent(CurrentTestEvent currentTestEvent) {
        // The text is re-read from UserInfoUtils rather than taken from the event object.
        if (currentTestEvent != null) {
            tvCurrentTest.setText(UserInfoUtils.getExamName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception from the crop or camera handling is printed and swallowed, so a failed
        // step leaves the screen as it was.
        try {
            // For this request code, the URI in data is used directly as the crop source.
            if (requestCode == 9162 && resultCode == RESULT_OK) {
                if (data == null) return;
                //开始剪切
                beginCrop(data.getData());
            } else if (requestCode == Crop.REQUEST_CROP) {
                if (data == null) return;
                //处理剪切结果
                handleCrop(resultCode, data);

            } else if (requestCode == 10001 && resultCode == RESULT_OK) {
                beginCrop(Uri.fromFile(new File(photoPath)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按正方形剪切图片
     *
     * @param source
     */
    private void beginCrop(Uri source) {
        // The destination is always the same "cropped" file in the cache dir, so each crop
        // overwrites the one before.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(UserInformationActivity.this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            // The filter below excludes empty paths and files ending in ".gif" from compression,
            // comparing case-insensitively, so "A.GIF" is skipped too.
            Uri output = Crop.getOutput(result);
            //压缩 超过100k以上才压缩
            Luban.with(this)
                    .load(output)
                    .ignoreBy(100)
                    .setTargetDir(getCropCachePath())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            try {
                                // The output file is named after the MD5 of the input path,
                                // written in base 32. The signum of 1 keeps the BigInteger
                                // non-negative, and leading zeros are dropped, so the name length
                                // can vary.
                                MessageDigest md = MessageDigest.getInstance("MD5");
                                md.update(filePath.getBytes());
                                return new BigInteger(1, md.digest()).toString(32);
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            }
                            return "";
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }
                        @Override
                        public void onSuccess(File file) {
                            //上传到服务器上
                            uploadHeader(file);
                        }
                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }

    private String getCropCachePath() {
        // Makes sure StoragePaths.photoDir exists before Luban writes into it. The mkdirs result
        // is ignored and the path is returned either way.
        String path = StoragePaths.photoDir;
        File rootPathFile = new File(path);
        rootPathFile.mkdirs();
        return path;
    }

    private void uploadHeader(File file) {
        showLoadingDialog();
        String userId = UserInfoUtils.getUserId();
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("appid", AppConfig.getAppId());
        params.put("version", CacheDirUtils.getCachePath());
        params.put("platform", "Android");
        params.put("channel", AppConfig.getChannel() + "");
        String sign = RequestSigner.sign(params);
        MultipartBody.Builder multiBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("user_id", userId)
                .addFormDataPart("appid", AppConfig.getAppId())
                .addFormDataPart("sign", sign)
                .addFormDataPart("version", CacheDirUtils.getCachePath())
                .addFormDataPart("channel", AppConfig.getChannel() + "")
                .addFormDataPart("platform", "Android");
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        multiBuilder.addFormDataPart("image", file.getName(), body);
        multiBuilder.build().parts();
        // Uploads the file with the saved token. Work runs on the io scheduler and results come
        // back on the main thread, and doFinally closes the loading dialog after either success or
        // error.
        AccountClient.getInstance().uploadHeadPortrait(UserInfoUtils2.getToken(), file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .doFinally(this::dismissLoadingDialog)
                .subscribe(new SingleObserver<LoginModel>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull LoginModel uploadHeadModel) {
                        // All four levels must be non-null to accept the new URL; otherwise the
                        // user sees a network error toast even though the call succeeded.
                        if (uploadHeadModel != null && uploadHeadModel.getUser() != null && uploadHeadModel.getUser().getInfo() != null && uploadHeadModel.getUser().getInfo().getHeadPortrait() != null) {
                            // The new avatar is cached before display. ProfileChangedEvent(1) then tells
                            // other subscribers that the avatar changed.
                            UserInfoUtils2.setHeadPortrait(uploadHeadModel.getUser().getInfo().getHeadPortrait());
                            Glide.with(getApplicationContext())
                                    .load(uploadHeadModel.getUser().getInfo().getHeadPortrait())
                                    .into(civHeader);
                            ProfileChangedEvent profileChangedEvent = new ProfileChangedEvent(1);
                            EventBus.getDefault().post(profileChangedEvent);
                        }else {
                            ToastUtils2.showToast(getString(R.string.exercise_tv_error_net));
                        }
                    }
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtils2.showToast(getString(R.string.tv_error_net));
                    }
                });
    }

    /**
     * Matches the Consumer<Disposable> shape that doOnSubscribe expects, including its throws
     * Exception clause.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        showLoadingDialog();
    }

    private void pickAlbumImage() {
        // Opens the album only when every requested permission is granted. The picked image
        // returns through onActivityResult; a partial grant does nothing.
        PermissionRequester.with(mActivity)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .rationale(new PermissionRationale())
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }

                        Crop.pickImage(mActivity);
                    }

                    @Override
                    public void onDenied(List<String> deniedList, boolean isAlwaysDeniedExist) {
                        // Denials, including permanent ones, are passed to
                        // PermissionCallbacks.handleDenied.
                        PermissionCallbacks.handleDenied(this, deniedList, isAlwaysDeniedExist);
                    }
                });
    }

    private void requestCameraPermission() {
        // Same flow as pickAlbumImage but for CAMERA; openCamera runs only when every permission
        // is granted.
        PermissionRequester.with(mActivity)
                .permission(Manifest.permission.CAMERA)
                .rationale(new PermissionRationale())
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }

                        openCamera();
                    }

                    @Override
                    public void onDenied(List<String> deniedList, boolean isAlwaysDeniedExist) {
                        PermissionCallbacks.handleDenied(this, deniedList, isAlwaysDeniedExist);
                    }
                });
    }

    private void openCamera() {
        // Each capture gets a new timestamp file name in the shared Pictures directory, e.g.
        // "1700000000000.jpg".
        photoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        File file = new File(photoPath);
        // Creates the Pictures directory if it does not exist yet, so the camera has somewhere to
        // write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri;
        if (Build.VERSION.SDK_INT < 24) {
            imageUri = Uri.fromFile(file);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            imageUri = mActivity.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        mActivity.startActivityForResult(intent, 10001);
    }

    private void onBackClick(View v) {
        this.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(mActivity)) {
            EventBus.getDefault().register(mActivity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the subscriber methods from touching views after the screen is
        // destroyed.
        EventBus.getDefault().unregister(mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置昵称
        nickName = UserInfoUtils2.getNickNameOrPhone();
        tvNickName.setText(nickName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobSelectEvent(JobSelectEvent jobSelectEvent) {
        // Uses the event's code and name directly and runs the same cache reset as the server
        // path.
        if (jobSelectEvent != null) {
            String jobCode = jobSelectEvent.jobCode;
            String jobName = jobSelectEvent.jobName;
            showJobInfo(jobCode, jobName);
        }
    }

}
