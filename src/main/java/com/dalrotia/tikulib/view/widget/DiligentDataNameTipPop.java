/*
 * Shows a text bubble pointing at a view and dims the host activity window while the bubble is
 * open. show() breaks long text into fixed-width rows, inflates the bubble layout and opens a
 * BubblePopupWindow. The bubble closes on any touch, and its dismiss listener restores full window
 * alpha.
 */
package com.dalrotia.tikulib.view.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.RelativePos;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.DisplayUtils;

/**
 * 勤学 名字过长点击显示气泡
 */

public class DiligentDataNameTipPop {

    public Context context;

    public DiligentDataNameTipPop(Context context) {
        this.context = context;
    }

    public int textLength;
    public StringBuilder wrappedText = new StringBuilder();

    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException. The changed
     * attributes only take effect once they are passed back to setAttributes.
     */
    public final void setWindowAlpha(Context context,float alpha) {
        Activity activity= (Activity) context;
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Breaks text into rows of 11 characters, each ending in a newline: 25 characters give 11, 11
     * and 3. wrappedText is a field and is cleared at the start of each show call, so repeated
     * show calls on one instance do not accumulate.
     */
    public void show(View view,String text,float x,float y) {
        textLength=text.length();
        wrappedText.setLength(0);
        // Text of 11 chars or fewer is used as is, with no trailing newline. Exactly 22 chars give
        // two full rows and no remainder row.
        if (textLength > 11) {
            int lines = textLength / 11;
            int remainder = textLength % 11;

            for (int i = 1; i <= lines; i++) {
                wrappedText.append(text.substring((i - 1) * 11, i * 11)).append("\n");
            }

            if (remainder > 0) {
                wrappedText.append(text.substring(lines * 11, textLength)).append("\n");
            }


        }else {
            wrappedText.append(text);
        }

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_diligent_data_name_tip, null);
        BubbleTextView bubbleTextView = contentView.findViewById(R.id.bubble_tv);
        bubbleTextView.setText(wrappedText.toString());
        BubblePopupWindow bubble = new BubblePopupWindow(contentView, bubbleTextView);
        bubble.setCancelOnTouch(true);
        bubble.setCancelOnTouchOutside(true);
        bubble.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.8 dim that show() applies.
                setWindowAlpha(context,1f);
            }
        });
        bubble.setPadding(DisplayUtils.dpToPx(17));
        RelativePos deviation=new RelativePos(3,1);
        // The arrow targets the given view, and x is cut to an int as the horizontal offset.
        bubble.showArrowTo(view,deviation, (int) x, 0);

        setWindowAlpha(context,0.8f);
    }

}
