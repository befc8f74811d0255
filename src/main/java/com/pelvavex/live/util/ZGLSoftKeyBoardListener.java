package com.pelvavex.live.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** Tells when the soft keyboard opens or closes, from the height of the window's visible part. */
public class ZGLSoftKeyBoardListener {
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private int mVisibleHeight;

    public static void setListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        final View root = activity.getWindow().getDecorView();
        final ZGLSoftKeyBoardListener state = new ZGLSoftKeyBoardListener();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int visible = r.height();
            if (state.mVisibleHeight == 0) {
                state.mVisibleHeight = visible;
            } else if (state.mVisibleHeight - visible > 200) {
                listener.keyBoardShow(state.mVisibleHeight - visible);
                state.mVisibleHeight = visible;
            } else if (visible - state.mVisibleHeight > 200) {
                listener.keyBoardHide(visible - state.mVisibleHeight);
                state.mVisibleHeight = visible;
            }
        });
    }
}
