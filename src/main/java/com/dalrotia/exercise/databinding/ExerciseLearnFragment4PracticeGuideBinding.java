/*
 * Binds the exercise_learn_fragment_4_practice_guide layout: a RelativeLayout root with nineteen
 * required children. The children are seven TextViews, six ImageViews, four RelativeLayouts, a
 * LinearLayout and a CountUpTextView. The inflate overloads create the tree, and bind finds each
 * child by id in a fixed order, building the instance only when all nineteen are present and
 * throwing on the first that is not. Instances hold nothing but these final references, so each
 * stays tied to the tree it was bound to.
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
import com.dalrotia.view.widget.CountUpTextView;

public final class ExerciseLearnFragment4PracticeGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout answerCardRl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView beginPractice;

  @NonNull
  public final CountUpTextView countUpTextView;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final ImageView draftPaper;

  @NonNull
  public final ImageView draftPaper2;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final RelativeLayout flagRl;

  @NonNull
  public final ImageView fontSize;

  @NonNull
  public final ImageView fontSize2;

  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView index3;

  @NonNull
  public final TextView index4;

  @NonNull
  public final LinearLayout questionCount;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in bind's lookup order; draftPaper and draftPaper2, and fontSize and
   * fontSize2, are adjacent pairs of the same type, so swapping either pair compiles and silently
   * crosses the fields.
   */
  public ExerciseLearnFragment4PracticeGuideBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout answerCardRl, @NonNull ImageView back,
      @NonNull TextView beginPractice, @NonNull CountUpTextView countUpTextView,
      @NonNull TextView currentPosition, @NonNull ImageView draftPaper,
      @NonNull ImageView draftPaper2, @NonNull ImageView flag, @NonNull RelativeLayout flagRl,
      @NonNull ImageView fontSize, @NonNull ImageView fontSize2, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull LinearLayout questionCount, @NonNull RelativeLayout rlBottomBar,
      @NonNull RelativeLayout rlTop, @NonNull TextView title) {
    this.root = root;
    this.answerCardRl = answerCardRl;
    this.back = back;
    this.beginPractice = beginPractice;
    this.countUpTextView = countUpTextView;
    this.currentPosition = currentPosition;
    this.draftPaper = draftPaper;
    this.draftPaper2 = draftPaper2;
    this.flag = flag;
    this.flagRl = flagRl;
    this.fontSize = fontSize;
    this.fontSize2 = fontSize2;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.questionCount = questionCount;
    this.rlBottomBar = rlBottomBar;
    this.rlTop = rlTop;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLearnFragment4PracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLearnFragment4PracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind casts to RelativeLayout; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.exercise_learn_fragment_4_practice_guide, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLearnFragment4PracticeGuideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // id is updated before each search, so the break that exits this block leaves it on the view
    // that was not found.
    missingId: {
      id = R.id.answerCardRl;
      RelativeLayout answerCardRl = (RelativeLayout) rootView.findViewById(id);
      if (answerCardRl == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.begin_practice;
      TextView beginPractice = (TextView) rootView.findViewById(id);
      if (beginPractice == null) {
        break missingId;
      }

      id = R.id.count_up_text_view;
      CountUpTextView countUpTextView = (CountUpTextView) rootView.findViewById(id);
      if (countUpTextView == null) {
        break missingId;
      }

      id = R.id.currentPosition;
      TextView currentPosition = (TextView) rootView.findViewById(id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.draft_paper;
      ImageView draftPaper = (ImageView) rootView.findViewById(id);
      if (draftPaper == null) {
        break missingId;
      }

      id = R.id.draft_paper_2;
      // draft_paper and draft_paper_2 are separate ids and both are required; finding one does not
      // satisfy the other.
      ImageView draftPaper2 = (ImageView) rootView.findViewById(id);
      if (draftPaper2 == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = (ImageView) rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flagRl;
      RelativeLayout flagRl = (RelativeLayout) rootView.findViewById(id);
      if (flagRl == null) {
        break missingId;
      }

      id = R.id.font_size;
      ImageView fontSize = (ImageView) rootView.findViewById(id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.font_size_2;
      // Example: with font_size present and font_size_2 absent, this eleventh lookup fails, and
      // the eight views after it, index1 through title, are never searched.
      ImageView fontSize2 = (ImageView) rootView.findViewById(id);
      if (fontSize2 == null) {
        break missingId;
      }

      id = R.id.index1;
      TextView index1 = (TextView) rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      TextView index2 = (TextView) rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index3;
      TextView index3 = (TextView) rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index4;
      TextView index4 = (TextView) rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.question_count;
      LinearLayout questionCount = (LinearLayout) rootView.findViewById(id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.rl_bottom_bar;
      // rl_bottom_bar and rl_top must each be a RelativeLayout or a subclass, or the cast throws
      // ClassCastException before the null check.
      RelativeLayout rlBottomBar = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; rootView itself must be a RelativeLayout
      // for this cast.
      return new ExerciseLearnFragment4PracticeGuideBinding((RelativeLayout) rootView, answerCardRl,
          back, beginPractice, countUpTextView, currentPosition, draftPaper, draftPaper2, flag,
          flagRl, fontSize, fontSize2, index1, index2, index3, index4, questionCount, rlBottomBar,
          rlTop, title);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, for example
    // package:id/font_size_2 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported only by this exception, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
