/*
 * Binds exercise_itemview_anlysis_correct_img, pairing its RelativeLayout root with the ImageView
 * found under correct_img. Both inflate overloads delegate to bind. bind throws a
 * NullPointerException naming correct_img when that view is absent, and otherwise builds the
 * binding.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewAnlysisCorrectImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView correctImage;

  public ExerciseItemviewAnlysisCorrectImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView correctImage) {
    this.rootView = rootView;
    this.correctImage = correctImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewAnlysisCorrectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewAnlysisCorrectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    View root = inflater.inflate(R.layout.exercise_itemview_anlysis_correct_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewAnlysisCorrectImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.correct_img;
      // The lookup covers the root and every descendant, and returns null when no view carries the
      // id.
      ImageView correctImage = rootView.findViewById(id);
      if (correctImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ExerciseItemviewAnlysisCorrectImgBinding((RelativeLayout) rootView, correctImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
