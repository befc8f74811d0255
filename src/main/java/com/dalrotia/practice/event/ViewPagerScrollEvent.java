package com.dalrotia.practice.event;

/** Asks the answering page to turn its bottom pager to targetIndex. */
public class ViewPagerScrollEvent {
    private int targetIndex;

    public int getTargetIndex() {
        return targetIndex;
    }

    public void setTargetIndex(int targetIndex) {
        this.targetIndex = targetIndex;
    }
}
