/*
 * Connects the three view fields of CourseTeachersAdapter.FeatureHolder to the views in a teacher
 * row and later clears them. ButterKnife.bind(holder, itemView) in the holder's constructor finds
 * this class by name and calls its constructor. unbind nulls the fields and may run only once per
 * instance.
 */
package com.pelvavex.course_details.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class CourseTeachersAdapter$FeatureHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared, so a second unbind throws.
   */
  public CourseTeachersAdapter.FeatureHolder holder;

  @UiThread
  public CourseTeachersAdapter$FeatureHolder_ViewBinding(CourseTeachersAdapter.FeatureHolder holder,
      View source) {
    this.holder = holder;

    holder.teacher_img = Utils.findRequiredViewAsType(source, R.id.teacher_img, "field 'teacher_img'", CircleImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'name'", TextView.class);
    holder.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTeachersAdapter.FeatureHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.teacher_img = null;
    holder.name = null;
    holder.ll_teacher = null;
  }
}
