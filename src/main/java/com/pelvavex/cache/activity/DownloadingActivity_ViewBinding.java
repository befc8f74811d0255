/*
 * Binds views from DownloadingActivity's layout to the activity's fields and sends clicks on five
 * of them to its single onViewClicked method, then undoes both in unbind. The constructor looks up
 * each id under a root view and casts it where the field has a narrower type. It also keeps the
 * clickable views in its own fields, so unbind can still reach them to detach listeners after the
 * activity's fields are nulled. Each lookup is required, so a missing id or wrong view type fails
 * while the binding is built, and unbind may run only once.
 */
package com.pelvavex.cache.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.cache.R;

public class DownloadingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind call is detected.
   */
  public DownloadingActivity activity;

  /**
   * Clickable views held apart from the activity's fields so unbind can clear their listeners;
   * deleteView has no matching activity field at all.
   */
  public View headBackView;
  public View headEditorView;
  public View startStopView;
  public View allSelectView;
  public View deleteView;

  @UiThread
  public DownloadingActivity_ViewBinding(DownloadingActivity activity) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DownloadingActivity_ViewBinding(final DownloadingActivity activity, View source) {
    this.activity = activity;

    View view;
    // The description string only serves the error message raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'iv_head_back' and method 'onViewClicked'");
    activity.iv_head_back = Utils.castView(view, R.id.iv_head_back, "field 'iv_head_back'", ImageView.class);
    headBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tv_head_title = Utils.findRequiredViewAsType(source, R.id.cache_tv_head_title, "field 'tv_head_title'", TextView.class);
    // The layout id tv_head_commit is stored in the field tv_head_editor; the id, not the field
    // name, decides which view is used.
    view = Utils.findRequiredView(source, R.id.tv_head_commit, "field 'tv_head_editor' and method 'onViewClicked'");
    activity.tv_head_editor = Utils.castView(view, R.id.tv_head_commit, "field 'tv_head_editor'", TextView.class);
    headEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.allPlayOrPause = Utils.findRequiredViewAsType(source, R.id.allPlayOrPause, "field 'allPlayOrPause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_stop, "field 'll_start_stop' and method 'onViewClicked'");
    activity.ll_start_stop = Utils.castView(view, R.id.ll_start_stop, "field 'll_start_stop'", LinearLayout.class);
    startStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.recycleView = Utils.findRequiredViewAsType(source, R.id.rv_downing, "field 'recycleView'", RecyclerView.class);
    activity.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_downloading, "field 'progressBar'", ProgressBar.class);
    activity.tv_totalSize = Utils.findRequiredViewAsType(source, R.id.tv_totalSize, "field 'tv_totalSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allselect, "field 'allselect' and method 'onViewClicked'");
    activity.allselect = Utils.castView(view, R.id.allselect, "field 'allselect'", TextView.class);
    allSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.delete_num = Utils.findRequiredViewAsType(source, R.id.delete_num, "field 'delete_num'", TextView.class);
    activity.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // Only a click listener is attached for this id; the view itself is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingActivity activity = this.activity;
    // Guards against a second call, which would otherwise find the activity already cleared.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on every later call.
    this.activity = null;
    activity.iv_head_back = null;
    activity.tv_head_title = null;
    activity.tv_head_editor = null;
    activity.allPlayOrPause = null;
    activity.ll_start_stop = null;
    activity.recycleView = null;
    activity.progressBar = null;
    activity.tv_totalSize = null;
    activity.allselect = null;
    activity.delete_num = null;
    activity.tv = null;

    // Removing the listeners drops the anonymous listeners' references to the activity along with
    // the view references.
    headBackView.setOnClickListener(null);
    headBackView = null;
    headEditorView.setOnClickListener(null);
    headEditorView = null;
    startStopView.setOnClickListener(null);
    startStopView = null;
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
