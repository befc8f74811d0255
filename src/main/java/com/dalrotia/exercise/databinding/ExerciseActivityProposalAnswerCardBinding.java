/*
 * Binds the answer-card layout, whose LinearLayout root holds a close image, two RelativeLayout
 * containers, a RecyclerView and a title. inflate builds the tree and delegates to bind. bind
 * resolves each id in order and throws NullPointerException naming the first one absent. Field
 * names drop the id prefixes; for example, iv_close becomes close and rlv_answer_card becomes
 * answerCard.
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

public final class ExerciseActivityProposalAnswerCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout atOncePaper;

  /**
   * Filled from rl_root, which must be a RelativeLayout, so it is never the same object as
   * rootView, the top LinearLayout.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView answerCard;

  @NonNull
  public final TextView title;

  public ExerciseActivityProposalAnswerCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull RelativeLayout atOncePaper,
      @NonNull RelativeLayout rootContainer, @NonNull RecyclerView answerCard,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.atOncePaper = atOncePaper;
    this.rootContainer = rootContainer;
    this.answerCard = answerCard;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, not rootContainer, so it is this view that gets added to a
    // window or container.
    return rootView;
  }

  @NonNull
  public static ExerciseActivityProposalAnswerCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityProposalAnswerCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching happens by hand below, where a null
    // parent with attachToParent true would be dereferenced.
    View root = inflater.inflate(R.layout.exercise_activity_proposal_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityProposalAnswerCardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    // The five ids are tried in the order close, rl_at_once_paper, rl_root, rlv_answer_card,
    // tv_title. The first one not found is the id the exception reports, for example rl_root if
    // only the first two are present.
    missingId: {
      id = R.id.iv_close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rl_at_once_paper;
      RelativeLayout atOncePaper = (RelativeLayout) rootView.findViewById(id);
      if (atOncePaper == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rootContainer = (RelativeLayout) rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.rlv_answer_card;
      RecyclerView answerCard = (RecyclerView) rootView.findViewById(id);
      if (answerCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // surfaces here as ClassCastException.
      return new ExerciseActivityProposalAnswerCardBinding((LinearLayout) rootView, close,
          atOncePaper, rootContainer, answerCard, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
