/*
 * Wires BaseEvaluateReportActivity's public view fields to views in its layout and clears them
 * again. The constructors look up each id in a source view, the window's decor view by default,
 * and assign the result to the matching field. unbind nulls every field and refuses a second call.
 * Construct it only after the layout has been set, or the required lookups fail.
 */
package com.dalrotia.practice.activity.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.EvaluateCompositeReportCard;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ui.libui.emptyview.EViewErrorView;

public class BaseEvaluateReportActivity_ViewBinding implements Unbinder {
  public BaseEvaluateReportActivity target;

  @UiThread
  public BaseEvaluateReportActivity_ViewBinding(BaseEvaluateReportActivity target) {
    // Uses the decor view as the search root, so every id must be somewhere in the activity's
    // whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseEvaluateReportActivity_ViewBinding(BaseEvaluateReportActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type; the error
    // message names the quoted field.
    target.rcyEvaluateReport = Utils.findRequiredViewAsType(source, R.id.rcy_evaluate_report, "field 'rcyEvaluateReport'", RecyclerView.class);
    target.evaluateReportCard = Utils.findRequiredViewAsType(source, R.id.evaluate_report_card, "field 'evaluateReportCard'", EvaluateCompositeReportCard.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.report_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", ECommonTitleBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapseTitle = Utils.findRequiredViewAsType(source, R.id.collapse_title, "field 'collapseTitle'", CollapsingToolbarLayout.class);
    // viewBackground is declared as a plain View, so this lookup needs no type check.
    target.viewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
    target.tvErrorAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_error_analysis, "field 'tvErrorAnalysis'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseEvaluateReportActivity target = this.target;
    // A second unbind fails fast instead of nulling fields on a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.rcyEvaluateReport = null;
    target.evaluateReportCard = null;
    target.appBarLayout = null;
    target.commonTitleBar = null;
    target.toolbar = null;
    target.collapseTitle = null;
    target.viewBackground = null;
    target.tvErrorAnalysis = null;
    target.emptyView = null;
  }
}
