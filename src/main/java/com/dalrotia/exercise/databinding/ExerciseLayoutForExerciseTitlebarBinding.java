/*
 * Holds typed references to the RelativeLayout root of the exercise title bar and the seventeen
 * views found under it. These include image buttons, their LinearLayout containers, text views, an
 * ETimerView and a plain View. inflate inflates the title bar layout and hands it to bind, which
 * can also bind a tree inflated elsewhere. bind looks up the seventeen IDs one after another; the
 * first null result aborts with an exception naming that ID, so a binding exists only when all of
 * them were found. The object keeps no state beyond these references.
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
import com.ui.libui.timerview.ETimerView;

public final class ExerciseLayoutForExerciseTitlebarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Bound as a LinearLayout, so the view under R.id.answerCardRl must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout answerCardRl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final ImageView draftPaper;

  @NonNull
  public final LinearLayout draftPaperLl;

  @NonNull
  public final ImageView fontSize;

  @NonNull
  public final LinearLayout fontSizeLl;

  @NonNull
  public final ImageView ivPracticeMark;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPracticeMark;

  /**
   * An ETimerView from the UI library's timer package, bound from R.id.ll_time_view.
   */
  @NonNull
  public final ETimerView llTimeView;

  @NonNull
  public final TextView saveAnswer;

  @NonNull
  public final TextView title;

  /**
   * A TextView bound from the camelCase ID R.id.totalNum.
   */
  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView tvAnswerCardSubmit;

  @NonNull
  public final TextView tvPracticeMark;

  /**
   * Typed as plain View, so any view class under R.id.view_fillers satisfies the lookup.
   */
  @NonNull
  public final View viewFillers;

  public ExerciseLayoutForExerciseTitlebarBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout answerCardRl, @NonNull ImageView back,
      @NonNull TextView currentPosition, @NonNull ImageView draftPaper,
      @NonNull LinearLayout draftPaperLl, @NonNull ImageView fontSize,
      @NonNull LinearLayout fontSizeLl, @NonNull ImageView ivPracticeMark,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPracticeMark,
      @NonNull ETimerView llTimeView, @NonNull TextView saveAnswer, @NonNull TextView title,
      @NonNull TextView totalNum, @NonNull TextView tvAnswerCardSubmit,
      @NonNull TextView tvPracticeMark, @NonNull View viewFillers) {
    this.root = root;
    this.answerCardRl = answerCardRl;
    this.back = back;
    this.currentPosition = currentPosition;
    this.draftPaper = draftPaper;
    this.draftPaperLl = draftPaperLl;
    this.fontSize = fontSize;
    this.fontSizeLl = fontSizeLl;
    this.ivPracticeMark = ivPracticeMark;
    this.llMore = llMore;
    this.llPracticeMark = llPracticeMark;
    this.llTimeView = llTimeView;
    this.saveAnswer = saveAnswer;
    this.title = title;
    this.totalNum = totalNum;
    this.tvAnswerCardSubmit = tvAnswerCardSubmit;
    this.tvPracticeMark = tvPracticeMark;
    this.viewFillers = viewFillers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutForExerciseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root's layout_ attributes unapplied until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutForExerciseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The view is
    // added by addView below and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.exercise_layout_for_exercise_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutForExerciseTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id and then looks it up, so a break carries the missing ID out of the
    // labelled block. For example, if ll_more is absent, the eight lookups before it succeed and
    // the exception names ll_more.
    missingId: {
      id = R.id.answerCardRl;
      LinearLayout answerCardRl = rootView.findViewById(id);
      if (answerCardRl == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.currentPosition;
      TextView currentPosition = rootView.findViewById(id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.draft_paper;
      ImageView draftPaper = rootView.findViewById(id);
      if (draftPaper == null) {
        break missingId;
      }

      id = R.id.draft_paper_ll;
      LinearLayout draftPaperLl = rootView.findViewById(id);
      if (draftPaperLl == null) {
        break missingId;
      }

      id = R.id.font_size;
      ImageView fontSize = rootView.findViewById(id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.font_size_ll;
      LinearLayout fontSizeLl = rootView.findViewById(id);
      if (fontSizeLl == null) {
        break missingId;
      }

      id = R.id.iv_practice_mark;
      ImageView ivPracticeMark = rootView.findViewById(id);
      if (ivPracticeMark == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_practice_mark;
      LinearLayout llPracticeMark = rootView.findViewById(id);
      if (llPracticeMark == null) {
        break missingId;
      }

      id = R.id.ll_time_view;
      ETimerView llTimeView = rootView.findViewById(id);
      if (llTimeView == null) {
        break missingId;
      }

      id = R.id.save_answer;
      TextView saveAnswer = rootView.findViewById(id);
      if (saveAnswer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = rootView.findViewById(id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.tv_answer_card_submit;
      TextView tvAnswerCardSubmit = rootView.findViewById(id);
      if (tvAnswerCardSubmit == null) {
        break missingId;
      }

      id = R.id.tv_practice_mark;
      TextView tvPracticeMark = rootView.findViewById(id);
      if (tvPracticeMark == null) {
        break missingId;
      }

      id = R.id.view_fillers;
      // Typing the result as View puts no constraint on the class of the found view; the lookup
      // fails only if no view has this ID.
      View viewFillers = rootView.findViewById(id);
      if (viewFillers == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // seventeen lookups passed.
      return new ExerciseLayoutForExerciseTitlebarBinding((RelativeLayout) rootView, answerCardRl,
          back, currentPosition, draftPaper, draftPaperLl, fontSize, fontSizeLl, ivPracticeMark,
          llMore, llPracticeMark, llTimeView, saveAnswer, title, totalNum, tvAnswerCardSubmit,
          tvPracticeMark, viewFillers);
    }
    // Converts the numeric ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
