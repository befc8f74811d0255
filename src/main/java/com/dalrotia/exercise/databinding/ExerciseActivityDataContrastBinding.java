/*
 * Binds the views of the exercise_activity_data_contrast layout to typed final fields. The inflate
 * methods inflate that layout and pass its root to bind. bind looks up 13 child IDs under the
 * root, then casts the root and passes it with the found views to the constructor. A separately
 * inflated tree can be bound if it holds every ID and its root is a RelativeLayout.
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

/**
 * All fields are final and set in the constructor; unlike the other cover bindings, the root is
 * held only in rootView, with no second alias field.
 */
public final class ExerciseActivityDataContrastBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ECommonTitleBar titleBar;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final ImageView allChoiceIcon;

  @NonNull
  public final ImageView choiceIcon;

  @NonNull
  public final LinearLayout contrastAllTextLayout;

  /**
   * Declared RelativeLayout, so the view at ll_contrast_text must be a RelativeLayout even though
   * its ID is prefixed like the LinearLayout entries.
   */
  @NonNull
  public final RelativeLayout contrastTextLayout;

  @NonNull
  public final LinearLayout noJobInfoLayout;

  @NonNull
  public final LinearLayout noSelectJobInfoLayout;

  @NonNull
  public final TextView contrastAllText;

  @NonNull
  public final TextView contrastText;

  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView noJobInfoText;

  @NonNull
  public final TextView selectText;

  /**
   * Assigns each argument directly and checks nothing; bind is the path that guarantees the views
   * exist.
   */
  public ExerciseActivityDataContrastBinding(@NonNull RelativeLayout rootView,
      @NonNull ECommonTitleBar titleBar, @NonNull FrameLayout emptyFrame,
      @NonNull ImageView allChoiceIcon, @NonNull ImageView choiceIcon,
      @NonNull LinearLayout contrastAllTextLayout, @NonNull RelativeLayout contrastTextLayout,
      @NonNull LinearLayout noJobInfoLayout, @NonNull LinearLayout noSelectJobInfoLayout,
      @NonNull TextView contrastAllText, @NonNull TextView contrastText, @NonNull TextView desText,
      @NonNull TextView noJobInfoText, @NonNull TextView selectText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.emptyFrame = emptyFrame;
    this.allChoiceIcon = allChoiceIcon;
    this.choiceIcon = choiceIcon;
    this.contrastAllTextLayout = contrastAllTextLayout;
    this.contrastTextLayout = contrastTextLayout;
    this.noJobInfoLayout = noJobInfoLayout;
    this.noSelectJobInfoLayout = noSelectJobInfoLayout;
    this.contrastAllText = contrastAllText;
    this.contrastText = contrastText;
    this.desText = desText;
    this.noJobInfoText = noJobInfoText;
    this.selectText = selectText;
  }

  /**
   * Returns the root RelativeLayout given at construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityDataContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityDataContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back, with layout params taken from
    // parent when parent is non-null. If attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.exercise_activity_data_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with every field non-null or throws; lookups search rootView and all its
   * descendants.
   */
  @NonNull
  public static ExerciseActivityDataContrastBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id at the missing ID. For
    // example, if common_title and fl_empty resolve but iv_all_choice does not, the message names
    // iv_all_choice and the later ten IDs are never searched.
    missingId: {
      id = R.id.common_title;
      ECommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout emptyFrame = rootView.findViewById(id);
      if (emptyFrame == null) {
        break missingId;
      }

      id = R.id.iv_all_choice;
      ImageView allChoiceIcon = rootView.findViewById(id);
      if (allChoiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      ImageView choiceIcon = rootView.findViewById(id);
      if (choiceIcon == null) {
        break missingId;
      }

      id = R.id.ll_contrast_all_text;
      LinearLayout contrastAllTextLayout = rootView.findViewById(id);
      if (contrastAllTextLayout == null) {
        break missingId;
      }

      id = R.id.ll_contrast_text;
      // The assignment casts the found view, so a view at this ID that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout contrastTextLayout = rootView.findViewById(id);
      if (contrastTextLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_job_info;
      LinearLayout noJobInfoLayout = rootView.findViewById(id);
      if (noJobInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_select_job_info;
      LinearLayout noSelectJobInfoLayout = rootView.findViewById(id);
      if (noSelectJobInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_contrast_all_text;
      TextView contrastAllText = rootView.findViewById(id);
      if (contrastAllText == null) {
        break missingId;
      }

      id = R.id.tv_contrast_text;
      TextView contrastText = rootView.findViewById(id);
      if (contrastText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView desText = rootView.findViewById(id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.tv_no_job_info;
      TextView noJobInfoText = rootView.findViewById(id);
      if (noJobInfoText == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView selectText = rootView.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      // The root is cast only here, after all 13 lookups. So a tree with every ID present but a
      // non-RelativeLayout root fails with ClassCastException at this point, not earlier.
      return new ExerciseActivityDataContrastBinding((RelativeLayout) rootView, titleBar, emptyFrame,
          allChoiceIcon, choiceIcon, contrastAllTextLayout, contrastTextLayout, noJobInfoLayout,
          noSelectJobInfoLayout, contrastAllText, contrastText, desText, noJobInfoText, selectText);
    }
    // getResourceName yields the full package:type/entry name for the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
