/*
 * Binds exercise_layout_exercise_detail_no_parent to nine typed child views under a RelativeLayout
 * root. inflate produces the tree and calls bind, which fetches the children by ID in a fixed
 * order. bind stops at the first absent view with a NullPointerException naming its ID, and
 * otherwise builds the binding through the constructor. The binding only holds references and does
 * no further work on the views.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutExerciseDetailNoParentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by exercise_write_card_more. Each field here maps to the snake_case form of its name,
   * for example tvLastDo to tv_last_do.
   */
  @NonNull
  public final ImageView exerciseWriteCardMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvCorrectRateStatus;

  @NonNull
  public final TextView tvFloorCorrectRate;

  @NonNull
  public final TextView tvFloorTitle;

  @NonNull
  public final TextView tvItemProgress;

  @NonNull
  public final TextView tvLastDo;

  /**
   * Typed as plain View, so any widget class with ID view_progress_divider satisfies bind; only
   * its presence is checked.
   */
  @NonNull
  public final View viewProgressDivider;

  /**
   * Only assigns, with no checks. Six parameters are TextView, so their order must match the field
   * they are meant for.
   */
  public ExerciseLayoutExerciseDetailNoParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exerciseWriteCardMore, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCorrectRate, @NonNull TextView tvCorrectRateStatus,
      @NonNull TextView tvFloorCorrectRate, @NonNull TextView tvFloorTitle,
      @NonNull TextView tvItemProgress, @NonNull TextView tvLastDo,
      @NonNull View viewProgressDivider) {
    this.rootView = rootView;
    this.exerciseWriteCardMore = exerciseWriteCardMore;
    this.llTitle = llTitle;
    this.tvCorrectRate = tvCorrectRate;
    this.tvCorrectRateStatus = tvCorrectRateStatus;
    this.tvFloorCorrectRate = tvFloorCorrectRate;
    this.tvFloorTitle = tvFloorTitle;
    this.tvItemProgress = tvItemProgress;
    this.tvLastDo = tvLastDo;
    this.viewProgressDivider = viewProgressDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutExerciseDetailNoParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater for layout params but never lets it attach. If attachToParent is
   * true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ExerciseLayoutExerciseDetailNoParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_exercise_detail_no_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutExerciseDetailNoParentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID being looked up, so after a break it identifies the failing view. If
    // tv_floor_title is the first of the nine that is absent, its name appears in the message.
    missingId: {
      id = R.id.exercise_write_card_more;
      ImageView exerciseWriteCardMore = rootView.findViewById(id);
      if (exerciseWriteCardMore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_correct_rate;
      TextView tvCorrectRate = rootView.findViewById(id);
      if (tvCorrectRate == null) {
        break missingId;
      }

      id = R.id.tv_correct_rate_status;
      TextView tvCorrectRateStatus = rootView.findViewById(id);
      if (tvCorrectRateStatus == null) {
        break missingId;
      }

      id = R.id.tv_floor_correct_rate;
      TextView tvFloorCorrectRate = rootView.findViewById(id);
      if (tvFloorCorrectRate == null) {
        break missingId;
      }

      id = R.id.tv_floor_title;
      TextView tvFloorTitle = rootView.findViewById(id);
      if (tvFloorTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_progress;
      TextView tvItemProgress = rootView.findViewById(id);
      if (tvItemProgress == null) {
        break missingId;
      }

      id = R.id.tv_last_do;
      TextView tvLastDo = rootView.findViewById(id);
      if (tvLastDo == null) {
        break missingId;
      }

      id = R.id.view_progress_divider;
      View viewProgressDivider = rootView.findViewById(id);
      if (viewProgressDivider == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after the lookups, so a root of another class throws
      // ClassCastException only once all nine views were found.
      return new ExerciseLayoutExerciseDetailNoParentBinding((RelativeLayout) rootView,
          exerciseWriteCardMore, llTitle, tvCorrectRate, tvCorrectRateStatus, tvFloorCorrectRate,
          tvFloorTitle, tvItemProgress, tvLastDo, viewProgressDivider);
    }
    // Runs only on failure and yields a string of the form package:id/tv_last_do.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
