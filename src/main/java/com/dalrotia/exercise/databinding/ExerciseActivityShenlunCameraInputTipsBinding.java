/*
 * Holds the confirm button, the never-show check box and the title text of the
 * exercise_activity_shenlun_camera_input_tips layout, plus its RelativeLayout root, behind the
 * ViewBinding interface. Both inflate overloads end in bind, which resolves the three views by id
 * in a fixed order. It either builds the binding or throws, naming the first id it could not find.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseActivityShenlunCameraInputTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox neverShowCheckBox;

  @NonNull
  public final TextView titleView;

  public ExerciseActivityShenlunCameraInputTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull CheckBox neverShowCheckBox,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.neverShowCheckBox = neverShowCheckBox;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityShenlunCameraInputTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityShenlunCameraInputTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater derive the root's layout
    // params from parent. addView then attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.exercise_activity_shenlun_camera_input_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityShenlunCameraInputTipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null from findViewById breaks to the throw below with id still set to that view's id. For
    // example, if btn and never_show are found but title is not, the message names the title id.
    missingId: {
      id = R.id.btn;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.never_show;
      CheckBox neverShowCheckBox = rootView.findViewById(id);
      if (neverShowCheckBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ExerciseActivityShenlunCameraInputTipsBinding((RelativeLayout) rootView,
          confirmButton, neverShowCheckBox, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
