/*
 * Holds typed references to the views of the exercise_fragment_4_practice_guide layout so callers
 * reach them as fields instead of by repeated id lookups. Both inflate methods build the view tree
 * and then hand it to bind, which looks up 22 child ids in a fixed order and stops at the first
 * one not found. A caller either inflates through this class or binds a tree it already has. In
 * both cases every field is final and set once in the constructor, and getRoot hands back the top
 * RelativeLayout for the fragment or parent to display.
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

public final class ExerciseFragment4PracticeGuideBinding implements ViewBinding {
  /**
   * The top of the tree that bind was given; bind casts it to RelativeLayout, so a layout with a
   * different root type fails there rather than here.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout answerCardRl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView beginPractice;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final RelativeLayout collectRl;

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
  public final RelativeLayout perExerciseCountUpRl;

  @NonNull
  public final LinearLayout questionCount;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as passed, with no lookup or check; bind is the path that makes sure
   * each argument was actually found under root.
   */
  public ExerciseFragment4PracticeGuideBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout answerCardRl, @NonNull ImageView back,
      @NonNull TextView beginPractice, @NonNull ImageView collect,
      @NonNull RelativeLayout collectRl, @NonNull CountUpTextView countUpTextView,
      @NonNull TextView currentPosition, @NonNull ImageView draftPaper,
      @NonNull ImageView draftPaper2, @NonNull ImageView flag, @NonNull RelativeLayout flagRl,
      @NonNull ImageView fontSize, @NonNull ImageView fontSize2, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull RelativeLayout perExerciseCountUpRl, @NonNull LinearLayout questionCount,
      @NonNull RelativeLayout rlBottomBar, @NonNull RelativeLayout rlTop, @NonNull TextView title) {
    this.root = root;
    this.answerCardRl = answerCardRl;
    this.back = back;
    this.beginPractice = beginPractice;
    this.collect = collect;
    this.collectRl = collectRl;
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
    this.perExerciseCountUpRl = perExerciseCountUpRl;
    this.questionCount = questionCount;
    this.rlBottomBar = rlBottomBar;
    this.rlTop = rlTop;
    this.title = title;
  }

  /**
   * Satisfies ViewBinding with the same root field, so code that only knows the interface still
   * gets a view typed as RelativeLayout here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragment4PracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragment4PracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, but
    // attachToRoot is always false. Attaching is done by hand below because inflate returns the
    // parent, not the inflated root, when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.exercise_fragment_4_practice_guide, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException; the one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the ids listed below are checked and other views in the tree are ignored; bind keeps no
   * state, so the same tree can be bound again to get a second binding over the same views.
   */
  @NonNull
  public static ExerciseFragment4PracticeGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the view that was
    // not found; for example, if both back and title are absent the block stops at back and title
    // is never searched.
    missingId: {
      id = R.id.answerCardRl;
      // findViewById searches rootView and all its descendants and returns the first match in
      // traversal order, so a duplicate id elsewhere in the tree could be picked instead of the
      // intended view.
      RelativeLayout answerCardRl = rootView.findViewById(id);
      if (answerCardRl == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.begin_practice;
      TextView beginPractice = rootView.findViewById(id);
      if (beginPractice == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collectRl;
      RelativeLayout collectRl = rootView.findViewById(id);
      if (collectRl == null) {
        break missingId;
      }

      id = R.id.count_up_text_view;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a CountUpTextView throws ClassCastException rather than taking the null branch.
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

      id = R.id.draft_paper_2;
      ImageView draftPaper2 = rootView.findViewById(id);
      if (draftPaper2 == null) {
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

      id = R.id.font_size_2;
      ImageView fontSize2 = rootView.findViewById(id);
      if (fontSize2 == null) {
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

      id = R.id.rl_bottom_bar;
      RelativeLayout rlBottomBar = rootView.findViewById(id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all 22 lookups succeed, so a root that is not a
      // RelativeLayout shows up as ClassCastException, not as the missing-view error.
      return new ExerciseFragment4PracticeGuideBinding((RelativeLayout) rootView, answerCardRl,
          back, beginPractice, collect, collectRl, countUpTextView, currentPosition, draftPaper,
          draftPaper2, flag, flagRl, fontSize, fontSize2, index1, index2, index3, index4,
          perExerciseCountUpRl, questionCount, rlBottomBar, rlTop, title);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so every field of a returned binding is
    // non-null, as its annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
