/*
 * Binds the exercise_layout_subjective_analysis_item layout, which holds one required TextView
 * under a RelativeLayout root. Both inflate methods call bind. bind either returns a binding with
 * the text view found or throws, naming tv_reference_answer_des.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutSubjectiveAnalysisItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView referenceAnswerDesText;

  public ExerciseLayoutSubjectiveAnalysisItemBinding(@NonNull RelativeLayout root,
      @NonNull TextView referenceAnswerDesText) {
    this.root = root;
    this.referenceAnswerDesText = referenceAnswerDesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutSubjectiveAnalysisItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutSubjectiveAnalysisItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_subjective_analysis_item, parent, false);
    // Adding to the parent happens here rather than in the inflater. A true attachToParent with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutSubjectiveAnalysisItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.tv_reference_answer_des;
      TextView referenceAnswerDesText = rootView.findViewById(id);
      if (referenceAnswerDesText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ExerciseLayoutSubjectiveAnalysisItemBinding((RelativeLayout) rootView,
          referenceAnswerDesText);
    }
    // With a single lookup, this message can only ever name tv_reference_answer_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
