/*
 * Binds the exercise_itemview_choose_able_flag layout, whose RelativeLayout root must contain one
 * TextView with ID choose_able_flag. inflate builds the view tree and hands its root to bind,
 * which resolves the TextView and returns a binding, or throws if the view is absent.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewChooseAbleFlagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chooseAbleFlag;

  public ExerciseItemviewChooseAbleFlagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseAbleFlag) {
    this.rootView = rootView;
    this.chooseAbleFlag = chooseAbleFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewChooseAbleFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewChooseAbleFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the root gets layout params from the
    // parent but joins the parent only through the addView call below.
    View root = inflater.inflate(R.layout.exercise_itemview_choose_able_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewChooseAbleFlagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_able_flag;
      TextView chooseAbleFlag = rootView.findViewById(id);
      if (chooseAbleFlag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout, for
      // example a root taken from another layout.
      return new ExerciseItemviewChooseAbleFlagBinding((RelativeLayout) rootView, chooseAbleFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
