/*
 * Binds the exercise_fragment_proposal_question layout, a RelativeLayout root holding a scroll
 * view, an inner linear layout and five text views. inflate passes the tree to bind, which
 * resolves seven ids in a fixed order. It returns the binding once each lookup is non-null, or
 * throws a NullPointerException naming the first missing id. The final fields keep the views for
 * the life of the binding, and getRoot returns the RelativeLayout.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseFragmentProposalQuestionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by the id root, but it is a LinearLayout inside the tree, a separate view from rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView estimateQuestionText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView positionDesText;

  @NonNull
  public final TextView questionAnswerText;

  @NonNull
  public final TextView referenceVersionText;

  public ExerciseFragmentProposalQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ScrollView scrollView,
      @NonNull TextView estimateQuestionText, @NonNull TextView positionText,
      @NonNull TextView positionDesText, @NonNull TextView questionAnswerText,
      @NonNull TextView referenceVersionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.estimateQuestionText = estimateQuestionText;
    this.positionText = positionText;
    this.positionDesText = positionDesText;
    this.questionAnswerText = questionAnswerText;
    this.referenceVersionText = referenceVersionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragmentProposalQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentProposalQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false returns the layout root, which bind needs. The parent only
    // supplies layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.exercise_fragment_proposal_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentProposalQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block is left only by a break, with id naming the failed lookup, or by the return at its
    // end.
    missingId: {
      id = R.id.root;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_estimate_question;
      TextView estimateQuestionText = rootView.findViewById(id);
      if (estimateQuestionText == null) {
        break missingId;
      }

      // The id is tv_poistion while the field it fills is positionText, so a search for the id
      // spelled like the field will not find this lookup.
      id = R.id.tv_poistion;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.tv_position_des;
      TextView positionDesText = rootView.findViewById(id);
      if (positionDesText == null) {
        break missingId;
      }

      id = R.id.tv_question_answer;
      TextView questionAnswerText = rootView.findViewById(id);
      if (questionAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_reference_version;
      TextView referenceVersionText = rootView.findViewById(id);
      if (referenceVersionText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: the content layout and the scroll view
      // first, then the five text views.
      return new ExerciseFragmentProposalQuestionBinding((RelativeLayout) rootView, contentLayout,
          scrollView, estimateQuestionText, positionText, positionDesText, questionAnswerText,
          referenceVersionText);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
