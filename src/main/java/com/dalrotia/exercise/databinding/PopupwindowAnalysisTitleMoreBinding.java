/*
 * Inflates popupwindow_analysis_title_more and exposes its LinearLayout root with two text views,
 * bound to more_feedback and more_font. Every instance is built through bind. bind checks both
 * children and throws a NullPointerException naming the first absent id, so a returned binding
 * always has both fields set.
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

public final class PopupwindowAnalysisTitleMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView font;

  public PopupwindowAnalysisTitleMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedback, @NonNull TextView font) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.font = font;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowAnalysisTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowAnalysisTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root joins it through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_analysis_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowAnalysisTitleMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order fixes which id is reported: feedback is checked first, so a layout missing
    // both views names more_feedback.
    missingId: {
      id = R.id.more_feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.more_font;
      TextView font = rootView.findViewById(id);
      if (font == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupwindowAnalysisTitleMoreBinding((LinearLayout) rootView, feedback, font);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
