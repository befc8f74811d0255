/*
 * Draws a pill-shaped track of fixed width against the view's right edge, with two gradient dots
 * at leftValue and rightValue percent along it, each labelled with its number. setValues parses
 * both numbers and invalidates. onDraw shifts the canvas so the track ends at the right edge. It
 * then draws the track and calls drawProgress, or, when either value is -1, draws an empty-state
 * string instead. Each constructor repeats the same colour and paint setup, so a change there must
 * be made in all three.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalrotia.tikulib.R;

import dimen.DimenConverter;

public class CapabilityMapCustomPointProgressBar extends View {
    public final String TAG = CapabilityMapCustomPointProgressBar.class.getSimpleName();

    /**
     * Shared by the track, both dots and both labels; drawProgress sets and clears a shader around
     * each dot so the labels come out in a flat colour.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    //进度条的宽度
    public int barHeight = DimenConverter.dpToPx(10.0F);
    //点的半径
    public int dotRadius = DimenConverter.dpToPx(5.0F);
    //进度条的长度
    public int barWidth = DimenConverter.dpToPx(160.0F);
    //点的坐标位置
    public int leftValue =38;
    public int rightValue = 79;

    public RectF barRect;
    /**
     * Filled from paint at labelTextSize in the constructors. The label text offsets use these
     * metrics; the empty-state text uses textPaint's own.
     */
    public Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    //字体的大小
    public int labelTextSize = DimenConverter.spToPx(9.0F);

    /**
     * Rebuilt for each dot on every draw, since its coordinates are that dot's bounding square.
     */
    public LinearGradient gradient;
    public int[] gradientColorsLeft;
    public int[] gradientColorsRight;


    public CapabilityMapCustomPointProgressBar(Context context) {
        super(context);
        gradientColorsLeft = new int[]{getContext().getResources().getColor(R.color.cffaf8b),
                getContext().getResources().getColor(R.color.cff7b52)};
        gradientColorsRight = new int[]{getContext().getResources().getColor(R.color.tikusdk_e56f5c),
                getContext().getResources().getColor(R.color.tikusdk_color_main)};
        paint.setTextSize(labelTextSize);
        paint.getFontMetrics(fontMetrics);
        textPaint.setTextSize(DimenConverter.spToPx(12.0F));
    }

    public CapabilityMapCustomPointProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gradientColorsLeft = new int[]{getContext().getResources().getColor(R.color.cffaf8b),
                getContext().getResources().getColor(R.color.cff7b52)};
        gradientColorsRight = new int[]{getContext().getResources().getColor(R.color.tikusdk_e56f5c),
                getContext().getResources().getColor(R.color.tikusdk_color_main)};
        paint.setTextSize(labelTextSize);
        paint.getFontMetrics(fontMetrics);
        textPaint.setTextSize(DimenConverter.spToPx(12.0F));
    }

    public CapabilityMapCustomPointProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gradientColorsLeft = new int[]{getContext().getResources().getColor(R.color.cffaf8b),
                getContext().getResources().getColor(R.color.cff7b52)};
        gradientColorsRight = new int[]{getContext().getResources().getColor(R.color.tikusdk_e56f5c),
                getContext().getResources().getColor(R.color.tikusdk_color_main)};
        paint.setTextSize(labelTextSize);
        paint.getFontMetrics(fontMetrics);
        textPaint.setTextSize(DimenConverter.spToPx(12.0F));
    }

    public final void drawProgress(Canvas canvas) {
        //绘制一个点表示坐标
        float pointLeft = ((float) barWidth / 100) * leftValue;
        // Only the low end is clamped: a centre at or left of dotRadius (for example value 0 or a
        // negative value) moves to dotRadius so the dot touches the track start; with barWidth 480
        // px, a value of 38 gives 4.8 times 38 = 182.4.
        pointLeft = pointLeft - dotRadius <= 0 ? dotRadius : pointLeft;
        paint.setColor(getContext().getResources().getColor(R.color.cff764c));
        // The gradient runs diagonally across the dot's bounding square, and the shader replaces
        // the colour set just before it except for alpha.
        gradient = new LinearGradient(pointLeft - dotRadius, getHeight()/2 - dotRadius,
                pointLeft+ dotRadius, getHeight()/2 + dotRadius, gradientColorsLeft, null, Shader.TileMode.MIRROR);
        //设置渐变颜色
        paint.setShader(gradient);
        canvas.drawCircle(pointLeft, getHeight() / 2, dotRadius, paint);
        paint.setShader(null);
        paint.setColor(getContext().getResources().getColor(R.color.cff764c));
        // ascent is negative and usually larger than descent, so this value is normally negative
        // and the labels are instead centred on the dots by half their measured width.
        float textHalfHeight = (fontMetrics.ascent + fontMetrics.descent) / 2;
        float pointRight = ((float) barWidth / 100) * rightValue;
        pointRight = pointRight - dotRadius <= 0 ? dotRadius : pointRight;
        //两点之间距离太近，left  right 颜色改变相互盖住
        if (Math.abs(pointLeft - pointRight) < dotRadius * 2) {
            // When the dot centres are less than one diameter apart, the left label moves below
            // the track, with its baseline half the track height plus 3 sp plus the label size
            // below the centre line; the right label always stays above.
            canvas.drawText(String.valueOf(leftValue), pointLeft - paint.measureText(String.valueOf(leftValue)) / 2,
                    getHeight() / 2 + barHeight / 2 + DimenConverter.spToPx(3.0F) + labelTextSize, paint);
        } else {
            canvas.drawText(String.valueOf(leftValue), pointLeft - paint.measureText(String.valueOf(leftValue)) / 2, getHeight() / 2 - barHeight / 2 - DimenConverter.spToPx(3.0F), paint);
        }
        paint.setColor(getContext().getResources().getColor(R.color.tikusdk_color_main));
        gradient = new LinearGradient(pointRight - dotRadius, getHeight()/2 - dotRadius,
                pointRight+ dotRadius, getHeight()/2 + dotRadius, gradientColorsRight, null, Shader.TileMode.MIRROR);
        //设置渐变颜色
        paint.setShader(gradient);
        // The right dot is drawn after the left one, so it covers it where they overlap.
        canvas.drawCircle(pointRight, getHeight() / 2, dotRadius, paint);
        paint.setShader(null);
        paint.setColor(getContext().getResources().getColor(R.color.tikusdk_color_main));
        textHalfHeight = (fontMetrics.ascent + fontMetrics.descent) / 2;

        canvas.drawText(String.valueOf(rightValue), pointRight - paint.measureText(String.valueOf(rightValue)) / 2, getHeight() / 2 - barHeight / 2 - DimenConverter.spToPx(3.0F), paint);

    }

    /**
     * 设置两个点的数值，无法解析时记为 -1
     */
    public void setValues(String left, String right) {

        // Any failure, including null, non-numeric text or a number outside int range, stores -1;
        // an input of "-1" also gives -1 and shows the empty state.
        try {
            leftValue = Integer.parseInt(left);
        } catch (Exception e) {
            leftValue = -1;
        }
        try {
            rightValue = Integer.parseInt(right);
        } catch (Exception e) {
            rightValue = -1;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Moves the origin so the track's right end meets the view's right edge; a view narrower
        // than barWidth gives a negative shift and cuts off the left part of the track.
        canvas.translate(getWidth() - barWidth, 0);
        if (rightValue == -1 || leftValue == -1) {
            textPaint.setColor(getContext().getResources().getColor(R.color.c7d829a));
            textPaint.setTextAlign(Paint.Align.CENTER);
            // ascent is negative, so taking half of ascent plus descent from the centre line puts
            // the baseline where the text is centred vertically.
            float fontTotalHeight = textPaint.ascent() + textPaint.descent();
            float textWidth = textPaint.measureText(getContext().getString(R.string.ability_value_empty_tip));
            // With CENTER alignment at x = textWidth / 2, the text starts at the track's left end.
            canvas.drawText(getContext().getString(R.string.ability_value_empty_tip), textWidth / 2, getHeight() / 2 - fontTotalHeight / 2, textPaint);
        } else {
            paint.setColor(getContext().getResources().getColor(R.color.cf2f2f2));
            barRect = new RectF(0, getHeight() / 2 - barHeight/2, barWidth, getHeight() / 2 - barHeight/2 + barHeight);
            // A corner radius of half the track height rounds each end into a semicircle.
            canvas.drawRoundRect(barRect, barHeight / 2, barHeight / 2, paint);
            drawProgress(canvas);
        }
    }
}
