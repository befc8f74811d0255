/*
 * Gives typed access to the views of layout exercise_layout_shenlun_edit_area_new, among them a
 * PasteEditText and two text views named for character counts. Callers get an instance from
 * inflate or bind. bind looks up eight children by id in field order and either returns a binding
 * whose fields are all non-null or throws, naming the first id it could not find. Nothing is
 * cached between calls, so each bind repeats every lookup.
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
import com.dalrotia.practice.widget.PasteEditText;

public final class ExerciseLayoutShenlunEditAreaNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.camera, the same id name the edit-area adapter binding uses. Android ids share
   * one namespace across layouts, so which view is found depends only on the root given to bind.
   */
  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView editSubjectSaveAnswer;

  /**
   * The view with id input_answer must be a PasteEditText or a subclass; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final PasteEditText inputAnswer;

  @NonNull
  public final TextView inputCharCount;

  @NonNull
  public final TextView maxCharCount;

  @NonNull
  public final ImageView micPhone;

  @NonNull
  public final RelativeLayout shenlunTextInput;

  @NonNull
  public final TextView tvDaan;

  public ExerciseLayoutShenlunEditAreaNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView camera, @NonNull TextView editSubjectSaveAnswer,
      @NonNull PasteEditText inputAnswer, @NonNull TextView inputCharCount,
      @NonNull TextView maxCharCount, @NonNull ImageView micPhone,
      @NonNull RelativeLayout shenlunTextInput, @NonNull TextView tvDaan) {
    this.rootView = rootView;
    this.camera = camera;
    this.editSubjectSaveAnswer = editSubjectSaveAnswer;
    this.inputAnswer = inputAnswer;
    this.inputCharCount = inputCharCount;
    this.maxCharCount = maxCharCount;
    this.micPhone = micPhone;
    this.shenlunTextInput = shenlunTextInput;
    this.tvDaan = tvDaan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunEditAreaNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutShenlunEditAreaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated view rather than the parent, while the parent
    // still shapes layout params. Attaching is done next by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_edit_area_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutShenlunEditAreaNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Across eight lookups in a row, id always holds the one last tried. For example, if
    // input_char_count is absent, camera, edit_subject_save_answer and input_answer were found and
    // the error names input_char_count.
    missingId: {
      id = com.dalrotia.exercise.R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.edit_subject_save_answer;
      TextView editSubjectSaveAnswer = rootView.findViewById(id);
      if (editSubjectSaveAnswer == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.input_answer;
      PasteEditText inputAnswer = rootView.findViewById(id);
      if (inputAnswer == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.input_char_count;
      TextView inputCharCount = rootView.findViewById(id);
      if (inputCharCount == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.max_char_count;
      TextView maxCharCount = rootView.findViewById(id);
      if (maxCharCount == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.mic_phone;
      ImageView micPhone = rootView.findViewById(id);
      if (micPhone == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.shenlun_text_input;
      RelativeLayout shenlunTextInput = rootView.findViewById(id);
      if (shenlunTextInput == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.tv_daan;
      TextView tvDaan = rootView.findViewById(id);
      if (tvDaan == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned a view.
      return new ExerciseLayoutShenlunEditAreaNewBinding((LinearLayout) rootView, camera,
          editSubjectSaveAnswer, inputAnswer, inputCharCount, maxCharCount, micPhone,
          shenlunTextInput, tvDaan);
    }
    // Resource name of the failing id, used so the message reads as a view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
