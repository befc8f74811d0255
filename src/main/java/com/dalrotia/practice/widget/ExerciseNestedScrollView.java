/*
 * Forwards each scroll offset change of a NestedScrollView to one optional listener, passing the
 * new and old horizontal and vertical offsets unchanged.
 */
package com.dalrotia.practice.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ExerciseNestedScrollView extends NestedScrollView {

    private OnScrollChangedListener callback;

    public ExerciseNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public ExerciseNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExerciseNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class handles the change first, so the listener runs after the view's own
        // scroll work.
        super.onScrollChanged(l, t, oldl, oldt);
        if (callback != null) {
            callback.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Only one listener is held; a new one replaces the old, and null stops forwarding.
     */
    public void setCallback(OnScrollChangedListener callback) {
        this.callback = callback;
    }

    public interface OnScrollChangedListener {
        public void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
