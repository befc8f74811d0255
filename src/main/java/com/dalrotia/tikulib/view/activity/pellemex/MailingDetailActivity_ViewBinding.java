/*
 * Connects five MailingDetailActivity fields to views in its layout by id. The one-argument
 * constructor looks them up from the window's decor view. Each lookup throws an exception naming
 * the field if the view is missing or has the wrong type. unbind clears the binding's target and
 * all five fields. Because this class implements Unbinder directly, there is no superclass unbind
 * to chain to, and a second unbind call throws IllegalStateException.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.google.android.material.appbar.AppBarLayout;

public class MailingDetailActivity_ViewBinding implements Unbinder {
    public MailingDetailActivity target;

    @UiThread
    public MailingDetailActivity_ViewBinding(MailingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailingDetailActivity_ViewBinding(MailingDetailActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        target.tvMailingDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_mailing_detail_title, "field 'tvMailingDetailTitle'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local variable so the fields can still be cleared after this.target is
        // nulled.
        MailingDetailActivity target = this.target;
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.commonTitleBar = null;
        target.tvMailingDetailTitle = null;
        target.appBarLayout = null;
        target.recyclerView = null;
        target.tvCreateTime = null;
    }
}
