/*
 * Connects the views of an inflated material-analysis layout to the fields of its fragment, and
 * clears those fields again later. The constructor looks up each id in the source view and casts
 * the result to the field's type. It fails at bind time if an id is missing or names a view of
 * another type. unbind nulls the same fields, so the fragment keeps no views from a torn-down
 * layout. unbind can run only once per binding, because it clears the stored target and throws if
 * called again.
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
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.practice.widget.task.TaskPracticeTypeView;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.emptyview.EViewErrorView;

public class ExerciseSingleSubjectiveMaterialAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It is set to null by unbind, which is how a
   * second unbind is detected.
   */
  public ExerciseSingleSubjectiveMaterialAnalysisFragment target;

  /**
   * Must run on the UI thread after the layout is inflated, because every id is searched for under
   * source. Each description string names the field in the failure message.
   */
  @UiThread
  public ExerciseSingleSubjectiveMaterialAnalysisFragment_ViewBinding(
      ExerciseSingleSubjectiveMaterialAnalysisFragment target, View source) {
    this.target = target;

    // The lookups run in order and do not depend on each other. If one throws, the fields assigned
    // before it remain set and the later fields are never assigned.
    target.splitView = Utils.findRequiredViewAsType(source, R.id.split_view, "field 'splitView'", SplitView.class);
    target.tvMaterialDes = Utils.findRequiredViewAsType(source, R.id.tv_material_des, "field 'tvMaterialDes'", TextView.class);
    target.tvMaterialContent = Utils.findRequiredViewAsType(source, R.id.tv_material_content, "field 'tvMaterialContent'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.taskpracticetypeview = Utils.findRequiredViewAsType(source, R.id.taskpracticetypeview, "field 'taskpracticetypeview'", TaskPracticeTypeView.class);
    target.taskpracticeview = Utils.findRequiredViewAsType(source, R.id.taskpracticeview, "field 'taskpracticeview'", TaskPracticeView.class);
    target.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
    target.elevatorLl = Utils.findRequiredViewAsType(source, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
    target.zuoDaFenXi = Utils.findRequiredViewAsType(source, R.id.zuo_da_fen_xi, "field 'zuoDaFenXi'", TextView.class);
    target.daAnJieXi = Utils.findRequiredViewAsType(source, R.id.da_an_jie_xi, "field 'daAnJieXi'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlExerciseVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video, "field 'rlExerciseVideo'", RelativeLayout.class);
    target.llMaterialAccFile = Utils.findRequiredViewAsType(source, R.id.ll_material_acc_file, "field 'llMaterialAccFile'", AccessoriesFileLayout.class);
    target.tvInputView = Utils.findRequiredViewAsType(source, R.id.tv_input_view, "field 'tvInputView'", TextView.class);
    target.tvShapeView = Utils.findRequiredViewAsType(source, R.id.tv_shape_view, "field 'tvShapeView'", ShapeTextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseSingleSubjectiveMaterialAnalysisFragment target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the binding drops its link to the
    // fragment even though the views are released next.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order.
    target.splitView = null;
    target.tvMaterialDes = null;
    target.tvMaterialContent = null;
    target.errorView = null;
    target.title = null;
    target.taskpracticetypeview = null;
    target.taskpracticeview = null;
    target.devideLine = null;
    target.elevatorLl = null;
    target.zuoDaFenXi = null;
    target.daAnJieXi = null;
    target.recyclerView = null;
    target.rlExerciseVideo = null;
    target.llMaterialAccFile = null;
    target.tvInputView = null;
    target.tvShapeView = null;
    target.llInput = null;
  }
}
