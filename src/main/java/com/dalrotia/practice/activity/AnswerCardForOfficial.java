/*
 * Shows the answer card for a formal exam paper and submits it. Paper context and the question
 * list come from the launching intent. The questions are grouped by block name into a
 * RecyclerView, and the done and not-done totals are counted. Submission has two stages:
 * submitAnswers posts the answers as JSON, and only a status-0 reply leads to submitPaperRecord,
 * which hands in the paper and navigates by origin. For mock exams a Handler counts remainTime
 * down once a second and submits automatically at zero, while onPause/onResume correct remainTime
 * by wall-clock time.
 */
package com.dalrotia.practice.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.AnswerCardForAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.SubmitAnwerRquestBean;
import com.dalrotia.practice.bean.WriteAnswerEvent;
import com.dalrotia.practice.event.FormZxFininshPaper;
import com.dalrotia.practice.widget.dialog.SubmitPaperDialog;
import com.google.gson.JsonElement;

import app.util.ToastUtil;

import app.account.PracticeRecord;

import app.json.JsonUtils;

import app.navigation2.ActivityNavigator;
import app.navigation2.ActivityRegistry;

import dialog.DialogClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import network.callback.JsonApiCallback;

import org.greenrobot.eventbus.EventBus;

import app.core.UserSession;

import retrofit2.Call;

/**
 *答题卡（正考）
 */
public class AnswerCardForOfficial extends EBaseActivity {

    public static final int ORIGIN_TYPE_ONE =1;
    public static final int ORIGIN_TYPE_TWO =2;
    /**
     * Compared against ORIGIN_TYPE_ONE and ORIGIN_TYPE_TWO and passed to the adapter; -1 when the
     * intent lacks it.
     */
    private int from;
    private List<List<AnswerAnalysis>> blockGroups = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ArrayList<AnswerAnalysis> questions;
    private TextView doneCountView;
    private TextView notDoneCountView;
    private ImageView closeView;
    private RecyclerView recyclerView;
    private TextView submitView;
    private SubmitPaperDialog submitDialog;
    /**
     * Seconds: each tick lowers it by one at 1000 ms intervals, and onResume subtracts elapsed
     * seconds.
     */
    private long remainTime;//剩余答题时间
    private boolean autoSubmitting;//是否自动提交试卷
    /**
     * A WriteAnswerEvent is posted on finish only when this is above zero; -1 when missing from
     * the intent.
     */
    private int number;
    private boolean myBoolean;
    /**
     * Set by finishWithoutEvent so that one finish call skips the WriteAnswerEvent.
     */
    private boolean suppressEvent;
    private int origin;
    private String userScoreAppCalculated;
    private String originId = "";
    private String recordId = "";
    private String recordSubId = "";
    private String mockSubjectId = "";
    private String mockId = "";
    private String mockUnitId = "";
    private String paperId = "";
    private long duration;

    private boolean fromMockIndex;

    private int zxingCorpType;
    private long consumeTime;

    private final int tickMessage = 100;//剩余考试时间

    /**
     * -1 means no pause has been recorded yet, which onResume checks before adjusting remainTime.
     */
    private long pauseTime = -1, resumeTime = -1, remainAtPause = -1, remainAfterResume = -1;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_answer_card_for_official;
    }

    @Override
    public void finish() {
        super.finish();
        // The event is posted only for ORIGIN_TYPE_TWO with my_boolean set, a positive number and
        // no suppression, and it runs after super.finish().
        if (from == ORIGIN_TYPE_TWO && myBoolean && number > 0 && !suppressEvent) {
            WriteAnswerEvent event = new WriteAnswerEvent();
            event.setNumber(number);
            EventBus.getDefault().post(event);
        }
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }
    
    public void finishWithoutEvent(boolean suppress) {
        this.suppressEvent = suppress;
        finish();
    }

    /**
     * Uses recyclerView and the two count views assigned in initView, so initView must already
     * have run.
     */
    @Override
    public void initData() {
        origin = getIntent().getIntExtra("origin", -1);
        userScoreAppCalculated = getIntent().getStringExtra("user_score_app_calculated");
        from = getIntent().getIntExtra("from", -1);
        originId = getIntent().getStringExtra("origin_id");
        number = getIntent().getIntExtra("number", -1);
        myBoolean = getIntent().getBooleanExtra("my_boolean", false);
        recordId = getIntent().getStringExtra("record_id");
        recordSubId = getIntent().getStringExtra("record_sub_id");
        mockSubjectId = getIntent().getStringExtra("mock_subject_id");
        mockId = getIntent().getStringExtra("mock_id");
        mockUnitId = getIntent().getStringExtra("mock_unit_id");
        fromMockIndex = getIntent().getBooleanExtra("from_mock_index", false);
        paperId = getIntent().getStringExtra("paper_id");
        remainTime = getIntent().getLongExtra("remain_time", 0);
        duration = getIntent().getIntExtra("duration", -1);
        zxingCorpType = getIntent().getIntExtra("zxing_corp_type", 0);
        consumeTime = getIntent().getLongExtra("consume_time", 0);
        // If the extra is absent this is null, and groupQuestions returns early, leaving the list
        // and counts empty.
        questions =
                (ArrayList<AnswerAnalysis>) getIntent().getSerializableExtra("questions");
        groupQuestions(questions);
        final AnswerCardForAdapter adapter = new AnswerCardForAdapter(this, from);
        int orientation = LinearLayoutManager.VERTICAL;
        layoutManager = new LinearLayoutManager(this, orientation, false);
        recyclerView.setLayoutManager(layoutManager); // 设置 recyclerview 布局方式为纵向布局
        recyclerView.setAdapter(adapter);
        adapter.setBlocks(blockGroups);

        // The countdown runs only for mock exams. It starts for ORIGIN_TYPE_ONE, or for
        // ORIGIN_TYPE_TWO when consumeTime is positive, and never when zxingCorpType is 15.
        if (origin == PaperOrigin.MOCK_EXAM.getValue()) {//如果是模考交卷的话显示倒计时
            if (((from == ORIGIN_TYPE_TWO && consumeTime > 0) || from == ORIGIN_TYPE_ONE) && zxingCorpType != 15) {
                tickHandler.sendEmptyMessage(tickMessage);
            }
        }
    }

    /**
     * Each tick submits when remainTime is exactly 0 and then decrements. Starting at 2, the ticks
     * give 2→1, 1→0, then a submit with 0→-1. The next tick sees -1, makes it -2 and stops
     * rescheduling, so a plain countdown submits once.
     */
    private Handler tickHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == tickMessage) {
                if (remainTime == 0) {
                    //自动提交试卷
                    autoSubmitting = true;
                    submitAnswers();
                }
                remainTime --;
            }
            // Rescheduling stops once remainTime drops below -1; onDestroy also clears pending
            // ticks.
            if (remainTime >= -1) {
                tickHandler.sendEmptyMessageDelayed(tickMessage, 1000);
            }
        }
    };

    @Override
    public void initView() {
        doneCountView = findViewById(R.id.tv_done_count);
        notDoneCountView = findViewById(R.id.tv_not_done_count);
        closeView = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.rv_list);
        submitView = findViewById(R.id.submit_pager);
        submitView.setText(getString(R.string.exercise_check_question_2));
    }

    @Override
    public void initListener() {
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting always goes through a confirmation dialog first; only its right
                // button starts submitAnswers.
                showCannotAnswerDialog();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {finish();
            }
        });
    }

    /**
     * 对问题分组
     *
     * @param questions 题目列表
     */
    private void groupQuestions(ArrayList<AnswerAnalysis> questions) {
        if (questions == null) {
            return;
        }
        int doneCount = 0, notDoneCount;
        int totalCount = questions.size();

        // The LinkedHashMap's keys keep block names in the order they first appear. Later items
        // overwrite the values, but only the keys are used. For blocks A, B, A the groups become
        // [first, third] then [second].
        Map<String, AnswerAnalysis> dataMap = new LinkedHashMap<>();
        for (AnswerAnalysis item :
                questions) {
            dataMap.put(item.getBlockName(), item);
        }

        Set<String> keySet = dataMap.keySet();
        for (String key :
                keySet) {

            List<AnswerAnalysis> sameBlocks = new ArrayList<>();
            // Scans the whole list once per distinct block, keeping each block's questions in
            // their original order.
            for (int i = 0; i < totalCount; i++) {
                AnswerAnalysis temp = questions.get(i);
                if (temp.getBlockName().equals(key)) {
                    // Only statuses 2 and 3 count as done, so everything else ends up in the
                    // not-done total.
                    if (temp.getStatus() == 2 || temp.getStatus() == 3) {//2、3表示已经做了选项（3 另有标记）
                        doneCount ++;
                    }
                    sameBlocks.add(temp);
                }
            }
            blockGroups.add(sameBlocks);
        }

        // Any status other than 2 or 3 counts as not done.
        notDoneCount = totalCount - doneCount;
        doneCountView.setText(String.valueOf(doneCount));
        notDoneCountView.setText(String.valueOf(notDoneCount));
    }

    /**
     * 自动提交后操作
     */
    public void onMockSubmitted(){
        //重置上机状态
        ActivityNavigator.resetPracticeState();
        // Reached only after an automatic submission succeeds, in place of the manual-submission
        // toast.
        showSubmitDialog();
    }

    /**
     * 显示不能做对话框
     */
    private void showCannotAnswerDialog() {
        showConfirmDialog(getString(R.string.exercise_submit_paper_cannot_answer), "",
                getString(R.string.exercise_str_cancel),
                getString(R.string.exercise_submit_paper), new DialogClickListener() {
                    @Override
                    public void rightClick() {
                        // Marks the submission as manual, so submitPaperRecord shows the toast
                        // path instead of the success dialog.
                        autoSubmitting = false;
                        submitAnswers();
                    }

                    @Override
                    public void leftClick() {

                    }
                });
    }


    /**
     * 提交成功对话框
     */
    public void showSubmitDialog() {
        if (activity == null) {
            return;
        }
        // The dialog is created lazily once and reused; the isShowing check avoids showing it
        // twice.
        if (submitDialog == null) {
            submitDialog = new SubmitPaperDialog(activity);
        }
        submitDialog.setSubmitSucceeded(fromMockIndex);
        if (!submitDialog.isShowing()) {
            submitDialog.show();
        }
    }


    /**
     * 提交试卷答案
     */
    public void submitAnswers() {
        // The loading dialog is dismissed in both callbacks of the request below.
        showLoadingDialog();
        SubmitAnwerRquestBean body = new SubmitAnwerRquestBean();
        body.setExam_id(UserSession.getExamId());
        body.setOrgin(origin);
        body.setChannel(UserSession.getChannelOrDefault());
        body.setBehaviour(1);
        body.setOrgin_id(originId);
        // Mock exams send the sub-record id and other origins the main record id. The same origin
        // test also selects the endpoint below.
        if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
            body.setRecord_id(recordSubId);
        }else {
            body.setRecord_id(recordId);
        }
        body.setUser_id(UserSession.getUserId());
        body.setQuestions(questions);
        JsonElement jsonObject = JsonUtils.toJsonObject(body);
        if (jsonObject == null) {
            return;
        }
        String answers = jsonObject.toString();
        Call<String> call = null;
        if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
            call = getAltApiService().submitCardRecord(answers , UserSession.getChannelOrDefault());
        }else {
            call = getAltApiService().doExercise(answers, UserSession.getChannelOrDefault());
        }
        callEnqueue(call, new JsonApiCallback() {

            @Override
            public void onFailed(int status, String message) {
                super.onFailed(status, message);
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void onSuccess(Call<String> call, int status, String message, String val) {
                dismissLoadingDialog();
                // Only status 0 continues to the hand-in step; any other successful reply ends
                // here with the dialog dismissed.
                if (status == 0) {
                    submitPaperRecord();
                }
            }
        });
    }

    /**
     * 交卷
     */
    public void submitPaperRecord() {
        showLoadingDialog();
        Call<String> call = null;
        //交卷
        if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
            // Mock exams hand in with the mock subject, unit and the app-calculated score from the
            // intent.
            call = getAltApiService().submitMockPaper(UserSession.getUserId(), mockSubjectId,
                    mockId, UserSession.getChannelOrDefault(), userScoreAppCalculated, mockUnitId);
        }else {
            // 1 when the practice record has a non-empty point name, otherwise 0.
            int hasPointName = TextUtils.isEmpty(PracticeRecord.getInstance().getPointName()) ? 0 : 1;
            call = getAltApiService().submitExercisePaper(origin, paperId, recordId, UserSession.getUserId(), "0", UserSession.getChannelOrDefault(),
                    PracticeRecord.getInstance().getSessionId(), 1, hasPointName,
                    PracticeRecord.getInstance().getExamCode(), PracticeRecord.getInstance().getModuleName(),
                    PracticeRecord.getInstance().getRemark());

        }
        callEnqueue(call, new JsonApiCallback() {

            @Override
            public void onFailed(int status, String message) {
                super.onFailed(status, message);
                ToastUtil.showToast(message);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int status, String message, String val) {
                dismissLoadingDialog();
                // The practice state is reset only on status 0. Then a paper opens its report, and
                // a mock exam either shows the dialog (automatic) or toasts and leaves (manual).
                // Other origins get only the reset.
                if (status == 0) {
                    //重置上机状态
                    ActivityNavigator.resetPracticeState();
                    if (origin == PaperOrigin.PAPER.getValue()) {//试卷
                        ActivityNavigator.startPaperReport(activity, originId, "试卷", UserSession.getExamId());
                        ActivityRegistry.registerOfficialActivities();
                    }else if (origin == PaperOrigin.MOCK_EXAM.getValue()) {//模考
                        if (autoSubmitting) {
                            onMockSubmitted();
                        }else {
                            ToastUtil.showToast(activity.getString(R.string.exercise_score_later_publish));
                            // 模考结束后行为
                            if (fromMockIndex) {
                                ActivityRegistry.registerActivities();
                            }else {
                                EventBus.getDefault().post(new FormZxFininshPaper());
                                ActivityNavigator.openTikuMain(0);
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (submitDialog != null && submitDialog.isShowing()) {
            submitDialog.dismiss();
        }

        // Removes every pending tick, so the countdown cannot fire after the activity is gone.
        tickHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
            // The countdown Handler keeps ticking while paused; onResume replaces its value with a
            // wall-clock based one.
            pauseTime = System.currentTimeMillis();
            remainAtPause = remainTime;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
            if (pauseTime != -1) {
                resumeTime = System.currentTimeMillis();
                // Elapsed time in whole seconds by integer division. With remainAtPause 300 and
                // 125.7 s away, remainTime becomes 175. After 400 s away the result is -100,
                // clamped to 0, so the next tick submits.
                long userTime = (resumeTime - pauseTime) / 1000;
                remainAfterResume = remainAtPause - userTime;
                remainTime = remainAfterResume;
                if (remainAfterResume < 0) {
                    remainTime = 0;
                }
            }
        }
    }
}
