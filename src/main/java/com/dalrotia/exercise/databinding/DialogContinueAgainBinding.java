/*
 * Binds the dialog_continue_again layout: a ConstraintLayout root with tv_again, tv_continue and
 * tv_title TextViews and two plain Views named view and view2. Both inflate overloads funnel into
 * bind, which resolves each child once and stores it in a final field, so callers reach the
 * widgets through the binding instead of repeated lookups. The lookup order in bind decides which
 * ID is named when the layout lacks more than one. Beyond these references nothing is cached, and
 * getRoot returns the same root the binding was built from.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class DialogContinueAgainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  public DialogContinueAgainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgain,
      @NonNull TextView tvContinue, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.tvAgain = tvAgain;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContinueAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and is inflated without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContinueAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the returned root is always the layout
    // root, never the parent; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_continue_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContinueAgainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out to the throw with id left at that view's ID; for example, if only
    // view2 were absent, every earlier lookup would succeed and the message would name view2.
    missingId: {
      id = R.id.tv_again;
      // The assignment casts the result to TextView, so a view with this ID but another class
      // throws ClassCastException instead of taking the missing-view path.
      TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all children were found.
      return new DialogContinueAgainBinding((ConstraintLayout) rootView, tvAgain, tvContinue,
          tvTitle, view, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
