/*
 * Turns the network-error layout into a holder of typed view references. The two-argument inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up four child
 * views by id and stores them with the root in final fields. bind can also be called directly on a
 * tree inflated elsewhere. If any child is absent, bind throws instead of returning a partial
 * holder, so every field of an instance is non-null.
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
import com.dalrotia.view.widget.ShapeTextView;

public final class ExerciseLearnLayoutErrorNetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorViewBack;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final TextView emptyNoDataText;

  @NonNull
  public final ShapeTextView errorNetText;

  public ExerciseLearnLayoutErrorNetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorViewBack, @NonNull ImageView imageNoData,
      @NonNull TextView emptyNoDataText, @NonNull ShapeTextView errorNetText) {
    this.rootView = rootView;
    this.errorViewBack = errorViewBack;
    this.imageNoData = imageNoData;
    this.emptyNoDataText = emptyNoDataText;
    this.errorNetText = errorNetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLearnLayoutErrorNetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached, so the caller
    // must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLearnLayoutErrorNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built for that container.
    // Attaching is left to the explicit addView below, so attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.exercise_learn_layout_error_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLearnLayoutErrorNetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_view_back;
      ImageView errorViewBack = rootView.findViewById(id);
      if (errorViewBack == null) {
        break missingId;
      }

      id = R.id.iv_image_nodata;
      ImageView imageNoData = rootView.findViewById(id);
      if (imageNoData == null) {
        break missingId;
      }

      id = R.id.tv_empty_nodata;
      TextView emptyNoDataText = rootView.findViewById(id);
      if (emptyNoDataText == null) {
        break missingId;
      }

      id = R.id.tv_error_net;
      ShapeTextView errorNetText = rootView.findViewById(id);
      if (errorNetText == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ExerciseLearnLayoutErrorNetBinding((RelativeLayout) rootView, errorViewBack,
          imageNoData, emptyNoDataText, errorNetText);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if both images were found but the empty-data text was not, it names tv_empty_nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
