/*
 * Connects PelleMexFrg to its inflated layout. The constructor assigns four view fields from the
 * source view, and unbind nulls them again so the fragment stops referencing those views; each
 * binding can be unbound only once.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.droptablayout.NewSlidingTabLayoutWithDrop;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

/**
 * Binds the four required views of PelleMexFrg from the inflated layout. Each lookup throws if the id
 * is missing or the view has a different type.
 */
public class PelleMexFrg_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs; a null value marks this binding as already cleared.
     */
    public PelleMexFrg target;

    @UiThread
    public PelleMexFrg_ViewBinding(PelleMexFrg target, View source) {
        this.target = target;

        // The quoted field name goes only into the exception message, so a renamed id or a changed
        // view class fails here and names the field, rather than showing up later as a null field.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", NewSlidingTabLayoutWithDrop.class);
        target.moreDataRl = Utils.findRequiredViewAsType(source, R.id.rl_more_data, "field 'moreDataRl'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source,
                R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        target.errorView = Utils.findRequiredViewAsType(source,
                R.id.empty_view, "field 'errorView'", ViewErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PelleMexFrg target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.moreDataRl = null;
        target.viewPager = null;
        target.errorView = null;
    }
}
