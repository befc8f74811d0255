/*
 * Binds the common_title view into TikuSdkRealPaperActivity.commonTitleBar, searching the window's
 * decor view by default, and clears it on unbind.
 */
package com.dalrotia.tikulib.sdk.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class TikuSdkRealPaperActivity_ViewBinding implements Unbinder {
  public TikuSdkRealPaperActivity target;

  @UiThread
  public TikuSdkRealPaperActivity_ViewBinding(TikuSdkRealPaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TikuSdkRealPaperActivity_ViewBinding(TikuSdkRealPaperActivity target, View source) {
    this.target = target;

    // The lookup throws if the view is missing or is not a CommonTitleBar, with the field
    // description in the message.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuSdkRealPaperActivity target = this.target;
    // target is nulled just below, so a repeat call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
  }
}
