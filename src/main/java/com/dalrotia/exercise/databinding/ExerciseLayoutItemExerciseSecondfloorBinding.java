/*
 * Gives typed access to the views of the exercise_layout_item_exercise_secondfloor layout, whose
 * root is a RelativeLayout. Both inflate methods end in bind, and bind also accepts a view
 * inflated elsewhere. bind resolves ten child views by id in a fixed order, including two
 * LinearLayout containers, and throws a NullPointerException naming the first absent id. When all
 * are present, it returns an instance with fixed final fields.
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

public final class ExerciseLayoutItemExerciseSecondfloorBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to RelativeLayout after every lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dctvSubjectsThree;

  @NonNull
  public final ImageView exerciseWriteCardMore;

  @NonNull
  public final ImageView ivMainItemDown;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final TextView tvLastDo;

  @NonNull
  public final TextView tvMainItemThirdProgress;

  @NonNull
  public final TextView tvThreeFloorTitle;

  @NonNull
  public final View viewLineMainpageThirdfloor;

  @NonNull
  public final View viewSubjects;

  /**
   * Assigns the references without checks; only bind ensures that each is non-null.
   */
  public ExerciseLayoutItemExerciseSecondfloorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dctvSubjectsThree, @NonNull ImageView exerciseWriteCardMore,
      @NonNull ImageView ivMainItemDown, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llThree, @NonNull TextView tvLastDo,
      @NonNull TextView tvMainItemThirdProgress, @NonNull TextView tvThreeFloorTitle,
      @NonNull View viewLineMainpageThirdfloor, @NonNull View viewSubjects) {
    this.rootView = rootView;
    this.dctvSubjectsThree = dctvSubjectsThree;
    this.exerciseWriteCardMore = exerciseWriteCardMore;
    this.ivMainItemDown = ivMainItemDown;
    this.llExpand = llExpand;
    this.llThree = llThree;
    this.tvLastDo = tvLastDo;
    this.tvMainItemThirdProgress = tvMainItemThirdProgress;
    this.tvThreeFloorTitle = tvThreeFloorTitle;
    this.viewLineMainpageThirdfloor = viewLineMainpageThirdfloor;
    this.viewSubjects = viewSubjects;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutItemExerciseSecondfloorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseSecondfloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind needs.
    // Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.exercise_layout_item_exercise_secondfloor, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseSecondfloorBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after an early break it names the missing view.
    int id;
    // Each null result breaks out to the error path. If ll_expand is absent, for instance, the
    // three views before it have been found, id equals ll_expand, and the later views are never
    // looked up.
    missingId: {
      id = R.id.dctv_subjects_three;
      TextView dctvSubjectsThree = rootView.findViewById(id);
      if (dctvSubjectsThree == null) {
        break missingId;
      }

      id = R.id.exercise_write_card_more;
      ImageView exerciseWriteCardMore = rootView.findViewById(id);
      if (exerciseWriteCardMore == null) {
        break missingId;
      }

      id = R.id.iv_main_item_down;
      ImageView ivMainItemDown = rootView.findViewById(id);
      if (ivMainItemDown == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.tv_last_do;
      TextView tvLastDo = rootView.findViewById(id);
      if (tvLastDo == null) {
        break missingId;
      }

      id = R.id.tv_main_item_third_progress;
      TextView tvMainItemThirdProgress = rootView.findViewById(id);
      if (tvMainItemThirdProgress == null) {
        break missingId;
      }

      id = R.id.tv_three_floor_title;
      TextView tvThreeFloorTitle = rootView.findViewById(id);
      if (tvThreeFloorTitle == null) {
        break missingId;
      }

      id = R.id.view_line_mainpage_thirdfloor;
      View viewLineMainpageThirdfloor = rootView.findViewById(id);
      if (viewLineMainpageThirdfloor == null) {
        break missingId;
      }

      // The field named viewSubjects is bound to the id view_subjects_three. Changing that id in
      // the layout makes bind fail here.
      id = R.id.view_subjects_three;
      View viewSubjects = rootView.findViewById(id);
      if (viewSubjects == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new ExerciseLayoutItemExerciseSecondfloorBinding((RelativeLayout) rootView,
          dctvSubjectsThree, exerciseWriteCardMore, ivMainItemDown, llExpand, llThree, tvLastDo,
          tvMainItemThirdProgress, tvThreeFloorTitle, viewLineMainpageThirdfloor, viewSubjects);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
