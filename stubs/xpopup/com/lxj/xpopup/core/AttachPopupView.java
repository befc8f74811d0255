// Stand-in for XPopup 2.x (com.lxj.xpopup): core.AttachPopupView (content placed at the top of the screen; the stand-in does not follow the anchor view).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
