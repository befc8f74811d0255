/*
 * Binds the three views of PaperAnswerCard from a root view into its public fields and clears them
 * again on unbind; the one-argument constructor uses the activity's window decor view as that
 * root.
 */
package com.dalrotia.practice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class PaperAnswerCard_ViewBinding implements Unbinder {
  public PaperAnswerCard target;

  @UiThread
  public PaperAnswerCard_ViewBinding(PaperAnswerCard target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperAnswerCard_ViewBinding(PaperAnswerCard target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.submitPager = Utils.findRequiredViewAsType(source, R.id.submit_pager, "field 'submitPager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperAnswerCard target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_close = null;
    target.submitPager = null;
  }
}
