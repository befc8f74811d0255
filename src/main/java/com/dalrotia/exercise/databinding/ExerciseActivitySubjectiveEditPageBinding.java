/*
 * Binds the subjective-answer edit page, whose LinearLayout root holds a single required
 * MockSubjectiveEditText. The `inflate` overloads create the layout, optionally add it to a
 * parent, and pass its root to `bind`. `bind` looks up the one id and fails with a
 * NullPointerException naming it if it is missing.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.MockSubjectiveEditText;

public final class ExerciseActivitySubjectiveEditPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MockSubjectiveEditText etSubjectiveEdit;

  public ExerciseActivitySubjectiveEditPageBinding(@NonNull LinearLayout rootView,
      @NonNull MockSubjectiveEditText etSubjectiveEdit) {
    this.rootView = rootView;
    this.etSubjectiveEdit = etSubjectiveEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivitySubjectiveEditPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivitySubjectiveEditPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` keeps the returned view the layout's own root; a true `attachToParent` then requires
    // a non-null `parent` for `addView`.
    View root = inflater.inflate(R.layout.exercise_activity_subjective_edit_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup is made, so the error path can only ever report `et_subjective_edit`.
   */
  @NonNull
  public static ExerciseActivitySubjectiveEditPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_subjective_edit;
      MockSubjectiveEditText etSubjectiveEdit = rootView.findViewById(id);
      if (etSubjectiveEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException even
      // though the edit text was found.
      return new ExerciseActivitySubjectiveEditPageBinding((LinearLayout) rootView, etSubjectiveEdit);
    }
    // The message is the fixed prefix followed by the full resource name, so a missing edit text
    // is identified without a debugger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
