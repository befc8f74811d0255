/*
 * Wraps the exercise_itemview_hfjg_title layout, whose RelativeLayout root carries a single title
 * text view. Inflating passes the new root straight to bind, which needs only that one lookup to
 * succeed before it builds the holder.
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

public final class ExerciseItemviewHfjgTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  public ExerciseItemviewHfjgTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewHfjgTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params, and it stays detached
    // until someone adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewHfjgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_itemview_hfjg_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewHfjgTitleBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // With one required view the break can only happen for title, so any failure message names
    // that id.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties bind to a root of that type; a view from another layout
      // whose root differs raises ClassCastException even if it has a title child.
      return new ExerciseItemviewHfjgTitleBinding((RelativeLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
