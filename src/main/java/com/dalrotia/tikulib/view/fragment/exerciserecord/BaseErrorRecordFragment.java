/*
 * Shows one wrongly answered question from a saved record as a single list: the header holds the
 * question-type title and the stem, the rows are the answer choices, and the footer holds the
 * answers, hints, sources, time, correct rate, analysis, knowledge points and a note editor.
 * initView creates the adapter over choiceList and inflates the header and footer, which sets
 * nearly every view field. initData then reads the record from the "error_record" argument, fills
 * choiceList through bindChoices, and fills the footer through bindQuestion. Answer letters are
 * taken from positions in choiceList, so the choices must be bound before bindQuestion runs. While
 * registered, between initListener and onDestroy, EventBus delivers note edits and font-size
 * changes.
 */
package com.dalrotia.tikulib.view.fragment.exerciserecord;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.config3.AppConstants;
import app.constants2.CommonConstants;

import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.exerciserecord.ErrorRecordDetailAdapter;
import com.dalrotia.tikulib.adapters.mypaperlist.MyPaperKnowledgeAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.analysis.MyPaperErrorAnalysisData;
import com.dalrotia.tikulib.beans.exerciserecord.ErrorExerciseRecordListBean;
import com.dalrotia.tikulib.beans.exerciserecord.ErrorRecordChoiceBean;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.RichTextUtils;
import app.util.StemFormatUtils;
import com.dalrotia.tikulib.view.fragment.analysis.TAnswerHintAdapter;

import app.util.ScreenUtil;
import app.util.StemFormatUtils;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.RichTextImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

public abstract class BaseErrorRecordFragment extends BaseFragment {

    public TextView tvMypaperExerciseTitle;
    public TextView tvMypaperDetialStem;
    public TextView tvCorrectAnswer;
    public TextView tvYourAnswer;
    public TextView tvQuestionAnalysis;
    public TextView tvCorrectAnswerDes;
    public TextView tvYourAnswerDes;
    public TextView tvAnalysisDes;
    public TextView tvFormDes;
    public RecyclerView questionRecyclerView;
    /**
     * Created in bindQuestion only when the record has subjects, so it stays null otherwise and
     * updateTextSize checks it.
     */
    public MyPaperKnowledgeAdapter knowledgeAdapter;
    public TextView tvKnowledge;
    /**
     * Created in initView over choiceList itself, so any later change to choiceList needs a
     * notifyDataSetChanged on this adapter.
     */
    public ErrorRecordDetailAdapter errorRecordAdapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerview;
    /**
     * The same list object backs errorRecordAdapter; an entry's index picks its letter from
     * AppConstants.optionLetters.
     */
    public List<ErrorRecordChoiceBean> choiceList = new ArrayList<>();
    public TextView tvSubmitAnswer;
    public TextView tvTotalTimeCost;
    public TextView tvTotalCorrectRate;
    public TextView tvScoreFrom;
    public TextView tvAnswerDescribe;
    public RelativeLayout rlSearchResultMsg;
    public ImageView ivUnselect;
    public ImageView ivSelect;
    public TextView tvEureka;
    public TextView tvUneureka;
    public TextView tvAnswerHintDes;
    public RecyclerView rvAnswerHint;
    /**
     * Created in bindQuestion only when tips exist, so it may stay null.
     */
    public TAnswerHintAdapter answerHintAdapter;
    public TextView tvSource;
    public TextView tvSourceDes;

    public View footerView;
    public View headerView;

    /**
     * Set in initData from the arguments; refreshNote and the note event read it and write back
     * into it.
     */
    public ErrorExerciseRecordListBean exerciseRecord;

    public String extra;

    /**
     * Found in the footer by initFooterView, so it is null until initView has run.
     */
    public ExerciseAnalysisAddNoteView addNoteView;

    @Override
    public void initData(){
        // getArguments() must be non-null here, and the "error_record" entry must be this bean
        // type or the cast throws.
        exerciseRecord = (ErrorExerciseRecordListBean) getArguments().getSerializable("error_record");
        if (exerciseRecord != null) {
            String questionType = exerciseRecord.getName();
            String stem = exerciseRecord.getStem();
            List<ErrorRecordChoiceBean> choices = exerciseRecord.getChoices();
            // With no choices, choiceList stays empty, correctAnswerLetters returns null and
            // userAnswerLetters finds no matches.
            if (!CollectionUtils.isEmpty(choices)) {
                bindChoices(exerciseRecord,choices);
            }

            // Wraps the type name in brackets with the 题 suffix, e.g. "单选" becomes "【单选题】".
            tvMypaperExerciseTitle.setText("【" + questionType + "题】");
            RichTextUtils.displayRichText(mContext, StemFormatUtils.format(stem), tvMypaperDetialStem);
            // Runs after bindChoices, because the answer letters it shows are looked up in the
            // filled choiceList.
            bindQuestion(exerciseRecord);
        }
    }

    @Override
    public void initListener() {
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // call safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Touches header and footer views, so initView must already have created them.
        updateTextSize();

        // Each of the two icons hides the rl_search_result_msg row and shows its own text in its
        // place; neither handler hides the other icon's text.
        ivSelect.setOnClickListener(v->{
            rlSearchResultMsg.setVisibility(View.GONE);
            tvEureka.setVisibility(View.VISIBLE);
        });

        ivUnselect.setOnClickListener(v->{
            rlSearchResultMsg.setVisibility(View.GONE);
            tvUneureka.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Pushes the record's question id, note and images into the footer note view; it needs both
     * exerciseRecord and addNoteView set.
     */
    public final void refreshNote() {
        addNoteView.setQuestionId(exerciseRecord.getQuestion_id());
        addNoteView.bindNote(exerciseRecord.getNote(), exerciseRecord.getImages());
    }

    /**
     * Turns a comma-separated list of choice ids into letters by the index of the matching choice
     * in choiceList, following the order of the answer string. For example, with choice ids [11,
     * 12, 13] and "13,11", it appends optionLetters[2] then optionLetters[0]. Ids with no match
     * add nothing, and an empty or null answer gives "".
     */
    public final String userAnswerLetters(String userAnswer) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(userAnswer)) {
            String[] answers = userAnswer.split(",");
            for (int i = 0; i < answers.length; i++) {
                String columnId = answers[i];

                for (int j = 0; j < choiceList.size(); j++) {
                    if (columnId.equals(choiceList.get(j).getChoice_id())) {
                        sb.append(AppConstants.optionLetters[j]);
                    }
                }
            }

            return sb.toString();
        }
        return "";
    }

    /**
     * Marks every choice whose id appears in user_answer and labels it by position. data must have
     * no more entries than optionLetters. The list is appended, so a second call duplicates the
     * rows.
     */
    public final void bindChoices(ErrorExerciseRecordListBean errorExerciseRecordListBean,List<ErrorRecordChoiceBean> data) {
        String userAnswers = errorExerciseRecordListBean.getUser_answer();

        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(userAnswers)) {
                // The answer string is split again for every choice, and a matching id only sets
                // choosed to true; it never clears it.
                String[] answers = userAnswers.split(",");

                for (int j = 0; j < answers.length; j++) {
                    if (answers[j].equals(data.get(i).getChoice_id())) {
                        data.get(i).setChoosed(true);
                    }
                }
            }

            // The letter depends only on the position, so the choice at index 0 always gets
            // optionLetters[0].
            data.get(i).setChoiceName(AppConstants.optionLetters[i]);
        }

        choiceList.addAll(data);
        // Needs errorRecordAdapter from initView; the adapter shows choiceList, so the appended
        // rows appear after this refresh.
        errorRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the letter for each choice whose is_correct equals 1, in list order, e.g. correct
     * flags at indices 1 and 3 give optionLetters[1] then optionLetters[3]. It returns null, not
     * "", when choiceList is empty.
     */
    public final String correctAnswerLetters() {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(choiceList)) {
            for (int i = 0; i < choiceList.size(); i++) {
                if (1 == choiceList.get(i).getIs_correct()) {
                    sb.append(AppConstants.optionLetters[i]);
                }
            }
            return sb.toString();
        }

        return null;
    }

    public final void initFooterView() {
        // Passing the list's parent with attach set to false gives the footer that parent's layout
        // params without adding it there; the adapter places it after the choice rows.
        footerView = getLayoutInflater().inflate(R.layout.fragment_mypaper_analyze_footer, (ViewGroup) recyclerview.getParent(), false);
        errorRecordAdapter.addFooterView(footerView);

        tvSubmitAnswer = footerView.findViewById(R.id.tv_submit_answer);
        tvTotalTimeCost = footerView.findViewById(R.id.tv_total_time_cost);
        tvAnswerDescribe = footerView.findViewById(R.id.tv_answer_describle);
        tvTotalCorrectRate = footerView.findViewById(R.id.tv_total_corrent_rate);
        tvQuestionAnalysis = footerView.findViewById(R.id.tv_question_analysis);
        tvCorrectAnswer = footerView.findViewById(R.id.tv_corrent_answer);
        tvYourAnswer = footerView.findViewById(R.id.tv_your_answer);
        questionRecyclerView = footerView.findViewById(R.id.rcy_mypaper_question);
        LinearLayout llSubmitAnlysis = footerView.findViewById(R.id.ll_submit_anlysis);
        tvScoreFrom = footerView.findViewById(R.id.tv_score_from);

        tvKnowledge = footerView.findViewById(R.id.tv_knowledge);
        tvFormDes = footerView.findViewById(R.id.tv_form_des);
        tvAnalysisDes = footerView.findViewById(R.id.tv_analysis_des);
        tvCorrectAnswerDes = footerView.findViewById(R.id.tv_correct_answer_des);
        tvYourAnswerDes = footerView.findViewById(R.id.tv_your_answer_des);
        RelativeLayout rlSearchResult = footerView.findViewById(R.id.rl_search_result);
        rlSearchResultMsg = footerView.findViewById(R.id.rl_search_result_msg);

        ivUnselect = footerView.findViewById(R.id.iv_unseclect);
        ivSelect = footerView.findViewById(R.id.iv_seclect);
        tvEureka = footerView.findViewById(R.id.tv_eureka);
        tvUneureka = footerView.findViewById(R.id.tv_uneureka);
        tvAnswerHintDes = footerView.findViewById(R.id.tv_answer_hint_des);
        rvAnswerHint = footerView.findViewById(R.id.rv_answer_hint);
        tvSource = footerView.findViewById(R.id.tv_source);
        tvSourceDes = footerView.findViewById(R.id.tv_source_des);
        addNoteView = footerView.findViewById(R.id.view_add_note);

        // In this record view the submit button is always hidden and the analysis block is always
        // shown.
        tvSubmitAnswer.setVisibility(View.GONE);
        llSubmitAnlysis.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);

        // The adapter takes choiceList itself, which is why bindChoices can add to the list and
        // then just notify.
        errorRecordAdapter = new ErrorRecordDetailAdapter(R.layout.item_recycle_mypaper_doexercise, choiceList);
        recyclerview.setAdapter(errorRecordAdapter);

        // The header and footer must exist before initData and initListener, because both set text
        // on their views.
        initHeaderView();
        initFooterView();
    }

    public final void initHeaderView() {
        // Inflated the same way as the footer, so it sits above the choice rows.
        headerView = getLayoutInflater().inflate(R.layout.fragment_mypaper_exercise_detial, (ViewGroup) recyclerview.getParent(), false);
        errorRecordAdapter.addHeaderView(headerView);

        tvMypaperExerciseTitle = headerView.findViewById(R.id.tv_mypaper_exercise_title);
        tvMypaperDetialStem = headerView.findViewById(R.id.tv_mypaper_detial_stem);
    }

    /**
     * 添加笔记回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNote(AnalysisEditNoteEvent analysisEditNoteEvent) {
        // Acts only while this fragment is visible and only for an event carrying this record's
        // question id, so other question pages ignore it.
        if (isVisible() && addNoteView != null && exerciseRecord != null && exerciseRecord.getQuestion_id().equals(analysisEditNoteEvent.getQuestionId())) {
            addNoteView.setEventData(analysisEditNoteEvent);

            // Writing the edit back into the record means a later refreshNote shows the edited
            // note and images.
            exerciseRecord.setNote(analysisEditNoteEvent.noteContent);
            exerciseRecord.setImages(analysisEditNoteEvent.getImagePaths());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FontSizeEvent event) {
        updateTextSize();
    }

    public void updateTextSize() {
        // The same size goes to every text view listed below; all of them must already be set by
        // initView.
        int fontSize = DisplayUtils.getHalfFontSize();
        tvTotalTimeCost.setTextSize(fontSize);
        tvSubmitAnswer.setTextSize(fontSize);
        tvTotalCorrectRate.setTextSize(fontSize);
        tvQuestionAnalysis.setTextSize(fontSize);
        tvCorrectAnswer.setTextSize(fontSize);
        tvYourAnswer.setTextSize(fontSize);
        tvScoreFrom.setTextSize(fontSize);
        tvMypaperDetialStem.setTextSize(fontSize);
        tvMypaperExerciseTitle.setTextSize(fontSize);
        tvCorrectAnswerDes.setTextSize(fontSize);
        tvYourAnswerDes.setTextSize(fontSize);
        tvAnalysisDes.setTextSize(fontSize);
        tvFormDes.setTextSize(fontSize);
        tvKnowledge.setTextSize(fontSize);
        tvAnswerDescribe.setTextSize(fontSize);
        tvAnswerHintDes.setTextSize(fontSize);
        tvSource.setTextSize(fontSize);
        tvSourceDes.setTextSize(fontSize);

        // Refreshing the adapters rebinds their rows, so item views pick up the new size as well.
        if (errorRecordAdapter != null) {
            errorRecordAdapter.notifyDataSetChanged();
        }

        if (answerHintAdapter != null) {
            answerHintAdapter.notifyDataSetChanged();
        }

        if (knowledgeAdapter != null) {
            knowledgeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the footer from the record. Each optional section (hints, stem source, question
     * sources, analysis, knowledge points) is shown only when it has data and hidden otherwise, so
     * reused views do not keep stale content.
     */
    public final void bindQuestion(ErrorExerciseRecordListBean errorExerciseRecordListBean) {
        String exp = errorExerciseRecordListBean.getExplanation();
        String costTime = errorExerciseRecordListBean.getDuration();
        float score = errorExerciseRecordListBean.getCorrect_radio();
        String correctAnswers = correctAnswerLetters();
        String userAnswers = userAnswerLetters(errorExerciseRecordListBean.getUser_answer());
        String stemSource = errorExerciseRecordListBean.getStem_source();
        List<String> tips = errorExerciseRecordListBean.getTip();
        String[] sources = errorExerciseRecordListBean.getQuestion_source();

        tvCorrectAnswer.setText(correctAnswers);
        tvYourAnswer.setText(userAnswers);

        // Turning off vertical scrolling lets the nested list grow to its full height while the
        // outer list does the scrolling.
        LinearLayoutManager noScrolLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        if (!CollectionUtils.isEmpty(tips)) {
            tvAnswerHintDes.setVisibility(View.VISIBLE);
            rvAnswerHint.setLayoutManager(noScrolLinearLayoutManager);
            answerHintAdapter = new TAnswerHintAdapter(R.layout.layout_answer_hint_item, tips);
            rvAnswerHint.setAdapter(answerHintAdapter);
        } else {
            tvAnswerHintDes.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(stemSource)) {
            tvFormDes.setVisibility(View.VISIBLE);
            tvScoreFrom.setVisibility(View.VISIBLE);
            // The 22dp value is passed as a width argument to the rich-text display, as it also is
            // for the sources and the analysis below.
            RichTextUtils.displayRichTextWithWidth(mContext, StemFormatUtils.format(stemSource), tvScoreFrom, DisplayUtils.dpToPx(22.0F), null);
        } else {
            tvScoreFrom.setVisibility(View.GONE);
            tvFormDes.setVisibility(View.GONE);
        }

        StringBuilder stringBuilderSource = new StringBuilder();
        if (sources != null && sources.length > 0) {
            for (int i = 0; i < sources.length; i++) {
                if (!TextUtils.isEmpty(sources[i])) {
                    // Joins the non-empty sources with "、" and skips blanks, e.g. ["a", "", "b"]
                    // gives "a、b", and all-blank or null input gives "".
                    if (!TextUtils.isEmpty(stringBuilderSource.toString())) {
                        stringBuilderSource.append("、");
                        stringBuilderSource.append(sources[i]);
                    } else {
                        stringBuilderSource.append(sources[i]);
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(stringBuilderSource.toString())) {
            tvSource.setVisibility(View.VISIBLE);
            tvSourceDes.setVisibility(View.VISIBLE);

            RichTextImageUtils.loadImageWithPreviewWidth(mContext, StemFormatUtils.format(stringBuilderSource.toString()), tvSource, ScreenUtil.dpToPx(22.0F), null);
        } else {
            tvSource.setVisibility(View.GONE);
            tvSourceDes.setVisibility(View.GONE);
        }

        // correct_radio is a fraction, so it is scaled to a percentage and rounded down, e.g.
        // 0.756 gives 75 and shows "75%".
        int correctRate = (int) Math.floor(100 * score);
        // The duration is shown as given, with a trailing "s".
        tvTotalTimeCost.setText(getString(R.string.mypaper_costtime, costTime + "s"));
        tvTotalCorrectRate.setText(getString(R.string.mypaper_corrent_rate, correctRate + "%"));

        if (!TextUtils.isEmpty(exp)) {
            tvAnalysisDes.setVisibility(View.VISIBLE);
            tvQuestionAnalysis.setVisibility(View.VISIBLE);
            RichTextUtils.displayRichTextWithWidth(mContext, StemFormatUtils.format(exp), tvQuestionAnalysis, DisplayUtils.dpToPx(22.0F), null);
        } else {
            tvAnalysisDes.setVisibility(View.GONE);
            tvQuestionAnalysis.setVisibility(View.GONE);
        }

        // A separate manager is needed because a LayoutManager can be attached to only one
        // RecyclerView, and the first one already went to rvAnswerHint.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        questionRecyclerView.setLayoutManager(layoutManager1);
        List<MyPaperErrorAnalysisData> subjects = errorExerciseRecordListBean.getSubject();

        if (subjects != null && subjects.size() > 0) {
            tvKnowledge.setVisibility(View.VISIBLE);
            knowledgeAdapter = new MyPaperKnowledgeAdapter(R.layout.layout_mypaper_analysis_point, subjects);
            questionRecyclerView.setAdapter(knowledgeAdapter);
            questionRecyclerView.setFocusableInTouchMode(false);
            questionRecyclerView.requestFocus();
        } else {
            tvKnowledge.setVisibility(View.GONE);
        }

        // Runs last so the note view shows the note stored in this record.
        refreshNote();
    }
}
