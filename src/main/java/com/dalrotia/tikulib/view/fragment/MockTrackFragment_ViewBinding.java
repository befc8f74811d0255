/*
 * Binds MockTrackFragment's five view fields by id from the given root view and sets them back to
 * null on unbind, following ButterKnife's Unbinder contract.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class MockTrackFragment_ViewBinding implements Unbinder {
  private MockTrackFragment target;

  /**
   * Every lookup is required. A missing id or a view of the wrong type makes ButterKnife's Utils
   * throw IllegalStateException, naming the field in the message.
   */
  @UiThread
  public MockTrackFragment_ViewBinding(MockTrackFragment target, View source) {
    this.target = target;

    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLl'", LinearLayout.class);
    target.examName = Utils.findRequiredViewAsType(source, R.id.exam_name, "field 'examName'", TextView.class);
    target.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.applyMockHint = Utils.findRequiredViewAsType(source, R.id.applyMockHint, "field 'applyMockHint'", RelativeLayout.class);
  }

  /**
   * target is cleared before the fields, so a repeated unbind throws IllegalStateException, and
   * afterwards the fragment stops referencing its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MockTrackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLl = null;
    target.examName = null;
    target.devideLine = null;
    target.recyclerView = null;
    target.applyMockHint = null;
  }
}
