/*
 * Draws an image span with its drawable centred on the vertical midpoint of the surrounding text
 * instead of on the baseline. Only draw is overridden, so the span's size and the drawable's
 * bounds still come from ImageSpan.
 */
package app.study;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 居中 Span
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(@NonNull Drawable d) {
        super(d);
    }

    public CenteredImageSpan(@NonNull Bitmap b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        var drawable = getDrawable();
        var fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so (descent + y + y + ascent) / 2 is the
        // midpoint of the text; half the drawable's bottom is then subtracted. For example, y =
        // 100, ascent = -30 and descent = 10 give 90, and a drawable with bottom 40 is drawn from
        // 70.
        int translateY = (fm.descent + y + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // The translation is wrapped in save and restore so that it does not shift anything drawn
        // on this canvas afterwards.
        canvas.save();
        canvas.translate(x, translateY);
        drawable.draw(canvas);
        canvas.restore();
    }

}
