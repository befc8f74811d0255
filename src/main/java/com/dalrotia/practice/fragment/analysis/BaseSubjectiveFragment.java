/*
 * Base fragment for the analysis page of a subjective question. initData reads the serialized
 * question from the arguments and fills each section (score row, material, reference answers,
 * solving tips, knowledge points, source and video), hiding any section whose data is empty, and
 * then binds the user's note. initView has to set textColor, the skin colour, before initData and
 * applyTextStyles use it. initListener registers the fragment on the default EventBus, where font
 * size changes restyle all text and note edits for this question update the note; onDestroy
 * unregisters it.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.AnswerHintAdapter;
import com.dalrotia.practice.adapter.analysis.AnalysisKnowledgeAdapter;
import com.dalrotia.practice.adapter.analysis.SubjectiveAnalysisAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.analysis.EMyPaperDataChoices;
import com.dalrotia.practice.bean.analysis.EMyPaperErrorAnalysisData;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;

import app.util.ListUtils;
import app.util.StemFormatUtils;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.core.UserSession;
import app.core.VideoPlayHelper;

import event.FontSizeEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSubjectiveFragment extends EBaseFragment {
    @BindView(R2.id.tv_abstract)
    public TextView tvAbstract;
    @BindView(R2.id.tv_yourScore_des)
    public TextView tvYourScoreDes;
    @BindView(R2.id.tv_analysis_des)
    public TextView tvAnalysisDes;
    @BindView(R2.id.tv_abstract_des)
    public TextView tvAbstractDes;
    @BindView(R2.id.tv_reference_answer)
    public TextView tvReferenceAnswer;
    @BindView(R2.id.rv_reference_answer_des)
    public RecyclerView rvReferenceAnswerDes;
    @BindView(R2.id.tv_material_exercise_title)
    public TextView tvMaterialExerciseTitle;
    @BindView(R2.id.tv_material)
    public TextView tvMaterial;
    @BindView(R2.id.rv_train_of_thought)
    public RecyclerView rvTrainOfThought;
    @BindView(R2.id.tv_train_of_thought)
    public TextView tvTrainOfThought;
    @BindView(R2.id.tv_knowledge_points)
    public TextView tvKnowledgePoints;
    @BindView(R2.id.rv_knowledge_points)
    public RecyclerView rvKnowledgePoints;
    @BindView(R2.id.tv_yourScore)
    public TextView tvYourScore;
    @BindView(R2.id.tv_fillScore_des)
    public TextView tvFillScoreDes;
    @BindView(R2.id.rl_score)
    public RelativeLayout rlScore;
    @BindView(R2.id.tv_analysis)
    public TextView tvAnalysis;
    @BindView(R2.id.ll_analysis_acc_file)
    public AccessoriesFileLayout llAnalysisAccFile;
    @BindView(R2.id.ll_hint_acc_file)
    public AccessoriesFileLayout llHintAccFile;
    @BindView(R2.id.ll_stem_acc_file)
    public AccessoriesFileLayout llStemAccFile;
    @BindView(R2.id.rl_video_analysis)
    public RelativeLayout rlVideoAnalysis;
    @BindView(R2.id.tv_answer_prompt)
    public TextView tvAnswerPrompt;
    @BindView(R2.id.tv_fillScore)
    public TextView tvFillScore;

    @BindView(4899)
    public ExerciseAnalysisAddNoteView mAddNoteView;

    /**
     * The question being shown; it is set from the "subjective" argument in initData and updated
     * in place when a note edit for it arrives.
     */
    public EMyPaperNoLevelListDataDetail questionDetail;
    public int position;
    /**
     * Kept as a field because the video row's click handler reads it after initData has returned.
     */
    public String mediaUrl;
    public AnswerHintAdapter answerHintAdapter;
    public AnalysisKnowledgeAdapter knowledgeAdapter;
    public SubjectiveAnalysisAdapter subjectiveAdapter;
    @BindView(R2.id.ll_video_analysis)
    public LinearLayout llVideoAnalysis;
    public String extraText;
    /**
     * Resolved skin colour used for headings and for a full score; it is 0 until initView runs.
     */
    public int textColor;

    /**
     * Pushes the question's id, note text and note images into the note view. After a note edit
     * event the model already holds the new note, so calling this again shows it.
     */
    public final void refreshNoteView() {
        mAddNoteView.setQuestionId(questionDetail.getQuestion_id());
        mAddNoteView.bindNote(questionDetail.getNote(), questionDetail.getNote_images());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNote(AnalysisEditNoteEvent event) {
        // Acts only while the fragment is visible, the note view is bound and the event's question
        // id matches this question, so other pages ignore edits that are not theirs.
        if (isVisible() && mAddNoteView != null &&
                questionDetail != null && questionDetail.getQuestion_id().equals(event.getQuestionId())) {
            mAddNoteView.setEventData(event);
            // Writing the edit back into questionDetail keeps the model in step with the view, so
            // a later refreshNoteView does not bring back the old note.
            questionDetail.setNote(event.noteContent);
            questionDetail.setNote_images(event.getImagePaths());
        }
    }

    @Override
    public void initData() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key read here is "subjective", not one of the keys that
            // AnalysisFragment.newInstance writes, so this fragment needs its question stored
            // under that key.
            questionDetail = (EMyPaperNoLevelListDataDetail) arguments.getSerializable("subjective");
            position = arguments.getInt("position");
            int type = questionDetail.getType();
            // Types 1 to 3 hide the score row and type 4 shows it; any other type leaves the row
            // as the layout declares it.
            switch (type) {
                case 1:
                case 2:
                case 3:
                    rlScore.setVisibility(View.GONE);
                    break;
                case 4:
                    rlScore.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            // Types 3 and 4 also hide the note view, although refreshNoteView still fills it
            // below.
            if (type == 3 || type == 4) {
                mAddNoteView.setVisibility(View.GONE);
            }

            String explanation = questionDetail.getExplanation();
            String stem_source = questionDetail.getStem_source();
            String stem = questionDetail.getStem();
            String score = questionDetail.getScore();
            String userScore = questionDetail.getUserScore();
            String choose_tip = questionDetail.getChoose_tip();
            mediaUrl = questionDetail.getMedia_url();

            if (TextUtils.isEmpty(choose_tip)) {
                tvAnswerPrompt.setVisibility(View.GONE);
            } else {
                tvAnswerPrompt.setVisibility(View.VISIBLE);
                tvAnswerPrompt.setText(choose_tip);
            }

            // An empty score leaves the full score text as the layout sets it.
            if (!TextUtils.isEmpty(score)) {
                tvFillScore.setText(score);
            }

            // Scores are compared as strings. A score of "10" with a user score of "10" takes the
            // skin colour, while "8" takes the other colour, and so does "10.0" against "10". An
            // empty user score shows the no-answer text instead.
            if (!TextUtils.isEmpty(userScore)) {
                if (userScore.equals(score)) {
                    tvYourScore.setTextColor(textColor);
                } else {
                    tvYourScore.setTextColor(getResources().getColor(R.color.exercise_cfe6464));
                }
                tvYourScore.setText(userScore);

            } else {
                tvYourScore.setTextColor(getResources().getColor(R.color.exercise_c8c92ab));
                tvYourScore.setText(getString(R.string.exercise_no_answer));
            }


            List<EMyPaperDataChoices> choices = questionDetail.getChoices();
            List<EMyPaperErrorAnalysisData> subject = questionDetail.getSubject();
            List<String> tip = questionDetail.getTip();
            // A native number of 0 shows only the title, while 3 gives "3." followed by the title.
            if (questionDetail.getNative_question_number() == 0) {
                tvMaterialExerciseTitle.setText(getString(R.string.exercise_subject_exercise));
            } else {
                tvMaterialExerciseTitle.setText(questionDetail.getNative_question_number() + "." + getString(R.string.exercise_subject_exercise));
            }
            RichTextImageUtils.loadImage(activity, StemFormatUtils.format(stem), tvMaterial);
            List<AccessoriesFileBean> stem_file = questionDetail.getStem_file();
            if (!ListUtils.isEmptyList(stem_file)) {
                llStemAccFile.setVisibility(View.VISIBLE);
                llStemAccFile.setFiles(stem_file, getActivity());
            } else {
                llStemAccFile.setVisibility(View.GONE);
            }


            // Vertical scrolling is turned off so this list never scrolls by itself. Each
            // RecyclerView gets its own manager because one LayoutManager cannot be attached to
            // two lists.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvReferenceAnswerDes.setLayoutManager(linearLayoutManager);
            // An empty choice list hides both the reference answer heading and its list, and
            // subjectiveAdapter then stays null.
            if (ListUtils.isEmptyList(choices)) {
                tvReferenceAnswer.setVisibility(View.GONE);
                rvReferenceAnswerDes.setVisibility(View.GONE);
            } else {
                tvReferenceAnswer.setVisibility(View.VISIBLE);
                rvReferenceAnswerDes.setVisibility(View.VISIBLE);
                subjectiveAdapter = new SubjectiveAnalysisAdapter(R.layout.exercise_layout_subjective_analysis_item, choices);
                rvReferenceAnswerDes.setAdapter(subjectiveAdapter);
                rvReferenceAnswerDes.setFocusableInTouchMode(false);
                rvReferenceAnswerDes.requestFocus();
            }
            if (TextUtils.isEmpty(explanation)) {
                tvAnalysis.setVisibility(View.GONE);
                tvAnalysisDes.setVisibility(View.GONE);
            } else {
                tvAnalysis.setVisibility(View.VISIBLE);
                tvAnalysisDes.setVisibility(View.VISIBLE);
                RichTextImageUtils.loadImage(activity, StemFormatUtils.format(explanation), tvAnalysisDes);
                // Explanation files are checked only when there is explanation text; without that
                // text, this file row keeps its layout visibility.
                List<AccessoriesFileBean> explanation_file = questionDetail.getExplanation_file();
                if (!ListUtils.isEmptyList(explanation_file)) {
                    llAnalysisAccFile.setVisibility(View.VISIBLE);
                    llAnalysisAccFile.setFiles(explanation_file, getActivity());
                } else {
                    llAnalysisAccFile.setVisibility(View.GONE);
                }
            }

            linearLayoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvTrainOfThought.setLayoutManager(linearLayoutManager);
            if (ListUtils.isEmptyList(tip)) {
                tvTrainOfThought.setVisibility(View.GONE);
                rvTrainOfThought.setVisibility(View.GONE);
            } else {
                tvTrainOfThought.setVisibility(View.VISIBLE);
                rvTrainOfThought.setVisibility(View.VISIBLE);
                answerHintAdapter = new AnswerHintAdapter(R.layout.exercise_layout_answer_hint_item, tip);
                rvTrainOfThought.setAdapter(answerHintAdapter);
                rvTrainOfThought.setFocusableInTouchMode(false);
                rvTrainOfThought.requestFocus();
                // As with the explanation files, tip files are handled only inside the non-empty
                // tip branch.
                List<AccessoriesFileBean> tip_file = questionDetail.getTip_file();
                if (!ListUtils.isEmptyList(tip_file)) {
                    llHintAccFile.setVisibility(View.VISIBLE);
                    llHintAccFile.setFiles(tip_file, getActivity());
                } else {
                    llHintAccFile.setVisibility(View.GONE);
                }
            }

            linearLayoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvKnowledgePoints.setLayoutManager(linearLayoutManager);
            if (ListUtils.isEmptyList(subject)) {
                tvKnowledgePoints.setVisibility(View.GONE);
                rvKnowledgePoints.setVisibility(View.GONE);
            } else {
                tvKnowledgePoints.setVisibility(View.VISIBLE);
                rvKnowledgePoints.setVisibility(View.VISIBLE);
                knowledgeAdapter = new AnalysisKnowledgeAdapter(R.layout.exercise_layout_mypaper_analysis_point, subject);
                rvKnowledgePoints.setAdapter(knowledgeAdapter);
                rvKnowledgePoints.setFocusableInTouchMode(false);
                rvKnowledgePoints.requestFocus();
            }
            if (TextUtils.isEmpty(stem_source)) {
                tvAbstract.setVisibility(View.GONE);
                tvAbstractDes.setVisibility(View.GONE);
            } else {
                tvAbstract.setVisibility(View.VISIBLE);
                tvAbstractDes.setVisibility(View.VISIBLE);
                RichTextImageUtils.loadImage(activity, StemFormatUtils.format(stem_source), tvAbstractDes);
            }

            // Origin 1 always hides the video row; any other origin shows it only when a media URL
            // is present.
            if (UserSession.getOrigin() == 1) {
                llVideoAnalysis.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(mediaUrl)) {
                    llVideoAnalysis.setVisibility(View.VISIBLE);
                } else {
                    llVideoAnalysis.setVisibility(View.GONE);
                }
            }
            // The listener is set even when the row is hidden, and it plays whatever mediaUrl
            // holds at click time.
            rlVideoAnalysis.setOnClickListener(v -> onVideoAnalysisClick(v));
        }
        // Runs after every section is filled and sits outside the arguments check.
        refreshNoteView();
    }

    @Override
    public void initListener() {
        // Checking first keeps a repeated initListener call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Applied once here and again on each FontSizeEvent.
        applyTextStyles();
    }


    public void applyTextStyles() {
        // Headings use the stored size and body text uses two less. A size of 16 gives 16 for
        // titles and 14 for scores, material, source and analysis text; one-argument setTextSize
        // takes sp units.
        int fontSize = FontSizeUtils.getFontSize();

        tvAnswerPrompt.setTextSize(fontSize);
        tvFillScoreDes.setTextSize(fontSize - 2);
        tvFillScore.setTextSize(fontSize - 2);
        // Headings and the full score also take the skin colour, so textColor must already be set.
        tvFillScore.setTextColor(textColor);

        tvYourScoreDes.setTextSize(fontSize - 2);
        tvYourScore.setTextSize(fontSize - 2);
        tvMaterialExerciseTitle.setTextSize(fontSize);
        tvMaterialExerciseTitle.setTextColor(textColor);
        tvMaterial.setTextSize(fontSize - 2);
        tvAbstract.setTextSize(fontSize);
        tvAbstract.setTextColor(textColor);
        tvAbstractDes.setTextSize(fontSize - 2);
        tvKnowledgePoints.setTextSize(fontSize);
        tvKnowledgePoints.setTextColor(textColor);
        tvReferenceAnswer.setTextSize(fontSize);
        tvReferenceAnswer.setTextColor(textColor);
        tvAnalysis.setTextSize(fontSize);
        tvAnalysis.setTextColor(textColor);
        tvAnalysisDes.setTextSize(fontSize - 2);
        tvTrainOfThought.setTextSize(fontSize);


        // Adapters exist only for sections whose lists were non-empty in initData, hence the null
        // checks. notifyDataSetChanged rebinds their rows after the style change.
        if (subjectiveAdapter != null) {
            subjectiveAdapter.notifyDataSetChanged();
        }

        if (answerHintAdapter != null) {
            answerHintAdapter.notifyDataSetChanged();
        }

        if (knowledgeAdapter != null) {
            knowledgeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener so that the destroyed fragment no longer
        // receives events.
        EventBus.getDefault().unregister(this);
    }

    private void onVideoAnalysisClick(View v) {
        VideoPlayHelper.playAnalysisUrl(mediaUrl);
    }

    @Override
    public void initView() {
        // getSkinMainColor gives a colour resource id, which is resolved here to the actual colour
        // value.
        textColor = getResources().getColor(UserSession.getSkinMainColor());
    }

    /**
     * 字体大小改变的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FontSizeEvent event) {
        // Delivered on the main thread because it touches views, and it restyles all text with the
        // new size.
        applyTextStyles();
    }
}
