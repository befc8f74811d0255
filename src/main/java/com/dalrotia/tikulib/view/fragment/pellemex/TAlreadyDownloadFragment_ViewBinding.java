/*
 * Binds the tab indicator and view pager of the downloads layout to the fragment's fields and
 * nulls them on unbind. Each lookup fails with an exception naming the field if its id is missing
 * or the view has another type.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class TAlreadyDownloadFragment_ViewBinding implements Unbinder {
    public TAlreadyDownloadFragment target;

    @UiThread
    public TAlreadyDownloadFragment_ViewBinding(TAlreadyDownloadFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(
                source, R.id.tab_layout, "field 'tabLayout'", DalrotiaMagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(
                source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TAlreadyDownloadFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target first makes any later unbind throw instead of nulling the fields
        // twice.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
