/*
 * Fills the fragment's five view fields with views found by id in the inflated layout, and clears
 * them again on unbind. Each lookup requires the view to exist with the stated type. unbind may
 * run only once per binding.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class AbilityChartFragment_ViewBinding implements Unbinder {
    public AbilityChartFragment target;

    @UiThread
    public AbilityChartFragment_ViewBinding(AbilityChartFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the failure message when an id is missing or has
        // another view type.
        target.subjectName = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectName'", TextView.class);
        target.devideLine = Utils.findRequiredViewAsType(source, R.id.devide_line, "field 'devideLine'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbilityChartFragment target = this.target;
        // target is nulled right after this check, so a second unbind call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subjectName = null;
        target.devideLine = null;
        target.recyclerView = null;
        target.contentLl = null;
        target.errorView = null;
    }
}
