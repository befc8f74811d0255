/*
 * Binds the two @BindView fields of CapabilityAnalysisFragment: the constructor looks up
 * error_view and rv_special_list in source and casts them to their declared types, and unbind sets
 * those fields to null again.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class CapabilityAnalysisFragment_ViewBinding implements Unbinder {
    public CapabilityAnalysisFragment target;

    @UiThread
    public CapabilityAnalysisFragment_ViewBinding(CapabilityAnalysisFragment target, View source) {
        this.target = target;

        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
        target.rvSpecialList = Utils.findRequiredViewAsType(source, R.id.rv_special_list, "field 'rvSpecialList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CapabilityAnalysisFragment target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorView = null;
        target.rvSpecialList = null;
    }
}
