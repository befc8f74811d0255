/*
 * Attaches click handling to the two buttons of PracticeGuideFragment1. The constructor finds each
 * view by id, keeps it in a field and routes its clicks to the fragment's onClick. unbind removes
 * both listeners and drops the references.
 */
package com.dalrotia.practice.fragment.guide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class PracticeGuideFragment1_ViewBinding implements Unbinder {
  public PracticeGuideFragment1 target;

  public View jumpGuideView;

  public View iKnownView;

  @UiThread
  public PracticeGuideFragment1_ViewBinding(final PracticeGuideFragment1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jump_guide, "method 'onClick'");
    this.jumpGuideView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap cannot advance two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.i_known, "method 'onClick'");
    this.iKnownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    jumpGuideView.setOnClickListener(null);
    jumpGuideView = null;
    iKnownView.setOnClickListener(null);
    iKnownView = null;
  }
}
