/*
 * Binds the exercise_activity_compar_data_contrast layout: a RelativeLayout root with a title bar,
 * a FrameLayout, two image views, four layouts and five text views. Data moves one way only.
 * inflate builds the tree and hands it to bind, and bind creates the object only after all
 * thirteen lookups succeed. The binding holds the views and no other state, so any text or
 * visibility changes are made by the code that uses these fields.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public final class ExerciseActivityComparDataContrastBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ECommonTitleBar commonTitle;

  /**
   * Filled from the view with ID fl_empty.
   */
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivAllChoice;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final LinearLayout llContrastAllText;

  /**
   * Typed as RelativeLayout, unlike llContrastAllText, llNoJobInfo and llNoSelectJobInfo. bind
   * casts the view with ID ll_contrast_text to this type, so the layout must declare that view as
   * a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llContrastText;

  @NonNull
  public final LinearLayout llNoJobInfo;

  @NonNull
  public final LinearLayout llNoSelectJobInfo;

  @NonNull
  public final TextView tvContrastAllText;

  @NonNull
  public final TextView tvContrastText;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNoJobInfo;

  @NonNull
  public final TextView tvSelect;

  /**
   * Parameters follow the lookup order in bind. Several share a type (five TextViews, three
   * LinearLayouts), so keeping the order matched is the only thing that puts each view in the
   * right field.
   */
  public ExerciseActivityComparDataContrastBinding(@NonNull RelativeLayout rootView,
      @NonNull ECommonTitleBar commonTitle, @NonNull FrameLayout flEmpty,
      @NonNull ImageView ivAllChoice, @NonNull ImageView ivChoice,
      @NonNull LinearLayout llContrastAllText, @NonNull RelativeLayout llContrastText,
      @NonNull LinearLayout llNoJobInfo, @NonNull LinearLayout llNoSelectJobInfo,
      @NonNull TextView tvContrastAllText, @NonNull TextView tvContrastText,
      @NonNull TextView tvDes, @NonNull TextView tvNoJobInfo, @NonNull TextView tvSelect) {
    // Stores the views without checking them; the non-null guarantee comes from bind.
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.flEmpty = flEmpty;
    this.ivAllChoice = ivAllChoice;
    this.ivChoice = ivChoice;
    this.llContrastAllText = llContrastAllText;
    this.llContrastText = llContrastText;
    this.llNoJobInfo = llNoJobInfo;
    this.llNoSelectJobInfo = llNoSelectJobInfo;
    this.tvContrastAllText = tvContrastAllText;
    this.tvContrastText = tvContrastText;
    this.tvDes = tvDes;
    this.tvNoJobInfo = tvNoJobInfo;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityComparDataContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityComparDataContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; attaching, if wanted, is done by addView
    // below.
    View root = inflater.inflate(R.layout.exercise_activity_compar_data_contrast, parent, false);
    // A true attachToParent requires a non-null parent, since parent is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityComparDataContrastBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, once the block is left by a break, it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.common_title;
      ECommonTitleBar commonTitle = (ECommonTitleBar) rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = (FrameLayout) rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_all_choice;
      ImageView ivAllChoice = (ImageView) rootView.findViewById(id);
      if (ivAllChoice == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      ImageView ivChoice = (ImageView) rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.ll_contrast_all_text;
      LinearLayout llContrastAllText = (LinearLayout) rootView.findViewById(id);
      if (llContrastAllText == null) {
        break missingId;
      }

      id = R.id.ll_contrast_text;
      // If ll_contrast_text has a different type in the layout, this cast throws
      // ClassCastException before the null check. Only absent IDs, not wrong types, produce the
      // missing-view message.
      RelativeLayout llContrastText = (RelativeLayout) rootView.findViewById(id);
      if (llContrastText == null) {
        break missingId;
      }

      id = R.id.ll_no_job_info;
      LinearLayout llNoJobInfo = (LinearLayout) rootView.findViewById(id);
      if (llNoJobInfo == null) {
        break missingId;
      }

      id = R.id.ll_no_select_job_info;
      LinearLayout llNoSelectJobInfo = (LinearLayout) rootView.findViewById(id);
      if (llNoSelectJobInfo == null) {
        break missingId;
      }

      id = R.id.tv_contrast_all_text;
      TextView tvContrastAllText = (TextView) rootView.findViewById(id);
      if (tvContrastAllText == null) {
        break missingId;
      }

      id = R.id.tv_contrast_text;
      TextView tvContrastText = (TextView) rootView.findViewById(id);
      if (tvContrastText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_no_job_info;
      TextView tvNoJobInfo = (TextView) rootView.findViewById(id);
      if (tvNoJobInfo == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a RelativeLayout.
      return new ExerciseActivityComparDataContrastBinding((RelativeLayout) rootView, commonTitle,
          flEmpty, ivAllChoice, ivChoice, llContrastAllText, llContrastText, llNoJobInfo,
          llNoSelectJobInfo, tvContrastAllText, tvContrastText, tvDes, tvNoJobInfo, tvSelect);
    }
    // Example: with common_title and fl_empty present but iv_all_choice absent, the block breaks
    // at the third check, id is R.id.iv_all_choice, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
