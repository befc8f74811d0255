/*
 * Binds the title row layout: a LinearLayout root holding currentPosition, ivFlag, title, totalNum
 * and tvTip, kept as final fields for direct access. Callers inflate through either overload or
 * call bind on an existing tree. bind checks the five children in field order and builds the
 * binding only when all are present; otherwise it throws.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewSingleOptionTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView tvTip;

  public ExerciseItemviewSingleOptionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentPosition, @NonNull ImageView ivFlag, @NonNull TextView title,
      @NonNull TextView totalNum, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.currentPosition = currentPosition;
    this.ivFlag = ivFlag;
    this.title = title;
    this.totalNum = totalNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewSingleOptionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params, so the root's layout_ attributes
    // from the XML are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewSingleOptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_itemview_single_option_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewSingleOptionTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order current_position, iv_flag, title, total_num, tv_tip. The first one
    // that returns null ends the block with id still set to that view's id, and later views are
    // not looked up.
    missingId: {
      id = R.id.current_position;
      TextView currentPosition = (TextView) rootView.findViewById(id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = (ImageView) rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = (TextView) rootView.findViewById(id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ExerciseItemviewSingleOptionTitleBinding((LinearLayout) rootView, currentPosition,
          ivFlag, title, totalNum, tvTip);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message. For an id absent from the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
