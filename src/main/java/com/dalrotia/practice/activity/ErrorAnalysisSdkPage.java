/*
 * Shows a swipeable, lazily loaded analysis of the questions passed in through the intent's
 * "question_ids" list. initView reads the intent extras and session values, then either waits for
 * a work config request or goes straight to setupAnalysisAdapter. That method fills details with
 * one placeholder per question and loads a window of questions around beginPosition. Page changes
 * then trigger preloadForward or preloadBackward, which feed loadQuestionRange and
 * fetchAnalysisDetails, and handleLoadedDetails writes the parsed entries back into details and
 * refreshes the title, mark, counter and collect widgets. EventBus subscribers, registered in
 * initListener and unregistered in onDestroy, keep purchase status, notes and mock entries in step
 * with other screens.
 */
package com.dalrotia.practice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.analysis.AnalysisSdkAdapter;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.analysis.EMyPaperErrorAnalysisData;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.mycorrect.CorrectPurchaseStatusResponseBean;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.BuyCorrectAfterRefreshMockAnalysisEvent;
import com.dalrotia.practice.event.EventMockSdkMsgListRefresh;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.dalrotia.practice.widget.AnalysisTitleMorePopupDialog;
import com.dalrotia.practice.widget.EDownLoadView;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import app.util.ListUtils;
import app.util.FileUtil;
import app.util.ToastUtil;

import app.account.PracticeRecord;

import app.json.JsonUtils;

import bean.ContentBean;

import feedback.FeedBackManager;
import feedback.ShareParams;

import app.navigation2.ActivityNavigator;
import app.navigation2.AnswerTypeUtils;
import app.navigation2.ViewVisibilityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import event.FontSizeEvent;

import app.core.UserSession;

import network.callback.JsonApiCallback;

public class ErrorAnalysisSdkPage extends EBaseActivity {
    @BindView(3471)
    public ViewPager viewPager;
    /**
     * User id read from the session in initView and sent as the account key by loadQuestions.
     */
    public String accountKey;
    /**
     * Page the screen opens on, taken from the intent; onPageScrollStateChanged later overwrites
     * it with the current item, so loadAroundPosition and loadQuestionRange use the page being
     * viewed.
     */
    public int beginPosition;
    /**
     * Sent as a string with the getWrongQuestions request, which is used only when the session
     * origin is 1.
     */
    public long submitTime = 0L;
    /**
     * Index of the shown page, used for both details and wrongItems; handleLoadedDetails clamps it
     * to the last entry.
     */
    public int currentPosition = 0;
    @BindView(3547)
    public FrameLayout flEmpty;
    /**
     * Defaults to -1 when the extra is absent; only MOCK_EXAM and PAPER values read the extra
     * intent fields and decorate the loaded entries.
     */
    public int origin;
    /**
     * Session origin and channel captured in initView and written back in onResume, which undoes
     * any change another screen made while this one was paused.
     */
    public int userType;
    public int userId;
    public boolean isEvaluate;
    public boolean isQuweiMock;
    /**
     * Set by loadQuestionRange to the record id of the last item in the requested range, and sent
     * with the request.
     */
    public String currentRecordId;
    /**
     * Holds one entry per wrongItems entry, in the same order; entries start as placeholders that
     * carry only the question id and record id.
     */
    public List<EMyPaperNoLevelListDataDetail> details = new ArrayList<>();
    public String mockId;
    public String recordSubId;
    public AnalysisSdkAdapter adapter;
    public String token;
    public int correctStatus;
    public boolean isTeacherCorrect;
    //考试
    public String examId;
    public String workId;
    public String mockUnitId;
    /**
     * While true, the next handleLoadedDetails calls notifyDataSetChanged once and clears the
     * flag; onGetQuestion sets it again.
     */
    public boolean adapterDirty = true;//数据是否为刷新状态
    @BindView(3697)
    public ImageView iv_mark;
    @BindView(4703)
    public TextView tv_mark;
    @BindView(4838)
    public TextView tv_title;
    @BindView(4485)
    public View titleBar;
    /**
     * Number of questions loaded on each side of a position by loadAroundPosition and
     * preloadBackward, and ahead of it by preloadForward.
     */
    public static final int PRELOAD_RANGE = 5;
    @BindView(3222)
    public LinearLayout analysisCardL;
    @BindView(3230)
    public LinearLayout analysisMoreLl;
    @BindView(3341)
    public LinearLayout collectLl;
    @BindView(3429)
    public LinearLayout draftPaperLl;
    @BindView(3339)
    public ImageView collect;
    @BindView(3342)
    public TextView collectText;
    @BindView(3836)
    public LinearLayout ll_error;

    @BindView(3261)
    public ImageView toBack;
    @BindView(3830)
    public LinearLayout ll_count;
    @BindView(4612)
    public TextView tv_do_count;
    @BindView(4541)
    public TextView tv_all_count;
    @BindView(4213)
    public EDownLoadView eDownLoadView;
    //手批相关
    public String manualCorrectSpuId;
    public boolean manualCorrectIsOnePaper;
    public List<String> manualCorrectEnableTypes;
    public int soldNumber;
    public boolean isManualCorrect;
    public String manualCorrectId;
    public String paperId;
    public ArrayList<ScoreReportWrongItem> wrongItems;
    /**
     * Set to the current item when a drag starts; onPageSelected compares it with the new page to
     * choose the preload direction.
     */
    public int lastSelectedPosition;//记录上次选择的页卡
    /**
     * Total shown in the counter when positive; otherwise the size of wrongItems is shown.
     */
    public int questionCount;
    public Call<String> currentCall;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_error_analysis_sdk_page;
    }

    @Override
    public void initListener() {
        // The check prevents a second register call, which EventBus rejects with an exception when
        // the subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
        RichText.initCacheDir(getApplicationContext());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving from page 3 to page 4 gives 3 < 4, so the next questions are preloaded;
                // moving back to page 2 preloads the earlier ones.
                if (lastSelectedPosition < position) {
                    preloadForward(position);
                } else {
                    preloadBackward(position);
                }
                currentPosition = position;
                // Before the first response, details may be empty or shorter than the position, so
                // the lookup is guarded.
                try {
                    updateTitleAndMark(details.get(currentPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is ViewPager's dragging state, so this records the page the swipe
                // started from.
                if (state == 1) {
                    lastSelectedPosition = viewPager.getCurrentItem();
                }
                beginPosition = viewPager.getCurrentItem();
                try {
                    int size = details.size();
                    // The bounds check keeps the collect button untouched until the entry at this
                    // page exists.
                    if (currentPosition >= 0 && currentPosition < size) {
                        updateCollectState(details.get(currentPosition));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        toBack.setOnClickListener(v -> onBackPressedSupport());
        collectLl.setOnClickListener(v -> toggleCollect());
        analysisMoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMorePopup();
            }
        });
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNativeAnalysis();
            }
        });
        draftPaperLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDrawings();

            }
        });
        analysisCardL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer-card button only closes this screen.
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // These session values are restored in onResume.
        userType = UserSession.getOrigin();
        userId = UserSession.getChannelOrDefault();
        examId = getIntent().getStringExtra("exam_id");
        mockUnitId = getIntent().getStringExtra("mock_unit_id");
        workId = getIntent().getStringExtra("work_id");
        examId = UserSession.resolveExamId(examId);
        accountKey = UserSession.getUserId();
        token = UserSession.getSsoId();
        origin = getIntent().getIntExtra("origin", -1);
        questionCount = getIntent().getIntExtra("question_count", 0);
        beginPosition = getIntent().getIntExtra("begin_position", 0);
        submitTime = getIntent().getLongExtra("submit_time", 0L);
        isEvaluate = getIntent().getBooleanExtra("is_evaluate", false);
        isQuweiMock = getIntent().getBooleanExtra("is_quwei_mock", false);
        correctStatus = getIntent().getIntExtra("correct_status", 0);
        isTeacherCorrect = getIntent().getBooleanExtra("is_teacher_correct", false);
        // The manual-correction and paper extras are read only for mock and paper origins; for
        // other origins these fields keep their defaults, and mockId becomes "0" when the extra is
        // missing.
        if (origin == PaperOrigin.MOCK_EXAM.getValue() || origin == PaperOrigin.PAPER.getValue()) {
            recordSubId = getIntent().getStringExtra("record_sub_id");
            mockId = String.valueOf(getIntent().getIntExtra("mock_id", 0));
            manualCorrectEnableTypes = getIntent().getStringArrayListExtra("manual_correct_enable_type");
            soldNumber = getIntent().getIntExtra("manual_correct_sold_number", 0);
            manualCorrectSpuId = getIntent().getStringExtra("manual_correct_pay_spu_id");
            manualCorrectIsOnePaper = getIntent().getBooleanExtra("manual_correct_is_one_paper", false);
            isManualCorrect = getIntent().getBooleanExtra("is_manual_correct", false);
            manualCorrectId = getIntent().getStringExtra("manual_correct_id");
            paperId = getIntent().getStringExtra("paper_id");
        }
        // This list drives both the placeholders in details and the ids sent in each question
        // request.
        wrongItems = (ArrayList) getIntent().getSerializableExtra("question_ids");
        // With a work id, the adapter is built only after the work config arrives; otherwise it is
        // built at once with a null config.
        if (!TextUtils.isEmpty(workId)) {
            loadWorkConfig();
        } else {
            setupAnalysisAdapter(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RichText.recycle();
        EventBus.getDefault().unregister(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserSession.setOrigin(userType);
        UserSession.setChannel(userId);
    }

    /**
     * Builds ShareParams from session identity and the current question id, serializes it with
     * Gson and hands it to the feedback listener; nothing happens when no listener is registered,
     * and an index error on empty details is caught.
     */
    public final void jumpToNativeAnalysis() {
        try {
            ShareParams params = new ShareParams(UserSession.getPhone(), UserSession.getNickName(), UserSession.getVersionName(), UserSession.getAppIdOrDefault(), UserSession.getChannelOrDefault(),
                    "习题解析H5改原生", details.get(currentPosition).getQuestion_id(), null);
            FeedBackManager.FeedBackListener feedBackListener = FeedBackManager.getInstance().getListener();
            if (feedBackListener != null) {
                feedBackListener.onFeedBack(this, new Gson().toJson(params));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The collect button is shown only when the session origin is 1, the paper is neither a quwei
     * mock nor an evaluation, and the question form is 1, 2 or 5; every other case hides and
     * disables it.
     */
    public final void updateCollectVisibility(EMyPaperNoLevelListDataDetail detail) {
        if (1 == UserSession.getOrigin()) {
            if (isQuweiMock) {
                collectLl.setEnabled(false);
                collectLl.setVisibility(View.GONE);
            } else if (isEvaluate) {
                collectLl.setEnabled(false);
                collectLl.setVisibility(View.GONE);
            } else {
                if (detail.getForm() == 1 ||
                        detail.getForm() == 2 ||
                        detail.getForm() == 5) {
                    collectLl.setVisibility(View.VISIBLE);
                    collectLl.setEnabled(true);
                    collect.setImageResource(R.drawable.selector_collect_activated_black);
                    collectText.setTextColor(getResources().getColor(R.color.exercise_c7c829d));
                } else if (detail.getForm() == 4) {
                    collectLl.setEnabled(false);
                    collectLl.setVisibility(View.GONE);
                } else {
                    collectLl.setEnabled(false);
                    collectLl.setVisibility(View.GONE);
                }
            }
        } else {
            collectLl.setEnabled(false);
            collectLl.setVisibility(View.GONE);
        }
    }

    /**
     * 手批试卷，刷新购买状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseStatus(CorrectPurchaseStatusResponseBean bean) {
        // Runs on the main thread, because the handler writes to details, which the page views
        // also read.
        applyPurchaseStatus(bean);
    }

    /**
     * Copies the sold count and resolved answer type onto every entry, including placeholders,
     * then rebroadcasts them so other analysis screens can update; nothing is posted when the bean
     * is null or details is empty.
     */
    public final void applyPurchaseStatus(CorrectPurchaseStatusResponseBean bean) {
        if (bean != null) {
            List<String> enabledType = bean.getEnabled_type();
            if (!ListUtils.isEmptyList(details)) {
                for (int i = 0; i < details.size(); i++) {
                    EMyPaperNoLevelListDataDetail detail = details.get(i);
                    detail.setSold_num(bean.getSold_num());
                    detail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enabledType));
                }
                //刷新其他页面购买状态
                BuyCorrectAfterRefreshMockAnalysisEvent buyCorrectAfterRefreshMockAnalysisEvent = new BuyCorrectAfterRefreshMockAnalysisEvent();
                buyCorrectAfterRefreshMockAnalysisEvent.setEnabled_type(AnswerTypeUtils.resolveAnswerType(enabledType));
                buyCorrectAfterRefreshMockAnalysisEvent.setSold_num(bean.getSold_num());
                EventBus.getDefault().post(buyCorrectAfterRefreshMockAnalysisEvent);
            }
        }
    }

    /**
     * Chooses add or remove from the button's activated state, which updateCollectState and the
     * request callbacks keep matched to note_exist; the user id is read fresh from the session.
     */
    public final void toggleCollect() {
        EMyPaperNoLevelListDataDetail detail = details.get(currentPosition);
        String questionId = detail.getQuestion_id();
        String accountKey = UserSession.getUserId();
        if (!collect.isActivated()) {
            addCollectNote(accountKey, questionId, detail);
        } else {
            removeCollectNote(accountKey, questionId, detail);
        }
    }

    /**
     * 设置下载课件入口
     */
    public final void setupDownloadEntry() {
        // For screens that are not multi-paper manual corrections, the download view's visibility
        // is left as the layout sets it.
        if (isManualCorrect && !manualCorrectIsOnePaper) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("download_url"))) {
                OldExamListItemBean oldExamListItemBean = new OldExamListItemBean();
                oldExamListItemBean.setDownload_url(getIntent().getStringExtra("download_url"));
                oldExamListItemBean.setPdf_size(FileUtil.formatMegabytes(getIntent().getStringExtra("download_size")));
                oldExamListItemBean.setApp_name(getIntent().getStringExtra("download_name"));
                oldExamListItemBean.setMyManualPdf(true);
                ViewVisibilityUtils.setVisibilityByStatus(eDownLoadView);
                setupDownloadView(oldExamListItemBean);
            } else {
                eDownLoadView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the draft paper with the current question's drawing paths and undo paths; an
     * out-of-range position or a null entry does nothing.
     */
    public final void saveDrawings() {
        try {
            int size = details.size();
            if (currentPosition >= 0 && currentPosition < size) {
                EMyPaperNoLevelListDataDetail detail = details.get(currentPosition);
                if (detail != null) {
                    ActivityNavigator.startExerciseDraftPaper(activity, detail.paths, detail.undoPaths);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The popup receives the title bar's bottom edge as "showYPosition" so it can place itself
     * below the bar; the feedback option reuses jumpToNativeAnalysis.
     */
    public final void showMorePopup() {
        AnalysisTitleMorePopupDialog analysisTitleMorePopupDialog = new AnalysisTitleMorePopupDialog();
        analysisTitleMorePopupDialog.setMoreListener(new AnalysisTitleMorePopupDialog.MoreActionListener() {
            @Override
            public void onFontClicked() {
                ActivityNavigator.showFontSizeDialog(activity);
            }

            @Override
            public void onFeedbackClicked() {
                jumpToNativeAnalysis();
            }
        });
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("showYPosition", titleBar.getBottom());
        analysisTitleMorePopupDialog.setArguments(bundle);
        analysisTitleMorePopupDialog.show(fragmentTransaction, "analysisMorePop");

    }

    /**
     * Page fragments that subscribe to FontSizeEvent pick up the new size from this broadcast.
     */
    public final void postFontSizeChange(FontSizeEnum fontSize) {
        FontSizeEvent event = new FontSizeEvent();
        event.setFontSize(fontSize);
        EventBus.getDefault().post(event);
    }

    /**
     * Requests questions from beginPosition-5 to beginPosition+5, clipped to the list. With 20
     * items, position 3 gives 0..8 and position 17 gives 12..19 because 22 is clipped to 19.
     */
    public final void loadAroundPosition(int beginPosition) {
        int start = 0;
        int end = beginPosition + 5;
        if (beginPosition <= PRELOAD_RANGE - 1) {
            start = 0;
            if (end > details.size() - 1) {
                end = details.size();
                end--;
            }
        } else {
            start = beginPosition - PRELOAD_RANGE;
            if (end > details.size() - 1) {
                end = details.size();
                end--;
            }
        }

        loadQuestionRange(start, end);
    }

    /**
     * 预加载前一个题
     */
    public final void preloadBackward(int currentIndex) {
        // Checks the question two before the current one, or the first question when that index is
        // 0 or less, and if it is not loaded requests up to PRELOAD_RANGE questions ending just
        // before the current one. Current 8 with item 6 unloaded loads 3..7; current 2 checks item
        // 0 and loads 0..1.
        int backIndex = currentIndex - 2;
        int startIndex;
        if (backIndex <= 0) {//从当前题开始算，如果前边的题没有加载过，向前预加载PRELOAD_RANGE 个题
            if (!details.get(0).isLoaded()) {
                startIndex = currentIndex - PRELOAD_RANGE;
                if (startIndex <= 0) {
                    // At current 0 the range becomes (0, -1), which builds no ids, so no request
                    // is sent.
                    loadQuestionRange(0, currentIndex - 1);
                } else {
                    loadQuestionRange(startIndex, currentIndex - 1);
                }
            }
        } else {
            if (!details.get(backIndex).isLoaded()) {
                startIndex = currentIndex - PRELOAD_RANGE;
                if (startIndex <= 0) {
                    loadQuestionRange(0, currentIndex - 1);
                } else {
                    loadQuestionRange(startIndex, currentIndex - 1);
                }
            }
        }
    }

    /**
     * 预加载后一个题
     */
    public final void preloadForward(int currentIndex) {
        // Nothing is loaded when fewer than two questions follow the current one. With 20
        // questions, current 10 and item 12 unloaded load 12..15, and current 16 loads 18..19
        // because 21 is clipped.
        int nextIndex = currentIndex + 2;
        int endIndex;
        if (nextIndex > details.size() - 1) {//从当前题开始算，如果后边的题没有加载过，向后预加载PRELOAD_RANGE 个题
            return;
        } else {
            if (!details.get(nextIndex).isLoaded()) {
                endIndex = currentIndex + PRELOAD_RANGE;
                if (endIndex > details.size() - 1) {
                    loadQuestionRange(nextIndex, details.size() - 1);
                } else {
                    loadQuestionRange(nextIndex, endIndex);
                }
            }
        }
    }

    /**
     * Both bounds are inclusive. Ids a, b and c become "a,b,c" once the trailing comma is removed.
     */
    public final void loadQuestionRange(int start, int end) {
        StringBuilder idsBuilder = new StringBuilder();
        for (int i = start; i <= end; i++) {
            currentRecordId = wrongItems.get(i).getRecord_id();
            idsBuilder.append(wrongItems.get(i).getQuestion_id()).append(",");
        }
        if (!TextUtils.isEmpty(idsBuilder)) {
            loadQuestions(idsBuilder.replace(idsBuilder.length() - 1, idsBuilder.length(), "").toString(), start);
            // After each request the pager is sent back to beginPosition, which the scroll
            // listener keeps equal to the page being viewed.
            viewPager.setCurrentItem(beginPosition);
        }
    }

    public void loadQuestions(String ids, int start) {
        fetchAnalysisDetails(accountKey, examId, origin, currentRecordId, ids, start, manualCorrectId);
    }


    /**
     * When the session origin is 1, the request goes to the alternate service with the submit time
     * and manual-correction id; otherwise it goes to the main service with the point name, work id
     * and mock unit id. The response is parsed only for code 0 with a non-empty body, but the
     * loading dialog and empty overlay are hidden whatever the outcome.
     */
    public final void fetchAnalysisDetails(String accountKey, String examId, int origin, String recordId, String ids, int start, String manualCorrectId) {
        showLoadingDialog();
        if (UserSession.getOrigin() == 1) {
            currentCall = getAltApiService().getWrongQuestions(accountKey, recordId, origin, ids, examId, UserSession.getChannelOrDefault(), String.valueOf(submitTime), UserSession.getProductOrDefault(), manualCorrectId);
        } else {
            currentCall = getApiService().getQuestionParse(recordId, origin, ids, UserSession.getSsoId(), UserSession.getChannelOrDefault(), UserSession.getProductOrDefault(), PracticeRecord.getInstance().getPointName(), workId, mockUnitId);
        }
        callEnqueue(currentCall, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String result) {
                dismissLoadingDialog();
                flEmpty.setVisibility(View.GONE);
                if (code == 0 && !TextUtils.isEmpty(result)) {
                        handleLoadedDetails(result, start);
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                dismissLoadingDialog();
                flEmpty.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Entries from the parsed array are written into details at start+i, so a response with three
     * entries for start 5 fills positions 5, 6 and 7. Each entry is marked loaded so the preload
     * checks skip it.
     */
    public void handleLoadedDetails(String result, int start) {
        List<EMyPaperNoLevelListDataDetail> list = JsonUtils.parseList(result, EMyPaperNoLevelListDataDetail.class);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            EMyPaperNoLevelListDataDetail boardNoLevelListDataDetail = list.get(i);
            boardNoLevelListDataDetail.setLoaded(true);
            // Mock and paper entries get the intent's purchase status, sold count and identifiers,
            // which the server response does not carry.
            if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
                boardNoLevelListDataDetail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(manualCorrectEnableTypes));
                boardNoLevelListDataDetail.setSold_num(soldNumber);
                boardNoLevelListDataDetail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(manualCorrectEnableTypes));
                boardNoLevelListDataDetail.setMockId(mockId);
                boardNoLevelListDataDetail.setRecordSubId(recordSubId);
            } else if (origin == PaperOrigin.PAPER.getValue()) {
                boardNoLevelListDataDetail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(manualCorrectEnableTypes));
                boardNoLevelListDataDetail.setSold_num(soldNumber);
                boardNoLevelListDataDetail.setNativPaperId(paperId);
                boardNoLevelListDataDetail.setRecordSubId(recordSubId);
                boardNoLevelListDataDetail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(manualCorrectEnableTypes));
                boardNoLevelListDataDetail.setNativeExamId(examId);
            }
            int currentPosition = start + i;
            // The placeholder's question id and record id replace the server's, so later lookups
            // by question id, such as onEditNote, match the ids from the intent.
            if (currentPosition < details.size()) {
                boardNoLevelListDataDetail.setQuestion_id(details.get(currentPosition).getQuestion_id());
                boardNoLevelListDataDetail.setRecordId(details.get(currentPosition).getRecordId());
            }
            details.set(currentPosition, boardNoLevelListDataDetail);
        }
        // Keeps the index valid when details is shorter than the position, for example when the
        // start position is past the last question.
        if (this.currentPosition >= details.size()) {
            this.currentPosition = details.size() - 1;
        }
        EMyPaperNoLevelListDataDetail detail = details.get(this.currentPosition);
        // 网络请求回调后更新详情
        updateCollectState(detail);
        updateTitleAndMark(detail);

        // Only the first load after the flag is set triggers notifyDataSetChanged; later preloads
        // replace entries in details without notifying the adapter here.
        if (adapterDirty) {
            adapterDirty = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The title comes from the first subject's first_name and is hidden when it is missing. The
     * counter shows question_number when it is positive, otherwise position+1, over questionCount
     * or the size of wrongItems. At position 4 with question_number 0, questionCount 0 and 12
     * items, it reads "5" and "/12".
     */
    public final void updateTitleAndMark(EMyPaperNoLevelListDataDetail boardNoLevelListDataDetail) {
        if (boardNoLevelListDataDetail == null) {
            return;
        }
        List<EMyPaperErrorAnalysisData> subjects = boardNoLevelListDataDetail.getSubject();
        if (subjects != null && subjects.size() > 0) {
            if (!TextUtils.isEmpty(subjects.get(0).getFirst_name())) {
                tv_title.setText(subjects.get(0).getFirst_name());
                tv_title.setVisibility(View.VISIBLE);
            } else {
                tv_title.setVisibility(View.GONE);
            }
        } else {
            tv_title.setVisibility(View.GONE);
        }
        iv_mark.setActivated(boardNoLevelListDataDetail.getIs_signed());
        tv_mark.setText(boardNoLevelListDataDetail.getIs_signed() ? "已标记" : "标记");
        if (currentPosition >= 0 && currentPosition < wrongItems.size()) {
            ll_count.setVisibility(View.VISIBLE);
            if (wrongItems.get(currentPosition).getQuestion_number() > 0) {
                tv_do_count.setText(wrongItems.get(currentPosition).getQuestion_number() + "");
            } else {
                tv_do_count.setText((currentPosition + 1) + "");
            }
            if (questionCount > 0) {
                tv_all_count.setText("/" + questionCount);
            } else {
                tv_all_count.setText("/" + wrongItems.size());
            }
        }
        // Multi-paper manual corrections never show the counter, even after it is set above.
        if (isManualCorrect && !manualCorrectIsOnePaper) {
            ll_count.setVisibility(View.GONE);
        }
        updateCollectVisibility(boardNoLevelListDataDetail);
    }

    /**
     * A note_exist of 0 means not collected; any other value shows the button as active with the
     * remove text.
     */
    public final void updateCollectState(EMyPaperNoLevelListDataDetail boardNoLevelListDataDetail) {
        if (0 == boardNoLevelListDataDetail.getNote_exist()) {
            collect.setActivated(false);
            collectText.setText(getString(R.string.exercise_collection));
        } else {
            collect.setActivated(true);
            collectText.setText(getString(R.string.remove_collection));
        }
    }

    /**
     * The button and note_exist change only on code 0, so after a failure the next tap tries to
     * add again. The detail captured at tap time is the one updated, even if the page has changed
     * since.
     */
    public final void addCollectNote(String accountKey, String questionId, EMyPaperNoLevelListDataDetail detail) {
        callEnqueue(getAltApiService().setMyNotebook(questionId, accountKey, 0, "0"), new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String result) {
                if (code == 0) {
                    collect.setActivated(true);
                    detail.setNote_exist(1);
                    collectText.setText(getString(R.string.remove_collection));
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
            }
        });
    }

    /**
     * Mirrors addCollectNote: only a code 0 response clears the flag and resets the button.
     */
    public final void removeCollectNote(String accountKey, String questionId, EMyPaperNoLevelListDataDetail detail) {
        callEnqueue(getAltApiService().deleteNoteFromQuestion(questionId, accountKey), new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String result) {
                if (code == 0) {
                    collect.setActivated(false);
                    detail.setNote_exist(0);
                    collectText.setText(getString(R.string.exercise_collection));
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
            }
        });
    }

    /**
     * 加载老版下载view
     */
    public void setupDownloadView(final OldExamListItemBean oldExamListItemBean) {
        // Other-channel downloads are routed to startDownload, which posts the request rather than
        // downloading here.
        eDownLoadView.setOldExamListItemBean(oldExamListItemBean);
        eDownLoadView.onDownloadChanged();
        eDownLoadView.refreshDownloadState();
        eDownLoadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload() {
                startDownload(oldExamListItemBean);
            }
        });
    }

    /**
     * PDF解析下载
     */
    public void startDownload(OldExamListItemBean oldExamListItemBean) {
        // Builds a ContentBean describing the PDF and posts it on EventBus for a subscriber to
        // handle the download; a null bean or empty url only shows a toast. The count is -1 when
        // the record flag is empty, otherwise the parsed flag.
        if (oldExamListItemBean != null) {
            if (TextUtils.isEmpty(oldExamListItemBean.getDownload_url())) {
                ToastUtil.showToast(getString(R.string.exercise_cannot_download));
                return;
            }
            ContentBean contentBean = new ContentBean();
            contentBean.setName(oldExamListItemBean.getPdf_size());
            contentBean.setLink(oldExamListItemBean.getDownload_url());
            if (UserSession.getOrigin() == 1) {
                contentBean.setCategory(oldExamListItemBean.getName());
            } else {
                contentBean.setCategory(PracticeRecord.getInstance().getStatus());
            }
            contentBean.setImageUrl(PracticeRecord.getInstance().getExtra());
            contentBean.setLabel(PracticeRecord.getInstance().getZone());
            contentBean.setCount(TextUtils.isEmpty(PracticeRecord.getInstance().getFlag()) ? -1 : Integer.valueOf(PracticeRecord.getInstance().getFlag()));
            contentBean.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
            EventBus.getDefault().post(contentBean);
        } else {
            ToastUtil.showToast(getString(R.string.exercise_cannot_download));
        }
    }

    /**
     * Applies the edited note only when it belongs to the question on the current page; edits for
     * other questions are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditNote(AnalysisEditNoteEvent event) {
        if (ListUtils.isEmptyList(details) || details.size() <= currentPosition) {
            return;
        }
        EMyPaperNoLevelListDataDetail detail = details.get(currentPosition);
        if (detail != null && detail.getQuestion_id().equals(event.getQuestionId())) {
            detail.setNote(event.getNoteContent());
            detail.setNote_exist(1);
            collect.setActivated(true);
            collectText.setText(getString(R.string.remove_collection));
        }
    }

    /**
     * Replaces the entry at the event's position only when the mock ids match, so an event for
     * another mock leaves details untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMockSdkMsgListRefresh(EventMockSdkMsgListRefresh event) {
        EMyPaperNoLevelListDataDetail analysisListBeans = event.getAnalysisListBeans();
        int position = event.getPosition();
        if (analysisListBeans != null) {
            if (details != null && details.size() > position && details.get(position) != null && details.get(position).getMockId().equals(analysisListBeans.getMockId())) {
                details.set(position, analysisListBeans);
            }
        }
    }

    /**
     * Sets adapterDirty before loading, so the adapter is notified once this reload arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetQuestion(GetQuestionEvent event) {
        adapterDirty = true;
        loadAroundPosition(beginPosition);
    }

    /**
     * On success the loading dialog stays open until the first question request finishes; on a
     * non-zero code, null parse or failure only the dialog is dismissed, and no pages are set up.
     */
    public final void loadWorkConfig() {
        showLoadingDialog();
        callEnqueue(getAltApiService().getTssWorkInfo(workId), new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String result) {
                if (code == 0) {
                    WorkConfigBean workConfigBean = JsonUtils.fromJson(result, WorkConfigBean.class);
                    if (workConfigBean != null) {
                        setupAnalysisAdapter(workConfigBean);
                    } else {
                        dismissLoadingDialog();
                    }
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * currentPosition is set first so that the first handleLoadedDetails updates the starting
     * page. The adapter is attached before details is filled, then notified once the placeholders
     * are added. flEmpty is shown until the first response hides it, and an empty question list
     * closes the screen.
     */
    public final void setupAnalysisAdapter(WorkConfigBean workConfigBean) {
        currentPosition = beginPosition;
        adapter = new AnalysisSdkAdapter(getSupportFragmentManager(), details, origin, isManualCorrect, manualCorrectSpuId, wrongItems, paperId, correctStatus, isTeacherCorrect, workId, workConfigBean, mockId, mockUnitId);
        viewPager.setAdapter(adapter);
        if (isManualCorrect && !manualCorrectIsOnePaper) {
            ll_count.setVisibility(View.GONE);
            analysisCardL.setVisibility(View.GONE);
        }
        setupDownloadEntry();
        if (!ListUtils.isEmptyList(wrongItems)) {
            for (ScoreReportWrongItem item : wrongItems) {
                String id = item.getQuestion_id();
                EMyPaperNoLevelListDataDetail answerBean = new EMyPaperNoLevelListDataDetail();
                answerBean.setQuestion_id(id);
                answerBean.setRecordId(item.getRecord_id());
                details.add(answerBean);
            }
            adapter.notifyDataSetChanged();
            flEmpty.setVisibility(View.VISIBLE);
            loadAroundPosition(beginPosition);
        } else {
            finish();
        }
    }
}
