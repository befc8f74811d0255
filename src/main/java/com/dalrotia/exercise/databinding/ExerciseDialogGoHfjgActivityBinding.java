/*
 * Holds the views of the exercise_dialog_go_hfjg_activity layout: a LinearLayout root and four
 * TextViews. inflate builds the tree with LayoutInflater and passes the root to bind. bind checks
 * these_questions_need_hfjg, tv_cancel, tv_dialog_msg and tv_ok in that order. A missing view ends
 * the search with a NullPointerException whose message names that id, and no binding is returned.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseDialogGoHfjgActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the id these_questions_need_hfjg.
   */
  @NonNull
  public final TextView questions;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView ok;

  public ExerciseDialogGoHfjgActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questions, @NonNull TextView cancel, @NonNull TextView dialogMsg,
      @NonNull TextView ok) {
    this.rootView = rootView;
    this.questions = questions;
    this.cancel = cancel;
    this.dialogMsg = dialogMsg;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDialogGoHfjgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDialogGoHfjgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a parent given, the root takes layout params from parent but
    // is not added to it. With attachToParent true, the addView below adds the root before bind
    // runs.
    View root = inflater.inflate(R.layout.exercise_dialog_go_hfjg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDialogGoHfjgActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    missingId: {
      id = R.id.these_questions_need_hfjg;
      TextView questions = rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      // tv_cancel and tv_ok are also the ids used by the confirm-submit binding. Lookup stays
      // inside rootView, so the two layouts do not interfere.
      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new ExerciseDialogGoHfjgActivityBinding((LinearLayout) rootView, questions, cancel,
          dialogMsg, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
