/*
 * Binds the view fields of a MockAnalysisBottomFragmentSdkStyleB from an inflated view tree and
 * later clears them. The constructor looks up each id with findRequiredViewAsType, which throws if
 * the view is absent or has another class, and writes the result straight into the target's public
 * fields. unbind nulls those same fields and drops the stored target. The constructor must run
 * before unbind, and unbind may run only once, because a second call throws.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class MockAnalysisBottomFragmentSdkStyleB_ViewBinding implements Unbinder {
  public MockAnalysisBottomFragmentSdkStyleB target;

  @UiThread
  public MockAnalysisBottomFragmentSdkStyleB_ViewBinding(
      MockAnalysisBottomFragmentSdkStyleB target, View source) {
    this.target = target;

    // These ten lookups cover the same ids as the StyleB binding, plus tv_shape_view and
    // tv_input_view.
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
    target.elevatorLl = Utils.findRequiredViewAsType(source, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
    target.zuoDaFenXi = Utils.findRequiredViewAsType(source, R.id.zuo_da_fen_xi, "field 'zuoDaFenXi'", TextView.class);
    target.daAnJieXi = Utils.findRequiredViewAsType(source, R.id.da_an_jie_xi, "field 'daAnJieXi'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvShapeView = Utils.findRequiredViewAsType(source, R.id.tv_shape_view, "field 'tvShapeView'", TextView.class);
    target.tvInputView = Utils.findRequiredViewAsType(source, R.id.tv_input_view, "field 'tvInputView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockAnalysisBottomFragmentSdkStyleB target = this.target;
    // A null target can only mean that unbind already ran, so a repeated call fails here instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call hits the check above.
    this.target = null;

    target.llInput = null;
    target.title = null;
    target.content = null;
    target.devideLine = null;
    target.elevatorLl = null;
    target.zuoDaFenXi = null;
    target.daAnJieXi = null;
    target.recyclerView = null;
    target.tvShapeView = null;
    target.tvInputView = null;
  }
}
