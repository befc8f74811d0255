/*
 * Holds typed references to the root LinearLayout and four child views of the
 * exercise_itemview_can_kao_da_an layout. Both inflate overloads end in bind, which looks up each
 * child by ID once so callers use these fields instead of repeated findViewById calls. bind either
 * returns a fully filled instance or throws, so no field is null afterward.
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

public final class ExerciseItemviewCanKaoDaAnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView leftLine;

  @NonNull
  public final ImageView rightLine;

  @NonNull
  public final TextView title;

  public ExerciseItemviewCanKaoDaAnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView leftLine, @NonNull ImageView rightLine,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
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
  public static ExerciseItemviewCanKaoDaAnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewCanKaoDaAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without
    // attaching. Attaching is done by hand below, so the returned view is the layout's own root.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.exercise_itemview_can_kao_da_an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewCanKaoDaAnBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so the first null breaks out with id
    // naming that view, and the later views are never checked.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      return new ExerciseItemviewCanKaoDaAnBinding((LinearLayout) rootView, content, leftLine,
          rightLine, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
