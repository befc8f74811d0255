/*
 * Binds the exercise_activity_cover layout: a RelativeLayout root and twenty-three children found
 * by ID. bind runs the lookups in a fixed order from back to tv_expand and keeps the current ID,
 * so the first child not found can be named in a NullPointerException. The root is exposed twice,
 * as rootView and as abcJobCoverJobLayout, and both refer to the same object. The inflate
 * overloads only create the tree and delegate to bind, so the same checks apply to fresh inflation
 * and to an existing view.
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
import com.dalrotia.view.widget.ChildClickableLinearLayout;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.timerview.ETimerView;

public final class ExerciseActivityCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than from a lookup, so it
   * can never be reported missing, and it adds no separate view.
   */
  @NonNull
  public final RelativeLayout abcJobCoverJobLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView beginDoExercise;

  /**
   * Filled from the view with ID container and cast to ChildClickableLinearLayout; a view of
   * another class under that ID fails the cast in bind.
   */
  @NonNull
  public final ChildClickableLinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final TextView fromWhere;

  @NonNull
  public final RelativeLayout layoutDescribe;

  @NonNull
  public final LinearLayout llBelow5;

  @NonNull
  public final LinearLayout llWriteAnswer;

  @NonNull
  public final TextView notesBeforeAnswer;

  @NonNull
  public final TextView notesBeforeAnswerAll;

  @NonNull
  public final TextView pagerTitle;

  @NonNull
  public final RelativeLayout rlArrowImg;

  @NonNull
  public final RelativeLayout rlDesc;

  /**
   * Filled from the view with ID rl_download and typed as EDownLoadView, not RelativeLayout like
   * rlArrowImg, rlDesc and rlTitle.
   */
  @NonNull
  public final EDownLoadView rlDownload;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView shrink;

  @NonNull
  public final TextView startExamTxt;

  /**
   * time and timeBelow5Txt are both ETimerView, filled from the IDs time and time_below_5_txt.
   */
  @NonNull
  public final ETimerView time;

  @NonNull
  public final ETimerView timeBelow5Txt;

  @NonNull
  public final LinearLayout tipBlockLl;

  @NonNull
  public final TextView tvExpand;

  /**
   * Takes twenty-five views in bind's order. Many share a type (seven TextViews, six
   * RelativeLayouts including the root, five LinearLayouts, three ImageViews, two ETimerViews), so
   * swapping two arguments of one type would compile and silently put views in the wrong fields.
   */
  public ExerciseActivityCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout abcJobCoverJobLayout, @NonNull ImageView back,
      @NonNull TextView beginDoExercise, @NonNull ChildClickableLinearLayout container,
      @NonNull LinearLayout content, @NonNull EViewErrorView emptyView, @NonNull ImageView expand,
      @NonNull TextView fromWhere, @NonNull RelativeLayout layoutDescribe,
      @NonNull LinearLayout llBelow5, @NonNull LinearLayout llWriteAnswer,
      @NonNull TextView notesBeforeAnswer, @NonNull TextView notesBeforeAnswerAll,
      @NonNull TextView pagerTitle, @NonNull RelativeLayout rlArrowImg, @NonNull RelativeLayout rlDesc,
      @NonNull EDownLoadView rlDownload, @NonNull RelativeLayout rlTitle, @NonNull ImageView shrink,
      @NonNull TextView startExamTxt, @NonNull ETimerView time, @NonNull ETimerView timeBelow5Txt,
      @NonNull LinearLayout tipBlockLl, @NonNull TextView tvExpand) {
    // No argument is checked here; every non-null field comes from the checks in bind.
    this.rootView = rootView;
    this.abcJobCoverJobLayout = abcJobCoverJobLayout;
    this.back = back;
    this.beginDoExercise = beginDoExercise;
    this.container = container;
    this.content = content;
    this.emptyView = emptyView;
    this.expand = expand;
    this.fromWhere = fromWhere;
    this.layoutDescribe = layoutDescribe;
    this.llBelow5 = llBelow5;
    this.llWriteAnswer = llWriteAnswer;
    this.notesBeforeAnswer = notesBeforeAnswer;
    this.notesBeforeAnswerAll = notesBeforeAnswerAll;
    this.pagerTitle = pagerTitle;
    this.rlArrowImg = rlArrowImg;
    this.rlDesc = rlDesc;
    this.rlDownload = rlDownload;
    this.rlTitle = rlTitle;
    this.shrink = shrink;
    this.startExamTxt = startExamTxt;
    this.time = time;
    this.timeBelow5Txt = timeBelow5Txt;
    this.tipBlockLl = tipBlockLl;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object held in abcJobCoverJobLayout.
    return rootView;
  }

  @NonNull
  public static ExerciseActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from attaching the view; a given parent
    // only supplies layout params, and attaching happens in addView below.
    View root = inflater.inflate(R.layout.exercise_activity_cover, parent, false);
    // attachToParent may be true only with a non-null parent, which is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityCoverBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      // The root view itself is also exposed as its own field.
      RelativeLayout abcJobCoverJobLayout = (RelativeLayout) rootView;

      // The root cast above runs before any lookup and has no null check, so a root of another
      // type throws ClassCastException before the first ID is tried.
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.begin_do_exercise;
      TextView beginDoExercise = (TextView) rootView.findViewById(id);
      if (beginDoExercise == null) {
        break missingId;
      }

      id = R.id.container;
      // A view with this ID that is not a ChildClickableLinearLayout throws ClassCastException
      // here rather than reaching the null check; the same applies to every typed lookup below.
      ChildClickableLinearLayout container = (ChildClickableLinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EViewErrorView emptyView = (EViewErrorView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = (ImageView) rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.from_where;
      TextView fromWhere = (TextView) rootView.findViewById(id);
      if (fromWhere == null) {
        break missingId;
      }

      id = R.id.layout_describe;
      RelativeLayout layoutDescribe = (RelativeLayout) rootView.findViewById(id);
      if (layoutDescribe == null) {
        break missingId;
      }

      id = R.id.ll_below_5;
      LinearLayout llBelow5 = (LinearLayout) rootView.findViewById(id);
      if (llBelow5 == null) {
        break missingId;
      }

      id = R.id.ll_write_answer;
      LinearLayout llWriteAnswer = (LinearLayout) rootView.findViewById(id);
      if (llWriteAnswer == null) {
        break missingId;
      }

      id = R.id.notesBeforeAnswer;
      TextView notesBeforeAnswer = (TextView) rootView.findViewById(id);
      if (notesBeforeAnswer == null) {
        break missingId;
      }

      id = R.id.notesBeforeAnswerAll;
      TextView notesBeforeAnswerAll = (TextView) rootView.findViewById(id);
      if (notesBeforeAnswerAll == null) {
        break missingId;
      }

      id = R.id.pager_title;
      TextView pagerTitle = (TextView) rootView.findViewById(id);
      if (pagerTitle == null) {
        break missingId;
      }

      id = R.id.rl_arrow_img;
      RelativeLayout rlArrowImg = (RelativeLayout) rootView.findViewById(id);
      if (rlArrowImg == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = (RelativeLayout) rootView.findViewById(id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_download;
      EDownLoadView rlDownload = (EDownLoadView) rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shrink;
      ImageView shrink = (ImageView) rootView.findViewById(id);
      if (shrink == null) {
        break missingId;
      }

      id = R.id.start_exam_txt;
      TextView startExamTxt = (TextView) rootView.findViewById(id);
      if (startExamTxt == null) {
        break missingId;
      }

      id = R.id.time;
      // The two ETimerView lookups are checked separately; either one missing stops the whole
      // bind.
      ETimerView time = (ETimerView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_below_5_txt;
      ETimerView timeBelow5Txt = (ETimerView) rootView.findViewById(id);
      if (timeBelow5Txt == null) {
        break missingId;
      }

      id = R.id.tip_block_ll;
      LinearLayout tipBlockLl = (LinearLayout) rootView.findViewById(id);
      if (tipBlockLl == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = (TextView) rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      // rootView is cast again here and abcJobCoverJobLayout is passed next to it, so the
      // constructor receives the same object for its first two parameters.
      return new ExerciseActivityCoverBinding((RelativeLayout) rootView, abcJobCoverJobLayout, back,
          beginDoExercise, container, content, emptyView, expand, fromWhere, layoutDescribe,
          llBelow5, llWriteAnswer, notesBeforeAnswer, notesBeforeAnswerAll, pagerTitle, rlArrowImg,
          rlDesc, rlDownload, rlTitle, shrink, startExamTxt, time, timeBelow5Txt, tipBlockLl,
          tvExpand);
    }
    // Example: if back, begin_do_exercise, container and content are found but empty_view is not,
    // the fifth check breaks, id is R.id.empty_view, and that ID's full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
