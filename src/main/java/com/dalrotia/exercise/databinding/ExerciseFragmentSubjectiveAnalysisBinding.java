/*
 * Binds the subjective-analysis layout, a RelativeLayout root that holds 27 required child views.
 * They are an EViewErrorView, three AccessoriesFileLayout areas, a LinearLayout and two
 * RelativeLayouts, three RecyclerViews, a ScrollView, fifteen TextViews and an
 * ExerciseAnalysisAddNoteView. inflate inflates the layout and passes the root to bind, which
 * searches for each child by id in alphabetical order of the resource names and builds the
 * instance only when every one is found. bind can also be called directly on a view inflated
 * elsewhere. The first id that yields no view stops the search and is named in a
 * NullPointerException.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseFragmentSubjectiveAnalysisBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view to RelativeLayout only when constructing, after all
     * lookups, so a wrong root type is detected only once all 27 children have been found.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EViewErrorView errorView;

    @NonNull
    public final AccessoriesFileLayout llAnalysisAccFile;

    @NonNull
    public final AccessoriesFileLayout llHintAccFile;

    @NonNull
    public final AccessoriesFileLayout llStemAccFile;

    @NonNull
    public final LinearLayout llVideoAnalysis;

    @NonNull
    public final RelativeLayout rlScore;

    @NonNull
    public final RelativeLayout rlVideoAnalysis;

    @NonNull
    public final RecyclerView rvKnowledgePoints;

    @NonNull
    public final RecyclerView rvReferenceAnswerDes;

    @NonNull
    public final RecyclerView rvTrainOfThought;

    /**
     * Distinct from rootView: this is the view carrying sv_root_view, typed as ScrollView, while
     * the root is the RelativeLayout returned by getRoot.
     */
    @NonNull
    public final ScrollView svRootView;

    @NonNull
    public final TextView tvAbstract;

    @NonNull
    public final TextView tvAbstractDes;

    @NonNull
    public final TextView tvAnalysis;

    @NonNull
    public final TextView tvAnalysisDes;

    @NonNull
    public final TextView tvAnswerPrompt;

    @NonNull
    public final TextView tvFillScore;

    @NonNull
    public final TextView tvFillScoreDes;

    @NonNull
    public final TextView tvKnowledgePoints;

    @NonNull
    public final TextView tvMaterial;

    @NonNull
    public final TextView tvMaterialExerciseTitle;

    @NonNull
    public final TextView tvReferenceAnswer;

    @NonNull
    public final TextView tvTrainOfThought;

    @NonNull
    public final TextView tvVideoAnalysis;

    @NonNull
    public final TextView tvYourScore;

    @NonNull
    public final TextView tvYourScoreDes;

    @NonNull
    public final ExerciseAnalysisAddNoteView viewAddNote;

    /**
     * Parameters follow the same alphabetical id order as the lookups in bind. When adding a view,
     * put it at the matching position in the fields, in this constructor and in the final call in
     * bind. Many adjacent parameters share the type TextView, so two swapped arguments still
     * compile and simply bind the wrong views.
     */
    public ExerciseFragmentSubjectiveAnalysisBinding(@NonNull RelativeLayout rootView,
            @NonNull EViewErrorView errorView, @NonNull AccessoriesFileLayout llAnalysisAccFile,
            @NonNull AccessoriesFileLayout llHintAccFile,
            @NonNull AccessoriesFileLayout llStemAccFile, @NonNull LinearLayout llVideoAnalysis,
            @NonNull RelativeLayout rlScore, @NonNull RelativeLayout rlVideoAnalysis,
            @NonNull RecyclerView rvKnowledgePoints, @NonNull RecyclerView rvReferenceAnswerDes,
            @NonNull RecyclerView rvTrainOfThought, @NonNull ScrollView svRootView,
            @NonNull TextView tvAbstract, @NonNull TextView tvAbstractDes,
            @NonNull TextView tvAnalysis, @NonNull TextView tvAnalysisDes,
            @NonNull TextView tvAnswerPrompt, @NonNull TextView tvFillScore,
            @NonNull TextView tvFillScoreDes, @NonNull TextView tvKnowledgePoints,
            @NonNull TextView tvMaterial, @NonNull TextView tvMaterialExerciseTitle,
            @NonNull TextView tvReferenceAnswer, @NonNull TextView tvTrainOfThought,
            @NonNull TextView tvVideoAnalysis, @NonNull TextView tvYourScore,
            @NonNull TextView tvYourScoreDes, @NonNull ExerciseAnalysisAddNoteView viewAddNote) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.llAnalysisAccFile = llAnalysisAccFile;
        this.llHintAccFile = llHintAccFile;
        this.llStemAccFile = llStemAccFile;
        this.llVideoAnalysis = llVideoAnalysis;
        this.rlScore = rlScore;
        this.rlVideoAnalysis = rlVideoAnalysis;
        this.rvKnowledgePoints = rvKnowledgePoints;
        this.rvReferenceAnswerDes = rvReferenceAnswerDes;
        this.rvTrainOfThought = rvTrainOfThought;
        this.svRootView = svRootView;
        this.tvAbstract = tvAbstract;
        this.tvAbstractDes = tvAbstractDes;
        this.tvAnalysis = tvAnalysis;
        this.tvAnalysisDes = tvAnalysisDes;
        this.tvAnswerPrompt = tvAnswerPrompt;
        this.tvFillScore = tvFillScore;
        this.tvFillScoreDes = tvFillScoreDes;
        this.tvKnowledgePoints = tvKnowledgePoints;
        this.tvMaterial = tvMaterial;
        this.tvMaterialExerciseTitle = tvMaterialExerciseTitle;
        this.tvReferenceAnswer = tvReferenceAnswer;
        this.tvTrainOfThought = tvTrainOfThought;
        this.tvVideoAnalysis = tvVideoAnalysis;
        this.tvYourScore = tvYourScore;
        this.tvYourScoreDes = tvYourScoreDes;
        this.viewAddNote = viewAddNote;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseFragmentSubjectiveAnalysisBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseFragmentSubjectiveAnalysisBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the new root instead of
        // parent. That lets bind search from the layout's own root.
        View root = inflater.inflate(R.layout.exercise_fragment_subjective_analysis, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseFragmentSubjectiveAnalysisBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each step sets id before searching. When a lookup returns null, the break leaves id
            // pointing at that view, and ids later in the sequence are never searched.
            id = R.id.error_view;
            EViewErrorView errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.ll_analysis_acc_file;
            AccessoriesFileLayout llAnalysisAccFile = rootView.findViewById(id);
            if (llAnalysisAccFile == null) {
                break missingId;
            }

            id = R.id.ll_hint_acc_file;
            AccessoriesFileLayout llHintAccFile = rootView.findViewById(id);
            if (llHintAccFile == null) {
                break missingId;
            }

            id = R.id.ll_stem_acc_file;
            AccessoriesFileLayout llStemAccFile = rootView.findViewById(id);
            if (llStemAccFile == null) {
                break missingId;
            }

            id = R.id.ll_video_analysis;
            LinearLayout llVideoAnalysis = rootView.findViewById(id);
            if (llVideoAnalysis == null) {
                break missingId;
            }

            id = R.id.rl_score;
            RelativeLayout rlScore = rootView.findViewById(id);
            if (rlScore == null) {
                break missingId;
            }

            id = R.id.rl_video_analysis;
            RelativeLayout rlVideoAnalysis = rootView.findViewById(id);
            if (rlVideoAnalysis == null) {
                break missingId;
            }

            // Three RecyclerView lookups follow. The binding only stores them; bind sets no
            // adapter or layout manager, so the caller has to supply both.
            id = R.id.rv_knowledge_points;
            RecyclerView rvKnowledgePoints = rootView.findViewById(id);
            if (rvKnowledgePoints == null) {
                break missingId;
            }

            id = R.id.rv_reference_answer_des;
            RecyclerView rvReferenceAnswerDes = rootView.findViewById(id);
            if (rvReferenceAnswerDes == null) {
                break missingId;
            }

            id = R.id.rv_train_of_thought;
            RecyclerView rvTrainOfThought = rootView.findViewById(id);
            if (rvTrainOfThought == null) {
                break missingId;
            }

            id = R.id.sv_root_view;
            ScrollView svRootView = rootView.findViewById(id);
            if (svRootView == null) {
                break missingId;
            }

            // Fifteen TextView lookups run in a row from here. A view of another type under one of
            // these ids fails with ClassCastException at the assignment rather than with the
            // missing-view message.
            id = R.id.tv_abstract;
            TextView tvAbstract = rootView.findViewById(id);
            if (tvAbstract == null) {
                break missingId;
            }

            id = R.id.tv_abstract_des;
            TextView tvAbstractDes = rootView.findViewById(id);
            if (tvAbstractDes == null) {
                break missingId;
            }

            id = R.id.tv_analysis;
            TextView tvAnalysis = rootView.findViewById(id);
            if (tvAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_analysis_des;
            TextView tvAnalysisDes = rootView.findViewById(id);
            if (tvAnalysisDes == null) {
                break missingId;
            }

            id = R.id.tv_answer_prompt;
            TextView tvAnswerPrompt = rootView.findViewById(id);
            if (tvAnswerPrompt == null) {
                break missingId;
            }

            id = R.id.tv_fill_score;
            TextView tvFillScore = rootView.findViewById(id);
            if (tvFillScore == null) {
                break missingId;
            }

            id = R.id.tv_fill_score_des;
            TextView tvFillScoreDes = rootView.findViewById(id);
            if (tvFillScoreDes == null) {
                break missingId;
            }

            id = R.id.tv_knowledge_points;
            TextView tvKnowledgePoints = rootView.findViewById(id);
            if (tvKnowledgePoints == null) {
                break missingId;
            }

            id = R.id.tv_material;
            TextView tvMaterial = rootView.findViewById(id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_material_exercise_title;
            TextView tvMaterialExerciseTitle = rootView.findViewById(id);
            if (tvMaterialExerciseTitle == null) {
                break missingId;
            }

            id = R.id.tv_reference_answer;
            TextView tvReferenceAnswer = rootView.findViewById(id);
            if (tvReferenceAnswer == null) {
                break missingId;
            }

            id = R.id.tv_train_of_thought;
            TextView tvTrainOfThought = rootView.findViewById(id);
            if (tvTrainOfThought == null) {
                break missingId;
            }

            id = R.id.tv_video_analysis;
            TextView tvVideoAnalysis = rootView.findViewById(id);
            if (tvVideoAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_your_score;
            TextView tvYourScore = rootView.findViewById(id);
            if (tvYourScore == null) {
                break missingId;
            }

            id = R.id.tv_your_score_des;
            TextView tvYourScoreDes = rootView.findViewById(id);
            if (tvYourScoreDes == null) {
                break missingId;
            }

            // Last lookup. If only view_add_note is missing, all 26 earlier searches succeed and
            // the message names view_add_note.
            id = R.id.view_add_note;
            ExerciseAnalysisAddNoteView viewAddNote = rootView.findViewById(id);
            if (viewAddNote == null) {
                break missingId;
            }

            // The root is cast here, after every lookup, so a root that is not a RelativeLayout is
            // reported only once all children are found.
            return new ExerciseFragmentSubjectiveAnalysisBinding((RelativeLayout) rootView, errorView,
                    llAnalysisAccFile, llHintAccFile, llStemAccFile, llVideoAnalysis, rlScore,
                    rlVideoAnalysis, rvKnowledgePoints, rvReferenceAnswerDes, rvTrainOfThought,
                    svRootView, tvAbstract, tvAbstractDes, tvAnalysis, tvAnalysisDes, tvAnswerPrompt,
                    tvFillScore, tvFillScoreDes, tvKnowledgePoints, tvMaterial,
                    tvMaterialExerciseTitle, tvReferenceAnswer, tvTrainOfThought, tvVideoAnalysis,
                    tvYourScore, tvYourScoreDes, viewAddNote);
        }
        // For example, with tv_fill_score absent, id equals R.id.tv_fill_score at the break.
        // getResourceName yields its full name, and concat appends it to the fixed prefix of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
