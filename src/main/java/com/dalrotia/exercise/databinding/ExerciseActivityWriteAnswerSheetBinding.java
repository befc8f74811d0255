/*
 * Inflates or wraps the exercise_activity_write_answer_sheet layout and exposes its RelativeLayout
 * root plus sixteen child views, among them three RecyclerViews, a ScrollView and an
 * EViewErrorView. inflate builds the view tree, and bind resolves every child by id in one fixed
 * order, stopping at the first id that returns null. An instance is returned from bind or inflate
 * only once all sixteen lookups succeed, so none of its fields is null.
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
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityWriteAnswerSheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView abcdEfgRecycler;

  @NonNull
  public final RecyclerView abcdRecycler;

  @NonNull
  public final ScrollView answerCardScrollView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final TextView indexTitle;

  @NonNull
  public final LinearLayout introduceLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPaperCardLayout;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextView paperName;

  @NonNull
  public final RelativeLayout rlAnswerCardFirstInitCover;

  @NonNull
  public final RecyclerView tabNumberAnswer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  public ExerciseActivityWriteAnswerSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView abcdEfgRecycler, @NonNull RecyclerView abcdRecycler,
      @NonNull ScrollView answerCardScrollView, @NonNull LinearLayout btnBack,
      @NonNull EViewErrorView emptyView, @NonNull TextView indexTitle,
      @NonNull LinearLayout introduceLayout, @NonNull View line,
      @NonNull LinearLayout llPaperCardLayout, @NonNull LinearLayout llTakePhoto,
      @NonNull TextView moduleName, @NonNull TextView paperName,
      @NonNull RelativeLayout rlAnswerCardFirstInitCover, @NonNull RecyclerView tabNumberAnswer,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.abcdEfgRecycler = abcdEfgRecycler;
    this.abcdRecycler = abcdRecycler;
    this.answerCardScrollView = answerCardScrollView;
    this.btnBack = btnBack;
    this.emptyView = emptyView;
    this.indexTitle = indexTitle;
    this.introduceLayout = introduceLayout;
    this.line = line;
    this.llPaperCardLayout = llPaperCardLayout;
    this.llTakePhoto = llTakePhoto;
    this.moduleName = moduleName;
    this.paperName = paperName;
    this.rlAnswerCardFirstInitCover = rlAnswerCardFirstInitCover;
    this.tabNumberAnswer = tabNumberAnswer;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityWriteAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityWriteAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; inflating with attach set would return the
    // parent, not this root, so attaching is done by addView below. A true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.exercise_activity_write_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityWriteAnswerSheetBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order, and each overwrites id before its result is tested. If, say,
    // abcd_recycler is missing, the break leaves id at R.id.abcd_recycler, and the views after it
    // are never searched.
    missingId: {
      id = R.id.abcd_efg_recycler;
      RecyclerView abcdEfgRecycler = rootView.findViewById(id);
      if (abcdEfgRecycler == null) {
        break missingId;
      }

      id = R.id.abcd_recycler;
      RecyclerView abcdRecycler = rootView.findViewById(id);
      if (abcdRecycler == null) {
        break missingId;
      }

      id = R.id.answer_card_scroll_view;
      ScrollView answerCardScrollView = rootView.findViewById(id);
      if (answerCardScrollView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // findViewById is generic, so the result is typed to EViewErrorView by the assignment. A
      // view of another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      EViewErrorView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.index_title;
      TextView indexTitle = rootView.findViewById(id);
      if (indexTitle == null) {
        break missingId;
      }

      id = R.id.introduce_layout;
      LinearLayout introduceLayout = rootView.findViewById(id);
      if (introduceLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_paper_card_layout;
      LinearLayout llPaperCardLayout = rootView.findViewById(id);
      if (llPaperCardLayout == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = rootView.findViewById(id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.module_name;
      TextView moduleName = rootView.findViewById(id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.paper_name;
      TextView paperName = rootView.findViewById(id);
      if (paperName == null) {
        break missingId;
      }

      id = R.id.rl_answer_card_first_init_cover;
      RelativeLayout rlAnswerCardFirstInitCover = rootView.findViewById(id);
      if (rlAnswerCardFirstInitCover == null) {
        break missingId;
      }

      id = R.id.tab_number_answer;
      RecyclerView tabNumberAnswer = rootView.findViewById(id);
      if (tabNumberAnswer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens last, after all children have been found.
      return new ExerciseActivityWriteAnswerSheetBinding((RelativeLayout) rootView, abcdEfgRecycler,
          abcdRecycler, answerCardScrollView, btnBack, emptyView, indexTitle, introduceLayout, line,
          llPaperCardLayout, llTakePhoto, moduleName, paperName, rlAnswerCardFirstInitCover,
          tabNumberAnswer, titleLayout, titleTextView);
    }
    // getResourceName turns the id left by the failing lookup into a package:id/entry name for the
    // message. For example, it gives package:id/title_textView when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
