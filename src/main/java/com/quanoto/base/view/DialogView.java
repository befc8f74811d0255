package com.quanoto.base.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A loading dialog: a spinner and an optional message. */
public class DialogView extends Dialog {
    private final TextView mMessage;

    private DialogView(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        mMessage = new TextView(context);
        content.addView(mMessage);
        setContentView(content);
        setCanceledOnTouchOutside(false);
        setMessage("");
    }

    public static DialogView create(Context context) {
        return new DialogView(context);
    }

    public static DialogView createWithMessage(Context context, String message) {
        DialogView dialog = new DialogView(context);
        dialog.setMessage(message);
        return dialog;
    }

    public void setMessage(String message) {
        mMessage.setText(message);
        mMessage.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
    }

    public String getMessage() {
        return mMessage.getText().toString();
    }
}
