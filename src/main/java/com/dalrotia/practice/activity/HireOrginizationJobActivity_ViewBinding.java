/*
 * Binds the three views that HireOrginizationJobActivity annotates by looking up their ids under a
 * root view and writing them into the activity's public fields, then clears those fields again on
 * unbind.
 */
package com.dalrotia.practice.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.view.widget.SideLetterBar;

public class HireOrginizationJobActivity_ViewBinding implements Unbinder {
  public HireOrginizationJobActivity target;

  @UiThread
  public HireOrginizationJobActivity_ViewBinding(HireOrginizationJobActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HireOrginizationJobActivity_ViewBinding(HireOrginizationJobActivity target, View source) {
    this.target = target;

    // The description string is used in the error raised when a required view is missing or has
    // another type.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.hire_organization_title, "field 'commonTitleBar'", ECommonTitleBar.class);
    target.rvHireOrganization = Utils.findRequiredViewAsType(source, R.id.rv_hire_organization, "field 'rvHireOrganization'", RecyclerView.class);
    target.slb = Utils.findRequiredViewAsType(source, R.id.slb, "field 'slb'", SideLetterBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HireOrginizationJobActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.rvHireOrganization = null;
    target.slb = null;
  }
}
