/*
 * Draws text with a black outline by keeping a second TextView whose paint strokes the glyphs
 * instead of filling them. onDraw paints that view first, then the normal filled text on top.
 * setLayoutParams, onMeasure and onLayout each pass the same values on to it so the two sets of
 * glyphs line up. Text is copied to it only in onMeasure, so the outline follows text changes
 * after a measure pass.
 */
package com.pelvavex.livingroom.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ConvertUtils;

public class StrokeTextView extends AppCompatTextView {

    /**
     * Never added to a view parent, so it is drawn only through onDraw. Each constructor builds it
     * from the same context and attrs, so the text size and style match.
     */
    public TextView outlineView = null;

    public StrokeTextView(Context context) {
        super(context);
        outlineView = new TextView(context);
        initStrokePaint(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        outlineView = new TextView(context, attrs, defStyle);
        initStrokePaint(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlineView = new TextView(context, attrs);
        initStrokePaint(context);
    }

    public void initStrokePaint(Context context) {
        final TextPaint tp = outlineView.getPaint();
        // dp2px turns half a dp into whole pixels. For example, at density 2 this gives about 1 px
        // of stroke.
        tp.setStrokeWidth(ConvertUtils.dp2px(0.5f));
        tp.setStyle(Paint.Style.STROKE);
        outlineView.setTextColor(Color.BLACK);
        // Gravity is copied once, at construction, so a later setGravity on this view does not
        // reach the outline.
        outlineView.setGravity(getGravity());

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters here: the stroke goes down first and the fill is painted over it. Swapping
        // the two would draw the black stroke across the coloured fill.
        outlineView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Gives the outline the same bounds as this view, so its text wraps at the same width.
        outlineView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence text = outlineView.getText();
        // Copies the text only when it differs or is missing. postInvalidate then schedules a
        // redraw so the new outline appears.
        if (text == null || !text.equals(getText())) {
            outlineView.setText(getText());
            this.postInvalidate();
        }
        outlineView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Both views end up sharing the same LayoutParams object.
        outlineView.setLayoutParams(params);
    }
}
