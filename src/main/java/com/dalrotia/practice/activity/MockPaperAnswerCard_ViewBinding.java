/*
 * Binds the activity's three annotated views by id from a root view and clears them again on
 * unbind. The two count views are not part of this binding; the activity looks them up itself.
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

public class MockPaperAnswerCard_ViewBinding implements Unbinder {
  private MockPaperAnswerCard target;

  @UiThread
  public MockPaperAnswerCard_ViewBinding(MockPaperAnswerCard target) {
    // Without an explicit root, the views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockPaperAnswerCard_ViewBinding(MockPaperAnswerCard target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type; the string only names the field in the error
    // raised otherwise.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.submitPager = Utils.findRequiredViewAsType(source, R.id.submit_pager, "field 'submitPager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockPaperAnswerCard target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_close = null;
    target.submitPager = null;
  }
}
