/*
 * Wraps the report list header layout: a LinearLayout root holding a CardView and a RecyclerView,
 * both required. Each inflate overload inflates the layout and passes it to bind, which finds the
 * two children by ID and throws naming the first one missing. The fields are final and refer into
 * the tree returned by getRoot.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseReportListHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView mockReportCardParseCourse;

  @NonNull
  public final RecyclerView reportCardHeadView;

  public ExerciseReportListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CardView mockReportCardParseCourse, @NonNull RecyclerView reportCardHeadView) {
    this.rootView = rootView;
    this.mockReportCardParseCourse = mockReportCardParseCourse;
    this.reportCardHeadView = reportCardHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseReportListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseReportListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than the parent. addView
    // then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_report_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseReportListHeadBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labelled block with id still set to the ID that failed, so
    // the exception below can name it.
    missingId: {
      id = R.id.mock_report_card_parse_course;
      CardView mockReportCardParseCourse = rootView.findViewById(id);
      if (mockReportCardParseCourse == null) {
        break missingId;
      }

      id = R.id.report_card_head_view;
      RecyclerView reportCardHeadView = rootView.findViewById(id);
      if (reportCardHeadView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type fails with
      // ClassCastException.
      return new ExerciseReportListHeadBinding((LinearLayout) rootView, mockReportCardParseCourse,
          reportCardHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
