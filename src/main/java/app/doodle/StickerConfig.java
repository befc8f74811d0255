/*
 * Holds the saved state of one doodle so it can be rebuilt later: its transform (position,
 * rotation, scale, pivot), its stacking layer, and type-specific data such as shape, bubble style,
 * font size, text, file reference, media duration and video image path. All fields are public and
 * mutable, and each has a plain getter and setter, so callers may use either. Apart from the
 * tempAdded flag, nothing here is checked or derived, so whatever a caller writes is exactly what
 * a restore reads back.
 */
package app.doodle;

import com.dalrotia.picture.constant.DoodleShapeType;
import com.dalrotia.picture.constant.DoodleTextBubbleType;
import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.entity.EditTextConfig;

/**
 * 要恢复的Doodle
 */
public class StickerConfig {
    /**
     * Transform values in the same units that Transformable reports; pivotX and pivotY stay 0
     * unless set, because neither constructor assigns them.
     */
    public float x, y, rotation, scale, pivotX, pivotY;
    /**
     * Stacking layer; its ordering meaning belongs to the caller, since this class only stores it.
     */
    public int layer;

    public DoodleShapeType shapeType;

    public DoodleTypes doodleType;
    public DoodleTextBubbleType textBubbleType;

    /**
     * Stays 0 until set, so any reader must treat 0 as meaning unset.
     */
    public int fontSize;

    public String content;

    public String fileContent;

    public String mediaDuration;

    public String videoImagePath;

    /**
     * 临时添加的，未提交的数据
     */
    public boolean tempAdded;

    /**
     * Text editing settings; left null unless a caller sets them.
     */
    public EditTextConfig editTextConfig;

    /**
     * Fills only the type, position, rotation, scale and layer; every other reference field stays
     * null, font size stays 0 and tempAdded stays false.
     */
    public StickerConfig(DoodleTypes doodleType, float x, float y, float rotation, float scale, int layer) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.scale = scale;
        this.layer = layer;
        this.doodleType = doodleType;
    }

    /**
     * Leaves every field at its Java default, including a scale of 0, so a caller restoring from
     * this must set the scale before the object is used.
     */
    public StickerConfig() {

    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setShapeType(DoodleShapeType shapeType) {
        this.shapeType = shapeType;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }


    public DoodleTextBubbleType getTextBubbleType() {
        return textBubbleType;
    }

    public int getFontSize() {
        return fontSize;
    }

    public EditTextConfig getEditTextConfig() {
        return editTextConfig;
    }

    public String getContent() {
        return content;
    }

    public DoodleTypes getDoodleType() {
        return doodleType;
    }

    public String getFileContent() {
        return fileContent;
    }

    public String getMediaDuration() {
        return mediaDuration;
    }

    public String getVideoImagePath() {
        return videoImagePath;
    }

    public float getPivotX() {
        return pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public float getX() {
        return x;
    }

    public float getScale() {
        return scale;
    }

    public DoodleShapeType getShapeType() {
        return shapeType;
    }

    public int getLayer() {
        return layer;
    }

    public float getY() {
        return y;
    }

    public float getRotation() {
        return rotation;
    }

    public boolean isTempAdded() {
        return tempAdded;
    }

    public void setTextBubbleType(DoodleTextBubbleType textBubbleType) {
        this.textBubbleType = textBubbleType;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setEditTextConfig(EditTextConfig editTextConfig) {
        this.editTextConfig = editTextConfig;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDoodleType(DoodleTypes doodleType) {
        this.doodleType = doodleType;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public void setTempAdded(boolean tempAdded) {
        this.tempAdded = tempAdded;
    }


    public void setMediaDuration(String mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public void setVideoImagePath(String videoImagePath) {
        this.videoImagePath = videoImagePath;
    }
}
