/*
 * Shows the graded analysis of a written mock paper after submission, with source material in a
 * top pager and one explanation page per question in a bottom pager, split by a draggable divider.
 * readArguments turns the intent's QuestionAnalysisArgument into one placeholder entry in details
 * per question, then requests full details for a window of questions around the start position.
 * loadAnalysis runs two requests in a chain: the explanation list is stored by question id in
 * explainMap, then the JSON behind json_url becomes materialExercise, which gets those
 * explanations merged in before the pagers are built. Swiping the bottom pager fetches further
 * windows, and each result overwrites entries of details in place; details is also handed to the
 * bottom adapter. EventBus supplies purchase-status and per-entry refresh events between
 * registration in initView and unregistration in onDestroy.
 */
package com.dalrotia.practice.activity.shenlun.mock;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.MockAnalysisBottomPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.MockAnalysisBottomPagerSdkAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.mycorrect.CorrectPurchaseStatusResponseBean;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean;
import com.dalrotia.practice.event.BuyCorrectAfterRefreshMockAnalysisEvent;
import com.dalrotia.practice.event.EventMockSdkMsgListRefresh;
import com.dalrotia.practice.widget.AnalysisTitleMorePopupDialog;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.google.gson.Gson;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;
import com.zzhoujay.richtext.RichText;

import app.util.ListUtils;
import app.util.FileUtil;
import app.util.ToastUtil;

import app.json.JsonUtils;

import app.navigation2.ActivityNavigator;
import app.navigation2.AnswerTypeUtils;
import app.navigation2.ViewVisibilityUtils;

import app.core.UserSession;
import app.account.PracticeRecord;
import bean.ContentBean;
import feedback.FeedBackManager;
import feedback.ShareParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import network.callback.TextApiCallback;
import network.callback.JsonApiCallback;

import retrofit2.Call;

/**
 * Mock 申论答题完之后点交卷,所做试卷解析
 */

public class MockShenLunAnalysisSdkActivity extends EBaseActivity implements View.OnClickListener {
    /**
     * Set from the argument, then reset to the pager's current item on every scroll-state change;
     * loadExercises moves the pager back to this index after each request.
     */
    public int startPosition;//下标0开始
    /**
     * Null until the text behind json_url parses; applyPurchaseStatus does nothing while it is
     * null.
     */
    public MaterialExercise materialExercise;
    /**
     * Question list from the argument; loadExercises indexes it with the same positions used for
     * details and the bottom pager.
     */
    public ArrayList<ScoreReportWrongItem> items;
    /**
     * Keyed by question id, so a later explanation with a repeated id replaces the earlier one.
     */
    public HashMap<String, MockShenLunAnalysisResponseBean.ExplainListBean> explainMap = new HashMap<>();
    public boolean manualCorrectOnePaper;//单独给这个页面用,是否是人工批改单个试卷
    /**
     * When this is true and manualCorrectOnePaper is false, the position text and analysis card
     * are hidden and the PDF download view may be shown.
     */
    public boolean manualCorrectMock;//单独给这个页面用,是否是人工批改MOCK考试
    /**
     * Stays -1 when the intent carries no extras.
     */
    public int showPartId = -1;
    /**
     * Text form of the argument's mock id; it is stamped onto mock-exam details and compared in
     * onEventMockSdkMsgListRefresh.
     */
    public String mockId;
    /**
     * Passed through AnswerTypeUtils.resolveAnswerType to give the buy status set on exercises and
     * details.
     */
    public List<String> enabledTypes;

    @BindView(R.id.title_bar)
    public RelativeLayout titleBar;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.title)
    public TextView fromWhere;
    @BindView(R.id.top_indicator_text)
    public DalrotiaMagicIndicator topIndicator;
    @BindView(R.id.pager_top)
    public ViewPagerFixed topViewPager;//材料部分
    @BindView(R.id.split_view)
    public SplitView splitView;
    @BindView(R.id.current_question_position)
    public TextView currentPosition;
    @BindView(R.id.analysis_card)
    public LinearLayout analysisCardLl;
    @BindView(R.id.analysis_more)
    public LinearLayout analysisMoreLl;
    @BindView(R.id.error_view)
    public EViewErrorView errorView;
    @BindView(R.id.bottom_indicator)
    public CircleIndicator bottomIndicator;
    @BindView(R.id.pager_bottom)
    public ViewPagerFixed bottomViewPager;
    @BindView(R.id.ly_download_container)
    public EDownLoadView eDownLoadView;

    /**
     * Null until setupPagers runs; onDetailsLoaded skips its refresh while it is null.
     */
    public MockAnalysisBottomPagerSdkAdapter bottomAdapter;
    public boolean zuoyeCorrectFinished;
    public int soldNum;
    public QuestionAnalysisArgument argument;
    /**
     * Compared with the PaperOrigin MOCK_EXAM and PAPER values to pick manualCorrectId and the
     * extra fields set on loaded details.
     */
    public int origin;

    /**
     * Starts null and is replaced with what UserSession.resolveExamId returns for null.
     */
    public String nativeExamId;
    public String paperId;
    public String recordSubId;
    public String workId;
    public String mockUnitId;
    public String manualCorrectId;
    public String userId;
    /**
     * Sent as a string only by the request used when UserSession.getOrigin() is 1.
     */
    public long submitTime = 0;

    /**
     * loadExercises overwrites this with the record id of the last item in each range, and
     * requestExercises sends that value as the record sub id.
     */
    public String recordId;//一题唯一


    /**
     * Captured only when a drag starts, so onPageSelected can compare the page before the swipe
     * with the new one.
     */
    public int currentIndex;//当前POSITION
    /**
     * Clamped to the last index of details after each detail load.
     */
    public int lastPosition = 0;//最近选中的POSITION

    /**
     * Integer halving gives 2, the look-ahead distance used by preloadAfter and preloadBefore.
     */
    public static final int PRELOAD_COUNT = 5;//每次预前加载的个数
    /**
     * Cleared by the first onDetailsLoaded, so only that call refreshes the bottom adapter.
     */
    public boolean needsRefresh = true;//需要刷新

    /**
     * Holds one placeholder per item, built in readArguments; loaded entries replace placeholders
     * by index, so its size does not change after that.
     */
    public ArrayList<EMyPaperNoLevelListDataDetail> details = new ArrayList<>();


    @Override
    public int getLayout() {
        return R.layout.exercise_activity_shenlun_analysis_sdk;
    }

    /**
     * Empty hook that initView calls before registering with EventBus.
     */
    public void initExtraViews() {

    }

    @Override
    public void initData() {
        // readArguments must run first, because loadAnalysis reads argument.
        readArguments();
        loadAnalysis();
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        fromWhere.setOnClickListener(this);
        analysisMoreLl.setOnClickListener(this);
        analysisCardLl.setOnClickListener(this);
        bottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A target position above the page held at drag start means the user moved
                // forward, so the questions after it are prefetched; otherwise the questions
                // before it are.
                if (currentIndex < position) {//向右划,position+1,currentIndex== position-1;
                    preloadAfter(position);
                } else {//向左划
                    preloadBefore(position);
                }

                lastPosition = position;
                // Exceptions while updating the position text or refreshing the adapter are
                // logged, so a page change never crashes the screen.
                try {
                    // Positions are zero-based, so the text shows position + 1 out of the adapter
                    // count, e.g. page index 2 of 8 shows 3 of 8.
                    updatePositionText(position + 1, bottomViewPager.getAdapter().getCount());
                    bottomAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Taken only at drag start, so the value still holds the page shown before the
                // swipe when onPageSelected runs.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    currentIndex = bottomViewPager.getCurrentItem();
                }
                startPosition = bottomViewPager.getCurrentItem();
                try {
                    int size = details.size();
                    if (lastPosition < 0) {
                    } else if (lastPosition >= size) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void initView() {
        // The rich-text cache directory is set up before any page can render rich text.
        RichText.initCacheDir(getApplicationContext());
        initExtraViews();
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The top indicator uses the current skin's main colour; the bottom indicator gets the
        // selected-dot drawable.
        topIndicator.indicatorColor = getResources().getColor(UserSession.getSkinMainColor());
        splitView.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        int colorResId = R.drawable.shape_circle_point_select;
        Drawable drawable = getResources().getDrawable(colorResId);
        bottomIndicator.selectedDrawable = drawable;
    }

    /**
     * Reads the argument, sets the title mode, builds the details placeholders and starts the
     * first detail request; with no questions it finishes the activity.
     */
    public final void readArguments() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            argument = (QuestionAnalysisArgument) data.getSerializable("question_analysis_arg");
            startPosition = argument.getBeginPosition();
            showPartId = argument.getShowPartId();
            enabledTypes = argument.getEnabled_type();
            soldNum = argument.getSold_num();
            manualCorrectOnePaper = argument.isManualCorrectOnePaper();//是否是人工批改单个试卷
            manualCorrectMock = argument.isManualCorrectMock();//是否是人工批改MOCK考试
            zuoyeCorrectFinished = argument.isZuoyeCorrectStatusFinish();//作业批改是否完成
            paperId = argument.getPaperId();//原生试卷需要参数
            recordSubId = argument.getRecordSubId();
            workId = argument.getWorkId();
            mockUnitId = argument.getMock_unit_id();
            mockId = String.valueOf(argument.getMock_id());
            submitTime = argument.getSubmit_time();
            // nativeExamId is still null here, so this stores whatever the session resolves for
            // null.
            nativeExamId = UserSession.resolveExamId(nativeExamId);
            userId = UserSession.getUserId();
            origin = argument.getOrigin();
            // A manual-correct id is kept only for mock-exam and paper origins; for any other
            // origin it stays null when it is sent.
            if (origin == PaperOrigin.MOCK_EXAM.getValue() || origin == PaperOrigin.PAPER.getValue()) {
                manualCorrectId = argument.getManual_correct_id();
            }
            lastPosition = startPosition;
            items = argument.getItems();//所有题ID
        }

        // Manual-correct mock mode picks the title; in the "my correct" variant it also blanks the
        // position text and hides the analysis card.
        if (manualCorrectMock) {//人工批改 MOCK考试
            if (manualCorrectOnePaper) {//人工批改结果/私教老师人工批改结果
                fromWhere.setText(getString(R.string.exercise_manual_correct_report));
            } else {//我的批改/离线批改
                fromWhere.setText(getString(R.string.exercise_my_correct));
                currentPosition.setText("");//隐藏题号
                analysisCardLl.setVisibility(View.GONE);//隐藏解析卡
            }
        }

        // Each placeholder keeps the question id and record id from its item, so loaded details
        // can be matched back by index.
        if (!ListUtils.isEmptyList(items)) {
            for (ScoreReportWrongItem item : argument.getItems()) {
                String question_id = item.getQuestion_id();
                EMyPaperNoLevelListDataDetail detail = new EMyPaperNoLevelListDataDetail();
                detail.setQuestion_id(question_id);
                detail.setRecordId(item.getRecord_id());
                details.add(detail);
            }
            // The first window of details is fetched around the start position before the analysis
            // request of initData.
            loadAround(startPosition);
        } else {
            this.finish();
        }


    }


    /**
     * @param start 起始下标
     * @param end   结束下标(含)
     */
    public final void loadExercises(int start, int end) {
        // Joins the question ids of the inclusive range with commas and drops the trailing comma,
        // e.g. items 2..4 give "q2,q3,q4" from "q2,q3,q4,".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = start; i <= end; i++) {
            recordId = items.get(i).getRecord_id();
            stringBuilder.append(items.get(i).getQuestion_id());
            stringBuilder.append(",");
        }
        // The builder is empty only when start is greater than end, e.g. preloadBefore at position
        // 0 asks for 0..-1; then no request is sent.
        if (!TextUtils.isEmpty(stringBuilder)) {
            stringBuilder.replace(stringBuilder.length() - 1, stringBuilder.length(), "");
            requestExercises(stringBuilder.toString(), start);
            bottomViewPager.setCurrentItem(startPosition);
        }
    }

    /**
     * Used as the hint text in the feedback ShareParams.
     */
    public String getWriteHint() {
        return getResources().getString(R.string.mock_can_write_shenlun_analysis);
    }

    /**
     * Fills requestExplain from the activity's fields; recordId holds the record id of the last
     * question in the range just built.
     */
    public void requestExercises(String id, int startPosition) {
        requestExplain(userId, nativeExamId, origin, recordId, id, startPosition, manualCorrectId);
    }

    /**
     * @param nativeExamId  考试类型
     * @param origin        数据来源
     * @param recordSubId   子ID
     * @param questionId    问题IDs
     * @param startPosition 问题起始位
     */
    public final void requestExplain(final String userId, final String nativeExamId, final int origin, final String recordSubId, final String questionId, final int startPosition, final String mc_id) {
        // When UserSession.getOrigin() is 1 the wrong-question endpoint is called with user id,
        // submit time and manual-correct id; otherwise the question-parse endpoint is called with
        // the SSO id, point name, work id and mock unit id.
        showLoadingDialog();
        if (UserSession.getOrigin() == 1) {
            explainCall = getApiService().getWrongQuestions(userId, recordSubId, origin, questionId, nativeExamId, UserSession.getChannelOrDefault(), String.valueOf(submitTime), UserSession.getProductOrDefault(), mc_id);
        } else {
            explainCall = getApiService().getQuestionParse(recordSubId, origin, questionId, UserSession.getSsoId(), UserSession.getChannelOrDefault(), UserSession.getProductOrDefault(),
                    PracticeRecord.getInstance().getPointName(), workId, mockUnitId);
        }
        // explainCall always holds the latest request. Only a zero code with non-empty data
        // reaches onDetailsLoaded; any other result just closes the loading dialog.
        callEnqueue(explainCall, new JsonApiCallback() {
            @Override

            public void onSuccess(Call<String> call, int code, String message, String data) {
                dismissLoadingDialog();
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    onDetailsLoaded(data, startPosition);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Second step of loadAnalysis: it parses the explanation list, then fetches the exercise JSON
     * from json_url; a null parse shows the error view with code 1.
     */
    public void handleAnalysisResponse(String data) {
        MockShenLunAnalysisResponseBean responseBean = JsonUtils.fromJson(data, MockShenLunAnalysisResponseBean.class);
        if (responseBean == null) {
            dismissLoadingDialog();
            showError(1);
            return;
        }
        List<MockShenLunAnalysisResponseBean.ExplainListBean> explain_list = responseBean.getExplain_list();
        // The map must be filled before the URL fetch finishes, because applyExplains reads it
        // when the text arrives.
        if (explain_list != null) {
            for (MockShenLunAnalysisResponseBean.ExplainListBean e : explain_list) {
                explainMap.put(e.getQuestion_id(), e);
            }
        }
        String json_url = responseBean.getJson_url();
        callEnqueue(getApiService().fetchUrl(json_url), new TextApiCallback() {
            @Override

            public void handleText(String data) {
                dismissLoadingDialog();
                // The split view is shown as soon as any text comes back, even if parsing then
                // fails and the error view appears over it.
                splitView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data)) {
                    materialExercise = JsonUtils.fromJson(data, MaterialExercise.class);
                    if (materialExercise != null) {
                        applyExplains(materialExercise);
                        setupPagers(materialExercise);
                    } else {
                        showError(1);
                    }
                } else {
                    showError(1);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
                showError(code);
            }
        });
    }

    /**
     * Copies explanation fields onto each exercise whose question id is in explainMap; exercises
     * without an entry stay unchanged. The question answer feeds both the out-question answer and
     * answer style B.
     */
    public final void applyExplains(MaterialExercise exercise) {
        for (Exercise e : exercise.getExercises()) {
            MockShenLunAnalysisResponseBean.ExplainListBean explain = explainMap.get(e.question_id);
            if (explain != null) {
                e.duration = explain.getDuration();
                e.score = explain.getScore();
                e.answer_explain = explain.getAnswer_explain();
                e.setStem_source(explain.getStem_source());
                e.setStep_explanation(explain.getTip());
                e.explain_a = explain.getQuestion_explain();
                e.setOut_question_answer(explain.getQuestion_answer());
                e.setQuestion_source(explain.getQuestion_source());
                e.setSubject(explain.getSubject());
                e.setAnswerStyleB(explain.getQuestion_answer());
                e.setVideo_explain_url(explain.getQuestion_media());
                e.setIs_show_explain(explain.getIs_show_explain());
                e.setTeacher_comment(explain.getTeacher_comment());
                e.setIs_correct_done(explain.getIs_correct_done());
                e.setAllow_correct(explain.getAllow_correct());
                e.setNote(explain.getNote());
                e.setImages(explain.getNote_images());
                e.setIs_essay(explain.getIs_essay());
                e.setManual_correct(explain.getManual_correct());
                e.setSold_num(soldNum);
                e.setMockId(argument.getMock_id());
                e.setRecordSubId(argument.getRecordSubId());
                e.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enabledTypes));
                // canShowAnalysis returns true here, so the else branch runs. When it returns
                // false, session origins 2 and 3 still show the user score, and other origins show
                // it only when allow_correct is 1, else "--".
                if (!canShowAnalysis()) {
                    if (UserSession.getOrigin() == 3 || UserSession.getOrigin() == 2) {
                        e.userScore = explain.getUser_score();
                    } else {
                        if (explain.getAllow_correct() == 1) {//可以批改
                            e.userScore = explain.getUser_score();
                        } else {
                            e.userScore = "--";
                        }
                    }

                } else {
                    e.userScore = explain.getUser_score();
                }
            }

        }
    }

    /**
     * An empty exercise list returns early, leaving both pagers without adapters and bottomAdapter
     * null.
     */
    public final void setupPagers(MaterialExercise exercise) {
        if (exercise.getExercises().isEmpty()) {
            return;
        }
        TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getSupportFragmentManager(), exercise.getMultiMaterialContent(), "");//材料
        topViewPager.setAdapter(topPagerAdapter);
        topIndicator.bindViewPager(topViewPager);
        BuyCorrectAfterRefreshMockAnalysisEvent event = new BuyCorrectAfterRefreshMockAnalysisEvent();
        event.setSold_num(soldNum);
        event.setEnabled_type(AnswerTypeUtils.resolveAnswerType(enabledTypes));//能否批改
        // The adapter gets details as well, the list that onDetailsLoaded and the refresh event
        // overwrite by index.
        bottomAdapter = new MockAnalysisBottomPagerSdkAdapter(getSupportFragmentManager(), exercise.getExercises(), canShowAnalysis(), activity, argument.isQuweiMock(), argument.isManualCorrectMock(), argument.getPay_goods_spu_id(), zuoyeCorrectFinished, details, mockUnitId);
        bottomViewPager.setAdapter(bottomAdapter);
        bottomIndicator.setViewPager(bottomViewPager);
        // The position text is set once here from the selected item; later updates come from
        // onPageSelected. Then the download view is set up.
        bottomViewPager.setCurrentItem(startPosition);
        //初始化指示器内容
        if (exercise.getExercises() != null)
            if (exercise.getExercises().size() > 0)
                updatePositionText(bottomViewPager.getCurrentItem() + 1, exercise.getExercises().size());

        setupDownloadView();
    }

    //刷新id对应试卷的购买状态
    public final void applyPurchaseStatus(CorrectPurchaseStatusResponseBean bean) {
        // Every exercise gets the same status, and the event is posted so other subscribers
        // receive the new buy status and sold count.
        if (bean != null) {
            List<String> enabledTypes = bean.getEnabled_type();
            if (materialExercise != null) {
                for (Exercise exercise : materialExercise.getExercises()) {
                    exercise.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enabledTypes));
                    exercise.setSold_num(bean.getSold_num());
                }
                BuyCorrectAfterRefreshMockAnalysisEvent event = new BuyCorrectAfterRefreshMockAnalysisEvent();
                event.setEnabled_type(AnswerTypeUtils.resolveAnswerType(enabledTypes));//能否批改
                event.setSold_num(bean.getSold_num());
                EventBus.getDefault().post(event);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMockSdkMsgListRefresh(EventMockSdkMsgListRefresh event) {
        EMyPaperNoLevelListDataDetail tag = event.getAnalysisListBeans();
        int position = event.getPosition();
        if (tag != null) {
            if (details != null && details.size() > position)
                if (details.get(position) != null) {
                    if (details.get(position).getMockId().equals(tag.getMockId())) {
                        details.set(position, tag);
                    }
                }
        }
    }

    /**
     * Only the "my correct" variant of manual-correct mock mode shows the PDF download; with no
     * download URL the view is hidden.
     */
    public final void setupDownloadView() {
        //人工批改 批改结果pdf下载
        if (manualCorrectMock && !manualCorrectOnePaper) {
            if (TextUtils.isEmpty(argument.getDownload_url())) {
                eDownLoadView.setVisibility(View.GONE);
                return;
            }
            OldExamListItemBean bean = new OldExamListItemBean();
            bean.setDownload_url(argument.getDownload_url());
            // The download size from the argument is formatted as megabytes for display.
            bean.setPdf_size(FileUtil.formatMegabytes(argument.getDownload_size()));
            bean.setApp_name(argument.getDownload_name());
            bean.setMyManualPdf(true);//pdf下载
            ViewVisibilityUtils.setVisibleIfRoleOne(eDownLoadView);
            bindDownloadView(bean);
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow and the title both act as back; the analysis card closes this screen.
        switch (v.getId()) {
            case R.id.back:
            case R.id.title:
                onBackPressedSupport();
                break;
            case R.id.analysis_more:
                showMorePopup();
                break;
            case R.id.analysis_card:
                this.finish();//关闭解析卡
                break;
            default:
                break;
        }
    }


    /**
     * The popup opens just below the title bar, at the bar's bottom edge in pixels passed as
     * showYPosition. The font option opens the font-size dialog and the feedback option calls
     * shareAnalysis.
     */
    public final void showMorePopup() {
        final AnalysisTitleMorePopupDialog morePopupDialog = new AnalysisTitleMorePopupDialog();
        morePopupDialog.setMoreListener(new AnalysisTitleMorePopupDialog.MoreActionListener() {
            @Override
            public void onFontClicked() {
                ActivityNavigator.showFontSizeDialog(activity);
            }

            @Override
            public void onFeedbackClicked() {
                shareAnalysis();//申论材料不用判断
            }
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("showYPosition", titleBar.getBottom());
        morePopupDialog.setArguments(bundle);
        morePopupDialog.show(ft, "analysisMorePop");
    }

    /**
     * Sends user details, the hint text and the current question id as Gson JSON to the registered
     * feedback listener; with no listener nothing is sent, and exceptions are logged.
     */
    public final void shareAnalysis() {
        try {
            ShareParams shareParams = new ShareParams(UserSession.getPhone(), UserSession.getNickName(), UserSession.getVersionName(), UserSession.getAppIdOrDefault(), UserSession.getChannelOrDefault(), getWriteHint(), currentQuestionId(), null);
            FeedBackManager.FeedBackListener feedBackListener = FeedBackManager.getInstance().getListener();
            if (feedBackListener != null) {
                feedBackListener.share(this, new Gson().toJson(shareParams));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns "" when the pager or its adapter is missing, or when the current item is past the
     * adapter's exercise list.
     */
    public final String currentQuestionId() {
        String quesion_id = "";
        if (bottomViewPager != null)
            if (bottomViewPager.getAdapter() != null) {
                MockAnalysisBottomPagerAdapter adapter = (MockAnalysisBottomPagerAdapter) bottomViewPager.getAdapter();
                int position = bottomViewPager.getCurrentItem();
                if (position < adapter.exercises.size())
                    quesion_id = adapter.exercises.get(position).question_id;
            }
        return quesion_id;

    }

    /**
     * The string resource formats current over total; in the "my correct" variant the text is
     * blanked right after, so no question number shows.
     */
    public void updatePositionText(int current, int total) {
        currentPosition.setText(getString(R.string.exercise_practice_current_position, current, total));
        if (manualCorrectMock && !manualCorrectOnePaper) {//我的批改/离线批改时隐藏题号
            currentPosition.setText("");
        }
    }


    /**
     * Returns true here, so applyExplains always copies the user score and the bottom adapter is
     * told analysis may be shown.
     */
    public boolean canShowAnalysis() {
        return true;
    }

    /**
     * First request of the analysis chain, also rerun by the error view's retry button. A non-zero
     * code or a failure shows a toast instead of the error view.
     */
    public void loadAnalysis() {
        showLoadingDialog();
        callEnqueue(getApiService().getExpoundingStepExplain(argument.getRecordSubId(), UserSession.getUserId(), argument.getOrigin(), UserSession.getExamId(), UserSession.getChannelOrDefault(), argument.getManual_correct_id()), new JsonApiCallback() {
            @Override

            public void onSuccess(Call<String> call, int code, String msg, String data) {
                if (code == 0) {
                    handleAnalysisResponse(data);
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * The error view gets a back button and a retry that hides the view and reruns loadAnalysis;
     * code is 1 for parse problems, or the failed request's code.
     */
    public void showError(int code) {
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setBackVisible(true)
                .setBackClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressedSupport();
                    }
                })
                .setErrorCode(code)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorView.setVisibility(View.GONE);
                        loadAnalysis();
                    }
                });
        errorView.setConfig(builder.build());
    }


    public Call<String> explainCall;

    /**
     * Requests the window from PRELOAD_COUNT before to PRELOAD_COUNT after position, with the
     * start floored at 0 and the end capped at the last index. With 12 details, position 3 gives
     * 0..8 and position 9 gives 4..11.
     */
    public final void loadAround(int position) {
        int tempStart;
        int tempEnd;
        if (position <= PRELOAD_COUNT - 1) {
            tempStart = 0;
            tempEnd = position + PRELOAD_COUNT;
            if (tempEnd > details.size() - 1) {
                tempEnd = details.size();
                tempEnd--;
            }
        } else {
            tempStart = position - PRELOAD_COUNT;
            tempEnd = position + PRELOAD_COUNT;
            if (tempEnd > details.size() - 1) {
                tempEnd = details.size();
                tempEnd--;
            }
        }
        loadExercises(tempStart, tempEnd);
    }

    /**
     * @param position 当前选中位置
     */
    public final void preloadAfter(int position) {
        int tempStart = position + PRELOAD_COUNT / 2;
        if (tempStart <= details.size() - 1 && !details.get(tempStart).isLoaded()) {
            int tempEnd = position + PRELOAD_COUNT;
            if (tempEnd > details.size() - 1) {
                tempEnd = details.size() - 1;
            }
            loadExercises(tempStart, tempEnd);
        }
    }

    /**
     * Looks two pages back, floored at 0; when that entry is not loaded it requests the
     * PRELOAD_COUNT pages before position, floored at 0. Position 7 checks 5 and loads 2..6.
     */
    public final void preloadBefore(int position) {
        int index = position - PRELOAD_COUNT / 2;//左边界
        if (index <= 0) {
            index = 0;
        }
        if (!details.get(index).isLoaded()) {
            int tempStart = position - PRELOAD_COUNT;
            if (tempStart <= 0) {//左边界
                loadExercises(0, position - 1);
            } else {
                loadExercises(tempStart, position - 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseStatusEvent(CorrectPurchaseStatusResponseBean bean) {
        applyPurchaseStatus(bean);
    }


    /**
     * Stores each parsed detail, marked loaded, at startPosition + i; the question id and record
     * id come from the placeholder there, so the response must follow the order of the request.
     */
    public void onDetailsLoaded(String json, int startPosition) {
        List<EMyPaperNoLevelListDataDetail> list;
        list = JsonUtils.parseList(json, EMyPaperNoLevelListDataDetail.class);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            EMyPaperNoLevelListDataDetail detail = list.get(i);
            detail.setLoaded(true);

            // Mock-exam details carry the mock id and record sub id, paper details carry the paper
            // id, record sub id and exam id; both get the buy status and sold count.
            if (origin == PaperOrigin.MOCK_EXAM.getValue()) {
                detail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enabledTypes));
                detail.setSold_num(soldNum);
                detail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enabledTypes));
                detail.setMockId(mockId);//mock考试
                detail.setRecordSubId(recordSubId);//mock考试
            } else if (origin == PaperOrigin.PAPER.getValue()) {
                detail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enabledTypes));
                detail.setSold_num(soldNum);
                detail.setNativPaperId(paperId);
                detail.setRecordSubId(recordSubId);
                detail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enabledTypes));
                detail.setNativeExamId(nativeExamId);//智学卷
            }
            if (startPosition + i < details.size()) {
                //1.题idmockid map对应关系 2.原生试卷recordId对应关系
                detail.setQuestion_id(details.get(startPosition + i).getQuestion_id());
                detail.setRecordId(details.get(startPosition + i).getRecordId());
            }
            details.set(startPosition + i, detail);
        }
        // Keeps lastPosition a valid index of details.
        if (lastPosition >= details.size()) {
            lastPosition = details.size() - 1;
        }
        // Only the first load refreshes the adapter here; later loads depend on the refresh in
        // onPageSelected.
        if (needsRefresh) {
            needsRefresh = false;
            if (bottomAdapter != null)
                bottomAdapter.notifyDataSetChanged();
        }
    }


    //下载
    public void bindDownloadView(OldExamListItemBean bean) {
        eDownLoadView.setOldExamListItemBean(bean);
        eDownLoadView.onDownloadChanged();
        eDownLoadView.refreshDownloadState();
        eDownLoadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload() {
                startDownload(bean);
            }
        });
    }

    /**
     * Posts a ContentBean on EventBus for some other subscriber to handle the download; a null
     * bean or an empty URL shows a "cannot download" toast instead.
     */
    public void startDownload(OldExamListItemBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getDownload_url())) {
                ContentBean content = new ContentBean();
                content.setName(bean.getPdf_size());
                content.setLink(bean.getDownload_url());
                // The category comes from the bean's name when the session origin is 1, otherwise
                // from the practice record's status.
                if (UserSession.getOrigin() == 1) {
                    content.setCategory(bean.getName());
                } else {
                    content.setCategory(PracticeRecord.getInstance().getStatus());
                }
                content.setImageUrl(PracticeRecord.getInstance().getExtra());
                content.setLabel(PracticeRecord.getInstance().getZone());
                // The count is -1 when the practice record's flag is empty, otherwise the flag
                // parsed as an integer.
                content.setCount(TextUtils.isEmpty(PracticeRecord.getInstance().getFlag()) ? -1 : Integer.valueOf(PracticeRecord.getInstance().getFlag()));
                content.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
                EventBus.getDefault().post(content);
            } else {
                ToastUtil.showToast(getString(R.string.exercise_cannot_download));
            }

        } else {
            ToastUtil.showToast(getString(R.string.exercise_cannot_download));
        }
    }


}
