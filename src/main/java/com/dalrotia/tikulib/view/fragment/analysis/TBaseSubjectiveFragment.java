/*
 * Shows the analysis page of one subjective question taken from the fragment arguments: title,
 * stem, answer prompt, scores, reference answer, thought hints, explanation, knowledge points,
 * source and the user's note. initData reads the serialized detail and position, fills each
 * section, and hides any heading-and-body pair whose data is empty. It backs three non-scrolling
 * lists with adapters. initListener registers the fragment on EventBus and applies font sizes. A
 * FontSizeEvent reapplies the sizes and refreshes the adapters, and an AnalysisEditNoteEvent for
 * the same question updates both the note view and the detail.
 */
package com.dalrotia.tikulib.view.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.analysis.TAnalysisKnowledgeAdapter;
import com.dalrotia.tikulib.adapters.analysis.TSubjectiveAnalysisAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.analysis.MyPaperDataChoices;
import com.dalrotia.tikulib.beans.analysis.MyPaperErrorAnalysisData;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import app.util.StemFormatUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.RichTextUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

public abstract class TBaseSubjectiveFragment extends BaseFragment{

    @BindView(R2.id.tv_material_exercise_title)
    public TextView tvMaterialExerciseTitle;
    @BindView(R2.id.tv_answer_prompt)
    public TextView tvAnswerPrompt;
    @BindView(R2.id.tv_material)
    public TextView tvMaterial;
    @BindView(R2.id.tv_reference_answer)
    public TextView tvReferenceAnswer;
    @BindView(R2.id.rv_reference_answer_des)
    public RecyclerView rvReferenceAnswerDes;
    @BindView(R2.id.tv_train_of_thought)
    public TextView tvTrainOfThought;
    @BindView(R2.id.rv_train_of_thought)
    public RecyclerView rvTrainOfThought;
    @BindView(R2.id.tv_analysis)
    public TextView tvAnalysis;
    @BindView(R2.id.tv_analysis_des)
    public TextView tvAnalysisDes;
    @BindView(R2.id.tv_knowledge_points)
    public TextView tvKnowledgePoints;
    @BindView(R2.id.rv_knowledge_points)
    public RecyclerView rvKnowledgePoints;
    @BindView(R2.id.tv_abstract)
    public TextView tvAbstract;
    @BindView(R2.id.tv_abstract_des)
    public TextView tvAbstractDes;
    @BindView(R2.id.rl_score)
    public RelativeLayout rlScore;
    @BindView(R2.id.tv_fill_score_des)
    public TextView tvFillScoreDes;
    @BindView(R2.id.tv_fill_score)
    public TextView tvFillScore;
    @BindView(R2.id.tv_your_score_des)
    public TextView tvYourScoreDes;
    @BindView(R2.id.tv_your_score)
    public TextView tvYourScore;
    @BindView(R2.id.view_add_note)
    public ExerciseAnalysisAddNoteView mAddNoteView;
    /**
     * Set from the "subjective" argument in initData. bindNoteView reads it, and onEditNoteEvent
     * writes edited notes and images back into it.
     */
    public MyPaperNoLevelListDataDetail detail;
    /**
     * Zero-based index from the "position" argument; position 0 gives a title starting with "1.".
     */
    public int position;
    /**
     * Each of the three adapters stays null when its list is empty, which is why updateTextSizes
     * checks them before notifying.
     */
    public TSubjectiveAnalysisAdapter subjectiveAdapter;
    public String subjectiveTitle;
    public TAnswerHintAdapter answerHintAdapter;
    public TAnalysisKnowledgeAdapter knowledgeAdapter;


    @Override
    public void initView() {
    }

    /**
     * Needs detail to be set. It passes the question id first, then the stored note text and
     * images.
     */
    public final void bindNoteView() {
        mAddNoteView.setQuestionId(detail.getQuestion_id());
        mAddNoteView.bindNote(detail.getNote(), detail.getImages());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditNoteEvent(AnalysisEditNoteEvent event) {
        // Events are ignored while the fragment is not visible or its views are unbound.
        if (!isVisible() || mAddNoteView == null) return;
        // Only the page whose question id matches reacts. Writing the note back into detail keeps
        // a later bindNoteView in line with the edit.
        if (detail != null && detail.getQuestion_id().equals(event.getQuestionId())) {
            mAddNoteView.setEventData(event);
            detail.setNote(event.noteContent);
            detail.setImages(event.getImagePaths());
        }
    }

    /**
     * Headings take the current half font size, and body and score texts take two less. With a
     * half size of 16, for example, tvMaterialExerciseTitle gets 16 and tvMaterial gets 14.
     * Notifying the adapters rebinds their rows, and TAnswerHintAdapter reads the size again while
     * binding.
     */
    public void updateTextSizes() {
        int fontSize = DisplayUtils.getHalfFontSize();
        tvAnswerPrompt.setTextSize(fontSize);
        tvFillScoreDes.setTextSize(fontSize - 2);
        tvFillScore.setTextSize(fontSize - 2);
        tvYourScoreDes.setTextSize(fontSize - 2);
        tvYourScore.setTextSize(fontSize - 2);

        tvMaterialExerciseTitle.setTextSize(fontSize);
        tvMaterial.setTextSize(fontSize - 2);
        tvAbstract.setTextSize(fontSize);
        tvAbstractDes.setTextSize(fontSize - 2);

        tvKnowledgePoints.setTextSize(fontSize);
        tvReferenceAnswer.setTextSize(fontSize);
        tvAnalysis.setTextSize(fontSize);
        tvAnalysisDes.setTextSize(fontSize - 2);
        tvTrainOfThought.setTextSize(fontSize);
        if (subjectiveAdapter != null) subjectiveAdapter.notifyDataSetChanged();
        if (answerHintAdapter != null) answerHintAdapter.notifyDataSetChanged();
        if (knowledgeAdapter != null) knowledgeAdapter.notifyDataSetChanged();


    }


    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read with the same keys that TMultiMaterialAnalysisFragment.newInstance writes.
            detail = (MyPaperNoLevelListDataDetail) arguments.getSerializable("subjective");
            position = arguments.getInt("position");
            // Types 1 to 3 hide the score row and type 4 shows it. Any other type leaves the
            // layout's own visibility.
            int questionType = detail.getType();
            if (questionType == 1 || questionType == 2 || questionType == 3) {
                rlScore.setVisibility(View.GONE);
            } else if (questionType == 4) {
                rlScore.setVisibility(View.VISIBLE);
            }
            String analysis = detail.getExplanation();//解析
            String tipStr = detail.getStem_source();//试题来源
            String stem = detail.getStem();//题干
            String score = detail.getScore();//分值
            String userScore = detail.getUserScore();//用户分值
            String tip = detail.getChoose_tip();//作答提示
            //作答提示
            if (TextUtils.isEmpty(tip)) {
                tvAnswerPrompt.setVisibility(View.GONE);
            } else {
                tvAnswerPrompt.setVisibility(View.VISIBLE);
                tvAnswerPrompt.setText(tip);
            }
            //分值
            if (!TextUtils.isEmpty(score)) {
                // An empty score leaves whatever text the layout gives tvFillScore.
                tvFillScore.setText(score);
            }
            //用户得分
            if (!TextUtils.isEmpty(userScore)) {
                // The match is an exact string comparison, so "5" against "5.0" takes the second
                // colour. A missing user score gets a third colour and the no_answer text.
                if (userScore.equals(score)) {
                    tvYourScore.setTextColor(getResources().getColor(R.color.tikusdk_color_main));
                } else {
                    tvYourScore.setTextColor(getResources().getColor(R.color.cfe6464));
                }
                tvYourScore.setText(userScore);
            } else {
                tvYourScore.setTextColor(getResources().getColor(R.color.c8c92ab));
                tvYourScore.setText(getString(R.string.no_answer));
            }

            List<MyPaperDataChoices> choices = detail.getChoices();//参考答案
            List<MyPaperErrorAnalysisData> subject = detail.getSubject();//知识点
            List<String> thoughtList = detail.getTip();//思路点拨
            //材料第几题
            tvMaterialExerciseTitle.setText((position + 1) + "." + getString(R.string.subject_exercise));
            //题干
            RichTextUtils.displayRichText(mContext, StemFormatUtils.format(stem), tvMaterial);

            //参考答案

            LinearLayoutManager referenceLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //禁止recyclerview嵌套滚动字段
                    return false;
                }
            };
            // Each list gets its own layout manager instance, because a RecyclerView rejects a
            // layout manager that is already attached to another one.
            rvReferenceAnswerDes.setLayoutManager(referenceLayoutManager);
            // When CollectionUtils reports choices as empty, the heading and list are hidden and
            // no adapter is created, so subjectiveAdapter stays null.
            if (CollectionUtils.isEmpty(choices)) {
                tvReferenceAnswer.setVisibility(View.GONE);
                rvReferenceAnswerDes.setVisibility(View.GONE);
            } else {
                tvReferenceAnswer.setVisibility(View.VISIBLE);
                rvReferenceAnswerDes.setVisibility(View.VISIBLE);
                subjectiveAdapter = new TSubjectiveAnalysisAdapter(R.layout.layout_subjective_analysis_item, choices);
                rvReferenceAnswerDes.setAdapter(subjectiveAdapter);
                rvReferenceAnswerDes.setFocusableInTouchMode(false);
                rvReferenceAnswerDes.requestFocus();
            }
            //答案解析
            if (TextUtils.isEmpty(analysis)) {
                tvAnalysis.setVisibility(View.GONE);
                tvAnalysisDes.setVisibility(View.GONE);
            } else {
                tvAnalysis.setVisibility(View.VISIBLE);
                tvAnalysisDes.setVisibility(View.VISIBLE);
                // Stem, explanation and source all go through StemFormatUtils.format before
                // RichTextUtils renders them, so they share one formatting path.
                RichTextUtils.displayRichText(mContext, StemFormatUtils.format(analysis), tvAnalysisDes);
            }

            //思路点拨

            LinearLayoutManager trainLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //禁止recyclerview嵌套滚动字段
                    return false;
                }
            };
            rvTrainOfThought.setLayoutManager(trainLayoutManager);
            // Thought hints use TAnswerHintAdapter, whose rows take the font size at bind time.
            if (CollectionUtils.isEmpty(thoughtList)) {
                tvTrainOfThought.setVisibility(View.GONE);
                rvTrainOfThought.setVisibility(View.GONE);
            } else {
                tvTrainOfThought.setVisibility(View.VISIBLE);
                rvTrainOfThought.setVisibility(View.VISIBLE);
                answerHintAdapter = new TAnswerHintAdapter(R.layout.layout_answer_hint_item, thoughtList);
                rvTrainOfThought.setAdapter(answerHintAdapter);
                rvTrainOfThought.setFocusableInTouchMode(false);
                rvTrainOfThought.requestFocus();
            }


            //涉及知识点
            LinearLayoutManager knowledgeLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //禁止recyclerview嵌套滚动字段
                    return false;
                }
            };
            rvKnowledgePoints.setLayoutManager(knowledgeLayoutManager);
            // Knowledge points use the same empty check and hiding as the other two lists.
            if (CollectionUtils.isEmpty(subject)) {
                tvKnowledgePoints.setVisibility(View.GONE);
                rvKnowledgePoints.setVisibility(View.GONE);
            } else {
                tvKnowledgePoints.setVisibility(View.VISIBLE);
                rvKnowledgePoints.setVisibility(View.VISIBLE);
                knowledgeAdapter = new TAnalysisKnowledgeAdapter(R.layout.layout_mypaper_analysis_point, subject);
                rvKnowledgePoints.setAdapter(knowledgeAdapter);
                rvKnowledgePoints.setFocusableInTouchMode(false);
                rvKnowledgePoints.requestFocus();
            }

            //试题来源

            if (TextUtils.isEmpty(tipStr)) {
                tvAbstract.setVisibility(View.GONE);
                tvAbstractDes.setVisibility(View.GONE);
            } else {
                tvAbstract.setVisibility(View.VISIBLE);
                tvAbstractDes.setVisibility(View.VISIBLE);
                RichTextUtils.displayRichText(mContext, StemFormatUtils.format(tipStr), tvAbstractDes);

            }


        }
        // Runs after the argument block and relies on detail having been read there.
        bindNoteView();
    }

    @Override
    public void initListener() {
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册EventBus
            EventBus.getDefault().register(this);
        }


        // Applying sizes here makes the first render follow the current setting. Any adapters that
        // already exist at this point are notified too.
        updateTextSizes();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener.
        EventBus.getDefault().unregister(this);

    }
    /**
     * 更新字体事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(FontSizeEvent event) {
        //更新字体
        updateTextSizes();


    }
}
