/*
 * Butter Knife binder for ValtaTroDescribeText: the constructor assigns webView, the error view
 * and the scroll view from the inflated view, and unbind nulls all three.
 */
package com.dalrotia.books.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.ui.libui.emptyview.EViewErrorView;

public class ValtaTroDescribeText_ViewBinding implements Unbinder {
  public ValtaTroDescribeText target;

  @UiThread
  public ValtaTroDescribeText_ViewBinding(ValtaTroDescribeText target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so the layout must
    // contain all three views.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_exercise_book_describe, "field 'webView'", WebView.class);
    target.viewErrorWebPage = Utils.findRequiredViewAsType(source, R.id.view_book_detail_error, "field 'viewErrorWebPage'", EViewErrorView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.net_scroll_book_error, "field 'netScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValtaTroDescribeText target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.viewErrorWebPage = null;
    target.netScrollView = null;
  }
}
