/*
 * Connects a Chat_code_fragment to its inflated layout. The constructor looks up the two tab views
 * and the pager by id, stores them in the fragment's fields, and routes taps on both tabs to the
 * fragment's onViewClicked through a debounced listener. unbind reverses this by clearing the
 * fragment's fields and the listeners it set. It may run only once, because a second call throws.
 */
package com.pelvavex.module_playback.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.module_playback.R;
import com.pelvavex.module_playback.view.CustomViewPager;

public class Chat_code_fragment_ViewBinding implements Unbinder {
    public Chat_code_fragment target;

    public View viewChartText;
    public View viewScan;

    @UiThread
    public Chat_code_fragment_ViewBinding(final Chat_code_fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a layout without this
        // tab fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.chartText, "field 'chartText' and method 'onViewClicked'");
        target.chartText = Utils.castView(view, R.id.chartText, "field 'chartText'", TextView.class);
        // Kept so unbind can remove the click listener from the same view.
        viewChartText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
        target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Chat_code_fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;
        target.chartText = null;
        target.tvScan = null;
        target.viewpager = null;

        viewChartText.setOnClickListener(null);
        viewChartText = null;
        viewScan.setOnClickListener(null);
        viewScan = null;
    }
}
