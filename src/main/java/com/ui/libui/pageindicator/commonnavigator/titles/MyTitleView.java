package com.ui.libui.pageindicator.commonnavigator.titles;

import android.content.Context;

/**
 * The title DalrotiaMagicIndicator uses: a colour-transition title whose width can be fixed.
 */
public class MyTitleView extends ColorTransitionPagerTitleView {
    public MyTitleView(Context context) {
        super(context);
    }

    /** Fixes the title's width to the given size in pixels. */
    public void reSetSize(int size) {
        setWidth(size);
    }
}
