/*
 * Wraps LinearLayoutManager so that an IndexOutOfBoundsException thrown during child layout is
 * caught and its stack trace printed instead of propagating. Each constructor simply forwards to
 * the matching superclass constructor.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 重写{@link LinearLayoutManager#onLayoutChildren(RecyclerView.Recycler, RecyclerView.State)}方法
 * 捕获IndexOutOfBoundsException
 */
public class ZGLLinearLayoutManagerWrapper extends LinearLayoutManager {
    public ZGLLinearLayoutManagerWrapper(Context context){
        super(context);
    }

    public ZGLLinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ZGLLinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the exception is caught, this layout pass ends there. Nothing is retried, and the
        // caller never sees the failure.
        try {
            super.onLayoutChildren(recycler, state);
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }
}
