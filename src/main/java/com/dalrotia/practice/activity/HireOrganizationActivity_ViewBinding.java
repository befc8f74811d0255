/*
 * Finds the title bar, the list and the letter bar of HireOrganizationActivity by id and writes
 * them into its public fields, and unbind sets them back to null. The one-argument constructor
 * searches the window's decor view, so the layout must be set first. A missing id or a view of the
 * wrong type makes the lookup throw, with the field name in the message.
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

public class HireOrganizationActivity_ViewBinding implements Unbinder {
  public HireOrganizationActivity target;

  @UiThread
  public HireOrganizationActivity_ViewBinding(HireOrganizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HireOrganizationActivity_ViewBinding(HireOrganizationActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.hire_organization_title, "field 'commonTitleBar'", ECommonTitleBar.class);
    target.rvHireOrganization = Utils.findRequiredViewAsType(source, R.id.rv_hire_organization, "field 'rvHireOrganization'", RecyclerView.class);
    target.slb = Utils.findRequiredViewAsType(source, R.id.slb, "field 'slb'", SideLetterBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HireOrganizationActivity target = this.target;
    // Clearing target first means a second unbind call is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.rvHireOrganization = null;
    target.slb = null;
  }
}
