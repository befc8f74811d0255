/*
 * Binds the views of the exercise_activity_cover_for_mock layout to typed final fields, so callers
 * can use them without their own lookups. The inflate methods inflate that layout and pass its
 * root to bind. bind resolves 24 child IDs under the root in a fixed order and hands them,
 * together with the root, to the constructor. A tree inflated elsewhere can be bound too, provided
 * its root is a RelativeLayout and every looked-up ID is present under it. Bindings share no
 * state; each holds references into one tree only.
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
 * Every field is final and assigned once in the constructor, so a binding can't later be switched
 * to a different tree.
 */
public final class ExerciseActivityCoverForMockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDoExercise;

  /**
   * bind passes the same cast root for rootView and rootLayout, so the two fields always hold one
   * object when built through bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ChildClickableLinearLayout containerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final RelativeLayout describeLayout;

  @NonNull
  public final TextView notesBeforeAnswerText;

  @NonNull
  public final TextView notesBeforeAnswerAllText;

  @NonNull
  public final TextView pagerChildTitleText;

  @NonNull
  public final TextView pagerDetailTitleText;

  @NonNull
  public final TextView pagerTitle;

  @NonNull
  public final RelativeLayout arrowImgLayout;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final EDownLoadView downloadView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView shrinkIcon;

  @NonNull
  public final TextView startExamText;

  @NonNull
  public final ETimerView timeView;

  /**
   * Declared as ETimerView like timeView, so the view at mock_exam_time_below_5_txt must be that
   * widget type or bind fails on the cast.
   */
  @NonNull
  public final ETimerView timeBelowFiveText;

  /**
   * Typed as LinearLayout, so the view found at mock_exam_tip_block_ll must be a LinearLayout for
   * the lookup to succeed.
   */
  @NonNull
  public final LinearLayout tipBlockLayout;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView writeAnswerText;

  @NonNull
  public final TextView waitRoomText;

  /**
   * Copies each argument into its field without any checks; bind is the path that ensures every
   * view exists before this runs.
   */
  public ExerciseActivityCoverForMockBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDoExercise, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView backButton,
      @NonNull ChildClickableLinearLayout containerLayout, @NonNull LinearLayout contentLayout,
      @NonNull EViewErrorView emptyView, @NonNull ImageView expandIcon,
      @NonNull RelativeLayout describeLayout, @NonNull TextView notesBeforeAnswerText,
      @NonNull TextView notesBeforeAnswerAllText, @NonNull TextView pagerChildTitleText,
      @NonNull TextView pagerDetailTitleText, @NonNull TextView pagerTitle,
      @NonNull RelativeLayout arrowImgLayout, @NonNull RelativeLayout descLayout,
      @NonNull EDownLoadView downloadView, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView shrinkIcon, @NonNull TextView startExamText,
      @NonNull ETimerView timeView, @NonNull ETimerView timeBelowFiveText,
      @NonNull LinearLayout tipBlockLayout, @NonNull TextView expandText,
      @NonNull TextView writeAnswerText, @NonNull TextView waitRoomText) {
    this.rootView = rootView;
    this.layoutDoExercise = layoutDoExercise;
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.expandIcon = expandIcon;
    this.describeLayout = describeLayout;
    this.notesBeforeAnswerText = notesBeforeAnswerText;
    this.notesBeforeAnswerAllText = notesBeforeAnswerAllText;
    this.pagerChildTitleText = pagerChildTitleText;
    this.pagerDetailTitleText = pagerDetailTitleText;
    this.pagerTitle = pagerTitle;
    this.arrowImgLayout = arrowImgLayout;
    this.descLayout = descLayout;
    this.downloadView = downloadView;
    this.titleLayout = titleLayout;
    this.shrinkIcon = shrinkIcon;
    this.startExamText = startExamText;
    this.timeView = timeView;
    this.timeBelowFiveText = timeBelowFiveText;
    this.tipBlockLayout = tipBlockLayout;
    this.expandText = expandText;
    this.writeAnswerText = writeAnswerText;
    this.waitRoomText = waitRoomText;
  }

  /**
   * Returns the RelativeLayout given at construction, the view a caller puts on screen or adds to
   * a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no parent-derived layout params and
   * is left detached for the caller.
   */
  @NonNull
  public static ExerciseActivityCoverForMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ExerciseActivityCoverForMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.exercise_activity_cover_for_mock, parent, false);
    // Attachment happens after inflation and before bind, adding the root as parent's last child;
    // bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding whose fields are all non-null or throws. Each lookup searches
   * rootView and all its descendants.
   */
  @NonNull
  public static ExerciseActivityCoverForMockBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. Control then lands
    // on the throw with id left at the ID that was not found. For example, if the first five views
    // resolve but mock_exam_expand does not, id is R.id.mock_exam_expand and no later lookups run.
    missingId: {
      // This lookup runs before the root is cast. So if ll_mock_exam_do_exercise is absent, the
      // missing-view exception is thrown even when the root is not a RelativeLayout.
      id = R.id.ll_mock_exam_do_exercise;
      LinearLayout layoutDoExercise = rootView.findViewById(id);
      if (layoutDoExercise == null) {
        break missingId;
      }

      // The cast comes only after the first lookup succeeds. A root that is not a RelativeLayout
      // then fails here with ClassCastException before any further lookup.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.mock_exam_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mock_exam_container;
      ChildClickableLinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.mock_exam_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mock_exam_empty_view;
      EViewErrorView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mock_exam_expand;
      ImageView expandIcon = rootView.findViewById(id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.mock_exam_layout_describe;
      RelativeLayout describeLayout = rootView.findViewById(id);
      if (describeLayout == null) {
        break missingId;
      }

      id = R.id.mock_exam_notesBeforeAnswer;
      TextView notesBeforeAnswerText = rootView.findViewById(id);
      if (notesBeforeAnswerText == null) {
        break missingId;
      }

      id = R.id.mock_exam_notesBeforeAnswerAll;
      TextView notesBeforeAnswerAllText = rootView.findViewById(id);
      if (notesBeforeAnswerAllText == null) {
        break missingId;
      }

      id = R.id.mock_exam_pager_child_title;
      TextView pagerChildTitleText = rootView.findViewById(id);
      if (pagerChildTitleText == null) {
        break missingId;
      }

      id = R.id.mock_exam_pager_detail_title;
      TextView pagerDetailTitleText = rootView.findViewById(id);
      if (pagerDetailTitleText == null) {
        break missingId;
      }

      id = R.id.mock_exam_pager_title;
      TextView pagerTitle = rootView.findViewById(id);
      if (pagerTitle == null) {
        break missingId;
      }

      id = R.id.mock_exam_rl_arrow_img;
      RelativeLayout arrowImgLayout = rootView.findViewById(id);
      if (arrowImgLayout == null) {
        break missingId;
      }

      id = R.id.mock_exam_rl_desc;
      RelativeLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.mock_exam_rl_download;
      EDownLoadView downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.mock_exam_rl_title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.mock_exam_shrink;
      ImageView shrinkIcon = rootView.findViewById(id);
      if (shrinkIcon == null) {
        break missingId;
      }

      id = R.id.mock_exam_start_exam_txt;
      // findViewById's generic result is cast at this assignment, so a view with this ID of
      // another type raises ClassCastException rather than failing the null check.
      TextView startExamText = rootView.findViewById(id);
      if (startExamText == null) {
        break missingId;
      }

      id = R.id.mock_exam_time;
      ETimerView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.mock_exam_time_below_5_txt;
      // Must resolve to an ETimerView, not a plain TextView, because the local variable and the
      // field are declared with that type.
      ETimerView timeBelowFiveText = rootView.findViewById(id);
      if (timeBelowFiveText == null) {
        break missingId;
      }

      id = R.id.mock_exam_tip_block_ll;
      LinearLayout tipBlockLayout = rootView.findViewById(id);
      if (tipBlockLayout == null) {
        break missingId;
      }

      id = R.id.mock_exam_tv_expand;
      TextView expandText = rootView.findViewById(id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.mock_exam_tv_write_answer;
      TextView writeAnswerText = rootView.findViewById(id);
      if (writeAnswerText == null) {
        break missingId;
      }

      id = R.id.mock_exam_wait_room;
      TextView waitRoomText = rootView.findViewById(id);
      if (waitRoomText == null) {
        break missingId;
      }

      // The already cast rootLayout is passed as both the root and the rootLayout argument, so no
      // second cast happens and both fields share one reference.
      return new ExerciseActivityCoverForMockBinding(rootLayout, layoutDoExercise, rootLayout,
          backButton, containerLayout, contentLayout, emptyView, expandIcon, describeLayout,
          notesBeforeAnswerText, notesBeforeAnswerAllText, pagerChildTitleText, pagerDetailTitleText,
          pagerTitle, arrowImgLayout, descLayout, downloadView, titleLayout, shrinkIcon,
          startExamText, timeView, timeBelowFiveText, tipBlockLayout, expandText, writeAnswerText,
          waitRoomText);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // points to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name; in the example above it ends with the
    // full name of mock_exam_expand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
