package com.media.cp.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tv.brisazo.ZGVideoView;

/**
 * Tells the media views of the page what happened around them (they stop playing on any of these), and holds the
 * one video surface and player that they share (one plays at a time).
 */
public class MediaFactory {
    public interface StateListener {
        void onState(MediaStates state);
    }

    public static final MediaFactory INSTANCE = new MediaFactory();
    private final List<StateListener> listeners = new ArrayList<>();
    private ZGVideoView videoView;
    private MediaPlayerManager mediaPlayer;

    /** Creates the shared surface and player once, on the application's context. */
    public void init(Context context) {
        if (videoView == null) {
            videoView = new ZGVideoView(context.getApplicationContext());
            mediaPlayer = new MediaPlayerManager(videoView);
        }
    }

    public ZGVideoView getVideoView() {
        return videoView;
    }

    public MediaPlayerManager getMediaPlayer() {
        return mediaPlayer;
    }

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    public void dispatchState(MediaStates state) {
        for (StateListener l : new ArrayList<>(listeners)) l.onState(state);
    }
}
