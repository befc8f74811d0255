/*
 * Attaches the two views the fragment marks with @BindView: the constructor looks each one up by
 * id in source and assigns it to the fragment field, failing if a view is missing or of another
 * type; unbind clears both fields again.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class PelleMexLevelBFrg_ViewBinding implements Unbinder {
  public PelleMexLevelBFrg target;

  @UiThread
  public PelleMexLevelBFrg_ViewBinding(PelleMexLevelBFrg target, View source) {
    this.target = target;

    target.goodsListRcv = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsListRcv'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'errorView'", ViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelleMexLevelBFrg target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsListRcv = null;
    target.errorView = null;
  }
}
