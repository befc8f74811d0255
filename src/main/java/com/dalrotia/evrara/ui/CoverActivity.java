/*
 * Shows the cover page that comes before answering an exercise or exam. It reads the work id, the
 * mock-unit id and an origin code from the launching intent, and asks EvraRaFactory for a
 * CoverPresenter built for that origin. Clicks, lifecycle callbacks and EventBus events are then
 * passed on to that presenter. The listeners set in initListener use views looked up in initView,
 * so initView has to have run first. The activity registers on the default EventBus in initView
 * and unregisters in onDestroy. The shared PracticeRecord singleton gets the exam code on load and
 * has its pending ids and record map cleared on destroy.
 */
package com.dalrotia.evrara.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.exam.cover.CoverPresenter;
import app.evrara.EvraRaFactory;
import app.account.PracticeRecord;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.event.BlockQuestionsDoneCountEvent;
import com.dalrotia.practice.event.PaperReTestEvent;
import com.dalrotia.practice.event.PauseEvent;
import com.dalrotia.practice.event.TimeStartPauseEvent;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.view.widget.ChildClickableLinearLayout;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.timerview.ETimerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoverActivity extends EBaseActivity {


    @BindView(R2.id.begin_do_exercise)
    public TextView beginDoExercise;
    @BindView(R2.id.ll_write_answer)
    public LinearLayout llWriteAnswer;

    /**
     * 状态页面
     */
    public EViewErrorView emptyView;
    /**
     * Launch origin from the "origin" extra, 0 when absent; the factory uses it to pick which
     * presenter to build.
     */
    public int origin;

    public CoverPresenter presenter;

    public String workId, mockUnitId;

    public static final int CODE_ZERO = 0;

    public static final int CODE_ONE = 1;

    public static final int CODE_TWO = 2;

    public static final int CODE_THREE = 3;

    public static final int CODE_FOUR = 4;

    public static final int CODE_ONE_ALT = 1;

    public TextView fromWhere, notesBeforeAnswerAll, notesBeforeAnswer, startExamText, tvExpand, pagerTitle;
    public EDownLoadView downloadView;
    public ETimerView timeView, timeBelow5Text;
    public ImageView expandIcon, backButton;
    public LinearLayout tipBlockLl, llBelow5, content;
    public ChildClickableLinearLayout container;
    public RelativeLayout rlArrowImg, rlTitle, rlDesc, allView, layoutDescribe;
    public long startTimeMillis = -1, pauseTimeMillis = -1, resumeTimeMillis = -1, endTimeMillis = -1;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_cover;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the shared exam code is set to an empty string; with extras, a missing
        // work_id also falls back to an empty string.
        if (bundle != null) {
            workId = bundle.getString("work_id", "");
            mockUnitId = bundle.getString("mock_unit_id", "");
            PracticeRecord.getInstance().setExamCode(workId);
        } else {
            PracticeRecord.getInstance().setExamCode("");
        }
        origin = getIntent().getIntExtra("origin", 0);
        // Every later presenter call in this class depends on this instance, so it must exist
        // before any listener, event or lifecycle callback reaches it.
        presenter = new EvraRaFactory().createCover(origin, this);
        // Loading is shown here and hidden again in onResume, which runs after this setup when the
        // page first appears.
        presenter.onPageLoaded();
        presenter.showLoading();
        presenter.setSubmitEnabled(true, 0);
    }

    @Override
    public void initListener() {
        //返回
        backButton.setOnClickListener(v -> onBackPressedSupport());
        fromWhere.setOnClickListener(v -> onBackPressedSupport());
        timeView.setOnClickListener(this::onTimeViewClick);
        rlArrowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as state: while it reads 展开 the next click calls
                // showCollapsed, otherwise showExpanded, so each click switches between the two
                // layouts.
                if (TextUtils.equals("展开", tvExpand.getText().toString())) {
                    showCollapsed();
                } else {
                    showExpanded();
                }
            }
        });
        llWriteAnswer.setOnClickListener(this::onWriteAnswerClick);
        beginDoExercise.setOnClickListener(this::onBeginExerciseClick);
    }

    @Override
    public void initView() {
        // The default EventBus throws if the same subscriber registers twice, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        notesBeforeAnswer = findViewById(R.id.notesBeforeAnswer);
        startExamText = findViewById(R.id.start_exam_txt);


        notesBeforeAnswerAll = findViewById(R.id.notesBeforeAnswerAll);
        notesBeforeAnswerAll = findViewById(R.id.notesBeforeAnswerAll);
        downloadView = findViewById(R.id.rl_download);
        backButton = findViewById(R.id.back);
        timeBelow5Text = findViewById(R.id.time_below_5_txt);
        llBelow5 = findViewById(R.id.ll_below_5);
        timeView = findViewById(R.id.time);
        rlDesc = findViewById(R.id.rl_desc);
        content = findViewById(R.id.content);
        pagerTitle = findViewById(R.id.pager_title);
        tipBlockLl = findViewById(R.id.tip_block_ll);
        container = findViewById(R.id.container);
        allView = findViewById(R.id.all_view);
        emptyView = findViewById(R.id.empty_view);
        expandIcon = findViewById(R.id.expand);
        fromWhere = findViewById(R.id.from_where);
        layoutDescribe = findViewById(R.id.layout_describe);
        rlTitle = findViewById(R.id.rl_title);
        rlArrowImg = findViewById(R.id.rl_arrow_img);
        tvExpand = findViewById(R.id.tv_expand);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseEvent(PauseEvent event) {
        // Code 3 closes the page, code 4 resets the timer's total count and stop time to zero, and
        // any other code is ignored.
        if (event.getCode() == CODE_THREE) {
            finish();
        } else if (event.getCode() == CODE_FOUR) {
            timeView.setTotalCount(0);
            timeView.setStopTime(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeStartPauseEvent(TimeStartPauseEvent event) {
        // A true pause flag pauses the timer and a false one resumes it from where it stopped.
        if (event.pause) {
            timeView.pauseTime();
        } else {
            timeView.continueTime();
        }
    }

    /**
     * Shows the short notes, hides the full notes and sets the label to 展开.
     */
    public void showExpanded() {
        expandIcon.setImageResource(R.mipmap.card_btn_open);
        notesBeforeAnswer.setVisibility(View.VISIBLE);
        notesBeforeAnswerAll.setVisibility(View.GONE);
        tvExpand.setText("展开");
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void showCollapsed() {
        expandIcon.setImageResource(R.mipmap.card_btn_stow);
        notesBeforeAnswer.setVisibility(View.GONE);
        notesBeforeAnswerAll.setVisibility(View.VISIBLE);
        tvExpand.setText("收起");
    }

    @Override
    public void onBackPressedSupport() {
        // In display mode 1 with a non-empty paper title, back submits through the presenter
        // instead of leaving the page.
        if (presenter.displayMode == 1 && !TextUtils.isEmpty(presenter.paperTitle)) {
            presenter.onSubmit();
        } else {
            super.onBackPressedSupport();
        }
        // Runs after either branch, so the elapsed count reaches the presenter even when default
        // back handling has started finishing the page; a missing timer or a zero count skips it.
        if (timeView != null && timeView.getTotalCount() > 0) {
            presenter.setCurrentIndex(timeView.getTotalCount());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Empties the shared singleton's pending ids and record map, so the next page starts
        // without entries from this one.
        PracticeRecord.getInstance().pendingIds.clear();
        PracticeRecord.getInstance().recordMap.clear();
        timeView.destoryTime();
        timeBelow5Text.destoryTime();
        presenter.onPause();
        // The download task is unregistered by its progress URL only when the task, its progress
        // and a status of 5 are all present.
        if (downloadView.getTask() != null && downloadView.getTask().progress != null && downloadView.getTask().progress.status == 5) {
            downloadView.getTask().unRegister(downloadView.getTask().progress.url);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs each time the page leaves the foreground, not only when it finishes.
        presenter.onNextStep();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        downloadView.refresh();
        presenter.hideLoading();
        presenter.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockQuestionsDoneCountEvent(BlockQuestionsDoneCountEvent event) {
        presenter.updateBlockDoneCount(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaperReTestEvent(PaperReTestEvent event) {
        // A retest re-enables submit with mode 1, while the first load and a retry use mode 0.
        presenter.setSubmitEnabled(true, 1);
    }

    /**
     * 显示出错
     *
     * @param errorCode errorCode
     */

    public void showError(int errorCode) {
        // Hides the content and shows the empty view configured with the error code; its retry
        // button repeats the initial setSubmitEnabled(true, 0) call.
        content.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder().setErrorCode(errorCode);
        builder.setRetryClickListener(this::onRetryClick);
        emptyView.setConfig(builder.build());
    }

    /**
     * The three click handlers below forward the timer, write-answer and begin-exercise views to
     * presenter onResume, onFinishPage and initView.
     */
    private void onTimeViewClick(View view) {
        presenter.onResume();
    }

    private void onWriteAnswerClick(View view) {
        presenter.onFinishPage();
    }

    private void onBeginExerciseClick(View view) {
        presenter.initView();
    }

    private void onRetryClick(View view) {
        presenter.setSubmitEnabled(true, 0);
    }
}
