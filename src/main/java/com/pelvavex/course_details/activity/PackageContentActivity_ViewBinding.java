/*
 * Binds PackageContentActivity's title, tab layout and pager fields from its layout and routes
 * back-button clicks to onViewClicked. unbind clears those fields and the listener, and it throws
 * if called twice.
 */
package com.pelvavex.course_details.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvavex.course_details.R;

public class PackageContentActivity_ViewBinding implements Unbinder {
  public PackageContentActivity target;

  public View viewIvHeadBack;

  @UiThread
  public PackageContentActivity_ViewBinding(PackageContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageContentActivity_ViewBinding(final PackageContentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_coursedetail, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_coursedetail, "field 'mViewPager'", ViewPager.class);
    // The back view has only a method binding, so it is kept just so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onViewClicked'");
    viewIvHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head_title = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Clearing the listener drops its captured reference to the activity.
    viewIvHeadBack.setOnClickListener(null);
    viewIvHeadBack = null;
  }
}
