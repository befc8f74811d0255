// Stand-in for rclayout (com.gcssloop.widget): RCRelativeLayout, a RelativeLayout whose children are
// clipped to rounded corners (round_corner attribute in dp-free pixels from the layout; default 0).
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

public class RCRelativeLayout extends RelativeLayout {
    private float radius;

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            radius = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "round_corner", 0);
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
