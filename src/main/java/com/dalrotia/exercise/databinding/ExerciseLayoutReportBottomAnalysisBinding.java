/*
 * Binds the report bottom analysis layout, giving typed references to its RelativeLayout root, a
 * LinearLayout and three text views. The inflate overloads build the layout and hand the root to
 * bind. bind looks up each child in order and returns a binding only when all are present.
 * Otherwise it throws NullPointerException naming the first absent id.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutReportBottomAnalysisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llReportBottom;

  @NonNull
  public final TextView tvAllAnalysis;

  @NonNull
  public final TextView tvErrorAnalysis;

  @NonNull
  public final TextView tvScanAnalysis;

  /**
   * Assigns each argument without a null check. Only bind verifies that every child exists.
   */
  public ExerciseLayoutReportBottomAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llReportBottom, @NonNull TextView tvAllAnalysis,
      @NonNull TextView tvErrorAnalysis, @NonNull TextView tvScanAnalysis) {
    this.rootView = rootView;
    this.llReportBottom = llReportBottom;
    this.tvAllAnalysis = tvAllAnalysis;
    this.tvErrorAnalysis = tvErrorAnalysis;
    this.tvScanAnalysis = tvScanAnalysis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutReportBottomAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutReportBottomAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params. Attaching is done by addView below, so the root
    // is added once at most.
    View root = inflater.inflate(R.layout.exercise_layout_report_bottom_analysis, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these four ids. A view of another class under one of them
   * throws ClassCastException at its cast.
   */
  @NonNull
  public static ExerciseLayoutReportBottomAnalysisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup order decides what is reported. If ll_report_bottom and tv_scan_analysis are
      // both absent, the exception names ll_report_bottom because it is checked first.
      id = R.id.ll_report_bottom;
      LinearLayout llReportBottom = (LinearLayout) rootView.findViewById(id);
      if (llReportBottom == null) {
        break missingId;
      }

      id = R.id.tv_all_analysis;
      TextView tvAllAnalysis = (TextView) rootView.findViewById(id);
      if (tvAllAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_error_analysis;
      TextView tvErrorAnalysis = (TextView) rootView.findViewById(id);
      if (tvErrorAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_scan_analysis;
      TextView tvScanAnalysis = (TextView) rootView.findViewById(id);
      if (tvScanAnalysis == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast throws ClassCastException if the
      // view is not a RelativeLayout.
      return new ExerciseLayoutReportBottomAnalysisBinding((RelativeLayout) rootView,
          llReportBottom, tvAllAnalysis, tvErrorAnalysis, tvScanAnalysis);
    }
    // Reached only through a break, so id holds the first absent child. getResourceName gives its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
