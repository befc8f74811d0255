/*
 * Fills HomeTabPopupDialog's four TextView fields from a root view by id.
 * Utils.findRequiredViewAsType throws when an id is missing or not a TextView, naming the quoted
 * field in the message. unbind clears those fields and lets go of the dialog.
 */
package com.dalrotia.tikulib.view.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class HomeTabPopupDialog_ViewBinding implements Unbinder {
  public HomeTabPopupDialog target;

  @UiThread
  public HomeTabPopupDialog_ViewBinding(HomeTabPopupDialog target, View source) {
    this.target = target;

    target.toScan = Utils.findRequiredViewAsType(source, R.id.dtv_to_san, "field 'toScan'", TextView.class);
    target.toAquireCode = Utils.findRequiredViewAsType(source, R.id.dtv_acquire_code, "field 'toAquireCode'", TextView.class);
    target.dtvTextSearchQuestion = Utils.findRequiredViewAsType(source, R.id.dtv_text_search_question, "field 'dtvTextSearchQuestion'", TextView.class);
    target.toTakePhoto = Utils.findRequiredViewAsType(source, R.id.dtv_take_photo, "field 'toTakePhoto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabPopupDialog target = this.target;
    // The target is cleared on the first unbind, so a second unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toScan = null;
    target.toAquireCode = null;
    target.dtvTextSearchQuestion = null;
    target.toTakePhoto = null;
  }
}
