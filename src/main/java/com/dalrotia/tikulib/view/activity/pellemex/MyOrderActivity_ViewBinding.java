/*
 * Connects four MyOrderActivity fields (title bar, app bar, tab indicator and ViewPager) to views
 * by id. The one-argument constructor uses the decor view as the root. A missing or wrongly typed
 * view makes the lookup throw with the field's name. unbind nulls the target and the four fields
 * without chaining, because the class implements Unbinder directly.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class MyOrderActivity_ViewBinding implements Unbinder {
    public MyOrderActivity target;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.my_order_tab_layout, "field 'tabLayout'", DalrotiaMagicIndicator.class);
        // The ViewPager with id vp_my_order is stored in the field named vpExciseRecord.
        target.vpExciseRecord = Utils.findRequiredViewAsType(source, R.id.vp_my_order, "field 'vpExciseRecord'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second unbind call throws here because target was cleared by the first.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.commonTitleBar = null;
        target.appBarLayout = null;
        target.tabLayout = null;
        target.vpExciseRecord = null;
    }
}
