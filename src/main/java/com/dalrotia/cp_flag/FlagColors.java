/*
 * Shared color constants, parsed once from hex strings when the class loads.
 */
package com.dalrotia.cp_flag;

import android.graphics.Color;

public class FlagColors {

    public final static int COLOR_TEXT_GRAY = Color.parseColor("#666666");
    public final static int COLOR_TEXT_DARK = Color.parseColor("#333333");
    public final static int COLOR_RED = Color.parseColor("#e60012");
}
