package com.media.cp.util;

import java.util.ArrayList;
import java.util.List;

/** Tells the media views of the page what happened around them (they stop playing on any of these). */
public class MediaFactory {
    public interface StateListener {
        void onState(MediaStates state);
    }

    public static final MediaFactory INSTANCE = new MediaFactory();
    private final List<StateListener> listeners = new ArrayList<>();

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    public void dispatchState(MediaStates state) {
        for (StateListener l : listeners) l.onState(state);
    }
}
