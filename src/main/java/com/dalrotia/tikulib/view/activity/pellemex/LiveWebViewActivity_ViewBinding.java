/*
 * Binds the title bar of LiveWebViewActivity on top of the bindings made by
 * BaseWebviewActivity_ViewBinding, which the constructor runs first through super. unbind clears
 * this class's field and then calls super.unbind.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseWebviewActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class LiveWebViewActivity_ViewBinding extends BaseWebviewActivity_ViewBinding {

    public LiveWebViewActivity target;

    @UiThread
    public LiveWebViewActivity_ViewBinding(LiveWebViewActivity activity){
        // The activity's decor view is the root for every lookup.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LiveWebViewActivity_ViewBinding(LiveWebViewActivity activity, View source){
        super(activity,source);
        this.target = activity;
        activity.commonTitleBar=Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
    }

    @Override
    public void unbind(){
        LiveWebViewActivity activity=this.target;
        // A second unbind finds target null and throws before reaching the base bindings.
        if(activity==null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            activity.commonTitleBar = null;
            super.unbind();
        }

    }
}
