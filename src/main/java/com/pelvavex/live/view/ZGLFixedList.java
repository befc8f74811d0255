package com.pelvavex.live.view;

import java.util.LinkedList;

/** A queue of at most the given size: adding to a full list drops its oldest element. */
public class ZGLFixedList<T> extends LinkedList<T> {
    private final int mCapacity;

    public ZGLFixedList(int capacity) {
        mCapacity = capacity;
    }

    @Override
    public boolean add(T t) {
        if (size() >= mCapacity) {
            removeFirst();
        }
        return super.add(t);
    }
}
