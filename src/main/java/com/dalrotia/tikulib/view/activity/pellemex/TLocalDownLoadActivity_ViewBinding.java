/*
 * Looks up seven required views in a TLocalDownLoadActivity layout, assigns them to the activity's
 * fields, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view. The two-argument constructor searches any root view the caller passes. Construction
 * must come before unbind, and unbind can run only once, because it nulls target and a second call
 * throws IllegalStateException.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class TLocalDownLoadActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind. A null value is how unbind detects a
     * repeated call.
     */
    public TLocalDownLoadActivity target;

    @UiThread
    public TLocalDownLoadActivity_ViewBinding(TLocalDownLoadActivity tLocalDownLoadActivity) {
        // Uses the whole window as the search root, so every id below must be somewhere in the
        // activity's content.
        this(tLocalDownLoadActivity, tLocalDownLoadActivity.getWindow().getDecorView());
    }

    @UiThread
    public TLocalDownLoadActivity_ViewBinding(TLocalDownLoadActivity tLocalDownLoadActivity, View view) {
        this.target = tLocalDownLoadActivity;
        // findRequiredViewAsType fails when an id is absent or its view has another type. The
        // quoted field name is only used in that failure message.
        tLocalDownLoadActivity.commonTitleBar = Utils.findRequiredViewAsType(view, R.id.common_title_bar, "field 'commonTitleBar'", CommonTitleBar.class);
        tLocalDownLoadActivity.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        tLocalDownLoadActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", DalrotiaMagicIndicator.class);
        tLocalDownLoadActivity.commonViewpager = Utils.findRequiredViewAsType(view, R.id.no_scroll_view_pager, "field 'commonViewpager'", NoScrollViewPager.class);
        tLocalDownLoadActivity.commonHeadTitle = Utils.findRequiredViewAsType(view, R.id.tv_common_head_title, "field 'commonHeadTitle'", TextView.class);
        tLocalDownLoadActivity.downloadDesc = Utils.findRequiredViewAsType(view, R.id.txt_download_desc, "field 'downloadDesc'", TextView.class);
        tLocalDownLoadActivity.downloadProgress = Utils.findRequiredViewAsType(view, R.id.progress_download, "field 'downloadProgress'", ProgressBar.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TLocalDownLoadActivity tLocalDownLoadActivity = this.target;
        if (tLocalDownLoadActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields are nulled, so even if a later step fails, a second
        // unbind still throws.
        this.target = null;
        tLocalDownLoadActivity.commonTitleBar = null;
        tLocalDownLoadActivity.appBarLayout = null;
        tLocalDownLoadActivity.tabLayout = null;
        tLocalDownLoadActivity.commonViewpager = null;
        tLocalDownLoadActivity.commonHeadTitle = null;
        tLocalDownLoadActivity.downloadDesc = null;
        tLocalDownLoadActivity.downloadProgress = null;
    }
}
