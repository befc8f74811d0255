/*
 * A two-column grid for the exam filter, with a solid background and no overscroll, that leaves
 * its adapter's edit mode on a tap but not on a drag. bindAdapter must run before any touch ends,
 * because the touch listener reads the stored adapter.
 */
package com.dalrotia.tikulib.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.adapter.TikuSdkSimpleMainFilterAdapter;

public class TikuSdkFilterRecyclerView extends RecyclerView {
    /**
     * Kept alongside setAdapter so the touch listener reaches edit mode without casting
     * getAdapter().
     */
    public TikuSdkSimpleMainFilterAdapter adapter;
    /**
     * Position of the last ACTION_DOWN, compared against the following ACTION_UP.
     */
    public float downX;
    public float downY;

    public TikuSdkFilterRecyclerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TikuSdkFilterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TikuSdkFilterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        setLayoutManager(new GridLayoutManager(context, 2));
        setBackgroundColor(context.getResources().getColor(R.color.cf5f5f5));
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                }
                //cancel edit mode
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (adapter.isEditMode()) {
                        // Counts as a tap only if the finger moved at most 5 px on each axis: down
                        // at (100,40) and up at (104,44) ends edit mode, while up at (107,40) does
                        // not.
                        if (Math.abs(downX - event.getX()) <= 5 && Math.abs(downY - event.getY()) <= 5) {
                            adapter.setEditMode(false);
                        }
                    }
                }
                //let the RecyclerView handle the event as well
                return false;
            }
        });
    }

    /**
     * Stores the adapter for the touch listener, sets it on the list and returns this for
     * chaining.
     */
    public TikuSdkFilterRecyclerView bindAdapter(TikuSdkSimpleMainFilterAdapter adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        return this;
    }
}
