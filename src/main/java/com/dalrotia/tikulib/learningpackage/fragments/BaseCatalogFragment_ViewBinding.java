/*
 * Binds BaseCatalogFragment's views: the constructor finds five required views in the source
 * layout by id and writes them into the fragment's fields, and unbind nulls those fields again.
 * The constructor must run before the fragment touches those fields, and unbind may run only once.
 */
package com.dalrotia.tikulib.learningpackage.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseCatalogFragment_ViewBinding implements Unbinder {
  private BaseCatalogFragment target;

  @UiThread
  public BaseCatalogFragment_ViewBinding(BaseCatalogFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing from source or the view is
    // not of the given class.
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycle_noloadmore, "field 'recyclerview'", RecyclerView.class);
    target.rlCatalogTitle = Utils.findRequiredViewAsType(source, R.id.rl_catalog_title, "field 'rlCatalogTitle'", RelativeLayout.class);
    target.tvCatalogTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvCatalogTitle'", TextView.class);
    target.tvDownloadAll = Utils.findRequiredViewAsType(source, R.id.tv_download_all, "field 'tvDownloadAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCatalogFragment target = this.target;
    // A second unbind throws here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartrefreshlayout = null;
    target.recyclerview = null;
    target.rlCatalogTitle = null;
    target.tvCatalogTitle = null;
    target.tvDownloadAll = null;
  }
}
