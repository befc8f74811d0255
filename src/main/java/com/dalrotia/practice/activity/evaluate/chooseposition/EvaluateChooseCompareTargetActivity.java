/*
 * Lets the user choose whether an evaluation is compared against the whole exam or against one
 * department position. initData reads the intent extras and then loadData fetches the user's saved
 * position. parseResponse then shows one of three layouts: a selected position, a prompt to pick
 * one, or a notice that there is no job data. A position picked in the chooser screens comes back
 * as a PositionSelectEvent over EventBus, which updates the position row and saves the choice on
 * the server through submitCompare. Tapping either row stores the choice in shared preferences,
 * returns the position id as the activity result and finishes. EventBus registration happens in
 * initListener and is undone in onDestroy.
 */
package com.dalrotia.practice.activity.evaluate.chooseposition;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.EDataContrastActivity;
import com.dalrotia.practice.bean.evaluate.EvaluateUserPositionResponse;
import com.dalrotia.practice.widget.ECommonTitleBar;

import app.core.UserSession;
import app.json.JsonUtils;
import app.net4.CallUtils;
import app.net4.ServiceFactory;
import app.util.SharedPrefsUtil;
import app.util.ToastUtil;
import network.callback.JsonApiCallback;
import event.PositionSelectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class EvaluateChooseCompareTargetActivity extends EDataContrastActivity {
    /**
     * examineId, examId and fromTag come from the intent extras; departmentId and positionId are
     * filled later by showSelectedPosition or onPositionSelected.
     */
    public String examineId;
    public String examId;
    public String departmentId;
    public String positionId;
    public String fromTag;
    /**
     * Stays false when the launching intent has no "is_same_position" extra, so the whole-exam row
     * is highlighted by default.
     */
    public boolean isSamePosition = false;

    @Override
    public void loadData() {
        showLoadingDialog();
        // Uses examineId and examId, so readIntentExtras must have run before this call.
        callEnqueue(getAltApiService().getUserPosition(UserSession.getUserId(), examineId, examId), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
                // On failure the empty layout stays visible and the error view is chosen by the
                // failure code.
                flEmpty.setVisibility(View.VISIBLE);
                showErrorView(code);
            }

            @Override
            public void onSuccess(Call<String> call, int responseCode, String message, String result) {
                dismissLoadingDialog();
                flEmpty.setVisibility(View.GONE);
                // Only a zero response code with a non-empty body is parsed; otherwise the server
                // message is toasted, and the empty layout is hidden in both cases.
                if ((responseCode == 0) && !TextUtils.isEmpty(result)) {
                    parseResponse(result);
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The order matters here: the extras must be read before the request that depends on them
        // is sent.
        readIntentExtras();
        loadData();
    }

    @Override
    public void initListener() {
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT, ECommonTitleBar.MiddleType.NONE, ECommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftText(getString(R.string.exercise_change_job_data));
        commonTitleBar.setLeftImage(R.mipmap.icon_back);
        commonTitleBar.setLeftTextDefaultSize();
        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The guard avoids a second registration, because EventBus throws when an already
        // registered subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        llContrastAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAllContrastSelected();
            }
        });
        llContrastText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContrastSelected();
            }
        });

    }

    /**
     * A position object in the response wins; otherwise isPosition == 1 means the user may still
     * pick one, and any other value shows the no-job notice. If parsing yields null, the screen is
     * left unchanged.
     */
    public final void parseResponse(String result) {
        EvaluateUserPositionResponse responseData = JsonUtils.fromJson(result, EvaluateUserPositionResponse.class);
        if (responseData != null) {
            EvaluateUserPositionResponse.ExamBean exam = responseData.getExam();
            EvaluateUserPositionResponse.PositionBeanX positionData = responseData.getPosition();
            int isPosition = responseData.getIsPosition();
            if (positionData != null && positionData.getPosition() != null) {
                showSelectedPosition(exam, positionData);
            } else if (isPosition == 1) {
                showSelectJobPrompt(exam);
            } else {
                showNoJobInfo(exam);
            }
        }
    }

    public final void showSelectedPosition(EvaluateUserPositionResponse.ExamBean exam, EvaluateUserPositionResponse.PositionBeanX positionData) {
        llContrastText.setVisibility(View.VISIBLE);
        llNoSelectJobInfo.setVisibility(View.GONE);
        ivAllChoice.setVisibility(View.VISIBLE);
        ivChoice.setVisibility(View.VISIBLE);
        // Missing exam or department data leaves empty strings; for department "Sales", position
        // "Clerk" and code "A1", the row reads "Sales/Clerk(A1)".
        String examineType = "";
        if (exam != null) {
            examineType = exam.getName();
        }
        String department = "";
        if (positionData.getDepartment() != null) {
            department = positionData.getDepartment().getDepartment_name();
        }
        String positionName = "";
        String positionCode = "";
        if (positionData.getPosition() != null) {
            positionName = positionData.getPosition().getPosition_name();
            positionCode = positionData.getPosition().getJob_code();
        }
        // These ids are kept so the result intent and submitCompare can use them later.
        departmentId = positionData.getDepartment_id();
        positionId = positionData.getPosition_id();
        tvContrastAllText.setText(examineType);
        tvContrastText.setText(department + "/" + positionName + "(" + positionCode + ")");
        // The starting highlight follows the is_same_position extra, not the server response.
        refreshSelectionState();
    }


    public final void showSelectJobPrompt(EvaluateUserPositionResponse.ExamBean exam) {
        llContrastText.setVisibility(View.GONE);
        llNoSelectJobInfo.setVisibility(View.VISIBLE);
        ivAllChoice.setVisibility(View.VISIBLE);
        ivChoice.setVisibility(View.GONE);
        tvContrastAllText.setTextColor(getResources().getColor(R.color.skin_main_color));
        ivAllChoice.setImageResource(R.mipmap.select);
        tvContrastAllText.setText(exam.getName());
        // The pick button opens the office list for this exam; the chosen position arrives through
        // onPositionSelected, not as an activity result.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("exam_id", examId);
                toNextActivity(activity, EvaluateChoosePositionActivity.class, bundle);
            }
        });
    }

    public final void showNoJobInfo(EvaluateUserPositionResponse.ExamBean exam) {
        llContrastText.setVisibility(View.GONE);
        llNoSelectJobInfo.setVisibility(View.GONE);
        llNoJobInfo.setVisibility(View.VISIBLE);
        ivAllChoice.setVisibility(View.VISIBLE);
        ivChoice.setVisibility(View.GONE);
        tvContrastAllText.setTextColor(getResources().getColor(R.color.skin_main_color));
        ivAllChoice.setImageResource(R.mipmap.select);
        tvContrastAllText.setText(exam.getName());
    }

    public void readIntentExtras() {
        // examine_id and exam_id are passed to the server, and from_tag only becomes part of the
        // preferences key.
        examineId = getIntent().getStringExtra("examine_id");
        examId = getIntent().getStringExtra("exam_id");
        fromTag = getIntent().getStringExtra("from_tag");
        isSamePosition = getIntent().getBooleanExtra("is_same_position", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // Called when a position was picked in the position selection screens
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionSelected(PositionSelectEvent event) {
        // Runs on the main thread, so the views can be changed directly. The label arrives already
        // formatted by the job screen, and the highlight is left as it was.
        llContrastText.setVisibility(View.VISIBLE);
        llNoSelectJobInfo.setVisibility(View.GONE);
        ivAllChoice.setVisibility(View.VISIBLE);
        ivChoice.setVisibility(View.VISIBLE);
        tvContrastText.setText(event.getPositionText());
        departmentId = event.getDepartmentId();
        positionId = event.getPositionId();
        // The new choice is saved on the server right away, while the screen stays open.
        submitCompare();
    }

    public void onAllContrastSelected() {
        showAllSelectedState();
        // The key joins the user id, the session's exam id (not the examId extra), examineId and
        // fromTag, for example "7_3_15_tag". False records the whole-exam choice.
        SharedPrefsUtil.putBoolean(UserSession.getUserId() + "_" + UserSession.getExamId() + "_" + examineId + "_" + fromTag, false);
        // Returns an empty position_id, so the caller can tell the whole-exam choice apart from a
        // position.
        setResult(RESULT_OK, buildResultIntent(false));
        finish();
    }

    public void onContrastSelected() {
        showContrastSelectedState();
        // Same key as onAllContrastSelected, with true recording the position choice.
        SharedPrefsUtil.putBoolean(UserSession.getUserId() + "_" + UserSession.getExamId() + "_" + examineId + "_" + fromTag, true);
        setResult(RESULT_OK, buildResultIntent(true));
        finish();
    }

    public void showAllSelectedState() {
        tvContrastAllText.setTextColor(getResources().getColor(R.color.skin_main_color));
        ivAllChoice.setImageResource(R.mipmap.select);
        tvContrastText.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
        ivChoice.setImageResource(R.mipmap.not_select);
    }

    public void showContrastSelectedState() {
        tvContrastAllText.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
        ivAllChoice.setImageResource(R.mipmap.not_select);
        tvContrastText.setTextColor(getResources().getColor(R.color.skin_main_color));
        ivChoice.setImageResource(R.mipmap.select);
    }

    public void refreshSelectionState() {
        if (isSamePosition) {
            showContrastSelectedState();
        } else {
            showAllSelectedState();
        }
    }

    /**
     * When hasPosition is false, position_id is "" regardless of the stored id; when it is true,
     * the id may still be null if no position was loaded or picked.
     */
    public final Intent buildResultIntent(boolean hasPosition) {
        Intent intent = new Intent();
        intent.putExtra("position_id", hasPosition ? positionId : "");
        return intent;
    }

    public final void submitCompare() {
        // All three ids are required; if any is missing, a toast is shown and no request is sent.
        if (TextUtils.isEmpty(departmentId) || TextUtils.isEmpty(positionId) || TextUtils.isEmpty(examineId)) {
            ToastUtil.showToast(getString(R.string.exercise_miss_params));
            return;
        }
        showLoadingDialog();
        // Uses the shared ServiceFactory service rather than the activity's own getAltApiService.
        CallUtils.enqueueIfIdle(ServiceFactory.getAltApiService().addExaminePosition(UserSession.getUserId(), examineId, departmentId, positionId), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int responseCode, String message, String result) {
                dismissLoadingDialog();
                // A successful save is silent; only a non-zero response code shows the server
                // message.
                if (responseCode != 0) {
                    ToastUtil.showToast(message);
                }
            }
        });
    }
}
