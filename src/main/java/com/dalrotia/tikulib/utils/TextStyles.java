/*
 * Two small text-styling helpers: one sets strike-through on a TextView's own paint, the other
 * wraps a string with a single foreground-colour span.
 */
package com.dalrotia.tikulib.utils;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextStyles {
    public static TextPaint applyStrikeThrough(TextView view) {
        TextPaint strikePaint = view.getPaint();
        strikePaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        return strikePaint;
    }

    public static SpannableString applyColorSpan(String text, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // start and end are character indices with end exclusive, so applyColorSpan("price 99", 6,
        // 8, c) colours "99". Indices out of range make setSpan throw.
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
