package com.pelvavex.base.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** How a component view sets itself up: its XML attributes, its own views, then its data once it is attached. */
public interface ViewInitializer {
    void applyAttributes(Context context, AttributeSet attrs);

    void initialize(Context context);

    void attach(Context context, ViewGroup parent);
}
