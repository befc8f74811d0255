/*
 * Wires six views of TDownloadingFragment from the source view into its fields by id, and unbind
 * sets those fields back to null. Utils.findRequiredViewAsType throws when an id is absent or has
 * another type, putting the quoted field description in its message, so the layout must contain
 * every id listed.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.DrawableLeftCenterTextView;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TDownloadingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  public TDownloadingFragment target;

  @UiThread
  public TDownloadingFragment_ViewBinding(TDownloadingFragment target, View source) {
    this.target = target;

    target.allStart = Utils.findRequiredViewAsType(source, R.id.tv_all_start, "field 'allStart'", DrawableLeftCenterTextView.class);
    target.allPause = Utils.findRequiredViewAsType(source, R.id.tv_all_pause, "field 'allPause'", DrawableLeftCenterTextView.class);
    target.allDelete = Utils.findRequiredViewAsType(source, R.id.tv_all_delete, "field 'allDelete'", DrawableLeftCenterTextView.class);
    target.rcySwipeRecycleView = Utils.findRequiredViewAsType(source, R.id.rcv_mypaper_list, "field 'rcySwipeRecycleView'", SwipeMenuRecyclerView.class);
    target.viewErrorView = Utils.findRequiredViewAsType(source, R.id.view_error_view, "field 'viewErrorView'", ViewErrorView.class);
    target.llDownloadController = Utils.findRequiredViewAsType(source, R.id.ll_download_controller, "field 'llDownloadController'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TDownloadingFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the view tree.
    target.allStart = null;
    target.allPause = null;
    target.allDelete = null;
    target.rcySwipeRecycleView = null;
    target.viewErrorView = null;
    target.llDownloadController = null;
  }
}
