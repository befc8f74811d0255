/*
 * Binds the single RecyclerView of CourseDetailTaocanneirongFragment from the id
 * couserdetial_taocanneirong, throwing if that id is missing or not a RecyclerView. unbind clears
 * it and may run only once: the target is nulled first, so a second call throws
 * IllegalStateException.
 */
package com.pelvavex.course_details.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;

public class CourseDetailTaocanneirongFragment_ViewBinding implements Unbinder {
  public CourseDetailTaocanneirongFragment target;

  @UiThread
  public CourseDetailTaocanneirongFragment_ViewBinding(
      CourseDetailTaocanneirongFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.couserdetial_taocanneirong, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailTaocanneirongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
