/*
 * Wires the views of a MoldTestResultsFragment layout into the fragment's fields and clears them
 * again. The constructor looks up fourteen view ids in the given root view and assigns each typed
 * result to the matching target field. unbind then nulls the same fields and drops the target
 * reference, so each binder is used once: bind once, unbind once.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.github.mikephil.charting.charts.LineChart;

public class MoldTestResultsFragment_ViewBinding implements Unbinder {
    public MoldTestResultsFragment target;

    /**
     * Must run on the UI thread, and source must be the inflated root that contains every listed
     * id. Each lookup through ButterKnife's Utils.findRequiredViewAsType throws an exception
     * naming the field if the id is absent or the view has another type, so a layout that drops
     * one of these ids fails as soon as binding starts.
     */
    @UiThread
    public MoldTestResultsFragment_ViewBinding(MoldTestResultsFragment target, View source) {
        this.target = target;

        target.llContrastivieTerm = Utils.findRequiredViewAsType(source, R.id.ll_contrastive_term, "field 'llContrastivieTerm'", LinearLayout.class);
        target.tvContrastiveTerm = Utils.findRequiredViewAsType(source, R.id.tv_contrastive_term, "field 'tvContrastiveTerm'", TextView.class);
        // lcChart is a charting-library LineChart, so R.id.lc_chart must be declared with that
        // class in the layout.
        target.lcChart = Utils.findRequiredViewAsType(source, R.id.lc_chart, "field 'lcChart'", LineChart.class);
        target.cpPager = Utils.findRequiredViewAsType(source, R.id.cp_pager, "field 'cpPager'", ViewPager.class);
        target.rvClassifyList = Utils.findRequiredViewAsType(source, R.id.rv_classify_list, "field 'rvClassifyList'", RecyclerView.class);
        target.tvYAxisUnit = Utils.findRequiredViewAsType(source, R.id.tv_yaxis_unit, "field 'tvYAxisUnit'", TextView.class);
        target.rlLegend = Utils.findRequiredViewAsType(source, R.id.rl_legend, "field 'rlLegend'", RelativeLayout.class);
        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
        target.llTwoData = Utils.findRequiredViewAsType(source, R.id.ll_two_data, "field 'llTwoData'", LinearLayout.class);
        target.llOneData = Utils.findRequiredViewAsType(source, R.id.ll_one_data, "field 'llOneData'", LinearLayout.class);
        target.tvTotalGrade = Utils.findRequiredViewAsType(source, R.id.tv_total_grade, "field 'tvTotalGrade'", TextView.class);
        target.tvBeatThan = Utils.findRequiredViewAsType(source, R.id.tv_beat_than, "field 'tvBeatThan'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this implementation.
     */
    @Override
    @CallSuper
    public void unbind() {
        MoldTestResultsFragment target = this.target;
        // A second call finds target already null and throws, so double unbinding is caught at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the released views be garbage collected while the fragment
        // instance lives on. Any field left set after unbind would keep its view reachable.
        target.llContrastivieTerm = null;
        target.tvContrastiveTerm = null;
        target.lcChart = null;
        target.cpPager = null;
        target.rvClassifyList = null;
        target.tvYAxisUnit = null;
        target.rlLegend = null;
        target.flEmpty = null;
        target.llTwoData = null;
        target.llOneData = null;
        target.tvTotalGrade = null;
        target.tvBeatThan = null;
        target.tvGrade = null;
        target.flLoading = null;
    }
}
