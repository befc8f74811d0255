/*
 * Draws a two-part horizontal bar between two numeric labels: the left label and a head segment
 * stand for progressValue, and the right label and a tail segment for totalValue, each segment
 * sized by its share of their sum. setValues parses both numbers and requests a redraw, setUnit
 * supplies the suffix for each label, and the constructor reads sizes from XML attributes. onDraw
 * lays out from the right edge: marginRight, a label slot as wide as sampleText, textMargin, the
 * tail, a slanted grey divider, the head, textMargin and the left label. One Paint and one Path
 * are reused for every piece, so the shader, colour and text size are reset between pieces.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalrotia.tikulib.R;

import dimen.DimenConverter;

/**
 * 专注度数据报告：多线段动态矩形进度条
 * 需要传入的参数：本周在线时间，本周在专注时间，单位
 */
public class DiligentDataCustomLineProgressBar extends View {

    public final String author = "jdoe";

    /**
     * Shared by both labels and all bar shapes; onDraw changes its text size, shader and colour
     * several times.
     */
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 线段高度
    public float lineHeight = DimenConverter.dpToPx(6);
    // 线段之间的间隔
    public float textMargin = DimenConverter.dpToPx(10);
    // 和最右侧间隔
    public float marginRight = DimenConverter.dpToPx(15);
    /**
     * Segment lengths in pixels, recomputed on every onDraw, so they hold values only after a
     * draw.
     */
    public float positiveWidth;
    public float negativeWidth;
    // 本周在线时间
    public int progressValue = 38;
    // 本周在专注时间
    public int totalValue = 79;
    /**
     * Filled by getFontMetrics on each draw and used to centre the labels vertically.
     */
    public Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    // 文字大小
    public float textSize = DimenConverter.spToPx(13);

    /**
     * 进度条颜色
     */
    public int[] headColors = new int[]{
            getContext().getResources().getColor(R.color.tikusdk_e56f5c),
            getContext().getResources().getColor(R.color.tikusdk_color_main)
    };
    /**
     * Field initialisers run after the View constructor has stored the context, so getContext()
     * works here; the head colours tint the progress segment, and these tint the total segment.
     */
    public int[] tailColors = new int[]{
            getContext().getResources().getColor(R.color.cff7b52),
            getContext().getResources().getColor(R.color.cffaf8b)
    };

    public Path path = new Path();
    /**
     * Width budget for each label: both label slots are as wide as this text measured at textSize,
     * and fitTextSize shrinks a label until it fits in that width.
     */
    public final String sampleText = "99999题";
    /**
     * Suffix for both labels; when it equals the hour character, values below 1 are written as
     * "<1" followed by the unit.
     */
    public String unit;
    /**
     * Bounds of the circle whose half forms each rounded cap.
     */
    public RectF rect = new RectF();
    public LinearGradient gradient;

    public DiligentDataCustomLineProgressBar(Context context) {
        this(context, null);
    }

    public DiligentDataCustomLineProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiligentDataCustomLineProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Each dimension falls back to the field's current value when the attribute is absent; recycle
     * must come after the reads.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.DiligentDataCustomLineProgressBar);
        textSize = t.getDimension(R.styleable.DiligentDataCustomLineProgressBar_textSize, textSize);
        textMargin = t.getDimension(R.styleable.DiligentDataCustomLineProgressBar_textMargin, textMargin);
        lineHeight = t.getDimension(R.styleable.DiligentDataCustomLineProgressBar_progress_height, lineHeight) ;
        marginRight = t.getDimension(R.styleable.DiligentDataCustomLineProgressBar_margin_right, marginRight) ;
        t.recycle();
    }

    /**
     * Starts at textSize and lowers the paint size one pixel at a time until text is no wider than
     * sampleText measured at the original size. The reduced size stays on textPaint, so callers
     * restore textSize afterwards.
     */
    public final void fitTextSize(String text) {
        float tempSize = textSize;
        textPaint.setTextSize(tempSize);
        float width = textPaint.measureText(sampleText);
        while (width < textPaint.measureText(text)) {
            tempSize -= 1f;
            textPaint.setTextSize(tempSize);
        }
    }

    /**
     * Any string Integer.parseInt rejects, including null, becomes 0. postInvalidate queues the
     * redraw on the UI thread, so this can be called from another thread.
     */
    public void setValues(String progressValueStr, String totalValueStr) {
        try {
            this.progressValue = Integer.parseInt(progressValueStr);
        } catch (Exception e) {
            this.progressValue = 0;
        }
        try {
            this.totalValue = Integer.parseInt(totalValueStr);
        } catch (Exception e) {
            this.totalValue = 0;
        }
        this.postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        textPaint.setTextSize(textSize);
        textPaint.getFontMetrics(fontMetrics);
        path.reset();
        // ascent is negative, so y is the offset from the baseline to the text's vertical middle;
        // a baseline of getHeight()/2 - y centres the labels.
        float y = (fontMetrics.descent + fontMetrics.ascent) / 2;
        int progressValue = this.progressValue;
        int totalValue = this.totalValue;
        String progress = progressValue + unit;
        String total = totalValue + unit;
        if ("时".equals(unit)) {
            if (this.progressValue < 1) {
                progress = "<1" + unit;
            }
            if (this.totalValue < 1) {
                total = "<1" + unit;
            }
        }

        // When both are zero only the local copies become 1, giving two equal halves and avoiding
        // 0/0, while the labels still show the zero values. Example: 38 and 79 give a sum of 117,
        // so the head gets about 32.5% and the tail 67.5% of width_.
        if (this.progressValue == 0 && this.totalValue == 0) {
            progressValue = 1;
            totalValue = 1;
        }
        float sum = progressValue + totalValue;
        float proportionP = progressValue / sum;
        float proportionT = totalValue / sum;
        // Bar length left after marginRight, two textMargins, two sampleText slots, and lineHeight
        // for the two half-disc caps that stick out past the ends.
        float width_ = getWidth() - marginRight - 2 * textMargin - 2 * textPaint.measureText(sampleText) - lineHeight;
        // Top of the bar, placed so the bar is centred vertically.
        float heightBet = getHeight() / 2f - (lineHeight / 2f);
        positiveWidth = width_ * proportionP;
        negativeWidth = width_ * proportionT;
        // Measured before fitTextSize can shrink the paint, so the left label's position uses the
        // full-size slot width.
        float sampleWidth = textPaint.measureText(sampleText);
        fitTextSize(progress);
        textPaint.setShader(null);
        textPaint.setColor(getContext().getResources().getColor(R.color.tikusdk_color_main));
        // Right-aligns the left label so it ends textMargin to the left of the head's left end.
        canvas.drawText(progress,
                getWidth() - marginRight - sampleWidth - negativeWidth - textMargin - 10f - positiveWidth - textMargin - textPaint.measureText(progress),
                getHeight() / 2 - y,
                textPaint);
        // Restored so the later measureText(sampleText) calls match the width used for the layout.
        textPaint.setTextSize(textSize);
        if (progressValue != 0) {
            gradient = new LinearGradient(
                    // 起点
                    getWidth() - marginRight - textPaint.measureText(sampleText) - negativeWidth - textMargin - 10f - positiveWidth,
                    heightBet,
                    // 终点
                    getWidth() - marginRight - textPaint.measureText(sampleText) - negativeWidth - textMargin - 10f,
                    heightBet + lineHeight,
                    headColors,
                    null,
                    Shader.TileMode.MIRROR
            );
            textPaint.setShader(gradient);
            // Head outline: when a tail follows, the top edge ends 10 pixels before the bottom
            // edge, giving a slanted right edge that meets the grey divider; with no tail, both
            // corners sit at the bar's right end.
            path.moveTo(getWidth()
                    - marginRight
                    - textPaint.measureText(sampleText)
                    - negativeWidth
                    - textMargin
                    - 10f
                    - positiveWidth,
                    heightBet);
            path.lineTo(getWidth()
                    - marginRight
                    - textPaint.measureText(sampleText)
                    - negativeWidth
                    - textMargin
                    - (totalValue == 0 ? 0 : 10),
                    heightBet);

            path.lineTo(getWidth()
                    - marginRight
                    - textPaint.measureText(sampleText)
                    - negativeWidth
                    - textMargin
                    ,
                    heightBet + lineHeight);

            path.lineTo(getWidth()
                    - marginRight
                    - textPaint.measureText(sampleText)
                    - negativeWidth
                    - textMargin
                    - 10f
                    - positiveWidth,
                    heightBet + lineHeight);

            rect.set(getWidth()
                            - marginRight
                            - textPaint.measureText(sampleText)
                            - negativeWidth
                            - textMargin
                            - 10f
                            - positiveWidth
                            - (lineHeight / 2f),
                    heightBet,
                    getWidth()
                            - marginRight
                            - textPaint.measureText(sampleText)
                            - negativeWidth
                            - textMargin
                            - 10f
                            - positiveWidth
                            + (lineHeight / 2f)
                    ,
                    heightBet + lineHeight
            );
            // addArc adds a separate contour: the half circle from 90 to 270 degrees, centred on
            // the head's left end, which fills as the rounded left cap.
            path.addArc(rect, 90, 180);
            // With no tail, negativeWidth is 0, so the head reaches the bar's right end and gets
            // the right cap as well.
            if (totalValue == 0) {
                rect.set(getWidth()
                                - marginRight
                                - textPaint.measureText(sampleText)
                                - textMargin
                                - (lineHeight / 2f),
                        heightBet,
                        getWidth()
                                - marginRight
                                - textPaint.measureText(sampleText)
                                - textMargin
                                + (lineHeight / 2f)
                        ,
                        heightBet + lineHeight
                );
                path.addArc(rect, -90, 180);
            }
            path.close();
            canvas.drawPath(path, textPaint);
        }

        // Grey strip between the segments, 10 pixels wide: its top runs from E-10 to E and its
        // bottom from E to E+10, where E is the tail's left end. It is drawn only when both
        // segments exist.
        if (progressValue != 0 && totalValue != 0) {
            path.reset();
            textPaint.setShader(null);
            textPaint.setColor(getContext().getResources().getColor(R.color.cf2f2f2));
            path.moveTo(getWidth()
                    - marginRight
                    - textPaint.measureText(sampleText)
                    - negativeWidth
                    - textMargin
                    - 10f,
                    heightBet);

            path.lineTo(getWidth()
                    - marginRight
                    - textPaint.measureText(sampleText)
                    - negativeWidth
                    - textMargin
                    ,
                    heightBet);


            path.lineTo(getWidth()
                    - marginRight
                    - textPaint.measureText(sampleText)
                    - negativeWidth
                    - textMargin
                    + 10f,
                    heightBet + lineHeight);


            path.lineTo(getWidth()
                    - marginRight
                    - textPaint.measureText(sampleText)
                    - negativeWidth
                    - textMargin
                    ,
                    heightBet + lineHeight);
            path.close();
            canvas.drawPath(path, textPaint);
        }

        path.reset();
        if (totalValue != 0) {
            gradient = new LinearGradient(
                    // 起点
                    getWidth() - marginRight - textPaint.measureText(sampleText) - negativeWidth - textMargin,
                    heightBet,
                    // 终点
                    getWidth() - marginRight - textPaint.measureText(sampleText) - textMargin,
                    getHeight() / 2 + lineHeight / 2f,
                    tailColors,
                    null,
                    Shader.TileMode.MIRROR
            );
            textPaint.setShader(gradient);
            // Tail outline: starts at E, or 10 pixels further left with its own rounded left cap
            // when there is no head, runs to the bar's right end, and comes back along the bottom
            // to E+10, so its left edge slants parallel to the divider.
            path.moveTo(getWidth()
                    - marginRight
                    - textPaint.measureText(sampleText)
                    - negativeWidth
                    - textMargin
                    - (progressValue == 0 ? 10 : 0)
                    ,
                    heightBet);
            if (progressValue == 0) {
                rect.set(getWidth()
                                - marginRight
                                - textPaint.measureText(sampleText)
                                - negativeWidth
                                - textMargin
                                - 10f
                                - (lineHeight / 2f),
                        heightBet,
                        getWidth()
                                - marginRight
                                - textPaint.measureText(sampleText)
                                - negativeWidth
                                - textMargin
                                - 10f
                                + (lineHeight / 2f)
                        , heightBet + lineHeight);
                path.addArc(rect, 90, 180);
            }
            path.lineTo(getWidth()
                    - marginRight
                    - textPaint.measureText(sampleText)
                    - textMargin,
                    heightBet);
            path.lineTo(getWidth()
                    - marginRight
                    - textPaint.measureText(sampleText)
                    - textMargin,
                    heightBet + lineHeight);

            path.lineTo(getWidth()
                    - marginRight - textPaint.measureText(sampleText)
                    - negativeWidth
                    - textMargin
                    + (progressValue == 0 ? -10 : 10),
                    heightBet + lineHeight);

            rect.set(getWidth()
                            - marginRight
                            - textPaint.measureText(sampleText)
                            - textMargin
                            - (lineHeight / 2f),
                    heightBet,
                    getWidth()
                            - marginRight
                            - textPaint.measureText(sampleText)
                            - textMargin
                            + (lineHeight / 2f)
                    , heightBet + lineHeight);
            // Right cap: the half circle from -90 sweeping 180 degrees through the right side.
            path.addArc(rect, -90, 180);
            path.close();
            canvas.drawPath(path, textPaint);
        }
        // The gradient is cleared so the label is drawn in a solid colour; after fitTextSize it is
        // right-aligned inside the right-hand slot.
        textPaint.setShader(null);
        textPaint.setColor(getContext().getResources().getColor(R.color.cff764c));
        fitTextSize(total);
        canvas.drawText(total,
                getWidth() - marginRight - textPaint.measureText(total),
                getHeight() / 2 - y, textPaint);
        textPaint.setTextSize(textSize);
    }

    /**
     * Does not invalidate; the new suffix appears on the next draw.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

}
