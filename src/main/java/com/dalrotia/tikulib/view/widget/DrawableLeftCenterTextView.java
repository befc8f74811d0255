/*
 * Keeps a left compound drawable and the text together as one centred group. It shifts the canvas
 * right by half of the free width before the normal TextView drawing runs.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可以居中的TextView
 */

public class DrawableLeftCenterTextView extends AppCompatTextView {
    public DrawableLeftCenterTextView(Context context) {
        super(context);
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if(drawables != null) {
            // Index 0 is the left slot of the compound drawables. Without a left drawable, the
            // text draws unshifted.
            Drawable drawable = drawables[0];
            if(drawable != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = 0;
                drawableWidth = drawable.getIntrinsicWidth();
                // The group width is the text, the drawable and the padding between them. Example:
                // a 300 px view, 100 px text, 24 px icon and 8 px padding give 132 px, so the
                // canvas moves right by 84 px.
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }

}
