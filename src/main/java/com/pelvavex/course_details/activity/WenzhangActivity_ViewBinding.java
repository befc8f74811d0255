/*
 * Connects `WenzhangActivity`'s title, date, header and content views to its fields by id, and
 * routes back-arrow clicks to its no-argument `onViewClicked`. `unbind` nulls those fields and
 * removes the listener, and may run only once.
 */
package com.pelvavex.course_details.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;
import com.pelvavex.course_details.utils.MyListView;

public class WenzhangActivity_ViewBinding implements Unbinder {
  public WenzhangActivity target;

  public View headBackView;

  @UiThread
  public WenzhangActivity_ViewBinding(WenzhangActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenzhangActivity_ViewBinding(final WenzhangActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong class.
    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebview'", MyListView.class);
    target.title_main = Utils.findRequiredViewAsType(source, R.id.title_main, "field 'title_main'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The back arrow is bound only for its click, not stored in a field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onViewClicked'");
    // Kept so `unbind` can detach the listener later.
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WenzhangActivity target = this.target;
    // Calling `unbind` twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head_title = null;
    target.mWebview = null;
    target.title_main = null;
    target.tv_date = null;

    // Clearing the listener releases the anonymous class's reference to the old activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
