/*
 * Finds the ViewPager and the counter TextView in a source view tree, assigns them to the
 * activity, and nulls them in unbind. The one-argument constructor uses the window's decor view.
 * Calling unbind twice throws IllegalStateException because target is cleared the first time.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class ImagePagerActivity_ViewBinding implements Unbinder{
    public ImagePagerActivity target;

    @UiThread
    public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImagePagerActivity_ViewBinding(ImagePagerActivity target, View source) {
        this.target = target;
        // Both lookups throw if the id is missing or has the wrong type, naming the field in the
        // message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_scaner_viewpager, "field 'viewPager'", ViewPager.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.pager_scaner_tv_num, "field 'tv_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImagePagerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target goes null first, so the guard above catches any repeated unbind.
        this.target = null;
        target.viewPager = null;
        target.tv_num=null;
    }
}
