/*
 * Binds the web page layout: a LinearLayout root with two image views, a title text view, a
 * WebView and a progress bar. inflate builds the root, attaches it to parent only on request, then
 * bind finds all five children by ID in a fixed order and throws a NullPointerException naming the
 * first one absent, otherwise wrapping them with the root.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.commoncomponent.R;

public final class AppentranceActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  public AppentranceActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftArrow, @NonNull ImageView shareButton, @NonNull TextView titleView,
      @NonNull WebView webView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.leftArrow = leftArrow;
    this.shareButton = shareButton;
    this.titleView = titleView;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppentranceActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppentranceActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below so the root is added once; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.appentrance_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppentranceActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; if, say, share_btn is found but tv_title is not, the
    // break leaves id on tv_title and the message names it.
    missingId: {
      id = R.id.iv_left_arrow;
      ImageView leftArrow = (ImageView) rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareButton = (ImageView) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_progressbar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all five lookups succeeded.
      return new AppentranceActivityWebViewBinding((LinearLayout) rootView, leftArrow, shareButton,
          titleView, webView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
