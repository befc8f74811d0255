/*
 * Butter Knife binding for the address list screens. The constructor finds the title bar, list,
 * add button and error view by id and assigns them to the activity; unbind clears them.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.view.widget.ShapeTextView;

public class BaseAddressActivity_ViewBinding implements Unbinder {
  public BaseAddressActivity target;

  @UiThread
  public BaseAddressActivity_ViewBinding(BaseAddressActivity target) {
    // With no source given, the decor view is searched, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAddressActivity_ViewBinding(BaseAddressActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws an IllegalStateException naming the field.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitleBar.class);
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.shape_add_address, "field 'addAddress'", ShapeTextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAddressActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitle = null;
    target.rvAddressList = null;
    target.addAddress = null;
    target.errorView = null;
  }
}
