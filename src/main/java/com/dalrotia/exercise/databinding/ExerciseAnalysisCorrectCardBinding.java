/*
 * Inflates or wraps the exercise_analysis_correct_card layout. It exposes its LinearLayout root,
 * the same root again as layout, and the rv_list RecyclerView as recyclerList. bind needs a single
 * id lookup, because the root itself is taken without searching.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseAnalysisCorrectCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerList;

  public ExerciseAnalysisCorrectCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseAnalysisCorrectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseAnalysisCorrectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_analysis_correct_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseAnalysisCorrectCardBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root is used directly rather than looked up, so no id is recorded for it. A root that
      // is not a LinearLayout throws ClassCastException here, before rv_list is searched.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.rv_list;
      // The field name recyclerList differs from the layout id rv_list; on failure, the message
      // uses the id's resource name.
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      return new ExerciseAnalysisCorrectCardBinding((LinearLayout) rootView, layout, recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
