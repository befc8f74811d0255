/*
 * Wraps an animated GIF drawable so several views can be redrawn from one instance. addCallback
 * and removeCallback keep a weak map from each registered callback to a reference count. The first
 * addCallback also installs the CallbackProxy as this drawable's own callback, so each later
 * invalidation is fanned out to all callbacks in the map. Scheduling requests are ignored, and
 * getInterval reports the average frame time.
 */
package com.pelvavex.livingroom.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.sunhapper.spedittool.drawable.RefreshableDrawable;

import java.io.IOException;
import java.util.WeakHashMap;

import pl.droidsonroids.gif.GifDrawable;

public class RefreshGifDrawable extends GifDrawable implements Drawable.Callback, RefreshableDrawable {

    /**
     * Null until the first addCallback. The weak keys let a callback drop out once nothing else
     * references it.
     */
    public WeakHashMap<Callback, Integer> callbackWeakHashMap;
    /**
     * Held in a field, so the proxy set as this drawable's callback stays strongly reachable.
     */
    public CallbackProxy callBack = new CallbackProxy();

    private boolean containsCallback(Callback callback) {
        return callbackWeakHashMap != null && callbackWeakHashMap.containsKey(callback);
    }

    public RefreshGifDrawable(@NonNull Resources res, int resId) throws Resources.NotFoundException, IOException {
        super(res, resId);
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    // callbacks are reference-counted so the same one can be added several times
    @Override
    public void addCallback(Callback callback) {
        if (callbackWeakHashMap == null) {
            callbackWeakHashMap = new WeakHashMap<>();
            // Runs once, when the map is created, so the proxy is installed a single time.
            setCallback(callBack);
        }
        // Adding the same callback twice stores a count of 2.
        if (!containsCallback(callback)) {
            callbackWeakHashMap.put(callback, 1);
        } else {
            int cnt = callbackWeakHashMap.get(callback);
            callbackWeakHashMap.put(callback, cnt + 1);
        }
    }

    @Override
    public void removeCallback(Callback callback) {
        if (callbackWeakHashMap == null)
            return;
        // Removing an unregistered callback does nothing. With a count of 2, one removal leaves 1
        // and the next removal deletes the entry.
        if (containsCallback(callback)) {
            int cnt = callbackWeakHashMap.get(callback);
            if (cnt <= 1) {
                callbackWeakHashMap.remove(callback);
            } else {
                callbackWeakHashMap.put(callback, cnt - 1);
            }
        }
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // Lets this object also act as another drawable's callback, passing that invalidation on
        // to the same set of callbacks.
        if (callbackWeakHashMap != null)
            for (Callback callback : callbackWeakHashMap.keySet()) {
                callback.invalidateDrawable(who);
            }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {

    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {

    }

    // forwards invalidation of this drawable to every registered callback
    public class CallbackProxy implements Drawable.Callback {
        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            if (callbackWeakHashMap != null) {
                for (Callback callback : callbackWeakHashMap.keySet())
                    callback.invalidateDrawable(who);
            }
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        }
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        getCallback();
    }

    @Override
    public int getInterval() {
        // Integer division of the total duration by the frame count: 1000 ms over 3 frames gives
        // 333. Zero frames throws ArithmeticException.
        return getDuration()/getNumberOfFrames();
    }
}
