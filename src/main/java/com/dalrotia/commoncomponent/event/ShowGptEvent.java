/*
 * Immutable LiveEventBus event carrying one boolean, fixed at construction and read back through
 * isShow.
 */
package com.dalrotia.commoncomponent.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 显示或隐藏gpt
 */
public final class ShowGptEvent implements LiveEvent {
    private final boolean isShow;

    public ShowGptEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public final boolean isShow() {
        return this.isShow;
    }
}
