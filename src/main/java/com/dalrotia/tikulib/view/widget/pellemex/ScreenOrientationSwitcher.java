/*
 * Turns sensor angles into portrait or landscape requests for an Activity, but only while the
 * system auto-rotate setting is on. Each sensor callback re-reads that setting at most once every
 * CHANGE_DELAY_MS. It then maps the angle into three narrow bands and sends the result to
 * changeListener, or sets it on the Activity itself when no listener is set. The first matched
 * angle after creation is only recorded, and no request is made for it.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.dalrotia.tikulib.utils.DeviceUtils;

import java.lang.ref.WeakReference;

public class ScreenOrientationSwitcher extends OrientationEventListener {

    public final String tag = ScreenOrientationSwitcher.class.getSimpleName();
    /**
     * A weak reference does not keep the context alive, so a destroyed Activity can still be
     * collected while the sensor listener lives.
     */
    public WeakReference<Context> contextRef;
    public boolean rotationEnabled = false;

    /**
     * Minimum gap in milliseconds between reads of the auto-rotate setting.
     */
    public static final long CHANGE_DELAY_MS = 3000;

    public OrientationChangeListener changeListener;
    // 上次的方向
    public int lastOrientation  = -1;

    /**
     * Starts at 0, so the first callback always reads the setting.
     */
    public long lastCheckTime = 0;
    public interface OrientationChangeListener {
        // orientation is SCREEN_ORIENTATION_PORTRAIT, SCREEN_ORIENTATION_LANDSCAPE or SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        void onChanged(int orientation);
    }


    public ScreenOrientationSwitcher(Context context) {
        super(context);
        contextRef = new WeakReference<>(context);
    }

    public ScreenOrientationSwitcher(Context context, int rate) {
        super(context, rate);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        Context context = contextRef.get();
        // Callbacks for contexts that are not Activities, or contexts that have been collected,
        // are ignored, because the fallback needs an Activity.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        long now = System.currentTimeMillis();
        // With reads at 0 ms and again after 3000 ms, a setting changed at 1000 ms takes effect
        // only at the first callback after 3000 ms.
        if (now - lastCheckTime > CHANGE_DELAY_MS) {
            rotationEnabled = DeviceUtils.isAutoRotateOn(context);
            lastCheckTime = now;
        }
        if (!rotationEnabled) {
            return;
        }
        // Skips the flat-device value, so the bands below only see angles from 0 to 359.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }

        int requestedOrientation;
        // Angles near 0, 90 and 270 map to portrait, reverse landscape and landscape. Angles in
        // the gaps leave the orientation unchanged.
        if (orientation > 350 || orientation < 10) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        } else if (orientation > 80 && orientation < 100) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;

        } else if (orientation > 260 && orientation < 280) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

        } else {
            return;
        }
        // lastOrientation starts at -1, the same value as ORIENTATION_UNKNOWN, so the first
        // matched angle only sets it. Later matches fire on every callback, even when the
        // orientation has not changed, because only this first-time case is checked.
        boolean isNeedSwitch = lastOrientation != ORIENTATION_UNKNOWN;
        lastOrientation = requestedOrientation;
        if (isNeedSwitch) {
            // A listener takes over fully, so the Activity is not rotated unless the listener does
            // it.
            if (changeListener != null) {
                changeListener.onChanged(requestedOrientation);
            } else {
                ((Activity) context).setRequestedOrientation(requestedOrientation);
            }
        }
    }

    /**
     * Returns -1 until an angle has fallen in one of the three bands.
     */
    public int getLastOrientation() {
        return lastOrientation;
    }

    public void setChangeListener(OrientationChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
