/*
 * Binds the five teacher-panel views of a LivingTeacherBottomModular from a source view into its
 * fields, and clears them again. The constructor looks up each view by id and by type. unbind
 * nulls the same fields and can succeed only once for each binding.
 */
package com.pelvavex.livingroom.modular;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class LivingTeacherBottomModular_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields; it is set to null as unbinding starts, and that marks the
   * binding as cleared.
   */
  public LivingTeacherBottomModular target;

  @UiThread
  public LivingTeacherBottomModular_ViewBinding(LivingTeacherBottomModular target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the
    // requested class; the quoted field name goes into that error message.
    target.teacherImg = Utils.findRequiredViewAsType(source, R.id.teacherImg, "field 'teacherImg'", CircleImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.teacherFlowersNum = Utils.findRequiredViewAsType(source, R.id.teacherFlowersNum, "field 'teacherFlowersNum'", TextView.class);
    target.teacherCoinNum = Utils.findRequiredViewAsType(source, R.id.teacherCoinNum, "field 'teacherCoinNum'", TextView.class);
    target.privateLetter = Utils.findRequiredViewAsType(source, R.id.privateLetter, "field 'privateLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingTeacherBottomModular target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherImg = null;
    target.teacherName = null;
    target.teacherFlowersNum = null;
    target.teacherCoinNum = null;
    target.privateLetter = null;
  }
}
