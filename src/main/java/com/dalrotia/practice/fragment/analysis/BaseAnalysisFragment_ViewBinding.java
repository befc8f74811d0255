/*
 * Butter Knife binding for the views shared by BaseAnalysisFragment. The constructor looks up the
 * list, the input text, the shaped text and the input row in the inflated view and assigns them to
 * the fragment, and unbind nulls them out. Subclass bindings call this constructor first and this
 * unbind last.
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

public class BaseAnalysisFragment_ViewBinding implements Unbinder {
  public BaseAnalysisFragment target;

  @UiThread
  public BaseAnalysisFragment_ViewBinding(BaseAnalysisFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.tvInputView = Utils.findRequiredViewAsType(source, R.id.tv_input_view, "field 'tvInputView'", TextView.class);
    target.tvShapeView = Utils.findRequiredViewAsType(source, R.id.tv_shape_view, "field 'tvShapeView'", ShapeTextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAnalysisFragment target = this.target;
    // Clearing target before the fields means that a second unbind, from here or from a subclass,
    // throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvInputView = null;
    target.tvShapeView = null;
    target.llInput = null;
  }
}
