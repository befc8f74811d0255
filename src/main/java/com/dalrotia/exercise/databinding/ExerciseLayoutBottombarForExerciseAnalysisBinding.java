/*
 * Holds typed references to the views of the exercise_layout_bottombar_for_exercise_analysis
 * layout: a RelativeLayout root and eighteen views found by id beneath it. Callers either use one
 * of the two inflate overloads, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up each id under the root in a fixed order and builds the object
 * only when all eighteen are present. The first absent id stops the lookups and is reported by
 * name in a NullPointerException. A built binding keeps no other state, and its final fields never
 * change.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.CountUpTextView;

public final class ExerciseLayoutBottombarForExerciseAnalysisBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns; bind casts whatever root it
   * receives to RelativeLayout before storing it here.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCommonBottomParsing;

  @NonNull
  public final Button imgExerciseAnswerPaper;

  @NonNull
  public final Button imgExerciseAnswerParsing;

  @NonNull
  public final Button imgExerciseExerciseAgain;

  @NonNull
  public final Button imgExerciseTextSize;

  @NonNull
  public final Button imgRecoverMistake;

  @NonNull
  public final RelativeLayout learnAnswerCardRl;

  @NonNull
  public final LinearLayout learnBottom;

  /**
   * The type is enforced only by the cast hidden in findViewById's generic return, so if the
   * layout uses a plain TextView for this id, bind fails with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final CountUpTextView learnCountUpTextView;

  @NonNull
  public final TextView learnCurrentPosition;

  @NonNull
  public final ImageView learnFlag;

  @NonNull
  public final RelativeLayout learnFlagRl;

  @NonNull
  public final RelativeLayout rlCommonBottomAnswerCard;

  @NonNull
  public final RelativeLayout rlCommonBottomMistake;

  @NonNull
  public final RelativeLayout rlCommonBottomTextSize;

  @NonNull
  public final RelativeLayout rlExerciseAnswerParsing;

  @NonNull
  public final RelativeLayout rlExerciseExerciseAgain;

  @NonNull
  public final LinearLayout tikuBottom;

  public ExerciseLayoutBottombarForExerciseAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCommonBottomParsing, @NonNull Button imgExerciseAnswerPaper,
      @NonNull Button imgExerciseAnswerParsing, @NonNull Button imgExerciseExerciseAgain,
      @NonNull Button imgExerciseTextSize, @NonNull Button imgRecoverMistake,
      @NonNull RelativeLayout learnAnswerCardRl, @NonNull LinearLayout learnBottom,
      @NonNull CountUpTextView learnCountUpTextView, @NonNull TextView learnCurrentPosition,
      @NonNull ImageView learnFlag, @NonNull RelativeLayout learnFlagRl,
      @NonNull RelativeLayout rlCommonBottomAnswerCard,
      @NonNull RelativeLayout rlCommonBottomMistake,
      @NonNull RelativeLayout rlCommonBottomTextSize,
      @NonNull RelativeLayout rlExerciseAnswerParsing,
      @NonNull RelativeLayout rlExerciseExerciseAgain, @NonNull LinearLayout tikuBottom) {
    this.rootView = rootView;
    this.flCommonBottomParsing = flCommonBottomParsing;
    this.imgExerciseAnswerPaper = imgExerciseAnswerPaper;
    this.imgExerciseAnswerParsing = imgExerciseAnswerParsing;
    this.imgExerciseExerciseAgain = imgExerciseExerciseAgain;
    this.imgExerciseTextSize = imgExerciseTextSize;
    this.imgRecoverMistake = imgRecoverMistake;
    this.learnAnswerCardRl = learnAnswerCardRl;
    this.learnBottom = learnBottom;
    this.learnCountUpTextView = learnCountUpTextView;
    this.learnCurrentPosition = learnCurrentPosition;
    this.learnFlag = learnFlag;
    this.learnFlagRl = learnFlagRl;
    this.rlCommonBottomAnswerCard = rlCommonBottomAnswerCard;
    this.rlCommonBottomMistake = rlCommonBottomMistake;
    this.rlCommonBottomTextSize = rlCommonBottomTextSize;
    this.rlExerciseAnswerParsing = rlExerciseAnswerParsing;
    this.rlExerciseExerciseAgain = rlExerciseExerciseAgain;
    this.tikuBottom = tikuBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the exact view bind received, so after inflate(inflater) it has no parent and the
    // caller must still add it to a container.
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutBottombarForExerciseAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the root's own size and margin settings are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutBottombarForExerciseAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_ attributes become LayoutParams of the
    // parent's type; attaching stays false here so that inflate returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.exercise_layout_bottombar_for_exercise_analysis, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added before bind runs, so if a required id is missing, the exception comes
      // after the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all eighteen ids, not only on a freshly inflated one;
   * findViewById checks the view itself and then its descendants.
   */
  @NonNull
  public static ExerciseLayoutBottombarForExerciseAnalysisBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // id always holds the id just tried, so after a break it names the absent view. Example: if
    // img_recover_mistake is missing, the first five lookups succeed, the sixth returns null, and
    // the message names img_recover_mistake; any later missing views go unreported.
    missingId: {
      id = R.id.fl_common_bottom_parsing;
      FrameLayout flCommonBottomParsing = rootView.findViewById(id);
      if (flCommonBottomParsing == null) {
        break missingId;
      }

      id = R.id.img_exercise_answer_paper;
      Button imgExerciseAnswerPaper = rootView.findViewById(id);
      if (imgExerciseAnswerPaper == null) {
        break missingId;
      }

      id = R.id.img_exercise_answer_parsing;
      Button imgExerciseAnswerParsing = rootView.findViewById(id);
      if (imgExerciseAnswerParsing == null) {
        break missingId;
      }

      id = R.id.img_exercise_exercise_again;
      Button imgExerciseExerciseAgain = rootView.findViewById(id);
      if (imgExerciseExerciseAgain == null) {
        break missingId;
      }

      id = R.id.img_exercise_text_size;
      Button imgExerciseTextSize = rootView.findViewById(id);
      if (imgExerciseTextSize == null) {
        break missingId;
      }

      id = R.id.img_recover_mistake;
      Button imgRecoverMistake = rootView.findViewById(id);
      if (imgRecoverMistake == null) {
        break missingId;
      }

      id = R.id.learn_answerCardRl;
      RelativeLayout learnAnswerCardRl = rootView.findViewById(id);
      if (learnAnswerCardRl == null) {
        break missingId;
      }

      id = R.id.learn_bottom;
      LinearLayout learnBottom = rootView.findViewById(id);
      if (learnBottom == null) {
        break missingId;
      }

      id = R.id.learn_count_up_text_view;
      CountUpTextView learnCountUpTextView = rootView.findViewById(id);
      if (learnCountUpTextView == null) {
        break missingId;
      }

      id = R.id.learn_currentPosition;
      TextView learnCurrentPosition = rootView.findViewById(id);
      if (learnCurrentPosition == null) {
        break missingId;
      }

      id = R.id.learn_flag;
      ImageView learnFlag = rootView.findViewById(id);
      if (learnFlag == null) {
        break missingId;
      }

      id = R.id.learn_flagRl;
      RelativeLayout learnFlagRl = rootView.findViewById(id);
      if (learnFlagRl == null) {
        break missingId;
      }

      id = R.id.rl_common_bottom_answer_card;
      RelativeLayout rlCommonBottomAnswerCard = rootView.findViewById(id);
      if (rlCommonBottomAnswerCard == null) {
        break missingId;
      }

      id = R.id.rl_common_bottom_mistake;
      RelativeLayout rlCommonBottomMistake = rootView.findViewById(id);
      if (rlCommonBottomMistake == null) {
        break missingId;
      }

      id = R.id.rl_common_bottom_text_size;
      RelativeLayout rlCommonBottomTextSize = rootView.findViewById(id);
      if (rlCommonBottomTextSize == null) {
        break missingId;
      }

      id = R.id.rl_exercise_answer_parsing;
      RelativeLayout rlExerciseAnswerParsing = rootView.findViewById(id);
      if (rlExerciseAnswerParsing == null) {
        break missingId;
      }

      id = R.id.rl_exercise_exercise_again;
      RelativeLayout rlExerciseExerciseAgain = rootView.findViewById(id);
      if (rlExerciseExerciseAgain == null) {
        break missingId;
      }

      id = R.id.tiku_bottom;
      LinearLayout tikuBottom = rootView.findViewById(id);
      if (tikuBottom == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a non-RelativeLayout root that
      // contains all ids fails here with a ClassCastException instead of the missing-view message.
      return new ExerciseLayoutBottombarForExerciseAnalysisBinding((RelativeLayout) rootView,
          flCommonBottomParsing, imgExerciseAnswerPaper, imgExerciseAnswerParsing,
          imgExerciseExerciseAgain, imgExerciseTextSize, imgRecoverMistake, learnAnswerCardRl,
          learnBottom, learnCountUpTextView, learnCurrentPosition, learnFlag, learnFlagRl,
          rlCommonBottomAnswerCard, rlCommonBottomMistake, rlCommonBottomTextSize,
          rlExerciseAnswerParsing, rlExerciseExerciseAgain, tikuBottom);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the example above
    // yields a name ending in id/img_recover_mistake; if the root's resources cannot resolve the
    // id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning keeps every field of a built binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
