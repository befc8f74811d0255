/*
 * Looks up the related-course list and the two status layouts of CourseDetailXiangGuanFragment in
 * the inflated view and stores them in its fields. Binding throws if an id is missing or has the
 * wrong view type, and unbind clears those fields and the target.
 */
package com.pelvavex.course_details.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;

public class CourseDetailXiangGuanFragment_ViewBinding implements Unbinder {
  public CourseDetailXiangGuanFragment target;

  @UiThread
  public CourseDetailXiangGuanFragment_ViewBinding(CourseDetailXiangGuanFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.couserdetial_xiangguanliebiao, "field 'mRecyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.llNoNet, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailXiangGuanFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llNoData = null;
    target.llNoNet = null;
  }
}
