/*
 * Builds a fixed three-row list for one exercise's analysis: row 0 shows time spent and score, row
 * 1 the user's answer with its grading sections, and row 2 reference answers, explanations,
 * sources, the note, the manual-correction offer and the question list. Every row reads from the
 * Exercise and the optional paper detail passed to the constructor. The isReviewMode and
 * isTeacherView flags choose whether a grading section comes from the manual correction result or
 * from a fixed slot of exercise.answer_explain. onBindViewHolder sends each position to a bind
 * method, which calls per-section binders that set visibility, font size from FontSizeUtils and a
 * tap-to-collapse listener on the section title. updateNote is called from outside with a note
 * event and the row-2 holder, and writes the new note back into the exercise.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.core.UserSession;
import app.span.LinkTouchMovementMethod;
import app.util.DateUtils;
import app.util.ListUtils;
import app.util.ScoreTextBuilder;
import app.util.ScreenUtil;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeView;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.ExerciseAskQuestionAdapter;
import com.dalrotia.practice.adapter.mycorrect.AnalysisCorrectImgListAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.analysis.MsgListBean;
import com.dalrotia.practice.bean.mycorrect.MyCorrectUsableParamBean;
import com.dalrotia.practice.bean.shenlun.CaiFenDian;
import com.dalrotia.practice.bean.shenlun.ManualCorrectResult;
import com.dalrotia.practice.bean.shenlun.WenTi;
import com.dalrotia.practice.bean.shenlun.YaoDian;
import com.dalrotia.practice.bean.shenlun.YouDian;
import com.dalrotia.practice.bean.shenlun.mock.KnowledgeListBean;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.view.widget.ImpactTextView;

import correct.usable.CorrectUsableDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so each bind method casts the holder to the view holder
 * class that its view type creates in onCreateViewHolder.
 */
public class MockAnalysisBottomAdapterSdkStyleB extends RecyclerView.Adapter {
    public static final int DEFAULT_ITEM_TYPE = 2;
    /**
     * Text size in sp, extra line spacing in pixels and bottom padding in pixels, applied only to
     * the paragraph TextViews that bindUserAnswerContent creates in code.
     */
    public static final float TEXT_SIZE_SMALL = 13.0F;
    public static final float LINE_SPACING = 25.0F;
    public static final int PADDING_BOTTOM = 30;
    /**
     * Source of nearly every value shown; updateNote writes note text and image paths into it, and
     * the manual-correction click handler reads its ids.
     */
    public Exercise exercise;
    /**
     * When both isReviewMode and isTeacherView are set, evaluation, merit, issue and advice read
     * the manual correction text and the diagnosis is hidden. Review mode alone controls the
     * correction images, the manual correction block and the question source.
     */
    public boolean isReviewMode;
    public boolean isTeacherView;
    /**
     * Used as the context of the correction-image grid, cast to EBaseActivity for the correction
     * dialog, and passed to the buy-detail navigation.
     */
    public Activity activity;
    /**
     * Compared with exercise.getAllow_correct() in the student branch of bindCostTime; only an
     * equal value shows a numeric score instead of a dash.
     */
    public int correctState = 1;
    public int currentPosition = 0;
    /**
     * Inflated once in the constructor and handed to the question adapter in bindAskQuestion
     * whenever the flattened message list is empty.
     */
    public View emptyView;
    /**
     * bindCostTime checks this for null before use, but bindNote and bindAskQuestion call its
     * getters directly, so row 2 can only be bound with a non-null paper detail.
     */
    public EMyPaperNoLevelListDataDetail paperDetail;
    /**
     * Read only in bindAskQuestion outside review mode: the message list is built only when
     * examName is non-empty and isShowAnalysis is true.
     */
    public String examName;
    public boolean isShowAnalysis;
    /**
     * When true, bindNote hides the add-note view; the note data is bound into it either way.
     */
    public boolean isNoteHidden;
    /**
     * An empty value or "0" hides the manual correction block; any other value is passed to the
     * buy-detail screen when the offer is tapped.
     */
    public String paperId;

    /**
     * Stores the arguments without checks. Stable ids are turned on because getItemId returns the
     * position, and the three positions always hold the same kinds of row.
     */
    public MockAnalysisBottomAdapterSdkStyleB(Exercise exercise, boolean isReviewMode,
                                              Activity context, boolean isNoteHidden, boolean isTeacherView,
                                              String paperId, EMyPaperNoLevelListDataDetail paperDetail,
                                              String examName, boolean isShowAnalysis) {
        this.exercise = exercise;
        this.activity = context;
        this.isReviewMode = isReviewMode;
        this.isNoteHidden = isNoteHidden;
        this.paperId = paperId;
        this.isTeacherView = isTeacherView;
        this.paperDetail = paperDetail;
        this.examName = examName;
        this.isShowAnalysis = isShowAnalysis;
        setHasStableIds(true);
        // The empty view is created here, before any binding, so bindAskQuestion can set it as the
        // empty view the first time it runs.
        initEmptyView();
    }
    /**
     * Row types: getItemViewType maps position 0 to TYPE_COST_TIME, position 1 to
     * TYPE_ZUO_DA_FEN_XI and any later position to TYPE_DA_AN_JIE_XI; with getItemCount fixed at
     * 3, position 2 is the only later one.
     */
    public static final int TYPE_COST_TIME = 1;
    public static final int TYPE_ZUO_DA_FEN_XI = 2;
    public static final int TYPE_DA_AN_JIE_XI = 3;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_COST_TIME;
        } else if (position == 1) {
            return TYPE_ZUO_DA_FEN_XI;
        } else {
            return TYPE_DA_AN_JIE_XI;

        }
    }

    /**
     * Inflates one layout for each of the three types. getItemViewType returns only these three
     * values, so the final null return is not reached.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_COST_TIME:
                return new CostTimeVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_cost_time, parent, false));
            case TYPE_ZUO_DA_FEN_XI:
                return new ZuoDaFenXiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_zuo_da_fen_xi, parent, false));
            case TYPE_DA_AN_JIE_XI:
                return new DaAnJieXiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_answer_analysis_tiku, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the view type rather than the raw position, so each bind method receives the
        // holder class that its cast expects.
        switch (getItemViewType(position)) {
            case TYPE_COST_TIME:
                bindCostTime(holder);
                break;
            case TYPE_ZUO_DA_FEN_XI:
                bindZuoDaHolder(holder);
                break;
            case TYPE_DA_AN_JIE_XI:
                bindDaAnHolder(holder);
                break;
        }
    }

    /**
     * Fills the time and score row. The score text comes from one of three paths: intelligent
     * grading, teacher review, or student view. Each path ends with the same color and size
     * styling below.
     */
    public final void bindCostTime(RecyclerView.ViewHolder holder) {
        CostTimeVH costTimeVH = (CostTimeVH) holder;
        costTimeVH.leftLine.setImageResource(R.mipmap.ic_blue_devideline_left);
        costTimeVH.rightLine.setImageResource(R.mipmap.ic_blue_devideline_right);
        costTimeVH.titleView.setTextSize(FontSizeUtils.getFontSize());
        // The exercise duration is turned into display text by DateUtils, then sized like the
        // other texts in this row.
        costTimeVH.costTime.setText(DateUtils.formatDurationMinutesText(exercise.duration));
        costTimeVH.costTime.setTextSize(FontSizeUtils.getFontSize());
        // Intelligent grading applies when pigai_status is exactly "1" and intell_pigai is
        // non-empty. A missing score or a zero written as "0", "0.0" or "0.00" shows a dash. For
        // example "0.0" shows "—" while "0.5" or "0.000" is shown as written.
        if (TextUtils.equals("1", exercise.getPigai_status()) && !TextUtils.isEmpty(exercise.getIntell_pigai())) {
            String userScore = exercise.userScore;
            if (TextUtils.isEmpty(userScore) || TextUtils.equals("0.00", userScore) || TextUtils.equals("0", userScore) || TextUtils.equals("0.0", userScore)) {
                costTimeVH.userScore.setText("—");
            } else {
                costTimeVH.userScore.setText(userScore);
            }
        } else {
            if (isReviewMode && isTeacherView) {
                // With no homework correction record, the teacher sees exercise.userScore only
                // when the manual correction carries a non-empty score. Otherwise the fixed text
                // "0.00" is shown.
                if (paperDetail == null || paperDetail.getHomework_correct() == null) {
                    if (exercise.getManual_correct() != null && !TextUtils.isEmpty(exercise.getManual_correct().getScore())) {
                        costTimeVH.userScore.setText(exercise.userScore);
                    } else {
                        costTimeVH.userScore.setText("0.00");
                    }
                } else {
                    // Appending "" turns the correction score into text whatever its numeric type;
                    // a homework correction record takes priority over exercise.userScore here.
                    costTimeVH.userScore.setText(paperDetail.getHomework_correct().getCorrect_score() + "");
                }
            } else {
                // Student path: allow_correct must equal correctState (1). With a homework
                // correction record its score is shown, otherwise exercise.userScore; any other
                // allow_correct value shows a dash.
                if (exercise.getAllow_correct() == correctState) {
                    if (paperDetail != null && paperDetail.getHomework_correct() != null) {
                        costTimeVH.userScore.setText(paperDetail.getHomework_correct().getCorrect_score() + "");
                    } else {
                        costTimeVH.userScore.setText(exercise.userScore);
                    }
                } else {
                    costTimeVH.userScore.setText("—");
                }
            }
        }
        // The score color follows the current skin's main color and is set on every bind, so a
        // skin change shows on the next rebind.
        costTimeVH.userScore.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        costTimeVH.userScore.setTextSize(FontSizeUtils.getFontSize());
        // The total is formatted into a string resource, with exercise.score as its format
        // argument.
        costTimeVH.scoreView.setText(holder.itemView.getContext().getString(R.string.exercise_shenlun_analysis_total_score, exercise.score));
        costTimeVH.scoreView.setTextSize(FontSizeUtils.getFontSize());
    }

    /**
     * The user's answer is bound first in every case. Under intelligent grading (same test as in
     * bindCostTime) every grading section, the teacher comment and the correction images are
     * hidden, and the method returns before their binders run.
     */
    public final void bindZuoDaHolder(RecyclerView.ViewHolder holder) {
        ZuoDaFenXiVH zuoDaFenXiVH = (ZuoDaFenXiVH) holder;
        bindUserAnswer(zuoDaFenXiVH);
        String pigaiStatus = exercise.getPigai_status();
        String intellPigai = exercise.getIntell_pigai();
        if (TextUtils.equals("1", pigaiStatus) && !TextUtils.isEmpty(intellPigai)) {
            zuoDaFenXiVH.evaluationRootLl.setVisibility(View.GONE);
            zuoDaFenXiVH.meritRootLl.setVisibility(View.GONE);
            zuoDaFenXiVH.issueRootLl.setVisibility(View.GONE);
            zuoDaFenXiVH.diagnoseRootLl.setVisibility(View.GONE);
            zuoDaFenXiVH.adviceRootLl.setVisibility(View.GONE);
            zuoDaFenXiVH.teacherCommentRootLl.setVisibility(View.GONE);
            zuoDaFenXiVH.correctListLl.setVisibility(View.GONE);
            return;
        }

        // Each binder handles one section and reads its own slot of answer_explain or field of the
        // manual correction, so their order only affects which listeners are set first.
        bindEvaluation(zuoDaFenXiVH);
        bindMerit(zuoDaFenXiVH);
        bindIssue(zuoDaFenXiVH);
        bindDiagnose(zuoDaFenXiVH);
        bindAdvice(zuoDaFenXiVH);
        hideTeacherComment(zuoDaFenXiVH);
        bindCorrectImages(zuoDaFenXiVH);
    }

    /**
     * Inflated with the application context and no parent, so it can later be attached wherever
     * the question adapter places its empty view.
     */
    public final void initEmptyView() {
        emptyView = View.inflate(ScreenUtil.getAppContext(), R.layout.exercise_layout_question_answer_empty, null);
    }

    /**
     * Binds the analysis row section by section; each binder decides its own visibility, so a
     * section with no data is hidden without affecting the others.
     */
    public final void bindDaAnHolder(RecyclerView.ViewHolder holder) {
        DaAnJieXiVH daAnJieXiVH = (DaAnJieXiVH) holder;
        daAnJieXiVH.answerTipTitle.setTextSize(FontSizeUtils.getFontSize());
        bindOutAnswer(daAnJieXiVH);
        bindStepExplanation(daAnJieXiVH);
        bindExplain(daAnJieXiVH);
        // 知识点
        bindKnowledge(daAnJieXiVH);
        bindStemSource(daAnJieXiVH);
        bindQuestionSource(daAnJieXiVH);
        bindNote(daAnJieXiVH);
        // 人工精批
        bindManualCorrection(daAnJieXiVH);
        // 绑定提问
        bindAskQuestion(daAnJieXiVH);
    }

    /**
     * Holds row 2's views, looked up once per holder. Most sections share one pattern: a TitleRl
     * row that takes taps, a RootLl wrapping the whole section, an Arrow image and a Content
     * container holding the text view.
     */
    public static class DaAnJieXiVH extends RecyclerView.ViewHolder {
        public RelativeLayout referenceAnswersTitleRl;
        public LinearLayout referenceAnswersRootLl;
        public TextView referenceAnswersTitle;
        public ImageView referenceAnswersArrow;
        public LinearLayout referenceAnswersContent;
        public TextView referenceAnswers;
        public RelativeLayout answerHintTitleRl;
        public LinearLayout answerHintRootLl;
        public TextView answerHintTitle;
        public ImageView answerHintArrow;
        public LinearLayout answerHintContent;
        public TextView answerHint;
        public RelativeLayout analysisContentTitleRl;
        public LinearLayout analysisContentRootLl;
        public TextView analysisContentTitle;
        public ImageView analysisContentArrow;
        public LinearLayout analysisContentContent;
        public TextView analysisContent;
        public ExerciseAnalysisKnowledgeView knowledgeView;
        public TextView answerTipTitle;
        public RelativeLayout paragraphSourceTitleRl;
        public LinearLayout paragraphSourceRootLl;
        public TextView paragraphSourceTitle;
        public LinearLayout paragraphSourceContent;
        public TextView paragraphSource;

        public RelativeLayout questionSourceTitleRl;
        public TextView questionSourceTitle;
        public LinearLayout questionSourceContent;
        public TextView questionSource;
        public LinearLayout questionSourceRootLl;
        public ExerciseAnalysisAddNoteView addNoteView;
        public TextView correctBuyStatus;
        public TextView buyNum;
        public TextView correctStatusTip;
        public LinearLayout manualCorrectionLl;
        public LinearLayout askLl;
        public RecyclerView askRecycler;

        public DaAnJieXiVH(@NonNull View itemView) {
            super(itemView);
            answerTipTitle = itemView.findViewById(R.id.answer_analysis_tip_title_text);
            referenceAnswersTitleRl = itemView.findViewById(R.id.reference_answers_title_rl);
            referenceAnswersRootLl = itemView.findViewById(R.id.reference_answers_root_ll);
            referenceAnswersTitle = itemView.findViewById(R.id.reference_answers_title);
            referenceAnswersArrow = itemView.findViewById(R.id.reference_answers_expand_arrow);
            referenceAnswersContent = itemView.findViewById(R.id.reference_answers_content_ll);
            referenceAnswers = itemView.findViewById(R.id.reference_answers);
            answerHintTitleRl = itemView.findViewById(R.id.answer_hint_title_rl);
            answerHintRootLl = itemView.findViewById(R.id.answer_hint_root_ll);
            answerHintTitle = itemView.findViewById(R.id.answer_hint_title);
            answerHintArrow = itemView.findViewById(R.id.answer_hint_expand_arrow);
            answerHintContent = itemView.findViewById(R.id.answer_hint_content_ll);
            answerHint = itemView.findViewById(R.id.answer_hint);
            analysisContentTitleRl = itemView.findViewById(R.id.analysis_content_title_rl);
            analysisContentRootLl = itemView.findViewById(R.id.analysis_content_root_ll);
            analysisContentTitle = itemView.findViewById(R.id.analysis_content_title);
            analysisContentArrow = itemView.findViewById(R.id.analysis_content_expand_arrow);
            analysisContentContent = itemView.findViewById(R.id.analysis_content_content_ll);
            analysisContent = itemView.findViewById(R.id.analysis_content);
            knowledgeView = itemView.findViewById(R.id.exercise_analysis_knowledge);
            paragraphSourceTitleRl = itemView.findViewById(R.id.paragraph_source_title_rl);
            paragraphSourceRootLl = itemView.findViewById(R.id.paragraph_source_root_ll);
            paragraphSourceTitle = itemView.findViewById(R.id.paragraph_source_title);
            paragraphSourceContent = itemView.findViewById(R.id.paragraph_source_content_ll);
            paragraphSource = itemView.findViewById(R.id.paragraph_source);
            questionSourceTitleRl = itemView.findViewById(R.id.question_source_title_rl);
            questionSourceTitle = itemView.findViewById(R.id.question_source_title);
            questionSourceContent = itemView.findViewById(R.id.question_source_content_ll);
            questionSource = itemView.findViewById(R.id.question_source);
            questionSourceRootLl = itemView.findViewById(R.id.question_source_root_ll);
            addNoteView = itemView.findViewById(R.id.view_add_note);
            correctBuyStatus = itemView.findViewById(R.id.tv_correct_buy_status);
            buyNum = itemView.findViewById(R.id.tv_buy_num);
            correctStatusTip = itemView.findViewById(R.id.tv_correct_status_tip);
            manualCorrectionLl = itemView.findViewById(R.id.manual_correction_ll);
            askLl = itemView.findViewById(R.id.ll_ask);

            askRecycler = itemView.findViewById(R.id.rv_exercise_ask);
        }

        /**
         * Static accessors used by the adapter's bind methods; each returns the field of the given
         * holder.
         */
        public static RecyclerView getAskRecycler(DaAnJieXiVH daAnJieXiVH) {
            return daAnJieXiVH.askRecycler;
        }

        public static ExerciseAnalysisAddNoteView getAddNoteView(DaAnJieXiVH daAnJieXiVH) {
            return daAnJieXiVH.addNoteView;
        }

        public static ExerciseAnalysisKnowledgeView getKnowledgeView(DaAnJieXiVH daAnJieXiVH) {
            return daAnJieXiVH.knowledgeView;
        }
    }

    /**
     * Shows the paragraph source section only when stem source text exists, renders it as rich
     * text with the question number, and forces its content open. No title listener is set, so
     * this section cannot be collapsed.
     */
    public final void bindStemSource(DaAnJieXiVH daAnJieXiVH) {
        if (!TextUtils.isEmpty(exercise.getStem_source())) {
            daAnJieXiVH.paragraphSourceRootLl.setVisibility(View.VISIBLE);
        } else {
            daAnJieXiVH.paragraphSourceRootLl.setVisibility(View.GONE);
        }

        // Rendering runs whatever the visibility decided above, so the text view is updated even
        // when the section is hidden.
        RichTextImageUtils.loadImageWithPreview(daAnJieXiVH.itemView.getContext(),
                exercise.getStem_source(), daAnJieXiVH.paragraphSource, getQuestionNumber());

        daAnJieXiVH.paragraphSource.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.paragraphSourceTitle.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.paragraphSourceContent.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the answer hint section only for non-empty step explanation text. The arrow is reset
     * to the downward icon each bind, but the content's visibility is left as the layout or an
     * earlier tap set it.
     */
    public final void bindStepExplanation(DaAnJieXiVH daAnJieXiVH) {
        if (!TextUtils.isEmpty(exercise.getStep_explanation_str())) {
            daAnJieXiVH.answerHintRootLl.setVisibility(View.VISIBLE);
        } else {
            daAnJieXiVH.answerHintRootLl.setVisibility(View.GONE);
        }

        RichTextImageUtils.loadImageWithPreview(daAnJieXiVH.itemView.getContext(),
                exercise.getStep_explanation_str(), daAnJieXiVH.answerHint, getQuestionNumber());

        daAnJieXiVH.answerHint.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.answerHintTitle.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.answerHintArrow.setImageResource(R.mipmap.ic_arrow_downward);
        // A tap checks only for GONE: GONE becomes VISIBLE with the upward arrow, and VISIBLE or
        // INVISIBLE becomes GONE with the downward arrow. Each bind replaces the previous listener
        // on this title.
        daAnJieXiVH.answerHintTitleRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (daAnJieXiVH.answerHintContent.getVisibility() == View.GONE) {
                    daAnJieXiVH.answerHintArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    daAnJieXiVH.answerHintContent.setVisibility(View.VISIBLE);
                } else {
                    daAnJieXiVH.answerHintArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    daAnJieXiVH.answerHintContent.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * In review mode the question source section is hidden whatever its text. Otherwise it is
     * shown only when the source string is non-empty.
     */
    public final void bindQuestionSource(DaAnJieXiVH daAnJieXiVH) {
        if (isReviewMode) {
            daAnJieXiVH.questionSourceRootLl.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(exercise.getQuestionSourceStr())) {
                daAnJieXiVH.questionSourceRootLl.setVisibility(View.VISIBLE);
            } else {
                daAnJieXiVH.questionSourceRootLl.setVisibility(View.GONE);
            }
        }

        // The title row has its own visibility rule based only on the text, separate from the
        // review-mode rule on the whole section.
        if (!TextUtils.isEmpty(exercise.getQuestionSourceStr())) {
            daAnJieXiVH.questionSourceTitleRl.setVisibility(View.VISIBLE);
        } else {
            daAnJieXiVH.questionSourceTitleRl.setVisibility(View.GONE);
        }

        RichTextImageUtils.loadImageWithPreview(daAnJieXiVH.itemView.getContext(),
                exercise.getQuestionSourceStr(), daAnJieXiVH.questionSource, getQuestionNumber());

        daAnJieXiVH.questionSource.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.questionSourceTitle.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.questionSourceContent.setVisibility(View.VISIBLE);

    }

    /**
     * Reference answers are shown when the out-of-question answer text is non-empty, and are reset
     * to expanded with the upward arrow on every bind, whatever an earlier tap left.
     */
    public final void bindOutAnswer(DaAnJieXiVH daAnJieXiVH) {
        if (!TextUtils.isEmpty(exercise.getOut_question_answer())) {
            daAnJieXiVH.referenceAnswersRootLl.setVisibility(View.VISIBLE);
        } else {
            daAnJieXiVH.referenceAnswersRootLl.setVisibility(View.GONE);
        }

        RichTextImageUtils.loadImageWithPreview(daAnJieXiVH.itemView.getContext(),
                exercise.getOut_question_answer(), daAnJieXiVH.referenceAnswers, getQuestionNumber());

        daAnJieXiVH.referenceAnswers.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.referenceAnswersTitle.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.referenceAnswersArrow.setImageResource(R.mipmap.ic_arrow_topward);
        daAnJieXiVH.referenceAnswersContent.setVisibility(View.VISIBLE);
        daAnJieXiVH.referenceAnswersTitleRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (daAnJieXiVH.referenceAnswersContent.getVisibility() == View.GONE) {
                    daAnJieXiVH.referenceAnswersArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    daAnJieXiVH.referenceAnswersContent.setVisibility(View.VISIBLE);
                } else {
                    daAnJieXiVH.referenceAnswersArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    daAnJieXiVH.referenceAnswersContent.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Passed with every rich-text render in this adapter, together with the text and the target
     * view.
     */
    public int getQuestionNumber() {
        return exercise.question_number;
    }

    /**
     * A null or empty knowledge list hides the knowledge view; otherwise the list is handed to the
     * view's own bindKnowledgeList.
     */
    public final void bindKnowledge(DaAnJieXiVH daAnJieXiVH) {
        List<KnowledgeListBean> knowledge = exercise.getKnowledgeList();
        if (knowledge == null || knowledge.isEmpty()) {
            ExerciseAnalysisKnowledgeView view = DaAnJieXiVH.getKnowledgeView(daAnJieXiVH);
            view.setVisibility(View.GONE);
        } else {
            DaAnJieXiVH.getKnowledgeView(daAnJieXiVH).bindKnowledgeList(knowledge);
        }
    }

    /**
     * Holds row 1's views. The merit and issue sections each carry both a RecyclerView for the
     * student list and a TextView for the teacher's manual text. The bind methods show one and
     * hide the other only in the teacher path.
     */
    public static class ZuoDaFenXiVH extends RecyclerView.ViewHolder {
        public RelativeLayout myAnswerTitleRl;
        public LinearLayout myAnswerContent;
        public TextView myAnswerTitle;
        public ImageView myAnswerArrow;
        public RelativeLayout evaluationTitleRl;
        public LinearLayout evaluationContent;
        public TextView evaluationTitle;
        public ImageView evaluationArrow;
        public TextView evaluationText;
        public RelativeLayout meritTitleRl;
        public LinearLayout meritContent;
        public TextView meritTitle;
        public ImageView meritArrow;
        public RecyclerView meritRecycler;
        public RelativeLayout issueTitleRl;
        public LinearLayout issueContent;
        public TextView issueTitle;
        public TextView issueText;
        public ImageView issueArrow;
        public RecyclerView issueRecycler;
        public RelativeLayout diagnoseTitleRl;
        public LinearLayout diagnoseContent;
        public TextView diagnoseTitle;
        public ImageView diagnoseArrow;
        public TextView diagnoseHeader;
        public LinearLayout missingPointLl;
        public RecyclerView missingPointRecycler;
        public LinearLayout inaccuratePointLl;
        public RecyclerView inaccuratePointRecycler;
        public TextView diagnoseDesc2;
        public TextView diagnoseDesc3;
        public RelativeLayout adviceTitleRl;
        public LinearLayout adviceContent;
        public TextView adviceTitle;
        public ImageView adviceArrow;
        public TextView adviceText;
        public LinearLayout myAnswerRootLl;
        public LinearLayout evaluationRootLl;
        public LinearLayout meritRootLl;
        public TextView meritText;
        public LinearLayout issueRootLl;
        public LinearLayout diagnoseRootLl;
        public LinearLayout adviceRootLl;
        public RelativeLayout teacherCommentTitleRl;
        public LinearLayout teacherCommentContent;
        public TextView teacherCommentTitle;
        public ImageView teacherCommentArrow;
        public TextView teacherCommentText;
        public LinearLayout teacherCommentRootLl;
        public LinearLayout correctListLl;
        public RecyclerView correctListRecycler;

        public ZuoDaFenXiVH(@NonNull View itemView) {
            super(itemView);
            myAnswerTitleRl = itemView.findViewById(R.id.wo_de_zuo_da_title_rl);
            myAnswerContent = itemView.findViewById(R.id.wo_de_zuo_da_content_ll);
            myAnswerTitle = itemView.findViewById(R.id.wo_de_zuo_da_title);
            myAnswerArrow = itemView.findViewById(R.id.expand_arrow);
            evaluationTitleRl = itemView.findViewById(R.id.zong_ti_ping_jia_title_rl);
            evaluationContent = itemView.findViewById(R.id.zong_ti_ping_jia_content_ll);
            evaluationTitle = itemView.findViewById(R.id.zong_ti_ping_jia_title);
            evaluationArrow = itemView.findViewById(R.id.zong_ti_ping_jia_expand_arrow);
            evaluationText = itemView.findViewById(R.id.zong_ti_ping_jia);
            meritTitleRl = itemView.findViewById(R.id.you_dian_title_rl);
            meritContent = itemView.findViewById(R.id.you_dian_content_ll);
            meritTitle = itemView.findViewById(R.id.you_dian_title);
            meritArrow = itemView.findViewById(R.id.you_dian_expand_arrow);
            meritRecycler = itemView.findViewById(R.id.you_dian);
            issueTitleRl = itemView.findViewById(R.id.wen_ti_title_rl);
            issueContent = itemView.findViewById(R.id.wen_ti_content_ll);
            issueTitle = itemView.findViewById(R.id.wen_ti_title);
            issueText = itemView.findViewById(R.id.tv_wen_ti);
            issueArrow = itemView.findViewById(R.id.went_ti_expand_arrow);
            issueRecycler = itemView.findViewById(R.id.went_ti);
            diagnoseTitleRl = itemView.findViewById(R.id.wen_ti_zhen_duan_title_rl);
            diagnoseContent = itemView.findViewById(R.id.went_ti_zhen_duan_content_ll);
            diagnoseTitle = itemView.findViewById(R.id.wen_ti_zhen_duan_title);
            diagnoseArrow = itemView.findViewById(R.id.wen_ti_zhen_duan_expand_arrow);
            diagnoseHeader = itemView.findViewById(R.id.wen_ti_zhen_duan_header_text);
            missingPointLl = itemView.findViewById(R.id.missing_yao_dian_ll);
            missingPointRecycler = itemView.findViewById(R.id.missing_yao_dian_rcv);
            inaccuratePointLl = itemView.findViewById(R.id.inaccurate_yao_dian_ll);
            inaccuratePointRecycler = itemView.findViewById(R.id.inaccurate_yao_dian_rcv);
            diagnoseDesc2 = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_2);
            diagnoseDesc3 = itemView.findViewById(R.id.wen_ti_zhen_duan_desc_3);
            adviceTitleRl = itemView.findViewById(R.id.jian_yi_title_rl);
            adviceContent = itemView.findViewById(R.id.jian_yi_content_ll);
            adviceTitle = itemView.findViewById(R.id.jian_yi_title);
            adviceArrow = itemView.findViewById(R.id.jian_yi_expand_arrow);
            adviceText = itemView.findViewById(R.id.jian_yi);
            myAnswerRootLl = itemView.findViewById(R.id.wo_de_zuo_da_root_ll);
            evaluationRootLl = itemView.findViewById(R.id.zong_ti_ping_jia_root_ll);
            meritRootLl = itemView.findViewById(R.id.you_dian_root_ll);
            meritText = itemView.findViewById(R.id.tv_you_dian_content);
            issueRootLl = itemView.findViewById(R.id.wen_ti_root_ll);
            diagnoseRootLl = itemView.findViewById(R.id.went_ti_zhen_duan_root_ll);
            adviceRootLl = itemView.findViewById(R.id.jian_yi_root_ll);
            teacherCommentTitleRl = itemView.findViewById(R.id.teacher_comment_title_rl);
            teacherCommentContent = itemView.findViewById(R.id.teacher_comment_content_ll);
            teacherCommentTitle = itemView.findViewById(R.id.teacher_comment_title);
            teacherCommentArrow = itemView.findViewById(R.id.teacher_comment_expand_arrow);
            teacherCommentText = itemView.findViewById(R.id.teacher_comment);
            teacherCommentRootLl = itemView.findViewById(R.id.teacher_comment_root_ll);
            correctListLl = itemView.findViewById(R.id.correct_list_ll);
            correctListRecycler = itemView.findViewById(R.id.rv_list);
        }

        /**
         * Static accessor for the merit text view, used by the teacher branch of bindMerit.
         */
        public static TextView getMeritText(ZuoDaFenXiVH zuoDaFenXiVH) {
            return zuoDaFenXiVH.meritText;
        }
    }

    /**
     * Binds the "my answer" section from slot 0 of answer_explain. If the list is null or empty,
     * the title keeps its layout text and the root keeps its current visibility.
     */
    public final void bindUserAnswer(ZuoDaFenXiVH zuoDaFenXiVH) {
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean> answerExplain = exercise.answer_explain;
        if (answerExplain != null) {
            if (answerExplain.size() > 0) {
                // Slot 0's is_show flag decides visibility: only the value 1 shows the section,
                // and its part_name becomes the title.
                zuoDaFenXiVH.myAnswerRootLl.setVisibility(exercise.answer_explain.get(0).getIs_show() == 1 ? View.VISIBLE : View.GONE);
                zuoDaFenXiVH.myAnswerTitle.setText(exercise.answer_explain.get(0).getPart_name());
            }
        }

        // The leading icon and font size are set on every bind, so a font-size change in
        // FontSizeUtils shows after a rebind.
        zuoDaFenXiVH.myAnswerTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                null, null, null);
        zuoDaFenXiVH.myAnswerTitle.setTextSize(FontSizeUtils.getFontSize());

        // Paragraph views are rebuilt before the listener is attached; the content container
        // starts expanded with the upward arrow on every bind.
        bindUserAnswerContent(zuoDaFenXiVH);

        zuoDaFenXiVH.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_topward);
        zuoDaFenXiVH.myAnswerContent.setVisibility(View.VISIBLE);
        zuoDaFenXiVH.myAnswerTitleRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zuoDaFenXiVH.myAnswerContent.getVisibility() == View.GONE) {
                    zuoDaFenXiVH.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    zuoDaFenXiVH.myAnswerContent.setVisibility(View.VISIBLE);
                } else {
                    zuoDaFenXiVH.myAnswerArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    zuoDaFenXiVH.myAnswerContent.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Rebuilds the answer paragraphs in code: a divider line, then one styled TextView per
     * user-answer paragraph, each with score marks drawn by ScoreTextBuilder from a CaiFenDian.
     */
    public final void bindUserAnswerContent(ZuoDaFenXiVH zuoDaFenXiVH) {
        // Clearing first keeps a rebind of a recycled holder from stacking a second set of
        // paragraphs under the old ones.
        zuoDaFenXiVH.myAnswerContent.removeAllViews();
        // The divider is 1dp tall, full width, with a 20dp gap below it before the first
        // paragraph.
        LinearLayout.LayoutParams lise = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1.0F));
        lise.bottomMargin = ScreenUtil.dpToPx(20.0F);
        TextView lineV = new TextView(zuoDaFenXiVH.itemView.getContext());
        lineV.setLayoutParams(lise);

        lineV.setBackgroundColor(zuoDaFenXiVH.itemView.getContext().getResources().getColor(R.color.exercise_ce6e6e6));
        zuoDaFenXiVH.myAnswerContent.addView(lineV);


        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean> userAnswersData = null;
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean> answerExplain = exercise.answer_explain;
        if (answerExplain != null) {
            if (answerExplain.size() > 0) {
                userAnswersData = exercise.answer_explain.get(0).getUser_answer_content();
            }
        }

        // A null or empty paragraph list leaves only the divider inside the section.
        if (userAnswersData == null || userAnswersData.size() <= 0) {
            return;
        }

        // Each paragraph becomes one CaiFenDian holding its text and, outside intelligent grading,
        // one InnerBean per correction mark.
        for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean item : userAnswersData) {
            CaiFenDian caiFenDian = new CaiFenDian();
            caiFenDian.textContent = item.getParagraph_content();
            String pigaiStatus = exercise.getPigai_status();
            String intellPigai = exercise.getIntell_pigai();

            // Correction marks are copied only when the intelligent-grading test fails. Under
            // intelligent grading innerBeans stays empty and the paragraph is built from its text
            // alone.
            if (!TextUtils.equals("1", pigaiStatus) || TextUtils.isEmpty(intellPigai)) {
                // 不是智能批改
                List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean.Bean> correct = item.getCorrect();
                // In teacher review a non-empty correct list is cleared before the copy loop, so
                // that loop finds it empty and adds no marks.
                if (isReviewMode && isTeacherView && !ListUtils.isEmptyList(correct)) {
                    correct.clear();
                }
                if (correct != null && correct.size() > 0) {
                    for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.UserAnswerContentBean.Bean innerBean : correct) {
                        CaiFenDian.InnerBean inner = new CaiFenDian.InnerBean();
                        // position must be two comma-separated integers, e.g. "12,20" gives start
                        // 12 and end 20; any parts after the second are ignored.
                        String[] split = innerBean.getPosition().split(",");
                        inner.keyText = innerBean.getText();
                        inner.start = Integer.parseInt(split[0]);
                        inner.end = Integer.parseInt(split[1]);
                        inner.pizhu = innerBean.getPostil();
                        inner.score = innerBean.getScore();
                        // showScore is true only when show_score equals 1; any other value keeps
                        // the mark's score from being flagged for display.
                        inner.showScore = innerBean.getShow_score() == 1;
                        caiFenDian.innerBeans.add(inner);
                    }
                }
            }

            // Paragraphs fill the width with 15dp left and right margins, and the fixed bottom
            // padding separates consecutive paragraphs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ScreenUtil.dpToPx(15.0F);
            params.rightMargin = ScreenUtil.dpToPx(15.0F);
            TextView textView = new TextView(zuoDaFenXiVH.itemView.getContext());
            textView.setLayoutParams(params);
            textView.setPadding(0, 0, 0, PADDING_BOTTOM);
            textView.setTextSize(TEXT_SIZE_SMALL);
            textView.setTextColor(zuoDaFenXiVH.itemView.getContext().getResources().getColor(R.color.exercise_c2a2e3d));
            // Keeps the TextView's existing line-spacing multiplier and adds LINE_SPACING pixels
            // between lines.
            textView.setLineSpacing(LINE_SPACING, textView.getLineSpacingMultiplier());
            // A movement method is needed for clickable spans in the built score text to receive
            // taps.
            textView.setMovementMethod(new LinkTouchMovementMethod());
            textView.setText(ScoreTextBuilder.buildScoreSpannable(zuoDaFenXiVH.itemView.getContext(), caiFenDian));

            zuoDaFenXiVH.myAnswerContent.addView(textView);
        }
    }


    /**
     * Holds the time and score row's views; three of them are ImpactTextView, which bindCostTime
     * treats like ordinary text views.
     */
    public static class CostTimeVH extends RecyclerView.ViewHolder {
        public ImageView leftLine;
        public TextView titleView;
        public ImpactTextView costTime;
        public ImageView rightLine;
        public ImpactTextView userScore;
        public ImpactTextView scoreView;

        public CostTimeVH(@NonNull View itemView) {
            super(itemView);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            titleView = itemView.findViewById(R.id.title);
            costTime = itemView.findViewById(R.id.cost_time);
            userScore = itemView.findViewById(R.id.user_score);
            scoreView = itemView.findViewById(R.id.score);
        }
    }

    /**
     * Always three rows, matching the three position-based view types.
     */
    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * The position serves as the stable id, which holds because each position always carries the
     * same kind of row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Applies a note-edit event to row 2. Holders of other types and events for a different
     * question are ignored. Otherwise the note view is updated first and the note text and image
     * paths are copied into the exercise.
     */
    public void updateNote(RecyclerView.ViewHolder viewHolder, AnalysisEditNoteEvent data) {
        if (!(viewHolder instanceof DaAnJieXiVH)) {
            return;
        }

        // exercise.question_id is the receiver of equals, so it must be non-null; a null question
        // id in the event simply does not match.
        if (!exercise.question_id.equals(data.getQuestionId())) {
            return;
        }

        ExerciseAnalysisAddNoteView addNoteView = DaAnJieXiVH.getAddNoteView((DaAnJieXiVH) viewHolder);
        addNoteView.setEventData(data);
        exercise.setNote(data.noteContent);
        exercise.setImages(data.getImagePaths());
    }

    /**
     * Static accessor used by the manual-correction binders and click handler to reach the
     * exercise through the adapter instance.
     */
    public static Exercise getExercise(MockAnalysisBottomAdapterSdkStyleB mockAnalysisBottomAdapterSdkStyleB) {
        return mockAnalysisBottomAdapterSdkStyleB.exercise;
    }

    /**
     * Shows the analysis section only when explain_a is non-empty. Neither the arrow nor the
     * content visibility is reset, so both keep their layout or last-tapped state across binds.
     */
    public final void bindExplain(DaAnJieXiVH daAnJieXiVH) {
        if (!TextUtils.isEmpty(exercise.explain_a)) {
            daAnJieXiVH.analysisContentRootLl.setVisibility(View.VISIBLE);
        } else {
            daAnJieXiVH.analysisContentRootLl.setVisibility(View.GONE);
        }

        RichTextImageUtils.loadImageWithPreview(daAnJieXiVH.itemView.getContext(),
                exercise.explain_a, daAnJieXiVH.analysisContent, getQuestionNumber());

        daAnJieXiVH.analysisContent.setTextSize(FontSizeUtils.getFontSize());
        daAnJieXiVH.analysisContentTitle.setTextSize(FontSizeUtils.getFontSize());

        daAnJieXiVH.analysisContentTitleRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (daAnJieXiVH.analysisContentContent.getVisibility() == View.GONE) {
                    daAnJieXiVH.analysisContentArrow.setImageResource(R.mipmap.ic_arrow_topward);
                    daAnJieXiVH.analysisContentContent.setVisibility(View.VISIBLE);
                } else {
                    daAnJieXiVH.analysisContentArrow.setImageResource(R.mipmap.ic_arrow_downward);
                    daAnJieXiVH.analysisContentContent.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * The note view's visibility follows isNoteHidden, but its question id, note text and note
     * images are always bound.
     */
    public final void bindNote(DaAnJieXiVH daAnJieXiVH) {
        if (isNoteHidden) {
            DaAnJieXiVH.getAddNoteView(daAnJieXiVH).setVisibility(View.GONE);
        } else {
            DaAnJieXiVH.getAddNoteView(daAnJieXiVH).setVisibility(View.VISIBLE);
        }
        // The question id and note data come from paperDetail, not from the exercise fields that
        // updateNote writes.
        DaAnJieXiVH.getAddNoteView(daAnJieXiVH).setQuestionId(paperDetail.getQuestion_id());
        DaAnJieXiVH.getAddNoteView(daAnJieXiVH).bindNote(paperDetail.getNote(), paperDetail.getNote_images());
    }

    /**
     * The manual correction block is hidden for the teacher view, for an empty or "0" paperId, and
     * outside review mode. Otherwise it is shown, and the buy status chooses which offer to
     * display.
     */
    public final void bindManualCorrection(DaAnJieXiVH daAnJieXiVH) {
        if (isTeacherView || TextUtils.isEmpty(paperId) || "0".equals(paperId) || !isReviewMode) {
            daAnJieXiVH.manualCorrectionLl.setVisibility(View.GONE);
        } else {
            daAnJieXiVH.manualCorrectionLl.setVisibility(View.VISIBLE);
            // Which statuses count as bought depends on is_essay. Essay (1): "1" or "3". Any other
            // value: "2" or "3". For example status "2" on an essay question counts as not bought
            // and shows the buy offer.
            if (getExercise(this).getIs_essay() == 1) {
                if ("3".equals(exercise.getManualBuyStatus()) || "1".equals(exercise.getManualBuyStatus())) {
                    bindBuyStatus(true, daAnJieXiVH);
                } else {
                    bindBuyStatus(false, daAnJieXiVH);
                }
            } else {
                if ("3".equals(exercise.getManualBuyStatus()) || "2".equals(exercise.getManualBuyStatus())) {
                    bindBuyStatus(true, daAnJieXiVH);
                } else {
                    bindBuyStatus(false, daAnJieXiVH);
                }
            }
        }
    }

    /**
     * Sets the texts and click action of the correction offer. Bought shows the use-correction
     * label and a highlighted tip with no sold count; not bought shows the purchase label, a
     * one-to-one tip and the sold count.
     */
    public final void bindBuyStatus(boolean isBuy, DaAnJieXiVH daAnJieXiVH) {
        if (isBuy) {
            daAnJieXiVH.correctBuyStatus.setText(daAnJieXiVH.itemView.getContext().getString(R.string.exercise_use_manual_correction));
            String tips = daAnJieXiVH.itemView.getContext().getString(R.string.exercise_manual_correct_use_tip);
            SpannableStringBuilder builder = new SpannableStringBuilder(tips);
            // The span covers the characters from eleven before the end up to, but not including,
            // three before the end. For example a 30-character tip colors indices 19 to 26 (8
            // characters). The tip must be at least 11 characters long.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9640")), tips.length() - 11, tips.length() - 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            daAnJieXiVH.correctStatusTip.setText(builder);
            daAnJieXiVH.buyNum.setVisibility(View.GONE);
        } else {
            daAnJieXiVH.correctStatusTip.setText(daAnJieXiVH.itemView.getContext().getString(R.string.exercise_one_one_correction));
            daAnJieXiVH.correctBuyStatus.setText(daAnJieXiVH.itemView.getContext().getString(R.string.exercise_get_manual_correction));
            daAnJieXiVH.buyNum.setVisibility(View.VISIBLE);
            // The sold count is joined into fixed text, and String concatenation prints a null
            // count as "null".
            daAnJieXiVH.buyNum.setText("已售" + exercise.getSold_num() + "份");
        }
        // The listener captures isBuy from this call, so a later bind with another status replaces
        // it with a listener holding the new value.
        daAnJieXiVH.correctBuyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBuy) {
                    // The parameters sent to the correction dialog: mock id as text, the mock-exam
                    // origin value, record and question ids, the correction tip hidden, and type
                    // "1" for essays or "2" otherwise.
                    MyCorrectUsableParamBean paramBean = new MyCorrectUsableParamBean();
                    paramBean.setMockId(String.valueOf(getExercise(MockAnalysisBottomAdapterSdkStyleB.this).getMockId()));
                    paramBean.setOrigin(PaperOrigin.MOCK_EXAM.getValue());
                    paramBean.setRecord_id(getExercise(MockAnalysisBottomAdapterSdkStyleB.this).getRecordSubId());
                    paramBean.setQuestion_id(getExercise(MockAnalysisBottomAdapterSdkStyleB.this).question_id);
                    paramBean.setCorrect_tip_hidden(true);
                    if (getExercise(MockAnalysisBottomAdapterSdkStyleB.this).getIs_essay() == 1) {
                        paramBean.setType("1");
                    } else {
                        paramBean.setType("2");
                    }
                    // The stored activity is cast to EBaseActivity, so the adapter must be built
                    // with an activity of that type for the bought path to open. The dialog is
                    // passed to its own loadUsableList.
                    CorrectUsableDialog dlg = new CorrectUsableDialog((EBaseActivity)
                            getActivity(MockAnalysisBottomAdapterSdkStyleB.this), paramBean);
                    dlg.loadUsableList(dlg);
                } else {
                    // Not bought: opens the buy-detail screen for this paper id using the stored
                    // activity.
                    ActivityNavigator.openPellemexBuyDetail(getActivity(MockAnalysisBottomAdapterSdkStyleB.this),
                            getPaperId(MockAnalysisBottomAdapterSdkStyleB.this));
                }
            }
        });

    }

    /**
     * Static accessors used from the anonymous click listener to read the adapter's activity and
     * paper id.
     */
    public static Activity getActivity(MockAnalysisBottomAdapterSdkStyleB mockAnalysisBottomAdapterSdkStyleB) {
        return mockAnalysisBottomAdapterSdkStyleB.activity;
    }

    public static String getPaperId(MockAnalysisBottomAdapterSdkStyleB mockAnalysisBottomAdapterSdkStyleB) {
        return mockAnalysisBottomAdapterSdkStyleB.paperId;
    }

    /**
     * Binds the overall evaluation section. In teacher review the manual correction's evaluation
     * is rendered as rich text under a fixed resource title, and the method returns before reading
     * answer_explain.
     */
    public final void bindEvaluation(ZuoDaFenXiVH zuoDaFenXiVH) {
        if (isReviewMode && isTeacherView) {
            // Non-essay questions (is_essay 0) hide the section, and so does a missing manual
            // correction or an empty evaluation.
            if (exercise.getIs_essay() == 0) {
                zuoDaFenXiVH.evaluationRootLl.setVisibility(View.GONE);
            } else {
                if (exercise.getManual_correct() != null) {
                    String evaluation = exercise.getManual_correct().getEvaluation();
                    if (TextUtils.isEmpty(evaluation)) {
                        zuoDaFenXiVH.evaluationRootLl.setVisibility(View.GONE);
                    } else {
                        zuoDaFenXiVH.evaluationRootLl.setVisibility(View.VISIBLE);
                        zuoDaFenXiVH.evaluationTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                                null, null, null);
                        zuoDaFenXiVH.evaluationTitle.setText(zuoDaFenXiVH.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_zong_ti_ping_jia));
                        zuoDaFenXiVH.evaluationTitle.setTextSize(FontSizeUtils.getFontSize());

                        RichTextImageUtils.loadImageWithPreview(zuoDaFenXiVH.itemView.getContext(),
                                evaluation, zuoDaFenXiVH.evaluationText, getQuestionNumber());
                        zuoDaFenXiVH.evaluationText.setTextSize(FontSizeUtils.getFontSize());

                        zuoDaFenXiVH.evaluationTitleRl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (zuoDaFenXiVH.evaluationContent.getVisibility() == View.GONE) {
                                    zuoDaFenXiVH.evaluationArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                    zuoDaFenXiVH.evaluationContent.setVisibility(View.VISIBLE);
                                } else {
                                    zuoDaFenXiVH.evaluationArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                    zuoDaFenXiVH.evaluationContent.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } else {
                    zuoDaFenXiVH.evaluationRootLl.setVisibility(View.GONE);
                }
            }
            return;
        }

        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean> answerExplain = exercise.answer_explain;
        if (answerExplain != null) {
            // The student view reads its sections from fixed slots in answer_explain: 0 my answer,
            // 1 overall evaluation, 2 merits, 3 issues, 4 diagnosis, 5 advice. A list too short
            // for the slot skips the section.
            if (answerExplain.size() > 1 && answerExplain.get(1) != null) {
                zuoDaFenXiVH.evaluationRootLl.setVisibility(exercise.answer_explain.get(1).getIs_show() == 1 ? View.VISIBLE : View.GONE);
                zuoDaFenXiVH.evaluationTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                        null, null, null);
                zuoDaFenXiVH.evaluationTitle.setText(exercise.answer_explain.get(1).getPart_name());
                zuoDaFenXiVH.evaluationTitle.setTextSize(FontSizeUtils.getFontSize());
                // The student path sets plain text, not rich text, and getAllEvaluate_content()
                // must return a non-null object for the text to be read.
                zuoDaFenXiVH.evaluationText.setText(exercise.answer_explain.get(1).getAllEvaluate_content().getText());
                zuoDaFenXiVH.evaluationText.setTextSize(FontSizeUtils.getFontSize());

                zuoDaFenXiVH.evaluationTitleRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (zuoDaFenXiVH.evaluationContent.getVisibility() == View.GONE) {
                            zuoDaFenXiVH.evaluationArrow.setImageResource(R.mipmap.ic_arrow_topward);
                            zuoDaFenXiVH.evaluationContent.setVisibility(View.VISIBLE);
                        } else {
                            zuoDaFenXiVH.evaluationArrow.setImageResource(R.mipmap.ic_arrow_downward);
                            zuoDaFenXiVH.evaluationContent.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Binds the merit section. Teacher review shows the manual merit text in the TextView and
     * hides the RecyclerView; student view fills the RecyclerView from slot 2.
     */
    public final void bindMerit(ZuoDaFenXiVH zuoDaFenXiVH) {
        if (isReviewMode && isTeacherView) {
            if (exercise.getIs_essay() == 0) {
                zuoDaFenXiVH.meritRootLl.setVisibility(View.GONE);
            } else {
                if (exercise.getManual_correct() != null) {
                    String merit = exercise.getManual_correct().getMerit();
                    if (TextUtils.isEmpty(merit)) {
                        zuoDaFenXiVH.meritRootLl.setVisibility(View.GONE);
                    } else {
                        zuoDaFenXiVH.meritRootLl.setVisibility(View.VISIBLE);
                        // Only this teacher branch sets the visibility of the recycler and the
                        // text view; the student branch leaves both as they already are.
                        zuoDaFenXiVH.meritRecycler.setVisibility(View.GONE);
                        ZuoDaFenXiVH.getMeritText(zuoDaFenXiVH).setVisibility(View.VISIBLE);
                        zuoDaFenXiVH.meritTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                                null, null, null);
                        zuoDaFenXiVH.meritTitle.setText(zuoDaFenXiVH.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_you_dian));
                        zuoDaFenXiVH.meritTitle.setTextSize(FontSizeUtils.getFontSize());

                        RichTextImageUtils.loadImageWithPreview(zuoDaFenXiVH.itemView.getContext(),
                                merit, ZuoDaFenXiVH.getMeritText(zuoDaFenXiVH), getQuestionNumber());
                        ZuoDaFenXiVH.getMeritText(zuoDaFenXiVH).setTextSize(FontSizeUtils.getFontSize());

                        zuoDaFenXiVH.meritTitleRl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (zuoDaFenXiVH.meritContent.getVisibility() == View.GONE) {
                                    zuoDaFenXiVH.meritArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                    zuoDaFenXiVH.meritContent.setVisibility(View.VISIBLE);
                                } else {
                                    zuoDaFenXiVH.meritArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                    zuoDaFenXiVH.meritContent.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } else {
                    zuoDaFenXiVH.meritRootLl.setVisibility(View.GONE);
                }

            }
            return;
        }

        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean> answerExplain = exercise.answer_explain;
        if (answerExplain != null) {
            if (answerExplain.size() > 2 && answerExplain.get(2) != null) {
                zuoDaFenXiVH.meritRootLl.setVisibility(exercise.answer_explain.get(2).getIs_show() == 1 ? View.VISIBLE : View.GONE);
                zuoDaFenXiVH.meritTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                        null, null, null);
                zuoDaFenXiVH.meritTitle.setText(exercise.answer_explain.get(2).getPart_name());
                zuoDaFenXiVH.meritTitle.setTextSize(FontSizeUtils.getFontSize());
                // A null or empty merit_content still gets an adapter, with an empty YouDian list,
                // so the recycler shows no items.
                ArrayList<YouDian> youDians = new ArrayList<>();

                List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.MeritContentBean> meritContent = exercise.answer_explain.get(2).getMerit_content();
                if (meritContent != null && meritContent.size() > 0) {
                    // Each merit entry becomes one YouDian with its part_name as title and its
                    // list as content, in the order given.
                    for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.MeritContentBean item : meritContent) {
                        YouDian dian = new YouDian();
                        dian.setTitle(item.getPart_name());
                        dian.setContent(item.getList());
                        youDians.add(dian);
                    }
                }

                YouDianAdapter youDianAdapter = new YouDianAdapter(youDians);
                zuoDaFenXiVH.meritRecycler.setLayoutManager(new LinearLayoutManager(zuoDaFenXiVH.itemView.getContext()));
                zuoDaFenXiVH.meritRecycler.setAdapter(youDianAdapter);
                zuoDaFenXiVH.meritTitleRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (zuoDaFenXiVH.meritContent.getVisibility() == View.GONE) {
                            zuoDaFenXiVH.meritArrow.setImageResource(R.mipmap.ic_arrow_topward);
                            zuoDaFenXiVH.meritContent.setVisibility(View.VISIBLE);
                        } else {
                            zuoDaFenXiVH.meritArrow.setImageResource(R.mipmap.ic_arrow_downward);
                            zuoDaFenXiVH.meritContent.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * The teacher comment section is hidden on every bind; nothing in this adapter fills it.
     */
    public final void hideTeacherComment(ZuoDaFenXiVH zuoDaFenXiVH) {
        zuoDaFenXiVH.teacherCommentRootLl.setVisibility(View.GONE);
    }

    /**
     * Binds the issue section in the same two ways as merit. Unlike evaluation, merit and advice,
     * the teacher path here does not check is_essay, so a non-essay question with manual issue
     * text shows it.
     */
    public final void bindIssue(ZuoDaFenXiVH zuoDaFenXiVH) {
        if (isReviewMode && isTeacherView) {
            if (exercise.getManual_correct() != null) {
                String issue = exercise.getManual_correct().getIssue();
                if (TextUtils.isEmpty(issue)) {
                    zuoDaFenXiVH.issueRootLl.setVisibility(View.GONE);
                } else {
                    zuoDaFenXiVH.issueRecycler.setVisibility(View.GONE);
                    zuoDaFenXiVH.issueText.setVisibility(View.VISIBLE);
                    zuoDaFenXiVH.issueRootLl.setVisibility(View.VISIBLE);
                    zuoDaFenXiVH.issueTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                            null, null, null);
                    zuoDaFenXiVH.issueTitle.setText(zuoDaFenXiVH.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_wen_ti));
                    zuoDaFenXiVH.issueTitle.setTextSize(FontSizeUtils.getFontSize());

                    RichTextImageUtils.loadImageWithPreview(zuoDaFenXiVH.itemView.getContext(),
                            issue, zuoDaFenXiVH.issueText, getQuestionNumber());

                    zuoDaFenXiVH.issueText.setTextSize(FontSizeUtils.getFontSize());

                    zuoDaFenXiVH.issueTitleRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (zuoDaFenXiVH.issueContent.getVisibility() == View.GONE) {
                                zuoDaFenXiVH.issueArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                zuoDaFenXiVH.issueContent.setVisibility(View.VISIBLE);
                            } else {
                                zuoDaFenXiVH.issueArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                zuoDaFenXiVH.issueContent.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else {
                zuoDaFenXiVH.issueRootLl.setVisibility(View.GONE);
            }

            return;
        }
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean> answerExplain = exercise.answer_explain;
        // The student path needs slot 3 to exist and be non-null; otherwise the section's
        // visibility and contents are left untouched.
        if (answerExplain != null && answerExplain.size() > 3 && answerExplain.get(3) != null) {
            zuoDaFenXiVH.issueRootLl.setVisibility(exercise.answer_explain.get(3).getIs_show() == 1 ? View.VISIBLE : View.GONE);
            zuoDaFenXiVH.issueTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                    null, null, null);
            zuoDaFenXiVH.issueTitle.setText(exercise.answer_explain.get(3).getPart_name());
            zuoDaFenXiVH.issueTitle.setTextSize(FontSizeUtils.getFontSize());

            ArrayList<WenTi> wenTis = new ArrayList<>();

            List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DefectContentBean> defectContent = exercise.answer_explain.get(3).getDefect_content();
            if (defectContent != null && defectContent.size() > 0) {
                // Each defect entry becomes one WenTi with its part_name and list, and the list
                // goes into a fresh WenTiAdapter on every bind.
                for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DefectContentBean item : defectContent) {
                    WenTi wenTi = new WenTi();
                    wenTi.setTitle(item.getPart_name());
                    wenTi.setContent(item.getList());
                    wenTis.add(wenTi);
                }
            }

            WenTiAdapter wenTiAdapter = new WenTiAdapter(wenTis);
            zuoDaFenXiVH.issueRecycler.setLayoutManager(new LinearLayoutManager(zuoDaFenXiVH.itemView.getContext()));
            zuoDaFenXiVH.issueRecycler.setAdapter(wenTiAdapter);
            zuoDaFenXiVH.issueTitleRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (zuoDaFenXiVH.issueContent.getVisibility() == View.GONE) {
                        zuoDaFenXiVH.issueArrow.setImageResource(R.mipmap.ic_arrow_topward);
                        zuoDaFenXiVH.issueContent.setVisibility(View.VISIBLE);
                    } else {
                        zuoDaFenXiVH.issueArrow.setImageResource(R.mipmap.ic_arrow_downward);
                        zuoDaFenXiVH.issueContent.setVisibility(View.GONE);
                    }
                }
            });


        }
    }

    /**
     * Binds the diagnosis section from slot 4. Teacher review always hides it, since the manual
     * correction carries no diagnosis.
     */
    public final void bindDiagnose(ZuoDaFenXiVH zuoDaFenXiVH) {
        if (isReviewMode && isTeacherView) {
            zuoDaFenXiVH.diagnoseRootLl.setVisibility(View.GONE);
            return;
        }

        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean> answerExplain = exercise.answer_explain;
        if (answerExplain != null) {
            if (answerExplain.size() > 4 && answerExplain.get(4) != null) {
                zuoDaFenXiVH.diagnoseRootLl.setVisibility(exercise.answer_explain.get(4).getIs_show() == 1 ? View.VISIBLE : View.GONE);
                zuoDaFenXiVH.diagnoseTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                        null, null, null);
                zuoDaFenXiVH.diagnoseTitle.setText(exercise.answer_explain.get(4).getPart_name());
                zuoDaFenXiVH.diagnoseTitle.setTextSize(FontSizeUtils.getFontSize());
                // Content is bound only after the size check above has confirmed slot 4 exists,
                // which bindDiagnoseContent relies on when it reads that slot without checking the
                // size.
                bindDiagnoseContent(zuoDaFenXiVH);

                zuoDaFenXiVH.diagnoseTitleRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (zuoDaFenXiVH.diagnoseContent.getVisibility() == View.GONE) {
                            zuoDaFenXiVH.diagnoseArrow.setImageResource(R.mipmap.ic_arrow_topward);
                            zuoDaFenXiVH.diagnoseContent.setVisibility(View.VISIBLE);
                        } else {
                            zuoDaFenXiVH.diagnoseArrow.setImageResource(R.mipmap.ic_arrow_downward);
                            zuoDaFenXiVH.diagnoseContent.setVisibility(View.GONE);
                        }
                    }
                });

            }
        }
    }

    /**
     * Fills the diagnosis body from slot 4's diagnose content. A header line and two sub-lists of
     * points are each shown only when they have data; a null content object leaves the whole body
     * as it was.
     */
    public final void bindDiagnoseContent(ZuoDaFenXiVH zuoDaFenXiVH) {
        MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean content = null;
        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean> answerExplain = exercise.answer_explain;
        if (answerExplain != null) {
            if (answerExplain.get(4) != null) {
                content = exercise.answer_explain.get(4).getDiagnose_content();
            }
        }
        if (content != null) {

            String headerText = content.getHeader_text();
            // An empty header keeps whatever text the view already has, from the layout or an
            // earlier bind.
            if (!TextUtils.isEmpty(headerText)) {
                zuoDaFenXiVH.diagnoseHeader.setText(headerText);
            }

            // Both description lines take the skin's main color on every bind, even when their
            // point lists are empty and hidden.
            zuoDaFenXiVH.diagnoseDesc2.setTextColor(zuoDaFenXiVH.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> missPoints = content.getMiss_point();
            // Missing points are converted to YaoDian items and shown in their own recycler; an
            // empty or null list hides their block.
            if (missPoints != null && missPoints.size() > 0) {
                zuoDaFenXiVH.missingPointLl.setVisibility(View.VISIBLE);
                zuoDaFenXiVH.missingPointRecycler.setLayoutManager(new LinearLayoutManager(zuoDaFenXiVH.itemView.getContext()));
                ArrayList<YaoDian> yaoDians = new ArrayList<>();
                addYaoDians(yaoDians, missPoints);

                YaoDianAdapter yaoDianAdapter = new YaoDianAdapter(yaoDians);
                zuoDaFenXiVH.missingPointRecycler.setAdapter(yaoDianAdapter);
            } else {
                zuoDaFenXiVH.missingPointLl.setVisibility(View.GONE);
            }

            zuoDaFenXiVH.diagnoseDesc3.setTextColor(zuoDaFenXiVH.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            // Inaccurate points use the same MissPointBean type and the same conversion, but go
            // into a separate list and recycler.
            List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> inAccuratePoints = content.getInaccurate_point();
            if (inAccuratePoints != null && inAccuratePoints.size() > 0) {
                zuoDaFenXiVH.inaccuratePointLl.setVisibility(View.VISIBLE);
                zuoDaFenXiVH.inaccuratePointRecycler.setLayoutManager(new LinearLayoutManager(zuoDaFenXiVH.itemView.getContext()));
                ArrayList<YaoDian> yaoDians = new ArrayList<>();
                addYaoDians(yaoDians, inAccuratePoints);

                YaoDianAdapter yaoDianAdapter = new YaoDianAdapter(yaoDians);
                zuoDaFenXiVH.inaccuratePointRecycler.setAdapter(yaoDianAdapter);
            } else {
                zuoDaFenXiVH.inaccuratePointLl.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Appends one YaoDian per point to the list it is given, copying the user and standard answers
     * and scores and the material fields. A null or empty input leaves the list unchanged.
     */
    public final void addYaoDians(ArrayList<YaoDian> yaoDians, List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean> missPoints) {
        if (missPoints != null && missPoints.size() > 0) {
            for (MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.DiagnoseContentBean.MissPointBean point : missPoints) {
                YaoDian yaoDian = new YaoDian();
                yaoDian.setNiDeDaAn(point.getUser_answer());
                yaoDian.setScore(point.getUser_score());
                yaoDian.setStandardAnswer(point.getStandard_answer());
                yaoDian.setStandardScore(point.getStandard_score());
                yaoDian.setDuiYingCaiLiao(point.getMaterial_content());
                // Each material field gets a visibility flag that is true only when its text is
                // non-empty, e.g. an empty material_content sets the flag to false.
                yaoDian.setDuiYingCaiLiaoShow(!TextUtils.isEmpty(point.getMaterial_content()));
                yaoDian.setYaoDianJiangJie(point.getMaterial_analysis());
                yaoDian.setYaoDianJiangJieShow(!TextUtils.isEmpty(point.getMaterial_analysis()));
                yaoDians.add(yaoDian);
            }
        }
    }

    /**
     * Binds the advice section: in teacher review the manual advice is rendered as rich text for
     * essay questions only; otherwise slot 5 supplies the title and plain text.
     */
    public final void bindAdvice(ZuoDaFenXiVH zuoDaFenXiVH) {
        if (isReviewMode && isTeacherView) {
            if (exercise.getIs_essay() == 0) {
                zuoDaFenXiVH.adviceRootLl.setVisibility(View.GONE);
            } else {
                if (exercise.getManual_correct() != null) {
                    String advice = exercise.getManual_correct().getAdvice();
                    if (TextUtils.isEmpty(advice)) {
                        zuoDaFenXiVH.adviceRootLl.setVisibility(View.GONE);
                    } else {
                        zuoDaFenXiVH.adviceRootLl.setVisibility(View.VISIBLE);
                        zuoDaFenXiVH.adviceTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                                null, null, null);
                        zuoDaFenXiVH.adviceTitle.setText(zuoDaFenXiVH.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_jian_yi));
                        zuoDaFenXiVH.adviceTitle.setTextSize(FontSizeUtils.getFontSize());

                        RichTextImageUtils.loadImageWithPreview(zuoDaFenXiVH.itemView.getContext(),
                                advice, zuoDaFenXiVH.adviceText, getQuestionNumber());

                        zuoDaFenXiVH.adviceText.setTextSize(FontSizeUtils.getFontSize());
                        zuoDaFenXiVH.adviceTitleRl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (zuoDaFenXiVH.adviceContent.getVisibility() == View.GONE) {
                                    zuoDaFenXiVH.adviceArrow.setImageResource(R.mipmap.ic_arrow_topward);
                                    zuoDaFenXiVH.adviceContent.setVisibility(View.VISIBLE);
                                } else {
                                    zuoDaFenXiVH.adviceArrow.setImageResource(R.mipmap.ic_arrow_downward);
                                    zuoDaFenXiVH.adviceContent.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } else {
                    zuoDaFenXiVH.adviceRootLl.setVisibility(View.GONE);
                }
            }
            return;
        }

        List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean> answerExplain = exercise.answer_explain;
        if (answerExplain != null) {
            if (answerExplain.size() > 5 && answerExplain.get(5) != null) {
                zuoDaFenXiVH.adviceRootLl.setVisibility(exercise.answer_explain.get(5).getIs_show() == 1 ? View.VISIBLE : View.GONE);
                zuoDaFenXiVH.adviceTitle.setCompoundDrawablesWithIntrinsicBounds(zuoDaFenXiVH.itemView.getContext().getResources().getDrawable(R.drawable.shape_new_exercise_analysis_item_icon),
                        null, null, null);
                zuoDaFenXiVH.adviceTitle.setText(exercise.answer_explain.get(5).getPart_name());
                zuoDaFenXiVH.adviceTitle.setTextSize(FontSizeUtils.getFontSize());
                // getCquestionAdvice_ontent() must return a non-null object before its text can be
                // read; the method name is used as declared.
                zuoDaFenXiVH.adviceText.setText(exercise.answer_explain.get(5).getCquestionAdvice_ontent().getText());
                zuoDaFenXiVH.adviceText.setTextSize(FontSizeUtils.getFontSize());

                zuoDaFenXiVH.adviceTitleRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (zuoDaFenXiVH.adviceContent.getVisibility() == View.GONE) {
                            zuoDaFenXiVH.adviceArrow.setImageResource(R.mipmap.ic_arrow_topward);
                            zuoDaFenXiVH.adviceContent.setVisibility(View.VISIBLE);
                        } else {
                            zuoDaFenXiVH.adviceArrow.setImageResource(R.mipmap.ic_arrow_downward);
                            zuoDaFenXiVH.adviceContent.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Decides whether to build the question list under the ask block. The ask block is set to GONE
     * in every branch. Outside review mode without an exam name or without isShowAnalysis the
     * method returns before the list is built.
     */
    public final void bindAskQuestion(DaAnJieXiVH daAnJieXiVH) {
        try {
            if (isReviewMode) {
                // UserSession.getOrigin() and isShowAnalysis are checked here, but both outcomes
                // of the check set the same visibility.
                if (UserSession.getOrigin() == 3 && isShowAnalysis) {
                    daAnJieXiVH.askLl.setVisibility(View.GONE);
                } else {
                    daAnJieXiVH.askLl.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(examName) && isShowAnalysis) {
                    daAnJieXiVH.askLl.setVisibility(View.GONE);
                } else {
                    daAnJieXiVH.askLl.setVisibility(View.GONE);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The paper detail's message list goes through ExerciseUtils.flattenMessages with a new
        // empty list as the second argument, and the result is what the question adapter shows.
        List<MsgListBean> msgList = ExerciseUtils.flattenMessages(paperDetail.getMsg_list(), new ArrayList<>());
        // A new layout manager and adapter are created on every bind, replacing any from an
        // earlier bind of the same holder.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ScreenUtil.getAppContext());
        DaAnJieXiVH.getAskRecycler(daAnJieXiVH).setLayoutManager(layoutManager);
        ExerciseAskQuestionAdapter adapter = new ExerciseAskQuestionAdapter(R.layout.exercise_layout_ask_item, msgList);
        DaAnJieXiVH.getAskRecycler(daAnJieXiVH).setAdapter(adapter);
        // An empty or null result shows the shared empty view; otherwise the adapter is told its
        // data changed.
        if (ListUtils.isEmptyList(msgList)) {
            adapter.setEmptyView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the answer-sheet images of a manual correction only in review mode, when a manual
     * correction exists and its answer sheet is non-empty; every other case hides the image list.
     */
    public final void bindCorrectImages(ZuoDaFenXiVH zuoDaFenXiVH) {
        if (isReviewMode) {
            if (exercise.getManual_correct() != null) {
                List<ManualCorrectResult.AnswerSheetBean> answerSheet = exercise.getManual_correct().getAnswer_sheet();
                if (ListUtils.isEmptyList(answerSheet)) {
                    zuoDaFenXiVH.correctListLl.setVisibility(View.GONE);
                } else {
                    zuoDaFenXiVH.correctListLl.setVisibility(View.VISIBLE);
                    AnalysisCorrectImgListAdapter adapter = new AnalysisCorrectImgListAdapter(R.layout.exercise_itemview_anlysis_correct_img, answerSheet);
                    // A four-column vertical grid. For example six answer-sheet images fill one
                    // full row of four and a second row of two.
                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
                    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    zuoDaFenXiVH.correctListRecycler.setLayoutManager(layoutManager);
                    zuoDaFenXiVH.correctListRecycler.setAdapter(adapter);
                }
            } else {
                zuoDaFenXiVH.correctListLl.setVisibility(View.GONE);
            }
        } else {
            zuoDaFenXiVH.correctListLl.setVisibility(View.GONE);
        }

    }
}
