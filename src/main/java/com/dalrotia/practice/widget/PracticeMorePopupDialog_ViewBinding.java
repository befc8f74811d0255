/*
 * Binds the five view fields of PracticeMorePopupDialog from a given source view and clears them
 * in unbind, which may run only once.
 */
package com.dalrotia.practice.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class PracticeMorePopupDialog_ViewBinding implements Unbinder {
  public PracticeMorePopupDialog target;

  /**
   * There is no one-argument form, because the fragment is not a View and a source view must be
   * passed in.
   */
  @UiThread
  public PracticeMorePopupDialog_ViewBinding(PracticeMorePopupDialog target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or has another class, so the popup layout must
    // hold all five.
    target.moreFont = Utils.findRequiredViewAsType(source, R.id.more_font, "field 'moreFont'", TextView.class);
    target.tvFlagRl = Utils.findRequiredViewAsType(source, R.id.tv_flagRl, "field 'tvFlagRl'", TextView.class);
    target.eDownLoadView = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'eDownLoadView'", EDownLoadView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.llFlag = Utils.findRequiredViewAsType(source, R.id.ll_flag, "field 'llFlag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeMorePopupDialog target = this.target;
    // A second unbind throws; after the first, the dialog's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreFont = null;
    target.tvFlagRl = null;
    target.eDownLoadView = null;
    target.ivFlag = null;
    target.llFlag = null;
  }
}
