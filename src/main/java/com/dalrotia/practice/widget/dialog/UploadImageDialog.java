/*
 * A dialog the user cannot cancel, built from the common module's upload-image style and layout,
 * whose hint text setHintText replaces. Because the user cannot close it, the caller must dismiss
 * it.
 */
package com.dalrotia.practice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.common.R;

/**
 *  描述:上传图片弹窗
 */

public class UploadImageDialog extends Dialog {

    public UploadImageDialog(@NonNull Context context) {
        this(context, R.style.UploadImageDialog);
    }

    public UploadImageDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        setContentView(R.layout.common_dialog_upload_image);
        setCancelable(false);
    }

    /**
     * The view is looked up on every call, which works because the constructor has already set the
     * content view.
     */
    public void setHintText(String hintText) {
        TextView hintTextView = findViewById(R.id.hintText);
        hintTextView.setText(hintText);
    }
}
