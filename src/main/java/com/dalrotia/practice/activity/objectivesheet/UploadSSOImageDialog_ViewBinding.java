/*
 * Connects the six view fields of `UploadSSOImageDialog` to the views with matching ids in a
 * source view, and clears them again in `unbind`. The one-argument constructor uses the dialog
 * window's decor view as that source. Each field is required, so the binding fails at construction
 * if a view is missing or has the wrong type. `unbind` may run only once.
 */
package com.dalrotia.practice.activity.objectivesheet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.MagicProgressCircle;
import com.dalrotia.view.widget.ShapeTextView;

public class UploadSSOImageDialog_ViewBinding implements Unbinder {
  public UploadSSOImageDialog target;

  @UiThread
  public UploadSSOImageDialog_ViewBinding(UploadSSOImageDialog target) {
    // The dialog must already have a window, since the whole decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadSSOImageDialog_ViewBinding(UploadSSOImageDialog target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is absent or the view is not
    // the given type.
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", MagicProgressCircle.class);
    target.rlUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rlUpload'", ConstraintLayout.class);
    target.rlTimeDown = Utils.findRequiredViewAsType(source, R.id.rl_time_down, "field 'rlTimeDown'", RelativeLayout.class);
    target.showTimeDown = Utils.findRequiredViewAsType(source, R.id.tv_show_time_down, "field 'showTimeDown'", TextView.class);
    target.shapeText = Utils.findRequiredViewAsType(source, R.id.shape_text, "field 'shapeText'", ShapeTextView.class);
    target.tvCurrentProgress = Utils.findRequiredViewAsType(source, R.id.tv_current_progress, "field 'tvCurrentProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadSSOImageDialog target = this.target;
    // A second `unbind` throws instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later call hits the check above.
    this.target = null;

    // After this, dialog code that touches these fields meets null views.
    target.viewProgress = null;
    target.rlUpload = null;
    target.rlTimeDown = null;
    target.showTimeDown = null;
    target.shapeText = null;
    target.tvCurrentProgress = null;
  }
}
