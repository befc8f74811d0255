/*
 * Draws an answer's text with an optional tiled underline beneath it and an optional score label
 * such as "5分" below the underline. Builder holds the defaults: a red underline bitmap, an
 * underline 2 high set 3.5 below the baseline, score text of size 9 in a resource colour, and a
 * margin of 5. build copies these defaults into the span. getSize measures the text and stores the
 * width in a field that draw uses for the underline and for right-aligning the score. draw
 * therefore relies on layout having called getSize first for the same text range.
 */
package com.dalrotia.practice.widget.span;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.dalrotia.exercise.R;

import app.util.ScreenUtil;

/**
 * 包含答案的Span  其实就是用来显示下划线的
 */

public class ScoreSpan extends DynamicDrawableSpan {
    public BitmapDrawable underlineDrawable;
    public int width;
    public boolean showUnderline;
    public boolean showScore;
    public boolean useTextColor;
    public String scoreText;
    public int underlineHeight;
    public float underlineOffset;
    public float textSize;
    public int textColor;
    public int scoreMargin;



    /**
     * The drawable is taken by reference, so spans built from one Builder share a single
     * BitmapDrawable; REPEAT on X tiles the bitmap horizontally across the span width.
     */
    public ScoreSpan(Builder builder) {
        this.useTextColor = Builder.isUseTextColor(builder);
        this.showUnderline = Builder.isShowUnderline(builder);
        this.underlineDrawable = Builder.getUnderlineDrawable(builder);
        this.underlineHeight = Builder.getUnderlineHeight(builder);
        this.underlineOffset = Builder.getUnderlineOffset(builder);
        this.showScore = Builder.isShowScore(builder);
        this.scoreText = Builder.getScoreText(builder);
        this.textSize = Builder.getTextSize(builder);
        this.textColor = Builder.getTextColor(builder);
        this.scoreMargin = Builder.getScoreMargin(builder);
        this.underlineDrawable.setTileModeX(Shader.TileMode.REPEAT);
    }

    @Override
    public Drawable getDrawable() {
        return underlineDrawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        width = (int) paint.measureText(text, start, end);
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.save();
        // A colour set here stays on the paint after restore, since canvas save and restore cover
        // only the canvas state.
        if (useTextColor) {
            paint.setColor(textColor);
        }
        String answer = text.subSequence(start, end).toString();
        canvas.drawText(answer, x, y, paint);
        canvas.restore();
        /**
         * 绘制下划线与分数
         */
        if (showUnderline) {
            canvas.save();
            // The underline starts underlineOffset below the baseline and fills width by
            // underlineHeight, e.g. a 120-wide answer gets a 120 by 2 strip starting 3.5 below the
            // baseline.
            canvas.translate(x, y + underlineOffset);
            underlineDrawable.setBounds(0, 0, width, underlineHeight);
            underlineDrawable.draw(canvas);
            canvas.restore();
        }

        if (showScore) {
            canvas.save();

            Rect bounds = new Rect();
            // textSize goes through ScreenUtil.dpToPx, while underlineOffset, underlineHeight and
            // scoreMargin are used as raw canvas units.
            paint.setTextSize(ScreenUtil.dpToPx(textSize));
            paint.setColor(textColor);
            paint.getTextBounds(scoreText, 0, scoreText.length(), bounds);
            // At the start of a line the score is left-aligned with the answer; elsewhere it is
            // shifted so its right edge meets the span's right edge. Example: width 120, score
            // bounds 20 wide and 12 high, offset 3.5, height 2 and margin 5 give a shift of (100,
            // 22.5) before drawing at x, y.
            if (x == 0) {
                canvas.translate(0, bounds.height()+underlineOffset+underlineHeight+scoreMargin);
            } else {
                canvas.translate(width-bounds.width(),bounds.height()+underlineOffset+underlineHeight+scoreMargin);
            }

            canvas.drawText(this.scoreText, x, y, paint);
            // Reset clears the size and colour set above, along with every other setting on the
            // paint, before the paint is used again.
            paint.reset();
            canvas.restore();
        }
    }


    public static final class Builder {
        public Context context;
        public boolean showUnderline;
        public boolean useTextColor;
        public boolean showScore;
        public float textSize;
        public int textColor;
        public int scoreMargin;
        public String scoreText;
        public int underlineHeight;
        public float underlineOffset;
        public BitmapDrawable underlineDrawable;

        public Builder(Context context) {
            this.context = context;
            useTextColor = false;
            showUnderline = false;
            underlineDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_underline_red));
            underlineHeight = 2;
            underlineOffset = 3.5f;

            showScore = false;
            scoreText = "";
            textSize = 9;
            textColor = context.getResources().getColor(R.color.exercise_cce3b30);
            scoreMargin = 5;
        }

        public static boolean isUseTextColor(Builder builder) {
            return builder.useTextColor;
        }

        public static boolean isShowUnderline(Builder builder) {
            return builder.showUnderline;
        }

        public static BitmapDrawable getUnderlineDrawable(Builder builder) {
            return builder.underlineDrawable;
        }

        public static int getUnderlineHeight(Builder builder) {
            return builder.underlineHeight;
        }

        public static float getUnderlineOffset(Builder builder) {
            return builder.underlineOffset;
        }

        public static boolean isShowScore(Builder builder) {
            return builder.showScore;
        }

        public static String getScoreText(Builder builder) {
            return builder.scoreText;
        }

        public static float getTextSize(Builder builder) {
            return builder.textSize;
        }

        public static int getTextColor(Builder builder) {
            return builder.textColor;
        }

        public static int getScoreMargin(Builder builder) {
            return builder.scoreMargin;
        }




        public ScoreSpan build() {
            return new ScoreSpan(this);
        }

        public Builder setShowUnderline(boolean showUnderline) {
            this.showUnderline = showUnderline;
            return this;
        }



        public Builder setScoreText(String scoreText) {
            // The unit suffix is added only through this setter, so the default empty score text
            // has none. Each call replaces the stored value, so calling it twice with "5" still
            // gives "5分".
            this.scoreText = scoreText + "分";
            return this;
        }

        public Builder setTextColorRes(int resId) {
            this.textColor = context.getResources().getColor(resId);
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setScoreMargin(int scoreMargin) {
            this.scoreMargin = scoreMargin;
            return this;
        }

        public Builder setShowScore(boolean showScore) {
            this.showScore = showScore;
            return this;
        }

        public Builder setUseTextColor(boolean useTextColor) {
            this.useTextColor = useTextColor;
            return this;
        }

        /**
         * Each call decodes a new bitmap and replaces the default one created in the constructor.
         */
        public Builder setUnderlineRes(int resId) {
            this.underlineDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), resId));
            return this;
        }

        public Builder setUnderlineHeight(int underlineHeight) {
            this.underlineHeight = underlineHeight;
            return this;
        }

        public Builder setUnderlineOffset(float underlineOffset) {
            this.underlineOffset = underlineOffset;
            return this;
        }
    }
}
