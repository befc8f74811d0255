/*
 * Collects the eighteen child views of the exercise_activity_shenlun_notes_before layout, together
 * with its RelativeLayout root, into one binding object. The inflate overloads create the view
 * tree and pass it to bind, and bind is also the entry point for a tree inflated elsewhere. bind
 * looks the views up by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException whose message carries that id's resource name. Only a fully resolved tree
 * reaches the constructor, so no field of a returned binding is null.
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
import com.dalrotia.practice.widget.EDownLoadView;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.timerview.ETimerView;

public final class ExerciseActivityShenlunNotesBeforeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView beginExerciseText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EDownLoadView downloadView;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final TextView fromWhereText;

  /**
   * describeLayout comes from id layout_describe and descLayout from id tv_desc. Both are typed
   * RelativeLayout, so the layout must declare RelativeLayouts under both ids.
   */
  @NonNull
  public final RelativeLayout describeLayout;

  @NonNull
  public final LinearLayout belowFiveLayout;

  @NonNull
  public final TextView notesBeforeAnswerText;

  @NonNull
  public final TextView notesBeforeAnswerAllText;

  @NonNull
  public final TextView pagerTitleText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView shrinkButton;

  @NonNull
  public final TextView startExamText;

  /**
   * timerView and timeBelowFiveTimerView are two separate ETimerView instances, bound from ids
   * time and time_below_5_txt respectively.
   */
  @NonNull
  public final ETimerView timerView;

  @NonNull
  public final ETimerView timeBelowFiveTimerView;

  @NonNull
  public final RelativeLayout descLayout;

  /**
   * Takes all nineteen views positionally. Several share a type: six TextViews, three ImageViews,
   * three RelativeLayouts besides the root, two LinearLayouts and two ETimerViews. Swapping two
   * arguments of the same type therefore compiles but puts the wrong view in a field.
   */
  public ExerciseActivityShenlunNotesBeforeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView beginExerciseText,
      @NonNull LinearLayout contentLayout, @NonNull EDownLoadView downloadView,
      @NonNull EViewErrorView errorView, @NonNull ImageView expandButton,
      @NonNull TextView fromWhereText, @NonNull RelativeLayout describeLayout,
      @NonNull LinearLayout belowFiveLayout, @NonNull TextView notesBeforeAnswerText,
      @NonNull TextView notesBeforeAnswerAllText, @NonNull TextView pagerTitleText,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView shrinkButton,
      @NonNull TextView startExamText, @NonNull ETimerView timerView,
      @NonNull ETimerView timeBelowFiveTimerView, @NonNull RelativeLayout descLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.beginExerciseText = beginExerciseText;
    this.contentLayout = contentLayout;
    this.downloadView = downloadView;
    this.errorView = errorView;
    this.expandButton = expandButton;
    this.fromWhereText = fromWhereText;
    this.describeLayout = describeLayout;
    this.belowFiveLayout = belowFiveLayout;
    this.notesBeforeAnswerText = notesBeforeAnswerText;
    this.notesBeforeAnswerAllText = notesBeforeAnswerAllText;
    this.pagerTitleText = pagerTitleText;
    this.titleLayout = titleLayout;
    this.shrinkButton = shrinkButton;
    this.startExamText = startExamText;
    this.timerView = timerView;
    this.timeBelowFiveTimerView = timeBelowFiveTimerView;
    this.descLayout = descLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityShenlunNotesBeforeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityShenlunNotesBeforeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's layout params. Attaching is done by addView
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.exercise_activity_shenlun_notes_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityShenlunNotesBeforeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookup order below fixes which id is reported when several views are missing, and only
    // the first gap is named. For example, if back, begin_do_exercise and content resolve but
    // download_view does not, the break leaves id at R.id.download_view and the fourteen later ids
    // are never looked up.
    missingId: {
      id = R.id.back;
      // findViewById's result is cast to the declared type. A view of another class under this id
      // therefore throws ClassCastException here instead of taking the missing-view path.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.begin_do_exercise;
      TextView beginExerciseText = rootView.findViewById(id);
      if (beginExerciseText == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.download_view;
      EDownLoadView downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.error_view;
      EViewErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expandButton = rootView.findViewById(id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.from_where;
      TextView fromWhereText = rootView.findViewById(id);
      if (fromWhereText == null) {
        break missingId;
      }

      id = R.id.layout_describe;
      RelativeLayout describeLayout = rootView.findViewById(id);
      if (describeLayout == null) {
        break missingId;
      }

      id = R.id.ll_below_5;
      LinearLayout belowFiveLayout = rootView.findViewById(id);
      if (belowFiveLayout == null) {
        break missingId;
      }

      id = R.id.notesBeforeAnswer;
      TextView notesBeforeAnswerText = rootView.findViewById(id);
      if (notesBeforeAnswerText == null) {
        break missingId;
      }

      id = R.id.notesBeforeAnswerAll;
      TextView notesBeforeAnswerAllText = rootView.findViewById(id);
      if (notesBeforeAnswerAllText == null) {
        break missingId;
      }

      id = R.id.pager_title;
      TextView pagerTitleText = rootView.findViewById(id);
      if (pagerTitleText == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.shrink;
      ImageView shrinkButton = rootView.findViewById(id);
      if (shrinkButton == null) {
        break missingId;
      }

      id = R.id.start_exam_txt;
      TextView startExamText = rootView.findViewById(id);
      if (startExamText == null) {
        break missingId;
      }

      id = R.id.time;
      ETimerView timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.time_below_5_txt;
      ETimerView timeBelowFiveTimerView = rootView.findViewById(id);
      if (timeBelowFiveTimerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      RelativeLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root, and the argument order must match the
      // constructor's parameter order exactly.
      return new ExerciseActivityShenlunNotesBeforeBinding((RelativeLayout) rootView, backButton,
          beginExerciseText, contentLayout, downloadView, errorView, expandButton, fromWhereText,
          describeLayout, belowFiveLayout, notesBeforeAnswerText, notesBeforeAnswerAllText,
          pagerTitleText, titleLayout, shrinkButton, startExamText, timerView, timeBelowFiveTimerView,
          descLayout);
    }
    // Reached only through a break, with id holding the absent view; getResourceName yields the
    // full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
