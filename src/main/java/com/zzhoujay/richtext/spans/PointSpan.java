/*
 * Replaces a run of text with the same text plus a filled circle drawn centred beneath it. A
 * nested Builder gathers the radius, colour and top margin, resolving the colour resource through
 * its Context, and build passes those values into the private constructor. The span depends on
 * call order: getSize measures the text and stores its width, and draw later reads that stored
 * width to centre the dot. The dp and px helpers reach the display density through the Builder's
 * Context, so the builder stays referenced for the span's whole lifetime.
 */
package com.zzhoujay.richtext.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.zzhoujay.richtext.R;

/**
 * 在文字下方绘制小圆点的 span
 */
public class PointSpan extends DynamicDrawableSpan {

    public Builder builder;
    private int textWidth;


    /**
     * Radius and top margin are used in draw as raw pixels, with no dp conversion; the Builder
     * defaults are 3 and 5.
     */
    private int pointRadius;
    /**
     * 小圆点字体大小
     */
    private float point_fontsize_dp;
    /**
     * 小圆点字体颜色
     */
    private int point_fontcolor;

    private int pointMarginTop;

    /**
     * The text is drawn first with the caller's paint; the dot is then drawn with that same paint
     * after its colour and style have been changed.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) { //小圆点text

        canvas.save();

        CharSequence textstring = text.subSequence(start, end);

        String str = textstring.toString();

        canvas.drawText(str, x, y, paint);

        canvas.restore();
        canvas.save();
        paint.setColor(point_fontcolor);
        paint.setAntiAlias(false);
        paint.setStrokeWidth(pointRadius);
        paint.setStyle(Paint.Style.FILL);

        int width = textWidth;

        // With a measured width of 40, radius 3 and margin 5, the circle centre lands at (x + 20,
        // y + 8), eight pixels below the baseline at the middle of the text.
        canvas.translate(width / 2, pointRadius + pointMarginTop);
        canvas.drawCircle(x,y, pointRadius, paint);
        // reset clears the colour and style set above along with every other setting of the paint,
        // including its text size.
        paint.reset();
        canvas.restore();
    }

    /**
     * Returns null; the overridden draw and getSize never call this method.
     */
    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        // Stores the measured width for draw to use, so the dot is centred only after a
        // measurement has run for this span.
        textWidth = (int) paint.measureText(text, start, end);
        return textWidth;
    }

    private PointSpan(Builder b) {
        builder = b;

        pointRadius = b.pointRadius;
        point_fontsize_dp = b.point_fontsize_dp;
        point_fontcolor = b.point_fontcolor;
        pointMarginTop = b.pointMarginTop;

    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(float dpValue) {
        // Rounds half up for positive values: 9dp at density 2.0 gives 18.0 + 0.5, which truncates
        // to 18.
        final float scale = builder.context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }



    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public int px2dip(float pxValue) {
        // 15px at density 2.0 gives 7.5 + 0.5 = 8.0, so 8.
        final float scale = builder.context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static final class Builder {
        public Context context;
        private int pointRadius;
        //小圆点字体大小
        private float point_fontsize_dp;
        //小圆点字体颜色
        private int point_fontcolor;
        //小圆点距离顶部
        private int pointMarginTop;

        /**
         * Calls getResources on the context immediately, so the context must not be null; the
         * default colour comes from the library's own colour resource.
         */
        public Builder(Context context) {
            this.context = context;
            pointRadius = 3;
            point_fontsize_dp = 9.0F;
            point_fontcolor = context.getResources().getColor(R.color.black_c2a2e3d);
            pointMarginTop = 5;
        }

        /**
         * 完成配置并创建 PointSpan
         *
         * @return PointSpan
         */
        public PointSpan build() {
            return new PointSpan(this);
        }

        /**
         * @param pointfontcolor 小圆点字体颜色的资源 id
         */
        public Builder pointFontColor(int pointfontcolor) {
            // Takes a resource id, not a colour value, and resolves it right away through the
            // builder's Context.
            this.point_fontcolor = context.getResources().getColor(pointfontcolor);
            return this;
        }

        /**
         * @param textSize 小圆点字体大小
         */
        public Builder pointFontSize(float textSize) {
            this.point_fontsize_dp = textSize;
            return this;
        }

        /**
         * @param pointMarginTop 小圆点距离顶部
         */
        public Builder pointMarginTop(int pointMarginTop) {
            this.pointMarginTop = pointMarginTop;
            return this;
        }

        /**
         * @param pointRadius 小圆点半径
         */
        public Builder pointRadius(int pointRadius) {
            this.pointRadius = pointRadius;
            return this;
        }

    }
}
