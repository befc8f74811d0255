package com.quanoto.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinning wheel shown while an image loads.
 */
public class ProgressWheel extends ProgressBar {
    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
