/*
 * Contract for start, stop and destroy callbacks, each receiving the LifecycleOwner whose
 * lifecycle produced the event.
 */
package com.dalrotia.cp_banner.youth_banner.util;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface BannerLifecycleObserver extends LifecycleObserver {

    void onStart(LifecycleOwner owner);


    void onStop(LifecycleOwner owner);


    void onDestroy(LifecycleOwner owner);

}
