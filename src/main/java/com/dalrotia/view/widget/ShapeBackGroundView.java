/*
 * LinearLayout whose background comes from ShapeBackgrounds.createBackground. It is fed with the
 * colours, radius, stroke, press flag and shape type that the constructor reads from XML
 * attributes. updateBackground rebuilds the drawable from the current fields, makes the view
 * clickable and applies the stored gravity. The colour setters change fields and then call it.
 * setShapeGravity only stores the value, which takes effect at the next rebuild.
 */
package com.dalrotia.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dalrotia.common.R;

import app.util.Logger;

import density.DensityUtil;

import nm.ShapeBackgrounds;

/**
 * @description: 定制背景的LinearLayout
 */
public class ShapeBackGroundView extends LinearLayout {

    public int normalColor, pressColor, radius, strokeWidth, strokeColor, startColor, pressStartColor;

    public int backType;
    public boolean showPressState = false; //是否切换按下效果
    public boolean translateEnabled = false;
    public int gravity = Gravity.CENTER;

    public ShapeBackGroundView(Context context) {
        this(context, null);
    }

    public void updateBackground() {
        // A clickable view receives the pressed state, which a press-aware background needs in
        // order to react.
        setClickable(true);
        // Transparent mode overrides normalColor on every rebuild, so setNormalColor has no
        // visible effect while it is on.
        if (translateEnabled) {
            normalColor = Color.TRANSPARENT;
        }
        setBackground(ShapeBackgrounds.createBackground(normalColor, pressColor, startColor, pressStartColor, radius, strokeWidth, strokeColor, showPressState, backType));
        setGravity(gravity);
    }

    public void setColors(int nColor, int strokeColor) {
        this.normalColor = nColor;
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public void setNormalColor(int nColor) {
        this.normalColor = nColor;
        updateBackground();
    }

    public ShapeBackGroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeBackGroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeBackGroundView);
        try {
            normalColor = typedArray.getColor(R.styleable.ShapeBackGroundView_shapeNormalColor, getResources().getColor(R.color.common_c6494fe));
            pressColor = typedArray.getColor(R.styleable.ShapeBackGroundView_shapePressColor, getResources().getColor(R.color.common_c6494fe));
            radius = (int) typedArray.getDimension(R.styleable.ShapeBackGroundView_shapeRadius, DensityUtil.dpToPx(context, 5.0F));
            backType = typedArray.getInt(R.styleable.ShapeBackGroundView_shapeBackType, 0);
            startColor = typedArray.getColor(R.styleable.ShapeBackGroundView_shapeStartColor, getResources().getColor(R.color.common_c6494fe));
            pressStartColor = typedArray.getColor(R.styleable.ShapeBackGroundView_shapePressStartColor, getResources().getColor(R.color.common_c6494fe));
            // Without a stroke the width is 0 and the stroke colour copies the normal colour, so
            // the stroke matches the fill.
            if (typedArray.getBoolean(R.styleable.ShapeBackGroundView_shapeShowStork, false)) {
                strokeWidth = (int) typedArray.getDimension(R.styleable.ShapeBackGroundView_shapeStork, DensityUtil.dpToPx(context, 1.0F));
                strokeColor = typedArray.getColor(R.styleable.ShapeBackGroundView_shapeStorkColor, getResources().getColor(R.color.common_c6494fe));
            } else {
                strokeWidth = 0;
                strokeColor = normalColor;
            }

            showPressState = typedArray.getBoolean(R.styleable.ShapeBackGroundView_shapeShowPressState, false);
            translateEnabled = typedArray.getBoolean(R.styleable.ShapeBackGroundView_shapeTranslateState, false);
        } catch (Exception e) {
            // Fields not reached before a failure keep their defaults (0 or false), and the view
            // is still built.
            Logger.log("ShapeBackGroundView初始化失败");
        } finally {
            typedArray.recycle();
        }
        // Runs once after the attributes are read, so the XML settings apply from the start.
        updateBackground();
    }

    public void setShapeGravity(int gravity) {
        // Not applied until updateBackground next runs, for example through setNormalColor.
        this.gravity = gravity;
    }
}
