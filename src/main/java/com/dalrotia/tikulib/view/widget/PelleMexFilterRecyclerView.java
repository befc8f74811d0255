/*
 * Provides a RecyclerView preset for filter options. Every constructor lays it out as a two-column
 * grid with overscroll effects turned off, and bindAdapter attaches a PelleMexFilterAdapter while
 * keeping a reference to it.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.adapters.PelleMexFilterAdapter;

public class PelleMexFilterRecyclerView extends RecyclerView {

    /**
     * Holds the adapter last passed to bindAdapter, and stays null until then.
     */
    public PelleMexFilterAdapter adapter;

    public PelleMexFilterRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }


    public PelleMexFilterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PelleMexFilterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        setLayoutManager(new GridLayoutManager(context, 2));
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Returns this so the binding can be chained right after construction or lookup.
     */
    public PelleMexFilterRecyclerView bindAdapter(PelleMexFilterAdapter adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        return this;
    }
}
