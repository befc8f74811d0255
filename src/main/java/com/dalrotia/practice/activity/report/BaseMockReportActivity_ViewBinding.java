/*
 * Looks up each annotated view of BaseMockReportActivity in a root view by id and stores it in the
 * matching field, then clears those fields in unbind. Each lookup is required and typed, so a
 * missing id or a view of another class fails when binding, with the field name in the message.
 * Views the activity creates itself, such as the list footer, are not bound here.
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
import com.dalrotia.practice.widget.exercise.ReportCardCorrectView;
import com.dalrotia.view.widget.IconfontView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ui.libui.emptyview.EViewErrorView;

public class BaseMockReportActivity_ViewBinding implements Unbinder {

    public BaseMockReportActivity target;

    @UiThread
    public BaseMockReportActivity_ViewBinding(BaseMockReportActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseMockReportActivity_ViewBinding(BaseMockReportActivity target, View source) {
        this.target = target;

        // Every lookup throws if the id is missing from source or the view is not an instance of
        // the given class, so no field is left null after a successful bind.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EViewErrorView.class);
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
        target.mockReportHeader = Utils.findRequiredViewAsType(source, R.id.mock_report_head, "field 'mockReportHeader'", ReportCardCorrectView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseMockReportActivity target = this.target;
        // A second unbind throws, because the first one clears target before nulling the fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each bound field leaves the activity holding no references to these views after
        // unbind.
        target.emptyView = null;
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
        target.mockReportHeader = null;
        target.refreshLayout = null;
    }
}
