/*
 * Binds the answer card item layout, whose root is itself the card. bind looks up two children,
 * red_flag and tv_question_number, and takes the root as cardLayout instead of searching for it.
 * As a result, rootView and cardLayout always refer to the same object. The inflate overloads
 * create the layout and then go through bind.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutProposalAnswerCardItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final ImageView redFlag;

  @NonNull
  public final TextView tvQuestionNumber;

  /**
   * The parameters put redFlag before cardLayout, unlike the field order, so callers passing
   * arguments by position must follow this signature.
   */
  public ExerciseLayoutProposalAnswerCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView redFlag, @NonNull RelativeLayout cardLayout,
      @NonNull TextView tvQuestionNumber) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.redFlag = redFlag;
    this.tvQuestionNumber = tvQuestionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutProposalAnswerCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutProposalAnswerCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.exercise_layout_proposal_answer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutProposalAnswerCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.red_flag;
      ImageView redFlag = (ImageView) rootView.findViewById(id);
      if (redFlag == null) {
        break missingId;
      }

      // No lookup is done for the card; the root itself is cast. This throws ClassCastException if
      // the root is not a RelativeLayout, and that happens before tv_question_number is checked.
      RelativeLayout cardLayout = (RelativeLayout) rootView;

      id = R.id.tv_question_number;
      TextView tvQuestionNumber = (TextView) rootView.findViewById(id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      // The same cast root fills both the rootView slot and the cardLayout slot.
      return new ExerciseLayoutProposalAnswerCardItemBinding(cardLayout, redFlag, cardLayout,
          tvQuestionNumber);
    }
    // Reached only through a break. If red_flag is absent, the message names red_flag; otherwise
    // it names tv_question_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
