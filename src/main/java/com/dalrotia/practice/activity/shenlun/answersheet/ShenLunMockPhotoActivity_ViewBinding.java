/*
 * Binds the list, swipe-refresh layout, title bar and submit button of ShenLunMockPhotoActivity to
 * views found by id. When no source view is given it searches the window's decor view, and unbind
 * sets all four fields back to null.
 */
package com.dalrotia.practice.activity.shenlun.answersheet;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public class ShenLunMockPhotoActivity_ViewBinding implements Unbinder {
  public ShenLunMockPhotoActivity target;

  @UiThread
  public ShenLunMockPhotoActivity_ViewBinding(ShenLunMockPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenLunMockPhotoActivity_ViewBinding(ShenLunMockPhotoActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is absent or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", ECommonTitleBar.class);
    target.submitAnswer = Utils.findRequiredViewAsType(source, R.id.submit_paper, "field 'submitAnswer'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenLunMockPhotoActivity target = this.target;
    // Guards against unbinding twice: target is cleared before the fields, so a second call finds
    // it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.commonTitleBar = null;
    target.submitAnswer = null;
  }
}
