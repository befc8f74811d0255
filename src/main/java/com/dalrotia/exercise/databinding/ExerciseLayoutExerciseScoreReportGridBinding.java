/*
 * Holds typed references to the LinearLayout root of the score report grid layout, plus two count
 * text views and a list view. inflate inflates the layout and passes it to bind. bind looks up all
 * three children by ID, in order, and either returns a binding or throws, naming the first missing
 * view.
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
import com.ui.libui.NoScrollRecyclerView;

public final class ExerciseLayoutExerciseScoreReportGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView bookReportAnswerCardDoneNumber;

  @NonNull
  public final TextView bookReportAnswerCardMissNumber;

  /**
   * A NoScrollRecyclerView from the UI library, bound from R.id.recyclerView.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerView;

  public ExerciseLayoutExerciseScoreReportGridBinding(@NonNull LinearLayout root,
      @NonNull TextView bookReportAnswerCardDoneNumber,
      @NonNull TextView bookReportAnswerCardMissNumber,
      @NonNull NoScrollRecyclerView recyclerView) {
    this.root = root;
    this.bookReportAnswerCardDoneNumber = bookReportAnswerCardDoneNumber;
    this.bookReportAnswerCardMissNumber = bookReportAnswerCardMissNumber;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutExerciseScoreReportGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutExerciseScoreReportGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here by addView rather than by the inflater. The parent still
    // supplies layout params, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_exercise_score_report_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutExerciseScoreReportGridBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out on null leaves it pointing
    // at the view that was not found.
    missingId: {
      id = R.id.book_report_answer_card_done_number;
      TextView bookReportAnswerCardDoneNumber = rootView.findViewById(id);
      if (bookReportAnswerCardDoneNumber == null) {
        break missingId;
      }

      id = R.id.book_report_answer_card_miss_number;
      TextView bookReportAnswerCardMissNumber = rootView.findViewById(id);
      if (bookReportAnswerCardMissNumber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ExerciseLayoutExerciseScoreReportGridBinding((LinearLayout) rootView,
          bookReportAnswerCardDoneNumber, bookReportAnswerCardMissNumber, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
