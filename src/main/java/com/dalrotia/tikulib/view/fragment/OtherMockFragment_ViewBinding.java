/*
 * Binds and releases the two views OtherMockFragment uses. The constructor looks each one up by id
 * in the inflated source and stores it in the fragment's public fields, and unbind clears them
 * again. The fragment's load callbacks check refreshLayout for null to cope with that cleared
 * state.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OtherMockFragment_ViewBinding implements Unbinder {
    public OtherMockFragment target;

    @UiThread
    public OtherMockFragment_ViewBinding(OtherMockFragment target, View source) {
        this.target = target;

        target.mockExamList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mockExamList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherMockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mockExamList = null;
        target.refreshLayout = null;
    }
}
