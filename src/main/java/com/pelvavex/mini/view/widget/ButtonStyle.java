/*
 * A Button drawn on a GradientDrawable whose fill, stroke and corner come from XML attributes or a
 * preset variant, with the fill swapped between a normal and a pressed color while touched. The
 * three-argument constructor runs readAttributes before applyStyle, which needs the fields it
 * fills. applyStyle then builds the drawable and installs a touch listener that forwards each
 * action to handleTouch. The setters change the fields and, once the drawable exists, push the
 * change into it.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.ColorInt;

import com.pelvavex.mini.R;

public class ButtonStyle extends Button {

    /**
     * Fill, stroke and corner holder shared by applyStyle, handleTouch and the setters; applyStyle
     * replaces it with a new instance, and the setters patch it only when it is non-null.
     */
    public GradientDrawable backgroundDrawable;
    public int normalColor;
    public int pressedColor;
    public ColorStateList strokeColor;
    public float strokeWidth;
    public float currCorner;
    /**
     * Selects a preset pair of fill colors in applyStyle; 0 keeps the colors read from attributes.
     */
    public int variant;
    /**
     * Returned for every touch event; setOnClickListener sets it to false so the touch falls
     * through to the button's own click handling.
     */
    public boolean consumeTouch = true;

    public ButtonStyle(Context context) {
        this(context,null);
    }

    public ButtonStyle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonStyle(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        readAttributes(attrs);
        applyStyle();
    }

    public final void applyStyle() {
        setGravity(Gravity.CENTER);
        backgroundDrawable = new GradientDrawable();
        // Any nonzero variant forces white text, but only 1 to 4 replace the colors; any other
        // value keeps the attribute colors with white text.
        if(variant != 0){
            //由于使用了variant属性，会覆盖xml中单独的颜色设置
            setTextColor(Color.WHITE);
            switch (variant){
                case 1:
                    normalColor = Color.parseColor("#5CB85C");
                    pressedColor = Color.parseColor("#449D44");
                    break;
                case 2:
                    normalColor = Color.parseColor("#5BC0DE");
                    pressedColor = Color.parseColor("#31B0D5");
                    break;
                case 3:
                    normalColor = Color.parseColor("#F0AD4E");
                    pressedColor = Color.parseColor("#EC971F");
                    break;
                case 4:
                    normalColor = Color.parseColor("#D9534F");
                    pressedColor = Color.parseColor("#C9302C");
                    break;
            }
        }
        backgroundDrawable.setColor(normalColor);
        // The width is truncated to whole pixels, so 2.7 becomes 2.
        backgroundDrawable.setStroke((int) strokeWidth, strokeColor);
        backgroundDrawable.setCornerRadius(currCorner);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setBackgroundDrawable(backgroundDrawable);
                return handleTouch(event.getAction());
            }
        });
        this.setBackgroundDrawable(backgroundDrawable);
    }
    public final void readAttributes(AttributeSet attrs){
        // With no attributes every field keeps its Java default: fill and pressed colors 0, which
        // is transparent, stroke width and corner 0, and stroke color null.
        if(attrs != null){
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonStyle);
            normalColor = a.getColor(1, getResources().getColor(R.color.color_theme));
            strokeWidth = a.getDimension(3, 0f);
            strokeColor = ColorStateList.valueOf(a.getColor(4, 0));
            pressedColor = a.getColor(2, Color.WHITE);
            // getDimension returns pixels, and the 4f fallback is used as raw pixels, not dp.
            currCorner = a.getDimension(0, 4f);
            variant = a.getInt(5, 0);
            a.recycle();
        }
    }
    /**
     * Down switches to the pressed fill, up and cancel restore the normal fill, and move and every
     * other action leave it unchanged; the result is consumeTouch whatever the action.
     */
    public boolean handleTouch(int action){
        switch (action){
            case MotionEvent.ACTION_DOWN:
                backgroundDrawable.setColor(pressedColor);
                break;
            case MotionEvent.ACTION_UP:
                backgroundDrawable.setColor(normalColor);
                break;
            case MotionEvent.ACTION_CANCEL:
                backgroundDrawable.setColor(normalColor);
                break;
        }
        // Returning true from an OnTouchListener makes View skip onTouchEvent, so no click would
        // ever be performed.
        return consumeTouch;
    }

    public void setCurrCorner(float currCorner) {
        this.currCorner = currCorner;
        if(backgroundDrawable != null)
            backgroundDrawable.setCornerRadius(currCorner);
    }

    public float getCurrCorner() {
        return currCorner;
    }

    public void setNormalColor(int res) {
        this.normalColor = getResources().getColor(res);
        if(backgroundDrawable != null)
            backgroundDrawable.setColor(normalColor);
    }

    public void setNormalColor(String color){
        this.normalColor = Color.parseColor(color);
        if(backgroundDrawable != null)
            backgroundDrawable.setColor(normalColor);
    }
    public int getNormalColor() {
        return normalColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Pressed colors take effect only on the next ACTION_DOWN, so these setters leave the drawable
     * alone.
     */
    public void setPressedColor(int res) {
        this.pressedColor = getResources().getColor(res);
    }
    public void setPressedColor(String color) {
        this.pressedColor = Color.parseColor(color);
    }
    public int getPressedColor() {
        return pressedColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if(backgroundDrawable != null)
            backgroundDrawable.setStroke((int)strokeWidth,strokeColor);
    }

    public void setStroke_color(@ColorInt int strokeColor) {
        this.strokeColor = ColorStateList.valueOf(strokeColor);
        if(backgroundDrawable != null)
            backgroundDrawable.setStroke((int)strokeWidth, this.strokeColor);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        //防止事件和其他控件冲突，click时不消费touch事件
        consumeTouch = false;
    }
}
