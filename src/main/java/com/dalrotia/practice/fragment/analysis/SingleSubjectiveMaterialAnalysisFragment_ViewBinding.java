/*
 * Connects the fields of SingleSubjectiveMaterialAnalysisFragment to the views in an inflated
 * layout and later disconnects them. The constructor looks up each view by its resource id under
 * the given root and stores it on the fragment. unbind() nulls those same fields so the fragment
 * stops holding the old view tree. The order of calls is fixed: construct once per inflated view,
 * then call unbind() exactly once.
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
import com.ui.libui.emptyview.EViewErrorView;

public class SingleSubjectiveMaterialAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while its bindings are live; unbind() sets it to null so that a second
   * unbind() can be detected.
   */
  public SingleSubjectiveMaterialAnalysisFragment fragment;

  @UiThread
  public SingleSubjectiveMaterialAnalysisFragment_ViewBinding(
      SingleSubjectiveMaterialAnalysisFragment fragment, View source) {
    this.fragment = fragment;

    // Each findRequiredViewAsType call fails with an exception naming the quoted field if the
    // layout lacks that id or the view has another type, so a layout change shows up as soon as
    // the fragment binds.
    fragment.splitView = Utils.findRequiredViewAsType(source, R.id.split_view, "field 'splitView'", SplitView.class);
    fragment.tvMaterialDes = Utils.findRequiredViewAsType(source, R.id.tv_material_des, "field 'tvMaterialDes'", TextView.class);
    fragment.tvMaterialContent = Utils.findRequiredViewAsType(source, R.id.tv_material_content, "field 'tvMaterialContent'", TextView.class);
    fragment.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    fragment.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    fragment.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    fragment.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
    fragment.elevatorLl = Utils.findRequiredViewAsType(source, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
    fragment.zuoDaFenXi = Utils.findRequiredViewAsType(source, R.id.zuo_da_fen_xi, "field 'zuoDaFenXi'", TextView.class);
    fragment.daAnJieXi = Utils.findRequiredViewAsType(source, R.id.da_an_jie_xi, "field 'daAnJieXi'", TextView.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.rlExerciseVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video, "field 'rlExerciseVideo'", RelativeLayout.class);
    fragment.rlExerciseStemVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_stem_video, "field 'rlExerciseStemVideo'", RelativeLayout.class);
    fragment.llStemAccFile = Utils.findRequiredViewAsType(source, R.id.ll_stem_acc_file, "field 'llStemAccFile'", AccessoriesFileLayout.class);
    fragment.llMaterialAccFile = Utils.findRequiredViewAsType(source, R.id.ll_material_acc_file, "field 'llMaterialAccFile'", AccessoriesFileLayout.class);
    // viewInput is found without a type check, so it stays a plain View and any view type under
    // view_input is accepted.
    fragment.viewInput = Utils.findRequiredView(source, R.id.view_input, "field 'viewInput'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local first so it can be cleared before the fragment's fields are
    // nulled; a second call finds null and throws instead of failing silently.
    SingleSubjectiveMaterialAnalysisFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.splitView = null;
    fragment.tvMaterialDes = null;
    fragment.tvMaterialContent = null;
    fragment.errorView = null;
    fragment.title = null;
    fragment.content = null;
    fragment.devideLine = null;
    fragment.elevatorLl = null;
    fragment.zuoDaFenXi = null;
    fragment.daAnJieXi = null;
    fragment.recyclerView = null;
    fragment.rlExerciseVideo = null;
    fragment.rlExerciseStemVideo = null;
    fragment.llStemAccFile = null;
    fragment.llMaterialAccFile = null;
    fragment.viewInput = null;
  }
}
