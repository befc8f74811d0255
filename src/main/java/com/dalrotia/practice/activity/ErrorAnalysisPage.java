/*
 * Shows the answer analysis for a list of wrong questions in a ViewPager, fetching analysis
 * content in batches around the visible page. initView reads the launch extras. Then setupAdapter
 * runs at once, or after loadWorkConfig fetches a work config, and fills details with one
 * placeholder per wrong item in wrongItems order before loading a window around beginPosition.
 * Page changes call preloadNext or preloadPrevious, which go through loadRange and
 * fetchErrorAnalysis. onDetailsLoaded then overwrites placeholders at the given offset and
 * refreshes the header and collect controls. EventBus events update notes and manual-correction
 * status or trigger reloads, and the collect button adds or removes the current question from the
 * notebook.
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
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.analysis.AnalysisAdapter;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.analysis.EMyPaperErrorAnalysisData;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.mycorrect.CorrectPurchaseStatusResponseBean;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.BuyCorrectAfterRefreshMockAnalysisEvent;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.dalrotia.practice.widget.AnalysisTitleMorePopupDialog;
import com.dalrotia.practice.widget.EDownLoadView;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import app.util.ListUtils;
import app.util.FileUtil;
import app.util.ToastUtil;

import app.json.JsonUtils;

import app.account.PracticeRecord;

import app.core.UserSession;

import app.navigation2.ActivityNavigator;
import app.navigation2.AnswerTypeUtils;
import app.navigation2.ViewVisibilityUtils;

import bean.ContentBean;

import network.callback.JsonApiCallback;

import feedback.FeedBackManager;
import feedback.ShareParams;

import event.FontSizeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * @description: 错题列表的答案页面
 */
public class ErrorAnalysisPage extends EBaseActivity {
    /**
     * Number of questions requested on each side of a page; for example loadAroundPosition(12)
     * requests indexes 7 to 17, clipped to the last slot of details.
     */
    public static final int PRELOAD_RANGE = 5;

    @BindView(R2.id.title_bar) public View titleBar;
    @BindView(R2.id.tv_title) public TextView tv_title;
    @BindView(R2.id.iv_mark) public ImageView iv_mark;
    @BindView(R2.id.tv_mark) public TextView tv_mark;
    @BindView(R2.id.ll_count) public LinearLayout ll_count;
    @BindView(R2.id.tv_do_count) public TextView tv_do_count;
    @BindView(R2.id.tv_all_count) public TextView tv_all_count;
    @BindView(R2.id.ll_error) public LinearLayout ll_error;
    @BindView(R2.id.view) public FrameLayout flEmpty;
    @BindView(R2.id.toBack) public ImageView  toBack;
    @BindView(R2.id.viewpager) public ViewPager  viewPager;
    @BindView(R2.id.collect) public ImageView collect;
    @BindView(R2.id.collect_ll) public LinearLayout collectLl;
    @BindView(R2.id.collection_question_tv) public TextView collectText;
    @BindView(R2.id.analysis_card_l) public LinearLayout analysisCardL;
    @BindView(R2.id.analysis_more_ll) public LinearLayout analysisMoreLl;
    @BindView(R2.id.draft_paper_ll) public LinearLayout draftPaperLl;
    @BindView(R2.id.eDownLoadView) public EDownLoadView eDownLoadView;
    public String manualCorrectId;
    public Call<String> call;
    /**
     * Sent as a string to getWrongQuestions; it stays 0 when the submit_time extra is absent.
     */
    public long submitTime = 0; // 答题结果的提交时间 （与解析的内容有关）
    public String recordSubId;
    /**
     * Hold the UserSession origin and channel read in initView; onResume writes them back.
     */
    public int userType,userId;
    public AnalysisAdapter adapter;
    /**
     * One entry per wrong item, index-aligned with wrongItems; it starts as placeholders holding
     * only question and record ids, and onDetailsLoaded replaces slots with loaded entries.
     */
    public List<EMyPaperNoLevelListDataDetail> details = new ArrayList<>();
    /**
     * {@link PaperOrigin}
     */
    public int origin;
    /**
     * Starts from the begin_position extra and is reset to the pager's current item on every
     * scroll-state change; it is the page reloads centre on and the fallback question number in
     * the header.
     */
    public int beginPosition; // 初始位置
    /**
     * Index into details of the page on screen; set to beginPosition in setupAdapter and to each
     * selected page afterwards.
     */
    public int currentIndex = 0; // 当前显示的位置
    public String examId;
    public int questionCount; // 从上个界面传过来的题目总数量
    /**
     * Overwritten by loadRange with the record id of the last item in the requested range, then
     * sent with that batch's request.
     */
    public String recordId;

    /**
     * Page captured when a drag starts; onPageSelected compares the new page with it to choose the
     * preload direction.
     */
    public int currentPage;    // 当前翻到的页数


    public String mockId;
    public String token;
    /**
     * Holds UserSession.getUserId() and is passed as the first argument of getWrongQuestions.
     */
    public String paperKey;
    public String workId;
    public String paperId;

    public boolean isManualCorrect;    // 是否是人工批改
    public boolean isTeacherCorrect;   // 是否人工批改的老师版本
    public int correctStatus;          // 批改的状态

    public ArrayList<ScoreReportWrongItem> wrongItems;
    /**
     * When true, the next successful load calls notifyDataSetChanged once and clears it;
     * onGetQuestion sets it again.
     */
    public boolean needsRefresh = true;                  // 是否需要刷新的标识符


    public boolean isOnePaper;         //是否用单科包批改

    public boolean isEvaluate;         //是否是测评
    public boolean isQuweiMock;        //是否是趣味模考
    public String payGoodsId;          //权益商品ID


    public int soldNum;                //已批改份数

    /**
     * Turned by AnswerTypeUtils.resolveAnswerType into the manual buy status stamped on each
     * loaded detail.
     */
    public List<String> enableTypes;   //批改详情的权限集合

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_error_analysis_page;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // repeated calls; onDestroy unregisters.
        if(!EventBus.getDefault().isRegistered(activity)){
            EventBus.getDefault().register(activity);
        }
        // Gives RichText its cache directory; paired with RichText.recycle() in onDestroy.
        RichText.initCacheDir(getApplicationContext());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPage is the page held when the drag began, so a higher position means the
                // user moved forward; every other case takes preloadPrevious, including a
                // programmatic page change compared against the last dragged page.
                if(currentPage < position){
                    // 下一页
                    preloadNext(position);
                }else {
                    // 上一页
                    preloadPrevious(position);
                }

                // 同步当前位置到 currentIndex

                currentIndex = position;
                // 翻页的时候需要刷新上面数据
                try {
                    // Errors such as an index beyond details are caught and printed rather than
                    // propagated out of the listener.
                    updateQuestionHeader(details.get(currentIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // currentPage updates only when a drag starts, so it still holds the starting page
                // when onPageSelected fires.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    currentPage = viewPager.getCurrentItem();
                }
                // beginPosition follows the pager on every state change, so onGetQuestion reloads
                // and loadRange's setCurrentItem use the latest page.
                beginPosition = viewPager.getCurrentItem();
                try {
                    int number = details.size();
                    // Skips the update while details is empty or currentIndex is out of range.
                    if (currentIndex >= 0 && currentIndex < number) {
                        updateCollectState(details.get(currentIndex));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        toBack.setOnClickListener(v -> onBackPressedSupport());
        collectLl.setOnClickListener(v -> onCollectClicked());
        analysisMoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopup();
            }
        });
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAnalysisH5();
            }
        });
        draftPaperLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHandwriting();
            }
        });
        analysisCardL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer-card button just closes this page.
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Saved here so onResume can put these session values back.
        userType = UserSession.getOrigin();
        userId = UserSession.getChannelOrDefault();
        examId = getIntent().getStringExtra("exam_id");
        workId = getIntent().getStringExtra("work_id");
        examId = UserSession.resolveExamId(examId);
        paperKey = UserSession.getUserId();
        token = UserSession.getSsoId();
        // Defaults to -1 when no origin extra is given.
        origin = getIntent().getIntExtra("origin", -1);
        questionCount = getIntent().getIntExtra("question_count", 0);
        beginPosition = getIntent().getIntExtra("begin_position", 0);
        submitTime = getIntent().getLongExtra("submit_time", 0);
        isEvaluate = getIntent().getBooleanExtra("is_evaluate", false);
        isQuweiMock = getIntent().getBooleanExtra("is_quwei_mock", false);
        correctStatus = getIntent().getIntExtra("correct_status", 0);
        isTeacherCorrect = getIntent().getBooleanExtra("is_teacher_correct", false);
        // Manual-correction and record extras are read only for mock exams and papers; for other
        // origins these fields stay null, false or 0, and onDetailsLoaded does not stamp them.
        if (origin == PaperOrigin.MOCK_EXAM.getValue() || origin == PaperOrigin.PAPER.getValue()) {
            recordSubId = getIntent().getStringExtra("record_sub_id");
            // The int extra is turned into a string, so a missing extra gives "0".
            mockId = String.valueOf(getIntent().getIntExtra("mock_id", 0));
            enableTypes =   getIntent().getStringArrayListExtra("manual_correct_enable_type");
            soldNum =   getIntent().getIntExtra("manual_correct_sold_number", 0);
            payGoodsId =   getIntent().getStringExtra("manual_correct_pay_spu_id");
            isOnePaper =   getIntent().getBooleanExtra("manual_correct_is_one_paper", false);
            isManualCorrect = getIntent().getBooleanExtra("is_manual_correct", false);
            manualCorrectId = getIntent().getStringExtra("manual_correct_id");
            paperId = getIntent().getStringExtra("paper_id");
        }
        // The wrong items set both the order and the count of questions; setupAdapter closes the
        // page when this list has no entries.
        wrongItems = (ArrayList<ScoreReportWrongItem>) getIntent().getSerializableExtra("question_ids");

        // Without a work id the adapter is built at once with a null config; otherwise building
        // waits for loadWorkConfig.
        if (TextUtils.isEmpty(workId)) {
            setupAdapter(null);
        } else {
            loadWorkConfig();
        }
    }


    /**
     * 反馈：使用当前item的questionId + 用户信息 + 异常描述
     */
    public final void openAnalysisH5() {
        try {
            // The ShareParams carry the current question's id; an index outside details throws and
            // is caught below, so the feedback screen simply does not open.
            ShareParams shareParams = new ShareParams(
                    UserSession.getPhone(),
                    UserSession.getNickName(),
                    UserSession.getVersionName(),
                    UserSession.getAppIdOrDefault(),
                    UserSession.getChannelOrDefault(),
                    "习题解析H5改原生",
                    details.get(currentIndex).getQuestion_id(),
                    null);
            FeedBackManager.FeedBackListener feedBackListener = FeedBackManager.getInstance().getListener();
            // Nothing is sent when no feedback listener is registered; the params travel to it as
            // a Gson JSON string.
            if (feedBackListener != null) {
                // 使用gson 转基础对象
                String json = new Gson().toJson(shareParams);
                feedBackListener.onOpen(this, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 根据收藏的状态来显示图片和文字
     */
    public final void updateCollectState(EMyPaperNoLevelListDataDetail detail) {
        // 此处根据服务器返回字段 判断收藏状态
        if (detail.getNote_exist() == 0) {
            // A note_exist of 0 means not collected; any other value shows the remove-collection
            // state.
            collect.setActivated(false);
            collectText.setText(getString(R.string.exercise_collection));
        } else {
            collect.setActivated(true);
            collectText.setText(getString(R.string.remove_collection));
        }

    }

    public final void updateQuestionHeader(EMyPaperNoLevelListDataDetail detail){
        // A null detail leaves the header unchanged.
        if (detail == null)
            return;
        List<EMyPaperErrorAnalysisData> subject = detail.getSubject();
        // 套题会有标题，因此需要在加载时候判断是否显示title
        if (subject != null && subject.size() > 0 && !TextUtils.isEmpty(subject.get(0).getFirst_name())) {
            // Only the first subject's first_name is shown; the title hides when there is no
            // subject or that name is empty.
            tv_title.setText(subject.get(0).getFirst_name());
            tv_title.setVisibility(View.VISIBLE);
        } else
            tv_title.setVisibility(View.GONE);
        // 修改标记状态
        iv_mark.setActivated(detail.getIs_signed());
        tv_mark.setText(detail.getIs_signed() ? "已标记" : "标记");
        // The counter shows only when currentIndex is a valid index into wrongItems. The number is
        // that item's question_number when positive, otherwise beginPosition + 1; the total is
        // questionCount when positive, otherwise the wrong-item count. Example: question_number 0,
        // beginPosition 4, questionCount 0 and 12 items shows 5 and /12.
        if(currentIndex >= 0 && currentIndex < wrongItems.size()){
            ll_count.setVisibility(View.VISIBLE);
            if(wrongItems.get(currentIndex).getQuestion_number() >0){
                tv_do_count.setText(""+wrongItems.get(currentIndex).getQuestion_number());
            }else {
                tv_do_count.setText(beginPosition+1+"");
            }

            if (questionCount > 0) {
                tv_all_count.setText("/"+questionCount);
            }else {
                tv_all_count.setText("/"+wrongItems.size());
            }
        }
        // Manual correction with isOnePaper false hides the counter even if it was just shown
        // above, the same rule setupAdapter applies.
        if (isManualCorrect && !isOnePaper){
            ll_count.setVisibility(View.GONE);
        }
        updateCollectVisibility(detail);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases RichText resources and unregisters from EventBus, matching the setup in
        // initListener.
        RichText.recycle();
        EventBus.getDefault().unregister(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes back the origin and channel captured in initView each time this page resumes.
        UserSession.setOrigin(userType);
        UserSession.setChannel(userId);
    }

    public final void showMorePopup(){
        // The menu offers font size and feedback; feedback reuses openAnalysisH5.
        AnalysisTitleMorePopupDialog morePopupDialog = new AnalysisTitleMorePopupDialog();
        morePopupDialog.setMoreListener(new AnalysisTitleMorePopupDialog.MoreActionListener() {
            @Override
            public void onFontClicked() {
                ActivityNavigator.showFontSizeDialog(activity);
            }

            @Override
            public void onFeedbackClicked() {
                openAnalysisH5();
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction =fragmentManager.beginTransaction();
        Bundle  bundle = new Bundle();
        // The title bar's bottom edge is passed to the dialog under the key showYPosition.
        bundle.putInt("showYPosition",titleBar.getBottom());
        morePopupDialog.setArguments(bundle);
        morePopupDialog.show(fragmentTransaction,"analysisMorePop");
    }

    public void onDetailsLoaded(String result, int offset) {
        // Parses the batch and writes entry i into details[offset + i], where offset is the start
        // index given to loadRange. For example offset 5 with four results replaces slots 5 to 8.
        // The loop relies on offset plus the result count not exceeding details.size(), since set
        // only replaces existing slots.
        List<EMyPaperNoLevelListDataDetail> list = JsonUtils.parseList(result, EMyPaperNoLevelListDataDetail.class);
        int start = 0;
        int length = list.size();
        EMyPaperNoLevelListDataDetail dataDetail;
        for (int i = start; i < length; i++) {
            dataDetail = list.get(i);
            // Marking the slot loaded makes preloadNext and preloadPrevious skip requesting it
            // again.
            dataDetail.setLoaded(true);
            // Mock exams and papers get the manual-correction state read in initView stamped on
            // each entry, plus the mock id or the paper and exam ids depending on the origin.
            if(origin == PaperOrigin.MOCK_EXAM.getValue()){
                dataDetail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enableTypes));
                dataDetail.setSold_num(soldNum);
                dataDetail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enableTypes));
                dataDetail.setMockId(mockId);
                dataDetail.setRecordSubId(recordSubId);
            }else if(origin == PaperOrigin.PAPER.getValue()){
                dataDetail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enableTypes));
                dataDetail.setSold_num(soldNum);
                dataDetail.setNativPaperId(paperId);
                dataDetail.setRecordSubId(recordSubId);
                dataDetail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enableTypes));
                dataDetail.setNativeExamId(examId);
            }
            // The question id and record id are copied from the placeholder in that slot, so they
            // stay the values taken from wrongItems rather than the parsed ones.
            if ((offset + i) < details.size()) {
                dataDetail.setQuestion_id(details.get(offset + i).getQuestion_id());
                dataDetail.setRecordId(details.get(offset + i).getRecordId());
            }
            details.set(offset + i, dataDetail);
        }

        // Clamps currentIndex to the last slot before the current entry is read.
        if (currentIndex >= details.size())
            currentIndex = details.size() - 1;
        // 根据dada更新收藏
        EMyPaperNoLevelListDataDetail detail = details.get(currentIndex);
        updateCollectState(detail);
        // 修改统计以及顶部的题目信息
        updateQuestionHeader(detail);
        // 刷新
        if (needsRefresh) {
            needsRefresh = false;
            adapter.notifyDataSetChanged();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoteEdited(AnalysisEditNoteEvent temp) {
        // Ignored while details is empty.
        if (ListUtils.isEmptyList(details))
            return;
        if (details.size() > currentIndex) {
            EMyPaperNoLevelListDataDetail model = details.get(currentIndex);
            // The note applies only if the event's question is the one on screen; that entry gets
            // note_exist 1 and the collect button switches to its remove state.
            if (model != null && model.getQuestion_id().equals(temp.getQuestionId())) {
                model.setNote(temp.getNoteContent());
                model.setNote_exist(1);
                collect.setActivated(true);
                collectText.setText(getString(R.string.remove_collection));
            }
        }
    }

    /**
     * 加载后续的题目
     *
     * @param position
     */
    public final void preloadNext(int position) {
        // For new position p this requests p + 2 to p + 5 when slot p + 2 is not yet loaded; slot
        // p + 1 is not requested here. Example: p = 3 with 20 questions requests 5 to 8; with 7
        // questions the end is clipped to 6, giving 5 to 6. Nothing is requested when p + 2 is
        // past the end.
        int nextEndIndex = position + PRELOAD_RANGE;
        int nextStartIndex = position + 1;
        int nextStartIndex2 = nextStartIndex + 1;

        if (nextStartIndex2 <= details.size() - 1) {
            if (!details.get(nextStartIndex2).isLoaded()) {
                // 当nextStartIndex + PRELOAD_RANGE超过数据列表尾部的时候，则进一步进行调整
                if (nextEndIndex > details.size() - 1) {
                    nextEndIndex = details.size() - 1;
                    loadRange(nextStartIndex2, nextEndIndex);
                } else {
                    loadRange(nextStartIndex2, nextEndIndex);
                }
            }
        }

    }

    /**
     * 加载之前的题目
     *
     * @param position
     */
    public final void preloadPrevious(int position) {
        // For position p this requests p - 5 to p - 1, floored at 0, when slot p - 2 is unloaded;
        // when p - 2 is 0 or less only slot 0 is checked and the range is 0 to p - 1. Examples: p
        // = 10 requests 5 to 9; p = 4 gives an end of -1 and requests 0 to 3; p = 2 requests 0 to
        // 1; p = 0 gives an empty range and no request.
        int nextEndIndex = position - PRELOAD_RANGE;
        int nextStartIndex = position - 1;
        int nextStartIndex2 = nextStartIndex -1;
        if (nextStartIndex2 <= 0 ) {
           if(details.get(0).isLoaded() == false){
               nextEndIndex = 0;
               loadRange(nextEndIndex, nextStartIndex);
           }
        } else {
            if (!details.get(nextStartIndex2).isLoaded()) {
                // 当nextStartIndex + PRELOAD_RANGE超过数据列表头部的时候，则进一步进行调整
                if (nextEndIndex <= 0) {
                    loadRange(0, nextStartIndex);
                } else {
                    loadRange(nextEndIndex, nextStartIndex);
                }
            }
        }
    }


    public final void loadRange(int start, int end){
        // Joins the question ids of wrongItems[start..end], inclusive, into a comma list and
        // fetches them with start as the offset, so results land back in the same slots. Example:
        // ids a, b, c become "a,b,c" once the trailing comma is cut. An empty range (end below
        // start) builds nothing and sends no request.
        StringBuilder questionIdsBuilder = new StringBuilder();
        for (int i = start; i <= end; i++) {
            // Each iteration overwrites recordId, so the request carries the record id of the item
            // at end.
            recordId = wrongItems.get(i).getRecord_id();
            String questionId = wrongItems.get(i).getQuestion_id();
            questionIdsBuilder.append(questionId).append(",");
        }
        if (!TextUtils.isEmpty(questionIdsBuilder)) {
            StringBuilder questionIds = questionIdsBuilder.replace(questionIdsBuilder.length() - 1, questionIdsBuilder.length(), "");
            fetchAnalysisByIds(questionIds.toString(), start);
            // After each request is sent the pager is moved to beginPosition.
            viewPager.setCurrentItem(beginPosition);
        }
    }
    public final void loadAroundPosition(int position) {
        int start, end;
        // Requests position - 5 to position + 5, with the start set to 0 for positions up to 4 and
        // the end clipped to the last slot. Example: position 3 with 6 questions gives 0 to 5;
        // position 12 with 30 questions gives 7 to 17.
        if (position <= PRELOAD_RANGE - 1) {
            start = 0;
            end = position + PRELOAD_RANGE;
            if (end > details.size() - 1) {
                end = details.size() - 1;
            }
        } else {
            start = position - PRELOAD_RANGE;
            end = position + PRELOAD_RANGE;
            if (end > details.size() - 1) {
                end = details.size() - 1;
            }
        }
        loadRange(start,end);
    }

    /**
     * 根据权益来设置是否显示收藏控件
     */
    public final void updateCollectVisibility(EMyPaperNoLevelListDataDetail detail) {
        // The collect control is shown only for session origin 1 and forms 1, 2 and 5; isQuweiMock
        // or isEvaluate pages, form 4, any other form and every other session origin hide and
        // disable it.
        if (UserSession.getOrigin() == 1) {
            if (isQuweiMock || isEvaluate) {
                collectLl.setEnabled(false);
                collectLl.setVisibility(View.GONE);
                return;
            }
            switch (detail.getForm()) {
                case 1:
                case 2:
                case 5:
                    collectLl.setVisibility(View.VISIBLE);
                    collectLl.setEnabled(true);
                    collect.setImageResource(R.drawable.selector_collect_activated_black);
                    collectText.setTextColor(getResources().getColor(R.color.exercise_c7c829d));
                    break;
                case 4:
                    collectLl.setEnabled(false);
                    collectLl.setVisibility(View.GONE);
                    break;
                default:
                    collectLl.setEnabled(false);
                    collectLl.setVisibility(View.GONE);
                    break;
            }
        } else {
            collectLl.setEnabled(false);
            collectLl.setVisibility(View.GONE);
        }
    }


    /**
     * 订阅人工批改详情更新的信息
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetManualCorrectEvent(CorrectPurchaseStatusResponseBean bean){
        updateManualCorrectStatus(bean);
    }

    public final void updateManualCorrectStatus(CorrectPurchaseStatusResponseBean bean){
        if(bean == null) return;
        // This local list shadows the enableTypes field, which keeps the value read from the
        // intent.
        List<String> enableTypes = bean.getEnabled_type();
        if(!ListUtils.isEmptyList(details)){
            // Every entry, loaded or placeholder, gets the new sold count and resolved buy status.
            for(int i = 0; i<details.size(); i++){
                EMyPaperNoLevelListDataDetail detail = details.get(i);
                detail.setSold_num(bean.getSold_num());
                detail.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enableTypes));
            }
            // The follow-up event is posted only when details has entries, carrying the same
            // resolved type and sold count.
            BuyCorrectAfterRefreshMockAnalysisEvent temp =  new BuyCorrectAfterRefreshMockAnalysisEvent();
            temp.setEnabled_type(AnswerTypeUtils.resolveAnswerType(enableTypes));
            temp.setSold_num(bean.getSold_num());
            EventBus.getDefault().post(temp);
        }

    }

    /**
     * 收藏功能的点击监听
     */
    public final void onCollectClicked() {
        // The collect button's current state picks the action: inactive adds the question to the
        // notebook, active removes it.
        int index = currentIndex;
        EMyPaperNoLevelListDataDetail detail = details.get(index);
        String questionId = detail.getQuestion_id();
        // The value passed on as paperId is UserSession.getUserId().
        String paperId = UserSession.getUserId();
        if (!collect.isActivated()) {
            addCollection(paperId, questionId, detail);
        } else {
            removeCollection(paperId, questionId, detail);
        }
    }

    /**
     * 添加收藏
     *
     * @param paperId
     */
    public final void addCollection(String paperId, String questionId, EMyPaperNoLevelListDataDetail detail) {
        Call<String> call = getAltApiService().setMyNotebook(
                questionId, paperId, 0, "0");
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String result) {
                // The button and note_exist change only when the server returns code 0; a failure
                // or other code leaves them as they were.
                if (code == 0) {
                    collect.setActivated(true);
                    detail.setNote_exist(1);
                    collectText.setText(getString(R.string.remove_collection));
                }
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
            }
        });
    }

    /**
     * 删除收藏
     *
     * @param paperId
     */
    public final void removeCollection(String paperId, String questionId, EMyPaperNoLevelListDataDetail detail) {
        Call<String> call = getAltApiService().deleteNoteFromQuestion(
                questionId, paperId);
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String result) {
                // Same rule as addCollection: only code 0 switches the state back to not
                // collected.
                if (code == 0) {
                    collect.setActivated(false);
                    detail.setNote_exist(0);
                    collectText.setText(getString(R.string.exercise_collection));
                }
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
            }
        });
    }


    /**
     * 配置下载功能
     */
    public final void setupDownloadEntry()
    {
        // 人工批改的有pdf下载
        if(isManualCorrect && !isOnePaper){
            // Download is offered only for manual correction with isOnePaper false and a non-empty
            // download_url extra; an empty url hides the view, and in other cases the view keeps
            // its layout visibility.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("download_url")))
            {

                OldExamListItemBean bean = new OldExamListItemBean();
                bean.setDownload_url(getIntent().getStringExtra("download_url"));
                // The download_size extra is formatted by FileUtil.formatMegabytes before it is
                // stored on the bean.
                bean.setPdf_size(FileUtil.formatMegabytes(getIntent().getStringExtra("download_size")));
                bean.setApp_name(getIntent().getStringExtra("download_name"));
                bean.setMyManualPdf(true);
                ViewVisibilityUtils.setVisibilityByStatus(eDownLoadView);
                bindDownloadView(bean);
            }else{
                eDownLoadView.setVisibility(View.GONE);
            }
        }
    }

    public void bindDownloadView(OldExamListItemBean bean)
    {
        // The bean is attached before the state refreshes; the other-channel listener sends a tap
        // to startDownload with the same bean.
        eDownLoadView.setOldExamListItemBean(bean);
        eDownLoadView.onDownloadChanged();
        eDownLoadView.refreshDownloadState();
        eDownLoadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener()
        {
            @Override
            public void onOtherChannelDownload()
            {
                startDownload(bean);
            }
        });
    }

    public void startDownload(OldExamListItemBean bean)
    {
        if (bean != null)
        {
            if (!TextUtils.isEmpty(bean.getDownload_url()))
            {
                // A non-empty url is wrapped in a ContentBean and posted on EventBus at the
                // INNER_PAPER_DOWNLOAD level; a null bean or an empty url only shows a toast.
                ContentBean contentBean = new ContentBean();
                contentBean.setName(bean.getPdf_size());
                contentBean.setLink(bean.getDownload_url());
                // Session origin 1 uses the bean's name as category; other origins use the
                // PracticeRecord status.
                if (UserSession.getOrigin() == 1)
                {
                    contentBean.setCategory(bean.getName());
                }
                else
                {
                    contentBean.setCategory(PracticeRecord.getInstance().getStatus());
                }
                contentBean.setImageUrl(PracticeRecord.getInstance().getExtra());
                contentBean.setLabel(PracticeRecord.getInstance().getZone());
                // count is -1 when the PracticeRecord flag is empty, otherwise the flag parsed as
                // an int.
                int count = TextUtils.isEmpty(PracticeRecord.getInstance().getFlag()) ? -1 : Integer.valueOf(PracticeRecord.getInstance().getFlag()).intValue();
                contentBean.setCount(count);
                // 给定级别
                contentBean.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
                EventBus.getDefault().post(contentBean);
            }
            else
            {
                ToastUtil.showToast(getString(R.string.exercise_cannot_download));
            }
        }
        else
        {
            ToastUtil.showToast(getString(R.string.exercise_cannot_download));
        }
    }

    /**
     * 重新请求当前位置附近的题目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetQuestion(GetQuestionEvent context) {
        // Sets needsRefresh so the reloaded batch triggers notifyDataSetChanged again, then
        // reloads the window around beginPosition.
        needsRefresh = true;
        loadAroundPosition(beginPosition);
    }

    /**
     * 草稿纸的跳转
     */
    public final void saveHandwriting() {

        try {
            int number = details.size();
            // Opens the draft paper with the current entry's paths and undoPaths; out-of-range
            // indexes and null entries are skipped.
            if (currentIndex >= 0 && currentIndex < number) {
                EMyPaperNoLevelListDataDetail detail = details.get(currentIndex);
                if (detail != null) {
                    ActivityNavigator.startExerciseDraftPaper(activity,detail.paths,detail.undoPaths);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadWorkConfig() {
        // On success the dialog stays up because setupAdapter starts a fetch that dismisses it; a
        // non-zero code, a null config or a failure dismisses it without building the adapter,
        // leaving the pager empty.
        showLoadingDialog();
        Call<String> call = getAltApiService().getTssWorkInfo(workId);
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String result) {
                if (code == 0) {
                    WorkConfigBean config = JsonUtils.fromJson(result, WorkConfigBean .class);
                    if (config != null) {
                        setupAdapter(config);
                    } else {
                        dismissLoadingDialog();
                    }
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
            }
        });
    }

    //设置 adapter
    public final void setupAdapter(WorkConfigBean config) {

        // currentIndex starts at beginPosition so the header and collect state read the launch
        // question.
        currentIndex = beginPosition;
        adapter = new AnalysisAdapter(getSupportFragmentManager(), details, origin,isManualCorrect,payGoodsId,wrongItems,paperId,correctStatus,isTeacherCorrect,workId,config);
        viewPager.setAdapter(adapter);
        // Manual correction with isOnePaper false hides the counter and the answer-card button.
        if(isManualCorrect  && !isOnePaper){
            // 人工批改时不展示题号以及卡片
            ll_count.setVisibility(View.GONE);
            analysisCardL.setVisibility(View.GONE);
        }
        setupDownloadEntry();
        if (!ListUtils.isEmptyList(wrongItems)) {
            // 初始化数据（此处只是空数据的对象初始化，后续会根据需求请求更新）
            for (ScoreReportWrongItem item : wrongItems) {
                String questionId = item.getQuestion_id();
                EMyPaperNoLevelListDataDetail tempData = new EMyPaperNoLevelListDataDetail();
                tempData.setQuestion_id(questionId);
                tempData.setRecordId(item.getRecord_id());
                details.add(tempData);
            }
            adapter.notifyDataSetChanged();
            // flEmpty stays visible until the first fetch returns, whether it succeeds or fails.
            flEmpty.setVisibility(View.VISIBLE);
            loadAroundPosition(beginPosition);
        } else {
            // With no wrong items there is nothing to show, so the page closes.
            finish();
        }
    }


    public void fetchAnalysisByIds(String questionIds, int offset) {
        // Sends the recordId field as set by the loadRange call that precedes this one.
        fetchErrorAnalysis(paperKey, examId, origin,recordId, questionIds, offset,manualCorrectId);
    }

    public final void fetchErrorAnalysis(String pagerId, final String examId, int origin, final String recordId, final String questionIds, final int offset, final String manualCorrectId) {
        showLoadingDialog();
        // 根据用户类型请求不同的解析接口
        if(UserSession.getOrigin() == 1){
            call = getAltApiService().getWrongQuestions(pagerId, recordId, origin, questionIds, examId, UserSession.getChannelOrDefault(), String.valueOf(submitTime), UserSession.getProductOrDefault(), manualCorrectId);
        }
        else {
            call = getApiService().getQuestionParse(
                    recordId, origin, questionIds, UserSession.getSsoId(), UserSession.getChannelOrDefault(), UserSession.getProductOrDefault(), PracticeRecord.getInstance().getPointName(), workId, "");
        }
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
                flEmpty.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String result) {
                dismissLoadingDialog();
                flEmpty.setVisibility(View.GONE);
                // Both callbacks dismiss the dialog and hide flEmpty; only code 0 with a non-empty
                // body reaches onDetailsLoaded, so other responses leave the placeholders unloaded
                // and a later page change can request them again.
                if (code == 0 && !TextUtils.isEmpty(result)) {
                    onDetailsLoaded(result, offset);
                }
            }
        });
    }


    public final void postFontSize(FontSizeEnum fse) {
        // Posts the chosen font size on EventBus for its subscribers.
        FontSizeEvent event = new FontSizeEvent();
        event.setFontSize(fse);
        EventBus.getDefault().post(event);
    }


}
