/*
 * Immutable LiveEventBus event with a single flag, fixed at construction, that observers read
 * through getReLoad to decide whether to fetch again.
 */
package com.dalrotia.commoncomponent.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class ReloadOmcmsEvent implements LiveEvent {

    /**
     * 是否重新拉取数据
     */
    private final boolean reLoad;

    public ReloadOmcmsEvent(boolean reLoad) {
        this.reLoad = reLoad;
    }

    public final boolean getReLoad() {
        return this.reLoad;
    }
}
