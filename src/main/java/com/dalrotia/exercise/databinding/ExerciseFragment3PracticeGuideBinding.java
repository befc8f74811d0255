/*
 * Binds the exercise_fragment_3_practice_guide layout, a RelativeLayout root with twenty-four
 * required children, to typed final fields, one of them a CountUpTextView. inflate always defers
 * to bind, which looks up each id in a fixed order inside one labelled block. bind stops at the
 * first absent id and throws with that id's resource name; only when all twenty-four are found
 * does it call the constructor. Because every field is final and bind has checked each one,
 * callers can use the fields without null checks for as long as they hold the tree.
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

/**
 * Shares the ids i_known, index1 to index4, jump_guide and title with the other guide bindings,
 * but resolves them only inside its own tree.
 */
public final class ExerciseFragment3PracticeGuideBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout answerCardRl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bottomArcImg;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final RelativeLayout collectRl;

  /**
   * Declared as CountUpTextView, so the view with id count_up_text_view must be that class or a
   * subclass. A plain TextView under that id makes the assignment in bind fail with a
   * ClassCastException.
   */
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
  public final RelativeLayout perExerciseCountUpRl;

  @NonNull
  public final LinearLayout questionCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topArcImg;

  @NonNull
  public final LinearLayout totalCountLl;

  @NonNull
  public final TextView tvCountdownTotal;

  /**
   * Takes twenty-five views with no checks. Many parameters are ImageView or TextView, so the
   * order must match the call in bind exactly or fields will silently point at the wrong views.
   */
  public ExerciseFragment3PracticeGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout answerCardRl, @NonNull ImageView back, @NonNull ImageView bottomArcImg,
      @NonNull ImageView collect, @NonNull RelativeLayout collectRl,
      @NonNull CountUpTextView countUpTextView, @NonNull TextView currentPosition,
      @NonNull ImageView draftPaper, @NonNull ImageView expandShrinkTitleBottom,
      @NonNull ImageView flag, @NonNull RelativeLayout flagRl, @NonNull ImageView fontSize,
      @NonNull TextView iKnown, @NonNull TextView index1, @NonNull TextView index2,
      @NonNull TextView index3, @NonNull TextView index4, @NonNull TextView jumpGuide,
      @NonNull RelativeLayout perExerciseCountUpRl, @NonNull LinearLayout questionCount,
      @NonNull TextView title, @NonNull ImageView topArcImg, @NonNull LinearLayout totalCountLl,
      @NonNull TextView tvCountdownTotal) {
    this.rootView = rootView;
    this.answerCardRl = answerCardRl;
    this.back = back;
    this.bottomArcImg = bottomArcImg;
    this.collect = collect;
    this.collectRl = collectRl;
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
    this.perExerciseCountUpRl = perExerciseCountUpRl;
    this.questionCount = questionCount;
    this.title = title;
    this.topArcImg = topArcImg;
    this.totalCountLl = totalCountLl;
    this.tvCountdownTotal = tvCountdownTotal;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragment3PracticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the returned tree is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragment3PracticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind. The parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.exercise_fragment_3_practice_guide, parent, false);
    // Attaching here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragment3PracticeGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in this fixed order, which decides which id is reported when several are
    // missing. For example, if answerCardRl, back and bottom_arc_img resolve but collect is
    // missing, control leaves the block with id equal to R.id.collect, and the three views already
    // found are dropped.
    missingId: {
      id = R.id.answerCardRl;
      RelativeLayout answerCardRl = rootView.findViewById(id);
      if (answerCardRl == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_arc_img;
      ImageView bottomArcImg = rootView.findViewById(id);
      if (bottomArcImg == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      // collect and collectRl are separate ids, an ImageView and a RelativeLayout, and both must
      // be present in the tree.
      id = R.id.collectRl;
      RelativeLayout collectRl = rootView.findViewById(id);
      if (collectRl == null) {
        break missingId;
      }

      // findViewById infers the target type from the variable, so the cast to CountUpTextView
      // happens on this assignment.
      id = R.id.count_up_text_view;
      CountUpTextView countUpTextView = rootView.findViewById(id);
      if (countUpTextView == null) {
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

      id = R.id.expand_shrink_title_bottom;
      ImageView expandShrinkTitleBottom = rootView.findViewById(id);
      if (expandShrinkTitleBottom == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flagRl;
      RelativeLayout flagRl = rootView.findViewById(id);
      if (flagRl == null) {
        break missingId;
      }

      id = R.id.font_size;
      ImageView fontSize = rootView.findViewById(id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.i_known;
      TextView iKnown = rootView.findViewById(id);
      if (iKnown == null) {
        break missingId;
      }

      id = R.id.index1;
      TextView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      TextView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index3;
      TextView index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index4;
      TextView index4 = rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.jump_guide;
      TextView jumpGuide = rootView.findViewById(id);
      if (jumpGuide == null) {
        break missingId;
      }

      id = R.id.per_exercise_count_up_rl;
      RelativeLayout perExerciseCountUpRl = rootView.findViewById(id);
      if (perExerciseCountUpRl == null) {
        break missingId;
      }

      id = R.id.question_count;
      LinearLayout questionCount = rootView.findViewById(id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_arc_img;
      ImageView topArcImg = rootView.findViewById(id);
      if (topArcImg == null) {
        break missingId;
      }

      id = R.id.total_count_ll;
      LinearLayout totalCountLl = rootView.findViewById(id);
      if (totalCountLl == null) {
        break missingId;
      }

      id = R.id.tv_countdown_total;
      TextView tvCountdownTotal = rootView.findViewById(id);
      if (tvCountdownTotal == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four lookups succeed, so a layout whose root is not
      // a RelativeLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new ExerciseFragment3PracticeGuideBinding((RelativeLayout) rootView, answerCardRl,
          back, bottomArcImg, collect, collectRl, countUpTextView, currentPosition, draftPaper,
          expandShrinkTitleBottom, flag, flagRl, fontSize, iKnown, index1, index2, index3, index4,
          jumpGuide, perExerciseCountUpRl, questionCount, title, topArcImg, totalCountLl,
          tvCountdownTotal);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form of the id left by
    // the failing lookup, which is prefixed to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
