/*
 * Binds the eight BindView fields of TDownloadEditActivity and clears them again. The constructor
 * resolves each id under the source view and assigns it to its field, and the lookup fails, naming
 * the quoted field, when a view is absent or has another type. unbind nulls the stored target and
 * then every field, and it throws when called a second time.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

/**
 * @Title: TDownloadEditActivity_ViewBinding
 * @Package com.dalrotia.tikulib.view.activity.pellemex
 */
public class TDownloadEditActivity_ViewBinding implements Unbinder {
    public TDownloadEditActivity target;

    @UiThread
    public TDownloadEditActivity_ViewBinding(TDownloadEditActivity target) {
        // Searches from the window's decor view, so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TDownloadEditActivity_ViewBinding(TDownloadEditActivity target, View source) {

        this.target = target;

        // Each id must exist in the inflated layout with the given class; otherwise construction
        // fails at this line, before later fields are assigned.
        target.imageFinish = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'imageFinish'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.dialogSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_dialog_select_all, "field 'dialogSelectAll'", ImageView.class);
        target.selectToDelete = Utils.findRequiredViewAsType(source, R.id.tv_select_to_delete, "field 'selectToDelete'", TextView.class);
        target.ensureToDelete = Utils.findRequiredViewAsType(source, R.id.tv_ensure_to_delete, "field 'ensureToDelete'", TextView.class);
        target.recyclerViews = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViews'", RecyclerView.class);
        target.rlSelectAll = Utils.findRequiredViewAsType(source, R.id.rl_select_all, "field 'rlSelectAll'", RelativeLayout.class);
        target.llBottomSelect = Utils.findRequiredViewAsType(source, R.id.ll_bottom_select, "field 'llBottomSelect'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TDownloadEditActivity target = this.target;
        // A null target shows unbind already ran; throwing keeps the fields from being cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The stored target is dropped first, so any later unbind call hits the check above.
        this.target = null;

        // After this the activity's view fields are null, so activity code that still uses them
        // would throw.
        target.imageFinish = null;
        target.tvTitle = null;
        target.dialogSelectAll = null;
        target.selectToDelete = null;
        target.ensureToDelete = null;
        target.recyclerViews = null;
        target.rlSelectAll = null;
        target.llBottomSelect = null;

    }
}
