/*
 * Shows one proposal-evaluation exercise: reading material in a list above a SplitView and its
 * questions in a pager below. initData takes the EstimateQuestionBean from the arguments and seeds
 * questions with its saved records. loadContent then downloads the JSON at the bean's json_url,
 * which supplies the materials and the question text, scores and answers. After the download it
 * builds the pager adapter and indicator and sends the question count, current page and question
 * list to the host, which must be a ProposalEvaluateActivity that also implements
 * QuestionSelectListener. EventBus events jump or advance pages, hand off past the last question,
 * change the split height and apply font-size changes.
 */
package com.dalrotia.practice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.evaluate.ProposalEvaluateActivity;
import com.dalrotia.practice.adapter.evaluate.MaterialContentAdapter;
import com.dalrotia.practice.adapter.evaluate.ProposalQuestionPagerAdapter;
import com.dalrotia.practice.bean.evaluate.EstimateQuestionBean;
import com.dalrotia.practice.bean.evaluate.EstimateQuestionContentBean;
import com.dalrotia.practice.bean.evaluate.MaterialBean;
import com.dalrotia.practice.bean.evaluate.QuestionBean;
import com.dalrotia.practice.event.evaluate.ChangeSpliteHightEvent;
import com.dalrotia.practice.event.evaluate.EstimateQuestionChangeEvent;
import com.dalrotia.practice.event.evaluate.InsideViewPagerNextExerciseEvent;
import com.dalrotia.practice.event.evaluate.OutSideViewPagerNextExerciseEvent;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

import app.util.ListUtils;
import app.util.KeyboardUtil;
import app.json.JsonUtils;
import app.navigation2.FontSizeUtils;
import network.callback.TextApiCallback;

import event.FontSizeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProposalEvaluateFragment extends EBaseFragment {
    /**
     * Not bound by id. initView takes it from the inflated material header, so updateTextSize must
     * not run before initView.
     */
    public TextView headerTitle;
    @BindView(3277)
    public CircleIndicator bottomIndicator;

    public String jsonUrl;

    /**
     * The saved records from the bean, copied into questions in initData.
     */
    public List<QuestionBean> exerciseRecords;

    /**
     * Stores the bean serialized under "estimate_question", which initData casts back.
     */
    public static Fragment newInstance(EstimateQuestionBean estimateQuestionBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("estimate_question", estimateQuestionBean);
        bundle.putInt("position", position);
        Fragment fragment = new ProposalEvaluateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(4956)
    public ViewPagerFixed vpPager;

    @BindView(4286)
    public RecyclerView rvMaterialList;
    @BindView(3575)
    public ImageButton handler;

    @BindView(4365)
    public SplitView split;

    public MaterialContentAdapter materialAdapter;
    /**
     * The same list goes to the host and to the pager adapter. loadContent either fills it from
     * the download or updates its items in place.
     */
    public List<QuestionBean> questions = new ArrayList<>();
    /**
     * Backing list of materialAdapter. loadContent clears and refills this same object, so
     * notifyDataSetChanged shows the new items.
     */
    public List<MaterialBean> materials = new ArrayList<>();
    public ProposalQuestionPagerAdapter pagerAdapter;
    /**
     * Its exer_recode is replaced with questions when the download builds them.
     */
    public EstimateQuestionBean estimateQuestion;
    /**
     * The host activity, cast in onAttach and called on every page change.
     */
    public QuestionSelectListener listener;

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_proposal_evaluate;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvMaterialList.setLayoutManager(layoutManager);
        materialAdapter = new MaterialContentAdapter(activity, R.layout.exercise_layout_material_content_item, materials);
        rvMaterialList.setAdapter(materialAdapter);
        // The header view is inflated with the list as its parent but not attached to it, and is
        // then added to the adapter as a header row.
        View header = LayoutInflater.from(activity).inflate(R.layout.exercise_layout_material_header, rvMaterialList, false);
        headerTitle = header.findViewById(R.id.material_header_title);
        materialAdapter.addHeaderView(header);
        // The split starts at height 500; onSplitHeightChange sets it to 800.
        split.setHight(500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEstimateQuestionChange(EstimateQuestionChangeEvent eventType) {
        if (eventType != null) {
            int position = eventType.getPosition();
            vpPager.setCurrentItem(position);
        }
    }

    @Override
    public void initData() {
        Bundle argument = getArguments();
        if (argument != null) {
            estimateQuestion = (EstimateQuestionBean) argument.getSerializable("estimate_question");
            jsonUrl = estimateQuestion.getJson_url();
            exerciseRecords = estimateQuestion.getExer_recode();
            // Saved records go in before the download. The download then overwrites each record's
            // answer, score, stem, note and id but keeps its other fields, such as userScore.
            questions.addAll(exerciseRecords);
            loadContent(jsonUrl);
        }
    }

    public final void loadContent(String url) {
        showLoadingDialog();
        // Clears the old materials so that a reload does not append a second copy.
        if (!ListUtils.isEmptyList(materials)) {
            materials.clear();
        }
        callEnqueue(getApiService().fetchUrl(url), new TextApiCallback() {
            @Override
            public void handleText(String msg) {
                dismissLoadingDialog();
                EstimateQuestionContentBean bean = JsonUtils.fromJson(msg, EstimateQuestionContentBean.class);
                List<MaterialBean> gainMaterials = bean.getMaterial();
                List<QuestionBean> gainQuestions = bean.getQuestion();
                // With no saved records, builds one new QuestionBean per downloaded question,
                // copying userScore too, and stores the list back into the bean.
                if (ListUtils.isEmptyList(questions)) {
                    for (int i = 0; i < gainQuestions.size(); i++) {
                        QuestionBean questionBean = new QuestionBean();
                        List<String> answer = gainQuestions.get(i).getAnswer();
                        String score = gainQuestions.get(i).getScore();
                        String stem = gainQuestions.get(i).getStem();
                        String note = gainQuestions.get(i).getNote();
                        String questionId = gainQuestions.get(i).getQuestion_id();
                        String userScore = gainQuestions.get(i).getUserScore();
                        questionBean.setScore(score);
                        questionBean.setQuestion_id(questionId);
                        questionBean.setUserScore(userScore);
                        questionBean.setScore(score);
                        questionBean.setNote(note);
                        questionBean.setStem(stem);
                        questionBean.setAnswer(answer);
                        questions.add(questionBean);
                    }
                    estimateQuestion.setExer_recode(questions);
                } else {
                    if (!ListUtils.isEmptyList(gainQuestions)) {
                        // With saved records, loops over the saved list's size and updates record
                        // i from downloaded question i, so records are matched by position, not by
                        // question id.
                        for (int i = 0; i < questions.size(); i++) {
                            List<String> answer = gainQuestions.get(i).getAnswer();
                            String score = gainQuestions.get(i).getScore();
                            String stem = gainQuestions.get(i).getStem();
                            String note = gainQuestions.get(i).getNote();
                            String questionId = gainQuestions.get(i).getQuestion_id();
                            questions.get(i).setAnswer(answer);
                            questions.get(i).setScore(score);
                            questions.get(i).setStem(stem);
                            questions.get(i).setNote(note);
                            questions.get(i).setQuestion_id(questionId);
                        }
                    }
                }

                // Materials are appended only when the download has some; otherwise the list stays
                // cleared.
                if (!ListUtils.isEmptyList(gainMaterials)) {
                    materials.addAll(gainMaterials);
                }
                ((ProposalEvaluateActivity) getActivity()).tvTotalCount.setText(gainQuestions.size() + "");
                ((ProposalEvaluateActivity) getActivity()).currentPosition.setText((vpPager.getCurrentItem() + 1) + "");

                ((ProposalEvaluateActivity) getActivity()).fillQuestions(questions);
                // A new pager adapter is created on every load, after questions has its final
                // content.
                pagerAdapter = new ProposalQuestionPagerAdapter(getChildFragmentManager(), questions);
                vpPager.setAdapter(pagerAdapter);
                bottomIndicator.selectedDrawable = getResources().getDrawable(R.drawable.shape_circle_point_select);
                bottomIndicator.setViewPager(vpPager);
                // Redraws the material list, header included, with the items appended above.
                materialAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String error) {
                // After the base failure handling only the dialog is dismissed; the pager gets no
                // adapter and materials stay cleared.
                super.onFailed(code, error);
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement QuestionSelectListener, or this cast throws ClassCastException
        // on attach.
        listener = (QuestionSelectListener) getActivity();
    }

    @Override
    public void initListener() {
        // Registration is checked first because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Applies the current font size now, since FontSizeEvent only brings later changes.
        updateTextSize();

        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Shows a 1-based page number (index 0 shows "1") and passes the 0-based index to the
            // listener.
            @Override
            public void onPageSelected(int position) {
                ((ProposalEvaluateActivity) getActivity()).currentPosition.setText((position + 1) + "");
                listener.onPositionChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is ViewPager.SCROLL_STATE_DRAGGING, so the keyboard is hidden as soon as
                // a drag starts.
                if (1 == state) {
                    KeyboardUtil.hideKeyboard(activity);
                }
            }
        });
        // Reports the page already showing, since onPageSelected does not fire for it.
        listener.onPositionChanged(vpPager.getCurrentItem());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initListener.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInsideNextExercise(InsideViewPagerNextExerciseEvent viewPagerNextExerciseEvent) {
        int currentItem = vpPager.getCurrentItem();
        // On the last question this hands off to the outer level. For example, with 3 questions at
        // index 2, 3 >= 3 posts the event, while at index 1 the pager moves to index 2.
        if (currentItem + 1 >= questions.size()) {
            EventBus.getDefault().post(new OutSideViewPagerNextExerciseEvent());
        } else {
            vpPager.setCurrentItem(++currentItem);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataRefresh(FontSizeEvent fontSizeEvent) {
        updateTextSize();
        materialAdapter.notifyDataSetChanged();
    }

    public final void updateTextSize() {
        headerTitle.setTextSize(FontSizeUtils.getFontSize());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitHeightChange(ChangeSpliteHightEvent splitSizeEvent) {
        split.setHight(800);
    }

    /**
     * Gets the 0-based index of the page shown, both at start and on each page change.
     */
    public interface QuestionSelectListener {
        void onPositionChanged(int position);
    }
}
