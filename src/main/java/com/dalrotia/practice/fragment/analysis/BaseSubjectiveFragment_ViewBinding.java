/*
 * Connects a BaseSubjectiveFragment to the views inside a given root view, and later cuts that
 * link. The constructor finds each view by its resource id and stores it in the matching field of
 * the fragment. unbind() sets all of those fields back to null. The two steps form a pair: bind
 * once, then unbind at most once. After unbind, every field it touched reads null until a new
 * binding is made.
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

public class BaseSubjectiveFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment from construction until unbind() runs. Null means the bindings have
   * already been cleared, and unbind() checks this so it can only succeed once.
   */
  public BaseSubjectiveFragment target;

  @UiThread
  public BaseSubjectiveFragment_ViewBinding(BaseSubjectiveFragment target, View source) {
    this.target = target;

    target.tvMaterialExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_material_exercise_title, "field 'tvMaterialExerciseTitle'", TextView.class);
    target.tvAnswerPrompt = Utils.findRequiredViewAsType(source, R.id.tv_answer_prompt, "field 'tvAnswerPrompt'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    // This only assigns the RecyclerView. It gets no adapter or layout manager here.
    target.rvReferenceAnswerDes = Utils.findRequiredViewAsType(source, R.id.rv_reference_answer_des, "field 'rvReferenceAnswerDes'", RecyclerView.class);
    target.tvTrainOfThought = Utils.findRequiredViewAsType(source, R.id.tv_train_of_thought, "field 'tvTrainOfThought'", TextView.class);
    target.rvTrainOfThought = Utils.findRequiredViewAsType(source, R.id.rv_train_of_thought, "field 'rvTrainOfThought'", RecyclerView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    target.tvAnalysisDes = Utils.findRequiredViewAsType(source, R.id.tv_analysis_des, "field 'tvAnalysisDes'", TextView.class);
    target.tvKnowledgePoints = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_points, "field 'tvKnowledgePoints'", TextView.class);
    target.rvKnowledgePoints = Utils.findRequiredViewAsType(source, R.id.rv_knowledge_points, "field 'rvKnowledgePoints'", RecyclerView.class);
    target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvAbstract'", TextView.class);
    target.tvAbstractDes = Utils.findRequiredViewAsType(source, R.id.tv_abstract_des, "field 'tvAbstractDes'", TextView.class);
    // The score group and its four text views (40 to 43) are bound as separate fields, so the
    // fragment can show or hide the container apart from its labels.
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    target.tvFillScoreDes = Utils.findRequiredViewAsType(source, R.id.tv_fill_score_des, "field 'tvFillScoreDes'", TextView.class);
    target.tvFillScore = Utils.findRequiredViewAsType(source, R.id.tv_fill_score, "field 'tvFillScore'", TextView.class);
    target.tvYourScoreDes = Utils.findRequiredViewAsType(source, R.id.tv_your_score_des, "field 'tvYourScoreDes'", TextView.class);
    target.tvYourScore = Utils.findRequiredViewAsType(source, R.id.tv_your_score, "field 'tvYourScore'", TextView.class);
    target.llVideoAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_video_analysis, "field 'llVideoAnalysis'", LinearLayout.class);
    target.rlVideoAnalysis = Utils.findRequiredViewAsType(source, R.id.rl_video_analysis, "field 'rlVideoAnalysis'", RelativeLayout.class);
    target.tvReferenceAnswer = Utils.findRequiredViewAsType(source, R.id.tv_reference_answer, "field 'tvReferenceAnswer'", TextView.class);
    // These three fields share one widget class, AccessoriesFileLayout, but each comes from its
    // own id: hint, analysis and stem.
    target.llHintAccFile = Utils.findRequiredViewAsType(source, R.id.ll_hint_acc_file, "field 'llHintAccFile'", AccessoriesFileLayout.class);
    target.llAnalysisAccFile = Utils.findRequiredViewAsType(source, R.id.ll_analysis_acc_file, "field 'llAnalysisAccFile'", AccessoriesFileLayout.class);
    target.llStemAccFile = Utils.findRequiredViewAsType(source, R.id.ll_stem_acc_file, "field 'llStemAccFile'", AccessoriesFileLayout.class);
    target.mAddNoteView = Utils.findRequiredViewAsType(source, R.id.view_add_note, "field 'mAddNoteView'", ExerciseAnalysisAddNoteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, because this.target is set to null before the fields
    // are cleared and the local is still needed to reach them.
    BaseSubjectiveFragment target = this.target;
    // A second unbind() call finds null here and throws, so a double unbind shows up right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds any of the bound views. Code that reads
    // these fields after unbind must check for null.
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
    target.llHintAccFile = null;
    target.llAnalysisAccFile = null;
    target.llStemAccFile = null;
    target.mAddNoteView = null;
  }
}
