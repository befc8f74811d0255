/*
 * Connects DownCourseActivity's bound fields to views in its layout and routes clicks on the back,
 * more and edit views to its onClick. The constructor looks up each view by id and casts it to the
 * field's type. It keeps the three clickable views so that unbind can detach their listeners
 * later. unbind may run only once: it clears the target's fields and the listeners, and a second
 * call throws.
 */
package com.pelvavex.cache.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.cache.R;

public class DownCourseActivity_ViewBinding implements Unbinder {
  public DownCourseActivity target;

  public View backView;

  public View cachemoreView;

  public View editView;

  @UiThread
  public DownCourseActivity_ViewBinding(DownCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownCourseActivity_ViewBinding(final DownCourseActivity target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a renamed or removed view shows up here rather than later as a null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.iv_head_back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks before calling onClick, so a quick double
    // tap on edit toggles edit mode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.cache_tv_head_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cachemore, "field 'cachemore' and method 'onClick'");
    target.cachemore = Utils.castView(view, R.id.cachemore, "field 'cachemore'", LinearLayout.class);
    cachemoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head_commit, "field 'tv_edit' and method 'onClick'");
    target.tv_edit = Utils.castView(view, R.id.tv_head_commit, "field 'tv_edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownCourseActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.back = null;
    target.title = null;
    target.cachemore = null;
    target.tv_edit = null;

    backView.setOnClickListener(null);
    backView = null;
    cachemoreView.setOnClickListener(null);
    cachemoreView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
