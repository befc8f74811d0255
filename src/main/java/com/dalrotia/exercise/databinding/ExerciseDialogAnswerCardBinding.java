/*
 * Holds typed references to the views of the exercise_dialog_answer_card layout: a LinearLayout
 * root with a close image, a RecyclerView and four TextViews. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order, then either builds the binding or throws an
 * error naming the first id it could not find. Callers read the public final fields after inflate
 * or bind returns, and none of them is reassigned afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseDialogAnswerCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitPaper;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDoneCount;

  @NonNull
  public final TextView tvNoDoneCount;

  public ExerciseDialogAnswerCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recyclerView, @NonNull TextView submitPaper, @NonNull TextView title,
      @NonNull TextView tvDoneCount, @NonNull TextView tvNoDoneCount) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.submitPaper = submitPaper;
    this.title = title;
    this.tvDoneCount = tvDoneCount;
    this.tvNoDoneCount = tvNoDoneCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by hand below. A true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.exercise_dialog_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDialogAnswerCardBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    // Every view except the two count views comes from an id with a _for_mock suffix. Renaming ids
    // in the layout therefore means changing them here as well.
    missingId: {
      id = R.id.close_for_mock;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView_for_mock;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_paper_for_mock;
      TextView submitPaper = rootView.findViewById(id);
      if (submitPaper == null) {
        break missingId;
      }

      id = R.id.title_for_mock;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_done_count;
      TextView tvDoneCount = rootView.findViewById(id);
      if (tvDoneCount == null) {
        break missingId;
      }

      id = R.id.tv_no_done_count;
      TextView tvNoDoneCount = rootView.findViewById(id);
      if (tvNoDoneCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, even when all six views were found.
      return new ExerciseDialogAnswerCardBinding((LinearLayout) rootView, close, recyclerView,
          submitPaper, title, tvDoneCount, tvNoDoneCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
