/*
 * Finds the five views of the inflated cube layout by id and assigns them to the matching CubeView
 * fields. Utils.findRequiredViewAsType fails the binding when an id is missing or a view has the
 * wrong type. The one-argument constructor searches the CubeView itself. unbind nulls the fields
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.dalrotia.cp_cube;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class CubeView_ViewBinding implements Unbinder {
  public CubeView target;

  @UiThread
  public CubeView_ViewBinding(CubeView target) {
    this(target, target);
  }

  @UiThread
  public CubeView_ViewBinding(CubeView target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", ViewGroup.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'mTitleTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.contentTV, "field 'mContentTV'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.outIndicator = Utils.findRequiredViewAsType(source, R.id.outIndicator, "field 'outIndicator'", RectangleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CubeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mTitleTV = null;
    target.mContentTV = null;
    target.mBanner = null;
    target.outIndicator = null;
  }
}
