/*
 * Binds the three BindView fields of StudyPackageListActivity and clears them again. The
 * constructor looks up each id under the source view, and the lookup fails when a view is missing
 * or has the wrong type. unbind nulls the stored target and each field, so a second call throws.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @Title: StudyPackageListActivity_ViewBinding
 * @Package com.dalrotia.tikulib.view.activity.pellemex
 */
public class StudyPackageListActivity_ViewBinding implements Unbinder {

    public StudyPackageListActivity target;

    @UiThread
    public StudyPackageListActivity_ViewBinding(StudyPackageListActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyPackageListActivity_ViewBinding(StudyPackageListActivity target, View source) {

        this.target = target;

        // The quoted field name goes into the failure message if the lookup does not find the view
        // or finds one of another type.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyPackageListActivity target = this.target;
        // A null target means unbind has already run once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titlebar = null;
        target.smartrefreshlayout = null;
        target.recyclerview = null;
    }
}
