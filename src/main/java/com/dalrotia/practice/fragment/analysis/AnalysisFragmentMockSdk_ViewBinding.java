/*
 * Butter Knife binding for AnalysisFragmentMockSdk. The constructor lets the base binding fill the
 * shared views, then looks up the error view, which must exist in the layout or the lookup throws.
 * unbind clears the error view before handing off to the base.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.ui.libui.emptyview.EViewErrorView;

public class AnalysisFragmentMockSdk_ViewBinding extends BaseAnalysisFragment_ViewBinding {
  public AnalysisFragmentMockSdk target;

  @UiThread
  public AnalysisFragmentMockSdk_ViewBinding(AnalysisFragmentMockSdk target, View source) {
    super(target, source);

    this.target = target;

    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
  }

  @Override
  public void unbind() {
    AnalysisFragmentMockSdk target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;

    super.unbind();
  }
}
