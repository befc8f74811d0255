/*
 * Binds the activity's title bar and answer edit field to views looked up by id, then clears both
 * fields on unbind, so unbind must follow binding and run only once.
 */
package com.dalrotia.practice.activity.shenlun.answersheet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.MockSubjectiveEditText;

public class SubjectiveEditActivity_ViewBinding implements Unbinder {
  public SubjectiveEditActivity target;

  @UiThread
  public SubjectiveEditActivity_ViewBinding(SubjectiveEditActivity target) {
    // Searching from the decor view lets the ids be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectiveEditActivity_ViewBinding(SubjectiveEditActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is absent or the view has another type.
    target.subjectiveSaveTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'subjectiveSaveTitle'", ECommonTitleBar.class);
    target.subjectEdit = Utils.findRequiredViewAsType(source, R.id.et_subjective_edit, "field 'subjectEdit'", MockSubjectiveEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectiveEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call hit the exception above.
    this.target = null;

    target.subjectiveSaveTitle = null;
    target.subjectEdit = null;
  }
}
