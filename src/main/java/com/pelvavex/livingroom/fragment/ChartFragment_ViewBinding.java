/*
 * Binds the fields of a ChartFragment to fifteen views in its layout: a RecyclerView, a refresh
 * layout, panels for results and reconnecting, and a message counter. The constructor looks up
 * each id in the source view and assigns it to its field. unbind reverses this by clearing every
 * field. Binding must happen before the fragment reads these fields, and unbinding once its view
 * is gone.
 */
package com.pelvavex.livingroom.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvavex.livingroom.R;

import pl.droidsonroids.gif.GifImageView;

public class ChartFragment_ViewBinding implements Unbinder {
  public ChartFragment target;

  @UiThread
  public ChartFragment_ViewBinding(ChartFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or its view is not
    // of the stated class, so the layout and the field types must match.
    target.chartLv = Utils.findRequiredViewAsType(source, R.id.chartLv, "field 'chartLv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mFlRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'mFlRoot'", FrameLayout.class);
    target.mIvSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    target.datijieguo_dialog = Utils.findRequiredViewAsType(source, R.id.datijieguo_dialog, "field 'datijieguo_dialog'", LinearLayout.class);
    target.datijieguo_content = Utils.findRequiredViewAsType(source, R.id.datijieguo_content, "field 'datijieguo_content'", TextView.class);
    target.zhengquedaan_content = Utils.findRequiredViewAsType(source, R.id.zhengquedaan_content, "field 'zhengquedaan_content'", TextView.class);
    // The field name and the resource id are spelled differently, so a search by the field name
    // alone will not find the id.
    target.datijieguo_dialog_close = Utils.findRequiredViewAsType(source, R.id.datijieguo_dailog_close, "field 'datijieguo_dialog_close'", ImageButton.class);
    // netimga must be a GifImageView in the layout, while netimgb only needs to be a plain
    // ImageView.
    target.netimga = Utils.findRequiredViewAsType(source, R.id.netimga, "field 'netimga'", GifImageView.class);
    target.netimgb = Utils.findRequiredViewAsType(source, R.id.netimgb, "field 'netimgb'", ImageView.class);
    target.tvConnecting = Utils.findRequiredViewAsType(source, R.id.tv_connecting, "field 'tvConnecting'", TextView.class);
    target.tvToReConnect = Utils.findRequiredViewAsType(source, R.id.tv_toReConnect, "field 'tvToReConnect'", TextView.class);
    target.rlImreconnect = Utils.findRequiredViewAsType(source, R.id.rl_imreconnect, "field 'rlImreconnect'", RelativeLayout.class);
    target.msgNumTv = Utils.findRequiredViewAsType(source, R.id.msgNumTv, "field 'msgNumTv'", TextView.class);
    target.msgNumLayout = Utils.findRequiredViewAsType(source, R.id.msgNumLayout, "field 'msgNumLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field cleared first, so a second unbind call sees null
    // and throws.
    ChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the fragment's references to views that belong to a
    // destroyed view hierarchy.
    target.chartLv = null;
    target.refreshLayout = null;
    target.mFlRoot = null;
    target.mIvSetting = null;
    target.datijieguo_dialog = null;
    target.datijieguo_content = null;
    target.zhengquedaan_content = null;
    target.datijieguo_dialog_close = null;
    target.netimga = null;
    target.netimgb = null;
    target.tvConnecting = null;
    target.tvToReConnect = null;
    target.rlImreconnect = null;
    target.msgNumTv = null;
    target.msgNumLayout = null;
  }
}
