/*
 * ButterKnife binding for the base fragment: the constructor looks up the required RecyclerView in
 * the given source view and stores it on the target, and unbind clears it. unbind works once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.dalrotia.tikulib.view.fragment.mypaper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class BaseMyPaperExerciseFragment_ViewBinding implements Unbinder {
  public BaseMyPaperExerciseFragment target;

  @UiThread
  public BaseMyPaperExerciseFragment_ViewBinding(BaseMyPaperExerciseFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMyPaperExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
