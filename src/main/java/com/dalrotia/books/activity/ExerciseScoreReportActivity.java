/*
 * Shows the score report for a book exercise and decides where the user goes next. initData reads
 * the report argument and correct status from the intent and derives task, workId, stage and
 * questionIds, then loadScoreReport requests the report. requestCallback either hands the JSON to
 * parseData or shows the error view, whose retry repeats the request. parseData stores
 * scoreReport, computes btnStatus and fills a five-column grid with headView as its header. Header
 * actions and grid taps then read scoreReport and btnStatus, and views bound in initView must
 * exist before initData runs, since it may call showError or set the title.
 */
package com.dalrotia.books.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.exercise.ValtaTroObjectiveScoreReportAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.valtatro.ValtaTroScoreReport;
import com.dalrotia.practice.widget.exercise.ExerciseScoreReportHeadView;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import network.callback.JsonApiCallback;
import dialog.DialogClickListener;
import exercise.ExerciseState;
import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;
import app.json.JsonUtils;
import bus.ActivityLifecycleHelper;
import app.core.UserSession;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 习题得分报告
 */
public class ExerciseScoreReportActivity extends EBaseActivity {
    public ImageView backButton;
    public TextView titleView;
    public EViewErrorView emptyView;
    /**
     * Read from the "correct_status" extra with default 0, and only forwarded to the analysis
     * page.
     */
    public int correctStatus;
    public BookScoreReportArgument argument;
    public RecyclerView analysisView;
    public ExerciseScoreReportHeadView headView;
    public ShapeTextView returnButton;
    public ValtaTroObjectiveScoreReportAdapter adapter;
    public List<AnswerAnalysis> answerAnalyses = new ArrayList<>();
    public ValtaTroScoreReport scoreReport;
    /**
     * task, workId, stage and questionIds are copied from the intent argument in initData and
     * reused by the report request and by the next-book or next-paper navigation.
     */
    public boolean task;
    public String workId;
    public int stage;
    public String questionIds;
    /**
     * Only set by updateBtnStatus from the parsed report, and read by handleBtnStatus when the
     * header's continue action fires.
     */
    public BtnStatus btnStatus;

    /**
     * Only CONTINUE navigates onward. The other three values all show the finish dialog in
     * handleBtnStatus.
     */
    public enum BtnStatus {
        //继续作答
        CONTINUE,
        //继续下一个 待开启
        CONTINUE_NEXT,
        //查看下一个
        LOOK_NEXT,
        //结束答题
        END
    }

    /**
     * Shared by every loadScoreReport call, including retries from the error view. Both paths
     * dismiss the loading dialog that loadScoreReport showed.
     */
    public JsonApiCallback requestCallback = new JsonApiCallback() {
        @Override
        public void onFailed(int code, String message) {
            super.onFailed(code, message);
            dismissLoadingDialog();
            showError(code);
        }

        @Override
        public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
            dismissLoadingDialog();
            emptyView.setVisibility(View.GONE);
            // Only server code 0 is parsed. Any other code shows error 3, the same code used when
            // the intent argument is missing.
            if (code == 0) {
                parseData(data);
            } else {
                showError(3);
            }
        }
    };

    /**
     * Called from initView and again from parseData when the old header still has a parent,
     * because an Android view can be attached to only one parent.
     */
    public void initHeadView() {
        headView = new ExerciseScoreReportHeadView(activity);
        headView.setListener(new ExerciseScoreReportHeadView.ReportActionListener() {
            @Override
            public void onRedoExercise() {
                // Posts ExerciseState(false, true), unlike the (true, false) posted on back, so
                // subscribers can tell a redo from leaving.
                EventBus.getDefault().post(new ExerciseState(false, true));
                finish();
            }

            @Override
            public void onGoOnExercise() {
                // Closes any open PracticeActivity before acting on btnStatus, which parseData
                // must already have set.
                ActivityLifecycleHelper.finishActivity(PracticeActivity.class);
                handleBtnStatus();
            }
        });
    }

    public final void handleBtnStatus() {
        switch (btnStatus) {
            case CONTINUE:
                goNext();
                break;
            case CONTINUE_NEXT:
            case LOOK_NEXT:
            case END:
                showFinishDialog();
                break;
        }
    }

    /**
     * 跳转下一个知识点
     */
    public void goNext() {
        // 0 returns through onBackPressedSupport, 1 starts a book, and any other value starts a
        // paper. For example, a value of 2 goes to startNextPaper.
        int nextType = scoreReport.getNext_cate_question_type();
        if (nextType == 0) {
            onBackPressedSupport();
        } else if (nextType == 1) {
            //下一个是书籍
            startNextBook(argument.getDoBookArgument());
        } else {
            //下个是试卷
            startNextPaper(argument.getDoBookArgument());
        }
    }


    /**
     * 开始下一个练习
     */
    public final void startNextBook(DoBookArgument bookArgument) {
        // Nothing happens while no report has been parsed. All fields except fromWhere come from
        // the report; task and workId come from this screen. The report finishes after launching,
        // so back does not return to it.
        if (scoreReport != null) {
            DoBookArgument argument = new DoBookArgument();
            argument.setPractice_id(scoreReport.getPractice_id());
            argument.setBookCateId(scoreReport.getNext_cate_id());
            argument.setBookCateLevel(scoreReport.getType());
            argument.setBookCate1Name(scoreReport.getSubject_1());
            argument.setBookCate2Name(scoreReport.getSubject_2());
            argument.setBookCate3Name(scoreReport.getSubject_3());
            argument.setFromWhere(bookArgument.getFromWhere());
            argument.setTask(task);
            argument.setWorkId(workId);
            ActivityNavigator.startBookPracticeTypeZero(this, argument);
            finish();
        }
    }

    /**
     * 下一个是试卷
     */
    public final void startNextPaper(DoBookArgument bookArgument) {
        if (scoreReport != null) {
            DoBookArgument argument = new DoBookArgument();
            argument.setPractice_id(scoreReport.getPractice_id());
            argument.setBookCateId(scoreReport.getNext_cate_id());
            argument.setBookCateLevel(scoreReport.getType());
            argument.setBookCate1Name(scoreReport.getSubject_1());
            argument.setBookCate2Name(scoreReport.getSubject_2());
            argument.setBookCate3Name(scoreReport.getSubject_3());
            argument.setFromWhere(bookArgument.getFromWhere());
            argument.setTask(task);
            argument.setWorkId(workId);
            // The same argument opens either the task launcher or the plain practice launcher,
            // each with an empty DoPaperArgument.
            if (task) {
                ActivityNavigator.startTaskPracticeBook(this, argument, new DoPaperArgument());
            } else {
                ActivityNavigator.startPracticeActivityWithBook(this, argument, new DoPaperArgument());
            }
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_exercise_new_score_report;
    }

    @Override
    public void initData() {
        argument = (BookScoreReportArgument) getIntent().getSerializableExtra(
                "exercise_score_report_arg");
        correctStatus = getIntent().getIntExtra("correct_status", 0);
        if (argument != null && argument.getDoBookArgument() != null) {
            task = argument.getDoBookArgument().isTask();
            workId = argument.getDoBookArgument().getWorkId();
            stage = argument.getStage();
            // At stage 1 no question ids are sent. Otherwise the ids are joined with commas.
            questionIds = stage == 1 ? "" : ExerciseUtils.joinWithComma(
                    argument.getQuestionIds());
            loadScoreReport();
        } else {
            // With no argument, no request is made. The retry calls loadScoreReport, which sends
            // nothing while argument is null.
            showError(3);
        }
        if (task) {
            titleView.setText(getString(R.string.exercise_work_home_string));
        }
    }

    @Override
    public void initListener() {
        // Both buttons go through onBackPressedSupport, so leaving always posts the ExerciseState
        // event.
        backButton.setOnClickListener(view -> onBackPressedSupport());
        returnButton.setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back);
        titleView = findViewById(R.id.title);
        analysisView = findViewById(R.id.score_report_analysis_view);
        emptyView = findViewById(R.id.empty_view);
        returnButton = findViewById(R.id.score_report_return_btn);
        initHeadView();
    }

    /**
     * Uses the same guard as initData. Numeric ids are sent as strings by appending "".
     */
    public final void loadScoreReport() {
        BookScoreReportArgument argument = this.argument;
        if (argument != null && argument.getDoBookArgument() != null) {
            showLoadingDialog();
            callEnqueue(
                    getAltApiService()
                            .getPracticeReport(UserSession.getUserId(),
                                    this.argument.getRecordId(),
                                    this.argument.getDoBookArgument().getPractice_id() + "",
                                    questionIds,
                                    this.argument.getDoBookArgument().getBookCateId() + "",
                                    this.argument.getDoBookArgument().getBookCateLevel(), stage,
                                    this.argument.getTimeMills(), this.argument.getIs_check(),
                                    UserSession.getChannelOrDefault()), requestCallback);

        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Notifies subscribers after the normal back handling has run.
        EventBus.getDefault().post(new ExerciseState(true, false));
    }

    public final void parseData(String data) {
        // scoreReport is dereferenced right after this, when the list is read.
        scoreReport = JsonUtils.fromJson(data, ValtaTroScoreReport.class);
        // btnStatus is set before the header receives data, so a header tap sees the current
        // state.
        updateBtnStatus();
        analysisView.setLayoutManager(new GridLayoutManager(activity, 5));
        answerAnalyses = ExerciseUtils.toAnswerAnalysisListWithScore(scoreReport.getList());
        adapter = new ValtaTroObjectiveScoreReportAdapter(answerAnalyses);
        // Builds a fresh header when none exists or when a previous parse already attached it to
        // the old adapter.
        if (null == headView || null != headView.getParent()) {
            initHeadView();
        }
        adapter.addHeaderView(headView);
        analysisView.setAdapter(adapter);
        headView.setData(scoreReport);
        adapter.setOnItemClickListener((ba, v, position) -> {
            openAnalysis(answerAnalyses.get(position));
        });
    }

    /**
     * The error code selects the empty-view configuration. Retry reruns loadScoreReport with the
     * same callback.
     */
    public final void showError(int code) {
        emptyView.setVisibility(View.VISIBLE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder();
        builder.setErrorCode(code).setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadScoreReport();
            }
        });
        emptyView.setConfig(builder.build());
    }

    public void openAnalysis(AnswerAnalysis answerAnalysis) {
        if (scoreReport == null) {
            return;
        }
        // Question numbers are 1-based: "3" gives position 2. A non-numeric value leaves position
        // 0, so the analysis starts at the first question.
        String num = answerAnalysis.getQuestionNumber();
        int position = 0;
        try {
            position = Integer.parseInt(num) - 1;
        } catch (Exception e) {

        }
        QuestionAnalysisArgument argument = new QuestionAnalysisArgument();
        // Without an all-id list the tap is ignored and no page opens.
        if (ListUtils.isEmptyList(scoreReport.getAll_id())) {
            return;
        }
        // Renumbers entries 1..n by list order, overwriting their stored numbers. Null entries are
        // skipped but still counted, so in a list of three with a null middle entry the others get
        // 1 and 3.
        for (int i = 0; i < scoreReport.getAll_id().size(); i++) {
            ScoreReportWrongItem item = scoreReport.getAll_id().get(i);
            if (null != item) {
                item.setQuestion_number(i + 1);
            }
        }
        argument.setItems(scoreReport.getAll_id());
        // The count includes null entries.
        argument.setQuestionCount(scoreReport.getAll_id().size());
        argument.setOrigin(PaperOrigin.BOOK.getValue());
        argument.setBeginPosition(position);
        argument.setQuweiMock(false);
        argument.setCorrectStatus(correctStatus);
        argument.setWorkId(workId);
        ActivityNavigator.startExerciseAnalysisPage(this, argument);
    }


    /**
     * 更新按钮状态
     */
    public final void updateBtnStatus() {
        if (scoreReport == null) {
            return;
        }

        // The branches are checked in order. For example, notdone_num 0, next_cate_id 12 and
        // next_if_done 0 give CONTINUE_NEXT. With a nonzero next_cate_id and a next_if_done other
        // than 0 or 1, btnStatus keeps its previous value.
        if (scoreReport.getNotdone_num() > 0) {
            //继续作答
            btnStatus = BtnStatus.CONTINUE;
        } else if (scoreReport.getNotdone_num() == 0 &&
                scoreReport.getNext_cate_id() != 0 && scoreReport.getNext_if_done() == 0) {
            //继续下一个 待开启
            btnStatus = BtnStatus.CONTINUE_NEXT;
        } else if (scoreReport.getNotdone_num() == 0 &&
                scoreReport.getNext_cate_id() != 0 && scoreReport.getNext_if_done() == 1) {
            //查看下一个
            btnStatus = BtnStatus.LOOK_NEXT;
        } else if (scoreReport.getNotdone_num() == 0 && scoreReport.getNext_cate_id() == 0) {
            //结束答题
            btnStatus = BtnStatus.END;
        }
    }

    /**
     * 完成考点后弹框提示
     */
    public final void showFinishDialog() {
        // The left button only closes the dialog, while the right one leaves through
        // onBackPressedSupport.
        showConfirmDialog("", "该知识点已经完成 请选择其他知识点进行练习", "取消", "确认", new DialogClickListener() {
            @Override
            public void leftClick() {
                dismissCustomDialog();
            }

            @Override
            public void rightClick() {
                onBackPressedSupport();
            }
        });
    }

}
