/*
 * Binds the views of the exercise_activity_proposal_evaluate_start layout to typed final fields.
 * Both inflate overloads end in bind, and bind can also be called directly on a root that is
 * already inflated. bind looks up seven child IDs in a fixed order and builds an instance only
 * when every one is found. Otherwise it throws and names the first missing ID, so a built instance
 * never holds a null view.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public final class ExerciseActivityProposalEvaluateStartBinding implements ViewBinding {
  /**
   * The layout's top-level view. It must be a RelativeLayout, and getRoot hands back this same
   * reference.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView notesBeforeAnswerAll;

  @NonNull
  public final ECommonTitleBar proposalPageTitle;

  @NonNull
  public final RelativeLayout rlStartAnswer;

  /**
   * Bound from ID tv_desc and declared as RelativeLayout. The view with that ID must be a
   * RelativeLayout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvDesc;

  @NonNull
  public final TextView tvTestName;

  public ExerciseActivityProposalEvaluateStartBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout flEmpty, @NonNull LinearLayout llRoot,
      @NonNull TextView notesBeforeAnswerAll, @NonNull ECommonTitleBar proposalPageTitle,
      @NonNull RelativeLayout rlStartAnswer, @NonNull RelativeLayout tvDesc,
      @NonNull TextView tvTestName) {
    this.root = root;
    this.flEmpty = flEmpty;
    this.llRoot = llRoot;
    this.notesBeforeAnswerAll = notesBeforeAnswerAll;
    this.proposalPageTitle = proposalPageTitle;
    this.rlStartAnswer = rlStartAnswer;
    this.tvDesc = tvDesc;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseActivityProposalEvaluateStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params derived from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityProposalEvaluateStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater uses parent only to build the root's
    // layout params. The returned view is the layout root itself, never the parent.
    View root = inflater.inflate(R.layout.exercise_activity_proposal_evaluate_start, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityProposalEvaluateStartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of this labeled block therefore
    // leaves id holding the first ID not found. For example, if fl_empty is found but ll_root is
    // not, id equals R.id.ll_root when control reaches the throw.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.notesBeforeAnswerAll;
      TextView notesBeforeAnswerAll = rootView.findViewById(id);
      if (notesBeforeAnswerAll == null) {
        break missingId;
      }

      id = R.id.proposal_page_title;
      ECommonTitleBar proposalPageTitle = rootView.findViewById(id);
      if (proposalPageTitle == null) {
        break missingId;
      }

      id = R.id.rl_start_answer;
      RelativeLayout rlStartAnswer = rootView.findViewById(id);
      if (rlStartAnswer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      RelativeLayout tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ExerciseActivityProposalEvaluateStartBinding((RelativeLayout) rootView, flEmpty,
          llRoot, notesBeforeAnswerAll, proposalPageTitle, rlStartAnswer, tvDesc, tvTestName);
    }
    // Converts the numeric ID into its full resource name, in package:id/entry form, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
