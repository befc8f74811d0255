/*
 * Is a first-in, first-out queue that ignores duplicates. push adds a value only if no equal value
 * is already queued, and poll removes and returns the oldest value, or null when the queue is
 * empty.
 */
package com.pelvavex.live.util;

import java.util.LinkedList;
import java.util.Queue;

public class ZGLDownloadQueue<T> {
    private Queue<T> mQueue = new LinkedList<>();

    public void push(T value) {
        if (!mQueue.contains(value)) {
            mQueue.offer(value);
        }
    }

    public boolean contains(T value) {
        return mQueue.contains(value);
    }

    public T poll() {
        return mQueue.poll();
    }

    public void remove(String value) {
        mQueue.remove(value);
    }

    public int size() {
        return mQueue.size();
    }
}
