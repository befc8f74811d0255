/*
 * Finds the seven views used by ObjectiveMultiMaterialFragment in its inflated layout and assigns
 * them to its public fields; unbind nulls them all again.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.PositionTitleViewPagerIndicator;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class ObjectiveMultiMaterialFragment_ViewBinding implements Unbinder {
    public ObjectiveMultiMaterialFragment target;

    @UiThread
    public ObjectiveMultiMaterialFragment_ViewBinding(ObjectiveMultiMaterialFragment target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or the view has another type, so a changed
        // layout fails as soon as the fragment binds, not later as a null field.
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
        target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
        target.tvBlockName = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tvBlockName'", TextView.class);
        target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
        target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        // The position-title indicator is looked up in the same way; its field must exist before
        // initData calls setupPagers.
        target.positionTitleIndicator = Utils.findRequiredViewAsType(source,
                R.id.position_title_indicator, "field 'positionTitleIndicator'", PositionTitleViewPagerIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ObjectiveMultiMaterialFragment target = this.target;
        // A second unbind throws. The fragment reference is dropped first, and all seven fields
        // are then set to null so they no longer point at views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPager = null;
        target.topViewPager = null;
        target.tvBlockName = null;
        target.topIndicator = null;
        target.split = null;
        target.root = null;
        target.positionTitleIndicator = null;
    }
}
