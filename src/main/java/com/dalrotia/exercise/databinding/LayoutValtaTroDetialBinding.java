/*
 * Binds a layout whose NestedScrollView root holds an error view and a WebView for a book
 * description. inflate loads R.layout.layout_exercise_book_detial and hands the root to bind,
 * which requires both children; the root itself is exposed twice, as rootView and scrollView, both
 * the same object.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.ui.libui.emptyview.EViewErrorView;

public final class LayoutValtaTroDetialBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final WebView describeWebView;

  public LayoutValtaTroDetialBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull EViewErrorView errorView,
      @NonNull WebView describeWebView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.errorView = errorView;
    this.describeWebView = describeWebView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValtaTroDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValtaTroDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exercise_book_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValtaTroDetialBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // The cast sits inside the labeled block but cannot break out of it; a root that is not a
      // NestedScrollView throws ClassCastException, not the missing-view NullPointerException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The error view is checked first, so if both children are missing the message names
      // view_book_detail_error.
      id = R.id.view_book_detail_error;
      EViewErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.wv_exercise_book_describe;
      WebView describeWebView = rootView.findViewById(id);
      if (describeWebView == null) {
        break missingId;
      }

      return new LayoutValtaTroDetialBinding((NestedScrollView) rootView, scrollView, errorView,
          describeWebView);
    }
    // id is set by whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
