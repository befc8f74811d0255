/*
 * Wraps the exercise_layout_shenlun_analysis_reference_pigai layout in a binding whose public
 * final fields point at seven of its views. inflate builds the view tree, bind resolves each view
 * by id, and only then is the constructor called from inside this class. A missing view stops bind
 * with an exception naming that view, so there is never a half-filled instance. The root is cast
 * to LinearLayout and kept as both rootView and referencePigaiLl.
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
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

public final class ExerciseLayoutShenlunAnalysisReferencePigaiBinding implements ViewBinding {
  /**
   * Identical to referencePigaiLl; both come from the same cast of the root passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccessoriesFileLayout llReferencePigaiAccFile;

  @NonNull
  public final TextView referencePigai;

  @NonNull
  public final LinearLayout referencePigaiContentLl;

  @NonNull
  public final ImageView referencePigaiExpandArrow;

  @NonNull
  public final LinearLayout referencePigaiLl;

  @NonNull
  public final TextView referencePigaiTitle;

  @NonNull
  public final RelativeLayout referencePigaiTitleRl;

  /**
   * Assigns each argument to its final field; nothing here verifies that the views belong to the
   * same tree.
   */
  public ExerciseLayoutShenlunAnalysisReferencePigaiBinding(@NonNull LinearLayout rootView,
      @NonNull AccessoriesFileLayout llReferencePigaiAccFile, @NonNull TextView referencePigai,
      @NonNull LinearLayout referencePigaiContentLl,
      @NonNull ImageView referencePigaiExpandArrow, @NonNull LinearLayout referencePigaiLl,
      @NonNull TextView referencePigaiTitle, @NonNull RelativeLayout referencePigaiTitleRl) {
    this.rootView = rootView;
    this.llReferencePigaiAccFile = llReferencePigaiAccFile;
    this.referencePigai = referencePigai;
    this.referencePigaiContentLl = referencePigaiContentLl;
    this.referencePigaiExpandArrow = referencePigaiExpandArrow;
    this.referencePigaiLl = referencePigaiLl;
    this.referencePigaiTitle = referencePigaiTitle;
    this.referencePigaiTitleRl = referencePigaiTitleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisReferencePigaiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisReferencePigaiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the new root rather than the parent. The
    // parent still supplies layout params, and the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_reference_pigai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisReferencePigaiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Assigning id first is what lets the code after the block report the right view. For
      // example, if reference_pigai is absent, id equals R.id.reference_pigai at the break.
      id = R.id.ll_reference_pigai_acc_file;
      AccessoriesFileLayout llReferencePigaiAccFile = rootView.findViewById(id);
      if (llReferencePigaiAccFile == null) {
        break missingId;
      }

      id = R.id.reference_pigai;
      TextView referencePigai = rootView.findViewById(id);
      if (referencePigai == null) {
        break missingId;
      }

      id = R.id.reference_pigai_content_ll;
      LinearLayout referencePigaiContentLl = rootView.findViewById(id);
      if (referencePigaiContentLl == null) {
        break missingId;
      }

      id = R.id.reference_pigai_expand_arrow;
      ImageView referencePigaiExpandArrow = rootView.findViewById(id);
      if (referencePigaiExpandArrow == null) {
        break missingId;
      }

      // The root is reused instead of searched for. Casting a root that is not a LinearLayout
      // throws ClassCastException before the title views are checked.
      LinearLayout referencePigaiLl = (LinearLayout) rootView;

      id = R.id.reference_pigai_title;
      TextView referencePigaiTitle = rootView.findViewById(id);
      if (referencePigaiTitle == null) {
        break missingId;
      }

      id = R.id.reference_pigai_title_rl;
      RelativeLayout referencePigaiTitleRl = rootView.findViewById(id);
      if (referencePigaiTitleRl == null) {
        break missingId;
      }

      // Runs only when all six lookups returned a view; the first argument repeats the root cast
      // used for referencePigaiLl.
      return new ExerciseLayoutShenlunAnalysisReferencePigaiBinding((LinearLayout) rootView,
          llReferencePigaiAccFile, referencePigai, referencePigaiContentLl,
          referencePigaiExpandArrow, referencePigaiLl, referencePigaiTitle, referencePigaiTitleRl);
    }
    // Only breaks from the labelled block land here, so id is always the last id tried.
    // getResourceName turns it into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
