/*
 * Binds the exercise_layout_error_page_analysis_titlebar layout to typed references. inflate
 * builds the view tree from that layout and hands its root to bind. bind finds seventeen views by
 * ID and passes them to the constructor, with the root cast to ConstraintLayout. The resulting
 * object only holds those references and returns the root through getRoot, and the constructor
 * itself does no lookup. A missing view stops binding with a NullPointerException that names the
 * first absent ID.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.EDownLoadView;

public final class ExerciseLayoutErrorPageAnalysisTitlebarBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ConstraintLayout, so a root of any other class throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout analysisCard;

  @NonNull
  public final LinearLayout analysisMore;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final TextView collectTxt;

  @NonNull
  public final ImageView draftPaper;

  @NonNull
  public final LinearLayout draftPaperLl;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llMark;

  /**
   * Typed as EDownLoadView, so a view with ID rl_download of another class makes its assignment in
   * bind throw ClassCastException before the null check runs.
   */
  @NonNull
  public final EDownLoadView rlDownload;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvDoCount;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  public ExerciseLayoutErrorPageAnalysisTitlebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout analysisCard, @NonNull LinearLayout analysisMore,
      @NonNull ImageView back, @NonNull ImageView collect, @NonNull LinearLayout collectLl,
      @NonNull TextView collectTxt, @NonNull ImageView draftPaper,
      @NonNull LinearLayout draftPaperLl, @NonNull ImageView ivMark,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llError, @NonNull LinearLayout llMark,
      @NonNull EDownLoadView rlDownload, @NonNull TextView tvAllCount,
      @NonNull TextView tvDoCount, @NonNull TextView tvMark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.analysisCard = analysisCard;
    this.analysisMore = analysisMore;
    this.back = back;
    this.collect = collect;
    this.collectLl = collectLl;
    this.collectTxt = collectTxt;
    this.draftPaper = draftPaper;
    this.draftPaperLl = draftPaperLl;
    this.ivMark = ivMark;
    this.llCount = llCount;
    this.llError = llError;
    this.llMark = llMark;
    this.rlDownload = rlDownload;
    this.tvAllCount = tvAllCount;
    this.tvDoCount = tvDoCount;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that was given to the constructor; after inflate this is the top view
   * the layout produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutErrorPageAnalysisTitlebarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutErrorPageAnalysisTitlebarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are built for it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.exercise_layout_error_page_analysis_titlebar, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutErrorPageAnalysisTitlebarBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if both ll_error and tv_title are absent, only ll_error is reported, because it is
    // checked first.
    missingId: {
      id = R.id.analysis_card;
      LinearLayout analysisCard = rootView.findViewById(id);
      if (analysisCard == null) {
        break missingId;
      }

      id = R.id.analysis_more;
      LinearLayout analysisMore = rootView.findViewById(id);
      if (analysisMore == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = rootView.findViewById(id);
      if (collectLl == null) {
        break missingId;
      }

      id = R.id.collect_txt;
      TextView collectTxt = rootView.findViewById(id);
      if (collectTxt == null) {
        break missingId;
      }

      id = R.id.draft_paper;
      ImageView draftPaper = rootView.findViewById(id);
      if (draftPaper == null) {
        break missingId;
      }

      id = R.id.draft_paper_ll;
      LinearLayout draftPaperLl = rootView.findViewById(id);
      if (draftPaperLl == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      LinearLayout llMark = rootView.findViewById(id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.rl_download;
      EDownLoadView rlDownload = rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_do_count;
      TextView tvDoCount = rootView.findViewById(id);
      if (tvDoCount == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup found its view. The root cast happens here, so a root of
      // the wrong class surfaces only once all seventeen views were found.
      return new ExerciseLayoutErrorPageAnalysisTitlebarBinding((ConstraintLayout) rootView,
          analysisCard, analysisMore, back, collect, collectLl, collectTxt, draftPaper,
          draftPaperLl, ivMark, llCount, llError, llMark, rlDownload, tvAllCount, tvDoCount, tvMark,
          tvTitle);
    }
    // Runs only after a break; turns the int ID into a readable name of the form
    // package:id/ll_error for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
