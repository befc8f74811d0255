/*
 * Ties a BaseWorkBookAnalysisFragment's error view, list, input text and input container to views
 * found by id. unbind() clears the same fields and works only once.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.emptyview.EViewErrorView;

public class BaseWorkBookAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and the first unbind(), and that null check guards
   * against a second unbind.
   */
  public BaseWorkBookAnalysisFragment target;

  @UiThread
  public BaseWorkBookAnalysisFragment_ViewBinding(BaseWorkBookAnalysisFragment target, View source) {
    this.target = target;

    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.tvInputView = Utils.findRequiredViewAsType(source, R.id.tv_input_view, "field 'tvInputView'", TextView.class);
    target.tvShapeView = Utils.findRequiredViewAsType(source, R.id.tv_shape_view, "field 'tvShapeView'", ShapeTextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWorkBookAnalysisFragment target = this.target;
    // Calling unbind() twice throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor, so any later read of them gets null.
    target.errorView = null;
    target.recyclerview = null;
    target.tvInputView = null;
    target.tvShapeView = null;
    target.llInput = null;
  }
}
