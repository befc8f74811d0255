/*
 * Drives the cover screen of a subjective paper. setSubmitEnabled fetches the paper's blocks, and
 * loadPaperData parses the JSON into pagerBean, fills the title, notes and download view, renders
 * one entry per block, and starts a timer chosen by displayMode. onPageLoaded must run first,
 * because it reads the intent argument that supplies notesBeforeArgument, submitTime and
 * displayMode. For origins 2 and 3, onNextStep stores a timestamp that onRefresh compares against,
 * either reloading the paper or re-scheduling the automatic jump to the awaiting-correction page.
 * Opening a block or the whole paper builds a DoPaperArgument from the stored record id and the
 * timer's count.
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
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.practice.event.shenlun.JoinedExamEvent;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.practice.widget.dialog.StartAnswerDialog;
import com.dalrotia.practice.widget.dialog.SubmitPaperDialog;
import com.dalrotia.view.widget.CustomDialog;
import com.dalrotia.tikulib.view.widget.mockExam.QuestionType;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;

import app.account.DelayHandler;
import app.account.PracticeRecord;
import app.core.UserSession;
import app.json.JsonUtils;
import app.navigation2.ActivityNavigator;
import app.navigation2.ViewVisibilityUtils;
import app.net4.CallUtils;
import app.util.FileUtil;
import app.util.ListUtils;
import app.util.ToastUtil;
import bean.ContentBean;
import network.callback.JsonApiCallback;
import app.exam.ExamPresenterBase;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps per-paper state between the network response and later timer, dialog and navigation
 * callbacks, so most methods assume loadPaperData has already filled pagerBean and recordId.
 */
public class PaperSubjectiveCoverPresenter extends CoverPresenter implements ExamPresenterBase {
    private String paperId;//试卷id
    private String paperName; //试卷名
    private String paperNameFromOut;//由app外部传入的试卷名
    private String recordId;//答题卡id
    /**
     * Set only in onPageLoaded from the intent extra; setSubmitEnabled and buildPaperArgument
     * dereference it, so they rely on onPageLoaded having run first.
     */
    private ShenLunNotesBeforeArgument notesBeforeArgument;

    /**
     * Stored in seconds after converting the server's minutes, so a duration of 120 becomes 7200.
     */
    private long durationSeconds;//考试时长(真实考试时间)
    /**
     * Server time in seconds, compared with submitTime in scheduleAutoSubmit and advanced locally
     * by onRefresh.
     */
    private long currentTime;// 当前时间
    /**
     * Comes from the intent argument; a value of 0 disables the automatic jump in
     * scheduleAutoSubmit.
     */
    private long submitTime;//交卷时间
    private String pendingBlockId;
    /**
     * Null until loadPaperData parses a response; bindDownloadView, startCountDownTimer,
     * startInnerDownload and buildPaperArgument read it without a null check.
     */
    private PagerModuleResponseBean pagerBean;//试卷bean
    private SubmitPaperDialog submitPaperDialog;//交卷弹窗

    private CustomDialog exitConfirmDialog;//正在考试退出的弹窗

    private StartAnswerDialog startAnswerDialog;//提示开始答题的弹窗

    /**
     * Only ever set to true in this class, so once the jump has happened scheduleAutoSubmit
     * returns early for the rest of this presenter's life.
     */
    private boolean navigatedToNotCorrected = false; // 已跳转到待批改页面

    //记录切到后台的时间，后台停留超过1分钟后回到前台时重新加载
    private long pauseTime = -1;
    /**
     * Written only by onRefresh, where it is subtracted from pauseTime to measure the time spent
     * away.
     */
    private long resumeTime = -1;
    private long lastSyncTime = -1;
    private long lastSubmitTime = -1;
    private long currentTimeReceivedAt = -1;//收到currentTime时的本地时间

    /**
     * The styling here runs once per presenter, before any paper data arrives.
     */
    public PaperSubjectiveCoverPresenter(CoverActivity activity) {
        super(activity);
        activity.beginDoExercise.setBackgroundResource(R.drawable.shape_bg_evaluate_btn);
        activity.llWriteAnswer.setVisibility(View.GONE);
    }

    /**
     * Requests the paper's blocks; the mode flag is 0 when displayMode is 2 and 1 otherwise, and
     * status is passed both to the server and on to loadPaperData, where status 1 auto-starts the
     * exercise.
     */
    @Override
    public void setSubmitEnabled(boolean enabled, int status) {
        activity.showLoadingDialog();
        activity.callEnqueue(
            activity.getAltApiService().getExpoundingPaperBlocks(
                UserSession.getUserId(), notesBeforeArgument.getPaperId(),
                UserSession.getExamId(), UserSession.getChannelOrDefault(),
                PracticeRecord.getInstance().getPointName(),
                displayMode == 2 ? 0 : 1, status),
            new JsonApiCallback() {
                @Override
                public void onSuccess(retrofit2.Call<String> call, int errorCode, String message, String data) {
                    activity.dismissLoadingDialog();
                    // Only error code 0 shows the content and parses the data; the joined-exam
                    // event is posted only for origin 1.
                    if (errorCode == 0) {
                        switchAnswerView(false);
                        if (UserSession.getOrigin() == 1) {
                            postJoinedExamEvent();
                        }
                        PaperSubjectiveCoverPresenter.this.loadPaperData(data, status);
                    } else {
                        // A non-zero business code shows the same error view as an unparseable
                        // response, plus the server message when there is one.
                        activity.showError(1);
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(message);
                        }
                    }
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    super.onFailed(errorCode, message);
                    activity.dismissLoadingDialog();
                    // Error code 3 leaves the screen without an error view; any other failure code
                    // is passed straight to showError.
                    if (errorCode != 3) {
                        activity.showError(errorCode);
                    }
                }
            });
    }

    /** 切换"考试说明"和"作答记录"视图 */
    public void switchAnswerView(boolean isHiding) {
        activity.content.setVisibility(isHiding ? View.GONE : View.VISIBLE);
        activity.emptyView.setVisibility(isHiding ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the screen from the response, then starts the timer and the automatic jump; a null
     * parse result shows the error view but still reaches the status check at the end.
     */
    public void loadPaperData(String data, int status) {
        PagerModuleResponseBean tmpPagerBean = JsonUtils.fromJson(data, PagerModuleResponseBean.class);
        pagerBean = tmpPagerBean;
        if (pagerBean != null) {
            List<PagerModuleResponseBean.ListBean> blockBeans = pagerBean.getList();
            // Returning here also skips the status 1 auto-start at the end of the method.
            if (ListUtils.isEmptyList(blockBeans)) {
                activity.showError(1);
                return;
            }
            // 考试时长
            durationSeconds = TimeUnit.MINUTES.toSeconds(pagerBean.getDuration());
            currentTime = pagerBean.getCurrentTime();
            // Paired with currentTime so onRefresh can add the local seconds that have passed
            // since the server reported it.
            currentTimeReceivedAt = System.currentTimeMillis();

            // A name passed in from outside takes priority over the server title.
            if (!TextUtils.isEmpty(paperNameFromOut)) {
                paperName = paperNameFromOut;
            } else {
                paperName = pagerBean.getTitle();
            }
            activity.pagerTitle.setText(paperName);

            recordId = pagerBean.getRecordId();
            String description = pagerBean.getContent();
            if (!TextUtils.isEmpty(description)) {
                // API 24 and above need the flags overload; older versions use the single-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    activity.notesBeforeAnswer.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
                    activity.notesBeforeAnswerAll.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    activity.notesBeforeAnswer.setText(Html.fromHtml(description));
                    activity.notesBeforeAnswerAll.setText(Html.fromHtml(description));
                }

                // Without a description the notes and the start button are hidden, though
                // renderBlockList, called below, may show the start button again.
                activity.layoutDescribe.setVisibility(View.VISIBLE);
                activity.beginDoExercise.setVisibility(View.VISIBLE);
            } else {
                activity.layoutDescribe.setVisibility(View.GONE);
                activity.beginDoExercise.setVisibility(View.GONE);
            }
            updateDownloadButton(pagerBean);
            bindDownloadView();

            hideLoading();

            // Runs after the description block so its visibility choices are the ones that remain.
            renderBlockList(blockBeans);
            // Mode 2 counts up from the consumed time; mode 1 counts down and shows the start
            // dialog only when no time has been consumed yet. Any other mode starts no timer.
            if (displayMode == 2) {
                startRealPaperTimer();
            } else if (displayMode == 1) {
                if (pagerBean.getConsumetime() == 0) {
                    showStartAnswerDialog();
                }
                startCountDownTimer();
            }
            // The automatic jump is scheduled for every origin except 1.
            if (UserSession.getOrigin() != 1) {
                scheduleAutoSubmit();
            }
        } else {
            activity.showError(1);
        }
        // Status 1 simulates a tap on the start button, opening the whole-paper exercise through
        // initView's path.
        if (status == 1) {
            activity.beginDoExercise.callOnClick();
        }
    }

    /** 已参加活动事件 */
    private void postJoinedExamEvent() {
        // The event carries the progress value stored in PracticeRecord as its id.
        JoinedExamEvent event = new JoinedExamEvent();
        event.setId(PracticeRecord.getInstance().getProgress());
        EventBus.getDefault().post(event);
    }

    /** 显示开始答题提示弹窗 */
    private void showStartAnswerDialog() {
        // The dialog is created once and reused; each call re-sets a listener that only dismisses
        // it.
        if (startAnswerDialog == null) {
            startAnswerDialog = new StartAnswerDialog(activity);
        }
        startAnswerDialog.setOnDialogClickListener(() ->
            PaperSubjectiveCoverPresenter.this.startAnswerDialog.dismiss()
        );
        startAnswerDialog.show();
    }

    /** 显示交卷弹窗 */
    private void showSubmitPaperDialog() {
        // Guards the countdown callback in case the activity reference is gone.
        if (activity == null) {
            return;
        }
        if (submitPaperDialog == null) {
            submitPaperDialog = new SubmitPaperDialog(activity);
        }
        // isShowing prevents a second dialog from stacking when the countdown end fires again.
        submitPaperDialog.setSubmitSucceeded(true);
        //防止重复弹窗
        if (!submitPaperDialog.isShowing()) {
            submitPaperDialog.show();
        }
    }

    /** 倒计时结束回调 */
    public void onCountdownFinished() {
        // Practice state is reset before the dialog appears.
        ActivityNavigator.resetPracticeState();
        showSubmitPaperDialog();
    }

    /** 跳转到待批改页面 */
    private void jumpToNotBeCorrected() {
        // Skipped when the activity is finishing; the flag is set before starting the activity so
        // a later scheduleAutoSubmit returns early instead of jumping twice.
        if (activity != null && !activity.isFinishing()) {
            // 设置状态
            navigatedToNotCorrected = true;
            // 执行跳转
            Intent intent = new Intent(activity, WillNotBeCorrectedActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 普通模式下的倒计时
     */
    public void startCountDownTimer() {
        // The countdown starts at duration minus consumed seconds, e.g. 7200 − 1800 = 5400, and
        // stops at 0, where timeOver destroys the timer before showing the submit dialog.
        int mConsumeTime = pagerBean.getConsumetime();
        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        builder.setShowSecond(true);//是否显示s
        builder.setCountDown(true);
        builder.setTotalStartTime((int) durationSeconds - mConsumeTime);
        builder.setStopTime(0);
        activity.timeView.setConfig(builder.build());
        activity.timeView.setImgGone(View.GONE);
        //设置字体颜色
        activity.timeView.setTimerColorAndSize(R.color.exercise_666666, 16);
        activity.timeView.setOnTimeCountDownListener(new ETimerView.OnTimeCountDownListener() {
            @Override
            public void timeOver() {
                activity.timeView.destoryTime();
                onCountdownFinished();
            }
        });

        activity.timeView.start();
        activity.timeView.setVisibility(View.VISIBLE);
    }

    /** 根据submitTime安排自动交卷 */
    private void scheduleAutoSubmit() {
        // Both values must be non-zero; otherwise no jump is scheduled.
        if (submitTime != 0 && currentTime != 0) {
            // 防止重复导航
            if (navigatedToNotCorrected) {
                return;
            }

            // When server time has already reached submitTime the jump is immediate; otherwise it
            // waits the difference, e.g. submitTime 1000 and currentTime 940 give 60,000 ms.
            // onPause and onRefresh may clear this pending task.
            if (currentTime >= submitTime) {
                jumpToNotBeCorrected();
            } else {
                DelayHandler.getInstance().postDelayedOnce(new Runnable() {
                    @Override
                    public void run() {
                        jumpToNotBeCorrected();
                    }
                }, TimeUnit.SECONDS.toMillis(submitTime - currentTime));
            }
        }
    }

    /**
     * 实考模式下的考试计时
     */
    public void startRealPaperTimer() {
        // Counts up from the consumed seconds; when the count reaches durationSeconds the
        // real-paper listener shows a toast instead of ending the exam.
        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        builder.setShowSecond(true);//是否显示s
        builder.setCountDown(false);
        builder.setTotalStartTime(pagerBean.getConsumetime()); //计时开始时间
        builder.setRealPaperTime((int) durationSeconds);//实考时长
        builder.setStopTime(359999);//实考结束
        activity.timeView.setOnRealPaperArrivedListener(new ETimerView.OnRealPaperArrivedListener() {
            @Override
            public void realPaperOver() {
                ToastUtil.showToast(activity.getResources().getString(R.string.exercise_real_paper_arrived_time));
            }
        });

        activity.timeView.setConfig(builder.build());
        activity.timeView.setImgGone(View.GONE);
        //设置字体颜色
        activity.timeView.setTimerColorAndSize(R.color.exercise_666666, 16);
        activity.timeView.start();
        activity.timeView.setVisibility(View.VISIBLE);
    }

    /**
     * 更新"下载试卷"按钮
     */
    public void updateDownloadButton(PagerModuleResponseBean bean) {
        // The download view is shown, through the shared visibility helper, only when a CDN URL is
        // present.
        if (!TextUtils.isEmpty(bean.getCdn_download_url())) {
            ViewVisibilityUtils.setVisibilityByStatus(activity.downloadView);
        } else {
            activity.downloadView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置下载试卷按钮
     */
    public void bindDownloadView() {
        // Called from loadPaperData after paperName is resolved, so the download entry carries the
        // final title and the formatted PDF size.
        OldExamListItemBean downloadBean = new OldExamListItemBean();
        downloadBean.setDownload_url(pagerBean.getCdn_download_url());
        downloadBean.setPdf_size(FileUtil.formatMegabytes(pagerBean.getPdf_size()));
        downloadBean.setApp_name(paperName);
        downloadBean.setDifficulty(pagerBean.getDifficulty());
        downloadBean.setPaper_pattern(2);
        activity.downloadView.setOldExamListItemBean(downloadBean);
        activity.downloadView.onDownloadChanged();
        activity.downloadView.refreshDownloadState();
        // Downloads through another channel are routed to startInnerDownload, which posts an event
        // instead of downloading here.
        activity.downloadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload() {
                PaperSubjectiveCoverPresenter.this.startInnerDownload();
            }
        });
    }

    /**
     * 发送内部下载试卷事件
     */
    public void startInnerDownload() {
        // Packs the download details into a ContentBean and posts it on the EventBus: the name
        // field carries the PDF size, the link the CDN URL and the category the paper name.
        ContentBean mContentBean = new ContentBean();
        mContentBean.setName(pagerBean.getPdf_size());
        mContentBean.setLink(pagerBean.getCdn_download_url());
        mContentBean.setCategory(paperName);
        mContentBean.setImageUrl(PracticeRecord.getInstance().getExtra());

        mContentBean.setLabel(PracticeRecord.getInstance().getZone());
        // An empty flag becomes -1; otherwise the flag is parsed as an integer, so "12" gives 12.
        mContentBean.setCount(TextUtils.isEmpty(PracticeRecord.getInstance().getFlag()) ? -1 : Integer.valueOf(PracticeRecord.getInstance().getFlag()));
        mContentBean.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
        EventBus.getDefault().post(mContentBean);
    }

    @Override
    public void onPageLoaded() {
        // All later requests depend on this argument; displayMode is taken from its force-submit
        // value.
        notesBeforeArgument = (ShenLunNotesBeforeArgument) activity.getIntent().getSerializableExtra("shenlun_notesbefore_arg");
        paperId = notesBeforeArgument.getPaperId();
        paperNameFromOut = notesBeforeArgument.getPaperNameReceivedFromOut();
        submitTime = notesBeforeArgument.getSubmitTime();
        displayMode = notesBeforeArgument.getForceSubmit();
    }

    @Override
    public void onResume() {
        // do nothing
    }

    /**
     * 在后台的时候取消所有延迟任务
     */
    @Override
    public void onPause() {
        // Only origins 2 and 3 clear every pending DelayHandler task, including a scheduled jump,
        // which onRefresh may later re-schedule.
        if (UserSession.getOrigin() == 2 || UserSession.getOrigin() == 3) {
            DelayHandler.getInstance().removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onRefresh() {
        // The timer is resumed on every refresh, whatever the origin.
        if (activity.timeView != null) {
            activity.timeView.continueTime();
        }
        if (UserSession.getOrigin() == 3 || UserSession.getOrigin() == 2) {
            // pauseTime stays -1 until onNextStep records a trip to the background. After more
            // than 60 seconds away, for example 90, pending jumps are cleared and the paper is
            // reloaded with status 0, which re-runs the timers and scheduling. After 45 seconds
            // the timer continues and the automatic jump is scheduled again.
            if (pauseTime == -1) {
                return;
            }
            resumeTime = System.currentTimeMillis();
            long diffSecond = (resumeTime - pauseTime) / 1000;
            if (diffSecond > TimeUnit.MINUTES.toSeconds(1)) {
                DelayHandler.getInstance().removeCallbacksAndMessages(null);
                setSubmitEnabled(true, 0);
            } else if (currentTime != 0) {
                // Only whole seconds are added, and currentTimeReceivedAt moves by the same
                // amount: received at 10,000 ms and now 13,700 ms gives 3 seconds, leaving 700 ms
                // to be counted next time.
                long elapsedSeconds = (System.currentTimeMillis() - currentTimeReceivedAt) / 1000;
                currentTime += elapsedSeconds;
                currentTimeReceivedAt += elapsedSeconds * 1000;
                // Re-scheduling is needed because onPause removed the pending jump.
                scheduleAutoSubmit();
            }
        }

    }

    @Override
    public void onNextStep() {
        // Recorded only for origins 2 and 3, the same origins onRefresh checks.
        if (UserSession.getOrigin() == 3 || UserSession.getOrigin() == 2) {
            pauseTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onSubmit() {
        // A new dialog is built on every call; OK finishes the activity, cancel only dismisses.
        exitConfirmDialog = new CustomDialog(activity);
        exitConfirmDialog.cancelView.setTextColor(activity.getResources().getColor(R.color.skin_main_color));
        exitConfirmDialog.okView.setTextColor(activity.getResources().getColor(R.color.skin_main_color));
        exitConfirmDialog.messageView.setVisibility(View.GONE);
        exitConfirmDialog.setTitleText(activity.getString(R.string.exercise_confirm_exit_mock_exam));
        exitConfirmDialog.setMessage(activity.getString(R.string.exercise_confirm_exit_mock_exam_content));
        exitConfirmDialog.setCancelButton(activity.getString(R.string.exercise_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitConfirmDialog.dismiss();
            }
        });
        exitConfirmDialog.setOkButton(activity.getString(R.string.exercise_exit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitConfirmDialog.dismiss();

                activity.finish();
            }
        });
        exitConfirmDialog.show();
    }

    @Override
    public void onFinishPage() {
        // Reports a click event labelled with the paper-module string.
        activity.clickEvent(activity.getString(R.string.paper_module_more));
    }

    public void onFinishPageHook() {
        // do nothing
    }

    @Override
    public void initView() {
        // Opens the whole paper with block id "0", the same value renderBlockList treats as a
        // paper without block entries.
        DoPaperArgument doPaperArgument = this.buildPaperArgument("0");
        ActivityNavigator.startPaperExercise(activity, doPaperArgument, 7);
    }

    @Override
    public void onBack() {
    }

    @Override
    public int getCurrentPage() {
        // This value is sent as the origin in updateConsumeTime and in every DoPaperArgument.
        return PaperOrigin.PAPER.getValue();
    }

    @Override
    public void showLoading() {
        // Only sets the source label; no loading indicator is shown here.
        activity.fromWhere.setText(activity.getString(R.string.exercise_main_paper));
    }

    @Override
    public void hideLoading() {
        // Called from loadPaperData once data is parsed, recording this paper as the last one
        // answered.
        PracticeRecord.getInstance().setLastAnswer(paperId);
    }

    /**
     * 暂停倒计时
     */
    public void pauseCountdown() {
        // Guards against a missing timer view.
        if(activity.timeView!=null) {
            activity.timeView.pauseTime();
        }
    }

    @Override
    public void setCurrentIndex(int currentPosition) {
        // Nothing is reported while the timer count is zero. In mode 1 the count is remaining
        // time, so consumed = 7200 − 5400 = 1800; otherwise the count already is the consumed
        // time. The response is ignored.
        if (activity.timeView != null && activity.timeView.getTotalCount() > 0) {
            long totalTime = 0;
            if (displayMode == 1) {
                totalTime = durationSeconds - activity.timeView.getTotalCount();
            } else {
                totalTime = activity.timeView.getTotalCount();

            }
            CallUtils.enqueueIfIdle(
                activity.getAltApiService().updateConsumeTime(
                    recordId, totalTime, getCurrentPage()),
                new JsonApiCallback() {
                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int errorCode, String message, String data) {
                        // do nothing
                    }
                });
        }
    }

    /**
     * Needs the timer view, pagerBean and notesBeforeArgument; the start time is the timer's
     * current count, and both URL fields receive the CDN URL.
     */
    private DoPaperArgument buildPaperArgument(String blockId) {
        DoPaperArgument argument = new DoPaperArgument();
        argument.setStartTime(activity.timeView.getTotalCount());
        argument.setEndTime(0);
        argument.setRealPaperTime((int) durationSeconds);
        argument.setPaperId(notesBeforeArgument.getPaperId());
        argument.setRecord_id(recordId);
        argument.setBlockId(blockId);
        argument.setRecord_sub_id(recordId);
        argument.setNativeExamId(notesBeforeArgument.getNativeExamId());
        argument.setOrgin(getCurrentPage());
        argument.setPaperName(paperName);
        argument.setCdn_download_url(pagerBean.getCdn_download_url());
        argument.setDownload_url(pagerBean.getCdn_download_url());
        argument.setIsForce(notesBeforeArgument.getForceSubmit());
        return argument;
    }

    /** 渲染试卷下各种题型的入口 */
    public void renderBlockList(final List<PagerModuleResponseBean.ListBean> blockBeans) {
        // An empty list leaves the screen unchanged.
        if (blockBeans == null || blockBeans.size() == 0) {
            return;
        }
        //是否为组装试卷 0代表不是，同时也代表不显示区域入口
        final String blockId = blockBeans.get(0).getBlockId();
        boolean hideBlockView = false;
        // An empty or "0" first block id shows the single start button and the full notes, with no
        // block entries; any other id hides the start button and clears the container before
        // re-adding entries, so a reload does not duplicate them.
        if (TextUtils.isEmpty(blockId) || Integer.valueOf(blockId) == 0) {
            activity.beginDoExercise.setVisibility(View.VISIBLE);
            activity.tipBlockLl.setVisibility(View.GONE);
            activity.rlArrowImg.setVisibility(View.INVISIBLE);
            activity.notesBeforeAnswerAll.setVisibility(View.VISIBLE);
            activity.notesBeforeAnswer.setVisibility(View.GONE);
            hideBlockView = true;
        } else {
            activity.beginDoExercise.setVisibility(View.GONE);
            activity.tipBlockLl.setVisibility(View.VISIBLE);
            activity.container.removeAllViews();
        }
        if (hideBlockView) {
            return;
        }
        for (int i = 0; i < blockBeans.size(); i++) {
            final QuestionType questionType = new QuestionType(activity);
            questionType.setTitle(blockBeans.get(i).getName());
            int totalCount = blockBeans.get(i).getTotalCount();
            // Totals and done counts are shown as text, e.g. total 5 and done 2 give "/5" and "2".
            String formatTotalCount = (totalCount == 0) ? "/0" : "/" + blockBeans.get(i).getTotalCount();
            String formatDoneCount = (blockBeans.get(i).getDoneCount() == 0) ? "0" : "" + blockBeans.get(i).getDoneCount();

            questionType.setTotalCount(formatTotalCount);
            questionType.setDoneCount(formatDoneCount);
            questionType.setBlockId(blockBeans.get(i).getBlockId());
            questionType.setDoneTextColor(UserSession.getSkinMainColor());

            // Each entry opens the exercise with its own block id, using the same argument builder
            // as initView.
            questionType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DoPaperArgument doPaperArgument = PaperSubjectiveCoverPresenter.this.buildPaperArgument(questionType.getBlockId());
                    ActivityNavigator.startPaperExercise(activity, doPaperArgument, 7);
                }
            });
            activity.container.addView(questionType);
        }
    }

}
