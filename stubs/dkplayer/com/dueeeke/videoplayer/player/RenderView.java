// Stand-in for DKPlayer's render view (com.dueeeke): an empty surface that lays out and turns as told.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.view.View;

public class RenderView extends View {
    public RenderView(Context context) {
        super(context);
    }

    public void setVideoRotation(int degree) {
        setRotation(degree);
    }
}
