/*
 * Binds the download dialog layout: four text views (cancel, download, re-exercise and
 * write-sheet) plus two plain `View` lines. `inflate` produces the view tree from the layout
 * resource and passes it to `bind`. `bind` fetches the six children in a fixed order and builds
 * the binding with the `LinearLayout` root. The first child not found ends binding with a
 * `NullPointerException` carrying that id's resource name, so `bind` never returns a partly filled
 * binding.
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

public final class ExerciseContentviewDownloadDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView downloadView;

  /**
   * Typed only as `View`, so any widget with this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View lineViewFirst;

  @NonNull
  public final View lineViewSecond;

  @NonNull
  public final TextView reExerciseView;

  @NonNull
  public final TextView writeSheetButton;

  public ExerciseContentviewDownloadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView downloadView, @NonNull View lineViewFirst,
      @NonNull View lineViewSecond, @NonNull TextView reExerciseView,
      @NonNull TextView writeSheetButton) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.downloadView = downloadView;
    this.lineViewFirst = lineViewFirst;
    this.lineViewSecond = lineViewSecond;
    this.reExerciseView = reExerciseView;
    this.writeSheetButton = writeSheetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseContentviewDownloadDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseContentviewDownloadDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, so
    // `attachToParent` true with a null parent fails at `addView`.
    View root = inflater.inflate(R.layout.exercise_contentview_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseContentviewDownloadDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Writing each id into `id` before its lookup lets the shared error path after the block
      // report whichever view was missing. The lookup order decides which id is named when several
      // are absent.
      id = R.id.cancel;
      // The result is cast to `TextView` on assignment, so a non-`TextView` with this id throws
      // `ClassCastException` rather than breaking out.
      TextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.download;
      TextView downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.line_view_first;
      // No cast beyond `View` is applied here, so unlike the text views this lookup can fail only
      // by returning null.
      View lineViewFirst = rootView.findViewById(id);
      if (lineViewFirst == null) {
        break missingId;
      }

      id = R.id.line_view_second;
      View lineViewSecond = rootView.findViewById(id);
      if (lineViewSecond == null) {
        break missingId;
      }

      id = R.id.re_exercise;
      TextView reExerciseView = rootView.findViewById(id);
      if (reExerciseView == null) {
        break missingId;
      }

      id = R.id.write_sheet_btn;
      TextView writeSheetButton = rootView.findViewById(id);
      if (writeSheetButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast requires a `LinearLayout`.
      return new ExerciseContentviewDownloadDialogBinding((LinearLayout) rootView, cancelView,
          downloadView, lineViewFirst, lineViewSecond, reExerciseView, writeSheetButton);
    }
    // Only reached by `break`. For example, if `line_view_second` is absent, the earlier lookups
    // have already passed, later ones are skipped, and the message names `R.id.line_view_second`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
