/*
 * Binds the exercise_itemview_zhuguan_option_title layout, whose RelativeLayout root holds ivFlag,
 * title and tvCurrentPosition. The usual way to get an instance is through inflate or bind.
 * inflate makes the tree and calls bind, which finds the three children by id and throws a
 * NullPointerException naming any that is absent.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewZhuguanOptionTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCurrentPosition;

  public ExerciseItemviewZhuguanOptionTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFlag, @NonNull TextView title, @NonNull TextView tvCurrentPosition) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.title = title;
    this.tvCurrentPosition = tvCurrentPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewZhuguanOptionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewZhuguanOptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind always receives the inflated root. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.exercise_itemview_zhuguan_option_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewZhuguanOptionTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_flag, title, tv_current_position. The first null ends the block and
    // leaves id at that view.
    missingId: {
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

      id = R.id.tv_current_position;
      TextView tvCurrentPosition = (TextView) rootView.findViewById(id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The root must be a
      // RelativeLayout for the cast to succeed.
      return new ExerciseItemviewZhuguanOptionTitleBinding((RelativeLayout) rootView, ivFlag, title,
          tvCurrentPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
