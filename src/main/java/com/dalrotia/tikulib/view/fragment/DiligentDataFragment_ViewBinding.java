/*
 * Binds DiligentDataFragment's layout views to its public fields by id, and unbind sets them back
 * to null. Each findRequired call fails when the id is missing or has the wrong type, and its
 * message names the field.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class DiligentDataFragment_ViewBinding implements Unbinder {
  public DiligentDataFragment target;

  @UiThread
  public DiligentDataFragment_ViewBinding(DiligentDataFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectName'", TextView.class);
    // line is bound as a plain View because it only serves as the popup anchor.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiligentDataFragment target = this.target;
    // Unbinding works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorView = null;
    target.subjectName = null;
    target.line = null;
    target.contentLl = null;
  }
}
