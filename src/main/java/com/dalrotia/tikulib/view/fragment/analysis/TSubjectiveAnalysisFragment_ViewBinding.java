/*
 * Binds the scroll view and the error view of TSubjectiveAnalysisFragment on top of the parent
 * binding, then clears them in unbind before the parent clears its own.
 */
package com.dalrotia.tikulib.view.fragment.analysis;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class TSubjectiveAnalysisFragment_ViewBinding extends TBaseSubjectiveFragment_ViewBinding {
  public TSubjectiveAnalysisFragment target;

  @UiThread
  public TSubjectiveAnalysisFragment_ViewBinding(TSubjectiveAnalysisFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // A missing or wrongly typed view makes this lookup throw, naming the field.
    target.svRootView = Utils.findRequiredViewAsType(source, R.id.sv_root_view, "field 'svRootView'", ScrollView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
  }

  @Override
  public void unbind() {
    TSubjectiveAnalysisFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svRootView = null;
    target.errorView = null;

    super.unbind();
  }
}
