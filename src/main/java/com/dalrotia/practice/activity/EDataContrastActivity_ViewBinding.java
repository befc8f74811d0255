/*
 * Connects EDataContrastActivity's view fields to the views in its layout and clears them again
 * later. The constructor looks up each id in the source view, checks its type and stores it in the
 * matching field. unbind then nulls every one of those fields, so the activity can use these
 * references only between the two calls.
 */
package com.dalrotia.practice.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;

public class EDataContrastActivity_ViewBinding implements Unbinder {
    public EDataContrastActivity target;

    /**
     * Uses the window's decor view as the search root, so every id must be inside the activity's
     * content.
     */
    @UiThread
    public EDataContrastActivity_ViewBinding(EDataContrastActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EDataContrastActivity_ViewBinding(EDataContrastActivity target, View source) {
        this.target = target;

        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", ECommonTitleBar.class);
        target.llContrastAllText = Utils.findRequiredViewAsType(source, R.id.ll_contrast_all_text, "field 'llContrastAllText'", LinearLayout.class);
        target.tvContrastAllText = Utils.findRequiredViewAsType(source, R.id.tv_contrast_all_text, "field 'tvContrastAllText'", TextView.class);
        target.llContrastText = Utils.findRequiredViewAsType(source, R.id.ll_contrast_text, "field 'llContrastText'", RelativeLayout.class);
        target.tvContrastText = Utils.findRequiredViewAsType(source, R.id.tv_contrast_text, "field 'tvContrastText'", TextView.class);
        target.ivAllChoice = Utils.findRequiredViewAsType(source, R.id.iv_all_choice, "field 'ivAllChoice'", ImageView.class);
        target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
        target.llNoJobInfo = Utils.findRequiredViewAsType(source, R.id.ll_no_job_info, "field 'llNoJobInfo'", LinearLayout.class);
        target.tvNoJobInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_job_info, "field 'tvNoJobInfo'", TextView.class);
        target.llNoSelectJobInfo = Utils.findRequiredViewAsType(source, R.id.ll_no_select_job_info, "field 'llNoSelectJobInfo'", LinearLayout.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EDataContrastActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flEmpty = null;
        target.commonTitleBar = null;
        target.llContrastAllText = null;
        target.tvContrastAllText = null;
        target.llContrastText = null;
        target.tvContrastText = null;
        target.ivAllChoice = null;
        target.ivChoice = null;
        target.llNoJobInfo = null;
        target.tvNoJobInfo = null;
        target.llNoSelectJobInfo = null;
        target.tvSelect = null;
    }
}
