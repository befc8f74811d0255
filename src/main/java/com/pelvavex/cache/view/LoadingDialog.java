package com.pelvavex.cache.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A dialog with a spinner, shown while a file is prepared. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, String message) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
