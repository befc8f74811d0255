/*
 * Pairs a BadgeAnchor with an int offset as a mutable holder; the constructor and setters store
 * whatever they get, including a null anchor, without any checks.
 */
package com.ui.libui.pageindicator.commonnavigator.titles.badge;

/**
 * class desc: 角标规则
 */
public class BadgeRule {
    private BadgeAnchor mAnchor;
    private int mOffset;

    public BadgeRule(BadgeAnchor mAnchor, int mOffset) {
        this.mAnchor = mAnchor;
        this.mOffset = mOffset;
    }

    public BadgeAnchor getAnchor() {
        return mAnchor;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setAnchor(BadgeAnchor anchor) {
        mAnchor = anchor;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }
}
