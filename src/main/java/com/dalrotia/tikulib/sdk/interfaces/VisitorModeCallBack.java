/*
 * Abstract hook the host implements to be warned about visitor mode.
 */
package com.dalrotia.tikulib.sdk.interfaces;

import androidx.annotation.Keep;

/**
 * 游客模式回调
 */
@Keep
public abstract class VisitorModeCallBack {
    public abstract void onVisitorModeWarning();
}
