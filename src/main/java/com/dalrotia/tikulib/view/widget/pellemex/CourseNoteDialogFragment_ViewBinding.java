/*
 * Binds the views of a CourseNoteDialogFragment's layout into its fields, and clears them again on
 * unbind. The constructor looks up each view by ID in the given root view and assigns it to the
 * matching field of the target fragment. unbind() must be called at most once per binding, after
 * which the fragment's view fields are null.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.DrawableLeftCenterTextView;

/**
 * Holds the fragment only between construction and unbind(), so a null target means the bindings
 * were already cleared.
 */
public class CourseNoteDialogFragment_ViewBinding implements Unbinder {
    public CourseNoteDialogFragment target;

    @UiThread
    public CourseNoteDialogFragment_ViewBinding(CourseNoteDialogFragment target, View source) {
        // Keeping the target lets unbind() find the same fragment whose fields were filled here.
        this.target = target;

        // Each required lookup fails with an exception naming the field if the ID is missing from
        // the layout or the view has another type, so layout changes surface here and not later as
        // null fields.
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.dialogDownLoad = Utils.findRequiredViewAsType(source, R.id.iv_dialog_download, "field 'dialogDownLoad'", ImageView.class);
        target.dialogClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'dialogClose'", ImageView.class);
        target.rlSelectAll = Utils.findRequiredViewAsType(source, R.id.rl_select_all, "field 'rlSelectAll'", RelativeLayout.class);
        // downloadTip and emptyView are bound without a cast, so their fields take any View.
        target.downloadTip = Utils.findRequiredView(source, R.id.view_download_tip, "field 'downloadTip'");
        target.dialogSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_dialog_select_all, "field 'dialogSelectAll'", ImageView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
        target.downloadDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'downloadDelete'", DrawableLeftCenterTextView.class);
        target.downloadExecute = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'downloadExecute'", DrawableLeftCenterTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseNoteDialogFragment target = this.target;
        // A second unbind() call fails here instead of silently nulling fields of a fragment that
        // may have been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old view tree.
        target.tvDialogTitle = null;
        target.recyclerView = null;
        target.dialogDownLoad = null;
        target.dialogClose = null;
        target.rlSelectAll = null;
        target.downloadTip = null;
        target.dialogSelectAll = null;
        target.emptyView = null;
        target.downloadDelete = null;
        target.downloadExecute = null;
    }
}
