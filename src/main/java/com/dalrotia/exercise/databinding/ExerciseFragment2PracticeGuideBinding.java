/*
 * Binds the exercise_fragment_2_practice_guide layout to eleven typed children under a
 * RelativeLayout root. Some ids, such as i_known, index1 and title, are also used by the first
 * guide layout's binding, but each lookup is limited to the subtree of the view passed to bind.
 * inflate always defers to bind, which checks every id and throws on the first absent one before
 * the constructor runs.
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

public final class ExerciseFragment2PracticeGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView iKnown;

  @NonNull
  public final TextView index1;

  /**
   * Filled from the id index1_2; the field name drops the underscore, so searches for the view in
   * the layout need the id spelling.
   */
  @NonNull
  public final TextView index12;

  @NonNull
  public final TextView index2;

  /**
   * Filled from the id index2_2.
   */
  @NonNull
  public final TextView index22;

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
   * Ten of the eleven child parameters are TextView, so the order here and in the call from bind
   * must stay aligned by hand.
   */
  public ExerciseFragment2PracticeGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView iKnown, @NonNull TextView index1, @NonNull TextView index12,
      @NonNull TextView index2, @NonNull TextView index22, @NonNull TextView index3,
      @NonNull TextView index4, @NonNull TextView jumpGuide, @NonNull ImageView longPressExclude,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.iKnown = iKnown;
    this.index1 = index1;
    this.index12 = index12;
    this.index2 = index2;
    this.index22 = index22;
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
    return rootView;
  }

  @NonNull
  public static ExerciseFragment2PracticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragment2PracticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; attachment, when requested, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_fragment_2_practice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragment2PracticeGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found. For
    // example, if i_known and index1 resolve but index1_2 is missing, id is R.id.index1_2 and the
    // views found so far are discarded.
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

      id = R.id.index1_2;
      TextView index12 = rootView.findViewById(id);
      if (index12 == null) {
        break missingId;
      }

      id = R.id.index2;
      TextView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index2_2;
      TextView index22 = rootView.findViewById(id);
      if (index22 == null) {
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

      id = R.id.long_press_exclude;
      ImageView longPressExclude = rootView.findViewById(id);
      if (longPressExclude == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // passes all lookups and then fails here with a ClassCastException.
      return new ExerciseFragment2PracticeGuideBinding((RelativeLayout) rootView, iKnown, index1,
          index12, index2, index22, index3, index4, jumpGuide, longPressExclude, title, title2);
    }
    // id still holds the value assigned just before the failing lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
