package com.pelvavex.live.util;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/** Reports the screen orientation the device is turned to, from the orientation sensor. */
public class ZGLScreenOrientationSwitcher extends OrientationEventListener {
    public interface OnChangeListener {
        void onChanged(int screenOrientation);
    }

    private OnChangeListener mChangeListener;
    private int mLastOrientation = -1;

    public ZGLScreenOrientationSwitcher(Context context) {
        super(context);
    }

    public void setChangeListener(OnChangeListener listener) {
        mChangeListener = listener;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN || mChangeListener == null) {
            return;
        }
        int orientation;
        if (degrees > 350 || degrees < 10) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees > 80 && degrees < 100) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (degrees > 260 && degrees < 280) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (orientation != mLastOrientation) {
            mLastOrientation = orientation;
            mChangeListener.onChanged(orientation);
        }
    }

    public void onDestroy() {
        disable();
        mChangeListener = null;
    }
}
