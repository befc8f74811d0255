/*
 * A shape sticker that hosts an EditorShapeView and passes it the shape type, colour and full-line
 * flag; these setters need createContentView to have created that inner view. setScale scales the
 * content and re-lays out the sticker around its current centre, so its bounds grow or shrink with
 * the content. getStickerConfig saves the shape state for restoring it, and getHelpType picks the
 * handle layout from the shape type. The remaining layout and drawing overrides only log and then
 * delegate to the base class.
 */
package com.dalrotia.picture.jcode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.dalrotia.picture.constant.DoodleShapeType;
import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.constant.StickerHelpType;
import com.dalrotia.picture.ext.LogHelper;
import com.dalrotia.picture.util.PictureUtil;
import com.dalrotia.picture.widget.EditorShapeView;
import com.dalrotia.picture_editor.R;

import app.doodle.StickerConfig;

/**
 * 形状贴图
 */
public class IMGStickerShapeView extends IMGStickerView {
    public static final String TAG2 = "IMGStickerShapeView";
    public EditorShapeView shapeView;
    public DoodleShapeType shapeType;
    public int shapeColor;
    /**
     * Stored so that getStickerConfig can save it; it reaches the inner view through setFullLine.
     */
    public boolean fullLine = false;

    public void setFullLine(boolean fullLine) {
        this.fullLine = fullLine;
        shapeView.setIsFullLine(fullLine);
    }


    public IMGStickerShapeView(Context context) {
        super(context);
        this.context = context;
    }

    public IMGStickerShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public IMGStickerShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void setScale(float scale) {
        // The scale is applied to the content view, not to this view, so this view's bounds are
        // recomputed below.
        this.scale = scale;
        LogHelper.INSTANCE.logWithTag(TAG2, "setScale: " + scale);
        contentView.setScaleX(this.scale);
        contentView.setScaleY(this.scale);

        //pivotX和pivotY，这是两个坐标值，可以改变视图的现实位置，还有对视图进行旋转或者缩放时的中心点
        int pivotX = (getLeft() + getRight()) >> 1;
        int pivotY = (getTop() + getBottom()) >> 1;

        floatFrame.set(pivotX, pivotY, pivotX, pivotY);
        LogHelper.INSTANCE.log("IMGStickerView-000-pivotX-->" + pivotX + "--pivotY-->" + pivotY);
        LogHelper.INSTANCE.log("IMGStickerView-11111-left-->" + floatFrame.left + "--right-->" + floatFrame.right + "--top-->" + floatFrame.top + "--bottom-->" + floatFrame.bottom);
        // Grows the zero-size frame at the centre to the content's unscaled measured size. For
        // example, a layout of 100..300 by 50..150 with 180x80 content gives 110..290 by 60..140.
        floatFrame.inset(-(contentView.getMeasuredWidth() >> 1), -(contentView.getMeasuredHeight() >> 1));
        LogHelper.INSTANCE.log("IMGStickerView--left-->" + floatFrame.left + "--right-->" + floatFrame.right + "--top-->" + floatFrame.top + "--bottom-->" + floatFrame.bottom);

        // Scaling about the frame's centre keeps that centre fixed. At scale 2 the example becomes
        // 20..380 by 20..180, which is then rounded and used as the new layout.
        matrix.setScale(this.scale, this.scale, floatFrame.centerX(), floatFrame.centerY());
        matrix.mapRect(floatFrame);
        floatFrame.round(tempFrame);
        layout(tempFrame.left, tempFrame.top, tempFrame.right, tempFrame.bottom);
        LogHelper.INSTANCE.log("IMGStickerView--mTempFrame.left" + tempFrame.left + "--mTempFrame.top--" + tempFrame.top + "--mTempFrame.right--" + tempFrame.right + "--mTempFrame.bottom--" + tempFrame.bottom + "--getwith()---" + getWidth() + "---getHeight()---" + getHeight());
    }

    @Override
    public StickerConfig getStickerConfig() {
        StickerConfig config = new StickerConfig(getDoodleType(), getRotation(), getX(), getY(), getScale(), getVisibility());
        config.setShapeType(shapeType);
        // The colour goes into the font-size slot and the full-line flag into the temp-added slot,
        // so code that restores the sticker must read them from there.
        config.setFontSize(shapeColor);
        config.setTempAdded(fullLine);
        return config;
    }


    public void setShapeType(DoodleShapeType shapeType) {
        this.shapeType = shapeType;
        // Recomputed after the type is stored, because getHelpType reads shapeType.
        this.helpType = getHelpType();
        shapeView.setShapeType(shapeType);
    }

    public void setShapeColor(int shapeColor) {
        this.shapeColor = shapeColor;
        shapeView.setColor(shapeColor);
    }

    @Override
    public String getFileContent() {
        return null;
    }

    @Override
    public DoodleTypes getDoodleType() {
        return DoodleTypes.TYPE_SHAPE;
    }

    // 箭头和直线使用上下控制点，其它形状使用左右控制点
    @Override
    public StickerHelpType getHelpType() {
        // Uses this view's shapeType, or the one held by PictureUtil until it is set. With none
        // set, left-right handles are used.
        DoodleShapeType shapeType = this.shapeType != null ? this.shapeType : PictureUtil.INSTANCE.getShapeType();
        if (shapeType != null) {
            if (shapeType != DoodleShapeType.TYPE_ARROW && shapeType != DoodleShapeType.TYPE_LINE) {
                return StickerHelpType.TYPE_LEFT_RIGHT;
            }
            return StickerHelpType.TYPE_TOP_BOTTOM;
        }
        return StickerHelpType.TYPE_LEFT_RIGHT;
    }

    @Override
    public String getContent() {
        return "";
    }

    @Override
    public String getMediaDuration() {
        return null;
    }

    @Override
    public boolean isBorderHidden() {
        return false;
    }

    @Override
    public void onDismiss2() {
        // Asks for a new layout pass when the sticker is dismissed.
        requestLayout();
    }

    @Override
    public void postEditEvent() {

    }

    @Override
    public View createContentView(Context context) {
        View contentView = inflate(context, R.layout.layout_editor_shape, null);
        shapeView = contentView.findViewById(R.id.edit_shape_view);
        return contentView;
    }

    @Override
    public void draw(Canvas canvas) {
        // Logging only; the drawing itself is left to the base class.
        super.draw(canvas);
        LogHelper.INSTANCE.logWithTag(TAG2, "----draw--shapeType-->" + shapeType);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogHelper.INSTANCE.logWithTag(TAG2, "----onDraw--shapeType-->" + shapeType);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LogHelper.INSTANCE.logWithTag(TAG2, "onLayout-shapeType-->" + shapeType
                + "----left-->>" + left
                + "-----top----" + top
                + "-----right----" + right
                + "-----bottom----" + bottom);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LogHelper.INSTANCE.logWithTag(TAG2, "onSizeChanged-shapeType-->" + shapeType
                + "---w-->" + w
                + "--h--" + h
                + "--oldw--" + oldw
                + "--oldh--" + oldh);
        LogHelper.INSTANCE.logWithTag(TAG2, "onSizeChanged->当前是否展示" + stickerController.isShowing());
    }
}
