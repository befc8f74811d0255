/*
 * Holds references to the views of the exercise_layout_analysis_video_correct layout, whose
 * LinearLayout root contains four required children. inflate builds the tree from the layout and
 * hands it to bind, which finds each child by id and throws a NullPointerException naming the
 * first one absent. bind can also wrap a tree that was inflated elsewhere.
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

public final class ExerciseLayoutAnalysisVideoCorrectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout analysisClickArea;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView videoTitle;

  /**
   * Arguments come in a different order from the field declarations, with rootLayout second, so
   * positional callers must follow this order; when built by bind, root and rootLayout receive the
   * same view.
   */
  public ExerciseLayoutAnalysisVideoCorrectBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout analysisClickArea, @NonNull RelativeLayout titleLayout,
      @NonNull TextView videoTitle) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.analysisClickArea = analysisClickArea;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutAnalysisVideoCorrectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutAnalysisVideoCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout parameters suited to it;
    // attaching is left to the addView step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_analysis_video_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast rather than looked up and fills both root and rootLayout, so a root of
   * another type fails with ClassCastException before any lookup; when several children are
   * absent, the message names whichever comes first in the order below.
   */
  @NonNull
  public static ExerciseLayoutAnalysisVideoCorrectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was missing.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.ll_video_correct_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl_video_correct_analysis_click_area;
      RelativeLayout analysisClickArea = rootView.findViewById(id);
      if (analysisClickArea == null) {
        break missingId;
      }

      id = R.id.rl_video_correct_title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ExerciseLayoutAnalysisVideoCorrectBinding((LinearLayout) rootView, rootLayout,
          contentLayout, analysisClickArea, titleLayout, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
