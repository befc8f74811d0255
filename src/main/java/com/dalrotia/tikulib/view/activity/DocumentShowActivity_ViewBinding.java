/*
 * Finds the PDF view and the title bar in a source view tree, assigns them to the activity's
 * fields, and clears them in unbind. The one-argument constructor searches the window's decor
 * view. A second unbind throws IllegalStateException because target is already null.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.github.barteksc.pdfviewer.PDFView;

public class DocumentShowActivity_ViewBinding implements Unbinder {
    public DocumentShowActivity target;

    @UiThread
    public DocumentShowActivity_ViewBinding(DocumentShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocumentShowActivity_ViewBinding(DocumentShowActivity target, View source) {
        this.target = target;
        // Throws if either id is missing or has the wrong type; the quoted field name is used in
        // the message.
        target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'mPdfView'", PDFView.class);
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentShowActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind fails at the guard instead of running twice.
        this.target = null;
        target.mPdfView = null;
        target.commonTitleBar = null;
    }
}
