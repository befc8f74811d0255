/*
 * Binds the dialog_media_info layout: a RelativeLayout root with a LinearLayout and four
 * TextViews, each kept in a final field. Both inflate overloads inflate the layout and pass the
 * root to bind, and callers holding an inflated tree can call bind directly. bind checks the five
 * IDs in a fixed order and builds the binding only when all are present; otherwise it throws and
 * names the first missing ID. getRoot returns the root that was passed to bind, and every field
 * points into that tree.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class DialogMediaInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controllerLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public DialogMediaInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controllerLayout, @NonNull TextView cancel, @NonNull TextView submit,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.controllerLayout = controllerLayout;
    this.cancel = cancel;
    this.submit = submit;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching supplies layout parameters while keeping the root as the
    // returned view; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Field names drop the shared prefix of the IDs: ll_media_info_controller fills
    // controllerLayout, and tv_media_info_cancel, submit, subtitle and title fill cancel, submit,
    // subtitle and title. A break carries the failing ID to the throw, so a missing
    // tv_media_info_subtitle is named while title is never checked.
    missingId: {
      id = R.id.ll_media_info_controller;
      LinearLayout controllerLayout = rootView.findViewById(id);
      if (controllerLayout == null) {
        break missingId;
      }

      id = R.id.tv_media_info_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_media_info_submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_media_info_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_media_info_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class throws ClassCastException here
      // even after all five children were found.
      return new DialogMediaInfoBinding((RelativeLayout) rootView, controllerLayout, cancel, submit,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
