/*
 * Binds a video-answer section: a LinearLayout root holding a title row, a click area for the
 * analysis, a content container and a video title text. rootLayout is not looked up: bind takes it
 * from the root view, so it and root always refer to the same object. The other four children are
 * resolved in a fixed order, and the first one missing stops binding with a NullPointerException
 * naming its ID.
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

public final class ExerciseLayoutAnalysisVideoAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout answerContent;

  @NonNull
  public final RelativeLayout analysisClickArea;

  @NonNull
  public final RelativeLayout answerTitleLayout;

  @NonNull
  public final TextView videoTitle;

  public ExerciseLayoutAnalysisVideoAnswerBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout answerContent,
      @NonNull RelativeLayout analysisClickArea, @NonNull RelativeLayout answerTitleLayout,
      @NonNull TextView videoTitle) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.answerContent = answerContent;
    this.analysisClickArea = analysisClickArea;
    this.answerTitleLayout = answerTitleLayout;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutAnalysisVideoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters, because the parent is null and
    // attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutAnalysisVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here. Attaching happens below and
    // only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_analysis_video_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutAnalysisVideoAnswerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Nothing before the first lookup can break, so every break follows an assignment to id, and
    // the throw below always reads a value that has been set.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException at once rather than the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_video_answer_content;
      LinearLayout answerContent = (LinearLayout) rootView.findViewById(id);
      if (answerContent == null) {
        break missingId;
      }

      // Looked up after the content container. If both are missing, only ll_video_answer_content
      // is reported, since the first failure ends the block.
      id = R.id.rl_video_answer_analysis_click_area;
      RelativeLayout analysisClickArea = (RelativeLayout) rootView.findViewById(id);
      if (analysisClickArea == null) {
        break missingId;
      }

      id = R.id.rl_video_answer_title;
      RelativeLayout answerTitleLayout = (RelativeLayout) rootView.findViewById(id);
      if (answerTitleLayout == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = (TextView) rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root appears twice, once cast again for root and once as the rootLayout taken above,
      // so both fields refer to one view.
      return new ExerciseLayoutAnalysisVideoAnswerBinding((LinearLayout) rootView, rootLayout,
          answerContent, analysisClickArea, answerTitleLayout, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
