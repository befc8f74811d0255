/*
 * Shows the analysis of one answered exercise. onCreateView inflates the layout, then
 * onActivityCreated looks up every view, reads the exercise and work id from the arguments, and
 * fills each section, hiding any section whose data is empty. Objective questions get a line
 * comparing the correct and chosen options plus time, accuracy and error-prone figures; other
 * questions show the typed answer, and subjective ones add a reference answer. Several sections
 * have an arrow or title row that collapses and expands their content. The fragment registers on
 * the default EventBus for font-size changes and note edits, and unregisters in onDestroy.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisByVideoView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeExpandView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisMyAnswerView;
import com.dalrotia.practice.adapter.exercise.ExerciseAnalysisNoteAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.Option;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;

import app.util.ListUtils;

import java.util.List;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

public class ExerciseAnalysisFragment extends Fragment {

    /**
     * Set in onCreateView. initView searches this view for every view field, so initView can only
     * run after onCreateView.
     */
    public View rootView;
    /**
     * Set from getActivity in onCreateView, and used as the context when rich text with images is
     * loaded into the text views.
     */
    public Context activity;
    /**
     * Read from the "question_analysis" argument in initData. Every bind method reads it, so none
     * of them can run before initData assigns it.
     */
    public Exercise exercise;
    public ExerciseAnalysisNoteAdapter noteAdapter;
    /**
     * From the "work_id" argument. The explain video section is bound only when this is null or
     * empty.
     */
    public String workId;

    //views
    public TextView answerContrast;
    public LinearLayout answerUseTimeLayout;
    public TextView accuracy;
    public TextView useTime;
    public TextView errorProneOption;
    public RelativeLayout answerHintTitleLayout;
    public LinearLayout answerHintRoot;
    public TextView answerHintTitle;
    public ImageView answerHintArrow;
    public LinearLayout answerHintContent;
    public TextView answerHint;
    public AccessoriesFileLayout tipAccessoriesFile;
    public RelativeLayout analysisTitleLayout;
    public LinearLayout analysisRoot;
    public TextView analysisTitle;
    public ImageView analysisArrow;
    public LinearLayout analysisContentLayout;
    public TextView analysisContentText;
    public AccessoriesFileLayout analysisAccessoriesFile;
    public ExerciseAnalysisByVideoView videoView;
    public ExerciseAnalysisMyAnswerView myAnswerView;
    public ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;
    public ExerciseAnalysisKnowledgeView knowledgeView;
    public RelativeLayout paragraphSourceTitleLayout;
    public LinearLayout paragraphSourceRoot;
    public TextView paragraphSourceTitle;
    public ImageView paragraphSourceArrow;
    public TextView paragraphSourceText;
    public RelativeLayout questionSourceTitleLayout;
    public TextView questionSourceTitle;
    public ImageView questionSourceArrow;
    public TextView questionSourceText;
    public LinearLayout questionSourceRoot;
    public LinearLayout referenceAnswerLayout;
    public TextView referenceAnswerTitle;
    public ImageView referenceAnswerArrow;
    public TextView referenceAnswerContent;
    public ExerciseAnalysisAddNoteView addNoteView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView has to come first because initData and initListener work on the view fields.
        // initListener comes last so its font refresh sees the bound views.
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    public final void initListener() {
        // The check keeps a second register call from happening if this method runs again, because
        // EventBus rejects registering a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Applies the current font size once at startup; later changes arrive through
        // onFontSizeEvent.
        refreshTextSize();
    }

    public final void initData() {
        Bundle bundle = getArguments();
        // Without an arguments bundle, no section is bound and every view keeps the visibility set
        // in the layout.
        if (bundle != null) {
            exercise = (Exercise) bundle.getSerializable("question_analysis");
            workId = bundle.getString("work_id");
            // Objective questions show the answer line and the statistics and hide the
            // typed-answer view. The else branch does the reverse, and bindMyAnswer may then hide
            // that view again if no input exists.
            if (exercise.isKeGuan()) {
                answerUseTimeLayout.setVisibility(View.VISIBLE);
                answerContrast.setVisibility(View.VISIBLE);
                myAnswerView.setVisibility(View.GONE);
                bindUseTimeAndAccuracy();
                bindAnswerContrast();
            } else {
                answerUseTimeLayout.setVisibility(View.GONE);
                answerContrast.setVisibility(View.GONE);
                myAnswerView.setVisibility(View.VISIBLE);
                bindMyAnswer();
            }
            bindStepExplanation();
            bindAnalysis();
            bindKnowledgeExpand();
            bindKnowledge();
            bindQuestionSource();
            bindStemSource();
            // When a work id is present the video view is never touched, so it keeps its layout
            // visibility.
            if (TextUtils.isEmpty(workId))
                bindExplainVideo();
            // This check is separate from isKeGuan, so the reference answer appears only when
            // isZhuGuan returns true, whichever branch ran above.
            if (exercise.isZhuGuan()) {
                bindReferenceAnswer();
            }
            bindNote();
        }
    }

    /**
     * 绑定笔记
     */
    public final void bindNote() {
        // Passes the exercise's current note text and images. onNoteEditEvent writes later edits
        // back into this same exercise object, so the data stays in step with the view.
        addNoteView.setQuestionId(exercise.question_id);
        addNoteView.bindNote(exercise.getNote(), exercise.getImages());
    }



    public final void bindExplainVideo() {
        // An empty or missing media id list hides the video view; otherwise the ids are handed
        // over together with the host activity.
        if (ListUtils.isEmptyList(exercise.getExplain_media_ids())) {
            videoView.setVisibility(View.GONE);
        } else {
            videoView.setVisibility(View.VISIBLE);
            videoView.bindData(exercise.getExplain_media_ids(), getActivity());
        }
    }

    public final void bindAnalysis() {
        final List<AccessoriesFileBean> explain_append = exercise.getExplain_append();
        // Example: an empty explanation with two media ids and an append list whose first file has
        // file_type 1 hides the whole section. The same data with a first file_type of 2 keeps the
        // section visible, so the files can be shown.
        if (TextUtils.isEmpty(exercise.getExplanation()) &&
                //1.explanation 为空
                (ListUtils.isEmptyList(explain_append)
                        //2.explain_append 为空
                        || (!ListUtils.isEmptyList(exercise.getExplain_media_ids())
                        //3.有视频，且第一个附件 file_type 为 1，视图不展示
                        && explain_append.get(0).getFile_type() == 1))) {
            analysisRoot.setVisibility(View.GONE);
        } else {
            analysisRoot.setVisibility(View.VISIBLE);
        }
        // Text and files are decided separately, so a visible section may show only text, only
        // files, or both.
        if (!TextUtils.isEmpty(exercise.getExplanation())) {
            analysisContentText.setVisibility(View.VISIBLE);
            RichTextImageUtils.loadImageWithPreview(activity, exercise.getExplanation(), analysisContentText, exercise.question_number);
        } else {
            analysisContentText.setVisibility(View.GONE);
        }

        // Matches the third hiding rule above: the attachment list is shown unless media ids exist
        // and its first entry has file_type 1.
        if (!ListUtils.isEmptyList(explain_append)
                &&
                (ListUtils.isEmptyList(exercise.getExplain_media_ids())
                        || explain_append.get(0).getFile_type() != 1)) {
            analysisAccessoriesFile.setVisibility(View.VISIBLE);
            analysisAccessoriesFile.setFiles(explain_append, getActivity());
        } else {
            analysisAccessoriesFile.setVisibility(View.GONE);
        }

        analysisContentText.setTextSize(FontSizeUtils.getFontSize());
        analysisTitle.setTextSize(FontSizeUtils.getFontSize());
        // The toggle uses the current visibility of analysisContentLayout as its only state, so
        // what the first tap does depends on the layout's initial visibility. The arrow icon is
        // swapped to match the new state.
        analysisTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (analysisContentLayout.getVisibility() == View.GONE) {
                    analysisArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
                    analysisContentLayout.setVisibility(View.VISIBLE);
                } else {
                    analysisArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
                    analysisContentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void bindKnowledge() {
        knowledgeView.bindExercise(exercise);
    }

    public final void bindKnowledgeExpand() {
        // Visibility here follows the knowledge_expand content.
        if (TextUtils.isEmpty(exercise.knowledge_expand)) {
            knowledgeExpandView.setVisibility(View.GONE);
        } else {
            knowledgeExpandView.setVisibility(View.VISIBLE);
            knowledgeExpandView.bindData(exercise.knowledge_expand, exercise.question_number);
        }
    }

    public final void bindMyAnswer() {
        // An empty input hides the view even when initData has just made it visible for a
        // non-objective question.
        if (TextUtils.isEmpty(exercise.getMyInput())) {
            myAnswerView.setVisibility(View.GONE);
        } else {
            myAnswerView.setVisibility(View.VISIBLE);
            myAnswerView.bindAnswer(exercise.getMyInput());
        }
    }

    public final void bindStemSource() {
        // The arrow gets its click listener only when source text exists; a hidden section
        // therefore has no toggle.
        if (TextUtils.isEmpty(exercise.getStem_source())) {
            paragraphSourceRoot.setVisibility(View.GONE);
        } else {
            paragraphSourceRoot.setVisibility(View.VISIBLE);
            RichTextImageUtils.loadImageWithPreview(activity, exercise.getStem_source(), paragraphSourceText, exercise.question_number);
            paragraphSourceText.setTextSize(FontSizeUtils.getFontSize());
            paragraphSourceTitle.setTextSize(FontSizeUtils.getFontSize());
            paragraphSourceArrow.setOnClickListener(this::toggleParagraphSource);
        }
    }

    public final void bindStepExplanation() {
        String stepExplanation = exercise.getStep_explanation_str();
        List<AccessoriesFileBean> stepExplainFile = exercise.getStep_explain_file();

        // The section shows when either the text or the files exist, so it stays hidden only when
        // both are empty.
        if (TextUtils.isEmpty(stepExplanation) && ListUtils.isEmptyList(stepExplainFile)) {
            answerHintRoot.setVisibility(View.GONE);
        } else {
            answerHintRoot.setVisibility(View.VISIBLE);
            // stepExplanation may be empty here when only files exist; it is still passed to the
            // loader.
            RichTextImageUtils.loadImageWithPreview(activity, stepExplanation, answerHint, exercise.question_number);
            answerHint.setTextSize(FontSizeUtils.getFontSize());
            answerHintTitle.setTextSize(FontSizeUtils.getFontSize());
            if (!ListUtils.isEmptyList(stepExplainFile)) {
                tipAccessoriesFile.setVisibility(View.VISIBLE);
                tipAccessoriesFile.setFiles(stepExplainFile, getActivity());
            } else {
                tipAccessoriesFile.setVisibility(View.GONE);
            }
        }
        // Unlike the source sections, this listener is set even when the section is hidden, and it
        // is attached to the whole title row rather than the arrow.
        answerHintTitleLayout.setOnClickListener(this::toggleAnswerHint);

    }

    public final void bindQuestionSource() {
        String questionSourceStr = exercise.getQuestionSourceStr();
        // The root and the title row are shown or hidden together, and the arrow listener is
        // attached only in the shown case.
        if (!TextUtils.isEmpty(questionSourceStr)) {
            questionSourceRoot.setVisibility(View.VISIBLE);
            questionSourceTitleLayout.setVisibility(View.VISIBLE);
            RichTextImageUtils.loadImageWithPreview(activity, questionSourceStr, questionSourceText, exercise.question_number);
            questionSourceText.setTextSize(FontSizeUtils.getFontSize());
            questionSourceTitle.setTextSize(FontSizeUtils.getFontSize());
            questionSourceArrow.setOnClickListener(this::toggleQuestionSource);
        } else {
            questionSourceRoot.setVisibility(View.GONE);
            questionSourceTitleLayout.setVisibility(View.GONE);
        }
    }

    public final void bindReferenceAnswer() {
        String canKaoDaAn = exercise.canKaoDaAn;
        if (!TextUtils.isEmpty(canKaoDaAn)) {
            referenceAnswerLayout.setVisibility(View.VISIBLE);
            RichTextImageUtils.loadImageWithPreview(activity, canKaoDaAn, referenceAnswerContent, exercise.question_number);
            referenceAnswerContent.setTextSize(FontSizeUtils.getFontSize());
            referenceAnswerTitle.setTextSize(FontSizeUtils.getFontSize());
        } else {
            referenceAnswerLayout.setVisibility(View.GONE);
        }
        // The listener is set even when the reference answer is empty and its layout is hidden.
        referenceAnswerArrow.setOnClickListener(this::toggleReferenceAnswer);
    }

    /**
     * Each toggle treats GONE as collapsed and any other visibility as expanded; the hide_analysis
     * icon marks the expanded state and show_analysis the collapsed state.
     */
    private void toggleQuestionSource(View view) {
        if (questionSourceText.getVisibility() == View.GONE) {
            questionSourceArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
            questionSourceText.setVisibility(View.VISIBLE);
        } else {
            questionSourceArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
            questionSourceText.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as toggleQuestionSource, applied to the reference answer content and its arrow.
     */
    private void toggleReferenceAnswer(View view) {
        if (referenceAnswerContent.getVisibility() == View.GONE) {
            referenceAnswerArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
            referenceAnswerContent.setVisibility(View.VISIBLE);
        } else {
            referenceAnswerArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
            referenceAnswerContent.setVisibility(View.GONE);
        }
    }

    /**
     * Collapses or expands the whole hint content layout, which holds both the hint text and its
     * files.
     */
    private void toggleAnswerHint(View view) {
        if (answerHintContent.getVisibility() == View.GONE) {
            answerHintArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
            answerHintContent.setVisibility(View.VISIBLE);
        } else {
            answerHintArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
            answerHintContent.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern, applied to the stem source text and its arrow.
     */
    private void toggleParagraphSource(View view) {
        if (paragraphSourceText.getVisibility() == View.GONE) {
            paragraphSourceArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
            paragraphSourceText.setVisibility(View.VISIBLE);
        } else {
            paragraphSourceArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
            paragraphSourceText.setVisibility(View.GONE);
        }
    }

    public final void bindAnswerContrast() {
        // Option indexes are joined in list order with no separator; for example, correct options
        // with indexes x and y give "xy".
        StringBuffer correctOption = new StringBuffer();
        StringBuffer answerOption = new StringBuffer();
        List<Option> options = exercise.choices;
        for (Option option : options) {
            if (option.is_correct == 1) {
                correctOption.append(option.index);
            }
            // Selections count only when queStatus is nonzero. With queStatus 0, the answer part
            // always falls back to the not-answered text.
            if (exercise.queStatus != 0 && option.is_selected == 1) {
                answerOption.append(option.index);
            }
        }

        // The line is built from four segments, each with a 16sp size span and its own colour.
        // Before each append, start records where that segment begins, so its spans cover only the
        // new text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("正确答案是");
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_16)), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_333333)), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(String.valueOf(correctOption));
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_16)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_2ED67B)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        start = spannableStringBuilder.length();
        spannableStringBuilder.append(" ，您的答案是 ");
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_16)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_333333)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        start = spannableStringBuilder.length();
        // An empty selection string is replaced by the not-answered text, which gets the same
        // colour as a real answer.
        spannableStringBuilder.append(String.valueOf(answerOption).length() > 0 ? String.valueOf(answerOption) : "未作答");
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_16)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_F64C5A)), start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        answerContrast.setText(spannableStringBuilder);
    }

    public final void bindUseTimeAndAccuracy() {
        // The time value is shown as its decimal string at 25sp in a dark colour, followed by the
        // unstyled cost-time suffix.
        SpannableStringBuilder spanRight = new SpannableStringBuilder(String.valueOf(exercise.useTime));
        spanRight.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_25)), 0, spanRight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanRight.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_27282a)), 0, spanRight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanRight.append(getResources().getString(R.string.exercise_cost_time_new));
        useTime.setText(spanRight);

        // When accuracy is null or empty, the accuracy view is left as it is.
        if (!TextUtils.isEmpty(exercise.getAccuracy())) {
            // Any "%" is removed so that only the number gets the 25sp size. Example: "85%"
            // becomes "85", sized at 25sp, then gets "%" back, and the green colour span covers
            // all of "85%". A value of "-" keeps the dark colour and gets no sign.
            SpannableStringBuilder spanleft = new SpannableStringBuilder(exercise.getAccuracy().replace("%", ""));
            spanleft.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_25)), 0, spanleft.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //无正误率
            if(exercise.getAccuracy().equals("-")){
                spanleft.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_27282a)), 0, spanleft.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                //有正误率
                spanleft.append("%");
                spanleft.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_2ED67B)), 0, spanleft.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spanleft.append(getResources().getString(R.string.exercise_accuracy_none));
            accuracy.setText(spanleft);
        }
        // An easy-wrong value of exactly "0" is shown as "-"; any other value is shown as it is.
        SpannableStringBuilder errorpron = new SpannableStringBuilder(exercise.getEasy_wrong().equals("0") ? "-" : exercise.getEasy_wrong());
        errorpron.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_25)), 0, errorpron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        errorpron.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.exercise_27282a)), 0, errorpron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        errorpron.append(getResources().getString(R.string.exercise_error_prone));
        errorProneOption.setText(errorpron);
    }

    public void initView() {
        // Each lookup is cast to the field's type. Every id must exist in
        // exercise_layout_analysis_fragment, because the bind and refresh methods use these fields
        // without null checks.
        answerContrast = (TextView) rootView.findViewById(R.id.tvAnswerContrast);
        answerUseTimeLayout = (LinearLayout) rootView.findViewById(R.id.llAnswerUseTime);
        useTime = (TextView) rootView.findViewById(R.id.tvUseTime);
        accuracy = (TextView) rootView.findViewById(R.id.tvAccuracy);
        errorProneOption = (TextView) rootView.findViewById(R.id.tvErrorProneOption);

        answerHintTitleLayout = (RelativeLayout) rootView.findViewById(R.id.answer_hint_title_rl);
        answerHintRoot = (LinearLayout) rootView.findViewById(R.id.answer_hint_root_ll);
        answerHintTitle = (TextView) rootView.findViewById(R.id.answer_hint_title);
        answerHintArrow = (ImageView) rootView.findViewById(R.id.answer_hint_expand_arrow);
        answerHintContent = (LinearLayout) rootView.findViewById(R.id.answer_hint_content_ll);
        answerHint = (TextView) rootView.findViewById(R.id.answer_hint);
        tipAccessoriesFile = (AccessoriesFileLayout) rootView.findViewById(R.id.ll_tip_acc_file);

        analysisTitleLayout = (RelativeLayout) rootView.findViewById(R.id.analysis_content_title_rl);
        analysisRoot = (LinearLayout) rootView.findViewById(R.id.analysis_content_root_ll);
        analysisTitle = (TextView) rootView.findViewById(R.id.analysis_content_title);
        analysisArrow = (ImageView) rootView.findViewById(R.id.analysis_content_expand_arrow);
        analysisContentLayout = (LinearLayout) rootView.findViewById(R.id.analysis_content_content_ll);
        analysisContentText = (TextView) rootView.findViewById(R.id.analysis_content);
        analysisAccessoriesFile = (AccessoriesFileLayout) rootView.findViewById(R.id.ll_analysis_acc_file);

        videoView = (ExerciseAnalysisByVideoView) rootView.findViewById(R.id.exercise_analysis_by_video);
        myAnswerView = (ExerciseAnalysisMyAnswerView) rootView.findViewById(R.id.exercise_analysis_my_answer);
        knowledgeExpandView = (ExerciseAnalysisKnowledgeExpandView) rootView.findViewById(R.id.exercise_analysis_knowledge_expand);
        knowledgeView = (ExerciseAnalysisKnowledgeView) rootView.findViewById(R.id.exercise_analysis_knowledge);

        paragraphSourceTitleLayout = (RelativeLayout) rootView.findViewById(R.id.paragraph_source_title_rl);
        paragraphSourceRoot = (LinearLayout) rootView.findViewById(R.id.paragraph_source_root_ll);
        paragraphSourceTitle = (TextView) rootView.findViewById(R.id.paragraph_source_title);
        paragraphSourceArrow = (ImageView) rootView.findViewById(R.id.paragraph_source_expand_arrow);
        paragraphSourceText = (TextView) rootView.findViewById(R.id.paragraph_source);

        questionSourceTitleLayout = (RelativeLayout) rootView.findViewById(R.id.question_source_title_rl);
        questionSourceTitle = (TextView) rootView.findViewById(R.id.question_source_title);
        questionSourceArrow = (ImageView) rootView.findViewById(R.id.question_source_expand_arrow);
        questionSourceText = (TextView) rootView.findViewById(R.id.question_source);
        questionSourceRoot = (LinearLayout) rootView.findViewById(R.id.question_source_root_ll);
        referenceAnswerLayout = (LinearLayout) rootView.findViewById(R.id.llReferenceAnswer);
        referenceAnswerArrow = (ImageView) rootView.findViewById(R.id.ivReferenceExpandArrow);
        referenceAnswerContent = (TextView) rootView.findViewById(R.id.tvReferenceAnswerContent);
        referenceAnswerTitle = (TextView) rootView.findViewById(R.id.tvReferenceAnswerTitle);

        addNoteView = (ExerciseAnalysisAddNoteView) rootView.findViewById(R.id.view_add_note);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        rootView = inflater.inflate(R.layout.exercise_layout_analysis_fragment, container, false);
        activity = getActivity();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initListener, so this fragment stops receiving font and
        // note events once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 笔记编辑后更新 exercise的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoteEditEvent(AnalysisEditNoteEvent event) {
        // The edit is applied only while this fragment is visible and only for the same question
        // id, so edits meant for other pages are ignored. Updating the exercise as well keeps a
        // later bindNote showing the edited note.
        if (isVisible() && (addNoteView != null) && (exercise != null) && (exercise.question_id.equals(event.getQuestionId()))) {
            addNoteView.setEventData(event);
            exercise.setNote(event.noteContent);
            exercise.setImages(event.getImagePaths());
        }
    }

    /**
     * 刷新字体大小，不重新走一遍 set text 方法
     */
    public void refreshTextSize() {
        // Sets the size on every text section, hidden ones included, without reloading any
        // content, so a section that appears later already matches. The answer line and the
        // statistics keep the sizes set by their spans and are not changed here.
        int fontSize = FontSizeUtils.getFontSize();
        answerHintTitle.setTextSize(fontSize);
        answerHint.setTextSize(fontSize);
        analysisTitle.setTextSize(fontSize);
        analysisContentText.setTextSize(fontSize);
        myAnswerView.setContentTextSize(fontSize);
        knowledgeExpandView.setContentTextSize(fontSize);
        videoView.setContentTextSize(fontSize);
        questionSourceTitle.setTextSize(fontSize);
        questionSourceText.setTextSize(fontSize);
        paragraphSourceTitle.setTextSize(fontSize);
        paragraphSourceText.setTextSize(fontSize);
        knowledgeView.setContentTextSize(fontSize);
        referenceAnswerTitle.setTextSize(fontSize);
        referenceAnswerContent.setTextSize(fontSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeEvent(FontSizeEvent event) {
        // The subscription delivers this event on the main thread, so the views can be changed
        // directly.
        refreshTextSize();
    }
}
