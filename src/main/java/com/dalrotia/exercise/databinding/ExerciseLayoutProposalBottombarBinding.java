/*
 * Binds the proposal bottom bar layout, giving callers typed references to its six required
 * children and its RelativeLayout root. inflate creates the layout, optionally attaches it to the
 * parent, and then passes the root to bind. bind looks up each child in a fixed order. It either
 * returns a complete binding or throws NullPointerException naming the first id it could not find,
 * so a returned binding never holds a null field.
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

public final class ExerciseLayoutProposalBottombarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout answerCardRl;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final ImageView ivDoFlag;

  @NonNull
  public final LinearLayout llDoFlag;

  @NonNull
  public final LinearLayout questionCount;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Stores the references without checking them; only bind verifies that each one exists.
   */
  public ExerciseLayoutProposalBottombarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout answerCardRl, @NonNull TextView currentPosition,
      @NonNull ImageView ivDoFlag, @NonNull LinearLayout llDoFlag,
      @NonNull LinearLayout questionCount, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.answerCardRl = answerCardRl;
    this.currentPosition = currentPosition;
    this.ivDoFlag = ivDoFlag;
    this.llDoFlag = llDoFlag;
    this.questionCount = questionCount;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and has no parent-derived layout params.
   */
  @NonNull
  public static ExerciseLayoutProposalBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutProposalBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, so the root is
    // never added twice.
    View root = inflater.inflate(R.layout.exercise_layout_proposal_bottombar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids. A view of the wrong class under an id throws
   * ClassCastException at its cast.
   */
  @NonNull
  public static ExerciseLayoutProposalBottombarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.answerCardRl;
      RelativeLayout answerCardRl = (RelativeLayout) rootView.findViewById(id);
      if (answerCardRl == null) {
        break missingId;
      }

      id = R.id.currentPosition;
      TextView currentPosition = (TextView) rootView.findViewById(id);
      if (currentPosition == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. If iv_do_flag and tv_total_count are both
      // absent, the exception names iv_do_flag because it is checked third and tv_total_count
      // last.
      id = R.id.iv_do_flag;
      ImageView ivDoFlag = (ImageView) rootView.findViewById(id);
      if (ivDoFlag == null) {
        break missingId;
      }

      id = R.id.ll_do_flag;
      LinearLayout llDoFlag = (LinearLayout) rootView.findViewById(id);
      if (llDoFlag == null) {
        break missingId;
      }

      id = R.id.question_count;
      LinearLayout questionCount = (LinearLayout) rootView.findViewById(id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = (TextView) rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // view is not a RelativeLayout.
      return new ExerciseLayoutProposalBottombarBinding((RelativeLayout) rootView, answerCardRl,
          currentPosition, ivDoFlag, llDoFlag, questionCount, tvTotalCount);
    }
    // id still holds the child whose lookup returned null when the break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
