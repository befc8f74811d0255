/*
 * Binds a layout whose content is placed straight into a caller-supplied container, with no root
 * view of its own. inflate adds the inflated content to that parent and then binds the parent
 * itself. bind finds the top arc image and the countdown total text under it by id. If either is
 * absent, bind throws with the missing view's resource name.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLearnLayoutViewTimerCoutdonwViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView topArcImage;

  @NonNull
  public final TextView countdownTotalText;

  public ExerciseLearnLayoutViewTimerCoutdonwViewBinding(@NonNull View rootView,
      @NonNull ImageView topArcImage, @NonNull TextView countdownTotalText) {
    this.rootView = rootView;
    this.topArcImage = topArcImage;
    this.countdownTotalText = countdownTotalText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLearnLayoutViewTimerCoutdonwViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the content can only be placed into an existing container. A
    // null parent fails here, naming "parent", before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the returned view is not kept and
    // bind searches from parent.
    inflater.inflate(R.layout.exercise_learn_layout_view_timer_coutdonw_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExerciseLearnLayoutViewTimerCoutdonwViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.top_arc_img;
      ImageView topArcImage = rootView.findViewById(id);
      if (topArcImage == null) {
        break missingId;
      }

      id = R.id.tv_countdown_total;
      TextView countdownTotalText = rootView.findViewById(id);
      if (countdownTotalText == null) {
        break missingId;
      }

      // rootView is kept as a plain View without a cast, so any container type works as the root.
      return new ExerciseLearnLayoutViewTimerCoutdonwViewBinding(rootView, topArcImage,
          countdownTotalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
