/*
 * Binds the image-crop screen's layout, giving typed handles to its two bottom bars, its crop,
 * rotate, confirm, cancel and upload buttons, its result image, its tips text and the UCrop view.
 * The `inflate` overloads create the layout and delegate to `bind`. `bind` resolves each id in a
 * fixed order and throws a NullPointerException naming the first one that is missing. The root is
 * exposed twice, as `rootView` and as `rootLayout`, both referring to the same object.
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

public final class ExerciseActivitySsoSearchCropImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
   * Same object as `rootView`; `bind` takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final UCropView uCropView;

  public ExerciseActivitySsoSearchCropImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull RelativeLayout bottomBar2,
      @NonNull ImageView cropCancel, @NonNull ImageView cropConfirm,
      @NonNull ImageView cropImageResult, @NonNull ImageView cropResultCancel,
      @NonNull ImageView cropResultUpload, @NonNull ImageView cropRotate,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tips, @NonNull UCropView uCropView) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ExerciseActivitySsoSearchCropImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivitySsoSearchCropImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's top view; when requested, it
    // is added to `parent` explicitly afterwards, which requires a non-null `parent`.
    View root = inflater.inflate(R.layout.exercise_activity_sso_search_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight button and bar ids first, then takes the root as `rootLayout`, then finds
   * `tips` and the crop view; any miss ends the walk at that id.
   */
  @NonNull
  public static ExerciseActivitySsoSearchCropImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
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

      // No id is assigned at this step, so the error path can never report the root itself; a
      // wrong root type shows up here as a ClassCastException instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.u_crop_view;
      UCropView uCropView = rootView.findViewById(id);
      if (uCropView == null) {
        break missingId;
      }

      // `rootView` and `rootLayout` receive the same reference, so code that uses either field
      // works on one view.
      return new ExerciseActivitySsoSearchCropImageBinding((RelativeLayout) rootView, bottomBar,
          bottomBar2, cropCancel, cropConfirm, cropImageResult, cropResultCancel, cropResultUpload,
          cropRotate, rootLayout, tips, uCropView);
    }
    // Reports the id that was last assigned. For example, with `u_crop_view` absent, all ten
    // earlier steps pass and the message names `u_crop_view`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
