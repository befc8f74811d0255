/*
 * Looks up the answer card's five views by id, stores them in its public fields, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so the
 * content view must already be set. Each lookup throws an exception naming the field if the id is
 * missing or the view has another type.
 */
package com.dalrotia.practice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class HfjgGroupsAnswerCard_ViewBinding implements Unbinder {
  public HfjgGroupsAnswerCard target;

  @UiThread
  public HfjgGroupsAnswerCard_ViewBinding(HfjgGroupsAnswerCard target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HfjgGroupsAnswerCard_ViewBinding(HfjgGroupsAnswerCard target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_answer_card, "field 'title'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.submitPager = Utils.findRequiredViewAsType(source, R.id.submit_pager, "field 'submitPager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HfjgGroupsAnswerCard target = this.target;
    // target is cleared before the fields, so a second unbind call throws here rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llRight = null;
    target.rightImg = null;
    target.mRecyclerView = null;
    target.submitPager = null;
  }
}
