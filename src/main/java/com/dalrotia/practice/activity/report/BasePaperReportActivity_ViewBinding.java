/*
 * Connects BasePaperReportActivity's view fields to the views of its layout and clears them again
 * on unbind. One constructor searches the activity's window decor view, and the other searches any
 * given root view. Every field is filled through a required lookup. unbind works only once,
 * because it drops the target reference before it nulls the fields.
 */
package com.dalrotia.practice.activity.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.practice.widget.WarpContentHeightViewPager;
import com.dalrotia.view.widget.IconfontView;
import com.dalrotia.view.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ui.libui.emptyview.EViewErrorView;

public class BasePaperReportActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are bound; it is set to null by unbind, and that is how a second
     * unbind is detected.
     */
    public BasePaperReportActivity target;

    @UiThread
    public BasePaperReportActivity_ViewBinding(BasePaperReportActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BasePaperReportActivity_ViewBinding(BasePaperReportActivity target, View source) {
        this.target = target;

        // Each required lookup fails if the id is absent or the view has another type. The quoted
        // field name is used in that failure message.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EViewErrorView.class);
        target.idViewPager = Utils.findRequiredViewAsType(source, R.id.exercise_report_card_id, "field 'idViewPager'", WarpContentHeightViewPager.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_bar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.pageBack = Utils.findRequiredViewAsType(source, R.id.iv_image_back, "field 'pageBack'", IconfontView.class);
        target.eDownLoadView = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'eDownLoadView'", EDownLoadView.class);
        target.llReportBottom = Utils.findRequiredViewAsType(source, R.id.ll_report_bottom, "field 'llReportBottom'", LinearLayout.class);
        target.tvErrorAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_error_analysis, "field 'tvErrorAnalysis'", TextView.class);
        target.tvAllAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_all_analysis, "field 'tvAllAnalysis'", TextView.class);
        target.tvScanAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_scan_analysis, "field 'tvScanAnalysis'", TextView.class);
        target.blockList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'blockList'", RecyclerView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.teacherCorrecting = Utils.findRequiredViewAsType(source, R.id.tv_teacher_correcting, "field 'teacherCorrecting'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", Toolbar.class);
        target.shapeComment = Utils.findRequiredViewAsType(source, R.id.shape_comment, "field 'shapeComment'", ShapeTextView.class);
        target.tvOnly4paperRePractice = Utils.findRequiredViewAsType(source, R.id.tv_only4paper_re_practice, "field 'tvOnly4paperRePractice'", TextView.class);
    }

    /**
     * After clearing, the activity no longer holds references to the bound views.
     */
    @Override
    @CallSuper
    public void unbind() {
        BasePaperReportActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so a later call sees null and
        // throws.
        this.target = null;

        target.emptyView = null;
        target.idViewPager = null;
        target.appBarLayout = null;
        target.toolbarLayout = null;
        target.pageBack = null;
        target.eDownLoadView = null;
        target.llReportBottom = null;
        target.tvErrorAnalysis = null;
        target.tvAllAnalysis = null;
        target.tvScanAnalysis = null;
        target.blockList = null;
        target.flTitle = null;
        target.teacherCorrecting = null;
        target.titleBar = null;
        target.shapeComment = null;
        target.tvOnly4paperRePractice = null;
    }
}
