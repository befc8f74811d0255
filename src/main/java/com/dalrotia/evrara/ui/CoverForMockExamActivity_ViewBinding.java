/*
 * Fills the activity's write-answer text view by a required lookup under the given root, which
 * defaults to the window's decor view, and clears the field again in unbind.
 */
package com.dalrotia.evrara.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class CoverForMockExamActivity_ViewBinding implements Unbinder {
  public CoverForMockExamActivity target;

  @UiThread
  public CoverForMockExamActivity_ViewBinding(CoverForMockExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoverForMockExamActivity_ViewBinding(CoverForMockExamActivity target, View source) {
    this.target = target;
    target.tvWriteAnswerForMock = Utils.findRequiredViewAsType(source, R.id.mock_exam_tv_write_answer, "field 'tvWriteAnswerForMock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverForMockExamActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvWriteAnswerForMock = null;
  }
}
