/*
 * Binds the exercise_download_view layout: a LinearLayout root holding an ImageView, a
 * ProgressBarView and a TextView. Both inflate overloads create the view tree and pass its root to
 * bind. bind resolves download_tip, progress_view and tv_download_hint in that order. The binding
 * is returned only if all three are found; otherwise a NullPointerException names the first
 * missing id.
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
import com.ui.libui.ProgressBarView;

public final class ExerciseDownloadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView downloadTip;

  /**
   * Typed as ProgressBarView, so the view with id progress_view must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBarView progressView;

  @NonNull
  public final TextView tvDownloadHint;

  public ExerciseDownloadViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadTip, @NonNull ProgressBarView progressView,
      @NonNull TextView tvDownloadHint) {
    this.rootView = rootView;
    this.downloadTip = downloadTip;
    this.progressView = progressView;
    this.tvDownloadHint = tvDownloadHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching happens, if at all, through addView. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.exercise_download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDownloadViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    missingId: {
      id = R.id.download_tip;
      ImageView downloadTip = rootView.findViewById(id);
      if (downloadTip == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBarView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_download_hint;
      TextView tvDownloadHint = rootView.findViewById(id);
      if (tvDownloadHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass. A wrong root type
      // therefore shows up as ClassCastException rather than as a missing-view error.
      return new ExerciseDownloadViewBinding((LinearLayout) rootView, downloadTip, progressView,
          tvDownloadHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
