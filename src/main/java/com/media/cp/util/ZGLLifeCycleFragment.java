package com.media.cp.util;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvavex.live.player.ZGLVideoPlayerLifeListener;

/** A fragment without a view that passes its activity's lifecycle on to the player bound to it. */
public class ZGLLifeCycleFragment extends Fragment {
    private ZGLVideoPlayerLifeListener listener;

    public void setLifeListener(ZGLVideoPlayerLifeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener != null) listener.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) listener.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) listener.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listener != null) listener.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listener != null) listener.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) listener.onDestroy();
    }
}
