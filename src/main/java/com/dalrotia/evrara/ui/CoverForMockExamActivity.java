/*
 * Runs the cover screen shown before a mock exam. It reads the exam code, unit id and origin from
 * the launching intent, and lets MockExamCoverFactory pick a MockExamCoverPresenter for that
 * origin. It then forwards clicks, lifecycle callbacks and EventBus events to that presenter.
 * initView looks up the views and registers with EventBus, initData builds the presenter, and
 * initListener wires clicks that call into it, so the presenter must exist before any listener or
 * lifecycle callback fires. The notes area switches between a short and a full text view, and
 * showError swaps the content for an error view with a retry hook. PracticeRecord is a shared
 * singleton: initData writes its exam code and onDestroy clears its pending ids and record map.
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

import app.exam.cover.MockExamCoverPresenter;
import app.evrara.MockExamCoverFactory;
import app.account.PracticeRecord;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.event.BlockQuestionsDoneCountEvent;
import com.dalrotia.practice.event.PauseEvent;
import com.dalrotia.practice.event.TimeStartPauseEvent;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.view.widget.ChildClickableLinearLayout;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.timerview.ETimerView;

import app.exam.ExamPresenterBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoverForMockExamActivity extends EBaseActivity {
    public static final int STATE_MODE_NONE = 0;
    public static final int STATE_MODE_ONE = 1;
    public static final int STATE_MODE_TWO = 2;
    public static final int STATE_MODE_THREE = 3;
    public static final int STATE_MODE_FOUR = 4;
    /**
     * STATE_MODE_DEFAULT has the same value as STATE_MODE_ONE (1); onBackPressedSupport compares
     * it with presenter.displayMode to decide whether the presenter or the default action handles
     * back.
     */
    public static final int STATE_MODE_DEFAULT = 1;
    public MockExamCoverPresenter presenter;
    public ETimerView examTimer;
    public ETimerView timerBelow5;
    public TextView startExamText;
    public ImageView backButton;
    public TextView pagerTitle;
    public TextView pagerChildTitle;
    public TextView pagerDetailTitle;
    public LinearLayout tipBlockLayout;
    public EDownLoadView downloadView;
    public TextView notesBeforeAnswer;
    public TextView secondaryText;
    public TextView notesBeforeAnswerAll;
    public LinearLayout contentLayout;
    public LinearLayout doExerciseLayout;
    public String extraText;
    public String extraLabel;
    public RelativeLayout describeLayout;
    public RelativeLayout titleLayout;
    public RelativeLayout allView;
    public RelativeLayout descLayout;
    public RelativeLayout arrowLayout;
    public ImageView expandImage;
    public TextView expandText;
    public long startTime = -1;
    public long endTime = -1;
    public long pauseTime = -1;
    public long elapsedTime = -1;
    public String mockUnitId;
    public EViewErrorView emptyView;
    public int origin;
    public ChildClickableLinearLayout containerLayout;

    @SuppressLint("UseCompatLoadingForDrawables")
    public void collapseContent() {
        expandImage.setImageResource(R.mipmap.card_btn_stow);
        notesBeforeAnswer.setVisibility(View.GONE);
        notesBeforeAnswerAll.setVisibility(View.VISIBLE);
        expandText.setText("收起");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseEvent(PauseEvent event){
        // Codes other than 3 and 4 are ignored; 3 closes the screen, and 4 zeroes both the timer's
        // total count and its stop time.
        if(event.getCode() == 3){
            finish();
        }else if(event.getCode() == 4){
            examTimer.setTotalCount(0);
            examTimer.setStopTime(0);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeStartPauseEvent(TimeStartPauseEvent event){
        // Pauses or resumes the exam timer according to the event's pause flag; delivery is on the
        // main thread, which the timer view requires.
        if(event.pause){
            examTimer.pauseTime();
        }else{
            examTimer.continueTime();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_cover_for_mock;
    }

    @Override
    public void initData() {

        // Without extras the shared exam code is overwritten with an empty string and mockUnitId
        // stays null; with extras, a missing work_id or mock_unit_id also yields an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String tid=bundle.getString("work_id","");
            mockUnitId = bundle.getString("mock_unit_id", "");
            PracticeRecord.getInstance().setExamCode(tid);
        } else {
            PracticeRecord.getInstance().setExamCode("");
        }
        // origin defaults to 0 when absent and alone decides which presenter the factory builds;
        // the presenter receives this activity, then is told the page loaded and then that
        // submitting is enabled, in that order.
        origin = getIntent().getIntExtra("origin",0);
        presenter=new MockExamCoverFactory().createCover(origin,this);
        presenter.onPageLoaded();
        presenter.setSubmitEnabled(true);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> {
            onBackPressedSupport();
        });
        // Tapping the timer calls the presenter's onResume, not the activity's lifecycle method.
        examTimer.setOnClickListener(v -> {
            presenter.onResume();
        });

        arrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label holds the state: while it reads "展开" a tap runs collapseContent, which
                // switches it to "收起", and any other text runs expandContent, which sets it back.
                if (TextUtils.equals("展开", expandText.getText().toString())) {
                    collapseContent();
                } else {
                    expandContent();
                }
            }
        });

        // tvWriteAnswerForMock is filled by CoverForMockExamActivity_ViewBinding, not by initView,
        // so that binding must have run before this line or the call fails on a null reference.
        tvWriteAnswerForMock.setOnClickListener(v -> onWriteAnswerClick(v));
        doExerciseLayout.setOnClickListener(v -> onDoExerciseClick(v));
    }

    private void onWriteAnswerClick(View v) {
        presenter.onSubmit();
    }

    private void onDoExerciseClick(View v) {
        presenter.initView();
    }

    @Override
    public void initView() {
        //check EventBus
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception; onDestroy undoes the registration.
        startExamText = findViewById(R.id.mock_exam_start_exam_txt);
        notesBeforeAnswer = findViewById(R.id.mock_exam_notesBeforeAnswer);
        notesBeforeAnswerAll = findViewById(R.id.mock_exam_notesBeforeAnswerAll);
        notesBeforeAnswerAll = findViewById(R.id.mock_exam_notesBeforeAnswerAll);
        downloadView = findViewById(R.id.mock_exam_rl_download);
        backButton = findViewById(R.id.mock_exam_back);
        timerBelow5 = findViewById(R.id.mock_exam_time_below_5_txt);
        doExerciseLayout = findViewById(R.id.ll_mock_exam_do_exercise);
        examTimer = findViewById(R.id.mock_exam_time);
        descLayout = findViewById(R.id.mock_exam_rl_desc);
        contentLayout = findViewById(R.id.mock_exam_content);
        pagerTitle = findViewById(R.id.mock_exam_pager_title);
        pagerChildTitle = findViewById(R.id.mock_exam_pager_child_title);
        pagerDetailTitle = findViewById(R.id.mock_exam_pager_detail_title);
        tipBlockLayout = findViewById(R.id.mock_exam_tip_block_ll);
        containerLayout = findViewById(R.id.mock_exam_container);
        allView = findViewById(R.id.mock_exam_all_view);
        emptyView = findViewById(R.id.mock_exam_empty_view);

        expandImage = findViewById(R.id.mock_exam_expand);
        describeLayout = findViewById(R.id.mock_exam_layout_describe);
        titleLayout = findViewById(R.id.mock_exam_rl_title);

        arrowLayout = findViewById(R.id.mock_exam_rl_arrow_img);
        expandText = findViewById(R.id.mock_exam_tv_expand);

        // The exam timer starts hidden, yet back handling still reads its total count.
        examTimer.setVisibility(View.GONE);
    }

    /**
     * Shows the short notes view, hides the full one and sets the label "展开", so the next arrow
     * tap runs collapseContent.
     */
    public void expandContent() {
        expandImage.setImageResource(R.mipmap.card_btn_open);
        notesBeforeAnswer.setVisibility(View.VISIBLE);
        notesBeforeAnswerAll.setVisibility(View.GONE);
        expandText.setText("展开");
    }

    @Override
    public void onBackPressedSupport() {
        // The default back action runs unless the presenter is in the default display mode with a
        // non-empty paperTitle. In that case the presenter handles back instead.
        if (presenter.displayMode != STATE_MODE_DEFAULT  || TextUtils.isEmpty(presenter.paperTitle)) {
            super.onBackPressedSupport();
        } else {
            presenter.onBack();
        }
        // This runs after either branch, even when the default back action is finishing the
        // activity; for example, a total count of 12 is passed on as setCurrentIndex(12), while 0
        // or less leaves the index untouched.
        if (examTimer != null && examTimer.getTotalCount() > 0) {
            presenter.setCurrentIndex(examTimer.getTotalCount());
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order is as follows. The screen leaves EventBus so no further event reaches it,
        // and the shared PracticeRecord collections are cleared. Both timers are stopped and the
        // presenter is told to pause. Finally the download task's url is unregistered when its
        // progress status equals 5, with each link of that chain null-checked first.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        PracticeRecord.getInstance().pendingIds.clear();
        PracticeRecord.getInstance().recordMap.clear();
        examTimer.destoryTime();
        timerBelow5.destoryTime();
        presenter.onPause();
        if (downloadView.getTask() != null && downloadView.getTask().progress != null && downloadView.getTask().progress.status == 5) {
            downloadView.getTask().unRegister(downloadView.getTask().progress.url);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each time the screen leaves the foreground, the presenter's onNextStep runs.
        presenter.onNextStep();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every return to the foreground, the download view is refreshed and the presenter
        // shows loading before reloading, so the content is fetched again after each pause.
        downloadView.refresh();
        presenter.showLoading();
        presenter.onRefresh();

    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter instanceof ExamPresenterBase) {


        }

    }

    public void showError(int errCode) {
        // Hides the content and shows the error view configured with the given code; its retry
        // button only re-enables submitting through the presenter.
        contentLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setErrorCode(errCode)
                .setRetryClickListener(this::onRetryClick);
        emptyView.setConfig(builder.build());
    }

    private void onRetryClick(View view) {
        presenter.setSubmitEnabled(true);
    }

    /**
     * Filled by CoverForMockExamActivity_ViewBinding from R.id.mock_exam_tv_write_answer; clicks
     * on it call presenter.onSubmit.
     */
    @BindView(3991)
    public TextView tvWriteAnswerForMock;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockQuestionsDoneCount(BlockQuestionsDoneCountEvent event) {
        // Passes the done-count event to the presenter unchanged, on the main thread.
        presenter.updateBlockDoneCount(event);
    }
}
