/*
 * Binds the exercise_learn_fragment_3_practice_guide layout, giving typed access to its
 * RelativeLayout root and eighteen required children. The children include two further
 * RelativeLayouts, a LinearLayout and a CountUpTextView. inflate builds the tree and passes its
 * root to bind, which resolves the children one by one in a fixed order and constructs the binding
 * only after every lookup has succeeded. Lookups go by id alone from the root, so the binding does
 * not check how children are nested, for example whether flag sits inside flagRl.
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

public final class ExerciseLearnFragment3PracticeGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout answerCardRl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CountUpTextView countUpTextView;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final ImageView draftPaper;

  @NonNull
  public final ImageView expandShrinkTitleBottom;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final RelativeLayout flagRl;

  @NonNull
  public final ImageView fontSize;

  @NonNull
  public final TextView iKnown;

  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView index3;

  @NonNull
  public final TextView index4;

  @NonNull
  public final TextView jumpGuide;

  @NonNull
  public final LinearLayout questionCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCountdownTotal;

  /**
   * Takes all nineteen views in the order bind passes them; nine are TextViews and five are
   * ImageViews, so argument order is the only thing tying each view to its field, and a swap
   * within one type compiles silently.
   */
  public ExerciseLearnFragment3PracticeGuideBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout answerCardRl, @NonNull ImageView back,
      @NonNull CountUpTextView countUpTextView, @NonNull TextView currentPosition,
      @NonNull ImageView draftPaper, @NonNull ImageView expandShrinkTitleBottom,
      @NonNull ImageView flag, @NonNull RelativeLayout flagRl, @NonNull ImageView fontSize,
      @NonNull TextView iKnown, @NonNull TextView index1, @NonNull TextView index2,
      @NonNull TextView index3, @NonNull TextView index4, @NonNull TextView jumpGuide,
      @NonNull LinearLayout questionCount, @NonNull TextView title,
      @NonNull TextView tvCountdownTotal) {
    this.root = root;
    this.answerCardRl = answerCardRl;
    this.back = back;
    this.countUpTextView = countUpTextView;
    this.currentPosition = currentPosition;
    this.draftPaper = draftPaper;
    this.expandShrinkTitleBottom = expandShrinkTitleBottom;
    this.flag = flag;
    this.flagRl = flagRl;
    this.fontSize = fontSize;
    this.iKnown = iKnown;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.jumpGuide = jumpGuide;
    this.questionCount = questionCount;
    this.title = title;
    this.tvCountdownTotal = tvCountdownTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLearnFragment3PracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLearnFragment3PracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind to cast; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.exercise_learn_fragment_3_practice_guide, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLearnFragment3PracticeGuideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Because id is set before each search, a break leaves it on the failing view, and every
    // lookup after that one is skipped.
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

      id = R.id.count_up_text_view;
      // The view must be a CountUpTextView or a subclass; a view of another class under
      // count_up_text_view throws ClassCastException instead of reaching the null check.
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

      id = R.id.expand_shrink_title_bottom;
      ImageView expandShrinkTitleBottom = (ImageView) rootView.findViewById(id);
      if (expandShrinkTitleBottom == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = (ImageView) rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flagRl;
      // Found from rootView like the others, not from within any other child, so an id placed
      // anywhere in the tree satisfies this lookup.
      RelativeLayout flagRl = (RelativeLayout) rootView.findViewById(id);
      if (flagRl == null) {
        break missingId;
      }

      id = R.id.font_size;
      ImageView fontSize = (ImageView) rootView.findViewById(id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.i_known;
      TextView iKnown = (TextView) rootView.findViewById(id);
      if (iKnown == null) {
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

      id = R.id.jump_guide;
      TextView jumpGuide = (TextView) rootView.findViewById(id);
      if (jumpGuide == null) {
        break missingId;
      }

      id = R.id.question_count;
      // The cast needs a LinearLayout or a subclass under question_count.
      LinearLayout questionCount = (LinearLayout) rootView.findViewById(id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_countdown_total;
      TextView tvCountdownTotal = (TextView) rootView.findViewById(id);
      if (tvCountdownTotal == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root itself is cast, so the layout's
      // top element must be a RelativeLayout.
      return new ExerciseLearnFragment3PracticeGuideBinding((RelativeLayout) rootView, answerCardRl,
          back, countUpTextView, currentPosition, draftPaper, expandShrinkTitleBottom, flag, flagRl,
          fontSize, iKnown, index1, index2, index3, index4, jumpGuide, questionCount, title,
          tvCountdownTotal);
    }
    // Example: if back and title are both absent, back is checked second and title seventeenth, so
    // the message names back only; once back exists, the next bind would report title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so no caller of bind or inflate receives a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
