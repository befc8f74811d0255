/*
 * Binds DataContrastActivity's twelve view fields to views from its layout and clears them on
 * unbind. The one-argument constructor supplies the window's decor view as the source, and the
 * two-argument one does every lookup. unbind nulls each bound field and the stored target.
 */
package com.dalrotia.tikulib.view.activity;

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

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class DataContrastActivity_ViewBinding implements Unbinder {
    public DataContrastActivity target;

    /**
     * The decor view covers the whole window, so the content view must already be set or the
     * required lookups throw.
     */
    @UiThread
    public DataContrastActivity_ViewBinding(DataContrastActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataContrastActivity_ViewBinding(DataContrastActivity target, View source) {
        this.target = target;
        
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name goes into that message. The declared types must match the layout; for
        // example, ll_contrast_text must be a RelativeLayout.
        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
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
        DataContrastActivity target = this.target;
        // Only one unbind is allowed: target is nulled below, so a second call finds it null and
        // throws. Afterwards all twelve view fields on the activity are null.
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
