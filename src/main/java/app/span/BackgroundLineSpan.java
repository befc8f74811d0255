/*
 * Draws a line under a character range of text as a line background. The builder sets the range,
 * color, stroke width and vertical offset, and the span builds its Paint once from them. For each
 * laid-out line, drawBackground clips the range to that line, measures the text before it and the
 * text inside it with the line's paint, and draws from the end of the first width to the end of
 * both.
 */
package app.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import com.dalrotia.exercise.R;

public class BackgroundLineSpan implements LineBackgroundSpan {
    public int start;
    public int end;
    public float width;
    public int color;

    public float offset;

    public Paint paint;

    /**
     * Defaults: color from the exercise_cce3b30 resource, width 2 and offset 5 below the baseline.
     */
    public static class Builder {
        private int start;
        private int end;
        private float width;
        private int color;
        private float offset;

        public Builder(Context context, int start, int end) {
            this.color = context.getResources().getColor(R.color.exercise_cce3b30);
            this.width = 2;
            this.offset = 5;
            this.start = start;
            this.end = end;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setStart(int start) {
            this.start = start;
            return this;
        }

        public Builder setEnd(int end) {
            this.end = end;
            return this;
        }

        public Builder setOffset(float offset) {
            this.offset = offset;
            return this;
        }

        public BackgroundLineSpan build() {
            return new BackgroundLineSpan(this);
        }
    }

    private BackgroundLineSpan(Builder builder) {
        this.color = builder.color;
        this.width = builder.width;
        this.offset = builder.offset;
        this.start = builder.start;
        this.end = builder.end;

        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }


    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
        // Lines wholly outside the range draw nothing.
        if (this.end < start || this.start > end) {
            return;
        }
        int paintWidth = 0;
        // When the range starts inside the line, the text from the line start to the range start
        // sets the line's starting x. Example: for a line covering 10–30 and a range of 15–20,
        // characters 10–15 are measured.
        if (this.start > start) {
            String preText = text.subSequence(start,this.start).toString();
            paintWidth = (int) p.measureText(preText);
        }

        String selText =
                text.subSequence(Math.max(start,this.start),Math.min(end,this.end)).toString();
        int selTextWidth = (int) p.measureText(selText);
        // x starts at 0 plus the measured prefix, so left is not added; y sits offset pixels below
        // the baseline.
        c.drawLine(0 + paintWidth, baseline + offset, selTextWidth + paintWidth, baseline + offset, paint);
    }
}
