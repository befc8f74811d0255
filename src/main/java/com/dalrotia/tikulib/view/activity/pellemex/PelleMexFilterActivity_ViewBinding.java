/*
 * Binds the filter activity's views: the constructors look up the root, close icon, content panel,
 * recycler view and background by resource id and store them in the activity's fields, and unbind
 * clears those fields once.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.PelleMexFilterRecyclerView;

public class PelleMexFilterActivity_ViewBinding implements Unbinder {
  private PelleMexFilterActivity target;

  @UiThread
  public PelleMexFilterActivity_ViewBinding(PelleMexFilterActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelleMexFilterActivity_ViewBinding(PelleMexFilterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or, for typed lookups, of the wrong type, naming
    // the field in the message.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.pelleMexFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.you_ke_filter_recycler_view, "field 'pelleMexFilterRecyclerView'", PelleMexFilterRecyclerView.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PelleMexFilterActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.ivClose = null;
    target.rlContent = null;
    target.pelleMexFilterRecyclerView = null;
    target.viewBg = null;
  }
}
