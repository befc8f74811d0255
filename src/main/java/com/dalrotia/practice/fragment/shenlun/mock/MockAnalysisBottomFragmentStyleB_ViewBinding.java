/*
 * Binds and clears the view fields of MockAnalysisBottomFragmentStyleB from its inflated layout.
 * The constructor resolves each id with findRequiredViewAsType, which throws if a view is missing
 * or has the wrong class, and assigns the results into the fragment's public fields. unbind nulls
 * the same fields and may be called only once per binding.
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

public class MockAnalysisBottomFragmentStyleB_ViewBinding implements Unbinder {
  public MockAnalysisBottomFragmentStyleB target;

  @UiThread
  public MockAnalysisBottomFragmentStyleB_ViewBinding(MockAnalysisBottomFragmentStyleB target,
      View source) {
    this.target = target;

    // Each id here pairs with a @BindView field in the fragment, so removing a view from the
    // layout makes this constructor throw.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
    target.elevatorLl = Utils.findRequiredViewAsType(source, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
    target.zuoDaFenXi = Utils.findRequiredViewAsType(source, R.id.zuo_da_fen_xi, "field 'zuoDaFenXi'", TextView.class);
    target.daAnJieXi = Utils.findRequiredViewAsType(source, R.id.da_an_jie_xi, "field 'daAnJieXi'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockAnalysisBottomFragmentStyleB target = this.target;
    // A second unbind finds the target already null and throws, which keeps the clear step from
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call hits the check above.
    this.target = null;

    target.title = null;
    target.content = null;
    target.devideLine = null;
    target.elevatorLl = null;
    target.zuoDaFenXi = null;
    target.daAnJieXi = null;
    target.recyclerView = null;
    target.llInput = null;
  }
}
