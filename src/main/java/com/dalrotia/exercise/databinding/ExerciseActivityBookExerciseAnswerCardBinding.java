/*
 * Binds the exercise_activity_book_exercise_answer_card layout, giving typed access to ten child
 * views under a RelativeLayout root. Both inflate overloads end in bind, which searches the tree
 * once per child in a fixed order, from abcd_efg_recycler to tab_number_answer, and stops at the
 * first child it cannot find. The constructor runs only when all ten are present, so a returned
 * binding never holds a null view. Otherwise a NullPointerException carries the missing ID's
 * resource name. The class only stores the views; it sets no adapters, text or visibility on them.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityBookExerciseAnswerCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView abcdEfgRecycler;

  @NonNull
  public final RecyclerView abcdRecycler;

  @NonNull
  public final ScrollView answerCardScrollView;

  @NonNull
  public final TextView cannotUpdateAnswer;

  @NonNull
  public final ECommonTitleBar commonTitle;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final TextView exerciseName;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final LinearLayout introduceLayout;

  @NonNull
  public final RecyclerView tabNumberAnswer;

  /**
   * Takes the views in the same order bind passes them. Several parameters share a type (three
   * RecyclerViews, three TextViews), so two swapped arguments of one type would still compile. The
   * order here and in bind must therefore stay matched.
   */
  public ExerciseActivityBookExerciseAnswerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView abcdEfgRecycler, @NonNull RecyclerView abcdRecycler,
      @NonNull ScrollView answerCardScrollView, @NonNull TextView cannotUpdateAnswer,
      @NonNull ECommonTitleBar commonTitle, @NonNull EViewErrorView emptyView,
      @NonNull TextView exerciseName, @NonNull TextView indexText,
      @NonNull LinearLayout introduceLayout, @NonNull RecyclerView tabNumberAnswer) {
    // No null checks are made here; only bind guarantees that every field is non-null.
    this.rootView = rootView;
    this.abcdEfgRecycler = abcdEfgRecycler;
    this.abcdRecycler = abcdRecycler;
    this.answerCardScrollView = answerCardScrollView;
    this.cannotUpdateAnswer = cannotUpdateAnswer;
    this.commonTitle = commonTitle;
    this.emptyView = emptyView;
    this.exerciseName = exerciseName;
    this.indexText = indexText;
    this.introduceLayout = introduceLayout;
    this.tabNumberAnswer = tabNumberAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityBookExerciseAnswerCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // adds the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityBookExerciseAnswerCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view; a non-null parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.exercise_activity_book_exercise_answer_card, parent, false);
    // When true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityBookExerciseAnswerCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.abcd_efg_recycler;
      RecyclerView abcdEfgRecycler = (RecyclerView) rootView.findViewById(id);
      if (abcdEfgRecycler == null) {
        break missingId;
      }

      id = R.id.abcd_recycler;
      RecyclerView abcdRecycler = (RecyclerView) rootView.findViewById(id);
      if (abcdRecycler == null) {
        break missingId;
      }

      id = R.id.answer_card_scroll_view;
      // A view with this ID that is not a ScrollView makes the cast throw ClassCastException
      // before the null check runs. The same holds for every typed lookup in this block.
      ScrollView answerCardScrollView = (ScrollView) rootView.findViewById(id);
      if (answerCardScrollView == null) {
        break missingId;
      }

      id = R.id.cannot_update_answer;
      TextView cannotUpdateAnswer = (TextView) rootView.findViewById(id);
      if (cannotUpdateAnswer == null) {
        break missingId;
      }

      id = R.id.common_title;
      ECommonTitleBar commonTitle = (ECommonTitleBar) rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EViewErrorView emptyView = (EViewErrorView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.exercise_name;
      TextView exerciseName = (TextView) rootView.findViewById(id);
      if (exerciseName == null) {
        break missingId;
      }

      id = R.id.index_text;
      TextView indexText = (TextView) rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.introduce_layout;
      LinearLayout introduceLayout = (LinearLayout) rootView.findViewById(id);
      if (introduceLayout == null) {
        break missingId;
      }

      id = R.id.tab_number_answer;
      RecyclerView tabNumberAnswer = (RecyclerView) rootView.findViewById(id);
      if (tabNumberAnswer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a RelativeLayout.
      return new ExerciseActivityBookExerciseAnswerCardBinding((RelativeLayout) rootView,
          abcdEfgRecycler, abcdRecycler, answerCardScrollView, cannotUpdateAnswer, commonTitle,
          emptyView, exerciseName, indexText, introduceLayout, tabNumberAnswer);
    }
    // Example: if every view through index_text is found but introduce_layout is not, id equals
    // R.id.introduce_layout here and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
