/*
 * Gives typed access to the views of the exercise_layout_item_exercise_lockable_thirdfloor layout,
 * whose root is a RelativeLayout. Both inflate methods end in bind, and a view inflated elsewhere
 * can also be passed straight to bind. bind looks up eleven child views by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. When all eleven are found, it
 * returns an instance whose final fields are set once and never change.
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

public final class ExerciseLayoutItemExerciseLockableThirdfloorBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the view it receives to RelativeLayout only
   * after all lookups succeed, so a root of another type fails with a ClassCastException at that
   * point.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dctvSubjectsLockableThree;

  @NonNull
  public final ImageView exerciseWriteCardMoreLockableThree;

  @NonNull
  public final TextView tvFloorTitleLockableThree;

  @NonNull
  public final TextView tvLastDoLockableThree;

  @NonNull
  public final TextView tvMainItemProgressLockableThree;

  @NonNull
  public final ImageView viewExerciseIsLockableThree;

  @NonNull
  public final View viewLevelCircleDownLockableThree;

  @NonNull
  public final View viewLevelCircleUpLockableThree;

  @NonNull
  public final View viewLineFloorLockableThree;

  @NonNull
  public final View viewLineMathparentLockableThree;

  @NonNull
  public final View viewSubjectsLockableThree;

  /**
   * Stores each reference as given and checks none of them, since the annotations do not enforce
   * anything. Only bind guarantees non-null views, so direct callers must find the views
   * themselves.
   */
  public ExerciseLayoutItemExerciseLockableThirdfloorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dctvSubjectsLockableThree,
      @NonNull ImageView exerciseWriteCardMoreLockableThree,
      @NonNull TextView tvFloorTitleLockableThree, @NonNull TextView tvLastDoLockableThree,
      @NonNull TextView tvMainItemProgressLockableThree,
      @NonNull ImageView viewExerciseIsLockableThree,
      @NonNull View viewLevelCircleDownLockableThree, @NonNull View viewLevelCircleUpLockableThree,
      @NonNull View viewLineFloorLockableThree, @NonNull View viewLineMathparentLockableThree,
      @NonNull View viewSubjectsLockableThree) {
    this.rootView = rootView;
    this.dctvSubjectsLockableThree = dctvSubjectsLockableThree;
    this.exerciseWriteCardMoreLockableThree = exerciseWriteCardMoreLockableThree;
    this.tvFloorTitleLockableThree = tvFloorTitleLockableThree;
    this.tvLastDoLockableThree = tvLastDoLockableThree;
    this.tvMainItemProgressLockableThree = tvMainItemProgressLockableThree;
    this.viewExerciseIsLockableThree = viewExerciseIsLockableThree;
    this.viewLevelCircleDownLockableThree = viewLevelCircleDownLockableThree;
    this.viewLevelCircleUpLockableThree = viewLevelCircleUpLockableThree;
    this.viewLineFloorLockableThree = viewLineFloorLockableThree;
    this.viewLineMathparentLockableThree = viewLineMathparentLockableThree;
    this.viewSubjectsLockableThree = viewSubjectsLockableThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutItemExerciseLockableThirdfloorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseLockableThirdfloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done separately
    // below so that bind receives the right view.
    View root = inflater.inflate(R.layout.exercise_layout_item_exercise_lockable_thirdfloor, parent, false);
    // parent is dereferenced directly here, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseLockableThirdfloorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when the labeled block is left early it still holds the id
    // of the view that was not found.
    int id;
    // A break skips the return and falls through to the error path. For example, if the first four
    // views exist but tv_main_item_progress_lockable_three does not, id holds that id at the break
    // and the message names it. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.dctv_subjects_lockable_three;
      // findViewById searches rootView and its descendants. Assigning its result to a typed local
      // makes a view of the wrong class fail with a ClassCastException rather than return null.
      TextView dctvSubjectsLockableThree = rootView.findViewById(id);
      if (dctvSubjectsLockableThree == null) {
        break missingId;
      }

      id = R.id.exercise_write_card_more_lockable_three;
      ImageView exerciseWriteCardMoreLockableThree = rootView.findViewById(id);
      if (exerciseWriteCardMoreLockableThree == null) {
        break missingId;
      }

      id = R.id.tv_floor_title_lockable_three;
      TextView tvFloorTitleLockableThree = rootView.findViewById(id);
      if (tvFloorTitleLockableThree == null) {
        break missingId;
      }

      id = R.id.tv_last_do_lockable_three;
      TextView tvLastDoLockableThree = rootView.findViewById(id);
      if (tvLastDoLockableThree == null) {
        break missingId;
      }

      id = R.id.tv_main_item_progress_lockable_three;
      TextView tvMainItemProgressLockableThree = rootView.findViewById(id);
      if (tvMainItemProgressLockableThree == null) {
        break missingId;
      }

      id = R.id.view_exercise_is_lockable_three;
      ImageView viewExerciseIsLockableThree = rootView.findViewById(id);
      if (viewExerciseIsLockableThree == null) {
        break missingId;
      }

      id = R.id.view_level_circle_down_lockable_three;
      View viewLevelCircleDownLockableThree = rootView.findViewById(id);
      if (viewLevelCircleDownLockableThree == null) {
        break missingId;
      }

      id = R.id.view_level_circle_up_lockable_three;
      View viewLevelCircleUpLockableThree = rootView.findViewById(id);
      if (viewLevelCircleUpLockableThree == null) {
        break missingId;
      }

      id = R.id.view_line_floor_lockable_three;
      View viewLineFloorLockableThree = rootView.findViewById(id);
      if (viewLineFloorLockableThree == null) {
        break missingId;
      }

      id = R.id.view_line_mathparent_lockable_three;
      View viewLineMathparentLockableThree = rootView.findViewById(id);
      if (viewLineMathparentLockableThree == null) {
        break missingId;
      }

      id = R.id.view_subjects_lockable_three;
      View viewSubjectsLockableThree = rootView.findViewById(id);
      if (viewSubjectsLockableThree == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ExerciseLayoutItemExerciseLockableThirdfloorBinding((RelativeLayout) rootView,
          dctvSubjectsLockableThree, exerciseWriteCardMoreLockableThree,
          tvFloorTitleLockableThree, tvLastDoLockableThree, tvMainItemProgressLockableThree,
          viewExerciseIsLockableThree, viewLevelCircleDownLockableThree,
          viewLevelCircleUpLockableThree, viewLineFloorLockableThree,
          viewLineMathparentLockableThree, viewSubjectsLockableThree);
    }
    // Converts the numeric id back to its resource name so that the exception message is readable.
    // This requires the id to exist in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
