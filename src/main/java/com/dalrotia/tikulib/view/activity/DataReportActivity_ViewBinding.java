/*
 * Finds this activity's three required views in a source view tree and assigns them to its public
 * fields, then nulls them again in unbind. The one-argument constructor uses the window's decor
 * view as the source. unbind works once; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class DataReportActivity_ViewBinding implements Unbinder {
    public DataReportActivity target;
    @UiThread
    public DataReportActivity_ViewBinding(DataReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataReportActivity_ViewBinding(DataReportActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error message.
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title,
                "field 'commonTitleBar'", CommonTitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout,
                "field 'tabLayout'", DalrotiaMagicIndicator.class);
        target.vpReport = Utils.findRequiredViewAsType(source, R.id.vp_report,
                "field 'vpReport'", NoScrollViewPager.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DataReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call hits the guard above.
        this.target = null;
        target.commonTitleBar = null;
        target.tabLayout = null;
        target.vpReport = null;
    }
}
