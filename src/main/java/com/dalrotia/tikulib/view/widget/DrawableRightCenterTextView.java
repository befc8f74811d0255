package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableRightCenterTextView extends AppCompatTextView {
    public DrawableRightCenterTextView(Context context) {
        super(context);
    }

    public DrawableRightCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableRightCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 将文字与右侧图标作为整体水平居中绘制
    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Index 2 of getCompoundDrawables() is the right-hand drawable; when none is set, the
            // text is drawn unchanged.
            Drawable drawable = drawables[2];
            if (drawable != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = 0;
                drawableWidth = drawable.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // The right padding takes up the spare width, so the text and icon start at the
                // left padding edge. The translate then shifts both by half the spare space. Example:
                // width 300 and body 200 give padding 100 and a shift of 50.
                float spareWidth = getWidth() - getPaddingLeft() - bodyWidth;
                if (getPaddingRight() != (int) spareWidth) {
                    setPadding(getPaddingLeft(), getPaddingTop(), (int) spareWidth, getPaddingBottom());
                }
                canvas.translate(spareWidth / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
