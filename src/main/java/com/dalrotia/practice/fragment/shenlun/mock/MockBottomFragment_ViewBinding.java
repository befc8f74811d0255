/*
 * Binds the MockBottomFragment's recyclerView and view fields to the views with matching ids under
 * a source view, and clears both fields again in unbind. The constructor fails if either view is
 * missing.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class MockBottomFragment_ViewBinding implements Unbinder {
  public MockBottomFragment target;

  @UiThread
  public MockBottomFragment_ViewBinding(MockBottomFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MockBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a second unbind call hits the check
    // above and throws instead of running again.
    this.target = null;

    target.recyclerView = null;
    target.view = null;
  }
}
