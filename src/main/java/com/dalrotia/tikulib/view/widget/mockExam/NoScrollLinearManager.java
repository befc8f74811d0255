package com.dalrotia.tikulib.view.widget.mockExam;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list that does not scroll itself, for a list nested in a scrolling parent.
 */
public class NoScrollLinearManager extends LinearLayoutManager {

    public NoScrollLinearManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
