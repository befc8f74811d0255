/*
 * Attaches MainOldExamFragment's pager, drop-down menu and error view from its inflated layout,
 * and releases them on unbind.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.filter_lib.DropDownMenu;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class MainOldExamFragment_ViewBinding implements Unbinder {
    public MainOldExamFragment target;

    @UiThread
    public MainOldExamFragment_ViewBinding(MainOldExamFragment target, View source) {
        this.target = target;

        // The pager field is filled from the mFilterContentView id; a missing view or one of
        // another class throws IllegalStateException naming the field.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mPager'", NoScrollViewPager.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'errorView'", ViewErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainOldExamFragment target = this.target;
        // Throws on a repeated unbind, since the first call set target to null before clearing the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.dropDownMenu = null;
        target.errorView = null;
    }
}
