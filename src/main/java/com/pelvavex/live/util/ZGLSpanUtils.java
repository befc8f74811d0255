package com.pelvavex.live.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

/** Builds styled text piece by piece; a style call applies to the piece appended last. */
public class ZGLSpanUtils {
    private final Context mContext;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private int mStart;

    public ZGLSpanUtils(Context context) {
        mContext = context;
    }

    public ZGLSpanUtils append(CharSequence text) {
        mStart = mBuilder.length();
        mBuilder.append(text);
        return this;
    }

    public ZGLSpanUtils appendLine() {
        return append("\n");
    }

    /** A blank of the given width in pixels. */
    public ZGLSpanUtils appendSpace(int width) {
        mStart = mBuilder.length();
        mBuilder.append(" ");
        mBuilder.setSpan(new ReplacementSpan() {
            @Override
            public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
                return width;
            }

            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            }
        }, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public ZGLSpanUtils appendImage(Bitmap bitmap, int align) {
        return appendImageAndPlaceholder(bitmap, align, " ");
    }

    public ZGLSpanUtils appendImage(int resId, int align) {
        mStart = mBuilder.length();
        mBuilder.append(" ");
        mBuilder.setSpan(new ImageSpan(mContext, resId, align), mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** The image stands over the placeholder text, which stays in the text when it is read back. */
    public ZGLSpanUtils appendImageAndPlaceholder(Bitmap bitmap, int align, String placeholder) {
        mStart = mBuilder.length();
        mBuilder.append(placeholder);
        if (bitmap != null) {
            mBuilder.setSpan(new ImageSpan(mContext, bitmap, align), mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public ZGLSpanUtils setForegroundColor(int color) {
        mBuilder.setSpan(new ForegroundColorSpan(color), mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public ZGLSpanUtils setBold() {
        mBuilder.setSpan(new StyleSpan(Typeface.BOLD), mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return mBuilder;
    }
}
