/*
 * Message dialog with a title, a message and cancel and ok buttons, built on the
 * common_dlg_position_detail layout. The constructor sets that layout, lets touches outside cancel
 * the dialog and caches the title, message, button and divider views that the setters write to.
 * Title and message setters hide their view when given 0 or empty text and show it otherwise. show
 * skips a finishing Activity and, for other contexts, swallows failures, as dismiss does.
 */
package com.dalrotia.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalrotia.common.R;

/**
 * 自定义 Dialog。
 */
public class CustomDialog extends Dialog {
    /**
     * Filled by bindViews in the constructor; the setters assume these ids exist in the layout.
     */
    public TextView titleView, messageView, cancelView, okView;
    public View dividerView;

    public CustomDialog(Context context) {
        this(context, R.style.CustomListAlertDialog);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The layout must be set before bindViews, since findViewById searches the current
        // content.
        setContentView(R.layout.common_dlg_position_detail);
        setCanceledOnTouchOutside(true);
        bindViews();
    }

    @Override
    public void show() {
        // Over a finishing Activity nothing is shown and nothing is reported; for other contexts
        // any exception from show is ignored, so callers get no sign that the dialog did not
        // appear.
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
            super.show();
        }else{
            try {
                super.show();
            }catch (Exception e){
            }
        }
    }

    public final void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        messageView = (TextView) findViewById(R.id.tv_msg);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        okView = (TextView) findViewById(R.id.tv_ok);
        dividerView = findViewById(R.id.divider_line_view);
    }

    @Override
    public void setTitle(int titleId) {
        // A resource ID of 0 hides the title instead of loading a resource.
        if (titleId == 0) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleId);
        }
    }

    public void setTitleText(String titleText) {
        if (TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        }
    }

    public void setMessage(String msg) {
        // Null and empty text both hide the message.
        if (!TextUtils.isEmpty(msg)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(msg);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    /**
     * 仅当消息内容存在的时候才会显示
     */
    public void setMessage(int msgId) {
        if (msgId == 0) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(msgId);
        }
    }

    /**
     * Passing the CharSequence straight to setText keeps any styling spans.
     */
    public void setMessage(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(msg);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    public void setOkButton(int okTextId, View.OnClickListener listener) {
        okView.setText(okTextId);
        okView.setOnClickListener(listener);
    }

    public void setOkButton(String okText, View.OnClickListener listener) {
        okView.setText(okText);
        okView.setOnClickListener(listener);
    }

    public void setOkButtonColored(String text, boolean canClick, View.OnClickListener listener) {
        // Only the not-clickable case changes the color, to #666666; with canClick true the
        // current color is kept, and the listener is set either way, so the button still takes
        // clicks.
        if (!canClick) {
            okView.setTextColor(Color.parseColor("#666666"));
        }
        okView.setText(text);
        okView.setOnClickListener(listener);
    }

    public void setOkButtonColored(int okTextId, boolean canClick, View.OnClickListener listener) {
        if (!canClick) {
            okView.setTextColor(Color.parseColor("#666666"));
        }
        okView.setText(okTextId);
        okView.setOnClickListener(listener);
    }

    public void setCancelButton(int cancelTextId, View.OnClickListener listener) {
        cancelView.setText(cancelTextId);
        cancelView.setOnClickListener(listener);
    }

    public void setCancelButton(String cancelText, View.OnClickListener listener) {
        cancelView.setText(cancelText);
        cancelView.setOnClickListener(listener);
    }

    public void boldCancelText() {
        // Fake bold draws heavier strokes with the current typeface, with no bold font needed.
        cancelView.getPaint().setFakeBoldText(true);
    }

    /**
     * 显示底部按钮
     */
    public void showButtons() {
        cancelView.setVisibility(View.VISIBLE);
        okView.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
    }

    public void setButtonsTextColor(int color) {
        cancelView.setTextColor(color);
        okView.setTextColor(color);
    }

    public void showOkOnly() {
        // Hiding the divider along with the cancel button leaves the ok button alone without a
        // separator.
        cancelView.setVisibility(View.GONE);
        okView.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.GONE);
    }

    public void setOkTextColor(int textColor) {
        okView.setTextColor(textColor);
    }
    public void setCancelTextColor(int textColor) {
        cancelView.setTextColor(textColor);
    }

    public void setMessageDrawable(Drawable msgDrawable)
    {
        // setCompoundDrawables uses the drawable's bounds as they are, so they are first set to
        // its minimum size; the drawable sits to the right of the message, 10 pixels from the
        // text.
        msgDrawable.setBounds(0, 0, msgDrawable.getMinimumWidth(), msgDrawable.getMinimumHeight());
        messageView.setCompoundDrawablePadding(10);
        messageView.setCompoundDrawables(null, null , msgDrawable , null);
    }

    public void setMessageColor(int color){
        if(null!=this.messageView){
            // color is a color resource ID, resolved here, whereas setOkTextColor and
            // setCancelTextColor take a color value.
            messageView.setTextColor(getContext().getResources().getColor(color));
        }
    }
    public void setTitleColor(int color){
       // Like setMessageColor, this takes a color resource ID.
       titleView.setTextColor(getContext().getResources().getColor(color));
    }

    /**
     * 消息居左
     */
    public void setMessageGravityStart(){
        messageView.setGravity(Gravity.START);
    }

    @Override
    public void dismiss() {
        // Any exception from dismiss is ignored.
        try {
            super.dismiss();
        }catch (Exception e){
        }
    }

    public void setMsgClickListener(View.OnClickListener listener) {
        messageView.setOnClickListener(listener);
    }
}
