/*
 * Connects ExerciseSmartListActivity's appBarLayout and recyclerView fields to views under a given
 * root and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as that root. The parent binding handles the base activity's fields both when binding and when
 * unbinding.
 */
package com.dalrotia.tikulib.view.activity.valtatro;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseRefreshActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

public class ExerciseSmartListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  public ExerciseSmartListActivity target;

  @UiThread
  public ExerciseSmartListActivity_ViewBinding(ExerciseSmartListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseSmartListActivity_ViewBinding(ExerciseSmartListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists under source or if it is not of the requested type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExerciseSmartListActivity target = this.target;
    // A second unbind throws instead of passing silently; this class's fields are cleared before
    // the parent's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
