/*
 * Binds the nineteen views TBaseSubjectiveFragment renders into its public fields and clears them
 * again. The constructor looks each id up in the inflated source view and casts it to the field's
 * type. unbind sets the same fields to null and drops its own reference to the fragment, so a
 * second unbind throws. After unbind the fragment's view fields are null, a state onEditNoteEvent
 * guards against by checking mAddNoteView.
 */
package com.dalrotia.tikulib.view.fragment.analysis;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.tikulib.R;

public class TBaseSubjectiveFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    public TBaseSubjectiveFragment target;

    @UiThread
    public TBaseSubjectiveFragment_ViewBinding(TBaseSubjectiveFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an IllegalStateException naming the quoted field when
        // the id is missing from the layout or the view has another type. Every id here must
        // therefore exist in the fragment's layout with the matching type.
        target.tvMaterialExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_material_exercise_title, "field 'tvMaterialExerciseTitle'", TextView.class);
        target.tvAnswerPrompt = Utils.findRequiredViewAsType(source, R.id.tv_answer_prompt, "field 'tvAnswerPrompt'", TextView.class);
        target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        target.tvReferenceAnswer = Utils.findRequiredViewAsType(source, R.id.tv_reference_answer, "field 'tvReferenceAnswer'", TextView.class);
        target.rvReferenceAnswerDes = Utils.findRequiredViewAsType(source, R.id.rv_reference_answer_des, "field 'rvReferenceAnswerDes'", RecyclerView.class);
        target.tvTrainOfThought = Utils.findRequiredViewAsType(source, R.id.tv_train_of_thought, "field 'tvTrainOfThought'", TextView.class);
        target.rvTrainOfThought = Utils.findRequiredViewAsType(source, R.id.rv_train_of_thought, "field 'rvTrainOfThought'", RecyclerView.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
        target.tvAnalysisDes = Utils.findRequiredViewAsType(source, R.id.tv_analysis_des, "field 'tvAnalysisDes'", TextView.class);
        target.tvKnowledgePoints = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_points, "field 'tvKnowledgePoints'", TextView.class);
        target.rvKnowledgePoints = Utils.findRequiredViewAsType(source, R.id.rv_knowledge_points, "field 'rvKnowledgePoints'", RecyclerView.class);
        target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvAbstract'", TextView.class);
        target.tvAbstractDes = Utils.findRequiredViewAsType(source, R.id.tv_abstract_des, "field 'tvAbstractDes'", TextView.class);
        // rlScore is the only RelativeLayout here; initData toggles its visibility by question
        // type.
        target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
        target.tvFillScoreDes = Utils.findRequiredViewAsType(source, R.id.tv_fill_score_des, "field 'tvFillScoreDes'", TextView.class);
        target.tvFillScore = Utils.findRequiredViewAsType(source, R.id.tv_fill_score, "field 'tvFillScore'", TextView.class);
        target.tvYourScoreDes = Utils.findRequiredViewAsType(source, R.id.tv_your_score_des, "field 'tvYourScoreDes'", TextView.class);
        target.tvYourScore = Utils.findRequiredViewAsType(source, R.id.tv_your_score, "field 'tvYourScore'", TextView.class);
        // The note view comes from another module's widget package and is cast to that class.
        // bindNoteView and onEditNoteEvent use it.
        target.mAddNoteView = Utils.findRequiredViewAsType(source, R.id.view_add_note, "field 'mAddNoteView'", ExerciseAnalysisAddNoteView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TBaseSubjectiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail fast.
        this.target = null;

        // Every field set in the constructor is cleared, in the same order, so the fragment keeps
        // none of these views after unbinding.
        target.tvMaterialExerciseTitle = null;
        target.tvAnswerPrompt = null;
        target.tvMaterial = null;
        target.tvReferenceAnswer = null;
        target.rvReferenceAnswerDes = null;
        target.tvTrainOfThought = null;
        target.rvTrainOfThought = null;
        target.tvAnalysis = null;
        target.tvAnalysisDes = null;
        target.tvKnowledgePoints = null;
        target.rvKnowledgePoints = null;
        target.tvAbstract = null;
        target.tvAbstractDes = null;
        target.rlScore = null;
        target.tvFillScoreDes = null;
        target.tvFillScore = null;
        target.tvYourScoreDes = null;
        target.tvYourScore = null;
        target.mAddNoteView = null;
    }
}
