/*
 * Butter Knife binding for MockDetailFullTipDialog. The constructor finds rl_parent in the source
 * view and assigns it to the dialog. unbind clears that field and the binding's reference to the
 * dialog.
 */
package com.dalrotia.tikulib.view.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class MockDetailFullTipDialog_ViewBinding implements Unbinder {
  public MockDetailFullTipDialog target;

  @UiThread
  public MockDetailFullTipDialog_ViewBinding(MockDetailFullTipDialog target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RelativeLayout.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockDetailFullTipDialog target = this.target;
    // A second unbind call fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
  }
}
