/*
 * Builds a rounded, iOS-style confirmation dialog from one inflated layout. The layout holds two
 * parallel content areas, a normal one and a warning one, plus a two-button row and a separate
 * single confirm button. The constructors inflate and wire every view through initViews before any
 * setter runs. Each text setter writes to both the normal and the warning views, so either
 * container can be revealed later with showContainer. Setters return this for chaining, and every
 * button click dismisses the dialog first and then calls the stored confirm or cancel listener,
 * which is read at click time and so may be set after construction.
 */
package com.quanoto.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * <p>
 * 仿IOS圆角样式dialog
 */
public class IosDialog extends Dialog {
    /**
     * Set from the constructor's context; initViews inflates the layout with it, and show() checks
     * it so the dialog is not shown over a finishing activity.
     */
    public Activity activity;
    //布局
    public View root;
    //文本内容提示Text
    public TextView messageText;
    //标题控件
    public TextView titleText;
    //取消按钮
    public TextView cancelButton;
    //确认按钮
    public TextView confirmButton;
    //中间按钮
    public TextView okButton;
    //取消回调
    public View.OnClickListener cancelListener;
    //确认回调
    public View.OnClickListener confirmListener;
    //包含按钮的布局
    public LinearLayout buttonContainer;
    //警告样式的文本内容
    public TextView warnMessage;
    //警告样式的标题
    public TextView warnTitle;
    //普通内容布局
    public LinearLayout contentContainer;
    //警告内容布局
    public LinearLayout warnContainer;
    //分割线
    public View divider;

    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException; initViews has
     * to run before setText because the text view fields are null until then.
     */
    public IosDialog(Context context, String message) {
        super(context, R.style.StyleIosDialog);
        activity = (Activity) context;
        initViews();
        messageText.setText(message);
        warnMessage.setText(message);
    }


    @Override
    public void show() {
        // When the activity is finishing, the call is skipped silently instead of showing a window
        // for it.
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }

    public IosDialog(Context context, int message) {
        super(context, R.style.StyleIosDialog);
        activity = (Activity) context;
        initViews();
        messageText.setText(message);
        warnMessage.setText(message);
    }

    public TextView getMessageText() {
        return messageText;
    }


    /**
     * Hides the two-button row and reveals the standalone confirm button; both confirm buttons
     * share the same label setters and listener, so nothing needs relabelling.
     */
    public IosDialog showSingleButton() {
        buttonContainer.setVisibility(View.GONE);
        confirmButton.setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Only ever makes a container visible and never hides the other one, so calling it once with
     * false and once with true leaves both shown.
     */
    public void showContainer(boolean warn) {
        if (!warn) {
            contentContainer.setVisibility(View.VISIBLE);
        } else {
            warnContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews() {
        root = View.inflate(activity, R.layout.dialog_ios, null);
        messageText = root.findViewById(R.id.tv_ios_dialog_text);
        titleText = root.findViewById(R.id.tv_ios_dialog_title);
        cancelButton = root.findViewById(R.id.tv_ios_dialog_cancel);
        confirmButton = root.findViewById(R.id.tv_ios_dialog_confirm);
        okButton = root.findViewById(R.id.tv_ios_dialog_ok);
        buttonContainer = root.findViewById(R.id.container_two);
        warnMessage = root.findViewById(R.id.tv_ios_dialog_text_warn);
        warnTitle = root.findViewById(R.id.tv_ios_dialog_title_warn);
        contentContainer = root.findViewById(R.id.container_content);
        warnContainer = root.findViewById(R.id.container_content_warn);
        divider = root.findViewById(R.id.view_line);

        // The dialog is dismissed before the callback runs; with a null confirmListener the click
        // just closes it.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        // Handled the same as the confirm button, so the single-button layout also reports to
        // confirmListener.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });

        setContentView(root);
        // Touches outside do not close the dialog by default; setOutsideCancelable can change this
        // after construction.
        setCanceledOnTouchOutside(false);
    }


    public IosDialog setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public IosDialog setTitle(String title) {
        // A null or empty title leaves the title hidden and its previous text untouched; the
        // warning title gets the text, but its visibility depends on showContainer.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
            warnTitle.setText(title);
        }
        return this;
    }

    public IosDialog setTitleRes(int title) {
        // The resource is resolved here only to test it for emptiness; a resource whose string is
        // empty leaves the title hidden, just as setTitle does.
        if (!TextUtils.isEmpty(activity.getString(title))) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
            warnTitle.setText(title);
        }
        return this;
    }

    public IosDialog setMessage(String message) {
        messageText.setText(message);
        warnMessage.setText(message);
        return this;
    }

    public IosDialog setMessage(int message) {
        messageText.setText(message);
        warnMessage.setText(message);
        return this;
    }

    /**
     * Puts the same label on both confirm buttons and replaces any earlier listener; passing null
     * leaves the click dismissing only.
     */
    public IosDialog setConfirm(String label, View.OnClickListener listener) {
        confirmButton.setText(label);
        okButton.setText(label);
        this.confirmListener = listener;
        return this;
    }

    public IosDialog setConfirmText(String label) {
        confirmButton.setText(label);
        okButton.setText(label);
        return this;
    }

    public IosDialog setConfirm(int resId, View.OnClickListener listener) {
        confirmButton.setText(resId);
        okButton.setText(resId);
        this.confirmListener = listener;
        return this;
    }

    public IosDialog setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }


    public IosDialog setConfirmText(int resId) {
        confirmButton.setText(resId);
        okButton.setText(resId);
        return this;
    }

    /**
     * Only the two-button row has a cancel button, so this label has no effect on the
     * single-button variant.
     */
    public IosDialog setCancelText(String label) {
        cancelButton.setText(label);
        return this;
    }

    public IosDialog setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }
}
