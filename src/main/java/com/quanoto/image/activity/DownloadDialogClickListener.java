/*
 * Handles a choice in the save dialog that DownloadLongClickListener builds: picking the first
 * item starts a download of that listener's URL on its activity, and any other item does nothing.
 */
package com.quanoto.image.activity;

import android.content.DialogInterface;

public class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    public final DownloadLongClickListener longClickListener;

    public DownloadDialogClickListener(DownloadLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            longClickListener.activity.startDownload(longClickListener.url);
        }
    }
}
