/*
 * Lets the user choose what their data report is compared against: the whole exam's candidates or
 * their own position. initData reads the report flag and exam id from the intent and fetches
 * position info; the response status decides which rows are shown. initListener restores the last
 * choice from SpUtils under a key built from user id, exam id and report flag. Each row click
 * saves the new choice under that key, returns it with setResult and finishes. An EventBus
 * subscription reloads the data whenever a JobSelectEvent is posted.
 */
package com.dalrotia.tikulib.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.callback.RetcodeApiCallback;
import ui.item.ViewConfig;
import app.json.JsonUtils;

import com.dalrotia.practice.bean.StudentTestSelectedAreaBean;
import com.dalrotia.practice.event.JobSelectEvent;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.sdk.activity.TikuSdkChoosePositionActivity;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 更换职位
 */


public class DataContrastActivity extends BaseActivity {

    @BindView(R2.id.fl_empty)
    public FrameLayout flEmpty;
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.ll_contrast_all_text)
    public LinearLayout llContrastAllText;
    @BindView(R2.id.tv_contrast_all_text)
    public TextView tvContrastAllText;
    @BindView(R2.id.ll_contrast_text)
    public RelativeLayout llContrastText;
    @BindView(R2.id.tv_contrast_text)
    public TextView tvContrastText;
    @BindView(R2.id.iv_all_choice)
    public ImageView ivAllChoice;
    @BindView(R2.id.iv_choice)
    public ImageView ivChoice;
    @BindView(R2.id.ll_no_job_info)
    public LinearLayout llNoJobInfo;
    @BindView(R2.id.tv_no_job_info)
    public TextView tvNoJobInfo;
    @BindView(R2.id.ll_no_select_job_info)
    public LinearLayout llNoSelectJobInfo;
    @BindView(R2.id.tv_select)
    public TextView tvSelect;
    /**
     * Created in initListener and reused by both row clicks, so it must exist before either click.
     */
    public Intent resultIntent;
    /**
     * Parsed from a successful response; null until the first successful load and replaced on each
     * reload.
     */
    public StudentTestSelectedAreaBean selectedArea;
    public String reportFlag;
    public static final int REQUEST_CODE = 1000;
    public String examId;

    @Override
    public void initData() {
        Intent intent = getIntent();
        reportFlag = intent.getStringExtra("data_report_flag");
        examId = intent.getStringExtra("exam_id");
        loadPositionData();
    }

    @Override
    public void initListener() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT,
                CommonTitleBar.MiddleType.NONE,
                CommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftText(getString(R.string.change_job_data));
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setLeftClick(v -> finish());
        // -1 marks the whole-exam choice and is also the result when nothing was saved yet. The
        // key uses UserInfoUtils.getExamId(), not the examId extra. Example: user 7, exam 3 and
        // flag r give key 7_3_r.
        int savedPositionId = SpUtils.getInt(UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId() + "_" + reportFlag, -1);
        if (-1 != savedPositionId) {
            tvContrastAllText.setTextColor(getResources().getColor(R.color.c7d829b));
            ivAllChoice.setImageResource(R.mipmap.not_select);
            tvContrastText.setTextColor(getResources().getColor(R.color.tikusdk_color_main));
            ivChoice.setImageResource(R.mipmap.select);
        } else {
            tvContrastText.setTextColor(getResources().getColor(R.color.c7d829b));
            ivChoice.setImageResource(R.mipmap.not_select);
            tvContrastAllText.setTextColor(getResources().getColor(R.color.tikusdk_color_main));
            ivAllChoice.setImageResource(R.mipmap.select);
        }
        resultIntent = new Intent();
        // Choosing the whole exam stores -1 and returns isPosition 0 with an empty position id,
        // plus the row's trimmed text as examName.
        llContrastAllText.setOnClickListener(v -> {
            tvContrastText.setTextColor(getResources().getColor(R.color.c2a2e3d));
            ivChoice.setImageResource(R.mipmap.not_select);

            tvContrastAllText.setTextColor(getResources().getColor(R.color.tikusdk_color_main));
            ivAllChoice.setImageResource(R.mipmap.select);
            SpUtils.putInt(UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId() + "_" + reportFlag, -1);
            String text = tvContrastAllText.getText().toString();
            String examName = text.trim();
            resultIntent.putExtra("examName", examName);
            resultIntent.putExtra("isPosition", 0);
            resultIntent.putExtra("userPositionId", "");
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        });
        llContrastText.setOnClickListener(this::onPositionClick);
    }

    /**
     * Reads selectedArea, which loadPositionData sets before its status 2 branch makes this row
     * visible. It stores the position id so the next visit highlights this row, and returns
     * isPosition 1 with the id as a string. Example: id 52 is stored as 52 and sent as "52".
     */
    private void onPositionClick(View view) {
        tvContrastAllText.setTextColor(getResources().getColor(R.color.c2a2e3d));
        ivAllChoice.setImageResource(R.mipmap.not_select);
        tvContrastText.setTextColor(getResources().getColor(R.color.tikusdk_color_main));
        ivChoice.setImageResource(R.mipmap.select);
        int user_position_id = selectedArea.getUser_position_id();
        String text = tvContrastText.getText().toString();
        String examName = text.trim();
        SpUtils.putInt(UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId() + "_" + reportFlag, user_position_id);
        resultIntent.putExtra("examName", examName);
        resultIntent.putExtra("isPosition", 1);
        resultIntent.putExtra("userPositionId", String.valueOf(user_position_id));
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }


    @Override
    public void initView() {
        // The check avoids a second registration when initView runs again, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(mActivity)) {
            EventBus.getDefault().register(mActivity);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_data_contrast;
    }

    public void loadPositionData() {
        showLoadingDialog("");
        // The examId extra wins; an empty or missing one falls back to the user's stored exam id.
        callEnqueue(
                getPelvavexApi().getPositionUserInfo(
                        UserInfoUtils.getUserId(),
                        TextUtils.isEmpty(examId) ? UserInfoUtils.getExamId() : examId
                ),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        dismissLoadingDialog();
                        flEmpty.setVisibility(View.VISIBLE);
                        showErrorView(code);
                    }

                    @Override
                    public void onBusinessError(Call<String> call, int code, String msg, String data) {
                        // Any reply that reaches here hides flEmpty. Only code 0 with non-empty
                        // data changes the rows; a status other than 0, 1 or 2 leaves them as they
                        // were.
                        dismissLoadingDialog();
                        flEmpty.setVisibility(View.GONE);
                        if (code == 0) {
                            //==0 成功
                            if (!TextUtils.isEmpty(data)) {
                                selectedArea = JsonUtils.fromJson(data, StudentTestSelectedAreaBean.class);
                                int status = selectedArea.getStatus();
                                String examName = selectedArea.getExam_name();
                                if (!TextUtils.isEmpty(examName)) {
                                    // Example: an exam name ending in 考试 is shown ending in 考生.
                                    examName = examName.replace("考试", "考生");
                                }
                                // Status 0 shows only the whole-exam row and the no-job-info
                                // notice.
                                if (status == 0) {
                                    //未设定
                                    tvContrastAllText.setText(examName);
                                    llNoJobInfo.setVisibility(View.VISIBLE);
                                    llContrastText.setVisibility(View.GONE);
                                    ivChoice.setVisibility(View.GONE);
                                    ivAllChoice.setVisibility(View.VISIBLE);
                                    llNoSelectJobInfo.setVisibility(View.GONE);
                                    tvNoJobInfo.setText(getString(R.string.no_setting_job_info));

                                } else if (1 == status) {
                                    // Status 1 shows the no-selection panel, whose select button
                                    // opens the choose-position page.
                                    tvContrastAllText.setText(examName);
                                    llNoJobInfo.setVisibility(View.GONE);
                                    ivChoice.setVisibility(View.GONE);
                                    ivAllChoice.setVisibility(View.VISIBLE);
                                    llNoSelectJobInfo.setVisibility(View.VISIBLE);
                                    llContrastText.setVisibility(View.GONE);

                                    tvSelect.setOnClickListener(v -> {
                                        openChangeJobPage(v);
                                    });
                                } else if (2 == status) {
                                    //已设定
                                    llNoJobInfo.setVisibility(View.GONE);
                                    llNoSelectJobInfo.setVisibility(View.GONE);
                                    llContrastText.setVisibility(View.VISIBLE);
                                    ivAllChoice.setVisibility(View.VISIBLE);
                                    ivChoice.setVisibility(View.VISIBLE);
                                    String position_name = selectedArea.getPosition_name();
                                    // Example: position name 科员 and job code 1001 give 科员(1001).
                                    String mm = position_name + "(" + selectedArea.getJob_code() + ")";
                                    tvContrastAllText.setText(examName);
                                    tvContrastText.setText(mm);
                                }
                            }
                        }
                    }
                });
    }


    private void openChangeJobPage(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("pager_title", getString(R.string.change_job_data));
        toNextActivity(
                getHostActivity(DataContrastActivity.this),
                TikuSdkChoosePositionActivity.class,
                bundle);
    }


    /**
     * Returns the base class's mActivity field, used as the starting context for the next
     * activity.
     */
    public static Activity getHostActivity(DataContrastActivity activity) {
        return activity.mActivity;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the subscriber is not kept after destruction.
        EventBus.getDefault().unregister(mActivity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobSelected(JobSelectEvent jobSelectEvent) {
        loadPositionData();
    }

    public void showErrorView(int code) {
        ViewErrorView empty = new ViewErrorView(mActivity);
        empty.setConfig(
                new ViewConfig.Builder()
                        .setMaxLines(code)
                        .setIconRes(R.string.go_to_sign_up)
                        .setPosition(R.mipmap.tikusdk_mold_test_empty)
                        .setTextRes(R.string.mock_empty)
                        .setRightClickListener(view -> onEmptyRetry(view))
                        .build());
        // Old content is removed first, so repeated failures leave a single error view.
        flEmpty.removeAllViews();
        flEmpty.addView(empty);
    }

    private void onEmptyRetry(View view) {
        loadPositionData();
    }
}
