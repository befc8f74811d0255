/*
 * Connects the views of SubjectiveNoMaterialMaterialAnalysisFragment to its public fields and
 * later releases them. The constructor looks up eleven views by id under the given root, checks
 * each one's type and assigns it; a missing id or a wrong type throws an exception naming the
 * field. unbind() nulls the same fields and may be called only once per binding.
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
import com.ui.libui.emptyview.EViewErrorView;

public class SubjectiveNoMaterialMaterialAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); null afterwards marks the binding as already released.
   */
  public SubjectiveNoMaterialMaterialAnalysisFragment fragment;

  @UiThread
  public SubjectiveNoMaterialMaterialAnalysisFragment_ViewBinding(
      SubjectiveNoMaterialMaterialAnalysisFragment fragment, View source) {
    this.fragment = fragment;

    fragment.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    fragment.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    fragment.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    fragment.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The rl_exercise_video_2 id is bound to rlStemVideo, the row that initView shows when the
    // stem has a video.
    fragment.rlStemVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video_2, "field 'rlStemVideo'", RelativeLayout.class);
    fragment.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
    fragment.elevatorLl = Utils.findRequiredViewAsType(source, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
    fragment.zuoDaFenXi = Utils.findRequiredViewAsType(source, R.id.zuo_da_fen_xi, "field 'zuoDaFenXi'", TextView.class);
    fragment.daAnJieXi = Utils.findRequiredViewAsType(source, R.id.da_an_jie_xi, "field 'daAnJieXi'", TextView.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.llAccFile = Utils.findRequiredViewAsType(source, R.id.ll_acc_file, "field 'llAccFile'", AccessoriesFileLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local and the field cleared before the view fields are nulled,
    // so a second call throws IllegalStateException.
    SubjectiveNoMaterialMaterialAnalysisFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.errorView = null;
    fragment.llContent = null;
    fragment.title = null;
    fragment.content = null;
    fragment.rlStemVideo = null;
    fragment.devideLine = null;
    fragment.elevatorLl = null;
    fragment.zuoDaFenXi = null;
    fragment.daAnJieXi = null;
    fragment.recyclerView = null;
    fragment.llAccFile = null;
  }
}
