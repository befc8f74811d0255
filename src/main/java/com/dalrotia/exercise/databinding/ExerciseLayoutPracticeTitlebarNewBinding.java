/*
 * Gives typed references to the views of the practice title bar layout so callers can reach its
 * children without searching by id. Either inflate overload builds the layout from
 * R.layout.exercise_layout_practice_titlebar_new and hands the root to bind. bind looks up
 * fourteen children in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws NullPointerException naming the first id it could not find. Every field is
 * final and set once in the constructor, so a binding keeps the references it found when bind ran.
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
import com.ui.libui.timerview.ETimerView;

public final class ExerciseLayoutPracticeTitlebarNewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout answerCardRl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final ImageView draftPaper;

  @NonNull
  public final LinearLayout draftPaperLl;

  @NonNull
  public final ImageView fontSize;

  @NonNull
  public final LinearLayout fontSizeLl;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final ETimerView llTimeView;

  @NonNull
  public final LinearLayout questionCount;

  @NonNull
  public final EDownLoadView rlDownload;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnswerCardSubmit;

  /**
   * Stores each reference as given and checks none of them. bind is the path that proves every
   * child exists, so a caller using this constructor directly must pass non-null views itself.
   */
  public ExerciseLayoutPracticeTitlebarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout answerCardRl, @NonNull ImageView back,
      @NonNull TextView currentPosition, @NonNull LinearLayout downloadLl,
      @NonNull ImageView draftPaper, @NonNull LinearLayout draftPaperLl,
      @NonNull ImageView fontSize, @NonNull LinearLayout fontSizeLl, @NonNull LinearLayout llMore,
      @NonNull ETimerView llTimeView, @NonNull LinearLayout questionCount,
      @NonNull EDownLoadView rlDownload, @NonNull TextView title,
      @NonNull TextView tvAnswerCardSubmit) {
    this.rootView = rootView;
    this.answerCardRl = answerCardRl;
    this.back = back;
    this.currentPosition = currentPosition;
    this.downloadLl = downloadLl;
    this.draftPaper = draftPaper;
    this.draftPaperLl = draftPaperLl;
    this.fontSize = fontSize;
    this.fontSizeLl = fontSizeLl;
    this.llMore = llMore;
    this.llTimeView = llTimeView;
    this.questionCount = questionCount;
    this.rlDownload = rlDownload;
    this.title = title;
    this.tvAnswerCardSubmit = tvAnswerCardSubmit;
  }

  /**
   * Declared to return RelativeLayout rather than View, so callers get the root's own type without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ExerciseLayoutPracticeTitlebarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutPracticeTitlebarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. Attaching is left
    // false here and done below, so the root is added at most once.
    View root = inflater.inflate(R.layout.exercise_layout_practice_titlebar_new, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is absent the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one from inflate, because
   * findViewById searches the root and its descendants. A view of the wrong type under an id
   * throws ClassCastException at that cast.
   */
  @NonNull
  public static ExerciseLayoutPracticeTitlebarNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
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

      id = R.id.currentPosition;
      TextView currentPosition = (TextView) rootView.findViewById(id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.download_ll;
      LinearLayout downloadLl = (LinearLayout) rootView.findViewById(id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.draft_paper;
      ImageView draftPaper = (ImageView) rootView.findViewById(id);
      if (draftPaper == null) {
        break missingId;
      }

      id = R.id.draft_paper_ll;
      LinearLayout draftPaperLl = (LinearLayout) rootView.findViewById(id);
      if (draftPaperLl == null) {
        break missingId;
      }

      id = R.id.font_size;
      ImageView fontSize = (ImageView) rootView.findViewById(id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.font_size_ll;
      LinearLayout fontSizeLl = (LinearLayout) rootView.findViewById(id);
      if (fontSizeLl == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_time_view;
      ETimerView llTimeView = (ETimerView) rootView.findViewById(id);
      if (llTimeView == null) {
        break missingId;
      }

      id = R.id.question_count;
      LinearLayout questionCount = (LinearLayout) rootView.findViewById(id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.rl_download;
      EDownLoadView rlDownload = (EDownLoadView) rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_answer_card_submit;
      TextView tvAnswerCardSubmit = (TextView) rootView.findViewById(id);
      if (tvAnswerCardSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root cast still throws
      // ClassCastException if the view passed in is not a RelativeLayout.
      return new ExerciseLayoutPracticeTitlebarNewBinding((RelativeLayout) rootView, answerCardRl,
          back, currentPosition, downloadLl, draftPaper, draftPaperLl, fontSize, fontSizeLl, llMore,
          llTimeView, questionCount, rlDownload, title, tvAnswerCardSubmit);
    }
    // Reached only through a break, so id holds the first absent child. getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
