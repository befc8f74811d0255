/*
 * Binds NormalWebActivity's title bar to its commonTitleBar field after the base binding has bound
 * its own views, and clears that field again on unbind.
 */
package com.dalrotia.practice.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseWebviewActivity_ViewBinding;
import com.dalrotia.practice.widget.ECommonTitleBar;

public class NormalWebActivity_ViewBinding extends EBaseWebviewActivity_ViewBinding {
  public NormalWebActivity target;

  @UiThread
  public NormalWebActivity_ViewBinding(NormalWebActivity target) {
    // The whole window's decor view is used as the root that is searched for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalWebActivity_ViewBinding(NormalWebActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife throws if no view has this id or the view is not an ECommonTitleBar.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", ECommonTitleBar.class);
  }

  @Override
  public void unbind() {
    NormalWebActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;

    super.unbind();
  }
}
