/*
 * Fills the view fields of an OfflineCacheAdapter.UsedViewHolder from a row view and clears them
 * again. ButterKnife.bind in the holder's constructor reaches this constructor, which looks up
 * each id in source and checks the view's class, failing when a view is missing or of another
 * type. It differs from the unused-row binding only in taking down_item, the tappable row
 * container, instead of a note text.
 */
package com.pelvavex.cache.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.pelvavex.cache.R;
import com.pelvavex.cache.view.RoundImageView;

public class OfflineCacheAdapter$UsedViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind; null afterwards marks the bindings as cleared.
     */
    public OfflineCacheAdapter.UsedViewHolder target;

    @UiThread
    public OfflineCacheAdapter$UsedViewHolder_ViewBinding(OfflineCacheAdapter.UsedViewHolder target, View source) {
        this.target = target;

        // The quoted field description is only used in the error message when the view cannot be
        // found or has the wrong type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
        target.swipeMenLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenLayout, "field 'swipeMenLayout'", SwipeMenuLayout.class);
        target.down_item = Utils.findRequiredViewAsType(source, R.id.down_item, "field 'down_item'", RelativeLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineCacheAdapter.UsedViewHolder target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.size = null;
        target.num = null;
        target.delete = null;
        target.swipeMenLayout = null;
        target.down_item = null;
        target.icon = null;
    }
}
