/*
 * Lets the user choose how an evaluation report is compared: by an all-comparison row labelled
 * with the exam name, or by a single department/position row. initData reads the Intent extras and
 * asks the server for the user's position for this evaluation. The reply decides which of three
 * layouts is shown: a known position, a prompt to go choose one, or a no-position notice. A
 * position picked in EvaluateChoosePositionActivity arrives as a PositionSelectEvent on the main
 * thread, which updates the row and saves the pick to the server. Tapping either row stores the
 * choice in shared preferences, returns RESULT_OK with a position_id extra and closes the screen.
 */
package com.dalrotia.practice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.evaluate.chooseposition.EvaluateChoosePositionActivity;
import com.dalrotia.practice.bean.evaluate.EvaluateUserPositionResponse;
import com.dalrotia.practice.widget.ECommonTitleBar;

import app.util.SharedPrefsUtil;
import app.util.ToastUtil;
import app.json.JsonUtils;
import app.net4.CallUtils;
import app.net4.ServiceFactory;
import app.core.UserSession;
import network.callback.JsonApiCallback;
import event.PositionSelectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * @类描述:测评报告对比方式
 */
public class EvaluateChooseCompareTargetActivity extends EDataContrastActivity {

    public static final int REQUEST_CODE2=1001;
    public String examineId;//当前测评ID
    public String examId2;
    public String departmentId;
    public String positionId;
    public String fromTag;
    /**
     * Comes only from the Intent extra and decides which row refreshChoiceState marks as selected;
     * when the extra is absent it defaults to false, so the all-comparison row is marked.
     */
    public boolean is_same_position = false;


    @Override
    public void initListener() {
        // The back tap only calls finish() without setResult, so the caller receives the default
        // RESULT_CANCELED and no position_id.
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT
                ,ECommonTitleBar.MiddleType.NONE
                ,ECommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftText(getString(R.string.exercise_change_job_data));
        commonTitleBar.setLeftImage(R.mipmap.icon_back);
        commonTitleBar.setLeftTextDefaultSize();

        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // EventBus throws if the same subscriber registers twice, so registration is guarded; it
        // is paired with the unregister in onDestroy.
        if  (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        llContrastAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAllContrast();
            }
        });

        llContrastText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSinglePosition();
            }
        });
    }

    @Override
    public void initData() {
        // The order matters: loadData sends examineId and examId2, so the extras must be read
        // first.
        readIntentExtras();
        loadData();
    }

    public void readIntentExtras(){
        examineId = getIntent().getStringExtra("examine_id");
        examId2 = getIntent().getStringExtra("exam_id");
        fromTag = getIntent().getStringExtra("from_tag");
        is_same_position = getIntent().getBooleanExtra("is_same_position", false);
    }


    //获取测评基本信息（请求接口得到的数据赋值刷新）
    @Override
    public void loadData() {
        showLoadingDialog();
        Call<String> call = getAltApiService().getUserPosition(UserSession.getUserId(), examineId, examId2);
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
                // On failure the empty container and error view are shown; onSuccess hides the
                // container again whatever the code.
                flEmpty.setVisibility(View.VISIBLE);
                showErrorView(code);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String message, String data) {
                dismissLoadingDialog();
                flEmpty.setVisibility(View.GONE);
                // Only code 0 with non-empty data is parsed; any other reply toasts the server
                // message and leaves every layout as it was.
                if (code==0&&!TextUtils.isEmpty(data)){
                    handleResponse(data);
                }else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    //处理对比页面的数据显示，展示选择职位的点击跳转or数据
    public final void handleResponse(String data){
        // If parsing yields null, nothing is changed and the screen keeps its initial layout.
        EvaluateUserPositionResponse response=JsonUtils.fromJson(data,EvaluateUserPositionResponse.class);
        if (response!=null){
            EvaluateUserPositionResponse.ExamBean exam = response.getExam();
            EvaluateUserPositionResponse.PositionBeanX positionBeanX=response.getPosition();
            int isPosition = response.getIsPosition();
            // A full position needs both the outer bean and its nested position. Otherwise
            // isPosition picks the case: if the outer bean exists but its inner position is null
            // and isPosition is 1, the choose-position prompt is shown; any other isPosition value
            // shows the no-position notice.
            if (positionBeanX!=null&&positionBeanX.getPosition()!=null){
                //数据存在，显示个人信息和岗位+部门
                showPositionInfo(exam,positionBeanX);
            }else {
                if (isPosition == 1){
                    showSelectJobInfo(exam);
                }else {
                    //数据不存在，显示无岗位信息
                    showNoJobInfo(exam);
                }
            }

        }
    }

    //显示全部对比布局
    public void showAllSelected(){
        tvContrastAllText.setTextColor(getResources().getColor(R.color.skin_main_color));
        ivAllChoice.setImageResource(R.mipmap.select);
        tvContrastText.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
        ivChoice.setImageResource(R.mipmap.not_select);

    }

    //显示岗位对比布局
    public void showPositionSelected(){
        tvContrastAllText.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
        ivAllChoice.setImageResource(R.mipmap.not_select);
        tvContrastText.setTextColor(getResources().getColor(R.color.skin_main_color));
        ivChoice.setImageResource(R.mipmap.select);
    }

    /**
     * 测评报告对比方式确认
     */
    public void confirmAllContrast(){
        showAllSelected();
        // The key joins user id, exam id, evaluation id and source tag with underscores, e.g.
        // "u1_e9_42_report"; a null fromTag is concatenated as the text "null". false here records
        // the all-comparison choice.
        SharedPrefsUtil.putBoolean3(UserSession.getUserId()+"_"+UserSession.getExamId()+"_"+examineId+"_"+fromTag,false);
        setResult(RESULT_OK,buildResultIntent(false));
        finish();
    }

    public void confirmSinglePosition(){
        showPositionSelected();
        // Same key as confirmAllContrast, but stored as true to record the single-position choice.
        SharedPrefsUtil.putBoolean3(UserSession.getUserId()+"_"+UserSession.getExamId()+"_"+examineId+"_"+fromTag,true);
        setResult(RESULT_OK,buildResultIntent(true));
        finish();
    }

    /**
     * 构建返回数据
     */
    public final Intent buildResultIntent(boolean isSamePosition) {
        Intent intent = new Intent();
        // An empty position_id tells the caller to compare against everything; for the
        // single-position choice the id comes from showPositionInfo or onPositionChanged and may
        // be null if the server sent none.
        intent.putExtra("position_id", isSamePosition?positionId:"");
        return intent;
    }
    /**
     * tab刷新
     */
    public void refreshChoiceState(){
        // The selection follows the incoming Intent extra, not the value saved in shared
        // preferences.
        if(is_same_position){
            showPositionSelected();
        }else{
            showAllSelected();
        }
    }

    //显示有岗位，有部门信息
    public final void showPositionInfo(EvaluateUserPositionResponse.ExamBean exam,EvaluateUserPositionResponse.PositionBeanX positionBeanX){
        llContrastText.setVisibility(View.VISIBLE);
        llNoSelectJobInfo.setVisibility(View.GONE);
        ivAllChoice.setVisibility(View.VISIBLE);
        ivChoice.setVisibility(View.VISIBLE);
        String name=exam!=null?exam.getName():"";
        // Missing parts fall back to empty strings, so a reply without a department renders as
        // "/Manager(M01)", while a full one renders as "Sales/Manager(M01)".
        String department_name=positionBeanX.getDepartment()!=null?positionBeanX.getDepartment().getDepartment_name():"";//部门信息
        String position_name="";
        String jobCode="";
        if (positionBeanX.getPosition()!=null){
            position_name=positionBeanX.getPosition().getPosition_name();//岗位信息
            jobCode=positionBeanX.getPosition().getJob_code();//岗位Code
        }
        // These ids are kept for buildResultIntent and submitCompareRequest.
        departmentId=positionBeanX.getDepartment_id();
        positionId=positionBeanX.getPosition_id();

        tvContrastAllText.setText(name);
        tvContrastText.setText(department_name+"/"+position_name+"("+jobCode+")");
        refreshChoiceState();
    }

    //显示选择岗位信息设置
    public final void showSelectJobInfo(EvaluateUserPositionResponse.ExamBean exam){
        llContrastText.setVisibility(View.GONE);
        llNoSelectJobInfo.setVisibility(View.VISIBLE);
        ivAllChoice.setVisibility(View.VISIBLE);
        ivChoice.setVisibility(View.GONE);

        // The single-position row is hidden here, so the all-comparison row is marked selected
        // directly instead of through refreshChoiceState.
        tvContrastAllText.setTextColor(getResources().getColor(R.color.skin_main_color));
        ivAllChoice.setImageResource(R.mipmap.select);
        String name=exam.getName();
        tvContrastAllText.setText(name);
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("exam_id", examId2);
                // The position chooser gets only the exam id; its result comes back through the
                // EventBus subscriber onPositionChanged, not through onActivityResult.
                final Activity activities=EvaluateChooseCompareTargetActivity.this.activity;
                toNextActivity(activities, EvaluateChoosePositionActivity.class, bundle);

            }
        });
    }


    //显示没有岗位
    public final void showNoJobInfo(EvaluateUserPositionResponse.ExamBean exam){
        llContrastText.setVisibility(View.GONE);
        // Both position rows are hidden, so the all-comparison row is the only choice left.
        llNoSelectJobInfo.setVisibility(View.GONE);
        llNoJobInfo.setVisibility(View.VISIBLE);

        ivAllChoice.setVisibility(View.VISIBLE);
        ivChoice.setVisibility(View.GONE);
        tvContrastAllText.setTextColor(getResources().getColor(R.color.skin_main_color));
        ivAllChoice.setImageResource(R.mipmap.select);
        String name=exam.getName();
        tvContrastAllText.setText(name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionChanged(PositionSelectEvent event) {
        // These visibility settings mirror showPositionInfo, but refreshChoiceState is not called,
        // so the select icons keep their previous state.
        llContrastText.setVisibility(View.VISIBLE);
        llNoSelectJobInfo.setVisibility(View.GONE);
        ivAllChoice.setVisibility(View.VISIBLE);
        ivChoice.setVisibility(View.VISIBLE);
        tvContrastText.setText(event.getPositionText());
        departmentId=event.getDepartmentId();
        positionId=event.getPositionId();
        // The newly picked position is saved to the server at once, before the user confirms a
        // row.
        submitCompareRequest();
    }
    public final void submitCompareRequest(){
        // If any of the three ids is empty, a missing-parameter toast is shown and no request is
        // sent.
        if (TextUtils.isEmpty(departmentId)||TextUtils.isEmpty(positionId)||TextUtils.isEmpty(examineId)){
            ToastUtil.showToast(getString(R.string.exercise_miss_params));
            return;
        }
        showLoadingDialog();
        Call<String> call = ServiceFactory.getAltApiService().addExaminePosition(UserSession.getUserId(), examineId,departmentId,positionId);
        CallUtils.enqueueIfIdle(call, new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String message, String data) {
                dismissLoadingDialog();
                // A success reply with code 0 is silent; other codes toast the server message. A
                // failure only closes the loading dialog, and the chosen position still stays on
                // screen.
                if (code!=0){
                    ToastUtil.showToast(message);
                }

            }
        });
    }
}
