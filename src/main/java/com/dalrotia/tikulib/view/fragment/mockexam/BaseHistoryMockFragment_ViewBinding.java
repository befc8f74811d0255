/*
 * Binds the recyclerView field of a BaseHistoryMockFragment to the R.id.recyclerView view under a
 * given root, and clears it on unbind; findRequiredViewAsType fails if that view is missing or of
 * another type.
 */
package com.dalrotia.tikulib.view.fragment.mockexam;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class BaseHistoryMockFragment_ViewBinding implements Unbinder {
    public BaseHistoryMockFragment target;

    @UiThread
    public BaseHistoryMockFragment_ViewBinding(BaseHistoryMockFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseHistoryMockFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
