/*
 * Looks up MyCorrectionActivity's five required views under a root view and assigns them to its
 * fields, then nulls them all on unbind. The one-argument constructor roots the lookup at the
 * activity window's decor view. Each lookup throws if its id is missing or the view has another
 * type, so a layout without any of these ids fails at binding time.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.flyco.tablayout.SlidingTabLayout;

public class MyCorrectionActivity_ViewBinding implements Unbinder {
    public MyCorrectionActivity target;

    @UiThread
    public MyCorrectionActivity_ViewBinding(MyCorrectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCorrectionActivity_ViewBinding(MyCorrectionActivity target, View source) {
        // target is stored first so that unbind can later tell whether the binding is still live.
        this.target = target;
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", CommonTitleBar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.commonViewpager = Utils.findRequiredViewAsType(source, R.id.no_scroll_view_pager, "field 'commonViewpager'", NoScrollViewPager.class);
        target.commonHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_head_title, "field 'commonHeadTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCorrectionActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target before clearing the fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.commonTitleBar = null;
        target.appBarLayout = null;
        target.tabLayout = null;
        target.commonViewpager = null;
        target.commonHeadTitle = null;
    }
}
