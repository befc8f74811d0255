/*
 * Binds the rank screen's title bar. The one-argument constructor searches the window's decor view
 * and the other searches a given view, and both assign the required common_title view, typed as
 * ECommonTitleBar, to commonTitleBar.
 */
package com.dalrotia.practice.activity.evaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public class EvaluateRankActivity_ViewBinding implements Unbinder {
    protected EvaluateRankActivity activity;

    @UiThread
    public EvaluateRankActivity_ViewBinding(EvaluateRankActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateRankActivity_ViewBinding(EvaluateRankActivity activity, View source) {
        this.activity = activity;

        activity.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", ECommonTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateRankActivity target = this.activity;
        // The first unbind clears the stored activity, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.commonTitleBar = null;
    }
}
