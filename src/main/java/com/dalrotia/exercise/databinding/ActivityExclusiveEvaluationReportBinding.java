/*
 * Gives typed access to the activity_exclusive_evaluation_report layout, holding an MPAndroidChart
 * RadarChart, a RecyclerView, an IconfontView, three TextViews, two plain Views and the chart's
 * LinearLayout container. inflate builds the tree and hands it to bind, which resolves the nine
 * children one by one in a fixed order and only constructs the binding once all are found. If any
 * is absent, no partial binding is returned; a NullPointerException carrying the resource name of
 * the first absent id is thrown instead.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.IconfontView;
import com.github.mikephil.charting.charts.RadarChart;

public final class ActivityExclusiveEvaluationReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadarChart chart;

  @NonNull
  public final IconfontView backButton;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final RecyclerView exclusiveList;

  @NonNull
  public final TextView examNameText;

  @NonNull
  public final TextView reportNameText;

  @NonNull
  public final TextView averageCorrectText;

  @NonNull
  public final View averageCorrectView;

  @NonNull
  public final View yourCorrectView;

  public ActivityExclusiveEvaluationReportBinding(@NonNull LinearLayout rootView,
      @NonNull RadarChart chart, @NonNull IconfontView backButton,
      @NonNull LinearLayout chartLayout, @NonNull RecyclerView exclusiveList,
      @NonNull TextView examNameText, @NonNull TextView reportNameText,
      @NonNull TextView averageCorrectText, @NonNull View averageCorrectView,
      @NonNull View yourCorrectView) {
    this.rootView = rootView;
    this.chart = chart;
    this.backButton = backButton;
    this.chartLayout = chartLayout;
    this.exclusiveList = exclusiveList;
    this.examNameText = examNameText;
    this.reportNameText = reportNameText;
    this.averageCorrectText = averageCorrectText;
    this.averageCorrectView = averageCorrectView;
    this.yourCorrectView = yourCorrectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveEvaluationReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveEvaluationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false sizes the root's LayoutParams for that parent
    // without adding it; addView below adds it only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_exclusive_evaluation_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveEvaluationReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out with id still set to
    // the id just searched for.
    missingId: {
      id = R.id.chart1;
      // findViewById searches the whole subtree below rootView, rootView included, so these views
      // need not be direct children.
      RadarChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_exclusive_back;
      IconfontView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout chartLayout = rootView.findViewById(id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.recy_exclusive;
      RecyclerView exclusiveList = rootView.findViewById(id);
      if (exclusiveList == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_exam_name;
      TextView examNameText = rootView.findViewById(id);
      if (examNameText == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_report_name;
      TextView reportNameText = rootView.findViewById(id);
      if (reportNameText == null) {
        break missingId;
      }

      id = R.id.tv_report_card_average_correct;
      TextView averageCorrectText = rootView.findViewById(id);
      if (averageCorrectText == null) {
        break missingId;
      }

      // averageCorrectView and yourCorrectView are looked up as plain Views, so any view type in
      // the layout satisfies them.
      id = R.id.view_report_card_average_correct;
      View averageCorrectView = rootView.findViewById(id);
      if (averageCorrectView == null) {
        break missingId;
      }

      id = R.id.view_report_card_your_correct;
      View yourCorrectView = rootView.findViewById(id);
      if (yourCorrectView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityExclusiveEvaluationReportBinding((LinearLayout) rootView, chart,
          backButton, chartLayout, exclusiveList, examNameText, reportNameText, averageCorrectText,
          averageCorrectView, yourCorrectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
