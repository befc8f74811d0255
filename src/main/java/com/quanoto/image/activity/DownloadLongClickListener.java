/*
 * Opens a two-item save dialog when a full-screen photo is long-pressed, but only while the
 * activity's downloadEnabled flag is true.
 */
package com.quanoto.image.activity;

import android.app.AlertDialog;
import android.view.View;

public class DownloadLongClickListener implements View.OnLongClickListener {
    public final PhotoFullLandActivity activity;
    public final String url;

    public DownloadLongClickListener(PhotoFullLandActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!activity.downloadEnabled) {
            // Returning true even when downloads are off marks the long press as handled.
            return true;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String[] items = {"保存图片", "取消"};
        builder.setItems(items, new DownloadDialogClickListener(this));
        builder.create().show();
        return true;
    }
}
