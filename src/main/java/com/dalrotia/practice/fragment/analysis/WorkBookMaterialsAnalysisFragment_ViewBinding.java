/*
 * Wires the material-analysis fragment's seven view fields to the inflated layout and clears them
 * again on unbind. The constructor first lets the base binding fill the parent's fields, then
 * looks up each of this class's views by id. unbind releases this class's fields before calling
 * the base unbind.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.ui.libui.emptyview.EViewErrorView;

public class WorkBookMaterialsAnalysisFragment_ViewBinding extends BaseWorkBookAnalysisFragment_ViewBinding {
  public WorkBookMaterialsAnalysisFragment target;

  @UiThread
  public WorkBookMaterialsAnalysisFragment_ViewBinding(WorkBookMaterialsAnalysisFragment target,
      View source) {
    // Runs first so the parent's bound views exist before this subclass's views are assigned.
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name appears in
    // the failure message if it does not.
    target.tvMypaperExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_mypaper_exercise_title, "field 'tvMypaperExerciseTitle'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.rlMaterialExercise = Utils.findRequiredViewAsType(source, R.id.rl_material_exercise, "field 'rlMaterialExercise'", RelativeLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
    target.rlExerciseVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video, "field 'rlExerciseVideo'", RelativeLayout.class);
    target.llAccFile = Utils.findRequiredViewAsType(source, R.id.ll_acc_file, "field 'llAccFile'", AccessoriesFileLayout.class);
  }

  @Override
  public void unbind() {
    WorkBookMaterialsAnalysisFragment target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMypaperExerciseTitle = null;
    target.tvMaterial = null;
    target.rlMaterialExercise = null;
    target.errorView = null;
    target.split = null;
    target.rlExerciseVideo = null;
    target.llAccFile = null;

    // The base unbind runs last, after this class has dropped its own references.
    super.unbind();
  }
}
