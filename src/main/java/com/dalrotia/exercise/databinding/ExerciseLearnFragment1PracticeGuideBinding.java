/*
 * Holds direct references to the views of the exercise_learn_fragment_1_practice_guide layout: a
 * RelativeLayout root with seven TextViews and one ImageView. Both inflate overloads build the
 * tree and hand its root to bind. bind finds each child by id in a fixed order and either returns
 * a filled instance or throws. An instance keeps no other state, so each one belongs to the single
 * tree it was bound to.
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

public final class ExerciseLearnFragment1PracticeGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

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

  public ExerciseLearnFragment1PracticeGuideBinding(@NonNull RelativeLayout root,
      @NonNull TextView iKnown, @NonNull TextView index1, @NonNull TextView index2,
      @NonNull TextView index3, @NonNull TextView index4, @NonNull TextView jumpGuide,
      @NonNull ImageView switchExercise, @NonNull TextView title) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ExerciseLearnFragment1PracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to produce layout params from,
    // and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLearnFragment1PracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as the source of layout params, so inflate returns the
    // layout's own root rather than the parent; bind needs that root because it casts it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.exercise_learn_fragment_1_practice_guide, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLearnFragment1PracticeGuideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found and
    // skips every later lookup.
    missingId: {
      id = R.id.i_known;
      // findViewById searches rootView and all its descendants; a view found under this id but of
      // another class throws ClassCastException here rather than reaching the null check.
      TextView iKnown = (TextView) rootView.findViewById(id);
      if (iKnown == null) {
        break missingId;
      }

      id = R.id.index1;
      TextView index1 = (TextView) rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      TextView index2 = (TextView) rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index3;
      TextView index3 = (TextView) rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index4;
      TextView index4 = (TextView) rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.jump_guide;
      TextView jumpGuide = (TextView) rootView.findViewById(id);
      if (jumpGuide == null) {
        break missingId;
      }

      id = R.id.switch_exercise;
      ImageView switchExercise = (ImageView) rootView.findViewById(id);
      if (switchExercise == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout or a subclass, or this cast throws.
      return new ExerciseLearnFragment1PracticeGuideBinding((RelativeLayout) rootView, iKnown,
          index1, index2, index3, index4, jumpGuide, switchExercise, title);
    }
    // Example: with i_known present and index1 absent, the second lookup breaks with id equal to
    // R.id.index1, and the message ends with its full name in the form package:id/index1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
