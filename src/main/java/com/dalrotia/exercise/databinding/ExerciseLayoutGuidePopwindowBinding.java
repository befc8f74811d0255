/*
 * Binds the views of the exercise_layout_guide_popwindow layout to typed fields. inflate builds
 * the view tree and hands its root to bind, which looks up each required child by ID and builds
 * the holder. The root must be a RelativeLayout that contains icon_delete and tv_show_popwindow;
 * otherwise bind throws instead of returning a partly filled holder.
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

public final class ExerciseLayoutGuidePopwindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView showPopwindow;

  public ExerciseLayoutGuidePopwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconDelete, @NonNull RelativeLayout layout,
      @NonNull TextView showPopwindow) {
    this.rootView = rootView;
    this.iconDelete = iconDelete;
    this.layout = layout;
    this.showPopwindow = showPopwindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutGuidePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutGuidePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can create layout params for the root. Attaching
    // is done by the addView step below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_guide_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutGuidePopwindowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently looked up. When a lookup returns null, the break leaves
    // id naming that view, so the message reports the first missing view in lookup order.
    missingId: {
      id = R.id.icon_delete;
      ImageView iconDelete = rootView.findViewById(id);
      if (iconDelete == null) {
        break missingId;
      }

      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_show_popwindow;
      TextView showPopwindow = rootView.findViewById(id);
      if (showPopwindow == null) {
        break missingId;
      }

      return new ExerciseLayoutGuidePopwindowBinding((RelativeLayout) rootView, iconDelete, layout,
          showPopwindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
