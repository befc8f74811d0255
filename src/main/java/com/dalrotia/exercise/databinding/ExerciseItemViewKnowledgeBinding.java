/*
 * Binds the exercise_item_view_knowledge layout: a RelativeLayout root holding one TextView under
 * tv_exercise_knowledge. Both inflate overloads end in bind. bind returns the pair only when that
 * TextView exists within the root or its descendants, and otherwise throws a NullPointerException
 * naming the id.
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

public final class ExerciseItemViewKnowledgeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView knowledgeText;

  public ExerciseItemViewKnowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView knowledgeText) {
    this.rootView = rootView;
    this.knowledgeText = knowledgeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemViewKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemViewKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, so that combination
    // needs a real parent.
    View root = inflater.inflate(R.layout.exercise_item_view_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemViewKnowledgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_exercise_knowledge;
      TextView knowledgeText = rootView.findViewById(id);
      if (knowledgeText == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a RelativeLayout raises
      // ClassCastException here even after the child lookup has succeeded.
      return new ExerciseItemViewKnowledgeBinding((RelativeLayout) rootView, knowledgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
