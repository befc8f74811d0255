/*
 * Binds the fragment's recyclerView field to the RecyclerView with id R.id.recyclerView and clears
 * it on unbind. The constructor throws if that view is missing or of another type.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class ValtaTroMockBottomFragment_ViewBinding implements Unbinder {
  public ValtaTroMockBottomFragment target;

  @UiThread
  public ValtaTroMockBottomFragment_ViewBinding(ValtaTroMockBottomFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValtaTroMockBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.recyclerView = null;
  }
}
