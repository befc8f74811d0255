/*
 * Binds the ll_container field of a TaskBookMockBottomFragment to the LinearLayout with that id
 * under a source view, and the constructor throws if that view is missing. unbind nulls the field
 * and the target, so calling it a second time throws IllegalStateException.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class TaskBookMockBottomFragment_ViewBinding implements Unbinder {
  public TaskBookMockBottomFragment target;

  @UiThread
  public TaskBookMockBottomFragment_ViewBinding(TaskBookMockBottomFragment target, View source) {
    this.target = target;

    // This field must be bound before initData runs, because every section builder appends to it.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBookMockBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
  }
}
