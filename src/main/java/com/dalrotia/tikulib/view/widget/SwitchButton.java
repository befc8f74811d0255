package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * On/off switch (e.g. "default address"); open means on.
 */
public class SwitchButton extends Switch {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getIsOpen() {
        return isChecked();
    }

    public void setIsOpen(boolean open) {
        setChecked(open);
    }
}
