/*
 * Keeps final references to a LinearLayout root and its content, index and ivExclude children so
 * callers reach them without repeated lookups. Both inflate overloads build the tree from one
 * layout and hand it to bind. bind finds each child by id and throws if any is absent. The
 * constructor alone does no such checks.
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

public final class ExerciseItemviewSingleOptionOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView ivExclude;

  public ExerciseItemviewSingleOptionOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView index, @NonNull ImageView ivExclude) {
    this.rootView = rootView;
    this.content = content;
    this.index = index;
    this.ivExclude = ivExclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewSingleOptionOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewSingleOptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params. Attaching
    // happens in the addView below, which throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.exercise_itemview_single_option_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewSingleOptionOptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, so id still names the first
    // missing child. For example, with content present and index absent, the exception message
    // ends with the resource name of R.id.index.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = (TextView) rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.iv_exclude;
      ImageView ivExclude = (ImageView) rootView.findViewById(id);
      if (ivExclude == null) {
        break missingId;
      }

      return new ExerciseItemviewSingleOptionOptionBinding((LinearLayout) rootView, content, index,
          ivExclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
