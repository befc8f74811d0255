/*
 * Fills the detail activity's eleven bound view fields by looking up each id under a source view,
 * and nulls them all in unbind. The one-argument constructor looks under the window's decor view,
 * so the activity's content view must already be set. Each required lookup fails immediately if an
 * id is missing or its view has a different type, so a layout change that drops or retypes one of
 * these ids breaks binding. Because unbind clears target before nulling fields, calling it twice
 * throws.
 */
package com.dalrotia.tikulib.view.activity.mockExam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.view.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MockExamDetailActivity_ViewBinding implements Unbinder {
    public MockExamDetailActivity target;

    @UiThread
    public MockExamDetailActivity_ViewBinding(MockExamDetailActivity target) {
        // The decor view contains everything inflated for the activity, so all ids in
        // activity_mock_detail resolve under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MockExamDetailActivity_ViewBinding(MockExamDetailActivity target, View source) {
        this.target = target;

        // Each field name string is used only in the error raised when that view is missing or has
        // the wrong type.
        target.mockDetailExamRecycler = Utils.findRequiredViewAsType(source, R.id.mock_detail_exam_recycler, "field 'mockDetailExamRecycler'", RecyclerView.class);
        target.offShelfView = Utils.findRequiredViewAsType(source, R.id.off_shelf_view, "field 'offShelfView'", ViewErrorView.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'errorView'", ViewErrorView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", NestedScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleIvBack = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'titleIvBack'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.shapeBtnJoin = Utils.findRequiredViewAsType(source, R.id.shape_mock_detail_btn_join, "field 'shapeBtnJoin'", ShapeTextView.class);
        target.tvMockDetailExamDescribe = Utils.findRequiredViewAsType(source, R.id.tv_mock_detail_exam_describe, "field 'tvMockDetailExamDescribe'", TextView.class);
        target.tvMockDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_mock_detail_title, "field 'tvMockDetailTitle'", TextView.class);
        target.tvMockJoinNumber = Utils.findRequiredViewAsType(source, R.id.tv_mock_join_number, "field 'tvMockJoinNumber'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MockExamDetailActivity target = this.target;
        // Repeated unbind calls throw here, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later use of them, such as a
        // delayed refresh touching refreshLayout, will find no views.
        target.mockDetailExamRecycler = null;
        target.offShelfView = null;
        target.errorView = null;
        target.llContent = null;
        target.tvTitle = null;
        target.titleIvBack = null;
        target.refreshLayout = null;
        target.shapeBtnJoin = null;
        target.tvMockDetailExamDescribe = null;
        target.tvMockDetailTitle = null;
        target.tvMockJoinNumber = null;
    }
}
