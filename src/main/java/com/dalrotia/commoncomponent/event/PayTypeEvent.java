/*
 * Immutable LiveEventBus event carrying one integer pay type, fixed at construction and read
 * through getPayType.
 */
package com.dalrotia.commoncomponent.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class PayTypeEvent implements LiveEvent {
    private final int payType;

    public PayTypeEvent(int payType) {
        this.payType = payType;
    }

    public final int getPayType() {
        return this.payType;
    }
}
