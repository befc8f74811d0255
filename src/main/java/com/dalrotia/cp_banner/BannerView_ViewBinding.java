package com.dalrotia.cp_banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class BannerView_ViewBinding implements Unbinder {
  public BannerView target;

  public View moreView;

  @UiThread
  public BannerView_ViewBinding(BannerView target) {
    this(target, target);
  }

  @UiThread
  public BannerView_ViewBinding(final BannerView target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.outIndicator = Utils.findRequiredViewAsType(source, R.id.outIndicator, "field 'outIndicator'", RectangleIndicator.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", ViewGroup.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.subTitleTV = Utils.findRequiredViewAsType(source, R.id.contentTV, "field 'subTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreTV, "field 'moreTV' and method 'onMore'");
    target.moreTV = Utils.castView(view, R.id.moreTV, "field 'moreTV'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore(p0);
      }
    });
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.moreLayout, "field 'moreLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.outIndicator = null;
    target.titleLayout = null;
    target.titleTV = null;
    target.subTitleTV = null;
    target.moreTV = null;
    target.moreLayout = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
