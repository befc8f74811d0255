/*
 * Connects a result-row holder to its inflated row. The constructor looks up three views in source
 * by id, casts each to its field's type and stores it in the holder. unbind later clears those
 * fields.
 */
package com.pelvavex.livingroom.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class ChartAdapter$CustomRViewHolder_ViewBinding implements Unbinder {
  public ChartAdapter.CustomRViewHolder target;

  @UiThread
  public ChartAdapter$CustomRViewHolder_ViewBinding(ChartAdapter.CustomRViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing view fails here, and the quoted field name appears in
    // the error message.
    target.datijieguo = Utils.findRequiredViewAsType(source, R.id.datijieguo_linearlayout, "field 'datijieguo'", LinearLayout.class);
    target.zhengquedaan_content = Utils.findRequiredViewAsType(source, R.id.zhengquedaan_content, "field 'zhengquedaan_content'", TextView.class);
    target.datijieguo_content = Utils.findRequiredViewAsType(source, R.id.datijieguo_content, "field 'datijieguo_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartAdapter.CustomRViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datijieguo = null;
    target.zhengquedaan_content = null;
    target.datijieguo_content = null;
  }
}
