/*
 * Fills the nine view fields of PelleMexLevelAFrg from the fragment's inflated layout and clears
 * them again on unbind. The constructor must run before fragment code touches those fields, such
 * as adjustBannerSize in lazyLoad. unbind is one-shot: it nulls the target reference first, so a
 * repeat call throws.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.banner.Banner;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binds the required views of PelleMexLevelAFrg by id. Each is cast to its field type, and a missing
 * or mismatched view throws at construction.
 */
public class PelleMexLevelAFrg_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind treats null as its already-cleared
     * marker.
     */
    public PelleMexLevelAFrg target;

    @UiThread
    public PelleMexLevelAFrg_ViewBinding(PelleMexLevelAFrg target, View source) {
        this.target = target;
        // Lookups run in declaration order, so the first missing id or wrong view class aborts the
        // binding and leaves the remaining fields unassigned.
        target.bgBeforeLoad = Utils.findRequiredViewAsType(source, R.id.bg_before_load, "field 'bgBeforeLoad'", ImageView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", CollapsingToolbarLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);

        target.level1NavRcvContainer = Utils.findRequiredViewAsType(source, R.id.level1NavsRcvContainer, "field 'level1NavRcvContainer'", LinearLayout.class);

        target.level1NavRcv = Utils.findRequiredViewAsType(source, R.id.level1NavsRcv, "field 'level1NavRcv'", RecyclerView.class);

        target.levelBviewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'levelBviewPager'", NoScrollViewPager.class);

        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PelleMexLevelAFrg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling each field drops the fragment's references to the destroyed view hierarchy; any
        // later read of these fields sees null.
        target.bgBeforeLoad = null;
        target.coordinatorLayout = null;
        target.appBarLayout = null;
        target.bannerContainer = null;
        target.banner = null;
        target.level1NavRcvContainer = null;
        target.level1NavRcv = null;
        target.levelBviewPager = null;
        target.errorView = null;
    }
}
