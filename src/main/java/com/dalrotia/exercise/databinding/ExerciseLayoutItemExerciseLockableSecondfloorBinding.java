/*
 * Binds the views of the exercise_layout_item_exercise_lockable_secondfloor layout, a
 * RelativeLayout root whose children carry IDs with the lockable_second suffix, to public final
 * fields. inflate builds the view tree and always ends in bind. bind performs nine lookups, two of
 * them plain Views, and builds the holder only when every lookup returns a view. The first null
 * result ends the labeled block, and the ID being looked up is turned into a resource name for the
 * NullPointerException message, so no later IDs are checked once one is missing.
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

public final class ExerciseLayoutItemExerciseLockableSecondfloorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subjectsTitle;

  @NonNull
  public final ImageView writeCardMore;

  @NonNull
  public final ImageView mainItemDown;

  @NonNull
  public final LinearLayout lockableLayout;

  @NonNull
  public final TextView floorTitle;

  @NonNull
  public final TextView lastDo;

  @NonNull
  public final TextView mainItemProgress;

  /**
   * There are two plain View fields: this one, from view_line_mainpage_floor_lockable_second, and
   * subjectsDivider, from view_subjects_lockable_second. bind requires both.
   */
  @NonNull
  public final View floorLine;

  @NonNull
  public final View subjectsDivider;

  public ExerciseLayoutItemExerciseLockableSecondfloorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView subjectsTitle, @NonNull ImageView writeCardMore,
      @NonNull ImageView mainItemDown, @NonNull LinearLayout lockableLayout,
      @NonNull TextView floorTitle, @NonNull TextView lastDo, @NonNull TextView mainItemProgress,
      @NonNull View floorLine, @NonNull View subjectsDivider) {
    this.rootView = rootView;
    this.subjectsTitle = subjectsTitle;
    this.writeCardMore = writeCardMore;
    this.mainItemDown = mainItemDown;
    this.lockableLayout = lockableLayout;
    this.floorTitle = floorTitle;
    this.lastDo = lastDo;
    this.mainItemProgress = mainItemProgress;
    this.floorLine = floorLine;
    this.subjectsDivider = subjectsDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutItemExerciseLockableSecondfloorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so no layout params are generated from a container
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseLockableSecondfloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says. inflate therefore returns the
    // RelativeLayout root itself rather than parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.exercise_layout_item_exercise_lockable_secondfloor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseLockableSecondfloorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dctv_subjects_lockable_second;
      TextView subjectsTitle = rootView.findViewById(id);
      if (subjectsTitle == null) {
        break missingId;
      }

      id = R.id.exercise_write_card_more_lockable_second;
      ImageView writeCardMore = rootView.findViewById(id);
      if (writeCardMore == null) {
        break missingId;
      }

      id = R.id.iv_main_item_down_lockable_second;
      ImageView mainItemDown = rootView.findViewById(id);
      if (mainItemDown == null) {
        break missingId;
      }

      id = R.id.ll_lockable_second;
      LinearLayout lockableLayout = rootView.findViewById(id);
      if (lockableLayout == null) {
        break missingId;
      }

      id = R.id.tv_floor_title_lockable_second;
      TextView floorTitle = rootView.findViewById(id);
      if (floorTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_do_lockable_second;
      TextView lastDo = rootView.findViewById(id);
      if (lastDo == null) {
        break missingId;
      }

      id = R.id.tv_main_item_progress_lockable_second;
      TextView mainItemProgress = rootView.findViewById(id);
      if (mainItemProgress == null) {
        break missingId;
      }

      id = R.id.view_line_mainpage_floor_lockable_second;
      View floorLine = rootView.findViewById(id);
      if (floorLine == null) {
        break missingId;
      }

      id = R.id.view_subjects_lockable_second;
      View subjectsDivider = rootView.findViewById(id);
      if (subjectsDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout once, here. The nine children are already typed by
      // their lookups.
      return new ExerciseLayoutItemExerciseLockableSecondfloorBinding((RelativeLayout) rootView,
          subjectsTitle, writeCardMore, mainItemDown, lockableLayout, floorTitle, lastDo,
          mainItemProgress, floorLine, subjectsDivider);
    }
    // For example, if view_subjects_lockable_second is absent, the eight earlier lookups succeed,
    // id is R.id.view_subjects_lockable_second at the break, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
