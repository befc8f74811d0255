/*
 * Butter Knife binder that fills CoverActivity's two @BindView fields from a view tree and nulls
 * them again on unbind.
 */
package com.dalrotia.evrara.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class CoverActivity_ViewBinding implements Unbinder {
  public CoverActivity target;

  @UiThread
  public CoverActivity_ViewBinding(CoverActivity target) {
    // Without an explicit source, the activity's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoverActivity_ViewBinding(CoverActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.beginDoExercise = Utils.findRequiredViewAsType(source, R.id.begin_do_exercise, "field 'beginDoExercise'", TextView.class);
    target.llWriteAnswer = Utils.findRequiredViewAsType(source, R.id.ll_write_answer, "field 'llWriteAnswer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverActivity target = this.target;
    // The target is cleared before the fields, so a second unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beginDoExercise = null;
    target.llWriteAnswer = null;
  }
}
