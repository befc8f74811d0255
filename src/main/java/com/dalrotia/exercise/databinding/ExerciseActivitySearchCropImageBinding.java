/*
 * Binds the views of the exercise_activity_search_crop_image layout, including a UCropView and the
 * image buttons around it, to typed final fields. The inflate overloads inflate that layout and
 * hand the root to bind. bind checks ten child IDs in a fixed order, breaks out of a labeled block
 * on the first one missing, and then throws naming it. The root view is stored twice, once as root
 * and once as rootLayout, and both refer to the same object.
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
import com.yalantis.ucrop.view.UCropView;

public final class ExerciseActivitySearchCropImageBinding implements ViewBinding {
  /**
   * Top-level view and the value of getRoot. bind fills it from the cast root, the same reference
   * later stored in rootLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout bottomBar2;

  @NonNull
  public final ImageView cropCancel;

  @NonNull
  public final ImageView cropConfirm;

  @NonNull
  public final ImageView cropImageResult;

  @NonNull
  public final ImageView cropResultCancel;

  @NonNull
  public final ImageView cropResultUpload;

  @NonNull
  public final ImageView cropRotate;

  /**
   * Not looked up by ID. bind fills it by casting rootView, so it is identical to root and adds no
   * separate view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tips;

  /**
   * Crop view from the uCrop library, found under ID u_crop_view.
   */
  @NonNull
  public final UCropView uCropView;

  public ExerciseActivitySearchCropImageBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout bottomBar, @NonNull RelativeLayout bottomBar2,
      @NonNull ImageView cropCancel, @NonNull ImageView cropConfirm,
      @NonNull ImageView cropImageResult, @NonNull ImageView cropResultCancel,
      @NonNull ImageView cropResultUpload, @NonNull ImageView cropRotate,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tips, @NonNull UCropView uCropView) {
    this.root = root;
    this.bottomBar = bottomBar;
    this.bottomBar2 = bottomBar2;
    this.cropCancel = cropCancel;
    this.cropConfirm = cropConfirm;
    this.cropImageResult = cropImageResult;
    this.cropResultCancel = cropResultCancel;
    this.cropResultUpload = cropResultUpload;
    this.cropRotate = cropRotate;
    this.rootLayout = rootLayout;
    this.tips = tips;
    this.uCropView = uCropView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseActivitySearchCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivitySearchCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned. parent is used
    // only to produce layout params for that root.
    View root = inflater.inflate(R.layout.exercise_activity_search_crop_image, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivitySearchCropImageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. After a break it names the first absent view, for
    // example R.id.crop_confirm when bottom_bar, bottom_bar_2 and crop_cancel are found but
    // crop_confirm is not.
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_2;
      RelativeLayout bottomBar2 = rootView.findViewById(id);
      if (bottomBar2 == null) {
        break missingId;
      }

      id = R.id.crop_cancel;
      ImageView cropCancel = rootView.findViewById(id);
      if (cropCancel == null) {
        break missingId;
      }

      id = R.id.crop_confirm;
      ImageView cropConfirm = rootView.findViewById(id);
      if (cropConfirm == null) {
        break missingId;
      }

      id = R.id.crop_image_result;
      ImageView cropImageResult = rootView.findViewById(id);
      if (cropImageResult == null) {
        break missingId;
      }

      id = R.id.crop_result_cancel;
      ImageView cropResultCancel = rootView.findViewById(id);
      if (cropResultCancel == null) {
        break missingId;
      }

      id = R.id.crop_result_upload;
      ImageView cropResultUpload = rootView.findViewById(id);
      if (cropResultUpload == null) {
        break missingId;
      }

      id = R.id.crop_rotate;
      ImageView cropRotate = rootView.findViewById(id);
      if (cropRotate == null) {
        break missingId;
      }

      // The root itself is taken here rather than searched for. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before tips and u_crop_view are
      // checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.u_crop_view;
      // The typed assignment casts the result of findViewById. A non-UCropView under this ID
      // throws ClassCastException instead of breaking out of the block.
      UCropView uCropView = rootView.findViewById(id);
      if (uCropView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter, so root and rootLayout end up as
      // the same reference.
      return new ExerciseActivitySearchCropImageBinding((RelativeLayout) rootView, bottomBar,
          bottomBar2, cropCancel, cropConfirm, cropImageResult, cropResultCancel, cropResultUpload,
          cropRotate, rootLayout, tips, uCropView);
    }
    // Builds the message from the resource name of the stored id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
