/*
 * Shows a confirm dialog with a title, a message and up to two text buttons, all from one fixed
 * layout. Views are looked up once in the constructor, and the title and message setters hide
 * their view when given 0 or empty text. show and dismiss are overridden so that a finishing
 * activity skips showing, and failures are absorbed instead of thrown.
 */
package landaria.zjconstruction.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.finance.common.R;

public class CommonCustomDialog extends Dialog {
    public TextView titleView;
    public TextView msgView;
    public TextView cancelView;
    public TextView okView;
    public View dividerView;

    public CommonCustomDialog(Context context) {
        this(context, R.style.zCustomListAlertDialog);
    }

    /**
     * The content view, outside-tap cancelling and the view lookup all happen here, so every
     * setter can be called before show.
     */
    public CommonCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.zjgcommon_dlg_position_detail);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    public final void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        msgView = (TextView) findViewById(R.id.tv_msg);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        okView = (TextView) findViewById(R.id.tv_ok);
        dividerView = findViewById(R.id.divider_line_view);
    }

    /**
     * Makes both buttons and the divider visible; showOkButtonOnly hides the cancel button and the
     * divider again.
     */
    public void showButtons() {
        cancelView.setVisibility(View.VISIBLE);
        okView.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
    }

    public void setMessageRes(int resId) {
        // 0 means no resource, so the message view is hidden instead of calling setText with an id
        // that does not exist.
        if (resId == 0) {
            msgView.setVisibility(View.GONE);
        } else {
            msgView.setVisibility(View.VISIBLE);
            msgView.setText(resId);
        }
    }

    public void setMessage(CharSequence msg) {
        // Null or empty text hides the message view rather than showing it empty.
        if (!TextUtils.isEmpty(msg)) {
            msgView.setVisibility(View.VISIBLE);
            msgView.setText(msg);
        } else {
            msgView.setVisibility(View.GONE);
        }
    }

    public void setMessageText(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            msgView.setVisibility(View.VISIBLE);
            msgView.setText(msg);
        } else {
            msgView.setVisibility(View.GONE);
        }
    }

    public void setOkButton(int resId, final View.OnClickListener listener) {
        okView.setText(resId);
        okView.setOnClickListener(listener);
    }

    public void setOkButtonStyled(int resId, boolean styled, final View.OnClickListener listener) {
        // Only an unstyled button is recolored. Passing true leaves whatever color the button
        // already has, including #666666 from an earlier unstyled call.
        if (!styled) {
            okView.setTextColor(Color.parseColor("#666666"));
        }
        okView.setText(resId);
        okView.setOnClickListener(listener);
    }


    public void setOkButtonText(String text, final View.OnClickListener listener) {
        okView.setText(text);
        okView.setOnClickListener(listener);
    }

    public void setOkButtonAndDismiss(String text, boolean styled, final View.OnClickListener listener) {
        // The dialog is dismissed first and the button is changed afterwards, so the new text and
        // listener only appear when it is shown again.
        dismiss();
        if (!styled) {
            okView.setTextColor(Color.parseColor("#666666"));
        }
        okView.setText(text);
        okView.setOnClickListener(listener);
    }

    public void setCancelButton(int resId, final View.OnClickListener listener) {
        cancelView.setText(resId);
        cancelView.setOnClickListener(listener);
    }

    public void setCancelButtonAndDismiss(String text, final View.OnClickListener listener) {
        // Same order as setOkButtonAndDismiss: the dialog closes first, then the cancel button is
        // updated for the next show.
        dismiss();
        cancelView.setText(text);
        cancelView.setOnClickListener(listener);
    }

    public void boldCancelButton() {
        // Fake bold is set on the view's own paint, so only this button is affected.
        TextPaint tp = cancelView.getPaint();
        tp.setFakeBoldText(true);
    }

    public void showOkButtonOnly() {
        cancelView.setVisibility(View.GONE);
        okView.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        // Any exception from super.dismiss is swallowed, so callers can dismiss without checking
        // the dialog's state.
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void show() {
        // With an Activity context, a finishing activity makes show do nothing. Any other context
        // calls show inside a try that swallows exceptions.
        if (getContext() instanceof Activity) {
            if (!((Activity) getContext()).isFinishing()) {
                super.show();
            }
        } else {
            try {
                super.show();
            } catch (Exception e) {

            }
        }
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
     * color is a color resource id resolved through the context's resources, unlike
     * setOkButtonColor and setCancelButtonColor, which take the color value itself.
     */
    public void setMessageColor(int color) {
        if (msgView != null) {
            msgView.setTextColor(getContext().getResources().getColor(color));
        }
    }

    /**
     * Overrides the platform title so that it drives the layout's own title view; 0 hides that
     * view.
     */
    @Override
    public void setTitle(int resId) {
        if (resId == 0) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(resId);
        }
    }

    /**
     * Takes an already resolved color int, such as one returned by Color.parseColor.
     */
    public void setOkButtonColor(int color){
        okView.setTextColor(color);
    }


    public void setCancelButtonColor(int color){
        cancelView.setTextColor(color);
    }
}
