/*
 * Adds the binding of the recent-studies list on top of the base refresh activity's bindings, and
 * clears it in unbind.
 */
package com.dalrotia.tikulib.view.activity.valtatro;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseRefreshActivity_ViewBinding;

public class ValtaTroRecentActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  public ValtaTroRecentActivity target;

  @UiThread
  public ValtaTroRecentActivity_ViewBinding(ValtaTroRecentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValtaTroRecentActivity_ViewBinding(ValtaTroRecentActivity target, View source) {
    // The base bindings are set up first, then this class's own field.
    super(target, source);

    this.target = target;

    target.studyRecord = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'studyRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ValtaTroRecentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.studyRecord = null;

    // The own field is cleared before the base class releases its bindings.
    super.unbind();
  }
}
