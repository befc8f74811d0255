/*
 * Connects `WenjianmuluActivity`'s view fields to views found by id and routes back-arrow clicks
 * to its `onViewClicked`. `unbind` clears those fields and the listener, and may run only once.
 */
package com.pelvavex.course_details.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;

public class WenjianmuluActivity_ViewBinding implements Unbinder {
  public WenjianmuluActivity target;

  public View headBackView;

  @UiThread
  public WenjianmuluActivity_ViewBinding(WenjianmuluActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenjianmuluActivity_ViewBinding(final WenjianmuluActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_head_back, "field 'iv_back'", ImageView.class);
    // Kept so `unbind` can detach the click listener.
    headBackView = view;
    // A debouncing listener drops rapid repeat taps so the click reaches `onViewClicked` only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mHeadTitle'", TextView.class);
    target.wenjianmul_recyclerview = Utils.findRequiredViewAsType(source, R.id.wenjianmulu_recyclerview, "field 'wenjianmul_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenjianmuluActivity target = this.target;
    // A second `unbind` call fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.mHeadTitle = null;
    target.wenjianmul_recyclerview = null;

    // Removing the listener releases the anonymous class's hold on the old target.
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
