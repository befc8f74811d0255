/*
 * Binds the submit-paper dialog layout: a message, an OK and a title text view. `inflate` builds
 * the view tree from the layout resource and passes it to `bind`. `bind` looks the three views up
 * in order and builds the binding with the `LinearLayout` root. A missing view stops binding with
 * a `NullPointerException` naming the first id not found.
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

public final class ExerciseContentviewSubmitPaperDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView titleView;

  public ExerciseContentviewSubmitPaperDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgView, @NonNull TextView okView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.msgView = msgView;
    this.okView = okView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseContentviewSubmitPaperDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseContentviewSubmitPaperDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies the root's layout params; attaching is left to
    // `addView`, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_contentview_submit_paper_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseContentviewSubmitPaperDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a `break` leaves `id` naming the view that failed;
      // later lookups are skipped.
      id = R.id.tv_msg;
      // Assignment casts the result to `TextView`, so a view of another type under this id throws
      // `ClassCastException`, not the missing-id error.
      TextView msgView = rootView.findViewById(id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okView = rootView.findViewById(id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast requires a `LinearLayout`.
      return new ExerciseContentviewSubmitPaperDialogBinding((LinearLayout) rootView, msgView,
          okView, titleView);
    }
    // For example, with only the title missing, the message and OK checks pass, and `id` holds
    // `R.id.tv_title` when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
