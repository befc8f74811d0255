package com.quanoto.dialog.base;

import android.view.View;

/** Click on one view of a dialog built by BaseDialog.Builder. */
public interface DialogListener {
    void onClick(View v);
}
