/*
 * Looks up the tab layout, pager and empty view of a MyBuyCorrectionGroupFragment by id under a
 * root view and stores them in its public fields, failing if any view is missing or of the wrong
 * type; unbind sets the same fields back to null.
 */
package com.dalrotia.tikulib.view.fragment.mycorrect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.flyco.tablayout.SlidingTabLayout;

public class MyBuyCorrectionGroupFragment_ViewBinding implements Unbinder {
    public MyBuyCorrectionGroupFragment target;

    @UiThread
    public MyBuyCorrectionGroupFragment_ViewBinding(MyBuyCorrectionGroupFragment target, View source) {
        this.target = target;

        // If one lookup throws, the fields after it stay unassigned, because the exception leaves
        // the constructor.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'errorView'", ViewErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBuyCorrectionGroupFragment target = this.target;
        // Nulling target before clearing the fields makes a second unbind throw instead of
        // repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.errorView = null;
    }
}
