/*
 * Binds the goods RecyclerView and error view onto the activity's fields after the base binding
 * binds its own views, and clears them on unbind.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseRefreshActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class PelleMexGoodsListMoreActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    public PelleMexGoodsListMoreActivity target;

    @UiThread
    public PelleMexGoodsListMoreActivity_ViewBinding(PelleMexGoodsListMoreActivity target) {
        // With no root given, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PelleMexGoodsListMoreActivity_ViewBinding(PelleMexGoodsListMoreActivity target, View source) {
        super(target, source);

        this.target = target;

        target.goodsListRcv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'goodsListRcv'", RecyclerView.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
    }

    @Override
    public void unbind() {
        PelleMexGoodsListMoreActivity target = this.target;
        // A second unbind throws; this class's fields are nulled before super.unbind clears the
        // base bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsListRcv = null;
        target.errorView = null;

        super.unbind();
    }
}
