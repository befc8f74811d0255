/*
 * Binds the exercise_learn_fragment_2_practice_guide layout: a RelativeLayout root with ten
 * TextViews and one ImageView, all required. inflate creates the tree, and bind resolves every
 * child by id in the order the constructor takes them before any instance exists. A single missing
 * child makes bind throw instead of returning. The instance holds only these final references, so
 * it is tied to the one tree it was bound to.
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

public final class ExerciseLearnFragment2PracticeGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView iKnown;

  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index1_2;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView index2_2;

  @NonNull
  public final TextView index3;

  @NonNull
  public final TextView index4;

  @NonNull
  public final TextView jumpGuide;

  @NonNull
  public final ImageView longPressExclude;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Ten parameters share the TextView type, so the compiler cannot catch swapped arguments such as
   * index1 and index1_2; a swap would compile and cross the two fields. Nothing is checked here,
   * so the non-null fields rely on callers going through bind.
   */
  public ExerciseLearnFragment2PracticeGuideBinding(@NonNull RelativeLayout root,
      @NonNull TextView iKnown, @NonNull TextView index1, @NonNull TextView index1_2,
      @NonNull TextView index2, @NonNull TextView index2_2, @NonNull TextView index3,
      @NonNull TextView index4, @NonNull TextView jumpGuide, @NonNull ImageView longPressExclude,
      @NonNull TextView title, @NonNull TextView title2) {
    this.root = root;
    this.iKnown = iKnown;
    this.index1 = index1;
    this.index1_2 = index1_2;
    this.index2 = index2;
    this.index2_2 = index2_2;
    this.index3 = index3;
    this.index4 = index4;
    this.jumpGuide = jumpGuide;
    this.longPressExclude = longPressExclude;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLearnFragment2PracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLearnFragment2PracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind casts to
    // RelativeLayout; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.exercise_learn_fragment_2_practice_guide, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLearnFragment2PracticeGuideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // id is reassigned before every lookup, so leaving the block through any break carries the id
    // of the view that was not found.
    missingId: {
      id = R.id.i_known;
      TextView iKnown = (TextView) rootView.findViewById(id);
      if (iKnown == null) {
        break missingId;
      }

      id = R.id.index1;
      TextView index1 = (TextView) rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      // Views are looked up one at a time, and after a failure the rest are never searched, so the
      // message reports only the first absent id in this order.
      id = R.id.index1_2;
      TextView index1_2 = (TextView) rootView.findViewById(id);
      if (index1_2 == null) {
        break missingId;
      }

      id = R.id.index2;
      TextView index2 = (TextView) rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index2_2;
      TextView index2_2 = (TextView) rootView.findViewById(id);
      if (index2_2 == null) {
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

      id = R.id.long_press_exclude;
      // The view under long_press_exclude must be an ImageView or a subclass; any other type
      // throws ClassCastException before the null check.
      ImageView longPressExclude = (ImageView) rootView.findViewById(id);
      if (longPressExclude == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      return new ExerciseLearnFragment2PracticeGuideBinding((RelativeLayout) rootView, iKnown,
          index1, index1_2, index2, index2_2, index3, index4, jumpGuide, longPressExclude, title,
          title2);
    }
    // Example: if index2_2 and title2 are both absent, the fifth lookup fails first, so the
    // message names only index2_2, in the form package:id/index2_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
