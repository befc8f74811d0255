/*
 * Binds the three required children of the exercise_activity_paper_correcting layout to final
 * fields: an icon and two text views under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind. bind looks the children up in order and returns the binding only when
 * all three exist; otherwise it throws, naming the first missing id.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseActivityPaperCorrectingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView correctingIcon;

  @NonNull
  public final TextView goBackToPaperList;

  @NonNull
  public final TextView paperCorrectTip;

  public ExerciseActivityPaperCorrectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView correctingIcon, @NonNull TextView goBackToPaperList,
      @NonNull TextView paperCorrectTip) {
    this.rootView = rootView;
    this.correctingIcon = correctingIcon;
    this.goBackToPaperList = goBackToPaperList;
    this.paperCorrectTip = paperCorrectTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityPaperCorrectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. The inflater itself never attaches, so the
   * binding's root is the layout root either way.
   */
  @NonNull
  public static ExerciseActivityPaperCorrectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_activity_paper_correcting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityPaperCorrectingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order correcting_icon, go_back_to_paper_list, paper_correct_tip; when
    // several are missing, the first in this order is reported.
    missingId: {
      id = R.id.correcting_icon;
      ImageView correctingIcon = rootView.findViewById(id);
      if (correctingIcon == null) {
        break missingId;
      }

      id = R.id.go_back_to_paper_list;
      TextView goBackToPaperList = rootView.findViewById(id);
      if (goBackToPaperList == null) {
        break missingId;
      }

      id = R.id.paper_correct_tip;
      TextView paperCorrectTip = rootView.findViewById(id);
      if (paperCorrectTip == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups succeed, so a root of another type
      // fails here with ClassCastException instead of the missing-view message.
      return new ExerciseActivityPaperCorrectingBinding((ConstraintLayout) rootView, correctingIcon,
          goBackToPaperList, paperCorrectTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
