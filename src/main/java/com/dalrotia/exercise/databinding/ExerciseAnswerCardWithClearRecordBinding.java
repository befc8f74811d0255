/*
 * Binds the answer-card layout into typed view references. `inflate` builds the view tree from the
 * layout resource and passes the root to `bind`. `bind` looks up six children by id in a fixed
 * order and hands them, with the root, to the constructor. If any child is not found, binding
 * stops with a `NullPointerException` naming the first missing id, so `bind` never returns a
 * binding with a null field. The root has to be a `LinearLayout`, because `bind` casts it.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseAnswerCardWithClearRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clearRecordView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView exerciseAnswerCardMissNumber;

  @NonNull
  public final RecyclerView exerciseAnswerCardRecyclerview;

  @NonNull
  public final TextView exerciseAnswerCardRightNumber;

  @NonNull
  public final TextView exerciseAnswerCardWrongNumber;

  /**
   * Stores the given views without checking them; the non-null guarantee comes from `bind`, which
   * only calls this once every lookup has succeeded.
   */
  public ExerciseAnswerCardWithClearRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearRecordView, @NonNull TextView closeView,
      @NonNull TextView exerciseAnswerCardMissNumber,
      @NonNull RecyclerView exerciseAnswerCardRecyclerview,
      @NonNull TextView exerciseAnswerCardRightNumber,
      @NonNull TextView exerciseAnswerCardWrongNumber) {
    this.rootView = rootView;
    this.clearRecordView = clearRecordView;
    this.closeView = closeView;
    this.exerciseAnswerCardMissNumber = exerciseAnswerCardMissNumber;
    this.exerciseAnswerCardRecyclerview = exerciseAnswerCardRecyclerview;
    this.exerciseAnswerCardRightNumber = exerciseAnswerCardRightNumber;
    this.exerciseAnswerCardWrongNumber = exerciseAnswerCardWrongNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseAnswerCardWithClearRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached, and the caller must add `getRoot()` to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseAnswerCardWithClearRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a parent passed here only supplies the root's layout
    // params. Attaching is left to the `addView` below, which needs a non-null parent whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.exercise_answer_card_with_clear_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached, if requested, before `bind` runs, so a failed lookup leaves
    // the root inside the parent even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ExerciseAnswerCardWithClearRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step stores its id before calling `findViewById`, so a `break` leaves `id` holding
      // exactly the lookup that failed. Views after it are not searched.
      id = R.id.answer_card_clear_record;
      // `findViewById` searches the root and all its descendants. Its result is cast to `TextView`
      // on assignment, so a view with this id of another type throws `ClassCastException` instead
      // of reaching the missing-id path.
      TextView clearRecordView = rootView.findViewById(id);
      if (clearRecordView == null) {
        break missingId;
      }

      id = R.id.answer_card_with_clear_record_close;
      TextView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.exercise_answer_card_miss_number;
      TextView exerciseAnswerCardMissNumber = rootView.findViewById(id);
      if (exerciseAnswerCardMissNumber == null) {
        break missingId;
      }

      id = R.id.exercise_answer_card_recyclerview;
      RecyclerView exerciseAnswerCardRecyclerview = rootView.findViewById(id);
      if (exerciseAnswerCardRecyclerview == null) {
        break missingId;
      }

      id = R.id.exercise_answer_card_right_number;
      TextView exerciseAnswerCardRightNumber = rootView.findViewById(id);
      if (exerciseAnswerCardRightNumber == null) {
        break missingId;
      }

      id = R.id.exercise_answer_card_wrong_number;
      TextView exerciseAnswerCardWrongNumber = rootView.findViewById(id);
      if (exerciseAnswerCardWrongNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ExerciseAnswerCardWithClearRecordBinding((LinearLayout) rootView, clearRecordView,
          closeView, exerciseAnswerCardMissNumber, exerciseAnswerCardRecyclerview,
          exerciseAnswerCardRightNumber, exerciseAnswerCardWrongNumber);
    }
    // Reached only by `break`. For example, if the close view is absent, `id` holds
    // `R.id.answer_card_with_clear_record_close`, and the message ends with that resource's full
    // name in `package:id/entry` form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
