/*
 * Connects the fragment's view fields to the inflated layout and routes clicks on both bottom-bar
 * buttons to its onClick. The constructor looks up each view by id and assigns it to the target,
 * keeping the two clickable views so their listeners can be removed later. unbind nulls those
 * fields and listeners and works only once.
 */
package com.pelvavex.cache.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.cache.R;

public class CacheCourseFragment_ViewBinding implements Unbinder {
    public CacheCourseFragment target;

    public View allSelectView;
    public View deleteView;

    @UiThread
    public CacheCourseFragment_ViewBinding(final CacheCourseFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without this view fails at bind time.
        target.xiazailiebiao = Utils.findRequiredViewAsType(source, R.id.xiazailiebiao, "", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.all_select_button, "field 'all_select_button' and method 'onClick'");
        target.all_select_button = Utils.castView(view, R.id.all_select_button, "field 'all_select_button'", Button.class);
        // Kept so unbind can remove the click listener from the same view.
        allSelectView = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession before
        // forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.deletebutton, "field 'deletebutton' and method 'onClick'");
        target.deletebutton = Utils.castView(view, R.id.deletebutton, "field 'deletebutton'", Button.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.bottemlayout = Utils.findRequiredViewAsType(source, R.id.bottemlayout, "field 'bottemlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CacheCourseFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xiazailiebiao = null;
        target.all_select_button = null;
        target.deletebutton = null;
        target.bottemlayout = null;

        // Clearing the listeners stops the views from holding the anonymous classes that reference
        // the fragment.
        allSelectView.setOnClickListener(null);
        allSelectView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
