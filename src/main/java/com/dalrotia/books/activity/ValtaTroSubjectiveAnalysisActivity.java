/*
 * Shows the analysis screen for subjective questions, one pager page per question taken from the
 * wrong items passed in the intent. initData reads the QuestionAnalysisArgument, and
 * fetchQuestions then turns the wrong items into a comma-separated id string and loads the
 * question content. That content is converted into MaterialExercise entries, and only then does
 * fetchAnalysis request the explanations with the same id string. showAnalysis hands both lists to
 * the pager adapter only when their sizes match. The position label is refreshed on the first page
 * and on every page change, and the error view's retry starts again from fetchQuestions.
 */
package com.dalrotia.books.activity;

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

import com.dalrotia.books.adapter.ValtaTroSubjectiveAnalysisAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEbookMgetRes;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean;
import com.dalrotia.practice.widget.AnalysisTitleMorePopupDialog;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.google.gson.Gson;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.zzhoujay.richtext.RichText;

import feedback.FeedBackManager;
import feedback.ShareParams;

import app.util.ListUtils;
import app.util.ToastUtil;

import app.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.navigation2.ActivityNavigator;

import app.core.UserSession;

import network.callback.JsonApiCallback;

/**
 * 描述：主观题解析页
 */
public class ValtaTroSubjectiveAnalysisActivity extends EBaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.title)
    public TextView fromWhere;
    @BindView(R.id.currentPosition)
    public TextView currentPosition;
    @BindView(R.id.title_bar)
    public RelativeLayout titleBar;
    @BindView(R.id.analysis_more)
    public LinearLayout analysisMoreLl;
    @BindView(R.id.analysis_card)
    public LinearLayout analysisCardLl;
    @BindView(R.id.error_view)
    public EViewErrorView errorView;
    @BindView(R.id.overall_viewpager)
    public ViewPagerFixed overallViewPager;

    /**
     * Zero-based pager index to open first; the label shows it plus one.
     */
    public int beginPosition;// 列表开始页面

    public QuestionAnalysisArgument analysisArgument;
    public List<ScoreReportWrongItem> wrongItems;
    /**
     * buildQuestionIds appends one entry per wrong item, holding its question id and record id.
     * The list is added to on each call, not reset.
     */
    public List<EMyPaperNoLevelListDataDetail> details = new ArrayList<>();
    public List<MaterialExercise> exercises;
    /**
     * Explanations in server order; shareQuestion indexes this list by the current pager position.
     */
    public List<MockShenLunAnalysisResponseBean.ExplainListBean> explainList;
    /**
     * Filled in showAnalysis with question id as the key; a repeated id keeps the later
     * explanation.
     */
    public HashMap<String, MockShenLunAnalysisResponseBean.ExplainListBean> explainMap = new HashMap<>();
    /**
     * 页面开始小题序号
     */
    public int showPartId = -1;

    /***
     * 获取传递过来的intent数据
     */
    public final void readArguments() {

        // With no extras the activity finishes; otherwise the argument object supplies the start
        // page, the part id and the wrong items.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            this.analysisArgument = (QuestionAnalysisArgument) bundle.getSerializable("question_analysis_arg");
            this.beginPosition = this.analysisArgument.getBeginPosition();
            this.showPartId = analysisArgument.getShowPartId();
            this.wrongItems = analysisArgument.getItems();
        } else {

            finish();
        }
    }

    /**
     * 反馈当页问题信息
     */
    public final void shareQuestion() {
        // Builds the feedback payload from session data, a fixed page label and the question id of
        // the explanation on the current page, then passes it to the registered listener as Gson
        // JSON. Nothing is sent when no listener is registered. Any exception, such as
        // explanations not being loaded yet, is only printed.
        try {
            ShareParams shareParams = new ShareParams(UserSession.getPhone(),
                    UserSession.getNickName(), UserSession.getVersionName(), UserSession.getAppIdOrDefault(),
                    UserSession.getChannelOrDefault(), "练习册申论解析页"
                    , explainList.get(overallViewPager.getCurrentItem()).getQuestion_id(), null);
            FeedBackManager.FeedBackListener feed = FeedBackManager.getInstance().getFeedBackListener();
            if (null != feed) {
                feed.onFeedBack(this, new Gson().toJson(shareParams));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求解析data内容
     */
    public void fetchAnalysis(final String questionIds) {
        // The record id and origin come from the intent argument, and the user, exam and channel
        // come from the session. On code 0 the loading dialog is left for showAnalysis to dismiss.
        // Every other outcome dismisses it here and toasts the message.
        showLoadingDialog();
        callEnqueue(getAltApiService().getExpoundingStepExplainByQuestions(analysisArgument.getRecordId(),
                UserSession.getUserId(),
                analysisArgument.getOrigin(),
                UserSession.getExamId(),
                UserSession.getChannelOrDefault(),
                questionIds), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String errorMessage) {
                super.onFailed(code, errorMessage);
                dismissLoadingDialog();
                ToastUtil.showToast(errorMessage);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                if (code == 0) {
                    showAnalysis(data);
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    /**
     * 查看题目，显示题目内容才能显示小题解析
     */
    public final void fetchQuestions() {
        // First stage of loading, which must succeed before any explanation request is made.
        showLoadingDialog();
        // Built once and reused for fetchAnalysis, so both requests ask for the same questions in
        // the same order.
        final String ids = buildQuestionIds();
        callEnqueue(getAltApiService().getQuestionsByIds(ids), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String errorMessage) {
                super.onFailed(code, errorMessage);
                dismissLoadingDialog();
                ToastUtil.showToast(errorMessage);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                // The analysis request goes out only for code 0, a non-empty body and at least one
                // parsed question. Otherwise the dialog is closed and the server message is
                // toasted.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    ZhuGuanEbookMgetRes res = JsonUtils.fromJson(data, ZhuGuanEbookMgetRes.class);
                    if (res != null && res.getQuestions() != null && res.getQuestions().size() > 0) {
                        // exercises must be set before fetchAnalysis, because showAnalysis
                        // compares its size with the explanation count.
                        exercises = buildMaterialExercises(res);
                        fetchAnalysis(ids);
                    } else {
                        dismissLoadingDialog();
                        ToastUtil.showToast(message);
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    /**
     * Joins the question ids of the wrong items in list order. For example, ids 11, 12 and 13 give
     * "11,12,13". A null or empty list gives an empty string and adds nothing to details.
     */
    public final String buildQuestionIds() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!ListUtils.isEmptyList(wrongItems)) {
            for (ScoreReportWrongItem wrongItem : wrongItems) {
                String questionId = wrongItem.getQuestion_id();
                EMyPaperNoLevelListDataDetail detail = new EMyPaperNoLevelListDataDetail();
                detail.setQuestion_id(questionId);
                detail.setRecordId(wrongItem.getRecord_id());
                details.add(detail);
                // The comma goes before every id except the first, so the result has no leading or
                // trailing separator.
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(questionId);
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(questionId);
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 展示返回解析data内容
     * 给ViewPager绑定适配器
     */
    public void showAnalysis(String data) {
        // Closes the loading dialog left open by the successful fetchAnalysis callback before the
        // body is parsed.
        dismissLoadingDialog();
        MockShenLunAnalysisResponseBean responseBean = JsonUtils.fromJson(data, MockShenLunAnalysisResponseBean.class);
        // An unparsable body shows the error view with code 1.
        if (responseBean == null) {
            dismissLoadingDialog();
            showError(1);
            return;
        }
        explainList = responseBean.getExplain_list();
        // Both lists must be non-empty and equal in length. For example, three exercises and two
        // explanations fall through to the error view.
        if (exercises != null && exercises.size() > 0 && explainList != null && exercises.size() == explainList.size()) {
            // 此处需用exercises的顺序为主
            // 再用解析的数据在目录添加解析，所以选用hash结构
            for (MockShenLunAnalysisResponseBean.ExplainListBean explainListBean :
                    explainList) {
                explainMap.put(explainListBean.getQuestion_id(), explainListBean);
            }
            ValtaTroSubjectiveAnalysisAdapter adapter = new ValtaTroSubjectiveAnalysisAdapter(getSupportFragmentManager(), exercises, explainList);
            errorView.setVisibility(View.GONE);
            overallViewPager.setAdapter(adapter);
            // With beginPosition 2 and five pages, this opens the third page and the label
            // receives current 3 and total 5.
            overallViewPager.setCurrentItem(beginPosition);
            updateCurrentPosition(beginPosition + 1, overallViewPager.getAdapter().getCount());
        } else {
            showError(1);
        }
    }

    /**
     * 获取数据转换成新构建的List<MaterialExercise>
     */
    public final List<MaterialExercise> buildMaterialExercises(ZhuGuanEbookMgetRes res) {
        // Produces one MaterialExercise per returned question, each holding exactly one Exercise
        // built from that question's fields. It returns null when the response has no questions.
        List<ZhuGuanEbookMgetRes.QuestionsBean> questions = res.getQuestions();
        if (questions != null && questions.size() != 0) {
            List<MaterialExercise> materialExerciseList = new ArrayList<>();
            for (ZhuGuanEbookMgetRes.QuestionsBean questionsBean : questions) {
                MaterialExercise materialExercise = new MaterialExercise();
                ArrayList<MaterialContentBean> contents = new ArrayList<>();
                List<ZhuGuanEbookMgetRes.QuestionsBean.MaterialReferredBean> materialReferred = questionsBean.getMaterial_referred();
                List<ZhuGuanEbookMgetRes.MaterialsBean> materials = res.getMaterials();
                // 过滤组装material_content数据
                if (materials != null && materials.size() > 0 && materialReferred != null && materialReferred.size() > 0) {
                    // The outer loop runs over the question's referrals, so contents follow
                    // referral order. For example, referrals to materials A and C against response
                    // materials A, B and C give contents A then C, each tagged with the referral's
                    // index.
                    for (ZhuGuanEbookMgetRes.QuestionsBean.MaterialReferredBean tempReffered : materialReferred) {
                        for (ZhuGuanEbookMgetRes.MaterialsBean tempMaterial : materials) {
                            if (tempReffered.getId().equals(tempMaterial.getId())) {
                                MaterialContentBean contentBean = new MaterialContentBean();
                                contentBean.setId(tempReffered.getId());
                                contentBean.setIndex(tempReffered.getIndex());
                                contentBean.setContent(tempMaterial.getContent());
                                contents.add(contentBean);
                            }
                        }
                    }
                }
                // Set even when nothing matched, leaving an empty content list rather than null.
                materialExercise.setMultiMaterialContent(contents);

                // 组装小题数据
                ArrayList<Exercise> exercises = new ArrayList<>();
                Exercise exercise = new Exercise();
                exercise.question_id = questionsBean.getId();
                exercise.type = questionsBean.getType();
                exercise.form = questionsBean.getForm();
                exercise.stem = questionsBean.getStem();
                exercise.setStem_source(questionsBean.getStem_source());
                exercise.score = questionsBean.getScore();
                exercise.material_num_type = questionsBean.getMaterial_num_type();
                exercises.add(exercise);
                materialExercise.setExercises(exercises);
                materialExerciseList.add(materialExercise);
            }
            return materialExerciseList;
        } else {
            return null;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_book_subjective_analysis_activity;
    }

    @Override
    public void initView() {
        // Sets up the rich text cache before any page renders rich content.
        RichText.initCacheDir(getApplicationContext());
    }

    @Override
    public void initData() {
        // The arguments must be read first, because fetchQuestions uses wrongItems and
        // analysisArgument.
        readArguments();
        fetchQuestions();//获取试题内容
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        fromWhere.setOnClickListener(this);
        analysisMoreLl.setOnClickListener(this);
        analysisCardLl.setOnClickListener(this);
        // Keeps the position label in step with swipes; the first page's label is set in
        // showAnalysis.
        overallViewPager.addOnPageChangeListener(pageChangeListener);
    }

    public final void showMorePopup() {
        AnalysisTitleMorePopupDialog popupDialog = new AnalysisTitleMorePopupDialog();
        popupDialog.setMoreListener(new AnalysisTitleMorePopupDialog.MoreActionListener() {
            @Override
            public void onFontClicked() {
                ActivityNavigator.showFontSizeDialog(activity);
            }

            @Override
            public void onFeedbackClicked() {
                shareQuestion();
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // Tells the popup to appear at the bottom edge of the title bar.
        bundle.putInt("showYPosition", titleBar.getBottom());
        popupDialog.setArguments(bundle);
        popupDialog.show(transaction, "analysisMorePopBook");
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The back icon and the title both act as back, while the card button simply finishes the
        // activity.
        if (i == R.id.back || i == R.id.title) {
            onBackPressedSupport();
        } else if (i == R.id.analysis_more) {
            showMorePopup();
        } else if (i == R.id.analysis_card) {
            finish();
        }
    }

    public void updateCurrentPosition(int current, int total) {
        // Formats the string resource with the one-based current page and the page count.
        currentPosition.setText(getString(R.string.exercise_practice_current_position, current, total));
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The pager reports a zero-based index, so one is added for display.
            updateCurrentPosition(position + 1, overallViewPager.getAdapter().getCount());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Shows the error view over the content with a back button and a retry. Retry reruns
     * fetchQuestions, which rebuilds the id string and appends to details again.
     */
    public void showError(int errorCode) {
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setBackVisible(true)
                .setBackClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressedSupport();
                    }
                }).setErrorCode(errorCode)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchQuestions();
                    }
                });
        errorView.setConfig(builder.build());
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
