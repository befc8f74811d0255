/*
 * Looks up the five views MainMockFragment marks with @BindView and assigns them into its public
 * fields; unbind sets them back to null.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class MainMockFragment_ViewBinding implements Unbinder {
    public MainMockFragment target;

    @UiThread
    public MainMockFragment_ViewBinding(MainMockFragment target, View source) {
        this.target = target;

        // Each id must resolve to a view of the given class, or the lookup throws
        // IllegalStateException naming the quoted field.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", NoScrollViewPager.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.ivTikuPosition = Utils.findRequiredViewAsType(source, R.id.iv_tikiu_position, "field 'ivTikuPosition'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMockFragment target = this.target;
        // A second unbind throws because the first one cleared target; after the first, the
        // fragment holds no view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tabLayout = null;
        target.vpPager = null;
        target.ivScan = null;
        target.ivTikuPosition = null;
    }
}
