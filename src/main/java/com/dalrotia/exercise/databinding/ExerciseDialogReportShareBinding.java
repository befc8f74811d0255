/*
 * Binds the exercise_dialog_report_share layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other bindings here. It exposes twelve child views: two ImageViews, two
 * LinearLayouts, a RecyclerView, a ShapeTextView and six TextViews. inflate produces the tree and
 * delegates to bind, which resolves the twelve ids in a fixed order and throws a
 * NullPointerException naming the first one missing. The fields are public final and assigned only
 * in the constructor, so a binding keeps referring to the same views.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;

public final class ExerciseDialogReportShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView app;

  @NonNull
  public final ImageView miniprogram;

  /**
   * Looked up by the all-lowercase id linearlayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout share;

  /**
   * Looked up by the lowercase id recyclerview, unlike recyclerView in the answer-card layouts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its type is checked only by the assignment from findViewById. A view with id stv_days of
   * another type fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ShapeTextView days;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView tvMiniprogram;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  public ExerciseDialogReportShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView app, @NonNull ImageView miniprogram,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout share,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView days, @NonNull TextView tvApp,
      @NonNull TextView cancel, @NonNull TextView correct, @NonNull TextView tvMiniprogram,
      @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.app = app;
    this.miniprogram = miniprogram;
    this.linearLayout = linearLayout;
    this.share = share;
    this.recyclerView = recyclerView;
    this.days = days;
    this.tvApp = tvApp;
    this.cancel = cancel;
    this.correct = correct;
    this.tvMiniprogram = tvMiniprogram;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDialogReportShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDialogReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and parent may be null. When parent is null, the root's layout_*
    // attributes from the layout are not turned into layout params, because LayoutInflater has no
    // container to build them from.
    View root = inflater.inflate(R.layout.exercise_dialog_report_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDialogReportShareBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    // Every lookup sets id before calling findViewById, so the value left at a break always
    // matches the view that was null. For example, with tv_app missing, the six lookups before it
    // succeed and the message names tv_app.
    missingId: {
      id = R.id.iv_app;
      ImageView app = rootView.findViewById(id);
      if (app == null) {
        break missingId;
      }

      id = R.id.iv_miniprogram;
      ImageView miniprogram = rootView.findViewById(id);
      if (miniprogram == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv_days;
      ShapeTextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView correct = rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.tv_miniprogram;
      TextView tvMiniprogram = rootView.findViewById(id);
      if (tvMiniprogram == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Passing any other view to bind throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new ExerciseDialogReportShareBinding((RelativeLayout) rootView, app, miniprogram,
          linearLayout, share, recyclerView, days, tvApp, cancel, correct, tvMiniprogram, name,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
