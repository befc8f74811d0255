/*
 * Binds TikuSdkHomeFragment's errorView to the view_error_view view found in the given source,
 * with findRequiredViewAsType failing if that view is absent or of another type, and clears the
 * field again on unbind.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class TikuSdkHomeFragment_ViewBinding implements Unbinder{
    public TikuSdkHomeFragment target;

    @UiThread
    public TikuSdkHomeFragment_ViewBinding(TikuSdkHomeFragment target, View source) {
        this.target = target;

        target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error_view, "field 'errorView'", ViewErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TikuSdkHomeFragment target = this.target;
        // The first unbind nulls target, so any second call throws instead of touching the
        // fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorView = null;
    }
}
