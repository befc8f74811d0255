/*
 * Gives typed access to the views of layout exercise_layout_shenlun_voice_input: three image views
 * and a text view under a LinearLayout root. bind checks the four ids in order. It either returns
 * a binding with every field set or throws, naming the first absent one.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutShenlunVoiceInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoiceInputBeReady;

  @NonNull
  public final ImageView ivVoiceInputError;

  @NonNull
  public final ImageView ivVoiceInputIng;

  /**
   * Bound from id voiceInputControlBtn, the only id in this file written in camel case rather than
   * with underscores.
   */
  @NonNull
  public final TextView voiceInputControlBtn;

  public ExerciseLayoutShenlunVoiceInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVoiceInputBeReady, @NonNull ImageView ivVoiceInputError,
      @NonNull ImageView ivVoiceInputIng, @NonNull TextView voiceInputControlBtn) {
    this.rootView = rootView;
    this.ivVoiceInputBeReady = ivVoiceInputBeReady;
    this.ivVoiceInputError = ivVoiceInputError;
    this.ivVoiceInputIng = ivVoiceInputIng;
    this.voiceInputControlBtn = voiceInputControlBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutShenlunVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated view. The parent, when set,
    // lends layout params, and the addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutShenlunVoiceInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id, so a break carries the failing id out. If only
    // iv_voice_input_ing is missing, the first two image views were found and the message names
    // iv_voice_input_ing.
    missingId: {
      id = com.dalrotia.exercise.R.id.iv_voice_input_be_ready;
      ImageView ivVoiceInputBeReady = rootView.findViewById(id);
      if (ivVoiceInputBeReady == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.iv_voice_input_error;
      ImageView ivVoiceInputError = rootView.findViewById(id);
      if (ivVoiceInputError == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.iv_voice_input_ing;
      ImageView ivVoiceInputIng = rootView.findViewById(id);
      if (ivVoiceInputIng == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.voiceInputControlBtn;
      TextView voiceInputControlBtn = rootView.findViewById(id);
      if (voiceInputControlBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four views were found.
      return new ExerciseLayoutShenlunVoiceInputBinding((LinearLayout) rootView, ivVoiceInputBeReady,
          ivVoiceInputError, ivVoiceInputIng, voiceInputControlBtn);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
