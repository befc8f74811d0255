/*
 * Builds a dialog from the dialog_exit layout with a title, a message and three button rows
 * labelled submit, exit and cancel. The constructor inflates the layout, then binds the views, so
 * setters can be called right after construction. Text setters hide the title or message when
 * given an empty string or a zero resource id. show() skips a finishing Activity, and dismiss()
 * absorbs exceptions.
 */
package com.dalrotia.practice.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.exercise.R;

public class ExitDialog extends Dialog {
    public TextView msgView;
    public TextView titleView;
    public TextView exitView;
    public TextView submitView;
    public TextView cancelView;
    public LinearLayout exitLayout;
    public LinearLayout submitLayout;
    public LinearLayout cancelLayout;

    public ExitDialog(Context context) {
        // Uses the project's list-style alert theme when none is given.
        this(context, R.style.CustomListAlertDialog);
    }


    public ExitDialog(Context context, int theme) {
        super(context, theme);
        // Content must be set before bindViews, since findViewById searches only the inflated
        // layout.
        setContentView(R.layout.dialog_exit);
        setCanceledOnTouchOutside(true);
        bindViews();
    }

    public final void bindViews() {
        titleView = findViewById(R.id.tv_title);
        msgView = findViewById(R.id.tv_msg);
        submitView = findViewById(R.id.tv_submit_exit);
        exitView = findViewById(R.id.tv_exit);
        cancelView = findViewById(R.id.tv_cancel_exit);
        submitLayout = findViewById(R.id.ll_submit_exit);
        exitLayout = findViewById(R.id.ll_exit);
        cancelLayout = findViewById(R.id.ll_cancel_exit);
    }

    /**
     * Applies one ARGB color to all three button labels, not a resource id.
     */
    public void setButtonTextColor(int color) {
        submitView.setTextColor(color);
        exitView.setTextColor(color);
        cancelView.setTextColor(color);
    }

    /**
     * Calls dismiss first, so setting this button while the dialog is up closes it;
     * setSubmitButton does not.
     */
    public void setCancelButton(String text, final View.OnClickListener listener) {
        dismiss();
        cancelView.setText(text);
        cancelLayout.setOnClickListener(listener);
    }

    public void setExitButton(String text, final View.OnClickListener listener) {
        dismiss();
        exitView.setText(text);
        exitLayout.setOnClickListener(listener);
    }

    /**
     * Any exception from dismissing, such as a window already gone, is printed instead of thrown.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zero is not a valid string resource id, so it hides the message line.
     */
    public void setMsg(int msg) {
        if (msg == 0) {
            msgView.setVisibility(View.GONE);
        } else {
            msgView.setVisibility(View.VISIBLE);
            msgView.setText(msg);
        }
    }

    public void setMsg(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            msgView.setVisibility(View.VISIBLE);
            msgView.setText(msg);
        } else {
            msgView.setVisibility(View.GONE);
        }

    }

    public void alignMsgStart() {
        msgView.setGravity(Gravity.START);
    }

    public void setMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            msgView.setVisibility(View.VISIBLE);
            msgView.setText(msg);
        } else {
            msgView.setVisibility(View.GONE);
        }
    }

    /**
     * color is a color resource id resolved through the context, unlike setButtonTextColor.
     */
    public void setMsgColor(int color) {
        if (msgView != null) {
            msgView.setTextColor(getContext().getResources().getColor(color));
        }

    }

    /**
     * setCompoundDrawables draws with the bounds as given, so they are set to the drawable's
     * minimum size first; the 10px gap separates it from the text.
     */
    public void setMsgDrawable(Drawable msgColor) {
        msgColor.setBounds(0, 0, msgColor.getMinimumWidth(), msgColor.getMinimumHeight());
        msgView.setCompoundDrawablePadding(10);
        msgView.setCompoundDrawables(null, null, msgColor, null);
    }

    public void setMsgClickListener(View.OnClickListener listener) {
        msgView.setOnClickListener(listener);
    }

    public void setSubmitButton(String text, final View.OnClickListener listener) {
        submitView.setText(text);
        submitLayout.setOnClickListener(listener);
    }

    public void setTitleText(String title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    /**
     * Shows the layout's title view instead of the window title.
     */
    @Override
    public void setTitle(int id) {
        if (id == 0) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(id);
        }


    }

    public void setTitleColor(int color) {
        titleView.setTextColor(getContext().getResources().getColor(color));
    }

    /**
     * Resolves the hosting Activity through wrappers; a finishing Activity silently skips showing,
     * while a context with no Activity attempts to show and prints any failure.
     */
    @Override
    public void show() {
        Activity activity = findActivity(getContext());
        if (activity != null) {
            if (!(activity.isFinishing())) {
                super.show();
            }
        } else {
            try {
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Unwraps base contexts until an Activity is found, returning null when the chain ends without
     * one.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
