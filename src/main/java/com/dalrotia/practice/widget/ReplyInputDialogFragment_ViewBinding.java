/*
 * Binds the three view fields of ReplyInputDialogFragment to views found by id in the given source
 * view, and clears them again on unbind.
 */
package com.dalrotia.practice.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;

public class ReplyInputDialogFragment_ViewBinding implements Unbinder {
  public ReplyInputDialogFragment target;

  @UiThread
  public ReplyInputDialogFragment_ViewBinding(ReplyInputDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, naming the
    // field in the message.
    target.etEditView = Utils.findRequiredViewAsType(source, R.id.et_edit_view, "field 'etEditView'", EditText.class);
    target.showTextChange = Utils.findRequiredViewAsType(source, R.id.tv_show_text_change, "field 'showTextChange'", TextView.class);
    target.btnReplay = Utils.findRequiredViewAsType(source, R.id.tv_shape_view, "field 'btnReplay'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyInputDialogFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEditView = null;
    target.showTextChange = null;
    target.btnReplay = null;
  }
}
