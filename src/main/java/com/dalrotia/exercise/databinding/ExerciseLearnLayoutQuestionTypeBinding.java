/*
 * Turns the question-type layout into a holder of typed view references. inflate builds the tree
 * and hands its root to bind. bind resolves four children by id and wraps the root itself as the
 * container field. Lookups run in a fixed order and stop at the first missing view, whose id
 * becomes the exception message. Once an instance exists, every field is non-null.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLearnLayoutQuestionTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  public ExerciseLearnLayoutQuestionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doneText, @NonNull LinearLayout container,
      @NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.doneText = doneText;
    this.container = container;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLearnLayoutQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLearnLayoutQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_learn_layout_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLearnLayoutQuestionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.done;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      // container is not searched for. It is the root cast to LinearLayout, so it can never be
      // missing and always refers to the same object as rootView.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.root;
      // Unlike container, this view is searched for by id, so a layout without it ends bind with
      // that id in the message.
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      return new ExerciseLearnLayoutQuestionTypeBinding((LinearLayout) rootView, doneText,
          container, rootLayout, titleText, totalText);
    }
    // For example, if done and root are found but title is absent, id still holds R.id.title and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
