/*
 * Binds WrongQuePaperListActivity's list, error view and two header text views by id, on top of
 * the fields bound by BaseRefreshActivity_ViewBinding. The one-argument constructor uses the
 * window's decor view as the root. unbind clears these four fields and then hands off to the
 * superclass, and throws if called twice.
 */
package com.dalrotia.tikulib.view.activity.wrong;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseRefreshActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class WrongQuePaperListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    public WrongQuePaperListActivity target;

    @UiThread
    public WrongQuePaperListActivity_ViewBinding(WrongQuePaperListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WrongQuePaperListActivity_ViewBinding(WrongQuePaperListActivity target, View source) {
        // The superclass binding runs first with the same target and source, and only then are
        // this class's four fields filled.
        super(target, source);

        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails with a
        // message naming the field.
        target.rcvMyPaperView = Utils.findRequiredViewAsType(source, R.id.rcv_mypaper_list, "field 'rcvMyPaperView'", SwipeMenuRecyclerView.class);
        target.viewErrorView = Utils.findRequiredViewAsType(source, R.id.view_error_view, "field 'viewErrorView'", ViewErrorView.class);
        target.typeCategory = Utils.findRequiredViewAsType(source, R.id.tv_type_category, "field 'typeCategory'", TextView.class);
        target.categoryNum = Utils.findRequiredViewAsType(source, R.id.tv_category_num, "field 'categoryNum'", TextView.class);
    }

    @Override
    public void unbind() {
        WrongQuePaperListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvMyPaperView = null;
        target.viewErrorView = null;
        target.typeCategory = null;
        target.categoryNum = null;

        // This class's fields are cleared before the superclass unbind runs, the reverse of the
        // order used during construction.
        super.unbind();
    }
}
