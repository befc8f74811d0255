/*
 * Binds the add-picture grid cell: a RelativeLayout root plus the addPicRl container and addPicTv
 * label found under it. inflate builds the tree and defers to bind, which requires both children
 * and otherwise throws with the missing id's name.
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

public final class ExerciseItemviewTxtpicSubmitGridAddpicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addPicRl;

  @NonNull
  public final TextView addPicTv;

  public ExerciseItemviewTxtpicSubmitGridAddpicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addPicRl, @NonNull TextView addPicTv) {
    this.rootView = rootView;
    this.addPicRl = addPicRl;
    this.addPicTv = addPicTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewTxtpicSubmitGridAddpicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewTxtpicSubmitGridAddpicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation. The later addView attaches the root
    // when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.exercise_itemview_txtpic_submit_grid_addpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewTxtpicSubmitGridAddpicBinding bind(@NonNull View rootView) {
    int id;
    // add_pic_rl is checked before add_pic_tv, so if both were missing the message names
    // add_pic_rl. The root is cast to RelativeLayout only after both lookups succeed.
    missingId: {
      id = R.id.add_pic_rl;
      RelativeLayout addPicRl = (RelativeLayout) rootView.findViewById(id);
      if (addPicRl == null) {
        break missingId;
      }

      id = R.id.add_pic_tv;
      TextView addPicTv = (TextView) rootView.findViewById(id);
      if (addPicTv == null) {
        break missingId;
      }

      return new ExerciseItemviewTxtpicSubmitGridAddpicBinding((RelativeLayout) rootView, addPicRl,
          addPicTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
