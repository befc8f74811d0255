/*
 * Gives typed access to the views of layout exercise_layout_shenlun_edit_area_new_adpter: two
 * image views, two text views and a relative layout under a LinearLayout root. bind finds the five
 * children by id in field order. It either returns a binding with all fields set or throws, naming
 * the first absent id.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutShenlunEditAreaNewAdpterBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout when bind builds the binding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView inputContent;

  @NonNull
  public final ImageView micPhone;

  @NonNull
  public final TextView tvDaan;

  @NonNull
  public final RelativeLayout voiceAndPhotoBtn;

  public ExerciseLayoutShenlunEditAreaNewAdpterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView camera, @NonNull TextView inputContent, @NonNull ImageView micPhone,
      @NonNull TextView tvDaan, @NonNull RelativeLayout voiceAndPhotoBtn) {
    this.rootView = rootView;
    this.camera = camera;
    this.inputContent = inputContent;
    this.micPhone = micPhone;
    this.tvDaan = tvDaan;
    this.voiceAndPhotoBtn = voiceAndPhotoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunEditAreaNewAdpterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutShenlunEditAreaNewAdpterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachment is false here. The
    // explicit addView below then attaches the view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_edit_area_new_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutShenlunEditAreaNewAdpterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id already holding its value. For example, if camera and
    // input_content exist but mic_phone does not, the throw reports mic_phone.
    missingId: {
      id = com.dalrotia.exercise.R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.input_content;
      TextView inputContent = rootView.findViewById(id);
      if (inputContent == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.mic_phone;
      ImageView micPhone = rootView.findViewById(id);
      if (micPhone == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.tv_daan;
      TextView tvDaan = rootView.findViewById(id);
      if (tvDaan == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.voice_and_photo_btn;
      RelativeLayout voiceAndPhotoBtn = rootView.findViewById(id);
      if (voiceAndPhotoBtn == null) {
        break missingId;
      }

      // The root cast happens only after all five views are found, so a root of the wrong type
      // surfaces as ClassCastException, not as a missing view.
      return new ExerciseLayoutShenlunEditAreaNewAdpterBinding((LinearLayout) rootView, camera,
          inputContent, micPhone, tvDaan, voiceAndPhotoBtn);
    }
    // Names the missing view by its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
