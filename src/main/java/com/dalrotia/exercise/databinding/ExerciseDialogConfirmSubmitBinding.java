/*
 * Wraps the exercise_dialog_confirm_submit layout: a LinearLayout root holding a CheckBox and two
 * TextViews. The one-argument inflate passes a null parent and no attach. The three-argument
 * inflate inflates without attaching, optionally adds the root to parent itself, then calls bind.
 * bind resolves cb_remind, tv_cancel and tv_ok in that order and returns a binding only when all
 * three exist.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseDialogConfirmSubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found through the id cb_remind, not remind.
   */
  @NonNull
  public final CheckBox remind;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  public ExerciseDialogConfirmSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox remind, @NonNull TextView cancel, @NonNull TextView ok) {
    this.rootView = rootView;
    this.remind = remind;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDialogConfirmSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDialogConfirmSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_dialog_confirm_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDialogConfirmSubmitBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    // Each lookup searches the whole subtree under rootView, so a nested view with the same id is
    // found too.
    missingId: {
      id = R.id.cb_remind;
      CheckBox remind = rootView.findViewById(id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new ExerciseDialogConfirmSubmitBinding((LinearLayout) rootView, remind, cancel, ok);
    }
    // Reached only by a break, with id holding the first lookup that returned null. For example, a
    // layout lacking tv_ok gets through cb_remind and tv_cancel and reports tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
