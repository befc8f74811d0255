package com.pelvavex.live.player.view;

import android.app.Fragment;
import android.os.Bundle;

import com.pelvavex.live.player.ZGLVideoPlayerLifeListener;

import java.util.ArrayList;
import java.util.List;

/** A fragment without a view that passes its activity's lifecycle on to the players. */
public class ZGLEmptyFragment extends Fragment {
    private final List<ZGLVideoPlayerLifeListener> mListeners = new ArrayList<>();

    public void addLifeListener(ZGLVideoPlayerLifeListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (ZGLVideoPlayerLifeListener l : mListeners) {
            l.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (ZGLVideoPlayerLifeListener l : mListeners) {
            l.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (ZGLVideoPlayerLifeListener l : mListeners) {
            l.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (ZGLVideoPlayerLifeListener l : mListeners) {
            l.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (ZGLVideoPlayerLifeListener l : mListeners) {
            l.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (ZGLVideoPlayerLifeListener l : mListeners) {
            l.onDestroy();
        }
        mListeners.clear();
    }
}
