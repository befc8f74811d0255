/*
 * Binds the exercise_fragment_1_practice_guide layout, whose root is a RelativeLayout, to eight
 * typed child fields. The inflate overloads build the tree and always route it through bind. bind
 * either finds every required id or throws, so a constructed binding never holds a missing view.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

/**
 * Each field is set once by the constructor and cannot be pointed at another tree afterwards.
 */
public final class ExerciseFragment1PracticeGuideBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so the layout root must be that class or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView iKnown;

  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView index3;

  @NonNull
  public final TextView index4;

  @NonNull
  public final TextView jumpGuide;

  @NonNull
  public final ImageView switchExercise;

  @NonNull
  public final TextView title;

  /**
   * Parameter order must match the call in bind. Seven of the eight children are TextView, so a
   * swapped argument would compile and go unnoticed.
   */
  public ExerciseFragment1PracticeGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView iKnown, @NonNull TextView index1, @NonNull TextView index2,
      @NonNull TextView index3, @NonNull TextView index4, @NonNull TextView jumpGuide,
      @NonNull ImageView switchExercise, @NonNull TextView title) {
    this.rootView = rootView;
    this.iKnown = iKnown;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.jumpGuide = jumpGuide;
    this.switchExercise = switchExercise;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragment1PracticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragment1PracticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind needs. The parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.exercise_fragment_1_practice_guide, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragment1PracticeGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup leaves the block with id still set to the failing id. For example, if
    // i_known through index4 resolve but jump_guide does not, the exception names jump_guide.
    missingId: {
      id = R.id.i_known;
      TextView iKnown = rootView.findViewById(id);
      if (iKnown == null) {
        break missingId;
      }

      id = R.id.index1;
      TextView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      TextView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index3;
      TextView index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index4;
      TextView index4 = rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.jump_guide;
      TextView jumpGuide = rootView.findViewById(id);
      if (jumpGuide == null) {
        break missingId;
      }

      id = R.id.switch_exercise;
      ImageView switchExercise = rootView.findViewById(id);
      if (switchExercise == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ExerciseFragment1PracticeGuideBinding((RelativeLayout) rootView, iKnown, index1,
          index2, index3, index4, jumpGuide, switchExercise, title);
    }
    // This line is reached only through a break, because the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
