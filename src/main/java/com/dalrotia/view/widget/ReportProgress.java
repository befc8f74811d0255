/*
 * Horizontal bar that shows an integer percentage. It draws a rounded background in
 * innerNormalColor, a left-to-right gradient fill whose width follows progress, and the number
 * near the fill's right end. The constructor reads colours and sizes from XML attributes, and
 * initPaints turns them into one Paint and two drawables. onMeasure caches the measured size in
 * width and height, which onDraw uses for all bounds. setProgress stores a new value and
 * invalidates, so the bar redraws on the next frame.
 */
package com.dalrotia.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.common.R;

import density.DensityUtil;

public class ReportProgress extends View {
    public int progress;
    public GradientDrawable progressDrawable;
    public PaintDrawable backgroundDrawable;
    public Paint textPaint;
    public int width;
    public int height;
    public int innerNormalColor, outerStartColor, outerEndColor, progressTextColor, cornerRadius, progressTextSize, progressTextPadding;
    public Rect fullBounds, progressBounds, textBounds;

    public ReportProgress(@NonNull Context context) {
        this(context, null);
    }

    public ReportProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportProgress(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportProgress);
        // If any read throws, the fields not yet read stay at 0 and construction carries on. The
        // array is recycled either way.
        try {
            innerNormalColor = typedArray.getColor(R.styleable.ReportProgress_innerNormalColor, getResources().getColor(R.color.common_cededed));
            outerStartColor = typedArray.getColor(R.styleable.ReportProgress_outerStartColor, getResources().getColor(R.color.common_c9ac5ff));
            outerEndColor = typedArray.getColor(R.styleable.ReportProgress_outerEndColor, getResources().getColor(R.color.common_c6494fe));
            cornerRadius = (int) typedArray.getDimension(R.styleable.ReportProgress_borderRadius, DensityUtil.dpToPx(context, 5.0F));
            progressTextSize = (int) typedArray.getDimension(R.styleable.ReportProgress_progressTextSize, DensityUtil.dpToPx(context, 9.0F));
            progressTextColor = typedArray.getColor(R.styleable.ReportProgress_progressTextColor, Color.WHITE);
            progressTextPadding = (int) typedArray.getDimension(R.styleable.ReportProgress_progressTextPadding, DensityUtil.dpToPx(context, 5.0F));
        } catch (Exception e) {
        } finally {
            typedArray.recycle();
        }
        // Must come after the attribute reads, because the paint and drawables copy those values.
        initPaints();

    }

    public final void initPaints() {
        textPaint = new Paint();
        textPaint.setTextSize(progressTextSize);
        textPaint.setColor(progressTextColor);
        textPaint.setStyle(Paint.Style.FILL);
        fullBounds = new Rect();
        progressBounds = new Rect();
        textBounds = new Rect();

        backgroundDrawable = new PaintDrawable(innerNormalColor);
        backgroundDrawable.setCornerRadius(cornerRadius);

        progressDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{outerStartColor, outerEndColor});
        progressDrawable.setCornerRadius(cornerRadius);
        progressDrawable.setShape(GradientDrawable.RECTANGLE);
        progressDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

    }

    public final int resolveWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Only an exact spec yields a size. AT_MOST and UNSPECIFIED fall through to 0.
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:

            case MeasureSpec.UNSPECIFIED:

            default:
                return 0;
        }
    }

    public final int resolveHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:

            case MeasureSpec.UNSPECIFIED:

            default:
                return 0;
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // width and height come from onMeasure, so the bar fills the last measured size.
        fullBounds.set(0, 0, width, height);
        backgroundDrawable.setBounds(fullBounds);
        backgroundDrawable.draw(canvas);

        String label = String.valueOf(progress);
        textPaint.getTextBounds(label, 0, label.length(), textBounds);
        float x = 0;
        float y = 0;
        // At zero there is no fill, so the label sits at the left padding in a dark colour instead
        // of the colour used over the gradient.
        if (progress == 0) {
            x = progressTextPadding;
            y = (height + textBounds.height()) / 2;
            textPaint.setColor(getResources().getColor(R.color.common_2a2e3d));
        } else {
            // Restored on every non-zero draw because the zero branch changes the paint colour.
            textPaint.setColor(progressTextColor);
            int progressWidth = 0;
            // Values under 6 still get a 6% fill so the label has room. For example, width 200 and
            // progress 3 give 12 px, and progress 50 gives 100 px. Values above 100 are not
            // clamped and give a fill wider than the view.
            progressWidth = progress < 6 ? width * 6 / 100 : progress * width / 100;
            progressBounds.set(0, 0, progressWidth, height);
            progressDrawable.setBounds(progressBounds);
            progressDrawable.draw(canvas);
            // Right-aligns the label inside the fill. When that would start at or left of zero,
            // the label moves to half the padding, using integer division so 5 becomes 2.
            x = progressWidth - textBounds.width() - progressTextPadding;
            if (x <= 0) {
                x = progressTextPadding / 2;
            }
            // Integer division of the view height plus the text height gives a baseline that
            // roughly centres the digits vertically.
            y = (height + textBounds.height()) / 2;
        }
        canvas.drawText(label, x, y, textPaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached here for onDraw. With wrap_content, the default measurement takes all the space
        // the parent offers.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        setMeasuredDimension(width, height);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgress(double progress) {
        // The cast truncates, so 49.9 becomes 49.
        this.progress = (int) progress;
        invalidate();
    }
}
