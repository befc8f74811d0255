/*
 * Gives typed access to the views of the exercise_layout_item_exercise_firstfloor layout, rooted
 * at a RelativeLayout. inflate builds the tree from the layout resource, and bind resolves nine
 * children by ID, in declaration order, before constructing the holder. The constructor only
 * stores its arguments and does no checks of its own. If any ID is absent, bind throws a
 * NullPointerException naming the first absent ID rather than returning a holder with null fields.
 * Field names differ from the IDs they come from, so bind shows which ID feeds which field.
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

public final class ExerciseLayoutItemExerciseFirstfloorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView secondFloorSubjects;

  @NonNull
  public final ImageView writeCardMore;

  @NonNull
  public final ImageView mainItemDown;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView lastDo;

  @NonNull
  public final TextView mainItemSecondProgress;

  @NonNull
  public final TextView secondFloorTitle;

  /**
   * A plain View found by the ID view_second_floor_subjects. bind checks only that the view
   * exists, not its subclass.
   */
  @NonNull
  public final View secondFloorDivider;

  /**
   * Public, so a holder can be built from views obtained elsewhere. Unlike bind, the constructor
   * does not confirm that the views belong to one tree.
   */
  public ExerciseLayoutItemExerciseFirstfloorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView secondFloorSubjects, @NonNull ImageView writeCardMore,
      @NonNull ImageView mainItemDown, @NonNull LinearLayout expandLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView lastDo,
      @NonNull TextView mainItemSecondProgress, @NonNull TextView secondFloorTitle,
      @NonNull View secondFloorDivider) {
    this.rootView = rootView;
    this.secondFloorSubjects = secondFloorSubjects;
    this.writeCardMore = writeCardMore;
    this.mainItemDown = mainItemDown;
    this.expandLayout = expandLayout;
    this.secondLayout = secondLayout;
    this.lastDo = lastDo;
    this.mainItemSecondProgress = mainItemSecondProgress;
    this.secondFloorTitle = secondFloorTitle;
    this.secondFloorDivider = secondFloorDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutItemExerciseFirstfloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseFirstfloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_item_exercise_firstfloor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseFirstfloorBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first. For example, if ll_second is missing, id still holds
    // R.id.ll_second at the break, and the exception names that view even though ll_expand and the
    // three views before it were found.
    int id;
    missingId: {
      id = R.id.dctv_second_floor_subjects;
      TextView secondFloorSubjects = rootView.findViewById(id);
      if (secondFloorSubjects == null) {
        break missingId;
      }

      id = R.id.exercise_write_card_more;
      ImageView writeCardMore = rootView.findViewById(id);
      if (writeCardMore == null) {
        break missingId;
      }

      id = R.id.iv_main_item_down;
      ImageView mainItemDown = rootView.findViewById(id);
      if (mainItemDown == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tv_last_do;
      TextView lastDo = rootView.findViewById(id);
      if (lastDo == null) {
        break missingId;
      }

      id = R.id.tv_main_item_second_progress;
      TextView mainItemSecondProgress = rootView.findViewById(id);
      if (mainItemSecondProgress == null) {
        break missingId;
      }

      id = R.id.tv_second_floor_title;
      TextView secondFloorTitle = rootView.findViewById(id);
      if (secondFloorTitle == null) {
        break missingId;
      }

      id = R.id.view_second_floor_subjects;
      // This is the last lookup. Once it succeeds, all nine looked-up views are non-null and the
      // holder can be built.
      View secondFloorDivider = rootView.findViewById(id);
      if (secondFloorDivider == null) {
        break missingId;
      }

      return new ExerciseLayoutItemExerciseFirstfloorBinding((RelativeLayout) rootView,
          secondFloorSubjects, writeCardMore, mainItemDown, expandLayout, secondLayout, lastDo,
          mainItemSecondProgress, secondFloorTitle, secondFloorDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
