/*
 * Adds SubjectiveAnalysisFragment's own views to the bindings made by
 * BaseSubjectiveFragment_ViewBinding. The parent binds its fields first, then this class binds the
 * scroll root and the error panel. unbind() clears them in the reverse order.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.ui.libui.emptyview.EViewErrorView;

public class SubjectiveAnalysisFragment_ViewBinding extends BaseSubjectiveFragment_ViewBinding {
  public SubjectiveAnalysisFragment fragment;

  @UiThread
  public SubjectiveAnalysisFragment_ViewBinding(SubjectiveAnalysisFragment fragment, View source) {
    // The parent constructor runs first, so the inherited fields are bound before this class adds
    // its two.
    super(fragment, source);
    this.fragment = fragment;

    fragment.svRootView = Utils.findRequiredViewAsType(source, R.id.sv_root_view, "field 'svRootView'", ScrollView.class);
    fragment.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
  }

  @Override
  public void unbind() {
    SubjectiveAnalysisFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.svRootView = null;
    fragment.errorView = null;

    // The parent's fields are released last, after this class has cleared its own.
    super.unbind();
  }
}
