/*
 * Binds the fragment's recyclerview field to the view with id recyclerview inside the source view
 * at construction, and unbind clears that field again. The target reference is nulled on the first
 * unbind, so a second call throws IllegalStateException instead of touching the fragment.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class TiKuSdkValtaTroShelfFragment_ViewBinding implements Unbinder {
  private TiKuSdkValtaTroShelfFragment target;

  @UiThread
  public TiKuSdkValtaTroShelfFragment_ViewBinding(TiKuSdkValtaTroShelfFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiKuSdkValtaTroShelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
