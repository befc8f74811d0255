/*
 * Declares start, stop and destroy callbacks, each given the LifecycleOwner, to which the adapter
 * forwards the owner's lifecycle events.
 */
package com.dalrotia.cp_cube.youth_banner.util;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 生命周期接口
 */

public interface BannerLifecycleObserver extends LifecycleObserver {
    void onDestroy(LifecycleOwner owner);
    void onStart(LifecycleOwner owner);
    void onStop(LifecycleOwner owner);
}
