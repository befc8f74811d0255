/*
 * Connects the MixedPaperZhuGuanNoMaterialFragment view fields to views in its layout and clears
 * them again. The constructor looks up both views in the given root view, and unbind nulls them
 * and drops the fragment reference.
 */
package com.dalrotia.practice.fragment.evaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class MixedPaperZhuGuanNoMaterialFragment_ViewBinding implements Unbinder {
  public MixedPaperZhuGuanNoMaterialFragment fragment;

  @UiThread
  public MixedPaperZhuGuanNoMaterialFragment_ViewBinding(
      MixedPaperZhuGuanNoMaterialFragment fragment, View source) {
    this.fragment = fragment;

    // A required lookup fails with a message naming the field if the id is missing or the view has
    // the wrong type.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.placeHolder = Utils.findRequiredView(source, R.id.place_holder, "field 'placeHolder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MixedPaperZhuGuanNoMaterialFragment fragment = this.fragment;
    // Because the reference is cleared before the fields, a second unbind throws instead of
    // passing silently.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recyclerView = null;
    fragment.placeHolder = null;
  }
}
