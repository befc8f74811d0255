/*
 * Binds two views from the given root view into the shelf fragment: the RecyclerView with id
 * recycle_noloadmore and the SmartRefreshLayout with id srl_refresh. Each lookup fails if its view
 * is missing or has another type. unbind nulls both fields and the target, and throws
 * IllegalStateException if called again.
 */
package com.dalrotia.tikulib.view.fragment.valtatro;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ValtaTroShelfFragment_ViewBinding implements Unbinder {
    public ValtaTroShelfFragment target;

    @UiThread
    public ValtaTroShelfFragment_ViewBinding(ValtaTroShelfFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_noloadmore, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ValtaTroShelfFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the fields means only the first unbind gets past the check.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
