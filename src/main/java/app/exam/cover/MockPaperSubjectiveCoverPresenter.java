/*
 * Drives the cover page shown before a subjective mock-exam paper: it reads the launch argument,
 * loads the cover data from the server, fills the page and runs the exam timers. The calls are
 * meant to go in order. onPageLoaded copies the intent argument into fields, then setSubmitEnabled
 * requests the cover and on success hands the JSON to onCoverLoaded, which fills titles, notes,
 * the download view and the block list and calls initData last. initData either starts a pre-start
 * countdown on timerBelow5 that chains into the exam countdown, or starts the exam countdown on
 * examTimer at once. The exam countdown sets examStarted, which gates startExam, onNextStep and
 * onRefresh, and when it reaches zero the submit dialog opens if the activity is still alive.
 */
package app.exam.cover;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.evrara.ui.CoverForMockExamActivity;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.bean.shenlun.ShenLunCoverBean;
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.practice.widget.dialog.SubmitPaperDialog;
import com.dalrotia.view.widget.CustomDialog;
import com.dalrotia.tikulib.view.widget.mockExam.QuestionType;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;

import app.util.FileUtil;
import app.util.ListUtils;
import app.util.ToastUtil;
import app.util.ExamDialogHelper;
import app.json.JsonUtils;
import app.account.PracticeRecord;
import app.core.UserSession;
import app.navigation2.ActivityNavigator;
import app.navigation2.ViewVisibilityUtils;
import bean.ContentBean;
import bus.ActivityLifecycleHelper;
import network.callback.JsonApiCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Cover page presenter for subjective (shenlun) papers of a mock exam.
 */

public class MockPaperSubjectiveCoverPresenter extends MockExamCoverPresenter {

    /**
     * Launch argument from the intent. setSubmitEnabled, buildDoPaperArgument, setupDownloadView
     * and onCoverLoaded all read it, so onPageLoaded must have set it before any of them run.
     */
    public ShenLunNotesBeforeArgument notesArgument;
    public String paperId;
    public int mockPaperId;
    public String recordId;
    /**
     * Start and end of the exam window, copied from the launch argument. initData compares them
     * with the server-provided currentTime, so all three are taken to be in the same unit.
     */
    public long startTime;
    public long endTime;
    /**
     * Zero makes initData derive the exam length from the start/end window; any other value uses
     * the cover's duration minus the time already consumed.
     */
    public int attribute;

    /**
     * Set only by startCountdown and never cleared here; once true, startExam navigates to the
     * paper and onNextStep/onRefresh track the time spent away.
     */
    public boolean examStarted = false;
    /**
     * Seeded from the cover's duration in onCoverLoaded, then recomputed in initData; narrowed to
     * int when handed to the timer.
     */
    public long remainingSeconds;
    /**
     * Server time from the cover response; the pre-start countdown runs for startTime minus this
     * value.
     */
    public long currentTime;
    /**
     * Time already used on this record, taken from the cover; subtracted from the duration when
     * attribute is not zero.
     */
    public long consumeTime;
    /**
     * Parsed cover response, null until onCoverLoaded succeeds; buildDoPaperArgument and
     * setupDownloadView dereference it without a check.
     */
    public ShenLunCoverBean coverBean;

    /**
     * Sub-record id from the cover, stored in PracticeRecord and passed on in the paper argument.
     */
    public String recordSubId;
    /**
     * Created lazily and reused by showSubmitDialog, while exitDialog is rebuilt on each onBack;
     * onPause closes both.
     */
    public SubmitPaperDialog submitDialog;
    public CustomDialog exitDialog;

    /**
     * Adjusts the shared cover activity for this paper kind by restyling the exercise button and
     * hiding the write-answer entry.
     */
    public MockPaperSubjectiveCoverPresenter(CoverForMockExamActivity activity) {
        super(activity);
        activity.doExerciseLayout.setBackgroundResource(R.drawable.shape_bg_evaluate_btn);
        activity.tvWriteAnswerForMock.setVisibility(View.GONE);

    }

    /**
     * Returns quietly without an activity. Otherwise it reuses one dialog instance, marks it as a
     * succeeded submission and shows it only if it is not already showing, so repeated calls never
     * stack dialogs.
     */
    public void showSubmitDialog() {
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
     * Called when the exam timer runs out: clears the practice state through ActivityNavigator
     * before showing the submit dialog.
     */
    public void autoSubmit() {
        ActivityNavigator.resetPracticeState();

        showSubmitDialog();
    }

    /**
     * Configures examTimer to count down from remainingSeconds to zero with seconds shown; e.g.
     * remainingSeconds 5400 starts the timer at 5400. Because examStarted is set first, startExam
     * works as soon as this runs.
     */
    public void startCountdown() {
        examStarted = true;
        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        builder.setShowSecond(true);
        builder.setCountDown(true);
        builder.setTotalStartTime((int) remainingSeconds);
        builder.setStopTime(0);
        activity.examTimer.setConfig(builder.build());
        activity.examTimer.setImgGone(View.GONE);
        activity.examTimer.setTimerColorAndSize(R.color.exercise_c2a2e3d, 16);
        activity.examTimer.setOnTimeCountDownListener(new ETimerView.OnTimeCountDownListener() {
            @Override
            public void timeOver() {
                // Tears down the timer first, then submits only if the activity is still alive, so
                // a finished page does not open a dialog.
                activity.examTimer.destoryTime();
                if (ActivityLifecycleHelper.isAlive(activity)) {
                    autoSubmit();
                }
            }
        });
        activity.examTimer.start();
        activity.startExamText.setText(activity.getResources().getString(R.string.exercise_exam_start));
    }

    //考试定时器
    public void startLaterCountdown() {
        // Pre-start countdown on timerBelow5 that runs for startTime minus currentTime; e.g. start
        // 1000 and current 700 give 300. When it ends it hides itself, re-lays the content and
        // hands over to startCountdown, so the exam timer begins only once the start is reached.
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

                activity.timerBelow5.destoryTime();
                activity.timerBelow5.setVisibility(View.GONE);
                activity.startExamText.setText(activity.getResources().getString(R.string.exercise_exam_start));
                ExamDialogHelper.adjustView(activity.contentLayout, 45);
                activity.examTimer.setImgGone(View.VISIBLE);

                startCountdown();
            }
        });

        activity.timerBelow5.start();
        activity.startExamText.setText(activity.getResources().getString(R.string.exercise_exam_start_later));
    }

    @Override
    public void initData() {
        // Needs startTime, endTime and attribute from onPageLoaded, and currentTime, consumeTime
        // and remainingSeconds from onCoverLoaded, which calls this last. With attribute 0 the
        // length is the whole window minus the time already past the start. Example: start 1000,
        // end 4600 and current 1600 give 3600 - 600, so the countdown starts at 3000. If current
        // is at or before start, the pre-start timer runs instead and the full window length is
        // kept.
        if (attribute == 0) {
            // total time to countdown exam
            remainingSeconds = (int) ((this.endTime - this.startTime));
            long between = this.currentTime - this.startTime;
            if (between > 0) {
                remainingSeconds = (int) (remainingSeconds - between);

                startCountdown();
            } else {
                startLaterCountdown();
            }
        } else {
            // Remaining time is the cover duration less the time consumed, floored at zero; e.g.
            // 7200 and 1800 give 5400, while 7200 and 8000 give 0.
            if (remainingSeconds > consumeTime) {
                remainingSeconds = remainingSeconds - consumeTime;
            } else {
                remainingSeconds = 0;
            }
            // This branch waits on the pre-start timer, whose length is startTime - currentTime,
            // only while the start is still ahead.
            if (this.currentTime > this.startTime) {
                startCountdown();
            } else {
                startLaterCountdown();
            }
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Despite its name, this requests the cover data for the record, user, mock subject and
        // app version; the loading dialog is dismissed on both outcomes, and the enabled flag is
        // not read.
        activity.showLoadingDialog();
        activity.callEnqueue(activity.getAltApiService().getMockEvraRa(notesArgument.getRecordId(), UserSession.getUserId(),
                notesArgument.getMockSubjectId(), UserSession.getVersionName()),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        activity.dismissLoadingDialog();
                        // Code 3 leaves the page without an error view; every other failure code
                        // is shown.
                        if (code != 3) {
                            activity.showError(code);
                        }
                    }

                    @Override
                    public void onSuccess(Call<String> call, int code, String msg, String jsonData) {
                        activity.dismissLoadingDialog();
                        // Code 0 hides the empty view, reveals the content and parses the payload;
                        // any other code shows error 1 and toasts the server message when one is
                        // given.
                        if (code == 0) {
                            setPaperVisible(false);
                            onCoverLoaded(jsonData);

                        } else {
                            activity.showError(1);
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void onPageLoaded() {

        // The launching intent must carry this extra as a ShenLunNotesBeforeArgument, because the
        // following lines dereference it without a null check.
        notesArgument = (ShenLunNotesBeforeArgument) activity.getIntent().
                getSerializableExtra("shenlun_notesbefore_arg");
        paperId = notesArgument.getPaperId();
        mockPaperId = notesArgument.getMockPaperId();
        recordId = notesArgument.getRecordId();
        startTime = notesArgument.getStartTime();
        endTime = notesArgument.getEndTime();
        attribute = notesArgument.getAttribute();

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // Both dialogs are closed whenever the page pauses; a closed exit dialog is rebuilt by the
        // next onBack anyway.
        if (submitDialog != null && submitDialog.isShowing()) {
            submitDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Records this paper id as the last answered paper in the shared PracticeRecord;
        // onCoverLoaded calls this once the cover is applied.
        PracticeRecord.getInstance().setLastAnswer(paperId);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setCurrentIndex(int index) {

    }

    @Override
    public void onRefresh() {
        // Pairs with onNextStep: it subtracts the whole seconds spent away since onNextStep from
        // the saved timer count and resets the timer. Example: pauseTime 3000 and 125 s away give
        // 3000 - 125 = 2875. A startTime of -1 on the activity skips the adjustment. These are the
        // activity's own fields, not the presenter's exam window.
        if (examStarted && activity.startTime != -1) {
            activity.endTime = System.currentTimeMillis();
            long service_time = (activity.endTime - activity.startTime) / 1000;
            activity.elapsedTime = activity.pauseTime - service_time;
            activity.examTimer.setTotalCount((int) activity.elapsedTime);
        }
    }

    @Override
    public void onBack() {
        // A fresh dialog is built on each back press and kept in exitDialog so onPause can close
        // it. The message view is hidden, so only the title shows. Cancel just closes the dialog;
        // exit closes it and finishes the activity.
        exitDialog = new CustomDialog(activity);
        exitDialog.cancelView.setTextColor(activity.getResources().getColor(R.color.skin_main_color));
        exitDialog.okView.setTextColor(activity.getResources().getColor(R.color.skin_main_color));
        exitDialog.messageView.setVisibility(View.GONE);
        exitDialog.setTitleText(activity.getString(R.string.exercise_confirm_exit_mock_exam));
        exitDialog.setMessage(activity.getString(R.string.exercise_confirm_exit_mock_exam_content));
        exitDialog.setCancelButton(activity.
                getString(R.string.exercise_cancel), new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.setOkButton(activity.
                getString(R.string.exercise_exit), new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                exitDialog.dismiss();
                activity.finish();
            }
        });
        exitDialog.show();
    }

    @Override
    public void onNextStep() {
        // Before the user leaves for the paper, this saves the wall-clock time and the timer's
        // current count so onRefresh can deduct the time away on return.
        if (examStarted) {
            activity.startTime = System.currentTimeMillis();
            activity.pauseTime = activity.examTimer.getTotalCount();
        }
    }

    @Override
    public void onSubmit() {
    }

    @Override
    public void initView() {
        // Requests block "0", the same id showQuestionBlocks treats as having no block split;
        // before examStarted is set, this only shows the not-started toast.
        startExam("0");
    }

    public final DoPaperArgument buildDoPaperArgument(String blockId) {
        // Packs the ids, names and download details for the paper screen, with the timer's current
        // count as the start time and an end time of 0. On the onCoverLoaded path coverBean is set
        // before startCountdown can set examStarted, so startExam reaches here only with a loaded
        // cover.
        DoPaperArgument argument = new DoPaperArgument();
        //时间
        argument.setStartTime(activity.examTimer.getTotalCount());
        argument.setEndTime(0);
        argument.setPaperId(paperId);
        //题目的类型
        argument.setBlockId(blockId);
        argument.setRecord_id(recordId);
        argument.setRecord_sub_id(recordSubId);
        argument.setOrgin(PaperOrigin.MOCK_EXAM.getValue());
        argument.setPaperName(coverBean.getCombinationName());
        argument.setMock_subject_id(notesArgument.getMockSubjectId());
        argument.setMock_id(notesArgument.getMockId());
        argument.setMockUnitId(notesArgument.getMockUnitId());
        argument.setDownload_url(coverBean.getCdn_download_url());
        argument.setPdf_size(FileUtil.formatMegabytes(coverBean.getPdf_size()));
        return argument;
    }

    public final void updateTitles() {
        // Each title view gets its text only when the matching value is non-empty and is hidden
        // when it is empty, so a visible title always shows the current value.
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

    public void showQuestionBlocks(List<ShenLunCoverBean.ListBean> blocks) {
        // A null or empty list changes nothing. The first block decides the layout: an empty id or
        // one parsing to 0 means no split, and a non-numeric id makes Integer.valueOf throw
        // NumberFormatException.
        if (blocks == null || blocks.size() == 0) {
            return;
        }

        String blockIdStr = blocks.get(0).getBlockId();
        // no block split: show the full notes instead of the block list
        if (TextUtils.isEmpty(blockIdStr) || 0 == Integer.valueOf(blockIdStr)) {
            activity.tipBlockLayout.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the arrow's space in the layout.
            activity.arrowLayout.setVisibility(View.INVISIBLE);
            activity.notesBeforeAnswerAll.setVisibility(View.VISIBLE);
            activity.notesBeforeAnswer.setVisibility(View.GONE);
            return;
        }
        activity.tipBlockLayout.setVisibility(View.VISIBLE);
        // Existing rows are cleared first so that reloading the cover does not duplicate them.
        activity.containerLayout.removeAllViews();

        for (int i = 0; i < blocks.size(); i++) {
            final QuestionType questionType = new QuestionType(activity);
            questionType.setTitle(blocks.get(i).getName());
            questionType.setTotalCount("");
            // Labels each row with its question count; e.g. a block of 12 reads 共12道, and zero
            // gives 共0道.
            questionType.setDoneCount(blocks.get(i).getTotalCount() == 0 ? "共" + 0 + "道" : "共" + blocks.get(i).getTotalCount() + "道");
            questionType.setBlockId(blocks.get(i).getBlockId());
            questionType.setDoneTextColor(R.color.exercise_999999);
            questionType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each row opens its own block, and the captured questionType supplies the id
                    // at click time.
                    startExam(questionType.getBlockId());
                }
            });
            activity.containerLayout.addView(questionType);
        }
    }

    public final void updateDownloadButton() {
        // With a download URL, visibility is left to ViewVisibilityUtils.setVisibleIfRoleOne;
        // without one the view is always hidden.
        String cdn_download_url = coverBean.getCdn_download_url();
        if (!TextUtils.isEmpty(cdn_download_url)) {
            ViewVisibilityUtils.setVisibleIfRoleOne(activity.downloadView);
        } else {
            activity.downloadView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getCurrentPage() {
        // Reports the mock-exam origin, the same value buildDoPaperArgument stores as the paper
        // origin.
        return PaperOrigin.MOCK_EXAM.getValue();
    }

    public void setPaperVisible(boolean visible) {
        // true shows the empty view and hides the content; false does the reverse, as used after a
        // successful cover load.
        activity.contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        activity.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setupDownloadView() {
        // Binds a download item built from the cover to downloadView and refreshes its state. This
        // runs even when the URL is empty and updateDownloadButton has hidden the view. Downloads
        // through another channel are reported through postDownloadEvent.
        OldExamListItemBean download = new OldExamListItemBean();
        download.setDownload_url(coverBean.getCdn_download_url());
        // paperId must be numeric, or parseInt throws NumberFormatException.
        download.setPaper_id(Integer.parseInt(paperId));
        download.setPdf_size(FileUtil.formatMegabytes(coverBean.getPdf_size()));
        download.setApp_name(coverBean.getCombinationName());
        download.setDifficulty(coverBean.getDifficulty());
        download.setMockSubjectId(notesArgument.getMockSubjectId());
        download.setPaper_pattern(2);
        activity.downloadView.setOldExamListItemBean(download);
        activity.downloadView.onDownloadChanged();
        activity.downloadView.refreshDownloadState();
        activity.downloadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload() {
                postDownloadEvent();
            }
        });
    }

    public void postDownloadEvent() {
        // Without a cover nothing is posted. The event reuses ContentBean fields: the PDF size
        // goes in as name, the URL as link and the paper name as category, with extra, zone and
        // flag taken from PracticeRecord. The flag must be numeric, or Integer.valueOf throws.
        if (coverBean == null) {
            return;
        }
        ContentBean bean = new ContentBean();
        bean.setName(coverBean.getPdf_size());
        bean.setLink(coverBean.getCdn_download_url());
        bean.setCategory(coverBean.getCombinationName());
        bean.setImageUrl(PracticeRecord.getInstance().getExtra());
        bean.setLabel(PracticeRecord.getInstance().getZone());
        bean.setCount(Integer.valueOf(PracticeRecord.getInstance().getFlag()));
        bean.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
        // Delivered to whatever subscribers are registered on the default EventBus.
        EventBus.getDefault().post(bean);
    }

    public void startExam(String blockId) {
        // Navigation is gated on examStarted, so until the exam countdown begins every block tap
        // only shows the not-started toast.
        if (examStarted) {
            ActivityNavigator.startMockShenLunPracticeForExam(activity, buildDoPaperArgument(blockId));
        } else {
            ToastUtil.showToast(activity.getString(R.string.exercise_exam_not_start));
        }
    }

    public void onCoverLoaded(String data) {
        // A null parse result or an empty block list shows error 1 and leaves the page unfilled.
        coverBean = JsonUtils.fromJson(data, ShenLunCoverBean.class);
        if (coverBean != null) {
            List<ShenLunCoverBean.ListBean> blocks = coverBean.getList();
            if (ListUtils.isEmptyList(blocks)) {
                activity.showError(1);
                return;
            }
            paperTitle = coverBean.getCombinationName();
            paperName = coverBean.getChildName();
            sourceTag = coverBean.getDetailName();

            // Only the nonzero-attribute branch of initData keeps this duration; the attribute-0
            // branch overwrites it from the window.
            remainingSeconds = coverBean.getDuration();
            recordSubId = (coverBean.getRecord_sub_id());
            PracticeRecord.getInstance().setGrade(recordSubId);
            PracticeRecord.getInstance().setSectionName(notesArgument.getMockSubjectId());

            currentTime = coverBean.getCurrent_time();

            consumeTime = coverBean.getConsume_time();

            String content = coverBean.getContent();
            if (!TextUtils.isEmpty(content)) {
                // Android N and later use the overload that takes a mode flag, while older
                // versions use the single-argument form. Both notes views get the same text, and
                // showQuestionBlocks decides which one is shown.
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
            // initData runs last because it starts the timers from remainingSeconds, currentTime
            // and consumeTime, which are set above.
            updateDownloadButton();
            setupDownloadView();
            showQuestionBlocks(blocks);
            updateTitles();
            showLoading();
            initData();

        } else {
            activity.showError(1);
        }
    }
}
