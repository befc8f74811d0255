/*
 * Binds the report activity's view fields to the views in its layout. Each constructor looks up
 * every id under the source view and assigns the view to the matching public field, and unbind
 * later sets all those fields back to null.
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
import com.dalrotia.practice.widget.MyManualReportHeader;
import com.dalrotia.view.widget.IconfontView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ui.libui.emptyview.EViewErrorView;

public class BaseMyManualPaperReportActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    public BaseMyManualPaperReportActivity target;

    @UiThread
    public BaseMyManualPaperReportActivity_ViewBinding(BaseMyManualPaperReportActivity target) {
        // Searches the activity's whole window by using its decor view as the source.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseMyManualPaperReportActivity_ViewBinding(BaseMyManualPaperReportActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EViewErrorView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_bar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.pageBack = Utils.findRequiredViewAsType(source, R.id.iv_image_back, "field 'pageBack'", IconfontView.class);
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.score_report_aty_title, "field 'tvPageTitle'", TextView.class);
        target.eDownLoadView = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'eDownLoadView'", EDownLoadView.class);
        target.llReportBottom = Utils.findRequiredViewAsType(source, R.id.ll_report_bottom, "field 'llReportBottom'", LinearLayout.class);
        target.tvErrorAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_error_analysis, "field 'tvErrorAnalysis'", TextView.class);
        target.tvAllAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_all_analysis, "field 'tvAllAnalysis'", TextView.class);
        target.tvScanAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_scan_analysis, "field 'tvScanAnalysis'", TextView.class);
        target.blockList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'blockList'", RecyclerView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", Toolbar.class);
        target.myManualReportHeader = Utils.findRequiredViewAsType(source, R.id.mock_report_head, "field 'myManualReportHeader'", MyManualReportHeader.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The re-practice button must be bound too, since initView sets a click listener on it
        // without a null check.
        target.tvOnly4paperRePractice =Utils.findRequiredViewAsType(source, R.id.tv_only4paper_re_practice, "field 'tvOnly4paperRePractice'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        BaseMyManualPaperReportActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the reference is dropped even though fields
        // are nulled afterwards.
        this.target = null;

        // Every bound field is nulled so the views can be released after unbinding; any access
        // after this must expect null.
        target.emptyView = null;
        target.appBarLayout = null;
        target.toolbarLayout = null;
        target.pageBack = null;
        target.tvPageTitle = null;
        target.eDownLoadView = null;
        target.llReportBottom = null;
        target.tvErrorAnalysis = null;
        target.tvAllAnalysis = null;
        target.tvScanAnalysis = null;
        target.blockList = null;
        target.flTitle = null;
        target.titleBar = null;
        target.myManualReportHeader = null;
        target.refreshLayout = null;
        target.tvOnly4paperRePractice = null;
    }
}
