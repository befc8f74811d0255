/*
 * Keeps typed references to the views of exercise_layout_user_score: four ImpactTextView fields
 * and an inner LinearLayout. inflate creates the tree and passes its root to bind. bind checks
 * five ids in a fixed order and throws with the name of the first missing id; otherwise every
 * field points into the same tree as root.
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

public final class ExerciseLayoutUserScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImpactTextView costTime;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final ImpactTextView score;

  @NonNull
  public final ImpactTextView accuracy;

  @NonNull
  public final ImpactTextView userScore;

  public ExerciseLayoutUserScoreBinding(@NonNull LinearLayout root,
      @NonNull ImpactTextView costTime, @NonNull LinearLayout scoreLayout,
      @NonNull ImpactTextView score, @NonNull ImpactTextView accuracy,
      @NonNull ImpactTextView userScore) {
    this.root = root;
    this.costTime = costTime;
    this.scoreLayout = scoreLayout;
    this.score = score;
    this.accuracy = accuracy;
    this.userScore = userScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_user_score, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the inflated
    // root and not the parent that an attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutUserScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out and leaves id naming the absent view for
    // the message below.
    missingId: {
      id = R.id.cost_time;
      ImpactTextView costTime = rootView.findViewById(id);
      if (costTime == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      // score and user_score are distinct ids. findViewById returns the first match in the
      // subtree, so each id must stay unique within this layout for the fields to reach the
      // intended views.
      id = R.id.score;
      ImpactTextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      ImpactTextView accuracy = rootView.findViewById(id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.user_score;
      ImpactTextView userScore = rootView.findViewById(id);
      if (userScore == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The root cast requires the layout's top-level
      // view to be a LinearLayout.
      return new ExerciseLayoutUserScoreBinding((LinearLayout) rootView, costTime, scoreLayout,
          score, accuracy, userScore);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // so in that case the NullPointerException below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
