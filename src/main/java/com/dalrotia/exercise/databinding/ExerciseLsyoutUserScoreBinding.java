/*
 * Turns the user-score layout into a holder of three typed score text views plus the root. inflate
 * builds the tree from the layout resource and passes its root to bind. bind finds the cost-time,
 * score and user-score views by id, in that order. It throws at the first view it cannot find, so
 * a finished instance always has all three views.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ImpactTextView;

public final class ExerciseLsyoutUserScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImpactTextView costTimeText;

  @NonNull
  public final ImpactTextView scoreText;

  @NonNull
  public final ImpactTextView userScoreText;

  public ExerciseLsyoutUserScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImpactTextView costTimeText, @NonNull ImpactTextView scoreText,
      @NonNull ImpactTextView userScoreText) {
    this.rootView = rootView;
    this.costTimeText = costTimeText;
    this.scoreText = scoreText;
    this.userScoreText = userScoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLsyoutUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without container layout params, so the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLsyoutUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_lsyout_user_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLsyoutUserScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cost_time;
      // findViewById returns null when the id is absent from the tree. The null check below turns
      // that into the labelled exit.
      ImpactTextView costTimeText = rootView.findViewById(id);
      if (costTimeText == null) {
        break missingId;
      }

      id = R.id.score;
      ImpactTextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.user_score;
      ImpactTextView userScoreText = rootView.findViewById(id);
      if (userScoreText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ExerciseLsyoutUserScoreBinding((LinearLayout) rootView, costTimeText, scoreText,
          userScoreText);
    }
    // id holds the id of the lookup that failed. For example, if cost_time and score are present
    // but user_score is not, the message names user_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
