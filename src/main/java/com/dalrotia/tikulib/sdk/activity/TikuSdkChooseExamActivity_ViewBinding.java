/*
 * Binds the title bar and container of TikuSdkChooseExamActivity from a root view, and unbind
 * clears both fields again.
 */
package com.dalrotia.tikulib.sdk.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class TikuSdkChooseExamActivity_ViewBinding implements Unbinder {
  public TikuSdkChooseExamActivity target;

  @UiThread
  public TikuSdkChooseExamActivity_ViewBinding(TikuSdkChooseExamActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TikuSdkChooseExamActivity_ViewBinding(TikuSdkChooseExamActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the view is absent or has another type.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuSdkChooseExamActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.container = null;
  }
}
