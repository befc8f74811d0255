/*
 * Shows one exercise's analysis as a fixed list of four rows: title, stem, a divider and an
 * analysis block. getItemViewType maps each position to a row type, onCreateViewHolder inflates a
 * layout for that type (title and stem reuse SingleOptionAdapter's holders), and onBindViewHolder
 * sends each holder to a bind method for its type. Rich-text fields are loaded into a TextView
 * only while that view is still empty, so a rebind of a filled holder skips the load. Font size
 * and skin colour are read again on every bind from FontSizeUtils and UserSession.
 */
package com.dalrotia.practice.adapter.shenlun;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.SingleOptionAdapter;
import com.dalrotia.practice.bean.Exercise;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.core.UserSession;

public class AnalysisBottomAdapter extends RecyclerView.Adapter {

    /**
     * Type values equal the positions they occupy: 0 title, 1 stem, 2 divider, 3 analysis.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_DIVIDE = 2;
    public static final int TYPE_ANALYSIS = 3;

    /**
     * The one exercise every row reads from, looked up again on each bind rather than copied into
     * the holders.
     */
    public Exercise exercise;

    public AnalysisBottomAdapter(Exercise exercise) {
        this.exercise = exercise;
        // Using the position as the id works here because the four rows are fixed and never move
        // or change type.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position from 3 upward maps to the analysis row, but with four items only position 3
        // reaches it.
        if (position == 0) {
            return TYPE_TITLE;
        } else if (position == 1) {
            return TYPE_CONTENT;
        } else if (position == 2) {
            return TYPE_DIVIDE;
        }
        return TYPE_ANALYSIS;
    }

    @Override
    public int getItemCount() {
        // The count is always four whatever the exercise holds; empty sections are handled inside
        // the analysis row through visibility instead of by dropping rows.
        return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind method casts the holder to the class onCreateViewHolder built for the same
        // type, so the two switches must stay in step or the cast throws ClassCastException.
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                bindTitle(holder);
                break;
            case TYPE_CONTENT:
                bindContent(holder);
                break;
            case TYPE_DIVIDE:
                bindDivide(holder);
                break;
            case TYPE_ANALYSIS:
                bindAnalysis(holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType is outside 0–3; getItemViewType never returns such a value.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TITLE:
                holder = new SingleOptionAdapter.TitleVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_title, null));
                break;
            case TYPE_CONTENT:
                holder = new SingleOptionAdapter.ContentVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_content, null));
                break;
            case TYPE_DIVIDE:
                holder = new DivideVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_shenlun_analysis_divide, null));
                break;
            case TYPE_ANALYSIS:
                holder = new AnalysisVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_shenlun_analysis_analysis, null));
                break;
        }
        return holder;
    }

    /**
     * Fills the title resource string with the question number and title, then applies the skin's
     * main colour and the current font size.
     */
    public final void bindTitle(RecyclerView.ViewHolder holder) {
        SingleOptionAdapter.TitleVH titleVH = (SingleOptionAdapter.TitleVH) holder;
        titleVH.titleText.setText(holder.itemView.getContext().getString(R.string.exercise_shenlun_practice_title, exercise.question_number, exercise.getTitle()));
        titleVH.titleText.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        titleVH.titleText.setTextSize(FontSizeUtils.getFontSize());
    }

    public final void bindContent(RecyclerView.ViewHolder holder) {
        SingleOptionAdapter.ContentVH contentVH = (SingleOptionAdapter.ContentVH) holder;
        // Only one stem row exists, so a holder that already shows text already holds this
        // exercise's stem, and loading it again is skipped.
        String text = contentVH.contentText.getText().toString().trim();
        if (TextUtils.isEmpty(text)){
            RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.stem, ((SingleOptionAdapter.ContentVH) holder).contentText, getQuestionNumber());
        }
        // Size is applied on every bind, even when the load is skipped, so a font change shows on
        // the next rebind.
        contentVH.contentText.setTextSize(FontSizeUtils.getFontSize());
    }

    /**
     * The divider row has no data; its look comes entirely from its layout.
     */
    public final void bindDivide(RecyclerView.ViewHolder holder) {

    }

    /**
     * Handles four optional sections in turn: step explanation, analysis, stem source and answer.
     * Each one's title and body are made visible only when its exercise field is non-empty;
     * nothing here hides a section, so a section with an empty field keeps the visibility set by
     * the layout. Only the analysis and answer titles take the skin colour.
     */
    public final void bindAnalysis(RecyclerView.ViewHolder holder) {
        AnalysisVH analysisVH = (AnalysisVH) holder;
        if (!TextUtils.isEmpty(exercise.getStep_explanation_str())) {
            AnalysisVH.getStepExplanationTitle(analysisVH).setVisibility(View.VISIBLE);
            AnalysisVH.getStepExplanation(analysisVH).setVisibility(View.VISIBLE);
            AnalysisVH.getStepExplanation(analysisVH).setTextSize(FontSizeUtils.getFontSize());
            // Same empty-view check as the stem: text already present means this section was
            // loaded on an earlier bind.
            String text = AnalysisVH.getStepExplanation(analysisVH).getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.getStep_explanation_str(), AnalysisVH.getStepExplanation(analysisVH), getQuestionNumber());
            }
        }

        if (!TextUtils.isEmpty(exercise.explain_a)) {
            AnalysisVH.getAnalysisTitle(analysisVH).setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            AnalysisVH.getAnalysisTitle(analysisVH).setVisibility(View.VISIBLE);
            AnalysisVH.getAnalysis(analysisVH).setVisibility(View.VISIBLE);
            AnalysisVH.getAnalysis(analysisVH).setTextSize(FontSizeUtils.getFontSize());
            String text = AnalysisVH.getAnalysis(analysisVH).getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.explain_a, AnalysisVH.getAnalysis(analysisVH), getQuestionNumber());
            }
        }

        if (!TextUtils.isEmpty(exercise.getStem_source())) {
            AnalysisVH.getStemSourceTitle(analysisVH).setVisibility(View.VISIBLE);
            AnalysisVH.getStemSource(analysisVH).setVisibility(View.VISIBLE);
            AnalysisVH.getStemSource(analysisVH).setTextSize(FontSizeUtils.getFontSize());
            String text = AnalysisVH.getStemSource(analysisVH).getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.getStem_source(), AnalysisVH.getStemSource(analysisVH), getQuestionNumber());
            }
        }

        if (!TextUtils.isEmpty(exercise.getAnswerStr())) {
            AnalysisVH.getAnswerTitle(analysisVH).setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            AnalysisVH.getAnswerTitle(analysisVH).setVisibility(View.VISIBLE);
            AnalysisVH.getAnswer(analysisVH).setVisibility(View.VISIBLE);
            AnalysisVH.getAnswer(analysisVH).setTextSize(FontSizeUtils.getFontSize());
            String text = AnalysisVH.getAnswer(analysisVH).getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                RichTextImageUtils.loadImageWithPreview(analysisVH.itemView.getContext(), exercise.getAnswerStr(), AnalysisVH.getAnswer(analysisVH), getQuestionNumber());
            }
        }
    }

    /**
     * Passed with every rich-text load so the loader knows which question the content belongs to.
     */
    public int getQuestionNumber() {
        return this.exercise.question_number;
    }

    /**
     * Holds no view references because bindDivide has nothing to set.
     */
    public static class DivideVH extends RecyclerView.ViewHolder {

        public DivideVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up a title and a body TextView for each of the four sections once, when the holder is
     * built, so binding does no further findViewById calls.
     */
    public static class AnalysisVH extends RecyclerView.ViewHolder {

        public TextView answerTitle;
        public TextView answer;
        public TextView analysisTitle;
        public TextView analysis;
        public TextView stepExplanationTitle;
        public TextView stepExplanation;
        public TextView stemSourceTitle;
        public TextView stemSource;

        public AnalysisVH(View itemView) {
            super(itemView);
            answerTitle = itemView.findViewById(R.id.can_kao_da_an_title);
            answer = itemView.findViewById(R.id.can_kao_da_an);
            stepExplanationTitle = itemView.findViewById(R.id.si_lu_dian_bo_title);
            stepExplanation = itemView.findViewById(R.id.si_lu_dian_bo);
            analysisTitle = itemView.findViewById(R.id.jie_xi_title);
            analysis = itemView.findViewById(R.id.jie_xi);
            stemSourceTitle = itemView.findViewById(R.id.wen_duan_chu_chu_title);
            stemSource = itemView.findViewById(R.id.wen_duan_chu_chu);
        }

        /**
         * The static getters just return the matching field; bindAnalysis reaches every view
         * through them.
         */
        public static TextView getAnswerTitle(AnalysisVH holder) {
            return holder.answerTitle;
        }

        public static TextView getAnswer(AnalysisVH holder) {
            return holder.answer;
        }

        public static TextView getStepExplanationTitle(AnalysisVH holder) {
            return holder.stepExplanationTitle;
        }

        public static TextView getStepExplanation(AnalysisVH holder) {
            return holder.stepExplanation;
        }

        public static TextView getAnalysisTitle(AnalysisVH holder) {
            return holder.analysisTitle;
        }

        public static TextView getAnalysis(AnalysisVH holder) {
            return holder.analysis;
        }

        public static TextView getStemSourceTitle(AnalysisVH holder) {
            return holder.stemSourceTitle;
        }

        public static TextView getStemSource(AnalysisVH holder) {
            return holder.stemSource;
        }
    }

}
