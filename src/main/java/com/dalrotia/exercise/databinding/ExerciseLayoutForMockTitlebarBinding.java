/*
 * Holds typed references to the RelativeLayout root of the mock title bar layout and the thirteen
 * views under it. inflate inflates that layout and passes the tree to bind; callers with an
 * existing tree can call bind directly. bind looks up each ID in a fixed order and builds the
 * binding only if none is null. The first missing ID stops the search and is reported by name in a
 * NullPointerException. Once built, the object only refers to the views.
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
import com.ui.libui.timerview.ETimerView;

public final class ExerciseLayoutForMockTitlebarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout draftPaperLlForMock;

  @NonNull
  public final ETimerView etTimeViewForMock;

  @NonNull
  public final ImageView ivMarkForMock;

  @NonNull
  public final ImageView ivPauseForMock;

  @NonNull
  public final LinearLayout llAnswerCardForMock;

  /**
   * Bound as a RelativeLayout, so the view under R.id.ll_count_for_mock must be a RelativeLayout
   * or a subclass.
   */
  @NonNull
  public final RelativeLayout llCountForMock;

  @NonNull
  public final LinearLayout llMarkForMock;

  /**
   * A RelativeLayout found under the root by R.id.rl_title_for_mock, and a separate reference from
   * root.
   */
  @NonNull
  public final RelativeLayout rlTitleForMock;

  @NonNull
  public final TextView tvDoCountForMockCurrent;

  @NonNull
  public final TextView tvDoCountForMockTotal;

  @NonNull
  public final TextView tvMarkForMock;

  @NonNull
  public final TextView tvTitleForMock;

  /**
   * Bound from the ID R.id.view, not from an ID matching the field name.
   */
  @NonNull
  public final View mockView;

  public ExerciseLayoutForMockTitlebarBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout draftPaperLlForMock, @NonNull ETimerView etTimeViewForMock,
      @NonNull ImageView ivMarkForMock, @NonNull ImageView ivPauseForMock,
      @NonNull LinearLayout llAnswerCardForMock, @NonNull RelativeLayout llCountForMock,
      @NonNull LinearLayout llMarkForMock, @NonNull RelativeLayout rlTitleForMock,
      @NonNull TextView tvDoCountForMockCurrent, @NonNull TextView tvDoCountForMockTotal,
      @NonNull TextView tvMarkForMock, @NonNull TextView tvTitleForMock, @NonNull View mockView) {
    this.root = root;
    this.draftPaperLlForMock = draftPaperLlForMock;
    this.etTimeViewForMock = etTimeViewForMock;
    this.ivMarkForMock = ivMarkForMock;
    this.ivPauseForMock = ivPauseForMock;
    this.llAnswerCardForMock = llAnswerCardForMock;
    this.llCountForMock = llCountForMock;
    this.llMarkForMock = llMarkForMock;
    this.rlTitleForMock = rlTitleForMock;
    this.tvDoCountForMockCurrent = tvDoCountForMockCurrent;
    this.tvDoCountForMockTotal = tvDoCountForMockTotal;
    this.tvMarkForMock = tvMarkForMock;
    this.tvTitleForMock = tvTitleForMock;
    this.mockView = mockView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutForMockTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored and the view starts
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutForMockTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done by addView below when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_for_mock_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutForMockTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. A null result breaks out of the block with id naming
    // that view, and the later lookups are skipped.
    missingId: {
      id = R.id.draft_paper_ll_for_mock;
      LinearLayout draftPaperLlForMock = rootView.findViewById(id);
      if (draftPaperLlForMock == null) {
        break missingId;
      }

      id = R.id.et_time_view_for_mock;
      ETimerView etTimeViewForMock = rootView.findViewById(id);
      if (etTimeViewForMock == null) {
        break missingId;
      }

      id = R.id.iv_mark_for_mock;
      ImageView ivMarkForMock = rootView.findViewById(id);
      if (ivMarkForMock == null) {
        break missingId;
      }

      id = R.id.iv_pause_for_mock;
      ImageView ivPauseForMock = rootView.findViewById(id);
      if (ivPauseForMock == null) {
        break missingId;
      }

      id = R.id.ll_answer_card_for_mock;
      LinearLayout llAnswerCardForMock = rootView.findViewById(id);
      if (llAnswerCardForMock == null) {
        break missingId;
      }

      id = R.id.ll_count_for_mock;
      RelativeLayout llCountForMock = rootView.findViewById(id);
      if (llCountForMock == null) {
        break missingId;
      }

      id = R.id.ll_mark_for_mock;
      LinearLayout llMarkForMock = rootView.findViewById(id);
      if (llMarkForMock == null) {
        break missingId;
      }

      id = R.id.rl_title_for_mock;
      RelativeLayout rlTitleForMock = rootView.findViewById(id);
      if (rlTitleForMock == null) {
        break missingId;
      }

      id = R.id.tv_do_count_for_mock_current;
      TextView tvDoCountForMockCurrent = rootView.findViewById(id);
      if (tvDoCountForMockCurrent == null) {
        break missingId;
      }

      id = R.id.tv_do_count_for_mock_total;
      TextView tvDoCountForMockTotal = rootView.findViewById(id);
      if (tvDoCountForMockTotal == null) {
        break missingId;
      }

      id = R.id.tv_mark_for_mock;
      TextView tvMarkForMock = rootView.findViewById(id);
      if (tvMarkForMock == null) {
        break missingId;
      }

      id = R.id.tv_title_for_mock;
      TextView tvTitleForMock = rootView.findViewById(id);
      if (tvTitleForMock == null) {
        break missingId;
      }

      // findViewById returns the first view in the tree with this ID, and it may be of any class
      // since the result is typed as View.
      id = R.id.view;
      View mockView = rootView.findViewById(id);
      if (mockView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after every lookup has succeeded.
      return new ExerciseLayoutForMockTitlebarBinding((RelativeLayout) rootView, draftPaperLlForMock,
          etTimeViewForMock, ivMarkForMock, ivPauseForMock, llAnswerCardForMock, llCountForMock,
          llMarkForMock, rlTitleForMock, tvDoCountForMockCurrent, tvDoCountForMockTotal, tvMarkForMock,
          tvTitleForMock, mockView);
    }
    // Looks up the resource name of the missing ID so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
