/*
 * Binds the dialog_exit layout: a LinearLayout root with three nested LinearLayouts and five
 * TextViews, each stored in a final field. Inflation through either overload ends in bind, which
 * resolves the children by ID in a fixed order and fails on the first that is absent. getRoot
 * returns the same root that was passed to bind, so showing the dialog means showing that root,
 * and each field refers into that one tree. Beyond these references the binding holds no state.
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

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelExitLayout;

  @NonNull
  public final LinearLayout exitLayout;

  @NonNull
  public final LinearLayout submitExitLayout;

  @NonNull
  public final TextView cancelExitText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView submitExitText;

  @NonNull
  public final TextView titleText;

  public DialogExitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelExitLayout, @NonNull LinearLayout exitLayout,
      @NonNull LinearLayout submitExitLayout, @NonNull TextView cancelExitText,
      @NonNull TextView exitText, @NonNull TextView msgText, @NonNull TextView submitExitText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelExitLayout = cancelExitLayout;
    this.exitLayout = exitLayout;
    this.submitExitLayout = submitExitLayout;
    this.cancelExitText = cancelExitText;
    this.exitText = exitText;
    this.msgText = msgText;
    this.submitExitText = submitExitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so the value passed to bind is always the layout
    // root; when it is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // IDs map to fields as ll_cancel_exit to cancelExitLayout, ll_exit to exitLayout,
    // ll_submit_exit to submitExitLayout, and tv_cancel_exit, tv_exit, tv_msg, tv_submit_exit and
    // tv_title to cancelExitText, exitText, msgText, submitExitText and titleText. A break leaves
    // id at the failing ID; for example, if tv_msg is absent, the earlier five lookups pass and
    // tv_msg's resource name is reported while tv_submit_exit and tv_title are never checked.
    missingId: {
      id = R.id.ll_cancel_exit;
      LinearLayout cancelExitLayout = rootView.findViewById(id);
      if (cancelExitLayout == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout exitLayout = rootView.findViewById(id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.ll_submit_exit;
      LinearLayout submitExitLayout = rootView.findViewById(id);
      if (submitExitLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_exit;
      TextView cancelExitText = rootView.findViewById(id);
      if (cancelExitText == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_submit_exit;
      TextView submitExitText = rootView.findViewById(id);
      if (submitExitText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here even though
      // every lookup succeeded.
      return new DialogExitBinding((LinearLayout) rootView, cancelExitLayout, exitLayout,
          submitExitLayout, cancelExitText, exitText, msgText, submitExitText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the ID's resource name, so it points at the layout entry rather
    // than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
