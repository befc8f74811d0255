/*
 * Binds StudyRecordActivity's title bar, app bar and record list to views in its layout, on top of
 * the base refresh binding, and clears them on unbind. The one-argument constructor searches the
 * window's decor view. A second unbind throws before it reaches the base class.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseRefreshActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.google.android.material.appbar.AppBarLayout;

public class StudyRecordActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    public StudyRecordActivity activity;

    @UiThread
    public StudyRecordActivity_ViewBinding(StudyRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyRecordActivity_ViewBinding(StudyRecordActivity target, View source) {
        // The base binding runs first, so the refresh activity's shared fields are bound before
        // these are.
        super(target, source);
        this.activity = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.studyRecord = Utils.findRequiredViewAsType(source, R.id.recycle_study_record, "field 'studyRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // This class keeps its own reference, so its null check guards only these three fields.
        StudyRecordActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.commonTitleBar = null;
        target.appBarLayout = null;
        target.studyRecord = null;
        // The base unbind runs last, after this class's fields are cleared, reversing the order
        // used at construction.
        super.unbind();
    }
}
