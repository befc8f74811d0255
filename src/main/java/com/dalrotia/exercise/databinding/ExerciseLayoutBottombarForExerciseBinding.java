/*
 * Gives typed access to the views of the exercise_layout_bottombar_for_exercise layout, which has
 * a RelativeLayout root and the same eighteen ids and view types that the analysis bottom bar
 * binding expects. The inflate overloads inflate the layout and then call bind. bind searches the
 * root for each id in declaration order and passes the results to the constructor only when none
 * is null. A missing id ends the search and raises a NullPointerException that names that id. Once
 * constructed, the binding just exposes those final references.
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

public final class ExerciseLayoutBottombarForExerciseBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to RelativeLayout; getRoot hands back this same
   * instance.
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
   * findViewById's generic result is cast to CountUpTextView on assignment, so a layout that
   * declares a different class under learn_count_up_text_view throws ClassCastException in bind.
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

  /**
   * Assigns each argument to its field unchanged; nothing verifies non-null, since the annotations
   * only guide tooling.
   */
  public ExerciseLayoutBottombarForExerciseBinding(@NonNull RelativeLayout rootView,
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
    // After inflate with attachToParent true, this view is already a child of parent; otherwise it
    // is detached.
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutBottombarForExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: layout_ attributes on the root element are dropped, because
    // LayoutInflater builds LayoutParams only when it is given a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutBottombarForExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the root get parent-typed LayoutParams, and makes inflate
    // return the root itself, which bind needs.
    View root = inflater.inflate(R.layout.exercise_layout_bottombar_for_exercise, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever attaching is
    // asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id throws even though the root
    // has already joined parent.
    return bind(root);
  }

  /**
   * The root can be any view containing these ids; the lookups search it and all of its
   * descendants.
   */
  @NonNull
  public static ExerciseLayoutBottombarForExerciseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups stop at the first null, and id then still holds that lookup's id. Example: if
    // learn_flag is the only missing id, ten lookups succeed, the eleventh breaks out, and the
    // message names learn_flag.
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

      // The root is cast to RelativeLayout only here, after all eighteen lookups, so a root of any
      // other type fails with ClassCastException once every id has been found.
      return new ExerciseLayoutBottombarForExerciseBinding((RelativeLayout) rootView,
          flCommonBottomParsing, imgExerciseAnswerPaper, imgExerciseAnswerParsing,
          imgExerciseExerciseAgain, imgExerciseTextSize, imgRecoverMistake, learnAnswerCardRl,
          learnBottom, learnCountUpTextView, learnCurrentPosition, learnFlag, learnFlagRl,
          rlCommonBottomAnswerCard, rlCommonBottomMistake, rlCommonBottomTextSize,
          rlExerciseAnswerParsing, rlExerciseExerciseAgain, tikuBottom);
    }
    // Resolves the id to its package:type/entry name, for the example above ending in
    // id/learn_flag; an id the root's resources cannot resolve makes this call throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
