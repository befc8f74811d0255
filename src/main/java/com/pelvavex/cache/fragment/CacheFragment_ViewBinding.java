/*
 * Finds each of the fragment's bound views in the inflated layout by resource id and assigns it to
 * the matching field, then clears those fields on unbind.
 */
package com.pelvavex.cache.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.cache.R;

public class CacheFragment_ViewBinding implements Unbinder {
    public CacheFragment target;

    @UiThread
    public CacheFragment_ViewBinding(CacheFragment target, View source) {
        this.target = target;

        // A required lookup throws if the view is missing or of the wrong type, using the given
        // field description in the message.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.headcommit = Utils.findRequiredViewAsType(source, R.id.register, "field 'headcommit'", TextView.class);
        target.nocache = Utils.findRequiredView(source, R.id.nocache, "field 'nocache'");
        target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CacheFragment target = this.target;
        // Unbinding can happen only once; a second call finds the target already cleared and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;
        target.back = null;
        target.title = null;
        target.headcommit = null;
        target.nocache = null;
        target.v = null;
    }
}
