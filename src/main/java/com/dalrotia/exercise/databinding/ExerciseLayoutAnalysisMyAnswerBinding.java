/*
 * Binds the "my answer" section: a LinearLayout root holding a title row (a RelativeLayout with
 * two TextViews and an expand arrow) and a content LinearLayout. bind looks up each child in a
 * fixed order and throws naming the first one that is absent. rootLayout is not looked up: bind
 * sets it to the root view itself, so root and rootLayout are the same object.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutAnalysisMyAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Found under the my_answer ID, separate from titleTextView, which is found under
   * my_answer_title. The two fields refer to different views.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout titleLayout;

  public ExerciseLayoutAnalysisMyAnswerBinding(@NonNull LinearLayout root,
      @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull ImageView expandArrow, @NonNull LinearLayout rootLayout,
      @NonNull TextView titleTextView, @NonNull RelativeLayout titleLayout) {
    this.root = root;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.expandArrow = expandArrow;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutAnalysisMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the result detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutAnalysisMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since the root is attached with
    // parent.addView right after inflation.
    View root = inflater.inflate(R.layout.exercise_layout_analysis_my_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutAnalysisMyAnswerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the first
    // view that was not found.
    missingId: {
      id = R.id.my_answer;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.my_answer_content_ll;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.my_answer_expand_arrow;
      ImageView expandArrow = (ImageView) rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      // The root is cast here, after three lookups have passed. A root of another type therefore
      // throws a ClassCastException only once those children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.my_answer_title;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.my_answer_title_rl;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootLayout is passed both as root and as rootLayout, so both fields hold the same view.
      return new ExerciseLayoutAnalysisMyAnswerBinding(rootLayout, titleText,
          contentLayout, expandArrow, rootLayout, titleTextView, titleLayout);
    }
    // For example, a layout that has everything except my_answer_title_rl reaches this line with
    // id set to that ID, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
