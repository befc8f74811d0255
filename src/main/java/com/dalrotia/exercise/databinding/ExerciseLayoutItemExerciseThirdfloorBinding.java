/*
 * Gives typed access to the views of the exercise_layout_item_exercise_thirdfloor layout, whose
 * root is a RelativeLayout. Both inflate methods end in bind, which finds ten child views by id in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. Ids such as
 * tv_last_do and exercise_write_card_more also appear in the second-floor binding. Lookups are
 * limited to the given root, so each binding finds the views of its own layout.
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

public final class ExerciseLayoutItemExerciseThirdfloorBinding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout by bind only after all lookups succeed.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dctvSubjectsForth;

  @NonNull
  public final ImageView exerciseWriteCardMore;

  @NonNull
  public final TextView tvFourthFloorTitle;

  @NonNull
  public final TextView tvLastDo;

  @NonNull
  public final TextView tvMainItemFourthProgress;

  @NonNull
  public final View viewLevelForthCircleDown;

  @NonNull
  public final View viewLevelForthCircleUp;

  @NonNull
  public final View viewLineFourthfloor;

  @NonNull
  public final View viewLineMathparent;

  @NonNull
  public final View viewSubjectsForth;

  /**
   * Stores the references unchecked; bind is the path that guarantees none is null.
   */
  public ExerciseLayoutItemExerciseThirdfloorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dctvSubjectsForth, @NonNull ImageView exerciseWriteCardMore,
      @NonNull TextView tvFourthFloorTitle, @NonNull TextView tvLastDo,
      @NonNull TextView tvMainItemFourthProgress, @NonNull View viewLevelForthCircleDown,
      @NonNull View viewLevelForthCircleUp, @NonNull View viewLineFourthfloor,
      @NonNull View viewLineMathparent, @NonNull View viewSubjectsForth) {
    this.rootView = rootView;
    this.dctvSubjectsForth = dctvSubjectsForth;
    this.exerciseWriteCardMore = exerciseWriteCardMore;
    this.tvFourthFloorTitle = tvFourthFloorTitle;
    this.tvLastDo = tvLastDo;
    this.tvMainItemFourthProgress = tvMainItemFourthProgress;
    this.viewLevelForthCircleDown = viewLevelForthCircleDown;
    this.viewLevelForthCircleUp = viewLevelForthCircleUp;
    this.viewLineFourthfloor = viewLineFourthfloor;
    this.viewLineMathparent = viewLineMathparent;
    this.viewSubjectsForth = viewSubjectsForth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutItemExerciseThirdfloorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseThirdfloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires. The
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.exercise_layout_item_exercise_thirdfloor, parent, false);
    // parent is used without a null check, so callers must pass one whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseThirdfloorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it identifies the missing view.
    int id;
    // Lookups run in this order, and the first null result breaks out. For example, if
    // view_level_forth_circle_up is absent, id holds that id and the three lookups after it never
    // run.
    missingId: {
      id = R.id.dctv_subjects_forth;
      // findViewById searches rootView and its descendants. A found view of another class fails
      // with a ClassCastException on assignment.
      TextView dctvSubjectsForth = rootView.findViewById(id);
      if (dctvSubjectsForth == null) {
        break missingId;
      }

      id = R.id.exercise_write_card_more;
      ImageView exerciseWriteCardMore = rootView.findViewById(id);
      if (exerciseWriteCardMore == null) {
        break missingId;
      }

      id = R.id.tv_fourth_floor_title;
      TextView tvFourthFloorTitle = rootView.findViewById(id);
      if (tvFourthFloorTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_do;
      TextView tvLastDo = rootView.findViewById(id);
      if (tvLastDo == null) {
        break missingId;
      }

      id = R.id.tv_main_item_fourth_progress;
      TextView tvMainItemFourthProgress = rootView.findViewById(id);
      if (tvMainItemFourthProgress == null) {
        break missingId;
      }

      id = R.id.view_level_forth_circle_down;
      View viewLevelForthCircleDown = rootView.findViewById(id);
      if (viewLevelForthCircleDown == null) {
        break missingId;
      }

      id = R.id.view_level_forth_circle_up;
      View viewLevelForthCircleUp = rootView.findViewById(id);
      if (viewLevelForthCircleUp == null) {
        break missingId;
      }

      id = R.id.view_line_fourthfloor;
      View viewLineFourthfloor = rootView.findViewById(id);
      if (viewLineFourthfloor == null) {
        break missingId;
      }

      id = R.id.view_line_mathparent;
      View viewLineMathparent = rootView.findViewById(id);
      if (viewLineMathparent == null) {
        break missingId;
      }

      id = R.id.view_subjects_forth;
      View viewSubjectsForth = rootView.findViewById(id);
      if (viewSubjectsForth == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ExerciseLayoutItemExerciseThirdfloorBinding((RelativeLayout) rootView,
          dctvSubjectsForth, exerciseWriteCardMore, tvFourthFloorTitle, tvLastDo,
          tvMainItemFourthProgress, viewLevelForthCircleDown, viewLevelForthCircleUp,
          viewLineFourthfloor, viewLineMathparent, viewSubjectsForth);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
