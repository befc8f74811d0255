/*
 * Binds the two views that MyBuyCorrectionFragment declares with BindView, its RecyclerView and
 * its ViewErrorView, and clears them again in unbind.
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

public class MyBuyCorrectionFragment_ViewBinding implements Unbinder {
    public MyBuyCorrectionFragment target;

    @UiThread
    public MyBuyCorrectionFragment_ViewBinding(MyBuyCorrectionFragment target, View source) {
        this.target = target;

        // These ids must match the BindView annotations on the fragment. A missing view or one of
        // the wrong type throws during construction.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBuyCorrectionFragment target = this.target;
        // Unbinding twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.errorView = null;
    }
}
