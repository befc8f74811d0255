/*
 * An ImageSpan that reserves extra horizontal space around its image and draws it vertically
 * centred on the text line. getSize widens the measured width by both margins, so the layout
 * leaves room for them. draw shifts the image right by the left margin and centres it between the
 * font's ascent and descent lines. getCachedDrawable holds the drawable through a weak reference
 * and fetches it again from getDrawable once that reference is cleared.
 */
package app.map2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * 带左右边距、垂直居中绘制的图片 Span
 ***/
public class PaddedImageSpan extends ImageSpan {
    /**
     * These margins are in the same pixel units as the span width. Both are reserved by getSize,
     * but draw offsets the image only by marginLeft, so marginRight stays as trailing space.
     */
    public final int marginLeft;
    public final int marginRight;
    @Nullable
    public WeakReference<Drawable> drawableRef;

    public PaddedImageSpan(Drawable drawable) {
        this(drawable, 0, 0); // 默认没有边距
    }

    public PaddedImageSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // 增加左右边距到 drawable 的宽度上
        return super.getSize(paint, text, start, end, fm) + marginLeft + marginRight;
    }

    /**
     * Calls getDrawable on the first use and again whenever the garbage collector has cleared the
     * reference, then caches the result in a new weak reference.
     */
    public final Drawable getCachedDrawable() {
        @Nullable Drawable d = drawableRef != null ? drawableRef.get() : null;
        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<>(d);
        }
        return d;
    }

    /**
     * Example: with baseline y=100, ascent -30, descent 8 and a drawable whose bounds bottom is
     * 40, the line centre is (108+70)/2=89 and transY is 89-20=69. The image therefore spans 69 to
     * 109, centred on 89. Integer division drops half-pixels.
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 1. 获取绘制图片
        Drawable drawable = getDrawable();
        // 2. 获取文本的字体测量信息
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 3. 计算绘制的起始位置 xPos，加上左边距 marginLeft
        float xPos = x + marginLeft;
        // 4. 计算绘制的垂直位置 transY，使图片相对文本居中
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // 5. 保存画布状态
        canvas.save();
        // 6. 将画布平移到计算出来的位置 (xPos, transY)
        canvas.translate(xPos, transY);
        // 7. 绘制图片
        drawable.draw(canvas);
        // 8. 恢复画布状态到 canvas.save() 之前的状态
        canvas.restore();
    }
}
