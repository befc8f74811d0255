/*
 * Attaches and detaches NewMaterialExerciseFrament's spacer and option list. The spacer is found
 * by id as a plain View, the list is found and cast to RecyclerView, and unbind nulls both fields.
 */
package com.dalrotia.practice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class NewMaterialExerciseFrament_ViewBinding implements Unbinder {
  public NewMaterialExerciseFrament target;

  @UiThread
  public NewMaterialExerciseFrament_ViewBinding(NewMaterialExerciseFrament target, View source) {
    this.target = target;

    target.spaceHold = Utils.findRequiredView(source, R.id.holder_space, "field 'spaceHold'");
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMaterialExerciseFrament target = this.target;
    // A repeated unbind throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceHold = null;
    target.options = null;
  }
}
