/*
 * Binds the tree list from R.id.rcv_mypaper_view onto WrongQuePaperSortPage.rcvMyPaperView and
 * clears it in unbind; a missing or wrongly typed view throws at bind time.
 */
package com.dalrotia.tikulib.view.fragment.wrong;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class WrongQuePaperSortPage_ViewBinding implements Unbinder {
  public WrongQuePaperSortPage target;

  @UiThread
  public WrongQuePaperSortPage_ViewBinding(WrongQuePaperSortPage target, View source) {
    this.target = target;

    target.rcvMyPaperView = Utils.findRequiredViewAsType(source, R.id.rcv_mypaper_view, "field 'rcvMyPaperView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongQuePaperSortPage target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMyPaperView = null;
  }
}
