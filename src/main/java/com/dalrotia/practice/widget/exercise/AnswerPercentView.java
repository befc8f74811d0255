/*
 * Draws a semicircular gauge. It has a background arc over the top half of a circle and a filled,
 * gradient half-oval inset inside it. When the progress fraction is above zero, it adds a colored
 * arc running clockwise from the left end, with a two-ring knob at its tip. The constructor reads
 * stroke widths and arc colors from XML attributes, then builds the paints. onMeasure sets the
 * height to half the width plus 20dp, onSizeChanged derives the center and radius from the width,
 * and setShowProgressPercent stores the fraction and requests a redraw.
 */
package com.dalrotia.practice.widget.exercise;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dalrotia.exercise.R;

public class AnswerPercentView extends View {

    public Paint bgPaint ;

    public Paint usedPaint ;

    public Paint knobInnerPaint;//滑块内圆

    public Paint knobOuterPaint;//滑块外圆

    public Paint gradientPaint;//中间渐变色弧

    /**
     * initPaints overwrites this 20 with 10dp in pixels.
     */
    public int padding = 20;//圆弧外边距

    public int centerX;//圆心x坐标

    public int centerY;//圆心y坐标

    /**
     * initPaints replaces this with 16dp in pixels.
     */
    public int arcInset = 16;//中间渐变色arc的内缩距离

    public float strokeWidth;//背景圆弧宽度

    public float strokeCircleWidth;//滑块圆圈大小

    public int bgArcColor;//背景圆弧颜色

    public int usedArcColor;//已用弧颜色

    public float radius;//半径

    public Context context;

    /**
     * The fraction of the half circle to fill: 1 covers all 180 degrees, and zero or below draws
     * no progress.
     */
    public float progressPercent;

    public AnswerPercentView(Context context) {
        this(context, null);
    }

    public AnswerPercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AnswerPercentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        readAttributes(context, attrs);
        initPaints();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.AnswerPercentView, 0, 0);
        // These defaults are raw pixels, because getDimension returns the fallback unscaled.
        strokeWidth = typedArray.getDimension(R.styleable.AnswerPercentView_strokeWidth, 12);
        strokeCircleWidth = typedArray.getDimension(R.styleable.AnswerPercentView_strokeCircleWidth, 12);
        bgArcColor = typedArray.getColor(R.styleable.AnswerPercentView_bgArcColor, Color.WHITE);
        usedArcColor = typedArray.getColor(R.styleable.AnswerPercentView_usedArcColor, 0xFFFF3D3B);
        typedArray.recycle();
    }

    public final void initPaints() {
        // This needs context, so it must run after the constructor has set that field.
        padding = dpToPx(10);
        arcInset = dpToPx(16);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(bgArcColor);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        usedPaint = new Paint();
        usedPaint.setAntiAlias(true);
        usedPaint.setColor(usedArcColor);
        usedPaint.setStyle(Paint.Style.STROKE);
        usedPaint.setStrokeWidth(strokeWidth);
        usedPaint.setStrokeCap(Paint.Cap.ROUND);


        knobInnerPaint = new Paint();
        knobInnerPaint.setAntiAlias(true);
        knobInnerPaint.setColor(usedArcColor);
        knobInnerPaint.setStyle(Paint.Style.STROKE);
        knobInnerPaint.setStrokeWidth(strokeWidth / 2);
        knobInnerPaint.setStrokeCap(Paint.Cap.ROUND);

        knobOuterPaint = new Paint();
        knobOuterPaint.setAntiAlias(true);
        knobOuterPaint.setColor(Color.WHITE);
        knobOuterPaint.setStyle(Paint.Style.STROKE);
        knobOuterPaint.setStrokeWidth(strokeCircleWidth / 2);
        knobOuterPaint.setStrokeCap(Paint.Cap.ROUND);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setColor(Color.WHITE);
        gradientPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The arc's bounding square is inset by the padding plus half a stroke. For a width of 400
        // at density 2, padding is 20 and stroke is 12, so the radius is 174, left is 26 and right
        // is 374, which leaves 26 on each side.
        float left = padding + strokeWidth / 2;
        float top = padding + strokeWidth / 2;
        float right = left + radius * 2;
        float bottom = top + radius * 2;

        RectF arcRectF = new RectF();
        arcRectF.left = left;
        arcRectF.top = top;
        arcRectF.right = right;
        arcRectF.bottom = bottom;
        // Starting at -180 degrees, the nine o'clock position, and sweeping 180 degrees clockwise
        // draws the upper half.
        canvas.drawArc(arcRectF, -180, 180, false, bgPaint);

        RectF rectF = new RectF();
        rectF.left = left + arcInset;
        rectF.top = top + arcInset;
        rectF.right = right - arcInset;
        // Only the top and sides are inset, so this oval is taller than it is wide. Drawn with
        // FILL and useCenter false, its upper half closes along its chord into a filled half-oval.
        rectF.bottom = bottom;
        // The gradient runs vertically, and CLAMP holds the end color below bottom minus arcInset.
        LinearGradient linearGradient = new LinearGradient(0, top + arcInset, 0, bottom - arcInset,
                Color.parseColor("#88D7FFE9"), Color.parseColor("#FFFFFF"),
                Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
        canvas.drawArc(rectF, -180, 180, false, gradientPaint);
        if (progressPercent > 0) {
            // This truncates to whole degrees: 0.5 gives 90, and 0.333 gives 59.
            int progress = (int) (progressPercent * 180);
            canvas.drawArc(arcRectF, -180, progress, false, usedPaint);
            // With the origin at the center, the point (-r cos a, -r sin a) matches the clockwise
            // sweep: a=0 gives (-r, 0) at the left end, and a=90 gives (0, -r) at the top.
            double angle = Math.toRadians(progress);
            int usedX = (int) (radius * Math.cos(angle));
            int usedY = (int) (radius * Math.sin(angle));
            canvas.save();
            // centerX and centerY both equal width/2. That is exactly the arc's center, because
            // onSizeChanged takes the radius as width/2 minus the padding and half a stroke.
            canvas.translate(centerX, centerY);
            canvas.drawCircle(-usedX, -usedY, strokeCircleWidth / 2, knobOuterPaint);
            canvas.drawCircle(-usedX, -usedY, strokeWidth / 4, knobInnerPaint);
            canvas.restore();
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For example, a width of 400 at density 2 gives a height of 240, which leaves 40 pixels
        // below the arc's center.
        setMeasuredDimension(width, width / 2 + dpToPx(20));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int mWidth = getWidth();
        centerX = mWidth / 2;
        centerY = mWidth / 2;
        // The integer halving of the width happens before the float subtraction. A width of 400
        // with stroke 12 and padding 20 gives 174.
        radius = mWidth / 2 - strokeWidth / 2 - padding;//获取半径的长度
    }

    public void setShowProgressPercent(float percent) {
        this.progressPercent = percent;
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }

    public final int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, so 10dp at density 2.75 gives 27.5 + 0.5, which
        // becomes 28.
        return (int) (dp * density + 0.5f);
    }
}
