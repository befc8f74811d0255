/*
 * Binds the answer-sheet number item layout, which has a single required `TextView`. `inflate`
 * builds the view tree from the layout resource and passes it to `bind`. `bind` finds the text
 * view by id and wraps it together with the `LinearLayout` root. A missing view raises a
 * `NullPointerException` that names the id.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseAnswerSheetNumberItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabNumberView;

  public ExerciseAnswerSheetNumberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabNumberView) {
    this.rootView = rootView;
    this.tabNumberView = tabNumberView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseAnswerSheetNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseAnswerSheetNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params; attaching is done through `addView` and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_answer_sheet_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseAnswerSheetNumberItemBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed to track the failing id; the id is
    // written again inside the error message instead.
    TextView tabNumberView = rootView.findViewById(R.id.tab_number_answer);
    if (tabNumberView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tab_number_answer)));
    }

    // Casting the root throws `ClassCastException` if the layout's root is not a `LinearLayout`.
    return new ExerciseAnswerSheetNumberItemBinding((LinearLayout) rootView, tabNumberView);
  }
}
