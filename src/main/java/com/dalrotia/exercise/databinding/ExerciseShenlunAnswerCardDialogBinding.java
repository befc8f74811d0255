/*
 * Inflates or binds the exercise_shenlun_answer_card_dialog layout and exposes its LinearLayout
 * root, one RecyclerView and six TextViews as final fields. Both inflate overloads end in bind.
 * bind looks up every required view by id under the root. It then either builds the binding in a
 * single constructor call or throws, naming the first id it could not find. The fields are never
 * reassigned, so a binding stays tied to the view tree it was made from, and a fresh tree needs a
 * new inflate or bind.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseShenlunAnswerCardDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView clearRecord;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView doneNumber;

  @NonNull
  public final TextView missNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView submitPaper;

  public ExerciseShenlunAnswerCardDialogBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull TextView clearRecord,
      @NonNull TextView closeText, @NonNull TextView doneNumber, @NonNull TextView missNumber,
      @NonNull TextView title, @NonNull TextView submitPaper) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.clearRecord = clearRecord;
    this.closeText = closeText;
    this.doneNumber = doneNumber;
    this.missNumber = missNumber;
    this.title = title;
    this.submitPaper = submitPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseShenlunAnswerCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to generate layout params from, so the
    // root's layout_ attributes take effect only after a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseShenlunAnswerCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so it returns the inflated view itself
    // rather than the parent, which bind needs as its root. The parent still supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.exercise_shenlun_answer_card_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseShenlunAnswerCardDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in the order below, so when several views are absent only the first one in this
    // order is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shenlun_answer_card_clear_record;
      TextView clearRecord = rootView.findViewById(id);
      if (clearRecord == null) {
        break missingId;
      }

      id = R.id.shenlun_answer_card_with_clear_record_close;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.shenlun_exercise_answer_card_done_number;
      TextView doneNumber = rootView.findViewById(id);
      if (doneNumber == null) {
        break missingId;
      }

      id = R.id.shenlun_exercise_answer_card_miss_number;
      TextView missNumber = rootView.findViewById(id);
      if (missNumber == null) {
        break missingId;
      }

      id = R.id.shenlun_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.submit_paper;
      TextView submitPaper = rootView.findViewById(id);
      if (submitPaper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, for example
      // when bind is handed some other view.
      return new ExerciseShenlunAnswerCardDialogBinding((LinearLayout) rootView, recyclerView,
          clearRecord, closeText, doneNumber, missNumber, title, submitPaper);
    }
    // getResourceName returns the package-qualified type/entry name of the id, so the message
    // points at the exact entry absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
