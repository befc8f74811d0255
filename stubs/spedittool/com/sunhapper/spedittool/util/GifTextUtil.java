// Stand-in for SpEditTool (com.sunhapper.spedittool): util.GifTextUtil. Sets the text and registers the
// TextView with each refreshable drawable in it, so animated images redraw the view.
package com.sunhapper.spedittool.util;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.sunhapper.spedittool.drawable.RefreshableDrawable;

public class GifTextUtil {
    public static void setTextWithReuseDrawable(final TextView textView, CharSequence text, boolean editable) {
        textView.setText(text, editable ? TextView.BufferType.EDITABLE : TextView.BufferType.SPANNABLE);
        if (!(text instanceof Spanned)) return;
        Drawable.Callback callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                textView.invalidate();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                textView.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                textView.removeCallbacks(what);
            }
        };
        for (ImageSpan span : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
            Drawable drawable = span.getDrawable();
            if (drawable instanceof RefreshableDrawable && ((RefreshableDrawable) drawable).canRefresh()) {
                ((RefreshableDrawable) drawable).addCallback(callback);
            }
        }
    }
}
