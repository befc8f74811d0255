/*
 * Binds the submit-paper-failed dialog layout into a message, an OK and a title text view.
 * `inflate` builds the view tree from the layout resource and passes it to `bind`. `bind` finds
 * the three views in order and builds the binding with the `LinearLayout` root. It looks up the
 * same three ids as `ExerciseContentviewSubmitPaperDialogBinding`, but inflates its own layout. A
 * missing view stops binding with a `NullPointerException` naming the id.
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

public final class ExerciseContentviewSubmitPaperFailedDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView titleView;

  public ExerciseContentviewSubmitPaperFailedDialogBinding(@NonNull LinearLayout rootView,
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
  public static ExerciseContentviewSubmitPaperFailedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseContentviewSubmitPaperFailedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the `addView` below does any attaching and fails if
    // `attachToParent` is true with a null parent.
    View root = inflater.inflate(R.layout.exercise_contentview_submit_paper_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseContentviewSubmitPaperFailedDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Storing each id before its lookup lets the error path after the block name whichever view
      // returned null first.
      id = R.id.tv_msg;
      // The `TextView` cast happens on assignment, so a wrongly typed view with this id throws
      // `ClassCastException` instead of breaking out.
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

      // Reached only once all three views were found; the root must be a `LinearLayout`.
      return new ExerciseContentviewSubmitPaperFailedDialogBinding((LinearLayout) rootView, msgView,
          okView, titleView);
    }
    // For example, if `tv_ok` is absent, `id` holds `R.id.tv_ok`, the title is never searched, and
    // the message ends with the `tv_ok` resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
