/*
 * Finds the views of a subjective-exercise analysis screen inside a given root view and stores
 * each one in a field of an ExerciseBaseSubjectiveFragment, then clears those fields on request.
 * The constructor must run first, with the inflated layout as source. Later, unbind detaches the
 * fragment and nulls every field the constructor set, so the fragment stops holding references to
 * those views. The target field is the only state shared between the two steps, and unbind
 * succeeds only once per binding.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;
import com.dalrotia.view.widget.ShapeTextView;

public class ExerciseBaseSubjectiveFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null, which is how a repeated unbind call
     * is detected.
     */
    public ExerciseBaseSubjectiveFragment target;

    /**
     * Expects source to contain every id looked up below. The annotation asks for the UI thread
     * and is checked by lint only; nothing enforces it at runtime.
     */
    @UiThread
    public ExerciseBaseSubjectiveFragment_ViewBinding(ExerciseBaseSubjectiveFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType looks up the id under source and casts the result
        // to the given class. If the id is absent it throws IllegalStateException, and the message
        // includes the quoted field description. So a layout missing any one of these views makes
        // the whole binding fail here, in the constructor. Keep each description string matching
        // its field name so the error names the right field.
        target.tvMaterialExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_material_exercise_title, "field 'tvMaterialExerciseTitle'", TextView.class);
        target.tvAnswerPrompt = Utils.findRequiredViewAsType(source, R.id.tv_answer_prompt, "field 'tvAnswerPrompt'", TextView.class);
        target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        target.rvReferenceAnswerDes = Utils.findRequiredViewAsType(source, R.id.rv_reference_answer_des, "field 'rvReferenceAnswerDes'", RecyclerView.class);
        target.tvTrainOfThought = Utils.findRequiredViewAsType(source, R.id.tv_train_of_thought, "field 'tvTrainOfThought'", TextView.class);
        target.rvTrainOfThought = Utils.findRequiredViewAsType(source, R.id.rv_train_of_thought, "field 'rvTrainOfThought'", RecyclerView.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
        target.tvAnalysisDes = Utils.findRequiredViewAsType(source, R.id.tv_analysis_des, "field 'tvAnalysisDes'", TextView.class);
        target.tvKnowledgePoints = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_points, "field 'tvKnowledgePoints'", TextView.class);
        target.rvKnowledgePoints = Utils.findRequiredViewAsType(source, R.id.rv_knowledge_points, "field 'rvKnowledgePoints'", RecyclerView.class);
        target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvAbstract'", TextView.class);
        target.tvAbstractDes = Utils.findRequiredViewAsType(source, R.id.tv_abstract_des, "field 'tvAbstractDes'", TextView.class);
        target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
        target.tvFillScoreDes = Utils.findRequiredViewAsType(source, R.id.tv_fill_score_des, "field 'tvFillScoreDes'", TextView.class);
        target.tvFillScore = Utils.findRequiredViewAsType(source, R.id.tv_fill_score, "field 'tvFillScore'", TextView.class);
        target.tvYourScoreDes = Utils.findRequiredViewAsType(source, R.id.tv_your_score_des, "field 'tvYourScoreDes'", TextView.class);
        target.tvYourScore = Utils.findRequiredViewAsType(source, R.id.tv_your_score, "field 'tvYourScore'", TextView.class);
        target.llVideoAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_video_analysis, "field 'llVideoAnalysis'", LinearLayout.class);
        target.rlVideoAnalysis = Utils.findRequiredViewAsType(source, R.id.rl_video_analysis, "field 'rlVideoAnalysis'", RelativeLayout.class);
        target.tvReferenceAnswer = Utils.findRequiredViewAsType(source, R.id.tv_reference_answer, "field 'tvReferenceAnswer'", TextView.class);
        target.tvInputView = Utils.findRequiredViewAsType(source, R.id.tv_input_view, "field 'tvInputView'", TextView.class);
        // The requested class may be a custom widget type; the lookup fails if the layout gives
        // this id a view of a different type.
        target.tvShapeView = Utils.findRequiredViewAsType(source, R.id.tv_shape_view, "field 'tvShapeView'", ShapeTextView.class);
        target.llHintAccFile = Utils.findRequiredViewAsType(source, R.id.ll_hint_acc_file, "field 'llHintAccFile'", AccessoriesFileLayout.class);
        target.llAnalysisAccFile = Utils.findRequiredViewAsType(source, R.id.ll_analysis_acc_file, "field 'llAnalysisAccFile'", AccessoriesFileLayout.class);
        target.llStemAccFile = Utils.findRequiredViewAsType(source, R.id.ll_stem_acc_file, "field 'llStemAccFile'", AccessoriesFileLayout.class);
        target.rvExerciseAsk = Utils.findRequiredViewAsType(source, R.id.rv_exercise_ask, "field 'rvExerciseAsk'", RecyclerView.class);
        // The id name here does not follow the field name, so a rename on either side has to be
        // carried to this line by hand.
        target.mAddNoteView = Utils.findRequiredViewAsType(source, R.id.view_add_note, "field 'mAddNoteView'", ExerciseAnalysisAddNoteView.class);
    }

    /**
     * Subclasses that override unbind must call this implementation, as the annotation requires,
     * or the fields below are never cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExerciseBaseSubjectiveFragment target = this.target;
        // A second call throws instead of doing nothing, so the binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment is held in a local variable so the binding can release it before its fields
        // are cleared.
        this.target = null;

        // This list must match the constructor one for one. A field assigned there but not nulled
        // here keeps its view referenced by the fragment after unbind.
        target.tvMaterialExerciseTitle = null;
        target.tvAnswerPrompt = null;
        target.tvMaterial = null;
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
        target.llVideoAnalysis = null;
        target.rlVideoAnalysis = null;
        target.tvReferenceAnswer = null;
        target.tvInputView = null;
        target.tvShapeView = null;
        target.llHintAccFile = null;
        target.llAnalysisAccFile = null;
        target.llStemAccFile = null;
        target.rvExerciseAsk = null;
        target.mAddNoteView = null;
    }
}
