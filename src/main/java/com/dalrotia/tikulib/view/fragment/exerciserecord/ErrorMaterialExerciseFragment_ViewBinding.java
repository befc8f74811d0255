/*
 * Binds the material title and material text views on top of the fields the parent binding class
 * attaches, and clears them on unbind.
 */
package com.dalrotia.tikulib.view.fragment.exerciserecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class ErrorMaterialExerciseFragment_ViewBinding extends BaseErrorRecordFragment_ViewBinding {
  public ErrorMaterialExerciseFragment target;

  @UiThread
  public ErrorMaterialExerciseFragment_ViewBinding(ErrorMaterialExerciseFragment target,
      View source) {
    // The parent binds the base fragment's fields before this class binds its own.
    super(target, source);

    this.target = target;

    target.tvMypaperExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_mypaper_exercise_title, "field 'tvMypaperExerciseTitle'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorMaterialExerciseFragment target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMypaperExerciseTitle = null;
    target.tvMaterial = null;

    // The parent's unbinding runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
