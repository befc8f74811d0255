/*
 * Holds direct references to the views of the exercise_itemview_hfjg_groups layout so callers
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind, which looks up each required child by id in a fixed order and builds the immutable
 * holder. bind can also be called on a view inflated elsewhere. The root must be a LinearLayout
 * and all four children must be present, or bind throws instead of returning a partial object.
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
import com.dalrotia.view.widget.MyGridView;

public final class ExerciseItemviewHfjgGroupsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyGridView answerCardGrid;

  @NonNull
  public final TextView answerType;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView noNeedHfjg;

  public ExerciseItemviewHfjgGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView answerCardGrid, @NonNull TextView answerType, @NonNull View lineView,
      @NonNull TextView noNeedHfjg) {
    this.rootView = rootView;
    this.answerCardGrid = answerCardGrid;
    this.answerType = answerType;
    this.lineView = lineView;
    this.noNeedHfjg = noNeedHfjg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewHfjgGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewHfjgGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the root take layout params from
    // that parent without being added yet. Adding happens below only on request, so callers
    // passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.exercise_itemview_hfjg_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewHfjgGroupsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // The labeled block is left by break only when a lookup returns null, which leaves id set to
    // the view that was missing. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.answer_card_grid;
      MyGridView answerCardGrid = rootView.findViewById(id);
      if (answerCardGrid == null) {
        break missingId;
      }

      id = R.id.answer_type;
      TextView answerType = rootView.findViewById(id);
      if (answerType == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.no_need_hfjg;
      TextView noNeedHfjg = rootView.findViewById(id);
      if (noNeedHfjg == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ExerciseItemviewHfjgGroupsBinding((LinearLayout) rootView, answerCardGrid,
          answerType, lineView, noNeedHfjg);
    }
    // For example, if answer_type is absent, the lookups stop there and the message names that id
    // as package:id/answer_type, since getResourceName returns the package, type and entry
    // together.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
