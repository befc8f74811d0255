/*
 * Drives the cover page shown before an objective mock exam and keeps its countdowns in step with
 * the server's times. The intent extras are read first in onPageLoaded. setSubmitEnabled then
 * fetches the paper blocks, and parsePaperData fills the title, notes, download and question-type
 * views from the response. Next, initData picks between a wait countdown and an exam countdown.
 * examStarted and timerRunning are shared flags that gate the answer-sheet and block-start
 * actions. When the exam countdown ends, the submit dialog is shown. onNextStep and onRefresh
 * together subtract the seconds spent away from the page from the running exam timer.
 */
package app.exam.cover;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.evrara.ui.CoverForMockExamActivity;
import com.dalrotia.practice.activity.objectivesheet.WriteAnswerSheetActivity;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.PagerModuleResponseBean;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.practice.widget.dialog.DownloadDialog;
import com.dalrotia.practice.widget.dialog.SubmitPaperDialog;
import com.dalrotia.view.widget.CustomDialog;
import com.dalrotia.tikulib.view.widget.mockExam.QuestionType;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;

import app.util.ExamDialogHelper;
import app.util.FileUtil;
import app.util.ToastUtil;
import app.json.JsonUtils;
import app.core.UserSession;
import app.account.PracticeRecord;
import app.navigation2.ActivityNavigator;
import app.navigation2.ViewVisibilityUtils;
import bus.ActivityLifecycleHelper;
import bean.ContentBean;
import network.callback.JsonApiCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter bound to a CoverForMockExamActivity; every view it touches is a public field of that
 * activity.
 */
public class MockPaperObjectiveCoverPresenter extends MockExamCoverPresenter {

    /**
     * Starts true and only becomes false while the wait countdown runs; the answer-sheet actions
     * in onSubmit and the download dialog check it.
     */
    public boolean examStarted = true;

    public String mockSubjectId;
    public String mockUnitId;
    public String mockId;
    /**
     * Window bounds read from the intent, defaulting to 0 when absent; initData subtracts them and
     * compares them with currentTime, so they must share its unit.
     */
    public long startTime, endTime;
    /**
     * Read from the "attribute" extra, defaulting to -1; a value of 0 selects the fixed-window
     * timing in initData and the re-fetch in onRefresh.
     */
    public int paperAttribute;
    public int currentTime;
    /**
     * Seconds loaded into the exam countdown; parsePaperData seeds it from the paper duration and
     * initData then reduces it.
     */
    public int remainingTime;
    public int consumeTime;
    public PagerModuleResponseBean paperBean;


    public SubmitPaperDialog submitDialog;
    /**
     * Set by startExamTimer and never cleared in this class, so once the exam countdown has
     * started, startPaper and the refresh adjustment stay enabled.
     */
    public boolean timerRunning = false; // 倒计时进行锁
    public DownloadDialog downloadDialog;
    public CustomDialog exitDialog;
    public String cachedContent;

    public MockPaperObjectiveCoverPresenter(CoverForMockExamActivity page) {
        super(page);
    }

    /**
     * Needs paperBean to be set, since it reads paper_pattern and the download URL without a null
     * check. It is only reached after a successful parse.
     */
    public void updateActionButtons() {
        // The write-answer button appears only when origin is 1 and paper_pattern is 1; every
        // other combination hides it.
        if (UserSession.getOrigin() == 1) {
            CoverForMockExamActivity page = activity;
            if (paperBean.getPaper_pattern() == 1) {
                page.tvWriteAnswerForMock.setVisibility(View.VISIBLE);
                showFirstGuide();
            } else {
                page.tvWriteAnswerForMock.setVisibility(View.GONE);
            }
        } else {
            activity.tvWriteAnswerForMock.setVisibility(View.GONE);
        }

        // A missing URL always hides the download view. A present URL hands visibility to
        // ViewVisibilityUtils, so the view is not guaranteed to show.
        if (!TextUtils.isEmpty(paperBean.getCdn_download_url())) {
            ViewVisibilityUtils.setVisibleIfRoleOne(activity.downloadView);
        } else {
            activity.downloadView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the dialog once and reuses it. The isShowing check stops a second timeout or tap
     * from stacking another window.
     */
    public final void showSubmitDialog() {
        if (activity == null) {
            return;
        }
        if (submitDialog == null) {
            submitDialog = new SubmitPaperDialog(activity);
        }

        submitDialog.setSubmitSucceeded(true);
        if (!submitDialog.isShowing()) {
            submitDialog.show();
        }
    }

    /**
     * Does not download anything itself. It packs the paper and practice-record details into a
     * ContentBean and posts it on the default EventBus for whichever subscriber handles the
     * download event.
     */
    public void startDownload() {
        if (paperBean == null || TextUtils.isEmpty(paperBean.getCdn_download_url())) {
            return;
        }
        ContentBean data = new ContentBean();
        data.setName(paperBean.getPdf_size());
        data.setLink(paperBean.getCdn_download_url());
        // The category is the paper title when origin is 1; otherwise it is the status stored in
        // PracticeRecord.
        if (UserSession.getOrigin() == 1) {
            data.setCategory(paperBean.getTitle());
        } else {
            data.setCategory(PracticeRecord.getInstance().getStatus());
        }

        data.setImageUrl(PracticeRecord.getInstance().getExtra());
        data.setLabel(PracticeRecord.getInstance().getZone());
        // The stored flag must be numeric text, because Integer.valueOf throws
        // NumberFormatException on anything else, null included.
        data.setCount(Integer.valueOf(PracticeRecord.getInstance().getFlag()));
        data.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
        EventBus.getDefault().post(data);
    }

    @Override
    public void onPageLoaded() {
        // Runs before any fetch. It caches the ids and window times that initData and
        // openAnswerSheet need later.
        mockSubjectId = activity.getIntent().getStringExtra("mock_subject_id");
        mockId = activity.getIntent().getStringExtra("mock_id");
        mockUnitId = activity.getIntent().getStringExtra("mock_unit_id");
        startTime = activity.getIntent().getLongExtra("start_time", 0);
        endTime = activity.getIntent().getLongExtra("end_time", 0);
        paperAttribute = activity.getIntent().getIntExtra("attribute", -1);
    }

    @Override
    public void setSubmitEnabled(boolean isStart) {
        // Only the first load shows the loading dialog. Refreshes pass false, so the reload
        // happens without a spinner and without rebuilding the question rows.
        if (isStart) {
            activity.showLoadingDialog();
        }
        activity.callEnqueue(activity.getAltApiService().getMockPaperBlocks(String.valueOf(mockSubjectId), UserSession.getUserId()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                activity.dismissLoadingDialog();
                activity.downloadView.setVisibility(View.GONE);
                activity.tvWriteAnswerForMock.setVisibility(View.GONE);
                // Both failure paths hide the download and write-answer buttons, so neither can
                // act on a missing paper. A failure with code 3 skips the error view.
                if (code != 3) {
                    activity.showError(code);
                }
            }

            @Override
            public void onSuccess(retrofit2.Call<String> request, int code, String msg, String data) {
                activity.dismissLoadingDialog();
                showContentPanel();
                // A non-zero business code is treated like a failed parse: error view 1, both
                // buttons hidden, and the server message toasted when present.
                if (code == 0) {
                    parsePaperData(data, isStart);
                } else {
                    activity.showError(1);
                    activity.downloadView.setVisibility(View.GONE);
                    activity.tvWriteAnswerForMock.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(msg);
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Dismissing the dialogs on pause keeps them from holding windows on an activity that may
        // be finishing.
        if (submitDialog != null && submitDialog.isShowing()) {
            submitDialog.dismiss();
        }
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }

        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // 模拟考试封面
        if (activity.examTimer != null && timerRunning) {
            // startTime of -1 means onNextStep has not recorded a departure yet, so there is no
            // elapsed time to subtract.
            if (activity.startTime != -1) {
                activity.endTime = System.currentTimeMillis();
                // The timestamps are in milliseconds and the timer count is in seconds. For
                // example, leaving with pauseTime 600 and returning 30000 ms later gives useTime
                // 30, and the timer is reset to 570.
                long useTime = (activity.endTime - activity.startTime) / 1000;
                activity.elapsedTime = activity.pauseTime - useTime;
                activity.examTimer.setTotalCount((int) activity.elapsedTime);
            }
        }
        // Only fixed-window papers (attribute 0) re-fetch on return, and only after a first
        // successful load has set paperBean.
        if (paperBean != null && paperAttribute == 0) {
            setSubmitEnabled(false);
        }
    }

    @Override
    public void onNextStep() {
        // Records when the page was left and how many seconds were left, which onRefresh needs to
        // rebuild the count.
        if (activity.examTimer != null && timerRunning) {
            activity.startTime = System.currentTimeMillis();
            activity.pauseTime = activity.examTimer.getTotalCount();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void showLoading() {
        if (paperBean == null) {
            return;
        }
        // Copies the paper's record ids and the mock ids into the PracticeRecord singleton, from
        // which startDownload later reads other practice fields. It is skipped until a paper has
        // been parsed.
        PracticeRecord.getInstance().setSubject(paperBean.getRecordId());
        PracticeRecord.getInstance().setLastAnswer(paperBean.getPaperId());
        PracticeRecord.getInstance().setGrade(paperBean.getRecord_sub_id());
        PracticeRecord.getInstance().setSectionName(mockSubjectId);
        PracticeRecord.getInstance().setChapterName(mockUnitId);
    }

    @Override
    public void hideLoading() {
        // A new dialog is built on every call and replaces the field, so onPause only dismisses
        // the most recent one.
        downloadDialog = new DownloadDialog(activity);
        downloadDialog.initView();
        downloadDialog.writeSheet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadDialog.dismiss();
                // Uses the same gate as onSubmit: before the wait countdown ends, tapping
                // write-sheet only shows the not-started toast.
                if (examStarted) {
                    activity.clickEvent(activity.getString(R.string.paper_module_to_write_card));
                    openAnswerSheet();
                } else {
                    ToastUtil.showToast(activity.getResources().getString(R.string.exercise_exam_not_start));
                }

            }
        });
        downloadDialog.show();
    }

    @Override
    public void onBack() {
        // The dialog is rebuilt each time; cancel just dismisses it, while confirm dismisses it
        // and finishes the activity.
        exitDialog = new CustomDialog(activity);
        exitDialog.cancelView.setTextColor(activity.getResources().getColor(R.color.skin_main_color));
        exitDialog.okView.setTextColor(activity.getResources().getColor(R.color.skin_main_color));
        exitDialog.messageView.setVisibility(View.GONE);
        exitDialog.setTitleText(activity.getString(R.string.exercise_confirm_exit_mock_exam));
        exitDialog.setMessage(activity.getString(R.string.exercise_confirm_exit_mock_exam_content));

        exitDialog.setCancelButton(activity.getString(R.string.exercise_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.setOkButton(activity.getString(R.string.exercise_exit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                activity.finish();
            }
        });
        exitDialog.show();
    }

    @Override
    public void onSubmit() {
        if (examStarted) {
            activity.clickEvent(activity.getString(R.string.paper_module_to_write_card));
            openAnswerSheet();
        } else {
            ToastUtil.showToast(activity.getResources().getString(R.string.exercise_exam_not_start));
        }
    }

    /**
     * Mixes values from the live intent with values from the parsed paper, so paperBean must be
     * non-null. paper_id is read as an int extra, defaulting to 0, and then turned into a string.
     */
    public DoPaperArgument buildPaperArgument(int finalTime, int needStop, String blockId, String mPaperTitle) {
        DoPaperArgument arg = new DoPaperArgument();
        // The first parameter becomes the argument's start time and the second its end time.
        // startPaper passes the remaining timer count first and 0 second.
        arg.setStartTime(finalTime);
        arg.setEndTime(needStop);
        arg.setPaperTitle(mPaperTitle);
        arg.setMockId(activity.getIntent().getStringExtra("mock_id"));
        arg.setMockUnitId(activity.getIntent().getStringExtra("mock_unit_id"));
        arg.setPaperId(String.valueOf(activity.getIntent().getIntExtra("paper_id", 0)));
        arg.setBlockId(blockId);
        arg.setPaper_pattern(paperBean.getPaper_pattern());
        arg.setMockSubjectId(activity.getIntent().getStringExtra("mock_subject_id"));

        arg.setCdn_download_url(paperBean.getCdn_download_url());
        arg.setApp_name(mPaperTitle);
        arg.setPdf_size(paperBean.getPdf_size());
        arg.setPaper_pattern(paperBean.getPaper_pattern());
        arg.setRecord_id(paperBean.getRecordId());
        arg.setRecord_sub_id(paperBean.getRecord_sub_id());
        return arg;
    }

    /**
     * Ordered pipeline: validate, copy the times, fill the notes, set up download and buttons,
     * save the record, set the titles, then the question rows, and last the timers. initData
     * relies on the times copied here.
     */
    public void parsePaperData(String data, boolean isStart) {
        paperBean = JsonUtils.fromJson(data, PagerModuleResponseBean.class);
        if (paperBean == null) {
            activity.showError(1);
            return;
        }
        List<PagerModuleResponseBean.ListBean> list = paperBean.getList();
        // An empty block list is treated like a parse failure. The method stops before any timer
        // is started.
        if (list == null || list.size() == 0) {
            activity.showError(1);
            return;
        }

        // paperTitle, paperName and sourceTag are inherited fields that updateTitles and
        // showDownloadView read later.
        paperTitle = paperBean.getMock_title();
        paperName = paperBean.getMock_sub_title();
        sourceTag = paperBean.getMock_subject_title();
        remainingTime = paperBean.getDuration();
        currentTime = paperBean.getCurrentTime();
        consumeTime = paperBean.getConsumetime();

        // The same HTML notes fill both the short and full note views; showQuestionTypes decides
        // which one is visible.
        String content = paperBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices fall back to the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.notesBeforeAnswer.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                activity.notesBeforeAnswerAll.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                activity.notesBeforeAnswer.setText(Html.fromHtml(content));
                activity.notesBeforeAnswerAll.setText(Html.fromHtml(content));
            }
            activity.describeLayout.setVisibility(View.VISIBLE);
        } else {
            activity.describeLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(paperBean.getCdn_download_url())) {
            showDownloadView();
        }
        updateActionButtons();

        showLoading();

        updateTitles();

        showQuestionTypes(list, isStart);
        // Timers start last, after all views exist, because their callbacks touch the title and
        // content views.
        initData();
    }

    public final void updateTitles() {
        if (!TextUtils.isEmpty(paperTitle)) {
            activity.pagerTitle.setText(paperTitle);
        }

        if (!TextUtils.isEmpty(paperName)) {
            activity.pagerChildTitle.setText(paperName);
        }

        if (!TextUtils.isEmpty(sourceTag)) {
            activity.pagerDetailTitle.setText(sourceTag);
        }

        activity.pagerTitle.setVisibility(TextUtils.isEmpty(paperTitle) ? View.GONE : View.VISIBLE);
        activity.pagerChildTitle.setVisibility(TextUtils.isEmpty(paperName) ? View.GONE : View.VISIBLE);
        activity.pagerDetailTitle.setVisibility(TextUtils.isEmpty(sourceTag) ? View.GONE : View.VISIBLE);
    }

    public void autoSubmit() {
        ActivityNavigator.resetPracticeState();
        showSubmitDialog();
    }

    @Override
    public void initData() {
        // Fixed window: the duration is endTime minus startTime, and the time already past the
        // start is subtracted. For example, start 1000, end 4600 and current 1600 give 3600 − 600
        // = 3000 for the exam countdown. With current at 900, the wait countdown runs for 100
        // instead.
        if (paperAttribute == 0) {
            remainingTime = (int) (endTime - startTime);
            if (currentTime - startTime > 0) {
                // 当前时间大于开始时间
                int interval = (int) (currentTime - startTime);
                remainingTime -= interval;
                // 开启考试倒计时
                startExamTimer();
            } else {
                // 开启等待考试倒计时
                startWaitTimer();
            }
        } else {
            // Free timing: the time already used is taken from the duration, floored at zero. For
            // example, 3600 with 600 used leaves 3000, while 3600 with 4000 used leaves 0.
            if (remainingTime > consumeTime) {
                remainingTime -= consumeTime;
            } else {
                remainingTime = 0;
            }
            // The pre-start timer runs only while the start is still ahead.
            if (currentTime - startTime > 0) {
                startExamTimer();
            } else {
                // 开启等待考试倒计时
                startWaitTimer();
            }
        }
    }

    /**
     * Counts down from startTime − currentTime and switches to the exam countdown when it reaches
     * zero. Until then, examStarted stays false and the answer-sheet actions are blocked.
     */
    public void startWaitTimer() {
        examStarted = false;

        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        builder.setCountDown(true);
        builder.setTotalStartTime((int) (startTime - currentTime));
        builder.setStopTime(0);

        activity.timerBelow5.setImgGone(View.GONE);
        activity.timerBelow5.setTimerColorAndSize(R.color.exercise_cfafafa, 16);
        activity.timerBelow5.setConfig(builder.build());
        activity.timerBelow5.setOnTimeCountDownListener(new ETimerView.OnTimeCountDownListener() {
            @Override
            public void timeOver() {
                // Stops and hides the wait timer, updates the label and layout, then hands over to
                // startExamTimer, which sets examStarted again.
                examStarted = true;
                activity.timerBelow5.destoryTime();
                activity.timerBelow5.setVisibility(View.GONE);
                activity.startExamText.setText(activity.getResources().getString(R.string.exercise_exam_start));
                ExamDialogHelper.adjustView(activity.contentLayout, 45);
                activity.examTimer.setImgGone(View.GONE);
                startExamTimer();
            }
        });
        activity.timerBelow5.start();
        activity.startExamText.setText(activity.getResources().getString(R.string.exercise_exam_start_later));
    }

    /**
     * Configures examTimer to count down the seconds in remainingTime to 0. It also raises both
     * shared flags so block starts and refresh adjustments apply.
     */
    public void startExamTimer() {
        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        builder.setShowSecond(true);
        timerRunning = true;
        examStarted = true;
        builder.setCountDown(true);
        builder.setTotalStartTime(remainingTime);
        builder.setStopTime(0);
        activity.examTimer.setConfig(builder.build());
        activity.examTimer.setImgGone(View.GONE);
        activity.examTimer.setTimerColorAndSize(R.color.exercise_c2a2e3d, 16);
        activity.examTimer.setOnTimeCountDownListener(new ETimerView.OnTimeCountDownListener() {
            @Override
            public void timeOver() {
                activity.examTimer.destoryTime();
                // The timeout can fire after the page has gone away. The liveness check keeps
                // autoSubmit from opening a dialog on a dead activity.
                if (ActivityLifecycleHelper.isActivityAlive(activity)) {
                    autoSubmit();
                }
            }
        });
        activity.examTimer.start();

        activity.startExamText.setText(activity.getResources().getString(R.string.exercise_exam_start));
    }


    @Override
    public int getCurrentPage() {
        return PaperOrigin.MOCK_EXAM.getValue();
    }

    /**
     * The fromPushPaper flag is the isStart value from setSubmitEnabled, so the rows are rebuilt
     * only on the first load and refreshes keep the existing ones.
     */
    public void showQuestionTypes(List<PagerModuleResponseBean.ListBean> list, boolean fromPushPaper) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        String blockId = list.get(0).getBlockId();
        // An empty or zero first block id means the paper has no separate blocks. The tip area is
        // hidden and only the full notes are shown. A non-numeric id makes Integer.valueOf throw.
        if (TextUtils.isEmpty(blockId) || Integer.valueOf(blockId) == 0) {
            activity.tipBlockLayout.setVisibility(View.GONE);
            activity.arrowLayout.setVisibility(View.INVISIBLE);
            activity.notesBeforeAnswerAll.setVisibility(View.VISIBLE);
            activity.notesBeforeAnswer.setVisibility(View.GONE);
        } else {
            activity.tipBlockLayout.setVisibility(View.VISIBLE);
            // 展示所有题型
            if (fromPushPaper) {
                activity.containerLayout.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    QuestionType questionType = new QuestionType(activity);
                    questionType.setTitle(list.get(i).getName());
                    questionType.setTotalCount("");
                    // Each row shows the block's total question count inside a fixed label; zero
                    // gets the same label with 0.
                    if (list.get(i).getTotalCount() == 0) {
                        questionType.setDoneCount("\u51710\u9053");
                    } else {
                        questionType.setDoneCount("\u5171" + list.get(i).getTotalCount() + "\u9053");
                    }
                    questionType.setBlockId(list.get(i).getBlockId());
                    questionType.setDoneTextColor(R.color.exercise_999999);
                    questionType.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener reads the block id back from the row it belongs to, so
                            // each tap starts that row's own block.
                            startPaper(questionType.getBlockId());
                        }
                    });
                    activity.containerLayout.addView(questionType);
                }
            }
        }
    }

    /**
     * Fills the shared download widget with this paper's metadata. Its other-channel hook is
     * routed to startDownload, which posts the download event.
     */
    public void showDownloadView() {
        OldExamListItemBean examListItemBean = new OldExamListItemBean();
        examListItemBean.setDownload_url(paperBean.getCdn_download_url());
        // The paper id must be numeric text, because Integer.valueOf throws on anything else.
        examListItemBean.setPaper_id(Integer.valueOf(paperBean.getPaperId()));
        examListItemBean.setPdf_size(FileUtil.formatMegabytes(paperBean.getPdf_size()));
        examListItemBean.setApp_name(paperTitle);
        examListItemBean.setPaper_pattern(paperBean.getPaper_pattern());
        examListItemBean.setDifficulty(paperBean.getDifficulty());
        examListItemBean.setMockSubjectId(paperBean.getMock_subject_id());
        examListItemBean.setRecord_sub_id(paperBean.getRecord_sub_id());
        activity.downloadView.setOldExamListItemBean(examListItemBean);
        activity.downloadView.onDownloadChanged();
        activity.downloadView.refreshDownloadState();
        if (examListItemBean.getPaper_pattern() == 1) {
            activity.downloadView.setShowDownloadTipDialog(true);
        }
        activity.downloadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload() {
                startDownload();
            }
        });
    }

    /**
     * Before the exam countdown has started, it only shows the not-started toast. After that, it
     * passes the seconds left on examTimer into the paper argument and navigates with mode 3.
     */
    public void startPaper(String blockId) {
        if (timerRunning) {
            int needStop = activity.examTimer.getTotalCount();
            int finalTime = 0;
            DoPaperArgument arg = buildPaperArgument(needStop, finalTime, blockId, paperTitle);
            ActivityNavigator.startPaperPracticeDirect(arg, 3);
        } else {
            ToastUtil.showToast(activity.getString(R.string.exercise_exam_not_start));
        }
    }

    /**
     * Opens the write-answer-sheet screen with the mock ids cached in onPageLoaded. It does
     * nothing until a paper has been parsed.
     */
    public void openAnswerSheet() {
        if (paperBean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("paper_id", paperBean.getPaperId());
        bundle.putInt("origin", getCurrentPage());
        bundle.putString("mock_subject_id", mockSubjectId);
        bundle.putString("mock_id", mockId);
        bundle.putString("mock_unit_id", mockUnitId);
        bundle.putBoolean("from_mock_index", true);

        activity.toNextActivity(activity, WriteAnswerSheetActivity.class, bundle);
    }

    @Override
    public void setCurrentIndex(int index) {

    }

    /**
     * Attempts block "0" straight away. Before the exam countdown has started, this only shows the
     * not-started toast.
     */
    @Override
    public void initView() {
        startPaper("0");
    }
}
