/*
 * Inline annotation marker: an image span that draws an icon vertically centred on its text line
 * and carries three strings (text, note, extra) for whatever code handles it. Builder supplies
 * defaults (empty strings, the default icon, offsetY -10), and build passes its drawable and
 * values to the constructor. Each draw stores the icon's last drawn position in x and y, so code
 * holding the span can find where it appeared.
 */
package com.dalrotia.practice.widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.dalrotia.exercise.R;

/**
 * 批注
 */

public class PiZhuSpan extends ImageSpan {
    public int offsetY;
    public float x;
    public float y;
    public String text;
    public String note;
    public String extra;

    /**
     * Bounds are set to the drawable's own size here because the image span sizes itself from the
     * drawable's bounds; this also covers drawables chosen through setDrawableRes.
     */
    public PiZhuSpan(Drawable b, Builder builder) {
        super(b);
        //指定Span边界，默认为原图像大小
        b.setBounds(0, 0, b.getIntrinsicWidth(), b.getIntrinsicHeight());
        this.text = Builder.getText(builder);
        this.note = Builder.getNote(builder);
        this.extra = Builder.getExtra(builder);
        this.offsetY = Builder.getOffsetY(builder);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centres the icon on the middle of the line's ascent-to-descent range. Example: baseline
        // y 100, ascent -30, descent 8 gives (108 + 70) / 2 = 89; a 20-pixel-high icon moves up 10
        // to 79, and the default offsetY of -10 puts it at 69.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

        this.x = x;
        this.y = transY + offsetY;
        // Save and restore keep the translation from carrying over to later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(this.x, this.y);
        drawable.draw(canvas);
        canvas.restore();
    }


    /**
     * 构建器
     */
    public static final class Builder {
        public Context context;
        public String text;
        public String note;
        public String extra;
        public Drawable drawable;
        public int offsetY;


        public Builder(Context context) {
            this.context = context;
            text = "";
            note = "";
            extra = "";
            drawable = context.getResources().getDrawable(R.mipmap.ic_pizhu);
            offsetY = -10;
        }

        public static String getText(Builder builder) {
            return builder.text;
        }

        public static String getNote(Builder builder) {
            return builder.note;
        }

        public static String getExtra(Builder builder) {
            return builder.extra;
        }

        public static int getOffsetY(Builder builder) {
            return builder.offsetY;
        }

        public PiZhuSpan build() {
            return new PiZhuSpan(drawable, this);
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setDrawableRes(int resId) {
            drawable = context.getResources().getDrawable(resId);
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }
    }
}
