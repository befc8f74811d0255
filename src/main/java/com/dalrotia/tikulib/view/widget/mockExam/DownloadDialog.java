/*
 * A bottom action sheet whose inflated content offers a download button, a write-sheet button and
 * a cancel button, with a divider line between the first two. onCreateContentView inflates the
 * layout and stores the views in the public fields. The setters and hide methods change those
 * views afterwards, so they need onCreateContentView to have run first. show() and dismiss() are
 * wrapped so that an activity that is finishing, or an exception thrown by the base dialog, does
 * not end in a crash.
 */
package com.dalrotia.tikulib.view.widget.mockExam;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.ActionSheetDialog;

public class DownloadDialog extends ActionSheetDialog {
    public TextView downloadText;
    public TextView writeSheetText;
    public View lineView;

    /**
     * An Activity context that is already finishing is skipped without showing. Any other context
     * is shown, and whatever show() throws is swallowed.
     */
    @Override public void show() {
        if (getContext() instanceof Activity) {
            if (!((Activity) getContext()).isFinishing()) {
                super.show();
            }
        } else {
            try {
                super.show();
            } catch (Exception ignored) {
            }
        }
    }

    public DownloadDialog(@NonNull Context context) {
        super(context);
    }

    public DownloadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }



    @NonNull @Override public View onCreateContentView() {
        // The layout is inflated with no parent. The view is returned here, and what attaches it
        // is left to the base dialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.contentview_download_dialog, null);
        downloadText = (TextView) view.findViewById(R.id.download);
        writeSheetText = (TextView) view.findViewById(R.id.write_sheet_btn);
        lineView = view.findViewById(R.id.line_view);
        View textView =view. findViewById(R.id.cancel);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and calls no caller listener.
                DownloadDialog.this.dismiss();
            }
        });
        return view;
    }

    /**
     * The button is looked up on the dialog itself, not through writeSheetText. Once the listener
     * is assigned, the dialog is closed right away.
     */
    public  void writeSheet(View.OnClickListener listener){
        findViewById(R.id.write_sheet_btn).setOnClickListener(listener);
        dismiss();
    }

    /**
     * Like writeSheet, this assigns the listener and then closes the dialog.
     */
    public void setDownloadButton(View.OnClickListener listener) {
        downloadText.setOnClickListener(listener);
        dismiss();
    }

    public void setDownloadText(String text) {
        downloadText.setText(text);
    }

    public void setDownloadTextColor(int color) {
        // color is a colour resource id, which is resolved through the context's resources.
        downloadText.setTextColor(getContext().getResources().getColor(color));
    }

    public void setDownloadVisibility(int visibility) {
        downloadText.setVisibility(visibility);
    }

    /**
     * The shared divider is hidden along with the button, because it is not needed once only one
     * button is left.
     */
    public void hideDownload() {
        downloadText.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }

    public void hideWriteSheet() {
        writeSheetText.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }
    public void setWriteSheetText(String text) {
        // A null or empty text leaves the current label unchanged.
        if (!TextUtils.isEmpty(text)){
            writeSheetText.setText(text);
        }

    }

    @Override public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

}
