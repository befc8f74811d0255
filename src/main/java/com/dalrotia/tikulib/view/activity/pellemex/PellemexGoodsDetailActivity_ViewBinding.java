/*
 * Binds the goods detail activity's title bar on top of the base web view bindings; unbind clears
 * it and then lets the base binding clear its own fields.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseWebviewActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class PellemexGoodsDetailActivity_ViewBinding extends BaseWebviewActivity_ViewBinding {
  private PellemexGoodsDetailActivity target;

  @UiThread
  public PellemexGoodsDetailActivity_ViewBinding(PellemexGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PellemexGoodsDetailActivity_ViewBinding(PellemexGoodsDetailActivity target, View source) {
    // The base binding runs first, so inherited fields are bound before the title bar.
    super(target, source);

    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    PellemexGoodsDetailActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;

    super.unbind();
  }
}
