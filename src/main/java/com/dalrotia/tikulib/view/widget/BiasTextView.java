/*
 * Draws a diagonal coloured band across a square view, with one line of text rotated to lie along
 * it. The three-argument constructor reads the text size, the colours and the band width from XML
 * attributes and puts them into two paints. onMeasure forces the height to equal the width. onDraw
 * fills the band path and then calls drawBiasText. That method gets the position, pivot and angle
 * from computeTextLayout, which first shrinks the text paint through fitTextSize. Text size is
 * refitted from textSize on every draw.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalrotia.tikulib.R;

public class BiasTextView extends AppCompatTextView {
    /**
     * 默认转的角度
     */
    public static final int DEFAULT_ANGLE = 45;

    /**
     * 文字的大小
     */
    public float textSize = 20;

    /**
     * 文字颜色
     */
    public int textColor;

    /**
     * 文字
     */
    public String biasText = "第999次";

    /**
     * 角落的背景颜色
     */
    public int backgroundColor;

    /**
     * 一条角的长度(单位px)
     */
    public float biasLength = 90;

    /**
     * 字体最小值
     */
    public float minTextSize = 5f;
    public Paint bgPaint;
    /**
     * Its colour is copied from textColor only in the constructor, while its size is rewritten by
     * fitTextSize on each draw.
     */
    public TextPaint textPaint;

    public BiasTextView(Context context) {
        this(context, null);
    }

    public BiasTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BiasTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from XML keep the field defaults (20 px text, 90 px band) or fall
        // back to the two library colours.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.BiasTextView);
        textSize = array.getDimension(R.styleable.BiasTextView_biasTextSize, textSize);//文字大小
        textColor = array.getColor(R.styleable.BiasTextView_biasTextColor, getResources().getColor(R.color.tikusdk_color_main));//文字颜色
        backgroundColor = array.getColor(R.styleable.BiasTextView_biasBackgroundColor, getResources().getColor(R.color.tikusdk_red_bg));//背景颜色
        biasLength = array.getDimension(R.styleable.BiasTextView_biasLength, biasLength);//三角形直角边
        array.recycle();

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(backgroundColor);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

    }

    /**
     * Draws only the band and biasText; super.onDraw is not called, so text set through the
     * inherited setText does not appear.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //画背景
        Path path = new Path();
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // The path runs along the diagonal from the top-right corner to the bottom-left one, then
        // back along a parallel edge set in by biasLength on each axis; for a 200 px view with
        // biasLength 90 the inner edge runs from (0,110) to (110,0).
        path.moveTo(viewWidth, 0);
        path.lineTo(0, viewHeight);
        path.lineTo(0, viewHeight - biasLength);
        path.lineTo(viewWidth - biasLength, 0);
        path.close();
        canvas.drawPath(path, bgPaint);

        canvas.save();
        //画文字
        drawBiasText(canvas);
        canvas.restore();

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height takes the measured width, and the pivot in drawBiasText lands on the band's
        // centre line only when width and height match.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());

    }


    public final float[] computeTextLayout(Canvas canvas, int bottomBarWidth, int bottomBarHeight) {

        float[] textLayout = new float[5];
        Rect bottomBarBound = new Rect(0, 0, bottomBarWidth, bottomBarHeight);
        RectF textRectF = new RectF(bottomBarBound);
        // Text is measured after fitting, so the layout uses the same size as the drawText that follows.
        fitTextSize(biasText, getWidth());
        textRectF.right = textPaint.measureText(biasText, 0, biasText.length());
        textRectF.bottom = textPaint.descent() - textPaint.ascent();
        textRectF.left += (bottomBarBound.width() - textRectF.right) / 2.0f;
        textRectF.top += (bottomBarBound.height() - textRectF.bottom) / 2.0f;

        float x = textRectF.left;
        // Text wider than the box would start left of the origin, so x is clamped to 0 and the
        // text overflows to the right instead.
        if (x < 0f) {
            textLayout[0] = 0f;
        } else {
            textLayout[0] = x;
        }
        // Adding minus ascent turns the top of the centred line box into the baseline that
        // drawText needs.
        textLayout[1] = textRectF.top - textPaint.ascent();
        textLayout[2] = bottomBarWidth / 2;
        textLayout[3] = bottomBarHeight / 2;
        textLayout[4] = -DEFAULT_ANGLE;
        return textLayout;
    }

    /**
     * 画文字
     *
     * @param canvas
     */
    public final void drawBiasText(Canvas canvas) {
        // For a 200 px square with biasLength 90 the box is 155 by 155, so the pivot (77, 77) from
        // integer division sits near the line x + y = 155, midway between the band edges, and the
        // -45 degree turn lays the text along the band.
        int middleX = (int) (canvas.getWidth() - biasLength / 2);
        int middleY = (int) (canvas.getHeight() - biasLength / 2);
        float[] layouts = computeTextLayout(canvas, middleX, middleY);

        canvas.rotate(layouts[4], layouts[2], layouts[3]);
        canvas.drawText(biasText, layouts[0], layouts[1], textPaint);
    }

    /**
     * Starts again from textSize on each call and steps down 1 px while the text is wider than
     * width minus horizontal padding; with textSize 20 and minTextSize 5 the smallest size set is
     * 6, because the loop breaks before applying 5. When width is 0 or less the paint keeps its
     * last size.
     */
    public final void fitTextSize(String text, int width) {
        //自动适应大小
        if (width > 0) {
            int availableWidth = width - getPaddingLeft() - getPaddingRight();
            float trySize = textSize;
            textPaint.setTextSize(trySize);
            while ((textPaint.measureText(text) > availableWidth)) {
                trySize -= 1;
                if (trySize <= minTextSize) {
                    break;
                }
                textPaint.setTextSize(trySize);
            }
        }
    }

    public void setBiasText(String biasText) {
        this.biasText = biasText;
        // postInvalidate may be called off the UI thread, and the redraw refits the size for the
        // new text.
        postInvalidate();
    }
}
