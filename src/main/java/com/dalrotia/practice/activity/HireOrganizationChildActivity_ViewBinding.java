/*
 * Finds the title bar, the list and the letter bar of HireOrganizationChildActivity by id and
 * stores them in its public fields, and unbind nulls them again. The one-argument constructor
 * searches the window's decor view, so it needs the content view in place. A missing id or a view
 * of another type makes the lookup throw, naming the field.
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

public class HireOrganizationChildActivity_ViewBinding implements Unbinder {
  public HireOrganizationChildActivity target;

  @UiThread
  public HireOrganizationChildActivity_ViewBinding(HireOrganizationChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HireOrganizationChildActivity_ViewBinding(HireOrganizationChildActivity target,
      View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.hire_organization_title, "field 'commonTitleBar'", ECommonTitleBar.class);
    target.rvHireOrganization = Utils.findRequiredViewAsType(source, R.id.rv_hire_organization, "field 'rvHireOrganization'", RecyclerView.class);
    target.slb = Utils.findRequiredViewAsType(source, R.id.slb, "field 'slb'", SideLetterBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HireOrganizationChildActivity target = this.target;
    // Setting target to null before the fields makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.rvHireOrganization = null;
    target.slb = null;
  }
}
