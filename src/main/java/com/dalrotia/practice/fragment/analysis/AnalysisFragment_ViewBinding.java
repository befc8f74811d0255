/*
 * Butter Knife binding for AnalysisFragment. The base binding fills the shared views first, then
 * the required error view is looked up and assigned. unbind nulls it and then lets the base clear
 * the rest.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.ui.libui.emptyview.EViewErrorView;

public class AnalysisFragment_ViewBinding extends BaseAnalysisFragment_ViewBinding {
  public AnalysisFragment target;

  @UiThread
  public AnalysisFragment_ViewBinding(AnalysisFragment target, View source) {
    super(target, source);

    this.target = target;

    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
  }

  @Override
  public void unbind() {
    AnalysisFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;

    super.unbind();
  }
}
