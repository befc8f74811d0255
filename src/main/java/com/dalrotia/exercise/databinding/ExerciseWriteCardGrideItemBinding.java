/*
 * Wraps an inflated exercise_write_card_gride_item tree so callers reach its LinearLayout root,
 * its MyGridView and its TextView through final fields instead of repeated lookups. Both inflate
 * overloads build the tree detached, add it to a parent only on request, and pass it to bind,
 * which either returns a complete holder or throws before any holder exists.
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

public final class ExerciseWriteCardGrideItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MyGridView answerCardGrid;

  @NonNull
  public final TextView answerType;

  public ExerciseWriteCardGrideItemBinding(@NonNull LinearLayout root,
      @NonNull MyGridView answerCardGrid, @NonNull TextView answerType) {
    this.root = root;
    this.answerCardGrid = answerCardGrid;
    this.answerType = answerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseWriteCardGrideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseWriteCardGrideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root, which
    // bind needs; passing true would return the parent instead, so the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.exercise_write_card_gride_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseWriteCardGrideItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ExerciseWriteCardGrideItemBinding((LinearLayout) rootView, answerCardGrid,
          answerType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
