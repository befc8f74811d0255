/*
 * Binds the exercise_itemview_cost_time layout: a LinearLayout root holding two ImageViews and a
 * TextView title. The inflate overloads create the tree and delegate to bind. bind checks the
 * three IDs in the order left_line, right_line, title and builds the binding only when all three
 * are present.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewCostTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leftLine;

  @NonNull
  public final ImageView rightLine;

  @NonNull
  public final TextView title;

  public ExerciseItemviewCostTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftLine, @NonNull ImageView rightLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewCostTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created without layout params from any container
    // and is attached to nothing; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewCostTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_itemview_cost_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewCostTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_line;
      ImageView leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      ImageView rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ExerciseItemviewCostTimeBinding((LinearLayout) rootView, leftLine, rightLine,
          title);
    }
    // This line is reached only through a break, with id holding the first missing ID.
    // getResourceName turns that ID into a readable name for the message, so a layout lacking both
    // right_line and title reports right_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
