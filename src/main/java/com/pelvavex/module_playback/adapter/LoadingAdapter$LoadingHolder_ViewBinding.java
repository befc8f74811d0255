/*
 * Fills and clears the loadingTv field of a LoadingAdapter.LoadingHolder. The holder's constructor
 * runs this binding through ButterKnife.bind.
 */
package com.pelvavex.module_playback.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.module_playback.R;

public class LoadingAdapter$LoadingHolder_ViewBinding implements Unbinder {
    public LoadingAdapter.LoadingHolder target;

    @UiThread
    public LoadingAdapter$LoadingHolder_ViewBinding(LoadingAdapter.LoadingHolder target, View source) {
        this.target = target;

        // Fails with the quoted field description if the row layout lacks a TextView with this id.
        target.loadingTv = Utils.findRequiredViewAsType(source, R.id.loadingTv, "field 'loadingTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingAdapter.LoadingHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingTv = null;
    }
}
