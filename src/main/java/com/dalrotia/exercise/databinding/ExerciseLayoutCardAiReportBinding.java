/*
 * Binds the exercise_layout_card_ai_report layout: a LinearLayout root and five views found by id,
 * two of which are ImpactTextView. inflate produces the root, and bind checks each id in turn. The
 * constructor runs only if all five ids are found; otherwise a NullPointerException names the
 * first id that is absent.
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
import com.dalrotia.view.widget.ImpactTextView;

public final class ExerciseLayoutCardAiReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field holds the TextView found under R.id.exercise_book_name; the field name and the id
   * differ, so a search for one does not find the other.
   */
  @NonNull
  public final TextView valtaTroName;

  /**
   * The layout must declare ImpactTextView for this id, or the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImpactTextView tvAiExerciseRight;

  @NonNull
  public final ImpactTextView tvAiExerciseTime;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvSubmitTime;

  public ExerciseLayoutCardAiReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView valtaTroName, @NonNull ImpactTextView tvAiExerciseRight,
      @NonNull ImpactTextView tvAiExerciseTime, @NonNull TextView tvDifficulty,
      @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.valtaTroName = valtaTroName;
    this.tvAiExerciseRight = tvAiExerciseRight;
    this.tvAiExerciseTime = tvAiExerciseTime;
    this.tvDifficulty = tvDifficulty;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutCardAiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutCardAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the LayoutParams type; attachToParent decides below whether the root is
    // actually added, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_card_ai_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutCardAiReportBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // Example: if tv_difficulty is absent, the first three lookups succeed, the fourth breaks out
    // with id set to R.id.tv_difficulty, and that name ends up in the message.
    missingId: {
      id = R.id.exercise_book_name;
      TextView valtaTroName = rootView.findViewById(id);
      if (valtaTroName == null) {
        break missingId;
      }

      id = R.id.tv_ai_exercise_right;
      ImpactTextView tvAiExerciseRight = rootView.findViewById(id);
      if (tvAiExerciseRight == null) {
        break missingId;
      }

      id = R.id.tv_ai_exercise_time;
      ImpactTextView tvAiExerciseTime = rootView.findViewById(id);
      if (tvAiExerciseTime == null) {
        break missingId;
      }

      id = R.id.tv_difficulty;
      TextView tvDifficulty = rootView.findViewById(id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type that holds all five ids fails
      // here with ClassCastException.
      return new ExerciseLayoutCardAiReportBinding((LinearLayout) rootView, valtaTroName,
          tvAiExerciseRight, tvAiExerciseTime, tvDifficulty, tvSubmitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
