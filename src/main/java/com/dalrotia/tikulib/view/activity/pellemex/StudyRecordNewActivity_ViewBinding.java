/*
 * Binds StudyRecordNewActivity's title bar, app bar and record list to the same ids used for
 * StudyRecordActivity, on top of the base refresh binding, and clears them on unbind. The
 * one-argument constructor searches the window's decor view, and a second unbind throws.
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

public class StudyRecordNewActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    /**
     * This class's own reference to the target; once it is null, a repeated unbind throws before
     * it reaches the base class.
     */
    public StudyRecordNewActivity activity;

    @UiThread
    public StudyRecordNewActivity_ViewBinding(StudyRecordNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyRecordNewActivity_ViewBinding(StudyRecordNewActivity target, View source) {
        // The base binding runs first, so shared refresh fields are bound before the three fields
        // here.
        super(target, source);
        this.activity = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.studyRecord = Utils.findRequiredViewAsType(source, R.id.recycle_study_record, "field 'studyRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudyRecordNewActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.commonTitleBar = null;
        target.appBarLayout = null;
        target.studyRecord = null;
        // The base unbind is called after these fields are cleared, so both parts of the binding
        // end up cleared.
        super.unbind();
    }
}
