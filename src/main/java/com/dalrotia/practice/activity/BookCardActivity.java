/*
 * Shows an answer card as a five-column grid of the questions passed in the intent, and submits
 * the paper. On submit, questions whose isFirst_has_answer is false are gathered into
 * unansweredList and posted as JSON. Only a response code of 0 chains into the score report
 * request. After the report request succeeds, it opens the report screen with the IDs of those
 * questions and closes. Closing without submitting posts a WriteAnswerEvent carrying the incoming
 * question number, when the caller sets my_boolean and that number is positive.
 */
package com.dalrotia.practice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.adapter.BookCardAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.SubmitAnwerRquestBean;
import com.dalrotia.practice.bean.WriteAnswerEvent;
import com.dalrotia.practice.widget.ECommonTitleBar;

import app.core.UserSession;
import app.json.JsonUtils;
import app.navigation2.ActivityNavigator;
import app.navigation2.EventPoster;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import network.callback.JsonApiCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 答题卡
 */
public class BookCardActivity extends EBaseActivity {

    /**
     * Bound by view ID; commonTitle is assigned again in initData with findViewById.
     */
    @BindView(4285)
    public RecyclerView mRecyclerView;
    @BindView(3345)
    public ECommonTitleBar commonTitle;
    @BindView(4402)
    public TextView submitPager;

    public ArrayList<AnswerAnalysis> questions;
    /**
     * Defaults to -1 when the intent has no "number", which stops finish from posting a
     * WriteAnswerEvent.
     */
    public int questionNumber;
    public boolean myBoolean;
    public String practiceId;
    public String recordId;
    /**
     * Set to true only after the report request succeeds, and read in finish to skip the answer
     * event.
     */
    public boolean submitted;

    public DoBookArgument bookPracticeArgument;
    //第一次没有答案的题目
    public ArrayList<AnswerAnalysis> unansweredList = new ArrayList<>();

    @Override
    public void initData() {
        questionNumber = getIntent().getIntExtra("number", -1);
        myBoolean = getIntent().getBooleanExtra("my_boolean", false);
        questions = (ArrayList<AnswerAnalysis>) getIntent().getSerializableExtra("questions");
        bookPracticeArgument = (DoBookArgument) getIntent().getSerializableExtra("book_practice_arguments");
        // The intent must carry book_practice_arguments, because it is dereferenced here without a
        // null check.
        practiceId = bookPracticeArgument.getPractice_id();
        recordId = bookPracticeArgument.getRecordId();


        commonTitle = findViewById(R.id.common_title);
        commonTitle.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT,
                ECommonTitleBar.MiddleType.TEXT, ECommonTitleBar.RightType.ICON_IMAGE);
        commonTitle.setMiddleText(getIntent().getStringExtra("pager_title"));
        commonTitle.setLeftIcon(R.mipmap.icon_close, 0);
        commonTitle.hideLeftArrow();

        submitPager.setBackgroundColor(getResources().getColor(UserSession.getSkinMainColor()));

        //设置适配器
        BookCardAdapter adapter = new BookCardAdapter(this);
        // Five cells per row; for example, 23 questions fill four rows of five and a fifth row of
        // three.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setAnswerAnalyses(questions);
    }



    /**
     * 设置提交状态并关闭；已提交时finish不再发送作答事件
     * @param submitted true：已经核对过答案且提交过
     */
    public void finishWithSubmitted(boolean submitted) {
        this.submitted = submitted;
        finish();
    }

    /**
     * 从已有的列表中获取所有无答案的题目
     *
     * @param questionList 解析列表
     */
    public void filterUnanswered(List<AnswerAnalysis> questionList) {
        // Works on a copy, so the caller's list is untouched. For example, A answered first time
        // and B and C not gives [B, C].
        unansweredList.clear();
        unansweredList.addAll(questionList);
        for (Iterator<AnswerAnalysis> iterator = unansweredList.iterator(); iterator.hasNext(); ) {
            AnswerAnalysis answerAnalysis = iterator.next();
            if (answerAnalysis.isFirst_has_answer()) {
                //第一次回答了，就删掉
                iterator.remove();
            }
        }
    }

    /**
     * 将首次没有回答的题目提交
     *
     * @param unansweredList 未回答的题目列表
     */
    public void submitAnswers(ArrayList<AnswerAnalysis> unansweredList) {
        // unansweredList must be filled by filterUnanswered first, because requestScoreReport
        // later reads its IDs.
        String jsonForSubmit = buildSubmitJson(unansweredList);
        // The loading dialog stays up through requestScoreReport on success and is dismissed on
        // each failure path.
        showLoadingDialog();
        callEnqueue(getAltApiService().doExercise(jsonForSubmit, UserSession.getChannelOrDefault()), new JsonApiCallback() {
            @Override
            public void onFailed(int errorType, String message) {
                super.onFailed(errorType, message);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                if (code == 0) {//提交成功后，请求成绩报告
                    requestScoreReport();
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 构造提交答案需要的json
     *
     * @param unansweredList 未核对题目的列表
     * @return 结构化后供提交的json数据
     */
    public String buildSubmitJson(ArrayList<AnswerAnalysis> unansweredList) {
        SubmitAnwerRquestBean submitAnwer = new SubmitAnwerRquestBean();
        submitAnwer.setUser_id(UserSession.getUserId());
        submitAnwer.setExam_id(UserSession.getExamId());
        // Origin, behaviour and channel are fixed values sent with the practice and record IDs,
        // and the channel matches the one in the request parameters.
        submitAnwer.setOrgin(0);
        submitAnwer.setOrgin_id(practiceId);
        submitAnwer.setRecord_id(recordId);
        submitAnwer.setChannel(UserSession.getChannelOrDefault());
        submitAnwer.setBehaviour(1);

        submitAnwer.setQuestions(unansweredList);
        return JsonUtils.toJson(submitAnwer);
    }

    /**
     * 请求本套题的成绩报告
     */
    public final void requestScoreReport() {
        callEnqueue(getAltApiService().submitPracticeV3(recordId, UserSession.getChannelOrDefault(),
                bookPracticeArgument.getExerCate(),
                bookPracticeArgument.isTask() ? 1 : 0,
                bookPracticeArgument.getWorkId(),
                bookPracticeArgument.getHomework_pkg_id(),
                bookPracticeArgument.getBc_id()),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int errorType, String message) {
                        super.onFailed(errorType, message);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Call<String> call, int statusCode, String msg, String data) {
                        dismissLoadingDialog();
                        if (statusCode == 0) {
                            // Posts event 3 and a finish event for the earlier practice screen
                            // before opening the report.
                            EventPoster.postEventWithId(3);
                            BookScoreReportArgument reportArguments = new BookScoreReportArgument();
                            reportArguments.setDoBookArgument(bookPracticeArgument);
                            reportArguments.setRecordId(recordId);
                            reportArguments.setQuestionIds(getQuestionIdList());
                            reportArguments.setStage(1);
                            reportArguments.setSkipFrom(0);
                            reportArguments.setTask(bookPracticeArgument.isTask());
                            ActivityNavigator.postFinishPrePracticeEvent();
                            ActivityNavigator.startExerciseScoreReport(activity, reportArguments);
                            // Passing true makes the finish below skip the WriteAnswerEvent.
                            finishWithSubmitted(true);
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
    }

    /**
     * 获取首次未作答题目的ID集合
     *
     * @return 题目的ID集合
     */
    public ArrayList<String> getQuestionIdList() {
        // An empty unansweredList gives an empty list; each ID is turned into a string with
        // String.valueOf.
        ArrayList<String> data = new ArrayList<>();
        if (unansweredList == null) {
            return null;
        }
        for (AnswerAnalysis answerAnalysis : unansweredList) {
            data.add(String.valueOf(answerAnalysis.getQuestionId()));
        }
        return data;
    }

    @Override
    public void finish() {
        super.finish();
        if (myBoolean) {
            // The event goes out only when the caller set my_boolean, passed a positive number and
            // the paper was not submitted.
            if (questionNumber > 0) {
                //未提交时发送作答事件
                if (!submitted) {
                    WriteAnswerEvent writeAnswerEvent = new WriteAnswerEvent();
                    writeAnswerEvent.setNumber(questionNumber);
                    EventBus.getDefault().post(writeAnswerEvent);
                }
            }
        }
        //设置关闭动画
        this.overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }

    @Override
    public void initListener() {
        commonTitle.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing from the title bar goes through finish, so an unsubmitted card still
                // posts the answer event.
                finish();
            }
        });
        //提交试卷
        submitPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes the unanswered list on every tap before submitting.
                filterUnanswered(questions);
                submitAnswers(unansweredList);
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_book_card;
    }

    /**
     * Views are bound by annotation or looked up in initData, so nothing is needed here.
     */
    @Override
    public void initView() {
    }
}
