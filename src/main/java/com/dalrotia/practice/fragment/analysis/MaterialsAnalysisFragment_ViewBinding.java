/*
 * Binds the single-material fragment's views by id into its public fields and clears them again on
 * unbind. The constructor first lets the parent binding handle the base fragment's views, then
 * looks up this fragment's seven views. unbind reverses this by nulling those fields before
 * calling the parent's unbind.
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

public class MaterialsAnalysisFragment_ViewBinding extends BaseAnalysisFragment_ViewBinding {
  public MaterialsAnalysisFragment target;

  @UiThread
  public MaterialsAnalysisFragment_ViewBinding(MaterialsAnalysisFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in the message.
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
    MaterialsAnalysisFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMypaperExerciseTitle = null;
    target.tvMaterial = null;
    target.rlMaterialExercise = null;
    target.errorView = null;
    target.split = null;
    target.rlExerciseVideo = null;
    target.llAccFile = null;

    super.unbind();
  }
}
