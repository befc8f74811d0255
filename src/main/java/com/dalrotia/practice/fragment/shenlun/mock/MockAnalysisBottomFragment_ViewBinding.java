/*
 * Binds and clears the view fields of MockAnalysisBottomFragment from an inflated view tree. The
 * constructor looks up each id with findRequiredViewAsType, which throws if a view is missing or
 * of another class, and stores the result in the target's fields. unbind nulls those fields and
 * the stored target, and a second call throws.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class MockAnalysisBottomFragment_ViewBinding implements Unbinder {
  public MockAnalysisBottomFragment target;

  @UiThread
  public MockAnalysisBottomFragment_ViewBinding(MockAnalysisBottomFragment target, View source) {
    this.target = target;

    // This binds the same seven ids as the StyleB binding but adds rl_exercise_video as a
    // RelativeLayout in place of ll_input.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
    target.elevatorLl = Utils.findRequiredViewAsType(source, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
    target.zuoDaFenXi = Utils.findRequiredViewAsType(source, R.id.zuo_da_fen_xi, "field 'zuoDaFenXi'", TextView.class);
    target.daAnJieXi = Utils.findRequiredViewAsType(source, R.id.da_an_jie_xi, "field 'daAnJieXi'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlExerciseVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video, "field 'rlExerciseVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockAnalysisBottomFragment target = this.target;
    // A null target means unbind already ran, so a repeated call raises IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call hits the check above.
    this.target = null;

    target.title = null;
    target.content = null;
    target.devideLine = null;
    target.elevatorLl = null;
    target.zuoDaFenXi = null;
    target.daAnJieXi = null;
    target.recyclerView = null;
    target.rlExerciseVideo = null;
  }
}
