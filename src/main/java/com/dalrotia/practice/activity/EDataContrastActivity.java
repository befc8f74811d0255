/*
 * Lets the user choose whether report data is compared against all candidates of an exam or
 * against candidates for the user's chosen job, and returns that choice to the caller. initData
 * reads the launch extras and calls loadData, and the status in the response decides which rows
 * are shown. initListener restores the last saved choice and wires the two rows. A click on either
 * row saves the choice, either in shared preferences keyed by reportFlag or in a
 * MockReportPositionCompare record keyed by exam, user and reportFlagCode, then finishes with
 * RESULT_OK and the extras examName, isPosition and userPositionId. A JobSelectEvent or the error
 * view's retry reloads the data.
 */
package com.dalrotia.practice.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.bean.MockReportPositionCompare;
import com.dalrotia.practice.bean.MockReportPositionCompare_;
import com.dalrotia.practice.bean.StudentTestSelectedAreaBean;
import com.dalrotia.practice.event.JobSelectEvent;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.account.BoxManager;
import network.callback.JsonApiCallback;
import app.json.JsonUtils;
import app.navigation2.ActivityNavigator;
import app.util.SharedPrefsUtil;
import app.core.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EDataContrastActivity extends EBaseActivity {
    /**
     * Builds the compareName key for the MockReportPositionCompare store whenever reportFlag is
     * empty; it is 0 when the launch intent carries no int under "data_report_flag".
     */
    public int reportFlagCode;
    @Deprecated
    public String reportFlag;
    /**
     * Exam to query; when null or empty, loadData uses UserSession.getExamId() instead.
     */
    public String examId;
    /**
     * Response from the last successful load; onJobContrastClick reads the user position id from
     * it.
     */
    public StudentTestSelectedAreaBean selectedArea;
    public static final int REQUEST_CODE = 1000;

    /**
     * The views below are assigned by EDataContrastActivity_ViewBinding from the ids named in each
     * annotation.
     */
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
    @BindView(R2.id.common_title)
    public ECommonTitleBar commonTitleBar;
    @BindView(R2.id.fl_empty)
    public FrameLayout flEmpty;
    @BindView(R2.id.ll_no_job_info)
    public LinearLayout llNoJobInfo;
    @BindView(R2.id.tv_no_job_info)
    public TextView tvNoJobInfo;
    @BindView(R2.id.ll_no_select_job_info)
    public LinearLayout llNoSelectJobInfo;
    @BindView(R2.id.tv_select)
    public TextView tvSelect;

    /**
     * Result intent created in initListener and filled by the row clicks before setResult.
     */
    public Intent intent;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_data_contrast;
    }

    @Override
    public void initData() {
        // Both reads use the same extra key. A String extra sets reportFlag and leaves
        // reportFlagCode at 0, while an int extra leaves reportFlag null. The type the caller used
        // therefore decides which store initListener and the clicks use.
        Intent intent = getIntent();
        reportFlag = intent.getStringExtra("data_report_flag");
        reportFlagCode = intent.getIntExtra("data_report_flag", 0);
        examId = intent.getStringExtra("exam_id");
        loadData();
    }

    /**
     * 请求数据
     */
    public void loadData() {
        // Shows the loading dialog before the request; both callbacks dismiss it.
        showLoadingDialog("");
        // Requests the user's selected exam and job area, using the launch exam id when present
        // and otherwise the session's exam id.
        callEnqueue(getAltApiService().changePositionObj(UserSession.getUserId(), !TextUtils.isEmpty(examId) ? examId : UserSession.getExamId()),
                new JsonApiCallback() {
                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                        dismissLoadingDialog();
                        // Hides the error container first, so a retry that succeeds removes an
                        // earlier error view. When code is non-zero or data is empty, nothing else
                        // changes.
                        flEmpty.setVisibility(View.GONE);
                        if (code == 0 && !TextUtils.isEmpty(data)) {
                            selectedArea = JsonUtils.fromJson(data, StudentTestSelectedAreaBean.class);
                            int status = selectedArea.getStatus();
                            String examName = selectedArea.getExam_name();
                            if (!TextUtils.isEmpty(examName)) {
                                // String.replace swaps every occurrence, so each 考试 in the exam
                                // name reads 考生 on the all-candidates row.
                                examName = examName.replace("考试", "考生");
                            }
                            /**
                             * 未选择考试情况 和 未选择岗位情况通过status字段判断
                             */
                            if (status == 0) {
                                // Status 0: only the all-candidates row can be chosen, and the
                                // no-job-info panel explains that no job is set.
                                tvContrastAllText.setText(examName);
                                llNoJobInfo.setVisibility(View.VISIBLE);
                                llContrastText.setVisibility(View.GONE);
                                ivChoice.setVisibility(View.GONE);
                                ivAllChoice.setVisibility(View.VISIBLE);
                                llNoSelectJobInfo.setVisibility(View.GONE);
                                tvNoJobInfo.setText(getString(R.string.exercise_no_setting_job_info));

                            } else if (1 == status) {
                                // Status 1: shows the all-candidates row plus a panel whose select
                                // link opens the job page; onJobSelected reloads this screen when
                                // a JobSelectEvent arrives.
                                tvContrastAllText.setText(examName);
                                llNoJobInfo.setVisibility(View.GONE);
                                ivChoice.setVisibility(View.GONE);
                                ivAllChoice.setVisibility(View.VISIBLE);
                                llNoSelectJobInfo.setVisibility(View.VISIBLE);
                                llContrastText.setVisibility(View.GONE);
                                tvSelect.setOnClickListener(view -> onSelectJobClick(view));


                            } else if (2 == status) {
                                // Status 2: both rows are shown. Any other status leaves the views
                                // as they were.
                                llNoJobInfo.setVisibility(View.GONE);
                                llNoSelectJobInfo.setVisibility(View.GONE);
                                llContrastText.setVisibility(View.VISIBLE);
                                ivAllChoice.setVisibility(View.VISIBLE);
                                ivChoice.setVisibility(View.VISIBLE);
                                String position = selectedArea.getPosition_name();
                                String jobCode = selectedArea.getJob_code();
                                // Builds the job label as the name followed by the code in
                                // parentheses; for example, position "Clerk" with job code "A01"
                                // gives "Clerk(A01)".
                                String jobName = position + "(" + jobCode +")";
                                tvContrastAllText.setText(examName);
                                tvContrastText.setText(jobName);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        dismissLoadingDialog();
                        // Shows the error container and replaces its content with a new error view
                        // whose retry calls loadData again.
                        flEmpty.setVisibility(View.VISIBLE);
                        showErrorView(code);

                    }
                });
    }

    private void onSelectJobClick(View view) {
        // Opens the job selection page with the same title string used on this screen's title bar.
        ActivityNavigator.openTikuUserPosition(getString(R.string.exercise_change_job_data));

    }

    @Override
    public void initView() {
        // The guard stops a second initView call from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
    }

    @Override
    public void initListener() {

        // The title bar shows only a left icon with text, and tapping it finishes without setting
        // a result.
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT, ECommonTitleBar.MiddleType.NONE, ECommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftText(getString(R.string.exercise_change_job_data));
        commonTitleBar.setLeftTextDefaultSize();
        commonTitleBar.setLeftClick(v -> finish());

        // Restores the saved choice: -1 means all candidates, and any other value means the job
        // row. This relies on reportFlag and reportFlagCode already being set by initData.
        int tag = -1;
        if (!TextUtils.isEmpty(reportFlag)) {
            // The preferences key joins user id, exam id and flag with underscores; for example,
            // user "34", exam "12" and flag "x" give "34_12_x". The stored value is a position id
            // or -1.
            tag = SharedPrefsUtil.getInt(UserSession.getUserId() + "_" + UserSession.getExamId() + "_" + reportFlag, -1);
        } else {
            // The key joins exam id, user id and code with no separator; for example, exam "12",
            // user "34" and code 2 give "12342". When no record matches, tag stays -1.
            String compareName = UserSession.getExamId() + UserSession.getUserId() + reportFlagCode;
            MockReportPositionCompare tempCompare = BoxManager.getInstance().findFirstMatching(MockReportPositionCompare.class,
                    MockReportPositionCompare_.compareName, compareName);
            if (tempCompare != null) {
                tag = tempCompare.getComparePosition();
            }
        }

        // Highlights the job row with the main skin color and select icon, and dims the
        // all-candidates row.
        if (-1 != tag) {
            tvContrastAllText.setTextColor(getResources().getColor(R.color.exercise_c7d829b));
            ivAllChoice.setImageResource(R.mipmap.not_select);
            tvContrastText.setTextColor(getResources().getColor(R.color.skin_main_color));
            ivChoice.setImageResource(R.mipmap.select);
        } else {
            tvContrastText.setTextColor(getResources().getColor(R.color.exercise_c7d829b));
            ivChoice.setImageResource(R.mipmap.not_select);
            tvContrastAllText.setTextColor(getResources().getColor(R.color.skin_main_color));
            ivAllChoice.setImageResource(R.mipmap.select);
        }
        intent = new Intent();
        // All-candidates click: highlights this row, saves -1 as the choice, and returns
        // isPosition 0 with an empty userPositionId.
        llContrastAllText.setOnClickListener(view -> {
            //全部考生
            tvContrastText.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
            ivChoice.setImageResource(R.mipmap.not_select);
            tvContrastAllText.setTextColor(getResources().getColor(R.color.skin_main_color));
            ivAllChoice.setImageResource(R.mipmap.select);
            if (!TextUtils.isEmpty(reportFlag)) {
                SharedPrefsUtil.putInt3(UserSession.getUserId() + "_" + UserSession.getExamId() + "_" + reportFlag, -1);
            } else {
                String compareName = UserSession.getExamId() + UserSession.getUserId() + reportFlagCode;
                MockReportPositionCompare compare = new MockReportPositionCompare();
                compare.setCompareName(compareName);
                compare.setComparePosition(-1);
                compare.setComparePositionId("");
                BoxManager.getInstance().replaceWhere(compare, MockReportPositionCompare.class, MockReportPositionCompare_.compareName, compareName);
            }

            // The displayed exam name, trimmed of surrounding spaces, becomes the examName extra.
            String contrastText = tvContrastAllText.getText().toString().trim();
            intent.putExtra("examName", contrastText);
            intent.putExtra("isPosition", 0);
            intent.putExtra("userPositionId", "");
            setResult(RESULT_OK, intent);
            finish();
        });
        llContrastText.setOnClickListener(view -> onJobContrastClick(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(activity);
    }

    private void onJobContrastClick(View view) {
        // Job click: mirrors the all-candidates handler but returns isPosition 1 and the user
        // position id.
        tvContrastAllText.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
        ivAllChoice.setImageResource(R.mipmap.not_select);
        tvContrastText.setTextColor(getResources().getColor(R.color.skin_main_color));
        ivChoice.setImageResource(R.mipmap.select);
        // Relies on selectedArea being set by a successful load; llContrastText is made visible
        // only in the status 2 branch.
        int postionId = selectedArea.getUser_position_id();
        String contrastText = tvContrastText.getText().toString().trim();

        if (!TextUtils.isEmpty(reportFlag)) {
            // The preferences path stores the position id itself, which initListener reads back as
            // a tag other than -1. The record path stores 1 and keeps the id as a string.
            SharedPrefsUtil.putInt3(UserSession.getUserId() + "_" + UserSession.getExamId() + "_" + reportFlag, postionId);
        } else {
            String compareName = UserSession.getExamId() + UserSession.getUserId() + reportFlagCode;
            MockReportPositionCompare compare = new MockReportPositionCompare();
            compare.setCompareName(compareName);
            compare.setComparePosition(1);
            compare.setComparePositionId(String.valueOf(postionId));
            BoxManager.getInstance().replaceWhere(compare, MockReportPositionCompare.class, MockReportPositionCompare_.compareName, compareName);
        }

        intent.putExtra("examName", contrastText);
        intent.putExtra("isPosition", 1);
        intent.putExtra("userPositionId", String.valueOf(postionId));
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showErrorView(int errorCode) {
        EViewErrorView view = new EViewErrorView(activity);
        // Configures the error view with the error code, the sign-up button text, and the empty
        // image and message, and binds retry to onRetryClick.
        view.setConfig(new EEmptyViewConfig.Builder().setErrorCode(errorCode).setBtnString(R.string.exercise_go_to_sign_up).setShowImageId(R.mipmap.exercise_mold_test_empty).setOtherEmptyString(R.string.exercise_mock_empty).
                setRetryClickListener(EDataContrastActivity.this::onRetryClick).build());
        // Clears earlier error views, so repeated failures leave only one.
        flEmpty.removeAllViews();
        flEmpty.addView(view);
    }

    private void onRetryClick(View view) {
        loadData();
    }

    /**
     * Runs on the main thread, so the reload can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobSelected(JobSelectEvent event) {
        // 重新加载数据
        loadData();
    }

}
