/*
 * Looks up the dialog's five views by id inside the given root view and stores them in the
 * target's public fields; unbind clears them again. The constructor must run before the dialog
 * uses those fields, and unbind may be called only once.
 */
package com.dalrotia.tikulib.view.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class MyCorrectDialogFragment_ViewBinding implements Unbinder {
    public MyCorrectDialogFragment target;

    @UiThread
    public MyCorrectDialogFragment_ViewBinding(MyCorrectDialogFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws with the quoted field name if the id is
        // missing or the view has another type.
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_remaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tv_remaining'", TextView.class);
        target.tv_mock_list_title = Utils.findRequiredViewAsType(source, R.id.tv_mock_list_title, "field 'tv_mock_list_title'", TextView.class);
        target.headSwitchTitle = Utils.findRequiredViewAsType(source, R.id.head_mypaper_swithtitle, "field 'headSwitchTitle'", HeadSwitchTitle.class);
        target.vp_mypager = Utils.findRequiredViewAsType(source, R.id.vp_mypager, "field 'vp_mypager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCorrectDialogFragment target = this.target;
        // The target is nulled below, so a second unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_total = null;
        target.tv_remaining = null;
        target.tv_mock_list_title = null;
        target.headSwitchTitle = null;
        target.vp_mypager = null;
    }
}
