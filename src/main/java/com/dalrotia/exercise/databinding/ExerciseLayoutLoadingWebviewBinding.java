/*
 * Gives typed access to the layout exercise_layout_loading_webview, whose root is a RelativeLayout
 * holding a ProgressBar and a WebView. Both inflate methods end in bind, which looks up the two
 * views by id and throws a NullPointerException naming the first one that is absent.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutLoadingWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar webviewProgressbar;

  @NonNull
  public final WebView wvWebviewLoading;

  public ExerciseLayoutLoadingWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar webviewProgressbar, @NonNull WebView wvWebviewLoading) {
    this.rootView = rootView;
    this.webviewProgressbar = webviewProgressbar;
    this.wvWebviewLoading = wvWebviewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutLoadingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutLoadingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.exercise_layout_loading_webview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutLoadingWebviewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path reports the view that was missing.
    int id;
    // The progress bar is looked up first. If it is absent, the WebView is never searched for and
    // the message names webview_progressbar.
    missingId: {
      id = R.id.webview_progressbar;
      ProgressBar webviewProgressbar = rootView.findViewById(id);
      if (webviewProgressbar == null) {
        break missingId;
      }

      id = R.id.wv_webview_loading;
      WebView wvWebviewLoading = rootView.findViewById(id);
      if (wvWebviewLoading == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires the root to be a RelativeLayout.
      return new ExerciseLayoutLoadingWebviewBinding((RelativeLayout) rootView, webviewProgressbar,
          wvWebviewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
