/*
 * Drives the cover screen shown before answering an exam paper, from reading the launch extras to
 * opening the answering page. onPageLoaded must run first, because it fills paperId, examId,
 * submitTime and displayMode, which setSubmitEnabled then sends to fetch the paper's blocks. A
 * successful reply goes to onPaperLoaded, which parses pagerModule, fills the notes, title,
 * download and write-answer views, builds one button per block and starts a timer. The timer
 * counts down when displayMode is 1 and counts up when it is 2. Block buttons and initView all
 * enter the answering page through submitBlock, which reads the timer's count and the stored
 * paperTitle.
 */
package app.exam.cover;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.evrara.ui.CoverActivity;
import com.dalrotia.practice.activity.shenlun.WillNotBeCorrectedActivity;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.PagerModuleResponseBean;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.event.shenlun.JoinedExamEvent;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.practice.widget.PauseMask;
import com.dalrotia.practice.widget.dialog.DownloadDialog;
import com.dalrotia.practice.widget.dialog.StartAnswerDialog;
import com.dalrotia.practice.widget.dialog.SubmitPaperDialog;
import com.dalrotia.view.widget.CustomDialog;
import com.dalrotia.tikulib.view.widget.mockExam.QuestionType;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;

import app.account.DelayHandler;
import app.account.PracticeRecord;
import app.core.UserSession;
import app.exam.ExamPresenterBase;
import app.json.JsonUtils;
import app.navigation2.ActivityNavigator;
import app.navigation2.ViewVisibilityUtils;
import app.net4.CallUtils;
import app.util.FileUtil;
import app.util.ListUtils;
import app.util.ToastUtil;
import bean.ContentBean;
import bus.ActivityLifecycleHelper;
import network.callback.JsonApiCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Most methods read pagerModule, so they assume onPaperLoaded has already parsed a paper; initView
 * and hideLoading check for null, the others do not.
 */
public class PaperObjectiveCoverPresenter extends CoverPresenter implements ExamPresenterBase {
    public String paperId;
    public String recordId;
    public PagerModuleResponseBean pagerModule;
    /**
     * Paper length taken from the server reply; used for the count-up timer's real-paper mark and
     * to turn the countdown value into elapsed time in setCurrentIndex.
     */
    public int duration;
    public DownloadDialog downloadDialog;
    private StartAnswerDialog startAnswerDialog;
    /**
     * Compared with currentTime in scheduleAutoSubmit; 0, the default when the extra is missing,
     * turns auto-submit off.
     */
    public long submitTime;
    public PauseMask pauseMask;
    public CustomDialog exitDialog;
    public String examId;

    public SubmitPaperDialog submitDialog;
    /**
     * Time value sent with the paper; scheduleAutoSubmit uses it as "now" and treats both values
     * as seconds.
     */
    public long currentTime;
    /** The paper pattern of the loaded paper, passed on to the answering page. */
    public int currentIndex;
    //避免重复打开未批改页面在标记
    public boolean notCorrectedOpened = false;//控制未批改页面是否已经打开

    public PaperObjectiveCoverPresenter(CoverActivity activity) {
        super(activity);
        pauseMask = new PauseMask(activity);
        pauseMask.setListener(pauseListener);
    }

    /**
     * Keeps the timer in step with the mask: showing the mask pauses timeView and dismissing it
     * resumes, so callers only need to show or dismiss the mask.
     */
    public PauseMask.PauseMaskListener pauseListener = new PauseMask.PauseMaskListener() {
        @Override
        public void dismiss() {
            activity.timeView.continueTime();
        }

        @Override
        public void show() {
            activity.timeView.pauseTime();
        }
    };

    /**
     * Builds the list-item bean the download view needs from the loaded paper and the practice
     * record; paperId always parses here because onPageLoaded built it from an int.
     */
    public void setupOldExamDownload() {
        OldExamListItemBean bean = new OldExamListItemBean();
        bean.setDownload_url(pagerModule.getCdn_download_url());
        bean.setPaper_id(Integer.valueOf(paperId));
        bean.setPdf_size(FileUtil.formatMegabytes(pagerModule.getPdf_size()));
        bean.setRecord_id(recordId);
        // Origin 1 takes the paper's own title; any other origin takes the status string held in
        // PracticeRecord, the same choice made for paperTitle in onPaperLoaded.
        if (UserSession.getOrigin() == 1) {
            bean.setApp_name(pagerModule.getTitle());
        } else {
            bean.setApp_name(PracticeRecord.getInstance().getStatus());
        }
        bean.setPaper_pattern(pagerModule.getPaper_pattern());
        bean.setDifficulty(pagerModule.getDifficulty());
        activity.downloadView.setOldExamListItemBean(bean);
        activity.downloadView.onDownloadChanged();
        activity.downloadView.refreshDownloadState();

        // Papers with pattern 1 also get a tip dialog before downloading, which matches the
        // write-answer row shown for that pattern.
        if (bean.getPaper_pattern() == 1) {
            activity.downloadView.setShowDownloadTipDialog(true);
        }

        // The other-channel download does not use the view's own download; it posts a ContentBean
        // through startPdfDownload.
        activity.downloadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload() {
                startPdfDownload();
            }
        });
    }

    private void postJoinedExamEvent() {
        //已参加考试发送更新信息
        JoinedExamEvent event = new JoinedExamEvent();
        // The event id comes from the progress value in PracticeRecord, not from paperId.
        event.setId(PracticeRecord.getInstance().getProgress());
        EventBus.getDefault().post(event);
    }

    @Override
    public void initView() {
        // initView can be reached before any paper is parsed; without this check submitBlock would
        // read a null pagerModule.
        if (pagerModule == null) {
            return;
        }
        // Block id "0" is the same value buildBlockButtons treats as "no blocks", so this enters
        // the answering page for the whole paper.
        submitBlock("0");
    }

    public void showPauseMask() {
        if (null != pauseMask && !pauseMask.isShowing()) {
            pauseMask.show();
        }
    }


    /**
     * Pattern 1 shows the first-time guide and the write-answer row; the download view stays
     * visible only when a CDN link exists.
     */
    public void updateWriteAnswerView(int paper_pattern) {
        if (paper_pattern == 1) {
            showFirstGuide();
            activity.llWriteAnswer.setVisibility(View.VISIBLE);
        } else {
            activity.llWriteAnswer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(pagerModule.getCdn_download_url())) {
            ViewVisibilityUtils.setVisibilityByStatus(activity.downloadView);
        } else {
            activity.downloadView.setVisibility(View.GONE);
        }
    }


    /**
     * Posts the download request on the EventBus instead of downloading here, so it does nothing
     * when no paper is loaded or no link is present.
     */
    public void startPdfDownload() {
        if (pagerModule != null && !TextUtils.isEmpty(pagerModule.getCdn_download_url())) {
            ContentBean contentBean = new ContentBean();
            contentBean.setName(pagerModule.getPdf_size());
            contentBean.setLink(pagerModule.getCdn_download_url());
            if (UserSession.getOrigin() == 1) {
                contentBean.setCategory(pagerModule.getTitle());
            } else {
                contentBean.setCategory(PracticeRecord.getInstance().getStatus());
            }

            contentBean.setImageUrl(PracticeRecord.getInstance().getExtra());
            contentBean.setLabel(PracticeRecord.getInstance().getZone());
            // An empty flag is sent as count -1; otherwise the flag string is parsed as an
            // integer.
            contentBean.setCount(TextUtils.isEmpty(PracticeRecord.getInstance().getFlag()) ? -1 : Integer.valueOf(PracticeRecord.getInstance().getFlag()));
            contentBean.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
            EventBus.getDefault().post(contentBean);
        }

    }

    /**
     * Reads every launch extra; paper_id defaults to 0, which becomes the string "0", and
     * paper_force_submit defaults to 2, the count-up mode.
     */
    @Override
    public void onPageLoaded() {
        //试卷id 或者模考id
        paperId = String.valueOf(activity.getIntent().getIntExtra("paper_id", 0));
        // 交卷时间
        submitTime = activity.getIntent().getLongExtra("submit_time", 0);
        // 模考id
        examId = activity.getIntent().getStringExtra("exam_id");
        // 模考是不是强制交卷
        displayMode = activity.getIntent().getIntExtra("paper_force_submit", 2);
    }

    public void onTimePauseClick() {
        activity.clickEvent(activity.getString(R.string.paper_module_time_pause));
        // In countdown mode (displayMode 1) the click is logged, but the timer can't be paused.
        if (displayMode == 1) {
            return;
        }
        if (activity.timeView.isPause) {
            activity.timeView.continueTime();
        } else {
            // Only the mask is shown here; pauseListener.show pauses the timer.
            pauseMask.show();
        }
    }

    public void dismissDialogs() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        if (pauseMask != null && pauseMask.isShowing()) {
            // Dropping the reference after dismissing means later showPauseMask and hidePauseMask
            // calls fall through their null checks and do nothing.
            pauseMask.dismiss();
            pauseMask = null;
        }
    }

    public void hidePauseMask() {
        if (pauseMask != null && pauseMask.isShowing()) {
            pauseMask.dismiss();
        }
    }

    /**
     * 显示开始答题dialog
     */
    private void showStartAnswerDialog() {
        // The dialog is created once and reused; the listener is set again on each call, and its
        // only action is to dismiss.
        if (null == startAnswerDialog) {
            startAnswerDialog = new StartAnswerDialog(activity);
        }
        startAnswerDialog.setOnDialogClickListener(new StartAnswerDialog.OnStartAnswerListener() {
            @Override
            public void onStartAnswer() {
                startAnswerDialog.dismiss();
            }
        });

        startAnswerDialog.show();
    }

    private void showSubmitDialog() {
        if (activity == null) {
            return;
        }
        // Reused across calls and shown only if not already visible, so repeated timeouts cannot
        // stack dialogs.
        if (submitDialog == null) {
            submitDialog = new SubmitPaperDialog(activity);
        }
        submitDialog.setSubmitSucceeded(true);
        if (!submitDialog.isShowing()) {
            submitDialog.show();
        }
    }

    @Override
    public void showLoading() {
        activity.fromWhere.setText(activity.getString(R.string.exercise_exam_paper));

    }

    @Override
    public void hideLoading() {
        if (pagerModule == null) {
            return;
        }
        // Saves the record and paper ids into PracticeRecord once a paper is loaded; onPaperLoaded
        // calls this directly after filling the views.
        PracticeRecord.getInstance().setSubject(recordId);
        PracticeRecord.getInstance().setLastAnswer(paperId);
    }

    @Override
    public void onBack() {
        activity.clickEvent(activity.getString(R.string.paper_module_more));
        // A new dialog is built on each back press; its write-sheet action opens the answer-sheet
        // page for this paper.
        downloadDialog = new DownloadDialog(activity);
        downloadDialog.init();
        downloadDialog.writeSheet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.clickEvent(activity.getString(R.string.paper_module_to_write_card));
                downloadDialog.dismiss();
                ActivityNavigator.startWriteAnswerSheet(activity, paperId, getCurrentPage());
            }
        });

        downloadDialog.show();
    }

    @Override
    public void onSubmit() {
        // The exit confirmation is built on every call but shown only in countdown mode
        // (displayMode 1); in any other mode this method changes nothing on screen.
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

        if (displayMode == 1) {
            exitDialog.show();
        }
    }

    @Override
    public void setCurrentIndex(int currentIndex) {
        // In countdown mode the timer value is turned into elapsed time before upload: duration
        // 7200 and a value of 5400 send 1800. In other modes the value is sent as it is.
        int position = currentIndex;
        if (displayMode == 1) {
            position = duration - currentIndex;
        }
        // enqueueIfIdle and the empty success handler make this a report whose reply is not used.
        CallUtils.enqueueIfIdle(activity.getApiService().updateConsumeTime(recordId, position, getCurrentPage()), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String tips, String data) {

            }
        });
    }

    @Override
    public void setSubmitEnabled(boolean enabled, int status) {
        activity.showLoadingDialog();
        // Loads the paper's blocks for this user and exam; the mode flag sent is 0 in count-up
        // mode (2) and 1 otherwise, and status is passed on to onPaperLoaded.
        activity.callEnqueue(activity.getApiService().getPaperBlocks(paperId, UserSession.getUserId(), UserSession.resolveExamId(examId), UserSession.getChannelOrDefault(), PracticeRecord.getInstance().getPointName(), displayMode == 2 ? 0 : 1, status), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                activity.dismissLoadingDialog();
                activity.downloadView.setVisibility(View.GONE);
                activity.llWriteAnswer.setVisibility(View.GONE);
                // Failure code 3 hides the download and write-answer views but shows no error
                // page.
                if (code != 3) {
                    activity.showError(code);
                }
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String tips, String data) {
                activity.dismissLoadingDialog();
                showContentPanel();
                // Only code 0 carries a paper; any other code hides both views, shows error 1 and
                // toasts the server tips if present.
                if (code == 0) {
                    onPaperLoaded(data, status);
                    if (UserSession.getOrigin() == 1) {
                        postJoinedExamEvent();
                    }
                    // 强制提交
                    if (UserSession.getOrigin() == 2 || UserSession.getOrigin() == 3) {
                        scheduleAutoSubmit();
                    }
                } else {
                    activity.downloadView.setVisibility(View.GONE);
                    activity.llWriteAnswer.setVisibility(View.GONE);
                    activity.showError(1);

                    if (!TextUtils.isEmpty(tips)) {
                        ToastUtil.showToast(tips);
                    }
                }
            }
        });
    }

    /**
     * startTime is the timer's current count and stopTime is the paper duration, both supplied by
     * submitBlock; the paper pattern ends as pagerModule's value, because the second setter runs
     * last.
     */
    public DoPaperArgument createPaperArgument(int startTime, int stopTime, String blocked, String name) {
        DoPaperArgument argument = new DoPaperArgument();
        argument.setStartTime(startTime);
        argument.setEndTime(stopTime);
        argument.setPaperTitle(name);
        argument.setPaperId(paperId);
        argument.setNativeExamId(examId);
        argument.setRecord_id(recordId);
        argument.setBlockId(blocked);
        argument.setPaper_pattern(currentIndex);

        argument.setCdn_download_url(pagerModule.getCdn_download_url());
        argument.setApp_name(name);
        argument.setPdf_size(pagerModule.getPdf_size());
        argument.setPaper_pattern(pagerModule.getPaper_pattern());
        return argument;
    }

    @Override
    public int getCurrentPage() {
        // This page's origin value is sent with navigation and with the consume-time upload.
        return PaperOrigin.PAPER.getValue();
    }

    @Override
    public void onRefresh() {
    }

    public void toWriteAnswerSheet() {
        ActivityNavigator.startWriteAnswerSheet(activity, paperId, getCurrentPage());
    }

    public void onPaperLoaded(String data, int status) {
        // A reply that can't be parsed, or that has no blocks, shows error 1 and stops before any
        // state is set.
        pagerModule = JsonUtils.fromJson(data, PagerModuleResponseBean.class);
        if (pagerModule == null) {
            activity.showError(1);
            return;
        }
        final List<PagerModuleResponseBean.ListBean> list = pagerModule.getList();
        if (ListUtils.isEmptyList(list)) {
            activity.showError(1);
            return;
        }
        // These fields must be set before the timers and submitBlock run, because those methods
        // read duration, currentTime and recordId.
        recordId = pagerModule.getRecordId();
        duration = pagerModule.getDuration();//试卷时长
        currentIndex = pagerModule.getPaper_pattern();
        currentTime = pagerModule.getCurrentTime();
        activity.timeView.setVisibility(View.VISIBLE);
        String detail = pagerModule.getContent();
        if (!TextUtils.isEmpty(detail)) {
            // Html.fromHtml with a mode flag exists from API 24; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.notesBeforeAnswer.setText(Html.fromHtml(detail, Html.FROM_HTML_MODE_COMPACT));
                activity.notesBeforeAnswerAll.setText(Html.fromHtml(detail, Html.FROM_HTML_MODE_COMPACT));
            } else {
                activity.notesBeforeAnswer.setText(Html.fromHtml(detail));
                activity.notesBeforeAnswerAll.setText(Html.fromHtml(detail));
            }
            activity.layoutDescribe.setVisibility(View.VISIBLE);
        } else {
            activity.layoutDescribe.setVisibility(View.GONE);
        }
        if (UserSession.getOrigin() == 1) {
            paperTitle = pagerModule.getTitle();
        } else {
            paperTitle = PracticeRecord.getInstance().getStatus();
        }
        activity.pagerTitle.setText(paperTitle);
        if (!TextUtils.isEmpty(pagerModule.getCdn_download_url())) {
            setupOldExamDownload();
        }
        if (pagerModule.getPaper_pattern() == 1) {
            activity.llWriteAnswer.setVisibility(View.VISIBLE);
        } else {
            activity.llWriteAnswer.setVisibility(View.GONE);
        }
        updateWriteAnswerView(pagerModule.getPaper_pattern());

        hideLoading();

        // 判断试卷是否有模块，如果有，则显示模块
        buildBlockButtons(list);

        // Mode 2 counts up from the time already used; mode 1 counts down and offers the start
        // dialog only when no time has been used yet. Any other value starts no timer.
        if (displayMode == 2) {
            startCountUpTimer();

        } else if (displayMode == 1) {
            if (pagerModule.getConsumetime() == 0) {
                showStartAnswerDialog();
            }
            startCountDownTimer();
        }
        // Status 1 enters answering at once by clicking the begin button from code, with no user
        // tap.
        if (status == 1) {
            activity.beginDoExercise.callOnClick();
        }
    }

    public void onTimeOver() {
        // Practice state is reset before the submit dialog opens.
        ActivityNavigator.resetPracticeState();
        showSubmitDialog();
    }

    public void startCountDownTimer() {
        int examTime = pagerModule.getDuration();
        int usedTime = pagerModule.getConsumetime();
        EDynamicConfig.Builder eDynamicConfigBuilder = new EDynamicConfig.Builder();
        eDynamicConfigBuilder.setShowSecond(true);
        eDynamicConfigBuilder.setCountDown(true);
        // The countdown starts from the time left: duration 7200 with 1800 already used starts at
        // 5400 and runs to 0.
        eDynamicConfigBuilder.setTotalStartTime(examTime - usedTime);
        eDynamicConfigBuilder.setStopTime(0);
        activity.timeView.setConfig(eDynamicConfigBuilder.build());
        activity.timeView.setImgGone(View.GONE);
        activity.timeView.setTimerColorAndSize(R.color.exercise_666666, 16);

        activity.timeView.setOnTimeCountDownListener(new ETimerView.OnTimeCountDownListener() {
            @Override
            public void timeOver() {
                // The timer is destroyed first, and the dialog is shown only if the activity is
                // still alive, so a timeout after leaving the screen opens nothing.
                activity.timeView.destoryTime();
                if (ActivityLifecycleHelper.isActivityAlive(activity)) {
                    onTimeOver();
                }
            }
        });
        activity.timeView.start();
    }

    public void startCountUpTimer() {
        EDynamicConfig.Builder eDynamicConfigBuilder = new EDynamicConfig.Builder();
        eDynamicConfigBuilder.setShowSecond(true);
        eDynamicConfigBuilder.setCountDown(false);
        // Counts up from the time already used; a toast is shown when the count reaches the
        // paper's real duration.
        eDynamicConfigBuilder.setTotalStartTime(pagerModule.getConsumetime());
        eDynamicConfigBuilder.setRealPaperTime(duration);
        // 99:59:59
        eDynamicConfigBuilder.setStopTime(99 * 60 * 60 + 59 * 60 + 59);
        activity.timeView.setOnRealPaperArrivedListener(new ETimerView.OnRealPaperArrivedListener() {
            @Override
            public void realPaperOver() {
                ToastUtil.showToast(activity.getResources().getString(R.string.exercise_real_paper_arrived_time));
            }
        });
        activity.timeView.setConfig(eDynamicConfigBuilder.build());
        activity.timeView.setImgGone(View.GONE);
        activity.timeView.setTimerColorAndSize(R.color.exercise_666666, 16);
        activity.timeView.start();
    }

    public void buildBlockButtons(List<PagerModuleResponseBean.ListBean> list) {
        if (null == list || list.size() == 0) return;
        String blockId = list.get(0).getBlockId();
        // Only the first block is checked: an empty id or id 0 means the paper has no blocks, so
        // the single begin button and the full notes are shown instead of block buttons.
        if (TextUtils.isEmpty(blockId) || Integer.valueOf(blockId) == 0) {
            activity.beginDoExercise.setVisibility(View.VISIBLE);
            activity.tipBlockLl.setVisibility(View.GONE);
            activity.rlArrowImg.setVisibility(View.INVISIBLE);

            activity.notesBeforeAnswerAll.setVisibility(View.VISIBLE);
            activity.notesBeforeAnswer.setVisibility(View.GONE);
            return;
        }
        activity.beginDoExercise.setVisibility(View.GONE);
        activity.tipBlockLl.setVisibility(View.VISIBLE);

        // Old buttons are cleared so that loading again does not add duplicates.
        activity.container.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final QuestionType button = new QuestionType(activity);
            button.setTitle(list.get(i).getName());
            // Counts are shown as a done/total pair, for example "3" and "/10"; a zero total shows
            // "/0".
            button.setTotalCount(list.get(i).getTotalCount() == 0 ? "/0" : "/" + list.get(i).getTotalCount());
            button.setDoneCount(list.get(i).getDoneCount() == 0 ? "0" : list.get(i).getDoneCount() + "");
            button.setBlockId(list.get(i).getBlockId());
            button.setDoneTextColor(UserSession.getSkinMainColor());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitBlock(button.getBlockId());
                }
            });
            activity.container.addView(button);
        }

    }

    /**
     * 以当前计时和模块id进入做题页
     */
    private void submitBlock(String blockId) {
        // Reads the timer and paperTitle, so this must run after onPaperLoaded; isForce carries
        // displayMode to the answering page.
        DoPaperArgument argument = createPaperArgument(activity.timeView.getTotalCount(), pagerModule.getDuration(), blockId, paperTitle);
        argument.setIsForce(displayMode);
        ActivityNavigator.startPaperPracticeRoute(argument, 1);
    }

    /**
     * 监听自动交卷时间，到期后弹出“未批改页面”
     * 先判断时间是否到结束时间，满足则立即弹窗；否则延时到submitTime后执行
     */
    private void scheduleAutoSubmit() {

        // Both times must be non-zero and the page not yet opened; otherwise nothing is scheduled.
        if (submitTime == 0 || currentTime == 0) return; // 数据未到位，直接返回
        if (notCorrectedOpened) return;   //如果已经打开过“未批改页面”，则直接返回

        if (currentTime >= submitTime) {
            // 时间已到或超过 -> 立即打开未批改页面
            openNotCorrectedPage();
        } else {
            // With submitTime 1000 and currentTime 940 the page opens after 60 seconds, that is
            // 60000 ms.
            DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                @Override
                public void run() {
                    openNotCorrectedPage();
                }
            }, TimeUnit.SECONDS.toMillis(submitTime - currentTime));
        }
    }

    private void openNotCorrectedPage() {
        // 防止重复跳转
        if (activity == null || activity.isFinishing()) return;
        // The flag is set before the page starts, so a later scheduleAutoSubmit call returns
        // early.
        notCorrectedOpened = true;
        // 打开未批改页面  WillNotBeCorrectedActivity
        Intent intent = new Intent(activity, WillNotBeCorrectedActivity.class);
        activity.startActivity(intent);
    }

}
