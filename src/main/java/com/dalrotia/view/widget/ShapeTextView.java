/*
 * TextView whose background is built by ShapeBackgrounds.createBackground from attributes read in
 * the constructor. updateBackground rebuilds that drawable, forces the view clickable and resets
 * gravity to right or centre. The public setters change colour or radius fields and then rebuild.
 * onDraw rewrites padding and translates the canvas before handing over to the normal TextView
 * drawing.
 */
package com.dalrotia.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalrotia.common.R;

import density.DensityUtil;

import nm.ShapeBackgrounds;

/**
 * TextView with a ShapeBackgrounds-built shape background. Its onDraw centres the text together with a
 * compound drawable.
 */
public class ShapeTextView extends AppCompatTextView {

    public int normalColor, pressColor, radius, strokeWidth, strokeColor, startColor, pressStartColor;
    public int shapeType;
    public boolean showPressState = false; //是否切换按下效果
    public boolean translateEnabled = false;
    /**
     * Filled from the same translateState attribute as translateEnabled, so both flags start out
     * equal.
     */
    public boolean alignRight = false;


    public ShapeTextView(Context context) {
        this(context, null);
    }

    //设置平常时候的颜色与圆角
    public void setNormalColorAndRadius(int nColor, int radius) {
        this.normalColor = nColor;
        this.radius = radius;
        updateBackground();
    }

    public void setTextColorAndStroke(int tColor, int nColor, int sColor) {
        setTextColor(tColor);
        this.normalColor = nColor;
        this.strokeColor = sColor;
        updateBackground();
    }

    public void setNormalPressAndStroke(int nColor, int pColor, int sColor) {
        this.normalColor = nColor;
        this.pressColor = pColor;
        this.strokeColor = sColor;
        updateBackground();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each side is handled on its own. When drawables sit on several sides, every matching
        // block runs and their canvas shifts add up.
        Drawable[] drawables = this.getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                float drawablePadding = getCompoundDrawablePadding();
                float drawableWidth = drawableLeft.getIntrinsicWidth();
                // Width of text plus icon plus gap, with the whole text measured as one line.
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Right padding takes all the spare width, so the block packs to the left edge,
                // and the translate then moves it by half the spare width. Example: width 200,
                // text 60, icon 24 and gap 8 give body 92, right padding 108 and a shift of 54.
                // Left padding from XML is replaced by 0.
                this.setPadding(0, getPaddingTop(), (int) (getWidth() - bodyWidth), getPaddingBottom());
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
            Drawable drawableTop = drawables[1];
            if (drawableTop != null) {
                // Line height from the font metrics, where ascent is negative.
                float textHeight = getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;
                float drawablePadding = getCompoundDrawablePadding();
                float drawableHeight = drawableTop.getIntrinsicHeight();
                float bodyHeight = textHeight + drawableHeight + drawablePadding;
                // Same idea vertically: bottom padding takes the spare height and the canvas moves
                // down by half of it. Top padding becomes 0.
                this.setPadding(getPaddingLeft(), 0, getPaddingRight(), (int) (getHeight() - bodyHeight));
                canvas.translate(0, (getHeight() - bodyHeight) / 2);
            }
            Drawable drawableRight = drawables[2];
            if (drawableRight != null) {
                float textWidth = getPaint().measureText(getText().toString());
                float drawablePadding = getCompoundDrawablePadding();
                float drawableWidth = drawableRight.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Uses the same formula as the left case, so the block is again packed left and
                // shifted by half the spare width.
                this.setPadding(0, getPaddingTop(), (int) (getWidth() - bodyWidth), getPaddingBottom());
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
            Drawable drawableBottom = drawables[3];
            if (drawableBottom != null) {
                float textHeight = getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;
                float drawablePadding = getCompoundDrawablePadding();
                float drawableHeight = drawableBottom.getIntrinsicHeight();
                float bodyHeight = textHeight + drawableHeight + drawablePadding;
                this.setPadding(getPaddingLeft(), 0, getPaddingRight(), (int) (getHeight() - bodyHeight));
                canvas.translate(0, (getHeight() - bodyHeight) / 2);
            }
        }
        // Runs after the shifts, so text and drawables are painted in the moved coordinates.
        super.onDraw(canvas);
    }

    //设置获取平常时候的颜色
    public void setNormalColor(int nColor) {
        this.normalColor = nColor;
        updateBackground();
    }

    public void updateBackground() {
        setClickable(true);
        // Transparent mode overwrites normalColor on each rebuild, so the colour setters cannot
        // bring it back while the flag is on.
        if (translateEnabled) {
            normalColor = Color.TRANSPARENT;
        }
        Drawable drawable = ShapeBackgrounds.createBackground(normalColor, pressColor, startColor, pressStartColor, radius, strokeWidth, strokeColor, showPressState, shapeType);
        setBackgroundDrawable(drawable);
        // Gravity is reset on every rebuild, replacing any gravity set in XML or code.
        if (alignRight) {
            setGravity(Gravity.RIGHT);
        } else {
            setGravity(Gravity.CENTER);
        }
    }


    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        try {
            normalColor = typedArray.getColor(R.styleable.ShapeTextView_normalColor, getResources().getColor(R.color.common_c6494fe));
            startColor = typedArray.getColor(R.styleable.ShapeTextView_startColor, getResources().getColor(R.color.common_c6494fe));
            pressStartColor = typedArray.getColor(R.styleable.ShapeTextView_pressStartColor, getResources().getColor(R.color.common_c6494fe));
            pressColor = typedArray.getColor(R.styleable.ShapeTextView_pressColor, getResources().getColor(R.color.common_c6494fe));
            radius = (int) typedArray.getDimension(R.styleable.ShapeTextView_radius, DensityUtil.dpToPx(context, 5.0F));
            shapeType = typedArray.getInt(R.styleable.ShapeTextView_shapeType, 0);
            // Without a stroke the width is 0 and the stroke colour copies the normal colour.
            if (typedArray.getBoolean(R.styleable.ShapeTextView_showStork, false)) {
                strokeWidth = (int) typedArray.getDimension(R.styleable.ShapeTextView_stork, DensityUtil.dpToPx(context, 1.0F));
                strokeColor = typedArray.getColor(R.styleable.ShapeTextView_storkColor, getResources().getColor(R.color.common_c6494fe));
            } else {
                strokeWidth = 0;
                strokeColor = normalColor;
            }
            showPressState = typedArray.getBoolean(R.styleable.ShapeTextView_showPressState, false);
            translateEnabled = typedArray.getBoolean(R.styleable.ShapeTextView_translateState, false);
            alignRight = typedArray.getBoolean(R.styleable.ShapeTextView_translateState, false);
        } catch (Exception e) {
        } finally {
            typedArray.recycle();
        }
        // Applies the attributes once, so the view is styled from its first draw.
        updateBackground();
    }
}
