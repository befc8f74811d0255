// Stand-in for XPopup 2.x (com.lxj.xpopup): core.CenterPopupView (content placed at the center of the screen).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER | Gravity.CENTER_HORIZONTAL;
    }
}
