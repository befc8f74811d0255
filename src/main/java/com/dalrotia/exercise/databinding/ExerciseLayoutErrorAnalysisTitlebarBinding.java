/*
 * Binds a title bar with a RelativeLayout root whose children are four icons and two texts: the
 * back, collect, feed_back and font_size images plus the position and title texts. bind resolves
 * them by id in that order, throws on the first missing one, and stores the root as both rootView
 * and rootCopy. inflate builds the layout, optionally attaches it and then calls bind.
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

public final class ExerciseLayoutErrorAnalysisTitlebarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final ImageView feedBack;

  @NonNull
  public final ImageView fontSize;

  @NonNull
  public final TextView title;

  /**
   * Refers to the same object as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout rootCopy;

  public ExerciseLayoutErrorAnalysisTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView collect, @NonNull TextView currentPosition,
      @NonNull ImageView feedBack, @NonNull ImageView fontSize, @NonNull TextView title,
      @NonNull RelativeLayout rootCopy) {
    this.rootView = rootView;
    this.back = back;
    this.collect = collect;
    this.currentPosition = currentPosition;
    this.feedBack = feedBack;
    this.fontSize = fontSize;
    this.title = title;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutErrorAnalysisTitlebarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached result; without a parent, the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutErrorAnalysisTitlebarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; a true attachToParent then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.exercise_layout_error_analysis_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutErrorAnalysisTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the current id was not found; finishing it returns the
    // binding.
    missingId: {
      // back, currentPosition and title share id names with other bindings in this package, but
      // each bind searches only under its own root view.
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = (ImageView) rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.currentPosition;
      TextView currentPosition = (TextView) rootView.findViewById(id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.feed_back;
      ImageView feedBack = (ImageView) rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.font_size;
      ImageView fontSize = (ImageView) rootView.findViewById(id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast runs after every child lookup, so a root of another type fails here with
      // ClassCastException.
      RelativeLayout rootCopy = (RelativeLayout) rootView;

      return new ExerciseLayoutErrorAnalysisTitlebarBinding((RelativeLayout) rootView, back,
          collect, currentPosition, feedBack, fontSize, title, rootCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
