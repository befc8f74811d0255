/*
 * Holds the views of the exercise_layout_item_exercise_lockable_firstfloor layout: a
 * RelativeLayout root with two images, four text views, one LinearLayout and one plain View, each
 * reached by an ID carrying the lockable_first suffix. Callers get a holder from inflate, which
 * creates the tree, or from bind on an existing tree. bind looks up the eight children in a fixed
 * order and either returns a fully filled holder or throws a NullPointerException naming the first
 * ID it could not find. The root's type is not checked by any lookup, only by the cast when the
 * holder is built.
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

public final class ExerciseLayoutItemExerciseLockableFirstfloorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView floorSubjectsTitle;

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
   * Found by the ID view_floor_subjects_lockable_first and typed only as View, so any kind of view
   * with that ID satisfies bind.
   */
  @NonNull
  public final View floorDivider;

  public ExerciseLayoutItemExerciseLockableFirstfloorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView floorSubjectsTitle, @NonNull ImageView writeCardMore,
      @NonNull ImageView mainItemDown, @NonNull LinearLayout lockableLayout,
      @NonNull TextView floorTitle, @NonNull TextView lastDo, @NonNull TextView mainItemProgress,
      @NonNull View floorDivider) {
    this.rootView = rootView;
    this.floorSubjectsTitle = floorSubjectsTitle;
    this.writeCardMore = writeCardMore;
    this.mainItemDown = mainItemDown;
    this.lockableLayout = lockableLayout;
    this.floorTitle = floorTitle;
    this.lastDo = lastDo;
    this.mainItemProgress = mainItemProgress;
    this.floorDivider = floorDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutItemExerciseLockableFirstfloorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseLockableFirstfloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means the returned root is this layout's own
    // view, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.exercise_layout_item_exercise_lockable_firstfloor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutItemExerciseLockableFirstfloorBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labeled block so the code
    // after the block can still read it to build the error message.
    int id;
    missingId: {
      id = R.id.dctv_floor_subjects_lockable_first;
      TextView floorSubjectsTitle = rootView.findViewById(id);
      if (floorSubjectsTitle == null) {
        break missingId;
      }

      id = R.id.exercise_write_card_more_lockable_first;
      ImageView writeCardMore = rootView.findViewById(id);
      if (writeCardMore == null) {
        break missingId;
      }

      id = R.id.iv_main_item_down_lockable_first;
      ImageView mainItemDown = rootView.findViewById(id);
      if (mainItemDown == null) {
        break missingId;
      }

      id = R.id.ll_lockable_first;
      LinearLayout lockableLayout = rootView.findViewById(id);
      if (lockableLayout == null) {
        break missingId;
      }

      id = R.id.tv_floor_title_lockable_first;
      TextView floorTitle = rootView.findViewById(id);
      if (floorTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_do_lockable_first;
      TextView lastDo = rootView.findViewById(id);
      if (lastDo == null) {
        break missingId;
      }

      id = R.id.tv_main_item_progress_lockable_first;
      TextView mainItemProgress = rootView.findViewById(id);
      if (mainItemProgress == null) {
        break missingId;
      }

      id = R.id.view_floor_subjects_lockable_first;
      View floorDivider = rootView.findViewById(id);
      if (floorDivider == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. From this point the root cast is the
      // one remaining way this method can fail.
      return new ExerciseLayoutItemExerciseLockableFirstfloorBinding((RelativeLayout) rootView,
          floorSubjectsTitle, writeCardMore, mainItemDown, lockableLayout, floorTitle, lastDo,
          mainItemProgress, floorDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
