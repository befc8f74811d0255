// Stand-in for BubbleView (com.cpiz.android.bubbleview): BubblePopupWindow. Shows its content next to an
// anchor view at the RelativePos, kept inside the screen by the padding; touches can dismiss it.
package com.cpiz.android.bubbleview;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {
    private final View bubbleView;
    private int padding;

    public BubblePopupWindow(View contentView, View bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bubbleView = bubbleView;
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setCancelOnTouch(boolean cancel) {
        if (cancel) getContentView().setOnClickListener(v -> dismiss());
        else getContentView().setOnClickListener(null);
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void showArrowTo(View anchor, RelativePos relativePos, int marginH, int marginV) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int x, y;
        switch (relativePos.getHorizontalRelate()) {
            case RelativePos.ALIGN_LEFT: x = loc[0] + marginH; break;
            case RelativePos.ALIGN_RIGHT: x = loc[0] + anchor.getWidth() - w - marginH; break;
            case RelativePos.TO_LEFT: x = loc[0] - w - marginH; break;
            case RelativePos.TO_RIGHT: x = loc[0] + anchor.getWidth() + marginH; break;
            default: x = loc[0] + (anchor.getWidth() - w) / 2 + marginH;
        }
        switch (relativePos.getVerticalRelate()) {
            case RelativePos.ALIGN_TOP: y = loc[1] + marginV; break;
            case RelativePos.ALIGN_BOTTOM: y = loc[1] + anchor.getHeight() - h - marginV; break;
            case RelativePos.ABOVE: y = loc[1] - h - marginV; break;
            case RelativePos.BELOW: y = loc[1] + anchor.getHeight() + marginV; break;
            default: y = loc[1] + (anchor.getHeight() - h) / 2 + marginV;
        }
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        x = Math.max(padding, Math.min(x, screenWidth - w - padding));
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
