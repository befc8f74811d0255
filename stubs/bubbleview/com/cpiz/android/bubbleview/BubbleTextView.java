// Stand-in for BubbleView (com.cpiz.android.bubbleview): BubbleTextView (a TextView on a rounded bubble).
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView {
    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(0xcc000000);
            bubble.setCornerRadius(getResources().getDisplayMetrics().density * 4);
            setBackground(bubble);
        }
    }
}
