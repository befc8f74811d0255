package com.pelvavex.offcnwhiteboard;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stands in for the whiteboard's native library (pelvavex_whiteboard, built for devices only) under Robolectric:
 * the library is not loaded, and the view's native calls answer Robolectric's defaults (0, null). Registered for
 * all tests in robolectric.properties.
 */
@Implements(WhiteBoardView.class)
public class ShadowWhiteBoardView extends ShadowSurfaceView {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
