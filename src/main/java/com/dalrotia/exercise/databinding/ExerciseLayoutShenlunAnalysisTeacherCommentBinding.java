/*
 * Binds the exercise_layout_shenlun_analysis_teacher_comment layout by finding five child views by
 * id and taking the root LinearLayout as a sixth. Callers either inflate a fresh tree or call bind
 * on an existing one; both paths end in the same checks. The fields are final and set once, so a
 * binding always refers to the tree it was built from. teacherCommentLl and rootView are the same
 * view.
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

public final class ExerciseLayoutShenlunAnalysisTeacherCommentBinding implements ViewBinding {
  /**
   * Shares its object with teacherCommentLl, because bind uses the root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView teacherComment;

  @NonNull
  public final LinearLayout teacherCommentContentLl;

  @NonNull
  public final ImageView teacherCommentExpandArrow;

  @NonNull
  public final LinearLayout teacherCommentLl;

  @NonNull
  public final TextView teacherCommentTitle;

  @NonNull
  public final RelativeLayout teacherCommentTitleRl;

  /**
   * Plain field assignment; validation happens only in bind, not here.
   */
  public ExerciseLayoutShenlunAnalysisTeacherCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teacherComment, @NonNull LinearLayout teacherCommentContentLl,
      @NonNull ImageView teacherCommentExpandArrow, @NonNull LinearLayout teacherCommentLl,
      @NonNull TextView teacherCommentTitle, @NonNull RelativeLayout teacherCommentTitleRl) {
    this.rootView = rootView;
    this.teacherComment = teacherComment;
    this.teacherCommentContentLl = teacherCommentContentLl;
    this.teacherCommentExpandArrow = teacherCommentExpandArrow;
    this.teacherCommentLl = teacherCommentLl;
    this.teacherCommentTitle = teacherCommentTitle;
    this.teacherCommentTitleRl = teacherCommentTitleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisTeacherCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisTeacherCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false yields correct layout params yet returns the
    // inflated root, which bind needs in order to search from it.
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_teacher_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisTeacherCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The order of lookups decides which missing view is reported. Only the first one that fails
      // is named, even if several are absent.
      id = R.id.teacher_comment;
      TextView teacherComment = rootView.findViewById(id);
      if (teacherComment == null) {
        break missingId;
      }

      id = R.id.teacher_comment_content_ll;
      LinearLayout teacherCommentContentLl = rootView.findViewById(id);
      if (teacherCommentContentLl == null) {
        break missingId;
      }

      id = R.id.teacher_comment_expand_arrow;
      ImageView teacherCommentExpandArrow = rootView.findViewById(id);
      if (teacherCommentExpandArrow == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This throws ClassCastException if the layout
      // root is not a LinearLayout, after three lookups and before the title lookups.
      LinearLayout teacherCommentLl = (LinearLayout) rootView;

      id = R.id.teacher_comment_title;
      TextView teacherCommentTitle = rootView.findViewById(id);
      if (teacherCommentTitle == null) {
        break missingId;
      }

      id = R.id.teacher_comment_title_rl;
      RelativeLayout teacherCommentTitleRl = rootView.findViewById(id);
      if (teacherCommentTitleRl == null) {
        break missingId;
      }

      return new ExerciseLayoutShenlunAnalysisTeacherCommentBinding((LinearLayout) rootView,
          teacherComment, teacherCommentContentLl, teacherCommentExpandArrow, teacherCommentLl,
          teacherCommentTitle, teacherCommentTitleRl);
    }
    // id holds whichever lookup broke out. getResourceName renders it as package:id/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
