/*
 * Binds CouPonActivity's views to its fields and routes taps on the exchange button and the clear
 * icon to its onClick. The two-argument constructor looks up each view under source by id, and
 * Utils fails when a required view is missing or has the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind nulls the activity's fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class CouPonActivity_ViewBinding implements Unbinder {

    public CouPonActivity target;
    public View tvExchangeView;
    public View ivClearView;

    @UiThread
    public CouPonActivity_ViewBinding(CouPonActivity target){
        // The activity's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouPonActivity_ViewBinding(final CouPonActivity target, View source){
        this.target = target;
        target.commonTitleBar=Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        View view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onClick'");
        target.tv_exchange = Utils.castView(view, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
        tvExchangeView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap on exchange reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_code=Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        View ivClear = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
        target.iv_clear = Utils.castView(ivClear, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        ivClearView = ivClear;
        ivClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.slidingtablayout=Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
        target.viewpager=Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        CouPonActivity target = this.target;
        // target is nulled just below, so this check makes a repeated unbind fail instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.commonTitleBar = null;
        target.tv_exchange = null;
        target.et_code = null;
        target.iv_clear = null;
        target.slidingtablayout = null;
        target.viewpager = null;
        // The anonymous listeners capture the activity, so removing them stops these views from
        // holding a reference back to it.
        tvExchangeView.setOnClickListener(null);
        tvExchangeView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
    }
}
