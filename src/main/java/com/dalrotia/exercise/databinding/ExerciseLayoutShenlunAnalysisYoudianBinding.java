/*
 * Gives typed access to the views of layout exercise_layout_shenlun_analysis_youdian: a
 * RecyclerView, a title row with an expand arrow, and a content container. bind checks six child
 * ids in field order. It either returns a binding with no null field or throws, naming the first
 * absent id. The root is stored twice, as rootView and youDianRootLl.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutShenlunAnalysisYoudianBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the caller supplies both
   * before any item can appear.
   */
  @NonNull
  public final RecyclerView youDian;

  @NonNull
  public final LinearLayout youDianContentLl;

  @NonNull
  public final ImageView youDianExpandArrow;

  @NonNull
  public final LinearLayout youDianRootLl;

  @NonNull
  public final TextView youDianTitle;

  @NonNull
  public final RelativeLayout youDianTitleRl;

  public ExerciseLayoutShenlunAnalysisYoudianBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull RecyclerView youDian,
      @NonNull LinearLayout youDianContentLl, @NonNull ImageView youDianExpandArrow,
      @NonNull LinearLayout youDianRootLl, @NonNull TextView youDianTitle,
      @NonNull RelativeLayout youDianTitleRl) {
    this.rootView = rootView;
    this.content = content;
    this.youDian = youDian;
    this.youDianContentLl = youDianContentLl;
    this.youDianExpandArrow = youDianExpandArrow;
    this.youDianRootLl = youDianRootLl;
    this.youDianTitle = youDianTitle;
    this.youDianTitleRl = youDianTitleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisYoudianBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisYoudianBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params matched to the parent while the returned view
    // stays the inflated root. Attaching happens next only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_youdian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisYoudianBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view. For
    // example, a layout lacking you_dian stops there with id equal to R.id.you_dian, after
    // tv_you_dian_content was found.
    missingId: {
      id = com.dalrotia.exercise.R.id.tv_you_dian_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.you_dian;
      RecyclerView youDian = rootView.findViewById(id);
      if (youDian == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.you_dian_content_ll;
      LinearLayout youDianContentLl = rootView.findViewById(id);
      if (youDianContentLl == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.you_dian_expand_arrow;
      ImageView youDianExpandArrow = rootView.findViewById(id);
      if (youDianExpandArrow == null) {
        break missingId;
      }

      // The root becomes this field without a lookup; a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout youDianRootLl = (LinearLayout) rootView;

      id = com.dalrotia.exercise.R.id.you_dian_title;
      TextView youDianTitle = rootView.findViewById(id);
      if (youDianTitle == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.you_dian_title_rl;
      RelativeLayout youDianTitleRl = rootView.findViewById(id);
      if (youDianTitleRl == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded, so every argument is non-null.
      return new ExerciseLayoutShenlunAnalysisYoudianBinding((LinearLayout) rootView, content,
          youDian, youDianContentLl, youDianExpandArrow, youDianRootLl, youDianTitle,
          youDianTitleRl);
    }
    // Resolves the failing id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
