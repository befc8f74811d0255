/*
 * Connects the four SLEAnswerDialogFragment view fields to the title, close icon, answer card list
 * and submit row of the given root view, and clears them in unbind. The fragment's initView and
 * initListener call methods on these fields, so binding must happen before those methods run or
 * they would hit null fields.
 */
package com.dalrotia.practice.fragment.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class SLEAnswerDialogFragment_ViewBinding implements Unbinder {
  public SLEAnswerDialogFragment fragment;

  @UiThread
  public SLEAnswerDialogFragment_ViewBinding(SLEAnswerDialogFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup checks both that the view exists and that it has the expected type, and fails
    // with the field name in the message if either check fails.
    fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    fragment.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    fragment.rlvAnswerCard = Utils.findRequiredViewAsType(source, R.id.rlv_answer_card, "field 'rlvAnswerCard'", RecyclerView.class);
    fragment.rlAtOncePaper = Utils.findRequiredViewAsType(source, R.id.rl_at_once_paper, "field 'rlAtOncePaper'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SLEAnswerDialogFragment fragment = this.fragment;
    // Clearing the fragment reference first makes a second unbind throw instead of nulling the
    // fields again.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tvTitle = null;
    fragment.ivClose = null;
    fragment.rlvAnswerCard = null;
    fragment.rlAtOncePaper = null;
  }
}
