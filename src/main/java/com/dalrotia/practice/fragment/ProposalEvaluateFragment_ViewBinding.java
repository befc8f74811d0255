/*
 * Binds and releases the five annotated view fields of ProposalEvaluateFragment. The constructor
 * finds each one by id in the root view and casts it to the field's type, and unbind sets all five
 * back to null. headerTitle is not among them, because the fragment takes it from a header it
 * inflates itself.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

public class ProposalEvaluateFragment_ViewBinding implements Unbinder {
    public ProposalEvaluateFragment target;

    @UiThread
    public ProposalEvaluateFragment_ViewBinding(ProposalEvaluateFragment target, View source) {
        this.target = target;
        // Each lookup throws at bind time if the layout lacks the id or the view has a different
        // type.
        target.rvMaterialList = Utils.findRequiredViewAsType(source, R.id.rv_material_list, "field 'rvMaterialList'", RecyclerView.class);
        target.handler = Utils.findRequiredViewAsType(source, R.id.handler, "field 'handler'", ImageButton.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPagerFixed.class);
        target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
        target.bottomIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_indicator, "field 'bottomIndicator'", CircleIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProposalEvaluateFragment target = this.target;
        // Unbinding twice throws, because target is cleared the first time. The local copy lets
        // the fields still be nulled after that.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMaterialList = null;
        target.handler = null;
        target.vpPager = null;
        target.split = null;
        target.bottomIndicator = null;
    }
}
