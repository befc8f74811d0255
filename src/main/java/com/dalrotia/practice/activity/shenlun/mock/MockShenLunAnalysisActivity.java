/*
 * Shows the answer analysis of a mock essay paper, with material pages in a top pager and
 * per-question analysis pages in a bottom pager inside a split view. initData reads the serialized
 * argument from the intent and then starts a two-stage load. The first request returns
 * per-question explanations, which are indexed by question id in explainMap. The second request
 * downloads the paper JSON from the returned url, and its exercises get the explanation fields
 * merged in before both pagers and the download view are built. Purchase-status updates arrive
 * over EventBus, are written onto every loaded exercise and are re-posted as a refresh event. The
 * two manual-correction flags decide the title text, whether the page counter and card button
 * show, and whether the paper PDF download appears.
 */
package com.dalrotia.practice.activity.shenlun.mock;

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
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.MockAnalysisBottomPagerAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.mycorrect.CorrectPurchaseStatusResponseBean;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean;
import com.dalrotia.practice.event.BuyCorrectAfterRefreshMockAnalysisEvent;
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

import app.core.UserSession;
import app.account.PracticeRecord;
import app.json.JsonUtils;
import app.navigation2.ActivityNavigator;
import app.navigation2.AnswerTypeUtils;
import app.navigation2.ViewVisibilityUtils;
import app.util.FileUtil;
import app.util.ToastUtil;
import bean.ContentBean;
import feedback.FeedBackManager;
import feedback.ShareParams;
import network.callback.JsonApiCallback;
import network.callback.TextApiCallback;
import retrofit2.Call;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模考解析
 */
public class MockShenLunAnalysisActivity extends EBaseActivity implements View.OnClickListener {

    @BindView(3261)
    ImageView back;
    @BindView(4470)
    TextView fromWhere;
    @BindView(3377)
    TextView currentPosition;
    @BindView(4475)
    protected RelativeLayout titleBar;
    @BindView(3230)
    LinearLayout analysisMoreLl;
    @BindView(3222)
    LinearLayout analysisCardLl;
    @BindView(4367)
    SplitView splitView;
    /**
     * 材料切换指示器
     */
    @BindView(4493)
    DalrotiaMagicIndicator topIndicator;
    /**
     * 材料内容
     */
    @BindView(4494)
    ViewPagerFixed topViewPager;
    /**
     * 题目切换指示器
     */
    @BindView(3277)
    CircleIndicator bottomIndicator;
    /**
     * 题目切换
     */
    @BindView(3279)
    ViewPagerFixed bottomViewPager;


    /**
     * 开始位置
     */
    private int startPosition;
    /**
     * Part id taken from the argument; stays -1 when the intent carries no extras.
     */
    public int showPartId = -1;

    /**
     * Filled in parseAnalysisResponse before the paper JSON is fetched and read by
     * mergeExplainData. For a repeated question id the later entry replaces the earlier one. The
     * map is never cleared, so a retry overwrites the same keys.
     */
    public HashMap<String, MockShenLunAnalysisResponseBean.ExplainListBean> explainMap = new HashMap<>();

    @BindView(4213)
    EDownLoadView eDownLoadView; // 下载组件

    @BindView(3480)
    public EViewErrorView errorView;

    /**
     * 是否是人工批改 - 单篇
     */
    private boolean manualCorrectOnePaper;
    /**
     * 是否是人工批改 - 整套
     */
    private boolean manualCorrectMock;

    /**
     * 套卷购买状态
     */
    private List<String> enabledTypes;
    /**
     * Sold count from the argument; written onto every merged exercise.
     */
    private int soldNum;

    /**
     * Stays null when the intent has no extras, and loadAnalysisData then shows the error view
     * instead of requesting.
     */
    protected QuestionAnalysisArgument analysisArgument;
    /**
     * Null until the second request parses; applyPurchaseStatus does nothing while it is null.
     */
    protected MaterialExercise materialExercise;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_shenlun_analysis_new;
    }

    /**
     * Arguments must be read first because the request parameters and the merge step come from
     * analysisArgument.
     */
    @Override
    public void initData() {
        loadArguments();
        loadAnalysisData();
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        fromWhere.setOnClickListener(this);
        analysisMoreLl.setOnClickListener(this);
        analysisCardLl.setOnClickListener(this);
        bottomViewPager.addOnPageChangeListener(pageChangeListener);

    }


    /**
     * The isRegistered check matters because EventBus throws when the same subscriber registers
     * twice. The matching unregister is in onDestroy.
     */
    @Override
    public void initView() {
        RichText.initCacheDir(getApplicationContext());
        setupExtraViews();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        topIndicator.indicatorColor = getResources().getColor(UserSession.getSkinMainColor());
        splitView.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        //切换按钮样式
        bottomIndicator.selectedDrawable = this.getResources().getDrawable((R.drawable.shape_circle_point_select));
    }


    /**
     * Resolves the enabled types once per exercise and writes them, with the sold count, onto
     * every loaded exercise. It then posts a refresh event so that other subscribers see the new
     * status. If the bean is null or the paper is not loaded yet, nothing changes, and the
     * argument values remain the ones used.
     */
    private void applyPurchaseStatus(CorrectPurchaseStatusResponseBean purchaseStatusResponseBean) {
        if (purchaseStatusResponseBean != null) {
            List<String> enabledList = purchaseStatusResponseBean.getEnabled_type();
            if (materialExercise != null) {
                List<Exercise> exerciseList = materialExercise.getExercises();
                for (Exercise exercise : exerciseList) {
                    exercise.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enabledList));
                    exercise.setSold_num(purchaseStatusResponseBean.getSold_num());
                }
                BuyCorrectAfterRefreshMockAnalysisEvent event = new BuyCorrectAfterRefreshMockAnalysisEvent();
                event.setEnabled_type(AnswerTypeUtils.resolveAnswerType(enabledList));
                event.setSold_num(purchaseStatusResponseBean.getSold_num());
                EventBus.getDefault().post(event);
            }
        }
    }


    /**
     * Whole-mock manual correction with a single paper gets the report title. Whole-mock without a
     * single paper gets the "my correct" title, an empty counter and a hidden card button. Any
     * other case keeps the layout's defaults.
     */
    private void loadArguments() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            analysisArgument = (QuestionAnalysisArgument) bundle.getSerializable("question_analysis_arg");
            startPosition = analysisArgument.getBeginPosition();
            showPartId = analysisArgument.getShowPartId();
            enabledTypes = analysisArgument.getEnabled_type();
            soldNum = analysisArgument.getSold_num();
            manualCorrectOnePaper = analysisArgument.isManualCorrectOnePaper();
            manualCorrectMock = analysisArgument.isManualCorrectMock();
        }

        // manualCorrectOnePaper only matters when manualCorrectMock is set.
        if (manualCorrectMock) {
            if (manualCorrectOnePaper) {
                fromWhere.setText(getString(R.string.exercise_manual_correct_report));
            } else {
                fromWhere.setText(getString(R.string.exercise_my_correct));
                currentPosition.setText("");
                analysisCardLl.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 子类可重写
     */
    protected void setupExtraViews() {
    }

    /**
     * Besides the normal download flow, the view's other-channel callback routes to
     * postDownloadTask with the same bean.
     */
    public void bindDownloadView(final OldExamListItemBean bean) {
        eDownLoadView.setOldExamListItemBean(bean);
        eDownLoadView.onDownloadChanged();
        eDownLoadView.refreshDownloadState();
        eDownLoadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload() {
                postDownloadTask(bean);
            }
        });
    }

    /**
     * First stage of the load, also used as the retry action of the error view.
     */
    protected void loadAnalysisData() {
        if (analysisArgument == null) {
            showError(1);
            return;
        }
        showLoadingDialog();
        Call<String> call = getAltApiService().getExpoundingStepExplain(analysisArgument.getRecordSubId(), UserSession.getUserId(), analysisArgument.getOrigin(), UserSession.getExamId(), UserSession.getChannelOrDefault(), analysisArgument.getManual_correct_id());
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String message, String data) {
                // Only code 0 counts as success; any other code is shown to the user as the server
                // message.
                if (code == 0) {
                    parseAnalysisResponse(data);
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast(message);
                }
            }
        });
    }


    /**
     * Second stage. A body that does not parse shows the error, and no further request is made.
     * Otherwise the explanations are indexed, and the loading dialog stays up until the paper JSON
     * arrives.
     */
    protected void parseAnalysisResponse(String data) {
        MockShenLunAnalysisResponseBean responseBean = JsonUtils.fromJson(data, MockShenLunAnalysisResponseBean.class);
        if (responseBean == null) {
            dismissLoadingDialog();
            showError(1);
        } else {
            List<MockShenLunAnalysisResponseBean.ExplainListBean> explainList = responseBean.getExplain_list();
            if (explainList != null) {
                for (MockShenLunAnalysisResponseBean.ExplainListBean explainListBean : explainList) {
                    explainMap.put(explainListBean.getQuestion_id(), explainListBean);
                }
            }
            Call<String> call = getAltApiService().fetchUrl(responseBean.getJson_url());
            callEnqueue(call, new TextApiCallback() {
                @Override
                public void handleText(String data) {
                    dismissLoadingDialog();
                    // The split view is shown and the error hidden before parsing, so a parse
                    // failure below turns the error view back on.
                    splitView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(data)) {
                        materialExercise = JsonUtils.fromJson(data, MaterialExercise.class);
                        if (materialExercise != null) {
                            mergeExplainData(materialExercise);
                            setupViewPagers(materialExercise);
                        } else {
                            showError(1);
                        }
                    } else {
                        showError(1);
                    }
                }


                @Override
                public void onFailed(int code, String message) {
                    super.onFailed(code, message);
                    dismissLoadingDialog();
                    showError(code);
                }
            });
        }

    }

    /**
     * Exercises whose question_id has no explanation entry keep their fields as parsed. Matched
     * ones get the explanation data, the argument's mock and record ids, the sold count and the
     * purchase status.
     */
    private void mergeExplainData(MaterialExercise materialExercise) {

        List<Exercise> exercises = materialExercise.getExercises();
        for (Exercise exercise : exercises) {
            MockShenLunAnalysisResponseBean.ExplainListBean explainListBean = explainMap.get(exercise.question_id);
            if (explainListBean != null) {
                exercise.duration = explainListBean.getDuration();
                exercise.score = explainListBean.getScore();
                exercise.answer_explain = explainListBean.getAnswer_explain();
                exercise.setStem_source(explainListBean.getStem_source());
                exercise.setStep_explanation(explainListBean.getTip());
                exercise.explain_a = explainListBean.getQuestion_explain();
                exercise.setOut_question_answer(explainListBean.getQuestion_answer());
                exercise.setQuestion_source(explainListBean.getQuestion_source());
                exercise.setSubject(explainListBean.getSubject());
                // question_answer is written to both the out answer and answer style B.
                exercise.setAnswerStyleB(explainListBean.getQuestion_answer());
                exercise.setVideo_explain_url(explainListBean.getQuestion_media());
                exercise.setIs_show_explain(explainListBean.getIs_show_explain());
                exercise.setTeacher_comment(explainListBean.getTeacher_comment());
                exercise.setIs_correct_done(explainListBean.getIs_correct_done());
                exercise.setAllow_correct(explainListBean.getAllow_correct());
                exercise.setNote(explainListBean.getNote());
                exercise.setImages(explainListBean.getNote_images());
                exercise.setIs_essay(explainListBean.getIs_essay());
                exercise.setManual_correct(explainListBean.getManual_correct());
                exercise.setSold_num(soldNum);
                exercise.setMockId(analysisArgument.getMock_id());
                exercise.setRecordSubId(analysisArgument.getRecordSubId());
                exercise.setManualBuyStatus(AnswerTypeUtils.resolveAnswerType(enabledTypes));
                exercise.setPigai_status(explainListBean.getPigai_status());
                exercise.setIntell_pigai(explainListBean.getIntell_pigai());
                // The base class always shows the user score. When a subclass returns false,
                // origins 2 and 3 still show it, and other origins show it only when allow_correct
                // is 1. For example, origin 1 with allow_correct 0 gives "--".
                if (shouldShowUserScore()) {
                    exercise.userScore = explainListBean.getUser_score();
                } else {
                    switch (UserSession.getOrigin()) {
                        case 3:
                        case 2:
                            exercise.userScore = explainListBean.getUser_score();
                            break;
                        default:
                            if (explainListBean.getAllow_correct() == 1) {
                                exercise.userScore = explainListBean.getUser_score();
                            } else {
                                exercise.userScore = "--";
                            }
                            break;
                    }
                }
            }
        }

    }

    /**
     * Does nothing for a paper with no exercises, leaving both pagers empty.
     */
    protected void setupViewPagers(MaterialExercise materialExercise) {
        if (!materialExercise.getExercises().isEmpty()) {
            final TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getSupportFragmentManager(), materialExercise.getMultiMaterialContent(), "");
            topViewPager.setAdapter(topPagerAdapter);
            topIndicator.bindViewPager(topViewPager);
            BuyCorrectAfterRefreshMockAnalysisEvent purchaseStatusEvent = new BuyCorrectAfterRefreshMockAnalysisEvent();
            purchaseStatusEvent.setSold_num(soldNum);
            purchaseStatusEvent.setEnabled_type(AnswerTypeUtils.resolveAnswerType(enabledTypes));
            // The bottom adapter receives shouldShowUserScore and three argument values, so
            // subclasses and arguments shape the question pages as well.
            MockAnalysisBottomPagerAdapter pagerAdapter = new MockAnalysisBottomPagerAdapter(getSupportFragmentManager(), materialExercise.getExercises(), shouldShowUserScore(), activity, analysisArgument.isQuweiMock(), analysisArgument.isManualCorrectMock(), analysisArgument.getPay_goods_spu_id());
            bottomViewPager.setAdapter(pagerAdapter);
            bottomIndicator.setViewPager(bottomViewPager);
            // The counter reads the current item back instead of using startPosition, because
            // ViewPager clamps an out-of-range item. For example, start 2 with 5 exercises shows
            // page 3 of 5.
            bottomViewPager.setCurrentItem(startPosition);
            if (materialExercise.getExercises() != null && materialExercise.getExercises().size() > 0) {
                updatePosition(bottomViewPager.getCurrentItem() + 1, materialExercise.getExercises().size());
            }
            setupDownloadView();
        }
    }

    /**
     * position is 1-based. For a whole-mock manual correction without a single paper, the text is
     * cleared right after being set, matching loadArguments.
     */
    protected void updatePosition(int position, int size) {
        currentPosition.setText(getString(R.string.exercise_practice_current_position, position, size));
        if (manualCorrectMock && !manualCorrectOnePaper) {
            currentPosition.setText("");
        }
    }

    /**
     * Converts the 0-based selected page to the 1-based counter, using the adapter's count as the
     * total.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updatePosition(position + 1, bottomViewPager.getAdapter().getCount());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * R.id.title is the view bound to fromWhere, so tapping the title acts like back. The card
     * button closes this screen.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back || id == R.id.title) {
            onBackPressedSupport();
        } else if (id == R.id.analysis_more) {
            showMorePopup();
        } else if (id == R.id.analysis_card) {
            finish();
        }
    }

    /**
     * Packs the user and app details, the writing tip and the current question id into ShareParams
     * and hands it as Gson JSON to the feedback listener. Without a listener nothing happens. Any
     * exception is printed so that feedback cannot crash the screen.
     */
    protected void shareAnalysis() {
        try {
            ShareParams params = new ShareParams(
                    UserSession.getPhone(),
                    UserSession.getNickName(),
                    UserSession.getVersionName(),
                    UserSession.getAppIdOrDefault(),
                    UserSession.getChannelOrDefault(),
                    getWriteTip(),
                    getCurrentQuestionId(),
                    null
            );
            FeedBackManager.FeedBackListener listener = FeedBackManager.getInstance().getListener();
            if (listener != null) {
                listener.onFeedBack(this, new Gson().toJson(params));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when there is no pager or adapter, or when the current index is
     * outside the adapter's list. The cast relies on setupViewPagers having installed
     * MockAnalysisBottomPagerAdapter.
     */
    private String getCurrentQuestionId() {
        String questionId = "";
        if (bottomViewPager != null &&
                bottomViewPager.getAdapter() != null) {
            MockAnalysisBottomPagerAdapter adapter = (MockAnalysisBottomPagerAdapter) bottomViewPager.getAdapter();
            int currentItem = bottomViewPager.getCurrentItem();
            if (currentItem < adapter.exercises.size()) {
                questionId = adapter.exercises.get(currentItem).question_id;
            }

        }
        return questionId;
    }

    /**
     * Overridable text passed as the writing tip in feedback.
     */
    protected String getWriteTip() {
        return getResources().getString(R.string.mock_can_write_shenlun_analysis);
    }

    /**
     * Overridable; feeds both the score rule in mergeExplainData and the bottom adapter.
     */
    protected boolean shouldShowUserScore() {
        return true;
    }

    /**
     * Delivered on the main thread because it changes exercise state used by the pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseStatusChanged(CorrectPurchaseStatusResponseBean purchaseStatusResponseBean) {
        applyPurchaseStatus(purchaseStatusResponseBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Posts a ContentBean on EventBus for a bean with a download url; a null bean or an empty url
     * only shows a toast. Origin 1 uses the bean's name as the category, and other origins use the
     * record status.
     */
    public void postDownloadTask(OldExamListItemBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getDownload_url())) {
                ContentBean contentBean = new ContentBean();
                contentBean.setName(bean.getPdf_size());
                contentBean.setLink(bean.getDownload_url());
                if (UserSession.getOrigin() == 1) {
                    contentBean.setCategory(bean.getName());
                } else {
                    contentBean.setCategory(PracticeRecord.getInstance().getStatus());
                }
                contentBean.setImageUrl(PracticeRecord.getInstance().getExtra());
                contentBean.setLabel(PracticeRecord.getInstance().getZone());
                // An empty flag gives -1. A non-numeric flag makes Integer.valueOf throw
                // NumberFormatException.
                contentBean.setCount(TextUtils.isEmpty(PracticeRecord.getInstance().getFlag()) ? -1 : Integer.valueOf(PracticeRecord.getInstance().getFlag()));
                contentBean.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
                EventBus.getDefault().post(contentBean);
            } else {
                ToastUtil.showToast(getString(R.string.exercise_cannot_download));
            }
        } else {
            ToastUtil.showToast(getString(R.string.exercise_cannot_download));
        }
    }

    /**
     * Only applies to a whole-mock manual correction without a single paper. An empty url hides
     * the view. Otherwise a bean is built from the argument's url, formatted size and name, and is
     * marked as a manual PDF. In any other mode the view is left as inflated.
     */
    private void setupDownloadView() {
        //检查套卷是否有PDF
        if (manualCorrectMock && !manualCorrectOnePaper) {
            if (TextUtils.isEmpty(analysisArgument.getDownload_url())) {
                eDownLoadView.setVisibility(View.GONE);
            } else {
                final OldExamListItemBean bean = new OldExamListItemBean();
                bean.setDownload_url(analysisArgument.getDownload_url());
                bean.setPdf_size(FileUtil.formatMegabytes(analysisArgument.getDownload_size()));
                bean.setApp_name(analysisArgument.getDownload_name());
                bean.setMyManualPdf(true);
                ViewVisibilityUtils.setVisibleIfRoleOne(eDownLoadView);
                bindDownloadView(bean);

            }

        }
    }

    /**
     * Passes the title bar's bottom edge as "showYPosition" so the popup can sit under the title
     * bar. Its actions open the font-size dialog or send feedback.
     */
    private void showMorePopup() {
        AnalysisTitleMorePopupDialog dialog = new AnalysisTitleMorePopupDialog();
        dialog.setMoreListener(new AnalysisTitleMorePopupDialog.MoreActionListener() {
            @Override
            public void onFontClicked() {
                ActivityNavigator.showFontSizeDialog(MockShenLunAnalysisActivity.this.activity);
            }

            @Override
            public void onFeedbackClicked() {
                MockShenLunAnalysisActivity.this.shareAnalysis();
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("showYPosition", titleBar.getBottom());
        dialog.setArguments(bundle);
        dialog.show(transaction, "analysisMorePop");
    }

    /**
     * Configures the error view with a back button and a retry that reruns both load stages. The
     * error code is shown as given, which is 1 for local failures or the code from a failed second
     * request.
     */
    protected void showError(int errorCode) {
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setBackVisible(true)
                .setBackClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressedSupport();
                    }
                })
                .setErrorCode(errorCode)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadAnalysisData();
                    }
                });
        errorView.setConfig(builder.build());

    }
}
