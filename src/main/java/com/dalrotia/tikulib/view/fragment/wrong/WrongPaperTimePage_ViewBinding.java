/*
 * Binds the swipe-menu list and the error view onto WrongPaperTimePage and nulls both in unbind,
 * so the fragment must not use them after unbinding.
 */
package com.dalrotia.tikulib.view.fragment.wrong;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class WrongPaperTimePage_ViewBinding implements Unbinder {
  public WrongPaperTimePage target;

  @UiThread
  public WrongPaperTimePage_ViewBinding(WrongPaperTimePage target, View source) {
    this.target = target;

    // Throws at bind time if R.id.rcv_mypaper_list is absent or is not a SwipeMenuRecyclerView;
    // the fragment's @BindView names the same views through R2 ids.
    target.rcvMyPaperView = Utils.findRequiredViewAsType(source, R.id.rcv_mypaper_list, "field 'rcvMyPaperView'", SwipeMenuRecyclerView.class);
    target.viewErrorView = Utils.findRequiredViewAsType(source, R.id.view_error_view, "field 'viewErrorView'", ViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongPaperTimePage target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMyPaperView = null;
    target.viewErrorView = null;
  }
}
