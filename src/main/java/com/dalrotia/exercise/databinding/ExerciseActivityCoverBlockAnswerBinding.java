/*
 * Binds the views of the exercise_activity_cover_block_answer layout to typed final fields, so
 * callers can reach them without doing their own lookups. The two inflate methods build the tree
 * from that layout and hand its root to bind. bind finds each required child by ID under that root
 * and passes them all to the constructor in one call. bind also works on a tree inflated
 * elsewhere, as long as its root is a RelativeLayout and all 22 looked-up IDs exist beneath it.
 * Instances share no state; each one only holds references into one tree.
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
 * Each field is final and set once in the constructor, so a binding keeps pointing at the tree it
 * was built from and can't be pointed at another.
 */
public final class ExerciseActivityCoverBlockAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, because bind casts the root once and
   * passes that one reference for both parameters.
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
  public final TextView fromWhereText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RelativeLayout describeLayout;

  @NonNull
  public final LinearLayout belowFiveLayout;

  @NonNull
  public final TextView notesBeforeAnswerText;

  @NonNull
  public final TextView notesBeforeAnswerAllText;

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
   * Declared as ETimerView, the same widget type as timeView, so the view found at
   * time_below_5_txt has to be that widget type for bind to succeed.
   */
  @NonNull
  public final ETimerView timeBelowFiveText;

  @NonNull
  public final TextView tipBlockText;

  @NonNull
  public final TextView teacherPaperDescText;

  /**
   * Assigns each argument to its field and checks none of them; bind is the path that confirms
   * every view exists before calling this.
   */
  public ExerciseActivityCoverBlockAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull ImageView backButton, @NonNull ChildClickableLinearLayout containerLayout,
      @NonNull LinearLayout contentLayout, @NonNull EViewErrorView emptyView,
      @NonNull ImageView expandIcon, @NonNull TextView fromWhereText, @NonNull ImageView moreIcon,
      @NonNull RelativeLayout describeLayout, @NonNull LinearLayout belowFiveLayout,
      @NonNull TextView notesBeforeAnswerText, @NonNull TextView notesBeforeAnswerAllText,
      @NonNull TextView pagerTitle, @NonNull RelativeLayout arrowImgLayout,
      @NonNull RelativeLayout descLayout, @NonNull EDownLoadView downloadView,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView shrinkIcon,
      @NonNull TextView startExamText, @NonNull ETimerView timeView,
      @NonNull ETimerView timeBelowFiveText, @NonNull TextView tipBlockText,
      @NonNull TextView teacherPaperDescText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.expandIcon = expandIcon;
    this.fromWhereText = fromWhereText;
    this.moreIcon = moreIcon;
    this.describeLayout = describeLayout;
    this.belowFiveLayout = belowFiveLayout;
    this.notesBeforeAnswerText = notesBeforeAnswerText;
    this.notesBeforeAnswerAllText = notesBeforeAnswerAllText;
    this.pagerTitle = pagerTitle;
    this.arrowImgLayout = arrowImgLayout;
    this.descLayout = descLayout;
    this.downloadView = downloadView;
    this.titleLayout = titleLayout;
    this.shrinkIcon = shrinkIcon;
    this.startExamText = startExamText;
    this.timeView = timeView;
    this.timeBelowFiveText = timeBelowFiveText;
    this.tipBlockText = tipBlockText;
    this.teacherPaperDescText = teacherPaperDescText;
  }

  /**
   * Returns the RelativeLayout stored at construction, which is the view to place on screen or add
   * to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no parent-derived layout params and is returned
   * detached, for the caller to attach.
   */
  @NonNull
  public static ExerciseActivityCoverBlockAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the method calls
   * parent.addView on it.
   */
  @NonNull
  public static ExerciseActivityCoverBlockAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent. A non-null parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.exercise_activity_cover_block_answer, parent, false);
    // Attaching happens after inflation and before bind, which adds the root as the last child of
    // parent; bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an existing tree into a binding. It throws rather than return a binding with null
   * fields, so a returned binding always has every field set.
   */
  @NonNull
  public static ExerciseActivityCoverBlockAnswerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return, so control
    // reaches the throw with id still holding the ID that was not found. For example, if back and
    // container are found but content is not, id equals R.id.content, the message names content,
    // and no later IDs are searched.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.back;
      // findViewById checks rootView itself and then its descendants, so each view may sit at any
      // depth; if an ID occurs more than once, the first match found in the traversal is used.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      ChildClickableLinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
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
      TextView fromWhereText = rootView.findViewById(id);
      if (fromWhereText == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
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
      TextView pagerTitle = rootView.findViewById(id);
      if (pagerTitle == null) {
        break missingId;
      }

      id = R.id.rl_arrow_img;
      RelativeLayout arrowImgLayout = rootView.findViewById(id);
      if (arrowImgLayout == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.rl_download;
      EDownLoadView downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.shrink;
      ImageView shrinkIcon = rootView.findViewById(id);
      if (shrinkIcon == null) {
        break missingId;
      }

      id = R.id.start_exam_txt;
      TextView startExamText = rootView.findViewById(id);
      if (startExamText == null) {
        break missingId;
      }

      id = R.id.time;
      ETimerView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.time_below_5_txt;
      // The generic findViewById result is cast here, so a view with this ID that is not an
      // ETimerView raises ClassCastException instead of reaching the null check.
      ETimerView timeBelowFiveText = rootView.findViewById(id);
      if (timeBelowFiveText == null) {
        break missingId;
      }

      id = R.id.tip_block;
      TextView tipBlockText = rootView.findViewById(id);
      if (tipBlockText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_paper_desc;
      TextView teacherPaperDescText = rootView.findViewById(id);
      if (teacherPaperDescText == null) {
        break missingId;
      }

      // The root is cast again and passed for both rootView and rootLayout, so both fields refer
      // to one object.
      return new ExerciseActivityCoverBlockAnswerBinding((RelativeLayout) rootView, rootLayout,
          backButton, containerLayout, contentLayout, emptyView, expandIcon, fromWhereText, moreIcon,
          describeLayout, belowFiveLayout, notesBeforeAnswerText, notesBeforeAnswerAllText,
          pagerTitle, arrowImgLayout, descLayout, downloadView, titleLayout, shrinkIcon,
          startExamText, timeView, timeBelowFiveText, tipBlockText, teacherPaperDescText);
    }
    // getResourceName gives the full package:type/entry name of the ID, so the message names the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix joined to that resource name, for example the
    // prefix followed by the full name of the content ID in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
