/*
 * Binds the views of the exercise_activity_notes_before_answer layout to typed final fields, so
 * callers do not have to look them up by id themselves. Callers either call an inflate overload,
 * which inflates the layout and hands the new root to bind, or call bind directly on a root they
 * already hold. bind looks up each required child by id in a fixed order. It then either builds
 * the binding from all of them or throws, naming the first id it could not find. The binding holds
 * only view references, and the fields never change after construction.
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

/**
 * 考前须知页面
 */
public final class ExerciseActivityNotesBeforeAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot; bind fills it with the very
   * view it was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root itself instead of looking up a
   * child, so changing one changes the other.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ChildClickableLinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView fromWhere;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RelativeLayout layoutDescribe;

  @NonNull
  public final LinearLayout llBelow5;

  @NonNull
  public final LinearLayout moreLl;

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

  @NonNull
  public final EDownLoadView rlDownload;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView shrink;

  @NonNull
  public final TextView startExamTxt;

  @NonNull
  public final ETimerView time;

  @NonNull
  public final ETimerView timeBelow5Txt;

  @NonNull
  public final TextView tipBlock;

  @NonNull
  public final TextView tvTeacherPaperDesc;

  /**
   * Stores the views exactly as passed and does no lookups or checks, so a caller that skips bind
   * must supply every view itself.
   */
  public ExerciseActivityNotesBeforeAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull ImageView backIcon, @NonNull ChildClickableLinearLayout container,
      @NonNull LinearLayout content, @NonNull EViewErrorView emptyView,
      @NonNull ImageView expandIcon, @NonNull TextView fromWhere, @NonNull ImageView moreIcon,
      @NonNull RelativeLayout layoutDescribe, @NonNull LinearLayout llBelow5,
      @NonNull LinearLayout moreLl, @NonNull TextView notesBeforeAnswer,
      @NonNull TextView notesBeforeAnswerAll, @NonNull TextView pagerTitle,
      @NonNull RelativeLayout rlArrowImg, @NonNull RelativeLayout rlDesc,
      @NonNull EDownLoadView rlDownload, @NonNull RelativeLayout rlTitle, @NonNull ImageView shrink,
      @NonNull TextView startExamTxt, @NonNull ETimerView time, @NonNull ETimerView timeBelow5Txt,
      @NonNull TextView tipBlock, @NonNull TextView tvTeacherPaperDesc) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.container = container;
    this.content = content;
    this.emptyView = emptyView;
    this.expandIcon = expandIcon;
    this.fromWhere = fromWhere;
    this.moreIcon = moreIcon;
    this.layoutDescribe = layoutDescribe;
    this.llBelow5 = llBelow5;
    this.moreLl = moreLl;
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
    this.tipBlock = tipBlock;
    this.tvTeacherPaperDesc = tvTeacherPaperDesc;
  }

  /**
   * Returns the outer RelativeLayout, the view to pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ExerciseActivityNotesBeforeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout params for the root, but
   * attaching is left to the check below. If attachToParent is true, parent must not be null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ExerciseActivityNotesBeforeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned View the layout's own root, which bind
    // needs to cast, instead of the parent.
    View root = inflater.inflate(R.layout.exercise_activity_notes_before_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and every listed id must be on it or on one of its
   * descendants, because findViewById searches the whole subtree.
   */
  @NonNull
  public static ExerciseActivityNotesBeforeAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any missing-id check runs.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Each step sets id before its lookup, so after a break id names the view that came back
      // null. Lookups run in this order: if back and shrink are both absent, the error names back.
      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.container;
      ChildClickableLinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EViewErrorView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expandIcon = rootView.findViewById(id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.from_where;
      TextView fromWhere = rootView.findViewById(id);
      if (fromWhere == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.layout_describe;
      RelativeLayout layoutDescribe = rootView.findViewById(id);
      if (layoutDescribe == null) {
        break missingId;
      }

      id = R.id.ll_below_5;
      LinearLayout llBelow5 = rootView.findViewById(id);
      if (llBelow5 == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = rootView.findViewById(id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.notesBeforeAnswer;
      TextView notesBeforeAnswer = rootView.findViewById(id);
      if (notesBeforeAnswer == null) {
        break missingId;
      }

      id = R.id.notesBeforeAnswerAll;
      TextView notesBeforeAnswerAll = rootView.findViewById(id);
      if (notesBeforeAnswerAll == null) {
        break missingId;
      }

      id = R.id.pager_title;
      TextView pagerTitle = rootView.findViewById(id);
      if (pagerTitle == null) {
        break missingId;
      }

      id = R.id.rl_arrow_img;
      RelativeLayout rlArrowImg = rootView.findViewById(id);
      if (rlArrowImg == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = rootView.findViewById(id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_download;
      EDownLoadView rlDownload = rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shrink;
      ImageView shrink = rootView.findViewById(id);
      if (shrink == null) {
        break missingId;
      }

      id = R.id.start_exam_txt;
      TextView startExamTxt = rootView.findViewById(id);
      if (startExamTxt == null) {
        break missingId;
      }

      id = R.id.time;
      ETimerView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_below_5_txt;
      ETimerView timeBelow5Txt = rootView.findViewById(id);
      if (timeBelow5Txt == null) {
        break missingId;
      }

      id = R.id.tip_block;
      TextView tipBlock = rootView.findViewById(id);
      if (tipBlock == null) {
        break missingId;
      }

      // A new required view needs its own field, constructor parameter and lookup step. The
      // constructor call below passes its arguments by position, so their order must match the
      // parameter list.
      id = R.id.tv_teacher_paper_desc;
      TextView tvTeacherPaperDesc = rootView.findViewById(id);
      if (tvTeacherPaperDesc == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root is passed twice, once as rootView and
      // once as rootLayout.
      return new ExerciseActivityNotesBeforeAnswerBinding((RelativeLayout) rootView, rootLayout,
          backIcon, container, content, emptyView, expandIcon, fromWhere, moreIcon, layoutDescribe,
          llBelow5, moreLl, notesBeforeAnswer, notesBeforeAnswerAll, pagerTitle, rlArrowImg, rlDesc,
          rlDownload, rlTitle, shrink, startExamTxt, time, timeBelow5Txt, tipBlock,
          tvTeacherPaperDesc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so an inflate call fails the same way when the layout
    // lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
