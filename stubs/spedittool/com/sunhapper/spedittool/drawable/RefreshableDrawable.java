// Stand-in for SpEditTool (com.sunhapper.spedittool): drawable.RefreshableDrawable (a drawable shared by
// several views, each registering a callback to be redrawn).
package com.sunhapper.spedittool.drawable;

import android.graphics.drawable.Drawable;

public interface RefreshableDrawable {
    boolean canRefresh();

    void addCallback(Drawable.Callback callback);

    void removeCallback(Drawable.Callback callback);

    int getInterval();
}
